/*
 * Looks up the ad screen's views in a source view and stores them in AdActivity's fields. It sends
 * clicks on the skip text, ad image, video and title to AdActivity.onClick through debouncing
 * listeners. The four clickable views are also kept in this object's own fields, so unbind can
 * remove their listeners after it clears the activity's fields.
 */
package com.garlenia.pritalor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pili.pldroid.player.widget.PLVideoTextureView;

public class AdActivity_ViewBinding implements Unbinder {
  private AdActivity target;

  private View tvSkipView;

  private View ivAdView;

  private View videoAdView;

  private View tvAdtitleView;

  public AdActivity_ViewBinding(AdActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AdActivity_ViewBinding(final AdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is given a description of the field or method, which names what was being bound
    // if the view is absent or of the wrong type.
    target.iv_modle = Utils.findRequiredViewAsType(source, R.id.iv_modle, "field 'iv_modle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onClick'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    tvSkipView = view;
    // Each listener forwards the click through doClick to AdActivity.onClick, which chooses the
    // action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'mIvAd' and method 'onClick'");
    target.mIvAd = Utils.castView(view, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_ad, "field 'videoAd' and method 'onClick'");
    target.videoAd = Utils.castView(view, R.id.video_ad, "field 'videoAd'", PLVideoTextureView.class);
    videoAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyAd = Utils.findRequiredViewAsType(source, R.id.ly_ad, "field 'lyAd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_adtitle, "field 'tvAdtitle' and method 'onClick'");
    target.tvAdtitle = Utils.castView(view, R.id.tv_adtitle, "field 'tvAdtitle'", TextView.class);
    tvAdtitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.full_screen_view = Utils.findRequiredView(source, R.id.full_screen_view, "field 'full_screen_view'");
  }

  @Override
  public void unbind() {
    AdActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_modle = null;
    target.mTvSkip = null;
    target.mIvAd = null;
    target.videoAd = null;
    target.lyAd = null;
    target.tvAdtitle = null;
    target.full_screen_view = null;

    // Removing the listeners drops the references to the activity that they hold through the
    // captured target.
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    videoAdView.setOnClickListener(null);
    videoAdView = null;
    tvAdtitleView.setOnClickListener(null);
    tvAdtitleView = null;
  }
}
