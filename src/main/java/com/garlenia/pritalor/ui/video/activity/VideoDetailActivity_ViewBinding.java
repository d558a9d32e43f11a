/*
 * Wires a video detail screen's views into fields of its activity and routes their clicks to the
 * activity's single onClick handler. The constructor looks up each view by id under a root view,
 * casts it to the field's type, and keeps each clickable view in a private field of this binder.
 * unbind reverses that work: it clears the 31 activity fields, detaches the 15 click listeners,
 * and drops this binder's own references. Construction must happen after the activity's layout is
 * in place, and unbind may run only once.
 */
package com.garlenia.pritalor.ui.video.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a second call.
   */
  private VideoDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window; the content view must already be set or the required lookups fail.
   */
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException, with its
   * description string in the message, if the id is absent under source. castView likewise fails
   * if the view is not of the requested class, so the layout and the field types must agree.
   */
  public VideoDetailActivity_ViewBinding(final VideoDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message, naming both the field and the click
    // method that depend on this id.
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    // Cached here, not read back from the activity, so unbind can still detach the listener after
    // the activity field has been nulled.
    deepreadingShareView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
    // still being handled. Repeated taps in the same moment, even on different views, produce only
    // one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All click listeners call the same method, so the activity must tell the sources apart by
        // the id of v.
        target.onClick(v);
      }
    });
    // Views without listeners are found and cast in one call; no binder field is kept, because
    // unbind only needs to null the activity field.
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onClick'");
    target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    adView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.rv_allislook = Utils.findRequiredViewAsType(source, R.id.rv_allislook, "field 'rv_allislook'", RecyclerView.class);
    target.rl_allislook = Utils.findRequiredViewAsType(source, R.id.rl_allislook, "field 'rl_allislook'", RelativeLayout.class);
    target.rv_more_recommend = Utils.findRequiredViewAsType(source, R.id.rv_more_recommend, "field 'rv_more_recommend'", RecyclerView.class);
    // Cast to LinearLayout, whatever its prefix suggests, so the element with this id in the
    // layout must be a LinearLayout or a subclass of it.
    target.rl_more_recommend = Utils.findRequiredViewAsType(source, R.id.rl_more_recommend, "field 'rl_more_recommend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ly_gotocolumn, "field 'ly_gotocolumn' and method 'onClick'");
    target.ly_gotocolumn = Utils.castView(view, R.id.ly_gotocolumn, "field 'ly_gotocolumn'", LinearLayout.class);
    gotoColumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_popular_column_name = Utils.findRequiredViewAsType(source, R.id.tv_popular_column_name, "field 'tv_popular_column_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_issub, "field 'tv_issub' and method 'onClick'");
    target.tv_issub = Utils.castView(view, R.id.tv_issub, "field 'tv_issub'", TextView.class);
    issubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Field names and ids differ from here on, for example tvTime is filled from R.id.tv_time.
    // Renaming either side means editing both the lookup and unbind.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClick'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    zanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    // The player view must be a BjnewGSYVideoPlayer or a subclass, or the cast throws during
    // binding.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mVideoPlayer'", BjnewGSYVideoPlayer.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
    target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
    allCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The hot comment list is bound from R.id.rv_comment, while the latest comment list below uses
    // R.id.rv_comment_last.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
    target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
    target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
    target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", ExpandableTextView.class);
    target.tv_closetext = Utils.findRequiredViewAsType(source, R.id.tv_closetext, "field 'tv_closetext'", TextView.class);
    target.ly_data_err = Utils.findRequiredViewAsType(source, R.id.ly_data_err, "field 'ly_data_err'", LinearLayout.class);
    target.ly_data_neterr = Utils.findRequiredViewAsType(source, R.id.ly_data_neterr, "field 'ly_data_neterr'", LinearLayout.class);
    // Optional lookups return null instead of throwing when the id is missing. These three fields
    // may be null after binding, so the activity must check them before use.
    target.iv_column_follow = Utils.findOptionalViewAsType(source, R.id.iv_column_follow, "field 'iv_column_follow'", ImageView.class);
    target.ll_column_follow = Utils.findOptionalViewAsType(source, R.id.ll_column_follow, "field 'll_column_follow'", LinearLayout.class);
    target.column_image_header = Utils.findOptionalViewAsType(source, R.id.column_image_header, "field 'column_image_header'", CircleImageView.class);
    // These views are bound only for their clicks: no activity field receives them, and the binder
    // field is their only reference.
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "method 'onClick'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_sina, "method 'onClick'");
    shareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'onClick'");
    shareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat_circle, "method 'onClick'");
    shareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This binds the left image of the no-data area, unlike rl_nodata above, which gets no
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    nodataLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last listener bound. All 15 clickable views are in place once the constructor returns, so
    // unbind can call them without null checks.
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
    writeCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears fields before listeners. Both steps must stay in unbind, or the activity's views and
   * the listeners that capture the activity stay reachable through each other.
   */
  @Override
  public void unbind() {
    // Copies to a local first, because the field is nulled before the activity's fields are
    // cleared through it.
    VideoDetailActivity target = this.target;
    // A second unbind lands here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field before the clearing work means a repeated call fails at the check above
    // instead of clearing twice.
    this.target = null;

    target.iv_deepreading_share = null;
    target.rl_ad = null;
    target.iv_ad = null;
    target.rl_nodata = null;
    target.rv_allislook = null;
    target.rl_allislook = null;
    target.rv_more_recommend = null;
    target.rl_more_recommend = null;
    target.ly_gotocolumn = null;
    target.tv_popular_column_name = null;
    target.tv_issub = null;
    target.tvTime = null;
    target.tvZan = null;
    target.tvComment = null;
    target.tvShare = null;
    target.mTvPersonInfo = null;
    target.mVideoPlayer = null;
    target.mTvTitle = null;
    target.mTvAllComments = null;
    target.rvCommentHot = null;
    target.tvHotcomment = null;
    target.tv_lastcomment = null;
    target.rv_comment_last = null;
    target.iv_back = null;
    target.expand_text_view = null;
    target.tv_closetext = null;
    target.ly_data_err = null;
    target.ly_data_neterr = null;
    // The optional fields are assigned null even when the lookup already returned null, which has
    // no effect.
    target.iv_column_follow = null;
    target.ll_column_follow = null;
    target.column_image_header = null;

    // The cached views are non-null at this point because every one came from a required lookup.
    // Calling unbind on a binder whose constructor threw would not work, since no instance exists.
    deepreadingShareView.setOnClickListener(null);
    deepreadingShareView = null;
    adView.setOnClickListener(null);
    adView = null;
    gotoColumnView.setOnClickListener(null);
    gotoColumnView = null;
    issubView.setOnClickListener(null);
    issubView = null;
    zanView.setOnClickListener(null);
    zanView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    allCommentsView.setOnClickListener(null);
    allCommentsView = null;
    backView.setOnClickListener(null);
    backView = null;
    // These four share buttons, and the views after them, have no activity field, so this is the
    // only place their listeners are removed.
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareSinaView.setOnClickListener(null);
    shareSinaView = null;
    shareWechatView.setOnClickListener(null);
    shareWechatView = null;
    shareWechatCircleView.setOnClickListener(null);
    shareWechatCircleView = null;
    nodataLeftView.setOnClickListener(null);
    nodataLeftView = null;
    writeCommentView.setOnClickListener(null);
    writeCommentView = null;
  }

  /**
   * Views that carry a click listener set by the constructor. They are assigned only there and
   * cleared only in unbind.
   */
  private View deepreadingShareView;

  private View adView;

  private View gotoColumnView;

  private View issubView;

  private View zanView;

  private View commentView;

  private View shareView;

  private View allCommentsView;

  private View backView;

  /**
   * The share targets below are found by id alone. Their layout elements may be any View subclass,
   * since no cast is applied.
   */
  private View shareQqView;

  private View shareSinaView;

  private View shareWechatView;

  private View shareWechatCircleView;

  private View nodataLeftView;

  /**
   * Last of the 15 listener-bearing views. Adding a clickable binding means adding a field here, a
   * lookup in the constructor and a pair of lines in unbind.
   */
  private View writeCommentView;
}
