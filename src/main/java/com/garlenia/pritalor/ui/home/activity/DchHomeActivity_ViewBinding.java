/*
 * Connects DchHomeActivity's annotated fields and its click handler to views found by id, and
 * releases them again. The constructor looks up each required view in the source (the window decor
 * view when only the activity is given) and assigns it to the matching activity field. It also
 * wraps onClick in a debounced listener on the follow area, the share icon and the back icon.
 * unbind nulls those fields and removes the three listeners, after which the activity's
 * mSrlRefresh checks see null.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class DchHomeActivity_ViewBinding implements Unbinder {
  private DchHomeActivity target;

  /**
   * These views hold the listeners set below and are kept so unbind can detach them.
   */
  private View view7f090296;

  private View view7f090254;

  private View view7f0901da;

  public DchHomeActivity_ViewBinding(DchHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DchHomeActivity_ViewBinding(final DchHomeActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is absent from the inflated layout, so each layout
    // variant must define all of these ids.
    target.circle_image_header = Utils.findRequiredViewAsType(source, R.id.circle_image_header, "field 'circle_image_header'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_follow, "field 'll_add_follow' and method 'onClick'");
    target.ll_add_follow = view;
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvNewslist'", RecyclerView.class);
    target.iv_add_follow = Utils.findRequiredView(source, R.id.iv_add_follow, "field 'iv_add_follow'");
    target.tv_follow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tv_follow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
    target.iv_share = view;
    view7f090254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Back has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f0901da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DchHomeActivity target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circle_image_header = null;
    target.tv_name = null;
    target.tv_desc = null;
    target.mSrlRefresh = null;
    target.ll_add_follow = null;
    target.rvNewslist = null;
    target.iv_add_follow = null;
    target.tv_follow = null;
    target.iv_share = null;

    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090254.setOnClickListener(null);
    view7f090254 = null;
    view7f0901da.setOnClickListener(null);
    view7f0901da = null;
  }
}
