/*
 * Lists the user's subscribed columns, one DchBean per row, showing an avatar, name, optional
 * description, article count and a follow button. getItemCount can cap the rows at LOADMORE_NUM
 * when showall is false. Tapping the row opens the column's home screen through readyGo. Tapping
 * the follow button passes the bean to an external OnFollowDchClickListener, along with the same
 * views that handleJzSub styles, so the listener can restyle them. The fragment given to the
 * constructor is held weakly and is used only to start activities for a result.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.ui.home.activity.DchHomeActivity;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.widget.BaseTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 订阅栏目列表适配器
 */

public class MySubscriptionDchAdapter extends BaseMultiItemQuickAdapter<DchBean, BaseViewHolder> {
    /**
     * This is the only view type registered in initItemType, and convert binds nothing for any
     * other type.
     */
    public static final int TYPE_LEVEL_1 = 0;
    public final static int FORUM_TYPE_LIST = 1;
    // 未全部展开时最多显示的条数
    public static final int LOADMORE_NUM = 6;

    private int currentForumType = FORUM_TYPE_LIST;

    /**
     * When false and the list holds at least LOADMORE_NUM items, getItemCount reports only the
     * first LOADMORE_NUM data rows.
     */
    private boolean showall = true;

    OnFollowDchClickListener followClickListener;//关注按钮点击监听


    /**
     * Maps a key to a RecyclerView, and scroll moves the ones whose key lies in a given range.
     */
    private Map<Integer, RecyclerView> mapList = new HashMap<>();
    private boolean isSubscribe = false;


    public MySubscriptionDchAdapter(List<DchBean> data, BaseFragment fragment) {
        super(data);
        initItemType();
        contextWeakReference = new WeakReference<BaseFragment>(fragment);
    }

    /**
     * Replaces the base count so the list can be truncated while header, footer and load-more rows
     * are still added. Example: with 1 header, 10 beans, and no footer or load-more view, showall
     * false gives 1 + 6 = 7, and showall true gives 11. While the empty view shows, the count is
     * 1, plus one for a header and one for a footer, whatever the data holds.
     */
    @Override
    public int getItemCount() {
        int count;
        if (getEmptyViewCount() == 1) {// 有空布局
            count = 1;
            if (getHeaderLayoutCount() != 0) {// 有头布局
                //加1
                count++;
            }
            if (getFooterLayoutCount() != 0) {//有尾布局
                //加1
                count++;
            }
        } else {
            if (mData.size() >= LOADMORE_NUM && !showall) {
                count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
            } else {
                count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
            }
        }
        return count;
    }

