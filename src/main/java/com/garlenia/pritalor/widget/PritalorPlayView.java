package com.garlenia.pritalor.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round play button in the middle of a video: a white triangle (play) while the video is
 * paused, two white bars (pause) while it plays, on a dark translucent disc. play() and pause()
 * morph one shape into the other over the set duration.
 */
public class PritalorPlayView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLeftPath = new Path();
    private final Path mRightPath = new Path();
    /** 0 shows the triangle, 1 the two bars. */
    private float mProgress;
    private int mDuration = 200;
    private ValueAnimator mAnimator;

    public PritalorPlayView(Context context) {
        this(context, null);
    }

    public PritalorPlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PritalorPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundPaint.setColor(0x66000000);
        mShapePaint.setColor(Color.WHITE);
        mShapePaint.setStyle(Paint.Style.FILL);
    }

    /** How long the morph takes, in milliseconds. */
    public void setDuration(int duration) {
        mDuration = duration;
    }

    /** The video plays: morphs to the pause bars. */
    public void play() {
        animateTo(1);
    }

    /** The video stops: morphs to the play triangle. */
    public void pause() {
        animateTo(0);
    }

    private void animateTo(float target) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (mProgress == target) {
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mProgress, target);
        mAnimator.setDuration(mDuration);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(cx, cy, radius, mBackgroundPaint);

        // Both shapes fit a square of this half size around the centre. The triangle is made of
        // two halves (left and right of its middle); each half morphs into one of the bars.
        float half = radius * 0.4f;
        float top = cy - half;
        float bottom = cy + half;
        float p = mProgress;
        // The triangle sits a little right of centre, so it looks centred.
        float shift = half * 0.2f * (1 - p);
        float left = cx - half + shift;
        float right = cx + half + shift;
        float middle = cx + shift;
        float barGap = half * 0.5f;

        // Left half: from the triangle's left part (full height at the left edge, narrowing to
        // the middle) to the left bar.
        float leftBarRight = lerp(middle, cx - barGap / 2, p);
        float leftTopAtEdge = lerp(top + half / 2, top, p);
        float leftBottomAtEdge = lerp(bottom - half / 2, bottom, p);
        mLeftPath.reset();
        mLeftPath.moveTo(left, top);
        mLeftPath.lineTo(leftBarRight, leftTopAtEdge);
        mLeftPath.lineTo(leftBarRight, leftBottomAtEdge);
        mLeftPath.lineTo(left, bottom);
        mLeftPath.close();
        canvas.drawPath(mLeftPath, mShapePaint);

        // Right half: from the triangle's tip part to the right bar.
        float rightBarLeft = lerp(middle, cx + barGap / 2, p);
        float tipTop = lerp(cy, top, p);
        float tipBottom = lerp(cy, bottom, p);
        mRightPath.reset();
        mRightPath.moveTo(rightBarLeft, leftTopAtEdge);
        mRightPath.lineTo(right, tipTop);
        mRightPath.lineTo(right, tipBottom);
        mRightPath.lineTo(rightBarLeft, leftBottomAtEdge);
        mRightPath.close();
        canvas.drawPath(mRightPath, mShapePaint);
    }

    private static float lerp(float from, float to, float fraction) {
        return from + (to - from) * fraction;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
