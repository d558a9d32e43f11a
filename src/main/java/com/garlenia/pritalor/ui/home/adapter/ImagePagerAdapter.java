/*
 * Serves a ViewPager one ImageFragment per image URL, with the page count equal to the URL list
 * size.
 */
package com.garlenia.pritalor.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garlenia.pritalor.ui.home.fragment.ImageFragment;

import java.util.ArrayList;
import java.util.List;

public class ImagePagerAdapter extends FragmentPagerAdapter {
    private List<String> urls;

    public ImagePagerAdapter(FragmentManager fm, List<String> urls) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        this.urls = urls == null ? new ArrayList<>() : urls;
    }

    @Override
    public Fragment getItem(int position) {
        return ImageFragment.newInstance(urls.get(position));
    }

    @Override
    public int getCount() {
        return urls.size();
    }
}
