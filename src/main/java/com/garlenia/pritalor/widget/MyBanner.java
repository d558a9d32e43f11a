package com.garlenia.pritalor.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The picture gallery of the old picture-article page: a Banner that the page's arrow buttons can
 * also move to a given picture.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Slides to the picture at this index of the list given to setImages (0 is the first).
     */
    public void setPosition(int position) {
        viewPager.setCurrentItem(toPagerPosition(position));
    }
}
