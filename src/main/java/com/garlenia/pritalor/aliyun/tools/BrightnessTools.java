package com.garlenia.pritalor.aliyun.tools;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness as the player's brightness gesture uses it: a percentage from 0 to 100.
 */
public class BrightnessTools {

    private static final int MAX_SYSTEM_BRIGHTNESS = 255;

    /**
     * The brightness the activity's window is shown with. A brightness set on the window itself
     * wins; otherwise the system setting (0–255) is used, so 128 gives 50. If the setting cannot
     * be read, 50 is returned.
     */
    public static int getScreenBrightness(Activity activity) {
        float windowBrightness = activity.getWindow().getAttributes().screenBrightness;
        if (windowBrightness != WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE && windowBrightness >= 0) {
            return Math.round(windowBrightness * 100);
        }
        try {
            int systemBrightness = Settings.System.getInt(activity.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
            return Math.round(systemBrightness * 100f / MAX_SYSTEM_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            return 50;
        }
    }
}
