package com.garlenia.pritalor.widget.statelayout;

/**
 * Tells {@link WkhStateLayout} the height of the status bar, in pixels. The app registers one at
 * start with WkhStateLayout.setBarUtils.
 */
public abstract class MyBarUtils {

    public abstract int getStatusBarHeight();
}
