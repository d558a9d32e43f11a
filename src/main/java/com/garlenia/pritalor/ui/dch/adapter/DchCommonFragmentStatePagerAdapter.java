package com.garlenia.pritalor.ui.dch.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garlenia.pritalor.base.BaseFragment;

import java.util.List;

/**
 * Pager over the 东城号 tab fragments, kept by reference in the order the caller added them; the tab
 * titles are kept by the caller's indicator.
 */
public class DchCommonFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> mFragments;

    public DchCommonFragmentStatePagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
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
