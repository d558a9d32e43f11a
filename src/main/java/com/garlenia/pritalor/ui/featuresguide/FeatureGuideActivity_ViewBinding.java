/*
 * Binds and releases the guide activity's ViewPager field. Construction looks up R.id.viewPager in
 * the given root view, which is the window's decor view by default, and fails if it is missing or
 * of another type; unbind sets the field back to null.
 */
package com.garlenia.pritalor.ui.featuresguide;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class FeatureGuideActivity_ViewBinding implements Unbinder {
  private FeatureGuideActivity target;

  public FeatureGuideActivity_ViewBinding(FeatureGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeatureGuideActivity_ViewBinding(FeatureGuideActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FeatureGuideActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
  }
}
