/*
 * Sends error and info logs to android.util.Log only while Config.LOG_ENABLE is true. The
 * one-argument forms use the fixed TAG.
 */
package com.norrovan.library.utils;

import android.util.Log;

import com.norrovan.library.manager.Config;

/**
 * The app's log calls; silent unless Config.LOG_ENABLE is set.
 */
public class MyLogger {

    private static final String TAG = "pritalor";

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (Config.LOG_ENABLE) {
            // String.valueOf passes a null message on as the text "null".
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (Config.LOG_ENABLE) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
