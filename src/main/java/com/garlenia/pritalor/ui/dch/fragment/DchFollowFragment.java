/*
 * Shows the followed-accounts page: a RecyclerView whose rows are built from one getDchFollowList
 * response, with a follow toggle for recommended accounts. init wires the adapter with its "more"
 * and follow callbacks, sends a page-view request whose result is ignored, and loads page 1;
 * upData and the error view's retry also reload from page 1. getData rebuilds mDatas in place into
 * typed sections, and the "more" button steps page through the recommendations before reloading.
 * Follow taps go through gotoSubJz and userSubscribe, which update both the bean and the row's
 * views, while onShow and onHide fade the host activity's audio window in and out.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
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
import com.garlenia.pritalor.model.bean.DchFollowBean;
import com.garlenia.pritalor.model.bean.Dongcheng3Bean;
import com.garlenia.pritalor.model.bean.DongchengTeXunBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.api.OnFollowDchClickListener;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsNewActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.google.gson.JsonArray;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class DchFollowFragment extends BaseFragment{

    private static final int HIDE_THRESHOLD = 20;

    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    private LinearLayoutManager mLinearLayoutManager;
    private DchFollowAdapter dchFollowAdapter;
    /**
     * Recommendation page sent to getDchFollowList; starts at 1 and is reset to 1 by every full
     * reload.
     */
    private int page = 1;

    /**
     * Same list instance the adapter was built with, so getData clears and refills it rather than
     * replacing it.
     */
    private List<DchFollowBean> mDatas = new ArrayList<>();
    private BannerListBean mBannerListBean = new BannerListBean();
    private List<Dongcheng3Bean> mDongcheng3BeanList = new ArrayList<>();
    private List<DongchengTeXunBean> mDongchengTeXunBeanList = new ArrayList<>();
    /**
     * Last non-null response, kept for its recommend count when "more" is tapped; null until the
     * first successful load.
     */
    private DchFollowBean mDchFollowBean;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    public static DchFollowFragment newInstance() {
        DchFollowFragment fragment = new DchFollowFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dch_follow;
    }

    @Override
    protected void init() {
        // An offline start shows the error view with a retry that reloads page 1, but the setup
        // below still runs and the first request is still sent.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast("当前网络不可用，请检查网络情况");
            mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    getData();
                }
            });
            mWkhStateLayout.showErrorView();
        }

        dchFollowAdapter = new DchFollowAdapter(mDatas, this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(dchFollowAdapter);
        dchFollowAdapter.setFollowClickListener(new OnFollowDchClickListener() {
            @Override
            public void onFollow(DchBean dchBean, TextView tvDchName, View viewBg, View ivFohlow) {
                // The adapter passes back the row's views so userSubscribe can restyle them after
                // the server answers.
                gotoSubJz(dchBean, tvDchName, viewBg, ivFohlow);
            }
        });

        rvNewslist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });

        dchFollowAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_more:
                        if (mDchFollowBean != null) {
                            // Pages hold 6 recommendations, and the page wraps to 1 once the next
                            // one would pass recommend_count. Example with 14: page 1 gives 14 - 6
                            // = 8 > 0, so page 2; page 2 gives 2 > 0, so page 3; page 3 gives -4,
                            // so back to 1. Before any successful load, page is left as is and the
                            // same page is fetched again.
                            if ((mDchFollowBean.getRecommend_count() - page * 6) <= 0) {
                                page = 1;
                            } else {
                                page++;
                            }
                        }
                        getData();
                        break;
                }
            }
        });

        // Page-view report; it is observed on the io scheduler and its success callback does
        // nothing, so no UI is touched.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_list", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                    }
                });

        // The initial load always starts from the first page.
        page = 1;
        getData();
    }

    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getDchFollowList(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<DchFollowBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the request with the fragment through addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(DchFollowBean mData, String msg) {
                        // The view binding nulls this field on unbind, and the response can arrive
                        // after that.
                        if (null != mWkhStateLayout) {
                            mWkhStateLayout.showSucceedView();
                        }

                        if (mData != null) {
                            mDchFollowBean = mData;
                            mDatas.clear();
                            // Row 0 is always a header carrying only the subscription flag. After
                            // it comes either the response itself as a type 1 row when
                            // is_subscribe is not "1", or a type 2 row for subscriptions and a
                            // type 3 row for articles, each only when its list is non-empty.
                            // Example: a subscribed user with three followed accounts and no
                            // articles gets rows of types 0 and 2.
                            DchFollowBean dchFollowBean = new DchFollowBean();
                            dchFollowBean.setType(0);
                            dchFollowBean.setIs_subscribe(mData.getIs_subscribe());
                            mDatas.add(dchFollowBean);

                            if (!TextUtils.equals("1", mData.getIs_subscribe())) {//未关注
                                // The response object itself becomes the row, so mDchFollowBean
                                // and this row are the same object.
                                mData.setType(1);
                                mDatas.add(mData);
                            } else {// 已关注
                                if (mData.getSubscribe_list() != null && mData.getSubscribe_list().size() > 0) {
                                    DchFollowBean dchFollowBean1 = new DchFollowBean();
                                    dchFollowBean1.setType(2);
                                    dchFollowBean1.setSubscribe_list(mData.getSubscribe_list());
                                    mDatas.add(dchFollowBean1);
                                }

                                if (mData.getArticle_list() != null && mData.getArticle_list().size() > 0) {
                                    DchFollowBean dchFollowBean1 = new DchFollowBean();
                                    dchFollowBean1.setType(3);
                                    dchFollowBean1.setArticle_list(mData.getArticle_list());
                                    mDatas.add(dchFollowBean1);
                                }
                            }

                            dchFollowAdapter.notifyDataSetChanged();
                        } else {
                            // An empty result on page 1 clears the list and shows the empty view;
                            // on a later page it steps back so page stays on the last page that
                            // loaded.
                            if (page == 1) {
                                mDatas.clear();
                                showPritaLorNews(dchFollowAdapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");
                                dchFollowAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Rolls page back after a failed "more" load, so the next tap computes
                        // from the page actually shown; a failed page 3 returns to 2. Page 1 is
                        // never lowered.
                        if (page > 1) {
                            page--;
                        }
                        showToast(e.getMsg());
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void upData() {
        page = 1;
        getData();
    }

    // 去重数组里的元素
    private void removeDuplicate(List<DchFollowBean> list) {
        // LinkedHashSet drops later duplicates, judged by DchFollowBean's equals and hashCode,
        // while keeping first-seen order; the list is then refilled in place.
        LinkedHashSet<DchFollowBean> set = new LinkedHashSet<DchFollowBean>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    protected void showPritaLorNews(BaseQuickAdapter adapter, int imgPath, String content) {
        // Builds an empty view with the given image and text and hands it to the adapter, which
        // shows it while its data is empty; getData clears mDatas first so it appears.
        View vEmpty = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView ivEmptyImage = vEmpty.findViewById(R.id.iv_empty_image);
        TextView tvEmptyText = vEmpty.findViewById(R.id.tv_empty_text);
        ivEmptyImage.setImageResource(imgPath);
        tvEmptyText.setText(content);
        adapter.setEmptyView(vEmpty);
    }

    protected void showPritaLorNewsSubscription(BaseQuickAdapter adapter) {
        View vEmpty = View.inflate(mContext, R.layout.layout_empty_no_data_sub, null);
        TextView tvAdd = vEmpty.findViewById(R.id.tv_add);
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-in state here comes from the "islogined" preference. Without it, the
                // login screen opens for result with request code 444, which lets a result handler
                // tell this launch apart.
                if (SPUtils.getBoolean("islogined", false)) {
                    readyGo(MySubscriptionsNewActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
            }
        });
        adapter.setEmptyView(vEmpty);
    }

    public void onShow() {
        if (getActivity() == null) {
            return;
        }
        // Requires the host to be MainActivity; the cast throws otherwise.
        final View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        // Made visible before the 500 ms fade to full alpha so the fade can be seen, since onHide
        // leaves the window GONE.
        flAudioWindow.setVisibility(View.VISIBLE);
        flAudioWindow.animate()
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator(2.0f))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        flAudioWindow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
    }

    public void onHide() {
        if (getActivity() == null) {
            return;
        }
        final View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        final float density = dm.density;
        final int widthPixels = dm.widthPixels;
        final int heightPixels = dm.heightPixels;

        // Fades to transparent over 500 ms with acceleration, then sets GONE at the end so the
        // window stops taking space and touches.
        flAudioWindow.animate()
                .alpha(0f)
                .setInterpolator(new AccelerateInterpolator(2.0f))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {

                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        flAudioWindow.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                }).start();
    }

    private void gotoSubJz(DchBean bean, TextView tvDchName, View viewBg, View ivFohlow) {
        // When not logged in, this prompts and opens the login screen without sending any request.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }

        // "1" means already followed, so "2" is sent to unfollow; any other value, null included,
        // sends "1" to follow.
        if ("1".equals(bean.getIs_subscribe())) {
            userSubscribe("2", bean.getId(), bean, tvDchName, viewBg, ivFohlow);
        } else {
            userSubscribe("1", bean.getId(), bean, tvDchName, viewBg, ivFohlow);
        }
    }

    private void userSubscribe(String is_subscribe, String id, DchBean dchBean, TextView tvDchName, View viewBg, View ivFohlow) {
        JsonArray jsonIds = new JsonArray();
        // The server takes a JSON array of ids, so id "37" becomes "[37]"; a non-numeric id throws
        // NumberFormatException before any request is made.
        jsonIds.add(Integer.parseInt(id));
        String ids = jsonIds.toString();

        HttpManager.getInstance().createReq(ApiStore.class)
                .dchSubscribe(ids, "" + is_subscribe)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response mData, String msg) {
                        // The bean and the passed-in views change only after the server confirms,
                        // and only a follow shows a toast.
                        if ("1".equals(is_subscribe)) {
                            dchBean.setIs_subscribe("1");
                            tvDchName.setText(App.getAppContext().getString(R.string.added_follow));
                            tvDchName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A6A6A6));
                            ivFohlow.setVisibility(View.GONE);
                            viewBg.setBackgroundResource(R.drawable.mine_follow_button_bg_n);
                            showToast("已关注");
                        } else {
                            dchBean.setIs_subscribe("2");
                            tvDchName.setText(App.getAppContext().getString(R.string.add_follow));
                            tvDchName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            ivFohlow.setVisibility(View.VISIBLE);
                            viewBg.setBackgroundResource(R.drawable.reporterinfo_follow_button_bg_s);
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
