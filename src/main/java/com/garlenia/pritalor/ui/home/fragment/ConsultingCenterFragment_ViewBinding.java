/*
 * Butter Knife binder for ConsultingCenterFragment: the constructor finds the list and the refresh
 * layout in the inflated view and stores them in the fragment's fields, and unbind sets those
 * fields back to null.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ConsultingCenterFragment_ViewBinding implements Unbinder {
  private ConsultingCenterFragment target;

  public ConsultingCenterFragment_ViewBinding(ConsultingCenterFragment target, View source) {
    this.target = target;

    // A missing view or one of another type makes this lookup throw, naming the field in the
    // message.
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConsultingCenterFragment target = this.target;
    // A second unbind call throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewslist = null;
    target.mSrlRefresh = null;
  }
}
