// Stand-in for RecyclerView FlexibleDivider 1.4.0, which no registry here serves: only the members this app calls.
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a solid divider of one colour and size after every item but the last, and reserves the
 * room for it. The subclasses decide on which side of the item it goes.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    protected final Paint mPaint = new Paint();
    protected final int mSize;

    protected FlexibleDividerDecoration(Builder<?> builder) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(builder.mColor);
        mSize = builder.mSize;
    }

    /**
     * Gives the drawable of the divider after the item at this position.
     */
    public interface DrawableProvider {
        Drawable drawableProvider(int position, RecyclerView parent);
    }

    /**
     * The rectangle of the divider after this child.
     */
    protected abstract Rect getDividerBound(RecyclerView parent, View child);

    /**
     * Reserves the divider's room beside an item.
     */
    protected abstract void setItemOffsets(Rect outRect);

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) {
                continue;
            }
            c.drawRect(getDividerBound(parent, child), mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            setItemOffsets(outRect);
        }
    }

    /**
     * Colour and size (px) of the divider; both chain with the subclass builders' methods.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder<T>> {

        protected final Context mContext;
        private int mColor;
        private int mSize = 1;

        public Builder(Context context) {
            mContext = context;
        }

        public T colorResId(int colorId) {
            mColor = ContextCompat.getColor(mContext, colorId);
            return (T) this;
        }

        public T size(int size) {
            mSize = size;
            return (T) this;
        }
    }
}
