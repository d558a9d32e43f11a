// Stand-in for the GSYVideoPlayer exo2 module, which no registry here serves: only the members
// this app calls; playback goes to android.media.MediaPlayer.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/**
 * The ExoPlayer engine, as the app names it to PlayerFactory. ExoPlayer is not part of this build,
 * so playback still goes through android.media.MediaPlayer.
 */
public class Exo2PlayerManager implements IPlayerManager {
}
