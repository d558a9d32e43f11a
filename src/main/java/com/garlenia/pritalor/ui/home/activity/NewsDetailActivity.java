/*
 * Shows one news article chosen by the "uuid" launch extra. init sets up the WebView, the list
 * adapters and a network receiver, then calls getNewsDetailInfo once. Its onSuccess fills the
 * header, the HTML body, the vote, ad, drawing, recommendation and comment sections, and prepares
 * share links and offscreen share posters. Later taps read the shared newsTempDetailBean and
 * mShareModel that this callback sets, so the adapters must exist before the request is made.
 * Every tap goes through one onClick switch (praise, comment, subscribe, vote, share, audio). The
 * static helpers route any list item to its detail screen by item type and row type, style praise
 * or candle icons, and detect repeat subscriptions for other screens.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.speech.NewsDetailMediaController;
import com.garlenia.pritalor.ui.home.adapter.MoreRecommendListAdaper;
import com.garlenia.pritalor.ui.home.adapter.NewsDetailAllLookListAdapter;
import com.garlenia.pritalor.ui.home.adapter.VoteListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListNewAdaper;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.utils.MJavascriptInterface;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.WebViewUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.KmAnimationDrawable;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import de.hdodenhof.circleimageview.CircleImageView;
import java.util.ArrayList;
import java.util.List;
import net.arvin.permissionhelper.PermissionUtil;
import static android.util.TypedValue.COMPLEX_UNIT_SP;
import android.content.Context;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import io.reactivex.disposables.Disposable;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.PopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.norrovan.library.utils.MyLogger;
import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.bean.HtmlVideoinfo;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserExtraInfo;
import com.garlenia.pritalor.myinterface.KmAnimListener;
import com.garlenia.pritalor.myinterface.WifiChangelistener;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.utils.MyHtmlUtils;
import com.garlenia.pritalor.utils.TextViewUtils;
import com.garlenia.pritalor.widget.TextRatingBar;
import com.gyf.immersionbar.ImmersionBar;
import com.weavey.utils.UiUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import io.reactivex.schedulers.Schedulers;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import android.annotation.SuppressLint;
import android.Manifest;
import butterknife.OnClick;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.myinterface.RepeatClicklistener;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.umeng.socialize.UMShareAPI;
import android.content.Intent;
import android.view.Window;
import androidx.appcompat.app.AlertDialog;
import com.garlenia.pritalor.audio.event.RefreshSubscribeColumnEvent;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.OptionListBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.utils.ClickSubscribe;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.util.concurrent.TimeUnit;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.functions.Action1;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.garlenia.pritalor.audio.bean.ReporterNewsListBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.utils.ListUtil;
import com.garlenia.pritalor.base.BaseFragment;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.utils.GlideBlurTransformation;
import com.garlenia.pritalor.utils.QRCodeUtil;
import com.garlenia.pritalor.widget.CardImageView;
import android.os.Looper;
import android.view.ViewTreeObserver;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新闻详情
 */
/**
 * 新闻详情页
 */
