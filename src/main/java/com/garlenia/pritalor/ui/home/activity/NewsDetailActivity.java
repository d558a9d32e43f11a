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
import com.norrovan.library.utils.ScreenUtils;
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

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String CHANNEL_ID = "channel_id";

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
    PermissionUtil permissionUtil;
    private boolean isFromDeepReading = false;
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    /**
     * These lists start empty rather than null, so adapters can be built on them before any data
     * arrives.
     */
    private List<MultiItemEntity> allIsLookNewsListBeans= new ArrayList<>();
    private List<NewsListInfoBean> recommendListBeans= new ArrayList<>();
    private List<VoteListBean> voteListBeans= new ArrayList<>();
    private List<CommentListBean> commentListHot= new ArrayList<>();
    private List<CommentListBean> commentListLast= new ArrayList<>();
    private CommenListAdaper commenListAdaperHot;
    private CommenListAdaper commenListAdaperLast;
    private MoreRecommendListAdaper mMoreRecommendListAdaper;
    private ShareModel mShareModel                    = new ShareModel();
    private ShareHelper mShareHelper                   = new ShareHelper();
    private NewsDetailBean newsTempDetailBean=new NewsDetailBean();
    private VoteListAdaper mVoteListAdaper;
    private VoteListNewAdaper mVoteListNewAdaper;
    private NetworkConnectChangedReceiver mNetworkChangeListener;
    private NewsDetailAllLookListAdapter mHomeNewslistAdapter;
    private String uuid;
    private String mHtmlContent;
    private MJavascriptInterface mJs;
    /**
     * Screen width is captured once, when the activity is created.
     */
    private int root_layout_width = ScreenUtils.getScreenWidth();
    private boolean hidePaperShare = false;
    private boolean isHavePoster2 = false;
    private boolean isHavePoster1 = false;
    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    private Bitmap bitmap_category3;
    private int           mTextRating;
    private Drawable current;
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
    private boolean isH5AudioPlaying = false;
    boolean isPlay = false;
    /**
     * Success, error and cancel each dismiss the loading dialog, so it is closed whichever way
     * sharing ends; only an error shows a toast.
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
            // Only permanent focus loss is handled here; transient losses and ducking leave
            // playback running.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                pause();
                // The view may already be unbound when focus changes, so it is checked for null
                // before the play icon is restored.
                if (image_audio != null) {
                    image_audio.setImageResource(R.mipmap.audio_start);
                }
                // Focus is given up after a permanent loss, so playback must request it again
                // before it resumes.
                audioManager.abandonAudioFocus(afChangeListener);
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // The shared media controller is paused whenever this screen leaves the foreground, so
        // audio does not keep playing behind other screens.
        NewsDetailMediaController.getInstance().pause();
        if (mWebView != null) {
            // Pausing timers stops JavaScript timers in the page while the activity is not
            // visible.
            mWebView.pauseTimers();
        }
    }

    @Override
    protected int getContentViewId() {
        // uuid is read whenever the layout id is requested, so it is set before views are bound. A
        // launch intent with no extras throws NullPointerException here.
        uuid = getIntent().getExtras().getString("uuid");
        // Care mode uses a separate layout, so both layouts need every view that the @BindView
        // fields require.
        if (App.isCareMode) {
            return R.layout.activity_newsdetail_care;
        } else {
            return R.layout.activity_newsdetail;
        }

    }

    public String getUuid() {
        return uuid;
    }

    private void initWebView() {
        WebSettings settings = mWebView.getSettings();
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(0);
        }
        settings.getUserAgentString();
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);      //设置是否显示缩放button
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(true);
        // Caching is turned off, so each load fetches fresh content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Care mode enlarges the page text to 140% to match the larger native text in the care
        // layout.
        if (App.isCareMode) {
            mWebView.getSettings().setTextZoom(140);
        }
        mWebView.setClickable(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true keeps every link click inside the page from navigating this
                // WebView away from the loaded article.
                return true;
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // Image click hooks are injected only after the page has finished loading, so they
                // can reach the page's images.
                WebViewUtils.addImageClickListener(webView);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // On any SSL error the load is cancelled rather than continued.
                sslErrorHandler.cancel();
            }

            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The first-load indicator is dismissed only when progress reaches 100, so partial
                // loads keep it visible.
                if (i == 100) {
                    dismissFristLoading();
                }
                super.onProgressChanged(webView, i);
            }
        });
    }

    /**
     * Installs an empty view on the given adapter. Its button opens SendCommentActivity for the
     * current uuid, so uuid must already be set.
     */
    protected void showPritaLorEmpty(BaseQuickAdapter adapter) {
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
        // Under the "silent" skin the button text is recoloured; any other or missing skin value
        // keeps the layout colour.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_gotocomment.setTextColor(getResources().getColor(R.color.color_333));
        }
        // Care mode switches the empty-state text to bold 19sp and uses the care icon.
        if (App.isCareMode) {
            tv_empty_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_empty_text.setTextSize(COMPLEX_UNIT_SP, 19);
            tv_gotocomment.setTextSize(COMPLEX_UNIT_SP, 19);
            tv_gotocomment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            iv_empty_image.setImageResource(R.mipmap.comment_icon_care);
        }
    }


    /**
     * Converts half-width characters to full-width. A space becomes the ideographic space U+3000,
     * and every other char below '\177' is shifted up by 65248 (0xFEE0). For example, 'A' (65)
     * becomes 65313 'Ａ', and '1' (49) becomes 65297 '１'. Chars at or above '\177' are kept as they
     * are. Empty input gives an empty string, and null input throws NullPointerException from
     * toCharArray.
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
}
