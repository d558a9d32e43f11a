/*
 * Builds the tab strip for a pager of video tabs. Each title becomes a custom view with a text and
 * a marker image, and it is restyled as it gains or loses selection. A tap notifies an optional
 * listener and then switches the pager page. The look depends on two inputs read here: the static
 * App.isCareMode flag, which switches to larger bold text and hides the marker, and the skin name
 * stored under "is_new_Skin", which picks colours and the marker image. getCount returns one title
 * per entry of the titles list.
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

import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.myinterface.YunketangOnlistener2;
import com.garlenia.pritalor.widget.CustomViewPage;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class NewVideoTabIndicatorAdapter extends CommonNavigatorAdapter {

    /**
     * Titles are kept by reference, so getCount and each title text read the caller's list as it
     * is at the moment of the call.
     */
    private List<String> mTitles;
    private CustomViewPage mViewPager;
    private YunketangOnlistener2 yunketangOnlistener;
    /**
     * The listener may be null; the click handler then skips it.
     */
    public NewVideoTabIndicatorAdapter(List<String> titles, CustomViewPage mViewPager, YunketangOnlistener2 onlistener2){
        this.mTitles=titles;
        this.mViewPager=mViewPager;
        this.yunketangOnlistener = onlistener2;
    }
    @Override
    public int getCount() {
        return mTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int position) {
        // The skin is read once per title view and captured by the listeners below, so a later
        // skin change shows only on title views built after it.
        final String isNewSkin = SPUtils.getString("is_new_Skin", "default");
        final CommonPagerTitleView mCommonPagerTitleView=new CommonPagerTitleView(context);
        // Inflated with no parent, so the layout root's own layout params are not applied; the
        // pager title view hosts the content instead.
        View inflate = LayoutInflater.from(context).inflate(R.layout.tab_txt_view, null);
        mCommonPagerTitleView.setContentView(inflate);
        final ImageView img = inflate.findViewById(R.id.image);
        final TextView textView = inflate.findViewById(R.id.text);
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        textView.setText(""+mTitles.get(position));
        // Normal mode uses 16sp regular text. Care mode clears the container padding, uses 24sp
        // bold text and adds 15 raw pixels (not dp) of side padding to the text.
        if (!App.isCareMode) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
            textView.setTypeface(Typeface.DEFAULT);
        } else {
            inflate.setPadding(0,0,0,0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,24);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setPadding(15,0,15,0);
        }
        // The three skins "china_red", "silent" and "red" get the white marker. Every other value,
        // including the "default" fallback, gets the red one.
        if ("china_red".equals(isNewSkin) || "silent".equals(isNewSkin) || "red".equals(isNewSkin)) {
            img.setImageResource(R.mipmap.ic_tab_white);
        }else {
            img.setImageResource(R.mipmap.ic_tab_red);
        }

        mCommonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                // The marker shows only on the selected tab and only outside care mode;
                // onDeselected hides it in both modes.
                if (!App.isCareMode) {
                    img.setVisibility(View.VISIBLE);
                } else {
                    img.setVisibility(View.GONE);
                }
                // For example, skin "silent" gives black selected text. An unknown skin gives the
                // theme colour in normal mode and color_E30303 in care mode.
                int color;
                if ("china_red".equals(isNewSkin)) {
                    color = ContextCompat.getColor(context, R.color.white);
                } else if ("silent".equals(isNewSkin)) {
                    color = ContextCompat.getColor(context, R.color.black);
                } else if ("red".equals(isNewSkin)) {
                    color = ContextCompat.getColor(context, R.color.white);
                } else {
                    color = App.isCareMode ? ContextCompat.getColor(context, R.color.color_E30303) : ContextCompat.getColor(context, R.color.color_themecolor);
                }
                textView.setTextColor(color);
                // The accessibility description marks the tab as selected and includes its title.
                mCommonPagerTitleView.setContentDescription("已选中" + mTitles.get(position) + " 按钮");
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                // In care mode deselected text is always color_666666, whatever the skin.
                // Otherwise it is white_80 for "china_red" and "red", gray_light for "silent" and
                // color_603535 for every other skin.
                int color;
                if (!App.isCareMode) {
                    img.setVisibility(View.GONE);
                    if ("china_red".equals(isNewSkin) || "red".equals(isNewSkin)) {
                        color = ContextCompat.getColor(context, R.color.white_80);
                    } else if ("silent".equals(isNewSkin)) {
                        color = ContextCompat.getColor(context, R.color.gray_light);
                    } else {
                        color = ContextCompat.getColor(context, R.color.color_603535);
                    }
                } else {
                    img.setVisibility(View.GONE);
                    color = ContextCompat.getColor(context, R.color.color_666666);
                }
                textView.setTextColor(color);
            }

            // The transition callbacks are empty, so colours switch at once on select and deselect
            // rather than blending during a swipe.
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }
        });
        mCommonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told first, with an empty string as its second argument, and
                // only then is the pager moved to the tapped page.
                if (yunketangOnlistener!=null){
                    yunketangOnlistener.onclik(position,"");
                }
                mViewPager.setCurrentItem(position);
            }
        });
        return mCommonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (!App.isCareMode) {
            int dip2px = DensityUtils.dip2px(context, 2);
            final int dip2px1 = DensityUtils.dip2px(context, 20);
            LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
            linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            linePagerIndicator.setRoundRadius(dip2px);
            linePagerIndicator.setLineHeight(dip2px);
            linePagerIndicator.setLineWidth(dip2px1);
            linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
            linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            linePagerIndicator.setColors(ContextCompat.getColor(context,R.color.white));
            return null;
        } else {
            // In care mode the line is 2dp high with a 2dp corner radius and wraps its tab's
            // content width. It accelerates at its start edge and decelerates at its end edge.
            int dip2px = DensityUtils.dip2px(context, 2);
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setRoundRadius(dip2px);
            indicator.setLineHeight(dip2px);
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
            String isNewSkin = SPUtils.getString("is_new_Skin", "default");
            // The indicator colour is transparent for "china_red", black for "silent" and the
            // theme colour otherwise. "red" falls into the last case here, unlike in the title
            // colours.
            if ("china_red".equals(isNewSkin)) {
                indicator.setColors(ContextCompat.getColor(context, R.color.trans));
            } else if ("silent".equals(isNewSkin)) {
                indicator.setColors(ContextCompat.getColor(context, R.color.black));
            }else {
                indicator.setColors(ContextCompat.getColor(context, R.color.color_themecolor));
            }
            return indicator;
        }
    }
}
