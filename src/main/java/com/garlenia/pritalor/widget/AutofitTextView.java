package com.garlenia.pritalor.widget;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView that shrinks its text until it fits its width, e.g. a long channel name in
 * a grid cell. The size set in the layout (or by setTextSize) is the largest it uses; it goes no
 * smaller than 8sp.
 */
public class AutofitTextView extends AppCompatTextView {

    private static final float MIN_TEXT_SIZE_SP = 8;
    /** Each try shrinks the size by this many pixels. */
    private static final float STEP_PX = 0.5f;

    private float mMaxTextSize;
    private final TextPaint mTestPaint = new TextPaint();

    public AutofitTextView(Context context) {
        this(context, null);
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mMaxTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        mMaxTextSize = TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics());
        refitText(getWidth());
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refitText(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(w);
        }
    }

    private void refitText(int viewWidth) {
        // Called from the super constructor (through setText) before the fields are set.
        if (mMaxTextSize == 0) {
            return;
        }
        float size = mMaxTextSize;
        int available = viewWidth - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (available > 0) {
            float minSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                    getResources().getDisplayMetrics());
            String text = getText().toString();
            mTestPaint.set(getPaint());
            mTestPaint.setTextSize(size);
            while (size > minSize && mTestPaint.measureText(text) > available) {
                size -= STEP_PX;
                mTestPaint.setTextSize(size);
            }
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
