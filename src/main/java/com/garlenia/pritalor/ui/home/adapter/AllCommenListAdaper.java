/*
 * Binds each comment in the full comment list to a row: avatar, name, formatted time, expandable
 * text, and a like count whose icon shows whether the user has liked it. Tapping the count either
 * sends the user to password login or posts a like or unlike through ApiStore.commentPraise. On
 * success it updates the item's zan and is_zan fields and the same TextView in place, so the row
 * stays consistent without a rebind. Appearance follows two switches: App.isCareMode picks the
 * layout, text size and icons, and a saved is_new_Skin value of "silent" selects grayscale images
 * and icons.
 */
package com.garlenia.pritalor.ui.home.adapter;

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
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.widget.ExpandableTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 全部评论
 * */
public class AllCommenListAdaper extends BaseQuickAdapter<CommentListBean,BaseViewHolder> {

    /**
     * isCareMode is read here only once, so a mode switch needs a new adapter for the layout to
     * change, although convert reads the flag again on each bind.
     */
    public AllCommenListAdaper(List<CommentListBean> data) {
        super(App.isCareMode ? R.layout.item_all_comment_care : R.layout.item_all_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentListBean item) {
        CircleImageView headImage = helper.getView(R.id.iv_comment_header);
        TextView userName = helper.getView(R.id.tv_comment_name);
        TextView commentDate = helper.getView(R.id.tv_comment_time);
        final TextView tv_zan_nums = helper.getView(R.id.tv_zan_nums);
        final ExpandableTextView expandText = helper.getView(R.id.expand_text_view);


        // Read on every bind, so a skin change affects rows bound afterwards. "default" is used
        // when nothing is saved.
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(is_new_Skin)) {
            //灰色模式
            BlackWhiteTransformation transformation = new BlackWhiteTransformation();
            // The placeholder and black-and-white transform are used only in the silent skin; the
            // other branch loads the avatar with Glide's defaults.
            RequestOptions mRequestOptions = new RequestOptions()
            .placeholder(R.mipmap.defult_big)   //加载成功之前占位图
            .transform(transformation);
            Glide.with(mContext).load(item.getHead_image())
                    .apply(mRequestOptions)
                    .into(headImage);
        } else {
            Glide.with(mContext).load(item.getHead_image()).into(headImage);
        }

        userName.setText(item.getUser_name());
        commentDate.setText(TimeUtil.formatDateYMDHM(item.getAdd_time()));
        expandText.setText(item.getContent());
        // zan holds the count as a string and is shown as is.
        tv_zan_nums.setText(item.getZan());

        // In normal mode the liked icon depends on the skin while the unliked icon does not. Care
        // mode has its own pair of icons and ignores the skin.
        if (!App.isCareMode) {
            if (1 == item.getIs_zan()){
                if ("silent".equals(is_new_Skin)) {
                    //灰色模式
                    tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_silences, 0);
                } else {
                    tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click, 0);
                }
            }else {
                tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick, 0);
            }
            // Size and color are set on every bind because rows are recycled and could otherwise
            // keep values from an earlier item; care mode uses 20 instead of 14.
            expandText.setTextSize(14);
            expandText.setTextColor(mContext.getResources().getColor(R.color.black_111111));
        }else {
            if (1 == item.getIs_zan()){
                tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_care, 0);
            }else {
                tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick_care, 0);
            }
            expandText.setTextSize(20);
            expandText.setTextColor(mContext.getResources().getColor(R.color.black_111111));
        }
        // A new listener is set on each bind so it captures the current item and TextView,
        // replacing the recycled view's old one.
        tv_zan_nums.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, it shows a toast, opens the login screen and
                // sends no request.
                if (!SPUtils.getBoolean("islogined", false)) {
                    ToastUtils.showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                // is_zan equal to 1 means already liked, so the tap turns it off; any other value
                // counts as not liked.
                if (1 == item.getIs_zan()) {
                    cancleZan(tv_zan_nums, item);
                } else {
                    gotoZan(tv_zan_nums, item);
                }
            }
        });

    }

    /**
     * 取消赞
     */
    private void cancleZan(TextView tv_zan_nums, CommentListBean item) {
        // Sends action "2" with the comment's uuid. The item and the view change only after the
        // server reports success.
        HttpManager.getInstance().createReq(ApiStore.class)
                .commentPraise("2", "" + item.getComm_uuid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is registered with the hosting BaseActivity so it can
                        // be disposed along with it; with any other context it is not tracked
                        // here.
                        if (mContext != null && (mContext instanceof BaseActivity)) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                    }

                    @Override
                    public void onSuccess(Response datas, String msg) {
                        ToastUtils.showToast(msg);
                        // Only a non-empty count is decremented, for example "5" becomes "4". In
                        // that case is_zan becomes 0 and the unliked icon for the current mode is
                        // shown. parseInt requires the count to be numeric.
                        if (!TextUtils.isEmpty(item.getZan())){
                            int zan = Integer.parseInt(item.getZan())-1;
                            item.setZan(zan+"");
                            item.setIs_zan(0);
                            tv_zan_nums.setText(item.getZan());
                            if (!App.isCareMode){
                                tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick, 0);
                            }else {
                                tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_unclick_care, 0);
                            }
                        }
                    }

                    // This override does nothing, so the row keeps its earlier state when the
                    // request fails.
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 点赞
     */
    private void gotoZan(TextView tv_zan_nums, CommentListBean item) {
        // Same request as cancleZan, but with action "1" to add a like.
        HttpManager.getInstance().createReq(ApiStore.class)
                .commentPraise("1", "" + item.getComm_uuid())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mContext != null && (mContext instanceof BaseActivity)) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                    }

                    @Override
                    public void onSuccess(Response datas, String msg) {
                        ToastUtils.showToast(msg);
                        // An empty count is taken as 0.
                        if (TextUtils.isEmpty(item.getZan())) {
                            item.setZan("0");
                        }
                        // After the step above this check always passes. For example, an empty
                        // count becomes "0" and then "1", and is_zan becomes 1.
                        if (!TextUtils.isEmpty(item.getZan())){
                            int zan = Integer.parseInt(item.getZan())+1;
                            item.setZan(zan+"");
                            item.setIs_zan(1);
                            tv_zan_nums.setText(item.getZan());
                            // The skin is read again at success time, so the icon follows the
                            // setting current at that moment rather than at bind time.
                            String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
                            if (!App.isCareMode){
                                if ("silent".equals(is_new_Skin)) {
                                    //灰色模式
                                    tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_silences, 0);
                                } else {
                                    tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click, 0);
                                }
                            }else {
                                tv_zan_nums.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.home_like_click_care, 0);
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
     * Starts an activity from the adapter's context with no extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Uses mContext directly. The forward animation is applied only when that context is an
        // Activity.
        mContext.startActivity(intent);

        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }
}
