/*
 * Sets the app-wide default font through Calligraphy and swaps the typeface of an existing view
 * tree at runtime. replaceFont loads the typeface from assets, and changeFonts walks the tree
 * depth-first. For each RecyclerView it also empties the holder caches, so detached item views are
 * rebuilt rather than reused.
 */
package com.garlenia.pritalor.utils;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class BetterFontUtils {

    //默认字体
    public static void initDefault(String path) {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder().setDefaultFontPath(path).setFontAttrId(R.attr.fontPath).build());
    }

    public static void replaceFont(View view, String path) {
        changeFonts(view, TypefaceUtils.load(view.getContext().getAssets(), path));
    }


    private static void changeFonts(View v, Typeface typeface) {
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            // Keeps the current style, such as bold; a view without a typeface falls back to
            // NORMAL.
            tv.setTypeface(typeface, tv.getTypeface() != null ? tv.getTypeface().getStyle() : Typeface.NORMAL);
        } else if (v instanceof ViewGroup) {
            final ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++) {
                final View child = vg.getChildAt(i);
                changeFonts(child, typeface);
            }

            // Attached rows were already updated by the loop above; only cached and pooled views
            // remain.
            if (v instanceof RecyclerView) {
                changeFontsForRecyclerView((RecyclerView) v);
            }
        }
    }

    private static void changeFontsForRecyclerView(RecyclerView recyclerView) {


        try {
            // The private field and methods are reached by name; if any lookup fails, the
            // exception is printed and the pool clear below is skipped too, since it sits in the
            // same try.
            Field recyclerF = RecyclerView.class.getDeclaredField("mRecycler");
            recyclerF.setAccessible(true);

            Method clearF = Class.forName("androidx.recyclerview.widget.RecyclerView$Recycler").getDeclaredMethod("clear");
            clearF.setAccessible(true);
            clearF.invoke(recyclerF.get(recyclerView));

            Method clearScrapF = Class.forName("androidx.recyclerview.widget.RecyclerView$Recycler").getDeclaredMethod("clearScrap");
            clearScrapF.setAccessible(true);
            clearScrapF.invoke(recyclerF.get(recyclerView));

            recyclerView.getRecycledViewPool().clear();

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

    }
}
