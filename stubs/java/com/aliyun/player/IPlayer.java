// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player;

import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;

/**
 * A player: its states, what it does, and the listeners it reports to. Listener calls come on the
 * main thread.
 */
public interface IPlayer {

    /** States, as OnStateChangedListener reports them. */
    int idle = 0;
    /** A source is set and being prepared. */
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    /** Played to the end. */
    int completion = 6;
    int error = 7;

    /** How the video fits the view. */
    enum ScaleMode {
        SCALE_ASPECT_FIT,
        SCALE_ASPECT_FILL,
        SCALE_TO_FILL
    }

    /** Accurate seeks land on the exact position; inaccurate ones on a nearby key frame. */
    enum SeekMode {
        Accurate,
        Inaccurate
    }

    enum MirrorMode {
        MIRROR_MODE_NONE,
        MIRROR_MODE_HORIZONTAL,
        MIRROR_MODE_VERTICAL
    }

    enum RotateMode {
        ROTATE_0,
        ROTATE_90,
        ROTATE_180,
        ROTATE_270
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    /** Loading (buffering) that holds playback up. */
    interface OnLoadingStatusListener {
        void onLoadingBegin();

        /** percent of the needed data loaded; netSpeed in kbps, 0 when unknown. */
        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }

    interface OnStateChangedListener {
        /** One of the state constants above. */
        void onStateChanged(int newState);
    }

    /** Prepares the source that was set; with auto play on, playback starts once prepared. */
    void prepare();

    /** Plays; before prepare completes, playback starts once prepared. */
    void start();

    void pause();

    /** Stops playback; prepare() plays the same source again. */
    void stop();

    /** Frees the player; it reports nothing more. */
    void release();

    /** Redraws the current frame on the surface. */
    void redraw();

    void enableLog(boolean enable);

    /** In ms. Before the source is prepared, the seek waits until it is. */
    void seekTo(long position);

    void seekTo(long position, SeekMode seekMode);

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    void setSpeed(float speed);

    /** 0 (mute) to 1 (full). */
    void setVolume(float volume);

    float getVolume();

    /** In ms; 0 before prepared or for a source without length. */
    long getDuration();

    /** The prepared source's information; null before prepared. */
    MediaInfo getMediaInfo();

    PlayerConfig getConfig();

    void setConfig(PlayerConfig config);

    void selectTrack(int trackIndex);

    void setSurface(Surface surface);

    void setScaleMode(ScaleMode scaleMode);

    void setMirrorMode(MirrorMode mirrorMode);

    void setRotateMode(RotateMode rotateMode);

    void snapshot();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);

    void setOnSeekCompleteListener(OnSeekCompleteListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);
}
