package com.garlenia.pritalor.widget;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * A {@link DividerDecoration} for a list with header rows: the headers of a BaseQuickAdapter get
 * no divider, the items after them do (all but the last).
 */
public class NoHeaderDecoration extends DividerDecoration {

    public NoHeaderDecoration(Context context, int orientation, int size, int color) {
        super(context, orientation, size, color);
    }

    @Override
    protected boolean hasDivider(RecyclerView parent, int position) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter instanceof BaseQuickAdapter
                && position < ((BaseQuickAdapter<?, ?>) adapter).getHeaderLayoutCount()) {
            return false;
        }
        return super.hasDivider(parent, position);
    }
}
