// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player.nativeclass;

/**
 * What the player learned of a prepared source.
 */
public class MediaInfo {

    private final int mDuration;

    public MediaInfo(int duration) {
        mDuration = duration;
    }

    /** In ms; 0 when the source has no length (a live stream). */
    public int getDuration() {
        return mDuration;
    }
}
