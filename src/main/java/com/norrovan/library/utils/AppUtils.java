package com.norrovan.library.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

/**
 * Facts about the app and the device: version name, brand, model, Android release.
 */
public class AppUtils {

    /**
     * The app's versionName from its manifest, or "" if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            MyLogger.e("AppUtils", "" + e.getMessage());
            return "";
        }
    }

    /**
     * The device brand, e.g. "Xiaomi".
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * The device model, e.g. "Mi 10 Pro".
     */
    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * The Android release, e.g. "10".
     */
    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    public static boolean isOPPO() {
        return "OPPO".equalsIgnoreCase(Build.MANUFACTURER) || "OPPO".equalsIgnoreCase(Build.BRAND);
    }

    /**
     * Whether the app may write to shared storage: from Android 11 on, whether it holds the
     * "all files access" permission; always true before.
     */
    public static boolean isHave(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        }
        return true;
    }
}
