/*
 * Butter Knife binding that finds web_view and custom_titlebar in the source view and assigns them
 * to the activity's fields. unbind nulls them again and throws if it is called a second time.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;

public class CommunitycenterH5Activity_ViewBinding implements Unbinder {
  private CommunitycenterH5Activity target;

  public CommunitycenterH5Activity_ViewBinding(CommunitycenterH5Activity target) {
    // The one-argument form searches the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CommunitycenterH5Activity_ViewBinding(CommunitycenterH5Activity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.custom_titlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'custom_titlebar'", CustomTitlebar.class);
  }

  @Override
  public void unbind() {
    CommunitycenterH5Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above.
    this.target = null;

    target.webView = null;
    target.custom_titlebar = null;
  }
}
