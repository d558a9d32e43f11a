/*
 * Binds a CenterWebView2Fragment's five view fields to the inflated layout by id and clears them
 * again on unbind. No click listeners are attached here. The constructor must run before the
 * fragment touches any of these fields, and unbind may run only once.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.tencent.smtt.sdk.WebView;

public class CenterWebView2Fragment_ViewBinding implements Unbinder {
  private CenterWebView2Fragment target;

  @UiThread
  public CenterWebView2Fragment_ViewBinding(CenterWebView2Fragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has another type. The
    // layout must therefore hold all five ids, and web_view must be the WebView class imported
    // above.
    target.iv_deepreading_share = Utils.findRequiredViewAsType(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    target.rl_close_report = Utils.findRequiredViewAsType(source, R.id.rl_close_report, "field 'rl_close_report'", RelativeLayout.class);
    target.rl_root_web = Utils.findRequiredViewAsType(source, R.id.rl_root_web, "field 'rl_root_web'", RelativeLayout.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.iv_right_share = Utils.findRequiredViewAsType(source, R.id.iv_right_share, "field 'iv_right_share'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterWebView2Fragment target = this.target;
    // A null target means unbind already ran. A second call fails loudly here rather than silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's fields are null, so any later use of them needs a fresh binding.
    target.iv_deepreading_share = null;
    target.rl_close_report = null;
    target.rl_root_web = null;
    target.mWebView = null;
    target.iv_right_share = null;
  }
}
