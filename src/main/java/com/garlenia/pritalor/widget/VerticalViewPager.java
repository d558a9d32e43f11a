package com.garlenia.pritalor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages up and down: a swipe up brings the next page from below. It turns the
 * swipe's vertical moves into the horizontal ones ViewPager understands, and places each page
 * above or below instead of beside the current one. A page transformer set by the caller runs
 * first, and the vertical placement is added to what it does.
 */
public class VerticalViewPager extends ViewPager {

    private PageTransformer mPageTransformer;

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
        super.setPageTransformer(false, new VerticalTransformer());
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        mPageTransformer = transformer;
        super.setPageTransformer(reverseDrawingOrder, new VerticalTransformer());
    }

    /** The event with its x and y swapped, scaled to the other side's length. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        float newX = height == 0 ? 0 : ev.getY() / height * width;
        float newY = width == 0 ? 0 : ev.getX() / width * height;
        ev.setLocation(newX, newY);
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // The children get the event with its own coordinates back.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }

    private class VerticalTransformer implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationY(0);
            if (mPageTransformer != null) {
                mPageTransformer.transformPage(page, position);
            }
            // Undo the horizontal slide and slide by the page's height instead.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getTranslationY() + position * page.getHeight());
        }
    }
}
