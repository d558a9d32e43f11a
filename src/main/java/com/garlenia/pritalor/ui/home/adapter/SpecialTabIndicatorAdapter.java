/*
 * Supplies MagicIndicator tab titles and an underline for a list of modules, showing each module
 * name and reporting taps to the PostionOnlistener with the tab's position. Title colours are
 * layered: first an NPC-dependent normal colour, then care-mode overrides, then the skin stored
 * under "is_new_Skin". That skin is read from SPUtils every time a title or the indicator is
 * built. The first module's title is built but hidden, and the silent skin makes the underline
 * transparent.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;

import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.SpecialListBean;
import com.garlenia.pritalor.myinterface.PostionOnlistener;
import com.garlenia.pritalor.widget.ColorFlipPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class SpecialTabIndicatorAdapter extends CommonNavigatorAdapter {

    private PostionOnlistener mPostionOnlistener;
    /**
     * Kept by reference; getCount and getTitleView read it directly, so it must not be null and
     * its size decides the tab count.
     */
    private List<SpecialListBean> mShowTabBeans;

    private boolean isFromNPC;

    public SpecialTabIndicatorAdapter(boolean isFromNPC,List<SpecialListBean> showTabBeans,PostionOnlistener postionOnlistener) {
        mShowTabBeans = showTabBeans;
        mPostionOnlistener = postionOnlistener;

        this.isFromNPC = isFromNPC;
    }

    @Override
    public int getCount() {
        return mShowTabBeans.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorFlipPagerTitleView simplePagerTitleView = new ColorFlipPagerTitleView(context);
        // Position 0 is GONE and takes no space in the bar. It still counts in getCount and keeps
        // its index, so later titles report their real list positions to the listener.
        if(position == 0) {
            simplePagerTitleView.setVisibility(View.GONE);
        } else {
            simplePagerTitleView.setVisibility(View.VISIBLE);
        }
         simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
         if(App.isCareMode){
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
         }
         simplePagerTitleView.setText(mShowTabBeans.get(position).getModule_name()+"");

        // Later calls win. With care mode plus the silent skin, the final normal colour is
        // sliences_indicator_normal_color and the text is bold, because the skin check runs last.
        if(isFromNPC){
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_353535));
        }else {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color_A8A8A8));
        }
        if (App.isCareMode) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.color111111));
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        //静默主题
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        // Any skin other than "silent" selects with the theme colour, including the "default"
        // fallback used when nothing is stored.
        if ("silent".equals(is_new_Skin)) {
            simplePagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.sliences_indicator_normal_color));
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.black));
        } else {
            simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_themecolor));
        }
        if (App.isCareMode) {
            simplePagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so the listener passed to the constructor is
                // required for taps to work.
                mPostionOnlistener.onclik(position);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // 2dp converted to pixels, used both as the line height and as the corner radius.
        int lineHeight = (int) DensityUtils.dip2px(context,2);
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // The underline's width follows the selected title's content rather than a fixed length.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setRoundRadius(lineHeight);
        indicator.setLineHeight(lineHeight);
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2));
        // This colour is always replaced by the branch below, which sets the theme colour again,
        // or transparent for the silent skin so the underline is not visible.
        indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        //黑白静默主题
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(is_new_Skin)) {
            indicator.setColors(ContextCompat.getColor(context, R.color.trans));
        } else {
            //默认指示器主题色
            indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
        }
        return indicator;
    }
}
