// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.cache;

/**
 * Keeps the cache manager class the app chose. Nothing is cached by this stand-in.
 */
public class CacheFactory {

    private static Class<? extends ICacheManager> sCacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> cacheManager) {
        sCacheManager = cacheManager;
    }

    public static Class<? extends ICacheManager> getCacheManager() {
        return sCacheManager;
    }
}
