package com.garlenia.pritalor.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Turns pages like the faces of a cube: the page leaving rotates about its inner edge away from
 * the viewer while the next one rotates in. maxDegree is the angle of a page one full page away
 * from the centre; at half a page it is half that.
 */
public class PageTransformer3D implements ViewPager.PageTransformer {

    private final int maxDegree;

    public PageTransformer3D(int maxDegree) {
        this.maxDegree = maxDegree;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setRotationY(0);
            return;
        }
        // The left page turns about its right edge and the right page about its left edge, so
        // the two stay joined along the edge they share.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setCameraDistance(page.getWidth() * 10f);
        page.setRotationY(maxDegree * position);
    }
}
