/*
 * Fills AudioNewFragment's view fields from its inflated layout when constructed, and sets them
 * back to null in unbind. Construction must come first, and unbind works once: it clears the
 * target reference, so a second call throws.
 */
package com.garlenia.pritalor.audio;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.KmTipView;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds AudioNewFragment's audio list, refresh layout, state layout and tip views. It has no click
 * bindings.
 */
public class AudioNewFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks the bindings as already cleared.
   */
  private AudioNewFragment target;

  @UiThread
  public AudioNewFragment_ViewBinding(AudioNewFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.rv_audio_new = Utils.findRequiredViewAsType(source, R.id.rv_audio_new, "field 'rv_audio_new'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_refresh_audio, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.tip_view = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tip_view'", KmTipView.class);
    target.tip_view_no_net = Utils.findRequiredViewAsType(source, R.id.tip_view_no_net, "field 'tip_view_no_net'", KmTipView.class);
  }

  /**
   * Any subclass that overrides unbind must call this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied and cleared before the views are released, so any later unbind fails at
    // once.
    AudioNewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so a call through any of them throws
    // NullPointerException instead of reaching an old view.
    target.rv_audio_new = null;
    target.mSmartRefreshLayout = null;
    target.mWkhStateLayout = null;
    target.tip_view = null;
    target.tip_view_no_net = null;
  }
}
