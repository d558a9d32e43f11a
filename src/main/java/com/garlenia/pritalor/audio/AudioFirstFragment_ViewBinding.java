/*
 * Looks up each bound view of AudioFirstFragment by id in the given root view and assigns it to
 * the matching fragment field; unbind sets those fields to null again. The constructor needs the
 * inflated layout, because findRequiredViewAsType fails when an id is missing or the view has
 * another type.
 */
package com.garlenia.pritalor.audio;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.KmTipView;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AudioFirstFragment_ViewBinding implements Unbinder {
  private AudioFirstFragment target;

  public AudioFirstFragment_ViewBinding(AudioFirstFragment target, View source) {
    this.target = target;

    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.news_column_bg_iv = Utils.findRequiredViewAsType(source, R.id.news_column_bg_iv, "field 'news_column_bg_iv'", ImageView.class);
    target.tip_view = Utils.findRequiredViewAsType(source, R.id.tip_view, "field 'tip_view'", KmTipView.class);
    target.tip_view_nonet = Utils.findRequiredViewAsType(source, R.id.tip_view_nonet, "field 'tip_view_nonet'", KmTipView.class);
    target.rl_bg = Utils.findRequiredView(source, R.id.rl_bg, "field 'rl_bg'");
  }

  @Override
  public void unbind() {
    AudioFirstFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Callbacks that arrive after this see null fields, which the fragment's null checks on these
    // views handle.
    target.mWkhStateLayout = null;
    target.rvNewslist = null;
    target.mSrlRefresh = null;
    target.news_column_bg_iv = null;
    target.tip_view = null;
    target.tip_view_nonet = null;
    target.rl_bg = null;
  }
}
