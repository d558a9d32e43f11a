/*
 * Changes app fonts in two ways. setDefaultFont loads an asset font and uses reflection to write
 * it into a static Typeface field, so views that later resolve that default get the new font.
 * changeFonts walks a view tree and sets the font directly on each TextView it finds. Both load
 * the Typeface from assets on every call.
 */
package com.garlenia.pritalor.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norrovan.library.utils.MyLogger;

import java.lang.reflect.Field;

/**
 *主要功能:
 *更改字体的方法
 */
public class FontsOverride {
    public static String fontTypeHanSans="font/SourceHanSansCN-Regular.ttf";
    public static String fontTypeFZBIAOYSJW="font/FZBIAOYSJW.TTF";

    /**
     * 全局更换字体方法--原理反射,替换Typeface内的静态字段
     *
     * @param context
     * @param staticTypefaceFieldName Typeface内的静态字段名,如MONOSPACE、SERIF、SANS_SERIF
     * @param fontAssetName           assets内的字体路径
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        replaceFont(staticTypefaceFieldName,
                fontTypeHanSans.equals(fontAssetName)?Typeface.createFromAsset(context.getAssets(), fontAssetName):Typeface.createFromAsset(context.getAssets(), fontAssetName));
    }

    protected static void replaceFont(String staticTypefaceFieldName, final Typeface newTypeface) {
        try {
            // getDeclaredField sees only fields declared on Typeface itself. An unknown name or a
            // refused access is caught and printed, and the default stays unchanged.
            final Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            // The target is null because the field is static.
            staticField.set(null, newTypeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 针对view传递进行修改,递归处理容器内的所有TextView
     *
     * @param vg
     * @param ctx
     * @param font assets内的字体路径
     */
    public static void changeFonts(ViewGroup vg, Context ctx,String font){
        // A Typeface is created once per call, so each nested ViewGroup reached by recursion loads
        // its own copy.
        Typeface tf = fontTypeHanSans.equals(font)?Typeface.createFromAsset(ctx.getAssets(), font):Typeface.createFromAsset(ctx.getAssets(), font);
        for (int i = 0; i < vg.getChildCount(); i++) {
            MyLogger.e("--getChildCount--"+i);
            View child = vg.getChildAt(i);
            // The current style is carried over: a bold TextView keeps style 1 (bold). A null
            // typeface or style 0 falls back to 0 (normal).
            if (child instanceof TextView) {
                ((TextView) child).setTypeface(tf, ((TextView) child).getTypeface() != null && ((TextView) child).getTypeface().getStyle()!=0?((TextView) child).getTypeface().getStyle():0);
            }else if (child instanceof ViewGroup) {
                changeFonts((ViewGroup) child, ctx ,font);
            }
        }
    }

}
