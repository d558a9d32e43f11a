/*
 * Debounces clicks using process-wide static timestamps. isFastClick and isFastClickNoRemember
 * share one click timestamp. isFastClickActivity keeps its own timestamp together with the last
 * activity name. A call returns true when it falls within the window since the last recorded time.
 */
package com.garlenia.pritalor.utils;

/**
 * 主要功能:
 * 防快速点击工具类
 */
public class FastClickUtil {

    private static final String TAG = FastClickUtil.class.getSimpleName();
    private static long sLastClickTime;
    private static final int MIN_DELAY_TIME = 300;
    private static long sLastClickActivityTime;
    private static final int MIN_DELAY_TIME_ACTIVITY = 800;
    private static String sLastActivitySimpleName;

    /**
     * 主要功能:
     * 是否快速点击
     */
    public static boolean isFastClick() {
        return isFastClick(MIN_DELAY_TIME);
    }
    /**
     * 主要功能:
     * 是否快速点击
     */
    public static boolean isFastClick(int delayTime) {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        // The boundary is inclusive: a tap exactly delayTime ms later still counts as fast. Only
        // accepted taps move the timestamp, so rapid taps are measured from the last accepted one.
        if (currentTime - sLastClickTime <= delayTime) {
            isClick2 = true;
        } else {
            isClick2 = false;
        }
        if (!isClick2) {
            sLastClickTime = currentTime;
        }
        return isClick2;
    }

    /**
     * 主要功能:
     * 是否快速点击该Activity
     */
    public static boolean isFastClickActivity(String activitySimpleName) {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - sLastClickActivityTime <= MIN_DELAY_TIME_ACTIVITY) {
            isClick2 = true;
        } else {
            isClick2 = false;
        }
        // Unlike isFastClick, the timestamp updates on every call, so taps under 800 ms apart keep
        // returning true. A name different from the last one always returns false, and the
        // argument must be non-null.
        sLastClickActivityTime = currentTime;
        if (!activitySimpleName.equals(sLastActivitySimpleName)) {
            sLastActivitySimpleName = activitySimpleName;
            isClick2 = false;
        }
        return isClick2;
    }

    /**
     * 主要功能:
     * 是否快速点击不记住
     */
    public static boolean isFastClickNoRemember() {
        long currentTime = System.currentTimeMillis();
        boolean isClick2;
        if (currentTime - sLastClickTime <= MIN_DELAY_TIME) {
            isClick2 = true;
        } else {
            isClick2 = false;
        }
        return isClick2;
    }
}
