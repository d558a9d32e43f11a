/*
 * Binds twenty-eight views of VideoDetailCiviActivity in one constructor pass and attaches
 * listeners to fifteen of them, all forwarding to the same target.onClick. Nine of the clickable
 * views, such as tv_zan, tv_comment and iv_ad, are also stored in activity fields. The other six,
 * tv_write_comment, iv_nodata_left and the four share icons, exist for clicks only. Each clickable
 * view is kept in its own binding field, so unbind can detach it after the activity's fields are
 * cleared.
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
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.widget.ExpandableTextView;

/**
 * Binds VideoDetailCiviActivity's player, detail text, comment area and share row, and sends taps on
 * like, comment, share and back to onClick.
 */
public class VideoDetailCiviActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; its null state marks the binding as spent.
   */
  private VideoDetailCiviActivity target;

  /**
   * Each of these fifteen fields holds one click source. All are assigned in the constructor, and
   * unbind dereferences every one of them.
   */
  private View tvZanView;

  private View tvShareView;

  private View tvWriteCommentView;

  private View tvCommentView;

  private View ivDeepreadingShareView;

  private View tvAllCommentsView;

  private View ivNodataLeftView;

  /**
   * The four share icons have no activity fields; these references are the only way the binding
   * reaches them again.
   */
  private View ivShareWechatView;

  private View ivShareWechatCircleView;

  private View ivShareQqView;

  private View ivShareSinaView;

  private View ivBackView;

  private View tvIssubView;

  private View tvPopularColumnNameView;

  private View ivAdView;

  public VideoDetailCiviActivity_ViewBinding(VideoDetailCiviActivity target) {
    // Uses the window's decor view, so the content view must already be inflated when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public VideoDetailCiviActivity_ViewBinding(final VideoDetailCiviActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoPlayer'", BjnewGSYVideoPlayer.class);
    target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
    target.tv_closetext = Utils.findRequiredViewAsType(source, R.id.tv_closetext, "field 'tv_closetext'", TextView.class);
    // Like mVideoPlayer, bound from the id video_view as a BjnewGSYVideoPlayer, this lookup checks
    // against an app class, ExpandableTextView; a plain TextView in the layout fails the cast.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvShare and iv_deepreading_share are two separate views that both end in onClick; the
    // activity tells them apart by id.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field and id names differ here: mTvTitle reads tv_video_detail_title, so a search by field
    // name will not find it in the layout.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.rv_more_recommend = Utils.findRequiredViewAsType(source, R.id.rv_more_recommend, "field 'rv_more_recommend'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // tvZan, tvComment and mTvAllComments each keep both a field and a listener, taken from the
    // same found view.
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClick'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    tvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
    // rvCommentHot comes from the id rv_comment, while rv_comment_last keeps its id's name; mixing
    // them up binds the wrong list.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
    target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
    target.rv_allislook = Utils.findRequiredViewAsType(source, R.id.rv_allislook, "field 'rv_allislook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
    target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
    tvAllCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two error layouts and rl_nodata are plain lookups with no click handling; only
    // iv_nodata_left, further down, reacts to taps.
    target.ly_data_err = Utils.findRequiredViewAsType(source, R.id.ly_data_err, "field 'ly_data_err'", LinearLayout.class);
    target.ly_data_neterr = Utils.findRequiredViewAsType(source, R.id.ly_data_neterr, "field 'ly_data_neterr'", LinearLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.ly_gotocolumn = Utils.findRequiredViewAsType(source, R.id.ly_gotocolumn, "field 'ly_gotocolumn'", LinearLayout.class);
    // tv_issub and tv_popular_column_name are bound right after ly_gotocolumn, but unlike it, both
    // forward taps to onClick.
    view = Utils.findRequiredView(source, R.id.tv_issub, "field 'tv_issub' and method 'onClick'");
    target.tv_issub = Utils.castView(view, R.id.tv_issub, "field 'tv_issub'", TextView.class);
    tvIssubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popular_column_name, "field 'tv_popular_column_name' and method 'onClick'");
    target.tv_popular_column_name = Utils.castView(view, R.id.tv_popular_column_name, "field 'tv_popular_column_name'", TextView.class);
    tvPopularColumnNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_ad is a click source; its container rl_ad, bound next, is not.
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onClick'");
    target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_allislook = Utils.findRequiredViewAsType(source, R.id.rl_allislook, "field 'rl_allislook'", RelativeLayout.class);
    // Checked as a LinearLayout, so the layout element under rl_more_recommend must be a
    // LinearLayout or a subclass.
    target.rl_more_recommend = Utils.findRequiredViewAsType(source, R.id.rl_more_recommend, "field 'rl_more_recommend'", LinearLayout.class);
    // From here on, each lookup's label names only the method, since these six views get no
    // activity field.
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
    tvWriteCommentView = view;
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
    // The four share icons use one handler, so onClick must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'onClick'");
    ivShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat_circle, "method 'onClick'");
    ivShareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "method 'onClick'");
    ivShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // If any earlier lookup throws, the constructor fails with the activity's fields partly set
    // and no binding object returned to clear them.
    view = Utils.findRequiredView(source, R.id.iv_share_sina, "method 'onClick'");
    ivShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Saved locally so the instance field can be nulled before the twenty-eight fields are reset
    // through it.
    VideoDetailCiviActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these drops the activity's hold on the views; the listeners stay attached until the
    // block below runs.
    target.mVideoPlayer = null;
    target.tv_lastcomment = null;
    target.tv_closetext = null;
    target.expand_text_view = null;
    target.iv_back = null;
    target.tvShare = null;
    target.iv_deepreading_share = null;
    target.mTvTitle = null;
    target.mTvPersonInfo = null;
    target.rv_more_recommend = null;
    target.tvTime = null;
    target.tvZan = null;
    target.tvComment = null;
    target.tvHotcomment = null;
    target.rvCommentHot = null;
    target.rv_comment_last = null;
    target.rv_allislook = null;
    target.mTvAllComments = null;
    target.ly_data_err = null;
    target.ly_data_neterr = null;
    target.rl_nodata = null;
    target.ly_gotocolumn = null;
    target.tv_issub = null;
    target.tv_popular_column_name = null;
    target.iv_ad = null;
    target.rl_ad = null;
    target.rl_allislook = null;
    target.rl_more_recommend = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    tvZanView.setOnClickListener(null);
    tvZanView = null;
    // Once its listener is removed, a view no longer forwards taps to target.onClick.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvWriteCommentView.setOnClickListener(null);
    tvWriteCommentView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
    tvAllCommentsView.setOnClickListener(null);
    tvAllCommentsView = null;
    ivNodataLeftView.setOnClickListener(null);
    ivNodataLeftView = null;
    // The share icons are reachable only through these fields, so this is the one place their
    // listeners are removed.
    ivShareWechatView.setOnClickListener(null);
    ivShareWechatView = null;
    ivShareWechatCircleView.setOnClickListener(null);
    ivShareWechatCircleView = null;
    ivShareQqView.setOnClickListener(null);
    ivShareQqView = null;
    ivShareSinaView.setOnClickListener(null);
    ivShareSinaView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvIssubView.setOnClickListener(null);
    tvIssubView = null;
    tvPopularColumnNameView.setOnClickListener(null);
    tvPopularColumnNameView = null;
    ivAdView.setOnClickListener(null);
    // Each binding field is set to null after detaching, so the binding itself keeps no view
    // alive.
    ivAdView = null;
  }
}
