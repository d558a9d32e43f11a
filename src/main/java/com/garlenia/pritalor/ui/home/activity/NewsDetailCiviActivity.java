/*
 * Shows one article's detail screen. It fetches the article for the uuid in the launching intent,
 * fills the title, time, author and ad views, and renders the HTML body in a WebView with a
 * JavaScript bridge for image taps. Around the body it sets up RecyclerView lists for hot and
 * latest comments, more recommendations, a news feed and two vote lists. Taps on list items open
 * the matching detail screen, chosen by item type and content type, and then close this one. The
 * onClick switch handles sharing through the Umeng share SDK (some paths ask for storage
 * permission first), liking, column subscription, batch voting and audio playback through the
 * NewsMediaController singleton. Most handlers read newsTempDetailBean, which starts as an empty
 * bean and is replaced when the detail request succeeds, so handlers that index its lists assume
 * that request has already finished.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.HtmlVideoinfo;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.VoteListBean;
import com.garlenia.pritalor.myinterface.WifiChangelistener;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.home.adapter.MoreRecommendListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListNewAdaper;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.utils.MJavascriptInterface;
import com.garlenia.pritalor.utils.MyHtmlUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.WebViewUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class NewsDetailCiviActivity extends BaseActivity implements View.OnClickListener {
    /**
     * init makes this button visible only when the activity was opened with isFromDeepReading set
     * to true. Its click opens DeepReadingShareActivity with mDeepReadingBean.
     */
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    /**
     * Renders the article body built by testHtml. onDestroy sets it to null after destroying it,
     * which is why onResume, onPause and onDestroy all check it for null first.
     */
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Empty-state container. It is made visible when the detail request reports code 404 or fails
     * outright.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.tv_news_detail_title)
    TextView mTvTitle;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    /**
     * The drawing card. Its click reads the first entry of the detail bean's draw list and opens
     * it in WebShowActivity without sharing.
     */
    @BindView(R.id.cv_draw)
    CardView cv_draw;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_person_info)
    TextView mTvPersonInfo;
    @BindView(R.id.tv_person_info_bottom)
    TextView mTvPersonInfoBottom;
    @BindView(R.id.rl_more_recommend)
    RelativeLayout rl_more_recommend;
    @BindView(R.id.rv_more_recommend)
    RecyclerView rv_more_recommend;
    /**
     * Entry to the full comment list. tv_comment opens the same CommentListActivity with the same
     * uuid.
     */
    @BindView(R.id.tv_all_comments)
    TextView mTvAllComments;
    @BindView(R.id.tv_lastcomment)
    TextView tv_lastcomment;
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    /**
     * Its text doubles as the like counter: gotoZan parses it as an integer and writes back the
     * count plus one, so it must hold plain digits for the increment to show.
     */
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.tv_hotcomment)
    TextView tvHotcomment;
    /**
     * Hot-comment list backed by commentListHot. Like changes made here are copied into the
     * latest-comment list by comment uuid.
     */
    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    @BindView(R.id.tv_share)
    TextView tvShare;

    /**
     * Container for the older vote list, which is driven by mVoteListAdaper over voteListBeans.
     */
    @BindView(R.id.rl_root_vote)
    RelativeLayout rl_root_vote;
    @BindView(R.id.rv_vote)
    RecyclerView rv_vote;

    @BindView(R.id.rl_root_newvote)
    RelativeLayout rl_root_newvote;
    /**
     * Newer vote list. Its adapter reads the same voteListBeans list as rv_vote, and only this
     * adapter is refreshed after a successful batch vote.
     */
    @BindView(R.id.rv_newvote)
    RecyclerView rv_newvote;

    @BindView(R.id.iv_ad)
    ImageView iv_ad;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;
    @BindView(R.id.tv_draw_title)
    TextView tv_draw_title;
    @BindView(R.id.tv_draw_desc)
    TextView tv_draw_desc;
    @BindView(R.id.iv_draw)
    ImageView iv_draw;

    /**
     * rl_allislook and rv_allislook below host the news feed built by initAllIsLook. Its rows
     * reuse HomeNewslistAdapter and open other detail screens through onNewsClick.
     */
    @BindView(R.id.tv_nomore_notice)
    TextView tv_nomore_notice;
    @BindView(R.id.rl_allislook)
    RelativeLayout rl_allislook;
    @BindView(R.id.rv_allislook)
    RecyclerView rv_allislook;

    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    /**
     * Subscribe toggle for the article's first column. gotosub rewrites its text, color and
     * background after each successful request.
     */
    @BindView(R.id.tv_issub)
    TextView tv_issub;


    @BindView(R.id.tv_comment)
    TextView tvComment;

    /**
     * Submits the answers to every vote question in one request. After success it is restyled and
     * disabled so it cannot be sent twice.
     */
    @BindView(R.id.tv_voteall)
    TextView tv_voteall;

    @BindView(R.id.ly_draw)
    LinearLayout ly_draw;

    @BindView(R.id.ly_gotocolumn)
    LinearLayout ly_gotocolumn;

    //音频
    @BindView(R.id.audio_relative)
    RelativeLayout audio_relative;
    /**
     * Playback views for the article's audio. init hides audio_relative when the detail carries no
     * audio list.
     */
    @BindView(R.id.time_start)
    Chronometer time_start;
    @BindView(R.id.time_end)
    Chronometer time_end;
    @BindView(R.id.seek_bar)
    SeekBar seek_bar;
    @BindView(R.id.image_audio)
    ImageView image_audio;
    /**
     * Play/pause control. Its click either toggles the NewsMediaController session already bound
     * to this uuid or starts a new single-item session built from the loaded article.
     */
    @BindView(R.id.iv_right_audio)
    ImageView ivAudio;

    /**
     * The four options below behave alike on click: each checks the network, pauses any playing
     * audio through onResetNewsAudio, then highlights itself with audio_play_type_color and resets
     * the other three to color_3535.
     */
    @BindView(R.id.time_one)
    TextView time_one;
    @BindView(R.id.time_one_hour)
    TextView time_one_hour;
    @BindView(R.id.time_one_five)
    TextView time_one_five;
    @BindView(R.id.time_two)
    TextView time_two;

    @BindView(R.id.ly_desc)
    LinearLayout lyDesc;

    /**
     * Adapter of the news feed. It holds allIsLookNewsListBeans by reference, so changes must be
     * made to that list in place.
     */
    private HomeNewslistAdapter mHomeNewslistAdapter;
    private MoreRecommendListAdaper mMoreRecommendListAdaper;
    private VoteListAdaper mVoteListAdaper;

    /**
     * Each comment adapter wraps its own list by reference. The like callbacks on each adapter
     * patch the other adapter's list and notify only the changed row.
     */
    private CommenListAdaper commenListAdaperHot;
    private CommenListAdaper commenListAdaperLast;
    private VoteListNewAdaper mVoteListNewAdaper;

    /**
     * Registered in init for connectivity and Wi-Fi broadcasts and unregistered in onDestroy. Both
     * of its callbacks are empty, so it has no visible effect on this screen.
     */
    private  NetworkConnectChangedReceiver mNetworkChangeListener;


    /**
     * Article id taken from the intent in getContentViewId. It is used for the detail, like and
     * page-view requests, for the JS interface setup, for audio matching and as the "uuid" extra
     * passed to the comment screens.
     */
    private String uuid;
    private boolean isFromDeepReading=false;
    /**
     * Starts as an empty bean so the deep-reading share click has something to pass. init replaces
     * it with the "mDeepReadingBean" extra, which getSerializable returns as null when that key is
     * absent, and the click handler checks for that null.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();

    /**
     * Backing lists for the feed, recommendation and vote adapters. The adapters were built on
     * these exact instances, so reassigning a field instead of changing its contents would leave
     * its adapter showing the old list.
     */
    private List<MultiItemEntity> allIsLookNewsListBeans = new ArrayList<>();
    private List<NewsListInfoBean> recommendListBeans = new ArrayList<>();
    private List<VoteListBean> voteListBeans = new ArrayList<>();
    /**
     * 评论
     */
    private List<CommentListBean> commentListHot = new ArrayList<>();
    /**
     * Latest comments. Together with commentListHot it forms a pair that the like callbacks keep
     * consistent by comm_uuid.
     */
    private List<CommentListBean> commentListLast = new ArrayList<>();

    /**
     * One share model reused by every share path. Each handler overwrites its title, description,
     * URL and image from newsTempDetailBean right before sharing, so no earlier values carry over.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    /**
     * Article detail currently shown. It starts as an empty bean, so the null checks in onClick
     * always pass, and getters may return null until getNewsDetailInfo succeeds and replaces it.
     */
    private NewsDetailBean newsTempDetailBean = new NewsDetailBean();

    boolean isPlay = false;


    /**
     * Public accessor for the article id, for code that holds this activity.
     */
    public String getUuid() {
        return uuid;
    }


    @Override
    protected int getContentViewId() {
        // Reads the uuid here, before init runs. getExtras() returns null when the intent has no
        // extras, so this screen must be started with a Bundle that holds "uuid".
        uuid = getIntent().getExtras().getString("uuid");

        return R.layout.activity_newsdetail_civi;
    }

    /**
     * Configures the WebView before any content is loaded. It must run before getNewsDetailInfo,
     * whose success callback adds the JS interface and loads the HTML into this view.
     */
    private void initWebView() {
        WebSettings webSetting = mWebView.getSettings();
        // JavaScript is needed for the image-click script added in onPageFinished and for the
        // "imagelistener" bridge added after the detail loads.
        webSetting.setJavaScriptEnabled(true);
        // A wide viewport combined with overview mode lays the page out at its declared width and
        // then scales it so that the width fits the screen.
        webSetting.setUseWideViewPort(true);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setDisplayZoomControls(false);
        webSetting.setSupportZoom(false);
        webSetting.setBuiltInZoomControls(true);
        mWebView.setClickable(true);
        // Returning true from shouldOverrideUrlLoading cancels every navigation the page starts,
        // so link taps inside the article never replace the loaded HTML. Image taps reach the app
        // through the JavaScript bridge instead.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // Runs after each page load finishes, so WebViewUtils.addImageClickListener acts
                // on a fully loaded document.
                super.onPageFinished(webView, s);
                WebViewUtils.addImageClickListener(webView);
            }

            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView webView, int progress) {
                // Progress 100 means the page has loaded, so the first-load indicator started in
                // getNewsDetailInfo is dismissed here.
                if (progress == 100) {
                    dismissFristLoading();
                }
                super.onProgressChanged(webView, progress);
            }
        });
    }

    /**
     * Builds the empty view for a comment adapter. Its "go to comment" button opens
     * SendCommentActivity with this article's uuid.
     */
    protected void showPritaLorEmpty(BaseQuickAdapter baseQuickAdapter) {
        View emptyDataView = View.inflate(mContext, R.layout.layout_empty_no_data_comment, null);
        emptyDataView.findViewById(R.id.tv_gotocomment).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle mybundler=new Bundle();
                mybundler.putString("uuid",uuid);
                readyGo(SendCommentActivity.class, mybundler);
            }
        });
        // BaseQuickAdapter shows this view in place of the rows whenever its data list is empty.
        baseQuickAdapter.setEmptyView(emptyDataView);
        BaseTextView tv_gotocomment=(BaseTextView) emptyDataView.findViewById(R.id.tv_gotocomment);
        //简约皮肤更换字颜色
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            tv_gotocomment.setTextColor(getResources().getColor(R.color.color_333));
        }

    }

    /**
     * 半角转全角
     *
     * @param input
     * @return
     */
    public String ToSBC(String input) {
        // Converts half-width characters to full width. A space (32) becomes 12288, and every
        // other char below 127, including control characters, is shifted by 65248; for example 'A'
        // (65) becomes 65313, the full-width A. Chars of 127 and above pass through unchanged, an
        // empty string returns empty, and null input throws on toCharArray.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == 32) {
                //空格
                c[i] = (char) 12288;
            } else if (c[i] < 127) {
                //字符
                c[i] = (char) (c[i] + 65248);
            }

        }
        return new String(c);
    }

    /**
     * Loads the article and fills the header views. A 404 result code or a failure shows
     * rl_nodata, and success stores the bean in newsTempDetailBean, which the click handlers read
     * later. The loading indicator is closed by the 404 and failure paths, or by the WebView
     * reaching 100% progress.
     */
    private void getNewsDetailInfo() {

        showFristLoading();

        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsDetailInfoCivi(uuid)
                .compose(RxSchedulersHelper.<NewsDetailBean>io_main())
                .subscribe(new BaseObserver<NewsDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the activity's disposable set so the
                        // request can be disposed along with the screen.
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // Only code 404 is handled here. It is treated as "article not found": the
                        // loader is closed and the empty state shown.
                        if (code == 404) {
                            dismissFristLoading();
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(NewsDetailBean mNewsDetailBean, String message) {
                        if (mNewsDetailBean != null) {
                            // Stored before any view is filled, so click handlers see the fresh
                            // detail even if a later step in this block throws.
                            newsTempDetailBean = mNewsDetailBean;
                            mTvTitle.setText(mNewsDetailBean.getTitle());

                            try {
                                // The timestamp is in seconds, so it is multiplied by 1000 to get
                                // milliseconds; for example "1600000000" becomes 1600000000000 ms.
                                // A null or non-numeric value throws inside parseLong, and the
                                // catch falls back to the publish_time text from the server.
                                tvTime.setText(TimeUtil.millis2String2(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                            } catch (Exception e) {
                                e.printStackTrace();
                                tvTime.setText(mNewsDetailBean.getPublish_time());
                            }

                            mTvPersonInfo.setText(mNewsDetailBean.getHead_author());

                            // The bottom author line is shown only when the text is non-empty.
                            // Otherwise it is cleared and GONE, so it takes up no space.
                            if(!TextUtils.isEmpty(mNewsDetailBean.getBottom_author())){
                                mTvPersonInfoBottom.setText("" + mNewsDetailBean.getBottom_author());
                                mTvPersonInfoBottom.setVisibility(View.VISIBLE);
                            }else{
                                mTvPersonInfoBottom.setText("");
                                mTvPersonInfoBottom.setVisibility(View.GONE);
                            }

                            // Each level of the ad structure is checked before indexing: an empty
                            // list, a null row or an empty cover list all keep rl_ad GONE, and
                            // get(0) is reached only when a first cover exists.
                            if (mNewsDetailBean.getAdvertisement_list() == null || mNewsDetailBean.getAdvertisement_list().size() == 0) {
                                rl_ad.setVisibility(View.GONE);
                            } else {

                                if (mNewsDetailBean.getAdvertisement_list().get(0).getRow() == null
                                        ||
                                        mNewsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list() == null
                                        ||
                                        mNewsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().size() == 0) {
                                    rl_ad.setVisibility(View.GONE);
                                } else {
                                    // In this branch rl_ad is also set GONE, while the first cover
                                    // image is still loaded into iv_ad. The iv_ad click handler
                                    // reads the same first ad's ext_data.
                                    rl_ad.setVisibility(View.GONE);
                                    GlideImageLoader.loadImage(mContext, mNewsDetailBean.getAdvertisement_list().get(0).getRow().getCover_list().get(0).getUrl() + "", iv_ad, true);
                                }
                            }
                            //处理 webview中prarms
                            ArrayList<String> image_urls = (ArrayList<String>) mNewsDetailBean.getImage_urls();
                            // The interface is added before testHtml loads the body, so the page's
                            // script can reach "imagelistener" once the HTML loads. It receives
                            // the article's image URL list.
                            MJavascriptInterface mJavascriptInterface = new MJavascriptInterface(mContext, image_urls);
                            mWebView.addJavascriptInterface(mJavascriptInterface, "imagelistener");

                            // Sends the body HTML and the video descriptors to testHtml, which
                            // builds and loads the page.
                            testHtml(mNewsDetailBean.getContent(),mNewsDetailBean.getVideo_info());

                            // The audio block is hidden only when the audio list is null or empty.
                            // Otherwise it keeps the layout's visibility.
                            if (mNewsDetailBean.getAudio() == null || mNewsDetailBean.getAudio().size() <= 0) {
                                if (audio_relative != null) {
                                    audio_relative.setVisibility(View.GONE);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Network or API failure. The loader is closed, the empty state shown and
                        // the API message toasted before the base observer's own handling runs.
                        dismissFristLoading();
                        rl_nodata.setVisibility(View.VISIBLE);
                        showToast("" + e.getMsg());
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * Turns the raw content plus the video info list into a full page through
     * MyHtmlUtils.handleWebContent. Null or empty content loads nothing and leaves the WebView as
     * it was.
     */
    private void testHtml(String content, List<HtmlVideoinfo> list) {
        if (!TextUtils.isEmpty(content)) {
            String body= MyHtmlUtils.handleWebContent(content,list);
            // Loaded as a UTF-8 string with a null base URL, so the page has no origin URL, and
            // any links inside it are cancelled by shouldOverrideUrlLoading.
            mWebView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null);
        }
    }

    /**
     * Set-up order: read the extras, set up the WebView, register the network receiver, build
     * every RecyclerView and its adapter, then start the detail request and send a page-view log.
     * The adapters exist before any request returns, so callbacks can update them safely.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromDeepReading = extras.getBoolean("isFromDeepReading", false);
            // The deep-reading bean and its share button are read only for the deep-reading entry
            // path. Other launches keep the empty default bean and the button's layout visibility.
            if(isFromDeepReading){
                mDeepReadingBean = (DeepReadingBean) extras.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }

        // Sets the window pixel format to translucent before the WebView content loads.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);

        initWebView();
        initAudio();

        // Receiver with empty callbacks. It must still be unregistered in onDestroy because
        // registerReceiver keeps a reference to it.
        mNetworkChangeListener = new NetworkConnectChangedReceiver(new WifiChangelistener() {
            @Override
            public void callback() {
            }
            @Override
            public void noNetWorkback() {
            }

        });
        // Listens for connectivity changes, Wi-Fi enable/disable and Wi-Fi network state changes.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(mNetworkChangeListener, intentFilter);


        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(layoutManager);

        // One divider instance is shared by both comment lists so they draw the same 1px line in
        // dividing_line_color_new.
        final HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1)
                .build();
        rvCommentHot.addItemDecoration(divider);
        commenListAdaperHot = new CommenListAdaper(commentListHot);
        RecyclerView.ItemAnimator itemAnimator = rvCommentHot.getItemAnimator();
        // Change animations are turned off so that notifyItemChanged, sent on every like, redraws
        // the row in place instead of cross-fading it.
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            //取消change动画
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        // When a comment is liked in the hot list, any row with the same comm_uuid in the latest
        // list gets the same like flag and count, stored as a string. Only the matching index is
        // notified; an empty uuid or an empty list skips the loop.
        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String vuuid, int isZan, int num) {
                if (!TextUtils.isEmpty(vuuid) && commentListLast != null && commentListLast.size() != 0) {
                    for (int i = 0; i < commentListLast.size(); i++) {
                        if (vuuid.equals(commentListLast.get(i).getComm_uuid())) {
                            commentListLast.get(i).setIs_zan(isZan);
                            commentListLast.get(i).setZan(num + "");
                            commenListAdaperLast.notifyItemChanged(i);
                        }
                    }
                }
            }
        });
        rvCommentHot.setAdapter(commenListAdaperHot);
        // Not focusable and not nested-scrolling, so the list lays out at full height inside the
        // page's scroll container and does not take focus or scroll that container by itself.
        rvCommentHot.setFocusable(false);
        rvCommentHot.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager_last = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(layoutManager_last);

        rv_comment_last.addItemDecoration(divider);
        commenListAdaperLast = new CommenListAdaper(commentListLast);
        RecyclerView.ItemAnimator itemAnimator_last = rv_comment_last.getItemAnimator();
        if (itemAnimator_last instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator_last;
            //取消change动画
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        // Mirror of the hot-list callback: a like in the latest list is copied into matching rows
        // of the hot list and only those rows are refreshed.
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String vuuid, int isZan, int num) {
                if (!TextUtils.isEmpty(vuuid) && commentListHot != null && commentListHot.size() != 0) {
                    for (int i = 0; i < commentListHot.size(); i++) {
                        if (vuuid.equals(commentListHot.get(i).getComm_uuid())) {
                            commentListHot.get(i).setIs_zan(isZan);
                            commentListHot.get(i).setZan(num + "");
                            commenListAdaperHot.notifyItemChanged(i);
                        }
                    }
                }

            }
        });
        rv_comment_last.setAdapter(commenListAdaperLast);
        rv_comment_last.setFocusable(false);
        rv_comment_last.setNestedScrollingEnabled(false);

        // These lists are set up before the detail request is sent, so their adapters already
        // exist if data for them arrives.
        initMoreRecommend();

        initAllIsLook();

        initVote();

        initNewVote();


        getNewsDetailInfo();

        // Page-view log with no UI effect. Both subscription and observation run on io, and the
        // empty onSuccess drops the response.
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_detail", "android", ""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>(){
                    @Override
                    public void onSuccess(Response model, String message) {

                    }
                });


    }

    /**
     * Sets up the news feed. Its rows use the shared HomeNewslistAdapter, with 15dp side margins
     * on the dividers so lines do not span the full width.
     */
    private void initAllIsLook() {
        mHomeNewslistAdapter = new HomeNewslistAdapter(allIsLookNewsListBeans);
        mHomeNewslistAdapter.setActivity(this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        final HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();

        rv_allislook.addItemDecoration(divider);
        rv_allislook.setLayoutManager(layoutManager);
        rv_allislook.setAdapter(mHomeNewslistAdapter);
        rv_allislook.setFocusable(false);
        rv_allislook.setNestedScrollingEnabled(false);

        // For item types 1, 2, 3, 7, 9 and 11 to 15 the row is marked as clicked and redrawn
        // before navigation; other types (for example 6, 8, 10, 24, 25) go straight to
        // onNewsClick. Each marked type is cast to NewsListInfoBean.
        mHomeNewslistAdapter.setOnItemClickListener(
                ( BaseQuickAdapter adapter,  View view,  int position) -> {
                    int item_type = allIsLookNewsListBeans.get(position).getItemType();
                    switch (item_type) {
                        case 1:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 2:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 3:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 7:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 9:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 11:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 12:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 13:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 14:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        case 15:
                            ((NewsListInfoBean) allIsLookNewsListBeans.get(position)).setOnclieked(true);
                            mHomeNewslistAdapter.notifyItemChanged(position);
                            break;
                        default:
                            break;
                    }

                    // Navigation always follows, and onNewsClick finishes this activity, so the
                    // marked state matters only if the adapter's data outlives this screen.
                    onNewsClick(allIsLookNewsListBeans.get(position));
                });
    }

    /**
     * Routes a tapped feed item to its detail screen. It switches first on the adapter item type
     * and then, for most types, on the string content type: "1" article, "2" video, "3" special,
     * "4" gallery, "6" live, "50"/"101" web link. Most branches log the click by uuid, and the
     * activity always finishes at the end, even when no branch started a new screen.
     */
    private void onNewsClick(MultiItemEntity multiItemEntity) {
        Bundle mybundle = new Bundle();
        int item_type = multiItemEntity.getItemType();
        switch (item_type) {
            case 1:
                //图文新闻
                NewsListInfoBean newsListInfoBean = (NewsListInfoBean) multiItemEntity;
                // getType() and getRow() are read without null checks, so every feed item must
                // carry both. Type "1" reopens this same activity for the other article; the
                // finish() at the end makes it replace this one rather than stack on it.
                if (newsListInfoBean.getType().equals("1")) {
                    mybundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailCiviActivity.class, mybundle);
                } else if (newsListInfoBean.getType().equals("2")) {
                    //视频
                    mybundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    // The first cover URL is passed as COVER_URL only when the cover list is
                    // non-empty; the video screen receives no cover otherwise.
                    if (newsListInfoBean.getRow().getCover_list() != null && newsListInfoBean.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mybundle);
                } else if (newsListInfoBean.getType().equals("4")) {
                    //组图
                    mybundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mybundle);
                } else if (newsListInfoBean.getType().equals("6")) {
                    //直播
                    mybundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    // Live items also pass type "6" in the bundle along with the uuid and optional
                    // cover.
                    mybundle.putString("type", "6");
                    if (newsListInfoBean.getRow().getCover_list() != null && newsListInfoBean.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mybundle);
                } else if (newsListInfoBean.getType().equals("3")) {
                    //专题
                    mybundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    mybundle.putString("special_type", newsListInfoBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, mybundle);
                } else if (newsListInfoBean.getType().equals("50")) {
                    // Web-link content opens only when ext_data is present. A share model with the
                    // row title, a fixed description, the uuid and the article URL is passed with
                    // ShareAble=true so the web screen can offer sharing.
                    if (newsListInfoBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);

                        mybundle.putString("url", newsListInfoBean.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, mybundle);
                    }
                }else if (newsListInfoBean.getType().equals("101")) {
                    if (newsListInfoBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);
                        mybundle.putString("url", newsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);
                    }
                }
                // Logged for every content type in this case, including types that matched no
                // branch and opened nothing.
                clickLogUuid(newsListInfoBean.getRow().getUuid());

                break;
            // Video cards only handle "2" (plain video) and "6" (live). Any other type opens
            // nothing but is still logged, and the activity still finishes.
            case 2:
                //视频新闻
                final NewsListInfoBean videoBean = (NewsListInfoBean) multiItemEntity;
                if (videoBean.getType().equals("2")) {
                    //普通视频跳转
                    mybundle.putString("uuid", videoBean.getRow().getUuid());
                    if (videoBean.getRow().getCover_list() != null && videoBean.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", videoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mybundle);

                } else if (videoBean.getType().equals("6")) {
                    //直播
                    mybundle.putString("uuid", videoBean.getRow().getUuid());
                    mybundle.putString("type", "6");
                    if (videoBean.getRow().getCover_list() != null && videoBean.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", videoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mybundle);

                }
                clickLogUuid(videoBean.getRow().getUuid());

                break;
            // Specials open without checking the content type, passing special_type through to
            // SpecialDetailActivity.
            case 3:
                //新闻专题
                NewsListInfoBean specialBean = (NewsListInfoBean) multiItemEntity;
                mybundle.putString("uuid", specialBean.getRow().getUuid());
                mybundle.putString("special_type", specialBean.getRow().getSpecial_type());

                readyGo(SpecialDetailActivity.class, mybundle);

                clickLogUuid(specialBean.getRow().getUuid());

                break;
            // Handles only article "1" and web link "101". Other content types log the click and
            // finish without opening a screen.
            case 6:
                NewsListInfoBean recommendBean = (NewsListInfoBean) multiItemEntity;
                if (recommendBean.getType().equals("1")) {
                    mybundle.putString("uuid", recommendBean.getRow().getUuid());
                    readyGo(NewsDetailCiviActivity.class, mybundle);

                }else if (recommendBean.getType().equals("101")) {
                    if (recommendBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(recommendBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + recommendBean.getRow().getUuid());
                        mShareModel.setUrl("" + recommendBean.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);
                        mybundle.putString("url", recommendBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);
                    }
                }
                clickLogUuid(recommendBean.getRow().getUuid());

                break;
            // External-link item types share one branch. They open WebShowActivity only when
            // ext_data exists, and unlike most cases they send no click log.
            case 7:
            case 8:
            case 9:
                //外链
                NewsListInfoBean linkBean = (NewsListInfoBean) multiItemEntity;
                if (linkBean.getRow().getExt_data() != null) {
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(linkBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + linkBean.getRow().getUuid());
                    mShareModel.setUrl("" + linkBean.getRow().getExt_data().getArticle_url());

                    mybundle.putBoolean("ShareAble", true);
                    mybundle.putSerializable("mShareModel", mShareModel);
                    mybundle.putString("url", linkBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mybundle);
                }
                break;
            case 10:
                //组图
                NewsListInfoBean graphNewsListInfoBean = (NewsListInfoBean) multiItemEntity;
                mybundle.putString("uuid", graphNewsListInfoBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, mybundle);

                clickLogUuid(graphNewsListInfoBean.getRow().getUuid());

                break;
            // Same routing as case 1 for the full set of content types, applied to item type 11.
            case 11:
                NewsListInfoBean newsListInfoBean11 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean11.getType().equals("1")) {
                    //图文新闻
                    mybundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    readyGo(NewsDetailCiviActivity.class, mybundle);

                } else if (newsListInfoBean11.getType().equals("2")) {
                    //普通视频
                    mybundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    if (newsListInfoBean11.getRow().getCover_list() != null && newsListInfoBean11.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mybundle);

                } else if (newsListInfoBean11.getType().equals("4")) {
                    //组图
                    mybundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mybundle);

                } else if (newsListInfoBean11.getType().equals("6")) {
                    //直播
                    mybundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    mybundle.putString("type", "6");
                    if (newsListInfoBean11.getRow().getCover_list() != null && newsListInfoBean11.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mybundle);

                } else if (newsListInfoBean11.getType().equals("3")) {
                    //专题
                    mybundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    mybundle.putString("special_type", newsListInfoBean11.getRow().getSpecial_type());

                    readyGo(SpecialDetailActivity.class, mybundle);

                } else if (newsListInfoBean11.getType().equals("50")) {
                    if (newsListInfoBean11.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean11.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean11.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean11.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);

                        mybundle.putString("url", newsListInfoBean11.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);

                    }
                }else if (newsListInfoBean11.getType().equals("101")) {
                    if (newsListInfoBean11.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean11.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean11.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean11.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);
                        mybundle.putString("url", newsListInfoBean11.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);
                    }
                }
                clickLogUuid(newsListInfoBean11.getRow().getUuid());

                break;
            // Same video/live routing as case 2, applied to item type 12.
            case 12:
                NewsListInfoBean newsListInfoBean12 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean12.getType().equals("2")) {
                    //普通视频跳转
                    mybundle.putString("uuid", newsListInfoBean12.getRow().getUuid());
                    if (newsListInfoBean12.getRow().getCover_list() != null && newsListInfoBean12.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mybundle);

                } else if (newsListInfoBean12.getType().equals("6")) {
                    //直播
                    mybundle.putString("uuid", newsListInfoBean12.getRow().getUuid());
                    mybundle.putString("type", "6");
                    if (newsListInfoBean12.getRow().getCover_list() != null && newsListInfoBean12.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mybundle);

                }
                clickLogUuid(newsListInfoBean12.getRow().getUuid());

                break;
            // Same routing as case 1, applied to item type 13.
            case 13:
                NewsListInfoBean newsListInfoBean13 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean13.getType().equals("1")) {
                    //图文新闻
                    mybundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    readyGo(NewsDetailCiviActivity.class, mybundle);

                } else if (newsListInfoBean13.getType().equals("2")) {
                    //普通视频
                    mybundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    if (newsListInfoBean13.getRow().getCover_list() != null && newsListInfoBean13.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mybundle);

                } else if (newsListInfoBean13.getType().equals("4")) {
                    //组图
                    mybundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mybundle);

                } else if (newsListInfoBean13.getType().equals("6")) {
                    //直播
                    mybundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    mybundle.putString("type", "6");
                    if (newsListInfoBean13.getRow().getCover_list() != null && newsListInfoBean13.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mybundle);

                } else if (newsListInfoBean13.getType().equals("3")) {
                    //专题
                    mybundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    mybundle.putString("special_type", newsListInfoBean13.getRow().getSpecial_type());

                    readyGo(SpecialDetailActivity.class, mybundle);

                } else if (newsListInfoBean13.getType().equals("50")) {
                    if (newsListInfoBean13.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean13.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean13.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean13.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);

                        mybundle.putString("url", newsListInfoBean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);

                    }
                }else if (newsListInfoBean13.getType().equals("101")) {
                    if (newsListInfoBean13.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean13.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean13.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean13.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);
                        mybundle.putString("url", newsListInfoBean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);
                    }
                }
                clickLogUuid(newsListInfoBean13.getRow().getUuid());

                break;
            // Only web-link type "50" opens a screen. The click is logged whatever the content
            // type.
            case 14:

                NewsListInfoBean newsListInfoBean14 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean14.getType().equals("50")) {
                    if (newsListInfoBean14.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(newsListInfoBean14.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + newsListInfoBean14.getRow().getUuid());
                        mShareModel.setUrl("" + newsListInfoBean14.getRow().getExt_data().getArticle_url());

                        mybundle.putBoolean("ShareAble", true);
                        mybundle.putSerializable("mShareModel", mShareModel);

                        mybundle.putString("url", newsListInfoBean14.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mybundle);

                    }
                }
                clickLogUuid(newsListInfoBean14.getRow().getUuid());

                break;
            case 15:
                NewsListInfoBean newsListInfoBean15 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean15.getType().equals("2")) {
                    //普通视频跳转
                    mybundle.putString("uuid", newsListInfoBean15.getRow().getUuid());
                    if (newsListInfoBean15.getRow().getCover_list() != null && newsListInfoBean15.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mybundle);

                } else if (newsListInfoBean15.getType().equals("6")) {
                    //直播
                    mybundle.putString("uuid", newsListInfoBean15.getRow().getUuid());
                    mybundle.putString("type", "6");
                    if (newsListInfoBean15.getRow().getCover_list() != null && newsListInfoBean15.getRow().getCover_list().size() != 0) {
                        mybundle.putString("COVER_URL", newsListInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mybundle);

                }
                clickLogUuid(newsListInfoBean15.getRow().getUuid());

                break;
            // Java matches case labels regardless of order, so the 24 and 25 labels after default
            // are still reached; only unmatched types land here.
            default:
                break;
            // Audio items open AudioDetailActivity with the uuid and, if present, the first cover
            // URL.
            case 24:
            case 25:
                //音频
                NewsListInfoBean type24NewsListIfno = (NewsListInfoBean) multiItemEntity;
                mybundle.putString("uuid", type24NewsListIfno.getRow().getUuid());
                if ( type24NewsListIfno.getRow().getCover_list()!=null&&type24NewsListIfno.getRow().getCover_list().size()!=0) {
                    mybundle.putString("COVER_URL", type24NewsListIfno.getRow().getCover_list().get(0).getUrl());
                }

                readyGo(AudioDetailActivity.class, mybundle);

                clickLogUuid(type24NewsListIfno.getRow().getUuid());

                break;
        }
        // Runs after every branch, including default, so tapping any feed item closes this article
        // screen.
        finish();
    }

    /**
     * Older vote list using the item_vote layout over voteListBeans.
     */
    private void initVote() {
        LinearLayoutManager layoutManager_vote = new LinearLayoutManager(mContext);
        mVoteListAdaper = new VoteListAdaper(R.layout.item_vote, voteListBeans);
        rv_vote.setLayoutManager(layoutManager_vote);
        rv_vote.setAdapter(mVoteListAdaper);
        rv_vote.setFocusable(false);
        rv_vote.setNestedScrollingEnabled(false);
    }

    private void initNewVote() {
        LinearLayoutManager layoutManager_vote = new LinearLayoutManager(mContext);
        // Built on the same voteListBeans instance as mVoteListAdaper, so a vote result written
        // into the beans is seen by both lists once each is notified.
        mVoteListNewAdaper = new VoteListNewAdaper(R.layout.item_vote, voteListBeans);
        rv_newvote.setLayoutManager(layoutManager_vote);
        rv_newvote.setAdapter(mVoteListNewAdaper);
        rv_newvote.setFocusable(false);
        rv_newvote.setNestedScrollingEnabled(false);


    }

    /**
     * Recommendation list. Unlike onNewsClick it routes only by content type and calls finish()
     * inside each branch that starts a screen.
     */
    private void initMoreRecommend() {
        LinearLayoutManager layoutManager_recommend = new LinearLayoutManager(mContext);
        mMoreRecommendListAdaper = new MoreRecommendListAdaper(recommendListBeans);
        rv_more_recommend.setLayoutManager(layoutManager_recommend);
        rv_more_recommend.setAdapter(mMoreRecommendListAdaper);
        rv_more_recommend.setFocusable(false);
        rv_more_recommend.setNestedScrollingEnabled(false);
        mMoreRecommendListAdaper.setOnItemClickListener(
                ( BaseQuickAdapter adapter,  View view,  int position) -> {
                    Bundle mybundle = new Bundle();

                    // getType() must be non-null; an unknown type, or a "50"/"101" item without
                    // ext_data, opens nothing and leaves this screen open.
                    NewsListInfoBean topBean = recommendListBeans.get(position);
                    if (topBean.getType().equals("1")) {
                        mybundle.putString("uuid", topBean.getRow().getUuid());
                        readyGo(NewsDetailCiviActivity.class, mybundle);
                        finish();
                    } else if (topBean.getType().equals("2")) {
                        mybundle.putString("uuid", topBean.getRow().getUuid());
                        if (topBean.getRow().getCover_list() != null && topBean.getRow().getCover_list().size() != 0) {
                            mybundle.putString("COVER_URL", topBean.getRow().getCover_list().get(0).getUrl());
                        }
                        readyGo(VideoDetailActivity.class, mybundle);
                        finish();
                    } else if (topBean.getType().equals("4")) {
                        //组图
                        mybundle.putString("uuid", topBean.getRow().getUuid());
                        readyGo(GraphArticleDetailActivity.class, mybundle);
                        finish();
                    } else if (topBean.getType().equals("6")) {
                        //直播
                        mybundle.putString("uuid", topBean.getRow().getUuid());
                        mybundle.putString("type", "6");
                        if (topBean.getRow().getCover_list() != null && topBean.getRow().getCover_list().size() != 0) {
                            mybundle.putString("COVER_URL", topBean.getRow().getCover_list().get(0).getUrl());
                        }
                        readyGo(LiveDetailActivity.class, mybundle);
                        finish();
                    } else if (topBean.getType().equals("3")) {
                        //专题
                        mybundle.putString("uuid", topBean.getRow().getUuid());
                        mybundle.putString("special_type", topBean.getRow().getSpecial_type());

                        readyGo(SpecialDetailActivity.class, mybundle);
                        finish();
                    } else if (topBean.getType().equals("50")) {
                        if (topBean.getRow().getExt_data() != null) {
                            ShareModel mShareModel = new ShareModel();
                            mShareModel.setTitle(topBean.getRow().getTitle());
                            mShareModel.setDesc("来自北京东城");
                            mShareModel.setUuid("" + topBean.getRow().getUuid());
                            mShareModel.setUrl("" + topBean.getRow().getExt_data().getArticle_url());

                            mybundle.putBoolean("ShareAble", true);
                            mybundle.putSerializable("mShareModel", mShareModel);

                            mybundle.putString("url", topBean.getRow().getExt_data().getArticle_url());

                            readyGo(WebShowActivity.class, mybundle);
                            finish();
                        }
                    }else if (topBean.getType().equals("101")) {
                        if (topBean.getRow().getExt_data() != null) {
                            ShareModel mShareModel = new ShareModel();
                            mShareModel.setTitle(topBean.getRow().getTitle());
                            mShareModel.setDesc("来自北京东城");
                            mShareModel.setUuid("" + topBean.getRow().getUuid());
                            mShareModel.setUrl("" + topBean.getRow().getExt_data().getArticle_url());

                            mybundle.putBoolean("ShareAble", true);
                            mybundle.putSerializable("mShareModel", mShareModel);
                            mybundle.putString("url", topBean.getRow().getExt_data().getArticle_url());
                            readyGo(WebShowActivity.class, mybundle);
                            finish();
                        }
                    }

                    // Runs for every tap, even after finish(), because finish() only schedules the
                    // close and does not stop this lambda.
                    clickLogUuid(topBean.getRow().getUuid());

                });
    }

    /**
     * Fire-and-forget click log with source "app". Both subscription and observation run on io,
     * and a null uuid is sent as the text "null" because of the string concatenation.
     */
    private void clickLogUuid(String realuuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app",""+realuuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>(){
                    @Override
                    public void onSuccess(Response model, String message) {

                    }
                });

    }


    /**
     * One switch for all bound click ids. Most cases read newsTempDetailBean, so before the detail
     * request succeeds they act on the empty default bean.
     */
    @OnClick({R.id.iv_right_audio, R.id.cv_draw, R.id.iv_right, R.id.iv_ad, R.id.tv_voteall, R.id.image_audio, R.id.iv_left, R.id.tv_issub, R.id.tv_popular_column_name, R.id.iv_share_qq, R.id.iv_share_sina, R.id.iv_share_wechat, R.id.iv_share_wechat_circle, R.id.iv_deepreading_share, R.id.tv_write_comment, R.id.tv_all_comments, R.id.tv_share, R.id.tv_comment, R.id.tv_zan, R.id.voteInfo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Opens the deep-reading share screen with the bean from the intent. It does nothing
            // when that extra was missing and the field became null.
            case R.id.iv_deepreading_share:
                if(mDeepReadingBean!=null){
                    Bundle mybundler=new Bundle();
                    mybundler.putSerializable("mDeepReadingBean",mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class,mybundler);
                }
                break;
            // Share popup path. The permission helper is created on first use, and
            // WRITE_EXTERNAL_STORAGE must be granted before the share page-view is logged and the
            // popup opens.
            case R.id.tv_share:
                //分享
                if (newsTempDetailBean != null) {
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限",
                            PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean isAllGranted, boolean hasPermissionDenied) {
                                    //isAllGranted中可以拿到权限申请的结果
                                    //hasPermissionDenied 存在权限被拒绝
                                    if (isAllGranted) {
                                        //调用存在权限后的功能
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share", "article_detail", "android", ""+uuid)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new BaseNoUIObserver<Response>(){
                                                    @Override
                                                    public void onSuccess(Response model, String message) {

                                                    }
                                                });
                                        // The model is refilled from the current detail each time;
                                        // "" + value turns null fields into text rather than null.
                                        // getCover() is set directly, so a null cover stays null.
                                        mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                                        mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                                        mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                                        mShareModel.setImage(newsTempDetailBean.getCover());

                                        mShareHelper.showPopupWindow(mContext, mShareModel);
                                    } else {
                                        showToast("您暂无存储权限~");
                                    }
                                }
                            });
                }

                break;
            case R.id.time_one:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    // Pauses audio that is already playing before the option's highlight changes.
                    // The network has already been checked just above, so the check inside
                    // onResetNewsAudio passes.
                    onResetNewsAudio();
                    if(time_one!=null){
                        time_one.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if(time_one_hour!=null){
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_one_five!=null){
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_two!=null){
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }


                }
                break;
            case R.id.time_one_hour:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {

                    onResetNewsAudio();
                    if(time_one!=null){
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_one_hour!=null){
                        time_one_hour.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if(time_one_five!=null){
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_two!=null){
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }

                }
                break;
            case R.id.time_one_five:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {

                    onResetNewsAudio();
                    if(time_one!=null){
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_one_hour!=null){
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_one_five!=null){
                        time_one_five.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }
                    if(time_two!=null){
                        time_two.setTextColor(getResources().getColor(R.color.color_3535));
                    }


                }
                break;
            case R.id.time_two:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {

                    onResetNewsAudio();
                    if(time_one!=null){
                        time_one.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_one_hour!=null){
                        time_one_hour.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_one_five!=null){
                        time_one_five.setTextColor(getResources().getColor(R.color.color_3535));
                    }
                    if(time_two!=null){
                        time_two.setTextColor(getResources().getColor(R.color.audio_play_type_color));
                    }

                }
                break;
            // Both comment entries open the full comment list for this article.
            case R.id.tv_all_comments:
                //进入评论列表
                Bundle mybundle = new Bundle();
                mybundle.putString("uuid", uuid);
                readyGo(CommentListActivity.class, mybundle);

                break;
            case R.id.tv_comment:
                Bundle mybundlersend = new Bundle();
                mybundlersend.putString("uuid", uuid);
                readyGo(CommentListActivity.class, mybundlersend);
                break;
            // Opens the comment editor for this article's uuid.
            case R.id.tv_write_comment:
                //写评论
                Bundle sendBundle = new Bundle();
                sendBundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, sendBundle);
                break;
            // Opens the first drawing entry's URL in WebShowActivity with ShareAble=false. The
            // title, introduction and URL are copied into a fresh local share model, not into
            // mShareModel.
            case R.id.cv_draw:
                //图说
                if (newsTempDetailBean != null) {
                    if (newsTempDetailBean.getDraw() != null && newsTempDetailBean.getDraw().size() != 0) {
                        Bundle mybundle1 = new Bundle();
                        ShareModel mShareModel = new ShareModel();

                        mShareModel.setTitle(newsTempDetailBean.getDraw().get(0).getTitle());
                        mShareModel.setDesc("" + newsTempDetailBean.getDraw().get(0).getIntroduce());
                        mShareModel.setUrl("" + newsTempDetailBean.getDraw().get(0).getUrl());

                        mybundle1.putBoolean("ShareAble", false);
                        mybundle1.putSerializable("mShareModel", mShareModel);

                        mybundle1.putString("url", "" + newsTempDetailBean.getDraw().get(0).getUrl());
                        readyGo(WebShowActivity.class, mybundle1);
                    }
                }

                break;
            // Back button of the empty state; it closes the screen like iv_left.
            case R.id.iv_nodata_left:
                //无数据返回
                finish();
                break;

            // A like is sent only when is_praise is not "1". A repeat tap only shows a toast, and
            // the return skips the rest of onClick just as break would.
            case R.id.tv_zan:
                if (newsTempDetailBean != null) {
                    if ("1".equals(newsTempDetailBean.getIs_praise())) {
                        ToastUtils.showToast("您已经点过赞了！");
                        return;
                    } else {
                        gotoZan();
                    }
                }
                break;

            // Same flow as tv_share: ask for storage permission, log the share, then show the
            // share popup.
            case R.id.iv_right:
                //分享
                if (newsTempDetailBean != null) {

                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限",
                            PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean isAllGranted, boolean hasPermissionDenied) {
                                    //isAllGranted中可以拿到权限申请的结果
                                    //hasPermissionDenied 存在权限被拒绝
                                    if (isAllGranted) {
                                        //调用存在权限后的功能
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share", "article_detail", "android", ""+uuid)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new BaseNoUIObserver<Response>(){
                                                    @Override
                                                    public void onSuccess(Response model, String message) {

                                                    }
                                                });
                                        mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                                        mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                                        mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                                        mShareModel.setImage(newsTempDetailBean.getCover());

                                        mShareHelper.showPopupWindow(mContext, mShareModel);
                                    } else {
                                        showToast("您暂无存储权限~");
                                    }
                                }
                            });
                }

                break;
            // WeChat share: the app must be installed, then the model is refilled and checked by
            // isShareContentCompleted before the direct share starts.
            case R.id.iv_share_wechat:


                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                //判断null时 就返回
                if (newsTempDetailBean == null) return;

                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (isShareContentCompleted()) {
                    share(SHARE_MEDIA.WEIXIN);
                } else {
                    ToastUtils.showToast("分享内容不能为空");
                }
                break;
            // Moments share. It checks the WEIXIN install state because the target platform lives
            // in the same app, then shares to WEIXIN_CIRCLE.
            case R.id.iv_share_wechat_circle:

                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("尚未安装微信,安装后可分享");
                    return;
                }
                //判断null时 就返回
                if (newsTempDetailBean == null) return;

                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (isShareContentCompleted()) {
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                } else {
                    ToastUtils.showToast("分享内容不能为空");
                }
                break;
            // QQ share is the only direct share that asks for storage permission. The model is
            // filled before the request, and the content check runs inside the grant callback.
            case R.id.iv_share_qq:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.QQ)) {
                    ToastUtils.showToast("尚未安装QQ,安装后可分享");
                    return;
                }

                //判断null时 就返回
                if (newsTempDetailBean == null) return;

                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean isAllGranted, boolean hasPermissionDenied) {
                                //isAllGranted中可以拿到权限申请的结果
                                //hasPermissionDenied 存在权限被拒绝
                                if (isAllGranted) {
                                    //调用存在权限后的功能
                                    if (isShareContentCompleted()) {
                                        share(SHARE_MEDIA.QQ);
                                    } else {
                                        ToastUtils.showToast("分享内容不能为空");
                                    }

                                } else {
                                    showToast("您暂无存储权限~");
                                }
                            }
                        });
                break;
            // Weibo share, with the same install check, refill and content check as the WeChat
            // paths.
            case R.id.iv_share_sina:
                if (!UMShareAPI.get(App.getAppContext()).isInstall(this, SHARE_MEDIA.SINA)) {
                    ToastUtils.showToast("尚未安装微博,安装后可分享");
                    return;
                }

                //判断null时 就返回
                if (newsTempDetailBean == null) return;

                mShareModel.setDesc("" + newsTempDetailBean.getDesc());
                mShareModel.setTitle("" + newsTempDetailBean.getTitle());
                mShareModel.setUrl("" + newsTempDetailBean.getShare_url());
                mShareModel.setImage(newsTempDetailBean.getCover());
                if (isShareContentCompleted()) {
                    share(SHARE_MEDIA.SINA);
                } else {
                    ToastUtils.showToast("分享内容不能为空");
                }
                break;
            case R.id.tv_issub:
                gotosub();
                break;
            // Routes by the first column's name: one fixed name opens AllPopularColumnActivity,
            // any other name opens NewAllPopularColumnActivity. Both pass that column bean.
            // getColumn_info() must return a non-empty list, so this needs a loaded detail with at
            // least one column.
            case R.id.tv_popular_column_name:
                //进入专栏
                if ("东城号".equals(newsTempDetailBean.getColumn_info().get(0).getColumn_name())) {
                    Bundle mybundle1 = new Bundle();
                    mybundle1.putSerializable("mHotcolumBean", (Serializable) newsTempDetailBean.getColumn_info().get(0));
                    readyGo(AllPopularColumnActivity.class, mybundle1);
                } else {
                    Bundle columnBundle = new Bundle();
                    columnBundle.putSerializable("mHotcolumBean", (Serializable) newsTempDetailBean.getColumn_info().get(0));
                    readyGo(NewAllPopularColumnActivity.class, columnBundle);
                }

                break;
            case R.id.iv_right_audio:
                // Shows a no-network toast but does not stop the steps below.
                onResetMediaPlayer();
                // When the controller already holds this article, a session that is neither in
                // network error nor stopped toggles between pause and resume, and any other state
                // restarts it with start().
                if (NewsMediaController.getInstance().isCurrentUUID(uuid)) {
                    if (!NewsMediaController.getInstance().isNetError() && !NewsMediaController.getInstance().isStop()) {
                        if (NewsMediaController.getInstance().isPause()) {
                            NewsMediaController.getInstance().resume();
                        } else {
                            NewsMediaController.getInstance().pause();
                        }
                    } else {
                        NewsMediaController.getInstance().start();
                    }
                } else {
                    // A new session gets a one-item playlist built from the loaded detail: audio
                    // text, title, columns, this uuid, type "2" and a single cover entry taken
                    // from the detail cover.
                    AudioBean mAudioBean = new AudioBean();

                    mAudioBean.setAudio_content(newsTempDetailBean.getAudio_content());
                    mAudioBean.setTitle(newsTempDetailBean.getTitle());
                    mAudioBean.setChannelId("---");
                    mAudioBean.setColumn_info(newsTempDetailBean.getColumn_info());
                    mAudioBean.setUuid(uuid);
                    mAudioBean.setType("2");
                    ArrayList<NewsListImgeBean> mNewsListImgeBeanList = new ArrayList<NewsListImgeBean>();
                    NewsListImgeBean mNewsListImgeBean = new NewsListImgeBean();
                    mNewsListImgeBean.setUrl(newsTempDetailBean.getCover());
                    mNewsListImgeBeanList.add(mNewsListImgeBean);
                    mAudioBean.setCover_list(mNewsListImgeBeanList);


                    ArrayList<AudioBean> tempAudioDatas = new ArrayList<>();
                    tempAudioDatas.add(mAudioBean);
                    NewsMediaController.getInstance().setDataList(tempAudioDatas);
                    // The play window is attached before start() so the controller has this
                    // screen's audio views when playback begins.
                    NewsMediaController.getInstance().setPlayWindow(getAudioWindow(), NewsDetailCiviActivity.this);
                    NewsMediaController.getInstance().start();
                }

                break;
            // Opens the first ad's article URL in a shareable web screen. Each link of the chain
            // is null-checked first, so a missing ad does nothing.
            case R.id.iv_ad:
                if (newsTempDetailBean != null && newsTempDetailBean.getAdvertisement_list() != null &&
                        newsTempDetailBean.getAdvertisement_list().size() != 0
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow() != null
                        && newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data() != null) {
                    Bundle mybundle2 = new Bundle();
                    ShareModel mShareModel = new ShareModel();

                    mShareModel.setTitle(newsTempDetailBean.getAdvertisement_list().get(0).getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getUuid());
                    mShareModel.setUrl("" + newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());

                    mybundle2.putBoolean("ShareAble", true);
                    mybundle2.putSerializable("mShareModel", mShareModel);

                    mybundle2.putString("url", newsTempDetailBean.getAdvertisement_list().get(0).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mybundle2);
                }


                break;
            // Builds one JSON entry per question that has options. A question with options but
            // nothing checked stops the whole submit with a toast, while questions with no options
            // are skipped. An empty vote list sends "[]".
            case R.id.tv_voteall:
                JsonArray arrvote = new JsonArray();
                for (int j = 0; j < voteListBeans.size(); j++) {
                    if (voteListBeans.get(j).getOption_list() == null || voteListBeans.get(j).getOption_list().size() == 0) {
                        continue;//无选项不请求，自动略过
                    } else {
                        boolean ischecked = false;
                        JsonObject mJsonObject = new JsonObject();
                        StringBuffer mStringBuffer = new StringBuffer();
                        for (int k = 0; k < voteListBeans.get(j).getOption_list().size(); k++) {
                            if (voteListBeans.get(j).getOption_list().get(k).isChecked()) {
                                ischecked = true;
                                // Each checked option id is appended with a trailing comma; for
                                // ids 3 and 5 the buffer becomes "3,5,".
                                mStringBuffer.append(voteListBeans.get(j).getOption_list().get(k).getId() + "");
                                mStringBuffer.append(",");
                            }
                        }
                        if (ischecked) {
                            mJsonObject.addProperty("qid", voteListBeans.get(j).getQ_id() + "");
                            // deleteCharAt drops the last comma, so "3,5," becomes "3,5". This
                            // runs only when at least one option was checked, so the buffer is
                            // never empty here.
                            mJsonObject.addProperty("ids", mStringBuffer.deleteCharAt(mStringBuffer.length() - 1).toString() + "");
                            arrvote.add(mJsonObject);
                        } else {
                            showToast("您还有问题没有选择投票哦~");
                            return;
                        }
                    }
                }

                // The request body is the serialized array, for example [{"qid":"7","ids":"3,5"}]
                // for one question with two checked options.
                String vote_pids_temp = arrvote.toString();

                // gotoAllBallot closes this loader on success, failure or completion.
                showLoading();
                gotoAllBallot(vote_pids_temp);
                break;
            // Pauses any audio that is playing, after the same network check as the other audio
            // options.
            case R.id.image_audio:
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {

                    onResetNewsAudio();

                }
                break;
            // Opens the vote info editor; no article data is passed.
            case R.id.voteInfo:
                readyGo(VoteInfoEditActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Pauses the controller only if it is playing, and only with a network connection. Offline it
     * shows a toast and leaves playback as it is.
     */
    private void onResetNewsAudio() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
            return;
        }

        if (NewsMediaController.getInstance().isPlaying()) {
            //播放停止
            NewsMediaController.getInstance().pause();
        }
    }

    /**
     * 全部投票
     */
    private void gotoAllBallot(String vote_pids_temp) {

        // Sends every answer in one request. On success it updates the local vote beans to match
        // the server instead of refetching them.
        HttpManager.getInstance().createReq(ApiStore.class)
                .ballot("" + vote_pids_temp)
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // mContext is added to the disposable set only when it is a BaseActivity,
                        // which ties the request to that activity.
                        if (mContext != null && mContext instanceof BaseActivity) {
                            ((BaseActivity) mContext).addDisposable(d);
                        }
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(Response mResponse, String message) {
                        dismissLoading();
                        // Mirrors the submitted choices locally. Each checked option is marked as
                        // voted and its count goes up by one (for example "12" becomes "13"), and
                        // each question with a checked option gets one more voter. Questions
                        // without options are skipped, as in the submit loop.
                        for (int i = 0; i < voteListBeans.size(); i++) {
                            if (voteListBeans.get(i).getOption_list() == null || voteListBeans.get(i).getOption_list().size() == 0)
                                continue;

                            boolean ischecked = false;

                            for (int j = 0; j < voteListBeans.get(i).getOption_list().size(); j++) {
                                if (voteListBeans.get(i).getOption_list().get(j).isChecked()) {
                                    ischecked = true;
                                    voteListBeans.get(i).getOption_list().get(j).setIs_ballot("1");
                                    int totle = Integer.parseInt(voteListBeans.get(i).getOption_list().get(j).getTotal_ballot_num());
                                    totle = totle + 1;
                                    voteListBeans.get(i).getOption_list().get(j).setTotal_ballot_num(totle + "");
                                }
                            }
                            if (ischecked) {
                                int num_person = Integer.parseInt(voteListBeans.get(i).getPerson_num());
                                num_person = num_person + 1;
                                voteListBeans.get(i).setPerson_num(num_person + "");

                                voteListBeans.get(i).setVoted(ischecked);
                            }

                        }

                        // The submit button is greyed out, relabelled and disabled so the same
                        // answers are not sent twice.
                        tv_voteall.setBackgroundResource(R.drawable.bg_f4f4f4_round_3dp);
                        tv_voteall.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                        tv_voteall.setText("已投票");
                        tv_voteall.setEnabled(false);

                        // Only the newer vote adapter is refreshed. The older list shows the
                        // updated beans after its next bind.
                        mVoteListNewAdaper.notifyDataSetChanged();

                        ToastUtils.showToast(message);
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissLoading();
                        ToastUtils.showToast("" + e.getMsg());
                    }
                });

    }

    /**
     * 订阅，取消订阅
     */
    private void gotosub() {
        // Subscribing requires the stored login flag. Without it the user is sent to the password
        // login screen and no request is made.
        if (!SPUtils.getBoolean("islogined", false)) {
            showToast("请先登录！");
            readyGo(PwdLoginActivity.class);
            return;
        }

        // The first column counts as subscribed only when is_subscribe is exactly "1". Any other
        // value, including null, takes the subscribe path, which sends action "1"; the cancel path
        // sends "2".
        if (!"1".equals(newsTempDetailBean.getColumn_info().get(0).getIs_subscribe())) {
            //点击订阅
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "1")
                    .compose(RxSchedulersHelper.<Response>io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response mResponse, String message) {
                            // The loader is closed in onComplete, not here. After success the
                            // local flag becomes "1", so the next tap takes the cancel path.
                            showToast(message + "");
                            newsTempDetailBean.getColumn_info().get(0).setIs_subscribe("1");
                            tv_issub.setText("已订阅");
                            tv_issub.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                            tv_issub.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);

                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // A failed request closes the loader but leaves both the flag and the
                            // button as they were.
                            dismissLoading();

                        }

                        @Override
                        public void onComplete() {

                            dismissLoading();

                        }
                    });
        } else {
            //点击取消订阅
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe(newsTempDetailBean.getColumn_info().get(0).getColumn_id() + "", "2")
                    .compose(RxSchedulersHelper.<Response>io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response mResponse, String message) {
                            showToast(message + "");
                            // After cancelling, the flag is set to "2", which is not "1", so the
                            // next tap subscribes again.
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

    /**
     * Builds a web-link share from mShareModel. The image comes from the model URL, or from the
     * launcher icon when that is empty, and the result is reported to mShareListener. Callers fill
     * and check the model first.
     */
    private void share(SHARE_MEDIA share_media) {
        UMImage image;
        if (!TextUtils.isEmpty(mShareModel.getImage())) {
            image = new UMImage(mContext, mShareModel.getImage());
        } else {
            image = new UMImage(mContext, R.mipmap.ic_launcher_icon);
        }
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());//标题
        web.setThumb(image);  //缩略图
        web.setDescription(mShareModel.getDesc());//描述

        new ShareAction(this)
                .setPlatform(share_media)
                .setCallback(mShareListener)
                .withMedia(web)
                .share();

    }

    /**
     * Fills a missing description and title with fixed defaults before checking, so once the
     * defaults are applied the title and description checks cannot fail. Only a null model or an
     * empty URL returns false.
     */
    private boolean isShareContentCompleted() {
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

    /**
     * Share result callbacks. Result, error and cancel all close any loader, and only an error
     * shows a toast.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissLoading();

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissLoading();

            ToastUtils.showToast("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissLoading();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI so the share SDK can finish sharing flows that
        // return through onActivityResult and report to mShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Likes the article (the first argument "1" is the content kind the endpoint expects here). On
     * success it marks the bean liked, switches the icon and increases the shown count by one. If
     * the text is not an integer, the catch leaves the count unchanged, but the flag and icon are
     * already updated.
     */
    private void gotoZan() {
        showLoading();
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .detailPraise("1", uuid)
                .compose(RxSchedulersHelper.<Response>io_main())
                .subscribe(new BaseObserver<Response>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response mResponse, String message) {

                        try {
                            newsTempDetailBean.setIs_praise("1");
                            tvZan.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight, 0, 0, 0);

                            int temp = Integer.parseInt(tvZan.getText().toString().trim());
                            temp = temp + 1;
                            tvZan.setText(temp + "");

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
     * Checks the network and shows a toast when offline. It does not change playback.
     */
    public void onResetMediaPlayer() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
        }
    }

    private void initAudio() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mWebView != null) {
            // The WebView's timers are paused in onPause, so they are resumed here when the screen
            // returns.
            mWebView.resumeTimers();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mWebView != null) {
            // pauseTimers stops the WebView's JavaScript timers while the screen is not in front;
            // onResume resumes them.
            mWebView.pauseTimers();
        }
    }

    /**
     * Tear-down order matters: release the permission listener, empty and detach the WebView
     * before destroying it, unregister the network receiver, then call super last.
     */
    @Override
    protected void onDestroy() {
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
        if (mWebView!= null) {
            mWebView.setVisibility(View.GONE);
            // Loading an empty page and clearing history before destroy() stops any page work that
            // is still running.
            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
            mWebView = null;
        }
        //取消注册
        try{
            if(mNetworkChangeListener!=null){
                unregisterReceiver(mNetworkChangeListener);
            }
        }catch(IllegalArgumentException iae){
            // Only the "Receiver not registered" case is ignored; any other
            // IllegalArgumentException is thrown again.
            if(!iae.getMessage().contains("Receiver not registered")){
                throw iae;
            }
        }
        super.onDestroy();

    }


    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    break;
                case 2:
                    break;
                case 3:
                    break;
            }
        }
    };


    private String TAG = "WlMusic";
    private int position = 0;


    /***********************-------------权限开始--------------********************************************/
    PermissionUtil permissionUtil;

    /**
     * 初始化权限帮助类 并且指定请求等内容
     */
    private void initPermissionUtil() {
        // The text provider is set through a static setter, so it applies to PermissionUtil
        // globally, not just to this builder. The application context keeps the provider from
        // holding this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        // Built lazily by the share paths on first use and released in onDestroy. Every dialog
        // (request, settings, install) is enabled and cancelable, with black titles and buttons
        // and grey messages.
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
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * 权限弹框中的文字
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
        /**
         * Context used only to read the permission dialog strings from resources;
         * initPermissionUtil passes the application context.
         */
        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }

        /**
         * Each getter below returns a localized string resource. The cancel text is used for both
         * the request dialog and the settings dialog.
         */
        @Override
        public String getEnsureBtnText() {
            //"确定"
            return context.getResources().getString(R.string.permission_ensure);
        }

        @Override
        public String getCancelBtnText() {
            //"取消"
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getSettingMsg() {
            //"当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。"
            return context.getResources().getString(R.string.permission_setting_msg);
        }

        @Override
        public String getSettingEnsureText() {
            //"设置"
            return context.getResources().getString(R.string.permission_setting);
        }

        @Override
        public String getSettingCancelText() {
            //"取消"
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            //"允许安装来自此来源的应用"
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }
    /**********************-------------权限结束--------------********************************************/

}
