// Stand-in for RCLayout 1.8.x, which no registry here serves: only the members this app calls.
package com.gcssloop.rclayout.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.gcssloop.rclayout.R;

/**
 * An ImageView clipped to rounded corners (round_corner, or one radius per corner) or to a circle
 * (round_as_circle), with an optional border (stroke_width, stroke_color). With clip_background
 * the background is clipped too, otherwise only the image.
 */
public class RCImageView extends ImageView {

    private final float[] radii = new float[8];
    private boolean roundAsCircle;
    private boolean clipBackground;
    private int strokeWidth;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RCImageView(Context context) {
        this(context, null);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RCAttrs);
        int corner = a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner, 0);
        setCorner(0, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_left, corner));
        setCorner(1, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_top_right, corner));
        setCorner(2, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_right, corner));
        setCorner(3, a.getDimensionPixelSize(R.styleable.RCAttrs_round_corner_bottom_left, corner));
        roundAsCircle = a.getBoolean(R.styleable.RCAttrs_round_as_circle, false);
        clipBackground = a.getBoolean(R.styleable.RCAttrs_clip_background, false);
        strokeWidth = a.getDimensionPixelSize(R.styleable.RCAttrs_stroke_width, 0);
        strokePaint.setColor(a.getColor(R.styleable.RCAttrs_stroke_color, 0xFFFFFFFF));
        a.recycle();
        strokePaint.setStyle(Paint.Style.STROKE);
        // Drawn along the clip path and clipped by it, so half of this width shows.
        strokePaint.setStrokeWidth(strokeWidth * 2);
    }

    /**
     * Corner index: 0 top left, 1 top right, 2 bottom right, 3 bottom left.
     */
    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        clipPath.reset();
        if (roundAsCircle) {
            clipPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (!clipBackground) {
            super.draw(canvas);
            return;
        }
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (strokeWidth > 0) {
            save = canvas.save();
            canvas.clipPath(clipPath);
            canvas.drawPath(clipPath, strokePaint);
            canvas.restoreToCount(save);
        }
    }
}
