/*
 * Item animator that slides a removed row left over two seconds and reports its end through a
 * DefaultRemoveVpaListener carrying the HotAnimatorEndListener; added rows get no animation from
 * this class.
 */
package com.garlenia.pritalor.animators;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.myinterface.HotAnimatorEndListener;

public class PritaLorAnimator extends BaseItemAnimator {

    HotAnimatorEndListener tempHotAnimatorEndListener;

    public PritaLorAnimator(HotAnimatorEndListener hotAnimatorEndListener) {
        tempHotAnimatorEndListener = hotAnimatorEndListener;
    }

    @Override
    protected void animateRemoveImpl(RecyclerView.ViewHolder holder) {
        // The shift is width minus height: a 1080x200 row moves 880 px left, so its rightmost 200
        // px remain on screen.
        ViewCompat.animate(holder.itemView).translationX(-(holder.itemView.getWidth() - holder.itemView.getHeight()))
                .setDuration(2000).setListener(new DefaultRemoveVpaListener(holder, tempHotAnimatorEndListener)).start();

    }

    @Override
    protected void animateAddImpl(RecyclerView.ViewHolder holder) {

    }
}
