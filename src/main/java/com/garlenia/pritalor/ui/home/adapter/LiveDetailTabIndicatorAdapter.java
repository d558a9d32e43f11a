/*
 * Builds the tab strip for a MagicIndicator CommonNavigator from a list of strings. Each string
 * becomes a bold title view, and a single theme-coloured line under the tabs marks the current
 * one. Tapping a title moves the given ViewPager to the same index, so the list order has to match
 * the pager's pages.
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
import com.garlenia.pritalor.widget.BoldPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class LiveDetailTabIndicatorAdapter extends CommonNavigatorAdapter {
    private List<String> mShowTabBeans;
    private ViewPager mViewPager;

    public LiveDetailTabIndicatorAdapter(List<String> showTabBeans, ViewPager viewPager) {
        this.mShowTabBeans = showTabBeans;
        this.mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        // The tab count is the list size, so a null list passed to the constructor fails here.
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        BoldPagerTitleView pagerTitleView = new BoldPagerTitleView(context);
        pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            // Concatenating with an empty string turns a null entry into the text "null" instead
            // of failing.
            pagerTitleView.setText(""+mShowTabBeans.get(position));
            pagerTitleView.setNormalColor(ContextCompat.getColor(context,R.color.color_A8A8A8));
            pagerTitleView.setSelectedColor(ContextCompat.getColor(context,R.color.color_themecolor));
        pagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each title captures its own position, so it always jumps to its own page.
                mViewPager.setCurrentItem(position);
            }
        });
        return pagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // 2dp converted to pixels, used both as the line height and as its corner radius.
        int controltLineHeight = DensityUtils.dip2px(context,2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // WRAP_CONTENT sizes the line to the title's text width rather than to the full tab width.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(controltLineHeight);
        indicator.setLineHeight(controltLineHeight);
        // The leading and trailing edges follow different curves, so the line stretches and then
        // shrinks as it slides between tabs during a swipe.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        return indicator;
    }
}
