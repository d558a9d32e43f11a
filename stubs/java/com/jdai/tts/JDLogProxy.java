// Stand-in for the JD AI TTS SDK, which no registry here serves: only the members this app calls;
// speech goes to android.speech.tts.TextToSpeech.
package com.jdai.tts;

import android.util.Log;

/**
 * The SDK's log, written to android.util.Log once enabled.
 */
public class JDLogProxy {

    private static boolean sEnable;

    private static int sLevel = Log.INFO;

    /** level: the lowest android.util.Log priority written, e.g. Log.VERBOSE (2) for all. */
    public static void setEnable(boolean enable, int level) {
        sEnable = enable;
        sLevel = level;
    }

    public static void i(String tag, String msg) {
        if (sEnable && sLevel <= Log.INFO) {
            Log.i(tag, msg);
        }
    }
}
