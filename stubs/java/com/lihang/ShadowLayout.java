// Stand-in for ShadowLayout 2.1.x, which no registry here serves: only the members this app calls.
package com.lihang;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that draws a rounded card (hl_shadowBackColor, or hl_shadowBackColorClicked while
 * pressed) with a shadow (hl_shadowColor, blurred over hl_shadowLimit, offset by hl_dx/hl_dy)
 * behind its children. It pads itself so the shadow has room on each side that shows it
 * (hl_leftShow, hl_topShow, ...); a hidden side gets no padding, so its shadow falls outside.
 * With hl_isSym the padding is the same on opposite sides whatever the offset.
 */
public class ShadowLayout extends FrameLayout {

    private final float[] radii = new float[8];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF card = new RectF();
    private boolean showShadow;
    private boolean sym;
    private boolean leftShow;
    private boolean topShow;
    private boolean rightShow;
    private boolean bottomShow;
    private float shadowLimit;
    private float dx;
    private float dy;
    private int shadowColor;
    private int backColor;
    private int backColorClicked;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
        float corner = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, 0);
        setCorner(0, a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_leftTop, corner));
        setCorner(1, a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_rigthTop, corner));
        setCorner(2, a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_rightBottom, corner));
        setCorner(3, a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius_leftBottom, corner));
        float density = getResources().getDisplayMetrics().density;
        shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, 5 * density);
        dx = a.getDimension(R.styleable.ShadowLayout_hl_dx, 0);
        dy = a.getDimension(R.styleable.ShadowLayout_hl_dy, 0);
        shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, 0x2A000000);
        showShadow = a.getBoolean(R.styleable.ShadowLayout_hl_isShowShadow, true);
        sym = a.getBoolean(R.styleable.ShadowLayout_hl_isSym, true);
        leftShow = a.getBoolean(R.styleable.ShadowLayout_hl_leftShow, true);
        topShow = a.getBoolean(R.styleable.ShadowLayout_hl_topShow, true);
        rightShow = a.getBoolean(R.styleable.ShadowLayout_hl_rightShow, true);
        bottomShow = a.getBoolean(R.styleable.ShadowLayout_hl_bottomShow, true);
        backColor = a.getColor(R.styleable.ShadowLayout_hl_shadowBackColor, 0xFFFFFFFF);
        backColorClicked = a.getColor(R.styleable.ShadowLayout_hl_shadowBackColorClicked, backColor);
        a.recycle();
        // Shadow layers on shapes need software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        updatePadding();
    }

    /**
     * Whether the top edge has a shadow (and padding for it).
     */
    public void setTopShow(boolean topShow) {
        this.topShow = topShow;
        updatePadding();
        invalidate();
    }

    /**
     * Corner index: 0 left top, 1 right top, 2 right bottom, 3 left bottom.
     */
    private void setCorner(int corner, float radius) {
        radii[corner * 2] = radius;
        radii[corner * 2 + 1] = radius;
    }

    private void updatePadding() {
        if (!showShadow) {
            setPadding(0, 0, 0, 0);
            return;
        }
        float left;
        float top;
        float right;
        float bottom;
        if (sym) {
            left = right = shadowLimit + Math.abs(dx);
            top = bottom = shadowLimit + Math.abs(dy);
        } else {
            left = shadowLimit - dx;
            right = shadowLimit + dx;
            top = shadowLimit - dy;
            bottom = shadowLimit + dy;
        }
        setPadding(leftShow ? Math.max(0, (int) left) : 0, topShow ? Math.max(0, (int) top) : 0,
                rightShow ? Math.max(0, (int) right) : 0, bottomShow ? Math.max(0, (int) bottom) : 0);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        card.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());
        path.reset();
        path.addRoundRect(card, radii, Path.Direction.CW);
        paint.setColor(isPressed() ? backColorClicked : backColor);
        if (showShadow) {
            paint.setShadowLayer(shadowLimit, dx, dy, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        canvas.drawPath(path, paint);
    }
}
