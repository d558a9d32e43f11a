/*
 * Binds the views of MyServiceFragment's layout to its fields and clears them again. The
 * constructor looks up eighteen views by id under the given root view. It checks each one against
 * the expected widget class and stores it in the matching fragment field. unbind() sets every one
 * of those fields back to null and drops the reference to the fragment. Construction and unbind
 * pair up once per instance, and after unbind the instance cannot be used again.
 */
package com.garlenia.pritalor.ui.myservice.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyServiceFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It becomes null once unbind() has run, which is how a
   * repeated unbind is detected.
   */
  private MyServiceFragment target;

  @UiThread
  public MyServiceFragment_ViewBinding(MyServiceFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field (the quoted description) if the id is
    // missing from source or the view is not of the given class. A layout lacking any of these
    // eighteen ids therefore cannot be bound at all.
    target.ly_tab1 = Utils.findRequiredViewAsType(source, R.id.ly_tab1, "field 'ly_tab1'", LinearLayout.class);
    target.ly_tab2 = Utils.findRequiredViewAsType(source, R.id.ly_tab2, "field 'ly_tab2'", LinearLayout.class);
    target.ly_tab3 = Utils.findRequiredViewAsType(source, R.id.ly_tab3, "field 'ly_tab3'", LinearLayout.class);
    target.ly_tab4 = Utils.findRequiredViewAsType(source, R.id.ly_tab4, "field 'ly_tab4'", LinearLayout.class);
    target.rv_all_module = Utils.findRequiredViewAsType(source, R.id.rv_all_module, "field 'rv_all_module'", RecyclerView.class);
    target.rv_woyaobanshi = Utils.findRequiredViewAsType(source, R.id.rv_woyaobanshi, "field 'rv_woyaobanshi'", RecyclerView.class);
    target.rv_dongchengjiedao = Utils.findRequiredViewAsType(source, R.id.rv_dongchengjiedao, "field 'rv_dongchengjiedao'", RecyclerView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.nsl_view = Utils.findRequiredViewAsType(source, R.id.nsl_view, "field 'nsl_view'", NestedScrollView.class);
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.iv_headbg = Utils.findRequiredViewAsType(source, R.id.iv_headbg, "field 'iv_headbg'", ImageView.class);
    target.img_ic_have_a_meet = Utils.findRequiredViewAsType(source, R.id.img_ic_have_a_meet, "field 'img_ic_have_a_meet'", ImageView.class);
    target.img_home_talk_tab = Utils.findRequiredViewAsType(source, R.id.img_home_talk_tab, "field 'img_home_talk_tab'", ImageView.class);
    target.img_ic_xinfang = Utils.findRequiredViewAsType(source, R.id.img_ic_xinfang, "field 'img_ic_xinfang'", ImageView.class);
    target.img_ic_shangcheng = Utils.findRequiredViewAsType(source, R.id.img_ic_shangcheng, "field 'img_ic_shangcheng'", ImageView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyServiceFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding no longer holds the fragment even while the
    // fields are being reset.
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment object itself
    // lives on.
    target.ly_tab1 = null;
    target.ly_tab2 = null;
    target.ly_tab3 = null;
    target.ly_tab4 = null;
    target.rv_all_module = null;
    target.rv_woyaobanshi = null;
    target.rv_dongchengjiedao = null;
    target.iv_left = null;
    target.rl_title = null;
    target.tv_title = null;
    target.nsl_view = null;
    target.smart_refresh_layout = null;
    target.iv_headbg = null;
    target.img_ic_have_a_meet = null;
    target.img_home_talk_tab = null;
    target.img_ic_xinfang = null;
    target.img_ic_shangcheng = null;
    target.iv_img = null;
  }
}
