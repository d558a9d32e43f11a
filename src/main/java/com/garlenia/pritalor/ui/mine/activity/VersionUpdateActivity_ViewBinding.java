/*
 * Binds the version-update screen's version label, description text, normal-update row and
 * forced-update text to VersionUpdateActivity, and sends clicks on the forced-update, postpone and
 * normal-update views to its onClick. Every lookup is required, so the layout must contain each
 * listed id. unbind clears the four fields and three listeners and may be called only once.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class VersionUpdateActivity_ViewBinding implements Unbinder {
  private VersionUpdateActivity target;

  private View tvFocusupdateView;

  private View tvNextTalkView;

  private View tvNormalupdateView;

  public VersionUpdateActivity_ViewBinding(VersionUpdateActivity target) {
    // The decor view is the search root, so the activity's content must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public VersionUpdateActivity_ViewBinding(final VersionUpdateActivity target, View source) {
    this.target = target;

    View view;
    target.tv_versionname = Utils.findRequiredViewAsType(source, R.id.tv_versionname, "field 'tv_versionname'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ly_normalupdate = Utils.findRequiredViewAsType(source, R.id.ly_normalupdate, "field 'ly_normalupdate'", LinearLayout.class);
    // tv_focusupdate is needed both as a field and as a click source, so the same view is cast for
    // the field and also kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_focusupdate, "field 'tv_focusupdate' and method 'onClick'");
    target.tv_focusupdate = Utils.castView(view, R.id.tv_focusupdate, "field 'tv_focusupdate'", TextView.class);
    tvFocusupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_next_talk and tv_normalupdate get only listeners; the activity holds no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_next_talk, "method 'onClick'");
    tvNextTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normalupdate, "method 'onClick'");
    tvNormalupdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VersionUpdateActivity target = this.target;
    // A repeated call throws here, because target is set to null during the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_versionname = null;
    target.tv_content = null;
    target.ly_normalupdate = null;
    target.tv_focusupdate = null;

    tvFocusupdateView.setOnClickListener(null);
    tvFocusupdateView = null;
    tvNextTalkView.setOnClickListener(null);
    tvNextTalkView = null;
    tvNormalupdateView.setOnClickListener(null);
    tvNormalupdateView = null;
  }
}
