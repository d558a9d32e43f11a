/*
 * Fills DeepReadingFragment's two view fields with views found by id in the given root, and unbind
 * clears them again.
 */
package com.garlenia.pritalor.ui.deepreading.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DeepReadingFragment_ViewBinding implements Unbinder {
  private DeepReadingFragment target;

  public DeepReadingFragment_ViewBinding(DeepReadingFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the root or names a view of
    // another type.
    target.rv_deep_reading = Utils.findRequiredViewAsType(source, R.id.rv_deep_reading, "field 'rv_deep_reading'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeepReadingFragment target = this.target;
    // unbind may run only once: target is set to null before the fields are cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_deep_reading = null;
    target.mSrlRefresh = null;
  }
}
