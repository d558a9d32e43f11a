/*
 * Shows the user's followed Dch entries in a pull-to-refresh list and lets the user follow or
 * unfollow each entry from its row. init wires the adapter, the divider and the listeners, then
 * starts an automatic refresh, which runs getData. getData refills the mDatas list that was handed
 * to the adapter and then notifies the adapter. A follow tap goes through gotoSubJz, which checks
 * login and picks the request type, to userSubscribe, which restyles that row in place once the
 * server accepts. onShow and onHide fade a view owned by the hosting MainActivity in and out.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.BannerListBean;
import com.garlenia.pritalor.model.bean.DchBean;
import com.garlenia.pritalor.model.bean.Dongcheng3Bean;
import com.garlenia.pritalor.model.bean.DongchengTeXunBean;
import com.garlenia.pritalor.model.bean.MySubscriptionDchBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsNewActivity;
import com.garlenia.pritalor.ui.home.adapter.MySubscriptionDchAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.google.gson.JsonArray;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class MyDchFragment extends BaseFragment{

    private static final int HIDE_THRESHOLD = 20;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_recommend)
    TextView tv_recommend;

    private MySubscriptionDchAdapter mySubscriptionDchAdapter;

    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Handed to the adapter at construction. getData clears and refills this same instance before
     * calling notifyDataSetChanged, so the field is never reassigned.
     */
    private List<DchBean> mDatas = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fm_my_dch;
    }


    public static MyDchFragment newInstance() {
        MyDchFragment fragment = new MyDchFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    private BannerListBean mBannerListBean = new BannerListBean();
    private List<Dongcheng3Bean> mDongcheng3BeanList = new ArrayList<Dongcheng3Bean>();
    private List<DongchengTeXunBean> mDongchengTeXunBeanList = new ArrayList<DongchengTeXunBean>();

    @Override
    protected void init() {
        // When offline, the error view is shown and tapping it starts a refresh. Setup below still
        // runs and the automatic refresh still fires, so the error view stays until a later
        // request succeeds and calls showSucceedView.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast("当前网络不可用，请检查网络情况");
            mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSrlRefresh.autoRefresh();
                }
            });
            mWkhStateLayout.showErrorView();
        }

        mySubscriptionDchAdapter = new MySubscriptionDchAdapter(mDatas,this);

        mLinearLayoutManager = new LinearLayoutManager(mContext);
        // Divider between rows: 0.5 dp converted to pixels for its thickness, inset by 30 at both
        // ends.
        HorizontalDividerItemDecoration minedecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.specail_dividing_line_color)
                .size(DensityUtils.dip2px(App.getAppContext(), 0.5f))
                .margin(30, 30)
                .build();

        rvNewslist.addItemDecoration(minedecoration);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(mySubscriptionDchAdapter);

        //关注动作
        mySubscriptionDchAdapter.setFollowClickListener(new OnFollowDchClickListener() {
            @Override
            public void onFollow(DchBean dchBean, TextView tvFollow, View bgView, View ivAdd) {
                gotoSubJz(dchBean, tvFollow,bgView,ivAdd);
            }
        });

        // Pull-to-refresh and load-more both run the same full fetch in getData, which replaces
        // the whole list rather than appending a page.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> getData());
        rvNewslist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);


            }
        });


        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> getData());
        // Starts the first load through the refresh layout so its header animation runs; the
        // refresh listener above then calls getData.
        mSrlRefresh.autoRefresh();
        // Page-view report that both runs and is observed on an I/O thread, with an empty success
        // handler, so nothing touches the UI when it returns.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_list", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {

                    }
                });


    }

    /**
     * Lets the host trigger a reload. The null check covers calls made while the bound views are
     * not set, and the refresh listener performs the actual request.
     */
    public void refreshData(){
        if (mSrlRefresh!= null)
            mSrlRefresh.autoRefresh();
    }


    private int scrolledDistance = 0;
    private boolean controlsVisible = true;


    /**
     * Requests the list and chooses what to show. A non-empty subscribe list is deduplicated and
     * shown with the recommendation label hidden. Otherwise the recommend list, if present, is
     * deduplicated and shown with the label visible. A null response clears the list and installs
     * the no-data empty view. For example, subscribe_list [A, B, A] displays A then B with the
     * label gone. An empty subscribe_list with recommend_list [C] displays C under the visible
     * label.
     */
    private void getData() {
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getMyDchList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<MySubscriptionDchBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription through the fragment's addDisposable
                        // alongside its other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(MySubscriptionDchBean response, String message) {

                        // Null check covers a response that arrives after the bound views have
                        // been cleared.
                        if (mWkhStateLayout != null)
                            mWkhStateLayout.showSucceedView();
                        if (response != null) {

                            // Cleared before either branch so rows from an earlier load never mix
                            // with the new ones.
                            mDatas.clear();

                            if (response.getSubscribe_list() != null && response.getSubscribe_list().size() > 0){
                                removeDuplicate(response.getSubscribe_list());
                                mDatas.addAll(response.getSubscribe_list());
                                tv_recommend.setVisibility(View.GONE);

                            }else{
                                if (response.getRecommend_list() != null) {
                                    removeDuplicate(response.getRecommend_list());
                                    mDatas.addAll(response.getRecommend_list());
                                }
                                tv_recommend.setVisibility(View.VISIBLE);

                            }


                            mySubscriptionDchAdapter.notifyDataSetChanged();


                            } else {
                            mDatas.clear();

                            showPritaLorNews(mySubscriptionDchAdapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");

                            mySubscriptionDchAdapter.notifyDataSetChanged();
                        }

                    }


                    @Override
                    public void onComplete() {
                        // Both indicators are stopped because either gesture, refresh or
                        // load-more, could have started this request.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        // On failure the previous rows stay in place, since mDatas is cleared only
                        // on success.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Deduplicates in place by the bean's equals and hashCode, keeping the first occurrence of
     * each element in its original order. The caller's list, here the response's own list, is
     * modified. Example: [A, B, A, C] becomes [A, B, C]; an empty list stays empty.
     */
    private void removeDuplicate(List<DchBean> list) {
        LinkedHashSet<DchBean> set = new LinkedHashSet<DchBean>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);

    }

    /**
     * Inflates the no-data layout, sets the given icon and message, and installs it as the
     * adapter's empty view.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int iconId, String nodatatext) {

        View viewEmpty = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView emptyImage = (ImageView) viewEmpty.findViewById(R.id.iv_empty_image);
        TextView emptyText = (TextView) viewEmpty.findViewById(R.id.tv_empty_text);
        emptyImage.setImageResource(iconId);
        emptyText.setText(nodatatext);
        adapter.setEmptyView(viewEmpty);
    }

    /**
     * Installs an empty view whose add button is checked against the stored "islogined" flag. A
     * logged-in user goes to the subscription screen; anyone else goes to the password login
     * screen with request code 444.
     */
    protected void showPritaLorNewsSubscription(BaseQuickAdapter adapter) {

        View viewEmpty = View.inflate(mContext, R.layout.layout_empty_no_data_sub, null);
        TextView emptyText = (TextView) viewEmpty.findViewById(R.id.tv_add);
        emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUtils.getBoolean("islogined", false)) {
                    readyGo(MySubscriptionsNewActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class,444);
                }
            }
        });
        adapter.setEmptyView(viewEmpty);
    }

    /**
     * Marks the host's audio window VISIBLE and fades it to full opacity over 500 ms. The host must be a MainActivity. The method does nothing while the fragment is
     * detached.
     */
    public void onShow() {
        if (getActivity() == null) {
            return;
        }
        View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        flAudioWindow.setVisibility(View.VISIBLE);
        flAudioWindow.animate()
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flAudioWindow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
    }

    /**
     * Fades the host's audio window to transparent over 500 ms with an accelerating curve. The
     * window is set GONE only when the fade ends, so it stays visible while fading and then stops
     * taking layout space. Like onShow, it needs a MainActivity host and does nothing while
     * detached.
     */
    public void onHide() {
        if (getActivity() == null) {
            return;
        }
        View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;    //屏幕密度比例
        int widthPixels = dm.widthPixels;// 宽度（像素）
        int heightPixels = dm.heightPixels; //高度（像素）
        flAudioWindow.animate()
                .alpha(0f)
                .setInterpolator(new AccelerateInterpolator(2.0f))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flAudioWindow.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }

                }).start();
    }

    /***
     * 关注或取消关注，未登录时跳转登录页
     */
    private void gotoSubJz(DchBean baseJzDchBean, TextView tvFollow, View bgView, View ivAdd) {
        // A logged-out user gets a login prompt toast and is sent to the login screen; no request
        // is made.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        } else {
            // is_subscribe "1" means followed, so the tap sends type "2" to unfollow. Any other
            // value, including null, sends "1" to follow.
            if ("1".equals(baseJzDchBean.getIs_subscribe())) {
                userSubscribe("2", baseJzDchBean.getId(),baseJzDchBean,tvFollow,bgView,ivAdd);
            } else {
                userSubscribe("1", baseJzDchBean.getId(),baseJzDchBean,tvFollow,bgView,ivAdd);
            }
        }
    }
    /**
     * Sends one follow or unfollow request for a single id. The id is wrapped in a JSON array, so
     * "42" is sent as "[42]". On success the bean's flag and the passed row views are updated
     * directly, without reloading the list. On failure the server message is shown as a toast and
     * the row is left unchanged.
     */
    private void userSubscribe(final String type, final String dch_id, DchBean baseJzDchBean, TextView tvFollow, View bgView, View ivAdd) {
        JsonArray array=new JsonArray();
        // parseInt throws NumberFormatException for a null or non-numeric id, before any request
        // is made.
        array.add(Integer.parseInt(dch_id));

        String list_id=array.toString();

        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .dchSubscribe(list_id,type+"")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String message) {
                        // A follow (type "1") switches the bean to "1" with followed styling. An
                        // unfollow switches it to "2" with unfollowed styling.
                        if ("1".equals(type)) {//没关注
                            baseJzDchBean.setIs_subscribe("1");
                            tvFollow.setText(App.getAppContext().getString(R.string.added_follow));
                            tvFollow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
                            ivAdd.setVisibility(View.GONE);
                            bgView.setBackgroundResource(R.drawable.mine_follow_button_bg_n);

                            showToast("已关注");
                        } else { //已关注
                            baseJzDchBean.setIs_subscribe("2");
                            tvFollow.setText(App.getAppContext().getString(R.string.add_follow));
                            tvFollow.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            ivAdd.setVisibility(View.VISIBLE);
                            bgView.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);


                        }

                    }

                    @Override

                    public void onFailure(ApiException e) {
                        showToast(e.getMsg());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
