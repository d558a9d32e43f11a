/*
 * Wires the views of a CivilizedpracticeActivity to its fields and its click handler, and undoes
 * that wiring later. The constructor looks each view up under a root view, assigns nine fields on
 * the target, and gives five clickable views debounced listeners that all forward to the target's
 * single onClick. unbind may run at most once after construction; it nulls the target's fields,
 * detaches the five listeners and drops this object's own references.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.DongchengBanner;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CivilizedpracticeActivity_ViewBinding implements Unbinder {
  private CivilizedpracticeActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners set on them; each is null
   * after unbind.
   */
  private View viewIvLeft;

  private View viewLyTab1;

  private View viewLyTab2;

  private View viewLyTab3;

  private View viewLyTab4;

  public CivilizedpracticeActivity_ViewBinding(CivilizedpracticeActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so views anywhere in
    // the activity's content are found.
    this(target, target.getWindow().getDecorView());
  }

  public CivilizedpracticeActivity_ViewBinding(final CivilizedpracticeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, if the ID is missing under source or
    // the view has another type, so a layout change fails at bind time rather than as a later
    // null.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'mBanner'", DongchengBanner.class);
    target.sl_banner = Utils.findRequiredViewAsType(source, R.id.sl_banner, "field 'sl_banner'", ScaleLayout.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.ic_civi_tab1 = Utils.findRequiredViewAsType(source, R.id.ic_civi_tab1, "field 'ic_civi_tab1'", ImageView.class);
    target.ic_civi_tab2 = Utils.findRequiredViewAsType(source, R.id.ic_civi_tab2, "field 'ic_civi_tab2'", ImageView.class);
    target.ic_civi_tab3 = Utils.findRequiredViewAsType(source, R.id.ic_civi_tab3, "field 'ic_civi_tab3'", ImageView.class);
    target.ic_civi_tab4 = Utils.findRequiredViewAsType(source, R.id.ic_civi_tab4, "field 'ic_civi_tab4'", ImageView.class);
    target.custom_titlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'custom_titlebar'", CustomTitlebar.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener drops extra taps that arrive in quick succession, so one tap reaches
    // onClick once; onClick tells the five views apart by their ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tab1, "method 'onClick'");
    viewLyTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tab2, "method 'onClick'");
    viewLyTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tab3, "method 'onClick'");
    viewLyTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_tab4, "method 'onClick'");
    viewLyTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CivilizedpracticeActivity target = this.target;
    // Clearing target first makes a second unbind fail fast here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.sl_banner = null;
    target.rvNewslist = null;
    target.mSrlRefresh = null;
    target.ic_civi_tab1 = null;
    target.ic_civi_tab2 = null;
    target.ic_civi_tab3 = null;
    target.ic_civi_tab4 = null;
    target.custom_titlebar = null;

    // Detaching the listeners stops the anonymous classes, which hold the target, from keeping the
    // activity reachable through the views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLyTab1.setOnClickListener(null);
    viewLyTab1 = null;
    viewLyTab2.setOnClickListener(null);
    viewLyTab2 = null;
    viewLyTab3.setOnClickListener(null);
    viewLyTab3 = null;
    viewLyTab4.setOnClickListener(null);
    viewLyTab4 = null;
  }
}
