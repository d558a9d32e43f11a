// Stand-in for Umeng U-Share 7.x, which no registry here serves: only the members this app calls.
package com.umeng.socialize;

/**
 * Keeps the app keys and FileProvider authorities of the platforms. Nothing reads them here, as
 * no platform app can be reached.
 */
public class PlatformConfig {
    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;
    private static String sQQId;
    private static String sQQKey;
    private static String sQQFileProvider;
    private static String sSinaKey;
    private static String sSinaSecret;
    private static String sSinaRedirectUrl;
    private static String sSinaFileProvider;

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        sQQId = id;
        sQQKey = key;
    }

    public static void setQQFileProvider(String authority) {
        sQQFileProvider = authority;
    }

    public static void setSinaWeibo(String key, String secret, String redirectUrl) {
        sSinaKey = key;
        sSinaSecret = secret;
        sSinaRedirectUrl = redirectUrl;
    }

    public static void setSinaFileProvider(String authority) {
        sSinaFileProvider = authority;
    }
}
