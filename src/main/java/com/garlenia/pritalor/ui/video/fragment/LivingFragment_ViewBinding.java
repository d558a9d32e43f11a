/*
 * Fills LivingFragment's refresh layout, list and state layout fields by id from the inflated
 * view, and clears them on unbind. Butter Knife's findRequiredViewAsType throws if a view is
 * missing or has another type, so the layout must contain all three ids.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LivingFragment_ViewBinding implements Unbinder {
  private LivingFragment target;

  @androidx.annotation.UiThread
  public LivingFragment_ViewBinding(LivingFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvLiving = Utils.findRequiredViewAsType(source, R.id.rv_living, "field 'mRvLiving'", RecyclerView.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
  }

  @Override
  public void unbind() {
    LivingFragment target = this.target;
    // unbind works once only, because the target is cleared before the fields, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRvLiving = null;
    target.mWkhStateLayout = null;
  }
}
