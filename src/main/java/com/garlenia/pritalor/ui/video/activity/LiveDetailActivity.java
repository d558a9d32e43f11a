/*
 * Shows one live broadcast, chosen by the uuid extra. getContentViewId reads the launch extras and
 * init sets up the player and lists, then starts the detail request. bindDataOnView uses
 * live_status and the two open flags to choose a cover image, a trailer, or live/replay playback,
 * and whether the picture-text and comment panels show. When those panels are on, addWebsocket
 * applies server pushes to picAndWordLiveBeans and commentListBeans (or to the two fragments),
 * while the paged loaders append REST pages to the same lists. Playback runs through the shared
 * NewsMediaController, and isNeedCloseVideo, releaseAllVideos, fromlist and fromSpecialNew decide
 * in onPause, finishMyActivity and onDestroy whether the stream is paused, kept or released.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import butterknife.BindView;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.aliyun.widget.VodPlayerLayout;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.CameralensListBean;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.ui.home.adapter.AllCommenListAdaper;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.home.adapter.LivingAllShowPagerAdapter;
import com.garlenia.pritalor.ui.home.fragment.CommentDialog;
import com.garlenia.pritalor.ui.video.adapter.BottomCommentListAdapter;
import com.garlenia.pritalor.ui.video.adapter.CommentAreaLiveAdaper;
import com.garlenia.pritalor.ui.video.adapter.LivingCameralensListAdaper;
import com.garlenia.pritalor.ui.video.adapter.PicAndWordLiveAdapter;
import com.garlenia.pritalor.ui.video.fragment.CommentAreaLiveFragment;
import com.garlenia.pritalor.ui.video.fragment.PicAndWordLiveFragment;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.WebSocketUtils;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.garlenia.pritalor.widget.VideoLoadingView;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.event.NopasueVideoEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.utils.CenterImageSpan;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.garlenia.pritalor.model.ResultSocketModel;
import com.garlenia.pritalor.model.bean.DelGraphTextBean;
import com.garlenia.pritalor.model.bean.HandleCommentBean;
import com.garlenia.pritalor.myinterface.MessageHandlelistener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.constants.PlayParameter;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.home.adapter.LiveDetailTabIndicatorAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;
import io.reactivex.disposables.Disposable;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import android.util.TypedValue;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import android.graphics.Color;
import android.text.Spanned;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailNewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import android.Manifest;
import android.app.Activity;
import android.util.Base64;
import android.view.animation.TranslateAnimation;
import butterknife.OnClick;
import com.garlenia.pritalor.audio.bean.ShareWatermarkBean;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.umeng.socialize.UMShareAPI;
import android.content.Intent;
import android.content.res.Configuration;
import com.norrovan.library.manager.AppManager;
import com.garlenia.pritalor.audio.event.SpecialEvent;
import com.garlenia.pritalor.utils.ToastUtils2;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.gyf.immersionbar.BarHide;
import net.arvin.permissionhelper.PermissionUtil;

/**
 * 直播详情页面
 */
/**
 * <p/>
 * Description:　视频详情页面
 */
