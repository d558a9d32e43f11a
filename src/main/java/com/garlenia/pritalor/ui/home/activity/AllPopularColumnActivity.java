/*
 * Shows the columns of one channel as swipeable pages with a tab strip, and lets a logged-in user
 * subscribe to or unsubscribe from the column on screen. init reads the starting column from the
 * intent extras. initPopularColumnData then fetches the channel's column list using that column's
 * channel id. Only when the fetch succeeds does initView build the pages, open the starting column
 * and wire the page and app-bar listeners. mHotcolumBean is the column both subscribe buttons act
 * on, and it is replaced on every page change. The button labels follow its is_subscribe value,
 * where "1" shows as subscribed.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.event.CloseAudioWindowEvent;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.HotcolumEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.adapter.AllPopularColumnTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.adapter.PopularColumnPagerAdapter;
import com.garlenia.pritalor.ui.home.fragment.PopularColumnFragment;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.android.material.appbar.AppBarLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

public class AllPopularColumnActivity extends BaseActivity {

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_newsitem)
    ViewPager vpNewsitem;
    /**
     * Filled only by the fetch in initPopularColumnData, and cleared and refilled in place. This
     * same list object is handed to the pager adapter, the tab adapter and each page lookup.
     */
    List<HotcolumBean> mHotcolumBeans = new ArrayList<>();
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private PopularColumnPagerAdapter adapter;
    /**
     * Starts as the column passed in the intent, or an empty bean when there are no extras. After
     * initView it points at an element of mHotcolumBeans, so setIs_subscribe on it also updates
     * the list entry that onPageSelected later reads.
     */
    private HotcolumBean mHotcolumBean = new HotcolumBean();
    private boolean fromAudioDetail=false;//标记是否选择从语音详情进入的
    private boolean haveShowAudioDetail=false;//标记是否展示语音详情
    @Override
    protected int getContentViewId() {
        return R.layout.activity_all_popular_column;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // The extras must carry the starting column under "mHotcolumBean": its channel id drives
        // the fetch and its column id picks the first page.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mHotcolumBean = (HotcolumBean) bundle.getSerializable("mHotcolumBean");
            fromAudioDetail=bundle.getBoolean("fromAudioDetail",false);
        }
        initPopularColumnData();
        // When the user closes the audio window, this broadcasts CloseAudioWindowEvent, marks the
        // shared controller as not displaying the window, and resets both audio-detail flags.
        getAudioWindow().setAudioWindowExitListener(new AudioWindow.AudioWindowExitListener() {
            @Override
            public void onAudioWindowExitListener() {
                EventBus.getDefault().post(new CloseAudioWindowEvent());
                NewsMediaController.getInstance().setAudioWindowDisplayed(false);

                fromAudioDetail=false;
                haveShowAudioDetail = false;
            }
        });
    }

    @Override
    protected void onResume() {
        // Every return to the foreground calls setWindowInvisible and clears the controller's
        // displayed flag before the base class resumes.
        setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        super.onResume();
    }

    /**
     * Must run only after mHotcolumBeans is filled, since every step reads it. It builds one
     * PopularColumnFragment per column and finds the index i1 of the passed column. Example:
     * column ids 5, 8, 9 with a passed id of 8 give i1 = 1. With no match i1 stays 0, and with
     * repeated ids the last match wins.
     */
    private void initView() {
        List<Fragment> fragments = new ArrayList<>();
        int i1 = 0;
        for (int i = 0; i < mHotcolumBeans.size(); i++) {
            fragments.add(PopularColumnFragment.newInstance(mHotcolumBeans.get(i)));
            if (mHotcolumBean.getColumn_id().equals(mHotcolumBeans.get(i).getColumn_id())) {
                i1 = i;
            }
        }
        adapter = new PopularColumnPagerAdapter(getSupportFragmentManager(), fragments, mHotcolumBeans);
        vpNewsitem.setAdapter(adapter);
        initMagicIndicator();
        // tvRight shows only when the app bar is fully collapsed. Example: with a total scroll
        // range of 300, an offset of -300 shows it, while 0 or -150 hide it.
        appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {      // 展开状态
                    tvRight.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {    //折叠状态
                    tvRight.setVisibility(View.VISIBLE);
                } else {    // 中间状态
                    tvRight.setVisibility(View.GONE);
                }
            }
        });
        // The labels come from the starting column's is_subscribe. On an empty list the size check
        // stops get(i1) from running, so both labels fall back to "订阅".
        if (mHotcolumBeans != null && mHotcolumBeans.size() != 0
                && "1".equals(mHotcolumBeans.get(i1).getIs_subscribe())) {
            tvCommit.setText("已订阅");
            tvRight.setText("已订阅");
        } else {
            tvCommit.setText("订阅");
            tvRight.setText("订阅");
        }
        // Pointing mHotcolumBean at the list element here is what ties later setIs_subscribe calls
        // to the list; setCurrentItem opens the pager on the passed column.
        if (mHotcolumBeans != null && mHotcolumBeans.size() != 0) {
            mHotcolumBean = mHotcolumBeans.get(i1);
            vpNewsitem.setCurrentItem(i1);
        }
        vpNewsitem.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Re-targets the buttons at the newly shown column and refreshes both labels from
                // its stored is_subscribe, which includes any toggle made earlier on this screen.
                mHotcolumBean = mHotcolumBeans.get(position);
                if ("1".equals(mHotcolumBeans.get(position).getIs_subscribe())) {
                    tvCommit.setText("已订阅");
                    tvRight.setText("已订阅");
                } else {
                    tvCommit.setText("订阅");
                    tvRight.setText("订阅");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tabs are built from the same column list and ViewPager, and ViewPagerHelper.bind keeps the
     * tab selection following page swipes and scrolls.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new AllPopularColumnTabIndicatorAdapter(mHotcolumBeans, vpNewsitem));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, vpNewsitem);
    }

    /**
     * 获取栏目
     */
    private void initPopularColumnData() {
        // The loading indicator is dismissed in onComplete or onFailure. The subscription is
        // registered through addDisposable so the activity tracks the request. On success the list
        // is cleared before refilling, so a repeated fetch cannot stack columns.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).getAccordChannelIdColumnList(mHotcolumBean.getChannel_id() + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<HotcolumBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(List<HotcolumBean> hotcolumBeans, String message) {
                        mHotcolumBeans.clear();
                        mHotcolumBeans.addAll(hotcolumBeans);
                        initView();

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * Routes the back arrow to finish and both subscribe labels to the same toggle.
     */
    @OnClick({R.id.iv_left, R.id.tv_commit, R.id.tv_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_commit:
                // A user without the "islogined" flag in SPUtils gets a toast and is sent to
                // PwdLoginActivity, and no request is made.
                if (!SPUtils.getBoolean("islogined", false)) {
                    showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                // A stored is_subscribe of "1" means subscribed, so the request sends "2" to
                // unsubscribe. Any other value, including null, takes the subscribe branch and
                // sends "1".
                if ("1".equals(mHotcolumBean.getIs_subscribe())) {
                    showLoading();
                    HttpManager.getInstance().createReq(ApiStore.class)
                            .subscribe(mHotcolumBean.getColumn_id() + "", "2").compose(RxSchedulersHelper.io_main())
                            .subscribe(new BaseObserver<Response>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    addDisposable(d);
                                }

                                @Override
                                public void onSuccess(Response resp, String message) {
                                    // Local state changes only after the server reports success,
                                    // so a failure leaves the labels and flags as they were.
                                    // HotcolumEvent tells other listeners on the default EventBus
                                    // that a subscription changed.
                                    showToast(message + "");
                                    // The current page's list entry is unchecked, and
                                    // mHotcolumBean is marked "2", so paging away and back still
                                    // shows "订阅".
                                    mHotcolumBeans.get(vpNewsitem.getCurrentItem()).setChecked(false);
                                    mHotcolumBean.setIs_subscribe("2");
                                    tvCommit.setText("订阅");
                                    tvRight.setText("订阅");
                                    EventBus.getDefault().post(new HotcolumEvent());
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    dismissLoading();
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }
                            });
                } else {
                    // This branch mirrors the unsubscribe branch with "1". On success it marks the
                    // current entry checked and subscribed, shows "已订阅" on both labels and posts
                    // HotcolumEvent.
                    showLoading();
                    HttpManager.getInstance().createReq(ApiStore.class)
                            .subscribe(mHotcolumBean.getColumn_id() + "", "1").compose(RxSchedulersHelper.io_main())
                            .subscribe(new BaseObserver<Response>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    addDisposable(d);
                                }

                                @Override
                                public void onSuccess(Response resp, String message) {
                                    showToast(message + "");
                                    mHotcolumBeans.get(vpNewsitem.getCurrentItem()).setChecked(true);
                                    mHotcolumBean.setIs_subscribe("1");
                                    tvCommit.setText("已订阅");
                                    tvRight.setText("已订阅");
                                    EventBus.getDefault().post(new HotcolumEvent());
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    dismissLoading();
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }
                            });
                }
                break;
            // tv_right, the label shown while the app bar is collapsed, runs the same login check
            // and toggle as tv_commit. Both labels are set together, so they stay identical
            // whichever one is tapped.
            case R.id.tv_right:
                if (!SPUtils.getBoolean("islogined", false)) {
                    showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                if ("1".equals(mHotcolumBean.getIs_subscribe())) {
                    showLoading();
                    HttpManager.getInstance().createReq(ApiStore.class)
                            .subscribe(mHotcolumBean.getColumn_id() + "", "2").compose(RxSchedulersHelper.io_main())
                            .subscribe(new BaseObserver<Response>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    addDisposable(d);
                                }

                                @Override
                                public void onSuccess(Response resp, String message) {
                                    showToast(message + "");
                                    mHotcolumBeans.get(vpNewsitem.getCurrentItem()).setChecked(false);
                                    mHotcolumBean.setIs_subscribe("2");
                                    tvCommit.setText("订阅");
                                    tvRight.setText("订阅");
                                    EventBus.getDefault().post(new HotcolumEvent());
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    dismissLoading();
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }
                            });
                } else {
                    showLoading();
                    HttpManager.getInstance().createReq(ApiStore.class)
                            .subscribe(mHotcolumBean.getColumn_id() + "", "1").compose(RxSchedulersHelper.io_main())
                            .subscribe(new BaseObserver<Response>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    addDisposable(d);
                                }

                                @Override
                                public void onSuccess(Response resp, String message) {
                                    showToast(message + "");
                                    mHotcolumBeans.get(vpNewsitem.getCurrentItem()).setChecked(true);
                                    mHotcolumBean.setIs_subscribe("1");
                                    tvCommit.setText("已订阅");
                                    tvRight.setText("已订阅");
                                    EventBus.getDefault().post(new HotcolumEvent());
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    dismissLoading();
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }
                            });
                }

                break;
        }
    }
}
