/*
 * Binds MyDchFragment's four view fields to views found by id under a given root view, and clears
 * them again on unbind. Construction assigns the fields, so it must happen after the layout is
 * inflated. unbind nulls the same fields and may be called only once.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyDchFragment_ViewBinding implements Unbinder {
  private MyDchFragment target;

  @UiThread
  public MyDchFragment_ViewBinding(MyDchFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type fails here instead of
    // leaving the field null.
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
  }

  @Override
  public void unbind() {
    MyDchFragment target = this.target;
    // A second unbind throws because the first one dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWkhStateLayout = null;
    target.rvNewslist = null;
    target.mSrlRefresh = null;
    target.tv_recommend = null;
  }
}
