/*
 * Connects DeepReadingShareActivity to its layout. It looks up the image view and the ScaleLayout
 * into the activity's fields, and routes clicks on the image, the two share buttons and the root
 * view to the activity's onClick. The four clickable views are kept in fields so unbind can later
 * remove their listeners and clear the activity's fields.
 */
package com.garlenia.pritalor.ui.deepreading.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.ScaleLayout;

public class DeepReadingShareActivity_ViewBinding implements Unbinder {
  private DeepReadingShareActivity target;

  private View view7f09021a;

  private View view7f09025b;

  private View view7f090255;

  private View view7f090415;

  public DeepReadingShareActivity_ViewBinding(DeepReadingShareActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeepReadingShareActivity_ViewBinding(final DeepReadingShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in the error message.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'iv_img' and method 'onClick'");
    target.iv_img = Utils.castView(view, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view7f09021a = view;
    // The debouncing listener ignores a second click that arrives before the first is handled, so
    // a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ScaleLayout is only bound to its field and gets no click listener.
    target.sl_layout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'sl_layout'", ScaleLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'onClick'");
    view7f09025b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_circleoffriends, "method 'onClick'");
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_root, "method 'onClick'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeepReadingShareActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img = null;
    target.sl_layout = null;

    // Removing the listeners keeps the views from holding the activity through them after
    // unbinding.
    view7f09021a.setOnClickListener(null);
    view7f09021a = null;
    view7f09025b.setOnClickListener(null);
    view7f09025b = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
  }
}
