package com.garlenia.pritalor.audio.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed list of fragments. It remembers the page the pager shows, so the host can
 * forward title-bar taps to it through getCurrentFragment.
 */
public class AudioPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> mFragments;
    private Fragment mCurrentFragment;

    public AudioPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The pager calls this each time the shown page settles, so it always holds that page.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    /**
     * The page on screen, or null before the pager has laid out its first page.
     */
    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
