/*
 * Shows the detail screen for one audio item. It loads the detail by uuid, then the audio material
 * that the detail references, and, unless this uuid is already playing, starts the shared
 * NewsMediaController on a one-item list bound to the embedded play view. The detail response
 * fills the title, the author line, the column or xjh follow row, two recommendation lists and the
 * hot and latest comments. It also prepares mShareModel and three offscreen poster layouts, which
 * mShareHelper shows when sharing. Lifecycle methods keep the player in step with the page:
 * onResume resumes, stops or replays by comparing uuids, onPause flags the floating window, and
 * onDestroy detaches the view.
 */
package com.garlenia.pritalor.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.Explode;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.bean.RefreshAudioDetailEvent;
import com.garlenia.pritalor.audio.bean.MaterialBean;
import com.garlenia.pritalor.audio.bean.ShareWatermarkBean;
import com.garlenia.pritalor.audio.bean.XjhBean;
import com.garlenia.pritalor.audio.event.RefreshSubscribeColumnEvent;
import com.garlenia.pritalor.audio.event.SpecialEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.IsSubScribeEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsDetailTestBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.speech.AudioDetailPlayView;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailNewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.ui.video.adapter.MoreRecommendVideoListAdaper;
import com.garlenia.pritalor.utils.GlideBlurTransformation;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import com.garlenia.pritalor.utils.IPUtils;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.QRCodeUtil;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.TextViewUtils;
import com.garlenia.pritalor.utils.ToastUtils2;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.MyNewsedScrollView;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.VideoLoadingView;
import com.google.gson.JsonArray;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 音频详情
 */
public class AudioDetailActivity extends BaseActivity {
    /**
     * Request code passed when a boutique item is opened through onNewsClick. onActivityResult
     * answers a result with this code by reloading the detail with fromOnResume true.
     */
    public static final int AUDIO_REQUEST_CODE = 1021;
    /**
     * Result code that finish always sets, together with the current uuid under AUDIO_UUID, so the
     * caller learns which audio this page ended on.
     */
    public static final int AUDIO_RESULT_CODE = 21;
    /**
     * Extra key for the cover URL. getContentViewId reads it, and the recommendation click handler
     * writes the same literal "COVER_URL" when it opens video, live or audio targets.
     */
    public static final String COVER_URL = "COVER_URL";
    public static final String IS_FROM_NOTIFICATION = "IS_FROM_NOTIFICATION";
    public static final String AUDIO_UUID = "AUDIO_UUID";
    /**
     * Type argument of the material request. getMaterialInfo sends it with
     * MATERIAL_QUALITY_STANDARD as the quality.
     */
    public static final String MATERIAL_AUDIO_TYPE = "2";
    public static final String MATERIAL_QUALITY_LOW = "low";
    public static final String MATERIAL_QUALITY_STANDARD = "standard";

    /**
     * Builder and non-cancelable dialog made from the share_loading layout in init. The share
     * listener dismisses the dialog when a share succeeds.
     */
    AlertDialog.Builder alterDiaglog;
    AlertDialog dialog;
    /**
     * Receives the poster listeners and rendered poster bitmaps from setShareLayoutData, and shows
     * the share popup from sharePopwindow.
     */
    private ShareHelper mShareHelper = new ShareHelper();

    private HomeNewslistAdapter mHomeNewslistAdapter;
    private CommenListAdaper commenListAdaperHot;
    private CommenListAdaper commenListAdaperLast;
    private MoreRecommendVideoListAdaper mMoreRecommendListAdaper;

    /**
     * Share image URL copied from mShareModel after each detail load. sharePopwindow
     * base64-encodes it for the watermark request and uses it as the image when no logo URL comes
     * back.
     */
    private String strUrl;

