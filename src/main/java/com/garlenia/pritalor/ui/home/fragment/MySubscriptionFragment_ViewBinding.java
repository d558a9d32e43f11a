/*
 * Assigns MySubscriptionFragment's grid and refresh layout fields from views looked up by id under
 * a root view, and nulls both on unbind. A missing id or a view of the wrong type fails the lookup
 * at once. unbind throws if it is called twice, because the first call drops the target.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MySubscriptionFragment_ViewBinding implements Unbinder {
  private MySubscriptionFragment target;

  @UiThread
  public MySubscriptionFragment_ViewBinding(MySubscriptionFragment target, View source) {
    this.target = target;

    target.rvMysubscriptions = Utils.findRequiredViewAsType(source, R.id.rv_my_subscription, "field 'rvMysubscriptions'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MySubscriptionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMysubscriptions = null;
    target.mSrlRefresh = null;
  }
}
