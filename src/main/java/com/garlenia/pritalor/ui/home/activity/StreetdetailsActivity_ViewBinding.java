/*
 * Assigns five views into StreetdetailsActivity's fields and routes iv_left, which has no field,
 * to onClick through a listener the binding keeps. unbind rejects a second call, then nulls the
 * five fields and detaches that listener.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

/**
 * ButterKnife binding for StreetdetailsActivity: its five views, and iv_left clicks to onClick.
 */
public class StreetdetailsActivity_ViewBinding implements Unbinder {
  private StreetdetailsActivity target;

  /**
   * The only reference to iv_left, since the activity has no field for it; unbind needs it to
   * remove the listener.
   */
  private View viewIvLeft;

  @UiThread
  public StreetdetailsActivity_ViewBinding(StreetdetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StreetdetailsActivity_ViewBinding(final StreetdetailsActivity target, View source) {
    this.target = target;

    View view;
    target.convenient_banner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenient_banner'", ImageView.class);
    target.tv_title_base = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tv_title_base'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_station_title = Utils.findRequiredViewAsType(source, R.id.tv_station_title, "field 'tv_station_title'", TextView.class);
    target.rv_station = Utils.findRequiredViewAsType(source, R.id.rv_station, "field 'rv_station'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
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
    StreetdetailsActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenient_banner = null;
    target.tv_title_base = null;
    target.tv_desc = null;
    target.tv_station_title = null;
    target.rv_station = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
