/*
 * Binds one image cell of a news item's picture grid: each item's URL is passed through
 * OssImageUtils.imageHandle70112 and loaded into a rounded image view, and only the cell at
 * adapter position 0 can show an extra overlay. The constructor's flags pick one of two modes for
 * that first cell: video mode shows a duration label, and the default mode shows a separate image
 * view instead.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.gcssloop.rclayout.widget.RCImageView;

import java.util.List;

public class HomeNewsGridImgAdapter extends BaseQuickAdapter<NewsListImgeBean, BaseViewHolder> {


    /**
     * Both fields are fixed once a constructor runs, and the single-argument constructor leaves
     * video mode off.
     */
    private boolean isVideo=false;
    private String durationTime = "00:00";

    public HomeNewsGridImgAdapter(List<NewsListImgeBean> data) {
        super(R.layout.item_newslist_thirdimg_item, data);
    }

    public HomeNewsGridImgAdapter(List<NewsListImgeBean> data,boolean isVideo, String durationtime) {
        super(R.layout.item_newslist_thirdimg_item, data);
        this.isVideo = isVideo;
        this.durationTime = durationtime;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListImgeBean item) {

        final RCImageView rcImageView = helper.getView(R.id.iv_img);
        final TextView mTvVideoTime = helper.getView(R.id.tv_video_time);
        ImageView imageView = helper.getView(R.id.imageView);
        // The "" + prefix turns a null URL into the text "null" rather than passing null on.
        GlideImageLoader.loadImage(mContext,OssImageUtils.imageHandle70112(""+item.getUrl()),rcImageView,true);

        if (isVideo && helper.getAdapterPosition()==0){
            // A duration of "--:--" is treated as no duration, so the label is hidden instead of
            // shown.
            if (!"--:--".equals(durationTime)){
                mTvVideoTime.setText("" + durationTime);
                mTvVideoTime.setVisibility(View.VISIBLE);
            }else{
                mTvVideoTime.setText("--:--");
                mTvVideoTime.setVisibility(View.GONE);
            }
            imageView.setVisibility(View.GONE);
        }else{
            mTvVideoTime.setVisibility(View.GONE);
            if (helper.getAdapterPosition()==0){
                imageView.setVisibility(View.VISIBLE);
            }else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
