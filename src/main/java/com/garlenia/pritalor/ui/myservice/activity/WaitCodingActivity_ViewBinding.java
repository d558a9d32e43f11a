package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

/**
 * Binds WaitCodingActivity's image. It has no click bindings; the activity sets its own listener.
 */
public class WaitCodingActivity_ViewBinding implements Unbinder {
  private WaitCodingActivity target;

  public WaitCodingActivity_ViewBinding(WaitCodingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitCodingActivity_ViewBinding(WaitCodingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.iv_headiamge = Utils.findRequiredViewAsType(source, R.id.iv_headiamge, "field 'iv_headiamge'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaitCodingActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_headiamge = null;
  }
}
