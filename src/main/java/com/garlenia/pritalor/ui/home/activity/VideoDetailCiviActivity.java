/*
 * Shows one video item on a detail screen, loaded by the uuid in the launching intent, with a
 * player, description, like and comment counts, two comment lists and two recommendation lists.
 * getContentViewId reads the extras into fields, init builds the lists and player, and then
 * getVideoDetailInfo fills the adapters and the player from the server response, which is kept in
 * newsTempDetailBean for the click handlers. Recommendation clicks route on item type and type
 * strings to other detail screens and usually finish this one. Two flags, releaseAllVideos and
 * isNeedCloseVideo, decide whether onDestroy releases the shared player and whether onPause pauses
 * it.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.myinterface.WifiChangelistener;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.NetworkConnectChangedActivity;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.ui.video.adapter.MoreRecommendVideoListAdaper;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.SwitchUtil;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.VideoLoadingView;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class VideoDetailCiviActivity extends BaseActivity {
    /**
     * Extra key read in getContentViewId for the cover image, and written again when this screen
     * launches another video or live detail screen, so the next screen's loading view can show the
     * same cover.
     */
    public static final String COVER_URL = "COVER_URL";
    /**
     * Built lazily by showVideoLoading and set back to null on dismiss, so each new show builds a
     * fresh view from the current coverUrl.
     */
    VideoLoadingView mVideoLoadingView;

    /**
     * Reuses the existing loading view if there is one and only calls show() when it is not
     * already visible, so repeated calls, such as a retry from the offline layout, do not stack
     * dialogs.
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
     * Does nothing unless a view exists and is showing. Dropping the reference means the next
     * showVideoLoading call creates a new VideoLoadingView.
     */
    public void dismissVideoLoading() {
        if (mVideoLoadingView != null && mVideoLoadingView.isShowing()) {
            mVideoLoadingView.dismiss();
            mVideoLoadingView = null;
        }
    }

    @BindView(R.id.video_view)
    BjnewGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;
    @BindView(R.id.tv_closetext)
    TextView tv_closetext;
    @BindView(R.id.expand_text_view)
    ExpandableTextView expand_text_view;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    @BindView(R.id.tv_video_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.rv_more_recommend)
    RecyclerView rv_more_recommend;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    @BindView(R.id.rv_allislook)
    RecyclerView rv_allislook;
    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;

    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;

    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;

    @BindView(R.id.tv_issub)
    TextView tv_issub;

    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;

    @BindView(R.id.iv_ad)
    ImageView iv_ad;

    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    @BindView(R.id.rl_allislook)
    RelativeLayout rl_allislook;
    @BindView(R.id.rl_more_recommend)
    LinearLayout rl_more_recommend;

    /**
     * Created on first need by initPermissionUtil from the share handlers, and cleared in
     * onDestroy after its listener is removed.
     */
    PermissionUtil permissionUtil;
    /**
     * Content id from the intent extras. It is sent with the detail request, the view and share
     * logs, the like request and the comment screens.
     */
    private String uuid;
    /**
     * Set in init from the isFromDeepReading extra. When true, the deep-reading share icon is made
     * visible.
     */
    private boolean isFromDeepReading = false;
    /**
     * Replaced in init by the serialized extra when opened from deep reading. The
     * iv_deepreading_share click passes it on only if it is non-null.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    /**
     * Adapter for the boutique list. It wraps allIsLookNewsListBeans, so addData in the detail
     * callback grows that same list, and the click listener indexes it by adapter position.
     */
    private HomeNewslistAdapter mHomeNewslistAdapter;
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<>();

    /**
     * Horizontal recommendation adapter over recommendListBeans. Its click handler reads the
     * clicked bean from that list by position.
     */
    private MoreRecommendVideoListAdaper mMoreRecommendListAdaper;
    private List<NewsListInfoBean> recommendListBeans = new ArrayList<>();

    /**
     * One share model shared by every share button. Each click overwrites its desc, title, url and
     * image before sharing.
     */
    private ShareModel mShareModel = new ShareModel();
    /**
     * Shows the share popup for the tv_share button with the filled mShareModel.
     */
    private ShareHelper mShareHelper = new ShareHelper();
    /**
     * Starts as an empty bean, so the null checks in onClick pass before any load.
     * getVideoDetailInfo replaces it on success, and gotoZan and gotosub later change its praise
     * and subscribe fields.
     */
    private NewsDetailBean newsTempDetailBean = new NewsDetailBean();
    /**
     * Defaults to "2" and is overwritten by the "type" extra. It is sent with both the detail
     * request and the like request.
     */
    private String type = "2";
    /**
     * The hot and latest comment adapters each wrap one of the lists below, and each one's like
     * callback updates the other list so the same comment shows the same count in both.
     */
    private CommenListAdaper commenListAdaperHot;
    private CommenListAdaper commenListAdaperLast;
    private List<CommentListBean> commentListHot = new ArrayList<>();
    private List<CommentListBean> commentListLast = new ArrayList<>();
    /**
     * True when the player state was handed over from a list. init then clones that state, and the
     * detail success only restarts playback instead of calling setUp.
     */
    private boolean isSurfaceToPaly = false;
    /**
     * Read only in finishMyActivity: together with player state 2 it picks result -1 instead of
     * 533 and keeps the shared player from being released.
     */
    private boolean fromlist = false;
    /**
     * onDestroy releases the global player only while this is true. Paths that open another video
     * or live detail screen, or return to a list with state 2, set it false.
     */
    public boolean releaseAllVideos = true;

    /**
     * onPause pauses the player only while true. It is set false before opening the comment screen
     * so playback continues behind it, and onResume sets it true again.
     */
    private boolean isNeedCloseVideo = true;

    /**
     * Empty when the extra is absent. It is passed to VideoLoadingView when that view is first
     * created.
     */
    private String coverUrl = "";

    /**
     * Besides returning the layout id, this fills uuid, type, coverUrl and the two entry flags,
     * which init and the requests then read. The intent must carry extras, since bd is
     * dereferenced without a check.
     */
    @Override
    protected int getContentViewId() {
        // 通过Bundle获取视频列表页面点击item的id
        Bundle bd = this.getIntent().getExtras();
        uuid = bd.getString("uuid");
        // The two-argument getters return the given default when the key is missing, for example
        // type "2" when a caller sets no type. Callers that open a live item pass "6".
        type = bd.getString("type", "2");
        coverUrl = bd.getString(COVER_URL, "");
        isSurfaceToPaly = bd.getBoolean("isSurfaceToPaly", false);
        fromlist = bd.getBoolean("fromlist", false);
        return R.layout.activity_video_detail;
    }

    /**
     * Order matters here: the player is configured first, then the network receiver and all four
     * lists are set up, the seamless-play hand-over runs, and only then is the detail requested,
     * because its success callback calls addData on adapters created here.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();
        // The fullscreen button is rewired so a tap calls startWindowFullscreen directly, with the
        // action bar and status bar flags both true.
        mVideoPlayer.setShowFullAnimation(false);
        mVideoPlayer.setAutoFullWithSize(true);
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
        // getExtras() can be null here, so the deep-reading flag is read only when extras exist.
        // If the flag is true, the bean is taken from the same bundle.
        if (getIntent().getExtras() != null) {
            isFromDeepReading = getIntent().getExtras().getBoolean("isFromDeepReading", false);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) getIntent().getExtras().getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }

        // The receiver's callback pauses playback and opens NetworkConnectChangedActivity with
        // request code 345, but only when the player state is 2. onActivityResult resumes or
        // pauses again depending on the result code. No-network events are ignored.
        mNetworkChangeListener = new NetworkConnectChangedReceiver(new WifiChangelistener() {
            @Override
            public void callback() {
                if (mVideoPlayer.getCurrentState() == 2) {
                    mVideoPlayer.getCurrentPlayer().onVideoPause();
                    readyGoForResult(NetworkConnectChangedActivity.class, 345);
                }
            }

            @Override
            public void noNetWorkback() {
            }
        });
        // The receiver listens to the three connectivity and Wi-Fi actions. It is unregistered in
        // onDestroy, which tolerates the case where it was never registered.
        IntentFilter mFilter = new IntentFilter();
        mFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        mFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkChangeListener, mFilter);


        // The boutique and recommendation adapters must exist before getVideoDetailInfo runs,
        // because its success path appends to them directly.
        initAllIsLook();
        initMoreRecommend();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(linearLayoutManager);
        // A single one-pixel divider instance is added to both comment lists.
        HorizontalDividerItemDecoration dividerDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1)
                .build();
        rvCommentHot.addItemDecoration(dividerDecoration);
        commenListAdaperHot = new CommenListAdaper(commentListHot);
        // Change animations are turned off so that notifyItemChanged after a like redraws the row
        // in place, without the cross-fade SimpleItemAnimator plays by default.
        RecyclerView.ItemAnimator animator = rvCommentHot.getItemAnimator();
        if (animator != null && animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        // When a comment is liked in the hot list, every row of the latest list with the same
        // comm_uuid gets the new is_zan and zan and is redrawn. The loop does not stop at the
        // first match. Example: liking "c7" with zan 5 turns each "c7" row in the latest list to
        // "5".
        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String comm_uuid, int is_zan, int zan) {
                if (!TextUtils.isEmpty(comm_uuid)) {
                    if (commentListLast == null || commentListLast.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < commentListLast.size(); i++) {
                        if (comm_uuid.equals(commentListLast.get(i).getComm_uuid())) {
                            commentListLast.get(i).setIs_zan(is_zan);
                            commentListLast.get(i).setZan("" + zan);
                            commenListAdaperLast.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
        rvCommentHot.setAdapter(commenListAdaperHot);
        // Focus and nested scrolling are turned off for each embedded list, so the list neither
        // takes focus nor joins nested scrolling on its own.
        rvCommentHot.setFocusable(false);
        rvCommentHot.setNestedScrollingEnabled(false);

        //最新
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(linearLayoutManager2);
        rv_comment_last.addItemDecoration(dividerDecoration);
        commenListAdaperLast = new CommenListAdaper(commentListLast);
        RecyclerView.ItemAnimator animator2 = rv_comment_last.getItemAnimator();
        if (animator2 != null && animator2 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator2).setSupportsChangeAnimations(false);
        }
        // Mirror of the hot-list callback: a like in the latest list copies is_zan and the zan
        // count into every hot-list row with the same comm_uuid.
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String comm_uuid, int is_zan, int zan) {
                if (!TextUtils.isEmpty(comm_uuid)) {
                    if (commentListHot == null || commentListHot.size() == 0) {
                        return;
                    }
                    for (int i = 0; i < commentListHot.size(); i++) {
                        if (comm_uuid.equals(commentListHot.get(i).getComm_uuid())) {
                            commentListHot.get(i).setIs_zan(is_zan);
                            commentListHot.get(i).setZan("" + zan);
                            commenListAdaperHot.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
        rv_comment_last.setAdapter(commenListAdaperLast);
        rv_comment_last.setFocusable(false);
        rv_comment_last.setNestedScrollingEnabled(false);
        // 从列表无缝切换过来时接着播放
        if (isSurfaceToPaly) {
            // The cloned list player state must be applied before setSurfaceToPlay and the start
            // click. Because isSurfaceToPaly stays true, the detail success later skips setUp and
            // only starts playback again.
            SwitchUtil.clonePlayState(mVideoPlayer);
            mVideoPlayer.setSurfaceToPlay();
            mVideoPlayer.clickStartIconPritalor();
        }
        // Offline at start, the no-data layout shows its network-error variant, and tapping it
        // repeats the detail request. The request below still runs once anyway.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast("当前网络不可用，请检查网络情况");
            ly_data_neterr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getVideoDetailInfo();
                }
            });
            rl_nodata.setVisibility(View.VISIBLE);
            ly_data_err.setVisibility(View.GONE);
            ly_data_neterr.setVisibility(View.VISIBLE);
        }

        getVideoDetailInfo();
        //资讯浏览量请求接口
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_detail", "android", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
        // tv_closetext is visible only while the description is expanded. Tapping it forwards the
        // click to expand_text_view, which collapses it and hides tv_closetext again through this
        // listener.
        expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                if (isExpanded) {
                    tv_closetext.setVisibility(View.VISIBLE);
                } else {
                    tv_closetext.setVisibility(View.GONE);
                }
            }
        });
        tv_closetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expand_text_view.onClick(v);
            }
        });
    }

    /**
     * Status-bar icons are drawn dark, and the layout is not padded for system windows.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Sets up the horizontal "more recommend" strip with 6 dp white spacers between cards. A tap
     * releases the shared player, sets result 533, opens the screen that matches the item's type
     * string and, for most types, finishes this one.
     */
    private void initMoreRecommend() {
        VerticalDividerItemDecoration divider = new VerticalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.white)
                .size(DensityUtils.dip2px(mContext, 6))
                .build();
        rv_more_recommend.addItemDecoration(divider);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMoreRecommendListAdaper = new MoreRecommendVideoListAdaper(recommendListBeans);
        rv_more_recommend.setLayoutManager(manager);
        rv_more_recommend.setAdapter(mMoreRecommendListAdaper);
        rv_more_recommend.setFocusable(false);
        rv_more_recommend.setNestedScrollingEnabled(false);
        mMoreRecommendListAdaper.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The global player, its last listener and the SwitchUtil state are cleared before
            // navigating, so the next screen starts without this one's playback.
            GSYVideoManager.releaseAllVideos();
            GSYVideoManager.instance().setLastListener(null);
            SwitchUtil.release();
            setResult(533);
            Bundle bundle = new Bundle();
            NewsListInfoBean mDataBean = recommendListBeans.get(i);
            // Type "1" opens NewsDetailActivity. The type string must be non-null, since equals is
            // called on it.
            if (mDataBean.getType().equals("1")) {
                bundle.putString("uuid", mDataBean.getRow().getUuid());
                readyGo(NewsDetailActivity.class, bundle);
                finish();
            } else if (mDataBean.getType().equals("2")) {
                bundle.putString("uuid", mDataBean.getRow().getUuid());
                if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                    bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailCiviActivity.class, bundle);
                releaseAllVideos = false;
                finish();
            } else if (mDataBean.getType().equals("4")) {
                bundle.putString("uuid", mDataBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                finish();
            } else if (mDataBean.getType().equals("6")) {
                bundle.putString("uuid", mDataBean.getRow().getUuid());
                bundle.putString("type", "6");
                if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                    bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(LiveDetailActivity.class, bundle);
                releaseAllVideos = false;
                finish();
            } else if (mDataBean.getType().equals("3")) {
                if ("3".equals(mDataBean.getRow().getSpecial_type())) {
                    //第三版的专题
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("special_type", mDataBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
                finish();
            } else if (mDataBean.getType().equals("50")) {
                if (mDataBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mDataBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                    mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
            } else if (mDataBean.getType().equals("101")) {
                if (mDataBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mDataBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                    mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
            }
            // The click is logged for every type, including types that match no branch and web
            // items whose ext_data was null.
            clickLogUuid(mDataBean.getRow().getUuid());
        });
    }

    /**
     * Fire-and-forget click log on io threads. Appending "" turns a null uuid into the text "null"
     * rather than failing.
     */
    private void clickLogUuid(String uuid2) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", uuid2 + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response mResponse, String msg) {

                    }
                });
    }

    /**
     * Shows the cover loading view, then requests the detail for uuid and type. The Disposable is
     * registered through addDisposable. A result code of 404 shows the data-error layout, success
     * fills the whole screen, and failure shows the no-data layout.
     */
    private void getVideoDetailInfo() {
        showVideoLoading();
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getVideoDetailInfoCivi(uuid, type + "")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // For code 404, the data-error variant of the no-data layout is shown
                        // instead of the network-error one. The loading view is not dismissed
                        // here.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(NewsDetailBean mNewsDetailBean, String msg) {
                        // The loading view is dismissed and the no-data layout hidden before the
                        // body is checked, so a null body leaves an empty screen rather than the
                        // loading cover.
                        dismissVideoLoading();
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        if (mNewsDetailBean != null) {
                            // The response is stored so that the share, like, ad, column and
                            // subscribe handlers read this latest bean.
                            newsTempDetailBean = mNewsDetailBean;
                            // On a normal entry the player gets the size text, thumbnail, URL and
                            // title from ext_data, then shows the Wi-Fi prompt. ext_data must be
                            // non-null on this path. After a seamless hand-over, playback only
                            // restarts.
                            if (!isSurfaceToPaly) {
                                mVideoPlayer.setMuchflow(mNewsDetailBean.getExt_data().getSize() + "");
                                mVideoPlayer.setThumbUrl(mNewsDetailBean.getCover());
                                mVideoPlayer.setUp(mNewsDetailBean.getExt_data().getVideo_url(),
                                        false, mNewsDetailBean.getTitle());
                                mVideoPlayer.nowShowWifiDialog();
                            } else {
                                mVideoPlayer.clickStartIconPritalor();
                            }
                            // is_praise "1" selects the highlighted like icon. tv_zan's click
                            // handler and gotoZan use the same "1" value.
                            if ("1".equals(mNewsDetailBean.getIs_praise())) {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                            }
                            // Empty counts leave the layout's existing text in place. gotoZan
                            // later parses tv_zan's text as an integer.
                            if (!TextUtils.isEmpty(mNewsDetailBean.getZan_num())) {
                                tvZan.setText(mNewsDetailBean.getZan_num());
                            }
                            if (!TextUtils.isEmpty(mNewsDetailBean.getComment_num())) {
                                tvComment.setText(mNewsDetailBean.getComment_num());
                            }
                            mTvTitle.setText(mNewsDetailBean.getTitle());
                            expand_text_view.setText(mNewsDetailBean.getDesc());
                            // publish_timestamp holds seconds and is multiplied by 1000 for
                            // TimeUtil. For example, "1500" becomes 1500000 ms. If parsing fails,
                            // for example on null or non-numeric text, the raw publish_time string
                            // is shown instead. The separator is three full-width spaces.
                            try {
                                mTvPersonInfo.setText(mNewsDetailBean.getHead_author() + "　　　" +
                                        TimeUtil.millis2String2(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mTvPersonInfo.setText(mNewsDetailBean.getHead_author() + "　　　" +
                                        mNewsDetailBean.getPublish_time());
                            }


                            // Only the first column entry is read. The subscribe button's text,
                            // colour and background follow is_subscribe "1" exactly as gotosub
                            // writes them after a toggle.
                            if (mNewsDetailBean.getColumn_info() != null && mNewsDetailBean.getColumn_info().size() != 0) {
                                //目前仅取一个专栏
                                ly_gotocolumn.setVisibility(View.GONE);
                                //专栏名字
                                tv_popular_column_name.setText("" + mNewsDetailBean.getColumn_info().get(0).getColumn_name());
                                //是否显示为已订阅
                                if ("1".equals(mNewsDetailBean.getColumn_info().get(0).getIs_subscribe())) {
                                    tv_issub.setText("已订阅");
                                    tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                    tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                                } else {
                                    tv_issub.setText("+订阅");
                                    tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                    tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
                                }
                            } else {
                                ly_gotocolumn.setVisibility(View.GONE);
                            }

                            // The image is loaded only when the first advertisement has a row with
                            // at least one cover. The iv_ad click reads the same first
                            // advertisement.
                            if (mNewsDetailBean.getAdvertisement_list() != null && mNewsDetailBean.getAdvertisement_list().size() != 0) {
                                if (mNewsDetailBean.getAdvertisement_list().get(0).getRow() != null
                                        && mNewsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list() != null
                                        && mNewsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().size() != 0) {
                                    rl_ad.setVisibility(View.GONE);
                                    GlideImageLoader.loadImage(mContext,
                                            "" + mNewsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().get(0).getUrl(), iv_ad, true);
                                } else {
                                    rl_ad.setVisibility(View.GONE);
                                }
                            } else {
                                rl_ad.setVisibility(View.GONE);
                            }

                            // addData appends, so the boutique rows are added after whatever the
                            // adapter already holds. The recommendation list below is appended the
                            // same way.
                            if (mNewsDetailBean.getBoutique_list() != null && mNewsDetailBean.getBoutique_list().size() != 0) {
                                rl_allislook.setVisibility(View.GONE);
                                mHomeNewslistAdapter.addData(mNewsDetailBean.getBoutique_list());
                            } else {
                                rl_allislook.setVisibility(View.GONE);
                            }
                            if (mNewsDetailBean.getRecommend_list() != null && mNewsDetailBean.getRecommend_list().size() != 0) {
                                rl_more_recommend.setVisibility(View.GONE);
                                mMoreRecommendListAdaper.addData(mNewsDetailBean.getRecommend_list());
                            } else {
                                rl_more_recommend.setVisibility(View.GONE);
                            }
                            // Hot comments are appended to commentListHot, the list the
                            // latest-list like callback searches.
                            if (mNewsDetailBean.getComment_list() != null
                                    && mNewsDetailBean.getComment_list().getHot_comment() != null
                                    && mNewsDetailBean.getComment_list().getHot_comment().size() != 0) {
                                tvHotcomment.setVisibility(View.GONE);
                                rvCommentHot.setVisibility(View.GONE);
                                commenListAdaperHot.addData(mNewsDetailBean.getComment_list().getHot_comment());
                            } else {
                                tvHotcomment.setVisibility(View.GONE);
                                rvCommentHot.setVisibility(View.GONE);
                            }
                            // The latest comments need the whole chain to be non-null and
                            // non-empty. Otherwise the adapter gets the write-a-comment empty
                            // view.
                            if (mNewsDetailBean.getComment_list() != null
                                    && mNewsDetailBean.getComment_list().getLast_comment() != null
                                    && mNewsDetailBean.getComment_list().getLast_comment().getData() != null
                                    && mNewsDetailBean.getComment_list().getLast_comment().getData().size() != 0) {
                                commenListAdaperLast.addData(mNewsDetailBean.getComment_list().getLast_comment().getData());
                                // With three or more rows, the all-comments text is filled from
                                // the server total. For example, 3 shown rows with total 27 give
                                // the text "查看全部27条评论>>".
                                if (mNewsDetailBean.getComment_list().getLast_comment().getData().size() >= 3) {
                                    mTvAllComments.setVisibility(View.GONE);
                                    mTvAllComments.setText("查看全部" + mNewsDetailBean.getComment_list().getLast_comment().getTotal() + "条评论>>");
                                } else {
                                    mTvAllComments.setVisibility(View.GONE);
                                }
                            } else {
                                // The empty view is set on the latest-comment adapter only, so the
                                // hot list is unaffected.
                                showPritaLorEmpty(commenListAdaperLast);
                                mTvAllComments.setVisibility(View.GONE);
                                tv_lastcomment.setVisibility(View.GONE);
                            }
                        }
                    }

                    // The no-data layout is shown without choosing a variant, and super.onFailure
                    // runs after the local handling.
                    @Override
                    public void onFailure(ApiException ex) {
                        dismissVideoLoading();
                        rl_nodata.setVisibility(View.VISIBLE);
                        super.onFailure(ex);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Sets up the vertical boutique list with one-pixel dividers inset by the dp_15 dimension on
     * both sides. A tap first marks some item types as clicked, then routes through onNewsClick.
     */
    private void initAllIsLook() {
        mHomeNewslistAdapter = new HomeNewslistAdapter(allIsLookNewsListBeans);
        mHomeNewslistAdapter.setActivity(this);
        LinearLayoutManager manager = new LinearLayoutManager(mContext
        );

        HorizontalDividerItemDecoration dividerDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();

        rv_allislook.addItemDecoration(dividerDecoration);
        rv_allislook.setLayoutManager(manager);
        rv_allislook.setAdapter(mHomeNewslistAdapter);

        rv_allislook.setFocusable(false);
        rv_allislook.setNestedScrollingEnabled(false);

        // For item types 1, 2, 3, 7, 9, 11, 12, 13, 14 and 15, the row is cast to
        // NewsListInfoBean, flagged as clicked and redrawn. Other types, such as 6, 8, 10, 24 and
        // 25, are routed without marking.
        mHomeNewslistAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // 标记为已点击
            switch (allIsLookNewsListBeans.get(i).getItemType()) {
                case 1:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 2:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 3:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 7:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 9:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 11:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 12:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 14:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 13:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                case 15:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                default:
                    break;
            }
            // The same entity is passed on, and onNewsClick finishes this screen whatever the item
            // type.
            onNewsClick(allIsLookNewsListBeans.get(i));
        });
    }

    /**
     * Releases the shared player and sets result 533, then routes on the item type and, within
     * some types, on the type string. Every path, including the default, ends with finish().
     */
    private void onNewsClick(MultiItemEntity multiItemEntity) {
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().setLastListener(null);
        SwitchUtil.release();
        setResult(533);
        Bundle bundle = new Bundle();
        NewsListInfoBean mDataBean;
        // Item types 1, 11 and 13 use the full type-string routing, 2, 12 and 15 handle only video
        // "2" and live "6", and 3 goes to special screens. Types 24 and 25 open audio, 6 handles
        // article and web, 7, 8, 9 and 14 open web, and 10 opens a graph article.
        switch (multiItemEntity.getItemType()) {
            // Same routing as the recommend strip, except nothing finishes inside a branch,
            // because the method finishes once at its end.
            case 1:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("1")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("2")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailCiviActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("4")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("6")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("3")) {
                    if ("3".equals(mDataBean.getRow().getSpecial_type())) {
                        //第三版的专题
                        bundle.putString("uuid", mDataBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", mDataBean.getRow().getUuid());
                        bundle.putString("special_type", mDataBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (mDataBean.getType().equals("50")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (mDataBean.getType().equals("101")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Video-only card: type "2" reopens this screen and "6" opens the live screen. Other
            // type strings open nothing but are still logged.
            case 2:
                //视频
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("2")) {
                    //视频类型
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailCiviActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("6")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                    releaseAllVideos = false;
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Special topics route on special_type alone, without reading the type string.
            case 3:
                //专题
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if ("3".equals(mDataBean.getRow().getSpecial_type())) {
                    //第三版的专题
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("special_type", mDataBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Both audio card types open AudioDetailActivity with the uuid and, when present, the
            // first cover URL.
            case 24:
            case 25:
                //声音
                mDataBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", mDataBean.getRow().getUuid());
                if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                    bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Type "1" opens the article screen and "101" the web screen with a shareable model.
            // Other strings only log the click.
            case 6:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("1")) {
                    //文章样式
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("101")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Item types 7, 8 and 9 open the web screen when ext_data exists. Unlike the other
            // cases, they do not call clickLogUuid.
            case 7:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mDataBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                    mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 8:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mDataBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                    mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 9:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mDataBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                    mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            // Item type 10 always opens GraphArticleDetailActivity, whatever the type string says.
            case 10:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", mDataBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            case 11:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("1")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("2")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailCiviActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("4")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("6")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("3")) {
                    if ("3".equals(mDataBean.getRow().getSpecial_type())) {
                        //第三版的专题
                        bundle.putString("uuid", mDataBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", mDataBean.getRow().getUuid());
                        bundle.putString("special_type", mDataBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (mDataBean.getType().equals("50")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (mDataBean.getType().equals("101")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            case 12:
                //视频
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("2")) {
                    //视频类型
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailCiviActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("6")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                    releaseAllVideos = false;
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            case 13:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("1")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("2")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailCiviActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("4")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (mDataBean.getType().equals("6")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("3")) {
                    if ("3".equals(mDataBean.getRow().getSpecial_type())) {
                        //第三版的专题
                        bundle.putString("uuid", mDataBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", mDataBean.getRow().getUuid());
                        bundle.putString("special_type", mDataBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (mDataBean.getType().equals("50")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (mDataBean.getType().equals("101")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Item type 14 reacts only to type "50". Any other string just logs the click.
            case 14:
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("50")) {
                    if (mDataBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mDataBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mDataBean.getRow().getUuid() + "");
                        mShareModel.setUrl(mDataBean.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", mDataBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            case 15:
                //视频
                mDataBean = (NewsListInfoBean) multiItemEntity;
                if (mDataBean.getType().equals("2")) {
                    //视频类型
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailCiviActivity.class, bundle);
                    releaseAllVideos = false;
                } else if (mDataBean.getType().equals("6")) {
                    bundle.putString("uuid", mDataBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mDataBean.getRow().getCover_list() != null && mDataBean.getRow().getCover_list().size() != 0) {
                        bundle.putString(COVER_URL, mDataBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                    releaseAllVideos = false;
                }
                clickLogUuid(mDataBean.getRow().getUuid());
                break;
            // Unknown item types open nothing, but the finish() below still closes this screen and
            // the player was already released above.
            default:
                break;
        }
        // Runs after every branch, so even when nothing was opened this screen closes with result
        // 533.
        finish();
    }

    /**
     * Inflates the comment empty state and installs it on the given adapter. Its button opens
     * SendCommentActivity for this uuid. On the "silent" skin, the button text switches to the
     * color_333 colour.
     */
    protected void showPritaLorEmpty(BaseQuickAdapter mAdapterEmpty) {
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        emptyView.findViewById(R.id.tv_gotocomment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keeps onPause from pausing the video while the comment screen is in front.
                // onResume turns it back on afterwards.
                isNeedCloseVideo = false;
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
            }
        });

        mAdapterEmpty.setEmptyView(emptyView);
        BaseTextView tv_gotocomment = emptyView.findViewById(R.id.tv_gotocomment);
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_gotocomment.setTextColor(getResources().getColor(R.color.color_333));
        }
    }

    @OnClick({R.id.tv_zan, R.id.tv_share, R.id.tv_write_comment, R.id.tv_comment, R.id.iv_deepreading_share,
            R.id.tv_all_comments, R.id.iv_nodata_left, R.id.iv_share_wechat, R.id.iv_share_wechat_circle,
            R.id.iv_share_qq, R.id.iv_share_sina, R.id.iv_back,
            R.id.tv_issub, R.id.tv_popular_column_name, R.id.iv_ad})
    public void onClick(View view) {
        // All handled ids dispatch here. Ids with no case do nothing.
        switch (view.getId()) {
            // The ad opens only when the first advertisement has a row with ext_data. The web
            // screen gets a shareable model whose uuid and url are forced to strings.
            case R.id.iv_ad:
                //广告
                if (newsTempDetailBean != null
                        && newsTempDetailBean.getAdvertisement_list() != null
                        && newsTempDetailBean.getAdvertisement_list().size() != 0
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow() != null
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data() != null
                ) {
                    Bundle bundle = new Bundle();
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(newsTempDetailBean.getAdvertisement_list().get(0).getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getUuid());
                    mShareModel.setUrl("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url", newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            // The toolbar back icon and the no-data back icon both use finishMyActivity, the same
            // path as the system back button.
            case R.id.iv_back:
                finishMyActivity();
                break;
            // Opens the deep-reading share screen with the bean taken from the intent. The button
            // is only made visible when the screen was opened from deep reading.
            case R.id.iv_deepreading_share:
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.iv_nodata_left:
                finishMyActivity();
                break;
            // The QQ path checks installation first, then copies the detail fields into
            // mShareModel, and requests storage permission before validating and sharing. The Sina
            // and WeChat paths below validate and share without the permission step.
            case R.id.iv_share_qq:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                // The fields are passed as they are. A missing image makes share() fall back to
                // the launcher icon.
                mShareModel.setDesc(newsTempDetailBean.getDesc());
                mShareModel.setTitle(newsTempDetailBean.getTitle());
                mShareModel.setUrl(newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());

                // Shared lazy creation. The first share action that needs a permission builds
                // permissionUtil, and later clicks reuse it.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }

                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray("android.permission.WRITE_EXTERNAL_STORAGE"),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean b, boolean b1) {
                                // Only the first callback flag is checked. True leads to content
                                // validation and the QQ share, and false to a toast.
                                if (b) {
                                    if (!isShareContentCompleted()) {
                                        ToastUtils.showToast("分享内容不能为空");
                                        return;
                                    }
                                    share(SHARE_MEDIA.QQ);
                                } else {
                                    showToast("您暂无存储权限~");
                                }
                            }
                        });
                break;
            // Sina share: install check, copy detail fields, fill defaults and check the URL
            // through isShareContentCompleted, then share with no permission request.
            case R.id.iv_share_sina:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showToast("尚未安装微博,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc(newsTempDetailBean.getDesc());
                mShareModel.setTitle(newsTempDetailBean.getTitle());
                mShareModel.setUrl(newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.SINA);
                break;

            // WeChat friends share, with the same sequence as Sina but targeting
            // SHARE_MEDIA.WEIXIN.
            case R.id.iv_share_wechat:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc(newsTempDetailBean.getDesc());
                mShareModel.setTitle(newsTempDetailBean.getTitle());
                mShareModel.setUrl(newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            // Moments share: the install check uses SHARE_MEDIA.WEIXIN, while the share itself
            // targets WEIXIN_CIRCLE.
            case R.id.iv_share_wechat_circle:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc(newsTempDetailBean.getDesc());
                mShareModel.setTitle(newsTempDetailBean.getTitle());
                mShareModel.setUrl(newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            // The general share button needs storage permission. Once granted, it logs a "share"
            // event and opens ShareHelper's popup with fields copied from the loaded detail.
            case R.id.tv_share:
                if (newsTempDetailBean != null) {
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限",
                            PermissionUtil.asArray("android.permission.WRITE_EXTERNAL_STORAGE"),
                            new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean b, boolean b1) {
                                    if (b) {
                                        // Fire-and-forget share count on io threads. It uses the
                                        // same pv endpoint as the view log in init, with "share"
                                        // as the event name.
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share", "article_detail", "android", "" + uuid)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new BaseNoUIObserver<Response>() {
                                                    @Override
                                                    public void onSuccess(Response response, String msg) {

                                                    }
                                                });
                                        // The share model is filled inside the permission
                                        // callback, so it reflects the detail as it was when
                                        // permission returned.
                                        mShareModel.setDesc(newsTempDetailBean.getDesc());
                                        mShareModel.setTitle(newsTempDetailBean.getTitle());
                                        mShareModel.setUrl(newsTempDetailBean.getShare_url());
                                        mShareModel.setImage(newsTempDetailBean.getCover());
                                        mShareHelper.showPopupWindow(mContext, mShareModel);
                                    } else {
                                        showToast("您暂无存储权限~");
                                    }
                                }
                            });
                }
                break;
            // Same effect as the empty-view button: it opens the comment composer for this uuid
            // without pausing playback in onPause.
            case R.id.tv_write_comment:
                isNeedCloseVideo = false;
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
                break;
            // A repeat like is refused locally when is_praise is already "1", which gotoZan sets
            // after a successful like.
            case R.id.tv_zan:
                if (newsTempDetailBean != null) {
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast("您已经点过赞了！");
                        return;
                    }
                    gotoZan();
                }
                break;
            // Both the all-comments link and the comment count open the full comment list for this
            // uuid.
            case R.id.tv_all_comments:
            case R.id.tv_comment:
                Bundle bundleComments = new Bundle();
                bundleComments.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundleComments);
                break;
            case R.id.tv_issub:
                gotosub();
                break;
            // Reads the first column entry, so it expects the column list loaded by
            // getVideoDetailInfo to be non-empty. A match on the fixed column name opens
            // AllPopularColumnActivity, and any other name opens NewAllPopularColumnActivity, both
            // with the column bean.
            case R.id.tv_popular_column_name:
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, bundle2);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, bundle2);
                }
                break;
        }
    }

    /**
     * Handles every back action. If the player was in window fullscreen, it only leaves
     * fullscreen. Otherwise it saves the play state for SwitchUtil, picks the result and flags,
     * detaches the player's child views and finishes.
     */
    private void finishMyActivity() {
        try {
            // backFromWindowFull returns true when it handled a fullscreen exit, in which case the
            // screen stays open. Exceptions from this check are printed and the normal exit
            // continues.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both flags are cleared first, and the else branch sets them back. They end up false only
        // when returning to a list while the player is in state 2.
        releaseAllVideos = false;
        isNeedCloseVideo = false;
        SwitchUtil.savePlayState(mVideoPlayer);
        // From a list with the player in state 2, result -1 is returned and the player is neither
        // paused in onPause nor released in onDestroy. Every other case returns 533 and releases.
        if (fromlist && (mVideoPlayer.getCurrentState() == 2)) {
            setResult(-1);
        } else {
            releaseAllVideos = true;
            isNeedCloseVideo = true;
            setResult(533);
        }
        // Child views are removed from the player view before finish().
        mVideoPlayer.removeAllViews();
        finish();
    }

    /**
     * Every terminal share event, whether success, error or cancel, calls dismissLoading. Only an
     * error adds a toast.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissLoading();
            ToastUtils.showToast("分享失败");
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
     * The thumbnail is the model's image URL, or the launcher icon when that is empty. The link,
     * title and description go into a UMWeb, and mShareListener receives the outcome.
     */
    private void share(SHARE_MEDIA shareme) {

        UMImage thumb;
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            thumb = new UMImage(mContext, mShareModel.getImage());
        } else {
            thumb = new UMImage(mContext, R.mipmap.ic_launcher_icon);
        }
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(mShareModel.getDesc());//描述
        new ShareAction(this).setPlatform(shareme)//传入平台
                .setCallback(mShareListener)//回调监听器
                .withMedia(web)
                .share();

    }

    /**
     * Empty desc and title are first replaced with fixed defaults, so after the null check the
     * result depends on the URL alone. For example, url "" returns false, and any non-empty url
     * returns true.
     */
    private boolean isShareContentCompleted() {
        if (mShareModel == null) return false;
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            mShareModel.setDesc("聚焦东城，智慧便民");
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            mShareModel.setTitle("北京东城客户端");
        }
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }

        return true;
    }

    /**
     * 订阅或取消订阅专栏
     */
    private void gotosub() {
        // The login flag is read from SharedPreferences under "islogined". A user who is not
        // logged in is sent to the password login screen and no request is made.
        if (!SPUtils.getBoolean("islogined", false)) {
            showToast("请先登录！");
            readyGo(PwdLoginActivity.class);
            return;
        } else {
            // The server operation is chosen from is_subscribe: "1" here sends "2" (unsubscribe),
            // and anything else sends "1" (subscribe). The success handlers record the new
            // is_subscribe and the button style.
            if (!"1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
                //订阅
                showLoading();
                HttpManager.getInstance()
                        .createReq(ApiStore.class)
                        .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "1") // 订阅/取消订阅
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe(new BaseObserver<Response>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                super.onSubscribe(disposable);
                                addDisposable(disposable);
                            }

                            @Override
                            public void onSuccess(Response response, String msg) {
                                showToast(msg + "");
                                newsTempDetailBean.getColumn_info().get(0).setIs_subscribe("1");
                                tv_issub.setText("已订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                            }

                            // Failure only dismisses the loading view, so is_subscribe and the
                            // button keep their previous state. onComplete also dismisses it after
                            // a success.
                            @Override
                            public void onFailure(ApiException ex) {
                                dismissLoading();
                            }

                            @Override
                            public void onComplete() {
                                dismissLoading();
                            }
                        });

            } else {
                //取消订阅
                showLoading();
                // The unsubscribe request has the same structure, with operation "2". Its success
                // writes is_subscribe "2", which the check above treats as not subscribed.
                HttpManager.getInstance()
                        .createReq(ApiStore.class)
                        .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "2") // 订阅/取消订阅
                        .compose(RxSchedulersHelper.io_main())
                        .subscribe(new BaseObserver<Response>() {
                            @Override
                            public void onSubscribe(Disposable disposable) {
                                super.onSubscribe(disposable);
                                addDisposable(disposable);
                            }

                            @Override
                            public void onSuccess(Response response, String msg) {
                                showToast(msg + "");
                                newsTempDetailBean.getColumn_info().get(0).setIs_subscribe("2");
                                tv_issub.setText("+订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                tv_issub.setBackgroundResource(R.drawable.bg_theme_round_5dp);
                            }

                            @Override
                            public void onFailure(ApiException ex) {
                                dismissLoading();
                            }

                            @Override
                            public void onComplete() {
                                dismissLoading();
                            }
                        });

            }
        }
    }

    /**
     * Every result is forwarded to UMShareAPI so share flows that return through activity results
     * complete. Request 345 is the network-change prompt started from the receiver callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The prompt's result decides playback: RESULT_OK resumes the paused video, and result
        // code 345 keeps it paused.
        if (requestCode == 345 && resultCode == RESULT_OK) {
            mVideoPlayer.getCurrentPlayer().onVideoResume();
        }
        if (requestCode == 345 && resultCode == 345) {
            mVideoPlayer.getCurrentPlayer().onVideoPause();
        }

    }

    /**
     * Sends a like for type and uuid. On success, is_praise becomes "1", the icon switches first,
     * and then the count text is incremented by parsing tvZan. For example, "12" becomes "13".
     */
    private void gotoZan() {
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .detailPraise(type, uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(Response mResponse, String msg) {
                        try {
                            newsTempDetailBean.setIs_praise("1");
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            // If the current text is not an integer, for example empty or already
                            // formatted, the NumberFormatException is caught. The icon has already
                            // changed but the count stays as it was.
                            int zannum = Integer.parseInt(tvZan.getText().toString().trim());
                            tvZan.setText((zannum + 1) + "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Both terminal paths dismiss the loading view. A failure leaves is_praise
                    // unchanged, so the user can try again.
                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        dismissLoading();
                    }
                });
    }

    /**
     * System back follows the same exit path as the back icons, including leaving fullscreen
     * first.
     */
    @Override
    public void onBackPressed() {
        finishMyActivity();
    }

    @Override
    protected void onPause() {
        // Pausing is skipped while the comment composer is opened from this screen, or after
        // finishMyActivity cleared the flag on the way back to a list.
        if (isNeedCloseVideo) {
            mVideoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Re-enables pausing for the next onPause after returning from the comment composer.
        isNeedCloseVideo = true;
        super.onResume();
    }

    /**
     * Registered in init. onDestroy unregisters it.
     */
    private NetworkConnectChangedReceiver mNetworkChangeListener;

    /**
     * super.onDestroy runs first. Then the permission listener is dropped, the shared player is
     * released only if releaseAllVideos is still true, and the receiver is unregistered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
        if (releaseAllVideos) {
            //不是从列表过来的，需要在这里写这个
            GSYVideoManager.instance().setLastListener(null);
            GSYVideoManager.releaseAllVideos();
            SwitchUtil.release();
        }
        // Unregistering a receiver that was never registered throws IllegalArgumentException. Only
        // that message is swallowed, and any other IllegalArgumentException is rethrown.
        try {
            if (mNetworkChangeListener != null) {
                unregisterReceiver(mNetworkChangeListener);
            }
        } catch (IllegalArgumentException e) {
            // 接收器未注册时忽略，其他情况重新抛出
            if (!e.getMessage().contains("Receiver not registered")) {
                throw e;
            }
        }
    }

    //===============权限相关

    private void initPermissionUtil() {
        // The text provider is set through a static setter, and it is given the application
        // context rather than this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));

        // The dialog builder turns on the request, settings and install dialogs, all cancelable,
        // with black title and button colours and a grey message colour given as ARGB values.
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(0xFF000000)
                .setMsgColor(0xFF888888)
                .setEnsureBtnColor(0xFF000000)
                .setCancelBtnColor(0xFF000000)
                .build();
    }

    /**
     * Supplies permission-dialog texts from string resources. The cancel text serves both the
     * request and settings dialogs.
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
        private Context context;

        /**
         * Stores the given context for later resource lookups. initPermissionUtil passes the
         * application context.
         */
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
}
