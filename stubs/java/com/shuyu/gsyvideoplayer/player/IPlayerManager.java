// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.player;

/**
 * A kind of playback engine that PlayerFactory can be told to use. In this stand-in every kind
 * plays through android.media.MediaPlayer (see GSYVideoManager), so the kind is only recorded.
 */
public interface IPlayerManager {
}
