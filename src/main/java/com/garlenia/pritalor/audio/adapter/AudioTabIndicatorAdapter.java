/*
 * Supplies the tab titles and indicator for a MagicIndicator navigator bound to a ViewPager. It
 * builds one bold title per string in the list, colored for normal and selected states, with a
 * WrapPagerIndicator behind the selected tab. Tapping a title jumps the pager to that index
 * without animation.
 */
package com.garlenia.pritalor.audio.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.widget.BoldPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator;

public class AudioTabIndicatorAdapter extends CommonNavigatorAdapter{
    private List<String> mShowTabBeans;
    private int selectedColor;
    private int unselectedColor;
    private ViewPager mViewPager;
    /**
     * Only the three-argument constructor sets this; the two-argument one leaves it null.
     */
    private BaseFragment audioFragment;

    public AudioTabIndicatorAdapter(List<String> showTabBeans, ViewPager viewPager, BaseFragment audioFragment) {
        mShowTabBeans = showTabBeans;
        mViewPager = viewPager;
        this.audioFragment = audioFragment;
    }

    public AudioTabIndicatorAdapter(List<String> showTabBeans, ViewPager viewPager) {
        mShowTabBeans = showTabBeans;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is both the tab count and the index range passed to
        // getTitleView.
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Zero doubles as "not yet set", so defaults are read from resources on the first title
        // build. A color of 0 passed to setSelectedColor is likewise replaced by the default.
        if (selectedColor == 0) {
            selectedColor = ContextCompat.getColor(context, R.color.color_themecolor2);
        }

        if (unselectedColor == 0) {
            unselectedColor = ContextCompat.getColor(context, R.color.color_999999);
        }
        BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context);
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        simplePagerTitleView.setText(mShowTabBeans.get(index));
        simplePagerTitleView.setNormalColor(unselectedColor);
        simplePagerTitleView.setSelectedColor(selectedColor);
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(index, false);
            }
        });
        // All padding is zero dp, so titles sit flush against their neighbours.
        simplePagerTitleView.setPadding(DensityUtils.dip2px(context,0),0, DensityUtils.dip2px(context,0),DensityUtils.dip2px(context,0));
        return simplePagerTitleView;


    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return new WrapPagerIndicator(context);
    }

    @Override
    public float getTitleWeight(Context context, int index) {
        return super.getTitleWeight(context, index);
    }

    /**
     * notifyDataSetChanged makes the navigator rebuild its titles, which carries the new colors to
     * existing tabs.
     */
    public void setSelectedColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        notifyDataSetChanged();
    }
}
