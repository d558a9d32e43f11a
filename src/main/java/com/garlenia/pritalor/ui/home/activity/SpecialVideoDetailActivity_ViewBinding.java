/*
 * Binds sixteen views into SpecialVideoDetailActivity and wires six click sources to its single
 * onClick, using the same find, cast, store and listen pattern. Several fields do not share their
 * id's name: mTvDesc is tv_desc, mIvHotWorlds is iv_hotwords, and mLlSpecialDetailNormal is the
 * RecyclerView rv_special_detail_normal. So search the layout by id, not by field name.
 * iv_nodata_left gets a listener but no activity field, which is why only the binding holds it.
 * unbind reverses everything: first the target, then the sixteen fields, then the six listeners.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds SpecialVideoDetailActivity's header, video lists and bottom bar, and sends taps on back,
 * share and the two sort buttons to onClick.
 */
public class SpecialVideoDetailActivity_ViewBinding implements Unbinder {
  private SpecialVideoDetailActivity target;

  /**
   * One field per clickable view. Each is set in the constructor and must be non-null when unbind
   * detaches its listener.
   */
  private View tvDescView;

  private View tvShareView;

  private View tvAscView;

  private View ivNodataLeftView;

  private View ivBottomBackView;

  private View ivDeepreadingShareView;

  public SpecialVideoDetailActivity_ViewBinding(SpecialVideoDetailActivity target) {
    // Convenience path for the activity itself; a caller binding into another root uses the
    // two-argument form.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialVideoDetailActivity_ViewBinding(final SpecialVideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    view = Utils.findRequiredView(source, R.id.tv_desc, "field 'mTvDesc' and method 'onClick'");
    // The found view is cast once into mTvDesc, and the same instance receives the listener below.
    target.mTvDesc = Utils.castView(view, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    tvDescView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvSpecialDetail = Utils.findRequiredViewAsType(source, R.id.rv_special_detail, "field 'mRvSpecialDetail'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_asc, "field 'mTvAsc' and method 'onClick'");
    target.mTvAsc = Utils.castView(view, R.id.tv_asc, "field 'mTvAsc'", TextView.class);
    tvAscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed as SmartRefreshLayout, so the layout must use that class or a subclass under
    // smart_refresh_layout.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mIvHotWorlds = Utils.findRequiredViewAsType(source, R.id.iv_hotwords, "field 'mIvHotWorlds'", ImageView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.tv_video_num = Utils.findRequiredViewAsType(source, R.id.tv_video_num, "field 'tv_video_num'", TextView.class);
    target.iv_headbg = Utils.findRequiredViewAsType(source, R.id.iv_headbg, "field 'iv_headbg'", ImageView.class);
    target.mLlNormalList = Utils.findRequiredViewAsType(source, R.id.ll_normal_list, "field 'mLlNormalList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTimeLine = Utils.findRequiredViewAsType(source, R.id.ll_time_line, "field 'mLlTimeLine'", LinearLayout.class);
    // Checked as a RecyclerView, so the activity's declared type for mLlSpecialDetailNormal must
    // be RecyclerView or a supertype for this assignment to compile.
    target.mLlSpecialDetailNormal = Utils.findRequiredViewAsType(source, R.id.rv_special_detail_normal, "field 'mLlSpecialDetailNormal'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_bottom_back, "field 'iv_bottom_back' and method 'onClick'");
    target.iv_bottom_back = Utils.castView(view, R.id.iv_bottom_back, "field 'iv_bottom_back'", ImageView.class);
    ivBottomBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    // The label names only the method because no activity field receives this view;
    // ivNodataLeftView is its only reference here.
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    ivNodataLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SpecialVideoDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the activity's fields, so a failure partway through still leaves this binding
    // marked as unbound.
    this.target = null;

    target.mTvDesc = null;
    target.mRvSpecialDetail = null;
    target.mTvAsc = null;
    target.mSmartRefreshLayout = null;
    target.mIvHotWorlds = null;
    target.mTvIntroduction = null;
    target.tv_video_num = null;
    target.iv_headbg = null;
    target.mLlNormalList = null;
    target.iv_deepreading_share = null;
    target.mLlTimeLine = null;
    target.mLlSpecialDetailNormal = null;
    target.iv_bottom_back = null;
    target.tv_title = null;
    // tvShare is a different view from iv_deepreading_share; both route to onClick and are cleared
    // separately.
    target.tvShare = null;
    target.rl_nodata = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    tvDescView.setOnClickListener(null);
    tvDescView = null;
    // The listeners are detached in declaration order rather than bind order; each call is
    // independent, so the order does not matter.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvAscView.setOnClickListener(null);
    tvAscView = null;
    ivNodataLeftView.setOnClickListener(null);
    ivNodataLeftView = null;
    ivBottomBackView.setOnClickListener(null);
    ivBottomBackView = null;
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
  }
}
