// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

/**
 * The single player behind every video view: one android.media.MediaPlayer, owned by one view at a
 * time (listener()), which gets each of its events. It also remembers the list tag and position of
 * the item that plays, so lists can tell which row holds the video.
 */
public class GSYVideoManager implements GSYVideoViewBridge {

    /** The id of a full-screen player added to the activity's content view. */
    public static final int FULLSCREEN_ID = R.id.full_id;

    /** The id of a small-window player added to the activity's content view. */
    public static final int SMALL_ID = R.id.small_id;

    /** The play position when nothing plays: no adapter position, not even NO_POSITION (-1). */
    private static final int NO_PLAY_POSITION = -22;

    private static GSYVideoManager sInstance;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    private MediaPlayer mMediaPlayer;
    private boolean mPrepared;
    private int mBufferedPercentage;
    private int mVideoWidth;
    private int mVideoHeight;
    private Surface mSurface;

    private GSYMediaPlayerListener mListener;
    private GSYMediaPlayerListener mLastListener;

    private String mPlayTag = "";
    private int mPlayPosition = NO_PLAY_POSITION;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Stops whatever plays: its view goes back to its normal state, and the player is released.
     */
    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    /**
     * Closes the full-screen player of the context's activity, if it has one.
     *
     * @return whether there was one (then a back press has been used up)
     */
    public static boolean backFromWindowFull(Context context) {
        View fullView = findInContent(CommonUtil.scanForActivity(context), FULLSCREEN_ID);
        if (fullView instanceof GSYMediaPlayerListener) {
            ((GSYMediaPlayerListener) fullView).onBackFullscreen();
            return true;
        }
        return false;
    }

    /** Whether the activity shows a full-screen player. */
    public static boolean isFullState(Activity activity) {
        return findInContent(activity, FULLSCREEN_ID) != null;
    }

    /** Pauses the view that owns the player. */
    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    private static View findInContent(Activity activity, int id) {
        if (activity == null) {
            return null;
        }
        ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
        return content == null ? null : content.findViewById(id);
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return mListener;
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        mListener = listener;
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return mLastListener;
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        mLastListener = lastListener;
    }

    @Override
    public void prepare(String url, Map<String, String> header, boolean looping, Context context) {
        // Releasing, opening and preparing run at once on the calling thread here. The public
        // manager sends them to its own background thread and posts player events back to the main
        // thread.
        releasePlayerOnly();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mPrepared = true;
                if (mListener != null) {
                    mListener.onPrepared();
                }
            }
        });
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mMediaPlayer && mListener != null) {
                    mListener.onAutoCompletion();
                }
            }
        });
        mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mBufferedPercentage = percent;
                if (mListener != null) {
                    mListener.onBufferingUpdate(percent);
                }
            }
        });
        mediaPlayer.setOnSeekCompleteListener(new MediaPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete(MediaPlayer mp) {
                if (mp == mMediaPlayer && mListener != null) {
                    mListener.onSeekComplete();
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mMediaPlayer) {
                    reportError(what, extra);
                }
                return true;
            }
        });
        mediaPlayer.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (mp == mMediaPlayer && mListener != null) {
                    mListener.onInfo(what, extra);
                }
                return true;
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mVideoWidth = width;
                mVideoHeight = height;
                if (mListener != null) {
                    mListener.onVideoSizeChanged();
                }
            }
        });
        try {
            mediaPlayer.setLooping(looping);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            if (header == null || header.isEmpty()) {
                mediaPlayer.setDataSource(url);
            } else {
                mediaPlayer.setDataSource(context.getApplicationContext(), Uri.parse(url), header);
            }
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // A source the player cannot open is reported as a real player reports a bad source:
            // later, through the error callback, once the caller has finished starting it.
            Debuger.printfLog("cannot open " + url + ": " + e);
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mediaPlayer == mMediaPlayer) {
                        reportError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                    }
                }
            });
        }
    }

    private void reportError(int what, int extra) {
        Debuger.printfLog("player error what=" + what + " extra=" + extra);
        if (mListener != null) {
            mListener.onError(what, extra);
        }
    }

    @Override
    public void start() {
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    @Override
    public void pause() {
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    @Override
    public void seekTo(long position) {
        if (mPrepared) {
            mMediaPlayer.seekTo((int) position);
        }
    }

    @Override
    public long getCurrentPosition() {
        return mPrepared ? mMediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mPrepared ? Math.max(mMediaPlayer.getDuration(), 0) : 0;
    }

    @Override
    public boolean isPlaying() {
        return mPrepared && mMediaPlayer.isPlaying();
    }

    @Override
    public boolean isPrepared() {
        return mPrepared;
    }

    @Override
    public int getBufferedPercentage() {
        return mBufferedPercentage;
    }

    @Override
    public int getCurrentVideoWidth() {
        return mVideoWidth;
    }

    @Override
    public int getCurrentVideoHeight() {
        return mVideoHeight;
    }

    @Override
    public void setDisplay(Surface surface) {
        mSurface = surface;
        if (mMediaPlayer != null) {
            mMediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void releaseMediaPlayer() {
        releasePlayerOnly();
        mPlayTag = "";
        mPlayPosition = NO_PLAY_POSITION;
    }

    private void releasePlayerOnly() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
        mBufferedPercentage = 0;
        mVideoWidth = 0;
        mVideoHeight = 0;
    }

    @Override
    public String getPlayTag() {
        return mPlayTag;
    }

    @Override
    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    @Override
    public int getPlayPosition() {
        return mPlayPosition;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }
}
