/*
 * Binds each media entry to a row with a head image, an optional tag image, a name and a type
 * label. Null or empty texts are shown as empty text. An image id of -1 means there is no image:
 * the head is cleared and the tag is hidden.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.DcMediaBean;

import java.util.List;

public class HomeNewsDongchengOthermediaAdapter extends BaseQuickAdapter<DcMediaBean, BaseViewHolder> {


    public HomeNewsDongchengOthermediaAdapter(List<DcMediaBean> data) {
        super(R.layout.item_newslist_dcothermedia_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DcMediaBean item) {
        ImageView headImg=(ImageView) helper.getView(R.id.circle_image_header);
        ImageView tagImg=(ImageView) helper.getView(R.id.iv_mediatype);
        TextView tvMediaType=(TextView) helper.getView(R.id.tv_mediatype);
        TextView tvMediaName=(TextView) helper.getView(R.id.tv_medianame);

        // Each view is set in both branches, so a recycled row never shows the previous entry's
        // text or image.
        if(!TextUtils.isEmpty(item.getFristTitle()))
            tvMediaName.setText(item.getFristTitle());
        else
            tvMediaName.setText("");

        if(!TextUtils.isEmpty(item.getScondTitle())){
            tvMediaType.setText(item.getScondTitle());
        }else{
            tvMediaType.setText("");
        }

        // Any value other than -1 goes to setImageResource as a drawable resource id.
        if(item.getHeadImgId() != -1){
            headImg.setImageResource(item.getHeadImgId());
        }else{
            headImg.setImageBitmap(null);
        }

        // GONE removes the tag from layout so it takes no space; the bitmap is also cleared.
        if(item.getTagImgId() != -1){
            tagImg.setVisibility(View.VISIBLE);
            tagImg.setImageResource(item.getTagImgId());
        }else{
            tagImg.setVisibility(View.GONE);
            tagImg.setImageBitmap(null);
        }
    }


}
