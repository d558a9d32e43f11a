/*
 * Shows one column's video news as a paged list, loaded from the network with pull-to-refresh and
 * load-more, and drives the inline players as the list scrolls. newInstance stores the column in
 * the arguments and init reads it into mmItem. onFirstVisibleToUser builds the list, adapter and
 * scroll listener, then calls refreshData, whose autoRefresh runs the refresh listener, which
 * calls getNewVideoLive and then loadNewVideoLive to fetch a page into the adapter. The page
 * counter, keywor and currentPostion are shared across these paths, and onActivityResult uses
 * currentPostion to find the row handed to another screen. The visibility callbacks release or
 * reset players, and scrolling also fades the host activity's audio window.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.Manifest;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.VideoCallbackEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewVideoLiveColumnBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.video.adapter.Video2Adapter;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.ScrollCalculatorHelper;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.SwitchUtil;
import com.garlenia.pritalor.widget.DividerDecoration;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Lazy fragment: list, adapter and first load are set up in onFirstVisibleToUser, not when the
 * view is created, so the view fields here are null-checked where they may be reached earlier.
 */
public class VideoFragmentNewFirst extends BaseLazyFragment {

    @BindView(R.id.smart_refresh_layout22)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_video22)
    RecyclerView mRvVideo;
    @BindView(R.id.mWkhStateLayout22)
    WkhStateLayout mWkhStateLayout;
    private Video2Adapter mAdapter;
    /**
     * 1-based page sent with each list request; load-more increments it before asking, and an
     * empty or failed later page decrements it back so the next load-more asks for the same page
     * again.
     */
    private int page = 1;
    private List<MultiItemEntity> mVideoList = new ArrayList<>();
    /**
     * Adapter position of the row whose player is handed to another screen; set from outside
     * through the setter and read by onActivityResult to find that row's view.
     */
    private int currentPostion = 0;
    /**
     * Cleared when request 999 returns RESULT_OK, so the next onVisibleToUser does not call
     * initUIState on the resumed row; onVisibleToUser then sets it back to true.
     */
    private boolean isNeedInit = true;
    /**
     * Pixels of scrolling in one direction needed before the audio window is hidden or shown
     * again.
     */
    private static final int HIDE_THRESHOLD = 20;
    private ScrollCalculatorHelper scrollCalculatorHelper;
    private LinearLayoutManager manager;
    /**
     * Sum of dy while scrolling in the direction that would toggle the audio window; reset to 0 at
     * each toggle.
     */
    private int scrolledDistance = 0;
    /**
     * Whether this fragment last showed (true) or hid (false) the audio window; starts visible.
     */
    private boolean controlsVisible = true;
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    PermissionUtil permissionUtil;
    /**
     * Column read from the arguments in init; every refresh and load-more is skipped while it is
     * null.
     */
    public NewVideoLiveColumnBean mmItem;

    public int getCurrentPostion() {
        return currentPostion;
    }

    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
    }

    /**
     * Puts the column in the arguments under "item", the key init reads back, so it is restored
     * with the fragment.
     */
    public static VideoFragmentNewFirst newInstance(NewVideoLiveColumnBean item) {
        VideoFragmentNewFirst videoFragment = new VideoFragmentNewFirst();
        Bundle bundle = new Bundle();
        bundle.putSerializable("item", item);
        videoFragment.setArguments(bundle);
        return videoFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_video_layout;
    }

    @Override
    protected void init() {
        // Assumes the fragment was built through newInstance; otherwise there are no arguments to
        // read.
        mmItem = (NewVideoLiveColumnBean )getArguments().getSerializable("item");
    }

    /**
     * Lets the host hear about each pull-to-refresh; it is called before the reload request is
     * made.
     */
    public interface OnRefreshData{
        void onRefreshData();
    }

    public OnRefreshData mOnRefreshData;

    public void setmOnRefreshData(OnRefreshData mOnRefreshData) {
        this.mOnRefreshData = mOnRefreshData;
    }

    /**
     * Keyword of the last request; refresh and load-more pass it again so paging stays within the
     * same search.
     */
    public String keywor;
    /**
     * Listeners are registered before autoRefresh, because autoRefresh fires the refresh listener
     * and that is what makes the first load.
     */
    private void refreshData() {
        mSmartRefreshLayout.setOnRefreshListener(
                mRefreshLayout -> {
                    page = 1;
                    if (mRefreshLayout != null) {
                        // Ends any pending load-more as unsuccessful, since page is reset to 1 and
                        // a later-page answer is no longer wanted.
                        mRefreshLayout.finishLoadMore(false);
                    }
                    if (mOnRefreshData != null) {
                        mOnRefreshData.onRefreshData();
                    }
                    if (mmItem != null){
                        getNewVideoLive(mmItem.getColumn_id(),keywor);
                    }
                });

        mSmartRefreshLayout.setOnLoadMoreListener(mRefreshLayout -> {
            // Incremented before the request; loadNewVideoLive undoes it if the page comes back
            // empty or fails.
            page++;
            if (mmItem != null){
                loadNewVideoLive(mmItem.getColumn_id(),keywor);
            }
        });
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Triggers a refresh as if pulled; does nothing before the view is bound.
     */
    public void refreshDataOnclik() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();
        }
    }

    /**
     * Sends a praise for newsId and, on success, marks the row at position as praised and raises
     * its count by one.
     */
    private void gotoZan(TextView tvZan, int position,String newsId) {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).detailPraise2("2", newsId)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Number>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Number data, String msg) {
                        try {
                            // position comes from the click; if the list has changed since, the
                            // index or the cast can throw, which the catch absorbs and leaves the
                            // row as it was.
                            NewsListInfoRowBean infoRowBean = ((NewsListInfoBean) mVideoList.get(position)).getRow();
                            String zan_num = infoRowBean.getZan_num();
                            // Left to right: Integer.valueOf("12") + 1 gives 13, then + "" gives
                            // "13"; an empty or null count gives "1"; a non-numeric count throws
                            // and is caught.
                            String zan_result = TextUtils.isEmpty(zan_num) ? "1" : Integer.valueOf(zan_num) + 1 + "";
                            infoRowBean.setZan(true);
                            infoRowBean.setZan_num(zan_result);
                            mAdapter.notifyItemChanged(position);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Both onComplete and onFailure dismiss the loading dialog, so it ends on
                    // either outcome.
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }
                });
    }


    /**
     * Inflates the no-data layout with the given image and text and sets it as the adapter's empty
     * view, which the adapter shows when it holds no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter bjnewsmAcademainCircleAdapter, int mipmepId, String string) {
        View headview2 = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = headview2.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = headview2.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(mipmepId);
        tv_empty_text.setText(string);
        bjnewsmAcademainCircleAdapter.setEmptyView(headview2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 999 with RESULT_OK: the row's player takes back the play state through
        // SwitchUtil and is bound to its own surface, then resumes by the rule below.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            isNeedInit = false;

            // findViewByPosition returns null for a row that is off screen; then playback is not
            // taken back.
            View itemView = manager.findViewByPosition(currentPostion);
            if (itemView == null) {
                return;
            }
            BjnewGSYVideoPlayer mVideo = (BjnewGSYVideoPlayer) itemView.findViewById(R.id.video_view);

            TextView tv_video_type = (TextView) itemView.findViewById(R.id.tv_video_type);
            // The type label is hidden while the video plays; the callback below shows it again
            // when playback completes.
            tv_video_type.setVisibility(View.GONE);

            // State is cloned into this player before setSurfaceToPlay binds its surface.
            SwitchUtil.clonePlayState(mVideo);
            mVideo.setSurfaceToPlay();

            mVideo.setVideoAllCallBack(new GSYSampleCallBack() {
                @Override
                public void onPrepared(String url, Object... objects) {
                    super.onPrepared(url, objects);
                    tv_video_type.setVisibility(View.GONE);
                }

                @Override
                public void onAutoComplete(String url, Object... objects) {
                    super.onAutoComplete(url, objects);
                    tv_video_type.setVisibility(View.VISIBLE);
                }

                @Override
                public void onEnterFullscreen(String url, Object... objects) {
                    super.onEnterFullscreen(url, objects);
                    // Posts VideoCallbackEvent(1) on entering fullscreen and VideoCallbackEvent(2)
                    // on leaving it, for subscribers on the default bus.
                    EventBus.getDefault().post(new VideoCallbackEvent(1));
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    EventBus.getDefault().post(new VideoCallbackEvent(2));
                }
            });

            // For any network type other than 1, a player in state 2 gets clickStartIconPritalor and
            // the thumbnail is made tappable to call it again. For type 1, clickStartIconPritalor is
            // called unless the state is already 2.
            if (NetworkUtils.getNetWorkType(App.getAppContext()) != 1) {
                if (mVideo.getCurrentState() == 2) {
                    mVideo.clickStartIconPritalor();
                }
                mVideo.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                mVideo.getThumbImageViewLayout().setOnClickListener(
                        new View.OnClickListener(){
                            @Override
                            public void onClick(View view) {
                                mVideo.clickStartIconPritalor();
                            }
                        });
            } else {
                if (mVideo.getCurrentState() != 2) {
                    mVideo.clickStartIconPritalor();
                }
            }
        }
        // Request 999 with result 533: the row's player is reset with initUIState instead of
        // resuming; skipped when the row is off screen.
        if (requestCode == 999 && resultCode == 533) {
            View itemView = manager.findViewByPosition(currentPostion);
            if (itemView != null) {
                ((BjnewGSYVideoPlayer) itemView.findViewById(R.id.video_view)).initUIState();
            }
            MyLogger.e("----onActivityResult", "---");
        }
    }

    @Override
    protected void onFirstVisibleToUser() {

        if (mWkhStateLayout == null) {
            Log.e("****************", "");
        }
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Band around the screen's vertical middle, 180dp each way; for a 1920px screen at density
        // 3, 180dp is 540px, so the band is 420 to 1500.
        int minVideoY = CommonUtil.getScreenHeight(App.getAppContext()) / 2 - CommonUtil.dip2px(App.getAppContext(), 180);
        int maxVideoY = CommonUtil.getScreenHeight(App.getAppContext()) / 2 + CommonUtil.dip2px(App.getAppContext(), 180);

        MyLogger.e("getScreenHeight", "---" + CommonUtil.getScreenHeight(App.getAppContext()));
        MyLogger.e("getScreen180Height", "---" + CommonUtil.dip2px(App.getAppContext(), 180));

        // Helper gets the player view id and the band; scroll events below are forwarded to it.
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_view, minVideoY, maxVideoY);
        // Kept as a field because onActivityResult and onVisibleToUser look up row views through
        // findViewByPosition.
        manager = new LinearLayoutManager(mContext);
        mRvVideo.setLayoutManager(manager);
        DividerDecoration dividerDecoration = new DividerDecoration(mContext, 1, 40, Color.WHITE);
        mRvVideo.addItemDecoration(dividerDecoration);
        mAdapter = new Video2Adapter(mVideoList, this);
        mAdapter.setOnMinIconItemClick(new Video2Adapter.OnMinIconItemClick() {
            @Override
            public void onZan(TextView tvZan, int position, String uuid) {
                gotoZan(tvZan, position,uuid);
            }

            @Override
            public void onMsg(String uuid) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                // Opens the comment list with the item's id under "uuid".
                readyGo(CommentListActivity.class, bundle);
            }

            @Override
            public void onShare(int position, String uuid) {
                // Share takes the row at position; with storage permission granted it records a
                // share hit and opens the share popup with the row's title, link and cover,
                // otherwise it shows a toast.
                NewsListInfoRowBean newsTempDetailBean = ((NewsListInfoBean) mVideoList.get(position)).getRow();
                if (newsTempDetailBean != null) {
                    // Built on the first share and reused for later ones.
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                        @Override
                        public void callback(boolean granted, boolean isShowSetting) {
                            if (granted) {
                                // Both subscribe and observe on io, so the result of the share hit
                                // never reaches the main thread and is ignored.
                                HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "share", "article_detail", "android", uuid + "")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response data, String msg) {

                                            }
                                        });
                                // mShareModel is one object for the fragment, overwritten on each
                                // share before the popup opens.
                                mShareModel.setDesc("");
                                mShareModel.setTitle(newsTempDetailBean.getTitle() + "");
                                mShareModel.setUrl(newsTempDetailBean.getShare_url());
                                mShareModel.setImage(newsTempDetailBean.getCover());
                                mShareHelper.showPopupWindow(mContext, mShareModel);
                            } else {
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }
            }
        });
        mRvVideo.setAdapter(mAdapter);
        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Refreshed on every onScrolled from the layout manager before being passed to the
            // helper.
            int firstVisibleItem, lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                MyLogger.e("---newState--", "------" + newState);
                scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                MyLogger.e("-----", "------");

                firstVisibleItem = manager.findFirstVisibleItemPosition();
                lastVisibleItem = manager.findLastVisibleItemPosition();

                try {
                    // The helper is skipped while a player is fullscreen, so list scrolling does
                    // not change playback; exceptions are caught so the audio-window logic below
                    // still runs.
                    if (!GSYVideoManager.isFullState(getActivity())) {
                        scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Hide or show the audio window depending on scroll direction
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {
                    // The check runs before this event's dy is added: with the window visible,
                    // three scrolls of dy 8 reach 24, and the next onScrolled sees 24 > 20, hides
                    // it and resets to 0.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                    // Only movement in the toggling direction is added; movement the other way is
                    // ignored, not subtracted.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }

            }


        });
        // Called after the adapter is set, since the first load's success writes into mAdapter.
        refreshData();
        // Records one list page hit per first visibility, on io threads, ignoring the result.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "video_list", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });
    }

    @Override
    protected void onVisibleToUser() {

        MyLogger.e("---", "1onVisibleToUser");

        // On becoming visible, the player row the video manager reports as playing gets
        // initUIState when the tag is "VideoAdapter" and no fullscreen is active, unless
        // isNeedInit was cleared; an off-screen row gives a null view whose exception is caught.
        if (GSYVideoManager.instance().getPlayPosition() >= 0) {

            int position = GSYVideoManager.instance().getPlayPosition();
            //对应的播放列表TAG
            if (GSYVideoManager.instance().getPlayTag().equals("VideoAdapter")) {
                try {
                    if (!GSYVideoManager.isFullState(getActivity())) {
                        BjnewGSYVideoPlayer v = (BjnewGSYVideoPlayer) manager.findViewByPosition(position).findViewById(R.id.video_view);
                        if (isNeedInit) {
                            v.initUIState();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reset so only the one visibility right after a RESULT_OK return skips initUIState.
        isNeedInit = true;

    }

    @Override
    protected void onInvisibleToUser() {
        MyLogger.e("---", "1onInvisibleToUser");

        // The adapter's flag spares the players for one hide: it is cleared instead of releasing,
        // so the next hide releases them.
        if (mAdapter != null) {
            if (!mAdapter.isNoreleaseAllVideos()) {
                GSYVideoManager.releaseAllVideos();
            } else {
                mAdapter.setNoreleaseAllVideos(false);
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases every player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * Reloads the current column with a new keyword, from page 1. It does nothing until
     * the column argument has been read.
     */
    public void getNewVideoLive(String keyword) {
        if (mmItem != null){
            getNewVideoLive(mmItem.getColumn_id(),keyword);
        }
    }

    /**
     * Stops every player before reloading the given column and keyword from page 1.
     */
    public void getNewVideoLiveEdit(String columnId,String keywor) {
        GSYVideoManager.releaseAllVideos();
        getNewVideoLive(columnId,keywor);
    }


    public void getNewVideoLive(String columnId,String keywor) {
        // A fresh load starts at page 1, as the pull-to-refresh does; only load-more asks for later pages.
        page = 1;
        loadNewVideoLive(columnId,keywor);
    }

    private void loadNewVideoLive(String columnId,String keywor) {
        // Stored before the request, so a refresh or load-more that follows reuses this keyword.
        this.keywor = keywor;
        HttpManager.getInstance().createReq(ApiStore.class).getNewVideoLive2(columnId,keywor,page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> data, String msg) {

                        // The success view is shown for any successful answer, empty or not; the
                        // empty view handles the no-data case.
                        mWkhStateLayout.showSucceedView();

                        // An empty page 1 clears the list and shows the empty view; an empty later
                        // page only undoes the increment.
                        if (data == null || data.size() == 0) {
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
                        } else {
                            // Page 1 clears before adding, so a refresh replaces the list; later
                            // pages append.
                            if (page == 1) {
                                mVideoList.clear();
                            }
                            mAdapter.addData(data);
                        }

                        mAdapter.notifyDataSetChanged();

                        // Finishes whichever of refresh or load-more was running; calling both is
                        // harmless for the one not active.
                        if (mSmartRefreshLayout != null ) {
                            mSmartRefreshLayout.finishLoadMore(true);
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        // Undoes the load-more increment; page never drops below 1 here.
                        if (page > 1) {
                            page--;
                        }
                        if (ex != null) {
                            // The error view replaces the list only for code 520 with nothing
                            // listed; otherwise the existing list stays and only a toast is shown.
                            if (ex.getCode() == 520 && mVideoList.size() == 0) {
                                mWkhStateLayout.showErrorView();
                            }
                        }
                        showToast(ex.getMsg() + "");
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                        super.onFailure(ex);
                    }

                    @Override
                    public void onComplete() {
                        // Completion also finishes the indicators, for a stream that completes
                        // without the paths above.
                        if (mSmartRefreshLayout != null ) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                        super.onComplete();
                    }
                });

    }

    /**
     * Sets the app-wide permission text provider and builds the dialog settings once, bound to
     * this fragment through with(this).
     */
    private void initPermissionUtil() {
        PermissionUtil.setPermissionTextProvider(new NewsDetailActivity.PermissionTextProviderImpl(getActivity().getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Fades the host activity's audio window to transparent over 500ms with an accelerating curve,
     * then sets it GONE when the fade ends; does nothing once the fragment is detached.
     */
    public void onHide() {
        if (((MainActivity) getActivity()) == null) {
            return;
        }
        final View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        final float density = metrics.density;
        final int screenWidth = metrics.widthPixels;
        final int screenHeight = metrics.heightPixels;

        flAudioWindow.animate()
                .alpha(0.0f)
                .setInterpolator(new AccelerateInterpolator(2))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // GONE at the end, so the faded window stops taking space and touches.
                        flAudioWindow.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();
    }

    /**
     * Reverses onHide: the window is made visible first, so the fade-in is seen from its current
     * alpha, and it ends fully opaque; does nothing once detached.
     */
    public void onShow() {
        if (((MainActivity) getActivity()) == null) {
            return;
        }
        final View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        // Sets the audio window VISIBLE and fades it back to opaque over 500ms.
        flAudioWindow.setVisibility(View.VISIBLE);
        flAudioWindow.animate()
                .alpha(1.0f)
                .setInterpolator(new DecelerateInterpolator(2))
                .setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Set again at the end, so the window stays visible even if a hide ran
                        // before this animation finished.
                        flAudioWindow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {
                    }
                })
                .start();
    }

}