public class LiveDetailActivity extends BaseActivity implements OnFullListener  {
    /**
     * Seek bar under the small player; initVideo hands it to the player view as its detail seek
     * bar, so the view and this bar move together during replay.
     */
    @BindView(R.id.my_progress)
    SeekBar my_progress;
    @BindView(R.id.sl_layout)
    ScaleLayout sl_layout;
    @BindView(R.id.bottom_comment)
    RelativeLayout bottom_comment;
    @BindView(R.id.ly_order)
    LinearLayout ly_order;
    @BindView(R.id.tv_issub)
    TextView tv_issub;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.tv_video_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.rl_live_detail_order)
    RelativeLayout rl_live_detail_order;
    /**
     * Player view that NewsMediaController drives once setVodPlayerView has been called; onDestroy
     * sets the field to null, which is why setFull, setSmall and onResume check it first.
     */
    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer;
    @BindView(R.id.video_player_view_layout)
    RelativeLayout video_player_view_layout;
    @BindView(R.id.video_texture_view)
    ListTextureView mTextureView;
    @BindView(R.id.video_texture_view_layout)
    RelativeLayout video_texture_view_layout;
    @BindView(R.id.rel_share_zan)
    View rel_share_zan;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.llBottomComment)
    LinearLayout llBottomComment;
    @BindView(R.id.iv_exband)
    ImageView iv_exband;
    @BindView(R.id.tv_desc)
    TextView expand_text_view;
    @BindView(R.id.iv_comment_live_detail)
    ImageView iv_comment_live_detail;
    @BindView(R.id.ll_advance_notice)
    LinearLayout ll_advance_notice;
    @BindView(R.id.tv_advance_month)
    TextView tv_advance_month;
    @BindView(R.id.tv_advance_day)
    TextView tv_advance_day;
    @BindView(R.id.tv_advance_hour)
    TextView tv_advance_hour;
    @BindView(R.id.tv_advance_minute)
    TextView tv_advance_minute;
    @BindView(R.id.rv_allislook)
    RecyclerView rv_allislook;
    /**
     * Container for the live picture-text and comment panels; bindDataOnView shows it only when at
     * least one panel is open, and then hides include_alllook, and the reverse when neither is
     * open.
     */
    @BindView(R.id.cdrlayout)
    View cdrlayout;
    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;
    @BindView(R.id.srl_refresh_open_graph_text)
    SmartRefreshLayout srl_refresh_open_graph_text;
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    @BindView(R.id.ly_bottom_normal)
    LinearLayout ly_bottom_normal;
    @BindView(R.id.ly_bottom_living)
    LinearLayout ly_bottom_living;
    @BindView(R.id.flComment)
    FrameLayout flComment;
    @BindView(R.id.layout_bottom)
    View layout_bottom;
    /**
     * Section holding the related-news list; bindAllLookView re-points the title, description,
     * author, column, ad, like, comment and lens fields to the copies inside it, so later writes
     * to those fields land here.
     */
    @BindView(R.id.include_alllook)
    View include_alllook;
    @BindView(R.id.rv_open_comment_area)
    RecyclerView rv_open_comment_area;
    @BindView(R.id.view_statusbar_new)
    View view_statusbar_new;
    @BindView(R.id.tv_orderinfo)
    TextView tv_orderinfo;
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.iv_order)
    ImageView iv_order;
    @BindView(R.id.vp_liveingaction)
    ViewPager vp_liveingaction;
    @BindView(R.id.iv_share_comment)
    ImageView iv_share_comment;
    @BindView(R.id.tv_share_comment)
    TextView tvShareComment;
    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    @BindView(R.id.rv_commentlist_new)
    RecyclerView rvCommentNew;
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;
    @BindView(R.id.iv_living_state_background)
    ImageView iv_living_state_background;
    @BindView(R.id.iv_living_state_background_living)
    ImageView iv_living_state_background_living;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.fl_touping)
    FrameLayout fl_touping;
    @BindView(R.id.iv_touping)
    View iv_touping;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;
    @BindView(R.id.iv_share_zan)
    ImageView iv_share_zan;
    @BindView(R.id.hor_ad_ll)
    LinearLayout hor_ad_ll;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.new_ad_img)
    ImageView new_ad_img;
    @BindView(R.id.ad_des)
    TextView ad_des;
    @BindView(R.id.ad_tag_2)
    TextView ad_tag_2;
    @BindView(R.id.ad_close)
    View ad_close;
    @BindView(R.id.ll_right_container)
    LinearLayout ll_right_container;
    /**
     * Built on demand by showVideoLoading and dropped after dismissal, so each new loading phase
     * gets a fresh view made with the coverUrl current at that moment.
     */
    VideoLoadingView mVideoLoadingView;
    @BindView(R.id.progress_rel)
    RelativeLayout progress_rel;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_headiamge)
    ImageView iv_headiamge;
    @BindView(R.id.iv_headiamge_pic)
    ImageView iv_headiamge_pic;
    @BindView(R.id.rv_open_graph_text)
    RecyclerView rv_open_graph_text;
    @BindView(R.id.srl_refresh_open_comment_area)
    SmartRefreshLayout srl_refresh_open_comment_area;
    @BindView(R.id.vod_player_layout)
    VodPlayerLayout vod_player_layout;
    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;
    @BindView(R.id.ly_liveing_cameralens)
    LinearLayout ly_liveing_cameralens;
    @BindView(R.id.rv_liveing_cameralens)
    RecyclerView rv_liveing_cameralens;
    @BindView(R.id.ly_open_graph_text)
    LinearLayout ly_open_graph_text;
    @BindView(R.id.ly_open_comment_area)
    LinearLayout ly_open_comment_area;
    @BindView(R.id.ly_needshow)
    LinearLayout ly_needshow;
    @BindView(R.id.ly_all_show_liveingaction)
    LinearLayout ly_all_show_liveingaction;
    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;
    @BindView(R.id.tv_comment_send)
    TextView tv_comment_send;
    /**
     * Static flag shared by all instances through the two accessors below; in this class onPause
     * sets the flag on VideoDetailActivity, not this one.
     */
    private static boolean videoDetailExit  = false;

    public static boolean isVideoDetailExit() {
        return videoDetailExit;
    }

    public static void setVideoDetailExit(boolean videoDetailExit) {
        LiveDetailActivity.videoDetailExit = videoDetailExit;
    }

    /**
     * Swipe-back is turned off when the AppUtils device-brand check returns true and on for every
     * other device.
     */
    @Override
    public boolean isSupportSwipeBack() {
        if (AppUtils.isOPPO()) {
            return false;
        }
        return true;
    }

    /**
     * Shows the loading view, creating it with the current coverUrl if there is none; a second
     * call while it is visible does nothing, so overlapping loads never stack two views.
     */
    public void showVideoLoading() {
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(this, coverUrl);
        }
        if (!mVideoLoadingView.isShowing()) {
            mVideoLoadingView.show();
        }
    }

    /**
     * Only a view that is showing is dismissed; clearing the reference afterwards makes the next
     * showVideoLoading build a fresh view instead of reusing a dismissed one.
     */
    public void dismissVideoLoading() {
        if (mVideoLoadingView != null && mVideoLoadingView.isShowing()) {
            mVideoLoadingView.dismiss();
            mVideoLoadingView = null;
        }
    }

    private String uuid;
    /**
     * Content type sent with the detail and praise requests; getContentViewId overwrites this
     * initial value with the "type" extra, which falls back to "6" when the extra is absent.
     */
    private String type = "2";
    AlertDialog dialog;
    AlertDialog.Builder alterDiaglog;
    /**
     * Launch extra meaning a stream is already running for this content: bindDataOnView then calls
     * noStopPlay instead of playSource and skips releaseExceptPlayer, so the running stream is not
     * restarted.
     */
    private boolean isSurfaceToPaly = false;
    /**
     * Set by navigation and exit code; finishMyActivity and onSwipeBackLayoutExecuted leave it
     * false only when a list-launched screen exits while the type "4" main stream plays, and true
     * otherwise.
     */
    public boolean releaseAllVideos = true;
    /**
     * When true, onPause pauses the shared player. onResume sets it back to true; opening the
     * comment composer, a reply, or a NopasueVideoEvent sets it false just before leaving so
     * playback continues behind the next screen.
     */
    private boolean isNeedCloseVideo = true;
    /**
     * Launch extra; together with a playing type "4" stream it makes exit return RESULT_OK, and in
     * onDestroy it skips releaseExceptPlayer.
     */
    private boolean fromlist = false;
    /**
     * Launch extra; when true initVideo leaves the controller volume as it was, and onDestroy
     * nulls the player reference a second time.
     */
    private boolean fromIconGroup = false;
    private String coverUrl = "";
    /**
     * Largest x the first lens item has had; the strip's scroll listener treats this value as the
     * resting position and compares the current x against it.
     */
    private float firstX = 0;
    /**
     * Set from the extra, or in onResume when the screen below is SpecialDetailActivity; it blocks
     * automatic resume, skips releaseExceptPlayer in onDestroy and makes onDestroy post a
     * SpecialEvent.
     */
    private boolean fromSpecialNew = false;
    /**
     * Stream URL of the live or replay video, copied from ext_data in bindDataOnView.
     */
    private String touPingUrl = "";
    /**
     * Written by setFull and setSmall; dispatchTouchEvent only toggles swipe-back while this is
     * false.
     */
    private boolean isFullScreen;
    private String articleUuid;
    /**
     * Status from the detail response. The branch comments in bindDataOnView read "1" as live, "2"
     * as ended, "3" as preview and "4" as replay; that method rewrites "3" to "0" for a preview
     * whose trailer has no video URL, and the overlay switches read this field.
     */
    private String live_status;
    private String title;
    /**
     * Timestamp in milliseconds of the last accepted tap in the related-news list, used by the
     * 1000 ms guard in initAllIsLook.
     */
    private long oldTime;
    private AllCommenListAdaper commenListAdaperHot;
    private AllCommenListAdaper commenListAdaperLast;
    private CommentAreaLiveAdaper mCommentAreaLiveAdaper;
    private CommentAreaLiveFragment mCommentAreaLiveFragment;
    private CommentDialog mCommentDialog;
    private HomeNewslistAdapter mHomeNewslistAdapter;
    private LivingAllShowPagerAdapter mLivingAllShowPagerAdapter;
    private LivingCameralensListAdaper mLivingCameralensListAdaper;
    private NetworkConnectChangedReceiver mNetworkChangeListener;
    private BottomCommentListAdapter mNewCommenListAdaper;
    private PicAndWordLiveAdapter mPicAndWordLiveAdapter;
    private PicAndWordLiveFragment mPicAndWordLiveFragment;
    private WebSocketUtils mWebSocketUtils;
    private PermissionsDialog permissionsDialog;
    private RecyclerView rv_allislook1;
    private boolean isFromDeepReading = false;
    /**
     * Deep-reading payload from the launch extras; the deep-reading share button passes it on, and
     * it starts as an empty bean so that click has something to send.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<>();
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    /**
     * Latest detail response. It starts as an empty bean so the null checks in the share, like and
     * subscribe paths pass before the request returns; getVideoDetailInfo replaces it on success.
     */
    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();
    private List<CommentListBean> commentListHot = new ArrayList<>();
    private List<CommentListBean> commentListLast = new ArrayList<>();
    /**
     * Backing list of mPicAndWordLiveAdapter; getLiveGroupTextListData and the socket handler both
     * edit it in place and then notify the adapter, so both must run on the main thread.
     */
    private List<PicAndWordLiveBean> picAndWordLiveBeans = new ArrayList<>();
    /**
     * Backing list of mCommentAreaLiveAdaper; getHotCommentList and the socket handler in mode 2
     * edit it in place, and the adapter's click handler indexes into it by row position.
     */
    private List<CommentListBean> commentListBeans = new ArrayList<>();
    /**
     * Entries shown in the lens strip; the lens that is currently on screen is kept in
     * mCameralensListBean and is not part of this list.
     */
    private List<CameralensListBean> cameralensListBeans = new ArrayList<>();
    /**
     * The lens on screen. bindDataOnView records the main stream here as type "4", and the strip's
     * click handler swaps this bean with the tapped entry.
     */
    private CameralensListBean mCameralensListBean = new CameralensListBean();
    private boolean isExpanded = false;
    /**
     * 1-based page of the live comment list; load-more raises it, and an empty or failed later
     * page lowers it again so the next load asks for the same page.
     */
    private int mLiveCommentPage = 1;
    /**
     * 1-based page of the picture-text list; load-more raises it and an empty later page lowers it
     * again.
     */
    private int mLiveGroupPage = 1;
    /**
     * True while the lens strip rests at its first item; dispatchTouchEvent allows swipe-back for
     * touches inside the strip only then.
     */
    private boolean isEnableSwipeBack = false;
    /**
     * 1-based page of the slide-up comment sheet; refresh sets it to 1 and load-more raises it.
     */
    private int page = 1;
    private List<CommentListBean> mCommentBeansNew = new ArrayList<>();
    /**
     * Set by bindDataOnView when the related-news section is shown instead of the live panels; it
     * decides whether bindAllLookView runs.
     */
    private boolean isShowAllLook = false;
    /**
     * Launch extra; when true the composer opens as soon as the detail has loaded.
     */
    private boolean isShowComment = false;

    // 分享结果回调：结束时关闭加载框，失败时提示
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            dismissLoading();
            ToastUtils.showToast(R.string.s_share_fail);
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            dismissLoading();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    /**
     * The platform accepts requestFeature only before content is added to the window, so this hook
     * must run before the layout is attached; below API 21 only the base swipe-back setup runs.
     */
    @Override
    protected void initSwipeBackFinish() {
        //设置允许使用transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            //设置进入的展示效果
            this.getWindow().setEnterTransition(new Explode());
            //设置退出页面的展示效果，页面要返回

            this.getWindow().setExitTransition(new Explode());

        }
        super.initSwipeBackFinish();
    }

    /*
     * 获取传递过来的参数uuid
     */
    @Override
    protected int getContentViewId() {
        // Extras are read here, before any view exists, because the rest of setup depends on them.
        // getExtras() must return a bundle or this throws; type falls back to "6" and the flags to
        // false when absent.
        Bundle extras = getIntent().getExtras();
        uuid = extras.getString("uuid");
        type = extras.getString("type", "6");
        coverUrl = extras.getString("COVER_URL", "");
        isSurfaceToPaly = extras.getBoolean("isSurfaceToPaly", false);
        fromlist = extras.getBoolean("fromlist", false);
        fromSpecialNew = extras.getBoolean("fromSpecialNew", false);
        isShowComment = extras.getBoolean("isShowComment", false);
        fromIconGroup = extras.getBoolean("fromIconGroup", false);
        // Care mode picks a separate layout; both layouts must contain the ids bound above and
        // looked up later, or binding and the findViewById calls fail.
        return App.isCareMode ? R.layout.activity_live_detail_care : R.layout.activity_live_detail;
    }

    /**
     * Looks up the platform dimension named status_bar_height; if the lookup finds no id (0),
     * getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    } //视频界面的封面


    @Override
    protected void init(Bundle savedInstanceState) {

        // Keeps the screen on while this window is in front, so the display does not sleep during
        // playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSwipeBackHelper.setSwipeBackEnable(true);

        // Paired with the unregister at the end of onDestroy; onNopasueVideoEvent receives events
        // only between the two calls.
        EventBus.getDefault().register(this);

        // While the controller is marked type 2, any playback it reports is paused; the controller
        // is then switched to type 3, the mode this screen uses for its own video.
        NewsMediaController.getInstance().setPlayerType(2);

        if (NewsMediaController.getInstance().getPlayerType() == 2 && NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().pause();
        }

        setWindowInvisible();

        // Marks the floating audio window as not shown; onDestroy reads this flag before deciding
        // whether to release playback.
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        NewsMediaController.getInstance().setPlayerType(3);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A deep-reading launch carries its bean and shows the extra share button;
            // mDeepReadingBean keeps its empty default otherwise.
            isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);

            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        // Both lists get their adapters before any request starts, because getAllLookInfo and
        // bindDataOnView add data straight into those adapters.
        initAllIsLook();
        initLivingCameralens();
        //首先判断是否有网络
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
            ly_data_neterr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtils.isConnected(App.getAppContext())) {
                        getVideoDetailInfo();
                    } else {
                        ToastUtils.showToast(R.string.network_unavailability);
                    }
                }
            });
            // Offline case: the network-error panel shows with a retry that reloads the detail
            // only once connected. Setup still continues below, so the requests are made anyway.
            rl_nodata.setVisibility(View.VISIBLE);
            ly_data_err.setVisibility(View.GONE);
            ly_data_neterr.setVisibility(View.VISIBLE);
        }

        // The player must be configured before getVideoDetailInfo, whose success path hands a play
        // bean to this player and starts it.
        initVideo();//初始化播放器
        getVideoDetailInfo();//获取视频详情
        getAllLookInfo();

        // Fire-and-forget page-view record for this uuid; both subscribe and observe run on the io
        // scheduler because the result touches no view.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "article_detail", "android", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {
                    }
                });

        //标题展开
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips isExpanded. Collapsing puts the spread icon back and hides the
                // description; expanding shows the shrink icon and the description. The icon is a
                // CenterImageSpan over the trailing space appended to title.
                if (isExpanded) {
                    // 向上收缩
                    imageRotateAnimation(180, 360);
                    SpannableString ss = new SpannableString(title + " ");
                    Drawable d = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big);
                    d.setBounds(5, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    //使用自定义的ImageSpan
                    CenterImageSpan span = new CenterImageSpan(d);
                    ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(ss);
                    isExpanded = false;
                    expand_text_view.setVisibility(View.GONE);

                } else {
                    imageRotateAnimation(0, 180);
                    // 新闻标题后添加表示标题可收缩的小图标
                    SpannableString ss = new SpannableString(title + " ");
                    Drawable d = App.getAppContext().getResources().getDrawable(R.mipmap.icon_shrink_big);
                    d.setBounds(5, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    //使用自定义的ImageSpan
                    CenterImageSpan span = new CenterImageSpan(d);
                    ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(ss);
                    isExpanded = true;
                    expand_text_view.setVisibility(View.VISIBLE);
                }
            }
        });

        //打开直接进入评论页面
        if (getIntent().getBooleanExtra("isComment", false)) {
            Bundle mBundle = new Bundle();
            mBundle.putString("uuid", uuid);
            readyGo(CommentListActivity.class, mBundle);
        }
    }

    @Override
    protected void initImmersionBar() {
        // Black status bar with dark icons, fitted to system windows; setFull and setSmall later
        // change these settings again.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化视频播放器
     */
    private void initVideo() {

        // Puts the controller into type 3 before the player view is set up, matching what init
        // left it in.
        NewsMediaController.getInstance().setPlayerType(3);
        mVideoPlayer.setInVisibleControlInfoView();
        mVideoPlayer.setPlayTag(4);
        if (!fromIconGroup) {
            NewsMediaController.getInstance().setVolume(true);
        }
        mVideoPlayer.setVideoDetailSeekBar(my_progress);
        mVideoPlayer.setLiveTag(true);
        mVideoPlayer.setOnFullListener(this);
        mVideoPlayer.setTitleBarCanShow(false);
        mVideoPlayer.setCoverUrl(coverUrl);
        mVideoPlayer.onCreate();
        // The progress area height follows a 0.56 ratio of screen width: on a 1080 px wide screen
        // it becomes (int)(1080 × 0.56) = 604 px.
        progress_rel.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(App.getAppContext()) * 0.56f);
        // When the player hides its control layer, both status overlays hide too; the null check
        // returns early if either overlay view is not bound.
        mVideoPlayer.setControlInfoHideListener(new AliyunVodPlayerView.controlInfoHideListener() {
            @Override
            public void controlInfoViewHide() {
                if (iv_living_state_background == null || iv_living_state_background_living == null) {
                    return;
                }

                iv_living_state_background.setVisibility(View.GONE);
                iv_living_state_background_living.setVisibility(View.GONE);
            }
        });

        // On a tap that shows the controls, the overlay depends on live_status: the animated live
        // badge for "1", the replay image for "4", the preview image for "3", and nothing for
        // other values, an empty status or full screen.
        mVideoPlayer.setSingleTabListener(new AliyunVodPlayerView.singleTabListener() {
            @Override
            public void singleTabShow() {

                if (mVideoPlayer.getScreenMode() == AliyunScreenMode.Full) {

                    iv_living_state_background.setVisibility(View.GONE);
                    iv_living_state_background_living.setVisibility(View.GONE);
                    return;
                }

                if (TextUtils.isEmpty(live_status)) {
                    iv_living_state_background.setVisibility(View.GONE);
                    iv_living_state_background_living.setVisibility(View.GONE);
                    return;
                }

                switch (live_status) {
                    // 直播中
                    case "1":
                        iv_living_state_background.setVisibility(View.GONE);
                        iv_living_state_background_living.setVisibility(View.VISIBLE);

                        // The live overlay's drawable must be an AnimationDrawable for this cast;
                        // it is restarted each time the badge is shown.
                        AnimationDrawable ad = (AnimationDrawable) iv_living_state_background_living.getDrawable();
                        ad.start();
                        break;

                    // 回放
                    case "4":
                        iv_living_state_background_living.setVisibility(View.GONE);
                        iv_living_state_background.setVisibility(View.VISIBLE);
                        iv_living_state_background.setImageResource(R.mipmap.replay_background);
                        break;

                    // 预告
                    case "3":
                        iv_living_state_background_living.setVisibility(View.GONE);
                        iv_living_state_background.setVisibility(View.VISIBLE);
                        iv_living_state_background.setImageResource(R.mipmap.advance_background);

                        break;

                    default:
                        iv_living_state_background_living.setVisibility(View.GONE);
                        iv_living_state_background.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void singleTabHide() {
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.GONE);
            }
        });
    }

    public void imageRotateAnimation(float fromDegrees, float toDegrees) {

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//参数为旋转角度和中心点坐标
        animation.setDuration(400); // 动画时间
        animation.setRepeatCount(0); // 重复次数
        animation.setFillAfter(true); // 动画执行完后的状态是否保留
    }

    /**
     * Runs on the main thread when another part of the app posts the event; the flag stays false
     * only until the next onResume sets it true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNopasueVideoEvent(NopasueVideoEvent event) {
        isNeedCloseVideo = false;
    }
    /**
     * Opens a socket for this uuid and applies each pushed message by its params name, parsing the
     * body with Gson into ResultSocketModel. catetory picks the target: 1 edits
     * picAndWordLiveBeans, 2 edits commentListBeans, and 3 forwards to the picture-text or comment
     * fragment. Messages a mode does not handle, such as comment pushes in mode 1, change nothing.
     */
    private void addWebsocket(int catetory) {
        mWebSocketUtils =new WebSocketUtils();
        mWebSocketUtils.initWebSocket(uuid, new MessageHandlelistener() {

            @Override
            public void message(String params, String result) {
                switch (params){
                    case "topGraphText":
                        Type type=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> topGraphTextResultSocketModel=new Gson().fromJson(result,type);
                        switch (catetory){
                            case 1:
                                if (topGraphTextResultSocketModel.getData()==null||topGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    // Each pushed entry already in the list is removed and then
                                    // inserted at the head, so pushing [X, Y] leaves Y first and X
                                    // second before the sort; matching uses the bean's equals.
                                    for (int i=0;i< topGraphTextResultSocketModel.getData().size();i++){
                                        if (picAndWordLiveBeans.contains(topGraphTextResultSocketModel.getData().get(i))){
                                            picAndWordLiveBeans.remove(topGraphTextResultSocketModel.getData().get(i));
                                        }
                                        picAndWordLiveBeans.add(0,topGraphTextResultSocketModel.getData().get(i));
                                    }
                                    // pinned items ("is_top" == "1") go first
                                    Collections.sort(picAndWordLiveBeans, new Comparator<PicAndWordLiveBean>() {
                                        @Override
                                        public int compare(PicAndWordLiveBean lhs, PicAndWordLiveBean rhs) {
                                            // Nulls sort last. Only the pair "1" against "0" is
                                            // ordered; any other pair compares equal, and
                                            // Collections.sort is stable, so [A:0, B:1, C:0]
                                            // becomes [B, A, C]. getIs_top() must be non-null for
                                            // every non-null entry.
                                            if (lhs==null){
                                                return 1;
                                            }
                                            if (rhs==null){
                                                return -1;
                                            }
                                            if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                                return -1;
                                            }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                                return 1;
                                            }else {
                                                return 0;
                                            }
                                        }
                                    });
                                    // The list was changed in place, so a full refresh is needed
                                    // for the rows to match it.
                                    mPicAndWordLiveAdapter.notifyDataSetChanged();
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                // In mode 3 the fragment applies the change itself; nothing
                                // happens if the fragment has not been created yet.
                                if (topGraphTextResultSocketModel.getData()==null||topGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.doTop(topGraphTextResultSocketModel.getData());
                                }

                                break;
                        }
                        break;
                    case "unTopGraphText":
                        Type untype=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> unTopGraphTextResultSockemodel=new Gson().fromJson(result,untype);
                        switch (catetory){
                            case 1:
                                if (unTopGraphTextResultSockemodel.getData()==null||unTopGraphTextResultSockemodel.getData().size()==0){

                                }else {
                                    // Matches pushed entries to loaded ones by id and clears the
                                    // pinned flag on the first match; pushed ids that are not
                                    // loaded are ignored.
                                    for (int i=0;i<unTopGraphTextResultSockemodel.getData().size();i++){
                                        for (int j=0;j<picAndWordLiveBeans.size();j++){
                                            if (unTopGraphTextResultSockemodel.getData().get(i).getId().equals(picAndWordLiveBeans.get(j).getId())){
                                                picAndWordLiveBeans.get(j).setIs_top("0");
                                                break;
                                            }
                                        }
                                    }
                                }
                                // The sort runs even when the message carried no entries;
                                // un-pinned rows then move behind every pinned row while keeping
                                // their relative order.
                                Collections.sort(picAndWordLiveBeans, new Comparator<PicAndWordLiveBean>() {
                                    @Override
                                    public int compare(PicAndWordLiveBean lhs, PicAndWordLiveBean rhs) {
                                        if (lhs==null){
                                            return 1;
                                        }
                                        if (rhs==null){
                                            return -1;
                                        }
                                        if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                            return -1;
                                        }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                            return 1;
                                        }else {
                                            return 0;
                                        }
                                    }
                                });
                                mPicAndWordLiveAdapter.notifyDataSetChanged();
                                break;
                            case 2:

                                break;
                            case 3:
                                if (unTopGraphTextResultSockemodel.getData()==null||unTopGraphTextResultSockemodel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.undoTop(unTopGraphTextResultSockemodel.getData());
                                }

                                break;
                        }
                        break;
                    case "addGraphText":
                        Type addtype=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> addGraphTextResultSocketModel=new Gson().fromJson(result,addtype);
                        switch (catetory){
                            case 1:
                                if (addGraphTextResultSocketModel.getData()==null||addGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    // New entries go in at the head through the adapter, which
                                    // also updates the visible rows; an empty push adds nothing.
                                    mPicAndWordLiveAdapter.addData(0,(Collection<PicAndWordLiveBean>) addGraphTextResultSocketModel.getData());
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                if (addGraphTextResultSocketModel.getData()==null||addGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.addData(addGraphTextResultSocketModel.getData());
                                }
                                break;
                        }
                        break;
                    case "updateGraphText":
                        Type updatetype=new TypeToken<ResultSocketModel<List<PicAndWordLiveBean>>>(){}.getType();
                        ResultSocketModel<List<PicAndWordLiveBean>> updateGraphTextResultSocketModel=new Gson().fromJson(result,updatetype);
                        switch (catetory){
                            case 1:
                                if (updateGraphTextResultSocketModel.getData()==null||updateGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    // Each pushed entry replaces the loaded entry with the same id
                                    // at that index through the adapter; pushed entries with no
                                    // loaded match are dropped.
                                    for (int i=0;i<updateGraphTextResultSocketModel.getData().size();i++){
                                        for (int j=0;j<picAndWordLiveBeans.size();j++){
                                            if (updateGraphTextResultSocketModel.getData().get(i).getId().equals(picAndWordLiveBeans.get(j).getId())){
                                                mPicAndWordLiveAdapter.setData(j,updateGraphTextResultSocketModel.getData().get(i));
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                if (updateGraphTextResultSocketModel.getData()==null||updateGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.replaceData(updateGraphTextResultSocketModel.getData());
                                }
                                break;
                        }
                        break;
                    case  "delGraphText":
                        Type deltype=new TypeToken<ResultSocketModel<List<DelGraphTextBean>>>(){}.getType();
                        ResultSocketModel<List<DelGraphTextBean>>  delGraphTextResultSocketModel=new Gson().fromJson(result,deltype);
                        switch (catetory){
                            case 1:
                                if (delGraphTextResultSocketModel.getData()==null||delGraphTextResultSocketModel.getData().size()==0){

                                }else {
                                    // Removes, through the adapter, the first loaded entry whose
                                    // id matches each pushed id; indexes shift after each removal,
                                    // which the inner loop handles by scanning from 0 again.
                                    for (int i=0;i< delGraphTextResultSocketModel.getData().size();i++){
                                        for (int j=0;j<picAndWordLiveBeans.size();j++){
                                            if ( delGraphTextResultSocketModel.getData().get(i).getId().equals(picAndWordLiveBeans.get(j).getId())){
                                                mPicAndWordLiveAdapter.remove(j);
                                                break;
                                            }

                                        }
                                    }
                                }
                                break;
                            case 2:

                                break;
                            case 3:
                                if (delGraphTextResultSocketModel.getData()==null||delGraphTextResultSocketModel.getData().size()==0||mPicAndWordLiveFragment==null){

                                }else {
                                    mPicAndWordLiveFragment.removeALL(delGraphTextResultSocketModel.getData());
                                }
                                break;
                        }
                        break;
                    case "add_comment":
                        Type add_comment_type=new TypeToken<ResultSocketModel<List<CommentListBean>>>(){}.getType();
                        ResultSocketModel<List<CommentListBean>> add_comment_model=new Gson().fromJson(result,add_comment_type);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (add_comment_model.getData()==null||add_comment_model.getData().size()==0){

                                }else {
                                    for (int i=0;i<add_comment_model.getData().size();i++){
                                        // A comment whose root_uuid is empty or "0" is top-level
                                        // and goes to the head. Otherwise it is a reply to the
                                        // first comment whose comm_uuid equals root_uuid; a reply
                                        // whose root is not loaded is dropped.
                                        if (TextUtils.isEmpty(add_comment_model.getData().get(i).getRoot_uuid())||"0".equals(add_comment_model.getData().get(i).getRoot_uuid())){
                                            commentListBeans.add(0,add_comment_model.getData().get(i));
                                        }else {
                                            // a reply: attach it to its root comment
                                            for (int j=0;j<commentListBeans.size();j++){
                                                if (commentListBeans.get(j).getComm_uuid().equals(add_comment_model.getData().get(i).getRoot_uuid())){
                                                    if (commentListBeans.get(j).getReply_list()==null||commentListBeans.get(j).getReply_list().size()==0){
                                                        if (TextUtils.isEmpty(commentListBeans.get(j).getRe_num())){
                                                            commentListBeans.get(j).setRe_num("1");
                                                        }else {
                                                            // re_num must hold an integer string here or
                                                            // parseInt throws NumberFormatException; "4" becomes
                                                            // "5", while an empty count starts at "1".
                                                            int num=Integer.parseInt(commentListBeans.get(j).getRe_num())+1;
                                                            commentListBeans.get(j).setRe_num(num+"");
                                                        }
                                                        // First reply: a new one-element list replaces the
                                                        // absent or empty reply list.
                                                        List<CommentListBean> commentListBeensreplay=new ArrayList<>();
                                                        commentListBeensreplay.add(add_comment_model.getData().get(i));
                                                        commentListBeans.get(j).setReply_list(commentListBeensreplay);
                                                    }else {
                                                        if (TextUtils.isEmpty(commentListBeans.get(j).getRe_num())){
                                                            commentListBeans.get(j).setRe_num("1");
                                                        }else {
                                                            int num=Integer.parseInt(commentListBeans.get(j).getRe_num())+1;
                                                            commentListBeans.get(j).setRe_num(num+"");
                                                        }
                                                        // Later replies go to the head of the existing reply
                                                        // list, so the newest reply is shown first.
                                                        commentListBeans.get(j).getReply_list().add(0,add_comment_model.getData().get(i));
                                                    }

                                                    break;
                                                }
                                            }                                        }
                                    }
                                    // Same pin-first stable ordering as the picture-text list, so
                                    // top-level comments added at the head still sit behind pinned
                                    // ones.
                                    Collections.sort(commentListBeans, new Comparator<CommentListBean>() {
                                        @Override
                                        public int compare(CommentListBean lhs, CommentListBean rhs) {
                                            if (lhs==null){
                                                return 1;
                                            }
                                            if (rhs==null){
                                                return -1;
                                            }
                                            if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                                return -1;
                                            }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                                return 1;
                                            }else {
                                                return 0;
                                            }
                                        }
                                    });
                                    mCommentAreaLiveAdaper.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                if (add_comment_model.getData()==null||add_comment_model.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.addData(add_comment_model.getData());
                                }
                                break;
                        }
                        break;
                    case "top_comment":
                        Type top_comment_type=new TypeToken<ResultSocketModel<List<CommentListBean>>>(){}.getType();
                        ResultSocketModel<List<CommentListBean>> top_comment_model=new Gson().fromJson(result,top_comment_type);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (top_comment_model.getData()==null||top_comment_model.getData().size()==0){

                                }else {
                                    for (int i=0;i<top_comment_model.getData().size();i++
                                            ){
                                        // Same remove-then-insert-at-head step as topGraphText,
                                        // applied to comments, followed by the pin-first sort.
                                        if (commentListBeans.contains(top_comment_model.getData().get(i))){
                                            commentListBeans.remove(top_comment_model.getData().get(i));
                                        }
                                        commentListBeans.add(0,top_comment_model.getData().get(i));
                                    }
                                    Collections.sort(commentListBeans, new Comparator<CommentListBean>() {
                                        @Override
                                        public int compare(CommentListBean lhs, CommentListBean rhs) {
                                            if (lhs==null){
                                                return 1;
                                            }
                                            if (rhs==null){
                                                return -1;
                                            }
                                            if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                                return -1;
                                            }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                                return 1;
                                            }else {
                                                return 0;
                                            }
                                        }
                                    });
                                    mCommentAreaLiveAdaper.notifyDataSetChanged();
                                }
                                break;
                            case 3:
                                if (top_comment_model.getData()==null||top_comment_model.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.doTop(top_comment_model.getData());
                                }
                                break;
                        }
                        break;
                    case "un_top_comment":
                        Type unTopCommentType=new TypeToken<ResultSocketModel<List<HandleCommentBean>>>(){}.getType();
                        ResultSocketModel<List<HandleCommentBean>> unTopCommentModel=new Gson().fromJson(result,unTopCommentType);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (unTopCommentModel.getData()==null||unTopCommentModel.getData().size()==0){

                                }else {
                                    for (int i=0;i< unTopCommentModel.getData().size();i++){
                                        for (int j=0;j<commentListBeans.size();j++){
                                            // Matches by comm_uuid instead of id, clears the
                                            // pinned flag on the first match, then re-sorts.
                                            if (unTopCommentModel.getData().get(i).getComm_uuid().equals(commentListBeans.get(j).getComm_uuid())){
                                                commentListBeans.get(j).setIs_top("0");
                                                break;
                                            }
                                        }
                                    }
                                }
                                Collections.sort(commentListBeans, new Comparator<CommentListBean>() {
                                    @Override
                                    public int compare(CommentListBean lhs, CommentListBean rhs) {
                                        if (lhs==null){
                                            return 1;
                                        }
                                        if (rhs==null){
                                            return -1;
                                        }
                                        if (lhs.getIs_top().equals("1")&&rhs.getIs_top().equals("0")){
                                            return -1;
                                        }else if (lhs.getIs_top().equals("0")&&rhs.getIs_top().equals("1")){
                                            return 1;
                                        }else {
                                            return 0;
                                        }
                                    }
                                });
                                mCommentAreaLiveAdaper.notifyDataSetChanged();
                                break;
                            case 3:
                                if (unTopCommentModel.getData()==null||unTopCommentModel.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.undoTop(unTopCommentModel.getData());
                                }
                                break;
                        }
                        break;
                    case "del_comment":
                        Type delCommentType=new TypeToken<ResultSocketModel<List<HandleCommentBean>>>(){}.getType();
                        ResultSocketModel<List<HandleCommentBean>> delCommentModel=new Gson().fromJson(result,delCommentType);
                        switch (catetory){
                            case 1:

                                break;
                            case 2:
                                if (delCommentModel.getData()==null||delCommentModel.getData().size()==0){

                                }else {
                                    for (int i=0;i<delCommentModel.getData().size();i++){
                                        for (int j=0;j<commentListBeans.size();j++){
                                            // Removes, through the adapter, the first loaded
                                            // comment with a matching comm_uuid for each pushed
                                            // one.
                                            if (delCommentModel.getData().get(i).getComm_uuid().equals(commentListBeans.get(j).getComm_uuid())){
                                                mCommentAreaLiveAdaper.remove(j);
                                                break;
                                            }
                                        }
                                    }
                                }
                                break;
                            case 3:
                                if (delCommentModel.getData()==null||delCommentModel.getData().size()==0||mCommentAreaLiveFragment==null){

                                }else {
                                    mCommentAreaLiveFragment.delAll(delCommentModel.getData());
                                }
                                break;
                        }

                                // Ends the del_comment case so control leaves the outer switch.
                                break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Builds the two-tab pager used in mode 3. Tab 0 holds the picture-text fragment and tab 1 the
     * comment fragment, with tabString in the same order so the titles match; addWebsocket(3)
     * forwards pushes to these two fields.
     */
    private void initAllShowLivingAction() {
        List<Fragment> fragments = new ArrayList<>();
        mPicAndWordLiveFragment = PicAndWordLiveFragment.newInstance(uuid);
        mCommentAreaLiveFragment = CommentAreaLiveFragment.newInstance(uuid, mShareModel);
        fragments.add(mPicAndWordLiveFragment);
        fragments.add(mCommentAreaLiveFragment);

        // 指示器
        List<String> tabString = new ArrayList<>();
        tabString.add("图文直播");
        tabString.add("直播留言");

        mLivingAllShowPagerAdapter = new LivingAllShowPagerAdapter(getSupportFragmentManager(), fragments, tabString);
        vp_liveingaction.setAdapter(mLivingAllShowPagerAdapter);

        initMagicIndicator(tabString);
    }

    /**
     * ViewPagerHelper.bind keeps the indicator and the pager in step for both swipes and tab taps.
     */
    private void initMagicIndicator(List<String> tabString) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new LiveDetailTabIndicatorAdapter(tabString, vp_liveingaction));
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, vp_liveingaction);
    }

    /**
     * 初始化 直播留言
     */
    private void initCommentAreaLive() {
        //初始化评论列表
        mCommentAreaLiveAdaper = new CommentAreaLiveAdaper(commentListBeans, uuid, mShareModel);

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // 横线分割线
        HorizontalDividerItemDecoration mNewslateritem =
                new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.color_E7E7E7)
                        .size(1)
                        .margin(DensityUtils.dip2px(mContext, 55), 0).build();
        // 1 px dividers indented 55 dp on the left, starting after the avatar column.
        rv_open_comment_area.addItemDecoration(mNewslateritem);

        rv_open_comment_area.setLayoutManager(layoutManager);
        rv_open_comment_area.setAdapter(mCommentAreaLiveAdaper);
        // A tap opens the composer as a reply, with parentuuid and username taken from the tapped
        // comment in commentListBeans; the flag set afterwards keeps playback going through the
        // onPause that follows.
        mCommentAreaLiveAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle map = new Bundle();
                map.putString("uuid", uuid);
                map.putString("parentuuid", "" + commentListBeans.get(position).getComm_uuid());
                map.putString("username", "" + commentListBeans.get(position).getUser_name());
                readyGo(SendCommentActivity.class, map);
                isNeedCloseVideo = false;
            }
        });
        srl_refresh_open_comment_area.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next page; getHotCommentList lowers the page again if
                // that page comes back empty or fails.
                mLiveCommentPage ++;
                getHotCommentList();
            }
        });
    }

    /**
     * 初始化图文直播列表
     */
    private void initPicAndWordLive() {
        //初始化图文列表
        mPicAndWordLiveAdapter = new PicAndWordLiveAdapter(picAndWordLiveBeans);
        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // 横线分割线
        HorizontalDividerItemDecoration mNewslateritem =
                new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.color_f4f4f4)
                        .size(1).build();
        rv_open_graph_text.addItemDecoration(mNewslateritem);

        rv_open_graph_text.setLayoutManager(layoutManager);
        rv_open_graph_text.setAdapter(mPicAndWordLiveAdapter);

        srl_refresh_open_graph_text.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the next picture-text page; an empty reply lowers
                // mLiveGroupPage again.
                mLiveGroupPage++;
                getLiveGroupTextListData();
            }
        });
    }

    /**
     * 初始化直播镜头
     */
    private void initLivingCameralens() {
        //初始化直播列表
        //竖线分割线
        VerticalDividerItemDecoration mNewslateritem =
                new VerticalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.white)
                        .size(DensityUtils.dip2px(mContext, 6)).build();
        // 6 dp white gaps between the horizontal lens items.
        rv_liveing_cameralens.addItemDecoration(mNewslateritem);
        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        // Called from init and again from bindAllLookView after rv_liveing_cameralens is
        // re-pointed, each time with a new adapter over the same cameralensListBeans;
        // bindDataOnView fills whichever adapter exists at that point.
        mLivingCameralensListAdaper = new LivingCameralensListAdaper(cameralensListBeans);
        rv_liveing_cameralens.setLayoutManager(layoutManager);
        rv_liveing_cameralens.setAdapter(mLivingCameralensListAdaper);
        rv_liveing_cameralens.setFocusable(false);
        rv_liveing_cameralens.setNestedScrollingEnabled(false);

        mLivingCameralensListAdaper.setOnItemClickListener((adapter, view, position) -> {
            iv_living_state_background_living.setVisibility(View.GONE);
            iv_living_state_background_living.setVisibility(View.GONE);

            // Swaps the tapped lens with the one on screen. If the current lens is the main stream
            // (type "4"), it goes back to the head and the tapped entry, now one index further, is
            // taken out: list [A, B, C] with M current and a tap on B gives [M, A, C] with B
            // current.
            if ("4".equals(mCameralensListBean.getType())) {
                cameralensListBeans.add(0, mCameralensListBean);
                mCameralensListBean = cameralensListBeans.remove(position + 1);
                mLivingCameralensListAdaper.notifyDataSetChanged();
            } else {
                // Any other current lens trades places with the tapped entry at the same index,
                // and only that row is redrawn.
                CameralensListBean cameralensListBean = new CameralensListBean();
                cameralensListBean = cameralensListBeans.get(position);
                cameralensListBeans.set(position, mCameralensListBean);
                mLivingCameralensListAdaper.notifyItemChanged(position);
                mCameralensListBean = cameralensListBean;
            }
            // Only a lens with a video URL starts playback: the URL source mode is selected, the
            // controller is put in type 3, and the lens's cover and size go into the play bean.
            if (!TextUtils.isEmpty(mCameralensListBean.getVideo_url())) {
                //本地地址和在线vid地址，用这个
                PlayParameter.PLAY_PARAM_TYPE = "localSource";
                NewsMediaController.getInstance().setPlayerType(3);
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(mCameralensListBean.getVideo_url());

                VideoPlayBean videoPlayBean = new VideoPlayBean();
                videoPlayBean.setCoverUrl(mCameralensListBean.getImage_url());
                videoPlayBean.setSize(mCameralensListBean.getSize());
                videoPlayBean.setContentUrl(urlSource);
                mVideoPlayer.setVideoPlayBean(videoPlayBean);
                NewsMediaController.getInstance().setVodPlayerView(mVideoPlayer, this);
                NewsMediaController.getInstance().setTextureView(mTextureView, -99);
                NewsMediaController.getInstance().playSource();
            }

            // Layout by lens type: "1", "2" and "4" show the player, while "3" releases all
            // playback and shows the lens image instead; other types leave the layout unchanged.
            // getType() must be non-null, since a switch on a null String throws.
            String type = mCameralensListBean.getType();
            switch (type) {
                case "1":
                case "2":
                    iv_headiamge.setVisibility(View.GONE);
                    vod_player_layout.setVisibility(View.VISIBLE);
                    sl_layout.setScale(0.56f);
                    break;
                case "3":
                    NewsMediaController.getInstance().releaseAll();
                    sl_layout.setScale(0.56f);
                    vod_player_layout.setVisibility(View.GONE);

                    iv_headiamge.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(mContext, mCameralensListBean.getImage_url() + "", iv_headiamge,
                            new RequestOptions().placeholder(R.mipmap.defult_big));
                    break;
                case "4":
                    sl_layout.setScale(0.56f);
                    iv_headiamge.setVisibility(View.GONE);
                    vod_player_layout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        });

        // Tracks whether the strip rests at its first item. firstX keeps the largest x the first
        // child has had, and equality with the current x (above 0) means the strip is at rest;
        // e.g. firstX 30 and a current x of -20 turn swipe-back off inside the strip.
        rv_liveing_cameralens.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findFirstVisibleItemPosition();
                if (position == 0) {
                    // 取出第一个视图的x值
                    float rightFirstX = rv_liveing_cameralens.getChildAt(position).getX();

                    // 保留最初的X值，用于后面的if判断
                    if (firstX < rightFirstX) firstX = rightFirstX;
                    if (firstX > 0 && (firstX == rightFirstX)) {
                        // 距离左边距离不变，就代表是第一个item。
                        isEnableSwipeBack = true;
                    } else {
                        isEnableSwipeBack = false;
                        // 距离左边距离改变， 不是第一个item
                    }
                }
            }
        });
    }

    private void getVideoDetailInfo() {
        // The loading view covers the player area until the detail arrives or fails.
        showVideoLoading();
        String userToken = "";
        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
        if (userInfoBean != null) {
            userToken = userInfoBean.getUser_uuid();
        }
        // The detail comes back on the main thread via io_main, and the disposable is registered
        // so the base class can dispose it with the screen.
        HttpManager.getInstance().createReq(ApiStore.class).getLiveDetailInfo(uuid, ""+type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<NewsVideoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 result shows the content-error variant of the no-data panel
                        // instead of the offline one.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(NewsVideoDetailBean response, String message) {
                        // On success the no-data panel hides, including after an earlier offline
                        // or 404 state.
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        dismissVideoLoading();
                        if (null != response) {
                            articleUuid = response.getUuid();
                            newsTempDetailBean = response;
                            // bindDataOnView runs before the praise styling below, because it may
                            // re-point tvShareZan and iv_share_zan to the views inside
                            // include_alllook; the styling then applies to those views.
                            bindDataOnView(newsTempDetailBean);
                            // 如果点赞了显示点赞样式
                            if ("1".equals(response.getIs_praise())) {
                                if (iv_share_zan != null) {
                                    // With bottom_show "2" the liked state uses the lit candle
                                    // icon and dark text; otherwise the red like, or its care-mode
                                    // variant, with the theme colour.
                                    if ("2".equals(response.getBottom_show())) {
                                        iv_share_zan.setImageResource(R.mipmap.icon_candle_highlight);
                                        if (tvShareZan != null) {
                                            tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_353535));
                                        }
                                    } else {
                                        if (!App.isCareMode) {
                                            if (null != tvShareZan) {
                                                tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
                                            }
                                            iv_share_zan.setImageResource(R.mipmap.icon_living_like_red);
                                        } else {
                                            if (null != tvShareZan) {
                                                tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
                                            }
                                            iv_share_zan.setImageResource(R.mipmap.icon_like_highlight_care);
                                        }
                                    }
                                }
                            } else {
                                // 如果没有点赞显示没点赞样式
                                if (null != tvShareZan) {
                                    tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_353535));
                                }
                                if (!App.isCareMode) {
                                    if (iv_share_zan != null) {
                                        // Not liked: bottom_show "2" picks the unlit candle,
                                        // otherwise the plain like icon, or its care-mode variant,
                                        // with dark text.
                                        if ("2".equals(response.getBottom_show())) {
                                            iv_share_zan.setImageResource(R.mipmap.live_candle);
                                        } else {
                                            iv_share_zan.setImageResource(R.mipmap.icon_living_like);
                                        }
                                    }
                                } else {
                                    if (iv_share_zan != null) {
                                        if ("2".equals(response.getBottom_show())) {
                                            iv_share_zan.setImageResource(R.mipmap.live_candle);
                                        } else {
                                            iv_share_zan.setImageResource(R.mipmap.home_icon_like_care);
                                        }
                                    }
                                }
                            }
                        }
                        // isShowComment launches open the composer once the detail has loaded; the
                        // flag set before keeps playback going.
                        if (isShowComment) {
                            isNeedCloseVideo = false;
                            Bundle map = new Bundle();
                            map.putString("uuid", uuid);
                            readyGo(SendCommentActivity.class, map);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The loading view is closed before the base failure handling runs.
                        dismissVideoLoading();
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 处理进度条状态
     *
     * @param newsDetailBean 直播详情
     */
    private void handleProgressBar(NewsVideoDetailBean newsDetailBean) {
        // Replay ("4") marks the player as not living; any other status, or a null bean, marks it
        // as living. The progress area is invisible in both cases.
        if (newsDetailBean != null && "4".equals(newsDetailBean.getLive_status())) {
            progress_rel.setVisibility(View.INVISIBLE);
            mVideoPlayer.setLiving(false);

        } else {
            progress_rel.setVisibility(View.INVISIBLE);
            mVideoPlayer.setLiving(true);
        }

        // setLivingView is true for live ("1") and replay ("4") and false for other statuses; a
        // null bean leaves it unchanged.
        if (newsDetailBean != null) {
            if ("4".equals(newsDetailBean.getLive_status()) || "1".equals(newsDetailBean.getLive_status())) {
                mVideoPlayer.setLivingView(true);
            } else {
                mVideoPlayer.setLivingView(false);
            }
        }
    }

    // 将直播详情数据绑定到界面
    private void bindDataOnView(NewsVideoDetailBean bean) {
        // Runs in stages: status overlay, share model, then the layout for preview ("3"), ended
        // ("2") or live/replay (any other value), then related news, lens strip, counts, title,
        // author line and column. The later stages write through fields that bindAllLookView may
        // re-point, so this order matters.
        live_status = bean.getLive_status();
        if (TextUtils.isEmpty(live_status)) {
            iv_living_state_background.setVisibility(View.GONE);
            iv_living_state_background_living.setVisibility(View.GONE);
        } else {
            switch (live_status) {
                case "1":   //直播中
                    ((AnimationDrawable) iv_living_state_background_living.getDrawable()).start();
                    break;
                case "3":   //预约
                    // This flag ends true only when trailer data exists and its video URL is
                    // empty; live_status then becomes "0", so the overlay switches fall to their
                    // default and show nothing.
                    boolean isHaveTrailerVideo = false;//有预告信息但没有预告片视频
                    if (bean.getTrailer() != null) {
                        if (TextUtils.isEmpty(bean.getTrailer().getTrailer_video_url())) {
                            isHaveTrailerVideo = true;
                        }
                    }
                    if (isHaveTrailerVideo) {
                        live_status = "0";
                    } else {
                        GlideImageLoader.loadImage(mContext, R.mipmap.advance_background, iv_living_state_background);
                    }
                    break;
                case "4":   //回看
                    GlideImageLoader.loadImage(mContext, R.mipmap.replay_background, iv_living_state_background);
                    break;
                default:
                    iv_living_state_background_living.setVisibility(View.GONE);
                    iv_living_state_background.setVisibility(View.GONE);
                    break;
            }
        }

        handleProgressBar(bean);

        // Share type 5 with the cover image for live, 6 for ended; other statuses keep the model's
        // previous image and type.
        if ("1".equals(bean.getLive_status())) {
            mShareModel.setImage(""+newsTempDetailBean.getCover());
            mShareModel.setShareType(5);
        } else if ("2".equals(bean.getLive_status())) {
            mShareModel.setImage(""+newsTempDetailBean.getCover());
            mShareModel.setShareType(6);
        }
        mShareModel.setDesc(""+newsTempDetailBean.getDesc());
        mShareModel.setTitle(""+newsTempDetailBean.getTitle());

        // With a logged-in user the share URL gets ?shareuser=<user_uuid> appended; otherwise the
        // bare share_url is used, which becomes the text "null" when that field is null.
        UserInfoBean uerinfo = SPUtils.getObject(UserInfoBean.class);
        if (uerinfo != null && !TextUtils.isEmpty(uerinfo.getUser_uuid())) {
            mShareModel.setUrl(newsTempDetailBean.getShare_url() + "?shareuser=" + uerinfo.getUser_uuid());
        } else {
            mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
        }

        mShareModel.setUuid(newsTempDetailBean.getUuid());
        mShareModel.setPublishTime(newsTempDetailBean.getPublish_timestamp());

        if("3".equals(bean.getLive_status())){          //预告
            boolean isHaveTrailerVideo = false;//有预告信息但没有预告片视频
            if (bean.getTrailer() != null) {
                if (TextUtils.isEmpty(bean.getTrailer().getTrailer_video_url())) {
                    isHaveTrailerVideo = true;
                }
            }
            if (isHaveTrailerVideo) {   //无预告片视频，显示预告封面和开始时间
                sl_layout.setScale(0.56f);
                vod_player_layout.setVisibility(View.GONE);
                iv_headiamge.setVisibility(View.VISIBLE);
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
                // With trailer data the order block shows the start time; without it the order
                // block is hidden and the cover falls back to the placeholder image.
                if (bean.getTrailer() != null) {
                    GlideImageLoader.loadImage(mContext, "" + bean.getTrailer().getCover(), iv_headiamge,
                            new RequestOptions().placeholder(R.mipmap.defult_big));
                    rl_live_detail_order.setVisibility(View.VISIBLE);
                    ly_order.setVisibility(View.VISIBLE);
                    ll_advance_notice.setVisibility(View.VISIBLE);
                    tv_orderinfo.setText("本场直播开始时间");
                    String start_time = bean.getTrailer().getStart_time();
                    // Both splits expect the formatted text to have exactly one separator, e.g.
                    // "05-20" gives ["05","20"] and "19:30" gives ["19","30"]. An unparsable
                    // start time formats as empty text and leaves the fields unset.
                    String[] monthDay = TimeUtil.formatDateMD(start_time).split("-");
                    String[] hourMinute = TimeUtil.formatDateHM(start_time).split(":");
                    if (monthDay.length > 1 && hourMinute.length > 1) {
                        tv_advance_month.setText(monthDay[0]);
                        tv_advance_day.setText(monthDay[1]);
                        tv_advance_hour.setText(hourMinute[0]);
                        tv_advance_minute.setText(hourMinute[1]);
                    }
                } else {
                    rl_live_detail_order.setVisibility(View.GONE);
                    ly_order.setVisibility(View.GONE);
                    GlideImageLoader.loadImage(mContext, "", iv_headiamge,
                            new RequestOptions().placeholder(R.mipmap.defult_big));
                }
                include_alllook.setVisibility(View.VISIBLE);
                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
            } else {                    //有预告片视频，播放预告片
                // Trailer video present: the order and notice blocks hide and the player area
                // shows in the 0.56 layout.
                rl_live_detail_order.setVisibility(View.GONE);
                ly_order.setVisibility(View.GONE);
                ll_advance_notice.setVisibility(View.GONE);
                sl_layout.setScale(0.56f);
                vod_player_layout.setVisibility(View.VISIBLE);
                iv_headiamge.setVisibility(View.GONE);
                //播放器加载
                if (bean.getTrailer() != null) {
                    // Unless continuing a running stream, other playback is released first while
                    // the controller is not in type 2.
                    if (!isSurfaceToPaly) {
                        if (NewsMediaController.getInstance().getPlayerType() != 2) {
                            NewsMediaController.getInstance().releaseExceptPlayer();
                        }
                    }
                    UrlSource uu = new UrlSource();
                    uu.setUri(bean.getTrailer().getTrailer_video_url());
                    VideoPlayBean model = new VideoPlayBean();
                    model.setCoverUrl(bean.getCover());
                    model.setContentUrl(uu);
                    if (null != bean.getExt_data()) {
                        model.setSize(bean.getExt_data().getSize());
                    }
                    mVideoPlayer.setShowLeftTime(true);
                    mVideoPlayer.setVideoPlayBean(model);
                    mVideoPlayer.setTitle(newsTempDetailBean.getTitle());
                    mVideoPlayer.setSmallVideoDetailSeekBarVisibility(View.VISIBLE);
                }
                // The controller gets this view pair before anything starts; the texture view is
                // passed with the value -99 here, just as in the lens click handler and the live
                // branch.
                NewsMediaController.getInstance().setVodPlayerView(mVideoPlayer, this);
                NewsMediaController.getInstance().setTextureView(mTextureView, -99);
                // A continued stream keeps playing through noStopPlay; otherwise playSource starts
                // the bean set on the player above.
                if (isSurfaceToPaly) {
                    NewsMediaController.getInstance().noStopPlay();
                } else {
                    NewsMediaController.getInstance().playSource();
                }
                // The trailer is recorded as the type "4" main lens so the lens strip can swap
                // back to it; that bean only gets a URL when the trailer has one.
                if (bean.getTrailer() != null) {
                    if (!TextUtils.isEmpty(bean.getTrailer().getTrailer_video_url())) {
                        mCameralensListBean.setVideo_url(bean.getTrailer().getTrailer_video_url());
                    }
                }
                mCameralensListBean.setType("4");                                       // 直播视频
                mCameralensListBean.setImage_url(bean.getCover());
                mCameralensListBean.setDesc(bean.getTitle());
                mCameralensListBean.setSmallTitle("直播");

                // A preview with a trailer shows the related-news section and hides every live
                // panel and both bottom bars.
                include_alllook.setVisibility(View.VISIBLE);
                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
            }
        } else if ("2".equals(bean.getLive_status())) {  //已结束
            // Ended: the cover image replaces the player and the normal bottom bar shows.
            rl_live_detail_order.setVisibility(View.VISIBLE);
            sl_layout.setScale(0.56f);
            vod_player_layout.setVisibility(View.GONE);
            iv_headiamge.setVisibility(View.VISIBLE);
            ly_bottom_normal.setVisibility(View.VISIBLE);
            ly_bottom_living.setVisibility(View.GONE);
            ly_open_graph_text.setVisibility(View.GONE);
            ly_open_comment_area.setVisibility(View.GONE);
            ly_all_show_liveingaction.setVisibility(View.GONE);
            rv_open_graph_text.setVisibility(View.GONE);
            rv_open_comment_area.setVisibility(View.GONE);
            mMagicIndicator.setVisibility(View.GONE);
            // With a cover the order block shows the ended notice without the start-time fields;
            // without one the block hides and the placeholder image is used.
            if (bean.getCover() != null) {
                GlideImageLoader.loadImage(mContext, ""+bean.getCover(), iv_headiamge,
                        new RequestOptions().placeholder(R.mipmap.defult_big));
                ll_advance_notice.setVisibility(View.GONE);
                tv_orderinfo.setText("直播已结束");
                ly_order.setVisibility(View.VISIBLE);
            } else {
                rl_live_detail_order.setVisibility(View.GONE);
                ly_order.setVisibility(View.GONE);
                GlideImageLoader.loadImage(mContext, "", iv_headiamge,
                        new RequestOptions().placeholder(R.mipmap.defult_big));
            }
            include_alllook.setVisibility(View.VISIBLE);
            cdrlayout.setVisibility(View.GONE);
            isShowAllLook = true;

            //是否开启了留言直播或图文直播
            if ("1".equals(bean.getIs_open_comment_area()) || "1".equals(bean.getIs_open_graph_text())) {
                include_alllook.setVisibility(View.GONE);
                cdrlayout.setVisibility(View.VISIBLE);
                isShowAllLook = false;

                //是否开启了图文直播，留言直播，还有可能是2个都开启了
                if ("1".equals(bean.getIs_open_comment_area()) && "1".equals(bean.getIs_open_graph_text())) {     //全部显示
                    ly_bottom_living.setVisibility(View.GONE);
                    ly_bottom_normal.setVisibility(View.VISIBLE);
                    ly_open_graph_text.setVisibility(View.GONE);
                    ly_open_comment_area.setVisibility(View.GONE);
                    rv_open_graph_text.setVisibility(View.GONE);
                    rv_open_comment_area.setVisibility(View.GONE);
                    ly_all_show_liveingaction.setVisibility(View.VISIBLE);
                    mMagicIndicator.setVisibility(View.VISIBLE);
                    // The socket opens before initAllShowLivingAction creates the fragments;
                    // mode-3 pushes that arrive in between are skipped by the fragment null
                    // checks.
                    addWebsocket(3);
                    initAllShowLivingAction();
                } else {                                                                                            // 单种直播
                    if ("1".equals(bean.getIs_open_graph_text())) {   // 图文直播
                        initPicAndWordLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.VISIBLE);
                        ly_open_comment_area.setVisibility(View.GONE);

                        rv_open_graph_text.setVisibility(View.VISIBLE);
                        rv_open_comment_area.setVisibility(View.GONE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        // getLiveGroupTextListData reads the uuid from newsTempDetailBean, which
                        // getVideoDetailInfo set just before this bind.
                        addWebsocket(1);
                        //获取图文直播列表
                        getLiveGroupTextListData();

                    }
                    // Reached with only the comment flag set, since the case with both flags is
                    // handled above.
                    if ("1".equals(bean.getIs_open_comment_area())) {            // 留言直播
                        initCommentAreaLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.GONE);
                        ly_open_comment_area.setVisibility(View.VISIBLE);

                        rv_open_graph_text.setVisibility(View.GONE);
                        rv_open_comment_area.setVisibility(View.VISIBLE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(2);
                        getHotCommentList();            //获取热点评论
                    }
                }
            } else {
                // No panel open: the related-news section shows and both bottom bars and every
                // panel hide.
                include_alllook.setVisibility(View.VISIBLE);
                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
            }
        } else {    //直播中或回看
            // Live or replay: the order block hides and the player area shows in the 0.56 layout.
            rl_live_detail_order.setVisibility(View.GONE);
            ly_order.setVisibility(View.GONE);
            sl_layout.setScale(0.56f);
            vod_player_layout.setVisibility(View.VISIBLE);
            iv_headiamge.setVisibility(View.GONE);
            //播放器加载
            if (null != bean.getExt_data()) {
                // Same release rule as the trailer branch: unless continuing a stream, other
                // playback is released while the controller is not in type 2.
                if (!isSurfaceToPaly) {
                    if (NewsMediaController.getInstance().getPlayerType() != 2) {
                        NewsMediaController.getInstance().releaseExceptPlayer();
                    }
                }
                UrlSource uu = new UrlSource();
                uu.setUri(bean.getExt_data().getVideo_url());
                touPingUrl = bean.getExt_data().getVideo_url();
                VideoPlayBean model = new VideoPlayBean();
                model.setCoverUrl(bean.getCover());
                model.setContentUrl(uu);
                model.setSize(bean.getExt_data().getSize());
                mVideoPlayer.setShowLeftTime(true);
                mVideoPlayer.setVideoPlayBean(model);
                mVideoPlayer.setTitle(newsTempDetailBean.getTitle());

                if("4".equals(newsTempDetailBean.getLive_status())){    //回看时显示播放进度
                    mVideoPlayer.setSmallVideoDetailSeekBarVisibility(View.VISIBLE);
                }
            }

            NewsMediaController.getInstance().setVodPlayerView(mVideoPlayer, this);
            NewsMediaController.getInstance().setTextureView(mTextureView, -99);

            // As with the trailer, a continued stream keeps playing and anything else starts from
            // the bean set above; without ext_data the player starts with whatever bean it already
            // had.
            if (isSurfaceToPaly) {
                NewsMediaController.getInstance().noStopPlay();
            } else {
                NewsMediaController.getInstance().playSource();
            }

            // The main stream is recorded as the type "4" lens, with its URL only when ext_data
            // exists, so the lens strip can swap back to it.
            if (bean.getExt_data() != null) {
                mCameralensListBean.setVideo_url(bean.getExt_data().getVideo_url());
            }
            mCameralensListBean.setType("4");                                       // 直播视频
            mCameralensListBean.setImage_url(bean.getCover());
            mCameralensListBean.setDesc(bean.getTitle());
            mCameralensListBean.setSmallTitle("直播");

            //是否开启了留言直播或图文直播
            if ("1".equals(bean.getIs_open_comment_area()) || "1".equals(bean.getIs_open_graph_text())) {
                include_alllook.setVisibility(View.GONE);
                cdrlayout.setVisibility(View.VISIBLE);
                isShowAllLook = false;

                //是否开启了图文直播，留言直播，还有可能是2个都开启了
                if ("1".equals(bean.getIs_open_comment_area()) && "1".equals(bean.getIs_open_graph_text())) {     //全部显示
                    ly_bottom_living.setVisibility(View.GONE);
                    ly_bottom_normal.setVisibility(View.VISIBLE);
                    ly_open_graph_text.setVisibility(View.GONE);
                    ly_open_comment_area.setVisibility(View.GONE);
                    rv_open_graph_text.setVisibility(View.GONE);
                    rv_open_comment_area.setVisibility(View.GONE);
                    ly_all_show_liveingaction.setVisibility(View.VISIBLE);
                    mMagicIndicator.setVisibility(View.VISIBLE);
                    addWebsocket(3);
                    initAllShowLivingAction();
                } else {                                                                                            // 单种直播
                    if ("1".equals(bean.getIs_open_graph_text())) {   // 图文直播
                        initPicAndWordLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.VISIBLE);
                        ly_open_comment_area.setVisibility(View.GONE);

                        rv_open_graph_text.setVisibility(View.VISIBLE);
                        rv_open_comment_area.setVisibility(View.GONE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(1);
                        //获取图文直播列表
                        getLiveGroupTextListData();

                    }
                    if ("1".equals(bean.getIs_open_comment_area())) {            // 留言直播
                        initCommentAreaLive();
                        ly_bottom_living.setVisibility(View.GONE);
                        ly_bottom_normal.setVisibility(View.VISIBLE);
                        ly_open_graph_text.setVisibility(View.GONE);
                        ly_open_comment_area.setVisibility(View.VISIBLE);

                        rv_open_graph_text.setVisibility(View.GONE);
                        rv_open_comment_area.setVisibility(View.VISIBLE);

                        ly_all_show_liveingaction.setVisibility(View.GONE);
                        mMagicIndicator.setVisibility(View.GONE);
                        addWebsocket(2);
                        getHotCommentList();            //获取热点评论
                    }
                }
            } else {
                // No panel open: the related-news section shows and every panel and both bottom
                // bars hide.
                include_alllook.setVisibility(View.VISIBLE);

                cdrlayout.setVisibility(View.GONE);
                isShowAllLook = true;
                ly_bottom_normal.setVisibility(View.GONE);
                ly_bottom_living.setVisibility(View.GONE);
                ly_open_graph_text.setVisibility(View.GONE);
                ly_open_comment_area.setVisibility(View.GONE);
                ly_all_show_liveingaction.setVisibility(View.GONE);
                rv_open_graph_text.setVisibility(View.GONE);
                rv_open_comment_area.setVisibility(View.GONE);
                mMagicIndicator.setVisibility(View.GONE);
            }
        }

        //处理全部看列表
        if (isShowAllLook) {
            // Runs before the lens strip, counts, title and column below, so those writes reach
            // the views inside the related-news section.
            bindAllLookView();
        }
        //直播中且有镜头时显示镜头列表
        if ("1".equals(bean.getLive_status())) {
            // Only live status shows lenses. Type "1" lenses get numbered labels counting from 1
            // in list order, so types [1, 3, 1] label the first and third entries 1 and 2. The
            // list is cleared first so a repeated bind does not double it.
            if (bean.getCamera_lens() != null && bean.getCamera_lens().size() != 0) {
                ly_liveing_cameralens.setVisibility(View.VISIBLE);
                cameralensListBeans.clear();
                int mCount = 1;
                for (int i = 0; i < bean.getCamera_lens().size(); i++) {
                    if ("1".equals(bean.getCamera_lens().get(i).getType())) {
                        bean.getCamera_lens().get(i).setSmallTitle("镜头" + mCount);
                        mCount = mCount + 1;
                    }
                }
                mLivingCameralensListAdaper.addData(bean.getCamera_lens());
            } else {
                ly_liveing_cameralens.setVisibility(View.GONE);
            }

        } else {
            ly_liveing_cameralens.setVisibility(View.GONE);
        }

        // tvZan is styled through NewsDetailActivity's helper from the praise flag and
        // bottom_show.
        NewsDetailActivity.handleZanTv(tvZan,bean.getIs_praise(),bean.getBottom_show());

        // A count of "0" shows a word instead of a number, chosen by bottom_show "2"; other counts
        // are formatted by getZanNumberText. An empty count leaves both labels and the description
        // as they were.
        if (!TextUtils.isEmpty(bean.getZan_num())) {
            if ("0".equals(bean.getZan_num())) {
                if ("2".equals(bean.getBottom_show())) {
                    tvShareZan.setText("祈福");
                    tvZan.setText("祈福");
                    rel_share_zan.setContentDescription("祈福" + tvZan.getText());
                } else {
                    tvShareZan.setText("赞");
                    tvZan.setText("赞");
                    rel_share_zan.setContentDescription("点赞" + tvZan.getText());
                }
            } else {
                tvShareZan.setText(HandleNumberUtils.getZanNumberText(bean.getZan_num()));
                tvZan.setText(HandleNumberUtils.getZanNumberText(bean.getZan_num()));
                rel_share_zan.setContentDescription("点赞" + tvShareZan.getText() + "按钮");
            }
        }
        // The comment label shows a word when the formatted count is "0" and the formatted count
        // otherwise; an empty count leaves it unchanged.
        if (!TextUtils.isEmpty(bean.getComment_num())) {
            if ("0".equals(HandleNumberUtils.getZanNumberText(bean.getComment_num()))) {
                tvShareComment.setText("评论");
            } else {
                tvShareComment.setText(HandleNumberUtils.getZanNumberText(bean.getComment_num()));
            }
        }
        // The separate count badge hides when the count is empty or formats to "0".
        if (!TextUtils.isEmpty(bean.getComment_num())) {
            tvComment.setVisibility(View.VISIBLE);
            if ("0".equals(HandleNumberUtils.getZanNumberText(bean.getComment_num()))) {
                tvComment.setVisibility(View.GONE);
            } else {
                tvComment.setText(HandleNumberUtils.getZanNumberText(bean.getComment_num()));
            }
        } else {
            tvComment.setVisibility(View.GONE);
        }

        // The title gets a trailing space carrying the expand icon as a span; care mode swaps in
        // the care icon and enlarges the title to 26 sp and the description to 20 sp.
        title = bean.getTitle();
        SpannableString sb = new SpannableString(title + " ");
        if (!App.isCareMode) {
            Drawable dd = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big);
            dd.setBounds(10, 5, dd.getIntrinsicWidth(), dd.getIntrinsicHeight());
            sb.setSpan(new CenterImageSpan(dd), sb.length() - 1, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            Drawable dd = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big_care);
            dd.setBounds(10, 5, dd.getIntrinsicWidth(), dd.getIntrinsicHeight());
            sb.setSpan(new CenterImageSpan(dd), sb.length() - 1, sb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            expand_text_view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }
        mTvTitle.setText(sb);
        expand_text_view.setText(bean.getDesc());

        //预告只显示作者，其他显示作者+开播时间
        if ("3".equals(bean.getLive_status())) {
            mTvPersonInfo.setText(bean.getHead_author() + "　　　");
        } else {
            try {
                // The start time is added only when ext_data has one; a formatting exception falls
                // back to the author followed by padding.
                if (bean != null && bean.getExt_data() != null && !TextUtils.isEmpty(bean.getExt_data().getLive_start_time())) {
                    mTvPersonInfo.setText(bean.getHead_author() + "　" + TimeUtil.formatDateYMDHM(bean.getExt_data().getLive_start_time()));
                } else {
                    mTvPersonInfo.setText(bean.getHead_author() + "　　　");
                }
            } catch (Exception e) {
                e.printStackTrace();
                mTvPersonInfo.setText(bean.getHead_author() + "　　　");
            }

        }
        //关注专栏
        if (bean.getColumn_info() != null && bean.getColumn_info().size() != 0) {
            ly_gotocolumn.setVisibility(View.VISIBLE);
            tv_popular_column_name.setText("" + bean.getColumn_info().get(0).getColumn_name());
            if ("1".equals(bean.getColumn_info().get(0).getIs_subscribe())) {
                tv_issub.setText(getString(R.string.subscribed));
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
            } else {
                tv_issub.setText(getString(R.string.unsubscribed));
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
            }
        } else {
            ly_gotocolumn.setVisibility(View.GONE);
        }

        // The ad row stays hidden on this screen.
        rl_ad.setVisibility(View.GONE);

        // Care mode enlarges the author and time lines to 18 sp and greys them.
        if (App.isCareMode) {
            mTvPersonInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//设置字体大小
            tvTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);//设置字体大小
            mTvPersonInfo.setTextColor(getResources().getColor(R.color.color_666));
            tvTime.setTextColor(getResources().getColor(R.color.color_666));
        }
    }//直播图文当前页


    private void bindAllLookView() {
        // Re-points the title, description, author, column, ad and like/comment fields to the
        // copies inside include_alllook; from here on those fields no longer refer to the views
        // that were bound at startup.
        mTvTitle = include_alllook.findViewById(R.id.tv_video_detail_title);
        ly_needshow = include_alllook.findViewById(R.id.ly_needshow);
        expand_text_view = include_alllook.findViewById(R.id.tv_desc);
        mTvPersonInfo = include_alllook.findViewById(R.id.tv_person_info);
        ly_gotocolumn = include_alllook.findViewById(R.id.ly_gotocolumn);
        tv_popular_column_name = include_alllook.findViewById(R.id.tv_popular_column_name);
        tv_issub = include_alllook.findViewById(R.id.tv_issub);
        rl_ad = include_alllook.findViewById(R.id.rl_ad);
        tvShareZan = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.tv_share_zan);
        tvShareComment = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.tv_share_comment);
        iv_share_zan = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.iv_share_zan);
        View ly_living_comment = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.iv_living_comment);
        View ly_living_share = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.iv_living_share);
        View rel_share_zan = include_alllook.findViewById(R.id.llBottom).findViewById(R.id.rel_share_zan);

        // The lens strip fields are re-pointed too, and initLivingCameralens runs again so the
        // strip inside this section has an adapter and a scroll listener.
        rv_liveing_cameralens = include_alllook.findViewById(R.id.ly_liveing_cameralens).findViewById(R.id.rv_liveing_cameralens);
        ly_liveing_cameralens = include_alllook.findViewById(R.id.ly_liveing_cameralens).findViewById(R.id.ly_liveing_cameralens);
        initLivingCameralens();
        // The comment and share buttons of this section open the slide-up comment sheet and the
        // video share popup.
        ly_living_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initComment();
            }
        });
        ly_living_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVideoDetailPopwindow();
            }
        });
        // Already-liked content only shows the tip that matches bottom_show; otherwise gotoZan
        // sends the like.
        rel_share_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsTempDetailBean != null) {
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(newsTempDetailBean.getBottom_show()));
                    } else {
                        gotoZan();
                    }

                }

            }
        });
        // Same expand/collapse toggle as the one set in init, with care-mode icon variants; it
        // replaces that listener because mTvTitle now points to this section's title.
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isExpanded) {
                    imageRotateAnimation(180, 360);
                    SpannableString spannableString = new SpannableString(title + " ");
                    Drawable drawable = null;
                    if (!App.isCareMode) {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big);
                    } else {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big_care);
                    }
                    drawable.setBounds(5, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new CenterImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(spannableString);
                    isExpanded = false;
                    expand_text_view.setVisibility(View.GONE);
                } else {
                    imageRotateAnimation(0, 180);
                    SpannableString spannableString = new SpannableString(title + " ");
                    Drawable drawable = null;
                    if (!App.isCareMode) {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_shrink_big);
                    } else {
                        drawable = App.getAppContext().getResources().getDrawable(R.mipmap.icon_shrink_big_care);
                    }
                    drawable.setBounds(5, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    spannableString.setSpan(new CenterImageSpan(drawable), spannableString.length() - 1, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(spannableString);
                    isExpanded = true;
                    expand_text_view.setVisibility(View.VISIBLE);
                }
            }
        });


    }

    public void handleDetailHead(TextView head_author_time, TextView head_author, NewsDetailBean detailBean) {
        // For a preview only the author is shown, on the first view. detailBean must be non-null.
        if ("3".equals(detailBean.getLive_status())) {
            head_author_time.setText(detailBean.getHead_author());
            head_author.setVisibility(View.GONE);
        } else {
            String authorStr = detailBean.getHead_author();
            String str_time = "";
            try {
                // The start time is filled only when ext_data has one; a formatting exception
                // leaves it empty.
                if (detailBean != null && detailBean.getExt_data() != null && !TextUtils.isEmpty(detailBean.getExt_data().getLive_start_time())) {
                    str_time = TimeUtil.formatDateYMDHM(detailBean.getExt_data().getLive_start_time());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An author of 1 to 5 characters shares one line with the time, separated by three
            // spaces, and the second view hides; a longer or empty author takes the first view and
            // the time goes on the second.
            if (!TextUtils.isEmpty(authorStr) && authorStr.length() <= 5) {
                head_author_time.setText(authorStr + "   " + str_time);
                head_author.setVisibility(View.GONE);
            } else {
                head_author_time.setText(authorStr);
                head_author.setText(str_time);
            }
        }
    }

    private void getAllLookInfo() {
        // Loads the related-news list once per screen; a null or empty result leaves the list as
        // it is.
        HttpManager.getInstance().createReq(ApiStore.class)
                .getAllLookInfo(uuid)
                .compose(RxSchedulersHelper.<List<NewsListInfoBean>>io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String message) {
                        if (newsListInfoBeans == null || newsListInfoBeans.size() == 0) {
                            return;
                        }
                        mHomeNewslistAdapter.addData(newsListInfoBeans);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 result shows the content-error panel over the page.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Other failures show the offline panel, while a 404 keeps what
                        // onResultCode showed; the message is shown as a toast in both cases.
                        if (e.getCode() != 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.GONE);
                            ly_data_neterr.setVisibility(View.VISIBLE);
                        }
                        ToastUtils.showToast(e.getMsg());
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 热门留言
     */
    private void getHotCommentList() {
        // Requests page mLiveCommentPage of this content's comments with the flag "1".
        HttpManager.getInstance().createReq(ApiStore.class)
                .getCommentList(mLiveCommentPage, uuid, "1")
                .compose(RxSchedulersHelper.<List<CommentListBean>>io_main())
                .subscribe(new BaseObserver<List<CommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);

                    }

                    @Override
                    public void onSuccess(List<CommentListBean> commentListBeans1, String message) {
                        // An empty page 1 clears the list and installs the empty view; an empty
                        // later page lowers the page so a retry asks for it again. Either way
                        // no-more-data is set, e.g. pages 1 and 2 loaded and page 3 empty leaves
                        // the page at 2 with both pages kept.
                        if (commentListBeans1 == null || commentListBeans1.size() == 0) {
                            if (mLiveCommentPage == 1) {
                                commentListBeans.clear();
                                showPritaLorNews(mCommentAreaLiveAdaper, R.mipmap.comment_icon, getString(R.string.have_no_new_comment));
                                mCommentAreaLiveAdaper.notifyDataSetChanged();
                            } else {
                                mLiveCommentPage--;
                            }
                            if (srl_refresh_open_comment_area != null) {
                                srl_refresh_open_comment_area.setNoMoreData(true);
                                srl_refresh_open_comment_area.finishLoadMore();
                            }
                        } else {
                            // A non-empty page 1 replaces the list; later pages append to it.
                            if (mLiveCommentPage == 1) {
                                commentListBeans.clear();
                            }
                            commentListBeans.addAll(commentListBeans1);
                            mCommentAreaLiveAdaper.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        // A failed later page is stepped back so load-more retries it; page 1
                        // stays 1.
                        if (mLiveCommentPage > 1) {
                            mLiveCommentPage--;
                        }
                        if (srl_refresh_open_comment_area != null) {
                            srl_refresh_open_comment_area.finishRefresh();
                            srl_refresh_open_comment_area.finishLoadMore();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Stops both refresh and load-more indicators however the request ended.
                        if (srl_refresh_open_comment_area != null) {
                            srl_refresh_open_comment_area.finishRefresh();
                            srl_refresh_open_comment_area.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 图集图文直播数据
     */
    private void getLiveGroupTextListData() {
        // Uses the loaded detail's uuid, not the launch uuid, so this must run after the detail
        // has arrived.
        HttpManager.getInstance().createReq(ApiStore.class)
                .getLiveGroupTextList(newsTempDetailBean.getUuid(), mLiveGroupPage)
                .compose(RxSchedulersHelper.<List<PicAndWordLiveBean>>io_main())
                .subscribe(new BaseObserver<List<PicAndWordLiveBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);

                    }

                    @Override
                    public void onSuccess(List<PicAndWordLiveBean> livedBeans, String message) {
                        // Same paging rule as the comments: empty page 1 clears and installs the
                        // empty view, an empty later page steps back and sets no-more-data, page 1
                        // replaces, later pages append.
                        if (livedBeans == null || livedBeans.size() == 0) {
                            if (mLiveGroupPage == 1) {
                                picAndWordLiveBeans.clear();
                                showPritaLorNews(mPicAndWordLiveAdapter, R.mipmap.ic_nodata, "暂无图文直播");
                                mPicAndWordLiveAdapter.notifyDataSetChanged();
                            } else {
                                mLiveGroupPage--;
                            }
                            if (srl_refresh_open_graph_text != null) {
                                srl_refresh_open_graph_text.setNoMoreData(true);
                                srl_refresh_open_graph_text.finishLoadMore();
                            }
                        } else {
                            if (mLiveGroupPage == 1) {
                                picAndWordLiveBeans.clear();
                            }
                            picAndWordLiveBeans.addAll(livedBeans);
                            mPicAndWordLiveAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (srl_refresh_open_graph_text != null) {
                            srl_refresh_open_graph_text.finishRefresh();
                            srl_refresh_open_graph_text.finishLoadMore();
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failure only closes the refresh and load-more indicators; the page
                        // number is left raised.
                        if (srl_refresh_open_graph_text != null) {
                            srl_refresh_open_graph_text.finishRefresh();
                            srl_refresh_open_graph_text.finishLoadMore();
                        }
                    }
                });
    }


    protected void showPritaLorEmpty(BaseQuickAdapter mCollectAdapter) {
        // Empty view whose button opens the comment composer; the flag set in the handler keeps
        // playback through the switch.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        TextView tv_gotocomment = emptyView.findViewById(R.id.tv_gotocomment);
        tv_gotocomment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isNeedCloseVideo = false;
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);

            }
        });
        mCollectAdapter.setEmptyView(emptyView);
    }

    protected void showPritaLorNews(BaseQuickAdapter mCollectAdapter, int imgId, String text) {
        // Empty view with the given image and text on a white background and the go-comment label
        // set; no click handler is attached here.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        emptyView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);
        TextView tv_gotocomment = emptyView.findViewById(R.id.tv_gotocomment);
        RelativeLayout rl_nodata_root = emptyView.findViewById(R.id.rl_nodata_root);
        rl_nodata_root.setBackgroundColor(Color.WHITE);
        iv_empty_image.setImageResource(imgId);
        tv_empty_text.setText(text);
        tv_gotocomment.setText(R.string.comment_please);
        mCollectAdapter.setEmptyView(emptyView);
    }


    private void initAllIsLook() {
        // Looks up the list inside include_alllook rather than using the bound rv_allislook.
        // Nested scrolling is off so the list scrolls with the page.
        rv_allislook1 = include_alllook.findViewById(R.id.rv_allislook);
        mHomeNewslistAdapter = new HomeNewslistAdapter(allIsLookNewsListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        rv_allislook1.addItemDecoration(decoration);
        rv_allislook1.setLayoutManager(linearLayoutManager);
        rv_allislook1.setAdapter(mHomeNewslistAdapter);
        rv_allislook1.setFocusable(false);
        rv_allislook1.setNestedScrollingEnabled(false);
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 防止重复点击
            long currentTime = System.currentTimeMillis();
            // Taps within 1000 ms of the last accepted one are dropped: taps at 10000 and 10800 ms
            // open one screen, and a third at 11100 ms is accepted.
            if (currentTime - oldTime <= 1000) {
                return;
            }
            oldTime = currentTime;
            MultiItemEntity newsEntity = allIsLookNewsListBeans.get(position);
            // NewsDetailActivity marks the entry as clicked in the adapter before the target
            // screen opens.
            NewsDetailActivity.setNewsOnclicked(newsEntity, position, mHomeNewslistAdapter);
            onNewsClick(newsEntity);
        });
    }

    /**
     * Opens the screen that matches the tapped news-list entry, based on its item type
     * and content type, and then closes this screen.
     */
    private void onNewsClick(MultiItemEntity bean) {
        // All playback is released before routing. Item types 24 and 25 open the audio screen; the
        // rest switch on item type and content type. finish() at the end goes through
        // finishMyActivity, which in full screen only leaves full screen and keeps this screen
        // open.
        NewsMediaController.getInstance().releaseAll();
        Bundle bundle = new Bundle();
        int itemType = bean.getItemType();
        if (itemType != 24 && itemType != 25) {
            switch (itemType) {
                case 1:
                    NewsListInfoBean newsBean = (NewsListInfoBean) bean;
                    if (newsBean.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        // The first cover is passed as COVER_URL when the cover list is non-empty;
                        // the cast requires its entries to be NewsListImgeBean.
                        if (newsBean.getRow().getCover_list() != null&&newsBean.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean.getType().equals("4")) {
                        //图集
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (newsBean.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        // Live targets get type "6" so the new instance of this screen requests
                        // the same kind of detail.
                        bundle.putString("type", "6");
                        if (newsBean.getRow().getCover_list() != null&&newsBean.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean.getType().equals("7")) {
                        bundle.putString("uuid", newsBean.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean.getType().equals("8")) {
                        //h5
                        bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", newsBean.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean.getRow().getPublish_timestamp());
                        ShareModel modelHtml5 = new ShareModel();
                        modelHtml5.setTitle(newsBean.getRow().getTitle());
                        modelHtml5.setDesc(newsBean.getRow().getDesc());
                        UserInfoBean userInfoHmtl5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoHmtl5 == null || TextUtils.isEmpty(userInfoHmtl5.getUser_uuid())) {
                            modelHtml5.setUrl(newsBean.getRow().getExt_data().getArticle_url());
                        } else {

                            modelHtml5.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoHmtl5.getUser_uuid());
                        }
                        modelHtml5.setUuid(newsBean.getRow().getUuid());
                        modelHtml5.setImage(newsBean.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", modelHtml5);

                        readyGo(WebShowActivity.class, bundle);
                    } else if (newsBean.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean.getRow().getSpecial_type())) {
                            //专题H5
                            bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean.getRow().getTitle());
                            model5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl(newsBean.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setUuid(newsBean.getRow().getUuid());
                            model5.setImage(newsBean.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean.getRow().getUuid());
                            bundle.putString("special_type", newsBean.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }

                    } else if (newsBean.getType().equals("50")) {
                        // Types "50" and "101" open a web page only when ext_data exists; without
                        // it no screen opens, but the click log and finish still run.
                        if (newsBean.getRow().getExt_data() != null) {
                            ShareModel shareModel2 = new ShareModel();
                            shareModel2.setTitle(newsBean.getRow().getTitle());
                            shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel2.setUuid(newsBean.getRow().getUuid()+"");
                            UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                                shareModel2.setUrl("" + newsBean.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel2.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                            }
                            shareModel2.setUuid(newsBean.getRow().getUuid());
                            shareModel2.setImage(newsBean.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel2);
                            bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    } else if (newsBean.getType().equals("101")) {
                        if (newsBean.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setUuid(newsBean.getRow().getUuid());
                            shareModel3.setImage(newsBean.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean.getRow().getUuid());
                    break;
                case 2:
                    // Item type 2 routes only video and live content; other content types open
                    // nothing but are still logged.
                    NewsListInfoBean newsBean2 = (NewsListInfoBean) bean;
                    if (newsBean2.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean2.getRow().getUuid());
                        if (newsBean2.getRow().getCover_list() != null&&newsBean2.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean2.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean2.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean2.getRow().getUuid());
                        if (newsBean2.getRow().getCover_list() != null&&newsBean2.getRow().getCover_list().size() != 0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean2.getRow().getCover_list().get(0)).getUrl());
                        }
                        bundle.putString("type", "6");
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean2.getRow().getUuid());
                    break;
                case 3:
                    // Item type 3 is a special entry and uses the same special_type routing as
                    // content type "3".
                    NewsListInfoBean newsBean3 = (NewsListInfoBean) bean;
                    if ("3".equals(newsBean3.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsBean3.getRow().getUuid());
                        readyGo(SpecialDetailNewActivity.class, bundle);
                    } else if ("4".equals(newsBean3.getRow().getSpecial_type())) {
                        //h5
                        bundle.putString("url", newsBean3.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 2);
                        bundle.putString("h5_templet", newsBean3.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean3.getRow().getPublish_timestamp());
                        ShareModel modelH5 = new ShareModel();
                        modelH5.setTitle(newsBean3.getRow().getTitle());
                        modelH5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        UserInfoBean userInfoH5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoH5 == null || TextUtils.isEmpty(userInfoH5.getUser_uuid())) {
                            modelH5.setUrl(newsBean3.getRow().getExt_data().getArticle_url());
                        } else {

                            modelH5.setUrl(newsBean3.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoH5.getUser_uuid());
                        }
                        modelH5.setImage(newsBean3.getRow().getCover());
                        modelH5.setUuid(newsBean3.getRow().getUuid());
                        bundle.putBoolean("ShareAble", true);

                        bundle.putSerializable("mShareModel", modelH5);

                        readyGo(WebShowActivity.class, bundle);

                    } else if ("5".equals(newsBean3.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsBean3.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        //编辑专题
                        bundle.putString("uuid", newsBean3.getRow().getUuid());
                        bundle.putString("special_type", newsBean3.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean3.getRow().getUuid());
                    break;
                case 6:
                    // Item type 6 routes article, special and "101" web content.
                    NewsListInfoBean newsBean6 = (NewsListInfoBean) bean;
                    if (newsBean6.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean6.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);

                    } else if (newsBean6.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean6.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean6.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean6.getRow().getSpecial_type())) {
                            bundle.putString("url", newsBean6.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean6.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean6.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean6.getRow().getTitle());
                            model5.setDesc(newsBean6.getRow().getDesc());
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl("" + newsBean6.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean6.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setUuid(newsBean6.getRow().getUuid());
                            model5.setImage(newsBean6.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean6.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean6.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean6.getRow().getUuid());
                            bundle.putString("special_type", newsBean6.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }
                    }  else if (newsBean6.getType().equals("101")) {
                        if (newsBean6.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean6.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean6.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean6.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean6.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setUuid(newsBean6.getRow().getUuid());
                            shareModel3.setImage(newsBean6.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean6.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean6.getRow().getUuid());
                    break;
                case 7:
                    // Item types 7, 8 and 9 open a web page from ext_data when it exists and do
                    // not write a click log.
                    NewsListInfoBean newsBean7 = (NewsListInfoBean) bean;
                    if (newsBean7.getRow().getExt_data() != null) {
                        ShareModel shareModel2 = new ShareModel();
                        shareModel2.setTitle(newsBean7.getRow().getTitle());
                        shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        shareModel2.setUuid(newsBean7.getRow().getUuid()+"");
                        UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                            shareModel2.setUrl("" + newsBean7.getRow().getExt_data().getArticle_url());
                        } else {

                            shareModel2.setUrl(newsBean7.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                        }
                        shareModel2.setUuid(newsBean7.getRow().getUuid());
                        shareModel2.setImage(newsBean7.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel2);
                        bundle.putString("url", newsBean7.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                case 8:
                    NewsListInfoBean newsBean8 = (NewsListInfoBean) bean;
                    if (newsBean8.getRow().getExt_data() != null) {
                        ShareModel shareModel2 = new ShareModel();
                        shareModel2.setTitle(newsBean8.getRow().getTitle());
                        shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        shareModel2.setUuid(newsBean8.getRow().getUuid()+"");
                        UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                            shareModel2.setUrl("" + newsBean8.getRow().getExt_data().getArticle_url());
                        } else {

                            shareModel2.setUrl(newsBean8.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                        }
                        shareModel2.setUuid(newsBean8.getRow().getUuid());
                        shareModel2.setImage(newsBean8.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel2);
                        bundle.putString("url", newsBean8.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                case 9:
                    NewsListInfoBean newsBean9 = (NewsListInfoBean) bean;
                    if (newsBean9.getRow().getExt_data() != null) {
                        ShareModel shareModel2 = new ShareModel();
                        shareModel2.setTitle(newsBean9.getRow().getTitle());
                        shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        shareModel2.setUuid(newsBean9.getRow().getUuid()+"");
                        UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                            shareModel2.setUrl("" + newsBean9.getRow().getExt_data().getArticle_url());
                        } else {

                            shareModel2.setUrl(newsBean9.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                        }
                        shareModel2.setImage(newsBean9.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel2);
                        bundle.putString("url", newsBean9.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                    break;
                case 10:
                    //图集
                    NewsListInfoBean newsBean10 = (NewsListInfoBean) bean;
                    bundle.putString("uuid", newsBean10.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean10.getRow().getUuid());
                    break;
                case 11:
                    // Item type 11 has the widest mapping, which also covers audio ("21"); item
                    // type 13 below repeats it without audio.
                    NewsListInfoBean newsBean11 = (NewsListInfoBean) bean;
                    if (newsBean11.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        if (newsBean11.getRow().getCover_list() != null&&newsBean11.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean11.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean11.getType().equals("4")) {
                        //图集
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean11.getRow().getCover_list() != null&&newsBean11.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean11.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean11.getType().equals("7")) {
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("8")) {
                        //h5
                        bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", newsBean11.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean11.getRow().getPublish_timestamp());
                        ShareModel modelHtml5 = new ShareModel();
                        modelHtml5.setTitle(newsBean11.getRow().getTitle());
                        modelHtml5.setDesc(newsBean11.getRow().getDesc());
                        UserInfoBean userInfoHmtl5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoHmtl5 == null || TextUtils.isEmpty(userInfoHmtl5.getUser_uuid())) {
                            modelHtml5.setUrl("" + newsBean11.getRow().getExt_data().getArticle_url());
                        } else {

                            modelHtml5.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoHmtl5.getUser_uuid());
                        }
                        modelHtml5.setImage(newsBean11.getRow().getCover());
                        modelHtml5.setUuid(newsBean11.getRow().getUuid());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", modelHtml5);

                        readyGo(WebShowActivity.class, bundle);
                    } else if (newsBean11.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean11.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean11.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean11.getRow().getSpecial_type())) {
                            //专题H5
                            bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean11.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean11.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean11.getRow().getTitle());
                            model5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl(newsBean11.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setImage(newsBean11.getRow().getCover());
                            model5.setUuid(newsBean11.getRow().getUuid());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean11.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean11.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean11.getRow().getUuid());
                            bundle.putString("special_type", newsBean11.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }

                    } else if (newsBean11.getType().equals("21")) {
                        //音频
                        bundle.putString("uuid", newsBean11.getRow().getUuid());
                        if (newsBean11.getRow().getCover_list() != null&&newsBean11.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean11.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(AudioDetailActivity.class, bundle);
                    } else if (newsBean11.getType().equals("50")) {
                        if (newsBean11.getRow().getExt_data() != null) {
                            ShareModel shareModel2 = new ShareModel();
                            shareModel2.setTitle(newsBean11.getRow().getTitle());
                            shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel2.setUuid(newsBean11.getRow().getUuid()+"");
                            UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                                shareModel2.setUrl("" + newsBean11.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel2.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                            }
                            shareModel2.setImage(newsBean11.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel2);
                            bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    } else if (newsBean11.getType().equals("101")) {
                        if (newsBean11.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean11.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean11.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean11.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean11.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setImage(newsBean11.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean11.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean11.getRow().getUuid());
                    break;
                case 12:
                    // Item type 12 routes only video and live content.
                    NewsListInfoBean newsBean12 = (NewsListInfoBean) bean;
                    if (newsBean12.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean12.getRow().getUuid());
                        if (newsBean12.getRow().getCover_list() != null&&newsBean12.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean12.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean12.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean12.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean12.getRow().getCover_list() != null&&newsBean12.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean12.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean12.getRow().getUuid());
                    break;
                case 13:
                    NewsListInfoBean newsBean13 = (NewsListInfoBean) bean;
                    if (newsBean13.getType().equals("1")) {
                        //图文
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean13.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        if (newsBean13.getRow().getCover_list() != null&&newsBean13.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean13.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean13.getType().equals("4")) {
                        //图集
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (newsBean13.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean13.getRow().getCover_list() != null&&newsBean13.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean13.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean13.getType().equals("7")) {
                        bundle.putString("uuid", newsBean13.getRow().getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (newsBean13.getType().equals("8")) {
                        //h5
                        bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", newsBean13.getRow().getH5_templet());
                        bundle.putString("time_stamp", newsBean13.getRow().getPublish_timestamp());
                        ShareModel modelHtml5 = new ShareModel();
                        modelHtml5.setTitle(newsBean13.getRow().getTitle());
                        modelHtml5.setDesc(newsBean13.getRow().getDesc());
                        UserInfoBean userInfoHmtl5 = SPUtils.getObject(UserInfoBean.class);

                        if (userInfoHmtl5 == null || TextUtils.isEmpty(userInfoHmtl5.getUser_uuid())) {
                            modelHtml5.setUrl("" + newsBean13.getRow().getExt_data().getArticle_url());
                        } else {

                            modelHtml5.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoHmtl5.getUser_uuid());
                        }
                        modelHtml5.setImage(newsBean13.getRow().getCover());
                        modelHtml5.setUuid(newsBean13.getRow().getUuid());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", modelHtml5);

                        readyGo(WebShowActivity.class, bundle);
                    } else if (newsBean13.getType().equals("3")) {
                        //专题
                        if ("3".equals(newsBean13.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean13.getRow().getUuid());
                            readyGo(SpecialDetailNewActivity.class, bundle);
                        } else if ("4".equals(newsBean13.getRow().getSpecial_type())) {
                            //专题H5
                            bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                            bundle.putInt("jump_type", 2);
                            bundle.putString("h5_templet", newsBean13.getRow().getH5_templet());
                            bundle.putString("time_stamp", newsBean13.getRow().getPublish_timestamp());
                            ShareModel model5 = new ShareModel();
                            model5.setTitle(newsBean13.getRow().getTitle());
                            model5.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            UserInfoBean userInfo5 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo5 == null || TextUtils.isEmpty(userInfo5.getUser_uuid())) {
                                model5.setUrl(newsBean13.getRow().getExt_data().getArticle_url());
                            } else {

                                model5.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo5.getUser_uuid());
                            }
                            model5.setImage(newsBean13.getRow().getCover());
                            model5.setUuid(newsBean13.getRow().getUuid());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", model5);

                            readyGo(WebShowActivity.class, bundle);
                        } else if ("5".equals(newsBean13.getRow().getSpecial_type())) {
                            bundle.putString("uuid", newsBean13.getRow().getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            //编辑专题
                            bundle.putString("uuid", newsBean13.getRow().getUuid());
                            bundle.putString("special_type", newsBean13.getRow().getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }

                    } else if (newsBean13.getType().equals("50")) {
                        if (newsBean13.getRow().getExt_data() != null) {
                            ShareModel shareModel2 = new ShareModel();
                            shareModel2.setTitle(newsBean13.getRow().getTitle());
                            shareModel2.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel2.setUuid(newsBean13.getRow().getUuid()+"");
                            UserInfoBean userInfo2 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo2 == null || TextUtils.isEmpty(userInfo2.getUser_uuid())) {
                                shareModel2.setUrl("" + newsBean13.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel2.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo2.getUser_uuid());
                            }
                            shareModel2.setImage(newsBean13.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel2);
                            bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    } else if (newsBean13.getType().equals("101")) {
                        if (newsBean13.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean13.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean13.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean13.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean13.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setImage(newsBean13.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean13.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean13.getRow().getUuid());
                    break;
                case 14:
                    // Item type 14 routes only "50" web content.
                    NewsListInfoBean newsBean14 = (NewsListInfoBean) bean;
                    if (newsBean14.getType().equals("50")) {
                        if (newsBean14.getRow().getExt_data() != null) {
                            ShareModel shareModel3 = new ShareModel();
                            shareModel3.setTitle(newsBean14.getRow().getTitle());
                            shareModel3.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                            shareModel3.setUuid(newsBean14.getRow().getUuid()+"");
                            UserInfoBean userInfo3 = SPUtils.getObject(UserInfoBean.class);

                            if (userInfo3 == null || TextUtils.isEmpty(userInfo3.getUser_uuid())) {
                                shareModel3.setUrl("" + newsBean14.getRow().getExt_data().getArticle_url());
                            } else {

                                shareModel3.setUrl(newsBean14.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfo3.getUser_uuid());
                            }
                            shareModel3.setImage(newsBean14.getRow().getCover());
                            bundle.putBoolean("ShareAble", true);
                            bundle.putSerializable("mShareModel", shareModel3);
                            bundle.putString("url", newsBean14.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, bundle);
                        }
                    }

                    NewsDetailActivity.clickLogUuid(newsBean14.getRow().getUuid());
                    break;
                case 15:
                    // Item type 15 routes video, live and audio content.
                    NewsListInfoBean newsBean15 = (NewsListInfoBean) bean;

                    if (newsBean15.getType().equals("2")) {
                        //视频
                        bundle.putString("uuid", newsBean15.getRow().getUuid());
                        if (newsBean15.getRow().getCover_list() != null&&newsBean15.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean15.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, bundle);
                        releaseAllVideos = false;
                    } else if (newsBean15.getType().equals("6")) {
                        //直播
                        bundle.putString("uuid", newsBean15.getRow().getUuid());
                        bundle.putString("type", "6");
                        if (newsBean15.getRow().getCover_list() != null&&newsBean15.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean15.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, bundle);
                        releaseAllVideos = false;

                    } else if (newsBean15.getType().equals("21")) {
                        //音频
                        bundle.putString("uuid", newsBean15.getRow().getUuid());
                        if (newsBean15.getRow().getCover_list() != null&&newsBean15.getRow().getCover_list().size()!=0) {
                            bundle.putString("COVER_URL", ((NewsListImgeBean) newsBean15.getRow().getCover_list().get(0)).getUrl());
                        }
                        readyGo(AudioDetailActivity.class, bundle);
                    }
                    //更新点击日志uuid
                    NewsDetailActivity.clickLogUuid(newsBean15.getRow().getUuid());
                    break;
                // Unknown item types open nothing, but the screen still finishes below.
                default:
                    break;
            }
        } else {
            //音频
            NewsListInfoBean audioBean = (NewsListInfoBean) bean;
            bundle.putString("uuid", audioBean.getRow().getUuid());
            if (audioBean.getRow().getCover_list() != null&&audioBean.getRow().getCover_list().size()!=0) {
                bundle.putString("COVER_URL", ((NewsListImgeBean) audioBean.getRow().getCover_list().get(0)).getUrl());
            }
            readyGo(AudioDetailActivity.class, bundle);
            //更新点击日志uuid
            NewsDetailActivity.clickLogUuid(audioBean.getRow().getUuid());
        }

        // Goes through the overridden finish, so the keep-or-release decision in finishMyActivity
        // applies here too.
        finish();
    }

    @OnClick({R.id.iv_back, R.id.little_video_item_comment_back, R.id.tv_write_comment, R.id.tv_issub, R.id.tv_popular_column_name,
            R.id.iv_comment_live_detail, R.id.iv_share_qq, R.id.tv_comment_send, R.id.rel_share_zan, R.id.tv_zan, R.id.ll_right_container, R.id.iv_share_comment,
            R.id.tv_share, R.id.iv_deepreading_share, R.id.iv_living_share, R.id.iv_living_comment, R.id.iv_nodata_share, R.id.iv_nodata_left,
            R.id.tv_all_comments, R.id.tv_comment, R.id.tv_writecomment_living, R.id.tv_share_living})
    public void onClick(View v) {
        // One handler for every id in the annotation; several ids share a case when they do the
        // same thing.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_nodata_left://返回
                finishMyActivity();
                break;
            case R.id.iv_comment_live_detail:
            case R.id.tv_all_comments:
            case R.id.tv_comment://进入评论列表
                // The comment list, all-comments label and count badge all open the full comment
                // list for this uuid.
                Bundle bundle1 = new Bundle();
                bundle1.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle1);
                break;
            case R.id.iv_deepreading_share://跳转分享
                // The deep-reading share screen receives the bean from the launch extras.
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.iv_living_comment://评论
                initComment();
                break;
            case R.id.iv_living_share://右分享
                shareVideoDetailPopwindow();
                break;
            case R.id.iv_share_comment://右分享
                sharePopwindow();
                break;
            case R.id.iv_share_qq://分享
                // The target app must be installed, checked through UMShareAPI. If storage
                // permission is lacking a PermissionsDialog is created and shown; any dialog held
                // in permissionsDialog is then dismissed, and the share model must pass
                // isShareContentCompleted before share runs.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("\u5c19未安装QQ,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsDialog = new PermissionsDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionsDialog.show();
                }
                if(permissionsDialog!=null) {
                    permissionsDialog.dismiss();
                }
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_write_comment://写评论评论
            case R.id.tv_writecomment_living://写评论评论
            {
                // The flag set before leaving keeps the video playing while the composer is open.
                isNeedCloseVideo = false;
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
                break;
            }
            case R.id.little_video_item_comment_back://评论隐藏
                // Hides the comment sheet and plays a 300 ms slide down by its own height.
                flComment.setVisibility(View.GONE);
                TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
                animation.setDuration(300);
                flComment.startAnimation(animation);
                break;
            case R.id.tv_issub://订阅
                gotosub();
                break;
            case R.id.tv_popular_column_name://转场
                // Opens the column screen for the first column; one specific column name picks
                // AllPopularColumnActivity and any other NewAllPopularColumnActivity. column_info
                // must be non-empty.
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, bundle);
                    return;
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, bundle);
                }
                break;
            case R.id.tv_comment_send://评论弹出
                // Login is required before the dialog opens and checked again on send. The dialog
                // is created once per screen and reused, the send listener is set again on each
                // open, empty text is refused, and anything else goes to commit.
                if (!UserInfoUtils.isLogin()) {
                    ToastUtils.showToast(App.getAppContext().getString(R.string.s_please_login_tip));
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                if (mCommentDialog == null) {
                    mCommentDialog = new CommentDialog();
                    mCommentDialog.setUuid(uuid);
                }
                mCommentDialog.setOnSendCommentListener(new CommentDialog.OnSendCommentListener() {
                    @Override
                    public void sendComment(String comment) {
                        if (!UserInfoUtils.isLogin()) {
                            showToast(R.string.s_please_login_tip);
                            readyGo(PwdLoginActivity.class);
                            return;
                        }

                        if (TextUtils.isEmpty(comment)) {
                            showToast(R.string.s_comment_content_cant_empty);
                            return;
                        }

                        commit(comment);
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                mCommentDialog.show(getFragmentManager(), "CommentDialog");
                break;
            case R.id.rel_share_zan:
            case R.id.tv_zan:
                // Already liked shows the tip that matches bottom_show; otherwise the like request
                // is sent.
                if (newsTempDetailBean != null) {
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(newsTempDetailBean.getBottom_show()));
                        return;
                    }
                    gotoZan();
                }
                break;
            case R.id.ll_right_container:
                sharePopwindow();
                break;
            case R.id.tv_share_living://右分享
            case R.id.tv_share://右分享
                if (newsTempDetailBean != null) {
                    // Same permission step as the share target above, followed by a
                    // fire-and-forget share record for this uuid.
                    if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionsDialog = new PermissionsDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionsDialog.show();
                    }
                    if(permissionsDialog!=null) {
                        permissionsDialog.dismiss();
                    }
                    //分享之前 统计 分享数
                    HttpManager.getInstance()
                            .createReq(ApiStore.class)
                            .pv("pritalor", "share", "article_detail", "android", "" + uuid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .subscribe(new BaseNoUIObserver<Response>() {
                                @Override
                                public void onSuccess(Response data, String message) {
                                }
                            });
                    //状态为3时分享不带图片
                    if ("3".equals(newsTempDetailBean.getLive_status())) {
                        mShareModel.setImage("");
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                        return;
                    }
                    // Other statuses ask share_watermark for an image built from the
                    // Base64-encoded cover URL (DEFAULT flags) and use share_logo_url, or the
                    // plain cover when the reply has none or the request fails. getCover() must be
                    // non-null for the encoding.
                    final String strUrl = newsTempDetailBean.getCover();
                    String strUrlEncode = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
                    showLoading();
                    HttpManager.getInstance().createReq(ApiStore.class).share_watermark(strUrlEncode, "6", newsTempDetailBean.getLive_status() + "")
                            .compose(RxSchedulersHelper.<ShareWatermarkBean>io_main())
                            .subscribe(new BaseObserver<ShareWatermarkBean>() {
                                @Override
                                public void onSubscribe(Disposable d) {
                                    super.onSubscribe(d);
                                    addDisposable(d);
                                }

                                @Override
                                public void onSuccess(ShareWatermarkBean data, String message) {
                                    if (data != null && !TextUtils.isEmpty(data.getShare_logo_url())) {
                                        mShareModel.setImage(data.getShare_logo_url() + "");
                                    } else {
                                        mShareModel.setImage(strUrl);
                                    }
                                    mShareHelper.showPopupWindow(mContext, mShareModel);
                                }

                                @Override
                                public void onComplete() {
                                    dismissLoading();
                                }

                                @Override
                                public void onFailure(ApiException e) {
                                    mShareModel.setImage(strUrl);
                                    mShareHelper.showPopupWindow(mContext, mShareModel);
                                }
                            });
                }
                break;
            default:
                break;
        }
    }

    private void commit(String comment) {
        // Posts a top-level comment (empty parent) for this uuid. Success toasts the server
        // message, sets RESULT_OK and closes the dialog; failure closes the loading view and
        // toasts the error.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).comment(comment, uuid, "")
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response data, String message) {
                        showToast(message + "");
                        setResult(Activity.RESULT_OK);
                        if (mCommentDialog != null) {
                            mCommentDialog.dismiss();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        showToast(e.getMsg());
                    }
                });
    }

    private void finishMyActivity() {

        // In full screen, back only returns the player to the small layout and the screen stays
        // open.
        if (NewsMediaController.getInstance().isFullScreen(mVideoPlayer)) {//判断全屏
            mVideoPlayer.changeScreenMode(AliyunScreenMode.Small, mVideoPlayer.isPortrait());
        } else {
            // Otherwise the exit chooses between keeping and releasing the stream: launched from a
            // list while the type "4" main stream plays, it returns RESULT_OK with both flags
            // false; in every other case both flags are true and the result code is 544.
            releaseAllVideos = false;
            isNeedCloseVideo = false;
            if (fromlist && NewsMediaController.getInstance().isPlaying() && mCameralensListBean != null
                    && "4".equals(mCameralensListBean.getType())) {//从列表进入且正在播放类型为4的视频时不关闭视频
                isNeedCloseVideo = false;
                setResult(Activity.RESULT_OK);
            } else {
                releaseAllVideos = true;
                isNeedCloseVideo = true;
                setResult(544);
            }
            // The player's child views are removed before the real finish.
            mVideoPlayer.removeAllViews();
            super.finish();
        }

    }

    @Override
    public void finish() {
        // Routes every finish() call through finishMyActivity, so calling it in full screen only
        // leaves full screen.
        finishMyActivity();
    }


    private void share(SHARE_MEDIA shareMedia) {

        // Shares a web link from mShareModel straight to shareMedia, and mShareListener closes the
        // loading view when sharing ends.
        String strUrl = newsTempDetailBean.getCover();
        String base_code = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
        // A preview uses the app icon as thumbnail and skips the watermark request.
        if ("3".equals(newsTempDetailBean.getLive_status())) {

            UMImage image = new UMImage(mContext, R.mipmap.ic_launcher_icon);//资源文件
            UMWeb web = new UMWeb(mShareModel.getUrl());
            web.setTitle(mShareModel.getTitle());//标题
            web.setThumb(image);  //缩略图
            web.setDescription(mShareModel.getDesc());//描述
            new ShareAction(this)
                    .setPlatform(shareMedia)
                    .setCallback(mShareListener)
                    .withMedia(web)
                    .share();
        } else {
            // Other statuses use the watermarked cover as thumbnail, or the plain cover if the
            // request fails; the title is the model title whatever the share type.
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .share_watermark(base_code, "6", newsTempDetailBean.getLive_status() + "")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<ShareWatermarkBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(ShareWatermarkBean shareWatermarkBean, String msg) {
                            UMImage image = new UMImage(mContext, shareWatermarkBean.getShare_logo_url());
                            UMWeb web = new UMWeb(mShareModel.getUrl());
                            if (mShareModel.getShareType() == 5) {
                                web.setTitle(mShareModel.getTitle());//标题
                            } else {
                                web.setTitle(mShareModel.getTitle());//标题
                            }
                            web.setThumb(image);  //缩略图
                            web.setDescription(mShareModel.getDesc());//描述

                            new ShareAction(LiveDetailActivity.this)
                                    .setPlatform(shareMedia)
                                    .setCallback(mShareListener)
                                    .withMedia(web)
                                    .share();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            UMImage image = new UMImage(mContext, newsTempDetailBean.getCover());
                            UMWeb web = new UMWeb(mShareModel.getUrl());
                            if (mShareModel.getShareType() == 5) {
                                web.setTitle(mShareModel.getTitle());//标题
                            } else {
                                web.setTitle(mShareModel.getTitle());//标题
                            }
                            web.setThumb(image);  //缩略图
                            web.setDescription(mShareModel.getDesc());//描述

                            new ShareAction(LiveDetailActivity.this)
                                    .setPlatform(shareMedia)
                                    .setCallback(mShareListener)
                                    .withMedia(web)
                                    .share();

                        }

                    });
        }
    }

    private boolean isShareContentCompleted() {
        // A null model fails. An empty description or title is replaced with a default before the
        // checks, while the URL has no default and must be non-empty.
        if (mShareModel == null) {
            return false;
        }

        //都可以为空  但是空的时候用默认
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            mShareModel.setDesc("聚焦东城，智慧便民");
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            mShareModel.setTitle("北京东城客户端");
        }

        //这个不能为空
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }

        //不能为空
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        }

        //不能为空
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }
        return true;
    }

    private void gotosub() {
        // This login check reads the islogined preference; a logged-out user is sent to the
        // password login screen.
        if (!SPUtils.getBoolean("islogined", false)) {
            showToast("请先登录！");
            readyGo(PwdLoginActivity.class);
            return;
        }

        // Requires column_info to be non-empty; only the first column is read. When is_subscribe
        // is not "1" the request sends "1" and records is_subscribe "1"; otherwise it sends "2"
        // and records "2".
        if (!"1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {


                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast(msg + "");
                            newsTempDetailBean.getColumn_info().get(0).setIs_subscribe("1");
                            tv_issub.setText("已订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                            tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // A failure is handed to NewsDetailActivity.handleRepeatSubscription
                            // together with the bean and the button, and the loading view is then
                            // closed.
                            NewsDetailActivity.handleRepeatSubscription(e, newsTempDetailBean, tv_issub);

                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        } else {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {


                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast(msg + "");
                            // An unsubscribe success records "2" and restores the theme-coloured
                            // subscribe button.
                            newsTempDetailBean.getColumn_info().get(0).setIs_subscribe("2");
                            tv_issub.setText("+订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 445 comes back from the report screen started in myInit and shows a green
        // confirmation for 1000 ms.
        if (resultCode == 445) {
            ToastUtils2.showGreenToast(mContext, "已提交，我们将尽快处理", 1000);
        }
        // Results are forwarded to UMShareAPI so share callbacks such as mShareListener receive
        // the outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void gotoZan() {
        // Sends a like for type and uuid. On success the bean is marked liked, and the count from
        // addZanNumber restyles both the bottom bar and tvZan; errors thrown while restyling are
        // caught and printed.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .detailPraise(type, uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response response, String msg) {
                        try {
                            newsTempDetailBean.setIs_praise("1");
                            long zan = HandleNumberUtils.addZanNumber(newsTempDetailBean.getZan_num());
                            handleListZan(iv_share_zan, tvShareZan, "1", newsTempDetailBean.getBottom_show(), zan + "");

                            handleZanTv(tvZan, "1", newsTempDetailBean.getBottom_show(), false, zan + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 返回键监听事件
     */
    @Override
    public void onBackPressed() {
        // Back goes through the same path as finish(), so in full screen it first returns to the
        // small layout.
        finishMyActivity();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 当前页面活动使用onPause使自定义view自动暂停播放
     */
    @Override
    protected void onPause() {
        // Pauses the shared player only if nothing set isNeedCloseVideo false before this pause;
        // VideoDetailActivity's exit flag is set either way.
        if (isNeedCloseVideo) {
            NewsMediaController.getInstance().setPlayerType(3);
            NewsMediaController.getInstance().pause();
        }

        VideoDetailActivity.setVideoDetailExit(true);
        super.onPause();
    }

    /**
     * 返回当前页面时刷新播放器布局，并在不是从专题页进入时恢复播放
     */
    @Override
    protected void onResume() {
        // Re-arms the pause for the next onPause, so a false value set before opening another
        // screen lasts for one pause only.
        isNeedCloseVideo = true;
        updatePlayerViewMode();

        // When the screen below is SpecialDetailActivity, fromSpecialNew turns on, which stops
        // playback from resuming here and changes what onDestroy does.
        Activity activity = AppManager.getAppManager().preActivity();
        if (activity != null && activity instanceof SpecialDetailActivity) {
            fromSpecialNew = true;
        }

        if (mVideoPlayer != null && !fromSpecialNew) {
            // Outside the special-screen case the controller is told to auto-play and the player
            // view resumes.
            NewsMediaController.getInstance().setAutoPlay(true);
            mVideoPlayer.onResume();
        }


        super.onResume();
    }

    /**
     * 当前页面销毁时停止视频播放、注销监听
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the socket opened by addWebsocket, if one was opened.
        if (null != mWebSocketUtils)
            mWebSocketUtils.disconnectWebSocket();


        // The player view is destroyed and dropped; callbacks that reach it later check for null.
        if (mVideoPlayer != null) {
            mVideoPlayer.onDestroy();
            mVideoPlayer = null;
        }


        // Other playback is released only when the screen was not launched from a list or a
        // special screen, the audio window is not showing, and the controller is not in type 2.
        if (!fromlist && !fromSpecialNew) {
            if (!NewsMediaController.getInstance().isAudioWindowDisplayed() && NewsMediaController.getInstance().getPlayerType() != 2) {
                NewsMediaController.getInstance().releaseExceptPlayer();
            }
        }

        // A special-screen launch posts a SpecialEvent on exit.
        if (fromSpecialNew) {
            EventBus.getDefault().post(new SpecialEvent());
        }


        //杀掉这个页面清空数据
        if (fromIconGroup) {
            mVideoPlayer = null;
        }


        // Ends the registration made in init.
        EventBus.getDefault().unregister(this);
    }

    public void sharePopwindow() {
        // Share popup flow: records a share view, asks for a watermark with category "2" and an
        // empty status, then opens the popup with share_logo_url, or with the plain cover when the
        // reply has none or the request fails.
        if (newsTempDetailBean == null) {
            return;
        }
        if (PermissionsUtils.lacksPermission(App.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionsDialog = new PermissionsDialog(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionsDialog.show();
        }
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
        }

        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "share", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });

        String strUrl = newsTempDetailBean.getCover();
        String base_code = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .share_watermark(base_code, "2", "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<ShareWatermarkBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareWatermarkBean shareWatermarkBean, String msg) {
                        if (shareWatermarkBean != null && !TextUtils.isEmpty(shareWatermarkBean.getShare_logo_url())) {
                            mShareModel.setImage(shareWatermarkBean.getShare_logo_url() + "");
                        } else {
                            mShareModel.setImage(strUrl);
                        }
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        mShareModel.setImage(strUrl);
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }
                });
    }

    public void shareVideoDetailPopwindow() {
        alterDiaglog = new AlertDialog.Builder(mContext, R.style.MyDialog);
        alterDiaglog.setView(R.layout.share_loading);
        dialog = alterDiaglog.create();
        dialog.setCancelable(false);


        // Same flow as sharePopwindow: permission step, share record, then the watermark request
        // with category "2" and the popup with the returned image or the plain cover.
        if (newsTempDetailBean == null) {
            return;
        }
        if (PermissionsUtils.lacksPermission(App.getAppContext(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permissionsDialog = new PermissionsDialog(this, "android.permission.WRITE_EXTERNAL_STORAGE");
            permissionsDialog.show();
        }
        if (permissionsDialog != null) {
            permissionsDialog.dismiss();
        }

        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "share", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });

        String strUrl = newsTempDetailBean.getCover();
        String base_code = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .share_watermark(base_code, "2", "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<ShareWatermarkBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(ShareWatermarkBean shareWatermarkBean, String msg) {
                        if (shareWatermarkBean != null && !TextUtils.isEmpty(shareWatermarkBean.getShare_logo_url())) {
                            mShareModel.setImage(shareWatermarkBean.getShare_logo_url() + "");
                        } else {
                            mShareModel.setImage(strUrl);
                        }

                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        mShareModel.setImage(strUrl);
                        mShareHelper.showPopupWindow(mContext, mShareModel);
                    }
                });
    }

    /**
     * Supplies the permission helper's dialog texts from string resources through the context
     * given at construction; both cancel texts use the same resource.
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }

        @Override
        public String getEnsureBtnText() {
            return context.getResources().getString(R.string.permission_ensure);
        }

        @Override
        public String getCancelBtnText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getSettingMsg() {
            return context.getResources().getString(R.string.permission_setting_msg);
        }

        @Override
        public String getSettingEnsureText() {
            return context.getResources().getString(R.string.permission_setting);
        }

        @Override
        public String getSettingCancelText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // A swipe-back exit makes the same keep-or-release choice as finishMyActivity: RESULT_OK
        // with both flags false when list-launched with the type "4" stream playing, and otherwise
        // both flags true and result 544.
        releaseAllVideos = false;
        isNeedCloseVideo = false;
        if (fromlist && NewsMediaController.getInstance().isPlaying() && mCameralensListBean != null && "4".equals(mCameralensListBean.getType())) {
            setResult(RESULT_OK);
        } else {
            releaseAllVideos = true;
            isNeedCloseVideo = true;
            setResult(544);
        }
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    public void onSwipeBackLayoutCancel() {
        super.onSwipeBackLayoutCancel();
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
        super.onSwipeBackLayoutSlide(slideOffset);
    }

    @Override
    public void onFull(boolean full, boolean forceFull) {
        // In either forceFull case, full true calls setFull and full false calls setSmall.
        if (forceFull) {
            if (full) {
                setFull();
            } else {
                setSmall();
            }
        } else {
            if (full) {
                setFull();
            } else {
                setSmall();
            }
        }
    }


    private void setFull() {
        // Enters the full-screen layout: overlays hidden, swipe-back off, comment sheet hidden,
        // player given live_status and play tag 5, scale set to -1 with full height, progress and
        // bottom bar invisible, system bars hidden. Views are looked up again by id before use.
        if (view_statusbar_new == null)
            view_statusbar_new = findViewById(R.id.view_statusbar_new);
        view_statusbar_new.setVisibility(View.GONE);
        isFullScreen = true;
        setSwipeBackEnable(false);
        if (flComment != null)
            flComment.setVisibility(View.GONE);
        iv_living_state_background = (ImageView) findViewById(R.id.iv_living_state_background);
        iv_living_state_background_living = (ImageView) findViewById(R.id.iv_living_state_background_living);
        iv_living_state_background_living.setVisibility(View.GONE);
        iv_living_state_background.setVisibility(View.GONE);
        if (mVideoPlayer != null) {
            mVideoPlayer.setLiveTag(live_status);
            mVideoPlayer.setPlayTag(5);
        }
        if (iv_back != null)
            iv_back.setVisibility(View.INVISIBLE);
        sl_layout = (ScaleLayout) findViewById(R.id.sl_layout);
        sl_layout.setScale(-1f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sl_layout.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        sl_layout.setLayoutParams(layoutParams);
        progress_rel = (RelativeLayout) findViewById(R.id.progress_rel);
        progress_rel.setVisibility(View.INVISIBLE);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_bottom.setVisibility(View.INVISIBLE);
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
    }

    private void setSmall() {
        // Restores the small layout: 0.56 scale at full width, swipe-back on, bottom bar visible
        // and a white status bar with dark icons.
        if (view_statusbar_new == null)
            view_statusbar_new = findViewById(R.id.view_statusbar_new);
        view_statusbar_new.setVisibility(View.GONE);
        isFullScreen = false;
        setSwipeBackEnable(true);
        iv_living_state_background = (ImageView) findViewById(R.id.iv_living_state_background);
        iv_living_state_background_living = (ImageView) findViewById(R.id.iv_living_state_background_living);
        // The overlay follows live_status: the animated badge for "1", the replay image for "2",
        // the preview image for "3", and none otherwise. live_status must be non-null for this
        // switch.
        switch (live_status) {
            case "1":
                iv_living_state_background_living.setVisibility(View.VISIBLE);
                AnimationDrawable liveView = (AnimationDrawable) iv_living_state_background_living.getDrawable();
                liveView.start();
                iv_living_state_background.setVisibility(View.GONE);
                break;
            case "2":
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mContext, R.mipmap.replay_background, iv_living_state_background);//回放背景图
                break;
            case "3":
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mContext, R.mipmap.advance_background, iv_living_state_background);
                break;
            default:
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.GONE);
                break;
        }
        // The player gets tag "0", play tag 4, and the living flags from handleProgressBar using
        // the last detail.
        if (mVideoPlayer != null) {
            mVideoPlayer.setLiveTag("0");
            mVideoPlayer.setPlayTag(4);
            handleProgressBar(newsTempDetailBean);
        }
        if (iv_back != null)
            iv_back.setVisibility(View.VISIBLE);
        sl_layout = (ScaleLayout) findViewById(R.id.sl_layout);
        sl_layout.setScale(0.56f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sl_layout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        sl_layout.setLayoutParams(layoutParams);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_bottom.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    /**
     * 新评论页面
     */
    private void initComment() {
        // Opens the slide-up comment sheet. Its views are looked up again by id, and the empty
        // click listener on its bottom area absorbs taps so they do not reach the views beneath.
        rvCommentNew = findViewById(R.id.rv_commentlist_new);
        mSrlRefresh = findViewById(R.id.srl_refresh);
        mWkhStateLayout = findViewById(R.id.mWkhStateLayout);
        llBottomComment = findViewById(R.id.llBottomComment);
        iv_share_comment = findViewById(R.id.iv_share_comment);
        bottom_comment = findViewById(R.id.bottom_comment);
        bottom_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        myInit();
        // The error view's retry refreshes only when the network is connected; otherwise it shows
        // the offline toast.
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    mSrlRefresh.autoRefresh();
                }
            }
        });
    }

    private void myInit() {
        // Shows the sheet with a 300 ms slide up from its own height, builds a new adapter over
        // mCommentBeansNew on each open, and starts a refresh that loads page 1.
        flComment.setVisibility(View.VISIBLE);
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300);
        flComment.startAnimation(mShowAction);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCommentNew.setLayoutManager(linearLayoutManager);
        //开始加载评论区的评论
        mNewCommenListAdaper = new BottomCommentListAdapter(mCommentBeansNew);
        // Reporting a comment opens ReportActivity for a result with request code 445, passing the
        // comment and this uuid.
        mNewCommenListAdaper.setOnReportLister(new BottomCommentListAdapter.OnReportListener() {
            @Override
            public void onReport(CommentListBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("comment_bean", bean);
                bundle.putString("UUID", uuid);
                readyGoForResult(ReportActivity.class, 445, bundle);
            }
        });
        new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1).build();
        rvCommentNew.setAdapter(mNewCommenListAdaper);
        // Refresh clears the no-more-data state and reloads from page 1; load-more asks for the
        // next page.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null)
                refreshLayout.setNoMoreData(false);
            page = 1;
            getHotCommentListNew();
        });
        mSrlRefresh.setOnLoadMoreListener((refreshLayout) -> {
            page++;
            getHotCommentListNew();
        });
        mSrlRefresh.autoRefresh();
    }


    private void getHotCommentListNew() {
        // Requests page page of this content's comments with the flag "0" for the sheet.
        HttpManager.getInstance().createReq(ApiStore.class)
                .getCommentList(page, uuid, "0")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<CommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<CommentListBean> beans, String msg) {
                        // Same paging rule as the live comments: an empty page 1 clears and
                        // installs the empty view, an empty later page steps back and sets
                        // no-more-data, page 1 replaces, later pages append.
                        if (beans == null || beans.size() == 0) {
                            if (page == 1) {
                                mNewCommenListAdaper.getData().clear();
                                showPritaLorCommentEmpty(mNewCommenListAdaper);
                                mNewCommenListAdaper.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                            if (mSrlRefresh != null) {
                                mSrlRefresh.setNoMoreData(true);
                                mSrlRefresh.finishLoadMore();
                            }
                        } else {
                            if (page == 1) {
                                mNewCommenListAdaper.getData().clear();
                            }
                            mNewCommenListAdaper.getData().addAll(beans);
                            mNewCommenListAdaper.notifyDataSetChanged();
                        }
                        //添加footerview
                        if (mNewCommenListAdaper.getFooterLayoutCount() == 0) {
                            mNewCommenListAdaper.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.comment_bottom_item_footer, null));
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        super.onFailure(e);
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                        // A failed request shows the error view, whose retry starts a new refresh.
                        mWkhStateLayout.showErrorView();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    protected void showPritaLorCommentEmpty(BaseQuickAdapter adapter) {
        // Empty view whose button asks a logged-out user to log in and opens the composer for a
        // logged-in one.
        View topicsView = View.inflate(this, R.layout.layout_empty_no_comment, null);
        //去发评论
        TextView tv_gotocomment = topicsView.findViewById(R.id.tv_gotocomment);
        tv_gotocomment.setOnClickListener(view -> {
            if (!UserInfoUtils.isLogin()) {
                ToastUtils.showToast(App.getAppContext().getString(R.string.s_please_login_tip));
                readyGo(PwdLoginActivity.class);
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("uuid", uuid);
            readyGo(SendCommentActivity.class, mBundle);
        });
        adapter.setEmptyView(topicsView);
    }


    /**
     * 查看是否需要处理滑动返回
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //全屏的时候不管
        if (!isFullScreen) {
            // Decides for each touch whether swipe-back may start. A touch strictly inside the
            // lens strip's on-screen rectangle turns it off unless the strip rests at its first
            // item; touches elsewhere, including on the edges, turn it on. Full screen leaves it
            // as it is.
            int[] location = new int[2];
            rv_liveing_cameralens.getLocationOnScreen(location);
            //获得矩阵和坐标
            int viewWidth = rv_liveing_cameralens.getWidth();
            int viewHeight = rv_liveing_cameralens.getHeight();
            int viewX = location[0];
            int viewY = location[1];
            //判断是不是在CameralensView区域
            if ((ev.getX(0) > viewX && ev.getX(0) < (viewX + viewWidth) && ev.getY(0) > viewY && ev.getY(0) < (viewY + viewHeight)) && !isEnableSwipeBack) {
                //不允许滑动返回
                setSwipeBackEnable(false);
            } else {
                setSwipeBackEnable(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 处理 点赞 蜡烛的样式
     *
     * @param zan_state       是否 点赞
     * @param candle_state    是否 点蜡烛
     * @param mNumText        点赞数目
     */
    public static void handleZanTv(TextView tvOpt, String zan_state, String candle_state, boolean isSelected, String mNumText) {

        // The count text is formatted first. The icon then goes by state: liked with bottom_show
        // "2" gives the lit candle, liked otherwise the red or care like; not liked with "2" gives
        // the candle, otherwise the black like when isSelected, else the plain or care like.
        tvOpt.setText(HandleNumberUtils.getZanNumberText(mNumText));
        if ("1".equals(zan_state)) {
            if ("2".equals(candle_state)) {
                tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle_highlight, 0, 0, 0);
            } else {
                if (!App.isCareMode)
                    tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_living_like_red, 0, 0, 0);
                else
                    tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);

            }
        } else { //是否点蜡烛
            if ("2".equals(candle_state)) {
                tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle, 0, 0, 0);
            } else {
                if (isSelected)
                    tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_black, 0, 0, 0);
                else
                    if (!App.isCareMode)
                        tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                    else
                        tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_care, 0, 0, 0);

            }
        }
    }


    /**
     * 处理点赞蜡烛
     */
    public void handleListZan(ImageView mIvOpt, TextView mTvOpt, String zan_state, String candle_status, String mNumText) {
        // The text colour resets to grey and turns to the theme colour only for the liked,
        // non-candle state. The count is parsed and formatted again, and the accessibility
        // description on rel_share_zan is built from tvShareZan's current text.
        mTvOpt.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666));
        String zanText = HandleNumberUtils.getZanNumberText(HandleNumberUtils.getZanNumberLong(mNumText));
        mTvOpt.setText(zanText);
        if ("1".equals(zan_state)) { //已点赞
            if ("2".equals(candle_status)) { //已点蜡烛
                mIvOpt.setImageResource(R.mipmap.icon_candle_highlight);
            } else {
                if(!App.isCareMode)
                    mIvOpt.setImageResource(R.mipmap.living_list_like);
                else
                    mIvOpt.setImageResource(R.mipmap.icon_like_highlight_care);
                mTvOpt.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
                rel_share_zan.setContentDescription("已点赞" + tvShareZan.getText());
            }
        } else { //是否点蜡烛
            if ("2".equals(candle_status)) { //已点蜡烛 并且 未点赞
                mIvOpt.setImageResource(R.mipmap.icon_candle);
            } else {
                if(!App.isCareMode)
                    mIvOpt.setImageResource(R.mipmap.living_list_unlike);
                else
                    mIvOpt.setImageResource(R.mipmap.home_icon_like_care);
                rel_share_zan.setContentDescription("点赞" + tvShareZan.getText() + "按钮");
            }
        }
    }

    private void updatePlayerViewMode() {
    }
}
