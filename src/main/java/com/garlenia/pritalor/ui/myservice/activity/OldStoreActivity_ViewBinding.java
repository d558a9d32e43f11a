/*
 * Finds the RecyclerView and the back ImageView that OldStoreActivity uses under a root view and
 * stores them in its fields. unbind nulls those fields again, and a second call throws.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class OldStoreActivity_ViewBinding implements Unbinder {
  private OldStoreActivity target;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's layout must
   * already be set.
   */
  public OldStoreActivity_ViewBinding(OldStoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OldStoreActivity_ViewBinding(OldStoreActivity target, View source) {
    this.target = target;

    target.rv_dongchengrongmei = Utils.findRequiredViewAsType(source, R.id.rv_dongchengrongmei, "field 'rv_dongchengrongmei'", RecyclerView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
  }

  @Override
  public void unbind() {
    OldStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_dongchengrongmei = null;
    target.iv_left = null;
  }
}
