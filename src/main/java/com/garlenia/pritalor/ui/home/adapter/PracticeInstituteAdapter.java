/*
 * Lists institutions as rows, each with a title and a round avatar. Each bind sets the street
 * title text and loads the street cover image into a circular view.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.PracticeInstituteBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 名字：基地机构
 */

public class PracticeInstituteAdapter extends BaseQuickAdapter<PracticeInstituteBean, BaseViewHolder> {

    public PracticeInstituteAdapter(List<PracticeInstituteBean> list) {
        super(R.layout.item_newslist_practice_institute, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeInstituteBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        CircleImageView headImage = helper.getView(R.id.iv_headiamge);
        tvTitle.setText(item.getStreet_title());

        // The placeholder shows while the cover loads, so a recycled row does not keep showing the
        // previous institution's image during that time.
        GlideImageLoader.loadImage(mContext,item.getStreet_cover(),headImage,new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
    }
}