    @BindView(R.id.tv_issub)
    TextView tv_issub;
    @BindView(R.id.tv_allislook)
    TextView tv_allislook;
    @BindView(R.id.rv_allislook)
    RecyclerView rv_allislook;
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;
    @BindView(R.id.rl_allislook)
    RelativeLayout rl_allislook;

    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.my_loading)
    ProgressBar my_loading;
    @BindView(R.id.my_progress)
    SeekBar progress;
    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;
    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    @BindView(R.id.rl_more_recommend)
    LinearLayout rl_more_recommend;
    @BindView(R.id.rv_more_recommend)
    RecyclerView rv_more_recommend;
    @BindView(R.id.column_image_header)
    CircleImageView column_image_header;
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    @BindView(R.id.scroll)
    MyNewsedScrollView scroll;

    //分享
    @BindView(R.id.rel_share_zan)
    View rel_share_zan;
    @BindView(R.id.iv_share_zan)
    ImageView iv_share_zan;
    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;
    @BindView(R.id.ll_column_follow)
    LinearLayout ll_column_follow;
    @BindView(R.id.iv_column_follow)
    ImageView iv_column_follow;
    /**
     * Poster bitmaps. category1 is rendered from the landscape layout and category2 from the stand
     * layout, and both reach mShareHelper through setPoster1Img and setPoster2Img. category3 is
     * the raw custom poster image, which sharePopwindow passes to the popup directly and which
     * stays null until its load finishes.
     */
    private Bitmap bitmap_category1, bitmap_category2, bitmap_category3;
    /**
     * Blurred stand-poster drawable, set when the blurred Glide load completes. It is null before
     * that, and sharePopwindow passes it to the popup as it is.
     */
    private Drawable current;
    /**
     * Set to true in setShareLayoutData when the detail has a landscape or stand poster URL. Both
     * flags are passed to the popup along with the bitmaps.
     */
    private boolean isHavePoster1, isHavePoster2;
    private String asB64;
    PermissionUtil permissionUtil;
    private PermissionsDialog permissionsDialog;
    /**
     * Screen width read once when the activity object is built. Both QR code sizes in
     * setShareLayoutData are fractions of it.
     */
    private int root_layout_width = ScreenUtils.getScreenWidth();

    @Override
    protected void initSwipeBackFinish() {
        //设置转场动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Window.requestFeature throws if it is called after the content view is set, so the
            // explode enter and exit transitions are configured in this hook before the base
            // swipe-back setup runs.
            getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            getWindow().setEnterTransition(new Explode());
            getWindow().setExitTransition(new Explode());
        }
        super.initSwipeBackFinish();
    }

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_audio_detail_title)
    TextView mTitle;
    @BindView(R.id.expand_text_view)
    BaseTextView expand_text_view;
    @BindView(R.id.iv_exband)
    ImageView iv_exband;
    @BindView(R.id.audio_detail_play_view)
    AudioDetailPlayView audioDetailPlayView;
    /**
     * Last material response. It is stored just before initAudio reads its audio URL and duration
     * into the AudioBean.
     */
    private MaterialBean mMaterialBean;
    private String articleUuid;

    /**
     * uuid----音频详情
     */
    private String uuid;
    /**
     * 是否从系统通知点击进入
     * true----与上一个页面uuid相同时，直接关闭当前页面
     */
    private boolean isFormNotification = false;
    private boolean isExpanded = false;
    private ShareModel mShareModel = new ShareModel();
    /**
     * Starts as an empty bean, not null, so the null checks in the click handlers pass even before
     * the first load finishes. Each successful detail load replaces it.
     */
    private NewsDetailTestBean newsTempDetailBean = new NewsDetailTestBean();
    /**
     * Used when the launch extras carry no type, and sent as the first argument of the praise
     * request in gotoZan.
     */
    private String type = "21";
    private List<CommentListBean> commentListHot = new ArrayList<>();
    private List<CommentListBean> commentListLast = new ArrayList<>();
    /**
     * Set from the isShowComment extra. While it is true, every successful detail load opens the
     * comment composer.
     */
    private boolean isShowComment = false;
    /**
     * 封面Url
     */
    private String coverUrl = "";
    /**
     * Both heights are derived from the screen width in initScroll; the minimum becomes the scroll
     * view's top margin.
     */
    private int VideoMinHeight = 0;
    private int VideoMaxHeight = 0;
    /**
     * 音频详情页序号
     */
    private int mAudioDetailIndex = 0;
    VideoLoadingView mVideoLoadingView;
    private boolean isResume = false;
    private boolean isStartAudioDetail = false;
    /**
     * True from any navigation through readyGo until the next onResume. While it is true,
     * initAudio may restart playback even when isNewUUID is false.
     */
    private boolean isNeedReStart = false;
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    private boolean isFromDeepReading = false;
    /**
     * Passed to the share popup together with the poster data.
     */
    private boolean hidePaperShare = false;//是不是要隐藏header的分享
    private String channel_id;//栏目频道id

    /**
     * 数据
     */
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<>();
    private List<NewsListInfoBean> recommendListBeans = new ArrayList<>();
    /**
     * Read from the "source" extra in getContentViewId.
     */
    private boolean isRecommend = false;

    /**
     * Creates the loading overlay lazily with the cover URL current at that moment. It shows the
     * overlay only when it is not already visible, so repeated calls leave a single overlay.
     */
    public void showVideoLoading() {
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(AudioDetailActivity.this, coverUrl);
        }
        if (!mVideoLoadingView.isShowing()) {
            mVideoLoadingView.show();
        }
    }

    /**
     * The instance is dropped after dismissal, so the next showVideoLoading builds a new overlay
     * with the coverUrl of that time, which a refresh event may have changed.
     */
    public void dismissVideoLoading() {
        if (mVideoLoadingView != null && mVideoLoadingView.isShowing()) {
            mVideoLoadingView.dismiss();
            mVideoLoadingView = null;
        }
    }

    @Override
    protected int getContentViewId() {
        // Reads the launch extras into fields and returns the layout id. A missing bundle leaves
        // every field at its initial value, for example type "21" and an empty coverUrl.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            uuid = bundle.getString("uuid");
            isFormNotification = bundle.getBoolean(IS_FROM_NOTIFICATION, false);
            // Absent keys fall back to the defaults given here: type "21", no channel id, an empty
            // cover, no comment composer and no recommendation source.
            type = bundle.getString("type", "21");
            channel_id = bundle.getString("channel_id", null);
            coverUrl = bundle.getString(COVER_URL, "");
            isShowComment = bundle.getBoolean("isShowComment", false);
            isRecommend = bundle.getBoolean("source", false);
        }
        return R.layout.activity_audio_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A notification tap can open a second copy of a page that is already underneath. When the
        // previous activity is an AudioDetailActivity with the same non-empty uuid, this copy
        // closes at once, before it registers with EventBus or requests any data.
        if (isFormNotification) {
            Activity activity = AppManager.getAppManager().preActivity();
            if (activity != null && activity instanceof AudioDetailActivity) {
                String uuid1 = ((AudioDetailActivity) activity).getUuid();
                if (!TextUtils.isEmpty(uuid1) && !TextUtils.isEmpty(uuid) && uuid.equals(uuid1)) {
                    finish();
                    return;
                }
            }
        }
        mSwipeBackHelper.setSwipeBackEnable(true);
        // Each instance takes a new index from the controller. It is later matched by
        // isCurrentAudioDetail when a refresh event arrives.
        mAudioDetailIndex = NewsMediaController.getInstance().getIncreaseAudioDetailIndex();
        //订阅注册
        EventBus.getDefault().register(this);
        setHideAudioWindow();

        // The loading dialog is built once here and reused by the share listener.
        alterDiaglog = new AlertDialog.Builder(mContext, R.style.MyDialog);
        alterDiaglog.setView(R.layout.share_loading);
        dialog = alterDiaglog.create();
        dialog.setCancelable(false);
        Bundle bundle = getIntent().getExtras();
        // When the page is opened from deep reading, the serialized DeepReadingBean replaces the
        // default empty one and the deep-reading share icon becomes visible.
        if (bundle != null) {
            isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }

        //全部精彩
        initAllIsLook();

        initMoreRecommend();

        // The hot and latest comment lists use the same divider decoration object and the same
        // settings. They differ only in their adapters and in which list their zan callback
        // updates.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(mLayoutManager);
        HorizontalDividerItemDecoration decor = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new).size(1).build();
        rvCommentHot.addItemDecoration(decor);
        commenListAdaperHot = new CommenListAdaper(commentListHot);
        // With change animations off, notifyItemChanged rebinds the row in place instead of
        // cross-fading it, which matters because zan updates rebind single rows.
        RecyclerView.ItemAnimator animator = rvCommentHot.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // When a comment's zan state changes in the hot list, every latest-list comment with the
        // same comm_uuid gets the new is_zan and count, and only those rows are rebound. Example:
        // hot comment X set to isZan 1 with count 5 makes each latest entry with comm_uuid X read
        // is_zan 1 and zan "5". An empty commUuid changes nothing.
        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String commUuid, int isZan, int zanCount) {
                if (!TextUtils.isEmpty(commUuid)) {
                    if (commentListLast != null && commentListLast.size() != 0) {
                        for (int i = 0; i < commentListLast.size(); i++) {
                            if (commUuid.equals(commentListLast.get(i).getComm_uuid())) {
                                commentListLast.get(i).setIs_zan(isZan);
                                commentListLast.get(i).setZan("" + zanCount);
                                commenListAdaperLast.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        });
        rvCommentHot.setAdapter(commenListAdaperHot);
        // Not focusable and with nested scrolling off, so the outer scroll view handles all
        // scrolling and the list does not take focus when it is filled.
        rvCommentHot.setFocusable(false);
        rvCommentHot.setNestedScrollingEnabled(false);

        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(mLayoutManager1);
        rv_comment_last.addItemDecoration(decor);
        commenListAdaperLast = new CommenListAdaper(commentListLast);
        RecyclerView.ItemAnimator animator1 = rv_comment_last.getItemAnimator();
        if (animator1 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator1).setSupportsChangeAnimations(false);
        }
        // Mirror of the hot-list callback: a change in the latest list is copied to every hot
        // comment with the same comm_uuid, and each matching row is rebound.
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String commUuid, int isZan, int zanCount) {
                if (!TextUtils.isEmpty(commUuid)) {
                    if (commentListHot != null && commentListHot.size() != 0) {
                        for (int i = 0; i < commentListHot.size(); i++) {
                            if (commUuid.equals(commentListHot.get(i).getComm_uuid())) {
                                commentListHot.get(i).setIs_zan(isZan);
                                commentListHot.get(i).setZan("" + zanCount);
                                commenListAdaperHot.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        });
        rv_comment_last.setAdapter(commenListAdaperLast);
        rv_comment_last.setFocusable(false);
        rv_comment_last.setNestedScrollingEnabled(false);

        // Offline at start: shows a toast, shows the no-data panel with its network-error view,
        // and sets that view as a retry button. The retry checks connectivity again before it
        // requests the detail.
        if (!com.norrovan.library.utils.NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
            ly_data_neterr.setOnClickListener((v) -> {
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                    return;
                } else {
                    getAudioDetailInfo(false);
                }
            });
            rl_nodata.setVisibility(View.VISIBLE);
            ly_data_err.setVisibility(View.GONE);
            ly_data_neterr.setVisibility(View.VISIBLE);
        }
        // The detail request is sent whether or not the check above failed. A later success hides
        // the whole no-data panel, retry view included.
        getAudioDetailInfo(false);
        // The isComment extra opens the comment list right after the detail request has started,
        // without waiting for the response.
        if (getIntent().getBooleanExtra("isComment", false)) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("uuid", uuid);
            readyGo(CommentListActivity.class, bundle1);
        }
    }

    /**
     * Puts the scroll view below a header band 0.52 screen widths tall. Example: a 1080 px wide
     * screen gives a min height of 561 px (561.6 truncated) and a max height of 1620 px, and the
     * scroll view's top margin becomes 561.
     */
    public void initScroll() {
        VideoMinHeight = (int) (DensityUtils.widthPixels(this) * 0.52);
        VideoMaxHeight = (int) (DensityUtils.widthPixels(this) * 1.5);
        //修改scrollview的布局
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scroll.getLayoutParams();
        layoutParams.topMargin = VideoMinHeight;
        scroll.setLayoutParams(layoutParams);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text over a layout that is not padded for the system windows.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(false).init();
    }

    /**
     * Horizontal strip of recommended items with 6 dp white gaps between the cards. A tap opens a
     * screen chosen by the item's type string.
     */
    private void initMoreRecommend() {
        VerticalDividerItemDecoration decor = new VerticalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.white).size(DensityUtils.dip2px(mContext, 6)).build();
        rv_more_recommend.addItemDecoration(decor);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMoreRecommendListAdaper = new MoreRecommendVideoListAdaper(recommendListBeans);
        rv_more_recommend.setLayoutManager(mLayoutManager);
        rv_more_recommend.setAdapter(mMoreRecommendListAdaper);
        rv_more_recommend.setFocusable(false);
        rv_more_recommend.setNestedScrollingEnabled(false);
        // Dispatch on type: "1" and "7" open NewsDetailActivity, "2" VideoDetailActivity, "4"
        // GraphArticleDetailActivity, "6" LiveDetailActivity, "21" a new AudioDetailActivity, and
        // "8", "50" and "101" a WebShowActivity with a share model. "3" picks a special page by
        // special_type. Every branch except "50" and "101" also finishes this page. An unknown
        // type opens nothing, but the click is still logged at the end.
        mMoreRecommendListAdaper.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            NewsListInfoBean mNewsListInfoBean = recommendListBeans.get(position);
            if (mNewsListInfoBean.getType().equals("1")) {
                bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                readyGo(NewsDetailActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("2")) {
                bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                // Video, live and audio targets get the first cover URL under COVER_URL only when
                // the cover list is non-empty; otherwise no cover key is sent.
                if (mNewsListInfoBean.getRow().getCover_list() != null
                        && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("4")) {
                bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("6")) {
                bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                bundle.putString("type", "6");
                if (mNewsListInfoBean.getRow().getCover_list() != null
                        && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(LiveDetailActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("7")) {
                bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                readyGo(NewsDetailActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("8")) {
                bundle.putString("url", mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                bundle.putInt("jump_type", 3);//正常跳转
                bundle.putString("h5_templet", mNewsListInfoBean.getRow().getH5_templet());
                if (TextUtils.equals("3", mNewsListInfoBean.getRow().getH5_templet())) {
                    bundle.putString("H5_SPECIAL_TITLE", mNewsListInfoBean.getRow().getTitle());
                }
                bundle.putString("time_stamp", mNewsListInfoBean.getRow().getPublish_timestamp());
                ShareModel shareModel = new ShareModel();
                shareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                shareModel.setDesc(mNewsListInfoBean.getRow().getDesc());
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                // With a cached user that has a user_uuid, the share URL is the article URL plus
                // "?shareuser=" and that uuid; otherwise it is the plain article URL. The "3"/"4",
                // "50" and "101" branches apply the same rule.
                if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                    shareModel.setUrl(
                            mNewsListInfoBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean
                                    .getUser_uuid());
                } else {
                    shareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                }
                shareModel.setUuid(mNewsListInfoBean.getRow().getUuid());
                shareModel.setImage(mNewsListInfoBean.getRow().getCover());
                bundle.putBoolean("ShareAble", true);
                bundle.putSerializable("mShareModel", shareModel);
                readyGo(WebShowActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("3")) {
                // special_type "3" opens SpecialDetailNewActivity, "4" an H5 page through
                // WebShowActivity with jump_type 2, and "5" SpecialDetailThirdActivity. Any other
                // value, null included, opens SpecialDetailActivity with the special_type passed
                // along.
                if ("3".equals(mNewsListInfoBean.getRow().getSpecial_type())) {
                    bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    readyGo(SpecialDetailNewActivity.class, bundle);
                } else if ("4".equals(mNewsListInfoBean.getRow().getSpecial_type())) {
                    bundle.putString("url", mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 2);//H5专题跳转
                    bundle.putString("h5_templet", mNewsListInfoBean.getRow().getH5_templet());
                    if (TextUtils.equals("3", mNewsListInfoBean.getRow().getH5_templet())) {
                        bundle.putString("H5_SPECIAL_TITLE", mNewsListInfoBean.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", mNewsListInfoBean.getRow().getPublish_timestamp());
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                    shareModel.setDesc(mNewsListInfoBean.getRow().getDesc());
                    shareModel.setUuid(mNewsListInfoBean.getRow().getUuid());
                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                        shareModel.setUrl(
                                mNewsListInfoBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean
                                        .getUser_uuid());
                    } else {
                        shareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    }
                    shareModel.setImage(mNewsListInfoBean.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", shareModel);
                    readyGo(WebShowActivity.class, bundle);
                } else if ("5".equals(mNewsListInfoBean.getRow().getSpecial_type())) {
                    bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("special_type", mNewsListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
                finish();
            } else if (mNewsListInfoBean.getType().equals("21")) {
                bundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                if (mNewsListInfoBean.getRow().getCover_list() != null
                        && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                // Opening another audio goes through the overridden readyGo, which sets
                // isNeedReStart, and then this page closes. The new instance takes its own
                // controller index in init.
                readyGo(AudioDetailActivity.class, bundle);
                finish();
            } else if (mNewsListInfoBean.getType().equals("50")) {
                // "50" and "101" need ext_data; without it the tap opens nothing. Their
                // description is the fixed s_from_xjb string, not the item's desc.
                if (mNewsListInfoBean.getRow().getExt_data() != null) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                    shareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                    shareModel.setUuid("" + mNewsListInfoBean.getRow().getUuid());
                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                        shareModel.setUrl(
                                mNewsListInfoBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean
                                        .getUser_uuid());
                    } else {
                        shareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    }
                    shareModel.setImage(mNewsListInfoBean.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", shareModel);
                    bundle.putString("url", mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
            } else if (mNewsListInfoBean.getType().equals("101")) {
                if (mNewsListInfoBean.getRow().getExt_data() != null) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                    shareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                    shareModel.setUuid("" + mNewsListInfoBean.getRow().getUuid());
                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                        shareModel.setUrl(
                                mNewsListInfoBean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean
                                        .getUser_uuid());
                    } else {
                        shareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    }
                    shareModel.setImage(mNewsListInfoBean.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", shareModel);
                    bundle.putString("url", mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
            }
            // Runs after every type branch, unknown types included, so each tapped
            // recommendation's uuid is logged.
            NewsDetailActivity.clickLogUuid(mNewsListInfoBean.getRow().getUuid());
        });
    }

    /**
     * Loads the detail for the current uuid. Its response drives the rest of the page: the
     * material request, the share model, the posters, the counters, the follow row and the four
     * lists. fromOnResume is only passed on to getMaterialInfo.
     */
    private void getAudioDetailInfo(boolean fromOnResume) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getAudioDetailInfo(uuid)
                .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<NewsDetailTestBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onResultCode(int resultCode) {
                super.onResultCode(resultCode);
                // A 404 switches the no-data panel to its data-error view instead of the
                // network-error view.
                if (resultCode == 404) {
                    rl_nodata.setVisibility(View.VISIBLE);
                    ly_data_err.setVisibility(View.VISIBLE);
                    ly_data_neterr.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(NewsDetailTestBean bean, String msg) {
                // Any success first hides the whole no-data panel, even when bean turns out to be
                // null.
                if (rl_nodata != null) {
                    rl_nodata.setVisibility(View.GONE);
                }
                if (bean != null) {
                    newsTempDetailBean = bean;
                    // Playback needs ext_data. Without it neither the scroll offset nor the
                    // material request happens, though the rest of the page still fills. When
                    // ext_data is present but material_id is empty, only a toast is shown.
                    if (newsTempDetailBean.getExt_data() != null) {
                        initScroll();
                        //获取素材详情，开始播放音频
                        if (!TextUtils.isEmpty(newsTempDetailBean.getExt_data().getMaterial_id())) {
                            getMaterialInfo(newsTempDetailBean.getExt_data().getMaterial_id(), fromOnResume);
                        } else {
                            ToastUtils.showToast(R.string.material_not_exist);
                        }
                    }
                    articleUuid = bean.getUuid();
                    // share_icon_type "1" makes the cover the share image; any other value, null
                    // included, uses share_icon.
                    if (TextUtils.equals("1", bean.getShare_icon_type())) {
                        mShareModel.setImage(bean.getCover());
                    } else {
                        mShareModel.setImage(bean.getShare_icon());
                    }
                    mShareModel.setShareType(6);
                    mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                    mShareModel.setUuid(newsTempDetailBean.getUuid());
                    mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                    // With a logged-in user U and share URL S, the model gets S?shareuser=U as the
                    // link, S?shareuser=U&share_type=3 as the poster link and
                    // S?shareuser=U&share_type=2 as the card link. Without a user, the share_type
                    // parameters are appended to S alone.
                    UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                    if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                        mShareModel.setUrl(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean
                                .getUser_uuid());
                        mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean
                                .getUser_uuid() + "&share_type=3");
                        mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean
                                .getUser_uuid() + "&share_type=2");
                    } else {
                        mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                        mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?&share_type=3");
                        mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?share_type=2");
                    }
                    mShareModel.setPublishTime(newsTempDetailBean.getPublish_timestamp());
                    // Must run after the URL setup above, because setShareLayoutData encodes the
                    // poster URL, or the plain URL when that is empty, into the QR codes.
                    setShareLayoutData(newsTempDetailBean);
                    // strUrl keeps the image chosen above. sharePopwindow later works from it even
                    // though the QQ button can overwrite the model's image.
                    strUrl = mShareModel.getImage();


                    //处理点赞信息的展示
                    if (bean.getIs_praise() == null) {
                        bean.setIs_praise("");
                    }
                    NewsDetailActivity.handleZanTv(tvZan, bean.getIs_praise(), bean.getBottom_show());
                    NewsDetailActivity.handleShareZan(rel_share_zan, tvShareZan, iv_share_zan, bean.getIs_praise(),
                            bean.getBottom_show());
                    NewsDetailActivity.handleZanTvContent(tvShareZan, bean.getBottom_show());
                    // The counters change only when the response has a non-empty value, so an
                    // empty count keeps whatever the view showed before.
                    if (!TextUtils.isEmpty(bean.getZan_num())) {
                        tvZan.setText(HandleNumberUtils.getZanNumberText(bean.getZan_num()));
                    }
                    if (!TextUtils.isEmpty(bean.getComment_num())) {
                        tvComment.setText(HandleNumberUtils.getZanNumberText(bean.getComment_num()));
                    }
                    mTitle.setText(bean.getTitle());
                    expand_text_view.setText(bean.getDesc());
                    GlideImageLoader.loadImage(mContext, bean.getCover(), iv_cover, true);
                    // The header is the author, a full-width space, then the formatted date.
                    // publish_timestamp counts seconds, so "60" becomes 60000 ms before
                    // formatting.
                    try {
                        //将时间戳换成日期展示，时间戳无法解析时用接口返回的时间字段
                        mTvPersonInfo.setText(bean.getHead_author() + "　"
                                + TimeUtil.millis2String2(Long.parseLong(bean.getPublish_timestamp()) * 1000L));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        mTvPersonInfo.setText(bean.getHead_author() + "　" + bean.getPublish_time());
                    }
                    //区分新经话专栏显示和栏目显示
                    if ("1".equals(bean.getIs_xjh())) {
                        // In the xjh branch the row shows the first xjh entry's institution name
                        // and styles tv_issub with string resources and drawables. In the column
                        // branch it shows the first column's name and cover and toggles the follow
                        // icon. An empty or missing list hides the row in either branch.
                        if (bean.getXjh_info() != null && bean.getXjh_info().size() != 0) {
                            ly_gotocolumn.setVisibility(View.VISIBLE);
                            tv_popular_column_name.setText("" + bean.getXjh_info().get(0).getInstitution_name());
                            if ("1".equals(bean.getXjh_info().get(0).getIs_subscribe())) {
                                tv_issub.setText(App.getAppContext().getString(R.string.added_follow));
                                tv_issub.setTextColor(
                                        ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                            } else {
                                tv_issub.setText(App.getAppContext().getString(R.string.add_follow));
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
                            }
                        } else {
                            ly_gotocolumn.setVisibility(View.GONE);
                        }
                    } else {
                        if (bean.getColumn_info() != null && bean.getColumn_info().size() != 0) {
                            ly_gotocolumn.setVisibility(View.VISIBLE);
                            tv_popular_column_name.setText("" + bean.getColumn_info().get(0).getColumn_name());
                            GlideImageLoader.loadImage(mContext, bean.getColumn_info().get(0).getColimn_cover(),
                                    column_image_header,
                                    new RequestOptions().placeholder(R.mipmap.column_default_icon));
                            if ("1".equals(bean.getColumn_info().get(0).getIs_subscribe())) {
                                tv_issub.setText("已订阅");
                                tv_issub.setTextColor(
                                        ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                                iv_column_follow.setVisibility(View.GONE);
                                ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                            } else {
                                tv_issub.setText("订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                iv_column_follow.setVisibility(View.VISIBLE);
                                ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                            }
                        } else {
                            ly_gotocolumn.setVisibility(View.GONE);
                        }
                    }
                    // All four lists are cleared even when the new response has no rows for a
                    // list, so a section from the previous uuid does not stay on screen; its
                    // container is hidden just below.
                    clearAdapterData(mHomeNewslistAdapter);
                    clearAdapterData(mMoreRecommendListAdaper);
                    clearAdapterData(commenListAdaperHot);
                    clearAdapterData(commenListAdaperLast);
                    if (bean.getBoutique_list() == null || bean.getBoutique_list().size() == 0) {
                        rl_allislook.setVisibility(View.GONE);
                    } else {
                        rl_allislook.setVisibility(View.VISIBLE);
                        // addData appends to the lists emptied above, so a reload shows only the
                        // rows of the detail just loaded. The same holds for the recommendation
                        // and comment lists below.
                        mHomeNewslistAdapter.addData(bean.getBoutique_list());
                    }
                    if (bean.getRecommend_list() == null || bean.getRecommend_list().size() == 0) {
                        rl_more_recommend.setVisibility(View.GONE);
                    } else {
                        rl_more_recommend.setVisibility(View.VISIBLE);
                        mMoreRecommendListAdaper.addData(bean.getRecommend_list());
                    }
                    if (bean.getComment_list() == null || bean.getComment_list().getHot_comment() == null
                            || bean.getComment_list().getHot_comment().size() == 0) {
                        tvHotcomment.setVisibility(View.GONE);//热门评论
                        rvCommentHot.setVisibility(View.GONE);
                    } else {
                        tvHotcomment.setVisibility(View.VISIBLE);//热门评论
                        rvCommentHot.setVisibility(View.VISIBLE);
                        commenListAdaperHot.addData(bean.getComment_list().getHot_comment());
                    }
                    // With no latest comments, the adapter gets an empty view whose button opens
                    // the comment composer, and both the latest header and the more link are
                    // hidden. Otherwise the more link shows only when total is above three: a
                    // total of 4 shows it and a total of 3 hides it.
                    if (bean.getComment_list() == null || bean.getComment_list().getLast_comment() == null
                            || bean.getComment_list().getLast_comment().getData() == null
                            || bean.getComment_list().getLast_comment().getData().size() == 0) {
                        //加空页面
                        showPritaLorEmpty(commenListAdaperLast);
                        mTvAllComments.setVisibility(View.GONE);
                        tv_lastcomment.setVisibility(View.GONE);
                    } else {
                        commenListAdaperLast.addData(bean.getComment_list().getLast_comment().getData());
                        if (bean.getComment_list().getLast_comment().getTotal() > 3) {
                            mTvAllComments.setVisibility(View.VISIBLE);
                            mTvAllComments.setText(R.string.more_comment);
                        } else {
                            mTvAllComments.setVisibility(View.GONE);
                        }
                    }
                }
                // Runs after every successful load, reloads included, as long as the launch extra
                // set isShowComment.
                if (isShowComment) {
                    showComment();//进入文章详情，立即打开发布评论
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failure shows the no-data panel but leaves its error and network-error views
                // as they were.
                rl_nodata.setVisibility(View.VISIBLE);
                super.onFailure(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Fetches the audio material for the detail as type "2" at standard quality, then builds
     * playback from it together with the detail already stored in newsTempDetailBean.
     */
    private void getMaterialInfo(String materialId, boolean fromOnResume) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getMaterialInfo(materialId, MATERIAL_AUDIO_TYPE, MATERIAL_QUALITY_STANDARD)
                .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<MaterialBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(MaterialBean bean, String msg) {
                if (rl_nodata != null) {
                    rl_nodata.setVisibility(View.GONE);
                }
                // A null material shows the no-data panel. isNewUUID is passed as true, so
                // playback restarts whenever another uuid is playing.
                if (bean != null && newsTempDetailBean != null) {
                    mMaterialBean = bean;
                    initAudio(mMaterialBean, newsTempDetailBean, true, fromOnResume);
                } else {
                    rl_nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResultCode(int resultCode) {
                super.onResultCode(resultCode);
                // Same 404 handling as the detail request: the data-error view replaces the
                // network-error view.
                if (resultCode == 404) {
                    rl_nodata.setVisibility(View.VISIBLE);
                    ly_data_err.setVisibility(View.VISIBLE);
                    ly_data_neterr.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                rl_nodata.setVisibility(View.VISIBLE);
                super.onFailure(e);
            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * Writes the author and publish time into one or two text views, using the same
     * seconds-to-date conversion and publish_time fallback as the page header.
     */
    public void handleDetailHead(TextView tvNewsHead, TextView tvNewsHead2, NewsDetailBean newsTempDetailBean) {
        String head_author = newsTempDetailBean.getHead_author();
        //将时间戳换成日期展示，时间戳无法解析时用接口返回的时间字段
        String head_time;
        try {
            head_time = TimeUtil.millis2String2(Long.parseLong(newsTempDetailBean.getPublish_timestamp()) * 1000L);
        } catch (Exception ex) {
            ex.printStackTrace();
            head_time = newsTempDetailBean.getPublish_time();
        }
        // An empty author, or one longer than five characters, puts author and time in separate
        // views. Example: "ABCDEF" gives two lines, while "ABC" gives "ABC   " plus the time in
        // the first view and hides the second.
        if (TextUtils.isEmpty(head_author) || head_author.length() > 5) {//超过5个字符，就换行显示
            tvNewsHead.setText(head_author);
            tvNewsHead2.setText(head_time);
        } else {//单行显示
            String head_all_text = head_author + "   " + head_time;
            tvNewsHead.setText(head_all_text);
            tvNewsHead2.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one AudioBean for this page, binds it to the embedded play view and registers that
     * view with the shared controller. Playback is replaced only when the controller plays nothing
     * or another uuid and, in addition, isNeedReStart or isNewUUID is true. This variant hands its
     * list to setDataList.
     */
    private void initAudio(MaterialBean mMaterialBean, NewsDetailBean newsTempDetailBean, boolean isNewUUID) {
        if (mMaterialBean == null || newsTempDetailBean == null) {
            return;
        }
        // The player type is set to 2 before the playing uuid is read and the view is registered;
        // onResume and onDestroy set the same value.
        NewsMediaController.getInstance().setPlayerType(2);
        //判断当前播放id
        String playingUUID = NewsMediaController.getInstance().getPlayingUUID();
        // The bean takes the page's uuid field, not the detail's uuid, and gets a one-element
        // cover list made from the detail cover.
        AudioBean audioBean = new AudioBean();
        audioBean.setTitle(newsTempDetailBean.getTitle());
        audioBean.setUuid(uuid);
        audioBean.setChannelId(channel_id);
        audioBean.setColumn_info(newsTempDetailBean.getColumn_info());
        ArrayList<NewsListImgeBean> coverList = new ArrayList<>();
        NewsListImgeBean imgBean = new NewsListImgeBean();
        imgBean.setUrl(newsTempDetailBean.getCover());
        coverList.add(imgBean);
        audioBean.setCover_list(coverList);
        audioBean.setType(newsTempDetailBean.getType());

        audioBean.setAudio_url(mMaterialBean.getAudio_url());
        audioBean.setDuration(mMaterialBean.getDuration());
        audioDetailPlayView.setAudioBean(audioBean);
        NewsMediaController.getInstance().setPlayDetailView(audioDetailPlayView);
        // Example: controller playing "A" and page uuid "A": the view is attached but nothing
        // restarts. Page uuid "B" with isNewUUID true: a new one-item list is loaded and started.
        if ((TextUtils.isEmpty(playingUUID) || !uuid.equals(playingUUID)) && (isNeedReStart || isNewUUID)) {
            ArrayList<AudioBean> list = new ArrayList<>();
            list.add(audioBean);
            NewsMediaController.getInstance().setDataList(list);
            // The list built here always holds one item, so this branch always hides the window's
            // buttons.
            if (list.size() > 1) {
                getAudioWindow().setBtnVisible(true);
            } else {
                getAudioWindow().setBtnVisible(false);
            }
            NewsMediaController.getInstance().start();
        }

    }

    /**
     * Same steps as the three-argument version, for a NewsDetailTestBean detail. The one-item list
     * goes to setDataAndClearList instead of setDataList. getMaterialInfo calls this version.
     */
    private void initAudio(MaterialBean mMaterialBean, NewsDetailTestBean newsTempDetailBean, boolean isNewUUID,
            boolean isClear) {
        if (mMaterialBean == null || newsTempDetailBean == null) {
            return;
        }
        NewsMediaController.getInstance().setPlayerType(2);
        //判断当前播放id
        String playingUUID = NewsMediaController.getInstance().getPlayingUUID();
        AudioBean audioBean = new AudioBean();
        audioBean.setTitle(newsTempDetailBean.getTitle());
        audioBean.setUuid(uuid);
        audioBean.setChannelId(channel_id);
        audioBean.setColumn_info(newsTempDetailBean.getColumn_info());
        ArrayList<NewsListImgeBean> coverList = new ArrayList<>();
        NewsListImgeBean imgBean = new NewsListImgeBean();
        imgBean.setUrl(newsTempDetailBean.getCover());
        coverList.add(imgBean);
        audioBean.setCover_list(coverList);
        audioBean.setType(newsTempDetailBean.getType());

        audioBean.setAudio_url(mMaterialBean.getAudio_url());
        audioBean.setDuration(mMaterialBean.getDuration());
        audioDetailPlayView.setAudioBean(audioBean);
        NewsMediaController.getInstance().setPlayDetailView(audioDetailPlayView);
        if ((TextUtils.isEmpty(playingUUID) || !uuid.equals(playingUUID)) && (isNeedReStart || isNewUUID)) {
            ArrayList<AudioBean> list = new ArrayList<>();
            list.add(audioBean);
            NewsMediaController.getInstance().setDataAndClearList(list);
            if (list.size() > 1) {
                getAudioWindow().setBtnVisible(true);
            } else {
                getAudioWindow().setBtnVisible(false);
            }
            NewsMediaController.getInstance().start();
        }
    }

    @Override
    public void readyGo(Class<?> clz, Bundle bundle) {
        isNeedReStart = true;
        super.readyGo(clz, bundle);
    }

    /**
     * Vertical boutique list with dividers inset 15 dp. A tap marks the item as clicked through
     * setNewsOnclicked and opens it through onNewsClick with AUDIO_REQUEST_CODE, the code that
     * onActivityResult answers by reloading.
     */
    private void initAllIsLook() {
        tv_allislook.setText(R.string.excellent_recommendation);
        mHomeNewslistAdapter = new HomeNewslistAdapter(allIsLookNewsListBeans);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration decor = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new).marginResId(R.dimen.dp_15, R.dimen.dp_15).size(1)
                .build();
        rv_allislook.addItemDecoration(decor);
        rv_allislook.setLayoutManager(mLayoutManager);
        rv_allislook.setAdapter(mHomeNewslistAdapter);
        rv_allislook.setFocusable(false);
        rv_allislook.setNestedScrollingEnabled(false);
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity mMultiItemEntity = allIsLookNewsListBeans.get(position);
            NewsDetailActivity.setNewsOnclicked(mMultiItemEntity, position, mHomeNewslistAdapter);
            NewsDetailActivity.onNewsClick(AudioDetailActivity.this, mMultiItemEntity, AUDIO_REQUEST_CODE);
        });
    }

    /**
     * Inflates a new empty view on each call. Its button opens the comment composer for the uuid
     * current at tap time, and the view is handed to the adapter as its empty view.
     */
    protected void showPritaLorEmpty(BaseQuickAdapter adapter) {
        //加空页面
        View inflate = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        inflate.findViewById(R.id.tv_gotocomment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
            }
        });
        adapter.setEmptyView(inflate);
    }

    /**
     * Empties the list returned by getData in place and redraws. The adapters passed in are
     * created in init, before the first detail response can arrive.
     */
    private void clearAdapterData(BaseQuickAdapter adapter) {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;

    @OnClick({ R.id.iv_back, R.id.iv_nodata_left, R.id.iv_right_share, R.id.iv_share_wechat_circle,
            R.id.iv_share_wechat, R.id.iv_share_sina, R.id.iv_share_qq, R.id.rel_share_zan,
            R.id.tv_audio_detail_title_layout, R.id.tv_share, R.id.tv_zan, R.id.tv_comment, R.id.tv_write_comment,
            R.id.tv_all_comments, R.id.ll_column_follow, R.id.tv_issub, R.id.ly_gotocolumn,
            R.id.iv_deepreading_share })
    public void onClick(View view) {
        // Handles every view bound in the annotation above. Most cases read newsTempDetailBean,
        // which is never null because the field starts as an empty bean.
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_nodata_left: {
                finish();
                break;
            }
            case R.id.iv_deepreading_share: {
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            }
            case R.id.iv_right_share:
                sharePopwindow();
                break;
            // QQ sharing resets the model's image, description, title and URL from the detail, so
            // the link is the plain share_url without the shareuser parameter, and it asks for
            // storage permission before sharing. The permission helper is built lazily on the
            // first QQ tap.
            case R.id.iv_share_qq: {
                if (!UMShareAPI.get(App.getAppContext()).isInstall(AudioDetailActivity.this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setImage(newsTempDetailBean.getCover());
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean isAllow, boolean isPermanentlyDenied) {
                                // On a granted request the content check runs first, since it can
                                // fill in a missing title or description; a denied request only
                                // shows a toast.
                                if (isAllow) {
                                    if (!isShareContentCompleted()) {
                                        ToastUtils.showToast("分享内容不能为空");
                                        return;
                                    }
                                    AudioDetailActivity.this.share(SHARE_MEDIA.QQ);
                                } else {
                                    showToast("您暂无存储权限~");
                                }
                            }
                        });
                break;
            }
            // Sina and the two WeChat targets share the model as the detail load prepared it. Only
            // the install check, a null check and the content check run first.
            case R.id.iv_share_sina: {
                if (!UMShareAPI.get(App.getAppContext()).isInstall(AudioDetailActivity.this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showToast(R.string.s_no_install_weibo);
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast(R.string.s_share_content_cant_empty);
                    return;
                }
                AudioDetailActivity.this.share(SHARE_MEDIA.SINA);
                break;
            }
            case R.id.iv_share_wechat: {
                if (!UMShareAPI.get(App.getAppContext()).isInstall(AudioDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast(R.string.s_no_install_weixin);
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast(R.string.s_share_content_cant_empty);
                    return;
                }
                AudioDetailActivity.this.share(SHARE_MEDIA.WEIXIN);
                break;
            }
            case R.id.iv_share_wechat_circle: {
                // The moments target checks the WEIXIN install, the same app as a plain WeChat
                // share, but shares to WEIXIN_CIRCLE.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(AudioDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast(R.string.s_no_install_weixin);
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast(R.string.s_share_content_cant_empty);
                    return;
                }
                AudioDetailActivity.this.share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            }
            case R.id.ll_column_follow:
            case R.id.tv_issub: {
                // On xjh pages the login check happens here, before gotoSubXjh. On column pages
                // gotosub does its own login check.
                if ("1".equals(newsTempDetailBean.getIs_xjh())) {
                    if (!UserInfoUtils.isLogin()) {
                        showToast(R.string.s_please_login_tip);
                        readyGo(PwdLoginActivity.class);
                        return;
                    }
                    gotoSubXjh();
                } else {
                    gotosub();
                }
                break;
            }
            case R.id.ly_gotocolumn: {
                //专栏详情
                if (newsTempDetailBean.getColumn_info() == null || newsTempDetailBean.getColumn_info().isEmpty()) {
                    break;
                }
                // Only the first column entry is passed, cast to Serializable, together with its
                // column_id, the page uuid and a true fromAudioDetail flag.
                Bundle bundle = new Bundle();
                bundle.putSerializable("mHotcolumBean", (Serializable) newsTempDetailBean.getColumn_info().get(0));
                bundle.putString("column_id", newsTempDetailBean.getColumn_info().get(0).getColumn_id());
                bundle.putString("uuid", uuid);
                bundle.putBoolean("fromAudioDetail", true);
                readyGo(AudioListDetailActivity.class, bundle);
                break;
            }
            case R.id.rel_share_zan: {
                if (newsTempDetailBean != null) {
                    // When is_praise is "1", a toast worded from bottom_show appears and no
                    // request is sent. The bottom zan control below follows the same rule.
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(newsTempDetailBean.getBottom_show()));
                        return;
                    }
                    gotoZan();
                }
                break;
            }
            case R.id.tv_audio_detail_title_layout:
                // The arrow turns from 0 to 180 degrees when the description opens and from 180 to
                // 360 when it closes, so it ends where it started. isExpanded records which way
                // the next tap goes.
                if (isExpanded) {
                    imageRotateAnimation(180, 360);
                    isExpanded = false;
                    expand_text_view.setVisibility(View.GONE);
                } else {
                    imageRotateAnimation(0, 180);
                    isExpanded = true;
                    expand_text_view.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_comment: {
                Bundle mBundle = new Bundle();
                mBundle.putString("uuid", uuid);
                AudioDetailActivity.this.readyGo(CommentListActivity.class, mBundle);
                break;
            }
            case R.id.tv_share: {
                sharePopwindow();
                break;
            }
            case R.id.tv_write_comment: {
                showComment();
                break;
            }
            case R.id.tv_zan: {
                if (newsTempDetailBean != null) {
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(newsTempDetailBean.getBottom_show()));
                        return;
                    }
                    gotoZan();
                }
                break;
            }
            case R.id.tv_all_comments: {
                Bundle mBundle = new Bundle();
                mBundle.putString("uuid", uuid);
                AudioDetailActivity.this.readyGo(CommentListActivity.class, mBundle);
                break;
            }
        }
    }

    private void gotoSubXjh() {
        // Builds a JSON array holding the first xjh entry's id as an integer; id "42" becomes
        // "[42]". A non-numeric id throws NumberFormatException before any request is sent. A
        // subscribed entry sends type "2", otherwise "1".
        if (newsTempDetailBean.getXjh_info() == null || newsTempDetailBean.getXjh_info().size() == 0) {
            return;
        }
        JsonArray values = new JsonArray();
        values.add(Integer.parseInt(newsTempDetailBean.getXjh_info().get(0).getId()));
        String s = values.toString();
        if ("1".equals(newsTempDetailBean.getXjh_info().get(0).getIs_subscribe())) {
            xjhSubscribe("2", s);
        } else {
            xjhSubscribe("1", s);
        }
    }

    /**
     * subType "1" subscribes and "2" unsubscribes. On success, the first xjh entry's is_subscribe
     * is set locally to "1" or "0" and the label restyled, so the next tap sends the opposite type
     * without a reload. The loading indicator shown first is dismissed in onComplete.
     */
    private void xjhSubscribe(String subType, String xjhId) {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).xjhSubscribe(xjhId, "" + subType)
                .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<Response>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(Response response, String msg) {
                if ("1".equals(subType)) {
                    newsTempDetailBean.getXjh_info().get(0).setIs_subscribe("1");
                    tv_issub.setText(App.getAppContext().getString(R.string.added_follow));
                    tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                    tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                } else {
                    newsTempDetailBean.getXjh_info().get(0).setIs_subscribe("0");
                    tv_issub.setText(App.getAppContext().getString(R.string.add_follow));
                    tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                    tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
                }
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }

            @Override
            public void onFailure(ApiException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Opens the comment composer for the current uuid; it is reached from the write-comment button
     * and from isShowComment.
     */
    public void showComment() {
        Bundle mBundle = new Bundle();
        mBundle.putString("uuid", uuid);
        AudioDetailActivity.this.readyGo(SendCommentActivity.class, mBundle);
    }

    /**
     * Prepares the optional long screenshot, asks the watermark endpoint for a logo built from the
     * base64 of strUrl, and opens the share popup in both outcomes. The popup uses the returned
     * logo URL when there is one and strUrl otherwise. An empty strUrl is sent as an empty string.
     * Nothing happens if newsTempDetailBean is null.
     */
    public void sharePopwindow() {
        if (newsTempDetailBean != null) {
            createSharePicture();
            //如果权限【读写文件】不足，那么进行申请
            if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissionsDialog = new PermissionsDialog(AudioDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                permissionsDialog.show();
            }

            if (permissionsDialog != null) {
                permissionsDialog.dismiss();
            }
            if (TextUtils.isEmpty(strUrl)) {
                asB64 = "";
            } else {
                asB64 = Base64.encodeToString(strUrl.getBytes(), Base64.DEFAULT);
            }
            HttpManager.getInstance().createReq(ApiStore.class)
                    .share_watermark(asB64, "7", "")
                    .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<ShareWatermarkBean>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    addDisposable(d);
                }

                @Override
                public void onSuccess(ShareWatermarkBean bean, String msg) {
                    if (bean != null && !TextUtils.isEmpty(bean.getShare_logo_url())) {
                        mShareModel.setImage("" + bean.getShare_logo_url());
                    } else {
                        mShareModel.setImage(strUrl);
                    }
                    // The custom poster bitmap and the blurred drawable are passed as they are
                    // when the response arrives; if their Glide loads have not finished, they are
                    // still null.
                    mShareHelper.showPopupWindow(mContext, mShareModel, bitmap_category3, current, hidePaperShare,
                            isHavePoster1, isHavePoster2);

                }

                @Override
                public void onFailure(ApiException e) {
                    mShareModel.setImage(strUrl);
                    mShareHelper.showPopupWindow(mContext, mShareModel, bitmap_category3, current, hidePaperShare,
                            isHavePoster1, isHavePoster2);

                }

                @Override
                public void onComplete() {
                }
            });
        }

    }

    //第一个参数为开始的角度，第二个参数为终止的角度，这是顺时针旋转
    public void imageRotateAnimation(float iStartAngle, float iEndAngle) {
        // The pivot is the center of the arrow view, 0.5 of its own width and height.
        Animation rotateAnimation = new RotateAnimation(iStartAngle, iEndAngle, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        //动画时间400
        rotateAnimation.setDuration(400);

        //是否重复，0为不重复
        rotateAnimation.setRepeatCount(0);
        //保持动画结束后效果，false的话转完恢复原来的角度，true的话就停留在旋转后的角度哦
        rotateAnimation.setFillAfter(true);

        //开始动画
        iv_exband.setAnimation(rotateAnimation);
        iv_exband.startAnimation(rotateAnimation);
    }

    @Override
    public void finish() {
        // Every exit through finish reports AUDIO_RESULT_CODE with the current uuid. This includes
        // back presses, which onBackPressed sends here, and the early exit in init. After a
        // refresh event that uuid can differ from the launch uuid.
        Intent intent = new Intent();
        intent.putExtra(AUDIO_UUID, uuid);
        setResult(AUDIO_RESULT_CODE, intent);
        super.finish();
    }

    private void share(SHARE_MEDIA platform) {
        // Base64-encodes the model's current image URL for the watermark request, then shares a
        // web card with the model's URL, title and description to the given platform.
        // mShareListener receives the outcome.
        String asB64 = Base64.encodeToString(mShareModel.getImage().getBytes(), Base64.DEFAULT);
        HttpManager.getInstance().createReq(ApiStore.class)
                .share_watermark(asB64, "7", "")
                .compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<ShareWatermarkBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                addDisposable(d);
            }

            @Override
            public void onSuccess(ShareWatermarkBean bean, String msg) {
                // On success, the returned logo URL is used as the thumbnail when present; with no
                // body or an empty URL, and on failure, the share model's image is used.
                UMImage image = new UMImage(mContext, bean != null && !TextUtils.isEmpty(bean.getShare_logo_url())
                        ? bean.getShare_logo_url() : mShareModel.getImage());

                UMWeb web = new UMWeb(mShareModel.getUrl());
                web.setTitle(mShareModel.getTitle());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(mShareModel.getDesc());//描述
                new ShareAction(AudioDetailActivity.this).setPlatform(platform).setCallback(mShareListener)
                        .withMedia(web).share();
            }

            @Override
            public void onFailure(ApiException e) {
                UMImage image = new UMImage(mContext, mShareModel.getImage());
                UMWeb web = new UMWeb(mShareModel.getUrl());
                web.setTitle(mShareModel.getTitle());//标题
                web.setThumb(image);  //缩略图
                web.setDescription(mShareModel.getDesc());//描述
                new ShareAction(AudioDetailActivity.this).setPlatform(platform).setCallback(mShareListener)
                        .withMedia(web).share();
            }

            @Override
            public void onComplete() {
            }
        });

    }

    private boolean isShareContentCompleted() {
        // Fills an empty description or title with the bjdc_app string, so the URL decides the
        // result: an empty URL returns false, and so does a null model.
        if (mShareModel == null) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            mShareModel.setDesc(App.getAppContext().getString(R.string.bjdc_app));
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            mShareModel.setTitle(App.getAppContext().getString(R.string.bjdc_app));
        }
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        } else if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }
        return true;
    }

    private UMShareListener mShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Only for a logged-in user with a cached user_uuid: reads the start data, removes
            // ASCII commas, or full-width ones when no ASCII comma is present, and falls through
            // to the connection lookup when the result is empty.
            if (UserInfoUtils.isLogin()) {
                UserInfoBean userInfoBean = (UserInfoBean) SPUtils.getObject(UserInfoBean.class);
                if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                    String data = IPUtils.getStartData();
                    if (data.contains(",")) {
                        data = data.replace(",", "");
                    } else if (data.contains("，")) {
                        data = data.replace("，", "");
                    }
                    if (TextUtils.isEmpty(data)) {
                        //手动获取一下，不然startData没有值
                        IPUtils.getConnectInfo(mContext);
                    }
                }
            }
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success closes both the base loading indicator and the share_loading dialog built in
            // init. Error and cancel close only the loading indicator, and error also shows a
            // failure toast.
            dismissLoading();
            dialog.dismiss();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissLoading();
            ToastUtils.showToast(R.string.s_share_fail);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissLoading();
        }
    };

    /**
     * Read by a newer instance in init to detect a duplicate page opened from a notification.
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Login is required: a logged-out tap shows a tip and opens the password login page. Whether
     * to subscribe or cancel comes from the first column's is_subscribe: anything other than "1"
     * subscribes.
     */
    private void gotosub() {
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }
        //1-订阅  2-取消订阅
        if (!"1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe("" + newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response bean, String msg) {
                            showToast("" + msg);
                            // Success sets only the column's checked flag directly. is_subscribe
                            // itself is updated by onRefreshSubscribeColumn, which receives the
                            // RefreshSubscribeColumnEvent posted below because this activity is
                            // registered and the post happens on the main thread.
                            newsTempDetailBean.getColumn_info().get(0).setChecked(true);
                            tv_issub.setText("已订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                            iv_column_follow.setVisibility(View.GONE);
                            ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                            EventBus.getDefault().post(
                                    new IsSubScribeEvent("1", newsTempDetailBean.getColumn_info().get(0).getColumn_id()));
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(
                                    newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "1"));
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
        } else {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe("" + newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response bean, String msg) {
                            showToast("" + msg);
                            newsTempDetailBean.getColumn_info().get(0).setChecked(false);
                            tv_issub.setText("订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            iv_column_follow.setVisibility(View.VISIBLE);
                            ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                            // Cancelling posts "2" in IsSubScribeEvent but "0" in
                            // RefreshSubscribeColumnEvent; onRefreshSubscribeColumn treats any
                            // value other than "1" as not subscribed.
                            EventBus.getDefault().post(
                                    new IsSubScribeEvent("2", newsTempDetailBean.getColumn_info().get(0).getColumn_id()));
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(
                                    newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "0"));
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
        // A result for AUDIO_REQUEST_CODE reloads the detail with fromOnResume true, and resultCode
        // 445 shows a confirmation toast for 1000 ms. Every result is also handed to the share SDK
        // so it can complete its share callbacks.
        if (requestCode == AUDIO_REQUEST_CODE) {
            getAudioDetailInfo(true);
        }
        if (resultCode == 445) {
            ToastUtils2.showGreenToast(mContext, "已提交，我们将尽快处理", 1000);
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 详情点赞
     */
    private void gotoZan() {
        // Sends the praise for the page's type and uuid. On success it marks is_praise "1", shows
        // the incremented count in the theme color and switches both zan displays; any exception
        // while updating the views is caught and printed.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).detailPraise(type, uuid)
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
                            //本地变更点赞状态
                            newsTempDetailBean.setIs_praise("1");
                            long zanNumber =
                                    HandleNumberUtils.addZanNumber((newsTempDetailBean.getZan_num()));
                            tvZan.setText((HandleNumberUtils.getZanNumberText(zanNumber)));
                            tvZan.setTextColor(mContext.getResources().getColor(R.color.color_themecolor));
                            NewsDetailActivity.handleZanTv(tvZan, newsTempDetailBean.getIs_praise(),
                                    newsTempDetailBean.getBottom_show());
                            //切换分享icon和点赞icon
                            NewsDetailActivity.handleShareZan(rel_share_zan, tvShareZan, iv_share_zan,
                                    newsTempDetailBean.getIs_praise(), newsTempDetailBean.getBottom_show());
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

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Sets RESULT_OK before the base class handles the completed swipe.
        setResult(RESULT_OK);
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    public void onSwipeBackLayoutCancel() {
        super.onSwipeBackLayoutCancel();
    }

    @Override
    public void onSwipeBackLayoutSlide(float v) {
        super.onSwipeBackLayoutSlide(v);
    }

    @Override
    protected void onPause() {
        // The floating audio window is flagged for display only while audio is playing; onResume
        // clears the flag again.
        if (NewsMediaController.getInstance().isPlaying()) {
            //正在播放的话，就显示悬浮窗
            NewsMediaController.getInstance().setAudioWindowDisplayed(true);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        // Switches the controller back to player type 2 and reconciles it with this page. A paused
        // item with this uuid resumes, a paused item with another uuid is stopped, and a stopped
        // item with this uuid replays. Example: returning to page B while A is paused stops A, and
        // because A is not B nothing replays.
        NewsMediaController.getInstance().setPlayerType(2);
        NewsMediaController.getInstance().setAllPlay(false);
        if (NewsMediaController.getInstance().isPause()) {
            if (NewsMediaController.getInstance().getPlayingUUID().equals(uuid)) {
                NewsMediaController.getInstance().resume();
            } else {
                NewsMediaController.getInstance().stop();
            }
        }
        if (NewsMediaController.getInstance().isStop() && NewsMediaController.getInstance().getPlayingUUID()
                .equals(uuid)) {
            NewsMediaController.getInstance().rePlay();
        }
        setHideAudioWindow();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        // Resetting isNeedReStart here limits it to the span between a readyGo navigation and the
        // return to this page.
        isResume = true;
        isNeedReStart = false;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The player type is 2 while the detail view is detached and is left at 3 afterwards.
        // SpecialEvent is posted before this activity unregisters from EventBus.
        NewsMediaController.getInstance().setPlayerType(2);
        NewsMediaController.getInstance().destroyPlayDetailView(audioDetailPlayView);
        NewsMediaController.getInstance().setPlayerType(3);
        EventBus.getDefault().post(new SpecialEvent());
        //注销订阅
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAudioDetailEvent(RefreshAudioDetailEvent mRefreshAudioDetailEvent) {
        // Switches this page to another uuid and cover and reloads with fromOnResume false. The
        // event is ignored unless the controller reports this instance's index as current, so
        // older pages in the back stack keep their content.
        if (mRefreshAudioDetailEvent != null && NewsMediaController.getInstance()
                .isCurrentAudioDetail(mAudioDetailIndex)) {
            uuid = mRefreshAudioDetailEvent.getUuid();
            coverUrl = mRefreshAudioDetailEvent.getCoverUrl();
            getAudioDetailInfo(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSubscribeColumn(RefreshSubscribeColumnEvent mRefreshSubscribeColumnEvent) {
        // Also receives the events gotosub posts from this activity, and is where the first
        // column's is_subscribe is written. "1" applies the subscribed style; any other value
        // applies the unsubscribed one.
        if (mRefreshSubscribeColumnEvent != null && newsTempDetailBean != null) {
            if ("1".equals(mRefreshSubscribeColumnEvent.getIs_subscribe())) {
                tv_issub.setText("已订阅");
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                iv_column_follow.setVisibility(View.GONE);
                ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
            } else {
                tv_issub.setText("订阅");
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                iv_column_follow.setVisibility(View.VISIBLE);
                ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
            }
            newsTempDetailBean.getColumn_info().get(0).setIs_subscribe(mRefreshSubscribeColumnEvent.getIs_subscribe());
        }
    }

    public void setStartAudioDetail(boolean startAudioDetail) {
        isStartAudioDetail = startAudioDetail;
    }

    private void initPermissionUtil() {
        // Builds the permission helper with fixed dialog texts and black or gray colors. The QQ
        // share is its only caller here, and it calls this once, before the first request.
        PermissionUtil.setPermissionTextProvider(new WebShowActivity.PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder().with(this).setTitleText("提示").setEnsureBtnText("确定")
                .setCancelBtnText("取消").setSettingEnsureText("设置").setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用").setShowRequest(true).setShowSetting(true)
                .setShowInstall(true).setRequestCancelable(true).setSettingCancelable(true)
                .setInstallCancelable(true).setTitleColor(Color.BLACK).setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK).setCancelBtnColor(Color.BLACK).build();
    }

    private void createSharePicture() {
        // Only when the share model asks for a picture share is the whole page scroll view
        // rendered into a bitmap and stored on the model.
        if (mShareModel.isSharePic()) {
            Bitmap longBitmap = getBitmapByView(scroll);
            mShareModel.setPicture_bitmap(longBitmap);
        }
    }

    public Bitmap getBitmapByView(NestedScrollView scrollView) {
        // The bitmap height is the sum of the children's heights and the width is the scroll
        // view's width. RGB_565 uses 2 bytes per pixel, so 1080 x 3000 takes 6,480,000 bytes. A
        // zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        //RGB_565:不带透明度
        //RGB_8888:带透明度
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    private void setShareLayoutData(NewsDetailTestBean mNewsDetailBean) {
        // Builds three offscreen poster layouts from the detail: a landscape and a stand poster,
        // each carrying a QR code of the poster link, and a custom poster that holds only an
        // image. The first two are rendered later, when mShareHelper invokes the registered
        // listener with a card view; the custom image starts loading right away. A null detail
        // does nothing.
        if (mNewsDetailBean == null) {
            return;
        }
        final View scrollView =
                LayoutInflater.from(AudioDetailActivity.this).inflate(R.layout.view_detail_share_landscape_poster, null);
        final TextView tv_column_name = (TextView) scrollView.findViewById(R.id.tv_column_paper_name);
        final ImageView iv_column_paper_img = (ImageView) scrollView.findViewById(R.id.iv_column_paper_img);
        final ImageView iv_column_qrcode1 = (ImageView) scrollView.findViewById(R.id.iv_column_qrcode1);
        final TextView tv_time_hour1 = (TextView) scrollView.findViewById(R.id.tv_time_hour);
        final TextView tv_time_ymd1 = (TextView) scrollView.findViewById(R.id.tv_time_ymd);
        TextView tv_column_name2 = (TextView) scrollView.findViewById(R.id.tv_column_name);
        TextView tv_column_time = (TextView) scrollView.findViewById(R.id.tv_time_column_ymd);
        TextView tv_column_time_hour = (TextView) scrollView.findViewById(R.id.tv_time_column_hour);
        final View scrollView2 =
                LayoutInflater.from(AudioDetailActivity.this).inflate(R.layout.view_detail_share_stand_poster, null);
        final TextView tv_column_name21 = (TextView) scrollView2.findViewById(R.id.tv_column_paper_name);
        final ImageView iv_column_paper_img2 = (ImageView) scrollView2.findViewById(R.id.iv_column_paper_img);

        final ImageView iv_column_qrcode2 = (ImageView) scrollView2.findViewById(R.id.iv_column_qrcode1);

        final TextView tv_time_year21 = (TextView) scrollView2.findViewById(R.id.tv_time_year);
        final TextView tv_time_day21 = (TextView) scrollView2.findViewById(R.id.tv_time_day);
        final TextView tv_time_hour21 = (TextView) scrollView2.findViewById(R.id.tv_time_hour);
        final View rl_background = scrollView2.findViewById(R.id.rl_background);

        final View scrollView3 =
                LayoutInflater.from(AudioDetailActivity.this).inflate(R.layout.view_detail_share_custom_poster, null);
        final ImageView iv_img = (ImageView) scrollView3.findViewById(R.id.iv_img3);

        TextViewUtils.boldText(tv_time_hour1);
        TextViewUtils.boldText(tv_time_ymd1);
        TextViewUtils.boldText(tv_time_year21);
        TextViewUtils.boldBigText(tv_time_day21);
        TextViewUtils.boldText(tv_column_name);
        tv_column_name.setText(mNewsDetailBean.getTitle());
        // Like the header, these parses are inside a try, so a missing or non-numeric
        // publish_timestamp leaves the time texts unset. Each value is multiplied by 1000 to get
        // milliseconds.
        try {
            tv_time_hour1.setText(TimeUtil.millis2HourAmOrPm(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
            tv_time_ymd1.setText(TimeUtil.millis2YMD(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
            tv_column_time.setText(TimeUtil.millis2StringYMD(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
            tv_column_time_hour.setText(TimeUtil.millis2Hour(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (mNewsDetailBean.getColumn_info() != null && mNewsDetailBean.getColumn_info().size() > 0) {
            tv_column_name2.setText(mNewsDetailBean.getColumn_info().get(0).getColumn_name());
        }
        final String poster_url;
        // The QR codes encode the poster link when one is set and fall back to the plain share
        // URL.
        if (!TextUtils.isEmpty(mShareModel.getPoster_url())) {
            poster_url = mShareModel.getPoster_url();
        } else {
            poster_url = mShareModel.getUrl();
        }

        // Landscape QR side is 0.24 of the screen width: 1080 px gives 259 px (259.2 truncated).
        int qrcodew1 = (int) (root_layout_width * 0.24f);
        iv_column_qrcode1.getLayoutParams().height = qrcodew1;
        iv_column_qrcode1.getLayoutParams().width = qrcodew1;
        Bitmap bitmap1 = QRCodeUtil.createQRCodeWithLogo(poster_url, qrcodew1,
                BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash));
        iv_column_qrcode1.setImageBitmap(bitmap1);

        // A non-empty landscape_poster marks poster 1 as available and defers its work to the
        // listener; otherwise the paper image is hidden and no listener is set.
        if (!TextUtils.isEmpty(mNewsDetailBean.getLandscape_poster())) {
            iv_column_paper_img.setVisibility(View.VISIBLE);
            isHavePoster1 = true;
            mShareHelper.setOnPoster1ResourceReadyListener(new ShareHelper.OnPoster1ResourceReadyListener() {
                @Override
                public void onSetPoster1(CardImageView layout) {
                    layout.getImageView().setImageResource(R.mipmap.img_poster_default);
                    // A non-GIF poster arrives as a drawable and is cast to BitmapDrawable, with a
                    // 10 s timeout. The layout is then measured offscreen, drawn into
                    // bitmap_category1, shown on the card scaled to a height of 200 dp, and handed
                    // back to mShareHelper.
                    if (!mNewsDetailBean.getLandscape_poster().endsWith(".gif")) {
                        Glide.with((Context) mContext).load(mNewsDetailBean.getLandscape_poster())
                                .apply(new RequestOptions().timeout(10000)).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource,
                                    @Nullable Transition<? super Drawable> transition) {
                                //因为加载进来的本身就是Drawable没有默认宽高了
                                BitmapDrawable bd = (BitmapDrawable) resource;//获取BitmapDrawable
                                iv_column_paper_img.setImageBitmap(bd.getBitmap());
                                layoutView(scrollView);
                                NestedScrollView nestedScrollView =
                                        (NestedScrollView) scrollView.findViewById(R.id.share_create_scroll_ly);
                                bitmap_category1 = getBitmapByView1(nestedScrollView);
                                layout.getImageView().setImageBitmap(bitmap_category1);
                                imageScale(bitmap_category1, layout, DensityUtils.dip2px(mContext, 200));
                                mShareHelper.setPoster1Img(bitmap_category1);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                layout.getImageView().setImageResource(R.mipmap.img_poster_default);
                            }
                        });
                    } else {
                        //gif图给mImg设置个宽度，高度由glide加载时决定
                        ViewGroup.LayoutParams lp = iv_column_paper_img.getLayoutParams();
                        lp.width = TextViewUtils.dp2px(600);
                        iv_column_paper_img.setLayoutParams(lp);
                        // The listener returns false, so Glide still delivers the bitmap to
                        // iv_column_paper_img after the manual copy. A failed load puts the
                        // default poster on the card in both paths.
                        Glide.with((Context) mContext).asBitmap().load(mNewsDetailBean.getLandscape_poster())
                                .apply(new RequestOptions().timeout(10000)).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                    Target<Bitmap> target, boolean isFirstResource) {
                                layout.getImageView().setImageResource(R.mipmap.img_poster_default);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model,
                                    Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                iv_column_paper_img.setImageBitmap(resource);
                                layoutView(scrollView);
                                NestedScrollView nestedScrollView =
                                        (NestedScrollView) scrollView.findViewById(R.id.share_create_scroll_ly);
                                bitmap_category1 = getBitmapByView1(nestedScrollView);
                                layout.getImageView().setImageBitmap(bitmap_category1);
                                imageScale(bitmap_category1, layout, DensityUtils.dip2px(mContext, 200));
                                mShareHelper.setPoster1Img(bitmap_category1);
                                return false;
                            }
                        }).into(iv_column_paper_img);
                    }
                }
            });
        } else {
            iv_column_paper_img.setVisibility(View.GONE);
        }

        // The stand poster is loaded twice. First it goes through the blur transformation, and the
        // result becomes the layout background and the popup's current drawable. Then it is loaded
        // unblurred into the paper image, and only after that second load is the layout rendered
        // into bitmap_category2.
        if (!TextUtils.isEmpty(mNewsDetailBean.getStand_poster())) {
            isHavePoster2 = true;
            tv_column_name21.setText(mNewsDetailBean.getTitle());
            try {
                tv_time_year21.setText(TimeUtil.millis2YM(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
                tv_time_day21.setText(TimeUtil.millis2Day(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
                tv_time_hour21.setText(TimeUtil.millis2Hour(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000L));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // Stand QR side is 0.17 of the screen width: 1080 px gives 183 px (183.6 truncated).
            int qrcodew2 = (int) (root_layout_width * 0.17f);
            iv_column_qrcode2.getLayoutParams().height = qrcodew2;
            iv_column_qrcode2.getLayoutParams().width = qrcodew2;
            Bitmap bitmap2 = QRCodeUtil.createQRCodeWithLogo(poster_url, qrcodew2,
                    BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash));
            iv_column_qrcode2.setImageBitmap(bitmap2);
            mShareHelper.setOnPoster2ResourceReadyListener(new ShareHelper.OnPoster2ResourceReadyListener() {
                @Override
                public void onSetPoster2(CardImageView layout) {
                    layout.getImageView().setImageResource(R.mipmap.img_poster_default);
                    Glide.with(AudioDetailActivity.this).load(mNewsDetailBean.getStand_poster()).apply(
                            RequestOptions.bitmapTransform(new GlideBlurTransformation(AudioDetailActivity.this))).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource,
                                @Nullable Transition<? super Drawable> transition) {
                            current = resource.getCurrent();
                            rl_background.setBackground(resource.getCurrent());
                            if (!TextUtils.isEmpty(mNewsDetailBean.getStand_poster())) {
                                iv_column_paper_img2.setVisibility(View.VISIBLE);
                                Glide.with((Context) mContext).load(mNewsDetailBean.getStand_poster())
                                        .apply(new RequestOptions().timeout(10000)).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource,
                                            @Nullable Transition<? super Drawable> transition) {
                                        BitmapDrawable bd = (BitmapDrawable) resource;//获取BitmapDrawable
                                        iv_column_paper_img2.setImageBitmap(bd.getBitmap());
                                        layoutView(scrollView2);
                                        NestedScrollView nestedScrollView =
                                                (NestedScrollView) scrollView2.findViewById(R.id.share_create_scroll_ly);
                                        bitmap_category2 = getBitmapByView1(nestedScrollView);
                                        layout.getImageView().setImageBitmap(bitmap_category2);
                                        imageScale(bitmap_category2, layout, DensityUtils.dip2px(mContext, 200));
                                        mShareHelper.setPoster2Img(bitmap_category2);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        layout.getImageView().setImageResource(R.mipmap.img_poster_default);
                                        super.onLoadFailed(errorDrawable);
                                    }
                                });
                            } else {
                                iv_column_paper_img2.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            });
        }

        // The custom poster loads right away, not through a listener, and its bitmap becomes
        // bitmap_category3 for sharePopwindow. Without a URL the image view is hidden and the
        // bitmap stays null.
        if (!TextUtils.isEmpty(mNewsDetailBean.getCustom_poster())) {
            iv_img.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(mNewsDetailBean.getCustom_poster()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource,
                        @Nullable Transition<? super Drawable> transition) {
                    BitmapDrawable bd = (BitmapDrawable) resource;//获取BitmapDrawable
                    iv_img.setImageBitmap(bd.getBitmap());
                    bitmap_category3 = bd.getBitmap();
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    iv_img.setImageResource(R.mipmap.img_poster_default);
                }
            });
        } else {
            iv_img.setVisibility(View.GONE);
        }
    }

    /**
     * The inflated poster layouts have no parent and never go through a layout pass, so this
     * measures them exactly at screen size and lays them out. Without it their width would be 0
     * and the bitmap render would fail.
     */
    private void layoutView(View scrollView) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        scrollView.layout(0, 0, width, height);
        scrollView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        scrollView.layout(0, 0, scrollView.getMeasuredWidth(), scrollView.getMeasuredHeight());
    }

    /**
     * Renders an offscreen poster scroll view after layoutView has sized it, summing its
     * children's heights in the same way as getBitmapByView.
     */
    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        //RGB_565:不带透明度
        //RGB_8888:带透明度
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    //按给定高度保持宽高比缩放
    public void imageScale(Bitmap bitmap, final CardImageView view, final int dst_h) {
        // Sets the card's layout size from dst_h and the bitmap's aspect ratio. The float cast
        // keeps the ratio from being cut by integer division.
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        // Example: a 1080 x 1920 bitmap with dst_h 600 gives scale 0.5625 and a width of 337.5,
        // stored as 337.
        float scale = (float) src_w / src_h;
        final float dst_w = dst_h * scale;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        layoutParams.width = (int) dst_w;
        layoutParams.height = dst_h;
        view.setLayoutParams(layoutParams);

        ViewTreeObserver vto = view.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on the first layout pass, so it runs once per
                    // call.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);
                }
            });
        }
    }
}
