/*
 * Everything is set up once in init: the bean from the launching intent fills the texts and the
 * avatar, and both row listeners keep that same bean, so a tap dials or opens the page with the
 * values shown at start. Opening the Weibo account goes through WebShowActivity with a bundle
 * holding the title, the url and a share model.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.DongchengmediaBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.norrovan.library.image.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A district office of the 我要办事 grid (extra "mDongchengmediaBean"): its avatar and name, its
 * phone number, which a tap hands to the dialer, its address, and its Weibo account, which a tap
 * opens as a web page.
 */
public class FactoryDetailActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_factory_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();
        // The launching screen must put a DongchengmediaBean under this key; without it bean is
        // null and the first getName call below throws.
        DongchengmediaBean bean = (DongchengmediaBean) getIntent().getSerializableExtra("mDongchengmediaBean");
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_title)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getName());
        ((TextView) findViewById(R.id.tv_phone)).setText(bean.getPhone());
        ((TextView) findViewById(R.id.tv_address)).setText(bean.getAddress());
        ((TextView) findViewById(R.id.tv_weibo)).setText(bean.getName());
        GlideImageLoader.loadImage(mContext, bean.getHeadimager(), (CircleImageView) findViewById(R.id.circle_image_header), true);

        // ACTION_DIAL only opens the dialer with "tel:" plus the phone field filled in; the user
        // still places the call.
        findViewById(R.id.ly_phone).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getPhone()))));
        findViewById(R.id.ly_weibo).setOnClickListener(v -> {
            // The share model carries the name as title and description and the jumpurl as its
            // url, the same url that is also passed on its own below.
            ShareModel shareModel = new ShareModel();
            shareModel.setTitle(bean.getName());
            shareModel.setDesc(bean.getName());
            shareModel.setUuid("12");
            shareModel.setUrl(bean.getJumpurl());
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.getName());
            bundle.putBoolean("ShareAble", false);
            bundle.putSerializable("mShareModel", shareModel);
            bundle.putString("url", bean.getJumpurl());
            readyGo(WebShowActivity.class, bundle);
        });
    }
}
