/*
 * Looks up the fragment's refresh layout and list by view id, failing at once if either is missing
 * or of a different type. unbind later clears both fields.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentAreaLiveFragment_ViewBinding implements Unbinder {
  private CommentAreaLiveFragment target;

  public CommentAreaLiveFragment_ViewBinding(CommentAreaLiveFragment target, View source) {
    this.target = target;

    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.rv_live = Utils.findRequiredViewAsType(source, R.id.rv_live, "field 'rv_live'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentAreaLiveFragment target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.rv_live = null;
  }
}
