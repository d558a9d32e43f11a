package com.garlenia.pritalor.aliyun.widget;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.utils.NetWatchdog;
import com.bumptech.glide.Glide;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunVideoPlayerManager;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.control.ControlInfoView;
import com.garlenia.pritalor.aliyun.control.ControlView;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.inter.ViewAction;
import com.garlenia.pritalor.aliyun.tipsview.TipsView;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.widget.BaseTextView;
import com.norrovan.library.utils.NetworkUtils;

import java.lang.ref.WeakReference;

/**
 * The app's video player view. It lies over the ListTextureView the video is drawn on and holds
 * the cover, the controls (ControlView on top, ControlInfoView at the bottom), the tips (loading,
 * error, replay, mobile network), the live status tag and the pause ad. AliyunVideoPlayerManager
 * drives it: it hands over the shared AliPlayer through initAliVcPlayer, whose events this view
 * shows and reports back to the manager, and calls the other members as playback goes on.
 */
public class AliyunVodPlayerView extends FrameLayout {

    /**
     * The view the shared player reports to, i.e. the one initAliVcPlayer was last called on.
     */
    private static WeakReference<AliyunVodPlayerView> sPlayerOwner;

    private ImageView mCoverView;
    private ImageView mOrderBgImageView;
    private ImageView mPauseAdView;
    private View mGestureView;
    private ControlInfoView mControlInfoView;
    private ControlView mControlView;
    private LinearLayout mLiveTypeLayout;
    private ImageView mLiveTypeIv;
    private BaseTextView mLiveTypeTv;
    private TipsView mTipsView;
    private View mOrderBgView;

    private AliPlayer mAliPlayer;
    private VideoPlayBean mVideoPlayBean;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    private String mPauseAdUrl;

    /**
     * Where the view is shown, one of the NewsMediaController.PLAY_TAG_* values.
     */
    private int playTag;
    /**
     * A live stream or its replay: the error tip offers a retry only while online.
     */
    private boolean isLivingView;
    /**
     * A stream that is live now, which cannot be seeked.
     */
    private boolean isLiving;
    /**
     * A trailer or finished live in a list, which the list does not play by itself.
     */
    private boolean isLivingNotice;
    private boolean canShowStartCenterIv = true;
    private boolean isControlShow = false;

    private OnFullListener mOnFullListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private controlInfoHideListener mControlInfoHideListener;
    private singleTabListener mSingleTabListener;
    private BroadcastReceiver mNetReceiver;
    private boolean isWifi;

    public AliyunVodPlayerView(Context context) {
        super(context);
        init();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_vod_player, this, true);
        mCoverView = (ImageView) findViewById(R.id.alivc_cover);
        mOrderBgImageView = (ImageView) findViewById(R.id.alivc_order_bg_image);
        mPauseAdView = (ImageView) findViewById(R.id.alivc_pause_ad);
        mGestureView = findViewById(R.id.alivc_gesture);
        mControlInfoView = (ControlInfoView) findViewById(R.id.alivc_control_info);
        mControlView = (ControlView) findViewById(R.id.alivc_control);
        mLiveTypeLayout = (LinearLayout) findViewById(R.id.alivc_live_type_layout);
        mLiveTypeIv = (ImageView) findViewById(R.id.alivc_live_type_iv);
        mLiveTypeTv = (BaseTextView) findViewById(R.id.alivc_live_type_tv);
        mTipsView = (TipsView) findViewById(R.id.alivc_tips);
        mOrderBgView = findViewById(R.id.alivc_order_bg_view);

