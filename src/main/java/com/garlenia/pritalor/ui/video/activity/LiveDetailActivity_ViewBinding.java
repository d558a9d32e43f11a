/*
 * Looks up views in a LiveDetailActivity layout by resource id, stores them in the activity's
 * fields, and routes clicks on a subset of them to the activity's single onClick(View) method. A
 * constructor must run first, after the activity's content view exists. Every lookup is required
 * and throws when the id is absent or the view has the wrong type. The binding keeps the target
 * and each view that got a listener. Later, unbind() nulls the activity's view fields, detaches
 * those listeners and rejects any second call.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.aliyun.widget.VodPlayerLayout;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind(), and
   * null afterwards, which is how unbind() detects a repeated call.
   */
  private LiveDetailActivity target;

  /**
   * Each View field of this kind holds a view that got a click listener in the constructor, kept
   * only so unbind() can remove that listener; seven of them have no matching field on the
   * activity at all.
   */
  private View mIvDeepreadingShare;

  private View mTvPopularColumnName;

  private View mTvIssub;

  private View mRelShareZan;

  private View mTvZan;

  private View mTvComment;

  private View mIvCommentLiveDetail;

  private View mTvShare;

  private View mTvAllComments;

  private View mIvOrder;

  private View mIvBack;

  private View mNewAdImg;

  private View mLlRightContainer;

  private View mIvShareComment;

  private View mTvCommentSend;

  private View mTvWritecommentLiving;

  private View mTvShareLiving;

  private View mIvNodataLeft;

  private View mTvWriteComment;

  private View mIvLivingComment;

  private View mIvLivingShare;

  private View mLittleVideoItemCommentBack;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the required lookups below find nothing and throw.
   */
  public LiveDetailActivity_ViewBinding(LiveDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source is the root searched for every id, and the lookups run in the listed order. If a
   * view is missing or mistyped, the constructor throws at that point, and fields and listeners
   * set before it stay set.
   */
  public LiveDetailActivity_ViewBinding(final LiveDetailActivity target, View source) {
    this.target = target;

    // A reused scratch variable for views that need both a field and a listener, so the one found
    // view is cast into the activity field and also kept here for later listener removal.
    View view;
    // The description string is used only in the exception message when the id is missing, naming
    // the field and method that expected it; keep it in step when renaming either one.
    view = Utils.findRequiredView(source, R.id.iv_deepreading_share, "field 'iv_deepreading_share' and method 'onClick'");
    // castView reports a view of the wrong type as an IllegalStateException carrying the field
    // description, rather than as a bare ClassCastException.
    target.iv_deepreading_share = Utils.castView(view, R.id.iv_deepreading_share, "field 'iv_deepreading_share'", ImageView.class);
    mIvDeepreadingShare = view;
    // DebouncingOnClickListener shares one gate across all its instances and reopens it on the
    // next main-thread pass. Two quick taps on different buttons here can therefore produce a
    // single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener calls the same activity method, which must tell buttons apart by
        // clickedView's id. The anonymous class also holds a reference to target, which is why
        // unbind() clears the listeners.
        target.onClick(clickedView);
      }
    });
    // Views with no click handling are found and typed in one call; a layout view of another class
    // than the one named here makes this line throw.
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    target.rl_nodata = Utils.findRequiredViewAsType(source, R.id.rl_nodata, "field 'rl_nodata'", RelativeLayout.class);
    target.rv_allislook = Utils.findRequiredViewAsType(source, R.id.rv_allislook, "field 'rv_allislook'", RecyclerView.class);
    // Stored as a plain View with no cast, so any view class in the layout satisfies it.
    target.include_alllook = Utils.findRequiredView(source, R.id.include_alllook, "field 'include_alllook'");
    target.ly_gotocolumn = Utils.findRequiredViewAsType(source, R.id.ly_gotocolumn, "field 'ly_gotocolumn'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_popular_column_name, "field 'tv_popular_column_name' and method 'onClick'");
    target.tv_popular_column_name = Utils.castView(view, R.id.tv_popular_column_name, "field 'tv_popular_column_name'", TextView.class);
    mTvPopularColumnName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same four steps as above: find, cast into the field, keep in this binding, attach the
    // listener; skipping the keep step would leave unbind() unable to detach the listener.
    view = Utils.findRequiredView(source, R.id.tv_issub, "field 'tv_issub' and method 'onClick'");
    target.tv_issub = Utils.castView(view, R.id.tv_issub, "field 'tv_issub'", TextView.class);
    mTvIssub = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_share_zan, "field 'rel_share_zan' and method 'onClick'");
    // Unlike its neighbours this view is assigned uncast, so the activity field is a plain View,
    // yet it still gets a listener.
    target.rel_share_zan = view;
    mRelShareZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.iv_share_zan = Utils.findRequiredViewAsType(source, R.id.iv_share_zan, "field 'iv_share_zan'", ImageView.class);
    target.tvShareZan = Utils.findRequiredViewAsType(source, R.id.tv_share_zan, "field 'tvShareZan'", TextView.class);
    target.tvShareComment = Utils.findRequiredViewAsType(source, R.id.tv_share_comment, "field 'tvShareComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zan, "field 'tvZan' and method 'onClick'");
    target.tvZan = Utils.castView(view, R.id.tv_zan, "field 'tvZan'", TextView.class);
    mTvZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    mTvComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_comment_live_detail, "field 'iv_comment_live_detail' and method 'onClick'");
    target.iv_comment_live_detail = Utils.castView(view, R.id.iv_comment_live_detail, "field 'iv_comment_live_detail'", ImageView.class);
    mIvCommentLiveDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onClick'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    mTvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Field names and ids do not always match: tv_person_info fills mTvPersonInfo, and below
    // video_player_view fills mVideoPlayer, video_texture_view fills mTextureView and
    // tv_video_detail_title fills mTvTitle. Renaming either side means editing the id or the field
    // reference here.
    target.mTvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'mTvPersonInfo'", TextView.class);
    target.progress_rel = Utils.findRequiredViewAsType(source, R.id.progress_rel, "field 'progress_rel'", RelativeLayout.class);
    target.my_progress = Utils.findRequiredViewAsType(source, R.id.my_progress, "field 'my_progress'", SeekBar.class);
    // The player widgets are only found and cast here; no playback state is set up at bind time.
    target.vod_player_layout = Utils.findRequiredViewAsType(source, R.id.vod_player_layout, "field 'vod_player_layout'", VodPlayerLayout.class);
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player_view, "field 'mVideoPlayer'", AliyunVodPlayerView.class);
    target.mTextureView = Utils.findRequiredViewAsType(source, R.id.video_texture_view, "field 'mTextureView'", ListTextureView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_detail_title, "field 'mTvTitle'", TextView.class);
    // The field description and the listener are bound to the same found view, so a click on the
    // all-comments text reaches onClick with that view as the argument.
    view = Utils.findRequiredView(source, R.id.tv_all_comments, "field 'mTvAllComments' and method 'onClick'");
    target.mTvAllComments = Utils.castView(view, R.id.tv_all_comments, "field 'mTvAllComments'", TextView.class);
    mTvAllComments = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id rv_comment feeds rvCommentHot, while rv_comment_last feeds rv_comment_last; they are
    // two separate list views.
    target.rvCommentHot = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvCommentHot'", RecyclerView.class);
    target.tvHotcomment = Utils.findRequiredViewAsType(source, R.id.tv_hotcomment, "field 'tvHotcomment'", TextView.class);
    target.tv_lastcomment = Utils.findRequiredViewAsType(source, R.id.tv_lastcomment, "field 'tv_lastcomment'", TextView.class);
    target.rv_comment_last = Utils.findRequiredViewAsType(source, R.id.rv_comment_last, "field 'rv_comment_last'", RecyclerView.class);
    target.iv_headiamge = Utils.findRequiredViewAsType(source, R.id.iv_headiamge, "field 'iv_headiamge'", ImageView.class);
    // Both bottom bars are bound unconditionally, so both ids must exist in the layout for
    // construction to succeed.
    target.ly_bottom_normal = Utils.findRequiredViewAsType(source, R.id.ly_bottom_normal, "field 'ly_bottom_normal'", LinearLayout.class);
    target.ly_bottom_living = Utils.findRequiredViewAsType(source, R.id.ly_bottom_living, "field 'ly_bottom_living'", LinearLayout.class);
    target.video_texture_view_layout = Utils.findRequiredViewAsType(source, R.id.video_texture_view_layout, "field 'video_texture_view_layout'", RelativeLayout.class);
    target.video_player_view_layout = Utils.findRequiredViewAsType(source, R.id.video_player_view_layout, "field 'video_player_view_layout'", RelativeLayout.class);
    // layout_bottom is kept as a plain View, like include_alllook above.
    target.layout_bottom = Utils.findRequiredView(source, R.id.layout_bottom, "field 'layout_bottom'");
    target.sl_layout = Utils.findRequiredViewAsType(source, R.id.sl_layout, "field 'sl_layout'", ScaleLayout.class);
    target.ly_all_show_liveingaction = Utils.findRequiredViewAsType(source, R.id.ly_all_show_liveingaction, "field 'ly_all_show_liveingaction'", LinearLayout.class);
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.mMagicIndicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.vp_liveingaction = Utils.findRequiredViewAsType(source, R.id.vp_liveingaction, "field 'vp_liveingaction'", ViewPager.class);
    target.rv_open_graph_text = Utils.findRequiredViewAsType(source, R.id.rv_open_graph_text, "field 'rv_open_graph_text'", RecyclerView.class);
    target.ly_open_graph_text = Utils.findRequiredViewAsType(source, R.id.ly_open_graph_text, "field 'ly_open_graph_text'", LinearLayout.class);
    target.rv_open_comment_area = Utils.findRequiredViewAsType(source, R.id.rv_open_comment_area, "field 'rv_open_comment_area'", RecyclerView.class);
    target.ly_open_comment_area = Utils.findRequiredViewAsType(source, R.id.ly_open_comment_area, "field 'ly_open_comment_area'", LinearLayout.class);
    target.ly_liveing_cameralens = Utils.findRequiredViewAsType(source, R.id.ly_liveing_cameralens, "field 'ly_liveing_cameralens'", LinearLayout.class);
    target.rv_liveing_cameralens = Utils.findRequiredViewAsType(source, R.id.rv_liveing_cameralens, "field 'rv_liveing_cameralens'", RecyclerView.class);
    target.ly_order = Utils.findRequiredViewAsType(source, R.id.ly_order, "field 'ly_order'", LinearLayout.class);
    target.ll_advance_notice = Utils.findRequiredViewAsType(source, R.id.ll_advance_notice, "field 'll_advance_notice'", LinearLayout.class);
    target.tv_orderinfo = Utils.findRequiredViewAsType(source, R.id.tv_orderinfo, "field 'tv_orderinfo'", TextView.class);
    target.tv_advance_month = Utils.findRequiredViewAsType(source, R.id.tv_advance_month, "field 'tv_advance_month'", TextView.class);
    target.tv_advance_day = Utils.findRequiredViewAsType(source, R.id.tv_advance_day, "field 'tv_advance_day'", TextView.class);
    target.tv_advance_hour = Utils.findRequiredViewAsType(source, R.id.tv_advance_hour, "field 'tv_advance_hour'", TextView.class);
    target.tv_advance_minute = Utils.findRequiredViewAsType(source, R.id.tv_advance_minute, "field 'tv_advance_minute'", TextView.class);
    // iv_order gets both a field and a listener, so the activity can change its image and also
    // receive its clicks.
    view = Utils.findRequiredView(source, R.id.iv_order, "field 'iv_order' and method 'onClick'");
    target.iv_order = Utils.castView(view, R.id.iv_order, "field 'iv_order'", ImageView.class);
    mIvOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    mIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The id tv_desc is bound to expand_text_view, typed as a plain TextView.
    target.expand_text_view = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'expand_text_view'", TextView.class);
    target.iv_exband = Utils.findRequiredViewAsType(source, R.id.iv_exband, "field 'iv_exband'", ImageView.class);
    target.ly_data_err = Utils.findRequiredViewAsType(source, R.id.ly_data_err, "field 'ly_data_err'", LinearLayout.class);
    target.ly_data_neterr = Utils.findRequiredViewAsType(source, R.id.ly_data_neterr, "field 'ly_data_neterr'", LinearLayout.class);
    target.ly_needshow = Utils.findRequiredViewAsType(source, R.id.ly_needshow, "field 'ly_needshow'", LinearLayout.class);
    // These two refresh layouts and mSrlRefresh below are distinct ids and distinct fields.
    target.srl_refresh_open_graph_text = Utils.findRequiredViewAsType(source, R.id.srl_refresh_open_graph_text, "field 'srl_refresh_open_graph_text'", SmartRefreshLayout.class);
    target.srl_refresh_open_comment_area = Utils.findRequiredViewAsType(source, R.id.srl_refresh_open_comment_area, "field 'srl_refresh_open_comment_area'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.new_ad_img, "field 'new_ad_img' and method 'onClick'");
    target.new_ad_img = Utils.castView(view, R.id.new_ad_img, "field 'new_ad_img'", ImageView.class);
    mNewAdImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ad_des = Utils.findRequiredViewAsType(source, R.id.ad_des, "field 'ad_des'", TextView.class);
    target.hor_ad_ll = Utils.findRequiredViewAsType(source, R.id.hor_ad_ll, "field 'hor_ad_ll'", LinearLayout.class);
    // ad_close is only looked up, with no listener attached here.
    target.ad_close = Utils.findRequiredView(source, R.id.ad_close, "field 'ad_close'");
    target.ad_tag_2 = Utils.findRequiredViewAsType(source, R.id.ad_tag_2, "field 'ad_tag_2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right_container, "field 'll_right_container' and method 'onClick'");
    target.ll_right_container = Utils.castView(view, R.id.ll_right_container, "field 'll_right_container'", LinearLayout.class);
    mLlRightContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // cdrlayout is stored untyped, so code using it cannot rely on any layout class without its
    // own cast.
    target.cdrlayout = Utils.findRequiredView(source, R.id.cdrlayout, "field 'cdrlayout'");
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.flComment = Utils.findRequiredViewAsType(source, R.id.flComment, "field 'flComment'", FrameLayout.class);
    // rv_commentlist_new maps to rvCommentNew and srl_refresh maps to mSrlRefresh.
    target.rvCommentNew = Utils.findRequiredViewAsType(source, R.id.rv_commentlist_new, "field 'rvCommentNew'", RecyclerView.class);
    target.mSrlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'mSrlRefresh'", SmartRefreshLayout.class);
    target.mWkhStateLayout = Utils.findRequiredViewAsType(source, R.id.mWkhStateLayout, "field 'mWkhStateLayout'", WkhStateLayout.class);
    target.llBottomComment = Utils.findRequiredViewAsType(source, R.id.llBottomComment, "field 'llBottomComment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share_comment, "field 'iv_share_comment' and method 'onClick'");
    target.iv_share_comment = Utils.castView(view, R.id.iv_share_comment, "field 'iv_share_comment'", ImageView.class);
    mIvShareComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.bottom_comment = Utils.findRequiredViewAsType(source, R.id.bottom_comment, "field 'bottom_comment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_send, "field 'tv_comment_send' and method 'onClick'");
    target.tv_comment_send = Utils.castView(view, R.id.tv_comment_send, "field 'tv_comment_send'", TextView.class);
    mTvCommentSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.rl_live_detail_order = Utils.findRequiredViewAsType(source, R.id.rl_live_detail_order, "field 'rl_live_detail_order'", RelativeLayout.class);
    target.iv_headiamge_pic = Utils.findRequiredViewAsType(source, R.id.iv_headiamge_pic, "field 'iv_headiamge_pic'", ImageView.class);
    // iv_touping, like view_statusbar_new below, is kept as a plain View.
    target.iv_touping = Utils.findRequiredView(source, R.id.iv_touping, "field 'iv_touping'");
    target.fl_touping = Utils.findRequiredViewAsType(source, R.id.fl_touping, "field 'fl_touping'", FrameLayout.class);
    target.view_statusbar_new = Utils.findRequiredView(source, R.id.view_statusbar_new, "field 'view_statusbar_new'");
    target.iv_living_state_background = Utils.findRequiredViewAsType(source, R.id.iv_living_state_background, "field 'iv_living_state_background'", ImageView.class);
    target.iv_living_state_background_living = Utils.findRequiredViewAsType(source, R.id.iv_living_state_background_living, "field 'iv_living_state_background_living'", ImageView.class);
    // From here on, views are bound for clicks only. The description names no field, nothing is
    // written to the activity, and the view is kept only in this binding so unbind() can detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_writecomment_living, "method 'onClick'");
    mTvWritecommentLiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_living, "method 'onClick'");
    mTvShareLiving = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_nodata_left, "method 'onClick'");
    mIvNodataLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_write_comment, "method 'onClick'");
    mTvWriteComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_living_comment, "method 'onClick'");
    mIvLivingComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_living_share, "method 'onClick'");
    mIvLivingShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // This is the last click-only view. Across the constructor, 22 views get listeners, 15 with
    // activity fields and 7 without, and unbind() removes all 22.
    view = Utils.findRequiredView(source, R.id.little_video_item_comment_back, "method 'onClick'");
    mLittleVideoItemCommentBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Call at most once after construction; it releases both the activity's view fields and the
   * listeners set up above.
   */
  @Override
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared after this.target is reset.
    LiveDetailActivity target = this.target;
    // A second call fails here with an exception, before any field is touched again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Reset before any clearing work, so a second call is rejected even if clearing below throws
    // partway.
    this.target = null;

    // Nulling every bound field drops the activity's references to the layout's views; activity
    // code that reads these fields after unbind() will see null.
    target.iv_deepreading_share = null;
    target.rl_ad = null;
    target.rl_nodata = null;
    target.rv_allislook = null;
    target.include_alllook = null;
    target.ly_gotocolumn = null;
    target.tv_popular_column_name = null;
    target.tv_issub = null;
    target.tvTime = null;
    target.rel_share_zan = null;
    target.iv_share_zan = null;
    target.tvShareZan = null;
    target.tvShareComment = null;
    target.tvZan = null;
    target.tvComment = null;
    target.iv_comment_live_detail = null;
    target.tvShare = null;
    target.mTvPersonInfo = null;
    target.progress_rel = null;
    target.my_progress = null;
    target.vod_player_layout = null;
    target.mVideoPlayer = null;
    target.mTextureView = null;
    target.mTvTitle = null;
    target.mTvAllComments = null;
    target.rvCommentHot = null;
    target.tvHotcomment = null;
    target.tv_lastcomment = null;
    target.rv_comment_last = null;
    target.iv_headiamge = null;
    target.ly_bottom_normal = null;
    target.ly_bottom_living = null;
    target.video_texture_view_layout = null;
    target.video_player_view_layout = null;
    target.layout_bottom = null;
    target.sl_layout = null;
    target.ly_all_show_liveingaction = null;
    target.mMagicIndicator = null;
    target.vp_liveingaction = null;
    target.rv_open_graph_text = null;
    target.ly_open_graph_text = null;
    target.rv_open_comment_area = null;
    target.ly_open_comment_area = null;
    target.ly_liveing_cameralens = null;
    target.rv_liveing_cameralens = null;
    target.ly_order = null;
    target.ll_advance_notice = null;
    target.tv_orderinfo = null;
    target.tv_advance_month = null;
    target.tv_advance_day = null;
    target.tv_advance_hour = null;
    target.tv_advance_minute = null;
    target.iv_order = null;
    target.iv_back = null;
    target.expand_text_view = null;
    target.iv_exband = null;
    target.ly_data_err = null;
    target.ly_data_neterr = null;
    target.ly_needshow = null;
    target.srl_refresh_open_graph_text = null;
    target.srl_refresh_open_comment_area = null;
    target.new_ad_img = null;
    target.ad_des = null;
    target.hor_ad_ll = null;
    target.ad_close = null;
    target.ad_tag_2 = null;
    target.ll_right_container = null;
    target.cdrlayout = null;
    target.llBottom = null;
    target.flComment = null;
    target.rvCommentNew = null;
    target.mSrlRefresh = null;
    target.mWkhStateLayout = null;
    target.llBottomComment = null;
    target.iv_share_comment = null;
    target.bottom_comment = null;
    target.tv_comment_send = null;
    target.rl_live_detail_order = null;
    target.iv_headiamge_pic = null;
    target.iv_touping = null;
    target.fl_touping = null;
    target.view_statusbar_new = null;
    target.iv_living_state_background = null;
    target.iv_living_state_background_living = null;

    // None of these fields can be null here, because each constructor lookup either succeeded or
    // threw. Removing each listener drops the view's reference to the anonymous class and, through
    // it, to the activity.
    mIvDeepreadingShare.setOnClickListener(null);
    mIvDeepreadingShare = null;
    mTvPopularColumnName.setOnClickListener(null);
    mTvPopularColumnName = null;
    mTvIssub.setOnClickListener(null);
    mTvIssub = null;
    mRelShareZan.setOnClickListener(null);
    mRelShareZan = null;
    mTvZan.setOnClickListener(null);
    mTvZan = null;
    mTvComment.setOnClickListener(null);
    mTvComment = null;
    mIvCommentLiveDetail.setOnClickListener(null);
    mIvCommentLiveDetail = null;
    mTvShare.setOnClickListener(null);
    mTvShare = null;
    mTvAllComments.setOnClickListener(null);
    mTvAllComments = null;
    mIvOrder.setOnClickListener(null);
    mIvOrder = null;
    mIvBack.setOnClickListener(null);
    mIvBack = null;
    mNewAdImg.setOnClickListener(null);
    mNewAdImg = null;
    mLlRightContainer.setOnClickListener(null);
    mLlRightContainer = null;
    mIvShareComment.setOnClickListener(null);
    mIvShareComment = null;
    mTvCommentSend.setOnClickListener(null);
    mTvCommentSend = null;
    mTvWritecommentLiving.setOnClickListener(null);
    mTvWritecommentLiving = null;
    mTvShareLiving.setOnClickListener(null);
    mTvShareLiving = null;
    mIvNodataLeft.setOnClickListener(null);
    mIvNodataLeft = null;
    mTvWriteComment.setOnClickListener(null);
    mTvWriteComment = null;
    mIvLivingComment.setOnClickListener(null);
    mIvLivingComment = null;
    mIvLivingShare.setOnClickListener(null);
    mIvLivingShare = null;
    // After this last reset the binding holds no views and no target.
    mLittleVideoItemCommentBack.setOnClickListener(null);
    mLittleVideoItemCommentBack = null;
  }
}
