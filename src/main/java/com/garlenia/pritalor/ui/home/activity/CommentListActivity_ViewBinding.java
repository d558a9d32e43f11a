/*
 * Binds the comment list activity's refresh layout and list, and routes taps on the back and
 * write-comment views to its one onClick; unbind reverses this and may run only once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  private View viewIvLeft;

  private View viewTvComment;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    // The decor view is used as root, so views anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(final CommentListActivity target, View source) {
    this.target = target;

    View view;
    // A lookup throws if its view is absent or of another type, and names the quoted field in the
    // message.
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.rvCommentNew = Utils.findRequiredViewAsType(source, R.id.rv_commentlist_new, "field 'rvCommentNew'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onClick'");
    viewTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrlRefresh = null;
    target.rvCommentNew = null;

    // Listeners are removed before the references are dropped, so the views stop reaching the
    // activity through the listener classes.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvComment.setOnClickListener(null);
    viewTvComment = null;
  }
}
