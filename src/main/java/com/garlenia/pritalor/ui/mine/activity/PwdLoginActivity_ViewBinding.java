/*
 * Binds PwdLoginActivity's input fields, hint labels, checkbox, tip text, platform label and
 * password toggle from a root view. It routes clicks on four views to the activity's single
 * onClick, which switches on the view id. Each clicked view is kept in a field so unbind can
 * remove its listener. unbind also nulls every bound field and may run only once.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.AutoLinkStyleTextView;
import com.garlenia.pritalor.widget.PasswordEditText;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  /**
   * One field for each view that gets a click listener below, kept only for unbind.
   */
  private View view7f0901ed;

  private View view7f0902e6;

  private View view7f0905c7;

  private View view7f090220;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the type differs, so the care and standard
    // layouts returned by getContentViewId must both contain every id bound here.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tv_login = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tv_login'", TextView.class);
    target.tv_phonetips = Utils.findRequiredViewAsType(source, R.id.tv_phonetips, "field 'tv_phonetips'", TextView.class);
    target.tv_pwdtips = Utils.findRequiredViewAsType(source, R.id.tv_pwdtips, "field 'tv_pwdtips'", TextView.class);
    target.appCheckBox = Utils.findRequiredViewAsType(source, R.id.appCheckBox, "field 'appCheckBox'", AppCompatCheckBox.class);
    target.tvCheckBoxTip = Utils.findRequiredViewAsType(source, R.id.tv_checkBoxTip, "field 'tvCheckBoxTip'", AutoLinkStyleTextView.class);
    target.tv_bj_platform = Utils.findRequiredViewAsType(source, R.id.tv_bj_platform, "field 'tv_bj_platform'", TextView.class);
    // iv_close_pwd is both a field and a click target. It is looked up once, then castView checks
    // that it is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.iv_close_pwd, "field 'iv_close_pwd' and method 'onClick'");
    target.iv_close_pwd = Utils.castView(view, R.id.iv_close_pwd, "field 'iv_close_pwd'", ImageView.class);
    view7f0901ed = view;
    // The debouncing listener ignores a click that arrives right after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ly_gotoregister, tv_forgetpwd and iv_left are click targets only and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ly_gotoregister, "method 'onClick'");
    view7f0902e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onClick'");
    view7f0905c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity can no longer reach any of these views.
    target.etPwd = null;
    target.etPhone = null;
    target.tv_login = null;
    target.tv_phonetips = null;
    target.tv_pwdtips = null;
    target.appCheckBox = null;
    target.tvCheckBoxTip = null;
    target.tv_bj_platform = null;
    target.iv_close_pwd = null;

    // Removing the listeners stops these views from calling back into the released activity.
    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
    view7f0902e6.setOnClickListener(null);
    view7f0902e6 = null;
    view7f0905c7.setOnClickListener(null);
    view7f0905c7 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
  }
}
