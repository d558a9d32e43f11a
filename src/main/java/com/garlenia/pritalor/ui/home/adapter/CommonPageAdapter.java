package com.garlenia.pritalor.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over the caller's fragment list, kept by reference: fragments added to the list later show
 * after notifyDataSetChanged. Created pages stay in the fragment manager.
 */
public class CommonPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public CommonPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
