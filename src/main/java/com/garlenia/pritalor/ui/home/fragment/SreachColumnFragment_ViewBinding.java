/*
 * Looks up the list, refresh and state-layout views of a SreachColumnFragment by id in an inflated
 * layout and assigns them to its fields. unbind sets those fields back to null, so the fragment
 * stops holding the views.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SreachColumnFragment_ViewBinding implements Unbinder {
    private SreachColumnFragment target;

    public SreachColumnFragment_ViewBinding(SreachColumnFragment target, View source) {
        this.target = target;

        // A missing id, or a view of another type, raises an exception naming the field given in
        // the third argument.
        target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
        target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    }

    @Override
    public void unbind() {
        SreachColumnFragment target = this.target;
        // Guards against a second unbind once target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvNewslist = null;
        target.mSrlRefresh = null;
        target.mWkhStateLayout = null;
    }
}