    /**
     * 设置返回的数据类型
     */
    public void initItemType() {
        // Care mode swaps in a different row layout. The flag is read when the constructor calls
        // this method, so changing it later only takes effect if this method runs again.
        addItemType(TYPE_LEVEL_1,App.isCareMode?R.layout.item_dch_follow_care: R.layout.item_dch_follow);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DchBean dataBean) {
        switch (baseViewHolder.getItemViewType()) {
            case TYPE_LEVEL_1:
                if (null == dataBean)
                    return;
                CircleImageView imageHeader = baseViewHolder.getView(R.id.reporter_image_header);
                BaseTextView name = baseViewHolder.getView(R.id.tv_reporter_name);
                BaseTextView position = baseViewHolder.getView(R.id.tv_reporter_position);
                BaseTextView number = baseViewHolder.getView(R.id.tv_reporter_number);
                BaseTextView tv_follow = baseViewHolder.getView(R.id.tv_follow);
                View ll_add_follow = baseViewHolder.getView(R.id.ll_add_follow);
                View iv_add_follow = baseViewHolder.getView(R.id.iv_add_follow);


                name.setText(StringUtils.fromHtml(dataBean.getDch_name()));
                // The description view is hidden when its text is null or empty, so it takes no
                // space.
                if (TextUtils.isEmpty(dataBean.getDch_desc())){
                    position.setVisibility(View.GONE);
                }else {
                    position.setVisibility(View.VISIBLE);
                }
                position.setText(dataBean.getDch_desc());
                number.setText(dataBean.getArticle_count() + "篇文章");

                // Follow styling is applied on every bind because a recycled row keeps the
                // previous bean's look.
                handleJzSub(dataBean, tv_follow, ll_add_follow,iv_add_follow);
                GlideImageLoader.loadImage(mContext, dataBean.getDch_img(), imageHeader, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));
                baseViewHolder.getView(R.id.one_reporter_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Bundle bundle = new Bundle();
                        bundle.putString("dch_id", dataBean.getId());
                        readyGo(DchHomeActivity.class, bundle);

                    }
                });
                ll_add_follow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (followClickListener != null) {
                            // With no listener set, the tap does nothing.
                            followClickListener.onFollow(dataBean, tv_follow, ll_add_follow,iv_add_follow);
                        }
                    }
                });

                break;
        }
    }

    /**
     * Any value other than "1" counts as not subscribed and is written back into the bean as "2",
     * so null or "0" becomes "2". Subscribed rows get a grey label, the subscribed background and
     * a hidden plus icon. Other rows get white text, the follow background and a visible icon.
     */
    private void handleJzSub(DchBean dataBean, TextView tv_follow, View ll_add_follow, View iv_add_follow) {
        if ("1".equals(dataBean.getIs_subscribe())) {
            dataBean.setIs_subscribe("1");
            tv_follow.setText(App.getAppContext().getString(R.string.added_follow));
            tv_follow.setTextColor(ContextCompat.getColor( App.getAppContext(), R.color.color_A6A6A6));
            ll_add_follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
            iv_add_follow.setVisibility(View.GONE);

        }  else {
            dataBean.setIs_subscribe("2");
            tv_follow.setText( App.getAppContext().getString(R.string.add_follow));
            tv_follow.setTextColor( ContextCompat.getColor( App.getAppContext(), R.color.white));
            ll_add_follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
            iv_add_follow.setVisibility(View.VISIBLE);
        }
    }


    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * The "source" flag is added only when a bundle is given, so readyGo(clazz) starts the
     * activity with no extras. The launch goes through AppManager's current activity rather than
     * mContext, and if no activity is tracked, nothing starts.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    private WeakReference<BaseFragment> contextWeakReference;

    /**
     * The fragment starts the activity, so the result is delivered to that fragment. If the
     * fragment has been collected, the launch is skipped, while the transition still depends only
     * on mContext being an Activity.
     */
    protected void readyGoForResult(Class<?> clazz, Bundle bundle, int Code) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }

        if (contextWeakReference != null && null != contextWeakReference.get()) {
            contextWeakReference.get().startActivityForResult(intent, Code);
        }

        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }


    }


    /**
     * Sends a click log for the uuid on the io scheduler and ignores the reply. The "" + uuid
     * concatenation sends the text "null" for a null uuid.
     */
    private void clickLogUuid(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }

                });
    }


    /**
     * Same as clickLogUuid, but it calls clickLogOther with the fixed third argument "3".
     */
    private void clickLogUuidOther(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLogOther("app", "" + uuid, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }

                });
    }

    /**
     * Scrolls each stored RecyclerView horizontally by dx when its key lies within first..last
     * inclusive. Example: first 2 and last 5 scroll the lists at keys 2 and 5 but not the one at
     * key 7.
     */
    public void scroll(int dxp, int dx, int first, int last) {

        Iterator iterator1 = mapList.entrySet().iterator();
        while (iterator1.hasNext()) {
            Map.Entry<Integer, RecyclerView> entry = (Map.Entry<Integer, RecyclerView>) iterator1.next();
            RecyclerView recyclerView = entry.getValue();
            Integer path = entry.getKey();

            if (recyclerView != null && (first <= path && path <= last)) {
                recyclerView.scrollBy(dx, 0);
                MyLogger.e("111");
            } else
                MyLogger.e("000");


        }

    }
    /**
     * Can be set before or after binding, because the click handlers read the field only when
     * tapped.
     */
    public void setFollowClickListener(OnFollowDchClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }


    /**
     * 设置是否为订阅状态
     * @param t
     */
    public void isSubscribe(boolean t) {
        isSubscribe = t;
    }
}
