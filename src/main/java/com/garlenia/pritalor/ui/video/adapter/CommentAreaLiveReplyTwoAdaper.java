/*
 * Binds one reply in a second live-comment detail list: avatar, author name, formatted add time,
 * combined reply text and a source icon. Unlike the capped reply adapter it reports every item and
 * does no gravity adjustment after layout.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.CommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播评论详情采用
 */
public class CommentAreaLiveReplyTwoAdaper extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    public CommentAreaLiveReplyTwoAdaper(List<CommentListBean> data) {
        super(R.layout.item_commentarea_livereply_two, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentListBean item) {
        CircleImageView ivHeader = helper.getView(R.id.iv_comment_header);
        final TextView content = helper.getView(R.id.tv_comment_content);
        ImageView ivWeiboIcon = helper.getView(R.id.iv_weibo_icon);
        TextView name = helper.getView(R.id.tv_comment_name);
        TextView time = helper.getView(R.id.tv_comment_time);
        // Same skin rule as the other reply rows: "silent" means avatars load through a
        // BlackWhiteTransformation with a placeholder, anything else loads them unchanged.
        String isSilent = SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(isSilent)) {
            BlackWhiteTransformation blackWhite = new BlackWhiteTransformation();
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.defult_big)
                    .transform(blackWhite);
            Glide.with(mContext).load(item.getHead_image()).apply(options).into(ivHeader);
        } else {
            Glide.with(mContext).load(item.getHead_image()).into(ivHeader);
        }
        // Top-level replies read "name:" plus the text; nested ones read "name回复@target:" plus the
        // text, so the author appears both here and in the separate name field.
        if (item.getParent_uuid().equals(item.getRoot_uuid())) {
            content.setText(item.getUser_name() + ":" + "\u2000" + item.getContent());
        } else {
            content.setText(item.getUser_name() + "回复" + "@" + item.getAt_user_name() + ":" + "\u2000" + item.getContent());
        }
        name.setText(item.getUser_name());
        // Add time goes straight to TimeUtil.formatDateYMDHM without the emptiness check the
        // image-text adapter applies to its time.
        time.setText(TimeUtil.formatDateYMDHM(item.getAdd_time()));

        // Visibility is set in both branches since recycled rows keep the prior item's state.
        if ("3".equals(item.getData_from())) {
            ivWeiboIcon.setVisibility(View.VISIBLE);
        } else {
            ivWeiboIcon.setVisibility(View.GONE);
        }


    }


}
