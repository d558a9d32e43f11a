// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.io.File;
import java.util.Locale;
import java.util.Map;

/**
 * A video view with controls: it finds its widgets in the layout by id (start, surface_container,
 * thumb, progress, current, total, title, back, small_close, fullscreen, layout_top,
 * layout_bottom, loading, bottom_progressbar; each may be missing), shows each state through the
 * changeUiTo*() methods, updates progress and time while playing (setProgressAndTime), hides the
 * controls a while after they show, and can move the video into a full-screen or small-window copy
 * of itself in the activity's content view and back.
 */
public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    private static final int PROGRESS_INTERVAL = 300;

    private static final int DISMISS_CONTROL_TIME = 2500;

    protected View mStartButton;

    protected SeekBar mProgressBar;

    protected ImageView mFullscreenButton;

    protected TextView mCurrentTimeTextView;

    protected TextView mTotalTimeTextView;

    protected TextView mTitleTextView;

    protected ImageView mBackButton;

    protected View mSmallClose;

    protected ViewGroup mTopContainer;

    protected ViewGroup mBottomContainer;

    protected View mLoadingProgressBar;

    protected ProgressBar mBottomProgressBar;

    /** The cover shown over the video before it plays. */
    protected RelativeLayout mThumbImageViewLayout;

    /** Whether a tap on the cover starts playing. */
    protected boolean mThumbPlay;

    /**
     * Whether drags on the video adjust position, volume and brightness. This stand-in has no
     * such gestures, so the setting is only kept; a tap still shows or hides the controls.
     */
    protected boolean mIsTouchWiget;

    /** Full screen keeps the orientation for a video taller than wide instead of turning. */
    protected boolean mAutoFullWithSize;

    /** Kept only: this stand-in opens and closes full screen without animation. */
    protected boolean mShowFullAnimation;

    protected boolean mTouchingProgressBar;

    /** On a full-screen copy: what to restore when it closes. */
    private int mOrientationBeforeFull;
    private boolean mHidActionBar;
    private boolean mHidStatusBar;

    /*
     * The fields below and the defaults above are set in init(), not by field initializers: those
     * would run only after GSYVideoView's constructor has called init(), undoing what subclasses
     * set in their own init().
     */
    private Handler mHandler;

    /** Sends progress and time to setProgressAndTime while playing. */
    private Runnable mProgressTask;

    /** Hides the controls a while after they show. */
    private Runnable mDismissControlTask;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected void init(Context context) {
        mIsTouchWiget = true;
        mShowFullAnimation = true;
        mHandler = new Handler(Looper.getMainLooper());
        mProgressTask = new Runnable() {
            @Override
            public void run() {
                if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    if (isCurrentMediaListener()) {
                        GSYVideoViewBridge manager = getGSYVideoManager();
                        long position = manager.getCurrentPosition();
                        long duration = manager.getDuration();
                        int progress = duration > 0 ? (int) (position * 100 / duration) : 0;
                        setProgressAndTime(progress, manager.getBufferedPercentage(), (int) position, (int) duration);
                    }
                    mHandler.postDelayed(this, PROGRESS_INTERVAL);
                }
            }
        };
        mDismissControlTask = new Runnable() {
            @Override
            public void run() {
                if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PREPAREING
                        || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                    hideAllWidget();
                }
            }
        };
        super.init(context);
        mStartButton = findViewById(R.id.start);
        mProgressBar = findViewById(R.id.progress);
        mFullscreenButton = findViewById(R.id.fullscreen);
        mCurrentTimeTextView = findViewById(R.id.current);
        mTotalTimeTextView = findViewById(R.id.total);
        mTitleTextView = findViewById(R.id.title);
        mBackButton = findViewById(R.id.back);
        mSmallClose = findViewById(R.id.small_close);
        mTopContainer = findViewById(R.id.layout_top);
        mBottomContainer = findViewById(R.id.layout_bottom);
        mLoadingProgressBar = findViewById(R.id.loading);
        mBottomProgressBar = findViewById(R.id.bottom_progressbar);
        mThumbImageViewLayout = findViewById(R.id.thumb);

        if (mStartButton != null) {
            mStartButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickStartIcon();
                }
            });
        }
        if (mTextureViewContainer != null) {
            mTextureViewContainer.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickUiToggle();
                }
            });
        }
        if (mThumbImageViewLayout != null) {
            mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mThumbPlay) {
                        clickStartIcon();
                    } else {
                        onClickUiToggle();
                    }
                }
            });
        }
        if (mFullscreenButton != null) {
            mFullscreenButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIfCurrentIsFullscreen) {
                        clearFullscreenLayout();
                    } else {
                        startWindowFullscreen(getContext(), true, true);
                    }
                }
            });
        }
        if (mBackButton != null) {
            mBackButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIfCurrentIsFullscreen) {
                        clearFullscreenLayout();
                    }
                }
            });
        }
        if (mSmallClose != null) {
            mSmallClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeSmallWindow();
                }
            });
        }
        if (mProgressBar != null) {
            mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = true;
                    cancelDismissControlViewTimer();
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    mTouchingProgressBar = false;
                    seekToProgress(seekBar.getProgress());
                    startDismissControlViewTimer();
                }
            });
        }
    }

    /** The full-screen copy's id in the activity's content view. */
    protected abstract int getFullId();

    /** The small-window copy's id in the activity's content view. */
    protected abstract int getSmallId();

    protected abstract void changeUiToNormal();

    protected abstract void changeUiToPreparingShow();

    protected abstract void changeUiToPlayingShow();

    protected abstract void changeUiToPauseShow();

    protected abstract void changeUiToError();

    protected abstract void changeUiToCompleteShow();

    protected abstract void changeUiToPlayingBufferingShow();

    /** Everything hidden, as on a view whose video has moved to full screen or a small window. */
    protected abstract void changeUiToClear();

    protected abstract void changeUiToPrepareingClear();

    protected abstract void changeUiToPlayingClear();

    protected abstract void changeUiToPauseClear();

    protected abstract void changeUiToPlayingBufferingClear();

    protected abstract void changeUiToCompleteClear();

    /** Hides the controls, when they have shown for a while during playback. */
    protected abstract void hideAllWidget();

    /** A tap on the video: shows the controls if hidden, hides them if shown. */
    protected abstract void onClickUiToggle();

    /** Shows play or pause on the start button for the current state. */
    protected abstract void updateStartImage();

    /** Asks before playing over a network other than WiFi. */
    protected abstract void showWifiDialog();

    /**
     * The start button: plays from the normal, error or completed state (through showWifiDialog
     * off WiFi), pauses while playing and resumes when paused.
     */
    protected void clickStartIcon() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        switch (mCurrentState) {
            case CURRENT_STATE_NORMAL:
            case CURRENT_STATE_ERROR:
            case CURRENT_STATE_AUTO_COMPLETE:
                if (!isLocalSource(mUrl) && NetworkUtils.getNetWorkType(getContext()) != NetworkUtils.NETWORK_WIFI) {
                    showWifiDialog();
                } else {
                    startPlayLogic();
                }
                break;
            case CURRENT_STATE_PLAYING:
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                onVideoPause();
                break;
            case CURRENT_STATE_PAUSE:
                onVideoResume(false);
                break;
            default:
                break;
        }
    }

    private static boolean isLocalSource(String url) {
        return url.startsWith("file") || url.startsWith("/") || url.startsWith("android.resource");
    }

    private void seekToProgress(int progress) {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (!isCurrentMediaListener() || !manager.isPrepared() || manager.getDuration() <= 0) {
            return;
        }
        long position = progress * manager.getDuration() / 100;
        manager.seekTo(position);
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            mCurrentPosition = position;
        }
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                setProgressAndTime(0, 0, 0, 0);
                if (mCurrentTimeTextView != null) {
                    mCurrentTimeTextView.setText(stringForTime(0));
                }
                changeUiToNormal();
                break;
            case CURRENT_STATE_PREPAREING:
                setProgressAndTime(0, 0, 0, 0);
                if (mCurrentTimeTextView != null) {
                    mCurrentTimeTextView.setText(stringForTime(0));
                }
                changeUiToPreparingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PLAYING:
                startProgressTimer();
                changeUiToPlayingShow();
                startDismissControlViewTimer();
                break;
            case CURRENT_STATE_PAUSE:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToPauseShow();
                break;
            case CURRENT_STATE_PLAYING_BUFFERING_START:
                changeUiToPlayingBufferingShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                if (mProgressBar != null) {
                    mProgressBar.setProgress(100);
                }
                if (mBottomProgressBar != null) {
                    mBottomProgressBar.setProgress(100);
                }
                if (mCurrentTimeTextView != null && mTotalTimeTextView != null) {
                    mCurrentTimeTextView.setText(mTotalTimeTextView.getText());
                }
                changeUiToCompleteShow();
                break;
            case CURRENT_STATE_ERROR:
                cancelProgressTimer();
                cancelDismissControlViewTimer();
                changeUiToError();
                break;
            default:
                break;
        }
        updateStartImage();
    }

    /** Shows the UI of this view's state: normal unless it owns the shared player. */
    public void initUIState() {
        setStateAndUi(isCurrentMediaListener() ? mCurrentState : CURRENT_STATE_NORMAL);
    }

    /**
     * Shows progress (percent of the length), buffered percent, and the current and total times in
     * ms. A total of 0 means the source has no known length, as a live stream.
     */
    protected void setProgressAndTime(int progress, int secProgress, int currentTime, int totalTime) {
        if (mProgressBar != null) {
            if (!mTouchingProgressBar) {
                mProgressBar.setProgress(progress);
            }
            mProgressBar.setSecondaryProgress(secProgress);
        }
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setProgress(progress);
            mBottomProgressBar.setSecondaryProgress(secProgress);
        }
        if (mTotalTimeTextView != null) {
            mTotalTimeTextView.setText(stringForTime(totalTime));
        }
        if (mCurrentTimeTextView != null && currentTime > 0) {
            mCurrentTimeTextView.setText(stringForTime(currentTime));
        }
    }

    /** "mm:ss", or "h:mm:ss" from an hour on. */
    private static String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    private void startProgressTimer() {
        cancelProgressTimer();
        mHandler.post(mProgressTask);
    }

    private void cancelProgressTimer() {
        mHandler.removeCallbacks(mProgressTask);
    }

    protected void startDismissControlViewTimer() {
        cancelDismissControlViewTimer();
        mHandler.postDelayed(mDismissControlTask, DISMISS_CONTROL_TIME);
    }

    protected void cancelDismissControlViewTimer() {
        mHandler.removeCallbacks(mDismissControlTask);
    }

    /** Sets a view's visibility; a view the layout lacks is skipped. */
    protected void setViewShowState(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    @Override
    protected void showPauseCover() {
        setViewShowState(mThumbImageViewLayout, VISIBLE);
    }

    @Override
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        super.setUpLazy(url, cacheWithPlay, cachePath, mapHeadData, title);
        if (mTitleTextView != null) {
            mTitleTextView.setText(title);
        }
    }

    /**
     * Opens a full-screen copy of this player (a new instance of its class, through its
     * (Context, Boolean) constructor) over the activity's content and moves the video to it. With
     * actionBar and statusBar, the action bar and the status bar are hidden meanwhile. The screen
     * turns to landscape unless mAutoFullWithSize is set and the video is taller than wide.
     */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer full = newCopy(activity, true);
        full.setId(getFullId());
        cloneParams(this, full);
        full.mOrientationBeforeFull = activity.getRequestedOrientation();
        full.mHidActionBar = actionBar;
        full.mHidStatusBar = statusBar;
        if (actionBar) {
            ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
            if (bar != null) {
                bar.hide();
            }
        }
        if (statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        boolean vertical = manager.getCurrentVideoHeight() > manager.getCurrentVideoWidth();
        if (!(mAutoFullWithSize && vertical)) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        content.addView(full, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        moveVideo(this, full);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, full);
        }
        return full;
    }

    /**
     * On a full-screen copy: closes it, and the video goes back to the player it was opened from.
     */
    protected void clearFullscreenLayout() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYMediaPlayerListener origin = manager.lastListener();
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        if (origin instanceof GSYBaseVideoPlayer) {
            moveVideoBack(this, (GSYBaseVideoPlayer) origin);
        } else if (isCurrentMediaListener()) {
            releaseVideos();
        }
        ((ViewGroup) getParent()).removeView(this);
        activity.setRequestedOrientation(mOrientationBeforeFull);
        if (mHidStatusBar) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (mHidActionBar) {
            ActionBar bar = activity instanceof AppCompatActivity ? ((AppCompatActivity) activity).getSupportActionBar() : null;
            if (bar != null) {
                bar.show();
            }
        }
        if (origin instanceof GSYBaseVideoPlayer) {
            GSYBaseVideoPlayer originPlayer = (GSYBaseVideoPlayer) origin;
            if (originPlayer.mVideoAllCallBack != null) {
                originPlayer.mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, originPlayer);
            }
        }
    }

    @Override
    public void onBackFullscreen() {
        if (mIfCurrentIsFullscreen) {
            clearFullscreenLayout();
        }
    }

    /**
     * Opens a small-window copy of this player (through its (Context) constructor) of the given
     * size at the bottom right of the activity's content, above an action bar and a status bar
     * when those are counted, and moves the video to it.
     */
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View old = content.findViewById(getSmallId());
        if (old != null) {
            content.removeView(old);
        }
        GSYBaseVideoPlayer small = newCopy(activity, null);
        small.setId(getSmallId());
        cloneParams(this, small);
        int top = CommonUtil.getScreenHeight(activity) - size.y;
        if (actionBar) {
            top -= CommonUtil.getActionBarHeight(activity);
        }
        if (statusBar) {
            top -= CommonUtil.getStatusBarHeight(activity);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.x, size.y, Gravity.TOP | Gravity.END);
        layoutParams.topMargin = top;
        content.addView(small, layoutParams);
        moveVideo(this, small);
        small.setSmallVideoTextureView();
        return small;
    }

    /** On a small-window copy: shows the video with only the close button over it. */
    protected void setSmallVideoTextureView() {
        if (isCurrentMediaListener() && mTextureView == null) {
            addTextureView();
        }
        setViewShowState(mTopContainer, INVISIBLE);
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mSmallClose, VISIBLE);
    }

    /** Closes this player's small-window copy; the video comes back to this player. */
    public void hideSmallVideo() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        View view = content.findViewById(getSmallId());
        if (!(view instanceof GSYBaseVideoPlayer)) {
            return;
        }
        GSYBaseVideoPlayer small = (GSYBaseVideoPlayer) view;
        small.cancelProgressTimer();
        small.cancelDismissControlViewTimer();
        moveVideoBack(small, this);
        content.removeView(small);
    }

    /** The small window's close button: stops the video and closes the window. */
    private void closeSmallWindow() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        GSYMediaPlayerListener origin = manager.lastListener();
        manager.setLastListener(null);
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
        cancelProgressTimer();
        cancelDismissControlViewTimer();
        ((ViewGroup) getParent()).removeView(this);
        if (origin instanceof GSYBaseVideoPlayer) {
            ((GSYBaseVideoPlayer) origin).setStateAndUi(CURRENT_STATE_NORMAL);
        }
    }

    /** Hands the video (and the shared player, if from owns it) to a copy that covers from. */
    private static void moveVideo(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        GSYVideoViewBridge manager = from.getGSYVideoManager();
        boolean owns = from.isCurrentMediaListener();
        manager.setLastListener(from);
        if (owns) {
            manager.setDisplay(null);
            manager.setListener(to);
            to.addTextureView();
            from.removeTextureView();
        }
        to.setStateAndUi(to.mCurrentState);
        from.cancelProgressTimer();
        from.cancelDismissControlViewTimer();
        from.changeUiToClear();
    }

    /** Hands the video back from a copy to the player it was opened from. */
    private static void moveVideoBack(GSYBaseVideoPlayer copy, GSYBaseVideoPlayer origin) {
        GSYVideoViewBridge manager = copy.getGSYVideoManager();
        boolean owns = copy.isCurrentMediaListener();
        copy.cloneParams(copy, origin);
        manager.setLastListener(null);
        if (owns) {
            manager.setDisplay(null);
            manager.setListener(origin);
            origin.addTextureView();
        }
        origin.setStateAndUi(origin.mCurrentState);
    }

    private GSYBaseVideoPlayer newCopy(Context context, Boolean fullFlag) {
        try {
            if (fullFlag == null) {
                return getClass().getConstructor(Context.class).newInstance(context);
            }
            return getClass().getConstructor(Context.class, Boolean.class).newInstance(context, fullFlag);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName()
                    + " needs public (Context) and (Context, Boolean) constructors", e);
        }
    }

    /** Copies the source, the settings and the state of one player to another. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mMapHeadData = from.mMapHeadData;
        to.mLooping = from.mLooping;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mCurrentState = from.mCurrentState;
        to.mThumbPlay = from.mThumbPlay;
        to.mIsTouchWiget = from.mIsTouchWiget;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mShowFullAnimation = from.mShowFullAnimation;
        if (to.mTitleTextView != null) {
            to.mTitleTextView.setText(from.mTitle);
        }
        if (from.mProgressBar != null && to.mProgressBar != null) {
            to.mProgressBar.setProgress(from.mProgressBar.getProgress());
            to.mProgressBar.setSecondaryProgress(from.mProgressBar.getSecondaryProgress());
        }
        if (from.mCurrentTimeTextView != null && to.mCurrentTimeTextView != null) {
            to.mCurrentTimeTextView.setText(from.mCurrentTimeTextView.getText());
        }
        if (from.mTotalTimeTextView != null && to.mTotalTimeTextView != null) {
            to.mTotalTimeTextView.setText(from.mTotalTimeTextView.getText());
        }
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public RelativeLayout getThumbImageViewLayout() {
        return mThumbImageViewLayout;
    }

    protected void setThumbPlay(boolean thumbPlay) {
        mThumbPlay = thumbPlay;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }
}
