/*
 * Binds the views of an activity-details screen to the activity's fields and sends taps on three
 * of them to the activity's onClick. The one-argument constructor searches the whole window; the
 * two-argument one looks up each id under the given root, casts it to its declared type and keeps
 * the three clickable views so that unbind can detach their listeners. unbind clears the
 * activity's fields and listeners and may run once only, since a second call finds target already
 * null and throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class BaseactivityDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private BaseactivityDetailsActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the activity's own field for it is
   * cleared separately.
   */
  private View tvNowrigsterView;

  private View ivRightView;

  private View ivLeftView;

  public BaseactivityDetailsActivity_ViewBinding(BaseactivityDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseactivityDetailsActivity_ViewBinding(final BaseactivityDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if the id is missing, and the quoted description
    // names the field in that error.
    target.convenient_banner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenient_banner'", ImageView.class);
    target.tv_title_base = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tv_title_base'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_activity_name = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tv_activity_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.tv_activity_join_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_activity_join_stoptime, "field 'tv_activity_join_stoptime'", TextView.class);
    target.tv_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tv_limit_num'", TextView.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    // This view is both a field and a click target, so it is found untyped first, then cast for
    // the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_nowrigster, "field 'tv_nowrigster' and method 'onClick'");
    target.tv_nowrigster = Utils.castView(view, R.id.tv_nowrigster, "field 'tv_nowrigster'", TextView.class);
    tvNowrigsterView = view;
    // The debouncing listener drops a second tap that lands before it re-enables, so a double tap
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ly_activity_info = Utils.findRequiredViewAsType(source, R.id.ly_activity_info, "field 'ly_activity_info'", LinearLayout.class);
    // iv_right and iv_left have no field in the activity; they are bound only to route taps to
    // onClick.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BaseactivityDetailsActivity target = this.target;
    // Read into a local and null-checked first, so a second unbind fails instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenient_banner = null;
    target.tv_title_base = null;
    target.tv_desc = null;
    target.tv_activity_name = null;
    target.tv_address = null;
    target.tv_activity_time = null;
    target.tv_activity_join_stoptime = null;
    target.tv_limit_num = null;
    target.tv_join_num = null;
    target.tv_phone = null;
    target.tv_introduction = null;
    target.tv_nowrigster = null;
    target.ly_activity_info = null;

    // Listeners are removed so the views no longer hold callbacks into the activity after
    // unbinding.
    tvNowrigsterView.setOnClickListener(null);
    tvNowrigsterView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
