package com.garlenia.pritalor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garlenia.pritalor.R;

/**
 * A FrameLayout whose height follows its width: height = width × scale, so 0.56 holds a 16:9
 * video and 1.8 a portrait card. A scale of zero or less turns this off, and the layout is then
 * sized by its layout params like any FrameLayout. The starting scale comes from the app:scale
 * attribute (none by default).
 */
public class ScaleLayout extends FrameLayout {

    private float mScale;

    public ScaleLayout(Context context) {
        this(context, null);
    }

    public ScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScaleLayout);
        mScale = a.getFloat(R.styleable.ScaleLayout_scale, -1);
        a.recycle();
    }

    /**
     * Height over width; zero or less to size the layout by its layout params.
     */
    public void setScale(float scale) {
        if (mScale != scale) {
            mScale = scale;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mScale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = getSuggestedMinimumWidth();
            }
            int height = Math.round(width * mScale);
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
