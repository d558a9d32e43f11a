/*
 * Shows a title and one image taken from the launching extras, with a back arrow that finishes the
 * screen.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

/**
 * 老字号，商店，小程序显示
 */
public class StroeWeixinDetailActivity extends BaseActivity{

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_headiamge)
    ImageView iv_headiamge;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_weixinstore_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        String mtitle = bundle.getString("title");
        int imgid = bundle.getInt("ImgId");
        // A title equal to this literal overrides ImgId with a fixed image, so StroeListActivity's
        // special case needs no valid ImgId. Any other title shows ImgId, which reads as 0 when
        // that extra is absent.
        if ("北京饭店".equals(mtitle)){
            iv_headiamge.setImageResource(R.mipmap.ic_beijingfandian_erweima);
        }else {
            iv_headiamge.setImageResource(imgid);
        }
        tv_title.setText(mtitle + "");
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

}
