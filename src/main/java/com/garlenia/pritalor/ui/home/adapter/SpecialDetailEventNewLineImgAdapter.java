/*
 * Binds timeline images, loading each URL into the card's inner image view and showing a caption
 * only when the item has one. Taps on the image are reported through the adapter's child-click
 * listener.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.SpecialEventNewLineImgBean;
import com.garlenia.pritalor.widget.CardImageView;

import java.util.List;

/**
 * 名字：时间轴的图片
 */

public class SpecialDetailEventNewLineImgAdapter extends BaseQuickAdapter<SpecialEventNewLineImgBean, BaseViewHolder> {


    public SpecialDetailEventNewLineImgAdapter(List<SpecialEventNewLineImgBean> list) {
        super(R.layout.item_special_event_new_line_child_img, list);
    }



    @Override
    protected void convert(BaseViewHolder helper, SpecialEventNewLineImgBean item) {
        CardImageView board_img = helper.getView(R.id.iv_img);
        TextView imgDesc = helper.getView(R.id.tv_img_desc);
        GlideImageLoader.loadImage(mContext, item.getImg_url(), board_img.getImageView(), true);
        // TextUtils.isEmpty is true for both null and "", so either case hides the caption with
        // GONE and removes its space.
        if (!TextUtils.isEmpty(item.getDesc())) {
            imgDesc.setVisibility(View.VISIBLE);
            imgDesc.setText(item.getDesc());
        } else {
            imgDesc.setVisibility(View.GONE);
        }
        // Registering the image id here lets the owner's item-child-click listener receive taps on
        // the image.
        helper.addOnClickListener(R.id.iv_img);
    }
}
