/*
 * Looks up each BindPhoneActivity view by id inside a root view and assigns it to the matching
 * activity field. It also attaches debounced click listeners that forward to the activity's single
 * onClick. The one-argument constructor uses the window's decor view as that root. ButterKnife's
 * required lookups throw if an id is missing. The three clicked views are kept in fields so unbind
 * can detach their listeners; unbind also nulls the activity fields.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.CountDownButton;

public class BindPhoneActivity_ViewBinding implements Unbinder {
  private BindPhoneActivity target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  private View view7f0900c1;

  private View view7f090220;

  private View view7f090608;

  public BindPhoneActivity_ViewBinding(BindPhoneActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public BindPhoneActivity_ViewBinding(final BindPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'etVerifycode'", EditText.class);
    // The send-code button is both a field and a click source, so it is looked up once and then
    // cast to CountDownButton.
    view = Utils.findRequiredView(source, R.id.cdb_send_verifycode, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.cdb_send_verifycode, "field 'mCountDown'", CountDownButton.class);
    view7f0900c1 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phonetips = Utils.findRequiredViewAsType(source, R.id.tv_phonetips, "field 'tv_phonetips'", TextView.class);
    target.tv_verifycodetips = Utils.findRequiredViewAsType(source, R.id.tv_verifycodetips, "field 'tv_verifycodetips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    view7f090608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneActivity target = this.target;
    // Calling unbind a second time fails, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifycode = null;
    target.mCountDown = null;
    target.tv_phonetips = null;
    target.tv_verifycodetips = null;

    // Detaching the listeners drops their references to the activity.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
  }
}
