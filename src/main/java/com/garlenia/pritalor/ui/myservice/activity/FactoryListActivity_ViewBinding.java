/*
 * Connects the three view fields of a FactoryListActivity to views looked up by id, and sets them
 * back to null when the binding is released.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class FactoryListActivity_ViewBinding implements Unbinder {
  private FactoryListActivity target;

  public FactoryListActivity_ViewBinding(FactoryListActivity target) {
    // Without an explicit root view, the views are searched for under the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public FactoryListActivity_ViewBinding(FactoryListActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type fails at bind time instead
    // of leaving a null field.
    target.rv_listdata = Utils.findRequiredViewAsType(source, R.id.rv_listdata, "field 'rv_listdata'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    FactoryListActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_listdata = null;
    target.tv_name = null;
    target.iv_left = null;
  }
}
