package com.garlenia.pritalor.ui.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.utils.OssImageUtils;

import java.util.List;

/**
 * The "more recommendations" list under a news article: each row shows the title, the publish time
 * and, when the item has one, its first cover on the right. The host opens the item on a tap.
 */
public class MoreRecommendListAdaper extends BaseQuickAdapter<NewsListInfoBean, BaseViewHolder> {

    public MoreRecommendListAdaper(List<NewsListInfoBean> data) {
        super(R.layout.item_more_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListInfoBean item) {
        TextView tvTitle = helper.getView(R.id.tv_more_recommend_title);
        TextView tvTime = helper.getView(R.id.tv_more_recommend_time);
        ImageView ivCover = helper.getView(R.id.iv_more_recommend_cover);
        if (App.isCareMode) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.adapters_title_size_care));
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.adapters_secondary_size_care));
        }
        NewsListInfoRowBean row = item.getRow();
        tvTitle.setText("" + row.getTitle());
        tvTime.setText(TimeUtil.formatTimeToLookTime(row.getPublish_time()));
        // Rows are recycled, so the cover is hidden again for an item without one.
        if (row.getCover_list() != null && row.getCover_list().size() != 0) {
            ivCover.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(mContext,
                    OssImageUtils.imageHandle70112(row.getCover_list().get(0).getUrl()), ivCover);
        } else {
            ivCover.setVisibility(View.GONE);
        }
    }
}
