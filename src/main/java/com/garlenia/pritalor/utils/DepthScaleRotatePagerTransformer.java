/*
 * Turns each ViewPager page around its vertical axis as it scrolls, so neighbouring pages meet
 * like faces of a cube. Pages one page or more away are skipped, and their last rotation stays as
 * it was set. The rotation angle is 45 degrees times position, and the camera distance is derived
 * from the page width.
 */
package com.garlenia.pritalor.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.norrovan.library.utils.MyLogger;

public class DepthScaleRotatePagerTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        if (position <= -1 || position >= 1) {
        } else if (position < 0) {
            page.setPivotX(page.getWidth());
            page.setPivotY(page.getHeight() * 0.5f);
            // For example, position -0.5 gives -22.5 degrees, turning about the right edge that is
            // shared with the incoming page.
            page.setRotationY(45f * position);
            page.setCameraDistance(page.getWidth() + 100);
            MyLogger.e("----page.getWidth()", page.getWidth() + "");
            MyLogger.e("----CameraDistance", page.getCameraDistance() + "");
        } else {
            // Pivoting the entering page on its left edge keeps the seam between the two pages
            // fixed while both turn.
            page.setPivotX(0);
            page.setPivotY(page.getHeight() * 0.5f);
            page.setRotationY(45f * position);
            page.setCameraDistance(page.getWidth() + 100);
            MyLogger.e("----page.getWidth()", page.getWidth() + "");
            MyLogger.e("----CameraDistance", page.getCameraDistance() + "");
        }
    }
}
