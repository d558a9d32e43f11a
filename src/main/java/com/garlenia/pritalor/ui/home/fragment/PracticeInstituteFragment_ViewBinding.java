/*
 * Binds PracticeInstituteFragment's rvNewslist and mSrlRefresh fields to the views with ids
 * rv_newslist and srl_refresh under a root, and clears them. The constructor sets both fields.
 * unbind nulls them and is allowed once per binding.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PracticeInstituteFragment_ViewBinding implements Unbinder {
  private PracticeInstituteFragment target;

  /**
   * Each lookup needs the id to be present under source with the stated type.
   */
  public PracticeInstituteFragment_ViewBinding(PracticeInstituteFragment target, View source) {
    this.target = target;

    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PracticeInstituteFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewslist = null;
    target.mSrlRefresh = null;
  }
}
