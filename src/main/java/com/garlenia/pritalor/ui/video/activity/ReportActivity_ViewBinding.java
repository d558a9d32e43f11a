/*
 * Connects ReportActivity's annotated view fields and its back-view click handler to views under a
 * given root, and undoes that on unbind. The one-argument constructor uses the window's decor view
 * as the root. A required view that is missing makes the lookup fail during construction.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.BaseTextView;

public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  private View ivLeftView;

  public ReportActivity_ViewBinding(ReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    target.customTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'customTitlebar'", CustomTitlebar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.report_tv = Utils.findRequiredViewAsType(source, R.id.report_tv, "field 'report_tv'", BaseTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // The debouncing listener drops further taps that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A second unbind is an error, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customTitlebar = null;
    target.recyclerView = null;
    target.report_tv = null;

    // Detaching the listener drops its reference to target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
