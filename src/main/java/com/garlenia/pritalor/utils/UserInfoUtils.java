package com.garlenia.pritalor.utils;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import com.norrovan.library.utils.SPUtils;

/**
 * Login state and accessibility state of the current user.
 */
public class UserInfoUtils {

    /**
     * True once a login has saved "islogined"; logging out clears it.
     */
    public static boolean isLogin() {
        return SPUtils.getBoolean("islogined", false);
    }

    /**
     * True while a screen reader such as TalkBack is on (accessibility with touch exploration),
     * so that carousels can stop turning by themselves.
     */
    public static boolean getTalkBackState(Context context) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager != null && manager.isEnabled() && manager.isTouchExplorationEnabled();
    }
}
