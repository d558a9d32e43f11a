package com.garlenia.pritalor.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.widget.TextView;

/**
 * Text weights between normal and bold, drawn by stroking the glyph outlines (the poster fonts
 * have no medium weight), and dp/px conversions.
 */
public class TextViewUtils {

    /**
     * Medium weight for body text on posters.
     */
    public static void boldText(TextView textView) {
        strokeText(textView, 0.8f);
    }

    /**
     * A heavier stroke for large figures such as the day of the month.
     */
    public static void boldBigText(TextView textView) {
        strokeText(textView, 1.5f);
    }

    /**
     * A light stroke for small titles.
     */
    public static void boldSmallText(TextView textView) {
        strokeText(textView, 0.5f);
    }

    /**
     * dp to px with the system density, for code that has no Context: 600 gives 1800 at 3x.
     */
    public static int dp2px(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * px to dp with the context's density: 54 px gives 18 dp at 3x.
     */
    public static float px2dp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    private static void strokeText(TextView textView, float strokeWidth) {
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(strokeWidth);
        textView.invalidate();
    }
}
