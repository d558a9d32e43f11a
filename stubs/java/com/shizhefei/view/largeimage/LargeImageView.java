// Stand-in for LargeImageView 1.5.x, which no registry here serves: only the members this app calls.
package com.shizhefei.view.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows the bitmap given to {@link #setImage} scaled to the view's width: centred vertically when
 * it is shorter than the view, scrolled by vertical drags when it is taller. A tap is a click.
 */
public class LargeImageView extends View {

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final RectF destination = new RectF();
    private final GestureDetector gestureDetector;
    private Bitmap bitmap;
    private float offsetY;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // This stub only scrolls vertically and never zooms, unlike LargeImageView, which
                // also scales the image by pinch and double tap and pans it sideways.
                scrollImageBy(distanceY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                performClick();
                return true;
            }
        });
    }

    public void setImage(Bitmap bitmap) {
        this.bitmap = bitmap;
        offsetY = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Height of the bitmap once scaled to this width.
     */
    private float scaledHeight(int width) {
        return bitmap.getHeight() * (float) width / bitmap.getWidth();
    }

    private void scrollImageBy(float distanceY) {
        if (bitmap == null) {
            return;
        }
        float maxOffset = Math.max(0, scaledHeight(getWidth()) - getHeight());
        offsetY = Math.max(0, Math.min(maxOffset, offsetY + distanceY));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            int imageHeight = bitmap == null ? 0 : (int) scaledHeight(width);
            height = heightMode == MeasureSpec.AT_MOST ? Math.min(height, imageHeight) : imageHeight;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        float height = scaledHeight(getWidth());
        float top = height < getHeight() ? (getHeight() - height) / 2 : -offsetY;
        destination.set(0, top, getWidth(), top + height);
        canvas.drawBitmap(bitmap, null, destination, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
