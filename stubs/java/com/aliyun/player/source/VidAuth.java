// Stand-in for the Aliyun player SDK 5.x, which no registry here serves: only the members this
// app calls; playback goes to android.media.MediaPlayer.
package com.aliyun.player.source;

/**
 * A source named by a video id with a play authorisation, resolved by Aliyun's video service.
 * This stand-in does not reach that service: a player given one reports an error.
 */
public class VidAuth {
}
