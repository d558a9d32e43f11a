// Stand-in for XHttp2 (xuexiangjys), which no registry here serves: only the members this app calls.
package com.xuexiang.xhttp2;

import android.app.Application;

/**
 * Keeps the settings the app gives the HTTP library. Nothing is sent through it: the app's requests
 * go through Retrofit.
 */
public final class XHttpSDK {
    private static Application sContext;
    private static String sDebugTag;
    private static String sBaseUrl;

    private XHttpSDK() {
    }

    public static void init(Application application) {
        sContext = application;
    }

    /** Turns on request logging under the tag (kept only; there are no requests). */
    public static void debug(String tag) {
        sDebugTag = tag;
    }

    public static void setBaseUrl(String baseUrl) {
        sBaseUrl = baseUrl;
    }

    public static Application getContext() {
        return sContext;
    }

    public static String getDebugTag() {
        return sDebugTag;
    }

    public static String getBaseUrl() {
        return sBaseUrl;
    }
}
