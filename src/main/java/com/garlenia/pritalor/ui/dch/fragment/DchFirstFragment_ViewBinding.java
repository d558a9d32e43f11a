/*
 * ButterKnife binding for DchFirstFragment. The constructor finds the state layout, the news
 * RecyclerView and the refresh layout in the given view and assigns them to the fragment's fields,
 * failing at once if any is missing or of the wrong type. unbind nulls those fields and the
 * target, and a second unbind throws.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DchFirstFragment_ViewBinding implements Unbinder {
    private DchFirstFragment target;

    public DchFirstFragment_ViewBinding(DchFirstFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is absent or the type
        // differs, and the quoted field name goes into the message.
        target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
        target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
        target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        DchFirstFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first makes unbind one-shot, because any later call hits the
        // exception above.
        this.target = null;

        target.mWkhStateLayout = null;
        target.rvNewslist = null;
        target.mSrlRefresh = null;
    }
}
