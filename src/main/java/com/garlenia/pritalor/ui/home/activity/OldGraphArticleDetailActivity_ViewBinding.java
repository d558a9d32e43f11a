/*
 * Binds the article detail screen's views into fields of an OldGraphArticleDetailActivity and
 * sends every bound tap to that activity's single onClick, which has to tell the views apart by
 * id. The constructor runs once, against the activity's layout. unbind reverses it: first it nulls
 * the activity's fields, then it detaches the ten click listeners kept here. The fields of this
 * class exist only so that unbind can reach those views, including some the activity itself does
 * not hold.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.MyBanner;

/**
 * Binds OldGraphArticleDetailActivity's picture pager, captions and comment bar, and sends taps on
 * back, comment, like, share and the two paging arrows to onClick.
 */
public class OldGraphArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, and that null is how a second unbind is
   * detected.
   */
  private OldGraphArticleDetailActivity target;

  /**
   * A view that carries a click listener is kept here even when the activity also has a field for
   * it, so that unbind can clear its listener. iv_left, iv_nodata_left and tv_write_comment are
   * held only here.
   */
  private View ivLeftView;

  private View ivNodataLeftView;

  private View tvWriteCommentView;

  private View tvShareView;

  private View tvCommentView;

  private View tvZanView;

  private View tvAllCommentsView;

  private View ivDeepreadingShareView;

  private View ivTorightView;

  private View ivToleftView;

  /**
   * When binding an activity, every id is looked up under its decor view, so setContentView must
   * already have run.
   */
  public OldGraphArticleDetailActivity_ViewBinding(OldGraphArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up under source in the order written. The first missing or mistyped id
   * throws, which leaves the fields before it set and the rest null.
   */
  public OldGraphArticleDetailActivity_ViewBinding(final OldGraphArticleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // A view that is both a field and a click target is found once with findRequiredView and then
    // cast for the field, so one lookup serves both uses and its error message names both.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClick'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    tvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field rvCommentHot is filled from id rv_comment, not from an id named after the field;
    // any layout rename must keep this pairing.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
    target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
    target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
    tvAllCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
    target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_news_detail_title = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'tv_news_detail_title'", TextView.class);
    // mBanner comes from id convenient_banner and must be a MyBanner, or the cast throws.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenient_banner, "field 'mBanner'", MyBanner.class);
    target.tv_img_num = Utils.findRequiredViewAsType(source, R.id.tv_img_num, "field 'tv_img_num'", TextView.class);
    // The two arrows share onClick with every other tap here, so that method can tell them apart
    // only by their ids.
    view = Utils.findRequiredView(source, R.id.iv_toleft, "field 'iv_toleft' and method 'onClick'");
    target.iv_toleft = Utils.castView(view, R.id.iv_toleft, "field 'iv_toleft'", ImageView.class);
    ivToleftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toright, "field 'iv_toright' and method 'onClick'");
    target.iv_toright = Utils.castView(view, R.id.iv_toright, "field 'iv_toright'", ImageView.class);
    ivTorightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // expandableTextView is bound from id expand_text_view and must be the app's
    // ExpandableTextView.
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandableTextView'", ExpandableTextView.class);
    target.ly_imags = Utils.findRequiredViewAsType(source, R.id.ly_imags, "field 'ly_imags'", LinearLayout.class);
    // Bound for the click only: no activity field receives this view, so the field of this class
    // is its only reference.
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    ivNodataLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
    tvWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls the same nineteen activity fields the constructor set, then detaches the ten listeners.
   * Any later read of those fields by the activity sees null.
   */
  @Override
  public void unbind() {
    OldGraphArticleDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvShare = null;
    target.tvZan = null;
    target.rvCommentHot = null;
    target.rv_comment_last = null;
    target.mTvAllComments = null;
    target.rl_nodata = null;
    target.iv_deepreading_share = null;
    target.mTvPersonInfo = null;
    target.tvHotcomment = null;
    target.tv_lastcomment = null;
    target.tvComment = null;
    target.tv_news_detail_title = null;
    target.mBanner = null;
    target.tv_img_num = null;
    target.iv_toleft = null;
    target.iv_toright = null;
    target.expandableTextView = null;
    target.ly_imags = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivLeftView.setOnClickListener(null);
    // Each listener is cleared before its reference is dropped, because after the null this class
    // can no longer reach the view.
    ivLeftView = null;
    ivNodataLeftView.setOnClickListener(null);
    ivNodataLeftView = null;
    tvWriteCommentView.setOnClickListener(null);
    tvWriteCommentView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvZanView.setOnClickListener(null);
    tvZanView = null;
    tvAllCommentsView.setOnClickListener(null);
    tvAllCommentsView = null;
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
    ivTorightView.setOnClickListener(null);
    ivTorightView = null;
    ivToleftView.setOnClickListener(null);
    ivToleftView = null;
  }
}
