/*
 * Shows one video item picked by the uuid extra. It plays the video, fills the page from one
 * detail request, and offers likes, column subscription, comments and sharing. init wires the
 * player, the network receiver and the four lists, then getVideoDetailInfo fills everything in
 * onSuccess, which also builds the share model and, through setShareLayoutData, the off-screen
 * poster bitmaps that the share popup shows. Taps on list items release all video playback, route
 * by item type and close this page. The flags releaseAllVideos and isNeedCloseVideo decide whether
 * onPause pauses and whether onDestroy tears down the shared GSYVideoManager.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.event.RefreshSubscribeColumnEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.IsSubScribeEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.myinterface.WifiChangelistener;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.ui.video.adapter.MoreRecommendVideoListAdaper;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.GlideBlurTransformation;
import com.garlenia.pritalor.utils.QRCodeUtil;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.SwitchUtil;
import com.garlenia.pritalor.utils.TextViewUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.VideoLoadingView;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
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
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailActivity extends BaseActivity {

    /**
     * Extra key for a cover image URL. getContentViewId reads it into coverUrl for the loading
     * overlay, and the list-tap handlers put the first cover of the target item under the same key
     * when they open another video or live page.
     */
    public static final String COVER_URL="COVER_URL";

    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.video_view)
    BjnewGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Horizontal list of recommended items. It is filled from recommend_list, and its container
     * rl_more_recommend is hidden when that list is null or empty.
     */
    @BindView(R.id.rv_more_recommend)
    RecyclerView rv_more_recommend;
    /**
     * Vertical list filled from boutique_list. Taps on it go through onNewsClick, which always
     * finishes this page.
     */
    @BindView(R.id.rv_allislook)
    RecyclerView rv_allislook;
    /**
     * Hot comments. A like in this list is copied into the matching row of rv_comment_last by
     * comment uuid, and the reverse also happens.
     */
    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    @BindView(R.id.tv_video_detail_title)
    TextView mTvTitle;//标题
    @BindView(R.id.rl_allislook)
    RelativeLayout rl_allislook;
    @BindView(R.id.rl_more_recommend)
    LinearLayout rl_more_recommend;
    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;//看到所有的评论
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Advert container. It is shown only when the first advert has a row with at least one cover,
     * and the iv_ad tap opens that advert's ext_data article URL.
     */
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    /**
     * No-data overlay holding two panels. onResultCode shows ly_data_err for a 404, init shows
     * ly_data_neterr when the device is offline, and onSuccess hides the whole overlay.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;
    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;
    @BindView(R.id.tv_closetext)
    TextView tv_closetext;//收起文本
    @BindView(R.id.iv_column_follow)
    ImageView iv_column_follow;//专栏的加号
    @BindView(R.id.ll_column_follow)
    LinearLayout ll_column_follow;//是否订阅专栏的布局
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;//深读分享按钮
    @BindView(R.id.tv_time)
    TextView tvTime;//发布时间


    //精彩专栏 start
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;//精彩专栏
    @BindView(R.id.column_image_header)
    CircleImageView column_image_header;//精彩专栏头像
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;//精彩专栏名字
    @BindView(R.id.tv_issub)
    TextView tv_issub;//是否以及订阅
    //精彩专栏end

    //摘要
    @BindView(R.id.expand_text_view)
    ExpandableTextView expand_text_view;
    //评论start
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;
    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    /**
     * BaseQuickAdapter keeps the list it was built with as its data. addData therefore fills
     * commentListHot and commentListLast themselves, which is why the like callbacks can search
     * those lists and refresh rows by the same index.
     */
    private CommenListAdaper commenListAdaperHot;//评论的热门
    private CommenListAdaper commenListAdaperLast;//评论的最新

    //评论end



    private boolean isFromDeepReading=false;
    /**
     * Replaced by the serialized extra when the page is opened from deep reading. The deep-reading
     * share button passes it on, and that button skips the call if the extra was missing and the
     * field became null.
     */
    private DeepReadingBean mDeepReadingBean=new DeepReadingBean();

    /**
     * Adapter over allIsLookNewsListBeans. The click handler reads items back from that list by
     * the tapped position, so the two must stay the same list.
     */
    private HomeNewslistAdapter mHomeNewslistAdapter;//全部看到的适配器
    private MoreRecommendVideoListAdaper mMoreRecommendListAdaper;
    /**
     * Registered in init for connectivity and wifi broadcasts and unregistered in onDestroy. Its
     * callback pauses playback and asks the user through NetworkConnectChangedActivity.
     */
    private NetworkConnectChangedReceiver mNetworkChangeListener;

    /**
     * Holds mixed item types from boutique_list. The adapter draws each item by getItemType, and
     * onNewsClick casts each clicked item to NewsListInfoBean.
     */
    private List<MultiItemEntity> allIsLookNewsListBeans=new ArrayList<>();//全部看到     被视为精选对象
    private List<NewsListInfoBean> recommendListBeans=new ArrayList<>();

    /**
     * Filled in onSuccess with share URLs that carry the user id. The four direct share buttons
     * overwrite desc, title, url and image before sharing, and tv_share passes the model as it
     * then stands to the share popup.
     */
    private ShareModel mShareModel=new ShareModel();
    private ShareHelper mShareHelper=new ShareHelper();

    /**
     * Rendered landscape poster. It is captured from an off-screen layout once Glide delivers the
     * image, and it stays null until then.
     */
    private Bitmap bitmap_category1;
    /**
     * Rendered standing poster. It is captured the same way after the blurred background and the
     * sharp image have both loaded.
     */
    private Bitmap bitmap_category2;
    /**
     * Custom poster bitmap straight from Glide. It is passed to showPopupWindow and is null until
     * that load completes.
     */
    private Bitmap bitmap_category3;
    /**
     * Blurred standing-poster drawable. It is used as that poster's background and is also passed
     * to showPopupWindow.
     */
    private Drawable current;



    /**
     * Starts as an empty bean rather than null, so handlers that test for null still run before
     * the response arrives. onSuccess replaces it with the server data, which the click handlers
     * and gotosub then read.
     */
    private NewsVideoDetailBean newsTempDetailBean=new NewsVideoDetailBean();//当前的对象
    /**
     * Item id from the launch extras. It is sent with the detail, pv, praise and comment requests.
     */
    private String uuid;//主键id
    /**
     * Content type sent with the detail and praise requests. It defaults to "2" and the "type"
     * extra overrides it.
     */
    private String type="2";
    private List<CommentListBean> commentListHot=new ArrayList<>(); //热门评论
    private List<CommentListBean> commentListLast=new ArrayList<>(); //最新评论

    /**首页视频播放特殊标识**/
    private boolean isSurfaceToPaly=false;
    /**
     * Set from the launch extras. Together with a playing state, it makes finishMyActivity keep
     * the video alive and return -1.
     */
    private boolean fromlist=false;
    /**
     * onDestroy releases GSYVideoManager only while this is true. Navigating to another video or
     * live page clears it so the shared manager is not torn down for the page that was just
     * opened.
     */
    public boolean releaseAllVideos=true;
    /**
     * onPause pauses the player only while this is true. Opening SendCommentActivity clears it so
     * playback is not paused, and onResume sets it back to true.
     */
    private boolean isNeedCloseVideo=true;

    VideoLoadingView mVideoLoadingView;

    private String coverUrl = "";

    /**
     * Screen width taken when the activity is constructed. The two QR code sizes are fractions of
     * it.
     */
    private int root_layout_width = ScreenUtils.getScreenWidth();

    private boolean hidePaperShare = false;

    /**
     * Set when stand_poster is non-empty, and passed to showPopupWindow together with
     * isHavePoster1, which tracks landscape_poster.
     */
    private boolean isHavePoster2 = false;
    private boolean isHavePoster1 = false;

    public void showVideoLoading() {
        // The overlay is created lazily so it uses coverUrl, which getContentViewId has read from
        // the extras by then.
        if (mVideoLoadingView == null) {
            mVideoLoadingView = new VideoLoadingView(this, coverUrl);
        }
        // Guards against showing the same overlay twice when getVideoDetailInfo runs again from
        // the retry panel.
        if (!mVideoLoadingView.isShowing()) {
            mVideoLoadingView.show();
        }
    }

    public void dismissVideoLoading() {
        if (mVideoLoadingView != null && mVideoLoadingView.isShowing()) {
            mVideoLoadingView.dismiss();
            // Dropping the instance means the next showVideoLoading builds a new overlay instead
            // of reusing one that was dismissed.
            mVideoLoadingView = null;
        }
    }

    @Override
    protected int getContentViewId() {
        // The launching intent must carry extras, because getExtras is used without a null check
        // here. The fields read below feed init and every request.
        Bundle extras = getIntent().getExtras();
        uuid=extras.getString("uuid");
        type=extras.getString("type","2");
        coverUrl = extras.getString(COVER_URL, "");
        isSurfaceToPaly=extras.getBoolean("isSurfaceToPaly",false);
        fromlist=extras.getBoolean("fromlist",false);
        // Care mode picks a different layout. Both layouts must provide every id bound with
        // BindView and looked up in init.
        return App.isCareMode? R.layout.activity_video_detail_care :R.layout.activity_video_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Needed for onRefreshSubscribeColumn. The matching unregister is the last step of
        // onDestroy.
        EventBus.getDefault().register(this);
        // initImmersionBar turns off fitsSystemWindows, so the content starts under the status
        // bar. The back button and sl_layout are pushed down by its height so they are not
        // covered.
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) findViewById(R.id.iv_back).getLayoutParams();
        layoutParams1.topMargin = getStatusBarHeight(this);
        findViewById(R.id.iv_back).setLayoutParams(layoutParams1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.sl_layout).getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(this);
        findViewById(R.id.sl_layout).setLayoutParams(layoutParams);
        //隐藏小窗口
        hideAudioWindow();

        // Puts the audio controller in type 3 and releases it, so any article audio stops before
        // the video starts.
        NewsMediaController.getInstance().setPlayerType(3);
        NewsMediaController.getInstance().release();


        // setAutoFullWithSize lets the player pick the fullscreen orientation from the video size.
        mVideoPlayer.setShowFullAnimation(false);
        mVideoPlayer.setAutoFullWithSize(true);

        // Replaces the default fullscreen handler so the player enters fullscreen with both the
        // action bar and status bar flags set.
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });

        Bundle extras=getIntent().getExtras();
       // The deep-reading bean and its share button are only used when the isFromDeepReading extra
       // is true.
       if (extras!=null){
           isFromDeepReading=extras.getBoolean("isFromDeepReading",false);
           if (isFromDeepReading){
               mDeepReadingBean= (DeepReadingBean) extras.getSerializable("mDeepReadingBean");
               iv_deepreading_share.setVisibility(View.VISIBLE);
           }

       }

        // When a wifi change is reported while the player state equals 2, playback pauses and
        // NetworkConnectChangedActivity opens with request code 345. onActivityResult resumes or
        // keeps the pause depending on the result.
        mNetworkChangeListener = new NetworkConnectChangedReceiver(new WifiChangelistener() {
            @Override
            public void callback() {
                if (mVideoPlayer.getCurrentState()==2){
                    mVideoPlayer.getCurrentPlayer().onVideoPause();
                    readyGoForResult(NetworkConnectChangedActivity.class,345);
                }
            }

            @Override
            public void noNetWorkback() {

            }
        });
        // Listens for general connectivity, wifi on/off and wifi connection changes. Which of them
        // fire the callback is decided inside NetworkConnectChangedReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkChangeListener, filter);

        initAllIsLook();

        initMoreRecommend();

        //评论 hot start
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(linearLayoutManager);
        // One 1px divider instance is shared by both comment lists; init also adds it to
        // rv_comment_last.
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new).size(1)
                .build();
        rvCommentHot.addItemDecoration(divider);

        commenListAdaperHot = new CommenListAdaper(commentListHot);
        //解决闪动的问题
        RecyclerView.ItemAnimator animator = rvCommentHot.getItemAnimator();
        // With change animations off, notifyItemChanged from the like callbacks redraws the row in
        // place instead of cross-fading it, which is what made the rows flicker.
        if (animator != null && animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        // A like in the hot list reports the comment id, new state and count. Every row of the
        // latest list with the same comm_uuid gets the same values, with the count stored as a
        // string, and is refreshed. An empty id changes nothing.
        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String comid, int is_zan, int zan_num) {
                if (!TextUtils.isEmpty(comid)){
                    if (commentListLast!=null&&commentListLast.size()!=0) {
                        for (int i = 0; i < commentListLast.size(); i++) {
                            if (comid.equals(commentListLast.get(i).getComm_uuid())) {
                                commentListLast.get(i).setIs_zan(is_zan);
                                commentListLast.get(i).setZan(zan_num + "");

                                commenListAdaperLast.notifyItemChanged(i);
                            }
                        }
                    }
                }

            }
        });
        rvCommentHot.setAdapter(commenListAdaperHot);
        rvCommentHot.setFocusable(false);
        rvCommentHot.setNestedScrollingEnabled(false);
        // end

        // last start

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(linearLayoutManager1);
        rv_comment_last.addItemDecoration(divider);

        // Built over commentListLast, which the hot list's like callback searches by index.
        commenListAdaperLast = new CommenListAdaper(commentListLast);
        //解决闪动的问题
        RecyclerView.ItemAnimator animator1 = rv_comment_last.getItemAnimator();
        if (animator1 != null && animator1 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator1).setSupportsChangeAnimations(false);
        }

        // Mirror of the hot-list callback. A like in the latest list is copied into every hot row
        // with the same comm_uuid, and those rows are redrawn.
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String comid, int is_zan, int zan_num) {
                if (!TextUtils.isEmpty(comid)){

                    if (commentListHot!=null&&commentListHot.size()!=0) {
                        for (int i = 0; i < commentListHot.size(); i++) {
                            if (comid.equals(commentListHot.get(i).getComm_uuid())) {
                                commentListHot.get(i).setIs_zan(is_zan);
                                commentListHot.get(i).setZan(zan_num + "");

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
        // end
        if (isSurfaceToPaly) {
            // Surface handoff from the opening page. SwitchUtil restores the saved play state into
            // this player, the existing surface is attached and playback restarts. onSuccess then
            // skips setUp for this mode.
            SwitchUtil.clonePlayState(mVideoPlayer);
            mVideoPlayer.setSurfaceToPlay();
            mVideoPlayer.clickStartIconPritalor();
        }
        // Offline at start: a toast shows and the network-error panel appears with a retry tap.
        // The request below still runs, and its onSuccess hides the panel if it gets through.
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
        // The single detail request that fills the page. The retry panel calls it again.
        getVideoDetailInfo();

        /**
         * 接口访问PV
         */
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "article_detail","android", ""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    // Fire-and-forget page-view log on an io thread. The response is ignored, and
                    // errors are handled by BaseNoUIObserver without touching the UI.
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });

        // Care mode enlarges the summary text to size 22 and draws it in black.
        if(App.isCareMode){
            expand_text_view.setTextSize(22);
            expand_text_view.setTextColor(this.getResources().getColor(R.color.black));
        }
        //扩展全文的监听
        expand_text_view.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The separate close label is shown only while the summary is expanded, and it
                // hides again when the summary collapses.
                if (isExpanded){
                    tv_closetext.setVisibility(View.VISIBLE);
                }else {
                    tv_closetext.setVisibility(View.GONE);
                }
            }
        });
        tv_closetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Forwarding the tap to the expandable view toggles it, so the close label
                // collapses the summary the same way a tap on the text does.
                expand_text_view.onClick(v);
            }
        });
        //通知栏跳转至评论
        boolean isComment = getIntent().getBooleanExtra("isComment", false);
        // When opened with isComment, for example from a notification, the comment list opens on
        // top right away while this page keeps loading below it.
        if(isComment){
            Bundle bundle=new Bundle();
            bundle.putString("uuid",uuid);
            readyGo(CommentListActivity.class,bundle);
        }
    }

    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // Looks up the system status_bar_height dimension by name and returns its size in pixels.
        int resourceId = resources.getIdentifier("status_bar_height","dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }


    @Override
    protected void initImmersionBar() {
        // Dark status-bar icons over the page, with fitsSystemWindows off. init adds the
        // status-bar margins this makes necessary.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();


    }

    private void initMoreRecommend(){
        // A 6dp white vertical divider gives gaps between the horizontal recommendation cards.
        RecyclerView.ItemDecoration divider = new VerticalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.white).size(DensityUtils.dip2px(mContext, 6))
                .build();
        rv_more_recommend.addItemDecoration(divider);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mMoreRecommendListAdaper=new MoreRecommendVideoListAdaper(recommendListBeans);
        rv_more_recommend.setLayoutManager(linearLayoutManager);
        rv_more_recommend.setAdapter(mMoreRecommendListAdaper);
        rv_more_recommend.setFocusable(false);
        // Nested scrolling is off so the outer scroll view scrolls the whole page.
        // setFocusable(false) keeps the list from grabbing focus and scrolling the page to itself.
        rv_more_recommend.setNestedScrollingEnabled(false);

        // Before routing, all GSY playback and the SwitchUtil state are released and result 533 is
        // set. An unmatched type therefore still stops the video, opens nothing, and leaves this
        // page open.
        mMoreRecommendListAdaper.setOnItemClickListener((adapter, view, position) -> {

            GSYVideoManager.releaseAllVideos();
            GSYVideoManager.instance().setLastListener(null);
            SwitchUtil.release();
            setResult(533);
            Bundle bundle=new Bundle();
            NewsListInfoBean newsListInfoBean = recommendListBeans.get(position);
            // Type "1" opens NewsDetailActivity, "2" opens another video page with its first
            // cover, "4" opens GraphArticleDetailActivity, "6" opens LiveDetailActivity with type
            // "6", and "3" opens a special page chosen by special_type.
            if (newsListInfoBean.getType().equals("1")){
                bundle.putString("uuid",newsListInfoBean.getRow().getUuid());
                readyGo(NewsDetailActivity.class,bundle);
                finish();
            }else if (newsListInfoBean.getType().equals("2")){
                bundle.putString("uuid",newsListInfoBean.getRow().getUuid());
                if (newsListInfoBean.getRow().getCover_list()!=null&&newsListInfoBean.getRow().getCover_list().size()!=0){
                    bundle.putString("COVER_URL", newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailActivity.class,bundle);
                // The new video page takes over the player, so this page's onDestroy skips the
                // global release.
                releaseAllVideos=false;
                finish();
            }else if (newsListInfoBean.getType().equals("4")){
                bundle.putString("uuid",newsListInfoBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class,bundle);
                finish();
            }else if (newsListInfoBean.getType().equals("6")){
                bundle.putString("uuid",newsListInfoBean.getRow().getUuid());
                bundle.putString("type","6");
                if (newsListInfoBean.getRow().getCover_list()!=null&&newsListInfoBean.getRow().getCover_list().size()!=0){
                    bundle.putString("COVER_URL", newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(LiveDetailActivity.class,bundle);
                releaseAllVideos=false;
                finish();
            }else if (newsListInfoBean.getType().equals("3")){
                // special_type "3" goes to SpecialDetailThirdActivity. Any other value, null
                // included, goes to SpecialDetailActivity with special_type passed along.
                if ("3".equals(newsListInfoBean.getRow().getSpecial_type())) {
                    bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    bundle.putString("special_type", newsListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
                finish();
            }else if (newsListInfoBean.getType().equals("50")){
                // Types "50" and "101" open the ext_data article URL in WebShowActivity with a
                // shareable model. Unlike the other branches they do not finish this page, and
                // nothing opens without ext_data.
                if (newsListInfoBean.getRow().getExt_data()!=null){

                    ShareModel  mmShareModel=new ShareModel();
                    mmShareModel.setTitle(newsListInfoBean.getRow().getTitle());
                    mmShareModel.setDesc("来自北京东城");
                    mmShareModel.setUuid(""+newsListInfoBean.getRow().getUuid());
                    mmShareModel.setUrl(""+newsListInfoBean.getRow().getExt_data().getArticle_url());

                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel", mmShareModel);
                    bundle.putString("url",newsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }
            }else if (newsListInfoBean.getType().equals("101")){
                if (newsListInfoBean.getRow().getExt_data()!=null){

                    ShareModel  mmShareModel=new ShareModel();
                    mmShareModel.setTitle(newsListInfoBean.getRow().getTitle());
                    mmShareModel.setDesc("来自北京东城");
                    mmShareModel.setUuid(""+newsListInfoBean.getRow().getUuid());
                    mmShareModel.setUrl(""+newsListInfoBean.getRow().getExt_data().getArticle_url());

                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel", mmShareModel);
                    bundle.putString("url",newsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }
            }
            // Every tap is click-logged, including types that matched no branch.
            clickLogUuid(newsListInfoBean.getRow().getUuid());
        });
    }

    private void clickLogUuid(String uuid){
        // Concatenating with an empty string turns a null uuid into the text "null" rather than
        // failing.
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", ""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {
                    }
                });
    }

    /**
     * 获取视频详情
     */
    private void  getVideoDetailInfo(){
        // The cover overlay stays up until onSuccess or onFailure dismisses it.
        showVideoLoading();
        HttpManager.getInstance().createReq(ApiStore.class).getVideoDetailInfo(uuid,""+type)
                .compose(RxSchedulersHelper.<NewsVideoDetailBean>io_main())
                .subscribe(new BaseObserver<NewsVideoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Hands the subscription to the activity's addDisposable so it is tracked
                        // with the page's other requests.
                        VideoDetailActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 shows the data-error panel and hides the network-error one. Other
                        // codes leave the overlay as it is.
                        if (code==404){
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(NewsVideoDetailBean data, String msg) {
                        dismissVideoLoading();
                        // The overlay is hidden on every success, including a null body.
                        if (rl_nodata!=null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        // A null body leaves every section in its layout state and returns early.
                        if (data==null){
                            return;
                        }else {
                            newsTempDetailBean=data;

                            mShareModel.setUuid(newsTempDetailBean.getUuid());
                            // share_icon_type "1" shares the cover image; any other value uses
                            // share_icon.
                            if(TextUtils.equals("1",newsTempDetailBean.getShare_icon_type())){
                                mShareModel.setImage(newsTempDetailBean.getCover());

                            }else{
                                mShareModel.setImage(newsTempDetailBean.getShare_icon());
                            }

                            mShareModel.setDesc(""+newsTempDetailBean.getDesc());
                            mShareModel.setTitle(""+newsTempDetailBean.getTitle());
                            UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                            // A logged-in user is added as shareuser. For share_url S and user U
                            // this gives url S?shareuser=U, poster S?shareuser=U&share_type=3 and
                            // card S?shareuser=U&share_type=2.
                            if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {//加入分享ID
                                mShareModel.setUrl(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                                mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid() + "&share_type=3");
                                mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid() + "&share_type=2");
                            } else {
                                // Without a user id, the url is S, the poster S?&share_type=3 and
                                // the card S?share_type=2. An empty share_url still yields
                                // non-empty poster and card strings.
                                mShareModel.setUrl(""+newsTempDetailBean.getShare_url());
                                mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?&share_type=3");
                                mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?share_type=2");
                            }

                            mShareModel.setUuid(newsTempDetailBean.getUuid());
                            mShareModel.setCard_cover(newsTempDetailBean.getCard_cover());
                            mShareModel.setCard_desc(newsTempDetailBean.getDesc());
                            mShareModel.setPublishTime(newsTempDetailBean.getPublish_timestamp());
                            // Must follow the URL setup, because setShareLayoutData encodes
                            // poster_url, or url when that is empty, into the QR codes.
                            setShareLayoutData(newsTempDetailBean);

                            // Normal start: flow size, thumbnail and video URL come from ext_data,
                            // which must be non-null here. setUp is called with caching off and
                            // the title, then nowShowWifiDialog runs.
                            if (!isSurfaceToPaly){
                                mVideoPlayer.setMuchflow(""+data.getExt_data().getSize());
                                mVideoPlayer.setThumbUrl(data.getCover());
                                mVideoPlayer.setUp(data.getExt_data().getVideo_url(), false,data.getTitle());
                                mVideoPlayer.nowShowWifiDialog();
                            }else {
                                // Surface mode was already started in init; this calls the start
                                // action again now that the data has arrived.
                                mVideoPlayer.clickStartIconPritalor();
                            }

                            //判断当前是否点赞，
                            if ("1".equals(data.getIs_praise())){
                               // The like icon follows is_praise; only the exact string "1" counts
                               // as liked.
                               tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            }else {

                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                            }

                            // Counts replace the layout's text only when present. gotoZan later
                            // parses the like label as an integer.
                            if (!TextUtils.isEmpty(data.getZan_num())) {
                                tvZan.setText(data.getZan_num());
                            }

                            if (!TextUtils.isEmpty(data.getComment_num())) {
                                tvComment.setText(data.getComment_num());
                            }

                            mTvTitle.setText(data.getTitle());
                            expand_text_view.setText(data.getDesc());
                            // publish_timestamp is in seconds and is multiplied by 1000 for
                            // TimeUtil, so "60" becomes 60000 ms. If it is not a number, the raw
                            // publish_time is shown instead, after the same full-width spaces.
                            try {
                                mTvPersonInfo.setText(data.getHead_author() + "　　　"
                                        + TimeUtil.millis2String2(Long.parseLong(data.getPublish_timestamp()) * 1000));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mTvPersonInfo.setText(data.getHead_author() + "　　　"
                                        + data.getPublish_time());
                            }
                            //精彩专栏
                            if (data.getColumn_info()==null||data.getColumn_info().size()==0){
                                // The column card uses only the first entry of column_info. The
                                // ly_gotocolumn tap handler relies on this card being visible only
                                // when that entry exists.
                                ly_gotocolumn.setVisibility(View.GONE);
                            }else {
                                ly_gotocolumn.setVisibility(View.VISIBLE);
                                tv_popular_column_name.setText(""+data.getColumn_info().get(0).getColumn_name());

                                GlideImageLoader.loadImage(mContext,data.getColumn_info().get(0).getColimn_cover(),
                                        column_image_header,new RequestOptions().
                                                placeholder(R.mipmap.column_default_icon));
                                // is_subscribe "1" shows the subscribed style: grey text, no plus
                                // icon, unfollow background. Any other value shows the subscribe
                                // style.
                                if ("1".equals(data.getColumn_info().get(0).getIs_subscribe())){
                                    tv_issub.setText("已订阅");
                                    tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                                    if (iv_column_follow != null) {
                                        iv_column_follow.setVisibility(View.GONE);
                                    }
                                    if (ll_column_follow != null) {
                                        ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                                    }
                                }else {
                                    tv_issub.setText("订阅");
                                    tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                    if (iv_column_follow != null) {
                                        iv_column_follow.setVisibility(View.VISIBLE);
                                    }
                                    if (ll_column_follow != null) {
                                        ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                                    }
                                }
                            }
                            //广告栏
                            if (data.getAdvertisement_list()==null||data.getAdvertisement_list().size()==0){
                                rl_ad.setVisibility(View.GONE);
                            }else {
                                // The advert is shown only when its first entry has a row with a
                                // non-empty cover list; otherwise the container is hidden.
                                if (data.getAdvertisement_list().get(0).getRow()!=null&&
                                        data.getAdvertisement_list().get(0).getRow().getCover_list()!=null&&
                                        data.getAdvertisement_list().get(0).getRow().getCover_list().size()!=0){
                                    rl_ad.setVisibility(View.VISIBLE);
                                    GlideImageLoader.loadImage(mContext,""+data.getAdvertisement_list().get(0).getRow().getCover_list().get(0).getUrl(),
                                            iv_ad,true);
                                }else {
                                    rl_ad.setVisibility(View.GONE);
                                }
                            }
                            //全部看到
                            if (data.getBoutique_list()==null||data.getBoutique_list().size()==0){
                                rl_allislook.setVisibility(View.GONE);
                            }else {
                                rl_allislook.setVisibility(View.VISIBLE);
                                // addData appends to allIsLookNewsListBeans, the list the click
                                // handler reads by position.
                                mHomeNewslistAdapter.addData(data.getBoutique_list());
                            }
                            //更多推荐
                            if (data.getRecommend_list()==null||data.getRecommend_list().size()==0){
                                rl_more_recommend.setVisibility(View.GONE);
                            }else {
                                rl_more_recommend.setVisibility(View.VISIBLE);
                                // Appends to recommendListBeans, which the recommendation click
                                // handler indexes.
                                mMoreRecommendListAdaper.addData(data.getRecommend_list());
                            }

                            //评论
                            if (data.getComment_list()==null||data.getComment_list().getHot_comment()==null||data.getComment_list().getHot_comment().size()==0){
                                tvHotcomment.setVisibility(View.GONE);
                                rvCommentHot.setVisibility(View.GONE);
                            }else {
                                tvHotcomment.setVisibility(View.VISIBLE);
                                rvCommentHot.setVisibility(View.VISIBLE);
                                // Hot comments go straight into commentListHot through the
                                // adapter. The section header and list are hidden when there are
                                // none.
                                commenListAdaperHot.addData(data.getComment_list().getHot_comment());
                            }

                            if (data.getComment_list()==null||data.getComment_list().getLast_comment()==null
                                    ||data.getComment_list().getLast_comment().getData()==null
                                    ||data.getComment_list().getLast_comment().getData().size()==0){

                                // With no latest comments, the list shows an empty view inviting
                                // the user to write one, and both the header and the all-comments
                                // link are hidden.
                                showPritaLorEmpty(commenListAdaperLast);
                                mTvAllComments.setVisibility(View.GONE);
                                tv_lastcomment.setVisibility(View.GONE);
                            }else {
                                commenListAdaperLast.addData(data.getComment_list().getLast_comment().getData());

                                // The all-comments link appears only when at least three latest
                                // comments came back, and it shows the server total. For example,
                                // 3 shown and a total of 42 gives a link for 42 comments.
                                if (data.getComment_list().getLast_comment().getData().size()>=3){
                                    mTvAllComments.setVisibility(View.VISIBLE);
                                    mTvAllComments.setText("查看全部"+data.getComment_list().getLast_comment().getTotal()+"条评论>>");
                                }else {
                                    mTvAllComments.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissVideoLoading();
                        // Any failure shows the overlay without switching its panels, so whichever
                        // panel was last visible stays.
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
     * 初始化全部看到
     */
    private void initAllIsLook() {
        // Built over allIsLookNewsListBeans; onSuccess appends the boutique list to it.
        mHomeNewslistAdapter=new HomeNewslistAdapter(allIsLookNewsListBeans);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(mContext);
        // A 1px divider inset 15dp on both sides.
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new).marginResId(R.dimen.dp_15, R.dimen.dp_15).size(1)
                .build();
        rv_allislook.addItemDecoration(divider);
        rv_allislook.setLayoutManager(linearLayoutManager);
        rv_allislook.setAdapter(mHomeNewslistAdapter);
        rv_allislook.setFocusable(false);
        rv_allislook.setNestedScrollingEnabled(false);

        // Item types 1, 2, 3, 7, 9 and 11 to 15 are marked clicked and redrawn so the row shows as
        // read. Every item is then routed through onNewsClick, which finishes this page.
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Each marked type is cast to NewsListInfoBean. Types not listed skip the marking but
            // still reach onNewsClick.
            switch (allIsLookNewsListBeans.get(position).getItemType()) {
                case 1:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 7:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 9:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 11:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 12:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 13:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 14:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
                case 15:
                    ((NewsListInfoBean)allIsLookNewsListBeans.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);

                    break;
            }
            onNewsClick(allIsLookNewsListBeans.get(position));
        });
    }


    private void onNewsClick(MultiItemEntity multiItemEntity) {
        // Stops all GSY playback and releases SwitchUtil before any target opens, and sets result
        // 533 for the caller. Branches that open another video or live page clear releaseAllVideos
        // so onDestroy does not release again.
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.instance().setLastListener(null);
        SwitchUtil.release();
        setResult(533);
        final Bundle bundle = new Bundle();
        // Routes first on the adapter item type, then on the server type string inside most cases.
        // Any combination with no match opens nothing, but the page still finishes at the end.
        switch (multiItemEntity.getItemType()) {
            case 1: {
                NewsListInfoBean newsListInfoBeanhomeone = (NewsListInfoBean) multiItemEntity;
                // Item type 1 accepts the same type strings as the recommendation list: news,
                // video, gallery, live, special, and web types "50" and "101".
                if (newsListInfoBeanhomeone.getType().equals("1")) {
                    bundle.putString("uuid", newsListInfoBeanhomeone.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                }else if (newsListInfoBeanhomeone.getType().equals("2")){
                    bundle.putString("uuid", newsListInfoBeanhomeone.getRow().getUuid());
                    if (newsListInfoBeanhomeone.getRow().getCover_list()!=null&&newsListInfoBeanhomeone.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanhomeone.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanhomeone.getType().equals("4")){
                    bundle.putString("uuid", newsListInfoBeanhomeone.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class,bundle);
                }else if (newsListInfoBeanhomeone.getType().equals("6")){
                    bundle.putString("uuid", newsListInfoBeanhomeone.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBeanhomeone.getRow().getCover_list()!=null&&newsListInfoBeanhomeone.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanhomeone.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }
                else if (newsListInfoBeanhomeone.getType().equals("3")){
                    if("3".equals(newsListInfoBeanhomeone.getRow().getSpecial_type())){
                        bundle.putString("uuid", newsListInfoBeanhomeone.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);
                    }else {
                        bundle.putString("uuid", newsListInfoBeanhomeone.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBeanhomeone.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }

                }else if (newsListInfoBeanhomeone.getType().equals("50")){
                    if (newsListInfoBeanhomeone.getRow().getExt_data()!=null){

                        ShareModel  mShareModel=new ShareModel();
                        mShareModel.setTitle(newsListInfoBeanhomeone.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(""+newsListInfoBeanhomeone.getRow().getUuid());
                        mShareModel.setUrl(""+newsListInfoBeanhomeone.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url",newsListInfoBeanhomeone.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }else if (newsListInfoBeanhomeone.getType().equals("101")){
                    if (newsListInfoBeanhomeone.getRow().getExt_data()!=null){

                        ShareModel  mShareModel=new ShareModel();
                        mShareModel.setTitle(newsListInfoBeanhomeone.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(""+newsListInfoBeanhomeone.getRow().getUuid());
                        mShareModel.setUrl(""+newsListInfoBeanhomeone.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url",newsListInfoBeanhomeone.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }
                // Click-logs the row uuid whether or not a branch matched.
                clickLogUuid(newsListInfoBeanhomeone.getRow().getUuid());
                break;
            }
            // Item type 2 only opens video ("2") or live ("6") pages.
            case 2: {
                NewsListInfoBean newsListInfoBeanhometwo = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanhometwo.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBeanhometwo.getRow().getUuid());
                    if (newsListInfoBeanhometwo.getRow().getCover_list()!=null&&newsListInfoBeanhometwo.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanhometwo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanhometwo.getType().equals("6")){
                    bundle.putString("uuid", newsListInfoBeanhometwo.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBeanhometwo.getRow().getCover_list()!=null&&newsListInfoBeanhometwo.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanhometwo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }
                clickLogUuid(newsListInfoBeanhometwo.getRow().getUuid());
                break;
            }
            // Item type 3 is always a special, split by special_type "3" versus any other value.
            case 3: {
                NewsListInfoBean newsListInfoBeanSpecial = (NewsListInfoBean) multiItemEntity;
                if("3".equals(newsListInfoBeanSpecial.getRow().getSpecial_type())){
                    bundle.putString("uuid", newsListInfoBeanSpecial.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class,bundle);
                }else {
                    bundle.putString("uuid", newsListInfoBeanSpecial.getRow().getUuid());
                    bundle.putString("special_type", newsListInfoBeanSpecial.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class,bundle);
                }
                clickLogUuid(newsListInfoBeanSpecial.getRow().getUuid());
                break;
            }
            // Item type 6 handles only news ("1") and web ("101") strings.
            case 6: {
                NewsListInfoBean newsListInfoBeanLive = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanLive.getType().equals("1")) {
                    bundle.putString("uuid", newsListInfoBeanLive.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                }else if (newsListInfoBeanLive.getType().equals("101")){
                    if (newsListInfoBeanLive.getRow().getExt_data()!=null){

                        ShareModel mShareModel=new ShareModel();
                        mShareModel.setTitle(newsListInfoBeanLive.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(""+newsListInfoBeanLive.getRow().getUuid());
                        mShareModel.setUrl(""+newsListInfoBeanLive.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url",newsListInfoBeanLive.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }
                clickLogUuid(newsListInfoBeanLive.getRow().getUuid());
                break;
            }
            // Item types 7, 8 and 9 all open the ext_data URL in WebShowActivity when ext_data is
            // present. These three cases send no click log.
            case 7: {
                NewsListInfoBean newsListInfoBeanAd= (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanAd.getRow().getExt_data()!=null){

                    ShareModel mShareModel=new ShareModel();
                    mShareModel.setTitle(newsListInfoBeanAd.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(""+newsListInfoBeanAd.getRow().getUuid());
                    mShareModel.setUrl(""+newsListInfoBeanAd.getRow().getExt_data().getArticle_url());

                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url",newsListInfoBeanAd.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }
                break;
            }
            case 8: {
                NewsListInfoBean newsListInfoBeanAd= (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanAd.getRow().getExt_data()!=null){

                    ShareModel mShareModel=new ShareModel();
                    mShareModel.setTitle(newsListInfoBeanAd.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(""+newsListInfoBeanAd.getRow().getUuid());
                    mShareModel.setUrl(""+newsListInfoBeanAd.getRow().getExt_data().getArticle_url());

                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url",newsListInfoBeanAd.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }
                break;
            }
            case 9: {
                NewsListInfoBean newsListInfoBeanAd= (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanAd.getRow().getExt_data()!=null){

                    ShareModel mShareModel=new ShareModel();
                    mShareModel.setTitle(newsListInfoBeanAd.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(""+newsListInfoBeanAd.getRow().getUuid());
                    mShareModel.setUrl(""+newsListInfoBeanAd.getRow().getExt_data().getArticle_url());

                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel", mShareModel);
                    bundle.putString("url",newsListInfoBeanAd.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }
                break;
            }
            // Item type 10 always opens the gallery page, whatever the type string.
            case 10: {
                NewsListInfoBean newsListInfoBeanimage= (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", newsListInfoBeanimage.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class,bundle);
                clickLogUuid(newsListInfoBeanimage.getRow().getUuid());
                break;
            }
            // Item type 11 handles the full set of type strings, like item type 1.
            case 11: {
                NewsListInfoBean newsListInfoBeanhomeall= (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBeanhomeall.getType().equals("1")){
                    bundle.putString("uuid",newsListInfoBeanhomeall.getRow().getUuid());
                    readyGo(NewsDetailActivity.class,bundle);
                }else if (newsListInfoBeanhomeall.getType().equals("2")){
                    bundle.putString("uuid",newsListInfoBeanhomeall.getRow().getUuid());
                    if (newsListInfoBeanhomeall.getRow().getCover_list()!=null&&newsListInfoBeanhomeall.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanhomeall.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanhomeall.getType().equals("4")){
                    bundle.putString("uuid",newsListInfoBeanhomeall.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class,bundle);
                }else if (newsListInfoBeanhomeall.getType().equals("6")){
                    bundle.putString("uuid",newsListInfoBeanhomeall.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBeanhomeall.getRow().getCover_list()!=null&&newsListInfoBeanhomeall.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanhomeall.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanhomeall.getType().equals("3")){
                    if("3".equals(newsListInfoBeanhomeall.getRow().getSpecial_type())){
                        bundle.putString("uuid", newsListInfoBeanhomeall.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);
                    }else {
                        bundle.putString("uuid", newsListInfoBeanhomeall.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBeanhomeall.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }
                }else if (newsListInfoBeanhomeall.getType().equals("50")){
                    if (newsListInfoBeanhomeall.getRow().getExt_data()!=null){

                        ShareModel  mShareModel2=new ShareModel();
                        mShareModel2.setTitle(newsListInfoBeanhomeall.getRow().getTitle());
                        mShareModel2.setDesc("来自北京东城");
                        mShareModel2.setUuid(""+newsListInfoBeanhomeall.getRow().getUuid());
                        mShareModel2.setUrl(""+newsListInfoBeanhomeall.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel2);
                        bundle.putString("url",newsListInfoBeanhomeall.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }else if (newsListInfoBeanhomeall.getType().equals("101")){
                    if (newsListInfoBeanhomeall.getRow().getExt_data()!=null){

                       ShareModel  mShareModel2=new ShareModel();
                        mShareModel2.setTitle(newsListInfoBeanhomeall.getRow().getTitle());
                        mShareModel2.setDesc("来自北京东城");
                        mShareModel2.setUuid(""+newsListInfoBeanhomeall.getRow().getUuid());
                        mShareModel2.setUrl(""+newsListInfoBeanhomeall.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel2);
                        bundle.putString("url",newsListInfoBeanhomeall.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }
                clickLogUuid(newsListInfoBeanhomeall.getRow().getUuid());
                break;
            }
            // Item type 12 is video or live only, the same as item type 2.
            case 12: {
                NewsListInfoBean newsListInfoBeanVideo = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanVideo.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBeanVideo.getRow().getUuid());
                    if (newsListInfoBeanVideo.getRow().getCover_list()!=null&&newsListInfoBeanVideo.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanVideo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanVideo.getType().equals("6")){
                    bundle.putString("uuid", newsListInfoBeanVideo.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBeanVideo.getRow().getCover_list()!=null&&newsListInfoBeanVideo.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanVideo.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }
                clickLogUuid(newsListInfoBeanVideo.getRow().getUuid());
                break;
            }
            // Item type 13 handles the full set again, like item type 11.
            case 13: {
                NewsListInfoBean newsListInfoBeanMore= (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBeanMore.getType().equals("1")){
                    bundle.putString("uuid",newsListInfoBeanMore.getRow().getUuid());
                    readyGo(NewsDetailActivity.class,bundle);
                }else if (newsListInfoBeanMore.getType().equals("2")){
                    bundle.putString("uuid",newsListInfoBeanMore.getRow().getUuid());
                    if (newsListInfoBeanMore.getRow().getCover_list()!=null&&newsListInfoBeanMore.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanMore.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanMore.getType().equals("4")){
                    bundle.putString("uuid",newsListInfoBeanMore.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class,bundle);
                }else if (newsListInfoBeanMore.getType().equals("6")){
                    bundle.putString("uuid",newsListInfoBeanMore.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBeanMore.getRow().getCover_list()!=null&&newsListInfoBeanMore.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanMore.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanMore.getType().equals("3")){
                    if("3".equals(newsListInfoBeanMore.getRow().getSpecial_type())){
                        bundle.putString("uuid", newsListInfoBeanMore.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);
                    }else {
                        bundle.putString("uuid", newsListInfoBeanMore.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBeanMore.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }
                }else if (newsListInfoBeanMore.getType().equals("50")){
                    if (newsListInfoBeanMore.getRow().getExt_data()!=null){

                        ShareModel  mShareModel2=new ShareModel();
                        mShareModel2.setTitle(newsListInfoBeanMore.getRow().getTitle());
                        mShareModel2.setDesc("来自北京东城");
                        mShareModel2.setUuid(""+newsListInfoBeanMore.getRow().getUuid());
                        mShareModel2.setUrl(""+newsListInfoBeanMore.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel2);
                        bundle.putString("url",newsListInfoBeanMore.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }else if (newsListInfoBeanMore.getType().equals("101")){
                    if (newsListInfoBeanMore.getRow().getExt_data()!=null){

                        ShareModel  mShareModel2=new ShareModel();
                        mShareModel2.setTitle(newsListInfoBeanMore.getRow().getTitle());
                        mShareModel2.setDesc("来自北京东城");
                        mShareModel2.setUuid(""+newsListInfoBeanMore.getRow().getUuid());
                        mShareModel2.setUrl(""+newsListInfoBeanMore.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel2);
                        bundle.putString("url",newsListInfoBeanMore.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }
                clickLogUuid(newsListInfoBeanMore.getRow().getUuid());
                break;
            }
            // Item type 14 opens a web page only for type "50" with ext_data, but click-logs every
            // tap.
            case 14: {
                NewsListInfoBean newsListInfoBeanWeb= (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanWeb.getType().equals("50")){
                    if (newsListInfoBeanWeb.getRow().getExt_data()!=null){

                        ShareModel mShareModel=new ShareModel();
                        mShareModel.setTitle(newsListInfoBeanWeb.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(""+newsListInfoBeanWeb.getRow().getUuid());
                        mShareModel.setUrl(""+newsListInfoBeanWeb.getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url",newsListInfoBeanWeb.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }
                clickLogUuid(newsListInfoBeanWeb.getRow().getUuid());
                break;
            }
            // Item type 15 is video or live only.
            case 15: {
                NewsListInfoBean newsListInfoBeanVideo2 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBeanVideo2.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBeanVideo2.getRow().getUuid());
                    if (newsListInfoBeanVideo2.getRow().getCover_list()!=null&&newsListInfoBeanVideo2.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanVideo2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }else if (newsListInfoBeanVideo2.getType().equals("6")){
                    bundle.putString("uuid", newsListInfoBeanVideo2.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBeanVideo2.getRow().getCover_list()!=null&&newsListInfoBeanVideo2.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL", newsListInfoBeanVideo2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                    releaseAllVideos=false;
                }
                clickLogUuid(newsListInfoBeanVideo2.getRow().getUuid());
                break;
            }
            // Item types 24 and 25 open the audio page with the first cover, if any.
            case 24:
            case 25: {
                //音频
                NewsListInfoBean newsListInfoBeanAudio = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", newsListInfoBeanAudio.getRow().getUuid());
                if (newsListInfoBeanAudio.getRow().getCover_list()!=null&&newsListInfoBeanAudio.getRow().getCover_list().size()!=0){
                    bundle.putString("COVER_URL", newsListInfoBeanAudio.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class,bundle);
                clickLogUuid(newsListInfoBeanAudio.getRow().getUuid());
                break;
            }
        }
        // Runs after every branch, so any tap in this list closes the page even when nothing was
        // opened.
        finish();

    }

    protected void showPritaLorEmpty(BaseQuickAdapter baseQuickAdapter){
        // Built fresh each time it is called and set as the adapter's empty view.
        View view = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        view.findViewById(R.id.tv_gotocomment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the video from being paused in onPause while the comment editor is on top;
                // onResume resets the flag.
                isNeedCloseVideo=false;
                Bundle bundle=new Bundle();
                bundle.putString("uuid",uuid);
                readyGo(SendCommentActivity.class,bundle);
            }
        });
        baseQuickAdapter.setEmptyView(view);
        BaseTextView baseTextView=view.findViewById(R.id.tv_gotocomment);
        // The "silent" skin value from preferences switches the prompt text to a darker colour.
        // The default is "default".
        if ("silent".equals(SPUtils.getString("is_new_Skin","default"))){
            baseTextView.setTextColor(getResources().getColor(R.color.color_333));
        }
    }

    /**
     * ButterKnife routes taps on every listed id to this method. An id added to the layout also
     * has to be listed here to get a handler.
     */
    @OnClick({R.id.iv_deepreading_share,R.id.iv_share_wechat, R.id.ly_gotocolumn,R.id.iv_share_wechat_circle, R.id.iv_share_qq, R.id.tv_all_comments,R.id.iv_ad, R.id.iv_share_sina
            , R.id.iv_back, R.id.iv_nodata_left, R.id.tv_comment, R.id.tv_issub, R.id.tv_share, R.id.tv_zan, R.id.tv_write_comment})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_ad://广告点击
                // Guarded at each level, so a tap before the data arrives, or on an advert without
                // ext_data, does nothing.
                if (newsTempDetailBean!=null&&newsTempDetailBean.getAdvertisement_list()!=null&&
                        newsTempDetailBean.getAdvertisement_list().size()!=0) {
                    if (newsTempDetailBean.getAdvertisement_list().get(0).getRow() != null &&
                            newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data() != null) {

                        Bundle bundle = new Bundle();

                        ShareModel  mShareModel = new ShareModel();
                        mShareModel.setTitle(newsTempDetailBean.getAdvertisement_list().get(0).getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getUuid());
                        mShareModel.setUrl("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }

                }
                break;
            case R.id.iv_back:
                // Goes through finishMyActivity, which may only leave fullscreen instead of
                // closing.
                finishMyActivity();
                break;
            case R.id.iv_deepreading_share://深度阅读的分享
                // Opens the deep-reading share page only when a bean was passed in.
                if (mDeepReadingBean!=null){
                    Bundle mBundle=new Bundle();
                    mBundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class,mBundle);
                }

                break;
            case R.id.tv_all_comments://评论区查看所有的评论
                Bundle mmm1 = new Bundle();
                mmm1.putString("uuid", uuid);
                readyGo(CommentListActivity.class, mmm1);
                break;
            case R.id.iv_nodata_left:
                finishMyActivity();
                break;
            case R.id.iv_share_wechat:
                // Stops with a toast if the app for SHARE_MEDIA.WEIXIN is missing. It then
                // replaces the share model's url with the bare share_url and its image with the
                // cover, so this share has no shareuser parameter.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(VideoDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) return;
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                // An empty share URL stops the share. Missing title or desc are filled with
                // defaults inside isShareContentCompleted.
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_share_wechat_circle:
                // The moments share checks the install state of the same WEIXIN client before
                // sharing to WEIXIN_CIRCLE.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(VideoDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) return;
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.iv_share_qq:
                // After the install check and field refresh, the QQ share asks for
                // external-storage write permission. The share runs only in the grant callback.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(VideoDetailActivity.this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }

                if (newsTempDetailBean == null) return;
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                // permissionUtil is built on first use and kept until onDestroy clears it.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean isGranted, boolean isSetting) {
                                if (isGranted) {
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
            case R.id.iv_share_sina:
                // The SINA share follows the same steps as the WEIXIN one: install check, field
                // refresh, completeness check, then share.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(VideoDetailActivity.this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showToast("尚未安装微博,安装后可分享");
                    return;
                }

                if (newsTempDetailBean == null) return;
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.SINA);
                break;
            case R.id.ly_gotocolumn://精彩专栏
                // Reads the first column entry without a check; the card is visible only when
                // onSuccess found one. A column with one fixed name opens
                // AllPopularColumnActivity, any other opens NewAllPopularColumnActivity.
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle mmm = new Bundle();
                    mmm.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, mmm);
                } else {
                    Bundle mmm = new Bundle();
                    mmm.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, mmm);
                }
                break;
            case R.id.tv_comment:
                // The comment count label opens the full comment list for this uuid.
                Bundle mm=new Bundle();
                mm.putString("uuid",uuid);
                readyGo(CommentListActivity.class,mm);
                break;
            case R.id.tv_issub://专栏订阅
                gotosub();
                break;
            case R.id.tv_share:
                // Needs the detail bean, then write permission. On grant it logs a share event and
                // shows the popup with the share model, the custom poster, the blurred background
                // and the two poster flags, whichever have loaded by then.
                if (newsTempDetailBean != null) {
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限",
                            PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean isGranted, boolean isSetting) {
                                    if (isGranted) {
                                HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "share", "article_detail","android", ""+uuid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response data, String msg) {
                                            }
                                        });
                                mShareHelper.showPopupWindow(mContext, mShareModel,bitmap_category3,current, hidePaperShare,isHavePoster1,isHavePoster2);
                            } else {
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }
                break;
            case R.id.tv_write_comment:
                // As with the empty-view prompt, keeps the video from being paused while the
                // editor is shown.
                isNeedCloseVideo=false;
                Bundle bundle=new Bundle();
                bundle.putString("uuid",uuid);
                readyGo(SendCommentActivity.class,bundle);
                break;
            case R.id.tv_zan:
                if (newsTempDetailBean == null) return;
                // A second like is refused locally when is_praise is "1", so only one praise
                // request is sent per load.
                if ("1".equals(newsTempDetailBean.getIs_praise())){
                    ToastUtils.showToast("您已经点过赞了！");
                    return;
                }
                gotoZan();
                break;
        }


    }



    //初始化动态权限
    private void initPermissionUtil() {
        // The text provider is set globally on PermissionUtil before the builder runs, and it
        // reads strings through the application context.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(VideoDetailActivity.this)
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
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Built lazily by initPermissionUtil and released with removeListener in onDestroy.
     */
    PermissionUtil permissionUtil;

    /**
     * Supplies permission dialog texts from string resources, looked up on each call.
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


    private void finishMyActivity(){
        //处理竖屏
        if (GSYVideoManager.backFromWindowFull(VideoDetailActivity.this)) {
            // When the player was in fullscreen, backFromWindowFull leaves it and returns true;
            // the page then stays open.
            return;
        }
        // Both flags are cleared and the play state saved first, so the opening page can take the
        // video over.
        releaseAllVideos=false;
        isNeedCloseVideo=false;
        SwitchUtil.savePlayState(mVideoPlayer);
        // Coming from a list with the video playing returns -1 and keeps playback, so onPause does
        // not pause it and onDestroy does not release it.
        if (fromlist&&mVideoPlayer.getCurrentState()==GSYVideoView.CURRENT_STATE_PLAYING){
            setResult(-1);
        }else {
            // Otherwise both flags are set back so the video pauses and is released, and result
            // 533 is returned.
            releaseAllVideos=true;
            isNeedCloseVideo=true;
            setResult(533);
        }
        // Detaches the player's child views before finishing.
        mVideoPlayer.removeAllViews();
        finish();
    }


    private void share(final SHARE_MEDIA platform) {
        UMImage umImage = null;
        // Uses the model's image URL as the thumbnail, or the launcher icon when it is empty.
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            umImage = new UMImage(mContext, mShareModel.getImage());//网络
        } else {
            umImage = new UMImage(mContext, R.mipmap.ic_launcher_icon);
        }
        // The share is a web link built from the model's url, title and description;
        // mShareListener receives the outcome.
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());//标题
        web.setThumb(umImage);  //缩略图
        web.setDescription(mShareModel.getDesc());//描述
        new ShareAction(VideoDetailActivity.this)
                .setPlatform(platform)
                .setCallback(mShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * Every end state dismisses the loading dialog; only onError adds a toast.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            dismissLoading();
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            dismissLoading();
        }
    };

    //判断是否完整的分享实体类
    private boolean isShareContentCompleted() {
        // A null model fails at once.
        if (mShareModel == null) {
            return false;
        }
        // Empty desc and title are filled with fixed defaults before the checks, so after this an
        // empty url is what makes the method return false.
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
     * 订阅/取消订阅专栏
     */
    private void gotosub() {
        // Without the stored islogined flag, the user is sent to the password login page and
        // nothing is requested.
        if (SPUtils.getBoolean("islogined",false)==false){
           showToast("请先登录！");
          readyGo(PwdLoginActivity.class);
        }else {
            // The direction follows the first column's is_subscribe. Anything but "1" subscribes
            // with action "1"; "1" unsubscribes with action "2".
            if (!"1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())){
                showLoading();
                HttpManager.getInstance().createReq(ApiStore.class).subscribe(""+newsTempDetailBean.getColumn_info().get(0).getColumn_id(),"1")
                        .compose(RxSchedulersHelper.<Response>io_main())
                        .subscribe(new BaseObserver<Response>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                VideoDetailActivity.this.addDisposable(d);
                            }

                            @Override
                            public void onSuccess(Response data, String msg) {
                                showToast(""+msg);
                                // Marks the entry as checked. The is_subscribe that decides the
                                // next tap is updated by onRefreshSubscribeColumn when it gets the
                                // event posted below.
                                newsTempDetailBean.getColumn_info().get(0).setChecked(true);
                                tv_issub.setText("已订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.color_666666));
                                if (iv_column_follow!=null) {
                                    iv_column_follow.setVisibility(View.GONE);
                                }
                                if (ll_column_follow!=null) {
                                    ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                                }
                                // Two events go out: IsSubScribeEvent with "1" and
                                // RefreshSubscribeColumnEvent with "1". This page also receives
                                // the second one.
                                EventBus.getDefault().post(new IsSubScribeEvent("1", newsTempDetailBean.getColumn_info().get(0).getColumn_id()));
                                EventBus.getDefault().post(new RefreshSubscribeColumnEvent(newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "1"));//通知我的专栏
                            }

                            @Override
                            public void onFailure(ApiException e) {
                                // Failure only hides the loading dialog, so the button keeps its
                                // previous look.
                                dismissLoading();
                            }

                            @Override
                            public void onComplete() {
                                dismissLoading();
                            }
                        });
            }else {
                showLoading();
                // Unsubscribe request, with action "2" for the column id.
                HttpManager.getInstance().createReq(ApiStore.class).subscribe(""+newsTempDetailBean.getColumn_info().get(0).getColumn_id(),"2")
                        .compose(RxSchedulersHelper.<Response>io_main())
                        .subscribe(new BaseObserver<Response>() {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                VideoDetailActivity.this.addDisposable(d);
                            }

                            @Override
                            public void onSuccess(Response data, String msg) {
                                showToast(""+msg);
                                newsTempDetailBean.getColumn_info().get(0).setChecked(false);
                                tv_issub.setText("订阅");
                                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.white));
                                if (iv_column_follow!=null) {
                                    iv_column_follow.setVisibility(View.VISIBLE);
                                }
                                if (ll_column_follow!=null) {
                                    ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                                }

                                EventBus.getDefault().post(new IsSubScribeEvent("2", newsTempDetailBean.getColumn_info().get(0).getColumn_id()));
                                // The IsSubScribeEvent carries "2" while the refresh event carries
                                // "0". onRefreshSubscribeColumn treats any value other than "1" as
                                // unsubscribed.
                                EventBus.getDefault().post(new RefreshSubscribeColumnEvent(newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "0"));//通知我的专栏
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
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so platform share callbacks reach mShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request 345 is the network dialog opened from the wifi callback. RESULT_OK resumes
        // playback, and a result of 345 keeps the video paused.
        if (requestCode==345&&resultCode==RESULT_OK){
            mVideoPlayer.getCurrentPlayer().onVideoResume();
        }
        if (requestCode==345&&resultCode==345){
            mVideoPlayer.getCurrentPlayer().onVideoPause();
        }

    }

    /**
     * 文章点赞
     */
    private void gotoZan(){
        // The loading dialog is dismissed in onComplete or onFailure.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class).detailPraise(type,uuid )
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        VideoDetailActivity.this.addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response data, String msg) {
                        try {
                            // The liked state and icon are set before the count is parsed, so they
                            // stay even if parsing fails.
                            newsTempDetailBean.setIs_praise("1");
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                            // Increments the visible count, so "12" becomes "13". A non-numeric
                            // label, such as the layout default, throws, and the catch leaves the
                            // count as it is.
                            int zan = Integer.parseInt(tvZan.getText().toString().trim()) + 1;
                            tvZan.setText("" + zan);
                        }catch (Exception r){
                            r.printStackTrace();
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
        // The back key uses the same path as the back button: leave fullscreen first, otherwise
        // save state and finish.
        finishMyActivity();
    }


    @Override
    protected void onPause() {
        // Sets the static exit flag on every pause and pauses the player unless a comment page was
        // opened.
        videoDetailExit=true;
        if (isNeedCloseVideo) {
            mVideoPlayer.getCurrentPlayer().onVideoPause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Hides the floating audio window and marks it as not displayed.
        setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);

        // Because the type is set to 2 just before, the check depends only on isPlaying; a playing
        // audio item is paused, and the type is then set back to 3.
        NewsMediaController.getInstance().setPlayerType(2);
        if (NewsMediaController.getInstance().getPlayerType() == 2&&NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().pause();
        }
        NewsMediaController.getInstance().setPlayerType(3);
        // Re-arms pausing in onPause after a return from the comment editor.
        isNeedCloseVideo=true;
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the permission helper's listener so it no longer refers to this activity.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
        // Tears down the shared player only when no navigation path handed the video on.
        if (releaseAllVideos) {
            GSYVideoManager.instance().setLastListener(null);
            GSYVideoManager.releaseAllVideos();
            SwitchUtil.release();
        }

        // A receiver that was never registered makes unregisterReceiver throw
        // IllegalArgumentException. That message is ignored, and any other message is thrown
        // again.
        try{
            if (mNetworkChangeListener != null){
                unregisterReceiver(mNetworkChangeListener);
            }
        }catch(IllegalArgumentException e){
            if (!e.getMessage().contains("Receiver not registered")){
                throw e;
            }
        }
        // Stops onRefreshSubscribeColumn deliveries after the page is gone.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Static flag that any class can read. onPause sets it to true, and the setter is how other
     * code resets it.
     */
    public static boolean isVideoDetailExit() {
        return videoDetailExit;
    }

    public static void setVideoDetailExit(boolean videoDetailExit) {
        VideoDetailActivity.videoDetailExit = videoDetailExit;
    }

    /**
     * Static, so its value is shared by all instances of this page and outlives them.
     */
    private static boolean videoDetailExit;//是否已经退出

    /**
     * 设置纸质版三款内容及二维码
     *
     * @param mNewsDetailBean
     */
    private void setShareLayoutData(NewsVideoDetailBean mNewsDetailBean) {
        // Builds three share posters off-screen from the detail: landscape, standing and custom.
        // publish_timestamp is parsed here, and the time labels stay empty when it is not numeric
        // seconds.
        if (mNewsDetailBean != null) {
            // Landscape poster layout: title, time labels, column name and a QR code, later drawn
            // to a bitmap for the share popup.
            final View currentView = LayoutInflater.from(this).inflate(R.layout.view_detail_share_landscape_poster, null);
            final TextView tv_column_paper_name1 = currentView.findViewById(R.id.tv_column_paper_name);
            final ImageView iv_column_paper_img1 = currentView.findViewById(R.id.iv_column_paper_img);
            final ImageView iv_column_qrcode1 = currentView.findViewById(R.id.iv_column_qrcode1);
            final TextView tv_time_hour = currentView.findViewById(R.id.tv_time_hour);
            final TextView tv_time_ymd = currentView.findViewById(R.id.tv_time_ymd);
            final TextView tv_column_name = currentView.findViewById(R.id.tv_column_name);
            final TextView tv_time_column_ymd = currentView.findViewById(R.id.tv_time_column_ymd);
            final TextView tv_time_column_hour = currentView.findViewById(R.id.tv_time_column_hour);



            // Standing poster layout with its own title, date labels, QR code and a background
            // view for the blurred image.
            final View currentView2 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_stand_poster, null);
            final TextView tv_column_paper_name = currentView2.findViewById(R.id.tv_column_paper_name);
            final ImageView iv_column_paper_img = currentView2.findViewById(R.id.iv_column_paper_img);
            final ImageView iv_column_qrcode = currentView2.findViewById(R.id.iv_column_qrcode1);
            final TextView tv_time_year = currentView2.findViewById(R.id.tv_time_year);
            final TextView tv_time_day = currentView2.findViewById(R.id.tv_time_day);
            final TextView tv_time_hour2 = currentView2.findViewById(R.id.tv_time_hour);
            final View rl_background = currentView2.findViewById(R.id.rl_background);

            // Custom poster layout, which shows only the loaded custom image.
            final View currentView3 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_custom_poster, null);
            final ImageView iv_img=currentView3.findViewById(R.id.iv_img3);

            //加粗文字
            TextViewUtils.boldText(tv_time_hour);
            // Bolding is applied once to the off-screen views before they are filled.
            TextViewUtils.boldText(tv_time_ymd);
            TextViewUtils.boldText(tv_time_year);
            TextViewUtils.boldBigText(tv_time_day);
            TextViewUtils.boldText(tv_column_paper_name1);


            tv_column_paper_name1.setText(mNewsDetailBean.getTitle());
            // Each label multiplies the seconds timestamp by 1000. Because all four sit in one
            // try, a failure leaves the remaining labels empty.
            try {
                tv_time_hour.setText(TimeUtil.millis2HourAmOrPm(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                tv_time_ymd.setText(TimeUtil.millis2YMD(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                tv_time_column_ymd.setText(TimeUtil.millis2StringYMD(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                tv_time_column_hour.setText(TimeUtil.millis2Hour(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Only the first column's name is shown, and it stays empty when there is no column.
            if (mNewsDetailBean.getColumn_info() != null && mNewsDetailBean.getColumn_info().size() > 0) {
                tv_column_name.setText(mNewsDetailBean.getColumn_info().get(0).getColumn_name());
            }


            // The QR codes point at the poster URL built in onSuccess, falling back to the plain
            // share URL when it is empty.
            String target_url="";
            if(!TextUtils.isEmpty(mShareModel.getPoster_url())){
                target_url=mShareModel.getPoster_url();
            }else {
                target_url=mShareModel.getUrl();
            }


            // The landscape QR side is 24% of the screen width; for 1080 pixels that is 259.2, cut
            // to 259.
            int qr_code_width = (int) (root_layout_width * 0.24F);
            iv_column_qrcode1.getLayoutParams().height = qr_code_width;
            iv_column_qrcode1.getLayoutParams().width = qr_code_width;
            //生成二维码
            Bitmap logoBm = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash);
            // The code is drawn at that size with the splash icon as its centre logo.
            iv_column_qrcode1.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(target_url, qr_code_width, logoBm));

            // The landscape poster counts as available when its URL is non-empty, before any image
            // has loaded.
            if (!TextUtils.isEmpty(mNewsDetailBean.getLandscape_poster())) {//横向海报
                iv_column_paper_img1.setVisibility(View.VISIBLE);
                isHavePoster1 = true;
                // The listener stores the work for ShareHelper, which later calls it with a poster
                // card view. The image loads only then.
                mShareHelper.setOnPoster1ResourceReadyListener(new ShareHelper.OnPoster1ResourceReadyListener() {
                    @Override
                    public void onSetPoster1(CardImageView iv_paper_1) {
                        // The default image is shown first, so the card has content while the load
                        // runs or if it fails.
                        iv_paper_1.getImageView().setImageResource(R.mipmap.img_poster_default);

                        // Non-GIF URLs load as a Drawable. GIF URLs take the bitmap branch below
                        // so they yield a still frame.
                        if (!mNewsDetailBean.getLandscape_poster().endsWith(".gif")) {
                            //使用Glide加载异步请求图片

                            Glide.with(mContext).load(mNewsDetailBean.getLandscape_poster())
                                    .apply(new RequestOptions().timeout(10000))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource,Transition<? super Drawable> transition) {
                                            // The cast assumes Glide returns a BitmapDrawable for
                                            // a non-GIF image.
                                            BitmapDrawable bd = (BitmapDrawable) resource;
                                            iv_column_paper_img1.setImageBitmap(bd.getBitmap());
                                            // The inflated view was never attached, so it is laid
                                            // out at screen size before it can be drawn.
                                            layoutView(currentView);

                                            NestedScrollView share_create_scroll_ly = currentView.findViewById(R.id.share_create_scroll_ly);
                                            // Captures the laid-out scroll content, shows it on
                                            // the card at 200dp height and hands the bitmap to
                                            // ShareHelper.
                                            bitmap_category1 = getBitmapByView1(share_create_scroll_ly);
                                            iv_paper_1.getImageView().setImageBitmap(bitmap_category1);
                                            //图片适配
                                            imageScale(bitmap_category1, iv_paper_1, DensityUtils.dip2px(mContext, 200));
                                            //设置bitmap
                                            mShareHelper.setPoster1Img(bitmap_category1);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            iv_paper_1.getImageView().setImageResource(R.mipmap.img_poster_default);
                                        }
                                    });
                        } else {
                            //设置imageView的宽度
                            ViewGroup.LayoutParams layoutParams = iv_column_paper_img1.getLayoutParams();
                            // The poster image is made 600dp wide before the GIF frame is loaded
                            // into it.
                            layoutParams.width = TextViewUtils.dp2px(600);
                            iv_column_paper_img1.setLayoutParams(layoutParams);
                            Glide.with(mContext).asBitmap().load(mNewsDetailBean.getLandscape_poster())
                                    .apply(new RequestOptions().timeout(10000))
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            iv_paper_1.getImageView().setImageResource(R.mipmap.img_poster_default);
                                            // Returning false lets Glide also set the bitmap into
                                            // the image view passed to into.
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            iv_column_paper_img1.setImageBitmap(resource);
                                            layoutView(currentView);
                                            NestedScrollView share_create_scroll_ly = currentView.findViewById(R.id.share_create_scroll_ly);
                                            bitmap_category1 = getBitmapByView1(share_create_scroll_ly);
                                            iv_paper_1.getImageView().setImageBitmap(bitmap_category1);
                                            //图片适配
                                            imageScale(bitmap_category1, iv_paper_1, DensityUtils.dip2px(mContext, 200));
                                            //设置bitmap
                                            mShareHelper.setPoster1Img(bitmap_category1);
                                            return false;
                                        }
                                    }).into(iv_column_paper_img1);
                        }
                    }
                });


            } else {
                iv_column_paper_img1.setVisibility(View.GONE);
            }

            // The standing poster is handled only when its URL is non-empty.
            if (!TextUtils.isEmpty(mNewsDetailBean.getStand_poster())) {//竖向海报
                isHavePoster2 = true;
                tv_column_paper_name.setText(mNewsDetailBean.getTitle());
                try {
                    tv_time_year.setText(TimeUtil.millis2YM(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                    tv_time_day.setText(TimeUtil.millis2Day(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                    tv_time_hour2.setText(TimeUtil.millis2Hour(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The standing QR side is 17% of the screen width; for 1080 pixels that is 183.6,
                // cut to 183.
                int qr_code_width2 = (int) (root_layout_width * 0.17F);
                iv_column_qrcode.getLayoutParams().height = qr_code_width2;
                iv_column_qrcode.getLayoutParams().width = qr_code_width2;
                //生成二维码
                Bitmap logoBm2 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash);
                iv_column_qrcode.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(target_url, qr_code_width2, logoBm2));


                // As with the landscape poster, the loads run only when ShareHelper calls back
                // with a card view.
                mShareHelper.setOnPoster2ResourceReadyListener(new ShareHelper.OnPoster2ResourceReadyListener() {
                    @Override
                    public void onSetPoster2(CardImageView iv_paper_2) {
                        iv_paper_2.getImageView().setImageResource(R.mipmap.img_poster_default);
                        // The blurred copy of the standing poster is loaded first and becomes the
                        // layout background.
                        Glide.with(VideoDetailActivity.this)
                                .load(mNewsDetailBean.getStand_poster())
                                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(VideoDetailActivity.this)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                        // Kept in current, which tv_share passes to
                                        // showPopupWindow.
                                        current = resource.getCurrent();
                                        rl_background.setBackground(resource.getCurrent());
                                        if (!TextUtils.isEmpty(mNewsDetailBean.getStand_poster())) {
                                            iv_column_paper_img.setVisibility(View.VISIBLE);
                                            //使用Glide加载异步请求图片
                                            Glide.with(mContext).load(mNewsDetailBean.getStand_poster())
                                                    .apply(new RequestOptions().timeout(10000))
                                                    .into(new SimpleTarget<Drawable>() {
                                                        @Override
                                                        public void onResourceReady(Drawable resource2,
                                                                                    Transition<? super Drawable> transition) {
                                                            // The sharp image loads second, and the capture runs
                                                            // only after it arrives, so the bitmap includes both
                                                            // layers.
                                                            BitmapDrawable bd2 = (BitmapDrawable) resource2;
                                                            iv_column_paper_img.setImageBitmap(bd2.getBitmap());
                                                            layoutView(currentView2);
                                                            NestedScrollView share_create_scroll_ly = currentView2.findViewById(R.id.share_create_scroll_ly);
                                                            // Captured, shown at 200dp height and handed to
                                                            // ShareHelper as poster 2.
                                                            bitmap_category2 = getBitmapByView1(share_create_scroll_ly);
                                                            iv_paper_2.getImageView().setImageBitmap(bitmap_category2);
                                                            imageScale(bitmap_category2, iv_paper_2, DensityUtils.dip2px(mContext, 200));
                                                            mShareHelper.setPoster2Img(bitmap_category2);

                                                        }

                                                        @Override
                                                        public void onLoadFailed(Drawable errorDrawable) {
                                                            iv_paper_2.getImageView().setImageResource(R.mipmap.img_poster_default);
                                                            super.onLoadFailed(errorDrawable);
                                                        }
                                                    });

                                        } else {
                                            iv_column_paper_img.setVisibility(View.GONE);
                                        }

                                    }
                                });
                    }
                });

            }

            // The custom poster loads right away rather than through a ShareHelper callback.
            if (!TextUtils.isEmpty(mNewsDetailBean.getCustom_poster())) {
                iv_img.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .asBitmap()
                            .load(mNewsDetailBean.getCustom_poster())
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                    // Loaded as a bitmap, so a GIF gives its first frame.
                                    iv_img.setImageBitmap(resource);
                                    // Stored for tv_share, which passes it to showPopupWindow.
                                    bitmap_category3=resource;
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    iv_img.setImageResource(R.mipmap.img_poster_default);
                                }
                            });


            }else {
                iv_img.setVisibility(View.GONE);
            }

        }
    }

    private void layoutView(View currentView) {
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the full display size in pixels as the off-screen layout size.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Gives the view bounds first, then measures it at exactly the screen size and lays it out
        // at the measured size, so the children get real sizes before drawing.
        currentView.layout(0, 0, width, height);
        currentView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        currentView.layout(0, 0, currentView.getMeasuredWidth(), currentView.getMeasuredHeight());
    }


    /**
     * 获取scrollview截图
     */
    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        // The height is the sum of the scroll view's children, so content below the screen edge is
        // included.
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        // RGB_565 uses two bytes per pixel and drops transparency.
        final Canvas canvas = new Canvas(bitmap);
        // Draws the whole scroll view, children included, into the bitmap.
        scrollView.draw(canvas);
        return bitmap;
    }


    /**
     * 图片适配
     * @param bitmap
     */
    public void imageScale(Bitmap bitmap,final CardImageView iv_poster,final int target_height){
        //比例情况
        float percent=(float) bitmap.getWidth()/bitmap.getHeight();
        // Keeps the aspect ratio at a fixed height. A 1080 by 1920 bitmap gives a ratio of 0.5625,
        // so a 600-pixel target height yields a width of 337.5, stored as 337.
        float width=target_height*percent;
        // The poster view must sit in a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams para= (RelativeLayout.LayoutParams) iv_poster.getLayoutParams();
        para.width= (int) width;
        para.height=target_height;
        iv_poster.setLayoutParams(para);
        ViewTreeObserver vto = iv_poster.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first layout pass.
                    iv_poster.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final Handler handler=new Handler(Looper.getMainLooper());
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }, 1000);
                }
            });
        }
    }


    /**
     * 动态订阅列表
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSubscribeColumn(RefreshSubscribeColumnEvent event) {
        // Keeps the column button in step with subscription changes of this page's column, from any
        // page, including this page's own gotosub. Anything but "1" counts as unsubscribed.
        if (event != null && newsTempDetailBean != null && newsTempDetailBean.getColumn_info() != null && newsTempDetailBean.getColumn_info().size() != 0
                && event.getColumn_id().equals(newsTempDetailBean.getColumn_info().get(0).getColumn_id())) {
            if ("1".equals(event.getIs_subscribe())) {
                tv_issub.setText("已订阅");
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                if (iv_column_follow != null) {
                    iv_column_follow.setVisibility(View.GONE);
                }
                if (ll_column_follow != null) {
                    ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                }
            } else {
                tv_issub.setText("订阅");
                tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                if (iv_column_follow != null) {
                    iv_column_follow.setVisibility(View.VISIBLE);
                }
                if (ll_column_follow != null) {
                    ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                }
            }
            if (newsTempDetailBean.getColumn_info() != null && newsTempDetailBean.getColumn_info().size() != 0) {
                // Stores the new value so gotosub's next tap goes the other way.
                newsTempDetailBean.getColumn_info().get(0).setIs_subscribe(event.getIs_subscribe());
            }
        }
    }
}
