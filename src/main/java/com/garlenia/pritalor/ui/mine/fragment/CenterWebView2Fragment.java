/*
 * Shows a web page named in the argument bundle inside a WebView and keeps the title bar of
 * MainActivity's centre fragment in step with it: the back icon, the plain share icon and the web
 * share icon. init() reads the arguments, registers a back handler, attaches two JavaScript
 * bridges ("dongchengapp" and "android"), configures the WebView and loads the URL. mShareModel is
 * shared state: the arguments, the page's share callbacks and the share button handlers all
 * overwrite or read it. Sharing or saving an image first passes through a lazily built
 * PermissionUtil. onActivityResult sends request codes 533, 10000 and 1024 back to the login
 * bridge, the file chooser and the long-press image flow.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import android.Manifest;
import android.app.Activity;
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
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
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
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.utils.FileChooserWebChromeClient;
import com.garlenia.pritalor.utils.MyWebApi;
import com.garlenia.pritalor.utils.ShareHelper;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * Needs MainActivity as its host, because almost every title-bar change casts getActivity() to
 * MainActivity and goes through getCenterFragment().
 */
public class CenterWebView2Fragment extends BaseFragment {
    /**
     * Argument keys read in init(). ShareModel and Share_Model hold the same key string, and
     * init() reads the share model through Share_Model.
     */
    public static final String CanBackAble = "CanBackAble";
    public static final String ShowHtmlTitle = "ShowHtmlTitle";
    public static final String Is_activity_center = "Is_activity_center";
    /**
     * The key's value is "ShowTopTitle", not the constant's name, so callers must put the flag
     * under this constant.
     */
    public static final String ShowReportTitle = "ShowTopTitle";
    public static final String ShareAble = "ShareAble";
    public static final String ShareModel = "mShareModel";
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String H5_SPECIAL_TITLE = "H5_SPECIAL_TITLE";

    public static final String JUMP_TYPE = "jump_type";
    public static final String H5_TEMPLET = "h5_templet";
    public static final String TIME_STAMP = "time_stamp";
    public static final String Share_Model = "mShareModel";
    private String mTitle;
    private String mUrl;
    /**
     * Taken from the ShareAble argument. Together with is_activity_center it decides whether the
     * web share icon replaces the plain one when the page hides sharing.
     */
    private boolean iscanshare;
    /**
     * Created in init() before it is attached as the "dongchengapp" bridge. Its getJsMethod()
     * names the page function that receives user info, both from callUserinfo and after a login
     * result.
     */
    private MyWebApi mMyWebApi;
    @BindView(R.id.web_view)
    WebView mWebView;
    /**
     * Set to the URL being loaded each time onPageStarted fires.
     */
    private String mCurrentUrl;
    private boolean is_activity_center;
    // 普通
    public static final int TYPE_NORMAL = 1;
    // h5 专题
    public static final int TYPE_H5_SPECIAL = 2;
    // 图文直播
    public static final int TYPE_PICTURE_LIVING = 3;
    private boolean isFromDeepReading = false;// 是否是从深度报道跳转的
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    @BindView(R.id.iv_right_share)
    ImageView iv_right_share;
    @BindView(R.id.rl_root_web)
    RelativeLayout rl_root_web;
    @BindView(R.id.rl_close_report)
    RelativeLayout rl_close_report;
    /**
     * Read from ShowHtmlTitle. When true, the page supplies the title, and init() skips setting
     * one even if TITLE is present.
     */
    private boolean isHtmlShowTitle = false;
    private boolean isShowReportTitle = false;
    /**
     * Read from CanBackAble. When false, back presses and the left buttons only reset the left
     * icon and never walk the WebView history.
     */
    private boolean isCanBackAble = false;
    /**
     * Can become null in init() when ShareAble is set but the bundle holds no serialized model.
     * showShareImgDialog then returns silently, while onClick builds a default model.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    private int webType = TYPE_NORMAL;
    public static final int TYPE_PUSH = -1;
    /**
     * Built on first use by initPermissionUtil() and released in onDestroy().
     */
    PermissionUtil permissionUtil;
    /**
     * Keeps the last long-press hit test, so the image source is still available when the
     * all-files settings screen returns with code 1024.
     */
    private WebView.HitTestResult result;
    /**
     * Kept as a field so onActivityResult can pass the picker result for code 10000 to its upload
     * message.
     */
    private FileChooserWebChromeClient fileChooserWebChromeClient;

