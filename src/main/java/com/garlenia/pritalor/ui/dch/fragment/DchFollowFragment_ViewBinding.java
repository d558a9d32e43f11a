/*
 * Butter Knife view binding for DchFollowFragment: the constructor looks up the state layout and
 * list by id into the fragment's fields, throwing if a view is missing or of the wrong type, and
 * unbind nulls them.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;

public class DchFollowFragment_ViewBinding implements Unbinder {
  private DchFollowFragment target;

  public DchFollowFragment_ViewBinding(DchFollowFragment target, View source) {
    this.target = target;

    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.rvNewslist = Utils.findRequiredViewAsType(source, R.id.rv_newslist, "field 'rvNewslist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DchFollowFragment target = this.target;
    // Target is cleared on the first call, so a second unbind throws; afterwards the fragment's
    // fields are null, which its late callbacks must allow for.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWkhStateLayout = null;
    target.rvNewslist = null;
  }
}
