/*
 * Helpers that pick storage directories, write bytes or bitmaps to files, check and delete files,
 * and build Uris for files. Both write methods call checkDirectory first, which creates missing
 * folders. Failures are caught and reported as null or false instead of thrown. After writing,
 * saveImg broadcasts a media scan so the picture is indexed.
 */
package com.garlenia.pritalor.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.norrovan.library.utils.MyLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 文件操作<br/>
 */
public class FileUtils {
    /**
     * 获取Cache目录
     * 获取路径若为null，则直接获取内部存储getCacheDir
     *
     * @param context
     * @return
     */
    public static String getCacheDir(Context context) {
        String cachePath;
        try {
            // getExternalCacheDir can return null when external storage is unavailable; the
            // resulting exception is caught and the internal cache directory is used.
            cachePath = context.getExternalCacheDir().getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = context.getCacheDir().getAbsolutePath();
        }
        return cachePath;
    }

    /**
     * 获取File目录
     * 获取路径若为null，则直接获取内部存储getFilesDir
     *
     * @param context
     * @return
     */
    public static String getFileDir(Context context) {
        String cachePath;
        try {
            // This returns the root of shared external storage, not an app-specific folder. On an
            // exception it falls back to the internal files directory, and on an empty path to the
            // cache directory instead.
            cachePath = Environment.getExternalStorageDirectory().getPath();
        } catch (Exception e) {
            e.printStackTrace();
            cachePath = context.getFilesDir().getPath();
        }
        if (TextUtils.isEmpty(cachePath)) {
            cachePath = context.getCacheDir().getPath();
        }
        return cachePath;
    }


    /**
     * @param data     图片字节
     * @param dir      目录
     * @param fileName 文件名
     * @return
     */
    public static File byte2File(byte[] data, String dir, String fileName) {
        BufferedOutputStream bos = null;
        try {
            // If the directory cannot be created, nothing is written and null is returned.
            if (checkDirectory(dir)) {
                File file = new File(dir + File.separator + fileName);
                // FileOutputStream truncates an existing file of the same name, so the bytes
                // replace its contents.
                bos = new BufferedOutputStream(new FileOutputStream(file));
                bos.write(data);
                bos.flush();
                return file;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in both the success and failure paths.
            IOUtils.closeQuietly(bos);
            IOUtils.closeQuietly(null);
        }
        return null;
    }

    /**
     * 保存图片return--是否保存成功
     *
     * @param context
     * @param bm
     * @param dir      文件顶层路径
     * @param fileName 文件名
     */
    public static boolean saveImg(Context context, Bitmap bm, String dir, String fileName) {
        try {
            MyLogger.e("filePath--" + dir);
            MyLogger.e("fileName--" + fileName);
            if (FileUtils.checkDirectory(dir)) {
                // The file is written as JPEG at quality 100. true means the directory existed and
                // no exception was thrown.
                File file = new File(dir + File.separator + fileName);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                } finally {
                    fos.close();
                }
                MyLogger.e("getAbsolutePath--" + file.getAbsolutePath());
                MyLogger.e("getPath--" + file.getPath());
                Uri uri = Uri.fromFile(file);
                // Scanning the single file makes it visible to media readers without rescanning
                // the whole storage.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检查一个文件夹是否存在
     *
     * @param file
     * @return
     */
    public static boolean checkDirectory(File file) {
        // Any existing path counts, even a regular file with that name; otherwise mkdirs creates
        // every missing parent.
        if (file.exists()) {
            return true;
        }
        return file.mkdirs();
    }

    /**
     * 检查一个文件夹是否存在
     *
     * @param dirPath
     * @return
     */
    public static boolean checkDirectory(String dirPath) {
        return checkDirectory(new File(dirPath));
    }


    /**
     * 文件是否存在
     *
     * @param f
     * @return
     */
    public static boolean isFileExist(File f) {
        if (f == null) {
            return false;
        } else {
            return f.isFile() && f.exists();
        }
    }

    public static boolean isFileExist(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return isFileExist(file);
    }

    /**
     * 功能描述:删除文件
     *
     * @param file
     */
    public static void deleteFile(File file) {
        // Only regular files are deleted; directories and missing paths are skipped silently, and
        // the delete result is not returned.
        if (file != null && file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * 功能描述:删除文件
     *
     * @param filePath
     */
    public static void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        deleteFile(file);
    }

    /**
     * 适配7.0
     *
     * @param context
     * @param file
     * @return
     */
    public static Uri getUriForFile(Context context, File file) {
        // Null input fails fast here instead of producing a bad Uri.
        if (context == null || file == null) {
            throw new NullPointerException();
        }
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 根据文件路径 获取文件
     *
     * @param filePath 文件路径
     * @return 文件
     */
    public static File getFileByPath(String filePath) {
        // A null or whitespace-only path gives null; for example "  " returns null, while " a"
        // returns a File.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * 判断字符串是否为null或全为空格
     *
     * @param s 待校验字符串
     * @return {@code true}: null或全空格<br> {@code false}: 不为null且不全空格
     */
    private static boolean isSpace(final String s) {
        // An empty string skips the loop and also counts as blank.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
