/*
 * A RelativeLayout that returns true from onTouchEvent, so any touch its children leave unhandled
 * stops here instead of reaching views behind it; the shorter constructors pass null attributes
 * and style 0.
 */
package com.garlenia.pritalor.aliyun.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class VodPlayerLayout extends RelativeLayout {
    public VodPlayerLayout(Context context) {
        this(context, null);
    }

    public VodPlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodPlayerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch event that reaches this layout
        return true;
    }

}
