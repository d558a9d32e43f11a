/*
 * saveBitmap names the picture after the current time and picks a route by Android version: from
 * Android 10 it inserts a MediaStore row and writes the JPEG through that row's stream; before
 * that it writes a file under the public Pictures folder and asks the media scanner to index it. A
 * failed insert, directory creation, write or compression comes back as "" instead of a path.
 */
package com.garlenia.pritalor.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures (posters, article images) to the phone's gallery.
 */
public class BitmapUtils {

    /**
     * Both routes save into this folder under Pictures, so the gallery shows one album whatever
     * the version.
     */
    private static final String ALBUM = "pritalor";

    /**
     * Writes the bitmap as a JPEG into Pictures/pritalor and makes it visible in the gallery.
     * Returns where it went (a content URI from Android 10 on, a file path before), or "" if it
     * could not be saved.
     */
    public static String saveBitmap(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return "";
        }
        // For example, IMG_ followed by the milliseconds since 1970, then .jpg.
        String fileName = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return saveToMediaStore(bitmap, context, fileName);
        }
        return saveToFile(bitmap, context, fileName);
    }

    private static String saveToMediaStore(Bitmap bitmap, Context context, String fileName) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH exists only from Android 10, which is why it appears only on this route.
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + ALBUM);
        ContentResolver resolver = context.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return "";
        }
        OutputStream os = null;
        try {
            os = resolver.openOutputStream(uri);
            if (os == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                // The row is already in MediaStore once insert returns, so it is deleted when
                // nothing could be written, leaving no empty entry in the gallery.
                resolver.delete(uri, null, null);
                return "";
            }
            return uri.toString();
        } catch (IOException e) {
            e.printStackTrace();
            resolver.delete(uri, null, null);
            return "";
        } finally {
            IOUtils.closeQuietly(os);
        }
    }

    private static String saveToFile(Bitmap bitmap, Context context, String fileName) {
        // Writing here needs the storage write permission on these older versions.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), ALBUM);
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return "";
            }
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            IOUtils.closeQuietly(fos);
        }
        // Before Android 10 the gallery only picks up files it is told about.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file.getAbsolutePath();
    }
}
