package com.norrovan.library.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Switches the status-bar icons between dark (for a light bar) and light (for a dark bar).
 */
public class StatusTextColorUtils {

    /**
     * @param dark true for dark icons and text on a light status bar, false for light ones.
     *             Needs Android 6.0; earlier versions keep their icons.
     */
    public static void StatusBarLightMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
