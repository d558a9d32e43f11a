package com.garlenia.pritalor.ui.home.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

/**
 * Fragment pager whose pages follow their data rather than their index. Each page remembers the
 * data item it was made for; after notifyDataSetChanged a page whose item is still there keeps its
 * fragment and only moves, and only pages whose item is gone are removed and rebuilt. A plain
 * FragmentStatePagerAdapter would instead keep showing the old fragment at each index.
 * <p>
 * Subclasses supply the fragments and data: getItem, getItemData, dataEquals, getDataPosition and
 * getCount.
 */
public abstract class OpenPagerAdapter<T> extends PagerAdapter {

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction = null;
    private Fragment mCurrentPrimaryItem = null;
    /**
     * The live pages, indexed by position. Between a getItemPosition pass and the next
     * instantiateItem the indexes are stale and each page's own position field is the truth.
     */
    private final ArrayList<ItemInfo<T>> mItemInfos = new ArrayList<>();
    private boolean mNeedProcessCache = false;

    public OpenPagerAdapter(FragmentManager fm) {
        this.mFragmentManager = fm;
    }

    /**
     * Makes the fragment for the page at position.
     */
    public abstract Fragment getItem(int position);

    /**
     * The data item the page at position shows.
     */
    protected abstract T getItemData(int position);

    /**
     * Whether a page made for oldData can keep showing newData.
     */
    protected abstract boolean dataEquals(T oldData, T newData);

    /**
     * Where data now sits, or a negative number when it is no longer in the data.
     */
    protected abstract int getDataPosition(T data);

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        checkProcessCacheChanged();
        if (mItemInfos.size() > position) {
            ItemInfo<T> ii = mItemInfos.get(position);
            if (ii != null) {
                return ii;
            }
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        Fragment fragment = getItem(position);
        // Hidden until the pager makes it the primary item.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        ItemInfo<T> ii = new ItemInfo<>(fragment, getItemData(position), position);
        while (mItemInfos.size() <= position) {
            mItemInfos.add(null);
        }
        mItemInfos.set(position, ii);
        mCurTransaction.add(container.getId(), fragment);
        return ii;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ItemInfo<T> ii = (ItemInfo<T>) object;
        int index = mItemInfos.indexOf(ii);
        if (index >= 0) {
            mItemInfos.set(index, null);
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        mCurTransaction.remove(ii.fragment);
        if (ii.fragment == mCurrentPrimaryItem) {
            mCurrentPrimaryItem = null;
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = ((ItemInfo<T>) object).fragment;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setMenuVisibility(false);
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (mCurTransaction != null) {
            mCurTransaction.commitNowAllowingStateLoss();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((ItemInfo<T>) object).fragment.getView() == view;
    }

    /**
     * Called by the pager for each live page after notifyDataSetChanged. A page keeps its place
     * when the data now at its position equals its own, moves when its data moved, and is removed
     * otherwise. For example, swapping A and D in [A,B,C,D] moves the A page to 3 and the D page
     * to 0, and the B and C pages stay untouched.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        mNeedProcessCache = true;
        ItemInfo<T> ii = (ItemInfo<T>) object;
        // The page's own position, not its index in mItemInfos, which may still be stale from an
        // earlier pass.
        int oldPosition = ii.position;
        if (oldPosition < getCount() && dataEquals(ii.data, getItemData(oldPosition))) {
            // From now on the page stands for the item now there, so later moves find it.
            ii.data = getItemData(oldPosition);
            return POSITION_UNCHANGED;
        }
        int newPosition = getDataPosition(ii.data);
        if (newPosition >= 0) {
            ii.position = newPosition;
            return newPosition;
        }
        ii.position = POSITION_NONE;
        return POSITION_NONE;
    }

    /**
     * After a getItemPosition pass, puts each surviving page at the index of its new position.
     */
    private void checkProcessCacheChanged() {
        if (!mNeedProcessCache) {
            return;
        }
        mNeedProcessCache = false;
        ArrayList<ItemInfo<T>> pending = new ArrayList<>();
        for (ItemInfo<T> ii : mItemInfos) {
            if (ii == null || ii.position < 0) {
                continue;
            }
            while (pending.size() <= ii.position) {
                pending.add(null);
            }
            pending.set(ii.position, ii);
        }
        mItemInfos.clear();
        mItemInfos.addAll(pending);
    }

    @Override
    public Parcelable saveState() {
        // Keeps a reference to each live fragment so that restoreState can pick them up again
        // after the activity is recreated, instead of adding duplicates beside them.
        Bundle state = null;
        for (int i = 0; i < mItemInfos.size(); i++) {
            ItemInfo<T> ii = mItemInfos.get(i);
            if (ii != null && ii.fragment.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                mFragmentManager.putFragment(state, "f" + i, ii.fragment);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state == null) {
            return;
        }
        Bundle bundle = (Bundle) state;
        bundle.setClassLoader(loader);
        mItemInfos.clear();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("f")) {
                continue;
            }
            int position = Integer.parseInt(key.substring(1));
            Fragment fragment = mFragmentManager.getFragment(bundle, key);
            if (fragment == null) {
                continue;
            }
            if (position >= getCount()) {
                // Its data is gone; drop the restored fragment.
                mFragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss();
                continue;
            }
            fragment.setMenuVisibility(false);
            while (mItemInfos.size() <= position) {
                mItemInfos.add(null);
            }
            mItemInfos.set(position, new ItemInfo<>(fragment, getItemData(position), position));
        }
    }

    /**
     * The page the pager shows, or null before the first layout.
     */
    public Fragment getCurrentPrimaryItem() {
        return mCurrentPrimaryItem;
    }

    /**
     * The live fragment at position, or null when the pager has not made that page (or has
     * dropped it).
     */
    public Fragment getFragmentByPosition(int position) {
        checkProcessCacheChanged();
        if (position < 0 || position >= mItemInfos.size()) {
            return null;
        }
        ItemInfo<T> ii = mItemInfos.get(position);
        return ii == null ? null : ii.fragment;
    }

    /**
     * One live page: its fragment, the data item it was made for, and its position.
     */
    private static class ItemInfo<D> {
        final Fragment fragment;
        D data;
        int position;

        ItemInfo(Fragment fragment, D data, int position) {
            this.fragment = fragment;
            this.data = data;
            this.position = position;
        }
    }
}
