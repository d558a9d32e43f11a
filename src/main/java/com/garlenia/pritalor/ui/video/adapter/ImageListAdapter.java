/*
 * Shows one cell of an image grid: loads its URL with Glide, through a BlackWhiteTransformation
 * under the "silent" skin, and applies one adapter-wide scale factor to the cell's ScaleLayout.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.ImageListBean;
import com.garlenia.pritalor.widget.ScaleLayout;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<ImageListBean, BaseViewHolder> {

    /**
     * Passed to every cell's ScaleLayout; the image-text live adapter supplies 0.66 for a lone
     * image and 1 otherwise.
     */
    private float mScale;


    public ImageListAdapter(List<ImageListBean> data,float scale) {
        super(R.layout.item_grid_img, data);
        this.mScale=scale ;
    }

    /**
     * The skin preference is re-read on each bind, so a skin change reaches cells as they are
     * rebound.
     */
    @Override
    protected void convert(BaseViewHolder helper, ImageListBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        ScaleLayout mScaleLayout = helper.getView(R.id.mScaleLayout);
        String isSilent = SPUtils.getString("is_new_Skin","default");
        if ("silent".equals(isSilent)){
            BlackWhiteTransformation blackWhite = new  BlackWhiteTransformation();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.defult_big)
                    .transform(blackWhite);
            Glide.with(mContext).load(item.getUrl()).apply(options).into(ivImg);
        }else {
            Glide.with(mContext).load(item.getUrl()).into(ivImg);
        }
        mScaleLayout.setScale(mScale);
    }
}
