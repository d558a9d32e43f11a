/*
 * Binds MyregistrationActivity's indicator, pager and two count text views to its fields, and
 * sends clicks on iv_left to the activity's onClick. iv_left itself is not stored on the activity.
 * The binding keeps it only to detach the listener when unbind runs, and unbind may run only once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyregistrationActivity_ViewBinding implements Unbinder {
  private MyregistrationActivity target;

  /**
   * Needed because iv_left has no field on the activity; without this reference unbind could not
   * remove the click listener.
   */
  private View view7f090220;

  @UiThread
  public MyregistrationActivity_ViewBinding(MyregistrationActivity target) {
    // Lookups start from the window's decor view, so setContentView must have run before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyregistrationActivity_ViewBinding(final MyregistrationActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpNewsitem = Utils.findRequiredViewAsType(source, R.id.vp_newsitem, "field 'vpNewsitem'", ViewPager.class);
    target.tv_place_count = Utils.findRequiredViewAsType(source, R.id.tv_place_count, "field 'tv_place_count'", TextView.class);
    target.tv_base_count = Utils.findRequiredViewAsType(source, R.id.tv_base_count, "field 'tv_base_count'", TextView.class);
    // The view is looked up only for its click handler, so the error description names just the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls finish only
    // once.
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
    MyregistrationActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vpNewsitem = null;
    target.tv_place_count = null;
    target.tv_base_count = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
