package com.norrovan.library.utils;

import android.app.Activity;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

/**
 * The app's swipe-back helper: BGASwipeBackHelper as BaseActivity sets it up. App calls the
 * inherited {@code init} once; each activity makes one in onCreate with itself as the delegate,
 * and opens and closes screens through {@code forward} and {@code backward} so the transitions
 * match the swipe.
 */
public class PritalorSwipeBackHelper extends BGASwipeBackHelper {

    public PritalorSwipeBackHelper(Activity activity, Delegate delegate) {
        super(activity, delegate);
    }
}
