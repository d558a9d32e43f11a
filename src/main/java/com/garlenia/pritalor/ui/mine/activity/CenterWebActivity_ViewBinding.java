/*
 * Connects a CenterWebActivity to the views of one layout tree. The constructor finds each view
 * under a root, stores most of them in the activity's fields and wires four clickable views to the
 * activity's onClick. unbind later clears those fields and listeners. The four clickable views are
 * also kept in this object's own fields, so unbind can reach them after the activity's references
 * are gone. Bind once per view tree and unbind exactly once.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.norrovan.library.view.CustomTitlebar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds CenterWebActivity's pager, title bar, share icons and tab indicator, and sends taps on the
 * four title-bar buttons to onClick.
 */
public class CenterWebActivity_ViewBinding implements Unbinder {
  private CenterWebActivity target;

  private View ivLeftView;

  private View ivRightWebView;

  private View ivRightView;

  private View tvLeftView;

  /**
   * With no root given, lookups search the activity's whole window through its decor view, so the
   * content view must already be set or the required lookups throw.
   */
  public CenterWebActivity_ViewBinding(CenterWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CenterWebActivity_ViewBinding(final CenterWebActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_web, "field 'viewPager'", ViewPager.class);
    target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
    // The view is fetched as a plain View to attach the listener, then cast to ImageView for the
    // field; the description string names both uses in any error.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_web, "field 'iv_right_web' and method 'onClick'");
    target.iv_right_web = Utils.castView(view, R.id.iv_right_web, "field 'iv_right_web'", ImageView.class);
    ivRightWebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicatorWebView, "field 'mMagicIndicator'", MagicIndicator.class);
    // iv_left and tv_left only get a listener and no activity field, so this object holds the only
    // reference that unbind uses.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_left, "method 'onClick'");
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CenterWebActivity target = this.target;
    // target serves as the bound flag: nulling it first makes a second unbind throw instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.mCustomTitlebar = null;
    target.iv_right = null;
    target.iv_right_web = null;
    target.mMagicIndicator = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightWebView.setOnClickListener(null);
    ivRightWebView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
