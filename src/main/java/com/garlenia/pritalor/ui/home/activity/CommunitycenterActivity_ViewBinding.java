/*
 * Generated Butter Knife binding that looks up the activity's views, stores them in its fields and
 * wires the two title-bar icons to its onClick. The constructor must run before the fields are
 * used. It finds the indicator and pager, casts iv_right to ImageView, and attaches debouncing
 * listeners to both icons. unbind reverses all of this, and it may be called only once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CommunitycenterActivity_ViewBinding implements Unbinder {
  private CommunitycenterActivity target;

  private View iv_right;

  private View iv_left;

  public CommunitycenterActivity_ViewBinding(CommunitycenterActivity target) {
    // With no source view given, views are searched in the window's decor view, so this only works
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CommunitycenterActivity_ViewBinding(final CommunitycenterActivity target, View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpNewsitem = Utils.findRequiredViewAsType(source, R.id.vp_newsitem, "field 'vpNewsitem'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // The raw View is kept here so unbind can detach its listener after the target's field is
    // nulled.
    iv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left gets only a click listener and no field on the target, so it is kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    iv_left = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunitycenterActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vpNewsitem = null;
    target.iv_right = null;

    iv_right.setOnClickListener(null);
    iv_right = null;
    iv_left.setOnClickListener(null);
    iv_left = null;
  }
}
