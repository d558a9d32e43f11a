/*
 * Glide transformation that blurs images used in columns with a fixed radius of 25, handing the
 * work to BlurBitmapUtil. Every instance is equal to every other and writes the same cache key,
 * built from the class-name ID. This lets Glide reuse memory and disk cache entries across
 * instances.
 */
package com.garlenia.pritalor.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

/**
 * 主要功能:
 * 高斯模糊处理工具--专门供栏目使用
 */
public class GlideColumnBlurTransformation extends CenterCrop {
    private static final String ID = "com.garlenia.pritalor.utils.GlideColumnBlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(CHARSET);
    private Context context;

    public GlideColumnBlurTransformation(Context context) {
        this.context = context;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        float radius = 25;
        // super.transform is not called; the output size depends on how blurBitmap uses outWidth
        // and outHeight.
        return BlurBitmapUtil.instance().blurBitmap(context, toTransform, radius, outWidth, outHeight);

    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key holds only the ID, so changing the radius without changing ID would let old
        // cached blurs be reused.
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode both depend only on the type, keeping them consistent with the
        // shared cache key.
        return o instanceof GlideColumnBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
