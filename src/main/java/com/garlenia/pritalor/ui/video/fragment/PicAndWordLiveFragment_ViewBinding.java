/*
 * Copies the fragment's two bound views from the inflated layout into its fields. unbind clears
 * those fields once and throws if it is called a second time.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PicAndWordLiveFragment_ViewBinding implements Unbinder {
  private PicAndWordLiveFragment target;

  public PicAndWordLiveFragment_ViewBinding(PicAndWordLiveFragment target, View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.rv_live = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rv_live'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PicAndWordLiveFragment target = this.target;
    // The target field is nulled first, so a second unbind call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.rv_live = null;
  }
}
