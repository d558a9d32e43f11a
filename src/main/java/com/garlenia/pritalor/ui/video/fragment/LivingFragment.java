/*
 * Shows a pull-to-refresh, paged vertical list of video items from the API and autoplays one item
 * as the list scrolls. getVideoList fills mVideoList and removes duplicates, then hands the list
 * to LivingAdapter and to the scroll calculator helper, which decides which row plays through the
 * shared NewsMediaController singleton; this screen sets that controller to player type 3.
 * onFirstVisibleToUser has to run before the other callbacks, because it creates the helper,
 * layout manager, adapter and refresh listeners. The visibility callbacks refresh when the
 * column's last refresh is more than 30 minutes old, and otherwise resume or start playback. While
 * the activity's audio window is shown, scrolling fades it out or back in.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.VideoColumBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.video.adapter.LivingAdapter;
import com.garlenia.pritalor.utils.AliyunScrollCalculatorHelper;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 * desc   :  直播
 * </pre>
 */
public class LivingFragment extends BaseLazyFragment {

    /**
     * View fields filled by LivingFragment_ViewBinding and set back to null on unbind, which is
     * why many methods check them for null first.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_living)
    RecyclerView mRvLiving;

    /**
     * 1-based page of the list request. Load more increments it before the request, and it is
     * rolled back when a later page comes back empty or fails, so the next load more asks for the
     * same page again.
     */
    private int page = 1;
    /**
     * The single backing list. The same object is passed to the adapter and to the scroll helper,
     * so it is changed in place and each change is followed by notifyDataSetChanged.
     */
    private List<NewsListInfoBean> mVideoList = new ArrayList<>();
    private LivingAdapter mAdapter;//列表适配器
    private LinearLayoutManager manager;//线性垂直布局
    /**
     * Column read from the fragment arguments. Its refresh time drives isShowTime, and it stays
     * null without arguments, which makes isShowTime always false.
     */
    private VideoColumBean mVideoColumBean;
    /**
     * Set to true by onActivityResult and never set back to false in this class, so after any
     * activity result onResume no longer auto-refreshes.
     */
    private boolean isForActivity; //记录是activity 返回的 还是 vp滚动的
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    /**
     * Follows setUserVisibleHint and is cleared again in onPause and onInvisibleToUser. onResume
     * reads it to decide whether to refresh.
     */
    private boolean isVisible;

