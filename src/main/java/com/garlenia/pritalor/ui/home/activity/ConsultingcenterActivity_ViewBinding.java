/*
 * Binds the consulting-center screen's views to its activity fields and routes the back-arrow
 * click to the activity's onClick. The constructor looks up the indicator, pager and state layout
 * by id, and fails fast if any of them is missing or of the wrong type. unbind then clears those
 * fields and the click listener, and it may run only once per binding.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ConsultingcenterActivity_ViewBinding implements Unbinder {
    private ConsultingcenterActivity target;

    /**
     * Kept so that unbind can later detach the click listener from the same view.
     */
    private View view7f090220;

    public ConsultingcenterActivity_ViewBinding(ConsultingcenterActivity target) {
        // Lookups search the whole window's decor view, so the activity's content view must be set
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public ConsultingcenterActivity_ViewBinding(final ConsultingcenterActivity target, View source) {
        this.target = target;

        View view;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
        target.vpNewsitem = Utils.findRequiredViewAsType(source, R.id.vp_newsitem, "field 'vpNewsitem'", ViewPager.class);
        target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ConsultingcenterActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.vpNewsitem = null;
        target.mWkhStateLayout = null;

        view7f090220.setOnClickListener(null);
        view7f090220 = null;
    }
}
