/*
 * Draws a labelled track with a thumb and turns touches into a stop index held in mRating. stopX
 * and lineY supply the geometry shared by onMeasure, onDraw and onTouchEvent, so touches snap to
 * the same stops that are drawn. setRating changes the stop silently, while a touch that lands on
 * a different stop redraws the view and tells the listener.
 */
package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;

/**
 * The text-size picker of the article page: a line with four stops, labelled 小, 标准, 大 and
 * 特大 (ratings 0 to 3), and a round thumb on the chosen one. A tap or a drag moves the thumb to
 * the nearest stop, and each new stop is reported to the OnRatingListener.
 */
public class TextRatingBar extends View {

    private final String[] mLabels;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mThumbRadius;
    private final float mTickHeight;
    private final float mLabelGap;
    /**
     * Index into mLabels of the stop under the thumb; it starts on the second label.
     */
    private int mRating = 1;
    private OnRatingListener mOnRatingListener;

    public TextRatingBar(Context context) {
        this(context, null);
    }

    public TextRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mLabels = getResources().getStringArray(R.array.widget_text_rating_labels);
        mThumbRadius = 10 * density;
        mTickHeight = 8 * density;
        mLabelGap = 12 * density;
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.widget_undone_color));
        mLinePaint.setStrokeWidth(1 * density);
        mThumbPaint.setColor(ContextCompat.getColor(context, R.color.widget_link_color));
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.widget_text_color));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.mOnRatingListener = onRatingListener;
    }

    /** Moves the thumb to this rating (0 to 3) without telling the listener. */
    public void setRating(int rating) {
        // Out-of-range values are clamped: with four labels, 5 becomes 3 and -2 becomes 0.
        mRating = Math.max(0, Math.min(mLabels.length - 1, rating));
        invalidate();
    }

    private float stopX(int index) {
        // Stops are spaced evenly between two thumb diameters in from each padded edge, so the
        // thumb stays inside the view. With width 400, no padding and radius 10, the stops sit at
        // 20, 140, 260 and 380.
        float left = getPaddingLeft() + mThumbRadius * 2;
        float right = getWidth() - getPaddingRight() - mThumbRadius * 2;
        return left + (right - left) * index / (mLabels.length - 1);
    }

    private float lineY() {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The line sits below the label text and the gap, one thumb radius further down, so the
        // top of the thumb meets the gap.
        return getPaddingTop() + (metrics.descent - metrics.ascent) + mLabelGap + mThumbRadius;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // The wanted height stacks the label text, the gap and the full thumb diameter inside the
        // padding; resolveSize lets the parent's spec still limit it.
        int height = (int) Math.ceil(getPaddingTop() + (metrics.descent - metrics.ascent) + mLabelGap
                + mThumbRadius * 2 + getPaddingBottom());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = lineY();
        canvas.drawLine(stopX(0), y, stopX(mLabels.length - 1), y, mLinePaint);
        // Ascent is negative, so this baseline puts the top of each label at the top padding.
        float baseline = getPaddingTop() - mTextPaint.getFontMetrics().ascent;
        for (int i = 0; i < mLabels.length; i++) {
            float x = stopX(i);
            canvas.drawLine(x, y - mTickHeight / 2, x, y + mTickHeight / 2, mLinePaint);
            canvas.drawText(mLabels[i], x, baseline, mTextPaint);
        }
        canvas.drawCircle(stopX(mRating), y, mThumbRadius, mThumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while the thumb is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Picks the stop closest to the touch; a touch exactly halfway between two stops
                // keeps the lower one, because only a strictly smaller distance wins.
                int nearest = 0;
                for (int i = 1; i < mLabels.length; i++) {
                    if (Math.abs(event.getX() - stopX(i)) < Math.abs(event.getX() - stopX(nearest))) {
                        nearest = i;
                    }
                }
                // Moves that stay on the current stop neither redraw nor notify, so the listener
                // hears each change once.
                if (nearest != mRating) {
                    mRating = nearest;
                    invalidate();
                    if (mOnRatingListener != null) {
                        mOnRatingListener.onRating(nearest);
                    }
                }
                // Consuming the down event is what lets the move and up events of the same gesture
                // arrive here.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Told of each rating (0 to 3) the user moves to. */
    public interface OnRatingListener {
        void onRating(int rating);
    }
}
