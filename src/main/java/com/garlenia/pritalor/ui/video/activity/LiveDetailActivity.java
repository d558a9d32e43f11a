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

public class LiveDetailActivity extends BaseActivity implements OnFullListener  {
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
    private static boolean videoDetailExit  = false;

    /**
     * The flag is static, so it is shared by every instance of this screen and keeps its value for
     * the life of the process, not of one activity.
     */
    public static boolean isVideoDetailExit() {
        return videoDetailExit;
    }

    public static void setVideoDetailExit(boolean videoDetailExit) {
        LiveDetailActivity.videoDetailExit = videoDetailExit;
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is turned off whenever AppUtils.isOPPO() reports an OPPO device; every other
        // device gets it.
        if (AppUtils.isOPPO()) {
            return false;
        }
        return true;
    }

    /**
     * The loading view is built once and reused, so it keeps the coverUrl it was given at
     * creation. A later change to coverUrl only shows after the view has been dismissed and
     * rebuilt.
     */
    public void showVideoLoading() {
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(this, coverUrl);
        }
        // Calling this while the view is already up does nothing, so repeated buffering events
        // never stack a second show.
        if (!mVideoLoadingView.isShowing()) {
            mVideoLoadingView.show();
        }
    }

    public void dismissVideoLoading() {
        // A view that exists but is not showing is kept as is. Only a dismissed view is dropped,
        // which makes the next showVideoLoading build a fresh one with the current coverUrl.
        if (mVideoLoadingView != null && mVideoLoadingView.isShowing()) {
            mVideoLoadingView.dismiss();
            mVideoLoadingView = null;
        }
    }

    private String uuid;
    /**
     * This initial value is replaced in getContentViewId, which falls back to "6" when the extra
     * is absent. So "2" is only visible to code that runs before that method.
     */
    private String type = "2";
    AlertDialog dialog;
    AlertDialog.Builder alterDiaglog;
    private boolean isSurfaceToPaly = false;
    public boolean releaseAllVideos = true;
    private boolean isNeedCloseVideo = true;
    private boolean fromlist = false;
    private boolean fromIconGroup = false;
    /**
     * The empty default keeps the value handed to VideoLoadingView non-null.
     */
    private String coverUrl = "";
    private float firstX = 0;
    private boolean fromSpecialNew = false;
    private String touPingUrl = "";
    private boolean isFullScreen;
    private String articleUuid;
    private String live_status;
    private String title;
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
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<>();
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();
    private List<CommentListBean> commentListHot = new ArrayList<>();
    private List<CommentListBean> commentListLast = new ArrayList<>();
    private List<PicAndWordLiveBean> picAndWordLiveBeans = new ArrayList<>();
    private List<CommentListBean> commentListBeans = new ArrayList<>();
    private List<CameralensListBean> cameralensListBeans = new ArrayList<>();
    private CameralensListBean mCameralensListBean = new CameralensListBean();
    private boolean isExpanded = false;
    /**
     * Paging for live comments, live groups and the general list starts at page 1, not 0.
     */
    private int mLiveCommentPage = 1;
    private int mLiveGroupPage = 1;
    private boolean isEnableSwipeBack = false;
    private int page = 1;
    private List<CommentListBean> mCommentBeansNew = new ArrayList<>();
    private boolean isShowAllLook = false;
    private boolean isShowComment = false;

    // 分享结果回调：结束时关闭加载框，失败时提示
    private UMShareListener mShareListener = new UMShareListener() {
        // Every finishing callback (result, error and cancel) dismisses the loading dialog, so it
        // never outlives the share.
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

        // Nothing is shown at start; the loading dialog is not opened from this listener.
        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };

    @Override
    protected void initSwipeBackFinish() {
        //设置允许使用transition
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // requestFeature must run before any content is added to the window, otherwise the
            // platform throws. That is why this runs ahead of the base setup and before the layout
            // is set. Explode and content transitions exist only from API 21, hence the version
            // check.
            this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
            //设置进入的展示效果
            this.getWindow().setEnterTransition(new Explode());
            //设置退出页面的展示效果，页面要返回

            this.getWindow().setExitTransition(new Explode());

        }
        // The base class setup runs only after the window features are requested, so that it
        // cannot add content first.
        super.initSwipeBackFinish();
    }

    /*
     * 获取传递过来的参数uuid
     */
    @Override
    protected int getContentViewId() {
        Bundle extras = getIntent().getExtras();
        // With no "uuid" extra this is null, since getString without a default returns null for a
        // missing key.
        uuid = extras.getString("uuid");
        // Unlike the field initializer, the fallback here is "6"; an intent without "type" ends up
        // with "6".
        type = extras.getString("type", "6");
        // The cover is read here, before any loading view exists, so the first showVideoLoading
        // already has it.
        coverUrl = extras.getString("COVER_URL", "");
        isSurfaceToPaly = extras.getBoolean("isSurfaceToPaly", false);
        fromlist = extras.getBoolean("fromlist", false);
        fromSpecialNew = extras.getBoolean("fromSpecialNew", false);
        isShowComment = extras.getBoolean("isShowComment", false);
        fromIconGroup = extras.getBoolean("fromIconGroup", false);
        // The layout is chosen once, when the content view is created. Both the care-mode and
        // normal layouts must contain every id bound with @BindView above, because ButterKnife
        // fails on a missing required view.
        return App.isCareMode ? R.layout.activity_live_detail_care : R.layout.activity_live_detail;
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The status bar height is an internal platform dimen with no public R constant, so it is
        // looked up by name in the "android" package at runtime.
        int resourceId = resources.getIdentifier("status_bar_height",
                "dimen", "android");
        // The result is in pixels for the density of the context that is passed in.
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }
}
