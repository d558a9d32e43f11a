/*
 * Fills the view fields of ZhengwuMediaActivity and later clears them. The constructor looks up
 * the 15 views by id under a root view and assigns each one straight into the activity's fields.
 * unbind nulls those same 15 fields and drops the activity reference, and a second unbind call
 * throws.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

/**
 * Callers keep this object as an Unbinder and call unbind once, when the views are no longer
 * needed.
 */
public class ZhengwuMediaActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null as its
   * already-cleared check.
   */
  private ZhengwuMediaActivity target;

  /**
   * With no root given, the lookup root is the window's decor view, which covers the whole
   * activity content.
   */
  public ZhengwuMediaActivity_ViewBinding(ZhengwuMediaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The activity's fields are package-private, which lets this class in the same package assign
   * them directly.
   */
  public ZhengwuMediaActivity_ViewBinding(ZhengwuMediaActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type; the quoted field name is used only in that error message.
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.ly_zhengwu_tab1 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab1, "field 'ly_zhengwu_tab1'", LinearLayout.class);
    target.ly_zhengwu_tab2 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab2, "field 'ly_zhengwu_tab2'", LinearLayout.class);
    target.ly_zhengwu_tab3 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab3, "field 'ly_zhengwu_tab3'", LinearLayout.class);
    target.ly_zhengwu_tab4 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab4, "field 'ly_zhengwu_tab4'", LinearLayout.class);
    target.ly_zhengwu_tab5 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab5, "field 'ly_zhengwu_tab5'", LinearLayout.class);
    target.ly_zhengwu_tab6 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab6, "field 'ly_zhengwu_tab6'", LinearLayout.class);
    target.ly_zhengwu_tab7 = Utils.findRequiredViewAsType(source, R.id.ly_zhengwu_tab7, "field 'ly_zhengwu_tab7'", LinearLayout.class);
    target.ic_zhengwu_tab1 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab1, "field 'ic_zhengwu_tab1'", ImageView.class);
    target.ic_zhengwu_tab2 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab2, "field 'ic_zhengwu_tab2'", ImageView.class);
    target.ic_zhengwu_tab3 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab3, "field 'ic_zhengwu_tab3'", ImageView.class);
    target.ic_zhengwu_tab4 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab4, "field 'ic_zhengwu_tab4'", ImageView.class);
    target.ic_zhengwu_tab5 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab5, "field 'ic_zhengwu_tab5'", ImageView.class);
    target.ic_zhengwu_tab6 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab6, "field 'ic_zhengwu_tab6'", ImageView.class);
    target.ic_zhengwu_tab7 = Utils.findRequiredViewAsType(source, R.id.ic_zhengwu_tab7, "field 'ic_zhengwu_tab7'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The reference is read into a local before the field is nulled, so the fields below can still
    // be cleared through it.
    ZhengwuMediaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's hold on its views once they are unbound.
    target.iv_left = null;
    target.ly_zhengwu_tab1 = null;
    target.ly_zhengwu_tab2 = null;
    target.ly_zhengwu_tab3 = null;
    target.ly_zhengwu_tab4 = null;
    target.ly_zhengwu_tab5 = null;
    target.ly_zhengwu_tab6 = null;
    target.ly_zhengwu_tab7 = null;
    target.ic_zhengwu_tab1 = null;
    target.ic_zhengwu_tab2 = null;
    target.ic_zhengwu_tab3 = null;
    target.ic_zhengwu_tab4 = null;
    target.ic_zhengwu_tab5 = null;
    target.ic_zhengwu_tab6 = null;
    target.ic_zhengwu_tab7 = null;
  }
}
