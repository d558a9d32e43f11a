/*
 * Binds the list and the refresh layout of RigsterPlaceactivityFragment from the inflated layout,
 * and nulls both fields on unbind.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RigsterPlaceactivityFragment_ViewBinding implements Unbinder {
  private RigsterPlaceactivityFragment target;

  public RigsterPlaceactivityFragment_ViewBinding(RigsterPlaceactivityFragment target, View source) {
    this.target = target;

    // Both lookups throw when the id is missing or the view has another class, so the fragment's
    // layout must contain rv_newslist and srl_refresh.
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RigsterPlaceactivityFragment target = this.target;
    // Clearing target first makes any second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewslist = null;
    target.mSrlRefresh = null;
  }
}
