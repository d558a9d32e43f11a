// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.listener;

/**
 * What GSYVideoManager tells the view that currently owns its player. The video views implement
 * it; the manager forwards each MediaPlayer event to its listener().
 */
public interface GSYMediaPlayerListener {

    /** The source is prepared and can start. */
    void onPrepared();

    /** Playback reached the end of the source by itself. */
    void onAutoCompletion();

    /** This view stops owning the player: it goes back to its normal (idle) state. */
    void onCompletion();

    /** Percent of the source buffered so far. */
    void onBufferingUpdate(int percent);

    void onSeekComplete();

    /** The player failed; what and extra are MediaPlayer's error codes. */
    void onError(int what, int extra);

    /** MediaPlayer's info codes, such as the start and end of buffering. */
    void onInfo(int what, int extra);

    void onVideoSizeChanged();

    /** A full-screen view goes back to the view it was opened from. */
    void onBackFullscreen();

    void onVideoPause();

    void onVideoResume();

    /** Resumes; with seek, first seeks back to where the pause left off. */
    void onVideoResume(boolean seek);
}
