/*
 * Binds each recommended item to a row with a round image, a title and a follow toggle, and lets a
 * logged-in user follow or unfollow from the row itself. convert paints the toggle from the item's
 * subscribe flag. A tap on the toggle goes to gotoSub, which sends the request and, on success,
 * updates both the bean and that same text view, so the row changes without a rebind. A logged-out
 * user gets a toast instead and is sent to the password login screen through readyGo. getItemCount
 * can cap the data rows at LOADMORE_NUM while showall is false.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.FastClickUtil;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.google.gson.JsonArray;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeDchRecommendAdapter extends BaseQuickAdapter<DchBean, BaseViewHolder> {

    public static final int TYPE_0=0;
    /**
     * Row cap that getItemCount applies when the list is collapsed.
     */
    public static final int LOADMORE_NUM=5;

    /**
     * When false and there are at least LOADMORE_NUM items, getItemCount counts only LOADMORE_NUM
     * data rows; when true it counts every item.
     */
    private boolean showall=true;

    /**
     * Context given by the caller: readyGo starts activities with it, and the toggle backgrounds
     * are loaded from its resources.
     */
    private Context myContext;

    public HomeDchRecommendAdapter(List<DchBean> data, Context context) {
        super(R.layout.item_home_dch_recommend,data);
        this.myContext=context;
    }


    /**
     * The id is the position, so an item's id changes whenever rows above it are inserted or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // Total rows are headers plus data rows plus footers plus the load-more view. Example: 12
        // items, one header, no footer and no load-more view give 1+5+0+0 = 6 with showall false,
        // and 1+12+0+0 = 13 with it true.
        int num=1;
        // While the empty view shows, the count is that view plus one for a header and one for a
        // footer if either exists, so at most 3.
        if(getEmptyViewCount()==1) {
            num = 1;
            if (getHeaderLayoutCount() != 0)
                num++;
            if (getFooterLayoutCount() != 0)
                num++;
        }else{
            // With fewer than LOADMORE_NUM items the cap makes no difference, so the full size is
            // used.
            if(mData.size()>=LOADMORE_NUM && !showall){
                num = getHeaderLayoutCount() +LOADMORE_NUM+ getFooterLayoutCount()+getLoadMoreViewCount();
            }else{
                num = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount()+getLoadMoreViewCount();
            }
        }
        return num;
    }

    @Override
    protected void convert(BaseViewHolder helper, final DchBean item) {
        CircleImageView imageView = helper.getView(R.id.icon);
        BaseTextView mtvTitle = helper.getView(R.id.tv_title);
        BaseTextView tv_is_sub = helper.getView(R.id.tv_is_sub);

        // The placeholder stays in place while the image loads.
        GlideImageLoader.loadImage(mContext, item.getDch_img(), imageView,new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));

        // Care mode uses a larger, bold title; normal mode sets the size and typeface back
        // explicitly, so a recycled view does not keep care-mode styling.
        if(!App.isCareMode) {
            mtvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mtvTitle.setTypeface(Typeface.DEFAULT);
        }else{
            mtvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mtvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        mtvTitle.setText(item.getDch_name());

        // Only "1" counts as followed; any other value, null included, gets the follow style, and
        // "1".equals cannot throw on null.
        if("1".equals(item.getIs_subscribe())) {
            tv_is_sub.setText("已关注");
            tv_is_sub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_999999));
            tv_is_sub.setBackground(myContext.getResources().getDrawable(R.drawable.bg_shape_home_dch_like));
        }else{
            tv_is_sub.setText("+ 关注");
            tv_is_sub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            tv_is_sub.setBackground(myContext.getResources().getDrawable(R.drawable.bg_shape_dch_unlike));
        }

        // A new listener is set on each bind and captures the bound item, so a recycled view
        // always acts on its current bean.
        tv_is_sub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoSub(item,tv_is_sub);
            }
        });
    }

    /**
     * Sends a follow or unfollow request for one bean and, on success, restyles the given view the
     * same way convert does.
     */
    private void gotoSub(final DchBean dchBean, final TextView tv_is_sub) {
        if(!UserInfoUtils.isLogin()){
            ToastUtils.showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }

        // The id goes out as a one-element JSON array, e.g. id "42" becomes "[42]"; parseInt
        // throws NumberFormatException for a non-numeric id.
        JsonArray jsonArray=new JsonArray();
        jsonArray.add(Integer.parseInt(dchBean.getId()));
        String idJson=jsonArray.toString();
        // Action "1" is sent when the bean is not followed and "2" when it is; each success
        // handler stores that same code back into the bean.
        if(!"1".equals(dchBean.getIs_subscribe())) {
            HttpManager.getInstance().
                    createReq(ApiStore.class).
                    dchSubscribe(idJson,"1").
                    compose(RxSchedulersHelper.<Response>io_main()).
                    subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        // The flag is updated on the bean as well as the view, so later rebinds of
                        // this row show the new state.
                        @Override
                        public void onSuccess(Response response, String msg) {
                            ToastUtils.showToast("已关注");
                            dchBean.setIs_subscribe("1");
                            tv_is_sub.setText("已关注");
                            tv_is_sub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_999999));
                            tv_is_sub.setBackground(myContext.getResources().getDrawable(R.drawable.bg_shape_home_dch_like));
                        }

                        @Override
                        public void onComplete() {
                        }

                        // On failure neither the bean nor the view changes, so the toggle keeps
                        // its old state.
                        @Override
                        public void onFailure(ApiException e) {
                        }
                    });
        }else{
            HttpManager.getInstance().
                    createReq(ApiStore.class).
                    dchSubscribe(idJson,"2").
                    compose(RxSchedulersHelper.<Response>io_main()).
                    subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                        }

                        // Unlike the follow path, unfollowing shows no toast.
                        @Override
                        public void onSuccess(Response response, String msg) {
                            dchBean.setIs_subscribe("2");
                            tv_is_sub.setText("+ 关注");
                            tv_is_sub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            tv_is_sub.setBackground(myContext.getResources().getDrawable(R.drawable.bg_shape_dch_unlike));
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onFailure(ApiException e) {
                        }
                    });
        }
    }



    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Extras are attached only when a bundle is given; readyGo(Class) passes null.
     */
    public void readyGo(Class<?> clazz,Bundle bundle) {
        // 防止被连续点击出现多次Activity
        if(FastClickUtil.isFastClickActivity(clazz.getName())){
            return;
        }
        Intent intent = new Intent(myContext, clazz);
        if(null != bundle){
            intent.putExtras(bundle);
        }
        myContext.startActivity(intent);
    }

}
