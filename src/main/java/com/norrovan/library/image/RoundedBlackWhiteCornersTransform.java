/*
 * Center-crops the source bitmap to the requested output aspect ratio, paints it through a
 * zero-saturation color filter into a rounded rectangle, then squares off each corner whose flag
 * is false. The corner flags default to false, so unless setNeedCorner is called with true values
 * before transform runs, all four corners come out square. The result bitmap is taken from Glide's
 * bitmap pool where possible and returned wrapped so the pool can reclaim it. The crop size, the
 * shader offset and the corner radius all derive from the same finalWidth and finalHeight.
 */
package com.norrovan.library.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**
 * 带圆角的黑白滤镜
 */
public class RoundedBlackWhiteCornersTransform implements Transformation<Bitmap> {

    private BitmapPool mBitmapPool;
    /**
     * Corner radius in output pixels; transform rescales it to crop pixels before drawing.
     */
    private float radius;
    private boolean isLeftTop, isRightTop, isLeftBottom, isRightBotoom;

    /**
     * A true flag keeps that corner rounded; a false flag paints a radius-sized square over it.
     */
    public void setNeedCorner(boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBotoom) {
        this.isLeftTop = isLeftTop;
        this.isRightTop = isRightTop;
        this.isLeftBottom = isLeftBottom;
        this.isRightBotoom = isRightBotoom;
    }

    public RoundedBlackWhiteCornersTransform(Context context, float radius) {

        this.mBitmapPool = Glide.get(context).getBitmapPool();
        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        //按目标宽高比计算从原图中裁剪的尺寸
        int finalWidth, finalHeight;
        if (outWidth > outHeight) {//目标宽大于高，以原图宽为基准，得到裁剪后的高
            float i = (float) outHeight / (float) outWidth;
            finalWidth = source.getWidth();
            // Example: a 1000x800 source with a 400x200 output gives a ratio of 0.5, so the crop
            // is 1000x500.
            finalHeight = (int) (source.getWidth() * i);
            // Example: a 1000x300 source with a 400x200 output first gives a height of 500, which
            // exceeds 300, so the crop becomes 300 high and 600 wide.
            if (finalHeight > source.getHeight()) {//如果得到的高大于原图高，则以原图高为基准，得到缩小后的宽
                finalHeight = source.getHeight();
                i = (float) outWidth / (float) outHeight;
                finalWidth = (int) (source.getHeight() * i);
            }
        } else if (outWidth < outHeight) {//目标高大于宽，以原图高为基准，得到裁剪后的宽
            float i = (float) outWidth / (float) outHeight;
            finalWidth = (int) (source.getHeight() * i);
            finalHeight = source.getHeight();
            if (finalWidth > source.getWidth()) {//如果得到的宽大于原图宽，则以原图宽为基准，得到缩小后的高
                finalWidth = source.getWidth();
                i = (float) outHeight / (float) outWidth;
                finalHeight = (int) (source.getWidth() * i);
            }
        } else {//正方形,以原图较短边为正方形边长
            // A square output takes the shorter source side as its side length.
            finalHeight = finalWidth = Math.min(source.getWidth(), source.getHeight());
        }
        // Converts the radius into crop pixels by the crop-to-output height ratio: a radius of 10
        // with a 500-high crop and a 200-high output becomes 25.
        float radius = this.radius * ((float) finalHeight / (float) outHeight);
        Bitmap result = mBitmapPool.get(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        // Falls back to a freshly allocated bitmap of the same size when the pool returns null.
        if (result == null) {
            result = Bitmap.createBitmap(finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        //平移着色器，使裁剪区域位于原图中央
        int dx = (source.getWidth() - finalWidth) / 2;
        int dy = (source.getHeight() - finalHeight) / 2;
        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }


        //设置颜色缩放矩阵
        ColorMatrix saturationMatrix = new ColorMatrix();
        //将饱和度设为0，去除颜色
        saturationMatrix.setSaturation(0f);
        // Concatenating onto an identity matrix leaves the zero-saturation matrix unchanged, so
        // the filter only removes color.
        ColorMatrix matrix = new ColorMatrix();
        matrix.postConcat(saturationMatrix);
        //应用颜色滤镜
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));


        paint.setShader(shader);
        paint.setAntiAlias(true);


        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        // The corner squares below reuse the shader paint, so they fill the cut-away corners with
        // image pixels rather than a flat color.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        if (!isLeftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!isRightTop) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }
        if (!isLeftBottom) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }
        if (!isRightBotoom) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        int bWidth = result.getWidth();
        int bHeight = result.getHeight();
        int[] pixels = new int[bWidth * bHeight];
        result.getPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);
        // Rewrites each pixel as a weighted gray with full alpha; pure red (255, 0, 0) gives 76.
        for (int i = 0; i < bHeight; i++) {
            for (int j = 0; j < bWidth; j++) {
                int index = i * bWidth + j;
                int color = pixels[index];
                //按加权公式计算灰度值
                int gray = (int) ((Color.red(color) * 0.3) + (Color.green(color) * 0.59) + (Color.blue(color) * 0.11));
                color = Color.argb(0xFF, gray, gray, gray);
                pixels[index] = color;
            }
        }
        // Copies the gray pixels into a separate RGB_565 bitmap.
        Bitmap endbm = Bitmap.createBitmap(bWidth, bHeight, Bitmap.Config.RGB_565);
        endbm.setPixels(pixels, 0, bWidth, 0, 0, bWidth, bHeight);


        // Wraps result with the pool so Glide can recycle it into mBitmapPool when the resource is
        // released.
        return BitmapResource.obtain(result, mBitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }
}
