package com.garlenia.pritalor.ui.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontal RecyclerView of cards (the second-floor posters) into a carousel: a fling
 * always ends with one card centred, and cards shrink the further they are from the centre, so
 * the neighbours show smaller at the sides.
 */
public class CardScaleHelper {

    /**
     * How much a card one card-width or more away from the centre shrinks: it is drawn at 85 %.
     */
    private static final float SCALE_DELTA = 0.15f;

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();
    private RecyclerView mRecyclerView;
    private int mCurrentItemPos = 0;

    /**
     * The card to centre when attaching. Afterwards it follows the card the user stops on.
     */
    public void setCurrentItemPos(int currentItemPos) {
        mCurrentItemPos = currentItemPos;
    }

    /**
     * Call after the layout manager and adapter are set.
     */
    public void attachToRecyclerView(final RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                applyScale();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(recyclerView.getLayoutManager());
                    if (snapView != null) {
                        mCurrentItemPos = recyclerView.getChildAdapterPosition(snapView);
                    }
                }
            }
        });
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                scrollToCurrentItem();
            }
        });
    }

    private void scrollToCurrentItem() {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager == null || mRecyclerView.getAdapter() == null
                || mCurrentItemPos >= mRecyclerView.getAdapter().getItemCount()) {
            applyScale();
            return;
        }
        mRecyclerView.scrollToPosition(mCurrentItemPos);
        // The card is laid out only on the next pass; centre it then.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                View view = layoutManager.findViewByPosition(mCurrentItemPos);
                if (view != null) {
                    int[] distance = mSnapHelper.calculateDistanceToFinalSnap(layoutManager, view);
                    if (distance != null) {
                        mRecyclerView.scrollBy(distance[0], distance[1]);
                    }
                }
                applyScale();
            }
        });
    }

    private void applyScale() {
        float center = mRecyclerView.getWidth() / 2f;
        for (int i = 0; i < mRecyclerView.getChildCount(); i++) {
            View child = mRecyclerView.getChildAt(i);
            int width = child.getWidth();
            if (width == 0) {
                continue;
            }
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / width);
            float scale = 1f - SCALE_DELTA * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
