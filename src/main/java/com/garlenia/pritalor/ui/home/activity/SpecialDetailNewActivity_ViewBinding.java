/*
 * Looks up ten views under source and writes them straight into the activity's fields; unbind
 * later clears them. Three of those views, iv_deepreading_share, iv_left and iv_right, are found
 * once, cast into their fields and also given a listener. The binding keeps its own reference to
 * each of those three, so unbind can still detach their listeners after the activity's fields are
 * nulled. Every tap goes to the one target.onClick, so that method must tell the views apart by
 * id. unbind can run only once per binding.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds SpecialDetailNewActivity's header, lists and state views, and sends taps on back and the two
 * share buttons to onClick.
 */
public class SpecialDetailNewActivity_ViewBinding implements Unbinder {
  private SpecialDetailNewActivity target;

  /**
   * Kept apart from target.iv_left because unbind nulls the activity's field before it removes
   * this listener.
   */
  private View ivLeftView;

  private View ivRightView;

  private View ivDeepreadingShareView;

  public SpecialDetailNewActivity_ViewBinding(SpecialDetailNewActivity target) {
    // With only an activity given, the window's decor view is the search root, so ids anywhere in
    // the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialDetailNewActivity_ViewBinding(final SpecialDetailNewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.rv_special_new = Utils.findRequiredViewAsType(source, R.id.rv_special_new, "field 'rv_special_new'", RecyclerView.class);
    target.tl_model = Utils.findRequiredViewAsType(source, R.id.tl_model, "field 'tl_model'", TabLayout.class);
    // The label string only names the field and the method in the exception message when this
    // lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.view_white = Utils.findRequiredView(source, R.id.view_white, "field 'view_white'");
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so this.target can be cleared before the activity's fields are reset
    // through the local.
    SpecialDetailNewActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's bound fields are null, so reading them afterwards gives null
    // views.
    target.rv_special_new = null;
    target.tl_model = null;
    target.iv_deepreading_share = null;
    target.iv_left = null;
    target.iv_right = null;
    target.rl_title = null;
    target.view_line = null;
    target.tv_title = null;
    target.view_white = null;
    target.rl_nodata = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
  }
}
