/*
 * Builds the tab strip for a ViewPager from a list of channel beans: getTitleView creates one bold
 * title per channel, getIndicator creates the underline, and a tap on a title moves the pager to
 * that page. Title and underline colors follow the skin name stored in SPUtils under
 * "is_new_Skin", with "default" used when none is stored. Under the "red" skin, isRedColor records
 * whether a tab after the first was tapped, and when that flag flips the adapter redraws its views
 * and reports the new value through OnClickItemColor.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.widget.BoldPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeTabIndicatorAdapter extends CommonNavigatorAdapter {


    /**
     * This list is held by reference, and getCount and every title read from it, so its size is
     * the number of tabs.
     */
    private List<NewscolumBean> mShowTabBeans;   //navigationtab列表
    private ViewPager mViewPager;                //viewpager
    private int dpPadding15 = 0;
    private int dpPadding10 = 0;
    /**
     * The flag changes through setRedColor, or through a title tap while the "red" skin is active.
     */
    private Boolean isRedColor = false;
    private OnClickItemColor onClickItemColor;

    public HomeTabIndicatorAdapter(List<NewscolumBean> mShowTabBeans, ViewPager mViewPager) {
        this.mShowTabBeans = mShowTabBeans;
        this.mViewPager = mViewPager;
    }

    public void setRedColor(Boolean redColor) {
        isRedColor = redColor;
    }

    @Override
    public int getCount() {
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int i) {
        dpPadding15 = DensityUtils.dip2px(context, 15);
        final BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context);


        // Care mode raises the title size from 16sp to 24sp, and the side padding is 10dp in both
        // modes.
        if (App.isCareMode) {
            dpPadding10 = DensityUtils.dip2px(context, 10);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        } else {
            dpPadding10 = DensityUtils.dip2px(context, 10);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }

        simplePagerTitleView.setPadding(dpPadding10, 0, dpPadding10, 0);
        simplePagerTitleView.setText(mShowTabBeans.get(i).getChannel_name() + "");

        // The skin is read again on every call, so a skin change takes effect the next time the
        // titles are rebuilt, for example after notifyDataSetChanged.
        final String isNewSkin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(isNewSkin)) {
            simplePagerTitleView.setNormalColor(Color.parseColor("#CCCCCC"));
            simplePagerTitleView.setSelectedColor(Color.WHITE);
        } else if ("silent".equals(isNewSkin)) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.sliences_indicator_normal_color));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        } else if ("red".equals(isNewSkin)) {
            if (!isRedColor) {
                simplePagerTitleView.setNormalColor(Color.parseColor("#CCCCCC"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
            } else {
                simplePagerTitleView.setNormalColor(Color.parseColor("#CCCCCC"));
                simplePagerTitleView.setSelectedColor(Color.WHITE);
            }
        } else {
            // Any skin name not matched above, including "default", gets the theme colors.
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_603535));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
        }
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("red".equals(isNewSkin)) {  //专门改变滚动条颜色和标题颜色
                    // isRedColor becomes true for any tab after the first and false for tab 0. For
                    // example, tapping tab 2 while the flag is false sets it to true, rebuilds the
                    // titles and calls onColor(true), while a later tap on tab 3 changes nothing
                    // and only switches the page.
                    if (isRedColor != (i > 0)) {
                        isRedColor = (i > 0);
                        notifyDataSetChanged();
                        if (onClickItemColor != null) {
                            onClickItemColor.onColor(i > 0);
                        }
                    }
                }
                // The page switch happens under every skin, after any color update.
                mViewPager.setCurrentItem(i);
            }
        });
        simplePagerTitleView.setOnPagerTitleChangeListener(new BoldPagerTitleView.OnPagerTitleChangeListener() {


            @Override
            public void onSelected(int index, int totalCount) {
                // Only the selection callback updates the accessibility text, which names the
                // channel of this title.
                simplePagerTitleView.setContentDescription("已选中" + mShowTabBeans.get(i).getChannel_name() + " 按钮");
            }

            @Override
            public void onDeselected(int index, int totalCount) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Line thickness and corner radius are both 2dp, and MODE_WRAP_CONTENT sizes the line to
        // the title's content.
        final int dp_2 = DensityUtils.dip2px(context, 2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(dp_2);
        indicator.setLineHeight(dp_2);
        // During a swipe the start and end edges move along different curves, one accelerating and
        // one decelerating with factor 2.0.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        final String skin = SPUtils.getString("is_new_Skin", "default");

        // "china_red" draws the line in R.color.trans, "silent" draws it in black, and every other
        // skin, "red" included, uses the theme color.
        if ("china_red".equals(skin)) {
            indicator.setColors(ContextCompat.getColor(context, R.color.trans));
        } else if ("silent".equals(skin)) {
            indicator.setColors(ContextCompat.getColor(context, R.color.black));
        } else {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        }
        return indicator;
    }


    public void setOnClickItemColor(OnClickItemColor onClickItemColor) {
        this.onClickItemColor = onClickItemColor;
    }

    /**
     * Receives true when a tap under the "red" skin selects a tab after the first, and false when
     * it selects tab 0.
     */
    public interface OnClickItemColor {
        void onColor(Boolean isRed);
    }

}
