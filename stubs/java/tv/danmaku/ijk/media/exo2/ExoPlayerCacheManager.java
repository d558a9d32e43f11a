// Stand-in for the GSYVideoPlayer exo2 module, which no registry here serves: only the members
// this app calls; playback goes to android.media.MediaPlayer.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/**
 * The ExoPlayer cache, as the app names it to CacheFactory. Nothing is cached by this stand-in.
 */
public class ExoPlayerCacheManager implements ICacheManager {
}
