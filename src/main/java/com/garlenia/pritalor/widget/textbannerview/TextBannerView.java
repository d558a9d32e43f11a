/*
 * Each title becomes its own TextView inside a ViewFlipper, which handles the timing and slide
 * animations. setDatas throws away all views and rebuilds them from a copy of the new list, then
 * starts flipping again. Click handlers look up their item in that copy by index, so the copy and
 * the views always change together.
 */
package com.garlenia.pritalor.widget.textbannerview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A one-line news ticker: it shows the titles of its items one at a time, the next sliding up
 * from below every three seconds, round and round (a single item stays still). A tap on a title
 * is reported to the ITextBannerItemClickListener with that item and its index.
 */
public class TextBannerView extends FrameLayout {

    private static final int INTERVAL_MILLIS = 3000;
    private static final int ANIMATION_MILLIS = 400;

    /**
     * The banner's only child, filling it; each item's TextView is a child of the flipper.
     */
    private final ViewFlipper mViewFlipper;
    /**
     * Filled with addAll in setDatas, so later changes to the caller's list do not reach the
     * banner.
     */
    private final List<NewsListInfoRowBean> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mItemClickListener;

    public TextBannerView(Context context) {
        this(context, null);
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewFlipper = new ViewFlipper(context);
        mViewFlipper.setFlipInterval(INTERVAL_MILLIS);
        // Offsets are fractions of the view's own height: the new title starts one height below
        // and ends at rest, while the old one moves from rest to one height above.
        mViewFlipper.setInAnimation(slide(1f, 0f));
        mViewFlipper.setOutAnimation(slide(0f, -1f));
        addView(mViewFlipper, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static Animation slide(float fromY, float toY) {
        // X stays at 0 and Y moves from fromY to toY times the height; for example, at 40 px high,
        // slide(1, 0) starts 40 px down.
        Animation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIMATION_MILLIS);
        return animation;
    }

    public void setItemOnClickListener(ITextBannerItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /** Shows these items from the first one on. */
    public void setDatas(List<NewsListInfoRowBean> datas) {
        // Stopped before the views are removed, so the flipper does not advance while the list is
        // being rebuilt.
        mViewFlipper.stopFlipping();
        mViewFlipper.removeAllViews();
        mDatas.clear();
        // A null list is treated as empty: no views and no flipping.
        if (datas != null) {
            mDatas.addAll(datas);
        }
        for (int i = 0; i < mDatas.size(); i++) {
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(mDatas.get(i).getTitle());
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.widget_text_color));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // The item is read when the tap happens, and the index stays in range
                        // because setDatas replaces the views together with the list.
                        mItemClickListener.onItemClick(mDatas.get(position), position);
                    }
                }
            });
            mViewFlipper.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Flipping runs only with two or more items; one item or none stays still.
        if (mDatas.size() > 1) {
            mViewFlipper.startFlipping();
        }
    }
}
