package com.garlenia.pritalor.ui.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.CameralensListBean;

import java.util.List;

/**
 * The live room's other camera positions, in a horizontal strip: each shows its preview picture
 * and its label ("镜头1", "直播" and so on). The camera on screen is not in the list; a tap swaps the
 * tapped one with it.
 */
public class LivingCameralensListAdaper extends BaseQuickAdapter<CameralensListBean, BaseViewHolder> {

    public LivingCameralensListAdaper(List<CameralensListBean> data) {
        super(R.layout.item_living_cameralens, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CameralensListBean item) {
        ImageView ivCover = helper.getView(R.id.iv_cameralens_cover);
        GlideImageLoader.loadImage(mContext, item.getImage_url(), ivCover);
        TextView tvTitle = helper.getView(R.id.tv_cameralens_title);
        // Only the numbered lenses and the main stream have a label; the others show none.
        if (TextUtils.isEmpty(item.getSmallTitle())) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(item.getSmallTitle());
        }
    }
}
