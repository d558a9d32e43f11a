/*
 * Binds the two views a RigsterPracticeBaseActivityFragment needs, a RecyclerView and a
 * SmartRefreshLayout, from an inflated layout into its fields, and clears them on unbind. The
 * constructor must run against the inflated root before the fragment touches those fields.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RigsterPracticeBaseActivityFragment_ViewBinding implements Unbinder {
    private RigsterPracticeBaseActivityFragment target;

    public RigsterPracticeBaseActivityFragment_ViewBinding(RigsterPracticeBaseActivityFragment target, View source) {
        this.target = target;

        target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        RigsterPracticeBaseActivityFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of quietly repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNewslist = null;
        target.mSrlRefresh = null;
    }
}
