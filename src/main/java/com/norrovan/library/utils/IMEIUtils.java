/*
 * Returns an id for the device: the TelephonyManager device id when it is non-null and non-empty,
 * otherwise the ANDROID_ID secure setting. A SecurityException from the telephony call is logged
 * and also falls through to ANDROID_ID.
 */
package com.norrovan.library.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The device id sent as x-client-id: the IMEI where the system still gives it, else ANDROID_ID.
 */
public class IMEIUtils {

    /**
     * The lint checks are silenced here; a missing permission shows up as the SecurityException
     * caught below.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            if (imei != null && imei.length() > 0) {
                return imei;
            }
        } catch (SecurityException e) {
            MyLogger.e("IMEIUtils", "" + e.getMessage());
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
