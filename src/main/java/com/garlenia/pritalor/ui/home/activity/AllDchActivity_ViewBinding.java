/*
 * Wires AllDchActivity's views. Construction looks up the list and the refresh layout by id in the
 * given root, which is the window's decor view by default, and routes taps on iv_left to the
 * activity's onClick. unbind nulls the fields and removes the click listener; a second call throws
 * because target is already null.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllDchActivity_ViewBinding implements Unbinder {
  private AllDchActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View ivLeftView;

  public AllDchActivity_ViewBinding(AllDchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllDchActivity_ViewBinding(final AllDchActivity target, View source) {
    this.target = target;

    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's reset has run
    // on the main thread, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllDchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNewslist = null;
    target.mSrlRefresh = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
