/*
 * Looks up the two text views under the activity's root view and assigns them to the activity's
 * fields. It also routes iv_left taps through a debouncing listener to onClick, and unbind undoes
 * both.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

/**
 * ButterKnife binding for PracticebaseDetailsActivity: the title and introduction, and iv_left
 * clicks to onClick.
 */
public class PracticebaseDetailsActivity_ViewBinding implements Unbinder {
  private PracticebaseDetailsActivity target;

  private View viewIvLeft;

  @UiThread
  public PracticebaseDetailsActivity_ViewBinding(PracticebaseDetailsActivity target) {
    // The decor view is the root of the layout set by setContentView, so that call must have run
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticebaseDetailsActivity_ViewBinding(final PracticebaseDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_base = Utils.findRequiredViewAsType(source, R.id.tv_title_base, "field 'tv_title_base'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    viewIvLeft = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // first one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PracticebaseDetailsActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_base = null;
    target.tv_desc = null;

    // Clearing the listener stops the view from keeping a reference to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
