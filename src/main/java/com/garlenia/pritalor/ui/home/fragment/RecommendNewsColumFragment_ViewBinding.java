/*
 * Connects the nine view fields of RecommendNewsColumFragment to the views with matching ids in
 * its layout. These cover the state layout, the list, the refresh layout with its two-level header
 * and footer, and the tip view. unbind reverses this by setting every bound field back to null,
 * and it can succeed only once per binding.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.KmTipView;
import com.garlenia.pritalor.widget.SecondHeader;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecommendNewsColumFragment_ViewBinding implements Unbinder {
  private RecommendNewsColumFragment target;

  public RecommendNewsColumFragment_ViewBinding(RecommendNewsColumFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from source or the view has a different class, so
    // every one of these ids must exist in the layout the fragment inflates.
    target.ly_bg = Utils.findRequiredViewAsType(source, R.id.ly_bg, "field 'ly_bg'", LinearLayout.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.tip_view_nonet = Utils.findRequiredViewAsType(source, R.id.tip_view_nonet, "field 'tip_view_nonet'", KmTipView.class);
    // Uses findRequiredView with no class argument, so rl_bg is bound without a type check.
    target.rl_bg = Utils.findRequiredView(source, R.id.rl_bg, "field 'rl_bg'");
    target.two_level = Utils.findRequiredViewAsType(source, R.id.two_level, "field 'two_level'", TwoLevelHeader.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", SecondHeader.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before nulling the views. A repeated call then
    // finds null and throws instead of clearing twice.
    RecommendNewsColumFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ly_bg = null;
    target.mWkhStateLayout = null;
    target.rvNewslist = null;
    target.mSrlRefresh = null;
    target.tip_view_nonet = null;
    target.rl_bg = null;
    target.two_level = null;
    target.header = null;
    target.footer = null;
  }
}
