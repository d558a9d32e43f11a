// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Surface;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.VcPlayerLog;

/**
 * The one player implementation: each prepare opens the source in a new android.media.MediaPlayer,
 * and its events become this SDK's states and listener calls. While playing, the position is sent
 * as InfoCode.CurrentPosition every POSITION_INTERVAL ms.
 */
final class MediaPlayerAliPlayer implements AliListPlayer {

    private static final String TAG = "AliPlayer";

    private static final int POSITION_INTERVAL = 500;

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mMediaPlayer;

    /** Counts preparations, so that a late report of an abandoned one is dropped. */
    private int mPrepareId;

    private boolean mPreparing;

    private int mState = idle;

    private String mUri;

    /** For a source this stand-in cannot open at all: the error its prepare reports. */
    private ErrorCode mSourceError;

    private MediaInfo mMediaInfo;

    private boolean mPlayWhenPrepared;

    private long mPendingSeek = -1;

    private SeekMode mPendingSeekMode = SeekMode.Inaccurate;

    private boolean mAutoPlay;

    private boolean mLoop;

    private boolean mLogEnabled;

    private float mSpeed = 1f;

    private float mVolume = 1f;

    private Surface mSurface;

    private PlayerConfig mConfig = new PlayerConfig();

    private OnPreparedListener mOnPreparedListener;
    private OnCompletionListener mOnCompletionListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnLoadingStatusListener mOnLoadingStatusListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnStateChangedListener mOnStateChangedListener;

    private final Runnable mPositionTask = new Runnable() {
        @Override
        public void run() {
            if (mState == started && mMediaPlayer != null) {
                sendInfo(InfoCode.CurrentPosition, mMediaPlayer.getCurrentPosition());
                mHandler.postDelayed(this, POSITION_INTERVAL);
            }
        }
    };

    @Override
    public void setDataSource(UrlSource urlSource) {
        setSource(urlSource == null ? null : urlSource.getUri(), null);
    }

    @Override
    public void setDataSource(VidSts vidSts) {
        // A VidSts source always fails at prepare here with ERROR_SERVER_POP_UNKNOWN, unlike the
        // Aliyun player, which gets the play URL for the video id from Aliyun's video service;
        // setDataSource(VidAuth) below does the same.
        setSource(null, ErrorCode.ERROR_SERVER_POP_UNKNOWN);
    }

    @Override
    public void setDataSource(VidAuth vidAuth) {
        setSource(null, ErrorCode.ERROR_SERVER_POP_UNKNOWN);
    }

    private void setSource(String uri, ErrorCode sourceError) {
        closeMediaPlayer();
        mUri = uri;
        mSourceError = sourceError;
        mMediaInfo = null;
        mPendingSeek = -1;
        setState(initalized);
    }

