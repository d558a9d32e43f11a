/*
 * Binds the phone-verification screen's views to fields of VerifyPhoneActivity and sends clicks on
 * the send-code button, the left icon and the next-step text to its one onClick method. The
 * constructor must run after the activity's layout is set, because every lookup is required and
 * fails if its id is missing. unbind then clears the five view fields, detaches all three
 * listeners, and may run only once.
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

public class VerifyPhoneActivity_ViewBinding implements Unbinder {
  private VerifyPhoneActivity target;

  private View cdbSendVerifycodeView;

  private View ivLeftView;

  private View tvNextStepView;

  public VerifyPhoneActivity_ViewBinding(VerifyPhoneActivity target) {
    // The window's decor view is used as the search root, so lookups cover the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public VerifyPhoneActivity_ViewBinding(final VerifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'etVerifycode'", EditText.class);
    // This view is stored as the mCountDown field and also gets a listener, so the plain View is
    // kept as well to detach that listener later.
    view = Utils.findRequiredView(source, R.id.cdb_send_verifycode, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.cdb_send_verifycode, "field 'mCountDown'", CountDownButton.class);
    cdbSendVerifycodeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phonetips = Utils.findRequiredViewAsType(source, R.id.tv_phonetips, "field 'tv_phonetips'", TextView.class);
    target.tv_verifycodetips = Utils.findRequiredViewAsType(source, R.id.tv_verifycodetips, "field 'tv_verifycodetips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'onClick'");
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VerifyPhoneActivity target = this.target;
    // A second unbind fails here rather than running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etVerifycode = null;
    target.mCountDown = null;
    target.tv_phonetips = null;
    target.tv_verifycodetips = null;

    // Removing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    cdbSendVerifycodeView.setOnClickListener(null);
    cdbSendVerifycodeView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
