package com.garlenia.pritalor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-down header of the news list that leads to the home screen's second floor: a classic
 * refresh header (arrow, "下拉可以刷新", "释放立即刷新", "释放进入二楼" once pulled far enough) without
 * the last-update time line.
 */
public class SecondHeader extends ClassicsHeader {

    public SecondHeader(Context context) {
        this(context, null);
    }

    public SecondHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEnableLastTime(false);
    }
}
