// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.R;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import java.io.File;
import java.util.Map;

/**
 * The playing core of a video view: its source, its state (CURRENT_STATE_*), and its dealings with
 * the shared player (getGSYVideoManager()), which it owns while it plays. The layout
 * (getLayoutId()) is inflated into the view on construction, and init(Context) runs then; frames
 * go to a TextureView put in the layout's surface_container. Subclasses show each state
 * (setStateAndUi).
 */
public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    protected int mCurrentState = CURRENT_STATE_NORMAL;

    /** The state to go back to when buffering ends; -1 when not buffering. */
    protected int mBackUpPlayingBufferState = -1;

    protected Context mContext;

    protected AudioManager mAudioManager;

    /** The URL as the app gave it. */
    protected String mOriginUrl;

    /** The URL that is played. */
    protected String mUrl;

    protected String mTitle;

    protected boolean mCache;

    protected File mCachePath;

    protected Map<String, String> mMapHeadData;

    protected boolean mLooping;

    /** Where to seek once prepared, in ms; -1 for none. */
    protected long mSeekOnStart = -1;

    /** The position a pause left off at, in ms. */
    protected long mCurrentPosition;

    protected String mPlayTag = "";

    protected int mPlayPosition = -22;

    protected VideoAllCallBack mVideoAllCallBack;

    /** On a permanent loss of audio focus: true releases the player, false only pauses. */
    protected boolean mReleaseWhenLossAudio = true;

    protected boolean mIfCurrentIsFullscreen;

    /** Set when a pause comes while preparing: the prepared source then waits, paused. */
    protected boolean mPauseBeforePrepared;

    protected ViewGroup mTextureViewContainer;

    protected FitTextureView mTextureView;

    private Surface mSurface;

    private final AudioManager.OnAudioFocusChangeListener mAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                        if (mReleaseWhenLossAudio) {
                            releaseVideos();
                        } else {
                            onVideoPause();
                        }
                    } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                        onVideoPause();
                    }
                }
            };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    /**
     * Inflates the layout and finds its views. Runs during construction, before any state is
     * shown.
     */
    protected void init(Context context) {
        mContext = context;
        inflate(context, getLayoutId(), this);
        mTextureViewContainer = findViewById(R.id.surface_container);
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** The layout inflated into this view. */
    public abstract int getLayoutId();

    /** The shared player. */
    protected abstract GSYVideoViewBridge getGSYVideoManager();

    /** Sets mCurrentState and shows it. */
    protected abstract void setStateAndUi(int state);

    /** Starts playing the source that was set up. */
    public abstract void startPlayLogic();

    /** Stops every video and releases the shared player. */
    protected abstract void releaseVideos();

    /**
     * Sets the source and shows the normal state.
     *
     * @return false when this view already plays that URL (nothing changes then)
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        if (isCurrentMediaListener() && url != null && url.equals(mOriginUrl)
                && mCurrentState != CURRENT_STATE_NORMAL && mCurrentState != CURRENT_STATE_ERROR
                && mCurrentState != CURRENT_STATE_AUTO_COMPLETE) {
            return false;
        }
        if (isCurrentMediaListener()) {
            // Another source for the view that plays: the old one stops.
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().releaseMediaPlayer();
        }
        setUpLazy(url, cacheWithPlay, null, null, title);
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    /**
     * Keeps the source for the next play without touching the state, as list rows do on each
     * bind. cacheWithPlay and cachePath are kept, but nothing is cached.
     */
    public void setUpLazy(String url, boolean cacheWithPlay, File cachePath, Map<String, String> mapHeadData, String title) {
        mOriginUrl = url;
        mUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mMapHeadData = mapHeadData;
        mTitle = title;
    }

    protected void prepareVideo() {
        startPrepare();
    }

    /**
     * Takes the shared player from whichever view had it, and prepares this view's source on it.
     */
    protected void startPrepare() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        setKeepScreenOn(true);
        mPauseBeforePrepared = false;
        mBackUpPlayingBufferState = -1;
        addTextureView();
        manager.prepare(mUrl, mMapHeadData, mLooping, getContext().getApplicationContext());
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** Whether this view owns the shared player. */
    protected boolean isCurrentMediaListener() {
        return getGSYVideoManager().listener() == this;
    }

    /**
     * Puts a fresh TextureView in surface_container; its surface goes to the shared player while
     * this view owns it.
     */
    protected void addTextureView() {
        if (mTextureViewContainer == null) {
            return;
        }
        if (mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = new FitTextureView(getContext());
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().setDisplay(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (isCurrentMediaListener()) {
                    getGSYVideoManager().setDisplay(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        if (isCurrentMediaListener()) {
            mTextureView.setVideoSize(getGSYVideoManager().getCurrentVideoWidth(),
                    getGSYVideoManager().getCurrentVideoHeight());
        }
        mTextureViewContainer.addView(mTextureView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            showPauseCover();
        }
    }

    /** Removes the TextureView, as when the video moves to another view or stops. */
    protected void removeTextureView() {
        if (mTextureViewContainer != null && mTextureView != null) {
            mTextureViewContainer.removeView(mTextureView);
        }
        mTextureView = null;
    }

    /**
     * Shows a cover while paused on a new surface, which has no frame to show until playback goes
     * on.
     */
    protected void showPauseCover() {
    }

    /**
     * Shows the UI for this view's state as the shared player has it now, as after taking over a
     * player that another view started.
     */
    protected void checkoutState() {
        int state = mCurrentState;
        boolean active = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE
                || state == CURRENT_STATE_PLAYING_BUFFERING_START;
        if (active) {
            if (!isCurrentMediaListener() || !getGSYVideoManager().isPrepared()) {
                state = CURRENT_STATE_NORMAL;
            } else {
                state = getGSYVideoManager().isPlaying() ? CURRENT_STATE_PLAYING : CURRENT_STATE_PAUSE;
            }
        }
        if (state == CURRENT_STATE_PAUSE) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
        }
        if (isCurrentMediaListener()) {
            onVideoSizeChanged();
        }
        setStateAndUi(state);
    }

    /**
     * Called on a playback error. This stand-in keeps no cache file, so there is nothing to
     * delete; subclasses show the error here.
     */
    protected void deleteCacheFileWhenError() {
    }

    /** Releases the shared player if this view owns it. */
    public void release() {
        if (isCurrentMediaListener()) {
            releaseVideos();
        }
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (mSeekOnStart > 0) {
            manager.seekTo(mSeekOnStart);
            mSeekOnStart = -1;
        }
        if (mPauseBeforePrepared) {
            mPauseBeforePrepared = false;
            mCurrentPosition = manager.getCurrentPosition();
            setStateAndUi(CURRENT_STATE_PAUSE);
        } else {
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        setKeepScreenOn(false);
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        setKeepScreenOn(false);
        mCurrentPosition = 0;
        removeTextureView();
        mAudioManager.abandonAudioFocus(mAudioFocusChangeListener);
        if (isCurrentMediaListener()) {
            getGSYVideoManager().setListener(null);
            getGSYVideoManager().releaseMediaPlayer();
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onError(int what, int extra) {
        getGSYVideoManager().releaseMediaPlayer();
        setKeepScreenOn(false);
        setStateAndUi(CURRENT_STATE_ERROR);
        deleteCacheFileWhenError();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE) {
                mBackUpPlayingBufferState = mCurrentState;
                setStateAndUi(CURRENT_STATE_PLAYING_BUFFERING_START);
            }
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            if (mBackUpPlayingBufferState != -1 && mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
                setStateAndUi(mBackUpPlayingBufferState);
            }
            mBackUpPlayingBufferState = -1;
        }
    }

    @Override
    public void onVideoSizeChanged() {
        if (mTextureView != null) {
            mTextureView.setVideoSize(getGSYVideoManager().getCurrentVideoWidth(),
                    getGSYVideoManager().getCurrentVideoHeight());
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        } else if (isCurrentMediaListener() && (mCurrentState == CURRENT_STATE_PLAYING
                || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START)) {
            mCurrentPosition = getGSYVideoManager().getCurrentPosition();
            getGSYVideoManager().pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE && isCurrentMediaListener()) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            if (seek && mCurrentPosition > 0) {
                manager.seekTo(mCurrentPosition);
            }
            manager.start();
            mAudioManager.requestAudioFocus(mAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            setKeepScreenOn(true);
            setStateAndUi(CURRENT_STATE_PLAYING);
        }
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /** Applies from the next prepare on. */
    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    /** A name for the list that holds this view; the shared player keeps it while this plays. */
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    /** This view's row in its list; the shared player keeps it while this plays. */
    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        mVideoAllCallBack = videoAllCallBack;
    }

    /** Where the next prepared source starts, in ms. */
    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    protected void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    /** A TextureView that keeps the video's aspect ratio inside its bounds (letterboxed). */
    protected static class FitTextureView extends TextureView {

        private int mVideoWidth;
        private int mVideoHeight;

        public FitTextureView(Context context) {
            super(context);
        }

        void setVideoSize(int videoWidth, int videoHeight) {
            mVideoWidth = videoWidth;
            mVideoHeight = videoHeight;
            applyTransform(getWidth(), getHeight());
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            applyTransform(w, h);
        }

        private void applyTransform(int width, int height) {
            if (mVideoWidth == 0 || mVideoHeight == 0 || width == 0 || height == 0) {
                return;
            }
            float viewRatio = (float) width / height;
            float videoRatio = (float) mVideoWidth / mVideoHeight;
            float scaleX = 1f;
            float scaleY = 1f;
            if (videoRatio > viewRatio) {
                scaleY = viewRatio / videoRatio;
            } else {
                scaleX = videoRatio / viewRatio;
            }
            Matrix matrix = new Matrix();
            matrix.setScale(scaleX, scaleY, width / 2f, height / 2f);
            setTransform(matrix);
        }
    }
}
