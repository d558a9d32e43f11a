/*
 * Builds MagicIndicator tabs from video and live column beans, each tab a custom layout showing
 * the column name. Text size and weight follow care mode, and the text colour changes when a tab
 * is selected or deselected. A tap first reports the position and column name to the
 * YunketangOnlistener2 callback and then moves the ViewPager. Each of these two steps is skipped
 * when its target is null.
 */
package com.garlenia.pritalor.ui.home.adapter;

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
import com.garlenia.pritalor.model.bean.NewVideoLiveColumnBean;
import com.garlenia.pritalor.myinterface.YunketangOnlistener2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewVideo2TabIndicatorAdapter extends CommonNavigatorAdapter {
    private List<NewVideoLiveColumnBean> mTitles;
    private ViewPager mViewPager;
    private YunketangOnlistener2 yunketangOnlistener;
    public NewVideo2TabIndicatorAdapter(List<NewVideoLiveColumnBean> titles, ViewPager viewPager, YunketangOnlistener2 yunketangOnlistener) {
        this.mTitles = titles;
        this.mViewPager = viewPager;
        this.yunketangOnlistener = yunketangOnlistener;
    }

    @Override
    public int getCount() {
        // The column list must not be null, since its size is the tab count.
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // load custom layout
        View customLayout = LayoutInflater.from(context).inflate(R.layout.tab_txt_view, null);
        // The layout was inflated with a null parent, so its root layout params from XML are not
        // applied.
        commonPagerTitleView.setContentView(customLayout);

        final ImageView img = (ImageView) customLayout.findViewById(R.id.image);
        final TextView textView = (TextView) customLayout.findViewById(R.id.text);
        // The empty-string prefix turns a null column name into the text "null".
        textView.setText("" + mTitles.get(position).getColumn_name());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        // Care mode uses 20sp bold text, otherwise 16sp regular, so the size set just above is
        // overwritten either way.
        if (!App.isCareMode) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            textView.setTypeface(Typeface.DEFAULT);

        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // The image starts hidden, and both selection callbacks keep it hidden, so only the text
        // shows.
        img.setVisibility(View.INVISIBLE);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                img.setVisibility(View.INVISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.t00000000));
                // The content description is set only on selection, so accessibility services
                // announce the selected column. Deselection does not clear it.
                commonPagerTitleView.setContentDescription("已选中" + mTitles.get(position).getColumn_name( ) + " 按钮");
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                img.setVisibility(View.INVISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.color000000));
            }

            // Swipe progress is ignored, and the title changes only in onSelected and
            // onDeselected.
            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (yunketangOnlistener != null) {
                    // The callback runs before the page change and uses the position captured for
                    // this title.
                    yunketangOnlistener.onclik(position, mTitles.get(position).getColumn_name( ));
                }
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        int controltLineHeight = DensityUtils.dip2px(context, 2);
        int controlWidth = DensityUtils.dip2px(context, 20);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

        indicator.setRoundRadius(controltLineHeight);

        indicator.setLineHeight(controltLineHeight);
        indicator.setLineWidth(controlWidth);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.white));
        return null;
    }
}
