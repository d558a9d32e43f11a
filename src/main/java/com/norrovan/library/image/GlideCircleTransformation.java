/*
 * Glide transformation that makes a circular crop using TransformationUtils.circleCrop. It has no
 * parameters, so a fixed ID is enough for equality, the hash and the disk cache key.
 */
package com.norrovan.library.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Crops the image to the largest centred circle that fits the target size, transparent outside.
 */
public class GlideCircleTransformation extends BitmapTransformation {

    /**
     * Every instance is equal and hashes the same, so Glide can share cached results between them.
     */
    private static final String ID = "com.norrovan.library.image.GlideCircleTransformation";

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    }
}
