package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds VideoFragmentNewFirst's video list, refresh layout and state layout. It has no click
 * bindings.
 */
public class VideoFragmentNewFirst_ViewBinding implements Unbinder {
  private VideoFragmentNewFirst target;

  @UiThread
  public VideoFragmentNewFirst_ViewBinding(VideoFragmentNewFirst target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout22, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video22, "field 'mRvVideo'", RecyclerView.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout22, "field 'mWkhStateLayout'", WkhStateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmentNewFirst target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRvVideo = null;
    target.mWkhStateLayout = null;
  }
}
