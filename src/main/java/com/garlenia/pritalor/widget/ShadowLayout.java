package com.garlenia.pritalor.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garlenia.pritalor.R;

/**
 * A FrameLayout that casts a soft shadow around its content, e.g. the floating audio window. It
 * pads itself by the shadow's size on the sides that show the shadow, and draws the shadow
 * behind the area inside that padding; the content draws its own background on top.
 *
 * <p>Attributes (styleable WidgetShadowLayout): shadowColor (default #33000000), shadowRadius
 * (the blur, default 5dp), shadowDx and shadowDy (the shadow's offset, default 0) and shadowSide
 * (left|top|right|bottom, or all, the default).
 */
public class ShadowLayout extends FrameLayout {

    public static final int SIDE_LEFT = 0x1;
    public static final int SIDE_TOP = 0x2;
    public static final int SIDE_RIGHT = 0x4;
    public static final int SIDE_BOTTOM = 0x8;
    public static final int SIDE_ALL = 0xF;

    private final Paint mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WidgetShadowLayout);
        int shadowColor = a.getColor(R.styleable.WidgetShadowLayout_shadowColor, 0x33000000);
        float shadowRadius = a.getDimension(R.styleable.WidgetShadowLayout_shadowRadius, 5 * density);
        float dx = a.getDimension(R.styleable.WidgetShadowLayout_shadowDx, 0);
        float dy = a.getDimension(R.styleable.WidgetShadowLayout_shadowDy, 0);
        int side = a.getInt(R.styleable.WidgetShadowLayout_shadowSide, SIDE_ALL);
        a.recycle();

        // The shadow is cast by a shape that is all but transparent (fully transparent shapes
        // are skipped), so only the blurred shadow shows, in the shadow colour's own alpha.
        // Shadow layers need software drawing.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        mShadowPaint.setColor(Color.argb(1, 255, 255, 255));
        mShadowPaint.setShadowLayer(shadowRadius, dx, dy, shadowColor);
        setWillNotDraw(false);

        int pad = (int) Math.ceil(shadowRadius);
        setPadding((side & SIDE_LEFT) != 0 ? pad + (int) Math.max(0, -dx) : 0,
                (side & SIDE_TOP) != 0 ? pad + (int) Math.max(0, -dy) : 0,
                (side & SIDE_RIGHT) != 0 ? pad + (int) Math.max(0, dx) : 0,
                (side & SIDE_BOTTOM) != 0 ? pad + (int) Math.max(0, dy) : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRect(mRect, mShadowPaint);
        super.onDraw(canvas);
    }
}
