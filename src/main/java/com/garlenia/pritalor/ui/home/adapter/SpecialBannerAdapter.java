/*
 * Feeds a looping banner. It reports a near-endless item count and maps every adapter position
 * back onto the real data by remainder, so scrolling never reaches an end. Item lookups, view
 * types and clicks all use this mapping. getRealCount returns the base adapter's own count.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.SpecialFocusListBean;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.widget.BaseTextView;

import java.util.List;

/**
 * 名字：专题顶部轮播适配器
 */

public class SpecialBannerAdapter extends BaseQuickAdapter<SpecialFocusListBean, BaseViewHolder> {
    public SpecialBannerAdapter(int layoutResId, List<SpecialFocusListBean> datas) {
        super(layoutResId, datas);
    }

    public int getRealCount() {
        return super.getItemCount();
    }


    @Override
    public SpecialFocusListBean getItem(int position) {
        // With three items, position 7 maps to 7 % 3 = 1, the second item.
        int realPosition = position % getData().size();
        return getData().get(realPosition);
    }

    @Override
    public int getItemViewType(int position) {
        int count = getHeaderLayoutCount() + getData().size();
        // The remainder uses the header count plus the data count, and falls back to 1 when that
        // total is 0 so the modulo never divides by zero.
        return super.getItemViewType(position % (count <= 0 ? 1 : count));

    }

    @Override
    public void setOnItemClick(View v, int position) {
        // The listener receives the real index rather than the inflated adapter position.
        getOnItemClickListener().onItemClick(this, v, position % getRealCount());

    }

    @Override
    protected void convert(BaseViewHolder helper, SpecialFocusListBean item) {
        ImageView ivBanner = helper.getView(R.id.iv_banner);
        BaseTextView tvTitle = helper.getView(R.id.tv_banner_title);
        tvTitle.setText(item.getSpecial_focus_title());
        Glide.with(App.getAppContext()).load(
                OssImageUtils.imageHandle210375(item.getSpecial_focus_cover()))
               .into(ivBanner);

    }

    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
