package com.garlenia.pritalor.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches: the internal cache directory and, when shared storage is
 * mounted, the external one. Also formats byte counts for display ("12.5MB").
 */
public class CacheManager {

    private static final double KB = 1024;

    /**
     * The size of both cache directories together, formatted like getFormatSize. Empty caches give
     * "0B".
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (isExternalStorageMounted()) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Deletes everything inside both cache directories. The directories themselves stay.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (isExternalStorageMounted()) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * A byte count in the largest unit that keeps the value at 1 or more, with at most two
     * decimals and no trailing zeros: 512 gives "512B", 1536 gives "1.5KB", 13107200 gives
     * "12.5MB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= KB && unit < units.length - 1) {
            size /= KB;
            unit++;
        }
        BigDecimal value = new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros();
        return value.toPlainString() + units[unit];
    }

    private static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
