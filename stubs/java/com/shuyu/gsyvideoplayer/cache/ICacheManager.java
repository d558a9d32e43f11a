// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.cache;

/**
 * A kind of media cache that CacheFactory can be told to use. This stand-in never caches what it
 * plays, so the kind is only recorded.
 */
public interface ICacheManager {
}
