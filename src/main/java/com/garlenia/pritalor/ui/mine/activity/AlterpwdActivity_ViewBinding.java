/*
 * Connects AlterpwdActivity's three password inputs, title bar and three eye icons to its fields.
 * Clicks on the eye icons, back arrow and finish action go to its onClick. Each clickable view is
 * kept in a private field so unbind can remove its listener. unbind also clears the seven activity
 * fields and works only once.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.PasswordEditText;

public class AlterpwdActivity_ViewBinding implements Unbinder {
  private AlterpwdActivity target;

  private View ivCloseOldpwdView;

  private View ivClosePwdView;

  private View ivCloseRepwdView;

  private View ivLeftView;

  private View tvFinishView;

  /**
   * Uses the decor view as the search root, so the content view must be set before this runs.
   */
  public AlterpwdActivity_ViewBinding(AlterpwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterpwdActivity_ViewBinding(final AlterpwdActivity target, View source) {
    this.target = target;

    View view;
    // The inputs and title bar are bound as fields only; findRequiredViewAsType throws if the id
    // is missing or the view is not of the given type.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etRePwd = Utils.findRequiredViewAsType(source, R.id.et_login_repwd, "field 'etRePwd'", PasswordEditText.class);
    target.et_login_oldpwd = Utils.findRequiredViewAsType(source, R.id.et_login_oldpwd, "field 'et_login_oldpwd'", PasswordEditText.class);
    target.mCustomTitlebar = Utils.findRequiredViewAsType(source, R.id.custom_titlebar, "field 'mCustomTitlebar'", CustomTitlebar.class);
    // The eye icons are both fields and click targets, since onClick changes their image and
    // description.
    view = Utils.findRequiredView(source, R.id.iv_close_oldpwd, "field 'iv_close_oldpwd' and method 'onClick'");
    target.iv_close_oldpwd = Utils.castView(view, R.id.iv_close_oldpwd, "field 'iv_close_oldpwd'", ImageView.class);
    ivCloseOldpwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_pwd, "field 'iv_close_pwd' and method 'onClick'");
    target.iv_close_pwd = Utils.castView(view, R.id.iv_close_pwd, "field 'iv_close_pwd'", ImageView.class);
    ivClosePwdView = view;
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
    // The back arrow and finish action have listeners but no field; onClick tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    // All five listeners forward to one onClick, and the debouncing wrapper drops a second tap
    // that arrives before it re-enables.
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
    // Clearing target first makes a second unbind throw.
    AlterpwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etRePwd = null;
    target.et_login_oldpwd = null;
    target.mCustomTitlebar = null;
    target.iv_close_oldpwd = null;
    target.iv_close_pwd = null;
    target.iv_close_repwd = null;

    // Removing each listener breaks the link from the view back to the activity that each listener
    // holds.
    ivCloseOldpwdView.setOnClickListener(null);
    ivCloseOldpwdView = null;
    ivClosePwdView.setOnClickListener(null);
    ivClosePwdView = null;
    ivCloseRepwdView.setOnClickListener(null);
    ivCloseRepwdView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
