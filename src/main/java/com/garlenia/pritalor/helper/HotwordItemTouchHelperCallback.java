/*
 * An ItemTouchHelper callback that passes vertical drags and left swipes on the hotword list to
 * the adapter's onItemMove and onItemDissmiss. Long-press drag is off, so a drag has to be started
 * through ItemTouchHelper.startDrag. Swiping can be turned on or off at runtime. Because
 * onChildDraw and clearView are overridden with empty bodies, the default translation of the
 * moving view and its reset afterwards are not applied here.
 */
package com.garlenia.pritalor.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.ui.hotwords.adapter.HotwordItemTouchHelperAdapter;

public class HotwordItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private HotwordItemTouchHelperAdapter mAdapter;
    private boolean isSwipeEnabled = true;

    public HotwordItemTouchHelperCallback(HotwordItemTouchHelperAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

        // Drag works only up and down and swipe only to the left; a right swipe never starts.
        int dragFlag = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlag = ItemTouchHelper.LEFT;

        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so the adapter must reorder its
        // data and notify in onItemMove.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The swiped item's view and adapter position are handed over; removing the item is left
        // to the adapter.
        mAdapter.onItemDissmiss(viewHolder.itemView, viewHolder.getAdapterPosition());

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // ItemTouchHelper reads this before starting a swipe, so setSwipeEnabled(false) blocks
        // swiping while the movement flags stay unchanged.
        return isSwipeEnabled;
    }

    public boolean isSwipeEnabled() {
        return isSwipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        isSwipeEnabled = swipeEnabled;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }
}
