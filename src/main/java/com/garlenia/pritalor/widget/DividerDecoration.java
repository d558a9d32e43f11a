package com.garlenia.pritalor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decoration for a linear list: a divider of the given size and colour after every item but
 * the last, below it in a vertical list (LinearLayoutManager.VERTICAL) and to its right in a
 * horizontal one (LinearLayoutManager.HORIZONTAL).
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mSize;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mBounds = new Rect();

    /**
     * @param orientation LinearLayoutManager.VERTICAL or HORIZONTAL, as the list's layout manager
     * @param size        thickness of the divider, in pixels
     * @param color       colour of the divider
     */
    public DividerDecoration(Context context, int orientation, int size, int color) {
        mOrientation = orientation;
        mSize = size;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Whether the item at this adapter position gets a divider after it. */
    protected boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        return position != RecyclerView.NO_POSITION && adapter != null && position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(parent, parent.getChildAdapterPosition(view))) {
            outRect.set(0, 0, 0, 0);
        } else if (mOrientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            float translationX = child.getTranslationX();
            float translationY = child.getTranslationY();
            if (mOrientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(mBounds.right - mSize + translationX, mBounds.top + translationY,
                        mBounds.right + translationX, mBounds.bottom + translationY, mPaint);
            } else {
                c.drawRect(mBounds.left + translationX, mBounds.bottom - mSize + translationY,
                        mBounds.right + translationX, mBounds.bottom + translationY, mPaint);
            }
        }
    }
}
