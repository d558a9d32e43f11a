package com.garlenia.pritalor.ui.hotwords.adapter;

import android.view.View;

/**
 * Implemented by a hot-word list adapter so that HotwordItemTouchHelperCallback can hand it the
 * drags and swipes: the adapter reorders or removes the item in its own data and notifies itself.
 */
public interface HotwordItemTouchHelperAdapter {

    /**
     * The item at fromPosition was dragged onto toPosition.
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * The item view at position was swiped away.
     */
    void onItemDissmiss(View view, int position);
}
