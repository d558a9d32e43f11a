package com.garlenia.pritalor.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Glide transformation for the blurred backgrounds of share posters: the image is centre-cropped
 * to the target size and then blurred with BlurBitmapUtil. The result is smaller than the target
 * (BlurBitmapUtil shrinks it), which the view scales back up.
 */
public class GlideBlurTransformation extends CenterCrop {

    private static final String ID = "com.garlenia.pritalor.utils.GlideBlurTransformation";
    private static final float BLUR_RADIUS = 20;

    private final Context context;

    public GlideBlurTransformation(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = super.transform(pool, toTransform, outWidth, outHeight);
        return BlurBitmapUtil.instance().blurBitmap(context, cropped, BLUR_RADIUS, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
    }
}
