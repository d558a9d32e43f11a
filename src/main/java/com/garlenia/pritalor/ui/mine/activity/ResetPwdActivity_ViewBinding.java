package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.PasswordEditText;

/**
 * Binds ResetPwdActivity's two password fields and their clear icons, and sends taps on back,
 * finish and both clear icons to onClick.
 */
public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  private View ivLeftView;

  private View tvFinishView;

  private View ivClosePwdView;

  private View ivCloseRepwdView;

  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etRePwd = Utils.findRequiredViewAsType(source, R.id.et_login_repwd, "field 'etRePwd'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close_pwd, "field 'iv_close_pwd' and method 'onClick'");
    target.iv_close_pwd = Utils.castView(view, R.id.iv_close_pwd, "field 'iv_close_pwd'", ImageView.class);
    ivClosePwdView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_repwd, "field 'iv_close_repwd' and method 'onClick'");
    target.iv_close_repwd = Utils.castView(view, R.id.iv_close_repwd, "field 'iv_close_repwd'", ImageView.class);
    ivCloseRepwdView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ResetPwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etRePwd = null;
    target.iv_close_pwd = null;
    target.iv_close_repwd = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    ivClosePwdView.setOnClickListener(null);
    ivClosePwdView = null;
    ivCloseRepwdView.setOnClickListener(null);
    ivCloseRepwdView = null;
  }
}