@SuppressLint("CheckResult")
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bundle key for a channel id. The static onNewsClick writes the same "channel_id" literal
     * when it is given a non-empty channel id.
     */
    public static final String CHANNEL_ID = "channel_id";

    /**
     * Self reference handed to MJavascriptInterface so scripts in the article page can call back
     * into this activity, for example to report audio state through setH5AudioState.
     */
    NewsDetailActivity mActivity = this;

    @BindView(R.id.tv_news_detail_title)
    TextView               mTvTitle;
    @BindView(R.id.column_image_header)
    CircleImageView        column_image_header;
    @BindView(R.id.tv_person_info)
    TextView               mTvPersonInfo;
    @BindView(R.id.tv_person_info_bottom)
    TextView               mTvPersonInfoBottom;
    @BindView(R.id.tv_zan)
    TextView               tvZan;
    @BindView(R.id.tv_comment)
    TextView               tvComment;
    @BindView(R.id.tv_share)
    TextView               tvShare;
    @BindView(R.id.web_view)
    WebView                mWebView;
    @BindView(R.id.ly_desc)
    LinearLayout           lyDesc;
    @BindView(R.id.tv_desc)
    TextView               mTvDesc;
    @BindView(R.id.tv_time)
    TextView               tvTime;
    @BindView(R.id.rv_comment)
    RecyclerView           rvCommentHot;
    @BindView(R.id.rv_comment_last)
    RecyclerView           rv_comment_last;
    @BindView(R.id.tv_all_comments)
    TextView               mTvAllComments;
    @BindView(R.id.rv_more_recommend)
    RecyclerView           rv_more_recommend;
    @BindView(R.id.rl_root_vote)
    RelativeLayout         rl_root_vote;
    @BindView(R.id.tv_voteinfo)
    TextView               tv_voteinfo;
    @BindView(R.id.tv_voteall)
    TextView               tv_voteall;
    @BindView(R.id.tv_nomore_notice)
    TextView               tv_nomore_notice;
    @BindView(R.id.rv_vote)
    RecyclerView           rv_vote;
    @BindView(R.id.cv_draw)
    CardView               cv_draw;
    @BindView(R.id.ly_draw)
    LinearLayout           ly_draw;
    @BindView(R.id.iv_draw)
    ImageView              iv_draw;
    @BindView(R.id.tv_draw_title)
    TextView               tv_draw_title;
    @BindView(R.id.tv_draw_desc)
    TextView               tv_draw_desc;
    @BindView(R.id.iv_ad)
    ImageView              iv_ad;
    @BindView(R.id.rl_ad)
    RelativeLayout         rl_ad;
    @BindView(R.id.tv_hotcomment)
    TextView               tvHotcomment;
    @BindView(R.id.tv_lastcomment)
    TextView               tv_lastcomment;
    @BindView(R.id.include_onead_silences)
    BaseTextView                                adoneSilences;
    @BindView(R.id.rl_root_newvote)
    RelativeLayout         rl_root_newvote;
    @BindView(R.id.rv_newvote)
    RecyclerView           rv_newvote;
    @BindView(R.id.voteInfo)
    TextView               voteInfo;
    @BindView(R.id.rl_allislook)
    RelativeLayout         rl_allislook;
    @BindView(R.id.rv_allislook)
    RecyclerView           rv_allislook;
    @BindView(R.id.rl_more_recommend)
    RelativeLayout         rl_more_recommend;
    @BindView(R.id.rl_nodata)
    RelativeLayout         rl_nodata;
    @BindView(R.id.ll_column_follow)
    LinearLayout ll_column_follow;
    @BindView(R.id.iv_column_follow)
    ImageView    iv_column_follow;
    @BindView(R.id.tv_issub)
    TextView     tv_issub;
    //右侧语音图标
    @BindView(R.id.iv_right_audio_ear)
    ImageView    iv_right_audio_ear;
    @BindView(R.id.iv_right_audio)
    ImageView    ivAudio;

    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    @BindView(R.id.iv_share_wechat)
    ImageView iv_share_wechat;
    @BindView(R.id.iv_share_wechat_circle)
    ImageView iv_share_wechat_circle;
    @BindView(R.id.iv_share_qq)
    ImageView iv_share_qq;
    @BindView(R.id.iv_share_sina)
    ImageView iv_share_sina;
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.audio_relative)
    RelativeLayout  audio_relative;
    @BindView(R.id.seek_bar)
    SeekBar         seek_bar;
    @BindView(R.id.skin_layout)
    RelativeLayout  skin_layout;
    @BindView(R.id.time_start)
    Chronometer     time_start;
    @BindView(R.id.time_end)
    Chronometer     time_end;
    @BindView(R.id.image_audio)
    ImageView       image_audio;
    @BindView(R.id.tv_popular_column_name)
    TextView        tv_popular_column_name;
    @BindView(R.id.time_one)
    TextView        time_one;
    @BindView(R.id.time_one_five)
    TextView        time_one_five;
    @BindView(R.id.time_two)
    TextView        time_two;
    @BindView(R.id.time_one_hour)
    TextView        time_one_hour;
    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;
    /**
     * Built lazily by initPermissionUtil on the first share or QQ tap that needs storage
     * permission. It stays null until then, which is why both call sites check for null before
     * using it.
     */
    PermissionUtil permissionUtil;
    /**
     * Read from the launch extras in init. When true, the deep-reading share icon is shown and
     * mDeepReadingBean is replaced by the serialized bean passed in. Otherwise the empty default
     * bean is kept.
     */
    private boolean isFromDeepReading = false;
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    /**
     * The all-look adapter is built on this list, so addData in onSuccess fills this same list.
     * The item click handler can therefore index it by adapter position to find the tapped entry.
     */
    private List<MultiItemEntity> allIsLookNewsListBeans= new ArrayList<>();
    /**
     * Backing list of the more-recommend adapter, filled through addData in onSuccess. The
     * recommend click listener reads the tapped bean from it by position.
     */
    private List<NewsListInfoBean> recommendListBeans= new ArrayList<>();
    /**
     * Starts empty and is given to both vote adapters. onSuccess then points it at the server's
     * question list, whose beans are appended to the chosen adapter. Vote submission and the local
     * result update therefore act on the same bean objects that the list rows draw and check.
     */
    private List<VoteListBean> voteListBeans= new ArrayList<>();
    /**
     * Backing list of the hot-comment adapter. The latest-comment like callback searches it by
     * comment uuid to mirror a like into the hot section.
     */
    private List<CommentListBean> commentListHot= new ArrayList<>();
    /**
     * Backing list of the latest-comment adapter. The hot-comment like callback searches it by
     * comment uuid, so one comment shown in both sections keeps one like state.
     */
    private List<CommentListBean> commentListLast= new ArrayList<>();
    private CommenListAdaper commenListAdaperHot;
    private CommenListAdaper commenListAdaperLast;
    private MoreRecommendListAdaper mMoreRecommendListAdaper;
    /**
     * Share payload filled in onSuccess with share links tagged with the logged-in user. The
     * WeChat, Moments, Weibo and QQ buttons later overwrite its url, title, desc and image with
     * the untagged detail values before sharing.
     */
    private ShareModel mShareModel                    = new ShareModel();
    private ShareHelper mShareHelper                   = new ShareHelper();
    /**
     * Starts as an empty bean so that click handlers that only test for null pass harmlessly
     * before the detail arrives. onSuccess replaces it with the loaded detail, and every later
     * handler reads from it.
     */
    private NewsDetailBean newsTempDetailBean=new NewsDetailBean();
    private VoteListAdaper mVoteListAdaper;
    private VoteListNewAdaper mVoteListNewAdaper;
    private NetworkConnectChangedReceiver mNetworkChangeListener;
    private NewsDetailAllLookListAdapter mHomeNewslistAdapter;
    /**
     * Article id, read from the launch extras in getContentViewId before init runs. It keys the
     * detail, praise, pv and click requests and is passed on to the comment screens.
     */
    private String uuid;
    /**
     * Raw article HTML kept after the first load, so changeTextSize can rebuild the page at a new
     * zoom without fetching the detail again.
     */
    private String mHtmlContent;
    private MJavascriptInterface mJs;
    /**
     * Screen width taken when the activity object is built. The poster QR codes are sized as
     * fractions of it: 24% for the landscape poster and 17% for the stand poster.
     */
    private int root_layout_width = ScreenUtils.getScreenWidth();
    /**
     * Always false in this class. It is passed unchanged to ShareHelper.showPopupWindow with the
     * poster flags.
     */
    private boolean hidePaperShare = false;
    /**
     * Set in setShareLayoutData when the detail carries a stand poster URL. It tells the share
     * popup that a second poster card can be offered.
     */
    private boolean isHavePoster2 = false;
    /**
     * Set in setShareLayoutData when the detail carries a landscape poster URL. It tells the share
     * popup that the first poster card can be offered.
     */
    private boolean isHavePoster1 = false;
    /**
     * Holds the bitmaps for the three poster styles. The landscape (1) and stand (2) bitmaps are
     * drawn from offscreen poster views and handed to ShareHelper through setPoster1Img and
     * setPoster2Img. The custom one (3) is the loaded image itself and is passed straight to
     * showPopupWindow.
     */
    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    private Bitmap bitmap_category3;
    /**
     * Current text size step, from 0 to 3. It is restored from SP_text_size_rating and saved on
     * each change. Step 1 is the default and maps to 100% WebView zoom.
     */
    private int           mTextRating;
    /**
     * Blurred stand-poster drawable, captured when poster 2's background loads. It is passed to
     * the share popup as the backdrop and is null until that load finishes.
     */
    private Drawable current;
    /**
     * Created lazily in requestFocus from the application context and reused by the focus listener
     * to give focus back.
     */
    private AudioManager audioManager;
    private KmAnimationDrawable audioRightAnimDrawable;
    private boolean isFocusChangePause;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            int what = message.what;
        }
    };
    private String TAG = "WlMusic";
    private int position = 0;
    /**
     * Set from page script through setH5AudioState. When true, onResume calls the page's
     * playAudio() function so audio inside the article restarts after the screen returns.
     */
    private boolean isH5AudioPlaying = false;
    boolean isPlay = false;
    /**
     * Share callback. It closes any loading indicator on result, error or cancel, and only an
     * error shows a toast.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA media) {
            dismissLoading();
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable e) {
            dismissLoading();
            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA media) {
            dismissLoading();
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
        }
    };
    private String audio_url = "";
    // 失去音频焦点时暂停播放并放弃焦点
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                pause();
                if (image_audio != null) {
                    image_audio.setImageResource(R.mipmap.audio_start);
                }
                audioManager.abandonAudioFocus(afChangeListener);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        NewsDetailMediaController.getInstance().pause();
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    protected int getContentViewId() {
        uuid = getIntent().getExtras().getString("uuid");
        if (App.isCareMode) {
            return R.layout.activity_newsdetail_care;
        } else {
            return R.layout.activity_newsdetail;
        }

    }

    public String getUuid() {
        // Gives collaborators such as page script bridges the article id taken from the launch
        // extras.
        return uuid;
    }

    /**
     * Configures the X5 WebView: JavaScript on, wide viewport with overview mode so the page fits
     * the screen width, zoom off, and no cache. It is called from init and again from
     * changeTextSize, and each call installs fresh client objects.
     */
    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }
        settings.getUserAgentString();
        // JavaScript is required for the imagelistener bridge, for the image click hook that
        // WebViewUtils injects after each load, and for the playAudio() call made in onResume.
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);      //设置是否显示缩放button
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        // LOAD_NO_CACHE makes every load of the article fetch its remote resources again instead
        // of reusing cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Care mode fixes the zoom at 140%. onSuccess skips initTextSetting in care mode, so this
        // value is not replaced later.
        if (App.isCareMode) {
            mWebView.getSettings().setTextZoom(140);
        }
        mWebView.setClickable(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true cancels every navigation the page starts. Links tapped inside the
                // article body therefore never replace the loaded content.
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Runs after every load, including the reloads from changeTextSize. This keeps
                // image taps wired to the imagelistener bridge after the page is rebuilt.
                WebViewUtils.addImageClickListener(webView);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Cancelling refuses any resource whose certificate check fails, instead of
                // loading it.
                sslErrorHandler.cancel();
            }

            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                // Returning true reports page console messages as handled.
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // Hides the first-load indicator once the page reports 100 percent progress. The
                // 404, failure and completion paths of the detail request also hide it, so it
                // clears even when no HTML is loaded.
                if (i == 100) {
                    dismissFristLoading();
                }
                super.onProgressChanged(webView, i);
            }
        });
    }

    protected void showPritaLorEmpty(BaseQuickAdapter adapter) {
        // Installs the empty view used when the article has no latest comments. Its button opens
        // SendCommentActivity for this uuid. The silent skin darkens the button text, and care
        // mode enlarges both texts to bold 19sp with its own icon.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        emptyView.findViewById(R.id.tv_gotocomment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
            }
        });
        adapter.setEmptyView(emptyView);
        BaseTextView tv_empty_text = (BaseTextView) emptyView.findViewById(R.id.tv_empty_text);
        BaseTextView tv_gotocomment = (BaseTextView) emptyView.findViewById(R.id.tv_gotocomment);
        ImageView iv_empty_image = (ImageView) emptyView.findViewById(R.id.iv_empty_image);
        // Skin choice is stored under "is_new_Skin", with "default" when unset. Only "silent"
        // changes this view.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_gotocomment.setTextColor(getResources().getColor(R.color.color_333));
        }
        if (App.isCareMode) {
            tv_empty_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_empty_text.setTextSize(COMPLEX_UNIT_SP, 19);
            tv_gotocomment.setTextSize(COMPLEX_UNIT_SP, 19);
            tv_gotocomment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv_empty_image.setImageResource(R.mipmap.comment_icon_care);
        }
    }


    /**
     * Converts text to full-width forms. A space becomes U+3000, and every char below 0x7F is
     * shifted up by 65248 (0xFEE0). For example, 'A' (65) becomes 65313, the full-width 'Ａ'.
     * Characters at or above 0x7F are left as they are.
     */
    public String ToSBC(String input) {
        char c[] = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] < '\177') {
                c[i] = (char) (c[i] + 65248);

            }
        }
        return new String(c);
    }


    /**
     * Fetches the article detail and fills the whole page from it on the main thread. The
     * first-load indicator shown here is hidden on 404, on failure, on completion, or when the
     * page reaches 100 percent.
     */
    private void getNewsDetailInfo() {
        showFristLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsDetailInfo(uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Hands the subscription to the base activity's addDisposable so it is
                        // tracked with the activity's other requests.
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // Only 404 is handled here: loading is hidden and the no-data layout is
                        // shown. Other codes are left to the base observer.
                        switch (code) {
                            case 404:
                                dismissFristLoading();
                                rl_nodata.setVisibility(View.VISIBLE);
                                break;
                        }

                    }

                    @Override
                    public void onSuccess(NewsDetailBean newsDetailBean, String msg) {
                        // A null body leaves every section at its layout default; onComplete still
                        // hides the loading indicator.
                        if (null == newsDetailBean) {
                            return;
                        }
                        newsTempDetailBean = newsDetailBean;
                        // The audio icon is shown only after a detail arrives, so the audio tap
                        // can rely on newsTempDetailBean holding real data.
                        iv_right_audio_ear.setVisibility(View.VISIBLE);
                        mShareModel.setUuid(newsTempDetailBean.getUuid());
                        mShareModel.setImage(newsTempDetailBean.getCover());
                        mShareModel.setDesc(newsTempDetailBean.getDesc() + "");
                        mShareModel.setTitle(newsTempDetailBean.getTitle() + "");
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        // Links are tagged with the logged-in user. For share_url "S" and user "U"
                        // this gives S?shareuser=U, poster S?shareuser=U&share_type=3 and card
                        // S?shareuser=U&share_type=2. Without a user id the poster link becomes
                        // S?&share_type=3 and the card link S?share_type=2.
                        if (null != userInfoBean && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                            mShareModel.setUrl(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                            mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid() + "&share_type=3");
                            mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?shareuser=" + userInfoBean.getUser_uuid() + "&share_type=2");
                        } else {
                            mShareModel.setUrl(newsTempDetailBean.getShare_url() + "");
                            mShareModel.setPoster_url(newsTempDetailBean.getShare_url() + "?&share_type=3");
                            mShareModel.setCard_url(newsTempDetailBean.getShare_url() + "?share_type=2");
                        }
                        mShareModel.setUuid(newsTempDetailBean.getUuid());
                        mShareModel.setCard_cover(newsTempDetailBean.getCard_cover());
                        mShareModel.setCard_desc(newsTempDetailBean.getDesc());
                        mShareModel.setPublishTime(newsTempDetailBean.getPublish_timestamp());
                        // Poster views are built after the share links above are set, because the
                        // poster QR codes encode mShareModel's poster link, or its plain link when
                        // that is empty.
                        setShareLayoutData(newsTempDetailBean);
                        // The praise icon depends on is_praise "1", care mode and the silent skin.
                        // The same choice is repeated in gotoZan after a successful praise.
                        if ("1".equals(newsDetailBean.getIs_praise())) {
                            String skinStr = SPUtils.getString("is_new_Skin", "default");
                            if (!App.isCareMode) {
                                if ("silent".equals(skinStr)) {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_silences, 0, 0, 0);
                                } else {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                                }
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);
                            }
                        } else {
                            if (!App.isCareMode) {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_care, 0, 0, 0);
                            }
                        }
                        // Counts are replaced only when the server sends a non-empty string.
                        // Otherwise the layout default stays, and gotoZan later parses whatever
                        // text is shown.
                        if (!TextUtils.isEmpty(newsDetailBean.getZan_num())) {
                            tvZan.setText(newsDetailBean.getZan_num());
                            tvZan.setContentDescription("点赞" + newsDetailBean.getZan_num() + "按钮");
                        }
                        if (!TextUtils.isEmpty(newsDetailBean.getComment_num())) {
                            tvComment.setText(newsDetailBean.getComment_num());
                            tvComment.setContentDescription("评论" + newsDetailBean.getComment_num() + "按钮");
                        }
                        mTvTitle.setText(newsDetailBean.getTitle());
                        mTvTitle.setContentDescription(newsDetailBean.getTitle() + " 标题");
                        try {
                            // publish_timestamp is in seconds, so it is multiplied by 1000 to get
                            // milliseconds. A null or non-numeric value throws, and the raw
                            // publish_time string is shown instead.
                            tvTime.setText(TimeUtil.millis2String2(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                        } catch (Exception e) {
                            e.printStackTrace();
                            tvTime.setText(newsDetailBean.getPublish_time());
                        }
                        mTvPersonInfo.setText(newsDetailBean.getHead_author());
                        if (!TextUtils.isEmpty(newsDetailBean.getBottom_author())) {
                            mTvPersonInfoBottom.setText(newsDetailBean.getBottom_author());
                            mTvPersonInfoBottom.setVisibility(View.VISIBLE);
                        } else {
                            mTvPersonInfoBottom.setText("");
                            mTvPersonInfoBottom.setVisibility(View.GONE);
                        }

                        if (!TextUtils.isEmpty(newsDetailBean.getDesc())) {
                            lyDesc.setVisibility(View.VISIBLE);
                            mTvDesc.setText(newsDetailBean.getDesc());
                        } else {
                            lyDesc.setVisibility(View.GONE);
                            mTvDesc.setText("");
                        }

                        // Only the first column entry is used, for the name, the cover, and the
                        // subscribe button state. The ly_gotocolumn and tv_issub handlers read the
                        // same first entry.
                        if (null != newsDetailBean.getColumn_info() && newsDetailBean.getColumn_info().size() != 0) {
                            ly_gotocolumn.setVisibility(View.VISIBLE);
                            tv_popular_column_name.setText("" + newsDetailBean.getColumn_info().get(0).getColumn_name());
                            if (column_image_header != null) {
                                // Missing or empty column covers fall back to the default column
                                // icon, so the round header never keeps a stale image.
                                if (newsDetailBean.getColumn_info().get(0).getColimn_cover() != null && !TextUtils.isEmpty(newsDetailBean.getColumn_info().get(0).getColimn_cover())) {
                                    Glide.with((Context) mContext).load(newsDetailBean.getColumn_info().get(0).getColimn_cover()).into(column_image_header);
                                } else {
                                    column_image_header.setImageResource(R.mipmap.column_default_icon);
                                }
                            }
                            // is_subscribe "1" styles the button as already subscribed and hides
                            // the follow icon. Any other value shows the subscribe style. gotosub
                            // reads the same field to decide which request to send.
                            if ("1".equals(newsDetailBean.getColumn_info().get(0).getIs_subscribe())) {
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
                        } else {
                            //隐藏
                            ly_gotocolumn.setVisibility(View.GONE);
                        }
                        //活动、绘画
                        if (null != newsDetailBean.getDraw() && newsDetailBean.getDraw().size() != 0) {
                            //显示绘画信息
                            ly_draw.setVisibility(View.VISIBLE);
                            // Only the first drawing entry is shown. The cv_draw tap opens the URL
                            // of that same first entry.
                            tv_draw_title.setText("" + newsDetailBean.getDraw().get(0).getTitle());
                            tv_draw_desc.setText("" + newsDetailBean.getDraw().get(0).getIntroduce());
                            GlideImageLoader.loadImage(mContext, "" + newsDetailBean.getDraw().get(0).getCover(), iv_draw, new RequestOptions().placeholder(R.mipmap.defult_big));
                        } else {
                            ly_draw.setVisibility(View.GONE);
                        }

                        // The vote block needs a ballot with at least one question. Its style
                        // picks which of the two vote layouts and adapters is used.
                        if (null != newsDetailBean.getBallot_info() && newsDetailBean.getBallot_info().getQuestion_list() != null && newsDetailBean.getBallot_info().getQuestion_list().size() != 0) {


                            // Style "1" uses rl_root_newvote with VoteListNewAdaper and a
                            // three-state submit button. Style "2" uses rl_root_vote with
                            // VoteListAdaper. Any other style changes neither layout.
                            if ("1".equals(newsDetailBean.getBallot_info().getStyle())) {
                                boolean isunvote = false;
                                voteListBeans = newsDetailBean.getBallot_info().getQuestion_list();
                                rl_root_newvote.setVisibility(View.VISIBLE);
                                rl_root_vote.setVisibility(View.GONE);
                                boolean isOver = ("1".equals(newsDetailBean.getBallot_info().getIs_end()));
                                // Scans every option of every question for is_ballot "1", meaning
                                // the user already voted. The break leaves only the inner loop,
                                // which is enough because the flag only has to become true once.
                                for (int i = 0; i < newsDetailBean.getBallot_info().getQuestion_list().size(); i++) {
                                    if (newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list() != null && newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list().size() != 0) {
                                        for (int j = 0; j < newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list().size(); j++) {
                                            if ("1".equals(newsDetailBean.getBallot_info().getQuestion_list().get(i).getOption_list().get(j).getIs_ballot())) {
                                                isunvote = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                // An ended ballot overrides the voted flag, so the ended state
                                // wins over the voted state.
                                if (isOver) {
                                    isunvote = false;
                                }

                                // The status is 0 for an open ballot, 1 for already voted and 2
                                // for ended. For example, is_end "1" with one balloted option
                                // clears isunvote first, which gives status 2, "ended".
                                int status = 0;
                                if (isunvote) {
                                    status = 1;
                                } else {
                                    if (isOver) {
                                        status = 2;
                                    } else {
                                        status = 0;
                                    }
                                }
                                switch (status) {
                                    case 0:
                                        //提交选票
                                        tv_voteall.setBackgroundResource(R.drawable.bg_ea5d5c_round);
                                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                                        tv_voteall.setText("提交选票");
                                        tv_voteall.setEnabled(true);
                                        tv_voteall.setVisibility(View.VISIBLE);
                                        break;
                                    case 1:
                                        //已投票
                                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                        tv_voteall.setText("已投票");
                                        tv_voteall.setEnabled(false);
                                        // Marking every question as voted lets the adapter draw
                                        // results instead of selectable options.
                                        for (int i = 0; i < voteListBeans.size(); i++) {
                                            voteListBeans.get(i).setVoted(true);
                                        }
                                        tv_voteall.setVisibility(View.VISIBLE);
                                        break;
                                    case 2:
                                        //已结束
                                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                                        tv_voteall.setText("已结束");
                                        tv_voteall.setEnabled(false);
                                        for (int i = 0; i < voteListBeans.size(); i++) {
                                            voteListBeans.get(i).setVoted(true);
                                        }
                                        tv_voteall.setVisibility(View.VISIBLE);
                                        break;
                                }
                                // Appends the server's beans to the adapter's list, so the rows
                                // and voteListBeans share the same objects.
                                mVoteListNewAdaper.addData(voteListBeans);
                            } else if ("2".equals(newsDetailBean.getBallot_info().getStyle())) {
                                voteListBeans = newsDetailBean.getBallot_info().getQuestion_list();
                                // When the ballot has ended, every question is flagged finished
                                // before it is added, so the style "2" adapter draws it closed.
                                if ("1".equals(newsDetailBean.getBallot_info().getIs_end())) {
                                    for (int i = 0; i < newsDetailBean.getBallot_info().getQuestion_list().size(); i++) {
                                        newsDetailBean.getBallot_info().getQuestion_list().get(i).setFininshed(true);
                                    }
                                }
                                mVoteListAdaper.addData(voteListBeans);
                                rl_root_newvote.setVisibility(View.GONE);
                                rl_root_vote.setVisibility(View.VISIBLE);
                            }

                        } else {
                            //隐藏投票

                            rl_root_vote.setVisibility(View.GONE);

                        }

                        //广告
                        if (null != newsDetailBean.getAdvertisement_list() && newsDetailBean.getAdvertisement_list().size() != 0) {
                            // The ad is shown only when the first ad has a row with at least one
                            // cover. The first cover URL is loaded, and the iv_ad tap opens the
                            // first ad's article URL.
                            if (newsDetailBean.getAdvertisement_list().get(0).getRow() != null && newsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list() != null && newsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().size() != 0) {

                                rl_ad.setVisibility(View.VISIBLE);
                                GlideImageLoader.loadImage(mContext, "" + newsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().get(0).getUrl(), iv_ad, true);
                            } else {
                                rl_ad.setVisibility(View.GONE);
                            }

                        } else {

                            rl_ad.setVisibility(View.GONE);
                        }

                        // The all-look section is shown only with data. The clicked entry is later
                        // read back from allIsLookNewsListBeans by position.
                        if (null != newsDetailBean.getBoutique_list() && newsDetailBean.getBoutique_list().size() != 0) {
                            rl_allislook.setVisibility(View.VISIBLE);
                            mHomeNewslistAdapter.addData(newsDetailBean.getBoutique_list());
                        } else {
                            rl_allislook.setVisibility(View.GONE);
                        }

                        if (null != newsDetailBean.getRecommend_list() && newsDetailBean.getRecommend_list().size() != 0) {
                            rl_more_recommend.setVisibility(View.VISIBLE);
                            mMoreRecommendListAdaper.addData(newsDetailBean.getRecommend_list());
                        } else {
                            rl_more_recommend.setVisibility(View.GONE);
                        }


                        // Hot comments get their header and list together; both are hidden when
                        // the hot list is missing or empty.
                        if (null != newsDetailBean.getComment_list() && newsDetailBean.getComment_list().getHot_comment() != null && newsDetailBean.getComment_list().getHot_comment().size() != 0) {
                            tvHotcomment.setVisibility(View.VISIBLE);
                            rvCommentHot.setVisibility(View.VISIBLE);
                            commenListAdaperHot.addData(newsDetailBean.getComment_list().getHot_comment());
                        } else {
                            tvHotcomment.setVisibility(View.GONE);
                            rvCommentHot.setVisibility(View.GONE);
                        }

                        if (null != newsDetailBean.getComment_list() && newsDetailBean.getComment_list().getLast_comment() != null && newsDetailBean.getComment_list().getLast_comment().getData() != null && newsDetailBean.getComment_list().getLast_comment().getData().size() != 0) {
                            commenListAdaperLast.addData(newsDetailBean.getComment_list().getLast_comment().getData());
                            // The "view all" link appears once at least three latest comments are
                            // shown. For example, 3 shown with a total of 57 makes the link text
                            // carry 57.
                            if (newsDetailBean.getComment_list().getLast_comment().getData().size() >= 3) {
                                mTvAllComments.setVisibility(View.VISIBLE);
                                mTvAllComments.setText("查看全部" + newsDetailBean.getComment_list().getLast_comment().getTotal() + "条评论>>");
                            } else {
                                mTvAllComments.setVisibility(View.GONE);
                            }
                        } else {
                            // No latest comments: the empty view invites a first comment, and the
                            // header, the all-comments link and the no-more notice are hidden.
                            showPritaLorEmpty(commenListAdaperLast);
                            mTvAllComments.setVisibility(View.GONE);
                            tv_lastcomment.setVisibility(View.GONE);
                            tv_nomore_notice.setVisibility(View.GONE);
                        }
                        // Image URLs go to the bridge so tapping a picture in the page can open it
                        // with the full image list.
                        ArrayList<String> imgList = (ArrayList<String>) newsDetailBean.getImage_urls();
                        mWebView.addJavascriptInterface(new MJavascriptInterface(mContext, imgList), "imagelistener");
                        mJs = new MJavascriptInterface(mContext, imgList, mActivity);
                        // A second bridge is registered under the same "imagelistener" name, this
                        // one also holding the activity. It is kept in mJs.
                        mWebView.addJavascriptInterface(mJs, "imagelistener");
                        // Loads the article body before mHtmlContent is stored. changeTextSize
                        // rebuilds the page later from the stored copy.
                        testHtml(newsDetailBean.getContent(), newsDetailBean.getVideo_info());
                        mHtmlContent = newsDetailBean.getContent();

                        // Care mode keeps the fixed 140% zoom from initWebView. Other modes
                        // restore the saved text size, which reloads the page at that zoom.
                        if (!App.isCareMode) {
                            initTextSetting();
                        }
                        // The audio bar is hidden only when the detail has no audio entries.
                        // Otherwise its layout visibility is left as it is.
                        if (null == newsDetailBean.getAudio() || newsDetailBean.getAudio().size() <= 0) {
                            if (audio_relative != null) {
                                audio_relative.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException ex) {
                        // A failed request shows the no-data layout and the server message. Every
                        // section stays at its default.
                        dismissFristLoading();
                        rl_nodata.setVisibility(View.VISIBLE);
                        showToast("" + ex.getMsg());
                        super.onFailure(ex);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        dismissFristLoading();
                    }
                });

    }


    /**
     * 初始化文字设置的默认值
     */
    private void initTextSetting() {
        // Restores the saved text size step. A stored -1 is treated as the default step 1.
        // changeTextSize is called in init mode so the first adjustment is measured from step 1.
        int text_size_rating = SPUtils.getInt("SP_text_size_rating");
        if (text_size_rating == -1) {
            mTextRating = 1;
        } else {
            mTextRating = text_size_rating;
        }
        changeTextSize(mTextRating,true);
    }


    /**
     * 改变文字的大小
     *
     * @param rating
     */
    private void changeTextSize(int rating,boolean isInit) {
        // Text size steps are 10 units apart. In init mode the delta is measured from step 1: step
        // 3 gives +20 and step 0 gives -10. Otherwise it is measured from the current step: going
        // from 2 to 0 gives -20. A rating of -1, or the step already in use, does nothing.
        int addTextSizeDP = 0;
        if(isInit){
            addTextSizeDP = (rating - 1) * 10;
        }else{
            if (-1 == rating) {
                return;
            }
            //如果重复点击，就不执行了
            if (mTextRating == rating) {
                return;
            }
            /**
             * 假设之前是小号字体，0；现在设置成大号字体，2，那么就是2-0=2；2*10 就是真实增加的大小
             * 假设之前是大号字体，2；现在设置成小号字体，0，那么就是0-2=-2；so，就是2 *10减少的大小了
             */
            addTextSizeDP = (rating - mTextRating) * 10;
        }
        // Saves the step before resizing, so the choice survives restarts and initTextSetting can
        // restore it.
        mTextRating = rating;
        SPUtils.save("SP_text_size_rating", mTextRating);
        // The delta is added to the view's current size in pixels, and the sum is converted with
        // px2dp before it is applied to the title and the description.
        mTvTitle.setTextSize(TextViewUtils.px2dp(this,mTvTitle.getTextSize() + addTextSizeDP));
        mTvDesc.setTextSize(TextViewUtils.px2dp(this,mTvDesc.getTextSize() + addTextSizeDP));

        // Rebuilds the WebView clients and the bridge, sets the zoom for the step and reloads the
        // stored HTML so the new zoom takes effect.
        if(newsTempDetailBean != null){
            initWebView();
            ArrayList<String> image_urls = (ArrayList<String>) newsTempDetailBean.getImage_urls();
            mWebView.addJavascriptInterface(new MJavascriptInterface(mContext, image_urls, mActivity), "imagelistener");
            int textZoom = 100;
            // Steps map to WebView zoom as 0→80%, 1→100%, 2→120% and 3→140%. Any other value keeps
            // 100%.
            switch (mTextRating) {
                case 0:
                    textZoom = 80;
                    break;

                case 1:
                    textZoom = 100;
                    break;

                case 2:
                    textZoom = 120;
                    break;

                case 3:
                    textZoom = 140;
                    break;
            }
            mWebView.getSettings().setTextZoom(textZoom);
            testHtml(mHtmlContent,newsTempDetailBean.getVideo_info());
        }


        // Pushes the step to the all-look list and both comment lists and redraws them, so their
        // text follows the article's size.
        mHomeNewslistAdapter.setTextRating(mTextRating);
        mHomeNewslistAdapter.notifyDataSetChanged();
        commenListAdaperHot.setTextRating(mTextRating);
        commenListAdaperHot.notifyDataSetChanged();
        commenListAdaperLast.setTextRating(mTextRating);
        commenListAdaperLast.notifyDataSetChanged();
    }

    /**
     * 文字大小设置弹出框
     */
    private void showTextSettingDialog() {
        // Opens a full-screen text size popup at the bottom of the window with the background
        // dimmed to 0.8. Tapping its content or outside it closes it. Each new rating is applied
        // at once through changeTextSize(rating, false).
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_text_setting_popup, null);
        TextRatingBar textRatingBar = contentView.findViewById(R.id.textRatingBar);
        //初始化文字显示
        textRatingBar.setRating(mTextRating);
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(-1, -1)//显示大小
                .setView(contentView)//显示的布局
                .setAnimationStyle(R.style.PopupAnim)
                //背景变暗
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Clears the window dim flag when the popup closes, so the activity is not
                        // left dimmed.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                })
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        //选择文字大小
        textRatingBar.setOnRatingListener(new TextRatingBar.OnRatingListener() {
            @Override
            public void onRating(int rating) {
                changeTextSize(rating,false);
            }
        });
    }

    /**
     * 处理网页内容并加载到WebView
     */
    private void testHtml(String content, List<HtmlVideoinfo> video_info) {
        // Empty or null content loads nothing, so the page keeps what it showed. Otherwise
        // MyHtmlUtils merges the video info into the HTML, which is loaded with a null base URL as
        // UTF-8.
        if (!TextUtils.isEmpty(content)) {
            String html = MyHtmlUtils.handleWebContent(content, video_info);
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    private void initAudio() {
        // Ties the right audio animation to the ear icon: the icon hides while the animation runs
        // and shows again when it stops. The null checks cover callbacks that arrive while views
        // are unbound.
        audioRightAnimDrawable = new KmAnimationDrawable();
        audioRightAnimDrawable.setKmAnimListener(new KmAnimListener() {
            @Override
            public void start() {
                MyLogger.e("--initAudio--", "--start--");
                if (iv_right_audio_ear != null) {
                    iv_right_audio_ear.setVisibility(View.GONE);
                }
            }

            @Override
            public void stop() {
                MyLogger.e("--initAudio--", "--stop--");
                if (iv_right_audio_ear != null) {
                    iv_right_audio_ear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    //是否是h5音频在播放 需要跳转到list里面，需要知道状态
    public void setH5AudioState(boolean h5AudioPlaying) {
        // Called from page script so onResume knows whether to restart the page's own audio.
        isH5AudioPlaying = h5AudioPlaying;
    }

    /**
     * 恢复界面的时候，设置手势
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the detail audio controller and the WebView timers paused in onPause, and turns
        // swipe-back on.
        NewsDetailMediaController.getInstance().resume();
        setSwipeBackEnable(true);
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
        if (isH5AudioPlaying) {
            // Calls the page's playAudio() function to restart audio inside the article that was
            // playing before the screen left.
            mWebView.loadUrl("javascript:playAudio();");
        }

        // Logged-in users get their profile fetched on each resume. An empty user name installs a
        // pre-vote hook on both vote adapters that shows the fill-in dialog and returns false. A
        // name clears the hook and relabels the info buttons for editing.
        if (SPUtils.getBoolean("islogined", false)) {
            HttpManager.getInstance().createReq(ApiStore.class).getUserInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<UserExtraInfo>() {
                        @Override
                        public void onSuccess(UserExtraInfo data, String msg) {
                            if (TextUtils.isEmpty(data.getUser_name())) {
                                voteInfo.setText("补充信息");
                                tv_voteinfo.setText("补充信息");
                                mVoteListNewAdaper.setOnPreVoteClick(() -> {
                                    showFillVoteInfoDialog();
                                    return false;
                                });
                                mVoteListAdaper.setOnPreVoteClick(() -> {
                                    showFillVoteInfoDialog();
                                    return false;
                                });
                            } else {
                                mVoteListAdaper.setOnPreVoteClick(null);
                                mVoteListNewAdaper.setOnPreVoteClick(null);
                                voteInfo.setText("编辑信息");
                                tv_voteinfo.setText("编辑信息");
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            super.onFailure(e);
                        }
                    });
        }
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(is_new_Skin)) {
            ImmersionBar.with(this).statusBarColor(R.color.trans)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        } else if ("silent".equals(is_new_Skin)) {
            ImmersionBar.with(this).titleBarMarginTop(R.id.skin_layout)
                    .statusBarColor(R.color.trans)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        } else {
            ImmersionBar.with(this).titleBarMarginTop(R.id.skin_layout)
                    .statusBarColor(R.color.trans)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // Registration lets onRefreshSubscribeColumn receive subscription changes, including the
        // ones this screen posts. onDestroy unregisters.
        EventBus.getDefault().register(this);
        //添加statusBar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) skin_layout.getLayoutParams();
        // The header height is the status bar height plus 46dp in pixels, matching the immersion
        // layout in which the header draws under the bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this) + UiUtils.dp2px(this, 46);

        //换肤页面
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        // Applies the stored skin to the header and share icons. "red" and the default keep the
        // layout's own resources.
        if ("china_red".equals(is_new_Skin)) {
            iv_headbg.setVisibility(View.VISIBLE);
            iv_left.setImageResource(R.mipmap.video_back_white);
            iv_right_audio_ear.setImageResource(R.mipmap.audio_btn_00000_skin);
            iv_right.setImageResource(R.mipmap.detalis_share);
        } else if ("red".equals(is_new_Skin)) {

        } else if ("silent".equals(is_new_Skin)) {
            iv_headbg.setVisibility(View.INVISIBLE);
            tv_popular_column_name.setTextColor(getResources().getColor(R.color.color_333));
            iv_left.setImageResource(R.mipmap.silences_left_back);
            iv_right_audio_ear.setImageResource(R.mipmap.silences_sound_icon);
            iv_right.setColorFilter(Color.parseColor("#333333"));
            iv_share_wechat.setImageResource(R.mipmap.article_icon_wechat_silences);
            iv_share_qq.setImageResource(R.mipmap.article_icon_qq_silences);
            iv_share_sina.setImageResource(R.mipmap.article_icon_weibo_silences);
            iv_share_wechat_circle.setImageResource(R.mipmap.article_icon_friends_silences);

            adoneSilences.setBackgroundResource(R.drawable.bg_d2d2d2_round_empty_silences);
            adoneSilences.setTextColor(getResources().getColor(R.color.color_333));
        }
        // Deep-reading launches carry a serialized bean that the extra share button passes on to
        // DeepReadingShareActivity.
        if (null != getIntent().getExtras()) {
            Bundle parms = getIntent().getExtras();
            isFromDeepReading = parms.getBoolean("isFromDeepReading", false);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) (parms.getSerializable("mDeepReadingBean"));
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        // A translucent window pixel format is set before the WebView is configured.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initWebView();

        mNetworkChangeListener = new NetworkConnectChangedReceiver(new WifiChangelistener() {
            @Override
            public void callback() {
            }

            @Override
            public void noNetWorkback() {
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        // Listens for connectivity and Wi-Fi changes. The receiver is unregistered in onDestroy.
        registerReceiver(mNetworkChangeListener, intentFilter);

        //评论列表1
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(commentLayoutManager);

        // One one-pixel divider decoration is shared by both comment lists.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1)
                .build();
        rvCommentHot.addItemDecoration(dividerItemDecoration);
        commenListAdaperHot = new CommenListAdaper(commentListHot);
        // Change animations are turned off so that notifyItemChanged after a like redraws the row
        // in place without a cross-fade.
        RecyclerView.ItemAnimator itemAnimator = rvCommentHot.getItemAnimator();
        // 关闭change动画
        if (itemAnimator != null && itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        // A like in the hot list is mirrored into the latest list for the same comm_uuid. The
        // third argument is stored as the like count, so a callback of (X, 1, 12) sets is_zan 1
        // and zan "12" on the matching latest row.
        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String uuid, int isZang, int position) {
                if (TextUtils.isEmpty(uuid) || commentListLast == null || commentListLast.size() == 0) {
                    return;
                }
                for (int i = 0; i < commentListLast.size(); i++) {
                    if (uuid.equals(commentListLast.get(i).getComm_uuid())) {
                        commentListLast.get(i).setIs_zan(isZang);
                        commentListLast.get(i).setZan("" + position);
                        commenListAdaperLast.notifyItemChanged(i);
                    }
                }
            }
        });

        rvCommentHot.setAdapter(commenListAdaperHot);
        // Focus and nested scrolling are turned off so the list scrolls with the page instead of
        // taking focus or scrolling on its own.
        rvCommentHot.setFocusable(false);
        rvCommentHot.setNestedScrollingEnabled(false);
        //评论列表2
        LinearLayoutManager commentLayoutManagerLast = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(commentLayoutManagerLast);

        rv_comment_last.addItemDecoration(dividerItemDecoration);
        commenListAdaperLast = new CommenListAdaper(commentListLast);
        RecyclerView.ItemAnimator itemAnimatorLast = rv_comment_last.getItemAnimator();
        if (itemAnimatorLast != null && itemAnimatorLast instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimatorLast).setSupportsChangeAnimations(false);
        }
        // The reverse mirror: a like in the latest list updates the matching hot comment and
        // redraws that row.
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String uuid, int isZang, int position) {
                if (TextUtils.isEmpty(uuid) || commentListHot == null || commentListHot.size() == 0) {
                    return;
                }
                for (int i = 0; i < commentListHot.size(); i++) {
                    if (uuid.equals(commentListHot.get(i).getComm_uuid())) {
                        commentListHot.get(i).setIs_zan(isZang);
                        commentListHot.get(i).setZan("" + position);
                        commenListAdaperHot.notifyItemChanged(i);
                    }
                }
            }
        });
        rv_comment_last.setAdapter(commenListAdaperLast);
        rv_comment_last.setFocusable(false);
        rv_comment_last.setNestedScrollingEnabled(false);

        // Adapters are created before getNewsDetailInfo, because its onSuccess calls addData on
        // each of them.
        initMoreRecommend();
        initAllIsLook();
        initVote();
        initNewVote();
        getNewsDetailInfo();

        //新闻详情添加pv统计
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())//被观察者-耗时操作在IO线程，
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });

        //isComment 为 true 时
        if (getIntent().getBooleanExtra("isComment", false)) {
            //跳到评论页面
            Bundle bundle = new Bundle();
            // An isComment launch also opens the comment list on top while the detail is still
            // loading underneath.
            bundle.putString("uuid", uuid);
            readyGo(CommentListActivity.class, bundle);
        }

    }

    private void initAllIsLook() {
        // Builds the all-look list on allIsLookNewsListBeans with a divider inset 15dp each side.
        // Nested scrolling is off so it moves with the page.
        mHomeNewslistAdapter = new NewsDetailAllLookListAdapter(this.allIsLookNewsListBeans);
        mHomeNewslistAdapter.setActivity(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        rv_allislook.addItemDecoration(itemDecoration);
        //设置布局管理器
        rv_allislook.setLayoutManager(linearLayoutManager);
        //设置Adapter
        rv_allislook.setAdapter(mHomeNewslistAdapter);
        rv_allislook.setFocusable(false);
        rv_allislook.setNestedScrollingEnabled(false);
        // Item types 1, 2, 3, 7, 9 and 11–15 are marked read and redrawn before navigating. Every
        // tap then goes to onNewsClick, which also finishes this screen.
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, i) -> {
            // mark the clicked item as read for the item types that show it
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
                case 12:
                case 13:
                case 14:
                case 15:
                    ((NewsListInfoBean) allIsLookNewsListBeans.get(i)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(i);
                    break;
                default:
                    break;
            }
            onNewsClick(allIsLookNewsListBeans.get(i));
        });
    }

    /**
     * Opens the screen for a tapped all-look item by item type, then row type. Most branches pass
     * uuid, and video and live also pass COVER_URL. Web items (50, 101, 7–9) open WebShowActivity
     * with a share model. The screen finishes afterwards.
     */
    private void onNewsClick(MultiItemEntity multiItemEntity) {
        Bundle bundle = new Bundle();
        switch (multiItemEntity.getItemType()) {
            case 1:
                NewsListInfoBean newsPictureListInfoBean = (NewsListInfoBean) multiItemEntity;
                // In type 1, row type "1" opens another article, "2" a video, "4" a graphic
                // article, "6" a live, and "3" a special. "50" and "101" open the web article, but
                // only when ext_data exists.
                if (newsPictureListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    if (newsPictureListInfoBean.getRow().getCover_list() != null && newsPictureListInfoBean.getRow().getCover_list().size() != 0) {
                        // Only the first cover is passed on as COVER_URL, so the next screen can
                        // show it while it loads.
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsPictureListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("4")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsPictureListInfoBean.getRow().getCover_list() != null && newsPictureListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsPictureListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("3")) {
                    bundle.putString("uuid", newsPictureListInfoBean.getRow().getUuid());
                    bundle.putString("special_type", newsPictureListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                } else if (newsPictureListInfoBean.getType().equals("50")) {
                    if (newsPictureListInfoBean.getRow().getExt_data() != null) {
                        // The web-item share model uses a fixed description and the article URL.
                        // ShareAble lets WebShowActivity offer sharing.
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsPictureListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsPictureListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (newsPictureListInfoBean.getType().equals("101")) {
                    if (newsPictureListInfoBean.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsPictureListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsPictureListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", newsPictureListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                // The click is logged for the row even when no row type matched and nothing
                // opened.
                clickLogUuid(newsPictureListInfoBean.getRow().getUuid());
                break;
            case 2:
                NewsListInfoBean newsVideoListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (newsVideoListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", newsVideoListInfoBean.getRow().getUuid());
                    if (newsVideoListInfoBean.getRow().getCover_list() != null && newsVideoListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsVideoListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsVideoListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", newsVideoListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsVideoListInfoBean.getRow().getCover_list() != null && newsVideoListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) newsVideoListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(newsVideoListInfoBean.getRow().getUuid());
                break;
            case 3:
                NewsListInfoBean specialNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", specialNewsListInfoBean.getRow().getUuid());
                bundle.putString("special_type", specialNewsListInfoBean.getRow().getSpecial_type());
                readyGo(SpecialDetailActivity.class, bundle);
                clickLogUuid(specialNewsListInfoBean.getRow().getUuid());
                break;
            case 6:
                NewsListInfoBean bannerNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (bannerNewsListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", bannerNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bannerNewsListInfoBean.getType().equals("101")) {
                    if (bannerNewsListInfoBean.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(bannerNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + bannerNewsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + bannerNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", bannerNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(bannerNewsListInfoBean.getRow().getUuid());
                break;
            // Types 7, 8 and 9 only open the web article and are not click-logged. Without
            // ext_data nothing opens, yet the screen still finishes.
            case 7:
                NewsListInfoBean shareNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (shareNewsListInfoBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(shareNewsListInfoBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + shareNewsListInfoBean.getRow().getUuid());
                    mShareModel.setUrl("" + shareNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);

                    bundle.putString("url", shareNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 8:
                NewsListInfoBean shareNewsListInfoBean1 = (NewsListInfoBean) multiItemEntity;
                if (shareNewsListInfoBean1.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(shareNewsListInfoBean1.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + shareNewsListInfoBean1.getRow().getUuid());
                    mShareModel.setUrl("" + shareNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);

                    bundle.putString("url", shareNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 9:
                NewsListInfoBean shareNewsListInfoBean2 = (NewsListInfoBean) multiItemEntity;
                if (shareNewsListInfoBean2.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(shareNewsListInfoBean2.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + shareNewsListInfoBean2.getRow().getUuid());
                    mShareModel.setUrl("" + shareNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", mShareModel);

                    bundle.putString("url", shareNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 10:
                NewsListInfoBean graphNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", graphNewsListInfoBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(graphNewsListInfoBean.getRow().getUuid());
                break;
            case 11:
                NewsListInfoBean videoNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    if (videoNewsListInfoBean.getRow().getCover_list() != null && videoNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoNewsListInfoBean.getRow().getCover_list() != null && videoNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("4")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("3")) {
                    bundle.putString("uuid", videoNewsListInfoBean.getRow().getUuid());
                    bundle.putString("special_type", videoNewsListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean.getType().equals("50")) {
                    if (videoNewsListInfoBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (videoNewsListInfoBean.getType().equals("101")) {
                    if (videoNewsListInfoBean.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(videoNewsListInfoBean.getRow().getUuid());
                break;
            case 12:
                NewsListInfoBean liveNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                if (liveNewsListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", liveNewsListInfoBean.getRow().getUuid());
                    if (liveNewsListInfoBean.getRow().getCover_list() != null && liveNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) liveNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (liveNewsListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", liveNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (liveNewsListInfoBean.getRow().getCover_list() != null && liveNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) liveNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(liveNewsListInfoBean.getRow().getUuid());
                break;
            case 13:
                NewsListInfoBean videoNewsListInfoBean1 = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean1.getType().equals("2")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    if (videoNewsListInfoBean1.getRow().getCover_list() != null && videoNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean1.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("6")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoNewsListInfoBean1.getRow().getCover_list() != null && videoNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean1.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("1")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("4")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("3")) {
                    bundle.putString("uuid", videoNewsListInfoBean1.getRow().getUuid());
                    bundle.putString("special_type", videoNewsListInfoBean1.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean1.getType().equals("50")) {
                    if (videoNewsListInfoBean1.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean1.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean1.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (videoNewsListInfoBean1.getType().equals("101")) {
                    if (videoNewsListInfoBean1.getRow().getExt_data() != null) {

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean1.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean1.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(videoNewsListInfoBean1.getRow().getUuid());
                break;
            case 14:
                NewsListInfoBean videoNewsListInfoBean2 = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean2.getType().equals("50")) {
                    if (videoNewsListInfoBean2.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(videoNewsListInfoBean2.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + videoNewsListInfoBean2.getRow().getUuid());
                        mShareModel.setUrl("" + videoNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);

                        bundle.putString("url", videoNewsListInfoBean2.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(videoNewsListInfoBean2.getRow().getUuid());
                break;
            case 15:
                NewsListInfoBean videoNewsListInfoBean3 = (NewsListInfoBean) multiItemEntity;
                if (videoNewsListInfoBean3.getType().equals("2")) {
                    bundle.putString("uuid", videoNewsListInfoBean3.getRow().getUuid());
                    if (videoNewsListInfoBean3.getRow().getCover_list() != null && videoNewsListInfoBean3.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean3.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoNewsListInfoBean3.getType().equals("6")) {
                    bundle.putString("uuid", videoNewsListInfoBean3.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoNewsListInfoBean3.getRow().getCover_list() != null && videoNewsListInfoBean3.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", ((NewsListImgeBean) videoNewsListInfoBean3.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(videoNewsListInfoBean3.getRow().getUuid());
                break;
            // Both audio item types open AudioDetailActivity with the first cover passed on.
            case 24:
            case 25:
                //音频列表
                NewsListInfoBean audioNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                bundle.putString("uuid", audioNewsListInfoBean.getRow().getUuid());
                if (audioNewsListInfoBean.getRow().getCover_list() != null && audioNewsListInfoBean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", ((NewsListImgeBean) audioNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());//将列表封面图传入
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(audioNewsListInfoBean.getRow().getUuid());
                break;
            default:
                break;
        }
        // Finishes even when no branch opened anything, for example an unknown item type or
        // missing ext_data. The tap then simply leaves this screen.
        this.finish();
    }

    private void initVote() {
        // Builds the style "2" vote list on the initial voteListBeans list, with nested scrolling
        // off so it scrolls with the page.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mVoteListAdaper = new VoteListAdaper(R.layout.item_vote, voteListBeans);
        rv_vote.setLayoutManager(manager);
        rv_vote.setAdapter(mVoteListAdaper);
        rv_vote.setFocusable(false);
        rv_vote.setNestedScrollingEnabled(false);
    }

    private void initNewVote() {
        // Builds the style "1" vote list the same way. onSuccess feeds only the adapter that
        // matches the ballot style.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mVoteListNewAdaper = new VoteListNewAdaper(R.layout.item_vote, voteListBeans);
        rv_newvote.setLayoutManager(manager);
        rv_newvote.setAdapter(mVoteListNewAdaper);
        rv_newvote.setFocusable(false);
        rv_newvote.setNestedScrollingEnabled(false);
    }


    private void initMoreRecommend() {
        // Builds the more-recommend list on recommendListBeans. Each tap opens the item's screen
        // and finishes this one.
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        mMoreRecommendListAdaper = new MoreRecommendListAdaper(recommendListBeans);
        rv_more_recommend.setLayoutManager(manager);
        rv_more_recommend.setAdapter(mMoreRecommendListAdaper);
        rv_more_recommend.setFocusable(false);
        rv_more_recommend.setNestedScrollingEnabled(false);

        // Row types "1", "2", "4", "6" and "3" open article, video, graphic, live and special
        // screens. "50" and "101" need ext_data. Each opening branch finishes this screen, while
        // an unmatched type leaves it open.
        mMoreRecommendListAdaper.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            NewsListInfoBean bean = recommendListBeans.get(position);
            if (bean.getType().equals("1")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                readyGo(NewsDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("2")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", bean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("4")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("6")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                bundle.putString("type", "6");
                if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", bean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(LiveDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("3")) {
                bundle.putString("uuid", bean.getRow().getUuid());
                bundle.putString("special_type", bean.getRow().getSpecial_type());
                readyGo(SpecialDetailActivity.class, bundle);
                finish();
            } else if (bean.getType().equals("50")) {
                if (bean.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(bean.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    model.setUuid(bean.getRow().getUuid() + "");
                    model.setUrl(bean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                    finish();
                }
            } else if (bean.getType().equals("101")) {
                if (bean.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(bean.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    model.setUuid(bean.getRow().getUuid() + "");
                    model.setUrl(bean.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                    finish();
                }
            }

            // The click is logged for every tap, including unmatched types that opened nothing.
            clickLogUuid(bean.getRow().getUuid());

        });
    }

    /**
     * 上报点击日志
     */
    public static void clickLogUuid(String uuid) {
        // Fire-and-forget click record: it runs and is observed on io threads, and its result is
        // ignored. Concatenation sends a null uuid as the text "null".
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {

                    }
                });
    }


    private void initPermissionUtil() {
        // The text provider must be set before building, so the dialogs take their default texts
        // from string resources. The builder then overrides the dialog texts and colours.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder().with(this)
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
    }//是否有第一张海报

    @Override
    @OnClick({R.id.iv_right_audio,
            R.id.iv_left,
            R.id.iv_right_text_setting,
            R.id.iv_right,
            R.id.image_audio,
            R.id.iv_right_audio_ear,
            R.id.tv_zan,
            R.id.tv_comment,
            R.id.tv_write_comment,
            R.id.tv_all_comments,
            R.id.tv_voteall,
            R.id.tv_voteinfo,
            R.id.ly_gotocolumn,
            R.id.iv_share_wechat,
            R.id.iv_share_wechat_circle,
            R.id.iv_share_sina,
            R.id.iv_share_qq,
            R.id.voteInfo,
            R.id.tv_share,
            R.id.iv_deepreading_share,
            R.id.cv_draw,
            R.id.iv_ad,
            R.id.tv_issub
    })
    public void onClick(final View v) {
        // ButterKnife binds the listed view ids to this switch. Handlers that read
        // newsTempDetailBean depend on the detail already being loaded, which the empty default
        // bean only partly covers.
        switch (v.getId()) {
            case R.id.iv_ad:
                // Opens the first ad's article only when its row and ext_data exist. The share
                // model lets the web page be shared.
                if (newsTempDetailBean != null && newsTempDetailBean.getAdvertisement_list() != null
                        && newsTempDetailBean.getAdvertisement_list().size() != 0
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow() != null
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data() != null) {
                    Bundle bundle3 = new Bundle();
                    ShareModel mShareModel3 = new ShareModel();
                    mShareModel3.setTitle(newsTempDetailBean.getAdvertisement_list().get(0).getRow().getTitle());
                    mShareModel3.setDesc("来自北京东城");
                    mShareModel3.setUuid("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getUuid());
                    mShareModel3.setUrl("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    bundle3.putBoolean("ShareAble", true);
                    bundle3.putSerializable("mShareModel", mShareModel3);
                    bundle3.putString("url", newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle3);
                }
                break;
            case R.id.cv_draw:
                // Taps on the drawing card go through the throttle in click, which passes the
                // first tap of a burst. The card then opens the first drawing's URL with sharing
                // off.
                click(v, new RepeatClicklistener() {
                    @Override
                    public void callback() {
                        if (newsTempDetailBean != null && newsTempDetailBean.getDraw() != null && newsTempDetailBean.getDraw().size() != 0) {
                            Bundle bundle1 = new Bundle();
                            ShareModel mShareModel1 = new ShareModel();
                            mShareModel1.setTitle(newsTempDetailBean.getDraw().get(0).getTitle());
                            mShareModel1.setDesc("" + newsTempDetailBean.getDraw().get(0).getIntroduce());
                            mShareModel1.setUrl("" + newsTempDetailBean.getDraw().get(0).getUrl());
                            bundle1.putBoolean("ShareAble", false);
                            bundle1.putSerializable("mShareModel", mShareModel1);
                            bundle1.putString("url", "" + newsTempDetailBean.getDraw().get(0).getUrl());
                            readyGo(WebShowActivity.class, bundle1);
                        }
                    }
                });
                break;
            case R.id.iv_deepreading_share:
                // Passes the bean received at launch to the deep-reading share screen. The icon is
                // visible only for deep-reading launches.
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.image_audio:
                // Offline taps only toast. Online, the separate list audio controller is paused if
                // it is playing.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                }

                break;
            case R.id.iv_right_audio_ear:
            case R.id.iv_right_audio:
                // Both audio icons start reading this article through playAudio once the network
                // is available.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    playAudio();
                }

                break;
            case R.id.iv_right_text_setting:
                showTextSettingDialog();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_nodata_left:
                finish();
                break;
            case R.id.tv_zan:
                // A loaded bean with is_praise "1" stops a second praise with a toast. Otherwise
                // gotoZan sends it.
                if (newsTempDetailBean == null) {
                    return;
                }
                if ("1".equals(newsTempDetailBean.getIs_praise())) {
                    ToastUtils.showToast("您已经点过赞了！");
                    return;
                }
                if (newsTempDetailBean != null) {
                    gotoZan();
                }
                break;
            case R.id.tv_write_comment:
                // Writing and both comment links pass the article uuid. Writing opens
                // SendCommentActivity and the two links open CommentListActivity.
                Bundle bundle = new Bundle();
                bundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, bundle);
                break;
            case R.id.tv_comment:
                Bundle bundle1 = new Bundle();
                bundle1.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle1);
                break;
            case R.id.tv_all_comments:
                Bundle bundle2 = new Bundle();
                bundle2.putString("uuid", uuid);
                readyGo(CommentListActivity.class, bundle2);
                break;
            case R.id.tv_issub:
                gotosub();
                break;
            case R.id.iv_right:
            case R.id.tv_share:
                // Sharing needs storage permission. Once granted, a share pv is recorded and the
                // ShareHelper popup opens with the custom poster bitmap, the blurred backdrop and
                // the poster flags. A denial only toasts.
                if (newsTempDetailBean != null) {
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {

                        @Override
                        public void callback(boolean b, boolean b1) {
                            if (b) {
                                HttpManager
                                        .getInstance()
                                        .createReq(ApiStore.class)
                                        .pv("pritalor", "share", "article_detail", "android", "" + uuid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response response, String msg) {

                                            }
                                        });
                                mShareHelper.showPopupWindow(mContext, mShareModel, bitmap_category3, current, hidePaperShare, isHavePoster1, isHavePoster2);
                            } else {
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }
                break;
            case R.id.ly_gotocolumn:
                // The first column entry is passed to one of two column screens, chosen by
                // comparing its name with a fixed literal. The button only shows when column info
                // exists.
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, bundle3);
                } else {
                    Bundle bundle3 = new Bundle();
                    bundle3.putSerializable("mHotcolumBean", newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, bundle3);
                }


                break;
            case R.id.iv_share_wechat:
                // Each platform button checks that the client app is installed, then resets
                // mShareModel to the untagged share_url, title, desc and cover.
                // isShareContentCompleted fills defaults before share runs.
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                // These overwrites replace the user-tagged link set in onSuccess with the bare
                // share_url.
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (!isShareContentCompleted()) {
                    ToastUtils.showToast("分享内容不能为空");
                    return;
                }
                share(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_share_wechat_circle:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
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
            case R.id.iv_share_sina:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showToast("尚未安装微博,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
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
            case R.id.iv_share_qq:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }
                if (newsTempDetailBean == null) {
                    return;
                }
                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                // QQ sharing also asks for storage permission first. The content check and the
                // share run only in the granted callback.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {

                    @Override
                    public void callback(boolean b, boolean b1) {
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
            case R.id.tv_voteall:
                // Voting requires login; otherwise the login screen opens and nothing is sent.
                if (!SPUtils.getBoolean("islogined", false)) {
                    readyGo(PwdLoginActivity.class);
                    return;
                }
                //按照服务器要求的数据结构来格式化数据
                JsonArray jsonArray = new JsonArray();
                // Builds one entry per question with options: {"qid":"7","ids":"3,5"} when options
                // 3 and 5 are checked. Questions without options are skipped. Any question left
                // unanswered aborts with a toast and sends nothing.
                for (int i = 0; i < voteListBeans.size(); i++) {
                    if (voteListBeans.get(i).getOption_list() != null && voteListBeans.get(i).getOption_list().size() != 0) {
                        boolean isyouanswer = false;
                        JsonObject jsonObject = new JsonObject();
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int j = 0; j < voteListBeans.get(i).getOption_list().size(); j++) {
                            if (voteListBeans.get(i).getOption_list().get(j).isChecked()) {
                                isyouanswer = true;
                                stringBuffer.append(voteListBeans.get(i).getOption_list().get(j).getId() + "");
                                stringBuffer.append(",");
                            }
                        }
                        if (!isyouanswer) {
                            showToast("您还有问题没有选择投票哦~");
                            return;
                        }
                        jsonObject.addProperty("qid", "" + voteListBeans.get(i).getQ_id());
                        // Drops the trailing comma left by the join, so "3,5," becomes "3,5". At
                        // least one option is checked here, so the buffer is never empty.
                        jsonObject.addProperty("ids", "" + stringBuffer.deleteCharAt(stringBuffer.length() - 1).toString());
                        jsonArray.add(jsonObject);
                    }
                }
                String qapidstr = jsonArray.toString();
                // The loading indicator shown here is closed by every outcome of gotoAllBallot.
                showLoading();
                gotoAllBallot(qapidstr);
                break;
            case R.id.voteInfo:
                // Both info buttons open the same flow, which requires login and prefills from the
                // user's profile.
                openVoteInfo();
                break;
            case R.id.tv_voteinfo:
                openVoteInfo();
                break;
            case R.id.time_one:
                // The four time_* labels act as one choice. The tapped one takes the highlight
                // colour and the others reset. Each tap first pauses the list audio controller
                // when online.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                }

                break;
            case R.id.time_one_hour:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }

                }

                break;
            case R.id.time_one_five:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                }

                break;
            case R.id.time_two:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    onResetNewsAudio();
                    if (time_one != null) {
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_hour != null) {
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_one_five != null) {
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if (time_two != null) {
                        time_two.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                }


                break;
        }
    }

    private void playAudio() {
        // Builds an AudioBean from the loaded detail: audio text, title, column info, uuid, type
        // "1" and the cover as its only image. The detail audio controller then starts it, so the
        // detail must already be loaded.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        } else {
            AudioBean audioBean = new AudioBean();
            audioBean.setAudio_content(newsTempDetailBean.getAudio_content());
            audioBean.setTitle(newsTempDetailBean.getTitle());
            audioBean.setChannelId("---");
            audioBean.setColumn_info(newsTempDetailBean.getColumn_info());
            audioBean.setUuid(uuid);
            audioBean.setType("1");
            ArrayList<NewsListImgeBean> list = new ArrayList<>();
            NewsListImgeBean im = new NewsListImgeBean();
            im.setUrl(newsTempDetailBean.getCover());
            list.add(im);
            audioBean.setCover_list(list);
            NewsDetailMediaController.getInstance().setData(audioBean);
            NewsDetailMediaController.getInstance().start();
        }
    }

    public void onResetMediaPlayer() {
        // Only warns when offline; nothing else is reset here.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        }
    }

    private void onResetNewsAudio() {
        // Pauses the list-level NewsMediaController when it is playing. The detail audio
        // controller is left alone.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        } else {
            if (NewsMediaController.getInstance().isPlaying()) {
                NewsMediaController.getInstance().pause();
            }
        }
    }

    private void openVoteInfo() {
        // Logged-out users are sent to login. Otherwise the profile is fetched and
        // VoteInfoEditActivity opens, prefilled with name, mobile and address, or with empty
        // strings when no user name is set yet.
        if (!SPUtils.getBoolean("islogined", false)) {
            showToast("请先登录！");
            readyGo(PwdLoginActivity.class);
        } else {
            HttpManager.getInstance().createReq(ApiStore.class)
                    .getUserInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<UserExtraInfo>() {
                        @Override
                        public void onSuccess(UserExtraInfo bean, String msg) {
                            if (TextUtils.isEmpty(bean.getUser_name())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", "");
                                bundle.putString("mobile", "");
                                bundle.putString("address", "");
                                readyGo(VoteInfoEditActivity.class, bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putString("name", bean.getUser_name());
                                bundle.putString("mobile", bean.getMobile());
                                bundle.putString("address", bean.getAddress());
                                readyGo(VoteInfoEditActivity.class, bundle);
                            }

                        }
                    });
        }
    }

    private void showFillVoteInfoDialog() {
        // Non-cancelable prompt shown by the pre-vote hook. "Add" opens the info editor and "not
        // now" just dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_need_add_vote_info, null);
        builder.setView(view);
        TextView notAddView = view.findViewById(R.id.notAdd);
        TextView addView = view.findViewById(R.id.add);

        AlertDialog dialog = builder.create();
        notAddView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        addView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVoteInfo();
                dialog.dismiss();
            }
        });
        dialog.show();
        Window window = dialog.getWindow();
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }


    /**
     * 提交投票
     *
     * @param ccid
     */
    private void gotoAllBallot(String ccid) {

        // Sends the JSON answers built in onClick. On success the vote counts are updated locally
        // instead of refetched, and the submit button is locked.
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .ballot("" + ccid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        // The subscription is tracked only when the context is a BaseActivity.
                        if (mContext != null && mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Response temp, String msg) {

                        dismissLoading();
                        // Updates the in-memory beans to match the accepted vote. Each checked
                        // option gets is_ballot "1" and one more vote, and a question with any
                        // checked option gets one more voter.
                        for (int j = 0; j < voteListBeans.size(); j++) {

                            if (voteListBeans.get(j).getOption_list() != null &&
                                    voteListBeans.get(j).getOption_list().size() != 0) {

                                boolean isYes = false;
                                for (int i = 0; i < voteListBeans.get(j).getOption_list().size(); i++) {

                                    OptionListBean optionListBean = voteListBeans.get(j).getOption_list().get(i);
                                    if (!optionListBean.isChecked()) {
                                        continue;
                                    }
                                    optionListBean.setIs_ballot("1");
                                    // Counts are numeric strings, so "12" becomes "13". A question
                                    // with two checked options adds one to each option but only
                                    // one to person_num.
                                    int totalNum = Integer.parseInt(voteListBeans.get(j).getOption_list().get(i).getTotal_ballot_num()) + 1;
                                    voteListBeans.get(j).getOption_list().get(i).setTotal_ballot_num("" + totalNum);
                                    isYes = true;
                                }

                                if (isYes) {
                                    int personNum = Integer.parseInt(voteListBeans.get(j).getPerson_num()) + 1;
                                    voteListBeans.get(j).setPerson_num("" + personNum);
                                    voteListBeans.get(j).setVoted(isYes);
                                }
                            }
                        }

                        // Locks the submit button in the voted style, so it cannot be sent twice,
                        // and redraws the style "1" list with results.
                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                        tv_voteall.setText("已投票");
                        tv_voteall.setEnabled(false);
                        mVoteListNewAdaper.notifyDataSetChanged();
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    public void onComplete() {
                        // Loading is closed on completion as well as on success and failure, so
                        // every outcome clears it.
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        // Failure only toasts the message; the checked options stay selectable for
                        // another try.
                        ToastUtils.showToast("" + e.getMsg());
                    }
                });
    }


    /**
     * 订阅
     */
    private void gotosub() {

        // Subscribing needs login. is_subscribe "1" sends an unsubscribe (action "2"); anything
        // else sends a subscribe (action "1").
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGo(PwdLoginActivity.class);
            return;
        }
        if ("1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
            showLoading();
            HttpManager.getInstance()
                    .createReq(ApiStore.class)
                    .subscribe("" + newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast("" + msg);
                            newsTempDetailBean.getColumn_info().get(0).setChecked(false);
                            tv_issub.setText("订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
                            if (iv_column_follow != null) {
                                iv_column_follow.setVisibility(View.VISIBLE);
                            }
                            if (ll_column_follow != null) {
                                ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
                            }
                            // Posts the change so other screens, and this one's
                            // onRefreshSubscribeColumn, update their buttons. That handler also
                            // stores the new is_subscribe, so the next tap sends the opposite
                            // request.
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(newsTempDetailBean.getColumn_info().get(0).getColumn_id(),
                                    "0"));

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
            HttpManager.getInstance()
                    .createReq(ApiStore.class)
                    .subscribe("" + newsTempDetailBean.getColumn_info().get(0).getColumn_id(), "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast("" + msg);
                            newsTempDetailBean.getColumn_info().get(0).setChecked(true);
                            tv_issub.setText("已订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
                            if (iv_column_follow != null) {
                                iv_column_follow.setVisibility(View.GONE);
                            }
                            if (ll_column_follow != null) {
                                ll_column_follow.setBackgroundResource(R.drawable.bg_column_unfollow);
                            }
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(newsTempDetailBean.getColumn_info().get(0).getColumn_id(),
                                    "1"));
                        }


                        @Override
                        public void onFailure(ApiException e) {
                            // The server may reject a subscribe that already exists.
                            // handleRepeatSubscription then restyles the button as subscribed
                            // instead of leaving it stale.
                            handleRepeatSubscription(e, newsTempDetailBean, tv_issub);
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * 分享事件
     *
     * @param shareMeida
     */
    private void share(SHARE_MEDIA shareMeida) {
        //创建分享图片对象
        UMImage image;
        // The thumbnail falls back to the launcher icon when the model has no image. The link card
        // carries the model's title and description.
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            image = new UMImage(mContext, mShareModel.getImage());
        } else {
            image = new UMImage(mContext, R.mipmap.ic_launcher_icon);
        }

        //创建网页对象
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());
        web.setThumb(image);  //缩略图
        web.setDescription(mShareModel.getDesc());

        //创建分享 Action
        new ShareAction(this)
                .setPlatform(shareMeida)
                .setCallback(mShareListener)
                .withMedia(web)
                .share();
    }

    private boolean isShareContentCompleted() {
        // Fills a default description and title when empty, so only a null model or an empty URL
        // can make this return false.
        if (mShareModel == null) {
            return false;
        }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so returns from the platform apps reach
        // mShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends a praise for this article. On success the icon and is_praise change and the count goes
     * up locally, without a refetch.
     */
    private void gotoZan() {
        showLoading();
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .detailPraise("1", uuid)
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
                            String careMode = SPUtils.getString("is_new_Skin", "default");
                            if (!App.isCareMode) {
                                if ("silent".equals(careMode)) {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_silences, 0, 0, 0);
                                } else {
                                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                                }
                            } else {
                                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);
                            }
                            // Parses the shown count and adds one: "15" becomes 16. Non-numeric
                            // text throws inside the try, leaving the icon updated and the count
                            // unchanged.
                            int count = Integer.parseInt(tvZan.getText().toString().trim()) + 1;
                            tvZan.setText(count + "");
                            tvZan.setContentDescription("点赞" + count + "按钮");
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
    protected void onDestroy() {
        // Clears X5 caches, then tears the WebView down and nulls it, so later null checks skip
        // it. Then it stops playback, unregisters the receiver, releases the detail audio
        // controller and leaves EventBus.
        QbSdk.clearAllWebViewCache(this, true);
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.destroy();
            mWebView = null;
        }
        stop();
        try {
            if (null != mNetworkChangeListener) {
                unregisterReceiver(mNetworkChangeListener);
            }
        } catch (IllegalArgumentException e) {
            // Only the "Receiver not registered" case is swallowed. Any other
            // IllegalArgumentException is thrown again.
            if (!e.getMessage().contains("Receiver not registered")) {
                throw e;
            }
        }
        NewsDetailMediaController.getInstance().release();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void requestFocus() {
        // Requests lasting music-stream focus. afChangeListener gives it up on permanent loss, so
        // this must be called again before the next playback.
        if (null == audioManager) {
            audioManager = (AudioManager) App.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
        audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
    }

    /*防重复点击*/
    private void click(View view, RepeatClicklistener onlistener) {
        // Wraps the view's clicks in an observable throttled to 1000 ms. The first click of a
        // burst reaches the callback and later ones inside the window are dropped.
        Observable.create(new ClickSubscribe(view))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<View>() {
                    @Override
                    public void call(View view) {
                        if (onlistener != null) {
                            onlistener.callback();
                        }
                    }
                });
    }

    static public void handleZanTv(TextView tvZan, String isPraise, String type) {
        // Shorthand that uses the non-search icon for the unpraised state.
        handleZanTv(tvZan, isPraise, type, false);
    }

    /**
     * 处理点赞蜡烛
     *
     * @param tvZan
     * @param isPraise
     * @param type
     */
    static public void handleZanTv(TextView tvZan, String isPraise, String type, boolean isSearch) {
        // Praised and unpraised states use candle icons when type is "2" and like icons otherwise.
        // Like icons follow care mode, and isSearch picks the black unpraised like icon outside
        // care mode.
        if ("1".equals(isPraise)) {
            //已经点赞
            if ("2".equals(type)) {
                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle_highlight, 0, 0, 0);
            } else {
                if (!App.isCareMode) {
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);
                } else {
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);
                }
            }
        } else {
            //未点赞
            if ("2".equals(type)) {
                tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle, 0, 0, 0);
            } else {
                if (!App.isCareMode) {
                    if (isSearch) {
                        tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_black, 0, 0, 0);
                    } else {
                        tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                    }
                } else {
                    tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_care, 0, 0, 0);
                }
            }
        }
    }

    static public void handleZanTv(ImageView tvZan, String isPraise, String type, boolean isSearch) {
        // ImageView version for list items: type "2" gives candle icons and other types give like
        // icons. isSearch picks the black variants for the unpraised candle and like.
        if ("1".equals(isPraise)) {
            //已经点赞
            if ("2".equals(type)) {
                tvZan.setImageResource(R.mipmap.icon_candle_highlight);
            } else {

                tvZan.setImageResource(R.mipmap.home_like_click_new);

            }
        } else {
            //未点赞
            if ("2".equals(type)) {
                if (isSearch) {
                    tvZan.setImageResource(R.mipmap.icon_candle_black);
                } else {
                    tvZan.setImageResource(R.mipmap.icon_candle);
                }
            } else {
                if (isSearch) {
                    tvZan.setImageResource(R.mipmap.home_icon_like_black);
                } else {
                    tvZan.setImageResource(R.mipmap.home_like_unclick_new);
                }
            }
        }
    }

    public static void handleShareZan(View llTxtshareZan, TextView tvZan, ImageView ivZan,
                                             String favorIsyes, String toptype) {
        // Praised: the icon switches to candle or like; for likes only, the count text takes the
        // theme colour. Unpraised: grey text, the share background and the plain icon. Every
        // argument may be null and is then skipped.
        if ("1".equals(favorIsyes)) {
            if (ivZan != null) {
                int resId;
                if ("2".equals(toptype)) {
                    resId = R.mipmap.icon_candle_highlight;
                } else {
                    resId = R.mipmap.icon_like_highlight;
                    if (tvZan != null) {
                        tvZan.setTextColor(ContextCompat.getColor(App.getAppContext(),
                                R.color.color_themecolor));
                    }
                }
                ivZan.setImageResource(resId);
            }
        } else {
            if (tvZan != null) {
                tvZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666));
            }
            if (llTxtshareZan != null) {
                llTxtshareZan.setBackgroundResource(R.drawable.bg_video_share);
            }
            if (ivZan != null) {
                int resId;
                if ("2".equals(toptype)) {
                    resId = R.mipmap.icon_candle;
                } else {
                    resId = R.mipmap.home_icon_like;
                }

                ivZan.setImageResource(resId);
            }
        }
    }

    public static void handleZanTvContent(TextView tvZan, String toptype) {
        // Type "2" shows the pray label; every other type shows the like label.
        if ("2".equals(toptype)) {
            tvZan.setText(R.string.pray);
        } else {
            tvZan.setText(R.string.zan);
        }
    }

    public static void handleLittleZanTvContent(TextView tvLittleZan, String toptype) {
        // Short label variant: the pray label for type "2" and the give-like label otherwise.
        if ("2".equals(toptype)) {
            tvLittleZan.setText(R.string.pray);
        } else {
            tvLittleZan.setText(R.string.give_zan);
        }
    }

    public static String getHaveZanTips(String toptype) {
        // Returns the "already done" tip text matching the item type, pray for "2" and like
        // otherwise.
        String tip;
        if ("2".equals(toptype)) {
            tip = App.getAppContext().getString(R.string.have_prayed);
        } else {
            tip = App.getAppContext().getString(R.string.have_zan);
        }
        return tip;
    }

    public static void handleRepeatSubscription(ApiException e, NewsDetailBean newsDetailBean, TextView tvSubscribe) {
        //标签已经订阅了,就显示标签已经订阅了可以值得更新的ui即可
        if (isRepeatSubscription(e)) {
            if (newsDetailBean != null && !ListUtil.isEmpty(newsDetailBean.getColumn_info())) {
                ((HotcolumBean) newsDetailBean.getColumn_info().get(0)).setChecked(true);
                if (tvSubscribe != null) {
                    tvSubscribe.setText(App.getAppContext().getString(R.string.subscribed));
                    tvSubscribe.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                    tvSubscribe.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                }
            }
        }
    }

    public static void handleRepeatSubscription(ApiException e, NewsVideoDetailBean videoDetailBean, TextView tvSubscribe) {
        //标签已经订阅了,就显示标签已经订阅了可以值得更新的ui即可
        if (isRepeatSubscription(e)) {
            if (videoDetailBean != null && !ListUtil.isEmpty(videoDetailBean.getColumn_info())) {
                ((HotcolumBean) videoDetailBean.getColumn_info().get(0)).setChecked(true);
                if (tvSubscribe != null) {
                    tvSubscribe.setText(App.getAppContext().getString(R.string.subscribed));
                    tvSubscribe.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                    tvSubscribe.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                }
            }
        }
    }

    public static void onNewsClick(BaseActivity activity, MultiItemEntity mEntity, int position) {
        // Shorthand with no fragment, source flag, channel id or special flags; the position is
        // passed on as the request code.
        onNewsClick(activity, null, mEntity, false, position, null, false);
    }

    public static boolean isRepeatSubscription(ApiException e) {
        // Treats an error message that contains the "already" string resource as a repeat
        // subscription. An empty message is never one.
        return !TextUtils.isEmpty(e.getMsg()) && e.getMsg().contains(App.getAppContext().getString(R.string.already));
    }

    public static void setNewsOnclicked(MultiItemEntity mEntity, int position, BaseMultiItemQuickAdapter mAdapter) {
        // For the listed item types, a NewsListInfoBean only triggers a full refresh, while a
        // reporter bean is marked read and only its row redrawn. Other types change nothing.
        switch (mEntity.getItemType()) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 39:
                if (mEntity instanceof NewsListInfoBean) {
                    mAdapter.notifyDataSetChanged();
                } else if (mEntity instanceof ReporterNewsListBean) {//记者专区
                    ((ReporterNewsListBean) mEntity).setOnclieked(true);
                    mAdapter.notifyItemChanged(position);
                }
                break;
        }
    }

    /**
     * 点击资讯：按条目类型组装参数并跳转到对应页面
     */
    public static void onNewsClick(BaseActivity activity, BaseFragment baseFragment, MultiItemEntity data, boolean isPositionSource, int requscode,String channelId,boolean special) {
        // Shared router for list taps. It adds optional source, channel and special flags, sends
        // reporter beans to handleReporterClick, then picks the screen by item type and row type.
        // Most branches log the click.
        Bundle bundle = new Bundle();
        if(isPositionSource) {
            bundle.putBoolean("source", true);
        }
        if(!TextUtils.isEmpty(channelId)){
            bundle.putString("channel_id",channelId);
        }
        if (special){
            bundle.putBoolean("fromSpecial",true);
            bundle.putBoolean("releaseAllVideos",false);
            bundle.putBoolean("fromSpecialNew",true);
        }
        if(data instanceof ReporterNewsListBean) {
            // Reporter beans route with a request code of -1, so readyGo opens them without
            // waiting for a result.
            handleReporterClick(activity,null,data,false,-1,null,false);
            return;
        }
        switch (data.getItemType()) {
            case 24:
            case 25:
                NewsListInfoBean imgData = (NewsListInfoBean) data;
                    bundle.putString("uuid", imgData.getRow().getUuid());
                    if (imgData.getRow().getCover_list() != null && imgData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", imgData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity,baseFragment,AudioDetailActivity.class,bundle,requscode);
                    clickLogUuid(imgData.getRow().getUuid());
                break;
            case 3:
                NewsListInfoBean news = (NewsListInfoBean) data;
                // Specials branch on special_type: "3" opens the new special screen, "4" opens
                // WebShowActivity with jump_type 2 and a share model, "5" opens the third special
                // screen, and any other value opens the classic screen with the type passed on.
                if ("3".equals(news.getRow().getSpecial_type())) {
                    bundle.putString("uuid", news.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                }else if ("4".equals(news.getRow().getSpecial_type())){
                    //H5专题
                    bundle.putString("url", news.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type",2);
                    bundle.putString("h5_templet",news.getRow().getH5_templet());
                    // Template "3" also needs the title passed as H5_SPECIAL_TITLE for the web
                    // screen.
                    if (TextUtils.equals("3",news.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", news.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", news.getRow().getPublish_timestamp());
                    ShareModel share = new ShareModel();
                    share.setTitle(news.getRow().getTitle());
                    share.setDesc(news.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    // Logged-in users get shareuser=<id> appended to the shared link, so shares
                    // can be tied to the sharer.
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(news.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(news.getRow().getExt_data().getArticle_url());
                    }
                    share.setUuid(news.getUuid());
                    share.setImage(news.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }else if ("5".equals(news.getRow().getSpecial_type())){
                    bundle.putString("uuid", news.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                }else {
                    bundle.putString("uuid", news.getRow().getUuid());
                    bundle.putString("special_type", news.getRow().getSpecial_type());
                    readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                }
                clickLogUuid(news.getRow().getUuid());
                break;
            case 2:
                NewsListInfoBean videoData = (NewsListInfoBean) data;
                // Video items open the video screen for row type "2" and the live screen for "6",
                // each with the first cover. Other row types open nothing but are still logged.
                if (videoData.getType().equals("2")) {
                    bundle.putString("uuid", videoData.getRow().getUuid());
                    if (videoData.getRow().getCover_list() != null && videoData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (videoData.getType().equals("6")) {
                    bundle.putString("uuid", videoData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoData.getRow().getCover_list() != null && videoData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                }

                clickLogUuid(videoData.getRow().getUuid());
                break;
            case 1:
            case 39:
                NewsListInfoBean listData = (NewsListInfoBean) data;
                // Types 1 and 39 use the widest mapping: article, video, graphic, live, "7" as
                // another article, "8" as a web page with jump_type 3, specials by special_type,
                // and "50" or "101" as web items when ext_data exists.
                if (listData.getType().equals("1")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("2")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    if (listData.getRow().getCover_list() != null && listData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("4")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("6")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listData.getRow().getCover_list() != null && listData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("7")) {
                    bundle.putString("uuid", listData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (listData.getType().equals("8")) {
                    // Row type "8" reads ext_data without a null check, so these items are
                    // expected to carry an article URL.
                    bundle.putString("url", listData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 3);
                    bundle.putString("h5_templet",listData.getRow().getH5_templet());
                    if (TextUtils.equals("3",listData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", listData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", listData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(listData.getRow().getTitle());
                    share.setDesc(listData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(listData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(listData.getRow().getExt_data().getArticle_url());
                    }
                    share.setUuid(listData.getRow().getUuid());
                    share.setImage(listData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                } else if (listData.getType().equals("3")) {
                    if ("3".equals(listData.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                    } else if ("4".equals(listData.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listData.getRow().getUuid());
                        bundle.putString("special_type", listData.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialVideoDetailActivity.class, bundle, requscode);
                    } else if ("5".equals(listData.getRow().getSpecial_type())){
                        bundle.putString("uuid", listData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                    } else {
                        bundle.putString("uuid", listData.getRow().getUuid());
                        bundle.putString("special_type", listData.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                    }
                } else if (listData.getType().equals("50")) {
                    if (listData.getRow().getExt_data() != null) {
                        ShareModel xjb = new ShareModel();
                        xjb.setTitle(listData.getRow().getTitle());
                        // The description comes from the s_from_xjb string resource instead of a
                        // literal, and the cover becomes the share image.
                        xjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb.setUuid("" + listData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url());
                        }
                        xjb.setImage(listData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb);
                        bundle.putString("url", listData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                } else if (listData.getType().equals("101")) {
                    if (listData.getRow().getExt_data() != null) {
                        ShareModel xjb = new ShareModel();
                        xjb.setTitle(listData.getRow().getTitle());
                        xjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb.setUuid("" + listData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb.setUrl(listData.getRow().getExt_data().getArticle_url());
                        }
                        xjb.setImage(listData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb);
                        bundle.putString("url", listData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                clickLogUuid(listData.getRow().getUuid());
                break;
            case 6:
                // Banner items handle article, special and "101" web rows. Their special_type "4"
                // opens the web page, as item type 3 does.
                NewsListInfoBean bean = (NewsListInfoBean) data;
                if (bean.getType().equals("1")) {
                    bundle.putString("uuid", bean.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (bean.getType().equals("3")) {
                    if ("3".equals(bean.getRow().getSpecial_type())) {
                        bundle.putString("uuid", bean.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                    } else if ("4".equals(bean.getRow().getSpecial_type())) {
                        //H5专题
                        bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 2);
                        bundle.putString("h5_templet",bean.getRow().getH5_templet());
                        if (TextUtils.equals("3",bean.getRow().getH5_templet())){
                            bundle.putString("H5_SPECIAL_TITLE", bean.getRow().getTitle());
                        }
                        bundle.putString("time_stamp", bean.getRow().getPublish_timestamp());

                        ShareModel share = new ShareModel();
                        share.setTitle(bean.getRow().getTitle());
                        share.setDesc(bean.getRow().getDesc());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            share.setUrl(bean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            share.setUrl(bean.getRow().getExt_data().getArticle_url());
                        }
                        share.setUuid(bean.getUuid());
                        share.setImage(bean.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", share);
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }else if ("5".equals(bean.getRow().getSpecial_type())){
                        bundle.putString("uuid", bean.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                    } else {
                        bundle.putString("uuid", bean.getRow().getUuid());
                        bundle.putString("special_type", bean.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                    }
                } else if (bean.getType().equals("101")) {
                    if (bean.getRow().getExt_data() != null) {
                        ShareModel xjb = new ShareModel();
                        xjb.setTitle(bean.getRow().getTitle());
                        xjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb.setUuid("" + bean.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb.setUrl(bean.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb.setUrl(bean.getRow().getExt_data().getArticle_url());
                        }
                        xjb.setImage(bean.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb);
                        bundle.putString("url", bean.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                clickLogUuid(bean.getRow().getUuid());
                break;
            // External links only open the web page and are never click-logged. Without ext_data
            // nothing happens.
            case 7:
            case 8:
            case 9:
                // 外链：只打开网页，不记录点击
                NewsListInfoBean webData = (NewsListInfoBean) data;
                if (webData.getRow().getExt_data() != null) {
                    ShareModel xjb_web = new ShareModel();
                    xjb_web.setTitle(webData.getRow().getTitle());
                    xjb_web.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                    xjb_web.setUuid("" + webData.getRow().getUuid());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        xjb_web.setUrl(webData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        xjb_web.setUrl(webData.getRow().getExt_data().getArticle_url());
                    }
                    xjb_web.setImage(webData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", xjb_web);
                    bundle.putString("url", webData.getRow().getExt_data().getArticle_url());
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }
                break;
            case 10:
                NewsListInfoBean graphData = (NewsListInfoBean) data;
                bundle.putString("uuid", graphData.getRow().getUuid());
                readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                clickLogUuid(graphData.getRow().getUuid());
                break;
            case 11:
                // Upload items follow the type 1 mapping and add row type "21", which opens the
                // audio screen with the first cover.
                NewsListInfoBean upLoadData = (NewsListInfoBean) data;
                if (upLoadData.getType().equals("1")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("2")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    if (upLoadData.getRow().getCover_list() != null && upLoadData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", upLoadData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("4")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("6")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (upLoadData.getRow().getCover_list() != null && upLoadData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", upLoadData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("7")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("8")) {
                    bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 3);
                    bundle.putString("h5_templet",upLoadData.getRow().getH5_templet());
                    if (TextUtils.equals("3",upLoadData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", upLoadData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", upLoadData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(upLoadData.getRow().getTitle());
                    share.setDesc(upLoadData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                    }
                    share.setUuid(upLoadData.getRow().getUuid());
                    share.setImage(upLoadData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }else if (upLoadData.getType().equals("3")) {
                if ("3".equals(upLoadData.getRow().getSpecial_type())) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                } else if ("4".equals(upLoadData.getRow().getSpecial_type())) {
                    //H5专题
                    bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 2);
                    bundle.putString("h5_templet",upLoadData.getRow().getH5_templet());
                    if (TextUtils.equals("3",upLoadData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", upLoadData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", upLoadData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(upLoadData.getRow().getTitle());
                    share.setDesc(upLoadData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                    }
                    share.setUuid(upLoadData.getRow().getUuid());
                    share.setImage(upLoadData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                }else if ("5".equals(upLoadData.getRow().getSpecial_type())){
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                } else {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    bundle.putString("special_type", upLoadData.getRow().getSpecial_type());
                    readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                }
            }else if (upLoadData.getType().equals("21")) {
                    bundle.putString("uuid", upLoadData.getRow().getUuid());
                    if (upLoadData.getRow().getCover_list() != null && upLoadData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", upLoadData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, AudioDetailActivity.class, bundle, requscode);
                } else if (upLoadData.getType().equals("50")) {
                    if (upLoadData.getRow().getExt_data() != null) {
                        ShareModel upLoadXjb = new ShareModel();
                        upLoadXjb.setTitle(upLoadData.getRow().getTitle());
                        upLoadXjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        upLoadXjb.setUuid("" + upLoadData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                        }

                        upLoadXjb.setImage(upLoadData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", upLoadXjb);
                        bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                } else if (upLoadData.getType().equals("101")) {
                    if (upLoadData.getRow().getExt_data() != null) {
                        ShareModel upLoadXjb = new ShareModel();
                        upLoadXjb.setTitle(upLoadData.getRow().getTitle());
                        upLoadXjb.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        upLoadXjb.setUuid("" + upLoadData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            upLoadXjb.setUrl(upLoadData.getRow().getExt_data().getArticle_url());
                        }
                        upLoadXjb.setImage(upLoadData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", upLoadXjb);
                        bundle.putString("url", upLoadData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                clickLogUuid(upLoadData.getRow().getUuid());
                break;
            case 12:
                // Live items also pass fromlist=true to the live screen, which the other live
                // branches do not.
                NewsListInfoBean liveData = (NewsListInfoBean) data;
                if (liveData.getType().equals("2")) {
                    bundle.putString("uuid", liveData.getRow().getUuid());
                    if (liveData.getRow().getCover_list() != null && liveData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", liveData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (liveData.getType().equals("6")) {
                    bundle.putString("uuid", liveData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (liveData.getRow().getCover_list() != null && liveData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", liveData.getRow().getCover_list().get(0).getUrl());
                    }
                    bundle.putBoolean("fromlist", true);
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                }
                clickLogUuid(liveData.getRow().getUuid());
                break;
            case 13:
                // Group items follow the type 1 mapping, except that special_type "4" opens the
                // web page with jump_type 2.
                NewsListInfoBean groupData = (NewsListInfoBean) data;
                if (groupData.getType().equals("1")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("2")) {

                    bundle.putString("uuid", groupData.getRow().getUuid());
                    if (groupData.getRow().getCover_list() != null && groupData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", groupData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("4")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    readyGo(activity, baseFragment, GraphArticleDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("6")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (groupData.getRow().getCover_list() != null && groupData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", groupData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("7")) {
                    bundle.putString("uuid", groupData.getRow().getUuid());
                    readyGo(activity, baseFragment, NewsDetailActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("8")) {
                    bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                    bundle.putInt("jump_type", 3);
                    bundle.putString("h5_templet",groupData.getRow().getH5_templet());
                    if (TextUtils.equals("3",groupData.getRow().getH5_templet())){
                        bundle.putString("H5_SPECIAL_TITLE", groupData.getRow().getTitle());
                    }
                    bundle.putString("time_stamp", groupData.getRow().getPublish_timestamp());

                    ShareModel share = new ShareModel();
                    share.setTitle(groupData.getRow().getTitle());
                    share.setDesc(groupData.getRow().getDesc());
                    UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                    if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                        share.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                    }else {
                        share.setUrl(groupData.getRow().getExt_data().getArticle_url());
                    }
                    share.setUuid(groupData.getRow().getUuid());
                    share.setImage(groupData.getRow().getCover());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", share);
                    readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                } else if (groupData.getType().equals("3") ) {
                    if ("3".equals(groupData.getRow().getSpecial_type())) {
                        bundle.putString("uuid", groupData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailNewActivity.class, bundle, requscode);
                    }  else if ("4".equals(groupData.getRow().getSpecial_type())) {
                        //H5专题
                        bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                        bundle.putInt("jump_type", 2);
                        bundle.putString("h5_templet",groupData.getRow().getH5_templet());
                        if (TextUtils.equals("3",groupData.getRow().getH5_templet())){
                            bundle.putString("H5_SPECIAL_TITLE", groupData.getRow().getTitle());
                        }
                        bundle.putString("time_stamp", groupData.getRow().getPublish_timestamp());

                        ShareModel share = new ShareModel();
                        share.setTitle(groupData.getRow().getTitle());
                        share.setDesc(groupData.getRow().getDesc());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            share.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            share.setUrl(groupData.getRow().getExt_data().getArticle_url());
                        }
                        share.setUuid(groupData.getRow().getUuid());
                        share.setImage(groupData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", share);
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }  else if ("5".equals(groupData.getRow().getSpecial_type())){
                        bundle.putString("uuid", groupData.getRow().getUuid());
                        readyGo(activity, baseFragment, SpecialDetailThirdActivity.class, bundle, requscode);
                    }else {
                        bundle.putString("uuid", groupData.getRow().getUuid());
                        bundle.putString("special_type", groupData.getRow().getSpecial_type());
                        readyGo(activity, baseFragment, SpecialDetailActivity.class, bundle, requscode);
                    }
                } else if (groupData.getType().equals("50")) {
                    if (groupData.getRow().getExt_data() != null) {
                        ShareModel xjb_group = new ShareModel();
                        xjb_group.setTitle(groupData.getRow().getTitle());
                        xjb_group.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb_group.setUuid("" + groupData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url());
                        }
                        xjb_group.setImage(groupData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb_group);
                        bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                } else if (groupData.getType().equals("101")) {
                    if (groupData.getRow().getExt_data() != null) {
                        ShareModel xjb_group = new ShareModel();
                        xjb_group.setTitle(groupData.getRow().getTitle());
                        xjb_group.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb_group.setUuid("" + groupData.getRow().getUuid());
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb_group.setUrl(groupData.getRow().getExt_data().getArticle_url());
                        }
                        xjb_group.setImage(groupData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb_group);
                        bundle.putString("url", groupData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                clickLogUuid(groupData.getRow().getUuid());
                break;
            case 14:
                // Joint items only handle row type "50" web links, yet every tap is logged.
                NewsListInfoBean togetherData = (NewsListInfoBean) data;
                if (togetherData.getType().equals("50")) {
                    if (togetherData.getRow().getExt_data() != null) {
                        ShareModel xjb_together = new ShareModel();
                        xjb_together.setTitle(togetherData.getRow().getTitle());
                        xjb_together.setDesc(App.getAppContext().getString(com.garlenia.pritalor.R.string.s_from_xjb));
                        xjb_together.setUuid("" + togetherData.getRow().getUuid());

                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if(userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())){
                            xjb_together.setUrl(togetherData.getRow().getExt_data().getArticle_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        }else {
                            xjb_together.setUrl(togetherData.getRow().getExt_data().getArticle_url());
                        }

                        xjb_together.setImage(togetherData.getRow().getCover());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", xjb_together);
                        bundle.putString("url", togetherData.getRow().getExt_data().getArticle_url());
                        readyGo(activity, baseFragment, WebShowActivity.class, bundle, requscode);
                    }
                }
                clickLogUuid(togetherData.getRow().getUuid());
                break;
            case 15:
                // Media items open video ("2"), live ("6") or audio ("21") with the first cover.
                NewsListInfoBean mediaData = (NewsListInfoBean) data;
                if (mediaData.getType().equals("2")) {
                    bundle.putString("uuid", mediaData.getRow().getUuid());
                    if (mediaData.getRow().getCover_list() != null && mediaData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", mediaData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, VideoDetailActivity.class, bundle, requscode);
                } else if (mediaData.getType().equals("6")) {
                    bundle.putString("uuid", mediaData.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (mediaData.getRow().getCover_list() != null && mediaData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", mediaData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, LiveDetailActivity.class, bundle, requscode);
                } else if (mediaData.getType().equals("21")) {
                    bundle.putString("uuid", mediaData.getRow().getUuid());
                    if (mediaData.getRow().getCover_list() != null && mediaData.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", mediaData.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(activity, baseFragment, AudioDetailActivity.class, bundle, requscode);
                }
                clickLogUuid(mediaData.getRow().getUuid());
                break;
            default:
                break;
        }
    }

    public static void readyGo(BaseActivity mActivity,BaseFragment mFragment,Class<?> cls, Bundle bundle, int requestCode){
        // Opens through the activity when one is given, otherwise through the fragment. A request
        // code above 0 waits for a result, while 0 or -1 starts normally. A null activity and a
        // null fragment open nothing.
        if (mActivity != null ) {
            if (requestCode > 0) {
                mActivity.readyGoForResult(cls, requestCode, bundle);
            } else {
                mActivity.readyGo(cls, bundle);
            }
            //音频间切换，需要关闭当前页面，开启新页面。
            if (mActivity.getClass() == AudioDetailActivity.class && cls == AudioDetailActivity.class){
                ((AudioDetailActivity) mActivity).setStartAudioDetail(true);
                mActivity.finish();
            }
        }else if (mFragment != null ) {
            if (requestCode > 0) {
                mFragment.readyGoForResult(cls, requestCode, bundle);
            } else {
                mFragment.readyGo(cls, bundle);
            }
        }
    }

    private static void handleReporterClick(BaseActivity mActivity, BaseFragment mFragment, MultiItemEntity multiItemEntity, boolean isHeadItem,
                                            int position, String isFollowed, boolean childItem) {
        Bundle bundle = new Bundle();
        switch (multiItemEntity.getItemType()) {
            case 11:
                ReporterNewsListBean headBannerItem = (ReporterNewsListBean) multiItemEntity;
                if (headBannerItem.getType().equals("1")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("2")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    bundle.putString("COVER_URL",headBannerItem.getCover());
                    readyGo(mActivity, mFragment, VideoDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("4")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    readyGo(mActivity, mFragment, GraphArticleDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("6")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    bundle.putString("type","6");
                    bundle.putString("COVER_URL",headBannerItem.getCover());
                    readyGo(mActivity, mFragment, LiveDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("7")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("21")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    bundle.putString("COVER_URL",headBannerItem.getCover());
                    readyGo(mActivity, mFragment, AudioDetailActivity.class,bundle,position);
                }
                // The banner and video branches log the click; the normal item branch below does
                // not.
                clickLogUuid(headBannerItem.getUuid());
                break;
            case 2:
                ReporterNewsListBean reporterTuwenItem = (ReporterNewsListBean) multiItemEntity;
                if (reporterTuwenItem.getType().equals("2")){
                    bundle.putString("uuid",reporterTuwenItem.getUuid());
                    bundle.putString("COVER_URL",reporterTuwenItem.getCover());
                    readyGo(mActivity, mFragment, VideoDetailActivity.class,bundle,position);
                }else if (reporterTuwenItem.getType().equals("6")){
                    bundle.putString("uuid",reporterTuwenItem.getUuid());
                    bundle.putString("type","6");
                    bundle.putString("COVER_URL",reporterTuwenItem.getCover());
                    readyGo(mActivity, mFragment, LiveDetailActivity.class,bundle,position);
                }
                clickLogUuid(reporterTuwenItem.getUuid());
                break;
            case 1:
                ReporterNewsListBean normalItem = (ReporterNewsListBean) multiItemEntity;
                if (normalItem.getType().equals("1")){
                    bundle.putString("uuid",normalItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("2")){
                    bundle.putString("uuid",normalItem.getUuid());
                    // Reporter videos open with showType 17 and fromReporter=true so the video
                    // screen can tell this source apart.
                    bundle.putInt("showType", 17);
                    bundle.putString("COVER_URL",normalItem.getCover());
                    bundle.putBoolean("fromReporter",true);
                    readyGo(mActivity, mFragment, VideoDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("4")){
                    bundle.putString("uuid",normalItem.getUuid());
                    readyGo(mActivity, mFragment, GraphArticleDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("6")){
                    bundle.putString("uuid",normalItem.getUuid());
                    bundle.putString("type","6");
                    bundle.putString("COVER_URL",normalItem.getCover());
                    readyGo(mActivity, mFragment, LiveDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("7")){
                    bundle.putString("uuid",normalItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 布局摆放
     *
     * @param newsDetailBean
     */
    private void setShareLayoutData(NewsDetailBean newsDetailBean) {
        // Builds three offscreen share posters: a landscape one with QR and time texts, a stand
        // one with a blurred backdrop, and a custom image. The first two render lazily when
        // ShareHelper asks for their card image.
        if (newsDetailBean != null) {
            View viewPoster1 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_landscape_poster, null);
            TextView tvPaperName = viewPoster1.findViewById(R.id.tv_column_paper_name);
            //横版
            ImageView ivPoster1 = viewPoster1.findViewById(R.id.iv_column_paper_img);
            //二维码
            ImageView ivPoster1QrCode = viewPoster1.findViewById(R.id.iv_column_qrcode1);
            TextView tvHour = viewPoster1.findViewById(R.id.tv_time_hour);
            TextView year_month = viewPoster1.findViewById(R.id.tv_time_ymd);
            //专栏图标下的文字
            TextView colItemTv = viewPoster1.findViewById(R.id.tv_column_name);
            //专栏落的日期、时间
            TextView tvFrameCenterYMD = viewPoster1.findViewById(R.id.tv_time_column_ymd);
            TextView tvFrameCenterTime = viewPoster1.findViewById(R.id.tv_time_column_hour);

            //竖版
            View viewPoster2 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_stand_poster,null);
            TextView tvPaperName_2 = viewPoster2.findViewById(R.id.tv_column_paper_name);
            ImageView ivPosterImg_2 = viewPoster2.findViewById(R.id.iv_column_paper_img);
            //二维码
            ImageView ivPoster2QrCode = viewPoster2.findViewById(R.id.iv_column_qrcode1);
            TextView tvYear_2 = viewPoster2.findViewById(R.id.tv_time_year);
            TextView tvDay_2 = viewPoster2.findViewById(R.id.tv_time_day);
            TextView tvHour_2 = viewPoster2.findViewById(R.id.tv_time_hour);
            View rl_container_2 = viewPoster2.findViewById(R.id.rl_background);


            //自设
            View viewPoster3 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_custom_poster,null);
            ImageView ivPoster3 = viewPoster3.findViewById(R.id.iv_img3);

            TextViewUtils.boldText(tvHour);
            TextViewUtils.boldText(year_month);

            TextViewUtils.boldText(tvYear_2);
            TextViewUtils.boldBigText(tvDay_2);

            TextViewUtils.boldText(tvPaperName);
            tvPaperName.setText(newsDetailBean.getTitle());
            try {
                // Publish seconds are turned into milliseconds for each time text. A bad timestamp
                // leaves all four texts at their defaults.
                tvHour.setText(TimeUtil.millis2HourAmOrPm(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                year_month.setText(TimeUtil.millis2YMD(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                tvFrameCenterYMD.setText(TimeUtil.millis2StringYMD(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                tvFrameCenterTime.setText(TimeUtil.millis2Hour(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (newsDetailBean.getColumn_info() != null && newsDetailBean.getColumn_info().size() > 0) {
                colItemTv.setText(((HotcolumBean) newsDetailBean.getColumn_info().get(0)).getColumn_name());
            }

            //创建二维码
            String qrCodeLinkUrl;
            // The QR code encodes the poster link when one exists, otherwise the plain share link.
            if (!TextUtils.isEmpty(mShareModel.getPoster_url())) {
                qrCodeLinkUrl = mShareModel.getPoster_url();
            } else {
                qrCodeLinkUrl = mShareModel.getUrl();
            }
            // QR side = 24% of the screen width: 1080 px gives 259 px. The app icon is drawn into
            // its centre.
            int qrLayoutWidth = (int) (0.24f * root_layout_width);
            ivPoster1QrCode.getLayoutParams().height = qrLayoutWidth;
            ivPoster1QrCode.getLayoutParams().width = qrLayoutWidth;
            ivPoster1QrCode.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(qrCodeLinkUrl, qrLayoutWidth, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash)));

            //海报1
            if (!TextUtils.isEmpty(newsDetailBean.getLandscape_poster())) {
                // Only the flag and the listener are set here. The poster image loads and renders
                // when ShareHelper calls onSetPoster1 with its card view, which first shows a
                // default image.
                ivPoster1.setVisibility(View.VISIBLE);
                isHavePoster1 = true;
                mShareHelper.setOnPoster1ResourceReadyListener(new ShareHelper.OnPoster1ResourceReadyListener() {
                    @Override
                    public void onSetPoster1(CardImageView cardImageView) {
                        try {
                            cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                            // Static images load as drawables. A ".gif" URL widens the poster
                            // image to 600dp and loads it as a bitmap, so a still frame can be
                            // drawn.
                            if (!newsDetailBean.getLandscape_poster().endsWith(".gif")){
                            Glide.with((Context) mContext).load(newsDetailBean.getLandscape_poster()).apply(new RequestOptions().timeout(10000)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    try {
                                        BitmapDrawable drawable = (BitmapDrawable) resource;
                                        ivPoster1.setImageBitmap(drawable.getBitmap());
                                        layoutView(viewPoster1);
                                        NestedScrollView scrollView = viewPoster1.findViewById(R.id.share_create_scroll_ly);
                                        // After the image is set, the view is laid out at screen
                                        // size and its scroll content drawn to a bitmap. That
                                        // bitmap becomes the card image and is handed to
                                        // ShareHelper as poster 1.
                                        bitmap_category1 = getBitmapByView1(scrollView);
                                        cardImageView.getImageView().setImageBitmap(bitmap_category1);
                                        // Shows the rendered poster 200dp tall with its width kept
                                        // to the bitmap's ratio.
                                        imageScale(bitmap_category1, cardImageView,DensityUtils.dip2px(mContext,200f));
                                        mShareHelper.setPoster1Img(bitmap_category1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                       }
                                }
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    try {
                                    cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            }else {
                                //gif
                                ViewGroup.LayoutParams lp = ivPoster1.getLayoutParams();
                                lp.width = TextViewUtils.dp2px(600);
                                ivPoster1.setLayoutParams(lp);

                                Glide.with((Context) mContext).asBitmap().load(newsDetailBean.getLandscape_poster())
                                        .apply(new RequestOptions().timeout(10000))
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                try {
                                                    cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                                }catch (Exception ee){
                                                    ee.printStackTrace();
                                                }
                                                // Returning false lets Glide go on with its own
                                                // failure handling after the card falls back to the
                                                // default image.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                try {
                                                    ivPoster1.setImageBitmap(resource);
                                                    layoutView(viewPoster1);
                                                    NestedScrollView scrollView = viewPoster1.findViewById(R.id.share_create_scroll_ly);
                                                    bitmap_category1 = getBitmapByView1(scrollView);
                                                    cardImageView.getImageView().setImageBitmap(bitmap_category1);
                                                    imageScale(bitmap_category1, cardImageView,DensityUtils.dip2px(mContext,200f));
                                                    mShareHelper.setPoster1Img(bitmap_category1);
                                                }catch (Exception ee){
                                                    ee.printStackTrace();
                                                }
                                                // Returning false lets Glide also put the bitmap
                                                // into ivPoster1 after this listener has used it.
                                                return false;
                                            }
                                        }).into(ivPoster1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                        }
                    }
                });
            } else {
                ivPoster1.setVisibility(View.GONE);
            }
            //海报2
            if (!TextUtils.isEmpty(newsDetailBean.getStand_poster())) {
                // Stand poster texts and a QR of 17% of the screen width (1080 px gives 183 px)
                // are prepared now. The images load only when ShareHelper asks for poster 2.
                isHavePoster2 = true;
                tvPaperName_2.setText(newsDetailBean.getTitle());
                try {
                    tvYear_2.setText(TimeUtil.millis2YM(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                    tvDay_2.setText(TimeUtil.millis2Day(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                    tvHour_2.setText(TimeUtil.millis2Hour(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                int qrLayoutWidth_2 = (int) (0.17f * root_layout_width);
                ivPoster2QrCode.getLayoutParams().height = qrLayoutWidth_2;
                ivPoster2QrCode.getLayoutParams().width = qrLayoutWidth_2;
                ivPoster2QrCode.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(qrCodeLinkUrl, qrLayoutWidth_2, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash)));
                mShareHelper.setOnPoster2ResourceReadyListener(new ShareHelper.OnPoster2ResourceReadyListener() {
                    @Override
                    public void onSetPoster2(CardImageView cardImageView) {
                        cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                        // Loads the stand poster twice: first blurred as the container backdrop,
                        // kept in current for the share popup, then sharp for the main image. Only
                        // then is the view rendered.
                        Glide.with(NewsDetailActivity.this).load(newsDetailBean.getStand_poster())
                                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(NewsDetailActivity.this)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        current = resource.getCurrent();
                                        rl_container_2.setBackground(resource.getCurrent());
                                        //海报2
                                        if (!TextUtils.isEmpty(newsDetailBean.getStand_poster())) {
                                            ivPosterImg_2.setVisibility(View.VISIBLE);
                                            Glide.with((Context) mContext).load(newsDetailBean.getStand_poster()).apply(new RequestOptions().timeout(10000)).into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    // The load is cast to BitmapDrawable, the type that
                                                    // a static image yields.
                                                    BitmapDrawable drawable = (BitmapDrawable) resource;
                                                    ivPosterImg_2.setImageBitmap(drawable.getBitmap());
                                                    layoutView(viewPoster2);
                                                    NestedScrollView scrollView = viewPoster2.findViewById(R.id.share_create_scroll_ly);
                                                    // The rendered stand poster becomes the card image
                                                    // and is handed to ShareHelper as poster 2.
                                                    bitmap_category2 = getBitmapByView1(scrollView);
                                                    cardImageView.getImageView().setImageBitmap(bitmap_category2);
                                                    imageScale(bitmap_category2, cardImageView,DensityUtils.dip2px(mContext,200f));
                                                    mShareHelper.setPoster2Img(bitmap_category2);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                                    super.onLoadFailed(errorDrawable);
                                                }
                                            });
                                        } else {
                                            ivPosterImg_2.setVisibility(View.GONE);
                                        }
                                    }
                                });

                    }
                });
            }
            //自设
            if (!TextUtils.isEmpty(newsDetailBean.getCustom_poster())){
                ivPoster3.setVisibility(View.VISIBLE);
                // The custom poster is used as it is, without rendering. Its bitmap is kept for
                // the share popup, and a failed load shows the default image.
                Glide.with(mContext).load(newsDetailBean.getCustom_poster()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        ivPoster3.setImageBitmap(drawable.getBitmap());
                        bitmap_category3 = drawable.getBitmap();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ivPoster3.setImageResource(R.mipmap.img_poster_default);
                    }
                });
            }else {
                ivPoster3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 按屏幕大小测量并摆放View
     * @param v
     */
    private void layoutView(View v) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        DisplayMetrics dm = new DisplayMetrics();
        // Lays a detached view out at full screen size so it can be drawn without being attached
        // to a window. It is measured exactly to the screen, then laid out again at the measured
        // size.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        v.layout(0, 0, screenWidth, screenHeight);
        v.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    //通过scrollview截屏
    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        // Draws a scroll view's full content by summing its children's heights. Children of 1200
        // and 300 px give a bitmap of the view's width by 1500 px. RGB_565 uses 2 bytes per pixel
        // and has no transparency.
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }

  public void imageScale(Bitmap bitmap, CardImageView imageView, int scaleheight){
    // Width is height times aspect ratio. A 1080×1920 bitmap shown 600 px tall gets a width of
    // 0.5625 × 600 = 337 px. The card must sit in a RelativeLayout, since its layout params are
    // cast to that type.
    float imageScale = ((float) bitmap.getWidth()) / ((float) bitmap.getHeight());
    float imageScaleWidth = imageScale * scaleheight;
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
    lp.width = (int) imageScaleWidth;
    lp.height = scaleheight;
    imageView.setLayoutParams(lp);
    ViewTreeObserver vto2 = imageView.getViewTreeObserver();
    if (vto2.isAlive()) {
      vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // The listener removes itself on the first layout pass, so it runs once per imageScale
          // call.
          imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

          Handler handler = new Handler(Looper.getMainLooper());
          handler.postDelayed(new Runnable() {
            @Override
            public void run() {

            }
          }, 1000);
        }

      });
    }
  }

  public void start() {

  }

  public void pause() {

  }

  public void resume() {

  }

  public void stop() {

  }

  /**
   * 栏目订阅状态变化时刷新订阅按钮
   * @param event
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshSubscribeColumn(RefreshSubscribeColumnEvent event) {
    // Reacts only to events for this article's first column, including the ones gotosub posts. The
    // button is restyled and the new is_subscribe value is stored, so gotosub's next tap sends the
    // opposite request.
    if (event != null && newsTempDetailBean != null && !ListUtil.isEmpty(newsTempDetailBean.getColumn_info())
        && event.getColumn_id().equals(newsTempDetailBean.getColumn_info().get(0).getColumn_id())) {
      if("1".equals(event.getIs_subscribe()))
      {
        // 已订阅
        tv_issub.setText("已订阅");
        tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666666));
        if (iv_column_follow != null) {
          iv_column_follow.setVisibility(View.GONE);
        }
        if (ll_column_follow != null) {
          ll_column_follow.setBackgroundResource(R.drawable.bg_dddddd_round_empty_24dp);
        }
      }else{
        //去订阅
        tv_issub.setText("订阅");
        tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
        if (iv_column_follow != null) {
          iv_column_follow.setVisibility(View.VISIBLE);
        }
        if (ll_column_follow != null) {
          ll_column_follow.setBackgroundResource(R.drawable.bg_column_follow);
        }
      }
      ((HotcolumBean) newsTempDetailBean.getColumn_info().get(0)).setIs_subscribe(event.getIs_subscribe());
    }
  }

  /**
   * Supplies the permission dialog texts from string resources of the given context.
   * initPermissionUtil installs it with the application context, so it outlives this activity.
   */
  public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {

    /**
     * Context used only to resolve the dialog strings.
     */
    private Context context;

    public PermissionTextProviderImpl(Context context) {
      this.context = context;
    }

    @Override
    public String getCancelBtnText() {
      return context.getResources().getString(R.string.permission_cancel);
    }

    @Override
    public String getEnsureBtnText() {
      return context.getResources().getString(R.string.permission_ensure);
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
