/*
 * Binds AppVersionActivity's version text and title bar to its fields and sends back-arrow clicks
 * to its onClick; unbind clears both fields and the listener, and only once.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;

public class AppVersionActivity_ViewBinding implements Unbinder {
  private AppVersionActivity target;

  private View ivLeftView;

  /**
   * Searches the decor view, so the content must be set first.
   */
  public AppVersionActivity_ViewBinding(AppVersionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppVersionActivity_ViewBinding(final AppVersionActivity target, View source) {
    this.target = target;

    View view;
    target.tvAppversion = Utils.findRequiredViewAsType(source, R.id.tv_appversion, "field 'tvAppversion'", TextView.class);
    target.custom_titlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'custom_titlebar'", CustomTitlebar.class);
    // The back arrow has a listener but no field; its view is kept only so unbind can remove that
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw.
    AppVersionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppversion = null;
    target.custom_titlebar = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
