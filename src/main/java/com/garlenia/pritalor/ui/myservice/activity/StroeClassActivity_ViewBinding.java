/*
 * Looks up StroeClassActivity's list, title and back-arrow views under a root view and stores them
 * in its fields, failing at once if an ID is missing or holds another view type. unbind nulls the
 * same three fields and may run only once, because a second call throws.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class StroeClassActivity_ViewBinding implements Unbinder {
  private StroeClassActivity target;

  /**
   * The one-argument form uses the window's decor view as the root, so the content view must be
   * set first.
   */
  public StroeClassActivity_ViewBinding(StroeClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StroeClassActivity_ViewBinding(StroeClassActivity target, View source) {
    this.target = target;

    target.rv_listdata = Utils.findRequiredViewAsType(source, R.id.rv_listdata, "field 'rv_listdata'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    StroeClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_listdata = null;
    target.tv_name = null;
    target.iv_left = null;
  }
}
