/*
 * Binds the team list screen's RecyclerView and SmartRefreshLayout into the activity's fields and
 * sends clicks on iv_left to the activity's onClick. unbind nulls those fields, removes the
 * listener, and throws if it is called twice.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VolunteerteamListActivity_ViewBinding implements Unbinder {
    private VolunteerteamListActivity target;

    /**
     * Held so unbind can remove the listener, since the activity has no field for iv_left.
     */
    private View view7f090220;

    public VolunteerteamListActivity_ViewBinding(VolunteerteamListActivity target) {
        // Searches from the window's decor view, so both ids and iv_left must exist in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public VolunteerteamListActivity_ViewBinding(final VolunteerteamListActivity target, View source) {
        this.target = target;

        View view;
        target.rvLikelist = Utils.findRequiredViewAsType(source, R.id.rv_likelist, "field 'rvLikelist'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        // If iv_left is missing, binding throws, so the layout must contain it even though no
        // field holds it.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
        view7f090220 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VolunteerteamListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLikelist = null;
        target.mSrlRefresh = null;

        view7f090220.setOnClickListener(null);
        view7f090220 = null;
    }
}
