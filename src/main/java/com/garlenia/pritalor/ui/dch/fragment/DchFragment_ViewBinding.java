/*
 * Connects DchFragment's six view fields to views found by id under a given root, and disconnects
 * them again. The constructor looks up each view and requires it to exist with the declared type.
 * unbind clears every field along with the stored target.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.FlowViewHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DchFragment_ViewBinding implements Unbinder {
  private DchFragment target;

  public DchFragment_ViewBinding(DchFragment target, View source) {
    this.target = target;

    // Lookup fails if an id is absent from source or its view is not of the field's type, and the
    // error names the field.
    target.smart_refresh_layout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smart_refresh_layout'", SmartRefreshLayout.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'mBanner'", Banner.class);
    target.mFlowViewHorizontal = Utils.findRequiredViewAsType(source, R.id.fvh_indictor, "field 'mFlowViewHorizontal'", FlowViewHorizontal.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vp_dch = Utils.findRequiredViewAsType(source, R.id.vp_dch, "field 'vp_dch'", ViewPager.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    DchFragment target = this.target;
    // Because target is cleared after the first call, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smart_refresh_layout = null;
    target.mBanner = null;
    target.mFlowViewHorizontal = null;
    target.mMagicIndicator = null;
    target.vp_dch = null;
    target.tv_title = null;
  }
}