        mGestureView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the video shows the controls, or hides them when they are up.
                if (isControlShow) {
                    setShowPlayControl(false);
                    if (mSingleTabListener != null) {
                        mSingleTabListener.singleTabHide();
                    }
                    if (mControlInfoHideListener != null) {
                        mControlInfoHideListener.controlInfoViewHide();
                    }
                } else {
                    setShowPlayControl(true);
                    if (mSingleTabListener != null) {
                        mSingleTabListener.singleTabShow();
                    }
                }
            }
        });
        mControlInfoView.setOnSeekBarIsShow(new ControlInfoView.SeekBarIsShow() {
            @Override
            public void onSeekBarHide() {
                // The bottom bar hid itself after a while without touches; the rest follows it.
                isControlShow = false;
                mControlView.hide(ViewAction.HideType.Normal);
                if (mControlInfoHideListener != null) {
                    mControlInfoHideListener.controlInfoViewHide();
                }
            }
        });
        mControlView.setOnPlayStateClickListener(new ControlView.OnPlayStateClickListener() {
            @Override
            public void onPlayStateClick() {
                switchPlayerState();
            }
        });
        ControlView.OnScreenModeClickListener screenModeClickListener = new ControlView.OnScreenModeClickListener() {
            @Override
            public void onClick() {
                AliyunScreenMode target = mScreenMode == AliyunScreenMode.Full ? AliyunScreenMode.Small : AliyunScreenMode.Full;
                changeScreenMode(target, true);
            }
        };
        mControlView.setOnScreenModeClickListener(screenModeClickListener);
        mControlInfoView.setOnScreenModeClickListener(screenModeClickListener);
        mControlInfoView.setOnSeekListener(new ControlView.OnSeekListener() {
            @Override
            public void onSeekStart(int position) {
                AliyunVideoPlayerManager.getInstance().setInSeek(true);
            }

            @Override
            public void onProgressChanged(int position) {
                // ControlInfoView shows the dragged time itself; the player seeks on release.
            }

            @Override
            public void onSeekEnd(int position) {
                if (isLiving || !isPlayerOwner()) {
                    AliyunVideoPlayerManager.getInstance().setInSeek(false);
                    return;
                }
                mControlInfoView.setVideoPosition(position);
                videoController().seekTo(position);
            }
        });
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onStopPlay() {
                mTipsView.hideNetChangeTipView();
            }

            @Override
            public void onContinuePlay() {
                mTipsView.hideNetChangeTipView();
                videoController().onContinuePlay();
            }

            @Override
            public void onReplay() {
                mTipsView.hideReplayTipView();
                videoController().rePlay();
            }

            @Override
            public void onRetryPlay() {
                videoController().reTry();
            }

            @Override
            public void onRefreshSts() {
                videoController().reTry();
            }
        });
        reset();
        setShowPlayControl(false);
    }

    /**
     * The media controller with the video player chosen, for what the user does on this view.
     */
    private NewsMediaController videoController() {
        NewsMediaController controller = NewsMediaController.getInstance();
        controller.setPlayerType(NewsMediaController.PLAYER_TYPE_ALIYUN_VIDEO);
        return controller;
    }

    private boolean isPlayerOwner() {
        return sPlayerOwner != null && sPlayerOwner.get() == this;
    }

    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * The middle button: pauses what plays, resumes what is paused or prepared, and otherwise
     * (stopped, finished, not loaded yet) plays the source again.
     */
    private void switchPlayerState() {
        if (!isPlayerOwner()) {
            return;
        }
        NewsMediaController controller = videoController();
        if (controller.isPlaying()) {
            controller.pause();
        } else if (controller.isPause() || controller.getPlayerState() == IPlayer.prepared) {
            controller.start();
        } else {
            mTipsView.hideAll();
            controller.onContinuePlay();
        }
    }

    /**
     * Takes the shared player: its events now come to this view.
     */
    public void initAliVcPlayer(AliPlayer aliPlayer) {
        AliyunVodPlayerView previousOwner = sPlayerOwner != null ? sPlayerOwner.get() : null;
        sPlayerOwner = new WeakReference<>(this);
        if (previousOwner != null && previousOwner != this) {
            previousOwner.updateStartCenterIv();
        }
        updateStartCenterIv();
        mAliPlayer = aliPlayer;
        mAliPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                AliyunVideoPlayerManager manager = AliyunVideoPlayerManager.getInstance();
                manager.setAliyunMediaInfo(mAliPlayer.getMediaInfo());
                manager.setSourceDuration(mAliPlayer.getDuration());
                sourceVideoPlayerPrepared();
            }
        });
        mAliPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                // The manager keeps the state and hands it back through setCurrentState.
                AliyunVideoPlayerManager.getInstance().setPlayerState(newState);
            }
        });
        mAliPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    AliyunVideoPlayerManager manager = AliyunVideoPlayerManager.getInstance();
                    manager.setCurrentPosition(infoBean.getExtraValue());
                    if (!manager.isInSeek()) {
                        mControlInfoView.setVideoPosition((int) infoBean.getExtraValue());
                    }
                }
            }
        });
        mAliPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                mTipsView.showBufferLoadingTipView();
            }

            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
            }

            @Override
            public void onLoadingEnd() {
                mTipsView.hideBufferLoadingTipView();
                mTipsView.hideNetLoadingTipView();
            }
        });
        mAliPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                AliyunVideoPlayerManager.getInstance().setInSeek(false);
            }
        });
        mAliPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                mTipsView.hideNetLoadingTipView();
                mTipsView.hideBufferLoadingTipView();
                setPlayState(ControlView.PlayState.NotPlaying);
                setKeepScreenOn(false);
                mTipsView.showErrorTipView(errorInfo.getCode().getValue(), errorInfo.getMsg(), isLivingView);
            }
        });
        mAliPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                onPlayCompletion();
            }
        });
    }

    /**
     * A part of the bean ended: the front ad goes on to the content and the content to the after
     * ad. When nothing follows, the bean is marked played and the replay tip shows.
     */
    private void onPlayCompletion() {
        VideoPlayBean bean = mVideoPlayBean;
        if (bean != null) {
            boolean contentFollows = bean.getCurrentType() == VideoPlayBean.TYPE_FRONT && bean.getContentUrl() != null;
            boolean afterAdFollows = bean.getCurrentType() == VideoPlayBean.TYPE_CONTENT && bean.getAfterUrl() != null;
            if (contentFollows || afterAdFollows) {
                AliyunVideoPlayerManager.getInstance().playSource();
                return;
            }
            bean.setCurrentType(VideoPlayBean.TYPE_PLAY_END);
        }
        setPlayState(ControlView.PlayState.NotPlaying);
        setKeepScreenOn(false);
        mTipsView.showReplayTipView();
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion();
        }
    }

    /**
     * Plays this view's bean on the given surface, as the list's row at position.
     */
    public void startPlay(ListTextureView textureView, int position) {
        NewsMediaController controller = videoController();
        controller.setVodPlayerView(this, getActivity());
        controller.setTextureView(textureView, position);
        controller.playSource();
    }

    /**
     * Back to the first look: cover up, no tips, controls at zero and not playing.
     */
    public void reset() {
        setPlayState(ControlView.PlayState.NotPlaying);
        mTipsView.hideAll();
        mControlInfoView.reset();
        mControlView.reset();
        mCoverView.setVisibility(VISIBLE);
        mPauseAdView.setVisibility(GONE);
        mGestureView.setVisibility(GONE);
        updateStartCenterIv();
    }

    /**
     * The player has its source ready (or, from noStopPlay, is already playing it): the controls
     * take its length and position.
     */
    public void sourceVideoPlayerPrepared() {
        AliyunVideoPlayerManager manager = AliyunVideoPlayerManager.getInstance();
        mTipsView.hideNetLoadingTipView();
        MediaInfo mediaInfo = manager.getAliyunMediaInfo();
        if (mediaInfo != null) {
            mControlInfoView.setMediaInfo(mediaInfo);
        }
        if (manager.getCurrentPosition() > 0) {
            mControlInfoView.setVideoPosition((int) manager.getCurrentPosition());
        }
    }

    /**
     * The player's state changed (IPlayer.idle … IPlayer.error).
     */
    public void setCurrentState(int state) {
        if (state == IPlayer.started) {
            setPlayState(ControlView.PlayState.Playing);
            mCoverView.setVisibility(GONE);
            gestureViewShow();
            mTipsView.hideNetLoadingTipView();
            mTipsView.hideReplayTipView();
            mTipsView.hideErrorTipView();
        } else if (state == IPlayer.paused) {
            setPlayState(ControlView.PlayState.NotPlaying);
            if (!TextUtils.isEmpty(mPauseAdUrl)) {
                mPauseAdView.setVisibility(VISIBLE);
            }
        } else if (state != IPlayer.prepared) {
            setPlayState(ControlView.PlayState.NotPlaying);
        }
    }

    public void setPlayState(ControlView.PlayState playState) {
        mControlView.setPlayState(playState);
        mControlInfoView.setPlayState(playState);
        if (playState == ControlView.PlayState.Playing) {
            mPauseAdView.setVisibility(GONE);
        }
    }

    private void preparePlay() {
        mTipsView.hideErrorTipView();
        mTipsView.hideReplayTipView();
        mTipsView.hideNetChangeTipView();
        setKeepScreenOn(true);
    }

    public void prepareAuth() {
        preparePlay();
    }

    public void prepareVidsts() {
        preparePlay();
    }

    public void prepareLocalSource() {
        preparePlay();
    }

    /**
     * The manager prepares the source again: the error tip gives way to the loading tip. Returns
     * the position (ms) playback had reached, where it goes on.
     */
    public int reTry() {
        mTipsView.hideErrorTipView();
        mTipsView.hideReplayTipView();
        mTipsView.showNetLoadingTipView();
        return mControlInfoView.getVideoPosition();
    }

    /**
     * The network went from Wi-Fi to mobile data and the manager paused; the mobile network tip
     * follows.
     */
    public void onWifiTo4G() {
        mTipsView.hideNetLoadingTipView();
        mTipsView.hideBufferLoadingTipView();
        setPlayState(ControlView.PlayState.NotPlaying);
    }

    public void showNetChangeTipView() {
        mTipsView.hideNetLoadingTipView();
        setPlayState(ControlView.PlayState.NotPlaying);
        mTipsView.showNetChangeTipView(mVideoPlayBean != null ? mVideoPlayBean.getSize() : null);
    }

    public void showNetLoadingTipView() {
        mTipsView.showNetLoadingTipView();
    }

    public boolean isErrorShow() {
        return mTipsView.isErrorShow();
    }

    /**
     * Lets taps on the video show and hide the controls, once playback is under way.
     */
    public void gestureViewShow() {
        mGestureView.setVisibility(VISIBLE);
    }

    public void setShowPlayControl(boolean show) {
        isControlShow = show;
        if (show) {
            mControlView.show();
            mControlInfoView.show();
        } else {
            mControlView.hide(ViewAction.HideType.Normal);
            mControlInfoView.hide(ViewAction.HideType.Normal);
        }
    }

    /**
     * The bottom bar starts hidden; a tap on the video brings it up.
     */
    public void setInVisibleControlInfoView() {
        mControlInfoView.hideAllView();
    }

    public void setControlInfoViewOnclick(OnClickListener onClickListener) {
        mControlInfoView.setOnclick(onClickListener);
    }

    public void setVideoPlayBean(VideoPlayBean videoPlayBean) {
        mVideoPlayBean = videoPlayBean;
        if (videoPlayBean != null && !TextUtils.isEmpty(videoPlayBean.getCoverUrl())) {
            setCoverUrl(videoPlayBean.getCoverUrl());
        }
    }

    public VideoPlayBean getVideoPlayBean() {
        return mVideoPlayBean;
    }

    public void setCoverUrl(String coverUrl) {
        if (!TextUtils.isEmpty(coverUrl)) {
            Glide.with(getContext()).load(coverUrl).into(mCoverView);
        }
    }

    public void setCoverVisibility(boolean visible) {
        mCoverView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The ad image shown while the video is paused; an empty url shows none.
     */
    public void loadPauseAd(String url) {
        mPauseAdUrl = url;
        mPauseAdView.setVisibility(GONE);
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(mPauseAdView);
        }
    }

    public void setTitle(String title) {
        mControlView.setTitle(title);
    }

    public void setTitleBarCanShow(boolean canShow) {
        mControlView.setTitleBarCanShow(canShow);
    }

    public void setStartCenterIvVisibility(boolean visible) {
        canShowStartCenterIv = visible;
        updateStartCenterIv();
    }

    /**
     * The middle button only works on the view the player reports to, so other views hide it.
     */
    private void updateStartCenterIv() {
        mControlView.setPlayStateBtnCanShow(canShowStartCenterIv && isPlayerOwner());
    }

    public void setPlayTag(int playTag) {
        this.playTag = playTag;
        mTipsView.setPlayTag(playTag);
    }

    public int getPlayTag() {
        return playTag;
    }

    /**
     * A row of a video or live list, which plays muted unless the user turned the sound on.
     */
    public boolean isListVideo() {
        return playTag == NewsMediaController.PLAY_TAG_VIDEO_ADAPTER || playTag == NewsMediaController.PLAY_TAG_LIVING_ADAPTER;
    }

    public boolean isTopStoryVideo() {
        return playTag == NewsMediaController.PLAY_TAG_TOP_STORY;
    }

    public void setLivingView(boolean isLivingView) {
        this.isLivingView = isLivingView;
    }

    public void setLiving(boolean isLiving) {
        this.isLiving = isLiving;
    }

    public void setLivingNotice(boolean isLivingNotice) {
        this.isLivingNotice = isLivingNotice;
    }

    public boolean isLivingNotice() {
        return isLivingNotice;
    }

    /**
     * Whether the source is a live stream, whose time shows without a length.
     */
    public void setLiveTag(boolean isLive) {
        mControlInfoView.setLiveTag(isLive);
    }

    /**
     * Shows the live status tag ("1" live, "3" trailer, "4" replay); any other status hides it.
     */
    public void setLiveTag(String liveStatus) {
        int text;
        if ("1".equals(liveStatus)) {
            text = R.string.alivc_live_status_living;
        } else if ("3".equals(liveStatus)) {
            text = R.string.alivc_live_status_notice;
        } else if ("4".equals(liveStatus)) {
            text = R.string.alivc_live_status_replay;
        } else {
            mLiveTypeLayout.setVisibility(GONE);
            return;
        }
        mLiveTypeTv.setText(getContext().getString(text));
        mLiveTypeLayout.setVisibility(VISIBLE);
    }

    public ImageView getLiveTypeIv() {
        return mLiveTypeIv;
    }

    public LinearLayout getLiveTypeLayout() {
        return mLiveTypeLayout;
    }

    public BaseTextView getLiveTypeTv() {
        return mLiveTypeTv;
    }

    public ImageView getOrderBgImageView() {
        return mOrderBgImageView;
    }

    public View getOrderBgView() {
        return mOrderBgView;
    }

    public void setShowLeftTime(boolean showLeftTime) {
        mControlInfoView.leftShowTime(showLeftTime);
    }

    public void setVideoDetailSeekBar(SeekBar seekBar) {
        mControlInfoView.setVideoDetailSeekBar(seekBar);
    }

    public void setSmallVideoDetailSeekBarVisibility(int visibility) {
        mControlInfoView.setSmallVideoDetailSeekBarVisibility(visibility);
    }

    public void setVideoVolumeVisibility(boolean isVolumeOn, int visibility) {
        mControlInfoView.setVideoVolumeVisibility(isVolumeOn, visibility);
    }

    public void hideScreenFullBtn() {
        mControlInfoView.hideScreenFullBtn();
    }

    /**
     * Each source here has a single quality, so there is none to force.
     */
    public void setForceQuality(boolean forceQuality) {
    }

    /**
     * The player keeps no cache of what it plays; the manager only ever asks for none.
     */
    public void setPlayingCache(boolean enable, String saveDir, int maxDuration, long maxSize) {
    }

    /**
     * The window's brightness as the player found it. The view has no brightness gesture, so it
     * leaves the brightness as it is.
     */
    public void setScreenBrightness(int brightness) {
    }

    public AliyunScreenMode getScreenMode() {
        return mScreenMode;
    }

    public boolean isPortrait() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Turns the screen for the mode and tells the OnFullListener, which lays the page out.
     * forceFull: the user asked for it (button, back) rather than the device turning.
     */
    public void changeScreenMode(AliyunScreenMode targetMode, boolean forceFull) {
        mScreenMode = targetMode;
        Activity activity = getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(targetMode == AliyunScreenMode.Full
                    ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        mControlView.setScreenModeStatus(targetMode);
        mControlInfoView.setScreenModeStatus(targetMode);
        if (mOnFullListener != null) {
            mOnFullListener.onFull(targetMode == AliyunScreenMode.Full, forceFull);
        }
    }

    public void setOnFullListener(OnFullListener onFullListener) {
        mOnFullListener = onFullListener;
    }

    /**
     * Told when the video has played to the end, after the ads that follow it.
     */
    public void setOnCompletionListener(IPlayer.OnCompletionListener onCompletionListener) {
        mOnCompletionListener = onCompletionListener;
    }

    public void setControlInfoHideListener(controlInfoHideListener listener) {
        mControlInfoHideListener = listener;
    }

    public void setSingleTabListener(singleTabListener listener) {
        mSingleTabListener = listener;
    }

    /**
     * For a page that owns the view: from now on a change from Wi-Fi to mobile data pauses the
     * video and asks the user, through the manager.
     */
    public void onCreate() {
        isWifi = NetworkUtils.isWifiConnected(getContext());
        mNetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                boolean wasWifi = isWifi;
                isWifi = NetworkUtils.isWifiConnected(context);
                if (wasWifi && NetWatchdog.is4GConnected(context) && isPlayerOwner()
                        && AliyunVideoPlayerManager.getInstance().isPlaying()) {
                    AliyunVideoPlayerManager.getInstance().onWifiTo4G();
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The system still delivers its own broadcasts to a receiver closed to other apps.
            getContext().registerReceiver(mNetReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getContext().registerReceiver(mNetReceiver, filter);
        }
    }

    /**
     * The page is back in front: a video it left paused plays on.
     */
    public void onResume() {
        if (isPlayerOwner()) {
            NewsMediaController controller = videoController();
            if (controller.isPause()) {
                controller.start();
            }
        }
    }

    public void onDestroy() {
        if (mNetReceiver != null) {
            getContext().unregisterReceiver(mNetReceiver);
            mNetReceiver = null;
        }
        AliyunVideoPlayerManager.getInstance().destroyVodPlayerView(this);
        if (isPlayerOwner()) {
            sPlayerOwner = null;
        }
    }

    /**
     * Colour themes a view can take (see ITheme).
     */
    public enum Theme {
        Blue, Green, Orange, Red
    }

    /**
     * Told when the controls have been hidden, by a tap or because nobody touched them.
     */
    public interface controlInfoHideListener {
        void controlInfoViewHide();
    }

    /**
     * Told when a tap on the video shows or hides the controls.
     */
    public interface singleTabListener {
        void singleTabShow();

        void singleTabHide();
    }
}
