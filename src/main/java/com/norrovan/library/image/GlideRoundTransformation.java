/*
 * Converts the radius from dp to pixels once, at construction, and then crops and rounds each
 * image. The pixel radius is part of equals, hashCode and the disk cache key, so different radii
 * are cached separately.
 */
package com.norrovan.library.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Center-crops the image to the target size and rounds its four corners; the colour twin of
 * GlideBlackRoundTransformation.
 */
public class GlideRoundTransformation extends BitmapTransformation {

    private static final String ID = "com.norrovan.library.image.GlideRoundTransformation";

    private final int radius;

    /**
     * @param dp the corner radius in dp, e.g. 10 dp at density 3.0 gives 30 px
     */
    public GlideRoundTransformation(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, which becomes 28.
        radius = Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The crop comes first so that the rounded corners fall on the edges of the target size.
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransformation && ((GlideRoundTransformation) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For radius 30, the key is the ID followed by "30".
        messageDigest.update((ID + radius).getBytes(StandardCharsets.UTF_8));
    }
}
