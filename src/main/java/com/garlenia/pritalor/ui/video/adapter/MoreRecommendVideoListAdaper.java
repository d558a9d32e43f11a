package com.garlenia.pritalor.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.utils.OssImageUtils;

import java.util.List;

/**
 * The horizontal "more recommendations" strip of the video and audio detail pages: each card shows
 * the first cover with the duration on it, and the title below. The host opens the item on a tap.
 */
public class MoreRecommendVideoListAdaper extends BaseQuickAdapter<NewsListInfoBean, BaseViewHolder> {

    public MoreRecommendVideoListAdaper(List<NewsListInfoBean> data) {
        super(R.layout.item_more_recommend_video, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListInfoBean item) {
        ImageView ivCover = helper.getView(R.id.iv_more_recommend_video_cover);
        TextView tvDuration = helper.getView(R.id.tv_more_recommend_video_duration);
        NewsListInfoRowBean row = item.getRow();
        helper.setText(R.id.tv_more_recommend_video_title, "" + row.getTitle());
        if (row.getCover_list() != null && row.getCover_list().size() != 0) {
            GlideImageLoader.loadImage(mContext,
                    OssImageUtils.imageHandle210375(row.getCover_list().get(0).getUrl()), ivCover);
        } else {
            // A recycled card would otherwise keep the previous item's picture.
            ivCover.setImageDrawable(null);
        }
        // "--:--" is what formatVideoTime gives without a usable duration; the label is hidden then.
        String duration = row.getExt_data() == null ? "--:--" : TimeUtil.formatVideoTime(row.getExt_data().getDuration());
        if ("--:--".equals(duration)) {
            tvDuration.setVisibility(View.GONE);
        } else {
            tvDuration.setVisibility(View.VISIBLE);
            tvDuration.setText(duration);
        }
    }
}