    /**
     * Configures the activity-centre page: back navigation, sharing, activity-centre mode and
     * page-owned title are all on, with a fixed URL. No share model is passed, so init() reads
     * null into mShareModel and then shows the web share icon instead of the plain one.
     */
    public static CenterWebView2Fragment newInstance() {
        CenterWebView2Fragment fragment = new CenterWebView2Fragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean(CanBackAble, true);
        arguments.putBoolean(ShareAble, true);
        arguments.putBoolean(Is_activity_center, true);
        arguments.putBoolean(ShowHtmlTitle, true);
        arguments.putString(URL,
                "http://h5.example/activity/interaction.html");
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Time of the last accepted "ivLeft" click. It starts at 0, so the first click always passes
     * the 1000 ms check in onClick.
     */
    private long firstClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center_webview;
    }

    /**
     * Order matters here. The back listener and mMyWebApi are set up first, then the arguments are
     * read, then the WebView is configured and both bridges are added. loadUrl is issued before
     * the WebView and chrome clients are replaced.
     */
    @Override
    protected void init() {
        ((MainActivity) getActivity())
                .setOnBackPressedListener(new MainActivity.OnBackPressedListener() {
                    // Always returns true, so the activity never handles back itself while this
                    // listener is set. With back enabled, it steps through the web history and
                    // only resets the left icon once the history is empty.
                    @Override
                    public boolean handleBackPressed() {
                        if (!isCanBackAble) {
                            ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                        } else {
                            if (mWebView.canGoBack()) {
                                mWebView.goBack();
                            } else {
                                ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                            }
                        }
                        return true;
                    }
                });

        // Each callback arrives from the page's bridge and posts its work with runOnUiThread,
        // because WebView and title-bar calls must run on the UI thread.
        mMyWebApi = new MyWebApi(mContext, new WebApiCallback() {
            @Override
            public void callUserinfo(String userinfo) {
                // 回调JS用户信息
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The user info is placed inside single quotes, giving a call such as
                        // javascript:fn('...'). Nothing is sent until the page has registered a
                        // method name.
                        if (!TextUtils.isEmpty(mMyWebApi.getJsMethod()))
                            mWebView.loadUrl(
                                    "javascript:" + mMyWebApi.getJsMethod() + "('" + userinfo
                                            + "')");
                    }
                });
            }

