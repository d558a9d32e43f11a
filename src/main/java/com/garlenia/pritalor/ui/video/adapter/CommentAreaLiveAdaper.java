/*
 * Binds each live-page comment row: a top marker when is_top is "1", an extra icon when data_from
 * is "3", the avatar (greyscale under the "silent" skin), content, name, time, and a nested list
 * of replies. Tapping a reply opens SendCommentActivity with the article uuid, the reply's uuid as
 * parent and its user name, then posts a NopasueVideoEvent. When re_num is above 3, a "共N条回复 >"
 * link opens LiveReplyListActivity with the article uuid, the comment bean and the share model.
 * artUuid and mShareModel come from the constructor and are shared by every row.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.event.NopasueVideoEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.video.activity.LiveReplyListActivity;
import com.garlenia.pritalor.widget.DividerDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommentAreaLiveAdaper extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    /**
     * Article uuid passed to both SendCommentActivity and LiveReplyListActivity.
     */
    private String artUuid;
    /**
     * Passed as a Serializable extra to LiveReplyListActivity.
     */
    private ShareModel mShareModel;

    public CommentAreaLiveAdaper(List<CommentListBean> list, String uuid, ShareModel shareModel) {
        super(R.layout.item_commentarea_live, list);
        artUuid = uuid;
        mShareModel = shareModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        CircleImageView ivHeader = helper.getView(R.id.iv_comment_header);
        ImageView ivIsTop = helper.getView(R.id.iv_dotop);
        ImageView ivWeiboIcon = helper.getView(R.id.iv_weibo_icon);
        TextView tvContent = helper.getView(R.id.tv_comment_content);
        TextView tvName = helper.getView(R.id.tv_comment_name);
        TextView tvTime = helper.getView(R.id.tv_comment_time);
        RecyclerView mRVPlause = helper.getView(R.id.rv_replylist);
        TextView tv_all_re = helper.getView(R.id.tv_all_re_num);
        if ("1".equals(item.getIs_top())) {
            ivIsTop.setVisibility(View.VISIBLE);
        } else {
            ivIsTop.setVisibility(View.GONE);
        }

        if ("3".equals(item.getData_from())) {
            ivWeiboIcon.setVisibility(View.VISIBLE);
        } else {
            ivWeiboIcon.setVisibility(View.GONE);
        }

        //头像加载，黑白或正常
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            BlackWhiteTransformation blackWhiteTransformation = new BlackWhiteTransformation();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult_big).transform(blackWhiteTransformation);
            Glide.with(mContext).load(item.getHead_image()).apply(options).into(ivHeader);
        } else {
            Glide.with(mContext).load(item.getHead_image()).into(ivHeader);
        }

        tvContent.setText(item.getContent());
        tvName.setText(item.getUser_name());
        tvTime.setText(TimeUtil.formatDateYMDHM(item.getAdd_time()));
        // The nested reply list takes no focus and does no nested scrolling, so scrolling stays
        // with the outer list.
        mRVPlause.setFocusable(false);
        mRVPlause.setNestedScrollingEnabled(false);
        // Rows are reused, so this check adds the 10dp color_fafafa divider only once to each
        // RecyclerView.
        if (mRVPlause.getItemDecorationCount() == 0) {
            mRVPlause.addItemDecoration(new DividerDecoration(mContext, DividerItemDecoration.VERTICAL, DensityUtils.dip2px(App.getAppContext(), 10), ContextCompat.getColor(mContext, R.color.color_fafafa)));
        }
        if (item.getReply_list() != null && item.getReply_list().size() != 0) {
            // Each bind builds a new reply adapter and layout manager over this comment's
            // reply_list.
            CommentAreaLiveReplyAdaper commentAreaReplyAdaper = new CommentAreaLiveReplyAdaper(item.getReply_list());
            mRVPlause.setLayoutManager(new LinearLayoutManager(mContext));
            mRVPlause.setAdapter(commentAreaReplyAdaper);
            mRVPlause.setVisibility(View.VISIBLE);

            commentAreaReplyAdaper.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", artUuid);
                // The position indexes this comment's reply_list. Appending "" gives the text
                // "null" for a null value.
                bundle.putString("parentuuid", item.getReply_list().get(position).getComm_uuid() + "");
                bundle.putString("username", item.getReply_list().get(position).getUser_name() + "");
                readyGo(SendCommentActivity.class, bundle);
                // The event is posted after the reply screen has been started.
                EventBus.getDefault().post(new NopasueVideoEvent());
            });
            // An empty re_num hides the link. For example, "5" shows "共5条回复 >" and "3" hides it. A
            // value that is not an integer makes parseInt throw.
            if (TextUtils.isEmpty(item.getRe_num())) {
                tv_all_re.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(item.getRe_num()) > 3) {
                    tv_all_re.setText("共" + item.getRe_num() + "条回复 >");
                    tv_all_re.setVisibility(View.VISIBLE);
                } else {
                    tv_all_re.setVisibility(View.GONE);
                }
            }
        } else {
            // With no replies, both the list and the link are hidden, whatever re_num says.
            tv_all_re.setVisibility(View.GONE);
            mRVPlause.setVisibility(View.GONE);
        }
        // The listener is set on every bind but can only fire while the link is visible.
        tv_all_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", artUuid);
                bundle.putSerializable("mCommentListBean", item);
                bundle.putSerializable("mShareModel", mShareModel);
                readyGo(LiveReplyListActivity.class, bundle);
            }
        });
    }

    /**
     * 页面跳转
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * 页面跳转
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            // The class is matched by its fully qualified name. SendCommentActivity opens with no
            // transition (0, 0), and every other screen uses the forward animation.
            if (clazz.getName() != null && "com.garlenia.pritalor.ui.home.activity.SendCommentActivity".equals(clazz.getName())) {
                ((Activity) mContext).overridePendingTransition(0, 0);
            } else {
                ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
            }
        }
    }
}
