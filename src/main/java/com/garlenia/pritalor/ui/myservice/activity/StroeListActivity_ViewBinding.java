/*
 * Finds StroeListActivity's RecyclerView, title TextView and back ImageView by ID under a root
 * view, throwing if any is absent or of another type, and stores them before init reads them.
 * unbind clears the same fields.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class StroeListActivity_ViewBinding implements Unbinder {
  private StroeListActivity target;

  /**
   * The one-argument form uses the activity window's decor view, so the layout must be set before
   * binding.
   */
  public StroeListActivity_ViewBinding(StroeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StroeListActivity_ViewBinding(StroeListActivity target, View source) {
    this.target = target;

    target.rv_listdata = Utils.findRequiredViewAsType(source, R.id.rv_listdata, "field 'rv_listdata'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    StroeListActivity target = this.target;
    // Calling unbind twice throws, because the first call has already dropped target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_listdata = null;
    target.tv_name = null;
    target.iv_left = null;
  }
}
