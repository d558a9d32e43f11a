/*
 * Four flags choose which corners get the radius. key() builds a string from the radius and the
 * flags, and equals, hashCode and the disk cache key all use it, so transforms with the same setup
 * share cached images. Because the flags can still change after construction, changing them also
 * changes the transform's identity.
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
 * Center-crops the image to the target size and rounds only the corners chosen with
 * setNeedCorner (none until it is called); the colour twin of RoundedBlackWhiteCornersTransform.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.norrovan.library.image.RoundedCornersTransform";

    private final float radius;
    /**
     * All false by default, so no corner is rounded until setNeedCorner is called.
     */
    private boolean isLeftTop, isRightTop, isLeftBottom, isRightBottom;

    /**
     * @param radius the corner radius in pixels of the target size
     */
    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Takes the corners in the order left-top, right-top, left-bottom, right-bottom.
     */
    public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBottom) {
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBottom = isRightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // roundedCorners takes the corners clockwise from top-left, so right-bottom comes before
        // left-bottom. For example, radius 12 with flags true, true, false, false gives 12, 12, 0,
        // 0: only the top corners are rounded.
        return TransformationUtils.roundedCorners(pool, cropped,
                isLeftTop ? radius : 0,
                isRightTop ? radius : 0,
                isRightBottom ? radius : 0,
                isLeftBottom ? radius : 0);
    }

    private String key() {
        // For example, radius 12 with flags true, true, false, false gives the ID followed by
        // "12.0truetruefalsefalse".
        return ID + radius + isLeftTop + isRightTop + isLeftBottom + isRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
