/*
 * Butter Knife binder for HomeFragment: the constructor finds each view the fragment uses in the
 * inflated layout and assigns it to the matching field. The search text, the word-logo image and
 * the live icon also get click listeners that forward to the fragment's onClick. The binder keeps
 * its own references to those three views so unbind can detach their listeners after the
 * fragment's fields are nulled. The constructor must run before unbind, and unbind may run only
 * once.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.SpeedRecyclerView;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can remove the click listeners; the fragment's own fields for these views
   * are cleared separately.
   */
  private View searchView;
  private View wordLogoView;
  private View toLivingView;

  /**
   * Each required lookup throws if the id is missing from the layout or the view has the wrong
   * type.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vpNewsitem = Utils.findRequiredViewAsType(source, R.id.vp_newsitem, "field 'vpNewsitem'", ViewPager.class);
    View view;
    // Looked up as a plain view first and then cast, so the same reference can get both the field
    // value and the click listener; the message text names the field and the method for errors.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, and all three
    // views share target.onClick, which gets the clicked view and so can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as the search view: bind, cast, keep a reference and forward clicks to onClick.
    view = Utils.findRequiredView(source, R.id.iv_bgnews_wordlogo, "field 'iv_bgnews_wordlogo' and method 'onClick'");
    target.iv_bgnews_wordlogo = Utils.castView(view, R.id.iv_bgnews_wordlogo, "field 'iv_bgnews_wordlogo'", ImageView.class);
    wordLogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern again for the live icon, forwarding to the same onClick.
    view = Utils.findRequiredView(source, R.id.iv_toliving, "field 'iv_toliving' and method 'onClick'");
    target.iv_toliving = Utils.castView(view, R.id.iv_toliving, "field 'iv_toliving'", ImageView.class);
    toLivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The remaining views are bound without click handling, so unbind only nulls their fields.
    target.iv_headbg = Utils.findRequiredViewAsType(source, R.id.iv_headbg, "field 'iv_headbg'", ImageView.class);
    target.ll_headbg3 = Utils.findRequiredViewAsType(source, R.id.ll_headbg3, "field 'll_headbg3'", LinearLayout.class);
    // These three are bound as plain View without a type check, so any view type with that id is
    // accepted.
    target.ll_care_top = Utils.findRequiredView(source, R.id.ll_care_top, "field 'll_care_top'");
    target.rl_care_slide = Utils.findRequiredView(source, R.id.rl_care_slide, "field 'rl_care_slide'");
    target.v_close = Utils.findRequiredView(source, R.id.v_close, "field 'v_close'");
    target.home_top_channel_layout = Utils.findRequiredViewAsType(source, R.id.home_top_channel_layout, "field 'home_top_channel_layout'", LinearLayout.class);
    target.rl_second_bg = Utils.findRequiredViewAsType(source, R.id.rl_second_bg, "field 'rl_second_bg'", RelativeLayout.class);
    target.rv_second_default = Utils.findRequiredViewAsType(source, R.id.rv_second_default, "field 'rv_second_default'", SpeedRecyclerView.class);
    target.iv_second_background = Utils.findRequiredViewAsType(source, R.id.iv_second_background, "field 'iv_second_background'", ImageView.class);
    target.tv_second = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tv_second'", TextView.class);
    target.iv_second_top = Utils.findRequiredViewAsType(source, R.id.iv_second_top, "field 'iv_second_top'", ImageView.class);
    target.tv_second_go_all = Utils.findRequiredViewAsType(source, R.id.tv_second_go_all, "field 'tv_second_go_all'", TextView.class);
    target.home_top_layout = Utils.findRequiredViewAsType(source, R.id.home_top_layout, "field 'home_top_layout'", RelativeLayout.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind twice throws, since the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWkhStateLayout = null;
    target.mMagicIndicator = null;
    target.vpNewsitem = null;
    target.tv_search = null;
    target.iv_bgnews_wordlogo = null;
    target.iv_toliving = null;
    target.iv_headbg = null;
    target.ll_headbg3 = null;
    target.ll_care_top = null;
    target.rl_care_slide = null;
    target.v_close = null;
    target.home_top_channel_layout = null;
    target.rl_second_bg = null;
    target.rv_second_default = null;
    target.iv_second_background = null;
    target.tv_second = null;
    target.iv_second_top = null;
    target.tv_second_go_all = null;
    target.home_top_layout = null;
    target.ll_indicator = null;

    // The listeners are removed through the binder's saved references, since the fragment's fields
    // were already set to null above.
    searchView.setOnClickListener(null);
    searchView = null;
    wordLogoView.setOnClickListener(null);
    wordLogoView = null;
    toLivingView.setOnClickListener(null);
    toLivingView = null;
  }
}
