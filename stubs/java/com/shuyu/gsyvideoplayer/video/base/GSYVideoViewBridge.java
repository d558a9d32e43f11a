// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

import java.util.Map;

/**
 * The shared player as the video views see it (GSYVideoManager is the one implementation). One
 * view at a time owns it: listener() gets its events; lastListener() is the view to go back to
 * when a full-screen or small-window copy closes.
 */
public interface GSYVideoViewBridge {

    GSYMediaPlayerListener listener();

    void setListener(GSYMediaPlayerListener listener);

    GSYMediaPlayerListener lastListener();

    void setLastListener(GSYMediaPlayerListener lastListener);

    /** Drops any current source and prepares url asynchronously; events go to listener(). */
    void prepare(String url, Map<String, String> header, boolean looping, Context context);

    void start();

    void pause();

    void seekTo(long position);

    /** In ms; 0 before the source is prepared. */
    long getCurrentPosition();

    /** In ms; 0 before the source is prepared or when it has no length (a live stream). */
    long getDuration();

    boolean isPlaying();

    boolean isPrepared();

    int getBufferedPercentage();

    int getCurrentVideoWidth();

    int getCurrentVideoHeight();

    /** The surface frames go to; null detaches it. */
    void setDisplay(Surface surface);

    /** Releases the player and forgets the playing tag and position. */
    void releaseMediaPlayer();

    String getPlayTag();

    void setPlayTag(String playTag);

    int getPlayPosition();

    void setPlayPosition(int playPosition);
}
