/*
 * Looks up the subscriptions activity's grid and refresh layout in a root view and attaches a
 * debounced listener on the back icon that forwards to the activity's onClick. The one-argument
 * constructor searches the decor view. unbind nulls both fields and removes the listener, and it
 * throws if it is called twice.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySubscriptionsActivity_ViewBinding implements Unbinder {
  private MySubscriptionsActivity target;

  /**
   * Kept only so unbind can detach the back icon's listener; the activity has no field for it.
   */
  private View view7f090220;

  public MySubscriptionsActivity_ViewBinding(MySubscriptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySubscriptionsActivity_ViewBinding(final MySubscriptionsActivity target, View source) {
    this.target = target;

    View view;
    target.rvMysubscriptions = Utils.findRequiredViewAsType(source, R.id.rv_mysubscriptions, "field 'rvMysubscriptions'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySubscriptionsActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMysubscriptions = null;
    target.mSrlRefresh = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
