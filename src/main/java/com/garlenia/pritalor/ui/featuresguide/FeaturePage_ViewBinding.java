package com.garlenia.pritalor.ui.featuresguide;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.BaseTextView;

/**
 * Binds the views FeaturePage declares. ButterKnife finds this class for FeaturePage1 and
 * FeaturePage2 too, since it walks up to the superclass when a subclass has no binding of its own.
 */
public class FeaturePage_ViewBinding implements Unbinder {
  private FeaturePage target;

  @UiThread
  public FeaturePage_ViewBinding(FeaturePage target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.tryIt = Utils.findRequiredViewAsType(source, R.id.tryIt, "field 'tryIt'", BaseTextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ImageView.class);
    target.iv_point = Utils.findRequiredViewAsType(source, R.id.iv_point, "field 'iv_point'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeaturePage target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tryIt = null;
    target.container = null;
    target.iv_point = null;
  }
}
