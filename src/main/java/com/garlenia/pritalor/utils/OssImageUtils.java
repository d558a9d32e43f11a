package com.garlenia.pritalor.utils;

import android.text.TextUtils;

/**
 * Image URLs on the server's Aliyun OSS can be resized by the server through the x-oss-process
 * parameter. Each method asks for the size one kind of view shows the image at, so lists
 * download small images instead of the originals. Sizes are the design sizes in dp doubled
 * (the design is 375 dp wide, which is 750 px at 2x), cropped to fill.
 */
public class OssImageUtils {

    private static final int SCALE = 2;
    private static final String OSS_PROCESS = "x-oss-process";

    /**
     * Full-width 16:9 pictures: banners, big video covers (375 × 210).
     */
    public static String imageHandle210375(String url) {
        return resize(url, 375, 210);
    }

    /**
     * Small thumbnails beside a news title (112 × 70).
     */
    public static String imageHandle70112(String url) {
        return resize(url, 112, 70);
    }

    /**
     * Wide special-topic banners (335 × 110).
     */
    public static String imageHandle110335(String url) {
        return resize(url, 335, 110);
    }

    /**
     * Square deep-reading covers (168 × 168).
     */
    public static String imageHandle168168(String url) {
        return resize(url, 168, 168);
    }

    /**
     * Deep-reading covers of ratio 1.4 (238 × 168).
     */
    public static String imageHandle238168(String url) {
        return resize(url, 238, 168);
    }

    /**
     * Deep-reading covers of ratio 1.8 (301 × 168).
     */
    public static String imageHandle301168(String url) {
        return resize(url, 301, 168);
    }

    /**
     * Square vote option pictures (160 × 160).
     */
    public static String imageHandle160160(String url) {
        return resize(url, 160, 160);
    }

    /**
     * Appends the resize parameter, for example "http://a/b.jpg" with 112 × 70 gives
     * "http://a/b.jpg?x-oss-process=image/resize,m_fill,w_224,h_140". Empty URLs, and URLs that
     * already carry a processing parameter, come back unchanged.
     */
    private static String resize(String url, int widthDp, int heightDp) {
        if (TextUtils.isEmpty(url) || url.contains(OSS_PROCESS)) {
            return url;
        }
        String separator = url.contains("?") ? "&" : "?";
        return url + separator + OSS_PROCESS + "=image/resize,m_fill,w_" + widthDp * SCALE
                + ",h_" + heightDp * SCALE;
    }
}
