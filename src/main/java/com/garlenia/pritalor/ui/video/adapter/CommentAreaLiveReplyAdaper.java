/*
 * Binds one live-comment reply to a row: avatar, one combined text line and a source icon. The
 * list reports at most LOADMORE_NUM replies until setShowall(true) is called and the list is
 * refreshed. Content gravity is set after layout, once the text's line count is known.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.CommentListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 直播评论详情采用
 */
public class CommentAreaLiveReplyAdaper extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {


    /**
     * 加载数量
     */
    public static final int LOADMORE_NUM = 3;
    /**
     * 展示全部
     */
    private boolean showall;

    public CommentAreaLiveReplyAdaper(List<CommentListBean> data) {
        super(R.layout.item_commentarea_livereply, data);
        showall = false;

    }

    @Override
    public int getItemCount() {
        // With LOADMORE_NUM 3, five replies report 3 while collapsed and 5 once showall is true;
        // two replies report 2 either way.
        if (mData.size() >= LOADMORE_NUM) {
            if (!showall) {
                return LOADMORE_NUM;
            } else {
                return mData.size();
            }
        } else {
            return mData.size();
        }

    }

    public boolean isShowall() {
        return showall;
    }

    /**
     * Only stores the flag; the list must be notified of a data change before getItemCount's new
     * value is used.
     */
    public void setShowall(boolean showall) {
        this.showall = showall;
    }


    @Override
    protected void convert(BaseViewHolder helper, final CommentListBean item) {
        CircleImageView ivHeader = helper.getView(R.id.iv_comment_header);
        final TextView tv_comment_content = helper.getView(R.id.tv_comment_content);
        final LinearLayout ly_content_gravityhandle = helper.getView(R.id.ly_content_gravityhandle);
        ImageView ivWeiboIcon = helper.getView(R.id.iv_weibo_icon);
        // When the stored skin preference is "silent", avatars load through a
        // BlackWhiteTransformation with a placeholder; any other value, including the "default"
        // fallback, loads them unchanged.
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
        // A reply whose parent is the root reads "name:" plus a U+2000 space and the text; a
        // nested reply also names the user it answers. Parent uuid must be non-null here.
        if (item.getParent_uuid().equals(item.getRoot_uuid())) {
            tv_comment_content.setText(item.getUser_name() + ":" + "\u2000" + item.getContent());
        } else {
            tv_comment_content.setText(item.getUser_name() + "回复" + "@" + item.getAt_user_name() + ":" + "\u2000" + item.getContent());
        }
        // Both branches set visibility because rows are recycled and may still carry the previous
        // item's state.
        if ("3".equals(item.getData_from())) {
            ivWeiboIcon.setVisibility(View.VISIBLE);
        } else {
            ivWeiboIcon.setVisibility(View.GONE);
        }

        //gravity设置当字数为一行时，局中 ，
        tv_comment_content.post(new Runnable() {
            @Override
            public void run() {
                if (1 == tv_comment_content.getLineCount()) {
                    ly_content_gravityhandle.setGravity(Gravity.CENTER_VERTICAL);
                } else {
                    ly_content_gravityhandle.setGravity(Gravity.TOP);
                }
            }
        });
    }
}
