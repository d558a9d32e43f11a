/*
 * Shows an H5 page in a com.tencent.smtt WebView, with the title bar, share buttons and back
 * behaviour set from Intent extras read in init. Pages call back through two JavaScript bridges. A
 * MyWebApi object reports user-info requests, share state and care-mode changes through a
 * WebApiCallback, and a second object's loginOut clears stored preferences but keeps a chosen set
 * of keys. Long-pressing an image checks storage permission, then opens a share popup that can
 * save the image, either by decoding an inline base64 PNG or by downloading its URL on a worker
 * thread. onActivityResult routes results by request code: 533 for login, 10000 for the file
 * chooser and 1024 for the all-files-access screen.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.myinterface.WebApiCallback;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.utils.FileChooserWebChromeClient;
import com.garlenia.pritalor.utils.MyWebApi;
import com.garlenia.pritalor.utils.ShareHelper;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * 通用的h5显示界面，可以自定义标题，分享按钮等等配置也不仅限于新闻！！！
 */
public class WebShowActivity extends BaseActivity {

    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.rl_root_web)
    RelativeLayout rl_root_web;

    /**
     * Intent extra keys: callers put the page address under URL and an optional fixed title under
     * TITLE.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    private String mUrl;
    private String mTitle;
    private boolean isFromDeepReading = false;
    /**
     * Starts as an empty bean, so the deep-reading share click forwards a bean even when nothing
     * was filled in.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();

    /**
     * Read from the ShareAble extra; when true, the first share model comes from the Intent rather
     * than from the page.
     */
    private boolean iscanshare;
    public static final String ShareAble = "ShareAble";
    /**
     * Both constants hold the same key, so either one can put the serialized ShareModel into the
     * Intent.
     */
    public static final String ShareModel = "mShareModel";
    public static final String Share_Model = "mShareModel";

    /**
     * ShowHtmlTitle lets the page's own title replace the title bar text; ShowTopTitle swaps the
     * normal title bar for the rl_close_report header.
     */
    private boolean isHtmlShowTitle = false;
    private boolean isShowReportTitle = false;
    public static final String ShowHtmlTitle = "ShowHtmlTitle";
    public static final String ShowReportTitle = "ShowTopTitle";


    /**
     * When CanBackAble is false, every back action closes the activity; when true, back first
     * walks the WebView history.
     */
    public static final String CanBackAble = "CanBackAble";
    private boolean isCanBackAble = false;

    /**
     * Together with ShareAble, this extra moves sharing from iv_right to iv_right_web and makes
     * page share data build the model from the page logo.
     */
    public static final String Is_activity_center = "Is_activity_center";

    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_share)
    ImageView iv_right_share;

    @BindView(R.id.iv_right_web)
    ImageView iv_right_web;

    @BindView(R.id.rl_close_report)
    RelativeLayout rl_close_report;

    private boolean is_activity_center;

    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;//这个是用来分享深度阅读的，要单独分享出来
    /**
     * Current share payload. It is replaced from the Intent, overwritten or rebuilt in
     * updateShareState, and becomes null when the ShareAble Intent carries no model, which is why
     * every share path checks it first.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    private MyWebApi mMyWebApi;
    /**
     * Kept in a field because the permission callback started in saveImage reads it later.
     */
    private String picture;//待保存图片的地址或base64数据
    PermissionUtil permissionUtil;
    /**
     * Stored on long-press so that, after the all-files-access settings screen returns,
     * onActivityResult can reuse the same image address.
     */
    private WebView.HitTestResult result;

    private int webType = TYPE_NORMAL;
    private String filename;
    /**
     * Time of the last iv_left tap, used by the double-tap close in onClick.
     */
    private long firstClickTime = 0;
    /**
     * Set in onPageStarted and read by onReceivedTitle to choose fixed titles for certain map
     * pages.
     */
    private String mCurrentUrl;//当前页面的url

    public static final int TYPE_PUSH = -1;//推送
    public static final int TYPE_NORMAL = 1;//普通
    public static final int TYPE_H5_SPECIAL = 2;//专题
    public static final int TYPE_PICTURE_LIVING = 3;//图片直播

    public static final String JUMP_TYPE = "jump_type";//web跳转类型
    public static final String H5_SPECIAL_TITLE = "H5_SPECIAL_TITLE";
    public static final String H5_TEMPLET = "h5_templet";//模板数据
    public static final String TIME_STAMP = "time_stamp";//时间值

    /**
     * Chrome client that handles page file inputs and title and progress events; kept as a field
     * because onActivityResult must hand the chooser result back to its upload message.
     */
    private FileChooserWebChromeClient fileChooserWebChromeClient;
    @Override
    protected void initImmersionBar() {
        // Makes the status bar transparent with dark icons and keeps content from drawing under it
        // through fitsSystemWindows.
        ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web_show;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();//屏蔽播放音乐的悬浮全局窗口
        // Requests hardware acceleration for the window; Build.VERSION.SDK is a string, and any
        // parse or flag error is swallowed so startup continues.
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
        // Bridge object exposed to pages as dongchengapp; each callback posts its WebView or view
        // work through runOnUiThread so that work runs on the main thread.
        mMyWebApi = new MyWebApi(mContext, new WebApiCallback() {
            @Override
            public void callUserinfo(String userinfo) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Answers only when the page has registered a JS callback name; the user
                        // info is escaped so that quotes or newlines cannot end the single-quoted
                        // argument early, e.g. it's becomes it\'s.
                        if (!TextUtils.isEmpty(mMyWebApi.getJsMethod())) {
                            mWebView.loadUrl("javascript:" + mMyWebApi.getJsMethod() + "('" + escapeJsString(userinfo) + "')");
                        }
                    }
                });


            }

            @Override
            public void updateShareState(boolean isShowShareBtn, String shareData) {
                MyLogger.e("isShowShareBtn", "" + isShowShareBtn);
                MyLogger.e("shareData", "" + shareData);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When the page asks to show the share button, its JSON overwrites the
                        // current model field by field; empty data or "{}" leaves both the model
                        // and the buttons unchanged.
                        if (isShowShareBtn) {
                            if (!TextUtils.isEmpty(shareData) && !"{}".equals(shareData)) {
                                Gson gson = new Gson();
                                ShareModel shareModel = gson.fromJson(shareData, ShareModel.class);
                                if (shareModel != null) {

                                    mShareModel.setImage(shareModel.getImage());
                                    mShareModel.setTitle(shareModel.getTitle());
                                    // Pages without a description get a fixed default text.
                                    mShareModel.setDesc(!TextUtils.isEmpty(shareModel.getDesc()) ? shareModel
                                            .getDesc() : "来自北京东城");
                                    mShareModel.setUrl(shareModel.getUrl() + "");
                                    iv_right.setImageResource(R.mipmap.home_icon_share);
                                    iv_right.setVisibility(View.VISIBLE);

                                } else {
                                    // If Gson yields no object, both share icons are hidden.
                                    iv_right.setVisibility(View.GONE);
                                    iv_right_web.setVisibility(View.GONE);
                                }
                            }

                        } else {
                            // When the page hides its button on an activity-centre share screen,
                            // the web share icon stays visible and the model is rebuilt from the
                            // page's logo, title and url; in every other case both share icons are
                            // hidden.
                            if (is_activity_center && iscanshare) {
                                iv_right.setVisibility(View.GONE);
                                iv_right_web.setVisibility(View.VISIBLE);
                                // A fresh model is created before the data is checked, so with
                                // empty or "{}" data the icon stays visible but shares an empty
                                // model.
                                mShareModel = new ShareModel();
                                if (!TextUtils.isEmpty(shareData) && !"{}".equals(shareData)) {
                                    Gson gson = new Gson();
                                    ShareModel shareModel = gson.fromJson(shareData, ShareModel.class);
                                    if (shareModel != null) {
                                        mShareModel.setImage(TextUtils.isEmpty(shareModel.getLogo()) ? "" : shareModel.getLogo());
                                        mShareModel.setTitle(shareModel.getTitle());
                                        mShareModel.setDesc("来自北京东城");
                                        mShareModel.setUrl(shareModel.getUrl() + "");
                                    } else {
                                        iv_right.setVisibility(View.GONE);
                                        iv_right_web.setVisibility(View.GONE);

                                    }
                                }
                            } else {
                                iv_right.setVisibility(View.GONE);
                                iv_right_web.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }

            @Override
            public void updateCareMode() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Tells the page whether care mode is on by passing "1" or "0".
                        mWebView.loadUrl("javascript:updateCareMode('" + (App.isCareMode ? "1" : "0") + "')");
                    }
                });
            }
        });

        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mUrl = getIntent().getStringExtra(URL);
        mTitle = getIntent().getStringExtra(TITLE);
        isHtmlShowTitle = getIntent().getBooleanExtra(ShowHtmlTitle, false);//html是否自己动态的显示标题 默认不自己处理
        isShowReportTitle = getIntent().getBooleanExtra(ShowReportTitle, false);//默认不显示头部的呢
        isCanBackAble = getIntent().getBooleanExtra(CanBackAble, false);
        // The Intent title is shown only when the page may not set its own; otherwise
        // onReceivedTitle fills it in.
        if (!TextUtils.isEmpty(mTitle) && !isHtmlShowTitle) {
            //接收了传递过来的标题，并且html没有自己动态的处理标题
            mCustomTitlebar.setTitle(mTitle + "");
        }
        if (!isShowReportTitle) {

            mCustomTitlebar.setVisibility(View.VISIBLE);
            rl_close_report.setVisibility(View.GONE);

        } else {
            mCustomTitlebar.setVisibility(View.GONE);
            rl_close_report.setVisibility(View.VISIBLE);
        }

        iscanshare = getIntent().getBooleanExtra(ShareAble, false);

        is_activity_center = getIntent().getBooleanExtra(Is_activity_center, false);
        // Intent-supplied share data makes the plain share icon visible from the start; the
        // activity-centre check below then swaps it for iv_right_web.
        if (iscanshare) {
            mShareModel = (ShareModel) getIntent().getSerializableExtra(ShareModel);
            iv_right.setImageResource(R.mipmap.home_icon_share);
            iv_right.setVisibility(View.VISIBLE);

        }
        if (is_activity_center && iscanshare) {
            iv_right.setVisibility(View.GONE);
            iv_right_web.setVisibility(View.VISIBLE);
        }


        // Care mode uses a bold title at size 28 and the care versions of the back and share
        // icons.
        if (App.isCareMode) {
            mCustomTitlebar.setTitleBold(true);
            mCustomTitlebar.setTitleTextSize(28, true);
            mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);

            iv_right_web.setImageResource(R.mipmap.home_icon_share_care);
            iv_right_web.setPadding(0, 0, 24, 0);

        }


        // Where a setting is applied more than once below, the last call decides, so the layout
        // algorithm ends as SINGLE_COLUMN and caching stays off.
        WebSettings webSettings = mWebView.getSettings();
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // On Lollipop and later, lets pages served over HTTPS load some HTTP resources.
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        //新生成webview的UA
        webSettings.setUserAgentString(webSettings.getUserAgentString() + ";" + this.getString(R.string.app_name));
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);//支持缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Cache, database and geolocation stores are kept in private app directories that getDir
        // creates with mode 0.
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0)
                .getPath());
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不用缓存,

        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webSettings.setPluginState(WebSettings.PluginState.ON);
        // Exposes mMyWebApi to page scripts under the global name dongchengapp.
        mWebView.addJavascriptInterface(mMyWebApi, "dongchengapp");
        if (Build.VERSION.SDK_INT > 21) {
            mWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.loadUrl(mUrl);
        mWebView.setLongClickable(true);
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Long-press acts only on images; other targets return false so the WebView's
                // default long-press handling goes on.
                result = mWebView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                    // On Android 11 and later without all-files access, the user is first sent to
                    // the system settings page for this app; the share dialog then opens from
                    // onActivityResult with request 1024 instead of here.
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        //判断是否是全部文件管理权限
                        if (!Environment.isExternalStorageManager()) {
                            //如果不是，要动态申请这个权限，手动去设置页面去打开权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1024);
                        }
                    } else {
                        showShareImgDialog(result.getExtra());
                    }
                    return true;
                }
                return false;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                MyLogger.e("---url---" + s);
                // Map links leave the app: they open in whatever handles ACTION_VIEW and this
                // screen closes; returning false lets the WebView load every other URL itself.
                if (s.contains("https://m.amap.com/")) {
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Stored before the title arrives so that onReceivedTitle can match it.
                mCurrentUrl = s;
                MyLogger.e("---onPageStarted---" + s);
                showLoading();
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                MyLogger.e("---onPageFinished---" + s);
                dismissLoading();

            }


        });
        // Second bridge, named android, exposing only loginOut to page scripts.
        mWebView.addJavascriptInterface(new JavaScriptFunction() {
            @Override
            @android.webkit.JavascriptInterface
            public void loginOut() {
                //退出登录的js逻辑

                List<NewscolumBean> newscolumlist = new ArrayList<>();
                // Every value to be kept is read before SPUtils.clear() below; a read after the
                // clear would find nothing.
                newscolumlist = SPUtils.getDataList("channle", NewscolumBean.class);
                String channle_updatetime = SPUtils.getString("channle_updatetime");
                List<TopNewsStoryBean> topNewsStoryBeans = new ArrayList<>();
                topNewsStoryBeans = SPUtils.getDataList("topstory", TopNewsStoryBean.class);
                boolean isFirstHotWord = SPUtils.getBoolean("isFirstHotword", true);
                boolean isFirstTopStory = SPUtils.getBoolean("isFirstTopStroy", true);
                boolean isFirst = SPUtils.getBoolean("isFirst", true);

                String shareurl = SPUtils.getString("shareurl");
                String drawpproxy = SPUtils.getString("drawlisturl");


                boolean dcShowedMainGuide = SPUtils.getBoolean("dcShowedMainGuide", true);
                String dcShowedMainGuideVersion = SPUtils.getString("dcShowedMainGuideVersion");
                // Wipes all stored preferences, login state included, then writes back the guide
                // flags, the hint flags and the two saved addresses.
                SPUtils.clear();
                SPUtils.save("dcShowedMainGuide", dcShowedMainGuide);
                SPUtils.save("dcShowedMainGuideVersion", dcShowedMainGuideVersion);

                //清除缓存之前的操作，保证新闻缓存点击的提示依然存在 
                SPUtils.save("isFirstHotword", isFirstHotWord);
                SPUtils.save("isFirstTopStroy", isFirstTopStory);
                SPUtils.save("isFirst", isFirst);
                SPUtils.save("shareurl", shareurl);
                SPUtils.save("drawlisturl", drawpproxy);


                // The channel list and its update time are restored together, and only when the
                // list was non-empty; the top story list is restored the same way.
                if (newscolumlist != null && newscolumlist.size() != 0) {
                    SPUtils.setDataList("channle", newscolumlist);
                    SPUtils.save("channle_updatetime", channle_updatetime);
                }
                if (topNewsStoryBeans != null && topNewsStoryBeans.size() != 0) {
                    SPUtils.setDataList("topstory", topNewsStoryBeans);
                }
                showToast("注销成功");
                // RESULT_OK tells the caller that logout happened before the screen closes.
                setResult(RESULT_OK);
                finish();
            }

        }, "android");

        // File choosing is started here with request code 10000, and onActivityResult forwards the
        // answer back to this client.
        fileChooserWebChromeClient = FileChooserWebChromeClient.createBuild(new FileChooserWebChromeClient.ActivityCallBack() {
            @Override
            public void FileChooserBack(Intent intent) {
                startActivityForResult(intent, 10000);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                //网页需要显示动态的标题，所以开启更新，而且是覆盖呢
                if (!TextUtils.isEmpty(title) && isHtmlShowTitle) {
                    mCustomTitlebar.setTitle(title + "");
                }

                // For the two map pages matched by URL, a fixed title replaces the page's own;
                // these checks run after the generic one, so their title wins.
                if (!TextUtils.isEmpty(mCurrentUrl) && mCurrentUrl.contains("https://map.beijing.gov.cn/place") && isHtmlShowTitle) {
                    //网页需要显示动态的标题，所以开启更新，而且是覆盖呢
                    mCustomTitlebar.setTitle("详情");
                }

                if (!TextUtils.isEmpty(mCurrentUrl) && mCurrentUrl.contains("https://map.beijing.gov.cn/correction") && isHtmlShowTitle) {
                    //网页需要显示动态的标题，所以开启更新，而且是覆盖呢
                    mCustomTitlebar.setTitle("我要纠错");
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //这个方法是在资源加载中执行
                if(newProgress == 100){
                    // Also dismisses the loading view at full progress, alongside onPageFinished.
                    dismissLoading();
                }

            }
        });
        mWebView.setWebChromeClient(fileChooserWebChromeClient);
        // Injects the image-indexing script right after the first loadUrl.
        addImageClickListner();

        // Gives all three share icons the spoken label 分享 for accessibility services.
        iv_right_share.setContentDescription("分享");
        iv_right_web.setContentDescription("分享");
        iv_right.setContentDescription("分享");

    }


    /*保存图片*/
    public void saveImage(String s) {
        // The address is stored in a field because the permission callback runs later; base64 PNG
        // data is written straight to a file, and anything else is treated as a URL and downloaded
        // by setImageData.
        picture = s;
        if (permissionUtil == null) {
            initPermissionUtil();
        }

        permissionUtil.request("需要读取手机信息以及文件读写权限", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, new PermissionUtil.RequestPermissionListener() {
            @Override
            public void callback(boolean isAllGranted, boolean isNeverAsk) {
                if (isAllGranted) {

                    if (picture.contains("data:image/png;base64,")) {
                        // The payload is everything after the first comma, e.g.
                        // "data:image/png;base64,AAAA" yields "AAAA".
                        byte[] imgBytes = Base64.decode((picture.split(","))[1], Base64.DEFAULT);

                        for (int i = 0; i < imgBytes.length; ++i) {
                            if (imgBytes[i] < 0) {
                                imgBytes[i] += 256;
                            }
                        }
                        // Files go into a folder named after the app at the root of external
                        // storage, each named by the current time in milliseconds plus .png.
                        File appDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                        if (!appDir.exists()) {
                            appDir.mkdir();
                        }
                        String fileName = System.currentTimeMillis() + ".png";
                        File file = new File(appDir, fileName);
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(imgBytes);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("图片保存失败");
                            return;
                        }
                        // Registers the file with the media library so galleries can list it, then
                        // shows a toast on the UI thread.
                        refershSysytemPic(WebShowActivity.this, file);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WebShowActivity.this, "图片已保存", Toast.LENGTH_SHORT).show();
                            }
                        });
                        return;
                    }

                    setImageData(picture);
                } else {
                    showToast("需要存储权限，才能保存图片~");
                }
            }
        });
    }

    private void showShareImgDialog(String imgUrl) {
        // Without a share model there is nothing to show, so the long-press does nothing.
        if (mShareModel == null) {
            return;
        }
        if (permissionUtil == null) {
            initPermissionUtil();
        }

        permissionUtil.request("需要读取手机信息以及文件读写权限", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.RequestPermissionListener() {
            @Override
            public void callback(boolean isAllGranted, boolean isNeverAsk) {
                if (isAllGranted) {

                    //base64形式的图片是直接显示在webview中的，所以需要转换
                    if (imgUrl.contains("data:image/png;base64,")) {
                        //picture是base64的地址形式，所以需要转化一下
                        byte[] bytes = Base64.decode((imgUrl.split(","))[1], Base64.DEFAULT);
                        // Inline images have no URL to share, so the decoded bitmap is shrunk by
                        // compressScale and shared as a bitmap.
                        Bitmap bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                        mShareModel.setPicture_bitmap(compressScale(bmp));
                    } else {
                        //普通的url的地址
                        mShareModel.setPicture_bitmap(null);
                        // Ordinary images share their address; clearing the bitmap keeps an
                        // earlier long-press's image from being reused.
                        mShareModel.setImage(imgUrl);
                    }

                    // The popup's save option passes the same image string back into saveImage.
                    mShareHelper.showPopupWindowOrImg(mContext, mShareModel, new ShareHelper.OnSaveWebImgListener() {
                        @Override
                        public void onSaveImg() {
                            saveImage(imgUrl);
                        }
                    });
                } else {
                    showToast("您暂无存储权限~");
                }
            }
        });
    }

    /*Bitmap图片的压缩*/
    public Bitmap compressScale(Bitmap image) {
        // Works in two steps: it samples the image down to about 512 px on the longer side, then
        // compressImage lowers JPEG quality until the data is about 100 KB.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        if (baos.toByteArray().length / 1024 > 1024) {//判断如果图片大于1M,进行压缩避免在生成图片（BitmapFactory.decodeStream）时溢出
            baos.reset();//重置baos即清空baos
            //这里按80%的质量压缩，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设为true，只读取尺寸
        newOpts.inJustDecodeBounds = true;
        // This first decode only fills outWidth and outHeight and returns no bitmap, because
        // inJustDecodeBounds is true.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 512f;
        float ww = 512f;
        int be = 1;
        // Example: a 2000x1000 image gives be = (int)(2000/512) = 3; a square image matches
        // neither branch, so be stays 1 and its size is kept.
        if (w > h && w > ww) {//如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {//如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        if (be <= 0) {
            be = 1;
        }
        newOpts.inSampleSize = be;//设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        //压缩好比例大小后再进行质量压缩
        return compressImage(bitmap);
    }

    /*Bitmap图片的压缩*/
    public Bitmap compressImage(Bitmap image) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality starts at 100; while the JPEG is too large it is re-encoded at 90, 80 and so on.
        // Integer division means only 101 KB and up counts as too large, so 100.9 KB is kept.
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();//重置baos即清空baos
            //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，    0为最差
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减小10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Turns the final JPEG bytes back into an in-memory Bitmap, so the quality loss stays in
        // the result.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }

    private void setImageData(String data) {
        // Downloads on a new thread because network I/O is not allowed on the main thread; toasts
        // go back through runOnUiThread.
        new Thread() {
            @Override
            public void run() {
                super.run();

                File appDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                String fileName = System.currentTimeMillis() + ".png";
                File file = new File(appDir, fileName);
                // Both streams are closed by try-with-resources; bytes are copied in 10 KB chunks
                // until read returns -1.
                try (FileOutputStream fos = new FileOutputStream(file); InputStream is = new URL(data).openStream()) {
                    byte[] buf = new byte[1024 * 10];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }

                    refershSysytemPic(WebShowActivity.this, file);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(WebShowActivity.this, "图片已保存", Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (IOException e) {
                    Log.e(TAG, null, e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(WebShowActivity.this, "图片保存失败：" + e, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    //add JavaScript to open Image
    private void addImageClickListner() {
        if (mWebView != null) {
            // Injects a script that collects every img src into picArray and tags each img with
            // its index, so a click handler can pass the whole list and the tapped position to
            // window.imagelistner.openImage.
            mWebView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var picArray = new Array(); " +
                    "for(var i=0;i<objs.length;i++) " +
                    "{  picArray[i] = objs[i].src    }  " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{ objs[i].index = i;     " +
                    "objs[i].\u03bfnclick=function()      " +
                    "{          window.imagelistner.openImage(picArray,this.index);      }  " +
                    "}})()");
        }
    }

    //转义后放入js的单引号字符串中
    private static String escapeJsString(String s) {
        // Null is returned unchanged; backslashes are doubled first so the escapes added later are
        // not doubled again, e.g. a\b becomes a\\b and it's becomes it\'s.
        if (s == null) {
            return null;
        }
        return s.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
    }

    private void refershSysytemPic(Context context, File file) {
        // Before Android Q only: inserts a MediaStore row pointing at the file path and broadcasts
        // a media scan; on Q and later the method does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Uri uri;
            // Nougat and later need a content URI from the app's FileProvider authority; older
            // releases use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 7.0以后通过FileProvider获取文件的uri
                uri = FileProvider.getUriForFile(context,
                        "com.pritalor.dongcheng.fileprovider", file);
            } else {
                // 7.0以前，FileProvider不存在，就不必要使用此功能
                uri = Uri.fromFile(file);
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
            sendBroadcast(intent);
        }
    }


    //再次同步到媒体库中
    private void insertPicInAndroidQ(Context context, File file) throws IOException {
        // Copies the file into a new MediaStore entry under Pictures/; when the insert returns no
        // URI or no stream opens, nothing is copied.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DESCRIPTION, file.getName());
        values.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.TITLE, "Image.jpg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/");
        Uri external = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        ContentResolver resolver = context.getContentResolver();
        Uri insertUri = resolver.insert(external, values);
        BufferedInputStream bis = null;
        OutputStream os = null;
        try {
            bis = new BufferedInputStream(new FileInputStream(file));
            if (insertUri != null) {
                os = resolver.openOutputStream(insertUri);
            }
            if (os != null) {
                byte[] buffer = new byte[1024];
                int len;
                while ((len = bis.read(buffer)) != -1) {
                    os.write(buffer, 0, len);
                }
                os.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            os.close();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 533: when login comes back OK and the stored flag says logged in, the saved user
        // info JSON is passed to the page's registered JS callback.
        if (requestCode == 533 && resultCode == RESULT_OK) {
            boolean isloging = SPUtils.getBoolean("islogined", false);
            if (isloging) {
                String info = SPUtils.getString(UserInfoBean.class);
                if (!TextUtils.isEmpty(mMyWebApi.getJsMethod())) {
                    mWebView.loadUrl("javascript:" + mMyWebApi.getJsMethod() + "('" + escapeJsString(info) + "')");
                }
            }
        }
        if (requestCode == 10000) {
            // Hands the chooser result to the pending upload callback of the chrome client.
            fileChooserWebChromeClient.getUploadMessage().onActivityResult(requestCode, resultCode, data);

        }
        // Return from the all-files-access screen; if access was granted, the share dialog opens
        // for the image stored in the result field during the long-press.
        if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //从启动一个全部文件访问权限的页面返回回来。
            if(Environment.isExternalStorageManager()){
                showShareImgDialog(result.getExtra());
            }else{
                showToast("需要存储权限，才能保存图片~");

            }
        }
    }


    @Override
    public void onBackPressed() {
        // A visible loading view takes the first back press; only the next press navigates.
        if (mLoadingView != null && mLoadingView.isShowing()) {
            dismissLoading();
            return;
        }
        if (!isCanBackAble) {
            finish();
        } else {
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                finish();
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_web, R.id.tv_left, R.id.iv_right_share, R.id.iv_deepreading_share, R.id.iv_left_report, R.id.tv_left_report})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_deepreading_share:
                //深度阅读的分享

                if (mDeepReadingBean != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, mBundle);

                }
                break;
            case R.id.iv_left:

                long secondClickTime = System.currentTimeMillis();
                // Two taps within one second close the screen even when web history exists; e.g.
                // taps at 5000 ms and 5600 ms differ by 600 ms, so the second tap finishes the
                // activity.
                if (secondClickTime - firstClickTime < 1000) {
                    finish();
                    return;
                }
                firstClickTime = secondClickTime;

                if (!isCanBackAble) {
                    finish();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }


                break;
            // tv_left and the two report-header buttons act like a single iv_left tap, without the
            // double-tap check.
            case R.id.tv_left:
                if (!isCanBackAble) {
                    finish();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }

                break;
            case R.id.iv_left_report:
                if (!isCanBackAble) {
                    finish();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.tv_left_report:
                if (!isCanBackAble) {
                    finish();
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        finish();
                    }
                }
                break;
            case R.id.iv_right_share:
            case R.id.iv_right_web:
            case R.id.iv_right:


                if (mShareModel == null) {
                    return;
                }
                if (permissionUtil == null) {
                    initPermissionUtil();
                }

                // Sharing first needs storage permission. If the model has a uuid, a share count
                // request is then sent on the io scheduler, and the popup opens without waiting
                // for it.
                permissionUtil.request("需要读取手机信息以及文件读写权限", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean isAllGranted, boolean isNeverAsk) {
                        if (isAllGranted) {
                            //统计分享的pv
                            if (!TextUtils.isEmpty(mShareModel.getUuid())) {
                                HttpManager.getInstance().createReq(ApiStore.class)
                                        .pv("pritalor", "share", "ad_detail", "android", mShareModel.getUuid() + "")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response data, String message) {

                                            }
                                        });

                            }
                            mShareHelper.showPopupWindow(mContext, mShareModel);
                        } else {
                            showToast("您暂无存储权限~");
                        }
                    }
                });


                break;

        }

    }

    @Override
    protected void onResume() {
        // Hides the floating audio window, and pauses the player when it is of type 2 and playing,
        // before super.onResume runs.
        setWindowInvisible();
        //每次都是onResume时，获取一下当前播放的音乐，
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        int type = NewsMediaController.getInstance().getPlayerType();
        if (type == 2) {
            boolean isplay = NewsMediaController.getInstance().isPlaying();
            if (isplay) {
                NewsMediaController.getInstance().pause();
            }
        }
        super.onResume();
        if (mWebView != null) {
            // JS timers paused in onPause start again here; mWebView is null after onDestroy,
            // hence the check.
            mWebView.resumeTimers();//启动暂定的js脚本
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();//让所有的js脚本都暂定了
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissLoading();
        dismissFristLoading();//有时候下载比较慢，弹框loading会一直存在，所以只能在这里销毁呢。
    }

    @Override
    protected void onDestroy() {
        // Releases the permission listener, then clears the WebView's history, cache and form data
        // before destroying it; nulling the field makes later lifecycle checks skip it.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
        if (mWebView != null) {
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    private void initPermissionUtil() {
        // The text provider is set statically on PermissionUtil before each builder; the builder
        // then sets the title, button and settings texts and the dialog colours.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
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
     * Supplies permission dialog texts from string resources, using the application context passed
     * in by initPermissionUtil.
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

    public class JavascriptInterface {

        private Context context;

        public JavascriptInterface(Context c) {
            context = c;
        }

        //点击图片回调方法
        //必须添加注解,否则无法响应
        @android.webkit.JavascriptInterface
        public void openImage(String[] str, int p) {
            // Copies the received image URLs into a list and logs how many arrived; nothing else
            // is done with them here.
            List<String> list = new ArrayList<String>();
            Intent intent = new Intent();

            for (int i = 0; i < str.length; i++) {
                list.add(str[i]);
            }

            Log.e("json", "==ddddd==" + list.size());


        }
    }


    /**
     * Contract for the object registered under the name android; the page calls loginOut to sign
     * out.
     */
    public interface JavaScriptFunction {
        void loginOut();
    }
}
