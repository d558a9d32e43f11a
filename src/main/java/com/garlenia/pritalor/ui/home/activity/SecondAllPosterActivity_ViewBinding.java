/*
 * Fills the five view fields of SecondAllPosterActivity by looking up their ids in a view tree,
 * and clears them again on unbind. The one-argument constructor uses the window's decor view as
 * that tree, so it can only find the views once the content view has been set. findRequiredView
 * fails when an id is missing from the tree.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SecondAllPosterActivity_ViewBinding implements Unbinder {
  private SecondAllPosterActivity target;

  public SecondAllPosterActivity_ViewBinding(SecondAllPosterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SecondAllPosterActivity_ViewBinding(SecondAllPosterActivity target, View source) {
    this.target = target;

    target.iv_nodata_left = Utils.findRequiredView(source, R.id.iv_nodata_left, "field 'iv_nodata_left'");
    target.rv_poster = Utils.findRequiredViewAsType(source, R.id.rv_poster, "field 'rv_poster'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.iv_switch_poster = Utils.findRequiredViewAsType(source, R.id.iv_switch_poster, "field 'iv_switch_poster'", ImageView.class);
  }

  @Override
  public void unbind() {
    SecondAllPosterActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_nodata_left = null;
    target.rv_poster = null;
    target.mSrlRefresh = null;
    target.mWkhStateLayout = null;
    target.iv_switch_poster = null;
  }
}
