/*
 * Blurs a bitmap by shrinking it to one sixteenth of the given width and height, then running the
 * RenderScript intrinsic blur on the small copy. The result is returned at the reduced size. The
 * shared instance holds no state, and each call creates and destroys its own RenderScript context.
 */
package com.garlenia.pritalor.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 图片模糊处理类
 */
public class BlurBitmapUtil {
    /**
     * Created lazily by instance() with a locked second check, so concurrent first calls build
     * only one instance.
     */
    private static BlurBitmapUtil sInstance;
    /**
     * 图片缩放比例
     */
    private static final int BITMAP_SCALE = 16;

    private BlurBitmapUtil() {}

    /**
     * 单例方式
     */
    public static BlurBitmapUtil instance()
    {
        if (sInstance == null)
        {
            synchronized (BlurBitmapUtil.class)
            {
                if (sInstance == null)
                {
                    sInstance = new BlurBitmapUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 模糊图片的具体方法
     * @param context 上下文对象
     * @param image 需要模糊的图片
     * @return 模糊处理后的图片
     */
    @SuppressLint("NewApi")
    public Bitmap blurBitmap(Context context, Bitmap image,float blurradius,int width,int height) {
        // 计算图片缩小后的长宽
        int width1 = width / BITMAP_SCALE;
        // For example, 1080 by 1920 gives 67 by 120. width and height must each be at least 16,
        // since a size of 0 makes createScaledBitmap throw.
        int height1 = height / BITMAP_SCALE;

        // 将缩小后的图片做为预渲染的图片。
        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width1, height1, false);
        // 创建一张渲染后的输出图片。
        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);

        // 创建RenderScript内核对象
        RenderScript rs = RenderScript.create(context);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // 由于RenderScript并没有使用VM来分配内存,所以需要使用Allocation类来创建和分配内存空间。
        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
        // The output allocation is backed by a copy of the scaled input; the blurred pixels are
        // copied back into that copy after forEach.
        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);

        // 设置渲染的模糊程度, 25f是最大模糊度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            // The intrinsic accepts radii above 0 and up to 25; below API 17 no radius is set.
            blurScript.setRadius(blurradius);
        }
        // 设置blurScript对象的输入内存
        blurScript.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        blurScript.forEach(tmpOut);

        // 将Allocation中的数据复制到输出图片中
        tmpOut.copyTo(outputBitmap);
        // The allocations, script and context are destroyed on every call; the source image is
        // left to the caller.
        tmpIn.destroy();
        tmpOut.destroy();
        blurScript.destroy();
        rs.destroy();

        return outputBitmap;
    }
}
