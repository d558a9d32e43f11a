/*
 * Decides whether the screen has a notch by chaining device-specific probes with a flag stored in
 * SPUtils. The probes are a system property, hidden classes and fields read by reflection, a
 * package-manager feature and a system resource. Each reflective or resource probe turns a missing
 * class, field or resource into false, so those checks can run on any device. hasNotch writes the
 * stored flag from a model list and isNotch reads it, so hasNotch must run before hasNotchScreen
 * for that list to count.
 */
package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public class BangsUtils {


    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海

    public static final int VIVO_FILLET = 0x00000008;//是否有圆角


    public static boolean hasNotchScreen(Activity activity) {
        // The || chain stops at the first probe that reports a notch; the property probe counts
        // only a value of exactly 1.
        return getInt("ro.miui.notch", activity) == 1 || hasNotchAtHuawei(activity) || hasNotchAtOPPO(activity)
                || hasNotchAtVivo(activity) || hasNotchAtMeiZu() || hasNotchAtSamsung(activity)
                || isNotch();
    }


    /**
     * 反射 读取 系统属性(仅小米)
     */
    public static int getInt(String key, Activity context) {
        int result = 0;
        // When isXiaomi() is false no reflection is attempted and 0 is returned.
        if (isXiaomi()) {
            try {
                ClassLoader classLoader = context.getClassLoader();
                @SuppressWarnings("rawtypes") Class SystemProperties = classLoader.loadClass("android.os.SystemProperties");
                //参数类型
                @SuppressWarnings("rawtypes") Class[] paramTypes = new Class[2];
                paramTypes[0] = String.class;
                paramTypes[1] = int.class;
                Method getInt = SystemProperties.getMethod("getInt", paramTypes);
                //参数
                Object[] params = new Object[2];
                params[0] = new String(key);
                // Default passed to getInt, so an unset key also yields 0, as does any caught
                // exception.
                params[1] = new Integer(0);
                // The class object is passed as the receiver, which reflection ignores for a
                // static method.
                result = (Integer) getInt.invoke(SystemProperties, params);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * HUAWEI 华为刘海屏判断
     *
     */
    public static boolean  hasNotchAtHuawei(Context context) {
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            @SuppressWarnings("rawtypes") Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            @SuppressWarnings("rawtypes") Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean) get.invoke(HwNotchSizeUtil);

        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * VIVO 刘海屏判断
     *
     */
    public static boolean hasNotchAtVivo(Context context) {
        boolean ret = false;
        try {
            @SuppressWarnings("rawtypes") Class FtFeature= context.getClassLoader().loadClass("android.util.FtFeature");
            @SuppressWarnings("rawtypes") Method method = FtFeature.getMethod("isFeatureSupport",int.class);
            // Passes the VIVO_NOTCH mask to the static isFeatureSupport query.
            ret = (boolean) method.invoke(FtFeature,VIVO_NOTCH);
        } catch (Throwable e) {
        }
        return ret;
    }

    /**
     * OPPO 刘海屏判断
     *
     */
    public static boolean hasNotchAtOPPO(Context context) {
        // Plain feature query with no reflection or exception handling.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * 是否为小米手机
     *
     */
    public static boolean isXiaomi() {
        // Exact, case-sensitive match against Build.MANUFACTURER.
        return "Xiaomi".equals(Build.MANUFACTURER);
    }

    /**
     * MEIZU 刘海屏判断
     */
    @SuppressWarnings("rawtypes")
    public static boolean hasNotchAtMeiZu() {
        boolean ret = false;
        try {
            Class FlymeFeature= null;
            FlymeFeature = Class.forName("flyme.config.FlymeFeature");
            Field field = FlymeFeature.getDeclaredField("IS_FRINGE_DEVICE");
            // get(null) reads a static field; a missing class or field is caught and yields false.
            ret = (boolean) field.get(null);
        } catch (Exception e) {
        }
        // Logs the result on every call.
        MyLogger.e("MEIZU ="+ret);
        return ret;
    }

    /**
     * 联想 刘海屏判断
     */
    public static boolean hasNotchAtLenovo(Context context) {
        boolean ret = false;
        try {
            @SuppressWarnings("rawtypes") Class notchScreenUtil =Class.forName("framework.base.res.res.values.config");
            Field field = notchScreenUtil.getDeclaredField("config_screen_has_notch");
            ret = (boolean) field.get(null);
        } catch (Exception e) {
        }
        return ret;
    }

    /**
     * 三星 刘海屏判断
     * 系统资源 config_mainBuiltInDisplayCutout 非空即视为有刘海
     */
    public static boolean hasNotchAtSamsung(Context context) {
        boolean ret = false;
        try {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when the resource is absent, which leaves spec null and the
            // result false.
            int resourceId = resources.getIdentifier("config_mainBuiltInDisplayCutout", "string", "android");
            String spec = resourceId > 0 ? resources.getString(resourceId) : null;

            ret = spec != null && !TextUtils.isEmpty(spec);
        } catch (Exception e) {
        }
        return ret;
    }

    // 已存在 机型
    static List<String> hasNotchModel = Arrays.asList(
            "nubia Z18",
            "ONEPLUS 6",
            "ONEPLUS 6T",
            "NOKIA X6",
            "lenovo Z6 Pro",
            "lenovo Z5s",
            "lenovo Z5",
            "lenovo S5 Pro GT",
            "motorola g7plus",
            "motorola p30",
            "motorola p30 note",
            "HUAWEI P30",
            "Mate 20",
            "Mate 20 Pro"
    );

    // 目前手机是否已经被识别
    public static void hasNotch() {

        boolean flag = false;
        String model = com.norrovan.library.utils.AppUtils.getPhoneModel();
        // The loop stops at the first entry the model contains: a model "Mate 20 Pro" already
        // matches at "Mate 20", and "ONEPLUS 6T" matches at "ONEPLUS 6".
        for (int i = 0; i < hasNotchModel.size(); i++) {
            // Tests whether the device model contains the list entry, so a model carrying a
            // suffix after a listed name still matches.
            if (model.contains(hasNotchModel.get(i))) {
                flag = true;
                break;
            }
        }
        // Only true is ever saved, so a stored flag stays set, and an unmatched model leaves any
        // earlier value untouched.
        if(flag){
            SPUtils.save("hasNotch", true);
        }
    }

    public static boolean isNotch() {
        // Defaults to false until hasNotch has saved a match.
        return SPUtils.getBoolean("hasNotch", false);
    }


}
