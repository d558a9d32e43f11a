/*
 * Feeds a fragment pager with one NewsColumFragment per NewscolumBean. It holds its own copy of
 * the bean list, and every edit method changes that copy before calling notifyDataSetChanged,
 * except updateByPosition. getItemData, dataEquals and getDataPosition expose the list to the
 * OpenPagerAdapter base. Two beans count as the same page when their channel names match.
 */
package com.garlenia.pritalor.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.fragment.NewsColumFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NewscolumMygerAdapter extends OpenPagerAdapter<NewscolumBean> {
    /**
     * This list is owned by the adapter: the constructor and setNewData copy entries into it, so
     * later edits to a caller's list do not reach the pager.
     */
    private List<NewscolumBean> mNewscolumBeans = new ArrayList<>();
    public NewscolumMygerAdapter(FragmentManager fm, List<NewscolumBean> datas) {
        super(fm);
        this.mNewscolumBeans.clear();
        // A null list leaves the adapter empty rather than throwing.
        if (datas != null) {
            this.mNewscolumBeans.addAll(datas);
        }
    }

    @Override
    public Fragment getItem(int position) {
        NewscolumBean newscolumBean = mNewscolumBeans.get(position);
        return NewsColumFragment.newInstance(newscolumBean);
    }

    @Override
    protected NewscolumBean getItemData(int position) {
        return mNewscolumBeans.get(position);
    }

    @Override
    protected boolean dataEquals(NewscolumBean oldData, NewscolumBean newData) {
        return oldData.getChannel_name().equals(newData.getChannel_name());
    }

    @Override
    protected int getDataPosition(NewscolumBean data) {
        // indexOf relies on NewscolumBean's equals and returns -1 when the bean is no longer in
        // the list.
        return mNewscolumBeans.indexOf(data);
    }

    @Override
    public int getCount() {
        return mNewscolumBeans.size();
    }

    /** 获取当前的 item */
    public NewsColumFragment getCurrentFragmentItem() {
        return (NewsColumFragment) getCurrentPrimaryItem();
    }



    public void setNewData(List<NewscolumBean> datas) {
        this.mNewscolumBeans.clear();
        this.mNewscolumBeans.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(NewscolumBean data) {
        this.mNewscolumBeans.add(data);
        notifyDataSetChanged();
    }

    public void addData(int position, NewscolumBean data) {
        this.mNewscolumBeans.add(position, data);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        this.mNewscolumBeans.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Collections.swap exchanges the two entries and leaves the ones between untouched. For
     * example, moving from 0 to 2 on [A,B,C] gives [C,B,A].
     */
    public void moveData(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        Collections.swap(mNewscolumBeans, fromPosition, toPosition);
        notifyDataSetChanged();
    }

    /**
     * Removes the entry and reinserts it at the front, shifting the earlier entries right. For
     * example, index 2 on [A,B,C] gives [C,A,B].
     */
    public void moveDataToFirst(int index) {
        NewscolumBean newscolumBean = mNewscolumBeans.remove(index);
        mNewscolumBeans.add(0, newscolumBean);
        notifyDataSetChanged();
    }

    public void updateByPosition(int position, NewscolumBean entity) {
        // Out-of-range positions, negative or at least the size, are ignored. This method replaces
        // the entry without calling notifyDataSetChanged.
        if (position < 0 || mNewscolumBeans.size() <= position) return;
        mNewscolumBeans.set(position, entity);
        getCachedFragmentByPosition(position);
    }

    public NewsColumFragment getCachedFragmentByPosition(int position) {
        return (NewsColumFragment) getFragmentByPosition(position);
    }
}
