/*
 * Connects VideoPreviewActivity's player and title views to its fields and routes taps on the back
 * control to its onClick, with unbind undoing both. The one-argument constructor looks views up in
 * the window's decor view, so the content layout must be set before binding or the required-view
 * lookups throw.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  private View previewLeftBackView;

  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPreviewActivity_ViewBinding(final VideoPreviewActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoPlayer'", BjnewGSYVideoPlayer.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.preview_left_back, "method 'onClick'");
    previewLeftBackView = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, so a burst of taps
    // calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // The target is nulled by the first unbind, so calling it a second time throws instead of
    // clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
    target.rl_title = null;

    previewLeftBackView.setOnClickListener(null);
    previewLeftBackView = null;
  }
}
