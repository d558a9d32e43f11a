// Stand-in for MagicIndicator 1.7, which no registry here serves: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded background wrapped around the selected title's content, with some padding. It slides
 * and resizes towards the next title while the pager is swiped.
 */
public class WrapPagerIndicator extends View implements IPagerIndicator {
    private static final int DEFAULT_FILL_COLOR = 0xFFEBEBEB;

    private final int mHorizontalPadding;
    private final int mVerticalPadding;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private boolean mHasRect;

    public WrapPagerIndicator(Context context) {
        this(context, null);
    }

    public WrapPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        mHorizontalPadding = (int) (10 * density);
        mVerticalPadding = (int) (6 * density);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(DEFAULT_FILL_COLOR);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mHasRect) {
            return;
        }
        float radius = mRect.height() / 2;
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty() || position < 0) {
            return;
        }
        // Past the last title this stub reuses the last title's bounds, so the rect stops at the
        // last title; MagicIndicator instead builds an imitated title beyond the end from the
        // titles' spacing, so the rect keeps moving.
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.min(position, last));
        PositionData next = mPositionDataList.get(Math.min(position + 1, last));
        mRect.left = between(current.mContentLeft, next.mContentLeft, positionOffset) - mHorizontalPadding;
        mRect.right = between(current.mContentRight, next.mContentRight, positionOffset) + mHorizontalPadding;
        mRect.top = between(current.mContentTop, next.mContentTop, positionOffset) - mVerticalPadding;
        mRect.bottom = between(current.mContentBottom, next.mContentBottom, positionOffset) + mVerticalPadding;
        mHasRect = true;
        invalidate();
    }

    private static float between(int from, int to, float fraction) {
        return from + (to - from) * fraction;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }
}
