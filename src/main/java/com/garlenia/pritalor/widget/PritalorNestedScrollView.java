package com.garlenia.pritalor.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that tells its Callbacks each time its scroll position changes, so a page
 * can fade its title bar in as the header scrolls away.
 */
public class PritalorNestedScrollView extends NestedScrollView {

    private Callbacks mCallbacks;

    public PritalorNestedScrollView(Context context) {
        super(context);
    }

    public PritalorNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PritalorNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallbacks(Callbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mCallbacks != null) {
            mCallbacks.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Told of every scroll change: the new and the old horizontal and vertical offsets, in pixels.
     */
    public interface Callbacks {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