    /**
     * Row position that onActivityResult uses to find the row view and rebind the running player
     * to it. It is set from outside through the setter.
     */
    private int currentPostion = 0; //正在播放第几个  默认0， 从详情页 返回
    public int getCurrentPostion() {
        return currentPostion;
    }
    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
    }

    /**
     * Created in onFirstVisibleToUser with the ids of the player view and the texture view inside
     * each row. It receives the list data and the scroll events.
     */
    private AliyunScrollCalculatorHelper scrollCalculatorHelper; //按高度计算的


    private boolean isNeedInit = true;

    public static LivingFragment newInstance() {
        return new LivingFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_living;
    }

    @Override
    protected void init() {
    }

    /**
     * autoRefresh animates the header and fires the refresh listener from refreshData, which
     * reloads page 1. Before the views are bound it does nothing.
     */
    public void refreshDataOnclik(){
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }

    }



    //去重
    private void removeDuplicate(List<NewsListInfoBean> mList) {
        // A LinkedHashSet keeps the first occurrence of each item in its original order, judged by
        // the bean's equals and hashCode. For example, [A, B, A, C] becomes [A, B, C], and the
        // list is refilled in place so the adapter keeps the same object.
        LinkedHashSet<NewsListInfoBean> set = new LinkedHashSet<>(mList.size());
        set.addAll(mList);
        mList.clear();
        mList.addAll(set);
    }

    /**
     * 上拉加载更多 和 下拉刷新
     */
    private void refreshData() {
        // Refresh path: claim the controller for type 3, release the other players, restart at
        // page 1 and reset the footer's load-more state before requesting.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            NewsMediaController.getInstance().setPlayerType(3);
            NewsMediaController.getInstance().releaseExceptPlayer();
            page = 1;
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
            getVideoList();
        });
        // Load more moves to the next page before requesting, and getVideoList undoes this on an
        // empty or failed result.
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getVideoList();
        });
        // Of these callbacks only onHeaderFinish acts: once the refresh header has closed,
        // startOne tries to autoplay a row in the freshly loaded list.
        mSmartRefreshLayout.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                startOne();
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    /**
     * Requests page `page` of list "6". io_main delivers the callbacks on the main thread, so
     * views and the list can be touched directly, and the subscription is handed to addDisposable.
     */
    private void getVideoList() {
        HttpManager
                .getInstance()
                .createReq(ApiStore.class)
                .getVideoList("6", page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBean, String resultPritalor) {
                        if (mWkhStateLayout != null) {
                            mWkhStateLayout.showSucceedView();
                        }
                        // A successful first page stamps the column's refresh time, which
                        // isShowTime compares against its 30-minute window.
                        if (page == 1) {
                            if (mVideoColumBean != null) {
                                long l = System.currentTimeMillis();
                                mVideoColumBean.setRefreshTime(l);
                            }

                        }
                        // Non-empty result: page 1 replaces the list and later pages append, then
                        // duplicates are dropped and both the adapter and the helper see the
                        // merged list. The refresh indicators are closed by onComplete.
                        if (null != newsListInfoBean && newsListInfoBean.size() != 0) {
                            if (page == 1) {
                                mVideoList.clear();
                            }
                            mVideoList.addAll(newsListInfoBean);
                            removeDuplicate(mVideoList);
                            mAdapter.notifyDataSetChanged();
                            scrollCalculatorHelper.setData(mVideoList);
                        } else {
                            // Empty result: page 1 clears the list and shows the empty view. A
                            // later page only rolls back the counter, so an empty page 3 leaves
                            // page at 2 and the next load more asks for 3 again.
                            if (page == 1) {
                                mVideoList.clear();
                                mAdapter.notifyDataSetChanged();
                                showPritaLorNews(mAdapter, R.mipmap.video_icon_nocomment, "暂无视频哦~");
                            } else {
                                page--;
                            }
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore(true);
                                mSmartRefreshLayout.finishLoadMore();
                                mSmartRefreshLayout.finishRefresh();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (e != null) {
                            // Code 520 shows the full-screen error view only when nothing is
                            // loaded yet. With items already on screen, the list stays as it is.
                            if (e.getCode() == 520) {
                                if (mVideoList.size() == 0) {
                                    mWkhStateLayout.showErrorView();
                                }
                            }
                        }
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                        // Only pages above 1 roll back, so a failed refresh stays on page 1
                        // instead of dropping to 0.
                        if (page > 1) {
                            page--;
                        }
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // Closes both indicators on a normal end, which covers the non-empty
                        // success path that does not close them itself.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                        super.onComplete();
                    }
                });
    }

    /**
     * Builds an empty-state view from the given icon and text and installs it on the adapter,
     * which shows it while it has no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int iconResId, String hintString) {
        View view = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView image = view.findViewById(R.id.iv_empty_image);
        TextView textView = view.findViewById(R.id.tv_empty_text);
        image.setImageResource(iconResId);
        textView.setText(hintString);
        baseQuickAdapter.setEmptyView(view);
    }



    @Override
    protected void onFirstVisibleToUser() {
        // The column is passed under the "VIDEO_COLUMN_BEAN" key. Without arguments it stays null,
        // and the stale-data refresh check then never fires.
        if (getArguments() != null) {
            mVideoColumBean = (VideoColumBean) getArguments().get("VIDEO_COLUMN_BEAN");
        }
        NewsMediaController.getInstance().setPlayerType(3);
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSmartRefreshLayout.autoRefresh();
            }
        });
        // Band of 180dp above and below the screen centre. For a 1920px-high screen at density 3,
        // 180dp is 540px, so it runs from 420 to 1500.
        final int playTop = CommonUtil.getScreenHeight(App.getAppContext()) / 2 - CommonUtil.dip2px(App.getAppContext(), 180);
        final int playBottom = CommonUtil.getScreenHeight(App.getAppContext()) / 2 + CommonUtil.dip2px(App.getAppContext(), 180);
        scrollCalculatorHelper = new AliyunScrollCalculatorHelper(R.id.video_player_view, R.id.video_texture_view);

        manager = new LinearLayoutManager(mContext);
        mRvLiving.setLayoutManager(manager);//设置推列表条目
        mAdapter = new LivingAdapter(mVideoList, this);
        mRvLiving.setAdapter(mAdapter);
        // Forwards scroll state and visible ranges to the helper, and drives the hide/show logic
        // of the audio window.
        mRvLiving.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;
            int firstVisibleItem;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                firstVisibleItem = manager.findFirstVisibleItemPosition();
                lastVisibleItem = manager.findLastVisibleItemPosition();
                try {
                    // Scroll-driven play choice is skipped while a player is full screen. Any
                    // exception from the helper is printed and swallowed, so scrolling never
                    // crashes.
                    if (!GSYVideoManager.isFullState(getActivity())) {
                        scrollCalculatorHelper.onScroll(firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // dy only adds up in the direction that would change the state, and the sum is
                // checked at the start of the next scroll event. For example, while visible,
                // downward steps of 8, 8 and 8 reach 24, and the following event sees more than
                // 20, hides the window and resets to 0.
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()){
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }

                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }

            }
        });

        refreshData();
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "live_list", "android", "")
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String message) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes only while visible and not returning from an activity result.
        if (isVisible) {
            if (!isForActivity) {
                mSmartRefreshLayout.autoRefresh();
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Marks the fragment hidden and stops any running refresh or load-more animation so that
        // it does not hang while paused.
        isVisible = false;
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
    }


    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        // The flag is set before anything else. With request 8888, RESULT_OK and a playing
        // controller, the player is rebound to the row at currentPostion without stopping; in
        // every other case the helper picks a row and plays it.
        isForActivity = true;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 8888 && resultCode == Activity.RESULT_OK && NewsMediaController.getInstance().isPlaying()) {
            // Returns null when that row is not laid out, and then nothing is rebound.
            View view = manager.findViewByPosition(currentPostion);
            if (view != null) {
                AliyunVodPlayerView videoPlayer = view.findViewById(R.id.video_player_view);
                videoPlayer.reset();
                videoPlayer.setVideoVolumeVisibility(false, 0);
                ListTextureView mTextureView = view.findViewById(R.id.video_texture_view);
                NewsMediaController.getInstance().setVodPlayerView(videoPlayer, getActivity());
                NewsMediaController.getInstance().setTextureView(mTextureView, currentPostion);
                NewsMediaController.getInstance().setPlayPosition(currentPostion);
                NewsMediaController.getInstance().noStopPlay();
            }
        } else {
            if (scrollCalculatorHelper != null && mRvLiving != null) {
                scrollCalculatorHelper.playVideo(mRvLiving);
            }
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible with data older than 30 minutes and no refresh
        // running, it refreshes. When it is hidden, the players other than the current one are
        // released.
        isVisible = isVisibleToUser;
        if (mSmartRefreshLayout != null) {
            if (!mSmartRefreshLayout.isRefreshing()) {
                if (isVisible) {
                    if (isShowTime()) {
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.autoRefresh();
                        }
                    }
                }
            }
        }
        NewsMediaController.getInstance().setPlayerType(3);
        if (NewsMediaController.getInstance() != null && !isVisible) {
            NewsMediaController.getInstance().releaseExceptPlayer();
        }
    }


    @Override
    protected void onVisibleToUser() {
        //恢复上次播放的状态
        if (NewsMediaController.getInstance().getPlayPosition() >= 0) {
            // Resumes only when the controller holds a position of 0 or more and is paused,
            // letting the helper adjust its control state first.
            if ((NewsMediaController.getInstance().isPause())) {
                scrollCalculatorHelper.currentControl(false);
                NewsMediaController.getInstance().start();
            }
        }

        if (NewsMediaController.getInstance().isAudioWindowDisplayed()){
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Re-enables startOne. If a stale-data refresh starts, playback waits for onHeaderFinish;
        // otherwise startOne runs at once.
        isNeedInit = true;
        isNeedPlay = true;
        if (mSmartRefreshLayout != null && !mSmartRefreshLayout.isRefreshing() && isShowTime()) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.autoRefresh();
            }
        } else {
            startOne();
        }

    }


    //暂停视频
    private void pauseVideo() {
        // Pauses only while the controller is set to type 3, the type this fragment sets, so
        // another screen's player is left alone.
        if (NewsMediaController.getInstance().getPlayerType() == 3) {
            NewsMediaController.getInstance().pause();
        }
    }

    private boolean isNeedPlay = true;

    /**
     * Autoplays only when isNeedPlay is set (it is cleared when the fragment is hidden), Wi-Fi is
     * connected and the helper exists. On mobile data nothing starts by itself.
     */
    public void startOne() {
        if (isNeedPlay) {
            if (NetworkUtils.isWifiConnected(App.getAppContext())) {
                if (scrollCalculatorHelper != null) {
                    scrollCalculatorHelper.startOne(mRvLiving);
                }
            }
        }

    }


    /**
     * Jumps to the first row, then reloads page 1 through the refresh listener.
     */
    public void refreshDataAndTop() {
        if (mRvLiving != null) {
            mRvLiving.scrollToPosition(0);
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void onInvisibleToUser() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
        // Blocks startOne while hidden. The adapter's flag skips the helper's currentControl(true)
        // exactly once: it is cleared here, so the next hide releases as usual.
        isNeedPlay = false;
        if (mAdapter != null) {
            if (!mAdapter.isNoreleaseAllVideos()) {
                scrollCalculatorHelper.currentControl(true);
            } else {
                mAdapter.setNoreleaseAllVideos(false);
            }
        }
        isVisible = false;
    }

    /**
     * True when more than 1800 seconds (30 minutes) have passed since the column's stored refresh
     * time. Integer division cuts off milliseconds: 1,900,000 ms gives 1900 s and true, while
     * 1,800,999 ms gives 1800 s and false.
     */
    private boolean isShowTime() {
        if (mVideoColumBean == null) {
            return false;
        }
        long refreshTime = mVideoColumBean.getRefreshTime();
        long l = System.currentTimeMillis();
        long time = (l - refreshTime) / 1000;
        if (time > 1800) {
            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Pixels of scroll in one direction needed before the audio window is hidden or shown.
     */
    private static final int HIDE_THRESHOLD = 20;
    private int scrolledDistance = 0;
    private boolean controlsVisible = true;

    /**
     * Returns when the fragment is detached. Otherwise it fades the activity's audio window to
     * alpha 0 over 500ms, speeding up, and sets it GONE once the fade ends so that it stops taking
     * layout space.
     */
    public void onHide() {
        if (((MainActivity) getActivity()) == null){
            return;
        }
        View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();

        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        ViewPropertyAnimator propertyAnimator = flAudioWindow.animate();
        propertyAnimator
                .alpha(0f)
                .setInterpolator(new AccelerateInterpolator(2))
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
                })
                .start();
    }

    /**
     * Returns when the fragment is detached. Otherwise it fades the audio window back to alpha 1
     * over 500ms, slowing down.
     */
    public void onShow() {
        if (((MainActivity) getActivity()) == null){
            return;
        }
        View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();

        // The view is set VISIBLE before the 500ms fade-in starts.
        flAudioWindow.setVisibility(View.VISIBLE);
        flAudioWindow.animate()
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator(2))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Sets VISIBLE again at the end so the window is left shown after the
                        // fade-in completes.
                        flAudioWindow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                })
                .start();

    }
}
