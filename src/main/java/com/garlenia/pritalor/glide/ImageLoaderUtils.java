/*
 * Decides whether an image load may start for a Context. It refuses when the Activity behind the
 * context is finishing or destroyed, whether that Activity is the context itself or sits one
 * wrapper level down.
 */
package com.garlenia.pritalor.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Desc glide 统一管理类
 */
public class ImageLoaderUtils {

    /**
     * 是否可以加载图片
     */
    public static boolean assertValidRequest(Context context) {
        // Only one level of ContextWrapper is unwrapped; a context where no Activity is found,
        // such as the application context, is always allowed.
        if (context instanceof Activity) {
            return !isDestroy((Activity) context);
        } else if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            if (contextWrapper.getBaseContext() instanceof Activity) {
                Activity activity = (Activity) contextWrapper.getBaseContext();
                return !isDestroy(activity);
            }
        }
        return true;
    }

    private static boolean isDestroy(Activity activity) {
        if (activity == null) {
            return true;
        }
        if (activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        return false;
    }
}
