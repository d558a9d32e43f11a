/*
 * Binds tv_content and the two buttons of NetworkConnectChangedActivity. Each button gets a
 * debouncing listener that forwards to the activity's onClick. unbind nulls the field and removes
 * both listeners, and it throws if called again.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class NetworkConnectChangedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which also uses it to detect a second call.
   */
  private NetworkConnectChangedActivity target;

  /**
   * This field and the next keep the two buttons so unbind can remove their listeners.
   */
  private View view2131297801;

  private View view2131297807;

  @UiThread
  public NetworkConnectChangedActivity_ViewBinding(NetworkConnectChangedActivity target) {
    // Defaults to the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NetworkConnectChangedActivity_ViewBinding(final NetworkConnectChangedActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no TextView with this id.
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // The buttons have no fields in the activity, so only these local references keep them.
    view = Utils.findRequiredView(source, R.id.tv_next_talk, "method 'onClick'");
    view2131297801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normalupdate, "method 'onClick'");
    view2131297807 = view;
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
    NetworkConnectChangedActivity target = this.target;
    // A second unbind reaches this check with a null target and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_content = null;

    // Clearing the listeners drops their references to the activity.
    view2131297801.setOnClickListener(null);
    view2131297801 = null;
    view2131297807.setOnClickListener(null);
    view2131297807 = null;
  }
}
