package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

/**
 * Binds FinishClearAcheActivity's message text and the ly_finish area. It has no click bindings;
 * the activity sets its own listeners.
 */
public class FinishClearAcheActivity_ViewBinding implements Unbinder {
  private FinishClearAcheActivity target;

  public FinishClearAcheActivity_ViewBinding(FinishClearAcheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FinishClearAcheActivity_ViewBinding(FinishClearAcheActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.ly_finish = Utils.findRequiredViewAsType(source, R.id.ly_finish, "field 'ly_finish'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinishClearAcheActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
    target.ly_finish = null;
  }
}
