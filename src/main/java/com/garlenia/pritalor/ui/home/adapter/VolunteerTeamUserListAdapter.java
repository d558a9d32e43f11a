/*
 * Binds each team member's name and avatar into a row whose layout is passed in by the caller, so
 * that layout must contain tv_username and iv_headimage.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.TeamBean;

import java.util.List;

public class VolunteerTeamUserListAdapter extends BaseQuickAdapter<TeamBean, BaseViewHolder> {
    public VolunteerTeamUserListAdapter(int layoutResId, @Nullable List<TeamBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamBean bean) {
                TextView tv_username = (TextView) holder.getView(R.id.tv_username);
                ImageView iv_headimage = (ImageView) holder.getView(R.id.iv_headimage);
                tv_username.setText(bean.getUser_name());
        // The not-logged-in icon, set through Glide RequestOptions, is the placeholder shown while
        // the avatar loads.
        GlideImageLoader.loadImage(mContext,bean.getUser_avatar(), iv_headimage,new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
    }
}
