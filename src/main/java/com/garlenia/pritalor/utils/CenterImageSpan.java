package com.garlenia.pritalor.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan whose drawable is centred on the text line instead of sitting on the baseline, for
 * icons (expand, shrink) placed after a title.
 */
public class CenterImageSpan extends ImageSpan {

    public CenterImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect bounds = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt textFm = paint.getFontMetricsInt();
            int textHeight = textFm.descent - textFm.ascent;
            int drawableHeight = bounds.bottom - bounds.top;
            int centerY = textFm.ascent + textHeight / 2;
            fm.ascent = Math.min(textFm.ascent, centerY - drawableHeight / 2);
            fm.descent = Math.max(textFm.descent, centerY + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // The line's text centre is halfway between ascent and descent below baseline y.
        int textCenterY = y + (fm.descent + fm.ascent) / 2;
        int transY = textCenterY - (bounds.bottom + bounds.top) / 2;
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
