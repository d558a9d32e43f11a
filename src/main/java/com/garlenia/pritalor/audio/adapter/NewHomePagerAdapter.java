/*
 * Serves the home page's fragments from a list of NewscolumBean channels, choosing the fragment
 * class by channel name, and records which fragment the pager currently shows. updateData swaps
 * the list. Because getItemPosition reports every page as gone, the pager then discards and
 * recreates all fragments instead of reusing the old ones.
 */
package com.garlenia.pritalor.audio.adapter;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garlenia.pritalor.audio.AudioFragment;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.fragment.NewsColumFragment;
import com.garlenia.pritalor.ui.home.fragment.RecommendNewsColumFragment;

import java.util.ArrayList;
import java.util.List;

public class NewHomePagerAdapter extends FragmentStatePagerAdapter {

    private List<NewscolumBean> title = new ArrayList<>();
    private BaseFragment mCurrentFragment;

    public NewHomePagerAdapter(FragmentManager fm, List<NewscolumBean> title) {
        super(fm);
        this.title = title;
    }

    public void updateData(List<NewscolumBean> title) {
        this.title = title;
        notifyDataSetChanged();
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Every page object is cast to BaseFragment, so each fragment returned by getItem must
        // extend it. getCurrentFragment returns null until the pager first calls this method.
        mCurrentFragment = (BaseFragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public BaseFragment getCurrentFragment() {
        return mCurrentFragment;
    }

    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public Fragment getItem(int position) {
        NewscolumBean itemBean = title.get(position);
        // A name equal to the first literal yields AudioFragment. One equal to the second literal
        // yields RecommendNewsColumFragment with a null second argument. Any other name, including
        // null, yields NewsColumFragment built from the same bean.
        if (TextUtils.equals(title.get(position).getChannel_name(), "音频")) {
            return AudioFragment.newInstance();
        }
        if (TextUtils.equals(title.get(position).getChannel_name(), "推荐")) {
            return RecommendNewsColumFragment.newInstance(itemBean, null);
        }
        return NewsColumFragment.newInstance(itemBean);
    }


    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position).getChannel_name();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returned for every page, so notifyDataSetChanged drops all existing fragments and their
        // saved state positions are rebuilt from the new list.
        return POSITION_NONE;
    }

}
