/*
 * Connects AllPopularColumnActivity's annotated fields and click handler to its layout. The
 * constructor looks up each view by id and stores it in the activity's fields. It also gives the
 * three clickable views a debouncing listener that forwards to the activity's onClick. unbind
 * reverses this by nulling the fields and detaching the listeners.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class AllPopularColumnActivity_ViewBinding implements Unbinder {
  private AllPopularColumnActivity target;

  private View tvRightView;
  private View tvCommitView;
  private View ivLeftView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public AllPopularColumnActivity_ViewBinding(AllPopularColumnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllPopularColumnActivity_ViewBinding(final AllPopularColumnActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or has the wrong type; the quoted string
    // names the field in that error.
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpNewsitem = Utils.findRequiredViewAsType(source, R.id.vp_newsitem, "field 'vpNewsitem'", ViewPager.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_left has no field, only the click binding, so its view is kept solely to clear the
    // listener in unbind.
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
    AllPopularColumnActivity target = this.target;
    // A second call throws because target was already cleared, so the bindings are released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vpNewsitem = null;
    target.appbar = null;
    target.tvRight = null;
    target.tvCommit = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
