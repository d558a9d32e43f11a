/*
 * Supplies a MagicIndicator CommonNavigator with tabs built from a list of plain strings: getCount
 * sets the number of tabs, getTitleView builds one text title per index, and getIndicator builds
 * the single underline. Both fields are set only in the constructor. The list is read again on
 * every call, so its length and order must match the pager's pages. Tapping a title moves the
 * shared ViewPager to that index.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Plain-text tab titles of the civilised-practice pages (实践所, 实践基地, 所站活动 …) with an underline.
 * Title i selects pager page i, so the list order must match the page order.
 */
public class ConsultingcenterTabIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Not copied, so edits to the list change the tabs once the navigator rebuilds them.
     */
    private List<String> mTitles;
    private ViewPager mViewPager;

    public ConsultingcenterTabIndicatorAdapter(List<String> titles, ViewPager viewPager) {
        this.mTitles = titles;
        this.mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // An empty list gives no tabs.
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        // Care mode uses 22sp instead of 16sp; the side padding is the same.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, App.isCareMode ? 22 : 16);
        // 12dp on each side, converted to pixels for the screen density.
        int padding = DensityUtils.dip2px(context, 12);
        titleView.setPadding(padding, 0, padding, 0);
        // The string is shown exactly as stored in the list.
        titleView.setText(mTitles.get(index));
        // The title shows grey when not selected and the theme colour when selected.
        titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
        titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final index captured here ties each title to its own page.
                mViewPager.setCurrentItem(index);
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A 2dp line as wide as the title text, with fully rounded ends.
        int lineHeight = DensityUtils.dip2px(context, 2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setLineHeight(lineHeight);
        indicator.setRoundRadius(lineHeight);
        // The underline's ends accelerate and decelerate differently while the pager scrolls, so
        // it stretches and then settles on the new tab.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Same colour as the selected title text.
        indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        return indicator;
    }
}
