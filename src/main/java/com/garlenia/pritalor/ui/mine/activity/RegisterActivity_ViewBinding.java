/*
 * Connects RegisterActivity to its layout. The constructor finds each required view under the
 * given root, casts it into the activity's field, and gives six clickable views a listener that
 * forwards to the activity's single onClick. unbind reverses this: it nulls the activity fields,
 * removes the listeners and drops its own references, and it may run only once. The activity's
 * content view must already be set, because the one-argument constructor searches the window's
 * decor view.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.AutoLinkStyleTextView;
import com.garlenia.pritalor.widget.CountDownButton;
import com.garlenia.pritalor.widget.PasswordEditText;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind, so a second unbind call finds null and throws.
   */
  private RegisterActivity target;

  /**
   * These references are kept only so unbind can remove their listeners; there is one for each of
   * the six views given a listener below.
   */
  private View view7f0900c1;

  private View view7f090683;

  private View view7f090682;

  private View view7f0901ed;

  private View view7f0905cc;

  private View view7f090220;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another class; the
    // description string names the field in that error.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'etVerifycode'", EditText.class);
    target.tv_phonetips = Utils.findRequiredViewAsType(source, R.id.tv_phonetips, "field 'tv_phonetips'", TextView.class);
    target.tv_verifycodetips = Utils.findRequiredViewAsType(source, R.id.tv_verifycodetips, "field 'tv_verifycodetips'", TextView.class);
    target.tv_pwdtips = Utils.findRequiredViewAsType(source, R.id.tv_pwdtips, "field 'tv_pwdtips'", TextView.class);
    target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind and then given a listener.
    view = Utils.findRequiredView(source, R.id.cdb_send_verifycode, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.cdb_send_verifycode, "field 'mCountDown'", CountDownButton.class);
    view7f0900c1 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous one
    // has been handled on the main thread, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_protocol, "field 'tv_user_protocol' and method 'onClick'");
    target.tv_user_protocol = Utils.castView(view, R.id.tv_user_protocol, "field 'tv_user_protocol'", TextView.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_privacy, "field 'tv_user_privacy' and method 'onClick'");
    target.tv_user_privacy = Utils.castView(view, R.id.tv_user_privacy, "field 'tv_user_privacy'", TextView.class);
    view7f090682 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.appCheckBox = Utils.findRequiredViewAsType(source, R.id.appCheckBox, "field 'appCheckBox'", AppCompatCheckBox.class);
    target.tvCheckBoxTip = Utils.findRequiredViewAsType(source, R.id.tv_checkBoxTip, "field 'tvCheckBoxTip'", AutoLinkStyleTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close_pwd, "field 'iv_close_pwd' and method 'onClick'");
    target.iv_close_pwd = Utils.castView(view, R.id.iv_close_pwd, "field 'iv_close_pwd'", ImageView.class);
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_gotologin and iv_left have no field in the activity, so they are only found, remembered
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_gotologin, "method 'onClick'");
    view7f0905cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The target is cleared before the fields are nulled, so any later unbind call fails on this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etPhone = null;
    target.etVerifycode = null;
    target.tv_phonetips = null;
    target.tv_verifycodetips = null;
    target.tv_pwdtips = null;
    target.tv_register = null;
    target.mCountDown = null;
    target.tv_user_protocol = null;
    target.tv_user_privacy = null;
    target.appCheckBox = null;
    target.tvCheckBoxTip = null;
    target.iv_close_pwd = null;

    // Removing each listener stops later clicks from reaching the released activity; the stored
    // reference is then dropped.
    view7f0900c1.setOnClickListener(null);
    view7f0900c1 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f090682.setOnClickListener(null);
    view7f090682 = null;
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0905cc.setOnClickListener(null);
    view7f0905cc = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
