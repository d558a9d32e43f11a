/*
 * Supplies the MagicIndicator tab titles and underline indicator for a ViewPager from a channel
 * list. Title text size follows care mode (24sp versus 16sp). Title colors follow the skin name
 * saved under "is_new_Skin", which is read when each title is built. Clicking a title switches the
 * pager page; under the "red" skin it also tracks whether a tab past the first is chosen, and on a
 * change rebuilds the titles and tells the OnClickItemColor listener.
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
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.widget.BoldPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class HomeCareTabIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * The passed list is kept as given and backs both getCount and the titles, so changes to it
     * show only after notifyDataSetChanged.
     */
    private List<NewscolumBean> mShowTabBeans;

    private ViewPager mViewPager;

    private int dpPadding15 = 0;

    private int dpPadding10 = 0;
    /**
     * Whether a tab other than the first is selected under the "red" skin; set by title clicks and
     * by setRedColor.
     */
    private Boolean isRedColor=false;
    private OnClickItemColor onClickItemColor;

    public HomeCareTabIndicatorAdapter(List<NewscolumBean> mShowTabBeans, ViewPager mViewPager) {
        this.mShowTabBeans = mShowTabBeans;
        this.mViewPager = mViewPager;
    }
    public void setRedColor(Boolean isRedColor) {
        this.isRedColor = isRedColor;
    }

    @Override
    public int getCount() {
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {

        // The padding fields are recomputed from the context's density on each call; the side
        // padding is 10dp in either mode.
        dpPadding15 = DensityUtils.dip2px(context, 15);

        final BoldPagerTitleView simplePagerTitleView = new BoldPagerTitleView(context);
        if(!App.isCareMode){
            dpPadding10 = DensityUtils.dip2px(context, 10);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
        else {
            dpPadding10 = DensityUtils.dip2px(context, 10);
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
        simplePagerTitleView.setPadding(dpPadding10, 0, dpPadding10, 0);
        simplePagerTitleView.setText(mShowTabBeans.get(position).getChannel_name() + "");
        // Read once per title, so a skin change reaches the tabs only when the navigator builds
        // the titles again.
        String isNewSkin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(isNewSkin)) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
        } else if ("silent".equals(isNewSkin)) {//无彩
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.sliences_indicator_normal_color));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        } else if ("red".equals(isNewSkin)) {
            if(!isRedColor){
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
            }
            else {
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
            }
        } else {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_666666));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_E30303));
        }
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag flips only when the clicked tab's side of the first tab differs from
                // it. With isRedColor false, clicking tab 3 sets it true and reports true, and
                // clicking tab 0 afterwards sets it false. Clicking tab 2 while the flag is true
                // changes nothing. The page switch happens in every case.
                if("red".equals(isNewSkin)&&isRedColor!=position>0){
                    isRedColor=position>0?true:false;
                        notifyDataSetChanged();
                        if(onClickItemColor!=null){
                            onClickItemColor.onColor(position>0?true:false);
                        }
                }
                mViewPager.setCurrentItem(position);
            }
        });
        simplePagerTitleView.setOnPagerTitleChangeListener(new BoldPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // Uses the position captured when the title was built to set the accessibility
                // text on selection.
                simplePagerTitleView.setContentDescription("已选中" + mShowTabBeans.get(position).getChannel_name() + " 按钮");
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

    /**
     * Draws a 2dp line sized to the title text, with fully rounded ends, accelerating at its start
     * and decelerating at its end. It is black under the "silent" skin and the theme color
     * otherwise.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        int mLineHeight = DensityUtils.dip2px(context, 2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(mLineHeight);
        indicator.setLineHeight(mLineHeight);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        final String isNewSkin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(isNewSkin)) {
            indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        } else if ("silent".equals(isNewSkin)) {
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
     * Receives true when a tab after the first is clicked under the "red" skin and false for the
     * first tab, and only when that state changes.
     */
    public interface OnClickItemColor{
        void onColor(Boolean isColor);
    }
}
