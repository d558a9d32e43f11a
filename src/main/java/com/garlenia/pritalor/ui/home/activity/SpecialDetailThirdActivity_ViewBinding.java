/*
 * Uses the same lookup-and-clear shape for fourteen bound views, among them a MagicIndicator and
 * the app's own PritalorNestedScrollView, each checked against its declared class at bind time.
 * iv_left, iv_right and iv_deepreading_share are found with findRequiredView, cast into their
 * fields and given a listener that calls target.onClick. The binding holds its own copy of those
 * three views. unbind resets all fourteen activity fields, then detaches and drops the three
 * listeners.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.PritalorNestedScrollView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds SpecialDetailThirdActivity's header, lists and state views, and sends taps on back and the
 * two share buttons to onClick.
 */
public class SpecialDetailThirdActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects a repeated call.
   */
  private SpecialDetailThirdActivity target;

  private View ivLeftView;

  private View ivRightView;

  private View ivDeepreadingShareView;

  public SpecialDetailThirdActivity_ViewBinding(SpecialDetailThirdActivity target) {
    // Binds against the decor view, so this constructor works only once the activity's content
    // view is in place; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SpecialDetailThirdActivity_ViewBinding(final SpecialDetailThirdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.rv_special_new = Utils.findRequiredViewAsType(source, R.id.rv_special_new, "field 'rv_special_new'", RecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    // The cast target is the app's own scroll view class, so a layout that puts a plain
    // NestedScrollView under this id fails here.
    target.mPritalorNestedScrollView = Utils.findRequiredViewAsType(source, R.id.mPritalorNestedScrollView, "field 'mPritalorNestedScrollView'", PritalorNestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_header = Utils.findRequiredViewAsType(source, R.id.ly_header, "field 'ly_header'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // The order of lookups carries no meaning; each call searches the whole tree under source on
    // its own.
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_rootview = Utils.findRequiredViewAsType(source, R.id.rl_rootview, "field 'rl_rootview'", RelativeLayout.class);
    // view_line is kept as a plain View, so no type is checked for it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.ly_data_err = Utils.findRequiredViewAsType(source, R.id.ly_data_err, "field 'ly_data_err'", LinearLayout.class);
    target.ly_data_neterr = Utils.findRequiredViewAsType(source, R.id.ly_data_neterr, "field 'ly_data_neterr'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SpecialDetailThirdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field resets follow the bind order. Any field added to the constructor needs a matching
    // reset here, or the activity keeps the old view after unbind.
    target.rv_special_new = null;
    target.mMagicIndicator = null;
    target.mPritalorNestedScrollView = null;
    target.iv_left = null;
    target.iv_right = null;
    target.ly_header = null;
    target.tv_title = null;
    target.iv_deepreading_share = null;
    target.rl_rootview = null;
    target.view_line = null;
    target.rl_title = null;
    target.rl_nodata = null;
    target.ly_data_err = null;
    target.ly_data_neterr = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    // Uses the binding's own references because the activity's iv_left and iv_right fields were
    // nulled just above.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
  }
}
