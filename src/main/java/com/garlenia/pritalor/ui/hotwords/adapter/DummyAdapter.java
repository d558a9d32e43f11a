package com.garlenia.pritalor.ui.hotwords.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.garlenia.pritalor.model.bean.FiveMinuteBean;
import com.garlenia.pritalor.ui.hotwords.fragment.HotWordsDetailFragment;

import java.util.List;

/**
 * The pages of the hot-word reader's vertical pager: one HotWordsDetailFragment per article, the
 * last one marked so that it offers to end the reading.
 */
public class DummyAdapter extends FragmentStatePagerAdapter {

    private List<FiveMinuteBean> mDatas;

    public DummyAdapter(FragmentManager fm, List<FiveMinuteBean> datas) {
        super(fm);
        this.mDatas = datas;
    }

    @Override
    public Fragment getItem(int position) {
        return HotWordsDetailFragment.newInstance(mDatas.get(position), position == mDatas.size() - 1);
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }
}
