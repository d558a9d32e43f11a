package com.norrovan.library.utils;

import android.content.Context;

/**
 * Conversions between dp, sp and pixels with the display metrics of a context, and the screen
 * size in pixels.
 */
public class DensityUtils {

    /**
     * dp to pixels, rounded, e.g. 10 dp at density 3.0 gives 30.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * pixels to dp, rounded, e.g. 30 px at density 3.0 gives 10.
     */
    public static int px2dip(Context context, float pxValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / density + 0.5f);
    }

    /**
     * sp to pixels with the user's font scale, rounded.
     */
    public static int sp2px(Context context, float spValue) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scaledDensity + 0.5f);
    }

    public static int widthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int heightPixels(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
