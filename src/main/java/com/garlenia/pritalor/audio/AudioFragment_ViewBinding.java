/*
 * Looks up the fragment's indicator and pager in the given root view and stores them in its
 * fields; unbind later nulls both, and the held target reference is what lets unbind run only
 * once.
 */
package com.garlenia.pritalor.audio;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the two AudioFragment views by id: the tab indicator and the pager of the two tabs.
 */
public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  @UiThread
  public AudioFragment_ViewBinding(AudioFragment target, View source) {
    this.target = target;

    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vp_audio = Utils.findRequiredViewAsType(source, R.id.vp_audio, "field 'vp_audio'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // A second unbind finds target already null and throws rather than touching a fragment this
    // binding no longer holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMagicIndicator = null;
    target.vp_audio = null;
  }
}
