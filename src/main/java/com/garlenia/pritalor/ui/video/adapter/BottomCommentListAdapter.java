/*
 * Binds each comment row of a bottom comment list: avatar, name, formatted time, expandable
 * content and a formatted like count. The layout, icons and content styling switch on
 * App.isCareMode. Tapping the like count sends a logged-out user to the password login screen
 * through the current top activity. Otherwise, if the comment is not yet liked, gotoZan sends a
 * praise request and updates the bean, and also the view if the row still shows that bean. The
 * report view opens a popup whose copy action fills the clipboard and whose report action goes to
 * the listener set with setOnReportLister.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import com.garlenia.pritalor.utils.ToastUtils2;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.ReportPopWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class BottomCommentListAdapter extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {

    /**
     * Receives the bean when the user picks report in the popup. While null, report only closes
     * the popup. It is public and can also be set through setOnReportLister.
     */
    public OnReportListener mReportListener;

    public BottomCommentListAdapter(List<CommentListBean> list) {
        // The layout is chosen once, at construction, from App.isCareMode, so rows of an existing
        // adapter keep the layout they were built with.
        super(App.isCareMode ? R.layout.item_all_comment_new_care : R.layout.item_all_comment_new, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        CircleImageView ivHeader = helper.getView(R.id.iv_comment_header);
        TextView tvName = helper.getView(R.id.tv_comment_name);
        TextView tvTime = helper.getView(R.id.tv_comment_time);
        TextView tvZanNums = helper.getView(R.id.tv_zan_nums);
        TextView tvExpandable = helper.getView(R.id.expandable_text);
        ExpandableTextView expandTextView = helper.getView(R.id.expand_text_view);
        View reportView = helper.getView(R.id.report_view);
        //头像加载
        GlideImageLoader.loadImage(mContext, item.getHead_image(), ivHeader, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
        tvName.setText(item.getUser_name());
        tvTime.setText(TimeUtil.formatDateYMDHM(item.getAdd_time()));
        // Only care mode overrides the content style, setting size 20 and black. Otherwise the
        // layout's own size and colour apply.
        if (App.isCareMode) {
            expandTextView.setTextSize(20);
            expandTextView.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        expandTextView.setText(item.getContent());
        //点赞数
        String zan = item.getZan();
        tvZanNums.setText(HandleNumberUtils.getZanNumberText(zan));
        // The bean is stored as a tag keyed by the view's own id, so that gotoZan can later check
        // whether this view still shows the same comment.
        tvZanNums.setTag(R.id.tv_zan_nums, item);
        // Care mode only picks the icon set. In both modes is_zan == 1 gets the theme colour and a
        // filled icon, and any other value gets the zan_text colour and an outline icon.
        if (!App.isCareMode) {
            if (1 == item.getIs_zan()) {
                //已点赞
                tvZanNums.setTextColor(mContext.getResources().getColor(R.color.color_themecolor));
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_living_like_red, 0);
            } else {
                tvZanNums.setTextColor(mContext.getResources().getColor(R.color.zan_text));
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_icon_like_black, 0);
            }
        } else {
            if (1 == item.getIs_zan()) {
                //已点赞
                tvZanNums.setTextColor(mContext.getResources().getColor(R.color.color_themecolor));
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_care, 0);
            } else {
                tvZanNums.setTextColor(mContext.getResources().getColor(R.color.zan_text));
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick_care, 0);
            }
        }
        //举报点击
        reportView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time view is passed as the anchor. onCopy copies the comment's text.
                showReportPop(tvTime, item);
            }
        });
        //点赞监听
        tvZanNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A logged-out user gets a toast and is sent to PwdLoginActivity, and no request
                // is sent.
                if (!UserInfoUtils.isLogin()) {
                    ToastUtils.showToast(App.getAppContext().getString(R.string.s_please_login_tip));
                    readyGo(PwdLoginActivity.class);
                } else {
                    //是否已点赞
                    if (1 == item.getIs_zan()) {
                        ToastUtils.showToast(R.string.have_zan);
                        return;
                    }
                    gotoZan(tvZanNums, item);
                }
            }
        });
    }

    /**
     * 弹出举报提示框
     *
     * @param view
     */
    private void showReportPop(View view, CommentListBean commentListBean) {
        // Each tap on the report view builds a new popup, anchored at the view passed in.
        ReportPopWindow reportPopWindow = new ReportPopWindow(mContext);
        reportPopWindow.setOnItemClick(new ReportPopWindow.OnItemClick() {
            @Override
            public void onCopy() {
                // The popup is closed before the copy, so the toast shows without it.
                reportPopWindow.dismiss();
                //复制
                ClipboardManager cmb = (ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // The clip has a null label and holds the comment text as plain text.
                cmb.setPrimaryClip(ClipData.newPlainText(null, commentListBean.getContent()));
                ToastUtils2.showGreenToast(mContext, "复制成功", 1000);
            }

            @Override
            public void onReport() {
                if (mReportListener != null) {
                    mReportListener.onReport(commentListBean);
                }
                // The listener is called before the popup is dismissed. With no listener set, the
                // popup is only dismissed.
                reportPopWindow.dismiss();
            }
        });
        reportPopWindow.showBottomCommentPopupWindow(view);
    }

    /**
     * Replaces any earlier listener, and passing null turns off report forwarding.
     */
    public void setOnReportLister(OnReportListener listener) {
        mReportListener = listener;
    }

    /**
     * 评论点赞
     */
    private void gotoZan(TextView tvZanNums, CommentListBean item) {
        // Sends a praise request with an empty first argument and the comment's comm_uuid. Only
        // onSuccess changes any state.
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .commentPraise("", item.getComm_uuid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // When the context is a BaseActivity, the Disposable is handed to it
                        // through addDisposable. With any other context the subscription is not
                        // registered there.
                        if (mContext != null && mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                    }

                    @Override
                    public void onSuccess(Response obj, String message) {
                        ToastUtils.showToast(message);
                        // If the stored count is empty, the bean and view stay as they were, even
                        // though the success toast has already shown.
                        if (!TextUtils.isEmpty(item.getZan())) {
                            // The bean is updated before the tag check, so a recycled row that
                            // later rebinds this comment shows the new count and liked state.
                            long value = HandleNumberUtils.addZanNumber(item.getZan());
                            item.setZan(value + "");
                            item.setIs_zan(1);
                            // The row may have been recycled for another comment meanwhile.
                            if (tvZanNums.getTag(R.id.tv_zan_nums) != item) {
                                return;
                            }
                            // The same getZanNumberText formatting as in convert is used, here on
                            // the long from addZanNumber.
                            tvZanNums.setText(HandleNumberUtils.getZanNumberText(value));
                            if (!App.isCareMode) {
                                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_living_like_red, 0);
                            } else {
                                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_care, 0);
                            }
                            tvZanNums.setTextColor(mContext.getResources().getColor(R.color.color_themecolor));

                        }
                    }

                    // Failures are ignored, leaving the bean and view unchanged.
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onComplete() {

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
        // The intent starts from the current top activity given by AppManager, not from mContext.
        // If there is none, nothing is started.
        Activity topActivity = AppManager.getAppManager().currentActivity();
        if (topActivity != null) {
            topActivity.startActivity(intent);
            topActivity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);

        }

    }


    /**
     * Callback that receives the bean of the comment the user chose to report from the popup.
     */
    public interface OnReportListener {
        void onReport(CommentListBean commentListBean);
    }
}
