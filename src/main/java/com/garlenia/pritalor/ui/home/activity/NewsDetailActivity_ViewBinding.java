/*
 * Looks up the views of the news detail screen under a root view, stores most of them in fields of
 * the NewsDetailActivity, and wires twenty-three of them to the activity's single onClick method
 * through debounced listeners. The constructor does every lookup at once and throws on the first
 * required view that is absent or of the wrong class. This class keeps its own reference to each
 * view that received a listener, because three of those views are never stored on the activity and
 * unbind needs all of them to detach the listeners. unbind must run once after construction; it
 * clears the activity's fields and the listeners, and a second call throws.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.widget.BaseTextView;
import com.tencent.smtt.sdk.WebView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder, so the holder of this object can release every binding
 * through unbind without knowing the individual views.
 */
public class NewsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; unbind sets this to null and treats that null as the
   * sign that the bindings were already cleared.
   */
  private NewsDetailActivity target;

  /**
   * Each View field from here down keeps a view that was given a click listener, so unbind can
   * detach it; these are separate from the activity's own fields, which unbind nulls in a separate
   * pass.
   */
  private View ivDeepreadingShareView;

  private View ivAdView;

  private View voteInfoView;

  private View tvVoteinfoView;

  private View tvVoteallView;

  private View lyGotocolumnView;

  private View tvIssubView;

  private View tvZanView;

  private View tvCommentView;

  private View tvShareView;

  private View tvAllCommentsView;

  /**
   * Named after the id R.id.iv_right_audio, while the activity stores the same view in a field
   * called ivAudio.
   */
  private View ivRightAudioView;

  private View ivRightAudioEarView;

  private View cvDrawView;

  private View ivLeftView;

  private View ivRightView;

  private View ivShareWechatView;

  private View ivShareQqView;

  private View ivShareSinaView;

  private View ivShareWechatCircleView;

  /**
   * This and the next two fields hold views that are bound only for their listener; the activity
   * gets no field for them, so these are the only references kept to them.
   */
  private View ivRightTextSettingView;

  private View ivNodataLeftView;

  private View tvWriteCommentView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups find nothing and throw.
   */
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; every lookup below searches the subtree of source by id. target
   * is final because each anonymous listener captures it, so every listener keeps the activity
   * reachable until unbind removes it.
   */
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the untyped result of findRequiredView, so the same
    // instance can be cast for the activity field, kept in this class's field, and given a
    // listener.
    View view;
    // findRequiredView throws IllegalStateException when the id is not found under source; the
    // description string only feeds that message, so a missing R.id.iv_deepreading_share is
    // reported by field and method name rather than by id.
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    // castView throws if the view is not an ImageView, so changing the widget class in the layout
    // breaks binding when the screen is built rather than at first use.
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    ivDeepreadingShareView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable action posted by
    // the previous click has run, and that flag is shared by all its instances, so two quick taps
    // on any of these views give one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same target.onClick, so the activity must tell the
        // sources apart by the id of v.
        target.onClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that only need a
    // field and no listener.
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_ad, "field 'iv_ad' and method 'onClick'");
    target.iv_ad = Utils.castView(view, R.id.iv_ad, "field 'iv_ad'", ImageView.class);
    ivAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv_allislook = Utils.findRequiredViewAsType(source, R.id.rv_allislook, "field 'rv_allislook'", RecyclerView.class);
    target.rl_allislook = Utils.findRequiredViewAsType(source, R.id.rl_allislook, "field 'rl_allislook'", RelativeLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.rv_more_recommend = Utils.findRequiredViewAsType(source, R.id.rv_more_recommend, "field 'rv_more_recommend'", RecyclerView.class);
    target.rl_more_recommend = Utils.findRequiredViewAsType(source, R.id.rl_more_recommend, "field 'rl_more_recommend'", RelativeLayout.class);
    target.rl_root_vote = Utils.findRequiredViewAsType(source, R.id.rl_root_vote, "field 'rl_root_vote'", RelativeLayout.class);
    target.rv_vote = Utils.findRequiredViewAsType(source, R.id.rv_vote, "field 'rv_vote'", RecyclerView.class);
    // The description names the field, not the id, and the two can be confusingly close:
    // R.id.voteInfo feeds voteInfo while R.id.tv_voteinfo just below feeds tv_voteinfo, two
    // separate views with separate listeners.
    view = Utils.findRequiredView(source, R.id.voteInfo, "field 'voteInfo' and method 'onClick'");
    target.voteInfo = Utils.castView(view, R.id.voteInfo, "field 'voteInfo'", TextView.class);
    voteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voteinfo, "field 'tv_voteinfo' and method 'onClick'");
    target.tv_voteinfo = Utils.castView(view, R.id.tv_voteinfo, "field 'tv_voteinfo'", TextView.class);
    tvVoteinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_root_newvote = Utils.findRequiredViewAsType(source, R.id.rl_root_newvote, "field 'rl_root_newvote'", RelativeLayout.class);
    target.rv_newvote = Utils.findRequiredViewAsType(source, R.id.rv_newvote, "field 'rv_newvote'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_voteall, "field 'tv_voteall' and method 'onClick'");
    target.tv_voteall = Utils.castView(view, R.id.tv_voteall, "field 'tv_voteall'", TextView.class);
    tvVoteallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_gotocolumn, "field 'ly_gotocolumn' and method 'onClick'");
    target.ly_gotocolumn = Utils.castView(view, R.id.ly_gotocolumn, "field 'ly_gotocolumn'", LinearLayout.class);
    lyGotocolumnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_popular_column_name = Utils.findRequiredViewAsType(source, R.id.tv_popular_column_name, "field 'tv_popular_column_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_issub, "field 'tv_issub' and method 'onClick'");
    target.tv_issub = Utils.castView(view, R.id.tv_issub, "field 'tv_issub'", TextView.class);
    tvIssubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_nomore_notice = Utils.findRequiredViewAsType(source, R.id.tv_nomore_notice, "field 'tv_nomore_notice'", TextView.class);
    // Field names need not match ids: R.id.tv_time lands in tvTime and R.id.tv_zan below lands in
    // tvZan, so trace a view from the layout by its id.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClick'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    tvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_detail_title, "field 'mTvTitle'", TextView.class);
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.mTvPersonInfoBottom = Utils.findRequiredViewAsType(source, R.id.tv_person_info_bottom, "field 'mTvPersonInfoBottom'", TextView.class);
    // The WebView class here is the one imported from com.tencent.smtt.sdk, not
    // android.webkit.WebView, so the view in the layout must be of that class or this call throws.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    // R.id.rv_comment is bound to rvCommentHot, another place where the id and the field name
    // differ.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
    target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
    target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
    target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
    target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
    tvAllCommentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.lyDesc = Utils.findRequiredViewAsType(source, R.id.ly_desc, "field 'lyDesc'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right_audio, "field 'ivAudio' and method 'onClick'");
    target.ivAudio = Utils.castView(view, R.id.iv_right_audio, "field 'ivAudio'", ImageView.class);
    ivRightAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_audio_ear, "field 'iv_right_audio_ear' and method 'onClick'");
    target.iv_right_audio_ear = Utils.castView(view, R.id.iv_right_audio_ear, "field 'iv_right_audio_ear'", ImageView.class);
    ivRightAudioEarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.audio_relative = Utils.findRequiredViewAsType(source, R.id.audio_relative, "field 'audio_relative'", RelativeLayout.class);
    target.ly_draw = Utils.findRequiredViewAsType(source, R.id.ly_draw, "field 'ly_draw'", LinearLayout.class);
    target.iv_draw = Utils.findRequiredViewAsType(source, R.id.iv_draw, "field 'iv_draw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cv_draw, "field 'cv_draw' and method 'onClick'");
    target.cv_draw = Utils.castView(view, R.id.cv_draw, "field 'cv_draw'", CardView.class);
    cvDrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_draw_title = Utils.findRequiredViewAsType(source, R.id.tv_draw_title, "field 'tv_draw_title'", TextView.class);
    target.tv_draw_desc = Utils.findRequiredViewAsType(source, R.id.tv_draw_desc, "field 'tv_draw_desc'", TextView.class);
    target.iv_headbg = Utils.findRequiredViewAsType(source, R.id.iv_headbg, "field 'iv_headbg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two Chronometer fields and the seek bar only receive references here; no listener is
    // attached, so any tick or seek handling must be set up by the activity.
    target.time_start = Utils.findRequiredViewAsType(source, R.id.time_start, "field 'time_start'", Chronometer.class);
    target.time_end = Utils.findRequiredViewAsType(source, R.id.time_end, "field 'time_end'", Chronometer.class);
    target.seek_bar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'seek_bar'", SeekBar.class);
    target.image_audio = Utils.findRequiredViewAsType(source, R.id.image_audio, "field 'image_audio'", ImageView.class);
    target.time_one = Utils.findRequiredViewAsType(source, R.id.time_one, "field 'time_one'", TextView.class);
    target.time_one_hour = Utils.findRequiredViewAsType(source, R.id.time_one_hour, "field 'time_one_hour'", TextView.class);
    target.time_one_five = Utils.findRequiredViewAsType(source, R.id.time_one_five, "field 'time_one_five'", TextView.class);
    target.time_two = Utils.findRequiredViewAsType(source, R.id.time_two, "field 'time_two'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_share_wechat, "field 'iv_share_wechat' and method 'onClick'");
    target.iv_share_wechat = Utils.castView(view, R.id.iv_share_wechat, "field 'iv_share_wechat'", ImageView.class);
    ivShareWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_qq, "field 'iv_share_qq' and method 'onClick'");
    target.iv_share_qq = Utils.castView(view, R.id.iv_share_qq, "field 'iv_share_qq'", ImageView.class);
    ivShareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_sina, "field 'iv_share_sina' and method 'onClick'");
    target.iv_share_sina = Utils.castView(view, R.id.iv_share_sina, "field 'iv_share_sina'", ImageView.class);
    ivShareSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_wechat_circle, "field 'iv_share_wechat_circle' and method 'onClick'");
    target.iv_share_wechat_circle = Utils.castView(view, R.id.iv_share_wechat_circle, "field 'iv_share_wechat_circle'", ImageView.class);
    ivShareWechatCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // R.id.include_onead_silences is cast to the app's BaseTextView, so the layout must use that
    // class or a subclass of it.
    target.adoneSilences = Utils.findRequiredViewAsType(source, R.id.include_onead_silences, "field 'adoneSilences'", BaseTextView.class);
    target.skin_layout = Utils.findRequiredViewAsType(source, R.id.skin_layout, "field 'skin_layout'", RelativeLayout.class);
    // findOptionalViewAsType returns null instead of throwing when the id is absent, so
    // column_image_header, iv_column_follow and ll_column_follow may be null and the activity has
    // to check before use; a view that is present but of the wrong class still throws.
    target.column_image_header = Utils.findOptionalViewAsType(source, R.id.column_image_header, "field 'column_image_header'", CircleImageView.class);
    target.iv_column_follow = Utils.findOptionalViewAsType(source, R.id.iv_column_follow, "field 'iv_column_follow'", ImageView.class);
    target.ll_column_follow = Utils.findOptionalViewAsType(source, R.id.ll_column_follow, "field 'll_column_follow'", LinearLayout.class);
    // Only a listener is bound here; the description names no field, so the view is kept solely in
    // ivRightTextSettingView and reaches the activity only as the v passed to onClick. The same
    // holds for the next two views.
    view = Utils.findRequiredView(source, R.id.iv_right_text_setting, "method 'onClick'");
    ivRightTextSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    ivNodataLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
    tvWriteCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared before the work below while the activity's
    // fields stay reachable through the local.
    NewsDetailActivity target = this.target;
    // A null target means unbind already ran; a second call fails loudly here instead of going on
    // to call setOnClickListener on view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step threw, a repeat call would still
    // report the bindings as cleared.
    this.target = null;

    // Nulls every activity field set in the constructor, the three optional ones included, so the
    // activity stops holding the views; any later read of these fields by the activity gets null.
    target.iv_deepreading_share = null;
    target.rl_ad = null;
    target.iv_ad = null;
    target.rv_allislook = null;
    target.rl_allislook = null;
    target.rl_nodata = null;
    target.rv_more_recommend = null;
    target.rl_more_recommend = null;
    target.rl_root_vote = null;
    target.rv_vote = null;
    target.voteInfo = null;
    target.tv_voteinfo = null;
    target.rl_root_newvote = null;
    target.rv_newvote = null;
    target.tv_voteall = null;
    target.ly_gotocolumn = null;
    target.tv_popular_column_name = null;
    target.tv_issub = null;
    target.tv_nomore_notice = null;
    target.tvTime = null;
    target.tvZan = null;
    target.tvComment = null;
    target.tvShare = null;
    target.mTvTitle = null;
    target.mTvDesc = null;
    target.mTvPersonInfo = null;
    target.mTvPersonInfoBottom = null;
    target.mWebView = null;
    target.rvCommentHot = null;
    target.tvHotcomment = null;
    target.rv_comment_last = null;
    target.tv_lastcomment = null;
    target.mTvAllComments = null;
    target.lyDesc = null;
    target.ivAudio = null;
    target.iv_right_audio_ear = null;
    target.audio_relative = null;
    target.ly_draw = null;
    target.iv_draw = null;
    target.cv_draw = null;
    target.tv_draw_title = null;
    target.tv_draw_desc = null;
    target.iv_headbg = null;
    target.iv_left = null;
    target.iv_right = null;
    target.time_start = null;
    target.time_end = null;
    target.seek_bar = null;
    target.image_audio = null;
    target.time_one = null;
    target.time_one_hour = null;
    target.time_one_five = null;
    target.time_two = null;
    target.iv_share_wechat = null;
    target.iv_share_qq = null;
    target.iv_share_sina = null;
    target.iv_share_wechat_circle = null;
    target.adoneSilences = null;
    target.skin_layout = null;
    target.column_image_header = null;
    target.iv_column_follow = null;
    target.ll_column_follow = null;

    // Removing a listener drops the anonymous class, and with it the captured activity, from the
    // view; nulling the field then stops this object from holding the view. There are 23 such
    // pairs, one per listener set in the constructor, including the three views the activity has
    // no field for.
    ivDeepreadingShareView.setOnClickListener(null);
    ivDeepreadingShareView = null;
    ivAdView.setOnClickListener(null);
    ivAdView = null;
    voteInfoView.setOnClickListener(null);
    voteInfoView = null;
    tvVoteinfoView.setOnClickListener(null);
    tvVoteinfoView = null;
    tvVoteallView.setOnClickListener(null);
    tvVoteallView = null;
    lyGotocolumnView.setOnClickListener(null);
    lyGotocolumnView = null;
    tvIssubView.setOnClickListener(null);
    tvIssubView = null;
    tvZanView.setOnClickListener(null);
    tvZanView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvAllCommentsView.setOnClickListener(null);
    tvAllCommentsView = null;
    ivRightAudioView.setOnClickListener(null);
    ivRightAudioView = null;
    ivRightAudioEarView.setOnClickListener(null);
    ivRightAudioEarView = null;
    cvDrawView.setOnClickListener(null);
    cvDrawView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivShareWechatView.setOnClickListener(null);
    ivShareWechatView = null;
    ivShareQqView.setOnClickListener(null);
    ivShareQqView = null;
    ivShareSinaView.setOnClickListener(null);
    ivShareSinaView = null;
    ivShareWechatCircleView.setOnClickListener(null);
    ivShareWechatCircleView = null;
    ivRightTextSettingView.setOnClickListener(null);
    ivRightTextSettingView = null;
    ivNodataLeftView.setOnClickListener(null);
    ivNodataLeftView = null;
    // After this line the object holds no views and no activity, and it cannot be rebound, since
    // only the constructor sets target.
    tvWriteCommentView.setOnClickListener(null);
    tvWriteCommentView = null;
  }
}
