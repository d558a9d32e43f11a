package com.garlenia.pritalor.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration for a grid (GridLayoutManager, one span per item): lines of the given width and
 * colour between the columns and between the rows, none around the grid's edge. Every column
 * keeps the same width.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    /**
     * @param size  width of the lines, in pixels
     * @param color colour of the lines
     */
    public GridDividerItemDecoration(int size, int color) {
        mSize = size;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int column = position % spanCount;
        // Each cell gives up the same total width: the line between two columns is shared out so
        // that cell widths stay equal.
        int left = column * mSize / spanCount;
        int right = mSize - (column + 1) * mSize / spanCount;
        int top = position >= spanCount ? mSize : 0;
        outRect.set(left, top, right, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            layoutManager.getDecoratedBoundsWithMargins(child, mBounds);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // The four strips between the decorated bounds and the item itself.
            c.drawRect(mBounds.left, mBounds.top, left, mBounds.bottom, mPaint);
            c.drawRect(right, mBounds.top, mBounds.right, mBounds.bottom, mPaint);
            c.drawRect(left, mBounds.top, right, top, mPaint);
            c.drawRect(left, bottom, right, mBounds.bottom, mPaint);
        }
    }
}
