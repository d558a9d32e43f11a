/*
 * Looks up the article-detail screen's views inside a root view and stores them into the
 * activity's fields. It also wires eight clickable views to the activity's single onClick handler
 * through debouncing listeners. The one-argument constructor uses the window's decor view as that
 * root. Each clickable view is also kept in a private field so that unbind can detach its
 * listener. unbind then nulls every activity field it set and throws if it is called a second
 * time, so it must run at most once.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;

public class GraphArticleDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared, which is
   * what makes a second unbind throw.
   */
  private GraphArticleDetailActivity target;

  /**
   * This and the next seven fields each keep one clicked view, because unbind needs a reference to
   * remove the listener even where the activity has no field for that view.
   */
  private View view7f090655;

  private View view7f09019a;

  private View view7f090235;

  private View view7f0905a5;

  private View view7f09069d;

  private View view7f090695;

  private View view7f090220;

  private View view7f090246;

  /**
   * Uses the decor view as the search root, so the layout must already be set; ButterKnife's
   * required lookups throw when an id is not found.
   */
  public GraphArticleDetailActivity_ViewBinding(GraphArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are filled first and listeners attached afterwards; all eight listeners forward to the
   * same target.onClick, so the activity has to tell the views apart by id.
   */
  public GraphArticleDetailActivity_ViewBinding(final GraphArticleDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup casts to the given class, and the quoted text is used to name the field in the
    // error when the id is absent or the type does not match.
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.ly_data_err = Utils.findRequiredViewAsType(source, R.id.ly_data_err, "field 'ly_data_err'", LinearLayout.class);
    target.ly_data_neterr = Utils.findRequiredViewAsType(source, R.id.ly_data_neterr, "field 'ly_data_neterr'", LinearLayout.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.iv_zan = Utils.findRequiredViewAsType(source, R.id.iv_zan, "field 'iv_zan'", ImageView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    // The share view is both a field and a click target, so the same object is stored in the
    // activity field and in the private field.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = view;
    view7f090655 = view;
    // The debouncing listener filters rapid repeat taps before doClick runs, and the anonymous
    // class captures target, which keeps the activity reachable while the listener is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.mImageViewPager, "field 'imagePager'", ViewPager.class);
    target.tv_pages_current = Utils.findRequiredViewAsType(source, R.id.tv_pages_current, "field 'tv_pages_current'", TextView.class);
    target.tv_pages_total = Utils.findRequiredViewAsType(source, R.id.tv_pages_total, "field 'tv_pages_total'", TextView.class);
    target.tv_pages_title = Utils.findRequiredViewAsType(source, R.id.tv_pages_title, "field 'tv_pages_title'", TextView.class);
    target.tv_pages_content = Utils.findRequiredViewAsType(source, R.id.tv_pages_content, "field 'tv_pages_content'", TextView.class);
    target.pages_bottom_layout = Utils.findRequiredViewAsType(source, R.id.pages_bottom_layout, "field 'pages_bottom_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.image_download_iv, "field 'image_download_iv' and method 'onClick'");
    target.image_download_iv = view;
    view7f09019a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four are bound as plain View with no cast, so any view type with that id is accepted.
    target.top_tool_bar_layout = Utils.findRequiredView(source, R.id.top_tool_bar_layout, "field 'top_tool_bar_layout'");
    target.pages_bottom_view1 = Utils.findRequiredView(source, R.id.pages_bottom_view1, "field 'pages_bottom_view1'");
    target.include_bottom = Utils.findRequiredView(source, R.id.include_bottom, "field 'include_bottom'");
    target.loading_view = Utils.findRequiredView(source, R.id.loading_view, "field 'loading_view'");
    target.ll_text = Utils.findRequiredViewAsType(source, R.id.ll_text, "field 'll_text'", LinearLayout.class);
    target.share_scroll_root_layout = Utils.findRequiredViewAsType(source, R.id.share_scroll_root_layout, "field 'share_scroll_root_layout'", NestedScrollView.class);
    target.share_title_tv = Utils.findRequiredViewAsType(source, R.id.share_title_tv, "field 'share_title_tv'", TextView.class);
    target.share_desc_tv = Utils.findRequiredViewAsType(source, R.id.share_desc_tv, "field 'share_desc_tv'", TextView.class);
    target.share_content_layout = Utils.findRequiredViewAsType(source, R.id.share_content_layout, "field 'share_content_layout'", LinearLayout.class);
    target.share_top_title_tv = Utils.findRequiredViewAsType(source, R.id.share_top_title_tv, "field 'share_top_title_tv'", TextView.class);
    target.share_top_logo_iv = Utils.findRequiredViewAsType(source, R.id.share_top_logo_iv, "field 'share_top_logo_iv'", ImageView.class);
    target.share_publish_time_tv = Utils.findRequiredViewAsType(source, R.id.share_publish_time_tv, "field 'share_publish_time_tv'", TextView.class);
    target.share_long_click_tips_tv = Utils.findRequiredViewAsType(source, R.id.share_long_click_tips_tv, "field 'share_long_click_tips_tv'", TextView.class);
    target.share_bottom_icon1 = Utils.findRequiredViewAsType(source, R.id.share_bottom_icon1, "field 'share_bottom_icon1'", ImageView.class);
    target.share_bottom_icon2 = Utils.findRequiredViewAsType(source, R.id.share_bottom_icon2, "field 'share_bottom_icon2'", ImageView.class);
    target.share_content_tv = Utils.findRequiredViewAsType(source, R.id.share_content_tv, "field 'share_content_tv'", TextView.class);
    // Bound for the click only, so the activity holds no reference and the private field is the
    // only one kept here.
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    view7f090235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment_layout, "method 'onClick'");
    view7f0905a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zan_layout, "method 'onClick'");
    view7f09069d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
    view7f090695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onClick'");
    view7f090220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears this.target before nulling the fields, so any later call fails at the check above
   * instead of touching a released activity.
   */
  @Override
  public void unbind() {
    GraphArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_nodata = null;
    target.ly_data_err = null;
    target.ly_data_neterr = null;
    target.tvZan = null;
    target.iv_zan = null;
    target.tvComment = null;
    target.tvShare = null;
    target.imagePager = null;
    target.tv_pages_current = null;
    target.tv_pages_total = null;
    target.tv_pages_title = null;
    target.tv_pages_content = null;
    target.pages_bottom_layout = null;
    target.image_download_iv = null;
    target.top_tool_bar_layout = null;
    target.pages_bottom_view1 = null;
    target.include_bottom = null;
    target.loading_view = null;
    target.ll_text = null;
    target.share_scroll_root_layout = null;
    target.share_title_tv = null;
    target.share_desc_tv = null;
    target.share_content_layout = null;
    target.share_top_title_tv = null;
    target.share_top_logo_iv = null;
    target.share_publish_time_tv = null;
    target.share_long_click_tips_tv = null;
    target.share_bottom_icon1 = null;
    target.share_bottom_icon2 = null;
    target.share_content_tv = null;

    // Removing each listener drops the captured activity reference; nulling the field alone would
    // leave the view still pointing at it.
    view7f090655.setOnClickListener(null);
    view7f090655 = null;
    view7f09019a.setOnClickListener(null);
    view7f09019a = null;
    view7f090235.setOnClickListener(null);
    view7f090235 = null;
    view7f0905a5.setOnClickListener(null);
    view7f0905a5 = null;
    view7f09069d.setOnClickListener(null);
    view7f09069d = null;
    view7f090695.setOnClickListener(null);
    view7f090695 = null;
    view7f090220.setOnClickListener(null);
    view7f090220 = null;
    view7f090246.setOnClickListener(null);
    view7f090246 = null;
  }
}
