/*
 * Connects EventdetailsActivity's annotated view fields and click handler to the views of a
 * layout. The constructor looks up each id in source; ButterKnife's Utils throws if a required
 * view is missing or of the wrong type. Taps on the register button and on both toolbar icons go
 * to target.onClick through debouncing listeners. unbind reverses this by clearing the target's
 * view fields and the listeners, and it may run only once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class EventdetailsActivity_ViewBinding implements Unbinder {
  private EventdetailsActivity target;

  /**
   * The click sources are kept so unbind can detach their listeners; iv_right and iv_left have no
   * field on the target.
   */
  private View tvNowrigsterView;

  private View ivRightView;

  private View ivLeftView;

  public EventdetailsActivity_ViewBinding(EventdetailsActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public EventdetailsActivity_ViewBinding(final EventdetailsActivity target, View source) {
    this.target = target;

    View view;
    target.convenient_banner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'convenient_banner'", ImageView.class);
    target.tv_title_base = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tv_title_base'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_activity_starttime = Utils.findRequiredViewAsType(source, R.id.tv_activity_starttime, "field 'tv_activity_starttime'", TextView.class);
    target.tv_activity_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_activity_stoptime, "field 'tv_activity_stoptime'", TextView.class);
    target.tv_activity_join_stoptime = Utils.findRequiredViewAsType(source, R.id.tv_activity_join_stoptime, "field 'tv_activity_join_stoptime'", TextView.class);
    target.tv_limit_num = Utils.findRequiredViewAsType(source, R.id.tv_limit_num, "field 'tv_limit_num'", TextView.class);
    target.tv_join_num = Utils.findRequiredViewAsType(source, R.id.tv_join_num, "field 'tv_join_num'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_introduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tv_introduction'", TextView.class);
    // tv_nowrigster is both a field and a click source, so it is found once as a plain View, cast
    // for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_nowrigster, "field 'tv_nowrigster' and method 'onClick'");
    target.tv_nowrigster = Utils.castView(view, R.id.tv_nowrigster, "field 'tv_nowrigster'", TextView.class);
    tvNowrigsterView = view;
    // A DebouncingOnClickListener ignores a click that arrives straight after another, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    EventdetailsActivity target = this.target;
    // The first call clears target, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.convenient_banner = null;
    target.tv_title_base = null;
    target.tv_address = null;
    target.tv_activity_starttime = null;
    target.tv_activity_stoptime = null;
    target.tv_activity_join_stoptime = null;
    target.tv_limit_num = null;
    target.tv_join_num = null;
    target.tv_phone = null;
    target.tv_introduction = null;
    target.tv_nowrigster = null;

    // Removing the listeners means the views no longer reference the activity through the
    // anonymous listener classes.
    tvNowrigsterView.setOnClickListener(null);
    tvNowrigsterView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
