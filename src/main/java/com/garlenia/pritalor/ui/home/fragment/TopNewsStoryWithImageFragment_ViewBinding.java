/*
 * Connects a TopNewsStoryWithImageFragment to its inflated layout. The constructor assigns the
 * banner and the six title text and container views to the fragment's fields, and routes clicks on
 * the skip link to the fragment's onClick; unbind reverses both steps. The fragment's view fields
 * can be used only between these two calls.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.youth.banner.Banner;

public class TopNewsStoryWithImageFragment_ViewBinding implements Unbinder {
    private TopNewsStoryWithImageFragment target;

    /**
     * Keeps the skip-link view so unbind can remove its listener after the fragment's fields are
     * cleared.
     */
    private View view2131297758;

    /**
     * A required id that is absent, or of the wrong type, throws during construction, naming the
     * field or method in the message.
     */
    public TopNewsStoryWithImageFragment_ViewBinding(final TopNewsStoryWithImageFragment target, View source) {
        this.target = target;

        View view;
        target.bannerTopnewsStory = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'bannerTopnewsStory'", Banner.class);
        target.tvTitleshow1 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow1, "field 'tvTitleshow1'", TextView.class);
        target.lyPostion1 = Utils.findRequiredViewAsType(source, R.id.ly_postion1, "field 'lyPostion1'", LinearLayout.class);
        target.tvTitleshow2 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow2, "field 'tvTitleshow2'", TextView.class);
        target.lyPostion2 = Utils.findRequiredViewAsType(source, R.id.ly_postion2, "field 'lyPostion2'", LinearLayout.class);
        target.tvTitleshow3 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow3, "field 'tvTitleshow3'", TextView.class);
        target.lyPostion3 = Utils.findRequiredViewAsType(source, R.id.ly_postion3, "field 'lyPostion3'", LinearLayout.class);
        target.tvTitleshow4 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow4, "field 'tvTitleshow4'", TextView.class);
        target.lyPostion4 = Utils.findRequiredViewAsType(source, R.id.ly_postion4, "field 'lyPostion4'", LinearLayout.class);
        target.tvTitleshow5 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow5, "field 'tvTitleshow5'", TextView.class);
        target.lyPostion5 = Utils.findRequiredViewAsType(source, R.id.ly_postion5, "field 'lyPostion5'", LinearLayout.class);
        target.tvTitleshow6 = Utils.findRequiredViewAsType(source, R.id.tv_titleshow6, "field 'tvTitleshow6'", TextView.class);
        target.lyPostion6 = Utils.findRequiredViewAsType(source, R.id.ly_postion6, "field 'lyPostion6'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_jumpforthis, "method 'onClick'");
        view2131297758 = view;
        // The debouncing listener drops clicks that arrive too soon after one already handled, so
        // a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TopNewsStoryWithImageFragment target = this.target;
        // Clearing target before the fields means a second unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerTopnewsStory = null;
        target.tvTitleshow1 = null;
        target.lyPostion1 = null;
        target.tvTitleshow2 = null;
        target.lyPostion2 = null;
        target.tvTitleshow3 = null;
        target.lyPostion3 = null;
        target.tvTitleshow4 = null;
        target.lyPostion4 = null;
        target.tvTitleshow5 = null;
        target.lyPostion5 = null;
        target.tvTitleshow6 = null;
        target.lyPostion6 = null;

        // Removing the listener drops its reference to the fragment, which the skip view would
        // otherwise keep reachable.
        view2131297758.setOnClickListener(null);
        view2131297758 = null;
    }
}
