package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A barrage over a picture: its messages float from the right edge to the left one in as many
 * lines as its height holds, each as white text on a dark, rounded pill. Messages come round
 * again and again in the order they were added, until clearMessage().
 */
public class BarrageView extends View {

    /** Speed of the messages, in dp per second. */
    private static final float SPEED_DP = 50;
    /** Gap between two messages of a line, in dp. */
    private static final float GAP_DP = 24;

    private final List<String> mMessages = new ArrayList<>();
    private final List<Item> mItems = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    private final float mPaddingH;
    private final float mLineHeight;
    private int mNextMessage;
    private long mLastFrameTime;

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = getResources().getDisplayMetrics().density;
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mBackgroundPaint.setColor(0x66000000);
        mPaddingH = 8 * mDensity;
        // A pill is twice the text size high, and lines are a quarter of that apart.
        mLineHeight = mTextPaint.getTextSize() * 2.5f;
    }

    /** Adds a message at the end of the round. */
    public void addMessage(String message) {
        mMessages.add(message);
        invalidate();
    }

    /** Removes every message, including those on their way. */
    public void clearMessage() {
        mMessages.clear();
        mItems.clear();
        mNextMessage = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = SystemClock.uptimeMillis();
        float elapsed = mLastFrameTime == 0 ? 0 : Math.min(now - mLastFrameTime, 100) / 1000f;
        mLastFrameTime = now;
        advance(elapsed * SPEED_DP * mDensity);

        float pillHeight = mTextPaint.getTextSize() * 2;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        for (Item item : mItems) {
            float top = item.line * mLineHeight + (mLineHeight - pillHeight) / 2;
            mRect.set(item.x, top, item.x + item.width, top + pillHeight);
            canvas.drawRoundRect(mRect, pillHeight / 2, pillHeight / 2, mBackgroundPaint);
            float baseline = top + pillHeight / 2 - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(item.text, item.x + mPaddingH, baseline, mTextPaint);
        }
        if (!mMessages.isEmpty() && isShown()) {
            postInvalidateOnAnimation();
        } else {
            mLastFrameTime = 0;
        }
    }

    /** Moves every message left by this many pixels and lets new ones in where a line has room. */
    private void advance(float distance) {
        Iterator<Item> iterator = mItems.iterator();
        while (iterator.hasNext()) {
            Item item = iterator.next();
            item.x -= distance;
            if (item.x + item.width < 0) {
                iterator.remove();
            }
        }
        if (mMessages.isEmpty() || getWidth() == 0) {
            return;
        }
        int lines = Math.max(1, (int) (getHeight() / mLineHeight));
        float gap = GAP_DP * mDensity;
        for (int line = 0; line < lines; line++) {
            float lineEnd = Float.NEGATIVE_INFINITY;
            for (Item item : mItems) {
                if (item.line == line) {
                    lineEnd = Math.max(lineEnd, item.x + item.width);
                }
            }
            if (lineEnd + gap <= getWidth()) {
                String text = mMessages.get(mNextMessage % mMessages.size());
                mNextMessage = (mNextMessage + 1) % mMessages.size();
                // Lines start one after another, each a little further right, so they do not
                // move as one block.
                float start = lineEnd == Float.NEGATIVE_INFINITY ? getWidth() + line * gap * 2 : getWidth();
                mItems.add(new Item(text, line, start, mTextPaint.measureText(text) + mPaddingH * 2));
            }
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        invalidate();
    }

    private static class Item {
        final String text;
        final int line;
        final float width;
        float x;

        Item(String text, int line, float x, float width) {
            this.text = text;
            this.line = line;
            this.x = x;
            this.width = width;
        }
    }
}
