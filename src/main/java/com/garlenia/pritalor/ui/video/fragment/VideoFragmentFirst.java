/*
 * Shows a paged feed of video news in a RecyclerView with pull-to-refresh and load-more, and
 * autoplays the player that scrolls into a band around the screen centre. Setup happens in
 * onFirstVisibleToUser, which creates the layout manager, adapter and scroll helper and then calls
 * refreshData. The automatic refresh that follows calls getVideoList, which fills the shared
 * mVideoList through the adapter. The page field is shared between the refresh and load-more
 * listeners and is rolled back when a later page is empty or fails. onActivityResult, the
 * visibility callbacks and the isNeedInit flag decide whether a row's player resumes, resets or is
 * released.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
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
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.VideoCallbackEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewLVideoLiveBean;
import com.garlenia.pritalor.model.bean.NewVideoLiveColumnBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.video.adapter.VideoAdapter;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.ScrollCalculatorHelper;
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

import org.greenrobot.eventbus.EventBus;

public class VideoFragmentFirst extends BaseLazyFragment {
    /**
     * One-based page sent to getNewsList. Refresh resets it to 1 and load-more increments it.
     * getVideoList decrements it when a later page is empty or fails, so the next load-more asks
     * for the same page again.
     */
    private int page = 1;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_video)
    RecyclerView mRvVideo;

    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;

    private VideoAdapter mAdapter;
    /**
     * Backing list handed to VideoAdapter in its constructor. Clearing it and calling
     * notifyDataSetChanged empties the view, and addData appends to it.
     */
    private List<MultiItemEntity> mVideoList = new ArrayList<>();

    /**
     * Created in onFirstVisibleToUser and used to find row views by adapter position, so it is
     * null before the fragment is first shown.
     */
    private LinearLayoutManager manager;

    private ScrollCalculatorHelper scrollCalculatorHelper;
    /**
     * Fired on each pull-to-refresh next to getVideoList. On success only a log line is written,
     * and nothing reaches the adapter.
     */
    private void getLiveList() {
        HttpManager.getInstance().createReq(ApiStore.class).getNewVideoLiveList().compose(
                RxSchedulersHelper.io_main()).subscribe(new BaseObserver<List<NewLVideoLiveBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(List<NewLVideoLiveBean> listResponse, String msg) {
                Log.e("","-------------------------");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * 栏目列表
     */
    private void getVideoColumn() {
        // Same request pattern as getLiveList, for the column list; the success callback only
        // logs.
        HttpManager.getInstance().createReq(ApiStore.class).getNewVideoLiveColumnList().compose(
                RxSchedulersHelper.io_main()).subscribe(new BaseObserver<List<NewVideoLiveColumnBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onSuccess(List<NewVideoLiveColumnBean> listResponse, String msg) {
                Log.e("","-------------------------");
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }


    /**
     * Adapter position of the row whose player is handed back by onActivityResult. It is set
     * through the public setter from outside this class.
     */
    public int getCurrentPostion() {
        return currentPostion;
    }

    public void setCurrentPostion(int currentPostion) {
        this.currentPostion = currentPostion;
    }

    public static VideoFragmentFirst newInstance() {
        return new VideoFragmentFirst();
    }

    private int currentPostion=0;

    //刷新列表
    private void refreshData() {
        // A refresh resets page to 1 before requesting, so onSuccess takes the replace branch
        // instead of appending.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            //刷新数据
            page = 1;
            if (refreshLayout != null) {
                // Ends any load-more still running as unsuccessful, so the refresh request is the
                // one whose result lands in the list.
                refreshLayout.finishLoadMore(false);
            }
            getVideoList();
            getLiveList();
        });
        //加载更多
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request, e.g. 2 becomes 3. If page 3 comes back empty,
            // onSuccess sets it back to 2.
            page++;
            getVideoList();
        });
        //第一启用自动刷新
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Public trigger for a refresh. The null check covers calls made before ButterKnife binds the
     * view or after unbind clears it.
     */
    public void refreshDataOnclik(){
        if(mSmartRefreshLayout!=null){
            mSmartRefreshLayout.autoRefresh();
        }
    }
    //获取列表信息
    private void getVideoList() {
        // The second argument is a fixed "90". The subscription is passed to addDisposable from
        // the base class in onSubscribe.
        HttpManager.getInstance().createReq(ApiStore.class).getNewsList(page, "90")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsTestBeen, String msg) {
                        // Switches the state layout to content first, so an error page left by an
                        // earlier failure goes away once any response arrives.
                        mWkhStateLayout.showSucceedView();

                        if (newsTestBeen != null && newsTestBeen.size() != 0) {
                            // Page 1 replaces the list (clear, then add), and later pages append.
                            // For example, 10 rows followed by a refresh returning 8 leaves 8
                            // rows, not 18.
                            if (page == 1) {
                                mVideoList.clear();
                                mAdapter.notifyDataSetChanged();
                            }
                            mAdapter.addData(newsTestBeen);
                        } else {
                            // An empty first page clears the list and installs the empty view. An
                            // empty later page only rolls page back, keeping the rows already
                            // shown.
                            if (page == 1) {
                                mVideoList.clear();
                                mAdapter.notifyDataSetChanged();
                                showPritaLorNews(mAdapter, R.mipmap.video_icon_nocomment, "暂无视频哦~");

                            } else {
                                page--;
                            }
                            // Stops both indicators here; the non-empty path relies on onComplete
                            // for that.
                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.finishLoadMore(true);
                                mSmartRefreshLayout.finishLoadMore();
                                mSmartRefreshLayout.finishRefresh();
                            }
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if(e!=null) {
                            // Only code 520 with nothing loaded shows the full-page error. Its
                            // click listener, set in onFirstVisibleToUser, calls autoRefresh. Any
                            // other failure keeps the current rows and only shows a toast.
                            if (e.getCode() == 520) {
                                if (mVideoList.size() == 0) {
                                    mWkhStateLayout.showErrorView();
                                }
                            }
                        }

                        // Undoes the load-more increment, e.g. a failed page 4 leaves page at 3.
                        // Page 1 is never taken below 1.
                        if (page > 1) {
                            page--;
                        }
                        showToast("" + e.getMsg());
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // Runs after every successful emission, so this is what stops the
                        // indicators when a non-empty page arrives.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishLoadMore();
                            mSmartRefreshLayout.finishRefresh();
                        }
                        super.onComplete();
                    }
                });
    }
    /**
     * Inflates the empty-data layout, sets the given image and text, and installs it as the
     * adapter's empty view, which the adapter displays while it has no rows.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int imageRes, String text) {
        View root = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView mIvEmptyImage = (ImageView) root.findViewById(R.id.iv_empty_image);
        TextView mTvEmptyText = (TextView) root.findViewById(R.id.tv_empty_text);
        mIvEmptyImage.setImageResource(imageRes);
        mTvEmptyText.setText(text);
        adapter.setEmptyView(root);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fm_video_first;
    }
    /**
     * Cleared by onActivityResult when a player is handed back from fullscreen, so the following
     * onVisibleToUser skips initUIState. onVisibleToUser sets it back to true afterwards.
     */
    private boolean isNeedInit = true;
    /**
     * Left empty; all view setup is deferred to onFirstVisibleToUser.
     */
    @Override
    protected void init() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result for request code 999 with RESULT_OK resumes playback in the row at
        // currentPostion.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            //满屏时的全屏对象回到竖屏播放
            isNeedInit = false;
            // findViewByPosition returns null for a row that is off screen; then playback is not
            // taken back.
            View itemView = manager.findViewByPosition(currentPostion);
            if (itemView == null) {
                return;
            }
            BjnewGSYVideoPlayer mVideo = itemView.findViewById(R.id.video_view);
            //直播标签
            TextView tv_video_type = itemView.findViewById(R.id.tv_video_type);
            tv_video_type.setVisibility(View.GONE);
            SwitchUtil.clonePlayState(mVideo);
            mVideo.setSurfaceToPlay();
            // The type label is hidden once the video is prepared and shown again after playback
            // completes. Entering fullscreen posts VideoCallbackEvent(1) and leaving posts
            // VideoCallbackEvent(2), so subscribers elsewhere can react.
            mVideo.setVideoAllCallBack(new GSYSampleCallBack(){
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
                    EventBus.getDefault().post(new VideoCallbackEvent(1));
                }

                @Override
                public void onQuitFullscreen(String url, Object... objects) {
                    super.onQuitFullscreen(url, objects);
                    EventBus.getDefault().post(new VideoCallbackEvent(2));
                }
            });

            //非WiFi网络：正在播放则暂停，显示封面，点击封面再播放
            if (NetworkUtils.getNetWorkType(App.getAppContext()) != 1) {
                // On a network type other than 1, a player in state 2 gets one
                // clickStartIconPritalor call. The thumbnail is then shown, and tapping it calls
                // clickStartIconPritalor again.
                if (mVideo.getCurrentState() == 2) {
                    mVideo.clickStartIconPritalor();
                }
                mVideo.getThumbImageViewLayout().setVisibility(View.VISIBLE);
                mVideo.getThumbImageViewLayout().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mVideo.clickStartIconPritalor();
                    }
                });

            } else {
                //当前是播放状态  就一直播放
                if (mVideo.getCurrentState() != 2) {
                    // On network type 1, clickStartIconPritalor is called only when the player is
                    // not already in state 2.
                    mVideo.clickStartIconPritalor();
                }
            }

        }
        // Result 533 for the same request code only resets the row player's UI through
        // initUIState.
        if (requestCode == 999 && resultCode == 533) {
            BjnewGSYVideoPlayer mVideo = manager.findViewByPosition(currentPostion).findViewById(R.id.video_view);
            mVideo.initUIState();
            MyLogger.e("----onActivityResult", "---");
        }
    }

    @Override
    protected void onFirstVisibleToUser() {
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSmartRefreshLayout.autoRefresh();
            }
        });
        // The play band is centred on the screen and reaches 180dp above and below the centre. For
        // example, a 1920px screen at density 3 gives 540px, so top is 420 and bottom is 1500.
        int top = CommonUtil.getScreenHeight(App.getAppContext()) / 2 - CommonUtil.dip2px(App.getAppContext(), 180);
        int bottom = CommonUtil.getScreenHeight(App.getAppContext()) / 2 + CommonUtil.dip2px(App.getAppContext(), 180);
        MyLogger.e("getScreenHeight", "---" + CommonUtil.getScreenHeight(App.getAppContext()));
        MyLogger.e("getScreen180Height", "---" + CommonUtil.dip2px(App.getAppContext(), 180));
        scrollCalculatorHelper = new ScrollCalculatorHelper(R.id.video_view, top, bottom);
        // The manager and adapter must exist before refreshData, because its autoRefresh leads to
        // getVideoList, which writes through mAdapter.
        manager = new LinearLayoutManager(mContext);
        mRvVideo.setLayoutManager(manager);

        DividerDecoration decoration = new DividerDecoration(mContext, 1, 40, Color.WHITE);
        mRvVideo.addItemDecoration(decoration);

        mAdapter = new VideoAdapter(mVideoList, this);
        mRvVideo.setAdapter(mAdapter);

        // Forwards scroll-state changes and the visible range to the helper, which picks the
        // player to run inside the band. The third argument is last minus first, e.g. rows 3 to 5
        // give 2.
        mRvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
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
                    // No autoplay recalculation happens while a player is fullscreen. Any
                    // exception from the check or the helper is printed instead of propagating.
                    if (!GSYVideoManager.isFullState(getActivity())) {
                        scrollCalculatorHelper.onScroll(recyclerView, firstVisibleItem, lastVisibleItem, lastVisibleItem - firstVisibleItem);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Called last, so the first automatic refresh runs against a fully wired list.
        refreshData();
        // Page-view report that subscribes and observes on io because it touches no views; the
        // response is ignored.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "video_list", "android", "").subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new BaseNoUIObserver<Response>() {
            @Override
            public void onSuccess(Response response, String msg) {

            }
        });

    }


    @Override
    protected void onVisibleToUser() {
        MyLogger.e("---", "1onVisibleToUser");
        // A play position of 0 or more together with the "VideoAdapter" tag marks a player from
        // this list. Its row UI is reinitialised unless it is fullscreen or a fullscreen handoff
        // just happened. findViewByPosition returns null for rows not laid out; the resulting
        // exception is caught and printed.
        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
            //大于0说明有播放
            //对应的Type list  播放的position
            int position = GSYVideoManager.instance().getPlayPosition();
            //根据保存播放的tag
            if (GSYVideoManager.instance().getPlayTag().equals("VideoAdapter")) {

                try {
                    //不处于全屏的时候，可继续播放
                    if (!GSYVideoManager.isFullState(getActivity())) {
                        BjnewGSYVideoPlayer videoPlayer =manager.findViewByPosition(position).findViewById(R.id.video_view);
                        if(isNeedInit) {
                            videoPlayer.initUIState();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Reset here, so only the first visibility after a handoff skips reinitialisation.
        isNeedInit = true;
    }

    @Override
    protected void onInvisibleToUser() {
        MyLogger.e("---", "1onInvisibleToUser");
        // Releases every player when the fragment is hidden, unless the adapter has set its
        // no-release flag. That flag is consumed here, so it spares only one hide.
        if (!mAdapter.isNoreleaseAllVideos()) {
            GSYVideoManager.releaseAllVideos();
        }else{
            mAdapter.setNoreleaseAllVideos(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases players on destroy as well, covering a fragment destroyed while still visible.
        GSYVideoManager.releaseAllVideos();
    }
}
