/*
 * Binds the three buttons of AlterSexActivity to its fields and sends each button's clicks to its
 * onClick, which picks the result code by view id. unbind reverses this once: it clears the
 * activity's button fields and removes the three listeners, and a second call throws.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AlterSexActivity_ViewBinding implements Unbinder {
  private AlterSexActivity target;

  private View button1View;

  private View button2View;

  private View button3View;

  /**
   * Searches the decor view, so the layout must already be set.
   */
  public AlterSexActivity_ViewBinding(AlterSexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlterSexActivity_ViewBinding(final AlterSexActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView throws when the view is not a
    // Button; the text names the field and method for that error.
    view = Utils.findRequiredView(source, android.R.id.button1, "field 'button1' and method 'onClick'");
    target.button1 = Utils.castView(view, android.R.id.button1, "field 'button1'", Button.class);
    button1View = view;
    // The debouncing wrapper drops a second tap that arrives before it re-enables, so that tap
    // never reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, android.R.id.button2, "field 'button2' and method 'onClick'");
    target.button2 = Utils.castView(view, android.R.id.button2, "field 'button2'", Button.class);
    button2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, android.R.id.button3, "field 'button3' and method 'onClick'");
    target.button3 = Utils.castView(view, android.R.id.button3, "field 'button3'", Button.class);
    button3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes any repeated unbind throw.
    AlterSexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button1 = null;
    target.button2 = null;
    target.button3 = null;

    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    button3View.setOnClickListener(null);
    button3View = null;
  }
}
