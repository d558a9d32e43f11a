/*
 * An ItemTouchHelper callback that lets channel items be dragged in any direction, but only while
 * the HomeChannelAdapter in the RecyclerView is in edit mode. The item at position 0 stays fixed.
 * Swiping never happens, since the swipe flags are always 0 and onSwiped is empty. Edit mode is
 * read from recyclerView.getAdapter(), while moves go to the adapter passed to the constructor.
 * Both must be the same HomeChannelAdapter, because the cast fails for any other adapter type.
 */
package com.garlenia.pritalor.helper;

import android.graphics.Canvas;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.ui.home.adapter.HomeChannelAdapter;

/**
 * Description: 拖动Helper类
 */

public class ItemDragCallback extends ItemTouchHelper.Callback {

    /**
     * Receives each accepted move; mEdit below only caches the adapter's isEdit and onMove does
     * not consult it.
     */
    private HomeChannelAdapter mAdapter; // 拖动处理类

    // 是否处于编辑状态
    private boolean mEdit;

    public ItemDragCallback(HomeChannelAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * 获取拖拽和侧滑的开关状态
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        //如果是不可拖拽时的布局，则不能拖拽和侧滑删除
        mEdit = ((HomeChannelAdapter) recyclerView.getAdapter()).isEdit;
        // Outside edit mode no item gets any flags, so neither a drag nor a swipe can start.
        if (!mEdit) return ItemTouchHelper.Callback.makeMovementFlags(0, 0);
        // Position 0 gets no flags, so the first channel can never be picked up.
        if (viewHolder.getLayoutPosition() == 0) {
            return makeMovementFlags(0, 0);
        }
        // 拖拽开启 从四个方向拖动
        return makeMovementFlags(ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT | ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                0);
    }

    /**
     * 调用这个方法时要设置 source 和 target 的位置
     *
     * @param src 原位置的item
     * @param target 目标位置的item
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder src, RecyclerView.ViewHolder target) {
        // Adapter positions go to the adapter, while the check below uses the layout position of
        // the dragged item.
        int srcPosition = src.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();


        // Returning false tells ItemTouchHelper that nothing moved, so no positions change.
        if (src.getLayoutPosition() == 0) {//原位置第一个item，不允许拖动
            return false;
        }

        mAdapter.onItemMove(srcPosition, targetPosition);
        return true;
    }

    /**
     * 绘制中
     */
    @Override
    public void onChildDrawOver(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
                                int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState,isCurrentlyActive);
        // Refreshes the cached edit flag while the finger is still down or the view is offset on
        // both axes.
        if ((dX != 0 && dY != 0) || isCurrentlyActive) {
            mEdit = ((HomeChannelAdapter) recyclerView.getAdapter()).isEdit;
        }
    }

    /**
     * item左右滑动
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The super call resets the dragged view's drawing state once the drag ends.
        super.clearView(recyclerView, viewHolder);
    }


}
