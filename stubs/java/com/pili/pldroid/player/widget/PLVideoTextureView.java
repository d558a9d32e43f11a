// Stand-in for PLDroidPlayer 2.x, which no registry here serves: only the members this app calls;
// playback goes to android.media.MediaPlayer.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

/**
 * A view that plays a video file or stream in a TextureView, sized by the display aspect ratio.
 */
public class PLVideoTextureView extends FrameLayout {

    private static final String TAG = "PLVideoTextureView";

    /** The video at its own size, centred. */
    public static final int ASPECT_RATIO_ORIGIN = 0;
    /** The whole video, as large as fits in the view. */
    public static final int ASPECT_RATIO_FIT_PARENT = 1;
    /** The view covered by the video, which is cut at its edges. */
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private TextureView mTextureView;

    private Surface mSurface;

    private MediaPlayer mMediaPlayer;

    private boolean mPrepared;

    private boolean mStartWhenPrepared;

    private boolean mLooping;

    private float mLeftVolume = 1f;

    private float mRightVolume = 1f;

    private int mDisplayAspectRatio = ASPECT_RATIO_FIT_PARENT;

    private int mVideoWidth;

    private int mVideoHeight;

    public PLVideoTextureView(Context context) {
        super(context);
        init(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mTextureView = new TextureView(context);
        mTextureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                mSurface = new Surface(surfaceTexture);
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                if (mMediaPlayer != null) {
                    mMediaPlayer.setSurface(null);
                }
                mSurface.release();
                mSurface = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        });
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Opens a file path or URL, dropping the previous video; start() plays it once prepared. */
    public void setVideoPath(String path) {
        releasePlayer();
        final MediaPlayer mediaPlayer = new MediaPlayer();
        mMediaPlayer = mediaPlayer;
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mMediaPlayer) {
                    return;
                }
                mPrepared = true;
                if (mStartWhenPrepared) {
                    mp.start();
                }
            }
        });
        mediaPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                mVideoWidth = width;
                mVideoHeight = height;
                requestLayout();
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.w(TAG, "playback failed: what=" + what + " extra=" + extra);
                if (mp == mMediaPlayer) {
                    releasePlayer();
                }
                return true;
            }
        });
        try {
            mediaPlayer.setLooping(mLooping);
            mediaPlayer.setVolume(mLeftVolume, mRightVolume);
            if (mSurface != null) {
                mediaPlayer.setSurface(mSurface);
            }
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot open " + path, e);
            releasePlayer();
        }
    }

    public void start() {
        mStartWhenPrepared = true;
        if (mPrepared) {
            mMediaPlayer.start();
        }
    }

    public void pause() {
        mStartWhenPrepared = false;
        if (mPrepared && mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        }
    }

    /** Stops and frees the player; setVideoPath opens a video again. */
    public void stopPlayback() {
        mStartWhenPrepared = false;
        releasePlayer();
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
        if (mMediaPlayer != null) {
            mMediaPlayer.setLooping(looping);
        }
    }

    public void setVolume(float leftVolume, float rightVolume) {
        mLeftVolume = leftVolume;
        mRightVolume = rightVolume;
        if (mMediaPlayer != null) {
            mMediaPlayer.setVolume(leftVolume, rightVolume);
        }
    }

    /** One of the ASPECT_RATIO_* values. */
    public void setDisplayAspectRatio(int displayAspectRatio) {
        mDisplayAspectRatio = displayAspectRatio;
        requestLayout();
    }

    private void releasePlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
        mPrepared = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mVideoWidth == 0 || mVideoHeight == 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int videoWidth = mVideoWidth;
        int videoHeight = mVideoHeight;
        // Any ratio other than ORIGIN and PAVED_PARENT is laid out as FIT_PARENT here. So the
        // public class's ASPECT_RATIO_16_9 and ASPECT_RATIO_4_3 values would not keep their
        // shapes.
        if (mDisplayAspectRatio != ASPECT_RATIO_ORIGIN) {
            float widthScale = (float) width / mVideoWidth;
            float heightScale = (float) height / mVideoHeight;
            float scale = mDisplayAspectRatio == ASPECT_RATIO_PAVED_PARENT
                    ? Math.max(widthScale, heightScale) : Math.min(widthScale, heightScale);
            videoWidth = Math.round(mVideoWidth * scale);
            videoHeight = Math.round(mVideoHeight * scale);
        }
        mTextureView.measure(MeasureSpec.makeMeasureSpec(videoWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(videoHeight, MeasureSpec.EXACTLY));
    }
}
