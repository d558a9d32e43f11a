package com.garlenia.pritalor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;

/**
 * A horizontal row of steps joined by a line, e.g. "page 2 of 5" under a banner: one dot per step,
 * evenly spread over the width; the steps up to the current one, and the line between them, are
 * in the highlight colour, the rest grey. Each step may have a title below it and a time above.
 *
 * <p>Attributes: h_pro_step, the number of steps shown before setProgress; h_pro_width, the line's
 * thickness; h_textsize, the size of titles and times; h_text_padding and h_time_padding, the gap
 * between the dots and the titles below and the times above.
 */
public class FlowViewHorizontal extends View {

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mDoneColor;
    private final int mUndoneColor;
    private final float mLineWidth;
    private final float mTextPadding;
    private final float mTimePadding;
    private final float mNodeRadius;

    private int mProgress;
    private int mMaxStep;
    private String[] mTitles;
    private String[] mTimes;

    public FlowViewHorizontal(Context context) {
        this(context, null);
    }

    public FlowViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowViewHorizontal);
        mMaxStep = a.getInt(R.styleable.FlowViewHorizontal_h_pro_step, 0);
        mLineWidth = a.getDimension(R.styleable.FlowViewHorizontal_h_pro_width, 2 * density);
        mTextPadding = a.getDimension(R.styleable.FlowViewHorizontal_h_text_padding, 6 * density);
        mTimePadding = a.getDimension(R.styleable.FlowViewHorizontal_h_time_padding, 6 * density);
        float textSize = a.getDimension(R.styleable.FlowViewHorizontal_h_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        a.recycle();
        mDoneColor = ContextCompat.getColor(context, R.color.widget_link_color);
        mUndoneColor = ContextCompat.getColor(context, R.color.widget_undone_color);
        mNodeRadius = Math.max(mLineWidth * 1.5f, 3 * density);
        mLinePaint.setStrokeWidth(mLineWidth);
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Shows step progress (1 is the first) of maxStep steps, with a title below and a time above
     * each step; titles and times may be null.
     */
    public void setProgress(int progress, int maxStep, String[] titles, String[] times) {
        boolean sizeChanged = (titles == null) != (mTitles == null) || (times == null) != (mTimes == null);
        mProgress = progress;
        mMaxStep = maxStep;
        mTitles = titles;
        mTimes = times;
        if (sizeChanged) {
            requestLayout();
        }
        invalidate();
    }

    private float textHeight() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        return metrics.descent - metrics.ascent;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = mNodeRadius * 2 + getPaddingTop() + getPaddingBottom();
        if (mTimes != null) {
            height += textHeight() + mTimePadding;
        }
        if (mTitles != null) {
            height += textHeight() + mTextPadding;
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mMaxStep <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float stepWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) mMaxStep;
        float centerY = getPaddingTop() + mNodeRadius;
        if (mTimes != null) {
            centerY += textHeight() + mTimePadding;
        }
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (int i = 0; i < mMaxStep; i++) {
            float x = left + stepWidth * (i + 0.5f);
            boolean done = i < mProgress;
            if (i < mMaxStep - 1) {
                mLinePaint.setColor(i + 1 < mProgress ? mDoneColor : mUndoneColor);
                canvas.drawLine(x, centerY, x + stepWidth, centerY, mLinePaint);
            }
            mLinePaint.setColor(done ? mDoneColor : mUndoneColor);
            canvas.drawCircle(x, centerY, mNodeRadius, mLinePaint);
            mTextPaint.setColor(done ? mDoneColor : mUndoneColor);
            if (mTimes != null && i < mTimes.length && mTimes[i] != null) {
                canvas.drawText(mTimes[i], x, centerY - mNodeRadius - mTimePadding - metrics.descent, mTextPaint);
            }
            if (mTitles != null && i < mTitles.length && mTitles[i] != null) {
                canvas.drawText(mTitles[i], x, centerY + mNodeRadius + mTextPadding - metrics.ascent, mTextPaint);
            }
        }
    }
}
