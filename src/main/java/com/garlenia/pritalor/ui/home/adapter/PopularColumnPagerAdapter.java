package com.garlenia.pritalor.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garlenia.pritalor.model.bean.HotcolumBean;

import java.util.List;

/**
 * One page per popular column. The column list is kept by reference and gives the page titles;
 * fragment i shows column i.
 */
public class PopularColumnPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private List<HotcolumBean> mHotcolumBeans;

    public PopularColumnPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<HotcolumBean> hotcolumBeans) {
        super(fm);
        this.mFragments = fragments;
        this.mHotcolumBeans = hotcolumBeans;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mHotcolumBeans.get(position).getColumn_name();
    }
}
