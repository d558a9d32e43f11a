/*
 * Binds NewServiceFragment's four annotated view fields from its layout and clears them on unbind.
 * The constructor looks up each id under the root view and checks its type. It fails with the
 * field's name in the message if the view is missing or of the wrong class. unbind() nulls the
 * four fields and the fragment reference, and it throws if called a second time.
 */
package com.garlenia.pritalor.ui.myservice.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NewServiceFragment_ViewBinding implements Unbinder {
  private NewServiceFragment target;

  @UiThread
  public NewServiceFragment_ViewBinding(NewServiceFragment target, View source) {
    this.target = target;

    target.rv_all_module = Utils.findRequiredViewAsType(source, R.id.rv_all_module, "field 'rv_all_module'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.nsl_view = Utils.findRequiredViewAsType(source, R.id.nsl_view, "field 'nsl_view'", NestedScrollView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewServiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the fragment.
    this.target = null;

    target.rv_all_module = null;
    target.tv_title = null;
    target.nsl_view = null;
    target.smart_refresh_layout = null;
  }
}
