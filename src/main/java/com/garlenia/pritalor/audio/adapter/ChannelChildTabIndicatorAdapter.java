/*
 * Builds the tab titles for a MagicIndicator common navigator from a list of CategoryChannelBean
 * entries, one title per entry, and ties each title to a ViewPager so that tapping it switches to
 * that page. Title colors are picked lazily on the first getTitleView call from a stored
 * preference, unless setSelectedColor has already supplied them, and are then reused for every
 * later title. When there are between one and five tabs, each title gets an equal share of the
 * screen width.
 */
package com.garlenia.pritalor.audio.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.CategoryChannelBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.utils.ScreenUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ChannelChildTabIndicatorAdapter extends CommonNavigatorAdapter {
    private List<CategoryChannelBean> mShowTabBeans;
    private ViewPager mViewPager;
    private int selectedColor;
    private int unselectedColor;
    /**
     * Tab count cached in the constructor; getTitleView re-reads the list size only while this is
     * still zero.
     */
    private int count;

    public ChannelChildTabIndicatorAdapter(List<CategoryChannelBean> beanList, ViewPager viewPager) {
        mShowTabBeans = beanList;
        mViewPager = viewPager;
        count = getCount();
    }

    @Override
    public int getCount() {
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // A stored value of "1" chooses the dark and grey pair, and any other value, including a
        // missing one, chooses the theme color. A zero color counts as unset, so a pair already
        // given through setSelectedColor or by an earlier call is kept as it is.
        if (TextUtils.equals("1", SPUtils.getString("show_black_white"))) {
            if (selectedColor == 0) {
                selectedColor = ContextCompat.getColor(context, R.color.color_aa000000);
            }
            if (unselectedColor == 0) {
                unselectedColor = ContextCompat.getColor(context, R.color.color_8C8C8C);
            }
        } else {
            if (selectedColor == 0) {
                selectedColor = ContextCompat.getColor(context, R.color.color_themecolor);
            }
            if (unselectedColor == 0) {
                unselectedColor = ContextCompat.getColor(context, R.color.color_8C8C8C);
            }
        }
        SimplePagerTitleView titleView = new SimplePagerTitleView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleView.setText("" + mShowTabBeans.get(position).getCategory_name());
        titleView.setNormalColor(unselectedColor);
        titleView.setSelectedColor(selectedColor);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false switches pages without the smooth-scroll animation.
                mViewPager.setCurrentItem(position, false);
            }
        });
        if (count == 0) {
            count = getCount();
        }
        // Example: 4 tabs on a 1080-px-wide screen give each title 1080 / 4 = 270 px. With 6 or
        // more tabs the titles keep their own measured width.
        if (count < 6 && count > 0) {
            int width = ScreenUtils.getScreenWidth(App.getAppContext());
            titleView.setWidth(width / count);
        }
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator view is supplied, so only the title colors mark the selected tab.
        return null;
    }

    public void setSelectedColor(int selectedColor, int unselectedColor) {
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        // Asks the navigator to rebuild its titles so the existing tabs take the new pair.
        notifyDataSetChanged();
    }
}
