// Stand-in for Banner 1.4.x (youth5201314), which no registry here serves: only the members this app calls.
package com.youth.banner;

/**
 * Values for Banner.setBannerStyle and Banner.setIndicatorGravity.
 */
public class BannerConfig {
    /** setBannerStyle: no indicator. */
    public static final int NOT_INDICATOR = 0;
    /** setBannerStyle: one dot per page, the current one highlighted. */
    public static final int CIRCLE_INDICATOR = 1;

    /** setIndicatorGravity: dots at the bottom left. */
    public static final int LEFT = 5;
    /** setIndicatorGravity: dots at the bottom centre. */
    public static final int CENTER = 6;
    /** setIndicatorGravity: dots at the bottom right. */
    public static final int RIGHT = 7;

    /** Default time a page stays before auto-play moves on, in milliseconds. */
    public static final int TIME = 2000;
}
