/*
 * Builds tab titles from plain strings for a MagicIndicator bar tied to a ViewPager. Title colours
 * come from the skin stored under "is_new_Skin" in SPUtils, read each time a title is created.
 * Tapping a title moves the pager to that index, except index 2, which calls the
 * YunketangOnlistener and leaves the pager where it is.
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
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.myinterface.YunketangOnlistener;
import com.garlenia.pritalor.widget.BoldPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class VideoTabIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * One title per string; must not be null, since getCount reads its size directly.
     */
    private List<String> mTitles;
    private ViewPager mViewPager;

    public VideoTabIndicatorAdapter(List<String> titles, ViewPager viewPager, YunketangOnlistener yunketangOnlistener) {
        mTitles = titles;
        mViewPager = viewPager;
        this.yunketangOnlistener = yunketangOnlistener;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context);
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        simplePagerTitleView.setPadding(DensityUtils.dip2px(App.getAppContext(), 25), 0, DensityUtils.dip2px(App.getAppContext(), 25), 0);
        // Concatenating with an empty string turns a null entry into the text "null".
        simplePagerTitleView.setText(mTitles.get(position) + "");
        //根据皮肤设置颜色
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        // There are three skin cases. "china_red" uses white for the selected title and a dimmer
        // white for the others. "silent" uses its own normal colour with black when selected.
        // Anything else, including the "default" fallback, uses the theme colour when selected.
        if ("china_red".equals(is_new_Skin)) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white_80));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
        } else if ("silent".equals(is_new_Skin)) {
            //静默主题
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.sliences_indicator_normal_color));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        } else {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_603535));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
        }
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 2 never becomes the current page through a tap; when the listener is null,
                // the tap does nothing at all.
                if (position == 2) {
                    if(null != yunketangOnlistener){
                        yunketangOnlistener.onclik();
                    }
                } else {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        return simplePagerTitleView;

    }

    /**
     * Optional callback for the index 2 tab; the null check in onClick lets callers pass null.
     */
    private YunketangOnlistener yunketangOnlistener;

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int lineHeight = DensityUtils.dip2px(context, 2);
        int lineWidth = DensityUtils.dip2px(context, 20);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A fixed 20dp by 2dp line with a corner radius equal to its height. Its start edge
        // accelerates and its end edge decelerates as it moves between tabs.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(lineHeight);
        indicator.setLineHeight(lineHeight);
        indicator.setLineWidth(lineWidth);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.white));
        return null;
    }
}
