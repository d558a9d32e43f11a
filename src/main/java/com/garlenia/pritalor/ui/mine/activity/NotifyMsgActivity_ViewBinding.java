/*
 * Connects NotifyMsgActivity's annotated view fields and its back-button handler to views found
 * under a given root, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as that root. Each lookup uses findRequiredViewAsType or findRequiredView,
 * so a missing id or a wrong view type fails during construction with a message naming the field
 * or method. The back icon's DebouncingOnClickListener passes clicks on to target.onClick.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class NotifyMsgActivity_ViewBinding implements Unbinder {
  private NotifyMsgActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View ivLeftView;

  public NotifyMsgActivity_ViewBinding(NotifyMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NotifyMsgActivity_ViewBinding(final NotifyMsgActivity target, View source) {
    this.target = target;

    target.rvLikelist = Utils.findRequiredViewAsType(source, R.id.rv_likelist, "field 'rvLikelist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.tv_read_allmsg = Utils.findRequiredViewAsType(source, R.id.tv_read_allmsg, "field 'tv_read_allmsg'", TextView.class);
    target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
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
    NotifyMsgActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's bound fields are set to null here, which is why the activity null-checks
    // mSrlRefresh in its callbacks.
    target.rvLikelist = null;
    target.mSrlRefresh = null;
    target.tv_read_allmsg = null;
    target.mCustomTitlebar = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
