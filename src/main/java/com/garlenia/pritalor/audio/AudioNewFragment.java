/*
 * Shows a paged list of audio items fetched through ApiStore.getTotalNewAudioList, with a header
 * that offers "play all", and keeps each row's playing flag in step with the shared audio player
 * reached through NewsMediaController. init builds the list and header, initListener registers the
 * refresh, player-state, floating-window, click and scroll handlers, and then page 1 is requested.
 * Each successful page is merged into mAudioListBeanList. While play-all is active, the page is
 * also turned into AudioBean entries and pushed into the controller's queue. The callbacks share
 * currentAudioUUid, isPlaying, page, isRefresh and PLAY_ALL, and scrolling fades the floating
 * audio window out or back in while it is displayed.
 */
package com.garlenia.pritalor.audio;

import android.animation.Animator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.audio.adapter.AudioNewListAdapter;
import com.garlenia.pritalor.audio.bean.AudioListBean;
import com.garlenia.pritalor.audio.bean.TimeStampBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.utils.ForumUtils;
import com.garlenia.pritalor.utils.ListUtil;
import com.garlenia.pritalor.widget.KmTipView;
import com.garlenia.pritalor.widget.NoHeaderDecoration;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AudioNewFragment extends BaseFragment {

    @BindView(R.id.rv_audio_new)
    RecyclerView rv_audio_new;
    /**
     * These three header views are looked up by hand in init from the inflated header rather than
     * bound, so they stay null until init has run.
     */
    TextView tv_audio_time;
    ImageView iv_audio_time;
    LinearLayout ll_audio_play;

    @BindView(R.id.srl_refresh_audio)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.tip_view)
    KmTipView tip_view;
    @BindView(R.id.tip_view_no_net)
    KmTipView tip_view_no_net;



    /**
     * Divider drawn between rows, built by initDefaultItemDecoration before it is added to the
     * RecyclerView.
     */
    private NoHeaderDecoration defaultItemDecoration;

    private AudioNewListAdapter mAudioListAdapter;
    private AliyunAudioPlayerManager.AudioStateListener mAudioStateListener;
    /**
     * Backing list handed to the adapter; every change mutates it in place and is followed by
     * notifyDataSetChanged, so it is never reassigned.
     */
    private List<AudioListBean> mAudioListBeanList = new ArrayList<>();

    /**
     * Holds seconds, not milliseconds: it is multiplied by 1000 before formatting in onExtInfo.
     */
    private Long publishTime; //更新时间
    /**
     * 1-based page number; it is raised only by the auto load-more in prepared and stepped back
     * when a later page comes back empty or fails.
     */
    private int page = 1;

    /**
     * Queue handed to NewsMediaController; it is cleared and refilled before each hand-off, so it
     * only ever holds the latest batch sent.
     */
    private ArrayList<AudioBean> infoList = new ArrayList<>();    //播放列表
    /**
     * Uuid of the track last reported by the player or window; an empty string means nothing is
     * current. getAudioList uses it with isPlaying to restore row flags after a reload.
     */
    public String currentAudioUUid = "";   //当前播放的Uuid

    /**
     * Set by the play-all header click and cleared by a single-item click; it decides whether
     * fetched pages also update the controller's queue.
     */
    private Boolean PLAY_ALL = false;      //是否是全部播放点击的刷新加载


    public static AudioNewFragment newInstance() {
        AudioNewFragment fragment = new AudioNewFragment();
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs the visibility hook only when the fragment is the one marked visible, e.g. the
        // selected page of a pager.
        if (getUserVisibleHint()) {
            onVisibleToUser();
        }
    }

    protected void onVisibleToUser() {
        // Re-shows the floating window only if the controller already considers it displayed;
        // otherwise this does nothing.
        if (NewsMediaController.getInstance().isAudioWindowDisplayed())
            onShow();
    }





    /**
     * Order matters: the header must be inflated before initListener, because the play-all
     * listener is attached to ll_audio_play, and the listeners are in place before the first page
     * is requested.
     */
    @Override
    protected void init() {
        // Going offline only switches to the error view; the request below still runs, and its
        // onFailure keeps the error view while the list is empty.
        if (!NetworkUtils.isConnected(App.getAppContext())){
            mWkhStateLayout.showErrorView();
        }
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry stays offline-aware: with no network it only toasts; otherwise autoRefresh
                // fires the refresh listener, which reloads page 1.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    mWkhStateLayout.showSucceedView();
                    if (mSmartRefreshLayout != null) {
                        mSmartRefreshLayout.autoRefresh();
                    }
                }
            }
        });
        initDefaultItemDecoration();
        rv_audio_new.addItemDecoration(defaultItemDecoration);
        mAudioListAdapter = new AudioNewListAdapter(R.layout.item_audio_new_list, mAudioListBeanList);
        LinearLayoutManager manager = new LinearLayoutManager(App.getAppContext());
        rv_audio_new.setLayoutManager(manager);
        rv_audio_new.setAdapter(mAudioListAdapter);

        // 添加头部
        LayoutInflater mInflater = (LayoutInflater) App.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, and its root is expected to be a RelativeLayout.
        RelativeLayout headerView = (RelativeLayout) mInflater.inflate(R.layout.audio_new_heade, null);
        ll_audio_play = headerView.findViewById(R.id.ll_audio_play);
        tv_audio_time = headerView.findViewById(R.id.tv_audio_time);
        iv_audio_time = headerView.findViewById(R.id.iv_audio_time);
        // The header takes the adapter's first slot, ahead of the rows from mAudioListBeanList.
        mAudioListAdapter.addHeaderView(headerView);

        //初始化监听事件
        initListener();
        page = 1;
        getAudioList();
    }

    private void initListener() {
        // Pull-to-refresh clears the no-more-data state, returns to page 1 and sets isRefresh so a
        // play-all queue is rebuilt from the fresh list.
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                refreshLayout.setNoMoreData(false);
            }
            page = 1;
            isRefresh = true;
            getAudioList();
        });
        // Manual load-more is off; later pages are only requested from prepared when playback
        // reaches the second-to-last row.
        mSmartRefreshLayout.setEnableLoadMore(false);


        //正在播放状态监听获取
        AliyunAudioPlayerManager audioPlayer = (AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2);
        // Player manager 2 is cast to the audio manager; the listener is kept in
        // mAudioStateListener so onDestroyView can remove that same instance from
        // audioStateListeners.
        audioPlayer.setOnAudioStateListener(mAudioStateListener = new AliyunAudioPlayerManager.AudioStateListener() {
            @Override
            public void onStart(AudioBean bean) {
                if (getActivity() != null && getActivity().getWindow() != null) {
                    // Keeps the screen on once playback starts, guarded for a detached fragment.
                    getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                }
            }

            @Override
            public void onPause(AudioBean bean) {
                // A null bean is ignored, so no flag or uuid changes.
                if (bean==null){
                    return;
                }
                // Only the matching row is cleared; the rest keep their flags.
                for (int i = 0; i < mAudioListBeanList.size(); i++) {
                    if (mAudioListBeanList.get(i).getUuid().equals(bean.getUuid())) {
                        mAudioListBeanList.get(i).setPlaying(false);
                        currentAudioUUid  = mAudioListBeanList.get(i).getUuid();
                    }
                }
                mAudioListAdapter.notifyDataSetChanged();
                isPlaying = false;
                // The uuid comes from the bean even when no row matches, and it is forwarded to
                // MainActivity.
                currentAudioUUid = bean.getUuid();
                if (getActivity()!=null){
                    ((MainActivity) getActivity()).setCurrentAudioUUid(currentAudioUUid);
                }
            }

            @Override
            public void prepared(AudioBean bean) {

                // Leaves exactly the row whose uuid matches flagged as playing and clears every
                // other row.
                for (int i = 0; i < mAudioListBeanList.size(); i++) {
                    if (mAudioListBeanList.get(i).getUuid().equals(bean.getUuid())) {
                        mAudioListBeanList.get(i).setPlaying(true);
                        currentAudioUUid = mAudioListBeanList.get(i).getUuid();
                    } else {
                        mAudioListBeanList.get(i).setPlaying(false);
                    }
                    //播放到倒数第二条时，自动触发加载更多
                    if (i == mAudioListBeanList.size()-2 && mAudioListBeanList.size()>2 && mAudioListBeanList.get(mAudioListBeanList.size()-2).getUuid().equals(bean.getUuid())){
                        page++;
                        isRefresh = false;
                        getAudioList();
                    }
                }
                mAudioListAdapter.notifyDataSetChanged();
                isPlaying = true;
                currentAudioUUid = bean.getUuid();
                // Tells MainActivity the window is showing and which uuid is current.
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).setAudioWindowShow(true);
                    ((MainActivity) getActivity()).setCurrentAudioUUid(currentAudioUUid);
                }
            }
        });

        //小弹框播放控制的监听获取
        ((MainActivity)getActivity()).getAudioWindow().setAudioWindowPlayListener(new AudioWindow.AudioWindowPlayListener() {
            @Override
            public void start() {

            }

            @Override
            public void into() {

            }

            @Override
            public void pause() {

            }

            @Override
            public void resume() {//恢复当前音频的播放状态
                // With no current uuid nothing changes. Otherwise the matching row is flagged
                // playing without clearing the others.
                if (!TextUtils.isEmpty(currentAudioUUid)) {
                    for (int i = 0; i < mAudioListBeanList.size(); i++) {
                        if (mAudioListBeanList.get(i).getUuid().equals(currentAudioUUid)) {
                            mAudioListBeanList.get(i).setPlaying(true);
                            currentAudioUUid = mAudioListBeanList.get(i).getUuid();
                        }
                    }
                    mAudioListAdapter.notifyDataSetChanged();
                    isPlaying = true;

                }
            }
        });

        //小弹框退出播放的监听
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getAudioWindow().setAudioWindowExitListener(new AudioWindow.AudioWindowExitListener() {
                @Override
                public void onAudioWindowExitListener() {
                    for (int i = 0; i < mAudioListBeanList.size(); i++) {
                        if (mAudioListBeanList.get(i).getPlaying()) {
                            mAudioListBeanList.get(i).setPlaying(false);
                        }
                    }
                    mAudioListAdapter.notifyDataSetChanged();
                    currentAudioUUid = "";
                    if (getActivity() != null) {
                        ((MainActivity) getActivity()).setAudioWindowShow(false);
                        ((MainActivity) getActivity()).setCurrentAudioUUid("");
                    }
                }
            });
        }

        //全部播放点击监听push播放列表，置为全部播放
        ll_audio_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play-all sequence: mark all-play and the window as displayed, clear all flags,
                // rebuild infoList from every row in list order, register the exit listener, hand
                // the queue to the controller, lay out and bind the window, then start.
                NewsMediaController.getInstance().setAllPlay(true);
                PLAY_ALL = true;
                NewsMediaController.getInstance().setAudioWindowDisplayed(true);
                infoList.clear();
                if (mAudioListBeanList != null && mAudioListBeanList.size() > 0) {

                    for (int i = 0; i < mAudioListBeanList.size(); i++) {
                        mAudioListBeanList.get(i).setPlaying(false);
                    }
                }

                //表明这是音频类
                NewsMediaController.getInstance().setPlayerType(2);
                //创建资讯列表
                for (int i = 0; i < mAudioListBeanList.size(); i++) {
                    NewsMediaController.getInstance().setPlayerType(2);
                    NewsMediaController.getInstance().getPlayingUUID();
                    AudioBean info = new AudioBean();
                    info.setTitle(mAudioListBeanList.get(i).getTitle());
                    info.setUuid(mAudioListBeanList.get(i).getUuid());
                    ArrayList<NewsListImgeBean> coverList = new ArrayList<>();
                    NewsListImgeBean mNewsListImgeBean = new NewsListImgeBean();
                    mNewsListImgeBean.setUrl(mAudioListBeanList.get(i).getCover());
                    coverList.add(mNewsListImgeBean);
                    info.setCover_list(coverList);
                    // The same fixed type tag is set when queues are rebuilt in getAudioList.
                    info.setType("21");
                    // Relies on every row carrying extData with its audio URL and duration.
                    info.setAudio_url(mAudioListBeanList.get(i).getExtData().getAudioUrl());
                    info.setDuration(mAudioListBeanList.get(i).getExtData().getDuration());
                    // Only row 0 is flagged playing, matching the first entry of the queue built
                    // here.
                    if (i == 0){
                        mAudioListBeanList.get(i).setPlaying(true);
                    }else {
                        mAudioListBeanList.get(i).setPlaying(false);
                    }
                    infoList.add(info);
                }

                final AliyunAudioPlayerManager audioPlayer = (AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2);
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).getAudioWindow().setAudioWindowExitListener(new AudioWindow.AudioWindowExitListener() {
                        @Override
                        public void onAudioWindowExitListener() {
                            for (int i = 0; i < mAudioListBeanList.size(); i++) {
                                if (mAudioListBeanList.get(i).getPlaying()) {
                                    mAudioListBeanList.get(i).setPlaying(false);
                                }
                            }
                            currentAudioUUid = "";
                            mAudioListAdapter.notifyDataSetChanged();
                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).setAudioWindowShow(false);
                                ((MainActivity) getActivity()).setCurrentAudioUUid("");
                            }
                        }
                    });
                }
                // The queue is set before start() is called, and the window is laid out at the
                // bottom view's y and bound to the controller in between.
                NewsMediaController.getInstance().setDataList(infoList);
                NewsMediaController.getInstance().resumeUpdateView();
                if (getActivity() != null) {
                    ((MainActivity) getActivity()).initAudioViewLayout(((MainActivity) getActivity()).getBottomViewY());
                    ((MainActivity) getActivity()).DisplayAudioWindow();
                    NewsMediaController.getInstance().setPlayWindow(((MainActivity) getActivity()).getAudioWindow(), (MainActivity) getActivity());
                }
                NewsMediaController.getInstance().start();


                mAudioListAdapter.notifyDataSetChanged();
            }
        });

        mAudioListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A single-item click leaves play-all mode, so later page loads no longer touch
                // the controller's queue.
                PLAY_ALL = false;
                Bundle bundle = new Bundle();
                // The detail screen gets the row's uuid, plus the cover URL only when one exists.
                bundle.putString("uuid", mAudioListBeanList.get(position).getUuid());
                if (mAudioListBeanList.get(position).getCover() != null) {
                    bundle.putString("COVER_URL", mAudioListBeanList.get(position).getCover());
                }
                readyGo(AudioDetailActivity.class, bundle);

                if (mAudioListBeanList != null && mAudioListBeanList.size() > 0) {

                    for (int i = 0; i < mAudioListBeanList.size(); i++) {
                        mAudioListBeanList.get(i).setPlaying(false);
                    }
                }
                // Only the clicked row ends up flagged playing, before any player callback
                // arrives.
                mAudioListBeanList.get(position).setPlaying(true);
                mAudioListAdapter.notifyDataSetChanged();
            }
        });


        rv_audio_new.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any downward step larger than HIDE_THRESHOLD pixels hides the tip view.
                if (tip_view != null && dy > HIDE_THRESHOLD) {
                    tip_view.hideAll();
                }
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {
                    // scrolledDistance is checked before the current dy is added, so a toggle
                    // happens on the call after the threshold is passed. For example, with the
                    // window visible, downward steps of 8, 8 and 8 give a total of 24, and the
                    // next downward scroll hides the window and resets the count to 0.
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                    // Only movement toward the opposite state is counted: down while visible, up
                    // while hidden.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }
            }
        });
    }


    private void initDefaultItemDecoration() {
        // Vertical divider 0.5 dp thick, converted to pixels for this context.
        defaultItemDecoration = new NoHeaderDecoration(mContext,
                LinearLayoutManager.VERTICAL,
                DensityUtils.dip2px(mContext, 0.5f),
                ContextCompat.getColor(mContext, R.color.color_cceeeeee));
    }

    /**
     * 请求语音列表
     */
    private void getAudioList() {
        String time = ForumUtils.getTimeStamp();
        ForumUtils.getTimeStampMd5(time);
        // Requests the current page; the second argument is passed as "1" on every call.
        HttpManager.getInstance().createReq(ApiStore.class).getTotalNewAudioList(page, "1")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<AudioListBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<AudioListBean> summaryBeanList, String msg) {
                        if (mSmartRefreshLayout != null) {
                            // Ends both refresh and load-more whichever one started the request.
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        }
                        // On page 1 the no-network tip is hidden.
                        if (1 == page) {
                            if (tip_view != null) {
                                tip_view_no_net.hideAll();
                            }
                        }
                        if (mWkhStateLayout != null) {
                            mWkhStateLayout.showSucceedView();
                        }
                        if (summaryBeanList != null && !ListUtil.isEmpty(summaryBeanList)) {
                            // Page 1 replaces the rows; later pages are appended to them.
                            if (1 == page) {
                                mAudioListBeanList.clear();
                            }
                            ll_audio_play.setVisibility(View.VISIBLE);

                            mAudioListBeanList.addAll(summaryBeanList);
                            // Restores flags across the whole list: a row is playing only when its
                            // uuid equals currentAudioUUid and isPlaying is true.
                            for (int i = 0; i < mAudioListBeanList.size(); i++) {
                                if (currentAudioUUid.equals(mAudioListBeanList.get(i).getUuid()) && isPlaying) {
                                    mAudioListBeanList.get(i).setPlaying(true);
                                } else {
                                    mAudioListBeanList.get(i).setPlaying(false);
                                }
                            }

                            //刷新
                            if (isRefresh && PLAY_ALL) {
                                infoList.clear();
                                //创建资讯列表
                                for (int i = 0; i < mAudioListBeanList.size(); i++) {
                                    NewsMediaController.getInstance().setPlayerType(2);
                                    NewsMediaController.getInstance().getPlayingUUID();
                                    AudioBean info = new AudioBean();
                                    info.setTitle(mAudioListBeanList.get(i).getTitle());
                                    info.setUuid(mAudioListBeanList.get(i).getUuid());
                                    ArrayList<NewsListImgeBean> coverList = new ArrayList<>();
                                    NewsListImgeBean mNewsListImgeBean = new NewsListImgeBean();
                                    mNewsListImgeBean.setUrl(mAudioListBeanList.get(i).getCover());
                                    coverList.add(mNewsListImgeBean);
                                    info.setCover_list(coverList);
                                    info.setType("21");
                                    info.setAudio_url(mAudioListBeanList.get(i).getExtData().getAudioUrl());
                                    info.setDuration(mAudioListBeanList.get(i).getExtData().getDuration());
                                    infoList.add(info);
                                }
                                NewsMediaController.getInstance().changeDataList(infoList);
                            }


                            //非第一次请求接口，并且是全部播放
                            if (page != 1 && PLAY_ALL) {
                                infoList.clear();
                                //创建资讯列表
                                for (int i = 0; i < summaryBeanList.size(); i++) {
                                    //表明这是音频类
                                    NewsMediaController.getInstance().setPlayerType(2);
                                    NewsMediaController.getInstance().getPlayingUUID();
                                    AudioBean info = new AudioBean();
                                    info.setTitle(summaryBeanList.get(i).getTitle());
                                    info.setUuid(summaryBeanList.get(i).getUuid());
                                    ArrayList<NewsListImgeBean> coverList = new ArrayList<>();
                                    NewsListImgeBean mNewsListImgeBean = new NewsListImgeBean();
                                    mNewsListImgeBean.setUrl(summaryBeanList.get(i).getCover());
                                    coverList.add(mNewsListImgeBean);
                                    info.setCover_list(coverList);
                                    info.setType("21");
                                    info.setAudio_url(summaryBeanList.get(i).getExtData().getAudioUrl());
                                    info.setDuration(summaryBeanList.get(i).getExtData().getDuration());
                                    infoList.add(info);
                                }
                                NewsMediaController.getInstance().addDataList(infoList);
                            }
                            mAudioListAdapter.notifyDataSetChanged();
                        } else {
                            // Empty result: page 1 clears the rows and shows the empty view; a
                            // later page steps page back so the next trigger asks for it again.
                            // Both cases mark no more data.
                            if (1 == page) {
                                mAudioListBeanList.clear();
                                mAudioListAdapter.notifyDataSetChanged();
                                mWkhStateLayout.showEmptyView();
                            } else {
                                page--;
                            }

                            if (mSmartRefreshLayout != null) {
                                mSmartRefreshLayout.setNoMoreData(true);
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onExtInfo(Object extInfo) {
                        super.onExtInfo(extInfo);
                        if (extInfo != null) {
                            String tempExtStr = new Gson().toJson(extInfo);
                            if (tempExtStr != null && tempExtStr.trim().startsWith("{")) {
                                TimeStampBean timeStampBean = new Gson().fromJson(tempExtStr, TimeStampBean.class);
                                if (timeStampBean != null) {
                                    publishTime = timeStampBean.getNewest_audio_timestamp();
                                    iv_audio_time.setVisibility(View.VISIBLE);
                                    // Seconds to milliseconds: 1,000 s becomes 1,000,000 ms before
                                    // formatting as month and day.
                                    tv_audio_time.setText("更新于" + TimeUtil.millis2StringMDChina(publishTime * 1000L));
                                }
                            } else {
                                iv_audio_time.setVisibility(View.GONE);
                            }
                        } else {
                            iv_audio_time.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        // Only pages above 1 are stepped back, so page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh(false);
                            mSmartRefreshLayout.finishLoadMore(false);
                        }
                        // The error view replaces the list only when nothing is loaded; existing
                        // rows stay visible after a failed load-more.
                        if (ListUtil.isEmpty(mAudioListBeanList)) {
                            mWkhStateLayout.showErrorView();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }


    /**
     * Scroll distance in pixels that must be passed before the tip hides or the floating window
     * toggles.
     */
    private static final int HIDE_THRESHOLD = 20;
    /**
     * Running total of dy in the direction that would toggle the window; reset to 0 after each
     * toggle.
     */
    private int scrolledDistance = 0;
    /**
     * The scroll logic's view of whether the floating window is showing; onHide and onShow
     * themselves do not change it.
     */
    private boolean controlsVisible = true;
    /**
     * Paired with currentAudioUUid to decide which row stays flagged playing after a list reload.
     */
    private boolean isPlaying = false;
    /**
     * Fades the floating window to alpha 0 over 500 ms with an accelerating curve, then sets it
     * GONE when the fade ends.
     */
    public void onHide() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        int screenWidth = dm.widthPixels;
        int screenHeigh = dm.heightPixels;
        if (getActivity()!=null){
            ((MainActivity) getActivity()).getAudioWindow().animate().alpha(0).setInterpolator(new AccelerateInterpolator(2)).setDuration(500).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The fragment may be detached by the time the 500 ms fade ends, so the
                    // activity is checked again.
                    if (getActivity()==null){
                        return ;
                    }
                    ((MainActivity) getActivity()).getAudioWindow().setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    }

    /**
     * Fades the floating audio window back to alpha 1 over 500 ms. Visibility is restored before
     * the fade starts.
     */
    public void onShow() {
        if (getActivity()!=null){
            ((MainActivity) getActivity()).getAudioWindow().setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).getAudioWindow().animate().alpha(1).setInterpolator(new DecelerateInterpolator(2)).setDuration(500).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The activity is checked again because the fragment may have been detached
                    // during the fade.
                    if (getActivity()==null){
                        return ;
                    }
                    ((MainActivity) getActivity()).getAudioWindow().setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).start();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_new;
    }

    /**
     * 是否是下拉刷新
     */
    private boolean isRefresh = false;


    @Override
    public void onPause() {
        super.onPause();
        if (tip_view != null) {
            tip_view.hideAll();
        }
    }

    @Override
    public void onDestroyView() {
        ((AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2)).audioStateListeners.remove(mAudioStateListener);
        super.onDestroyView();
    }

    /**
     * Jumps to the top, then autoRefresh triggers the refresh listener, which reloads page 1.
     */
    public void refreshDataAndTop() {
        if (rv_audio_new != null) {
            rv_audio_new.scrollToPosition(0);
        }
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.autoRefresh();

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //当前播放的 语音 修改，刷新状态
        if (isVisibleToUser == true) {
            // On becoming visible while the audio player is active with a non-empty playing uuid,
            // that uuid is adopted with isPlaying true. The rows take this state on the next
            // successful load.
            if (NewsMediaController.getInstance().getPlayerType() == 2) {
                if (!TextUtils.isEmpty(NewsMediaController.getInstance().getPlayingUUID())) {
                    currentAudioUUid = NewsMediaController.getInstance().getPlayingUUID();
                    isPlaying = true;
                }
            }

        }
    }
    /**
     * Switches the controller to the audio player type, adopts its playing uuid if any, then
     * requests the current page without resetting page or isRefresh.
     */
    public void goAudioEvent() {
        NewsMediaController.getInstance().setPlayerType(2);
        if (NewsMediaController.getInstance().getPlayerType() == 2) {
            if (!TextUtils.isEmpty(NewsMediaController.getInstance().getPlayingUUID())) {
                currentAudioUUid = NewsMediaController.getInstance().getPlayingUUID();
                isPlaying = true;
            }
        }
        getAudioList();
    }

    public void refreshData() {
        // autoRefresh runs the refresh listener, so this reloads from page 1.
        if(mSmartRefreshLayout != null){
            mSmartRefreshLayout.autoRefresh();
        }
    }
}
