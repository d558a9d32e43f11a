/*
 * Binds SearchActivity's annotated fields to the views in its layout and sends clicks on the
 * clear, expand and cancel views to SearchActivity.onClick. unbind reverses this by clearing the
 * fields and listeners, and a second call throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.BaseTextView;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners after the
   * activity's fields are cleared.
   */
  private View view2131297685;

  private View view2131296993;

  private View view2131297679;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root for the id lookups, so it must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an exception when an id is missing or the view has the wrong
    // type, so each layout chosen by getContentViewId must contain all these ids.
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.rv_hot_search = Utils.findRequiredViewAsType(source, R.id.rv_hot_search, "field 'rv_hot_search'", RecyclerView.class);
    target.et_sreach_keyword = Utils.findRequiredViewAsType(source, R.id.et_sreach_keyword, "field 'et_sreach_keyword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_all_sreach_history, "field 'tv_clear_all_sreach_history' and method 'onClick'");
    target.tv_clear_all_sreach_history = Utils.castView(view, R.id.tv_clear_all_sreach_history, "field 'tv_clear_all_sreach_history'", TextView.class);
    view2131297685 = view;
    // DebouncingOnClickListener ignores clicks that arrive too quickly after one already being
    // handled, which keeps a double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_sreach_history = Utils.findRequiredViewAsType(source, R.id.ly_sreach_history, "field 'ly_sreach_history'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_exband_more, "field 'ly_exband_more' and method 'onClick'");
    target.ly_exband_more = Utils.castView(view, R.id.ly_exband_more, "field 'ly_exband_more'", LinearLayout.class);
    view2131296993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ly_hot_search = Utils.findRequiredViewAsType(source, R.id.ly_hot_search, "field 'ly_hot_search'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tv_cancle' and method 'onClick'");
    target.tv_cancle = Utils.castView(view, R.id.tv_cancle, "field 'tv_cancle'", BaseTextView.class);
    view2131297679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotView = Utils.findRequiredViewAsType(source, R.id.tvHotView, "field 'tvHotView'", BaseTextView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_search_history = null;
    target.rv_hot_search = null;
    target.et_sreach_keyword = null;
    target.tv_clear_all_sreach_history = null;
    target.ly_sreach_history = null;
    target.ly_exband_more = null;
    target.ly_hot_search = null;
    target.tv_cancle = null;
    target.tvHotView = null;

    // Removing the listeners drops their references to the activity, so the views no longer reach
    // it.
    view2131297685.setOnClickListener(null);
    view2131297685 = null;
    view2131296993.setOnClickListener(null);
    view2131296993 = null;
    view2131297679.setOnClickListener(null);
    view2131297679 = null;
  }
}
