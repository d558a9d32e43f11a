/*
 * Connects a CenterFragment to its inflated layout. The constructor finds each required view by
 * id, stores it in the fragment's fields, and attaches debouncing click listeners to four views
 * that all call CenterFragment.onClick. The clickable views are also kept here so unbind can
 * detach their listeners. unbind clears the fragment's fields and may run only once; a second call
 * throws IllegalStateException.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CenterFragment_ViewBinding implements Unbinder {
  private CenterFragment target;

  private View ivRightClickView;
  private View ivRightWebClickView;
  private View ivLeftClickView;
  private View tvLeftClickView;
  @UiThread
  public CenterFragment_ViewBinding(CenterFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and its message names
    // the field involved.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicatorWebView, "field 'mMagicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_web, "field 'viewPager'", ViewPager.class);
    target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
    View view;
    // iv_right is both a field and a click source, so it is found as a plain View, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightClickView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so one double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_web, "field 'iv_right_web' and method 'onClick'");
    target.iv_right_web = Utils.castView(view, R.id.iv_right_web, "field 'iv_right_web'", ImageView.class);
    ivRightWebClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left and tv_left have no fields in the fragment. They are bound only as click sources for
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    tvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CenterFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.viewPager = null;
    target.mCustomTitlebar = null;
    target.iv_right = null;
    target.iv_right_web = null;

    // Removing the listeners stops the views from holding callbacks that reach the now-unbound
    // fragment.
    ivRightClickView.setOnClickListener(null);
    ivRightClickView = null;
    ivRightWebClickView.setOnClickListener(null);
    ivRightWebClickView = null;
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvLeftClickView.setOnClickListener(null);
    tvLeftClickView = null;
  }
}
