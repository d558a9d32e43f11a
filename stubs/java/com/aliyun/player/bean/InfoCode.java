// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player.bean;

/**
 * The kinds of information the player reports through OnInfoListener.
 */
public enum InfoCode {
    /** Playback started by itself after prepare, with auto play on. */
    AutoPlayStart,
    /** The playing position, in ms, sent regularly while playing. */
    CurrentPosition,
    /** How far the source is buffered, in ms. */
    BufferedPosition
}
