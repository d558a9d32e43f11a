/*
 * Binds the two annotated views of PracticebaseFragment from its inflated layout and clears them
 * again when unbind is called.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PracticebaseFragment_ViewBinding implements Unbinder {
  private PracticebaseFragment target;

  public PracticebaseFragment_ViewBinding(PracticebaseFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another class, so a
    // layout change fails here at bind time.
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PracticebaseFragment target = this.target;
    // target is cleared before the fields, so a second unbind call fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewslist = null;
    target.mSrlRefresh = null;
  }
}
