/*
 * Attaches a debounced click listener to the iv_left view under the given root, passes its clicks
 * to PremissIntrdouceActivity.onClick, and removes the listener in unbind. The one-argument
 * constructor searches the activity's decor view, and findRequiredView throws if iv_left is
 * absent. No fields of the activity are bound, so unbind only clears the stored target and
 * listener view.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class PremissIntrdouceActivity_ViewBinding implements Unbinder {
  private PremissIntrdouceActivity target;

  private View ivLeftView;

  public PremissIntrdouceActivity_ViewBinding(PremissIntrdouceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PremissIntrdouceActivity_ViewBinding(final PremissIntrdouceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PremissIntrdouceActivity target = this.target;
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
