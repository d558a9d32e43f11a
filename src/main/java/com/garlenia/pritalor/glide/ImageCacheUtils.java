/*
 * Static helpers that use Glide to download an image URL into its disk cache and return the cached
 * File. Each call blocks the calling thread until the download ends, and any exception is printed
 * and turns into a null result.
 */
package com.garlenia.pritalor.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import java.io.File;

/**
 * Desc Glide工具类
 *
 */

public class ImageCacheUtils {

    /**
     * 保存 未调整原图 到本地,返回File图片途径
     */
    public static File getCacheFileTo4x(Context context, String url) {

        try {
            // get() waits for the download to finish, so this must not run on the main thread.
            return Glide.with(context)
                    .downloadOnly()
                    .load(url)
                    .submit()
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 保存 未调整原图 到本地,返回File图片途径；已废弃的写法，不推荐
     */
    public static File getCacheFileTo3x(Context context, String url) {

        try {
            // Gets the same result through the older downloadOnly(width, height) form; passing
            // SIZE_ORIGINAL for both sides requests no resize.
            return Glide.with(context)
                    .load(url)
                    .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
