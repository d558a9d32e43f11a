/*
 * Binds LoginActivity's phone, code, login-button and countdown-button fields, routes clicks from
 * six views to its onClick, and releases all of this in unbind. The one-argument constructor
 * searches the window's decor view. The stored view references exist so that unbind can remove
 * each listener.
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

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View cdbSendVerifycodeView;

  private View tvPwdloginView;

  private View ivLeftView;

  private View ivWeiboLoginView;

  private View ivWechatLoginView;

  private View ivQqLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.etVerifycode = Utils.findRequiredViewAsType(source, R.id.et_verifycode, "field 'etVerifycode'", EditText.class);
    // The send-code view is looked up once and used twice: it is cast to CountDownButton for
    // mCountDown and also given the click listener.
    view = Utils.findRequiredView(source, R.id.cdb_send_verifycode, "field 'mCountDown' and method 'onClick'");
    target.mCountDown = Utils.castView(view, R.id.cdb_send_verifycode, "field 'mCountDown'", CountDownButton.class);
    cdbSendVerifycodeView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks and then calls target.onClick
    // with the clicked view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The other five views get no fields in the activity. Only their click listeners are bound,
    // and each one feeds the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_pwdlogin, "method 'onClick'");
    tvPwdloginView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_weibo_login, "method 'onClick'");
    ivWeiboLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "method 'onClick'");
    ivWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Since target is cleared before anything is released, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing every listener means the views and the activity no longer
    // reference each other through this binding.
    target.etPhone = null;
    target.tv_login = null;
    target.etVerifycode = null;
    target.mCountDown = null;

    cdbSendVerifycodeView.setOnClickListener(null);
    cdbSendVerifycodeView = null;
    tvPwdloginView.setOnClickListener(null);
    tvPwdloginView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivWeiboLoginView.setOnClickListener(null);
    ivWeiboLoginView = null;
    ivWechatLoginView.setOnClickListener(null);
    ivWechatLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
  }
}
