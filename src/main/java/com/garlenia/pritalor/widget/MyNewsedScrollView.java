package com.garlenia.pritalor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The scroll view of the audio detail page: a NestedScrollView, so the page can capture its
 * whole content as one long picture for sharing.
 */
public class MyNewsedScrollView extends NestedScrollView {

    public MyNewsedScrollView(Context context) {
        super(context);
    }

    public MyNewsedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNewsedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
