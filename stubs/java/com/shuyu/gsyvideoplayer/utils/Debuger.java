// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * The player's debug log: silent until enable() is called.
 */
public class Debuger {

    private static final String TAG = "GSYVideoPlayer";

    private static boolean sDebug = false;

    public static void enable() {
        sDebug = true;
    }

    public static void printfLog(String log) {
        if (sDebug) {
            Log.i(TAG, log);
        }
    }
}
