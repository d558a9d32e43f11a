/*
 * Video player view that puts its own layout and overlays on the standard base player. Before
 * playing, it checks the network and shows a no-network or mobile-data notice instead of starting.
 * It shows a replay notice on completion and a retry notice on error. A center play/pause view
 * follows the player state through the changeUiTo* overrides, and mHidePlayControls hides the
 * bottom bar and progress bar again in several of those states. On release it stores the URL's
 * position in PritalorVideoManager, the next prepare with isNeedContinuePlay set seeks back to it,
 * and natural completion deletes the entry.
 */
package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.PritalorVideoBean;
import com.garlenia.pritalor.widget.PritalorPlayView;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

/**
 * Player built on the video_layout_pritalor layout. It adds overlays for no network, mobile data,
 * completion and error, saves playback progress per URL on release, and can resume it on the next
 * prepare.
 */
public class BjnewGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Center play/pause control; clicking it runs clickStartIcon like the base start button, and
     * updateStartImage switches its form.
     */
    private PritalorPlayView start_center;
    ImageView iv_video_bg;
    private LinearLayout ly_playerror_notice;
    private LinearLayout ly_complete_replay;
    private LinearLayout ly_nonet_notice;
    private LinearLayout ly_wifi_notice;
    private TextView tv_needmuchflow;
    private LinearLayout ly_center_time;
    ImageView iv_video;
    TextView tv_liveword;
    /**
     * Checked together with a non-empty URL in startPlayLogic; when false, start requests do
     * nothing and show no message.
     */
    private boolean isCanPlay = true;
    /**
     * One-shot flag: startPrepare clears it only when a saved entry for the URL exists and is
     * used.
     */
    private boolean isNeedContinuePlay = false;
    private boolean isNeedShowLiveLogo = false;
    private boolean isNeedShowLiveTime = true;//是否显示时长
    /**
     * When true, showWifiDialog hides both network notices and starts playback with no
     * connectivity check.
     */
    private boolean mSkipWifiCheck = false;
    /**
     * When true, the show-state overrides keep start_center and both bottom bars hidden.
     */
    private boolean mHidePlayControls = false;
    /**
     * Called after the base player toggles its controls on a tap, with this player as the clicked
     * view.
     */
    private android.view.View.OnClickListener mOnVideoClickListener;
    private LinearLayout mLayoutBottom;
    private ProgressBar mBottomProgressBar;

    public void setNeedShowLiveTime(boolean isNeedShowLiveTime) {
        this.isNeedShowLiveTime = isNeedShowLiveTime;
    }

    public BjnewGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public BjnewGSYVideoPlayer(Context context) {
        super(context);
    }

    public BjnewGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        // The view lookups follow super.init so the layout's views exist when they are searched.
        super.init(context);
        start_center = (PritalorPlayView) findViewById(R.id.start_center);
        iv_video_bg = (ImageView) findViewById(R.id.iv_video_bg);
        ly_playerror_notice = (LinearLayout) findViewById(R.id.ly_playerror_notice);
        ly_complete_replay = (LinearLayout) findViewById(R.id.ly_complete_replay);
        ly_nonet_notice = (LinearLayout) findViewById(R.id.ly_nonet_notice);
        ly_wifi_notice = (LinearLayout) findViewById(R.id.ly_wifi_notice);
        tv_needmuchflow = (TextView) findViewById(R.id.tv_needmuchflow);
        iv_video = (ImageView) findViewById(R.id.iv_video);
        tv_liveword = (TextView) findViewById(R.id.tv_liveword);
        ly_center_time = (LinearLayout) findViewById(R.id.ly_center_time);

        this.mLayoutBottom = findViewById(R.id.layout_bottom);
        this.mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        if (this.mHidePlayControls) {
            if (this.mLayoutBottom != null) {
                this.mLayoutBottom.setVisibility(View.GONE);
            }
            if (this.mBottomProgressBar != null) {
                this.mBottomProgressBar.setVisibility(View.GONE);
            }
        }
        // Base player setup: no back button or title, tapping the thumbnail starts play, audio
        // focus loss does not release playback, no full-screen animation, and touch gestures off.
        mBackButton.setVisibility(View.GONE);
        mTitleTextView.setVisibility(GONE);
        setThumbPlay(true);
        setAutoFullWithSize(true);
        setReleaseWhenLossAudio(false);
        setShowFullAnimation(false);
        setIsTouchWiget(false);

        // Retry on the no-network notice re-runs the network check, so the notice comes back if
        // the device is still offline.
        findViewById(R.id.tv_refreshnet).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_nonet_notice.setVisibility(View.GONE);
                showWifiDialog();
            }
        });
        // Continue on the mobile-data notice bypasses the network check and starts directly.
        findViewById(R.id.tv_continue_play).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                MyLogger.e("---iv_video_bg--");
                ly_wifi_notice.setVisibility(View.GONE);
                startPlayLogic();
            }
        });
        // Replay after completion goes through the network check again instead of starting
        // directly.
        findViewById(R.id.tv_complete_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_complete_replay.setVisibility(View.GONE);
                showWifiDialog();
            }
        });
        // Retry on the error notice starts directly, without a network check.
        findViewById(R.id.tv_refreshnet_error).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ly_playerror_notice.setVisibility(View.GONE);
                startPlayLogic();
            }
        });

        start_center.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        // Captured at init and again by beSilent before muting, unless already muted. beVolume
        // restores this value.
        currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    public boolean isNeedShowLiveLogo() {
        return isNeedShowLiveLogo;
    }

    @Override
    protected void onClickUiToggle() {
        // The external listener runs after the base toggle, so it sees the controls' new
        // visibility.
        super.onClickUiToggle();
        if (mOnVideoClickListener != null) {
            mOnVideoClickListener.onClick(this);
        }
    }

    public void clickStartIconPritalor() {
        clickStartIcon();
    }

    @Override
    protected void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }

    /**
     * 隐藏显示
     */
    @Override
    protected void hideAllWidget() {
        super.hideAllWidget();
        // The center control is hidden with the rest of the widgets.
        setViewShowState(start_center, GONE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
    }

    private void hideBottomBars() {
        if (this.mLayoutBottom != null) {
            this.mLayoutBottom.setVisibility(View.GONE);
        }
        if (this.mBottomProgressBar != null) {
            this.mBottomProgressBar.setVisibility(View.GONE);
        }
    }

    public void setNeedShowLiveLogo(boolean isNeedShowLiveLogo) {
        this.isNeedShowLiveLogo = isNeedShowLiveLogo;
    }

    public boolean isNeedContinuePlay() {
        return isNeedContinuePlay;
    }

    public void setNeedContinuePlay(boolean isNeedContinuePlay) {
        this.isNeedContinuePlay = isNeedContinuePlay;
    }

    public void setSkipWifiCheck(boolean skipWifiCheck) {
        this.mSkipWifiCheck = skipWifiCheck;
    }

    public void setHidePlayControls(boolean hidePlayControls) {
        this.mHidePlayControls = hidePlayControls;
    }

    public void setOnVideoClickListener(android.view.View.OnClickListener listener) {
        this.mOnVideoClickListener = listener;
    }

    int currentVolume ;

    //静音
    public void beSilent(){
        // Only a volume above 0 is saved, so muting twice keeps the earlier level: volume 8 saves
        // 8; a second call reads 0 and keeps 8.
        int volume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if (volume > 0) {
            currentVolume = volume;
        }
        // Flag 0 changes the music stream with no system volume UI.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,0,0);

    }
    //有声
    public void beVolume(){
        // If the saved volume was 0, unmuting uses half the maximum, e.g. a maximum of 15 gives
        // 7.
        if (currentVolume==0){
            currentVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2;
        }
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,currentVolume,0);

    }
    @Override
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        super.setProgressAndTime(progress, secProgress, currentTime, totalTime);
        // Runs on every progress update, so the choice between the duration block and tv_liveword
        // is made again each time; a total time of 0 always selects tv_liveword.
        if (totalTime != 0 && isNeedShowLiveTime) {
            ly_center_time.setVisibility(View.VISIBLE);
            tv_liveword.setVisibility(View.GONE);
        } else {
            ly_center_time.setVisibility(View.GONE);
            tv_liveword.setVisibility(VISIBLE);
        }


    }



    @Override
    public void initUIState() {
        // Both resetting the UI and completion clear all four notice overlays.
        super.initUIState();
        initMyUi();
    }

    @Override
    public void onCompletion() {
        super.onCompletion();
        MyLogger.e("----onCompletion");
        initMyUi();
    }

    @Override
    protected void releaseVideos() {
        super.releaseVideos();
    }

    /**
     * Hides the no-network, mobile-data, replay and error notices; changeUiToPlayingShow also
     * calls it, so any notice still on screen goes away once playback starts.
     */
    public void initMyUi() {

        ly_nonet_notice.setVisibility(GONE);
        ly_wifi_notice.setVisibility(GONE);
        ly_complete_replay.setVisibility(GONE);
        ly_playerror_notice.setVisibility(GONE);

    }

    public boolean isCanPlay() {
        return isCanPlay;
    }

    public void setCanPlay(boolean canPlay) {
        isCanPlay = canPlay;
    }

    public void setMuchflow(String muchflow) {
        // muchflow must be a number as text for CacheManager.getFormatSize; empty or non-numeric
        // input such as "abc" falls back to the generic message.
        if (TextUtils.isEmpty(muchflow)) {
            tv_needmuchflow.setText("观看需要相关多的流量");
        } else {
            try {
                String formatSize = CacheManager.getFormatSize(Double.parseDouble(muchflow));
                tv_needmuchflow.setText("观看需要花费" + formatSize + "流量");
            } catch (Exception e) {
                tv_needmuchflow.setText("观看需要相关多的流量");
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void showWifiDialog() {
        // Three outcomes: skip the check and start, show a notice and stop, or start on Wi-Fi.
        if (mSkipWifiCheck) {
            ly_nonet_notice.setVisibility(GONE);
            ly_wifi_notice.setVisibility(GONE);
            startPlayLogic();
            return;
        }
        //没有网络
        if (!NetworkUtils.isAvailable(mContext)) {
            // The player currently registered with the shared manager gets onCompletion first,
            // then this view becomes the listener while its notice waits for a tap.
            if (getGSYVideoManager().listener() != null) {
                getGSYVideoManager().listener().onCompletion();
            }
            getGSYVideoManager().setListener(this);
            ly_nonet_notice.setVisibility(VISIBLE);
            ToastUtils.showToast("当前网络不可用");
            return;
        }

        // Any connected type other than Wi-Fi, such as mobile data, shows the data-usage notice;
        // play starts only after tv_continue_play is tapped.
        if (NetworkUtils.getNetWorkType(mContext) != ConnectivityManager.TYPE_WIFI) {
            if (getGSYVideoManager().listener() != null) {
                getGSYVideoManager().listener().onCompletion();
            }
            getGSYVideoManager().setListener(this);
            ly_wifi_notice.setVisibility(VISIBLE);
            return;
        }
        ly_nonet_notice.setVisibility(GONE);
        ly_wifi_notice.setVisibility(GONE);
        startPlayLogic();

    }

    @Override
    public void startPlayLogic() {
        MyLogger.e("--startPlayLogic-");
        // An empty mOriginUrl or isCanPlay false ends the call without starting or showing
        // anything.
        if (!TextUtils.isEmpty(mOriginUrl) && isCanPlay) {
            super.startPlayLogic();
        }


    }

    public void nowShowWifiDialog() {
        showWifiDialog();
    }

    @Override
    protected void deleteCacheFileWhenError() {
        super.deleteCacheFileWhenError();
        // Besides the base behavior, shows the cover and the error notice, whose retry button
        // calls startPlayLogic.
        iv_video_bg.setVisibility(VISIBLE);
        ly_playerror_notice.setVisibility(VISIBLE);
    }


    /**
     * 错误状态，播放错误
     */
    @Override
    protected void changeUiToError() {
        super.changeUiToError();
        setViewShowState(start_center, GONE);
    }

    /**
     * 其他状态下，同一切换
     */
    @Override
    protected void changeUiToClear() {
        super.changeUiToClear();
        setViewShowState(start_center, GONE);
    }

    /**
     * 正在准备中，切换到清除屏幕状态类型的ui
     */
    @Override
    protected void changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear();
        setViewShowState(start_center, GONE);
    }

    /**
     * 切换到完成状态，暂停状态
     */

    @Override
    protected void changeUiToCompleteShow() {
        // Completion shows the cover and the replay notice; the center control appears unless
        // controls are hidden.
        super.changeUiToCompleteShow();
        iv_video_bg.setVisibility(VISIBLE);
        ly_complete_replay.setVisibility(VISIBLE);
        setViewShowState(start_center, mHidePlayControls ? GONE : VISIBLE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
    }

    /**
     * 切换到完成清除高度状态
     */
    @Override
    protected void changeUiToCompleteClear() {
        super.changeUiToCompleteClear();
        setViewShowState(start_center, GONE);
    }

    /**
     * 缓冲状态
     */
    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        setViewShowState(start_center, mHidePlayControls ? GONE : VISIBLE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
    }

    /**
     * 缓冲状态
     */
    @Override
    protected void changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear();
        setViewShowState(start_center, GONE);
    }

    /**
     * 切入正常状态
     */
    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Back in the normal state, the cover image is shown again.
        iv_video_bg.setVisibility(VISIBLE);
        setViewShowState(start_center, GONE);

    }

    /**
     * 正在准备中，切换到开始状态类型的ui
     */
    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        iv_video_bg.setVisibility(VISIBLE);
        setViewShowState(start_center, mHidePlayControls ? GONE : VISIBLE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
    }

    /**
     * 切换到播放状态，开始播放状态
     */
    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        // Playing hides the cover and clears every notice through initMyUi.
        iv_video_bg.setVisibility(GONE);
        setViewShowState(start_center, mHidePlayControls ? GONE : VISIBLE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
        initMyUi();
    }

    /**
     * 切换到播放状态，清除高度状态
     */
    @Override
    protected void changeUiToPlayingClear() {
        super.changeUiToPlayingClear();
        setViewShowState(start_center, GONE);
    }

    /**
     * 切换到暂停状态，显示状态
     */

    @Override
    protected void changeUiToPauseShow() {
        super.changeUiToPauseShow();
        setViewShowState(start_center, mHidePlayControls ? GONE : VISIBLE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
    }

    /**
     * 切换到暂停状态，隐藏高度状态
     */
    @Override
    protected void changeUiToPauseClear() {
        super.changeUiToPauseClear();
        setViewShowState(start_center, mHidePlayControls ? GONE : VISIBLE);
        if (mHidePlayControls) {
            hideBottomBars();
        }
    }


    @Override
    protected void showPauseCover() {
        super.showPauseCover();
    }


    private String mThumbUrl;

    public void setmThumbUrl(String thumbUrl) {
        this.mThumbUrl = thumbUrl;
    }

    @Override
    protected void updateStartImage() {
        if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            // Playing shows the stop icon; error and all other states show the play icon.
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.mipmap.video_icon_stop);
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.mipmap.video_icon_play);
            } else {
                imageView.setImageResource(R.mipmap.video_icon_play);
            }
        }
        if (start_center instanceof PritalorPlayView) {
            PritalorPlayView imageView = start_center;
            // start_center switches to its play form only while playing and to its pause form
            // otherwise.
            imageView.setDuration(300);
            if (mCurrentState == CURRENT_STATE_PLAYING) {
                imageView.play();
            } else if (mCurrentState == CURRENT_STATE_ERROR) {
                imageView.pause();
            } else {
                imageView.pause();
            }
        }


    }


    /**
     * 设置封面图
     * @param thumbUrl
     */
    public void setThumbUrl(String thumbUrl) {

        setmThumbUrl(thumbUrl);
        // Remote URLs go through OssImageUtils.imageHandle210375 before loading, and the same
        // image fills both the small thumbnail and the cover.
        GlideImageLoader.loadImage(mContext,
                OssImageUtils.imageHandle210375(thumbUrl),
                iv_video,true);
        GlideImageLoader.loadImage(mContext,
                OssImageUtils.imageHandle210375(thumbUrl),
                iv_video_bg,true);
    }

    public void setLocalThumbUrl(String imgPath){
        // Local paths load unchanged into both image views.
        setmThumbUrl((imgPath));
        GlideImageLoader.loadImage(mContext,
                imgPath,
                iv_video,true);
        GlideImageLoader.loadImage(mContext,
                imgPath,
                iv_video_bg,true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_pritalor;
    }

    public BjnewGSYVideoPlayer saveState() {
        // Builds a fresh player on the same context and copies this player's parameters into it;
        // cloneState copies from the given player back into this one.
        BjnewGSYVideoPlayer sampleCoverVideo = new BjnewGSYVideoPlayer(getContext());
        cloneParams(this, sampleCoverVideo);
        return sampleCoverVideo;
    }

    public void cloneState(BjnewGSYVideoPlayer bjnewGSYVideoPlayer ){
        cloneParams( bjnewGSYVideoPlayer,this);
    }
    public void setSurfaceToPlay() {
        // Reattaches the render view and registers this view with the shared manager so later
        // player callbacks reach it.
        addTextureView();
        getGSYVideoManager().setListener(this);
        checkoutState();
    }

    public void setChange(Point viewSize, boolean actionBar, boolean statusBar) {
        // Centers the small window in the space left below it: screen 1920, view 600, action bar
        // 168, status bar 72 give total 1080 and topMargin 540.
        int total = CommonUtil.getScreenHeight(mContext) - viewSize.y;
        if (actionBar) {
            // The action-bar branch casts mContext to Activity, so it needs an Activity context.
            total = total - CommonUtil.getActionBarHeight((Activity) mContext);
        }
        if (statusBar) {
            total = total - CommonUtil.getStatusBarHeight(mContext);
        }
        // The small player is looked up by getSmallId inside the activity's content view.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        GSYVideoPlayer gsyVideoPlayer = vp.findViewById(getSmallId());
        FrameLayout.LayoutParams lpVideo = (FrameLayout.LayoutParams) gsyVideoPlayer.getLayoutParams();
        lpVideo.topMargin = total / 2;
    }

    public void showSmallCloseBtn(){
        mSmallClose.setVisibility(VISIBLE);
    }

    public void hideSmallCloseBtn(){
        mSmallClose.setVisibility(GONE);
    }



    @Override
    protected void setSmallVideoTextureView() {
        super.setSmallVideoTextureView();
        // The small window opens with its close button hidden; showSmallCloseBtn makes it visible.
        mSmallClose.setVisibility(GONE);
    }

    @Override
    protected void startPrepare() {
        super.startPrepare();
        MyLogger.e("---- isNeedContinuePlay" + isNeedContinuePlay);
        MyLogger.e("---- mOriginUrl" + mOriginUrl);
        // Resumes only when the flag is set and an entry exists for this URL; with no entry the
        // flag stays set for a later prepare.
        if (isNeedContinuePlay && PritalorVideoManager.includePlayData(mOriginUrl)) {
            isNeedContinuePlay = false;
            PritalorVideoBean pritalorVideoBean = PritalorVideoManager.getPlayData(mOriginUrl);
            // 设置前面的信息
            MyLogger.e("---- mPritalorVideoBean" + pritalorVideoBean.toString());
            // An entry whose saved total time reads "00:00" is used up but triggers no seek.
            if (!"00:00".equals(pritalorVideoBean.getmTotalTimeTextViewStr())) {
                setSeekOnStart(pritalorVideoBean.getmCurrentPosition());
            }
        } else {
            MyLogger.e("---- mPritalorVideoBeanfalse");
        }
    }

    @Override
    public void release() {
        PritalorVideoBean pritalorVideoBean = new PritalorVideoBean();
        // Progress is saved only when the current-time text differs from the total: "05:00" and
        // "05:00" store nothing, while "05:00" and "02:10" store an entry.
        if (!mTotalTimeTextView.getText().toString().equals(mCurrentTimeTextView.getText().toString())) {
            pritalorVideoBean.setKeyUrl(mOriginUrl);
            pritalorVideoBean.setProgress(mProgressBar.getProgress());
            pritalorVideoBean.setSecondaryProgress(mProgressBar.getSecondaryProgress());
            pritalorVideoBean.setmTotalTimeTextViewStr(mTotalTimeTextView.getText().toString());
            pritalorVideoBean.setmCurrentTimeTextViewStr(mCurrentTimeTextView.getText().toString());
            // The position comes from the shared manager and is read before super.release runs.
            pritalorVideoBean.setmCurrentPosition(getGSYVideoManager().getCurrentPosition());
            // add包含播放地址、播放的进度信息
            PritalorVideoManager.addPlayData(mOriginUrl, pritalorVideoBean);
            MyLogger.e("---release--", "add");
        } else {
            MyLogger.e("---release--", "no");
        }
        MyLogger.e("--release--", "release");
        super.release();
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        MyLogger.i("--- onAutoCompletion ---");
        // Deleting the entry after natural completion makes the next play of this URL start from
        // the beginning.
        PritalorVideoManager.clearPlayData(mOriginUrl);
    }


}
