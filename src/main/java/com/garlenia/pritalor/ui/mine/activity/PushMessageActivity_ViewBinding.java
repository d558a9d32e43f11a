/*
 * Binds PushMessageActivity's list, refresh layout and title bar from a root view, and routes
 * clicks on the back view to target.onClick. unbind undoes this and may run only once.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PushMessageActivity_ViewBinding implements Unbinder {
  private PushMessageActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View view7f090220;

  public PushMessageActivity_ViewBinding(PushMessageActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public PushMessageActivity_ViewBinding(final PushMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type.
    target.rvLikelist = Utils.findRequiredViewAsType(source, R.id.rv_likelist, "field 'rvLikelist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    // The debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PushMessageActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is why the activity checks mSrlRefresh for null in its callbacks.
    target.rvLikelist = null;
    target.mSrlRefresh = null;
    target.mCustomTitlebar = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
