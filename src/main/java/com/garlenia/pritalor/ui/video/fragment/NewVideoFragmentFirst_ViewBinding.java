/*
 * Butter Knife binding for NewVideoFragmentFirst. The constructor finds five views in source by id
 * and assigns them to the fragment's fields. unbind nulls those same fields and can succeed only
 * once per binding.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class NewVideoFragmentFirst_ViewBinding implements Unbinder {
  private NewVideoFragmentFirst target;

  public NewVideoFragmentFirst_ViewBinding(NewVideoFragmentFirst target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the inflated layout or the view has the wrong
    // type, naming the field in the message.
    target.rv_video_live = Utils.findRequiredViewAsType(source, R.id.rv_video_live, "field 'rv_video_live'", RecyclerView.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mVpVideo = Utils.findRequiredViewAsType(source, R.id.vp2_video, "field 'mVpVideo'", ViewPager.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", Button.class);
    target.edtext = Utils.findRequiredViewAsType(source, R.id.edtext, "field 'edtext'", EditText.class);
  }

  @Override
  public void unbind() {
    NewVideoFragmentFirst target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_video_live = null;
    target.mMagicIndicator = null;
    target.mVpVideo = null;
    target.tv_search = null;
    target.edtext = null;
  }
}
