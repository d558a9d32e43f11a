/*
 * Binds the views of MySubscriptionsNewActivity's layout to the activity's fields and sends clicks
 * on the iv_left image to the activity's onClick. The constructors fill three fields and attach
 * one listener. unbind later clears those fields and detaches the listener, and it may run only
 * once per binding.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MySubscriptionsNewActivity_ViewBinding implements Unbinder {
  private MySubscriptionsNewActivity target;

  /**
   * Holds the iv_left view only so that unbind can remove the click listener attached in the
   * constructor.
   */
  private View view7f090220;

  @UiThread
  public MySubscriptionsNewActivity_ViewBinding(MySubscriptionsNewActivity target) {
    // Lookups start from the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscriptionsNewActivity_ViewBinding(final MySubscriptionsNewActivity target,
      View source) {
    this.target = target;

    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vp_dch = Utils.findRequiredViewAsType(source, R.id.vp_dch, "field 'vp_dch'", ViewPager.class);
    // findRequiredView throws if iv_left is absent, and the description string goes into that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f090220 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap reaches onClick only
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
    MySubscriptionsNewActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vp_dch = null;
    target.iv_left = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
