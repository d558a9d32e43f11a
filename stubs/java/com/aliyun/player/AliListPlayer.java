// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player;

/**
 * A player meant for lists of short sources. The app plays one source at a time on it, as on an
 * AliPlayer.
 */
public interface AliListPlayer extends AliPlayer {
}
