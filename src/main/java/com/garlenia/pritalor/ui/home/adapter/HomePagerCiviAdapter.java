/*
 * Supplies ConsultingCenterFragment pages to a ViewPager, each titled by the channel name at the
 * same index of a separate bean list. New fragment lists, from the constructor or updateData, are
 * copied and passed to setFragments. setFragments drops the held fragments in one committed
 * transaction, swaps in the copy and notifies the pager. Because getItemPosition returns
 * POSITION_NONE, each notify makes the pager discard and recreate all pages.
 */
package com.garlenia.pritalor.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.fragment.ConsultingCenterFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerCiviAdapter  extends FragmentStatePagerAdapter {

    private ArrayList<ConsultingCenterFragment> mFragmentList;
    private List<NewscolumBean> title = new ArrayList<>();
    private FragmentManager mFragmentManager;

    public HomePagerCiviAdapter(FragmentManager fm, List<ConsultingCenterFragment> data, List<NewscolumBean> title) {
        super(fm);
        this.mFragmentManager = fm;
        // This list is not copied, so later changes the caller makes to it show up in
        // getPageTitle, which reads it by position.
        this.title = title;
        //复制一份列表，不与调用方共用同一个对象
        mFragmentList = new ArrayList<>();
        mFragmentList.addAll(data);
        setFragments(mFragmentList);

    }
    /**
     * 用于更新数据**/
    public void updateData(List<ConsultingCenterFragment> data){
        ArrayList<ConsultingCenterFragment> newFragments = new ArrayList<>();
        newFragments.addAll(data);
        setFragments(newFragments);
    }

    private void setFragments(ArrayList<ConsultingCenterFragment> newsfragments) {
        if (this.mFragmentList!= null) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            for (BaseFragment f : this.mFragmentList) {
                ft.remove(f);
            }
            ft.commit();
            // The removals are executed at once so they complete before notifyDataSetChanged asks
            // for pages from the new list.
            mFragmentManager.executePendingTransactions();
        }

        this.mFragmentList = newsfragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {

        return    mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position).getChannel_name();
    }

    /**
     * 必须重写该方法,否则数据不会更新
     * 将每次传递过来的数据重新刷新
     * */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
