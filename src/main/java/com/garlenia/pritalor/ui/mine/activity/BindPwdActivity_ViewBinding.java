/*
 * Finds BindPwdActivity's two password fields and its back and finish views inside a root view. It
 * assigns the fields and forwards debounced clicks on both views to the activity's onClick. unbind
 * nulls the fields, removes both listeners and throws IllegalStateException if the bindings were
 * already cleared.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.PasswordEditText;

public class BindPwdActivity_ViewBinding implements Unbinder {
  private BindPwdActivity target;

  /**
   * Kept so that unbind can remove this view's listener.
   */
  private View view7f090220;

  private View view7f0905c1;

  public BindPwdActivity_ViewBinding(BindPwdActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * ButterKnife's required lookups throw if either password field or clickable view is missing
   * from the layout.
   */
  public BindPwdActivity_ViewBinding(final BindPwdActivity target, View source) {
    this.target = target;

    View view;
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etPwd'", PasswordEditText.class);
    target.etRePwd = Utils.findRequiredViewAsType(source, R.id.et_login_repwd, "field 'etRePwd'", PasswordEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view7f0905c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etRePwd = null;

    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f0905c1.setOnClickListener(null);
    view7f0905c1 = null;
  }
}
