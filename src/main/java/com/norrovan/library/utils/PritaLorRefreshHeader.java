/*
 * A ClassicsHeader subclass with no behaviour of its own. Both constructors reach the
 * ClassicsHeader constructor, and the one-argument form passes null attributes.
 */
package com.norrovan.library.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header that BaseApp gives every SmartRefreshLayout.
 */
public class PritaLorRefreshHeader extends ClassicsHeader {

    public PritaLorRefreshHeader(Context context) {
        this(context, null);
    }

    public PritaLorRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
