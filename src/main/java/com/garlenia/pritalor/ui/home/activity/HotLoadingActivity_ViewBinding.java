/*
 * Binds the loading activity's animation image and attaches a debounced click listener on the root
 * layout that forwards to the activity's onClick; unbind clears both, and a second unbind throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class HotLoadingActivity_ViewBinding implements Unbinder {
  private HotLoadingActivity target;

  /**
   * Kept so unbind can remove the root's listener.
   */
  private View view7f090310;

  public HotLoadingActivity_ViewBinding(HotLoadingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotLoadingActivity_ViewBinding(final HotLoadingActivity target, View source) {
    this.target = target;

    View view;
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_root, "method 'onClick'");
    view7f090310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HotLoadingActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_loading = null;

    view7f090310.setOnClickListener(null);
    view7f090310 = null;
  }
}