    @Override
    public void prepare() {
        closeMediaPlayer();
        mMediaInfo = null;
        mPlayWhenPrepared = mAutoPlay;
        mPreparing = true;
        setState(initalized);
        if (mOnLoadingStatusListener != null) {
            mOnLoadingStatusListener.onLoadingBegin();
        }
        if (mSourceError != null) {
            postError(mSourceError, "this player cannot resolve a video id source");
            return;
        }
        if (TextUtils.isEmpty(mUri)) {
            postError(ErrorCode.ERROR_DATASOURCE_EMPTY, "no source URL");
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp == mMediaPlayer) {
                    onMediaPrepared();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mHandler.removeCallbacks(mPositionTask);
                sendInfo(InfoCode.CurrentPosition, mp.getCurrentPosition());
                setState(completion);
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mMediaPlayer) {
                    closeMediaPlayer();
                    reportError(ErrorCode.ERROR_UNKNOWN, "media player error what=" + what + " extra=" + extra);
                }
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp != mMediaPlayer || mOnLoadingStatusListener == null) {
                    return false;
                }
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    mOnLoadingStatusListener.onLoadingBegin();
                } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                    mOnLoadingStatusListener.onLoadingEnd();
                }
                return true;
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (mp == mMediaPlayer && mMediaInfo != null) {
                    // The buffered position is estimated from MediaPlayer's percentage, so 40
                    // percent of a 60000 ms source gives 24000 ms, while the Aliyun player reports
                    // the buffered position itself.
                    sendInfo(InfoCode.BufferedPosition, (long) mMediaInfo.getDuration() * percent / 100);
                }
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == mMediaPlayer && mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
            }
        });
        try {
            mediaPlayer.setLooping(mLoop);
            mediaPlayer.setVolume(mVolume, mVolume);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            mediaPlayer.setDataSource(mUri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Reported as a real player reports a source it cannot open: later, on the error
            // listener, once the caller has finished starting it.
            postError(ErrorCode.ERROR_LOADING_FAILED, "cannot open " + mUri + ": " + e);
        }
    }

    private void onMediaPrepared() {
        int prepareId = mPrepareId;
        mPreparing = false;
        mMediaInfo = new MediaInfo(Math.max(mMediaPlayer.getDuration(), 0));
        if (mOnLoadingStatusListener != null) {
            mOnLoadingStatusListener.onLoadingEnd();
        }
        setState(prepared);
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
        if (prepareId != mPrepareId) {
            return; // stopped, released or prepared anew by a listener
        }
        if (mPendingSeek >= 0) {
            seekTo(mPendingSeek, mPendingSeekMode);
            mPendingSeek = -1;
        }
        if (mPlayWhenPrepared) {
            startPlayback();
            if (mAutoPlay) {
                sendInfo(InfoCode.AutoPlayStart, 0);
            }
        }
    }

    private void startPlayback() {
        mMediaPlayer.start();
        applySpeed();
        setState(started);
        mHandler.removeCallbacks(mPositionTask);
        mHandler.post(mPositionTask);
    }

    private void applySpeed() {
        if (mSpeed != 1f) {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed));
        }
    }

    private void postError(final ErrorCode code, final String msg) {
        final int prepareId = mPrepareId;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (prepareId == mPrepareId) {
                    closeMediaPlayer();
                    reportError(code, msg);
                }
            }
        });
    }

    private void reportError(ErrorCode code, String msg) {
        VcPlayerLog.e(TAG, code + ": " + msg);
        setState(error);
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    private void sendInfo(InfoCode code, long value) {
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(new InfoBean(code, value));
        }
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mLogEnabled) {
            VcPlayerLog.d(TAG, "state " + state);
        }
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    /** Drops the current MediaPlayer and anything it had pending. */
    private void closeMediaPlayer() {
        mPrepareId++;
        mPreparing = false;
        mHandler.removeCallbacks(mPositionTask);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    @Override
    public void start() {
        if (mMediaPlayer != null && (mState == prepared || mState == paused || mState == completion)) {
            startPlayback();
        } else if (mPreparing) {
            mPlayWhenPrepared = true;
        }
    }

    @Override
    public void pause() {
        if (mState == started && mMediaPlayer != null) {
            mMediaPlayer.pause();
            mHandler.removeCallbacks(mPositionTask);
            setState(paused);
        } else if (mPreparing) {
            mPlayWhenPrepared = false;
        }
    }

    @Override
    public void stop() {
        closeMediaPlayer();
        mMediaInfo = null;
        if (mState != idle) {
            setState(stopped);
        }
    }

    @Override
    public void release() {
        closeMediaPlayer();
        mOnPreparedListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
        mOnInfoListener = null;
        mOnLoadingStatusListener = null;
        mOnSeekCompleteListener = null;
        mOnStateChangedListener = null;
        mState = idle;
    }

    @Override
    public void redraw() {
        // The surface's view redraws itself; MediaPlayer has nothing to redo.
    }

    @Override
    public void enableLog(boolean enable) {
        mLogEnabled = enable;
    }

    @Override
    public void seekTo(long position) {
        seekTo(position, SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long position, SeekMode seekMode) {
        if (mMediaPlayer != null && mMediaInfo != null) {
            mMediaPlayer.seekTo(position, seekMode == SeekMode.Accurate
                    ? MediaPlayer.SEEK_CLOSEST : MediaPlayer.SEEK_PREVIOUS_SYNC);
        } else {
            mPendingSeek = position;
            mPendingSeekMode = seekMode;
        }
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    @Override
    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(loop);
        }
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        if (mState == started && mMediaPlayer != null) {
            mMediaPlayer.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        }
    }

    @Override
    public void setVolume(float volume) {
        mVolume = volume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(volume, volume);
        }
    }

    @Override
    public float getVolume() {
        return mVolume;
    }

    @Override
    public long getDuration() {
        return mMediaInfo == null ? 0 : mMediaInfo.getDuration();
    }

    @Override
    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    @Override
    public PlayerConfig getConfig() {
        return mConfig;
    }

    @Override
    public void setConfig(PlayerConfig config) {
        // The config is only stored and handed back by getConfig; nothing applies it to the
        // MediaPlayer, unlike the Aliyun player, whose loading follows it.
        mConfig = config;
    }

    @Override
    public void selectTrack(int trackIndex) {
        if (mMediaPlayer == null || mMediaInfo == null) {
            return;
        }
        try {
            mMediaPlayer.selectTrack(trackIndex);
        } catch (RuntimeException e) {
            // MediaPlayer rejects an index that is not one of its selectable tracks.
            VcPlayerLog.e(TAG, "cannot select track " + trackIndex + ": " + e);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    /**
     * The scale mode is ignored here, unlike the Aliyun player, which fits or fills the video in
     * its view by this mode.
     */
    @Override
    public void setScaleMode(ScaleMode scaleMode) {
        // MediaPlayer fills whatever surface it gets; fitting the video is up to the view.
    }

    /**
     * Mirroring is ignored here, while the Aliyun player flips the rendered picture.
     */
    @Override
    public void setMirrorMode(MirrorMode mirrorMode) {
        // MediaPlayer cannot mirror; the view showing the surface would have to.
    }

    /**
     * Rotation is ignored here, while the Aliyun player turns the rendered picture.
     */
    @Override
    public void setRotateMode(RotateMode rotateMode) {
        // MediaPlayer cannot rotate; the view showing the surface would have to.
    }

    /**
     * No frame is captured or reported here, while the Aliyun player takes the current frame and
     * hands it to a snapshot listener.
     */
    @Override
    public void snapshot() {
        // MediaPlayer cannot read back a frame, and the app listens for no snapshot.
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        mOnCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        mOnErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        mOnInfoListener = listener;
    }

    @Override
    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
        mOnLoadingStatusListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        mOnSeekCompleteListener = listener;
    }

    @Override
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mOnStateChangedListener = listener;
    }
}
