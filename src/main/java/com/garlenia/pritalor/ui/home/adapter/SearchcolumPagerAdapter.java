package com.garlenia.pritalor.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garlenia.pritalor.model.bean.SearchcolumBean;

import java.util.List;

/**
 * One page of search results per content type. Fragment i shows the results of tab i, whose title
 * comes from the same position of the tab list.
 */
public class SearchcolumPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<SearchcolumBean> mSearchcolumBeans;

    public SearchcolumPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<SearchcolumBean> searchcolumBeans) {
        super(fm);
        this.mFragments = fragments;
        this.mSearchcolumBeans = searchcolumBeans;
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
        return mSearchcolumBeans.get(position).getTitle();
    }
}
