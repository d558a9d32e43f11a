package com.garlenia.pritalor.base;

/**
 * A BaseFragment that loads lazily: the view is still built and bound in onCreateView (init
 * runs there), but the work of showing it waits for onFirstVisibleToUser, the first time the
 * fragment is both resumed and visible to the user. After that, onVisibleToUser and
 * onInvisibleToUser follow each change of visibility.
 *
 * Visibility covers both ways a fragment is shown: the user-visible hint that ViewPager adapters
 * set on their pages, and the fragment's own resume and pause.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean mFirstVisible = true;
    private boolean mVisibleToUser;

    /**
     * Called once, the first time the fragment becomes visible (and again after its view has
     * been destroyed and rebuilt).
     */
    protected abstract void onFirstVisibleToUser();

    /**
     * Called each time the fragment becomes visible again after onFirstVisibleToUser.
     */
    protected abstract void onVisibleToUser();

    /**
     * Called each time the fragment stops being visible.
     */
    protected abstract void onInvisibleToUser();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint that comes before the fragment is resumed only records itself; onResume then
        // dispatches.
        if (isResumed()) {
            dispatchVisible(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchVisible(getUserVisibleHint());
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view needs its first-visible set-up again.
        mFirstVisible = true;
    }

    private void dispatchVisible(boolean visible) {
        if (visible == mVisibleToUser) {
            return;
        }
        mVisibleToUser = visible;
        if (!visible) {
            onInvisibleToUser();
        } else if (mFirstVisible) {
            mFirstVisible = false;
            onFirstVisibleToUser();
        } else {
            onVisibleToUser();
        }
    }
}
