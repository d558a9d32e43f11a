/*
 * Glide transformation that scales the image to the requested size and blurs it with
 * RenderScript's ScriptIntrinsicBlur, using the Context and radius passed to the constructor. A
 * new RenderScript context and new allocations are created for each bitmap and destroyed once the
 * result has been copied out.
 */
package com.norrovan.library.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class BlurTransformation extends BitmapTransformation {

    /**
     * 模糊半径
     */
    private float blurRadius;

    private Context context;

    public BlurTransformation(Context context, float blurRadius) {
        this.context = context;
        this.blurRadius = blurRadius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return blurBitmap(context, toTransform, blurRadius, outWidth, outHeight);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

    }

    public Bitmap blurBitmap(Context context, Bitmap vBitmapOriginal, float blurRadius, int outWidth, int outHeight) {
        //缩放图片大小
        vBitmapOriginal = Bitmap.createScaledBitmap(vBitmapOriginal, outWidth, outHeight, false);
        Bitmap vBitmapNew = Bitmap.createBitmap(vBitmapOriginal);
        RenderScript rs = RenderScript.create(context);
        ScriptIntrinsicBlur vBlurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        //分配内存
        Allocation vInAllocation = Allocation.createFromBitmap(rs, vBitmapOriginal);
        Allocation vOutAllocation = Allocation.createFromBitmap(rs, vBitmapNew);
        //设置渲染的模糊程度
        if (Build.VERSION.SDK_INT >= 17) {
            vBlurScript.setRadius(blurRadius);
        }
        //set input
        vBlurScript.setInput(vInAllocation);
        //ScriptIntrinsicBlur 输出分配
        vBlurScript.forEach(vOutAllocation);
        //从分配中拷贝数据
        vOutAllocation.copyTo(vBitmapNew);
        // The allocations, the script and the RenderScript context are released only after copyTo
        // has filled vBitmapNew.
        vInAllocation.destroy();
        vOutAllocation.destroy();
        vBlurScript.destroy();
        rs.destroy();
        return vBitmapNew;
    }

}
