/*
 * Builds the tab strip for a MagicIndicator CommonNavigator tied to a ViewPager, with one title
 * view per string in the title list. Each title inflates dch_tab_txt_view, shows its text and
 * hides its image. The navigator's select and deselect callbacks then restyle it, using larger
 * sizes when App.isCareMode is set. Tapping a title moves the pager to that title's index, and the
 * indicator line is configured separately in getIndicator.
 */
package com.garlenia.pritalor.ui.dch.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class DchTabIndicatorAdapter extends CommonNavigatorAdapter {
    /**
     * May be null, in which case tapping a title changes nothing.
     */
    private ViewPager mViewPager;
    /**
     * Kept by reference, not copied; getCount and getTitleView read it on each call, and each
     * title's index is its position in this list.
     */
    private List<String> mTitles;

    public DchTabIndicatorAdapter(List<String> titleDataList, ViewPager viewPager) {
        mTitles = titleDataList;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int index) {
        CommonPagerTitleView mCommonPagerTitleView = new CommonPagerTitleView(context);

        // Inflated with no parent, so layout params declared on the layout's root are dropped;
        // setContentView then attaches it to the title view.
        View customLayout1 = LayoutInflater.from(context).inflate(R.layout.dch_tab_txt_view, null);
        mCommonPagerTitleView.setContentView(customLayout1);

        final ImageView img = customLayout1.findViewById(R.id.image);
        final TextView textView = customLayout1.findViewById(R.id.text);

        // The concatenation turns a null entry into the text "null" instead of throwing.
        textView.setText("" + this.mTitles.get(index));
        // This is the starting size before any callback: 23sp in care mode, or 16sp otherwise,
        // which matches the normal-mode deselected size.
        if (App.isCareMode){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        }
        // The image is hidden here and in both callbacks, and nothing in this class shows it.
        img.setVisibility(View.INVISIBLE);

        mCommonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                img.setVisibility(View.INVISIBLE);
                // Selection switches to the theme color and enlarges the text, from 16sp to 18sp
                // in normal mode or to 23sp in care mode.
                textView.setTextColor(ContextCompat.getColor(context, R.color.color_themecolor));
                if (App.isCareMode){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 23f);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                }
                textView.setTypeface(null, Typeface.BOLD);

                //手动设置无障碍内容描述
                mCommonPagerTitleView.setContentDescription("已选中"+textView.getText());

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                img.setVisibility(View.INVISIBLE);
                // Deselection restores the dark color and shrinks the text back to 16sp, or 21sp
                // in care mode. A care-mode tab therefore starts at 23sp and drops to 21sp on its
                // first deselect.
                textView.setTextColor(ContextCompat.getColor(context, R.color.color111111));
                if (App.isCareMode){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                }
                // Bold is set in both states, so only size and color tell the selected tab apart.
                textView.setTypeface(null, Typeface.BOLD);
            }

            // The scroll-progress callbacks are empty, so styles jump at select and deselect
            // instead of following the swipe.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        mCommonPagerTitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // index is the final parameter captured for this title view, so each title always
                // moves the pager to its own page.
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(index);
                }
            }
        });
        return mCommonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Both sizes are given in dp and converted to pixels by DensityUtils; lineHeight also
        // serves as the corner radius.
        int lineHeight = DensityUtils.dip2px(context,2f);
        int lineMaxWidth = DensityUtils.dip2px(context,20f);

        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY with setLineWidth gives a fixed-width line instead of one sized to the
        // title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setRoundRadius(lineHeight);
        indicator.setLineHeight(lineHeight);
        indicator.setLineWidth(lineMaxWidth);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2f));
        indicator.setColors(ContextCompat.getColor(context,R.color.white));
        return null;
    }
}
