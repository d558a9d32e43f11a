/*
 * Draws dividers between RecyclerView items and reserves room for them, picking a divider style
 * per item by its adapter view type. getItemOffsets adds space after each item, to the right in
 * horizontal lists and below in vertical ones. onDrawOver then paints a line into that space for
 * each attached child. Items of view type 19 get a full-length divider, and every other item gets
 * one shortened by a tenth of the screen width. The orientation set in the constructor picks which
 * of the two drawing routines runs.
 */
package com.garlenia.pritalor.ui.home.itemdecoation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.R;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;

public class DifWidthDecoration extends RecyclerView.ItemDecoration {

    /**
     * These alias LinearLayoutManager's own orientation values, so a layout manager's orientation
     * can be passed in directly.
     */
    public static final int HORIZONTAL_LIST = LinearLayoutManager.HORIZONTAL;

    public static final int VERTICAL_LIST = LinearLayoutManager.VERTICAL;
    private static final String TAG = "DifWidthDecoration";
    private int mOrientation;

    private Context mContext;
    private Drawable mDividerWidth;
    private Drawable mDividerNarrow;


    /**
     * Used only for type-19 rows in vertical lists; the provider ignores position and always
     * returns mDividerWidth.
     */
    protected FlexibleDividerDecoration.DrawableProvider mDrawableProvider;

    /**
     * The orientation is assigned and then checked by setOrientation; any value other than the two
     * list constants throws IllegalArgumentException after both drawables are already loaded.
     */
    public DifWidthDecoration(Context context, int mOrientation) {
        this.mContext = context;
        this.mOrientation = mOrientation;
        mDividerWidth = context.getResources().getDrawable(R.drawable.switch_ios_track_on);
        mDividerNarrow = context.getResources().getDrawable(R.drawable.switch_ios_track_on);
        setOrientation(mOrientation);
        mDrawableProvider = new FlexibleDividerDecoration.DrawableProvider() {
            @Override
            public Drawable drawableProvider(int position, RecyclerView parent) {
                return mDividerWidth;
            }
        };
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.mOrientation = orientation;
    }

    /**
     * Drawing in onDrawOver rather than onDraw puts the dividers on top of item content instead of
     * beneath it.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {

        // A horizontal list separates columns, so it needs vertical lines; a vertical list
        // separates rows with horizontal lines.
        if (mOrientation == HORIZONTAL_LIST){
            drawVerticalLine(c, parent, state);
        }else if (mOrientation == VERTICAL_LIST){
            drawHorizontalLine(c, parent, state);
        }
    }

    /**
     * Each line starts just below the child's bottom margin and spans the parent's width inside
     * its padding. For example, on a 1080 px wide screen marginLine is 108, so a non-19 row's
     * divider begins 108 px to the right of the left padding.
     */
    private void drawHorizontalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        int marginLine = ScreenUtils.getScreenWidth()/10;
        Log.d(TAG, String.format("childCount -> %d",childCount));
        for (int i=0; i<childCount; i++){
            final View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);

            if (parent.getAdapter().getItemViewType(index)==19){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                Drawable divider  = mDrawableProvider.drawableProvider(index,parent);
                // Height comes from mDividerWidth's intrinsic height, which matches the space
                // getItemOffsets reserves for type-19 rows.
                divider.setBounds(left,top,right,top+mDividerWidth.getIntrinsicHeight());
                divider.draw(c);
            }else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                final int top = child.getBottom() + params.bottomMargin;
                final int bottom = top + mDividerNarrow.getIntrinsicHeight();
                mDividerNarrow.setBounds(left+marginLine,top,right, bottom);
                mDividerNarrow.draw(c);
            }
        }
    }

    /**
     * Each line sits just after the child's right margin and spans the parent's height inside its
     * padding. Short lines are inset from the top by marginLine, which is still a tenth of screen
     * width, e.g. 72 px on a 720 px wide screen.
     */
    private void drawVerticalLine(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        int marginLine = ScreenUtils.getScreenWidth()/10;
        for (int i=0; i<childCount; i++){
            final View child = parent.getChildAt(i);
            int index = parent.getChildAdapterPosition(child);
            if (parent.getAdapter().getItemViewType(index)==19){
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mDividerWidth.getIntrinsicWidth();
                mDividerWidth.setBounds(left, top, right, bottom);
                mDividerWidth.draw(c);
            }else {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)child.getLayoutParams();
                final int left = child.getRight() + params.rightMargin;
                final int right = left + mDividerNarrow.getIntrinsicWidth();
                mDividerNarrow.setBounds(left, top+marginLine, right, bottom);
                mDividerNarrow.draw(c);
            }

        }
    }

    /**
     * The offset gives the drawn divider its own gap so it does not overlap the next item. In
     * horizontal lists both branches reserve mDividerWidth's intrinsic width; in vertical lists
     * the height depends on whether the view type is 19.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int index = parent.getChildAdapterPosition(view);
        int itemtype = parent.getAdapter().getItemViewType(index);
        if (mOrientation == HORIZONTAL_LIST){
            if (itemtype==19) {
                outRect.set(0,0,mDividerWidth.getIntrinsicWidth(),0);
            }else {
                outRect.set(0,0,mDividerWidth.getIntrinsicWidth(),0);
            }
        }else if (mOrientation == VERTICAL_LIST){
            if (itemtype==19) {
                outRect.set(0,0,0,mDividerWidth.getIntrinsicHeight());
            }else {
                outRect.set(0,0,0,mDividerNarrow.getIntrinsicHeight());
            }
        }
    }
}
