package com.garlenia.pritalor.myinterface;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when the removal animation of a list item has ended, with the item's view holder.
 */
public interface HotAnimatorEndListener {

    void onAnimatorEnd(RecyclerView.ViewHolder holder);
}
