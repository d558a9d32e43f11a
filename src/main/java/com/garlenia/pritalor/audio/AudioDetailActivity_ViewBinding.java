/*
 * Connects an AudioDetailActivity to its laid-out views. The constructor looks up each required id
 * under a root view, stores the typed views into the activity's fields and gives every tappable
 * view a listener that forwards to the activity's onClick. The View fields of this class keep only
 * the views that got a listener, so that unbind can detach them later. The order of calls matters:
 * the activity's layout must be in place before construction, and unbind may run only once, after
 * which every field it bound on the activity is null.
 */
package com.garlenia.pritalor.audio;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.speech.AudioDetailPlayView;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.MyNewsedScrollView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds AudioDetailActivity's player area, detail text, recommendations, comments and share views,
 * and sends taps on back, share, like and comment to onClick.
 */
public class AudioDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, and that is how a second unbind is detected.
   */
  private AudioDetailActivity target;

  /**
   * Each of these eighteen fields holds a view that got a click listener, kept only so that unbind
   * can remove it; ten of these views are also stored on the activity, and the other eight are
   * reached only through this class.
   */
  private View ivBackView;

  private View ivNodataLeftView;

  private View ivRightShareView;

  private View ivShareWechatCircleView;

  private View ivShareWechatView;

  private View ivShareSinaView;

  private View ivShareQqView;

  private View relShareZanView;

  private View tvAudioDetailTitleLayoutView;

  private View tvShareView;

  private View tvZanView;

  private View tvCommentView;

  private View tvWriteCommentView;

  private View tvAllCommentsView;

  private View llColumnFollowView;

  private View tvIssubView;

  private View lyGotocolumnView;

  private View ivDeepreadingShareView;

  /**
   * Binds against the window's decor view, so views anywhere in the window can be found; the
   * activity's content view must already be set, or the first lookup throws.
   */
  public AudioDetailActivity_ViewBinding(AudioDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures this parameter directly, so the
   * listeners keep the activity reachable no matter what happens to the target field.
   */
  public AudioDetailActivity_ViewBinding(final AudioDetailActivity target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, with or without an activity field.
    View view;
    // Each lookup throws if the id is missing from the layout or its view has another type.
    view = Utils.findRequiredView(source, R.id.tv_issub, "field 'tv_issub' and method 'onClick'");
    // castView checks the type after the lookup; the description string names the field and the
    // method, so a thrown message shows which binding failed.
    target.tv_issub = Utils.castView(view, R.id.tv_issub, "field 'tv_issub'", TextView.class);
    // Kept so unbind can remove this listener; the activity's field holds the same view in its
    // cast type.
    tvIssubView = view;
    // The debouncing listener drops a second tap that arrives before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes on the tapped view itself, so the single onClick must tell its
        // eighteen sources apart from the view it receives.
        target.onClick(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the type
    // check in one call and keeps no reference in this class.
    target.tv_allislook = Utils.findRequiredViewAsType(source, R.id.tv_allislook, "field 'tv_allislook'", TextView.class);
    target.rv_allislook = Utils.findRequiredViewAsType(source, R.id.rv_allislook, "field 'rv_allislook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ly_gotocolumn, "field 'ly_gotocolumn' and method 'onClick'");
    target.ly_gotocolumn = Utils.castView(view, R.id.ly_gotocolumn, "field 'ly_gotocolumn'", LinearLayout.class);
    lyGotocolumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_allislook = Utils.findRequiredViewAsType(source, R.id.rl_allislook, "field 'rl_allislook'", RelativeLayout.class);
    // Some field names differ from their ids: rvCommentHot comes from rv_comment, progress from
    // my_progress, and mTitle, further down, from tv_audio_detail_title; renaming an id means
    // editing the matching line here.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
    target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.my_loading = Utils.findRequiredViewAsType(source, R.id.my_loading, "field 'my_loading'", ProgressBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'progress'", SeekBar.class);
    target.ly_data_err = Utils.findRequiredViewAsType(source, R.id.ly_data_err, "field 'ly_data_err'", LinearLayout.class);
    target.ly_data_neterr = Utils.findRequiredViewAsType(source, R.id.ly_data_neterr, "field 'ly_data_neterr'", LinearLayout.class);
    target.iv_cover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'iv_cover'", ImageView.class);
    target.rl_more_recommend = Utils.findRequiredViewAsType(source, R.id.rl_more_recommend, "field 'rl_more_recommend'", LinearLayout.class);
    target.rv_more_recommend = Utils.findRequiredViewAsType(source, R.id.rv_more_recommend, "field 'rv_more_recommend'", RecyclerView.class);
    target.column_image_header = Utils.findRequiredViewAsType(source, R.id.column_image_header, "field 'column_image_header'", CircleImageView.class);
    target.tv_popular_column_name = Utils.findRequiredViewAsType(source, R.id.tv_popular_column_name, "field 'tv_popular_column_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyNewsedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rel_share_zan, "field 'rel_share_zan' and method 'onClick'");
    // rel_share_zan is stored without castView, so the activity takes the plain View and no type
    // check is made for this id.
    target.rel_share_zan = view;
    relShareZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_share_zan = Utils.findRequiredViewAsType(source, R.id.iv_share_zan, "field 'iv_share_zan'", ImageView.class);
    target.tvShareZan = Utils.findRequiredViewAsType(source, R.id.tv_share_zan, "field 'tvShareZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_column_follow, "field 'll_column_follow' and method 'onClick'");
    target.ll_column_follow = Utils.castView(view, R.id.ll_column_follow, "field 'll_column_follow'", LinearLayout.class);
    llColumnFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_column_follow = Utils.findRequiredViewAsType(source, R.id.iv_column_follow, "field 'iv_column_follow'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_audio_detail_title, "field 'mTitle'", TextView.class);
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expand_text_view'", BaseTextView.class);
    target.iv_exband = Utils.findRequiredViewAsType(source, R.id.iv_exband, "field 'iv_exband'", ImageView.class);
    target.audioDetailPlayView = Utils.findRequiredViewAsType(source, R.id.audio_detail_play_view, "field 'audioDetailPlayView'", AudioDetailPlayView.class);
    // Lookups run from top to bottom; if one throws, the views bound before it already carry
    // listeners that point at the activity, and no binding object is returned that could remove
    // them.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
    target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
    tvAllCommentsView = view;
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
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
    target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
    // From here on, views are looked up only for their listeners: the description names just the
    // onClick method, and no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    ivNodataLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_share, "method 'onClick'");
    ivRightShareView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "method 'onClick'");
    ivShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_sina, "method 'onClick'");
    ivShareSinaView = view;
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
    // The title layout and the write-comment entry are also reached only through onClick and are
    // not stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_audio_detail_title_layout, "method 'onClick'");
    tvAudioDetailTitleLayoutView = view;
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
   * Undoes the constructor: it clears every activity field that the constructor set, then removes
   * each listener that it installed.
   */
  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is already null.
    AudioDetailActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so a repeated unbind is rejected even if a later step here
    // throws.
    this.target = null;

    // After this block, any activity code that touches these fields gets null, so unbind must come
    // after the last use of the bound views.
    target.tv_issub = null;
    target.tv_allislook = null;
    target.rv_allislook = null;
    target.ly_gotocolumn = null;
    target.rl_allislook = null;
    target.rvCommentHot = null;
    target.rv_comment_last = null;
    target.rl_nodata = null;
    target.my_loading = null;
    target.progress = null;
    target.ly_data_err = null;
    target.ly_data_neterr = null;
    target.iv_cover = null;
    target.rl_more_recommend = null;
    target.rv_more_recommend = null;
    target.column_image_header = null;
    target.tv_popular_column_name = null;
    target.iv_deepreading_share = null;
    target.scroll = null;
    target.rel_share_zan = null;
    target.iv_share_zan = null;
    target.tvShareZan = null;
    target.ll_column_follow = null;
    target.iv_column_follow = null;
    target.tvTime = null;
    target.mTvPersonInfo = null;
    target.mTitle = null;
    target.expand_text_view = null;
    target.iv_exband = null;
    target.audioDetailPlayView = null;
    target.iv_back = null;
    target.mTvAllComments = null;
    target.tvZan = null;
    target.tvComment = null;
    target.tvShare = null;
    target.tvHotcomment = null;
    target.tv_lastcomment = null;

    // Removing the listeners stops the views from keeping a reference to the target.
    ivBackView.setOnClickListener(null);
    // These pairs mirror the eighteen listener fields; a view given a listener in the constructor
    // needs a matching pair here, or its listener keeps the activity reachable.
    ivBackView = null;
    ivNodataLeftView.setOnClickListener(null);
    ivNodataLeftView = null;
    ivRightShareView.setOnClickListener(null);
    ivRightShareView = null;
    ivShareWechatCircleView.setOnClickListener(null);
    ivShareWechatCircleView = null;
    ivShareWechatView.setOnClickListener(null);
    ivShareWechatView = null;
    ivShareSinaView.setOnClickListener(null);
    ivShareSinaView = null;
    ivShareQqView.setOnClickListener(null);
    ivShareQqView = null;
    relShareZanView.setOnClickListener(null);
    relShareZanView = null;
    tvAudioDetailTitleLayoutView.setOnClickListener(null);
    tvAudioDetailTitleLayoutView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvZanView.setOnClickListener(null);
    tvZanView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvWriteCommentView.setOnClickListener(null);
    tvWriteCommentView = null;
    tvAllCommentsView.setOnClickListener(null);
    tvAllCommentsView = null;
    llColumnFollowView.setOnClickListener(null);
    llColumnFollowView = null;
    tvIssubView.setOnClickListener(null);
    tvIssubView = null;
    lyGotocolumnView.setOnClickListener(null);
    lyGotocolumnView = null;
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
  }
}
