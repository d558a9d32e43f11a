/*
 * Binds article entries into a RecyclerView using one row type, whose layout (normal or care-mode)
 * is chosen once at construction. getItemCount caps the article rows at LOADMORE_NUM when showall
 * is false. convert fills each row with cover, title, view count, publish time and a media-type
 * icon, and greys the titles of clicked articles. Helper methods open activities through the
 * current activity or a weakly held one, and send click-log requests whose replies are ignored.
 * scroll moves the nested horizontal lists kept in mapList together, but only those whose row
 * position lies in a given visible range.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.DchHomeInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.gcssloop.rclayout.widget.RCImageView;

import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DchHomeAdapter extends BaseMultiItemQuickAdapter<DchHomeInfoBean.ArticleInfo, BaseViewHolder> {

    public static final int TYPE_LEVEL_1 = 0;

    /**
     * Number of article rows shown when collapsed; the cap applies only while showall is false and
     * at least this many items exist.
     */
    public static final int LOADMORE_NUM = 6;
    private int currentForumType = 1;
    private boolean showall = true;//true:显示全部数据
    /**
     * Nested horizontal lists keyed by adapter position; scroll compares these keys with the
     * visible range to pick which ones move.
     */
    private Map<Integer, RecyclerView> mapList = new HashMap<>();
    private boolean isSubscribe = false;//是否关注
    /**
     * Held weakly so the adapter does not keep the activity alive; readyGoForResult starts screens
     * from it so results come back to that activity.
     */
    private WeakReference<Activity> myContext;

    public static final int FORUM_TYPE_LIST = 1;

    OnFollowDchClickListener followClickListener;

    public DchHomeAdapter(List<DchHomeInfoBean.ArticleInfo> data, Activity context) {
        super(data);
        initItemType();
        myContext = new WeakReference<>(context);
    }

    /**
     * With the empty view showing, the count is the empty row plus one each for a header and a
     * footer when present, so a header alone gives 2. Otherwise, with 10 articles, one header and
     * no footer or load-more view, the count is 1+10+0+0=11 while showall is true and 1+6+0+0=7
     * when it is false. With fewer than 6 articles, all of them are counted.
     */
    @Override
    public int getItemCount() {
        int count;
        if (getEmptyViewCount() == 1) {//显示空布局
            count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
        } else {
            if (mData.size() < LOADMORE_NUM || showall) {//不够6条或者显示全部时展示全部数据
                count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
            } else {
                count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount() + getLoadMoreViewCount();
            }
        }
        return count;
    }

    /**
     * App.isCareMode is read only here during construction, so a later mode switch does not change
     * the rows of an existing adapter.
     */
    public void initItemType() {
        addItemType(TYPE_LEVEL_1, App.isCareMode ? R.layout.item_dch_home_care : R.layout.item_dch_home);
    }

    @Override
    protected void convert(BaseViewHolder helper, DchHomeInfoBean.ArticleInfo item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_1:
                // Returning early keeps isHaveRead and the bean getters from running on a null
                // item.
                if (item == null) {
                    return;
                }
                RCImageView ivCover = helper.getView(R.id.iv_newheadimage);
                BaseTextView tvTitle = helper.getView(R.id.tv_newstitle);
                BaseTextView tvLookNum = helper.getView(R.id.tv_looknum);
                BaseTextView tvPushTime = helper.getView(R.id.tv_push_time);
                ImageView ivType = helper.getView(R.id.iv_img);
                RecyclerView rvChannel = helper.getView(R.id.rv_channel);
                isHaveRead(item, tvTitle);
                BaseTextView tvRecommendWord = helper.getView(R.id.tv_recommndword);
                if (item != null) {
                    if (item.getCover() != null) {
                        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(item.getCover()), ivCover, true);
                    }
                    tvTitle.setText(StringUtils.fromHtml(item.getTitle()));
                    tvLookNum.setText(item.getPv_num() + "观看");
                    if (!TextUtils.isEmpty(item.getPublish_time())) {
                        tvPushTime.setText(TimeUtil.formatTimeToLookTime(item.getPublish_time()));
                    }
                    // Type "1" hides the icon, "2" shows the play icon and "21" the audio icon;
                    // any other value leaves the icon's current visibility and image as they were.
                    if (TextUtils.equals("1", item.getType())) {
                        ivType.setVisibility(View.GONE);
                    } else if (TextUtils.equals("2", item.getType())) {
                        ivType.setVisibility(View.VISIBLE);
                        ivType.setImageResource(R.mipmap.icon_play);
                    } else if (TextUtils.equals("21", item.getType())) {
                        ivType.setVisibility(View.VISIBLE);
                        ivType.setImageResource(R.mipmap.icon_audio_big_new);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * 查看文章是否阅读过
     *
     * @param item
     * @param tvTitle
     */
    public void isHaveRead(DchHomeInfoBean.ArticleInfo item, TextView tvTitle) {
        // The title color is set from the bean's clicked flag on every bind: 7f7f7f once clicked,
        // 3535 otherwise.
        if (item.isOnclieked()) {
            tvTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_7f7f7f));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
        }
    }

    /**
     * 记者关注点击
     *
     * @param item
     */
    private void handleJzSub(DchBean item, TextView tvFollow, View viewFollow, View viewFollowIcon) {
        // "1" means followed: grey text, the followed background and no icon. Any other value,
        // null included because the literal is the receiver, is rewritten to "2" and shows the
        // follow button with its icon.
        if ("1".equals(item.getIs_subscribe())) {
            item.setIs_subscribe("1");
            tvFollow.setText(App.getAppContext().getString(R.string.added_follow));
            tvFollow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
            viewFollow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
            viewFollowIcon.setVisibility(View.GONE);
        } else {
            item.setIs_subscribe("2");
            tvFollow.setText(App.getAppContext().getString(R.string.add_follow));
            tvFollow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            viewFollow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
            viewFollowIcon.setVisibility(View.VISIBLE);
        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * A passed bundle gets "source" set to true. The intent is started from AppManager's current
     * activity with the forward transition, and nothing starts when there is no current activity.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        Activity activity = AppManager.getAppManager().currentActivity();
        if (null != activity) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * The start goes through the weakly held activity so that its onActivityResult receives
     * requestCode; the transition is applied through mContext only when that is an Activity.
     */
    protected void readyGoForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        if (myContext != null && myContext.get() != null) {
            myContext.get().startActivityForResult(intent, requestCode);
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * Both the request and its callbacks run on the IO scheduler and onSuccess is empty, so
     * nothing waits for the reply; uuid + "" turns a null uuid into the text "null".
     */
    private void clickLogUuid(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                    }
                });
    }

    /**
     * Same as clickLogUuid, but sent through clickLogOther with the extra argument "3".
     */
    private void clickLogUuidOther(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLogOther("app", uuid + "", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                    }
                });
    }

    /**
     * 图片同步滚动
     *
     * @param firstPos
     * @param dx
     */
    public void scroll(int firstPos, int dx, int firstPosition, int lastPosition) {

        // Only non-null lists whose key lies within firstPosition..lastPosition inclusive move by
        // dx; with a range of 2..5, keys 2 and 5 scroll and key 7 does not.
        for (Map.Entry<Integer, RecyclerView> entry : mapList.entrySet()) {
            RecyclerView value = entry.getValue();
            Integer key = entry.getKey();
            if (value != null && firstPosition <= key && key <= lastPosition) {
                value.scrollBy(dx, 0);
                MyLogger.e("111");
            } else {
                MyLogger.e("000");
            }
        }

    }

    public void setFollowClickListener(OnFollowDchClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    //更新关注状态
    public void isSubscribe(boolean isSubscribe) {
        this.isSubscribe = isSubscribe;
    }
}
