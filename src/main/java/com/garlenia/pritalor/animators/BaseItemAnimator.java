package com.garlenia.pritalor.animators;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.garlenia.pritalor.myinterface.HotAnimatorEndListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list animators whose subclasses only say how an item leaves (animateRemoveImpl)
 * and arrives (animateAddImpl). This class does the RecyclerView bookkeeping: removals are queued
 * and started together in runPendingAnimations, and a removal animation must end through a
 * DefaultRemoveVpaListener so the list learns it is over. Items that stay slide to their new
 * places. Additions are reported finished as soon as animateAddImpl has started, so a subclass
 * may leave them unanimated; changed items are swapped without animation.
 */
public abstract class BaseItemAnimator extends SimpleItemAnimator {

    private final List<RecyclerView.ViewHolder> mPendingRemovals = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mPendingMoves = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mRemoveAnimations = new ArrayList<>();
    private final List<RecyclerView.ViewHolder> mMoveAnimations = new ArrayList<>();

    /**
     * Starts the leaving animation of holder's view; its listener must be a
     * DefaultRemoveVpaListener.
     */
    protected abstract void animateRemoveImpl(RecyclerView.ViewHolder holder);

    /**
     * Starts the arriving animation of holder's view, or does nothing.
     */
    protected abstract void animateAddImpl(RecyclerView.ViewHolder holder);

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        mPendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        endAnimation(holder);
        ViewHelper.clear(holder.itemView);
        dispatchAddStarting(holder);
        animateAddImpl(holder);
        dispatchAddFinished(holder);
        return false;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        endAnimation(holder);
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view is already laid out at its new place; it starts drawn at the old one.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        mPendingMoves.add(holder);
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        dispatchChangeFinished(oldHolder, true);
        if (newHolder != null) {
            dispatchChangeFinished(newHolder, false);
        }
        return false;
    }

    @Override
    public void runPendingAnimations() {
        for (RecyclerView.ViewHolder holder : mPendingRemovals) {
            mRemoveAnimations.add(holder);
            animateRemoveImpl(holder);
        }
        mPendingRemovals.clear();
        for (final RecyclerView.ViewHolder holder : mPendingMoves) {
            mMoveAnimations.add(holder);
            ViewCompat.animate(holder.itemView).translationX(0).translationY(0)
                    .setDuration(getMoveDuration())
                    .setListener(new ViewPropertyAnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(View view) {
                            dispatchMoveStarting(holder);
                        }

                        @Override
                        public void onAnimationEnd(View view) {
                            ViewCompat.animate(view).setListener(null);
                            view.setTranslationX(0);
                            view.setTranslationY(0);
                            dispatchMoveFinished(holder);
                            mMoveAnimations.remove(holder);
                            dispatchFinishedWhenDone();
                        }
                    }).start();
        }
        mPendingMoves.clear();
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        View view = holder.itemView;
        // Cancelling a running animation ends it through its listener.
        ViewCompat.animate(view).cancel();
        if (mPendingMoves.remove(holder)) {
            view.setTranslationX(0);
            view.setTranslationY(0);
            dispatchMoveFinished(holder);
        }
        if (mPendingRemovals.remove(holder)) {
            ViewHelper.clear(view);
            dispatchRemoveFinished(holder);
        }
        dispatchFinishedWhenDone();
    }

    @Override
    public void endAnimations() {
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingMoves)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mPendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mMoveAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(mRemoveAnimations)) {
            ViewCompat.animate(holder.itemView).cancel();
        }
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        return !mPendingRemovals.isEmpty() || !mPendingMoves.isEmpty()
                || !mRemoveAnimations.isEmpty() || !mMoveAnimations.isEmpty();
    }

    private void dispatchFinishedWhenDone() {
        if (!isRunning()) {
            dispatchAnimationsFinished();
        }
    }

    /**
     * Listener for a removal animation: it reports the removal to the list when the animation
     * ends (or is cancelled), resets the view for reuse, and then tells endListener, if any, which holder it was.
     */
    protected class DefaultRemoveVpaListener extends ViewPropertyAnimatorListenerAdapter {

        private final RecyclerView.ViewHolder mViewHolder;
        private final HotAnimatorEndListener mEndListener;

        public DefaultRemoveVpaListener(RecyclerView.ViewHolder holder, HotAnimatorEndListener endListener) {
            mViewHolder = holder;
            mEndListener = endListener;
        }

        @Override
        public void onAnimationStart(View view) {
            dispatchRemoveStarting(mViewHolder);
        }

        @Override
        public void onAnimationEnd(View view) {
            ViewCompat.animate(view).setListener(null);
            ViewHelper.clear(view);
            dispatchRemoveFinished(mViewHolder);
            mRemoveAnimations.remove(mViewHolder);
            dispatchFinishedWhenDone();
            if (mEndListener != null) {
                mEndListener.onAnimatorEnd(mViewHolder);
            }
        }
    }
}
