/*
 * Multi-type RecyclerView adapter for the followed-accounts screen, where each DchFollowBean row
 * is a title, a recommendation grid, a horizontal subscription strip or an article list. convert
 * builds a new nested adapter for the list rows on every bind. Follow taps from the recommendation
 * grid go through gotoSubJz, which requires login and then calls userSubscribe to toggle the
 * subscription on the server before updating the tapped views and the bean. readyGo starts screens
 * from the current activity, and readyGoForResult starts them through the owning fragment.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.DchFollowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.ui.home.activity.AllDchActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.google.gson.JsonArray;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description 东城号关注
 */
public class DchFollowAdapter extends BaseMultiItemQuickAdapter<DchFollowBean, BaseViewHolder> {
    /**
     * Can be set from outside through setFollowClickListener; convert sends recommendation follow
     * taps straight to gotoSubJz.
     */
    OnFollowDchClickListener followClickListener;
    /**
     * 未展开全部时最多展示的条数
     */
    public static final int LOADMORE_NUM = 6;
    //标题
    public static final int TYPE_LEVEL_0 = 0;
    //推荐关注
    public static final int TYPE_LEVEL_1 = 1;
    //订阅关注
    public static final int TYPE_LEVEL_2 = 2;
    //文章列表
    public static final int TYPE_LEVEL_3 = 3;
    public static final int FORUM_TYPE_LIST = 1;
    private int currentForumType = FORUM_TYPE_LIST;
    /**
     * True from construction, so getItemCount counts every data row; only when this is false is
     * the count capped at LOADMORE_NUM.
     */
    private boolean showall = true;
    /**
     * Holds nested lists keyed by adapter position; scroll moves those whose key falls in the
     * visible range.
     */
    private Map<Integer, RecyclerView> mapList = new HashMap<>();

    /**
     * Held weakly so the adapter does not keep a finished fragment alive; readyGoForResult checks
     * that the fragment is still there.
     */
    private WeakReference<BaseFragment> myContext;

    public DchFollowAdapter(List<DchFollowBean> data, BaseFragment context) {
        super(data);
        // Item types must be registered before any binding, and each bean's item type picks one of
        // the layouts registered below.
        initItemType();
        myContext = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        int count;
        // While the empty view shows, the data is ignored: the count is one row for the empty
        // view, plus one for a header and one for a footer when present. With a header and no
        // footer the count is 2.
        if (getEmptyViewCount() == 1) {
            //显示空布局
            count = 1;
            if (getHeaderLayoutCount() != 0) {
                count++;
            }
            if (getFooterLayoutCount() != 0) {
                count++;
            }
        } else {
            // In the collapsed case, 10 data rows with one header, no footer, no load-more view
            // and showall false give 1 + 6 + 0 + 0 = 7. With 5 rows the cap does not apply and the
            // count is 1 + 5 = 6.
            if (mData.size() >= LOADMORE_NUM && !showall) {
                count = getHeaderLayoutCount() + LOADMORE_NUM + getFooterLayoutCount()
                        + getLoadMoreViewCount();
            } else {
                count = getHeaderLayoutCount() + mData.size() + getFooterLayoutCount() + getLoadMoreViewCount();
            }
        }
        return count;
    }

    public void initItemType() {
        addItemType(TYPE_LEVEL_0, R.layout.item_dch_follow_title);
        addItemType(TYPE_LEVEL_1, R.layout.item_dch_follow_recommend);
        addItemType(TYPE_LEVEL_2, R.layout.item_dch_follow_subscribe);
        // Subscription rows and article rows share one layout; both bind into its rv_dch list and
        // differ only in adapter and orientation.
        addItemType(TYPE_LEVEL_3, R.layout.item_dch_follow_subscribe);
    }