            // With isShowShareBtn true and real data, it copies image, title, description (falling
            // back to a fixed text) and URL into mShareModel and shows the plain share icon. Empty
            // data or "{}" leaves both icons unchanged.
            @Override
            public void updateShareState(boolean isShowShareBtn, String shareData) {// 显示/隐藏右上角分享按钮和数据
                MyLogger.e("isShowShareBtn", "" + isShowShareBtn);
                MyLogger.e("shareData", "" + shareData);
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowShareBtn) {//显示分享按钮
                            if (!TextUtils.isEmpty(shareData) && !"{}".equals(shareData)) {
                                ShareModel shareModel = new Gson().fromJson(shareData,
                                        ShareModel.class);
                                if (shareModel != null) {
                                    if (mShareModel == null) {
                                        mShareModel = new ShareModel();
                                    }
                                    mShareModel.setImage(shareModel.getImage());
                                    mShareModel.setTitle(shareModel.getTitle());
                                    mShareModel.setDesc(
                                            !TextUtils.isEmpty(shareModel.getDesc()) ?
                                                    shareModel.getDesc() : "来自北京东城");
                                    // Appending an empty string turns a null URL into the text
                                    // "null".
                                    mShareModel.setUrl(shareModel.getUrl() + "");
                                    ((MainActivity) getActivity()).getCenterFragment()
                                            .setIvRight(true);
                                } else {
                                    ((MainActivity) getActivity()).getCenterFragment()
                                            .setIvRight(false);
                                    ((MainActivity) getActivity()).getCenterFragment()
                                            .setIvRightWeb(false);
                                }
                            }
                        } else { //隐藏分享按钮
                            // Hiding is only partial in activity-centre mode with sharing enabled.
                            // The web share icon is shown instead, and the model is rebuilt from
                            // the page's logo with a fixed description. In every other case both
                            // icons are hidden.
                            if (is_activity_center && iscanshare) {
                                ((MainActivity) getActivity()).getCenterFragment()
                                        .setIvRight(false);
                                ((MainActivity) getActivity()).getCenterFragment()
                                        .setIvRightWeb(true);
                                // A fresh model replaces the old one, so fields from an earlier
                                // page do not carry over. If the data is empty or "{}", the model
                                // stays blank.
                                mShareModel = new ShareModel();
                                if (!TextUtils.isEmpty(shareData) && !"{}".equals(shareData)) {
                                    ShareModel shareModel = new Gson().fromJson(shareData,
                                            ShareModel.class);

                                    if (shareModel != null) {
                                        mShareModel.setImage(
                                                TextUtils.isEmpty(shareModel.getLogo()) ? "" :
                                                        shareModel.getLogo());
                                        mShareModel.setTitle(shareModel.getTitle());
                                        mShareModel.setDesc("来自北京东城");
                                        mShareModel.setUrl(shareModel.getUrl() + "");
                                    } else {
                                        ((MainActivity) getActivity()).getCenterFragment()
                                                .setIvRight(false);
                                        ((MainActivity) getActivity()).getCenterFragment()
                                                .setIvRightWeb(false);
                                    }
                                }
                            } else {
                                ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
                                ((MainActivity) getActivity()).getCenterFragment()
                                        .setIvRightWeb(false);
                            }
                        }
                    }
                });
            }

            // Sends "1" or "0" to the page's updateCareMode function, depending on App.isCareMode.
            @Override
            public void updateCareMode() {//回调JS关怀模式的设置
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl(
                                "javascript:updateCareMode('" + (App.isCareMode ? "1" : "0")
                                        + "')");
                    }
                });
            }
        });


        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mUrl = getArguments().getString(URL);
        mTitle = getArguments().getString(TITLE);
        isHtmlShowTitle = getArguments().getBoolean(ShowHtmlTitle, false);
        isShowReportTitle = getArguments().getBoolean(ShowReportTitle, false);
        isCanBackAble = getArguments().getBoolean(CanBackAble, false);
        //设置标题
        if (!TextUtils.isEmpty(mTitle) && !isHtmlShowTitle) {
            ((MainActivity) getActivity()).getCenterFragment().setTitle();
        }
        //是否显示分享按钮
        iscanshare = getArguments().getBoolean(ShareAble, false);
        is_activity_center = getArguments().getBoolean(Is_activity_center, false);
        // When ShareAble is true the bundle's model replaces the default one, even if that makes
        // it null.
        if (iscanshare) {
            mShareModel = (ShareModel) getArguments().getSerializable(
                    Share_Model);
            ((MainActivity) getActivity()).getCenterFragment().setIvRight(true);
        }
        // In activity-centre mode this overrides the line above, swapping the plain share icon for
        // the web one.
        if (is_activity_center && iscanshare) {
            ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
            ((MainActivity) getActivity()).getCenterFragment().setIvRightWeb(true);
        }
        // 关怀模式设置
        if (App.isCareMode) {
            ((MainActivity) getActivity()).getCenterFragment().setCareTitle();
            ((MainActivity) getActivity()).getCenterFragment().setIvRightWebSetting();
        }
        // 配置mWebView
        WebSettings webSettings = mWebView.getSettings();
        // MIXED_CONTENT_COMPATIBILITY_MODE is only available on API 21 and above, hence the
        // version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 混合内容按兼容模式处理
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The page sees the stock user agent, followed by a semicolon and the app's name.
        String orginString = webSettings.getUserAgentString();
        webSettings.setUserAgentString(orginString + ";" + getString(R.string.app_name));


        // 允许访问文件
        webSettings.setAllowFileAccess(true);
        // Layout and zoom settings for the page.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        // 开启缓存和本地DOM存储
        webSettings.setAppCacheEnabled(true);
        // DOM storage and the app cache let the page keep local state between loads.
        webSettings.setDomStorageEnabled(true);
        // 支持JS
        webSettings.setJavaScriptEnabled(true);
        // 使能地理定位
        webSettings.setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes page loads go to the network instead of the HTTP cache.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置缓存、数据库和定位数据库的路径
        webSettings.setAppCachePath(
                getActivity().getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(
                getActivity().getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(
                getActivity().getDir("geolocation", 0).getPath());
        // Page scripts reach mMyWebApi as window.dongchengapp.
        mWebView.addJavascriptInterface(mMyWebApi, "dongchengapp");
        mWebView.loadUrl(mUrl);
        mWebView.setLongClickable(true);
        //给WebView注册长按事件监听，如果有图片跳出分享框
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The hit test describes what lies under the finger. Its extra is the image
                // source, either a URL or a data URL.
                result = mWebView.getHitTestResult();
                //判断长按的是否为图片
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE ||
                        result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    // On API 30 and above without all-files access, it opens the settings screen
                    // with request code 1024. onActivityResult later continues with the saved hit
                    // test instead of showing the dialog here.
                    if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                        //如果没有权限
                        if (!Environment.isExternalStorageManager()) {
                            //申请权限               这是一个申请所有文件访问权限,不能精准确定是指磁盘
                            Intent intent = new Intent(
                                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse(
                                    "package:" + getActivity().getPackageName()));
                            startActivityForResult(intent, 1024);
                        }
                    } else {
                        showShareImgDialog(result.getExtra());
                    }
                    // Returning true consumes the long press, so the WebView shows no default menu
                    // for images.
                    return true;
                }
                return false;
            }
        });

        // Decides which navigations stay inside the WebView and updates the back icon after each
        // page.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView,
                                                    String s) {
                MyLogger.e("---url---" + s);
                ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(1);

                // 当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果应用程序接管，
                // 则返回true,不接管则默认返回false
                if (s.contains("https://m.amap.com/")) {
                    Uri uri = Uri.parse(s);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                // Another site opens in the browser, so only the activity centre's own pages reach
                // the bridges.
                if (!TextUtils.equals(Uri.parse(s).getHost(), Uri.parse(mUrl).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(s)));
                    return true;
                }

                // false lets the WebView load the URL itself.
                return false;
            }

            @Override
            public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String s,
                                      Bitmap bitmap) {
                // Shows the loading indicator. onPageFinished, a progress of 100 in the chrome
                // client, and onStop each dismiss it.
                super.onPageStarted(webView, s, bitmap);
                showLoading();
                mCurrentUrl = s;
                MyLogger.e("---onPageStarted---" + s);
            }

            @Override
            public void onPageFinished(com.tencent.smtt.sdk.WebView webView, final String url) {
                super.onPageFinished(webView, url);
                // Page callbacks can arrive after the fragment has left its activity. Without this
                // guard, the MainActivity cast below would fail on null.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                // The back icon is shown (1) only while the WebView has history to go back to,
                // otherwise hidden (0).
                if (webView != null && webView.canGoBack()) {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(1);
                } else {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                }
                dismissLoading();
                MyLogger.e("---onPageFinished---" + url);
            }

        });

        // A second bridge, reached by page scripts as window.android, that handles sign-out.
        mWebView.addJavascriptInterface(new WebShowActivity.JavaScriptFunction() {
            @Override
            @JavascriptInterface
            public void loginOut() {
                // Every preference worth keeping is read before SPUtils.clear(), because clearing
                // first would lose them.
                List<NewscolumBean> channelList = new ArrayList<>();
                channelList = SPUtils.getDataList("channle",
                        NewscolumBean.class);
                String channle_updateTime = SPUtils.getString("channle_updatetime");
                List<TopNewsStoryBean> mTopStoryDatas = new ArrayList<>();
                mTopStoryDatas = SPUtils.getDataList(
                        "topstory",
                        TopNewsStoryBean.class);
                // Missing flags default to true, so after sign-out they are stored explicitly as
                // true.
                boolean isFirsthotword = SPUtils.getBoolean(
                        "isFirstHotword", true);
                boolean isFirstTopStory = SPUtils.getBoolean(
                        "isFirstTopStroy", true);

                boolean isFirst = SPUtils.getBoolean(
                        "isFirst", true);
                String shareurl = SPUtils.getString("shareurl");
                String drawlisturl = SPUtils.getString("drawlisturl");
                boolean dcshowedmainguide = SPUtils.getBoolean(
                        "dcShowedMainGuide", true);
                String dcshowedmainguideversion = SPUtils.getString(
                        "dcShowedMainGuideVersion");

                SPUtils.clear();
                SPUtils.save("dcShowedMainGuide",
                        dcshowedmainguide);
                SPUtils.save("dcShowedMainGuideVersion",
                        dcshowedmainguideversion);
                SPUtils.save(
                        "isFirstHotword",
                        isFirsthotword);
                SPUtils.save(
                        "isFirstTopStroy",
                        isFirstTopStory);
                SPUtils.save("isFirst", isFirst);
                SPUtils.save("shareurl", shareurl);
                SPUtils.save("drawlisturl", drawlisturl);
                // The channel list and its update time are restored only together, and only when
                // the list is non-empty.
                if (channelList != null && channelList.size() != 0) {
                    SPUtils.setDataList(
                            "channle", channelList);
                    SPUtils.save("channle_updatetime",
                            channle_updateTime);
                }
                // The top-story cache is restored only when it is non-empty.
                if (mTopStoryDatas != null && mTopStoryDatas.size() != 0) {
                    SPUtils.setDataList(
                            "topstory",
                            mTopStoryDatas);
                }
                // The toast and setResult touch the activity, so they run on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("注销成功");
                        getActivity().setResult(Activity.RESULT_OK);
                    }
                });
            }
        }, "android");
        // File inputs on the page launch a picker with request code 10000, and onActivityResult
        // returns its result. A progress of 100 also dismisses the loading indicator.
        fileChooserWebChromeClient = FileChooserWebChromeClient.createBuild(
                new FileChooserWebChromeClient.ActivityCallBack() {
                    @Override
                    public void FileChooserBack(Intent intent) {
                        //启动Activity
                        startActivityForResult(intent, 10000);
                    }

                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        if (newProgress == 100) {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {

                    }

                });
        mWebView.setWebChromeClient(fileChooserWebChromeClient);
        // 为图片添加点击事件
        addImageClickListner();
        iv_right_share.setContentDescription("分享");
        ((MainActivity) getActivity()).getCenterFragment().setIvRightText("分享");
    }

    // 注入js函数监听
    private void addImageClickListner() {

        // 遍历所有的图片，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        if (mWebView != null) {
            // The injected script collects every img src into an array, stores each element's
            // index, and attaches a handler that calls window.imagelistner.openImage with the
            // array and that index.
            mWebView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var picArray = new Array(); " +
                    "for(var i=0;i<objs.length;i++) { " +
                    " picArray[i] = objs[i].src    " +
                    "}  " +
                    "for(var i=0;i<objs.length;i++)  " +
                    "{ " +
                    "objs[i].index = i; " +
                    "    objs[i].οnclick=function() " +
                    "     { " +
                    "         window.imagelistner.openImage(picArray,this.index); " +
                    "     }  " +
                    "}" +
                    "})()");
        }
    }

    /**
     * Builds an empty-state view with the given image and message in color_3535 text, and installs
     * it on the adapter.
     */
    protected void showPritaLorNews(final BaseQuickAdapter adapter, int resId, String message) {
        View viewEmpty = View.inflate(App.getAppContext(),
                R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = viewEmpty.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = viewEmpty.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(resId);
        tv_empty_text.setText(message);
        tv_empty_text.setTextColor(
                ContextCompat.getColor(App.getAppContext(),
                        R.color.color_3535));
        adapter.setEmptyView(viewEmpty);
    }

    //没网的时候调用此方法
    protected void showPritaLorNoNet(final BaseQuickAdapter adapter) {
        View vNoNet = View.inflate(App.getAppContext(),
                R.layout.layout_view_net_err, null);

        vNoNet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap only checks connectivity and shows a toast when still offline. It does not
                // reload anything.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                }
            }
        });
        adapter.setEmptyView(vNoNet);
    }

    //初始化权限弹框
    private void initPermissionUtil() {
        PermissionUtil.setPermissionTextProvider(
                new WebShowActivity.PermissionTextProviderImpl(getActivity().getApplicationContext()));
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
    }

    /**
     * Asks for write permission. On success it puts the image into mShareModel and opens the share
     * popup, whose save option passes the same url to saveImage. The method does nothing when
     * mShareModel is null.
     */
    private void showShareImgDialog(final String url) {

        if (mShareModel == null) {
            return;
        }

        if (permissionUtil == null) {
            initPermissionUtil();
        }

        permissionUtil.request("需要读取手机信息以及文件读写权限",
                PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean granted, boolean isNeverShow) {
                        if (granted) {

                            // Data URLs are detected by substring. split(",")[1] takes the text
                            // after the first comma, so "data:image/png;base64,AAAA" yields
                            // "AAAA".
                            if (url.contains(
                                    "data:image/png;base64,")) {// 如果为base64格式，转换为bitmap
                                //将 Base64 编码的数据解码成字节数组。这个操作是在处理 Base64 编码的图片数据时常用的一步。
                                byte[] decodeByte = Base64.decode(url.split(",")[1],
                                        Base64.DEFAULT);
                                // 从字节数组中解码位图
                                //将字节数组解码为位图，然后将其赋值给 ShareModel 对象的 Picture_bitmap 属性。
                                // 这样，你就可以在应用程序中使用这个位图捏。
                                Bitmap bitmap = BitmapFactory.decodeByteArray(decodeByte, 0,
                                        decodeByte.length);
                                // The decoded image is shrunk to about 512 pixels and about 100 KB
                                // before it is attached to the share model.
                                mShareModel.setPicture_bitmap(compressScale(bitmap));
                            } else {// 如果为url
                                // For a normal URL, any bitmap from an earlier share is cleared,
                                // so the share uses the image URL instead.
                                mShareModel.setPicture_bitmap(null);
                                mShareModel.setImage(url);
                            }
                            mShareHelper.showPopupWindowOrImg(mContext, mShareModel,
                                    new ShareHelper.OnSaveWebImgListener() {
                                        @Override
                                        public void onSaveImg() {
                                            saveImage(url);
                                        }
                                    });
                        } else {
                            showToast("您暂无存储权限~");
                        }

                    }
                });
    }

    // 按比例压缩图片
    public Bitmap compressScale(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream(); // outputstream
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos); // 质量压缩方法，100表示不压缩，把压缩后的数据存放到baos中
        // 判断如果压缩后图片是否大于1024kb,大于则以80的质量重新压缩
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset(); // 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray()); // 把压缩后的数据baos存放到ByteArrayInputStream中
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        //开始读入图片，此时把options.inJustDecodeBounds 设回true，即只读边不读内容
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass reads only outWidth and outHeight, and the
        // returned bitmap is null.
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 512f;// 这里设置高度为512f
        float ww = 512f;// 这里设置宽度为512f
        //缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1; // be=1表示不缩放
        if (w > h && w > ww) { // 如果宽度大的话根据宽度固定大小缩放
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) { // 如果高度高的话根据高度固定大小缩放
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a factor of 0 from the integer cast.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be; //设置缩放比例
        //重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
        isBm = new ByteArrayInputStream(baos.toByteArray());
        bitmap = BitmapFactory.decodeStream(isBm, null, newOpts);
        return compressImage(bitmap);// 压缩好比例大小后再进行质量压缩
    }

    // 质量压缩法
    public Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        while (baos.toByteArray().length / 1024 > 100) {  // 循环判断如果压缩后图片是否大于100kb,大于继续压缩
            baos.reset();// 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;//每次都减少10
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());//把压缩后的数据baos存放到ByteArrayInputStream中
        // Decoding back gives a bitmap of the same pixel size. Only the JPEG artefacts from the
        // final quality remain.
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);//把ByteArrayInputStream数据生成图片
        return bitmap;
    }


    /**
     * Holds the source passed to saveImage, so the asynchronous permission callback can read it.
     */
    private String picture;

    /**
     * After read and write permission is granted, a base64 PNG is decoded and written
     * synchronously. Any other source goes to setImageData, which downloads it on a worker thread.
     */
    public void saveImage(String picture) {
        this.picture = picture;
        if (permissionUtil == null) {
            initPermissionUtil();
        }
        permissionUtil.request("需要读取手机信息以及文件读写权限",
                PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean granted, boolean isNeverShow) {
                        if (granted) {
                            if (CenterWebView2Fragment.this.picture.contains(
                                    "data:image/png;base64,")) {// 如果为base64格式
                                //将 Base64 编码的数据解码成字节数组。这个操作是在处理 Base64 编码的图片数据时常用的一步。
                                byte[] decodeByte = Base64.decode(
                                        CenterWebView2Fragment.this.picture.split(",")[1],
                                        Base64.DEFAULT);
                                for (int i = 0; i < decodeByte.length; ++i) {
                                    if (decodeByte[i] < 0) {//调整异常数据
                                        decodeByte[i] += 256;
                                    }
                                }
                                // Files go to a folder named after the app at the external storage
                                // root. mkdir creates only this one level.
                                File appDir = new File(Environment.getExternalStorageDirectory(),
                                        getString(R.string.app_name));
                                if (!appDir.exists()) {
                                    appDir.mkdir();
                                }

                                // The file name is the current millisecond time, so two saves in
                                // the same millisecond share a name.
                                String fileName = System.currentTimeMillis() + ".png";
                                File file = new File(appDir, fileName);
                                FileOutputStream oStr = null;
                                // true only when the write succeeded and the close did not fail.
                                boolean saved = false;
                                try {
                                    oStr = new FileOutputStream(file);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                }
                                if (oStr != null) {
                                    try {
                                        oStr.write(decodeByte);
                                        saved = true;
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    } finally {
                                        try {
                                            oStr.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                            saved = false;
                                        }
                                    }
                                }
                                // Only a saved file is registered with the gallery.
                                if (saved) {
                                    refershSysytemPic(getActivity(), file);
                                }
                                final String tip = saved ? "图片已保存" : "图片保存失败";
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), tip,
                                                Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                setImageData(CenterWebView2Fragment.this.picture);
                            }
                        } else {
                            showToast("需要存储权限，才能保存图片~");
                        }
                    }
                });
    }

    /**
     * Below Android Q it records the file in MediaStore by absolute path and broadcasts a media
     * scan. On Q and above it does nothing.
     */
    private void refershSysytemPic(Context context, File file) {
        // 把文件插入到系统图库
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values);
            Uri uri = null;
            // API 24 and above use a FileProvider content URI with this authority, while older
            // versions use a plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        "com.pritalor.dongcheng.fileprovider",
                        file);
            } else {
                uri = Uri.fromFile(file);
            }
            // 通知图库更新
            getActivity().sendBroadcast(
                    new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
    }

    /**
     * Runs on a new thread, because network reads on the main thread are not allowed. It streams
     * the URL into a millisecond-named PNG file in the app's folder and reports success or failure
     * with a toast on the UI thread.
     */
    private void setImageData(final String paramString) {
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
                try {
                    FileOutputStream fos = new FileOutputStream(file);
                    try (InputStream in = new URL(paramString).openStream()) {
                        // A 10 KB (10240-byte) copy buffer. read returns -1 at the end of the
                        // stream.
                        byte[] buff = new byte[1024 * 10];
                        int len;
                        while ((len = in.read(buff)) != -1) {
                            fos.write(buff, 0, len);
                        }
                        // 把文件插入到系统图库
                        refershSysytemPic(getActivity(), file);
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getActivity(), "图片已保存",
                                        Toast.LENGTH_SHORT).show();
                            }
                        });
                    } finally {
                        // Closes the file on every path, while try-with-resources closes the
                        // network stream.
                        fos.close();
                    }
                } catch (final IOException e) {
                    // Any IOException, including a malformed URL, is logged, and its text is shown
                    // in the failure toast.
                    Log.e(TAG, null, e);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getActivity(),
                                    "图片保存失败：" + String.valueOf(e),
                                    Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Handles the tag of a tapped title-bar control. The tags fall into three groups: the
     * debounced left icon, the other left controls, and the share controls.
     */
    public void onClick(String tag) {
        switch (tag) {
            case "ivLeft":
                // Example: a click at t=5000 is accepted. A click at 5600 is 600 ms later, so it
                // only resets the icon and leaves firstClickTime at 5000. A click at 6200 is 1200
                // ms after 5000, so it is accepted.
                long secondClickTime = System.currentTimeMillis();
                if (secondClickTime - firstClickTime < 1000) {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                    return;
                }
                firstClickTime = secondClickTime;

                if (!isCanBackAble) {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                    }
                }
                break;

            // These controls behave like the back handler in init(), without the debounce.
            case "ivLeftReport":
            case "tvLeftReport":
            case "tvLeft":
                if (!isCanBackAble) {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                } else {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack();
                    } else {
                        ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                    }
                }
                break;

            case "ivRightShare":
            case "ivRightWeb":
            case "ivRight":
                // A missing model is replaced by a fixed interaction-page model, so the popup
                // always has something to share.
                if (mShareModel == null) {
                    mShareModel = new ShareModel();
                    mShareModel.setImage("");
                    mShareModel.setTitle("互动");
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUrl("http://h5.example/activity/interaction.html");
                }
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean granted, boolean isNeverShow) {
                                if (granted) {
                                    // A page-view report is sent only when the model has a uuid.
                                    // It runs on the io scheduler and ignores the response, and
                                    // the popup opens without waiting for it.
                                    if (!TextUtils.isEmpty(mShareModel.getUuid())) {
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share",
                                                        "ad_detail", "android",
                                                        mShareModel.getUuid() + "")
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new BaseNoUIObserver<Response>() {
                                                    @Override
                                                    public void onSuccess(Response response,
                                                                          String msg) {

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

    /**
     * Hides the floating audio window and pauses audio only when player type 2 is playing. It then
     * resumes WebView timers, which onPause stops.
     */
    @Override
    public void onResume() {
        ((BaseActivity) getActivity()).setWindowInvisible();
        // 不显示音频悬浮窗
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        // 音频正在播放时暂停
        if (NewsMediaController.getInstance().getPlayerType() == 2
                && NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().pause();
        }
        super.onResume();
        // mWebView is null after onDestroy, so every later lifecycle call checks for it.
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Makes sure neither the fragment's nor the activity's loading indicator is left on
        // screen.
        dismissLoading();
        ((BaseActivity) getActivity()).dismissFristLoading();
    }

    @Override
    public void onDestroy() {
        // Drops the permission listener so pending callbacks no longer reach this fragment.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
        if (mWebView != null) {
            // History, cache and form data are cleared before destroy(), and the field is nulled
            // so later null checks skip it.
            mWebView.clearHistory();
            mWebView.clearCache(true);
            mWebView.clearFormData();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 从WebView页面到登录页登录成功返回后刷新一下页面接口
        if (requestCode == 533
                && resultCode == Activity.RESULT_OK) {
            if (SPUtils.getBoolean("islogined", false)) {
                String userInfo = null;
                userInfo = SPUtils.getString(UserInfoBean.class);
                if (!TextUtils.isEmpty(mMyWebApi.getJsMethod())) {
                    mWebView.loadUrl(
                            "javascript:" + mMyWebApi.getJsMethod() + "('" + userInfo + "')");
                }
            }
        }
        // Passes the picker result to the chrome client's pending upload message.
        if (requestCode == 10000) {
            fileChooserWebChromeClient.getUploadMessage()
                    .onActivityResult(requestCode, resultCode, data);
        }
        // Returning from the all-files settings screen continues the long-press flow with the
        // saved hit test's image source if access was granted, otherwise it shows a toast.
        if (requestCode == 1024 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showShareImgDialog(result.getExtra());
            } else {
                showToast("需要存储权限，才能保存图片~");
            }
        }
    }
}
