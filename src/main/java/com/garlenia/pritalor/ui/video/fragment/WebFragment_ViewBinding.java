/*
 * The constructor finds the X5 web view in the source view and stores it in the fragment's field;
 * unbind clears that field and forgets the fragment, and may run only once.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds WebFragment's WebView.
 */
public class WebFragment_ViewBinding implements Unbinder {
  private WebFragment target;

  @UiThread
  public WebFragment_ViewBinding(WebFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks web_view or that view is not the X5 WebView type.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
