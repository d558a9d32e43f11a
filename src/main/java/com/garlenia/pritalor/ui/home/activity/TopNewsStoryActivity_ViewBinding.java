/*
 * Binds the activity's ViewPager and horizontal ProgressBar fields from the layout and clears them
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * throws if either id is missing or has the wrong type. unbind nulls both fields and the stored
 * target, so calling it twice throws IllegalStateException.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class TopNewsStoryActivity_ViewBinding implements Unbinder {
  private TopNewsStoryActivity target;

  @UiThread
  public TopNewsStoryActivity_ViewBinding(TopNewsStoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TopNewsStoryActivity_ViewBinding(TopNewsStoryActivity target, View source) {
    this.target = target;

    target.vp_topnews_story = Utils.findRequiredViewAsType(source, R.id.vp_topnews_story, "field 'vp_topnews_story'", ViewPager.class);
    target.progressBarHorizontal = Utils.findRequiredViewAsType(source, R.id.progressBarHorizontal, "field 'progressBarHorizontal'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopNewsStoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vp_topnews_story = null;
    target.progressBarHorizontal = null;
  }
}
