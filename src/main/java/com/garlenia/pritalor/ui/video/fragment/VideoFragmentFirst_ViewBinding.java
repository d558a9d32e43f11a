/*
 * Binds the fragment's three views from the inflated layout. The constructor looks each one up by
 * id and casts it, and Utils.findRequiredViewAsType fails on a missing or mistyped view. unbind
 * nulls the fields again, which is why the fragment checks mSmartRefreshLayout for null.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoFragmentFirst_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which marks the binding as cleared.
     */
    private VideoFragmentFirst target;

    public VideoFragmentFirst_ViewBinding(VideoFragmentFirst target, View source) {
        this.target = target;

        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'mRvVideo'", RecyclerView.class);
        target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    }

    @Override
    public void unbind() {
        VideoFragmentFirst target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the fragment no longer holds references to the views.
        target.mSmartRefreshLayout = null;
        target.mRvVideo = null;
        target.mWkhStateLayout = null;
    }
}
