/*
 * Glide transformation that center-crops an image to the target size, draws it with rounded
 * corners through a colour matrix, then converts it to grey while keeping each pixel's alpha. The
 * corner radius is given in dp and converted to pixels with the system display density. getBitmapV
 * separately extracts the HSV brightness of every pixel as one byte.
 */
package com.norrovan.library.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public class GlideBlackRoundTransformation extends BitmapTransformation {


    /**
     * Corner radius in pixels used by this instance.
     */
    private float radius = 0f;

    public GlideBlackRoundTransformation(Context context) {
        this(context, 4);
    }

    public GlideBlackRoundTransformation(Context context, int dp) {
        super();
        // Pixels = system density × dp: the default 4 dp on a density-3 screen gives a 12 px
        // radius.
        radius = Resources.getSystem().getDisplayMetrics().density * dp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        final Bitmap bitmap = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return roundCrop(pool, bitmap);

    }

    private Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // A null source gives a null result.
        if (source == null) return null;

        // Reuses a pooled ARGB_8888 bitmap of the source's size when one is available, otherwise
        // creates one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());

        ColorMatrix cm = new ColorMatrix();
        // Red, green and alpha keep their scale, while blue is multiplied by 75 and clamped to 255
        // before the grey average.
        cm.setScale(1.0f, 1.0f, 75.0f, 1.0f);
        ColorMatrix cm2=new ColorMatrix();
        cm2.postConcat(cm);
        paint.setColorFilter(new ColorMatrixColorFilter(cm2));

        canvas.drawRoundRect(rectF, radius, radius, paint);

        int width = result.getWidth();
        int height = result.getHeight();

        int[] pixels = new int[width * height];

        result.getPixels(pixels, 0, width, 0, 0, width, height);

        // 按平均值转为灰度，保留每个像素的透明度
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = j + i * width;

                int grey = pixels[index];
                int alpha = grey & 0xFF000000;

                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                // Plain average: red 90, green 120, blue 30 give 240 / 3 = 80 in each channel.
                grey = (red + green + blue) / 3;
                grey = alpha | (grey << 16) | (grey << 8) | grey;
                pixels[index] = grey;
            }
        }
        // ARGB_8888 keeps the alpha, so the corners stay transparent.
        Bitmap newBmp2 = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        newBmp2.setPixels(pixels, 0, width, 0, 0, width, height);
        return newBmp2;
    }


    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public String getId() {
        // Class name followed by the rounded radius, so a 12.0 px radius appends 12.
        return getClass().getName() + Math.round(radius);
    }

    public byte[] getBitmapV(Bitmap bitmap) {
        //图片像素
        int[] mIntArray = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(mIntArray, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        byte ret[] = new byte[mIntArray.length];
        for (int i = 0; i < mIntArray.length; i++) {
            int value = mIntArray[i];
            float[] hsv = new float[3];
            Color.colorToHSV(value, hsv);
            // V runs from 0 to 1, so a pure red pixel gives 255, which reads as -1 when stored as
            // a signed byte.
            int v = (int) (hsv[2] * 255);
            ret[i] = (byte) (v & 0xff);
        }
        return ret;
    }
}
