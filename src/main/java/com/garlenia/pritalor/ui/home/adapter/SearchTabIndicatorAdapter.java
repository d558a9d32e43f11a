/*
 * Supplies the tab strip for a search screen paired with a ViewPager: the navigator asks it for
 * the tab count, one title view per position, and a single underline indicator. Title size and
 * weight follow the global care-mode flag. Title colours and indicator colour follow a skin name
 * read from shared preferences, so the three skin branches in getTitleView and getIndicator must
 * be kept in step. Tapping a title moves the pager to that page.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
import com.garlenia.pritalor.model.bean.SearchcolumBean;
import com.garlenia.pritalor.widget.BoldPagerTitleView;
import com.garlenia.pritalor.widget.ColorFlipPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SearchTabIndicatorAdapter extends CommonNavigatorAdapter {
    private List<SearchcolumBean> mShowTabBeans;
    private ViewPager mViewPager;

    /**
     * The tab list is kept by reference, so the count and the titles reflect the list's contents
     * at the moment the navigator asks.
     */
    public SearchTabIndicatorAdapter(List<SearchcolumBean> mShowTabBeans, ViewPager viewPager) {
        this.mShowTabBeans = mShowTabBeans;
        mViewPager = viewPager;
    }


    @Override
    public int getCount() {
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        final ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        // Both modes use 12dp side padding converted to pixels; care mode raises the text from
        // 15sp to 24sp and makes it bold.
        if (!App.isCareMode) {
            simplePagerTitleView.setPadding(DensityUtils.dip2px(context, 12), 0, DensityUtils.dip2px(context, 12), 0);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        } else {
            simplePagerTitleView.setPadding(DensityUtils.dip2px(context, 12), 0, DensityUtils.dip2px(context, 12), 0);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        simplePagerTitleView.setText("" + mShowTabBeans.get(position).getTitle());

        // An unknown or absent skin value falls through to the default theme colours in the final
        // branch.
        String skin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(skin)) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white_80));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
        } else if ("silent".equals(skin)) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.sliences_indicator_normal_color));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        } else {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_3535));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
        }
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is captured when the view is created, so each title selects its own
                // page.
                mViewPager.setCurrentItem(position);

            }
        });

        simplePagerTitleView.setOnPagerTitleChangeListener(new BoldPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int i, int i1) {
                // Sets the spoken description to the selected-tab phrase built from this
                // position's title; the other three callbacks leave the view unchanged.
                simplePagerTitleView.setContentDescription(
                        "已选中" + mShowTabBeans.get(position).getTitle() + " 按钮");
            }

            @Override
            public void onDeselected(int i, int i1) {

            }

            @Override
            public void onLeave(int i, int i1, float v, boolean b) {

            }

            @Override
            public void onEnter(int i, int i1, float v, boolean b) {

            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // 2dp converted to pixels serves as both the line height and the corner radius, so the
        // line's ends are rounded.
        int lineHeight = DensityUtils.dip2px(context, 2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // Wrap-content mode sizes the line to the title text width rather than to the whole tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(lineHeight);
        indicator.setLineHeight(lineHeight);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));


        // Read with the same key and default as in getTitleView, so the line colour matches the
        // title colours of the same skin.
        String skin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(skin)) {
            indicator.setColors(ContextCompat.getColor(context, R.color.trans));
        } else if ("silent".equals(skin)) {
            indicator.setColors(ContextCompat.getColor(context, R.color.black));
        } else {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        }

        return indicator;
    }
}
