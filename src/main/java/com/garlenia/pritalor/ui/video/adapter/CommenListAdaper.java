/*
 * Binds each comment row: avatar (greyscale when the saved "is_new_Skin" value is "silent"), name,
 * formatted time, expandable content and the raw like count string. Tapping the like count toggles
 * the like. A user whose saved "islogined" flag is false is sent to the login screen. A liked
 * comment goes to cancleZan, which sends praise type "2", and any other goes to gotoZan, which
 * sends "1". On success each method changes the bean's count and is_zan, updates the tapped view's
 * text and icon, and reports the comm_uuid, new state (0 or 1) and new count to the
 * ZancallbackOnlistener. Outside care mode the content size follows mTextRating, which is set
 * through setTextRating.
 */
package com.garlenia.pritalor.ui.video.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class CommenListAdaper extends BaseQuickAdapter<CommentListBean, BaseViewHolder> {
    /**
     * Optional. While null, like changes are shown in the row but not reported outward.
     */
    private ZancallbackOnlistener zancallbackOnlistener;
    /**
     * A reading level from 0 to 3 that maps the content size to 12, 16, 20 or 24. The default of 1
     * gives 16. It is ignored in care mode.
     */
    private int mTextRating =1; //阅读等级

    public CommenListAdaper(List<CommentListBean> list) {
        // The layout is fixed at construction from App.isCareMode.
        super(App.isCareMode ? R.layout.item_all_comment_care : R.layout.item_all_comment, list);
    }

    public void setZancallbackOnlistener(ZancallbackOnlistener zancallbackOnlistener) {
        this.zancallbackOnlistener = zancallbackOnlistener;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentListBean item) {
        CircleImageView ivHeader = helper.getView(R.id.iv_comment_header);
        TextView tvName = helper.getView(R.id.tv_comment_name);
        TextView tvTime = helper.getView(R.id.tv_comment_time);
        TextView tvZanNums = helper.getView(R.id.tv_zan_nums);
        ExpandableTextView expandTextView = helper.getView(R.id.expand_text_view);
        //头像加载，黑白或正常
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            BlackWhiteTransformation blackWhiteTransformation = new BlackWhiteTransformation();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult_big).transform(blackWhiteTransformation);
            Glide.with(mContext).load(item.getHead_image()).apply(options).into(ivHeader);
        } else {
            Glide.with(mContext).load(item.getHead_image()).into(ivHeader);
        }

        tvName.setText(item.getUser_name());
        tvTime.setText(TimeUtil.formatDateYMDHM(item.getAdd_time()));
        expandTextView.setText(item.getContent());
        //点赞数
        String zan = item.getZan();
        // The count string is shown unformatted, exactly as stored in the bean.
        tvZanNums.setText(zan);
        if (!App.isCareMode) {
            if (1 == item.getIs_zan()) {
                //已点赞
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click, 0);
            } else {
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick, 0);
            }
            // Size 14 is the fallback for levels outside 0 to 3. For example, level 5 leaves 14,
            // while level 2 replaces it with 20.
            expandTextView.setTextSize(14);
            expandTextView.setTextColor(mContext.getResources().getColor(R.color.black_111111));
            switch (mTextRating) {
                //小
                case 0:
                    expandTextView.setTextSize(12);
                    break;
                //中
                case 1:
                    expandTextView.setTextSize(16);
                    break;
                //大
                case 2:
                    expandTextView.setTextSize(20);
                    break;
                //超大
                case 3:
                    expandTextView.setTextSize(24);
                    break;
            }

        } else {
            if (1 == item.getIs_zan()) {
                //已点赞
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_care, 0);
            } else {
                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick_care, 0);
            }
            // Care mode always uses size 20, whatever mTextRating holds.
            expandTextView.setTextSize(20);
            expandTextView.setTextColor(mContext.getResources().getColor(R.color.black_111111));
        }
        //点赞监听
        tvZanNums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state comes from the saved "islogined" boolean, which defaults to false
                // when missing.
                if (!SPUtils.getBoolean("islogined", false)) {
                    ToastUtils.showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                } else {
                    //是否已点赞
                    if (1 == item.getIs_zan()) {
                        // is_zan == 1 means an unlike. Any other value, including 0, sends a like.
                        cancleZan(tvZanNums, item);
                    } else {
                        gotoZan(tvZanNums, item);
                    }
                }
            }
        });
    }

    /*
        取消点赞
      */
    private void cancleZan(TextView tvZanNums, CommentListBean item) {
        // Praise type "2" asks for the like to be removed. Appending "" turns the comm_uuid into a
        // string.
        HttpManager.getInstance().createReq(ApiStore.class).commentPraise("2", item.getComm_uuid() + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mContext != null && mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                    }

                    @Override
                    public void onSuccess(Response response, String message) {
                        ToastUtils.showToast(message);
                        // If the stored count is empty, nothing is updated and the callback is not
                        // called, although the toast has already shown.
                        if (!TextUtils.isEmpty(item.getZan())) {
                            // For example, "12" becomes 11. A count that is not an integer makes
                            // parseInt throw NumberFormatException.
                            int value = Integer.parseInt(item.getZan()) - 1;
                            item.setZan(value + "");
                            item.setIs_zan(0);
                            // Writes to the view captured at click time. The adapter is not
                            // notified.
                            tvZanNums.setText(item.getZan());
                            if (!App.isCareMode) {
                                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick, 0);
                            } else {
                                tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick_care, 0);
                            }
                            if (zancallbackOnlistener != null) {
                                // Reports state 0 with the decreased count.
                                zancallbackOnlistener.onclik(item.getComm_uuid(), 0, value);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 评论点赞
     */
    private void gotoZan(TextView tvZanNums, CommentListBean item) {
        // Praise type "1" asks for a like.
        HttpManager.getInstance().createReq(ApiStore.class).commentPraise("1", item.getComm_uuid() + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mContext != null && mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                    }

                    @Override
                    public void onSuccess(Response response, String message) {
                        ToastUtils.showToast(message);
                        // For example, "12" becomes 13, and is_zan is set to 1 along with it.
                        // An empty count is taken as 0.
                        int value = (TextUtils.isEmpty(item.getZan()) ? 0 : Integer.parseInt(item.getZan())) + 1;
                        item.setZan(value + "");
                        item.setIs_zan(1);
                        // The view captured at click time gets the new count string directly.
                        tvZanNums.setText(item.getZan());
                        if (!App.isCareMode) {
                            tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click, 0);
                        } else {
                            tvZanNums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_care, 0);
                        }
                        if (zancallbackOnlistener != null) {
                            // Reports state 1 with the increased count.
                            zancallbackOnlistener.onclik(item.getComm_uuid(), 1, value);
                        }
                    }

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
        // Starts the screen from mContext. The forward animation is applied only when that context
        // is an Activity.
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * Takes effect the next time each row is bound. The method itself does not refresh the list.
     */
    public void setTextRating(int textRating) {
        mTextRating = textRating;
    }
}
