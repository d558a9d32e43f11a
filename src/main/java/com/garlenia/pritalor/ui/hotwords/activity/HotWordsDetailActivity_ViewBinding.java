/*
 * Fills the hot-words activity's annotated view fields from its layout and routes four tappable
 * views to its onClick through debounced listeners. The one-argument constructor searches the
 * activity's window decor view, and the two-argument form searches any given root. unbind must be
 * called at most once: it nulls the nine fields, detaches all four listeners, and throws on a
 * second call.
 */
package com.garlenia.pritalor.ui.hotwords.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.VerticalViewPager;

public class HotWordsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which nulls it so that a repeated unbind throws.
   */
  private HotWordsDetailActivity target;

  /**
   * These four references exist so unbind can detach each click listener, including
   * tv_back_hotwords, which has no field on the activity.
   */
  private View ivCancelView;

  private View tvPushMeView;

  private View tvAgainFiveMintuesView;

  private View tvBackHotwordsView;

  public HotWordsDetailActivity_ViewBinding(HotWordsDetailActivity target) {
    // Using the decor view lets every id anywhere in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  public HotWordsDetailActivity_ViewBinding(final HotWordsDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mRlHotwordsViewPager = Utils.findRequiredViewAsType(source, R.id.rl_hotwords_viewpager, "field 'mRlHotwordsViewPager'", RelativeLayout.class);
    target.mLlHotwordsFinished = Utils.findRequiredViewAsType(source, R.id.ll_hotweords_finished, "field 'mLlHotwordsFinished'", RelativeLayout.class);
    target.mRlinit = Utils.findRequiredViewAsType(source, R.id.rl_init, "field 'mRlinit'", RelativeLayout.class);
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.vertical_viewpager, "field 'verticalViewPager'", VerticalViewPager.class);
    // The same looked-up view serves both the field and the click listener. castView then checks
    // its class, and the combined description names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onClick'");
    target.mIvCancel = Utils.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvBottom = Utils.findRequiredViewAsType(source, R.id.tv_bottom, "field 'mTvBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_push_me, "field 'tv_push_me' and method 'onClick'");
    target.tv_push_me = Utils.castView(view, R.id.tv_push_me, "field 'tv_push_me'", TextView.class);
    tvPushMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_finishreadtwo = Utils.findRequiredViewAsType(source, R.id.tv_finishreadtwo, "field 'tv_finishreadtwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_again_five_mintues, "field 'tv_again_five_mintues' and method 'onClick'");
    target.tv_again_five_mintues = Utils.castView(view, R.id.tv_again_five_mintues, "field 'tv_again_five_mintues'", TextView.class);
    tvAgainFiveMintuesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound for clicks only; onClick handles this id, but the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_back_hotwords, "method 'onClick'");
    tvBackHotwordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HotWordsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails at the check above instead of nulling fields twice.
    this.target = null;

    target.mRlHotwordsViewPager = null;
    target.mLlHotwordsFinished = null;
    target.mRlinit = null;
    target.verticalViewPager = null;
    target.mIvCancel = null;
    target.mTvBottom = null;
    target.tv_push_me = null;
    target.tv_finishreadtwo = null;
    target.tv_again_five_mintues = null;

    // Detaching each listener releases the activity reference that the anonymous listeners
    // captured.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvPushMeView.setOnClickListener(null);
    tvPushMeView = null;
    tvAgainFiveMintuesView.setOnClickListener(null);
    tvAgainFiveMintuesView = null;
    tvBackHotwordsView.setOnClickListener(null);
    tvBackHotwordsView = null;
  }
}
