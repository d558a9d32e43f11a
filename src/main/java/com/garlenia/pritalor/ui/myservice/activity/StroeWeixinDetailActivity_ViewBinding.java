/*
 * Resolves the back arrow, header image and title views of StroeWeixinDetailActivity from a root
 * view into its fields, requiring each one to exist with the expected type. unbind nulls them so
 * the binding can't be reused, and a second unbind throws.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class StroeWeixinDetailActivity_ViewBinding implements Unbinder {
  private StroeWeixinDetailActivity target;

  /**
   * Uses the decor view of the activity's window as the root, so call it only after the layout is
   * set.
   */
  public StroeWeixinDetailActivity_ViewBinding(StroeWeixinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StroeWeixinDetailActivity_ViewBinding(StroeWeixinDetailActivity target, View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_headiamge = Utils.findRequiredViewAsType(source, R.id.iv_headiamge, "field 'iv_headiamge'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    StroeWeixinDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.iv_headiamge = null;
    target.tv_title = null;
  }
}
