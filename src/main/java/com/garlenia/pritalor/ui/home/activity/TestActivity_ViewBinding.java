/*
 * Binds and releases the activity's RecyclerView field. The one-argument constructor looks the
 * view up in the window's decor view. unbind nulls the field and the stored target, so a second
 * unbind throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.rv_open_graph_text = Utils.findRequiredViewAsType(source, R.id.rv_open_graph_text, "field 'rv_open_graph_text'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_open_graph_text = null;
  }
}
