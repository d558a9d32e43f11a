/*
 * Declares per-holder hooks for RecyclerView add and remove animations: a preparation method and
 * an animation method for each, the latter reporting through a ViewPropertyAnimatorListener.
 */
package com.garlenia.pritalor.animators;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimateViewHolder {
    void preAnimateRemoveImpl(RecyclerView.ViewHolder holder);

    void animateRemoveImpl(final RecyclerView.ViewHolder holder,
                           ViewPropertyAnimatorListener listener);

    void preAnimateAddImpl(RecyclerView.ViewHolder holder);

    void animateAddImpl(final RecyclerView.ViewHolder holder,
                        ViewPropertyAnimatorListener listener);
}
