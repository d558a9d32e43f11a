/*
 * Glide bitmap transformation that turns an image grey. The source is first drawn through a colour
 * matrix into an RGB_565 copy, then every pixel is replaced by a weighted average of its channels.
 * The output keeps the source's size; the requested outWidth and outHeight are not used.
 */
package com.norrovan.library.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlackWhiteTransformation extends BitmapTransformation {


    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap blackWhite=convertToBlackWhite(toTransform);
        return blackWhite;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    private Bitmap convertToBlackWhite(Bitmap bmp) {
        int width = bmp.getWidth();
        int height = bmp.getHeight();

        Bitmap newbmp = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(),
                Bitmap.Config.RGB_565);

        Canvas cv = new Canvas(newbmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ColorMatrix cm = new ColorMatrix();
        // setScale multiplies red and green by 1.5 and blue by 75, each clamped to 255, before the
        // grey pass. cm2 starts as identity, so after postConcat it equals cm.
        cm.setScale(1.5f, 1.5f, 75.0f, 1.0f);
        ColorMatrix cm2=new ColorMatrix();
        cm2.postConcat(cm);
        paint.setAntiAlias(true);

        // 设置颜色过滤矩阵
        paint.setColorFilter(//
                new ColorMatrixColorFilter(cm2));
        cv.drawBitmap(bmp, 0, 0, paint);

        int[] pixels = new int[width * height];

        newbmp.getPixels(pixels, 0, width, 0, 0, width, height);

        // 按加权平均转为灰度
        int alpha = 0xFF << 24;
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int index = j + i * width;

                int grey = pixels[index];

                int red = ((grey & 0x00FF0000) >> 16);
                int green = ((grey & 0x0000FF00) >> 8);
                int blue = (grey & 0x000000FF);

                // Weighted luminance: red 100, green 200, blue 50 give 30 + 118 + 5.5 = 153.5,
                // truncated to 153 and written to all three channels with full alpha.
                grey = (int) (red * 0.3 + green * 0.59 + blue * 0.11);
                grey = alpha | (grey << 16) | (grey << 8) | grey ;
                pixels[index] = grey;

            }
        }
        Bitmap newBmp2 = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        newBmp2.setPixels(pixels, 0, width, 0, 0, width, height);

        return newBmp2;
    }

}
