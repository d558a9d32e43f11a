package com.garlenia.pritalor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The banner at the top of the civilised-practice page: a Banner, refilled with update(list).
 */
public class DongchengBanner extends Banner {

    public DongchengBanner(Context context) {
        super(context);
    }

    public DongchengBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DongchengBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