    @Override
    protected void convert(BaseViewHolder helper, DchFollowBean bean) {
        // The switch uses the holder's view type, which is the bean's registered item type.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                //title
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvMore = helper.getView(R.id.tv_more);
                // An is_subscribe of "1" on a title bean gives the followed-section heading; any
                // other value, null included, gives the recommended heading.
                if (TextUtils.equals("1",bean.getIs_subscribe())){
                    tvTitle.setText("我的关注");
                    tvTitle.setContentDescription("标题栏我的关注");
                } else {
                    tvTitle.setText("为您推荐");
                    tvTitle.setContentDescription("标题栏为您推荐");
                }
                tvMore.setContentDescription("查看全部东城号 按钮");
                // Care mode only enlarges the text; normal mode keeps the sizes from the layout.
                if (App.isCareMode){
                    tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f);
                    tvMore.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
                }
                // A new listener is set on every bind, replacing the one on the recycled view; the
                // tap opens AllDchActivity with no extras.
                tvMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoUtils.isLogin();
                        readyGo(AllDchActivity.class);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                //推荐关注
                if (null != bean) {
                    RecyclerView rvRecommend = helper.getView(R.id.rv_recommend);
                    TextView tvChange = helper.getView(R.id.tv_change);
                    if (App.isCareMode){
                        tvChange.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                    }
                    // A new DchFollowRecommendAdapter is built on each bind from the bean's
                    // recommend_list and laid out as a 3-column grid.
                    DchFollowRecommendAdapter recommendAdapter = new DchFollowRecommendAdapter(bean.getRecommend_list());
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
                    rvRecommend.setLayoutManager(gridLayoutManager);
                    rvRecommend.setAdapter(recommendAdapter);
                    // Follow taps inside the grid come back with the tapped cell's views, which
                    // userSubscribe restyles once the server answers.
                    recommendAdapter.setFollowClickListener(new OnFollowDchClickListener() {
                        @Override
                        public void onFollow(DchBean dchBean, TextView textView, View backgroundView, View imageView) {
                            gotoSubJz(dchBean, textView, backgroundView, imageView);
                        }
                    });
                    // Taps on rl_more go to the adapter's item-child click listener instead of
                    // being handled here.
                    helper.addOnClickListener(R.id.rl_more);
                }

                break;
            case TYPE_LEVEL_2:
                //订阅关注
                if (null != bean) {
                    // Subscribed accounts scroll sideways in a single row.
                    RecyclerView rvRecommend = helper.getView(R.id.rv_dch);
                    DchFollowSubscribeAdapter subscribeAdapter = new DchFollowSubscribeAdapter(bean.getSubscribe_list());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL, false);

