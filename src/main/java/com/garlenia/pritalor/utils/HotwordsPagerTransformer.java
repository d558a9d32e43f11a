package com.garlenia.pritalor.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks, shifts and fades the pages beside the current one. Pages more than one width away are
 * hidden.
 */
public class HotwordsPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;
    private static final float MIN_ALPHA = 0.75f;

    @Override
    public void transformPage(View page, float position) {

        int pageWidth = page.getWidth();
        int pageHeight = page.getHeight();

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));



            float scaleDown  = 1 -scaleFactor;
            float vertMargin = pageHeight *scaleDown  / 2;
            float horzMargin = pageWidth *scaleDown  / 2;
            // Scale the page down (between MIN_SCALE and 1)
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);

            // Pages on the left move down and pages on the right move up. For a 400×800 page at
            // scale 0.75, vertMargin is 100 and horzMargin is 50, so the shift is 75.
            if (position < 0) {
                page.setTranslationY(vertMargin  - horzMargin/2);
            } else {
                page.setTranslationY(-vertMargin + horzMargin/2);
            }

            // Maps scale 0.75..1 onto alpha 0.75..1. Because both minimums are equal, alpha always
            // equals scaleFactor.
            page.setAlpha(MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                            (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        } else {    // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
