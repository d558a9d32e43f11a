/*
 * Assigns NewsColumFragment's background layout, state layout, list and refresh layout fields from
 * views looked up by id under a root view, and nulls all four on unbind. The views must already be
 * inflated under the given root when this is constructed.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewsColumFragment_ViewBinding implements Unbinder {
  private NewsColumFragment target;

  @UiThread
  public NewsColumFragment_ViewBinding(NewsColumFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type stops binding at that
    // field rather than leaving it null.
    target.ly_bg = Utils.findRequiredViewAsType(source, R.id.ly_bg, "field 'ly_bg'", LinearLayout.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsColumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any second unbind fail with IllegalStateException.
    this.target = null;

    target.ly_bg = null;
    target.mWkhStateLayout = null;
    target.rvNewslist = null;
    target.mSrlRefresh = null;
  }
}
