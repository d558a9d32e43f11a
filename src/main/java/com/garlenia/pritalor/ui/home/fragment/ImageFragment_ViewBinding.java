/*
 * Butter Knife binder for ImageFragment: the constructor finds the preview layout and the large
 * image view in the inflated view and stores them in the fragment's fields, and unbind sets them
 * back to null.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.shizhefei.view.largeimage.LargeImageView;

public class ImageFragment_ViewBinding implements Unbinder {
  private ImageFragment target;

  public ImageFragment_ViewBinding(ImageFragment target, View source) {
    this.target = target;

    // The layout is bound as a plain View with no type check, while the image must be a
    // LargeImageView or the lookup throws.
    target.preview_image_layout = Utils.findRequiredView(source, R.id.preview_image_layout, "field 'preview_image_layout'");
    target.preview_image = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'preview_image'", LargeImageView.class);
  }

  @Override
  public void unbind() {
    ImageFragment target = this.target;
    // A second unbind call throws, because the target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preview_image_layout = null;
    target.preview_image = null;
  }
}
