/*
 * Connects RecommendShareActivity to its layout. The constructor finds seven required views under
 * the source view, stores the back button in iv_finish, and gives each view a click listener that
 * calls the activity's onClick. Each view is kept in a field so unbind can remove its listener.
 * unbind works once: it nulls target and throws on a second call.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class RecommendShareActivity_ViewBinding implements Unbinder {
  private RecommendShareActivity target;

  private View sinaView;

  private View wechatView;

  private View messageView;

  private View finishView;

  private View qqView;

  private View wechatCircleView;

  private View linkView;

  /**
   * Uses the window's decor view as the root, so lookups search all content the activity has set;
   * the layout must be inflated before this runs.
   */
  public RecommendShareActivity_ViewBinding(RecommendShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendShareActivity_ViewBinding(final RecommendShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field or method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_finish, "field 'iv_finish' and method 'onClick'");
    target.iv_finish = Utils.castView(view, R.id.iv_finish, "field 'iv_finish'", ImageView.class);
    finishView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap starts one share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "method 'onClick'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_sina, "method 'onClick'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'onClick'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat_circle, "method 'onClick'");
    wechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_message, "method 'onClick'");
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_link, "method 'onClick'");
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RecommendShareActivity target = this.target;
    // Reading target first and nulling it before the rest makes a second unbind fail at once,
    // before it calls setOnClickListener on fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field and every listener so neither the views nor the listeners keep the activity
    // reachable.
    target.iv_finish = null;

    finishView.setOnClickListener(null);
    finishView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    wechatCircleView.setOnClickListener(null);
    wechatCircleView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    linkView.setOnClickListener(null);
    linkView = null;
  }
}