                    rvRecommend.setLayoutManager(linearLayoutManager);
                    rvRecommend.setAdapter(subscribeAdapter);
                }

                break;
            case TYPE_LEVEL_3:
                //文章列表
                if (null != bean) {
                    RecyclerView rvRecommend = helper.getView(R.id.rv_dch);
                    // Articles are listed vertically; with a null bean nothing is rebound, and the
                    // recycled list keeps its previous adapter.
                    DchFollowArticleAdapter articleAdapter = new DchFollowArticleAdapter(bean.getArticle_list());
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                    rvRecommend.setLayoutManager(linearLayoutManager);
                    rvRecommend.setAdapter(articleAdapter);
                }

                break;
        }
    }



    /**
     * Shows the state already held in the bean. A value of "1" gives the followed text in grey
     * with the plain background and hides the add icon. Any other value, such as null or "0", is
     * rewritten to "2" and gets the follow-prompt styling.
     */
    private void handleJzSub(DchBean data, TextView tvSub,View follow, View add) {
        if ("1".equals(data.getIs_subscribe())) {
            data.setIs_subscribe("1");
            tvSub.setText(App.getAppContext().getString(R.string.added_follow));
            tvSub.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.color_A6A6A6));
            follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
            add.setVisibility(View.GONE);
        } else {
            data.setIs_subscribe("2");
            tvSub.setText(App.getAppContext().getString(R.string.add_follow));
            tvSub.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.white));
            follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
            add.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 跳转界面
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * 跳转界面
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        // A non-null bundle has source=true added before it is attached, while a null bundle sends
        // no extras at all.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        // The intent is started from the activity AppManager currently tracks, not from mContext,
        // and if none is tracked nothing opens.
        Activity currentActivity = AppManager.getAppManager().currentActivity();
        if (currentActivity != null) {
            currentActivity.startActivity(intent);
            currentActivity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * 跳转界面 有返回结果
     */
    protected void readyGoForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        // Uses the same bundle rule as readyGo: source=true is added only when a bundle is given.
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            bundle.putBoolean("source", true);
            intent.putExtras(bundle);
        }
        // Starting through the fragment sends the result to its onActivityResult. If the fragment
        // is gone no screen opens, though the transition below is still applied when mContext is
        // an Activity.
        if (myContext != null && null != myContext.get()) {
            myContext.get().startActivityForResult(intent, requestCode);
        }
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

    /**
     * 点击行为统计
     *
     * @param uuid            资讯点击行为统计uuid
     */
    private void clickLogUuid(String uuid) {
        // A fire-and-forget report: the subscription and the callback both run on the io scheduler
        // and onSuccess does nothing, so no UI is touched. uuid + "" turns a null uuid into
        // "null".
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {
                    }
                });
    }

    /**
     * 点击行为统计（其他类型）
     *
     * @param uuid            资讯点击行为统计uuid
     */
    private void clickLogUuidOther(String uuid) {
        // Works the same as clickLogUuid but calls clickLogOther with a fixed third argument.
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLogOther("app", uuid + "","3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {
                    }
                });
    }


    /**
     * Scrolls every stored nested list whose key lies between firstVisiblePosition and
     * lastVisiblePosition inclusive by scrollX pixels. With first 2 and last 5, a list keyed 3
     * moves and one keyed 7 does not.
     */
    public void scroll(int key,int scrollX,int firstVisiblePosition, int lastVisiblePosition) {
        Set<Map.Entry<Integer, RecyclerView>> entrySet = mapList.entrySet();
        Iterator<Map.Entry<Integer, RecyclerView>> iterator = entrySet.iterator();
        //横向滚动处于可见范围内的列表
        while(iterator.hasNext()){
            Map.Entry<Integer, RecyclerView> mapEntry = iterator.next();
            RecyclerView recyclerView = mapEntry.getValue();
            Integer key2 = mapEntry.getKey();
            // Null entries are skipped along with those outside the range.
            if (recyclerView != null && firstVisiblePosition <= key2 && key2 <= lastVisiblePosition) {
                recyclerView.scrollBy(scrollX,0);
                MyLogger.e("111");
            } else {
                MyLogger.e("000");
            }
        }
    }

    public void setFollowClickListener(OnFollowDchClickListener followClickListener) {
        this.followClickListener = followClickListener;
    }

    private void gotoSubJz(DchBean data, TextView gzTv, View follow, View add) {
        // A logged-out user gets a toast and the login screen; no request is sent and the views
        // stay unchanged.
        if (!UserInfoUtils.isLogin()) {
            ToastUtils.showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }
        // The call toggles the state: a followed bean ("1") sends operate "2" to unfollow, and any
        // other state sends "1" to follow.
        if ("1".equals(data.getIs_subscribe())) {
            userSubscribe("2", data.getId(), data, gzTv, follow, add);
        } else {
            userSubscribe("1", data.getId(), data, gzTv, follow, add);
        }
    }

    private void userSubscribe(String operate, String policyId, DchBean data, TextView gzTv, View follow, View add) {
        // The id is sent as a JSON array of one number, so "42" becomes "[42]". A non-numeric id
        // throws NumberFormatException before any request is made.
        JsonArray policyIds = new JsonArray();
        policyIds.add(Integer.parseInt(policyId));
        String polices = policyIds.toString();
        HttpManager.getInstance().createReq(ApiStore.class)
                .dchSubscribe(polices, operate + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    // The bean and views change only after the server reports success, so a failed
                    // request leaves both as they were; only a follow shows a toast.
                    @Override
                    public void onSuccess(Response response, String message) {
                        //"1"为已关注，"2"为未关注
                        if ("1".equals(operate)) {
                            data.setIs_subscribe("1");
                            //关注成功
                            gzTv.setText(App.getAppContext().getString(R.string.added_follow));
                            gzTv.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.color_A6A6A6));
                            add.setVisibility(View.GONE);
                            follow.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
                            ToastUtils.showToast("已关注");
                        } else {
                            data.setIs_subscribe("2");
                            //取消关注成功
                            gzTv.setText(App.getAppContext().getString(R.string.add_follow));
                            gzTv.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.white));
                            add.setVisibility(View.VISIBLE);
                            follow.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
                        }
                    }

                    // On failure the server's message is shown, and the bean and views keep their
                    // old state.
                    @Override
                    public void onFailure(ApiException e) {
                        ToastUtils.showToast(e.getMsg());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
