/*
 * Binds a list of DchBean items into rows, each showing an HTML-decoded name, an avatar loaded
 * through Glide and a follow button whose look follows the item's is_subscribe value. Tapping a
 * row opens DchHomeActivity through readyGo with the item's id. Tapping the follow area hands the
 * item and the three button views to the listener set by setFollowClickListener, so that listener
 * can restyle the button itself. getItemCount can cap the visible rows at LOADMORE_NUM, and scroll
 * moves the RecyclerViews kept in mapList sideways according to their position. Two helpers send
 * click-log requests on the io scheduler and ignore the response.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

public class DchFollowRecommendAdapter extends BaseMultiItemQuickAdapter<DchBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public final static int LOADMORE_NUM = 6;

    /**
     * When this is false and at least LOADMORE_NUM items are loaded, getItemCount exposes only the
     * first LOADMORE_NUM of them.
     */
    private boolean showall = true;//默认展示所有

    /**
     * Held weakly so the adapter does not keep a fragment alive; readyGoForResult starts an
     * activity only while this is set and the fragment is still reachable.
     */
    private WeakReference<BaseFragment> myContext;

    /**
     * Maps adapter positions to row RecyclerViews; scroll reads it to move only the ones inside
     * the visible range.
     */
    private Map<Integer, RecyclerView> mapList = new HashMap<Integer, RecyclerView>();

    public DchFollowRecommendAdapter(List<DchBean> data) {
        super(data);
        initItemType();
    }

    @Override
    public int getItemCount() {
        // While the empty view is showing, mData is ignored: the count is the empty view plus one
        // slot each for a header and a footer when present. For example, a header and a footer
        // together give 3.
        if (getEmptyViewCount() == 1) {
            int count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
            return count;
        }

        int count = 0;
        // Example: 10 items, one header, no footer, no load-more view and showall false gives 1 +
        // 6 + 0 + 0 = 7; with showall true the same data gives 1 + 10 = 11.
        if(mData.size() >= LOADMORE_NUM && !showall){
            count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
        }else{
            count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
        }
        return count;
    }

    public void initItemType() {

        int layoutId;

        // Care mode is read when initItemType runs, which the constructor does, so a later change
        // of App.isCareMode does not switch the layout of an existing adapter.
        if ((App.isCareMode)) {
            layoutId = R.layout.item_dch_follow_recommend_child_care;

        } else {
            layoutId = R.layout.item_dch_follow_recommend_child;
        }
        addItemType(TYPE_LEVEL_0, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DchBean item) {
        if (helper.getItemViewType() == TYPE_LEVEL_0) {

            BaseTextView tvReporterName = helper.getView(R.id.tv_reporter_name);
            CircleImageView header_image = helper.getView(R.id.reporter_image_header);

            BaseTextView tv_follow = helper.getView(R.id.tv_follow);
            View ll_add_follow = helper.getView(R.id.ll_add_follow);
            View iv_add_follow = helper.getView(R.id.iv_add_follow);

            tvReporterName.setText(StringUtils.fromHtml(item.getDch_name()));
            // Resets text, colour, background and icon on every bind, because a recycled holder
            // still carries the previous item's follow styling.
            handleJzSub(item, tv_follow, ll_add_follow, iv_add_follow);

            GlideImageLoader.loadImage(mContext, item.getDch_img(), header_image, new RequestOptions().placeholder(R.mipmap.mine_notloggedin_icon));

            helper.getView(R.id.one_reporter_layout).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("dch_id", item.getId());
                    readyGo(DchHomeActivity.class, bundle);
                }
            });

            ll_add_follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (followClickListener != null) {

                        // The listener receives this holder's own views, so it can update the
                        // button at once without a rebind.
                        followClickListener.onFollow(item, tv_follow, ll_add_follow, iv_add_follow);

                    }
                }
            });

        }
    }

    private void handleJzSub(DchBean dch, TextView tv_follow, View ll_add_follow, View iv_add_follow) {
        // Any value other than "1", including null, is rewritten to "2" on the bean itself, so
        // after a bind is_subscribe holds one of those two strings.
        if ("1".equals(dch.getIs_subscribe())) {
            dch.setIs_subscribe("1");
            tv_follow.setText(App.getAppContext().getString(R.string.added_follow));
            tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
            ll_add_follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
            iv_add_follow.setVisibility(View.GONE);
        } else {
            dch.setIs_subscribe("2");
            tv_follow.setText(App.getAppContext().getString(R.string.add_follow));
            tv_follow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            ll_add_follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
            iv_add_follow.setVisibility(View.VISIBLE);

        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Call the lower activity
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            // Every bundle passed in gets source=true added; without a bundle the intent carries
            // no extras at all.
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }

        // The activity is started from whichever activity AppManager reports as current rather
        // than from mContext; if none is reported, nothing opens and no transition runs.
        Activity ac = AppManager.getAppManager().currentActivity();
        if (ac != null) {
            ac.startActivity(intent);
            ac.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);//页面切换动画
        }
    }

    /**
     * Call the next activity to get the data back
     */
    protected void readyGoForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        // The result is delivered to the fragment; when no fragment is held, or it has been
        // collected, no activity starts here, but the transition override below still runs if
        // mContext is an Activity.
        if (myContext != null && myContext.get() != null) {
            // 从 Fragment 中调用， Result 交给 Fragment 处理
            myContext.get().startActivityForResult(intent, requestCode);
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);//页面切换动画
        }
    }

    /**
     * Statistical details, article number, for statistical purposes only
     *
     * @param uuid
     */
    private void clickLogUuid(String uuid) {
        // Fire-and-forget: the request and its callback both run on the io scheduler, and the
        // success callback does nothing. The uuid is turned into a string by concatenation, so a
        // null uuid is sent as "null".
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String type) {
                    }
                });
    }

    /**
     * Statistical details, article number, for statistical purposes only
     *
     * @param uuid
     */
    private void clickLogUuidOther(String uuid) {
        // Works like clickLogUuid, but goes through clickLogOther with the fixed extra argument
        // "3".
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLogOther("app", "" + uuid, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String type) {
                    }
                });
    }

    /**
     * Moves each stored RecyclerView sideways by dx when its key lies in the inclusive range
     * firstPostion..lastPostion, e.g. keys 2..4 for the range 2 to 4. Entries with a null view or
     * a key outside the range are left alone and only logged.
     */
    public void scroll(int recyclerState, int dx, int firstPostion, int lastPostion) {
        Iterator<Map.Entry<Integer, RecyclerView>> iterator = mapList.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, RecyclerView> next = iterator.next();
            RecyclerView value = next.getValue();
            Integer key = next.getKey();
            if (value != null && firstPostion <= key && key <= lastPostion) {
                value.scrollBy(dx, 0);
                MyLogger.e("111");

            } else {
                MyLogger.e("000");

            }

        }
    }

    /**
     * May be null; taps on the follow area do nothing until setFollowClickListener assigns it.
     */
    OnFollowDchClickListener followClickListener;

    public void setFollowClickListener(OnFollowDchClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }
}
