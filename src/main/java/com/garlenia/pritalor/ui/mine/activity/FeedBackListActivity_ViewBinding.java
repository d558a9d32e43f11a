/*
 * Binds FeedBackListActivity's four view fields and its back-button click handler to views found
 * in a layout, and undoes those bindings in unbind. The one-argument constructor uses the window's
 * decor view as the root of the search.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FeedBackListActivity_ViewBinding implements Unbinder {
  private FeedBackListActivity target;

  private View ivLeftView;

  public FeedBackListActivity_ViewBinding(FeedBackListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackListActivity_ViewBinding(final FeedBackListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all four views.
    target.custom_titlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'custom_titlebar'", CustomTitlebar.class);
    target.tv_feedback_tip = Utils.findRequiredViewAsType(source, R.id.tv_feedback_tip, "field 'tv_feedback_tip'", TextView.class);
    target.srl_refresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srl_refresh'", SmartRefreshLayout.class);
    target.rv_my_reporter = Utils.findRequiredViewAsType(source, R.id.rv_my_reporter, "field 'rv_my_reporter'", RecyclerView.class);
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
    FeedBackListActivity target = this.target;
    // Because target is cleared first, a second unbind call throws. The fields and the click
    // listener are then released so the binding holds on to no views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_titlebar = null;
    target.tv_feedback_tip = null;
    target.srl_refresh = null;
    target.rv_my_reporter = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
