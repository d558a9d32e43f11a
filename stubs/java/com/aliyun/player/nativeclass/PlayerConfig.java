// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player.nativeclass;

/**
 * A player's configuration. The app only reads it from one player and hands it back, so this
 * stand-in's configuration holds no settings.
 */
public class PlayerConfig {
}
