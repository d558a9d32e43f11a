/*
 * Shows toasts using the context returned by BaseApp.getAppContext(), keeping one static Toast
 * reference. Each call cancels the toast shown before, if any, makes a fresh one, sets its text
 * and shows it, so only the latest message is visible. There are long and short variants, each
 * taking either a CharSequence or a string resource id.
 */
package com.norrovan.library.utils;

import android.widget.Toast;

import com.norrovan.library.base.BaseApp;

/**
 * Toast工具类
 */
public class ToastUtils {
    private static Toast sToast;

    /**
     * Throwing here blocks instantiation, even through reflection.
     */
    private ToastUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static synchronized void showToast(CharSequence text) {
        if (null == sToast) {
            // The toast is created with empty text and the real text is set afterwards.
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_LONG);
            sToast.setText(text);
        } else {
            // Cancelling the old toast hides it at once, so rapid calls replace the message
            // instead of queueing it.
            sToast.cancel();
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_LONG);
            sToast.setText(text);
        }
        sToast.show();
    }

    public static void showToast(int resId) {
        if (null == sToast) {
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_LONG);
            // setText(int) reads the string resource for resId.
            sToast.setText(resId);
        } else {
            sToast.cancel();
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_LONG);
            sToast.setText(resId);
        }
        sToast.show();
    }

    public static synchronized void showToastShort(CharSequence text) {
        if (null == sToast) {
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_SHORT);
            sToast.setText(text);
        } else {
            sToast.cancel();
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_SHORT);
            sToast.setText(text);
        }
        sToast.show();
    }

    public static void showToastShort(int resId) {
        if (null == sToast) {
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_SHORT);
            sToast.setText(resId);
        } else {
            sToast.cancel();
            sToast = Toast.makeText(BaseApp.getAppContext(), "", Toast.LENGTH_SHORT);
            sToast.setText(resId);
        }
        sToast.show();
    }

}
