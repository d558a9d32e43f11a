/*
 * Gives each grid item the same spacing on its top, left and right and none at the bottom, so two
 * neighbouring columns end up twice the spacing apart.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridAllPosterItemDecoration extends RecyclerView.ItemDecoration{
    private int spacing;

    public GridAllPosterItemDecoration(int spacing){
        this.spacing=spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = spacing;
        outRect.left = spacing;
        outRect.right = spacing;
    }
}
