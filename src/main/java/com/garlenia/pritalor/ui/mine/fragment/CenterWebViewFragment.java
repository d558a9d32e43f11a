/*
 * Hosts a web page in the main activity's centre tab and links it to that tab's native title bar,
 * sharing and image saving. init reads the launch arguments and installs the back-press handler.
 * It then configures the WebView, registers two JavaScript bridges and the page and chrome
 * clients, and loads the URL. Page callbacks and bridge calls then push state, such as the back
 * arrow and the share icons, to the centre fragment of MainActivity. The share model is state
 * shared by the bridge callbacks, the title-bar onClick handler and the long-press image dialog.
 * Saving an image first requests storage permission, then decodes an inline PNG data URI or
 * downloads the address on a background thread, and writes the result under an app-named external
 * folder.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import android.Manifest;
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
 * 内容：apk中任意网页承载
 */
public class CenterWebViewFragment extends BaseFragment {

    public static final String H5_TEMPLET = "h5_templet";

    public static final String JUMP_TYPE = "jump_type";
    public static final String TIME_STAMP = "time_stamp";
    public static final String H5_SPECIAL_TITLE = "H5_SPECIAL_TITLE";

    /*    以下是h5的展示模板*/
    public static final int TYPE_PUSH = -1;
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_H5_SPECIAL = 2;
    public static final int TYPE_PICTURE_LIVING = 3;

    public static final String URL = "url";
    public static final String CanBackAble = "CanBackAble";  //是否可返回上一页
    public static final String ShareAble = "ShareAble";//是否需要分享
    public static final String Is_activity_center = "Is_activity_center";//是否是分享活动页
    /**
     * ShareModel and Share_Model hold the same key text, so both name the same Bundle entry; init
     * reads it through Share_Model.
     */
    public static final String ShareModel = "mShareModel";
    public static final String ShowHtmlTitle = "ShowHtmlTitle";
    /**
     * The key text is "ShowTopTitle", not the constant's name, so callers must pass the constant
     * itself to have init find it.
     */
    public static final String ShowReportTitle = "ShowTopTitle";
    public static final String Share_Model = "mShareModel";
    public static final String TITLE = "title";

    /**
     * mUrl is both the first page loaded and the reference host that shouldOverrideUrlLoading
     * compares every navigation against.
     */
    private String mUrl;
    private String mTitle;
    /**
     * Updated at each page start, so after redirects it holds the latest page address rather than
     * mUrl.
     */
    private String mCurrentUrl;
    private String filename;
    private boolean isFromDeepReading = false;
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    private boolean is_activity_center;
    private boolean iscanshare;
    private boolean isHtmlShowTitle = false;//是否展示网页的title
    private boolean isShowReportTitle = false;//是否展示专题概述页的标题
    private boolean isCanBackAble = false;//是否能返回
    /**
     * Can become null in init when the arguments say shareable but carry no model; the share paths
     * check for null and updateShareState rebuilds it.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    private int webType = TYPE_NORMAL; //h5类型标识

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Created in init and exposed to the page as "dongchengapp"; its getJsMethod names the page
     * function that later receives user JSON.
     */
    private MyWebApi mMyWebApi;

    @BindView(R.id.iv_right_share)
    ImageView iv_right_share;

    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    @BindView(R.id.rl_close_report)
    RelativeLayout rl_close_report;

    @BindView(R.id.rl_root_web)
    RelativeLayout rl_root_web;

    /**
     * Kept as a field because onActivityResult forwards file-picker results for request code 10000
     * to its upload message.
     */
    private FileChooserWebChromeClient fileChooserWebChromeClient;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_center_webview;
    }

    /**
     * Builds the activity-centre variant: back navigation, sharing, activity-centre mode and page
     * titles all on, with the URL taken from the stored "drawlisturl" value. No share model is put
     * in the Bundle, so getSerializable returns null in init and mShareModel starts as null. Share
     * actions therefore do nothing until the page sends share data through updateShareState.
     */
    public static CenterWebViewFragment newInstance() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CanBackAble, true);//设置可返回 不传为false
        bundle.putBoolean(ShareAble, true);//设置可分享 不传为false
        bundle.putBoolean(Is_activity_center, true);//设置是分享活动页
        bundle.putBoolean(ShowHtmlTitle, true);//是否展示网页的Title 不传为false
        bundle.putString(URL, "" + SPUtils.getString("drawlisturl"));
        CenterWebViewFragment fragment = new CenterWebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters: the bridge object must exist before the share flags and settings use it, and
     * the arguments must be read before the title bar and share icons are set from them.
     */
    @Override
    protected void init() {

        ((MainActivity) getActivity()).setOnBackPressedListener(new MainActivity.OnBackPressedListener() {
            // Always returns true, so while this listener is installed the activity never handles
            // back itself; with no history left, back only resets the left icon to state 0.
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

        mMyWebApi = new MyWebApi(mContext, new WebApiCallback() {
            // Called from the JavaScript bridge thread, so the WebView is touched only inside
            // runOnUiThread. The JSON is wrapped in single quotes as the argument to the page
            // function named by getJsMethod, and nothing is sent when that name is empty.
            @Override
            public void callUserinfo(String userJson) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(mMyWebApi.getJsMethod())) {
                            mWebView.loadUrl("javascript:" + mMyWebApi.getJsMethod() + "('" + userJson + "')");
                        }
                    }
                });
            }

            // With isShowShareBtn true, the payload's image, title, desc and url are copied into
            // the existing model and the plain share icon is shown. With it false, only a
            // shareable activity-centre page switches to the web share icon, and a fresh model is
            // built using the payload's logo as the image. Any other page hides both icons. For
            // example, updateShareState(true, "{}") skips the parse and leaves both the model and
            // the icons as they were.
            @Override
            public void updateShareState(boolean isShowShareBtn, String shareData) {
                MyLogger.e("isShowShareBtn", "" + isShowShareBtn);
                MyLogger.e("shareData", "" + shareData);

                getActivity().runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        if (isShowShareBtn) {
                            if (!TextUtils.isEmpty(shareData) && !"{}".equals(shareData)) {
                                Gson gson = new Gson();
                                ShareModel shareModel = gson.fromJson(shareData, ShareModel.class);
                                if (shareModel != null) {
                                    // Recreated here because init may have left the model null
                                    // when no ShareModel argument was passed.
                                    if (mShareModel == null) {
                                        mShareModel = new ShareModel();
                                    }
                                    mShareModel.setImage(shareModel.getImage());
                                    mShareModel.setTitle(shareModel.getTitle());
                                    // A missing or empty desc falls back to the fixed caption used
                                    // elsewhere in this method.
                                    mShareModel.setDesc(!TextUtils.isEmpty(shareModel.getDesc()) ? shareModel.getDesc() : "来自北京东城");
                                    mShareModel.setUrl("" + shareModel.getUrl());

                                    ((MainActivity) getActivity()).getCenterFragment().setIvRight(true);

                                } else {
                                    ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
                                    ((MainActivity) getActivity()).getCenterFragment().setIvRightWeb(false);
                                }
                            }
                        } else {
                            if (is_activity_center && iscanshare) {
                                ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
                                ((MainActivity) getActivity()).getCenterFragment().setIvRightWeb(true);
                                // Reset before parsing so that fields from an earlier page cannot
                                // carry over. If the payload is empty or "{}", the model stays
                                // blank while the web share icon stays visible.
                                mShareModel = new ShareModel();
                                if (!TextUtils.isEmpty(shareData) && !"{}".equals(shareData)) {
                                    Gson gson = new Gson();
                                    ShareModel shareModel = gson.fromJson(shareData, ShareModel.class);
                                    if (shareModel != null) {
                                        mShareModel.setImage(TextUtils.isEmpty(shareModel.getLogo()) ? "" : shareModel.getLogo());
                                        mShareModel.setTitle(shareModel.getTitle());
                                        mShareModel.setDesc("来自北京东城");
                                        mShareModel.setUrl("" + shareModel.getUrl());
                                    } else {
                                        ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
                                        ((MainActivity) getActivity()).getCenterFragment().setIvRightWeb(false);
                                    }
                                }
                            } else {
                                ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
                                ((MainActivity) getActivity()).getCenterFragment().setIvRightWeb(false);
                            }
                        }
                    }
                });
            }

            // Sends the global care-mode flag to the page's updateCareMode function as the text
            // '1' or '0'.
            @Override
            public void updateCareMode() {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mWebView.loadUrl("javascript:updateCareMode('" + (App.isCareMode ? "1" : "0") + "')");
                    }
                });
            }
        });

        getActivity().getWindow().setFormat(PixelFormat.TRANSLUCENT);

        // getArguments() is dereferenced directly, so the fragment must be created with a Bundle,
        // as newInstance does; missing booleans default to false.
        mUrl = getArguments().getString(URL);
        mTitle = getArguments().getString(TITLE);
        isHtmlShowTitle = getArguments().getBoolean(ShowHtmlTitle, false);
        isShowReportTitle = getArguments().getBoolean(ShowReportTitle, false);
        isCanBackAble = getArguments().getBoolean(CanBackAble, false);

        // The fixed title is applied only when one was passed and the page's own title is not
        // meant to be shown.
        if (!TextUtils.isEmpty(mTitle) && !isHtmlShowTitle) {
            ((MainActivity) getActivity()).getCenterFragment().setTitle();
        }

        iscanshare = getArguments().getBoolean(ShareAble, false);
        is_activity_center = getArguments().getBoolean(Is_activity_center, false);

        // Shareable pages take their model from the arguments and show the plain share icon; the
        // activity-centre check below can replace that with the web share icon.
        if (iscanshare) {
            mShareModel = (ShareModel) getArguments().getSerializable(Share_Model);
            ((MainActivity) getActivity()).getCenterFragment().setIvRight(true);
        }

        if (is_activity_center && iscanshare) {
            ((MainActivity) getActivity()).getCenterFragment().setIvRight(false);
            ((MainActivity) getActivity()).getCenterFragment().setIvRightWeb(true);
        }

        // Care mode switches the title bar and the web share button to their care-mode appearance.
        if (App.isCareMode) {
            ((MainActivity) getActivity()).getCenterFragment().setCareTitle();
            ((MainActivity) getActivity()).getCenterFragment().setIvRightWebSetting();
        }

        WebSettings settings = mWebView.getSettings();
        // Mixed-content mode exists only from Lollipop on, so older releases keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        String userAgent = settings.getUserAgentString();
        // The app name is appended after a semicolon so that pages can detect they are running
        // inside this app.
        settings.setUserAgentString(userAgent + ";" + getString(R.string.app_name));

        settings.setAllowFileAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //支持放大/缩小
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAppCacheMaxSize(Long.MAX_VALUE);
        settings.setCacheMode(2);//不使用缓存
        // The cache, database and geolocation stores go in private directories of the app (mode 0
        // is Context.MODE_PRIVATE).
        settings.setAppCachePath(getActivity().getDir("appcache", 0).getPath());
        settings.setDatabasePath(getActivity().getDir("databases", 0).getPath());
        settings.setGeolocationDatabasePath(getActivity().getDir("geolocation", 0).getPath());

        mWebView.addJavascriptInterface(mMyWebApi, "dongchengapp");

        mWebView.loadUrl(mUrl);
        mWebView.setLongClickable(true);//长按显示保存图片对话框
        // A long press on an image, or on an image inside a link, opens the share/save dialog for
        // the image address. On Android 11 and later this first needs all-files access; without
        // it, the system settings page is opened with request code 1024, and onActivityResult
        // reopens the dialog from the stored result.
        mWebView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Stored in a field instead of a local, because onActivityResult needs this hit
                // result after returning from the settings screen.
                result = mWebView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE || result.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            showShareImgDialog(result.getExtra());//长按显示保存图片对话框
                        } else {
                            if (!Environment.isExternalStorageManager()) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, 1024);
                            }
                        }
                    } else {
                        showShareImgDialog(result.getExtra());//长按显示保存图片对话框
                    }
                    // Returning true consumes the press for images, so the default context menu
                    // does not appear; other targets return false and keep normal behaviour.
                    return true;
                }
                return false;
            }
        });
        //设置WebViewClient
        mWebView.setWebViewClient(new WebViewClient() {
            // The left icon is set to state 1 before every decision, including navigations sent to
            // another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MyLogger.e("---url---" + url);
                ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(1);
                // Map-site links are opened externally with ACTION_VIEW rather than in the page.
                if (url.contains("https://m.amap.com/")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }
                // Another site opens in the browser, so only the activity centre's own pages reach
                // the bridges.
                if (!TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                // Returning false lets the WebView load same-host pages itself, which adds them to
                // its back history.
                return false;
            }

            // The loading indicator shown here is dismissed by onPageFinished, by progress
            // reaching 100, or by onStop.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                showLoading();
                mCurrentUrl = url;
                MyLogger.e("---onPageStarted---" + url);
            }

            // The back arrow follows the WebView history: state 1 when the user can go back, state
            // 0 otherwise.
            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                if (mWebView.canGoBack()) {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(1);
                } else {
                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                }

                dismissLoading();
                MyLogger.e("---onPageFinished---" + url);

            }


        });


        mWebView.addJavascriptInterface(new WebShowActivity.JavaScriptFunction() {
            // Runs on the bridge thread. It copies the preference values that must survive, clears
            // all preferences, and writes those values back, so everything else, including login
            // data, is erased. The cached channel and top-story lists are written back only when
            // they are non-empty, and the channel update time is restored only together with its
            // list.
            @Override
            @JavascriptInterface
            public void loginOut() {
                List<NewscolumBean> newscolumBeans = new ArrayList<>();
                newscolumBeans = SPUtils.getDataList("channle", NewscolumBean.class);
                String updateTime = SPUtils.getString("channle_updatetime");

                List<TopNewsStoryBean> topNewsStoryBeanList = new ArrayList<>();
                topNewsStoryBeanList = SPUtils.getDataList("topstory", TopNewsStoryBean.class);
                boolean isFirstHotword = SPUtils.getBoolean("isFirstHotword", true);
                boolean isFirstTopStroy = SPUtils.getBoolean("isFirstTopStroy", true);
                boolean isFirst = SPUtils.getBoolean("isFirst", true);
                String findurl = SPUtils.getString("shareurl");
                String drawurl = SPUtils.getString("drawlisturl");
                boolean dcShowedMainGuide = SPUtils.getBoolean("dcShowedMainGuide", true);
                String dcShowedMainGuideVersion = SPUtils.getString("dcShowedMainGuideVersion");

                // Every value restored below must be read before this clear, because reading
                // afterwards would return defaults.
                SPUtils.clear();
                SPUtils.save("dcShowedMainGuide", dcShowedMainGuide);
                SPUtils.save("dcShowedMainGuideVersion", dcShowedMainGuideVersion);

                SPUtils.save("isFirstHotword", isFirstHotword);
                SPUtils.save("isFirstTopStroy", isFirstTopStroy);
                SPUtils.save("isFirst", isFirst);
                SPUtils.save("shareurl", findurl);
                SPUtils.save("drawlisturl", drawurl);

                if (newscolumBeans == null || newscolumBeans.size() == 0) {

                } else {
                    SPUtils.setDataList("channle", newscolumBeans);
                    SPUtils.save("channle_updatetime", updateTime);
                }

                if (topNewsStoryBeanList == null || topNewsStoryBeanList.size() == 0) {

                } else {
                    SPUtils.setDataList("topstory", topNewsStoryBeanList);
                }
                // The toast and setResult touch the UI and the host activity, so they are posted
                // to the main thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("注销成功");
                        getActivity().setResult(getActivity().RESULT_OK);
                    }
                });
            }
        }, "android");

        // Progress reaching 100 hides the loading indicator. File-chooser intents are started with
        // request code 10000, and page titles are ignored, so the title bar keeps the value set in
        // init.
        fileChooserWebChromeClient = FileChooserWebChromeClient.createBuild(new FileChooserWebChromeClient.ActivityCallBack() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    dismissLoading();
                }
            }

            @Override
            public void FileChooserBack(Intent intent) {
                startActivityForResult(intent, 10000);

            }

            @Override
            public void onReceivedTitle(WebView view, String t) {
            }
        });

        mWebView.setWebChromeClient(fileChooserWebChromeClient);

        // The script is injected right after loadUrl, so it acts on whatever document is present
        // at that moment.
        addImageClickListner();

        // Sets the accessibility label of the share icon and the matching text on the title bar.
        iv_right_share.setContentDescription("分享");
        ((MainActivity) getActivity()).getCenterFragment().setIvRightText("分享");


    }

    /**
     * 注入图片点击监听js，
     * <p>
     * 取得所有图片的路径集合 picArray，并保存每张图片在所有图片中的下标 this.index
     */

    private void addImageClickListner() {
        // Does nothing once the WebView has been destroyed and its field set to null in onDestroy.
        if (mWebView != null) {
            // Collects the src of every img element into picArray and tags each element with its
            // position. The click handler then calls window.imagelistner.openImage with the array
            // and that position; the third image on a page, for example, passes index 2.
            mWebView.loadUrl("javascript:(function(){" +
                    "var objs = document.getElementsByTagName(\"img\"); " +
                    "var picArray = new Array(); " +
                    "for(var i=0;i<objs.length;i++) {" +
                    "  picArray[i] = objs[i].src" +
                    "    } " +
                    " for(var i=0;i<objs.length;i++)  " +
                    "{ " +
                    "objs[i].index = i;" +

                    "     objs[i].\u03bfnclick=function()  " +
                    "    {  " +
                    "        window.imagelistner.openImage(picArray,this.index);" +
                    "      }  " +
                    "}" +
                    "})()");
        }
    }


    /**
     * Replaces the adapter's empty view with a no-data layout showing the given image resource and
     * text.
     */
    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int imageId, String text) {
        View emptyView = View.inflate(App.getAppContext(),R.layout.layout_empty_no_data,null);
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(imageId);
        tv_empty_text.setText(text);
        tv_empty_text.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.color_3535));
        baseQuickAdapter.setEmptyView(emptyView);
    }
    protected void showPritaLorNoNet(BaseQuickAdapter baseQuickAdapter) {
        // The retry view does not reload anything; tapping it only shows a toast when the network
        // is still unavailable.
        View emptyView = View.inflate(App.getAppContext(),R.layout.layout_view_net_err,null);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                }
            }
        });

        baseQuickAdapter.setEmptyView(emptyView);
    }

    /**
     * Built lazily by whichever of the three permission callers runs first, and released in
     * onDestroy.
     */
    PermissionUtil permissionUtil;//权限
    private void initPermissionUtil() {
        // The text provider is set statically on PermissionUtil, so it also applies to requesters
        // created elsewhere.
        PermissionUtil.setPermissionTextProvider(new WebShowActivity.PermissionTextProviderImpl(getActivity().getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)    //请求权限提示框是否显示
                .setShowSetting(true)    //去请求权限提示框是否显示
                .setShowInstall(true)    //安装应用提示框是否显示

                .setRequestCancelable(true)  //是否可以取消请求
                .setSettingCancelable(true)
                .setInstallCancelable(true)

                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    /**
     * Does nothing when there is no share model. An inline PNG data URI is decoded, shrunk and
     * attached as the share bitmap; any other address clears the bitmap and becomes the share
     * image. The save option of the popup calls saveImage with the same address.
     */
    private void showShareImgDialog(String imgUrl) {
        if (mShareModel == null) {
            return;
        }
        //自定义文字描述,
        //permissions是请求的权限
        // listener 是权限处理的结果
        if (permissionUtil == null) {
            initPermissionUtil();
        }
        permissionUtil.request("需要读取手机信息以及文件读写权限",
                PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean success, boolean failed) {
                        if (success) {
                            // contains matches the marker anywhere in the string, and
                            // split(",")[1] takes the text between the first and second commas as
                            // the Base64 payload.
                            if (imgUrl.contains("data:image/png;base64,")) {
                                String base64Code = imgUrl.split(",")[1];
                                Bitmap bitmap = null;
                                byte[] decode = Base64.decode(base64Code, Base64.DEFAULT);
                                bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                mShareModel.setPicture_bitmap(compressScale(bitmap));
                            } else {
                                mShareModel.setPicture_bitmap(null);
                                mShareModel.setImage(imgUrl);
                            }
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

    //图片压缩
    public Bitmap compressScale(Bitmap bitmap) {
        // Re-encodes the bitmap as JPEG at quality 100, or at 80 if that is over 1 MB. It then
        // reads the dimensions alone, and picks a power-of-sample size from the longer side
        // divided by 512. For example, 2048×1024 gives 2048/512 = 4, which decodes to 512×256. A
        // square image matches neither branch and keeps sample size 1. The result then goes
        // through compressImage.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        if (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        }
        ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in; the returned
        // bitmap is not used.
        Bitmap bit = BitmapFactory.decodeStream(bais, null, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 512f;
        float ww = 512f;
        int be = 1;
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Guards against a zero factor, which cannot happen in the branches above but keeps
        // inSampleSize at least 1.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;
        // A new stream is needed because the bounds pass has already consumed the first one.
        bais = new ByteArrayInputStream(baos.toByteArray());
        bit = BitmapFactory.decodeStream(bais, null, newOpts);
        return compressImage(bit);
    }

    /**
     * Encodes at quality 100, then retries at 90, 80 and so on while the output exceeds the limit,
     * and decodes the final bytes back into a bitmap. For example, an image of 300 KB at quality
     * 100 is re-encoded at 90, then 80, until it fits.
     */
    public Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 90;
        // Integer division means the loop stops once the size drops below 103,424 bytes, because
        // 103,423 / 1024 is 100, which is not greater than 100.
        while (baos.toByteArray().length / 1024 > 100) {
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        Bitmap bitmap = BitmapFactory.decodeStream(isBm, null, null);
        return bitmap;
    }

    /**
     * Holds the address being saved so that the asynchronous permission callback reads the latest
     * request.
     */
    private String picture;

    /**
     * Asks for both read and write storage permission. Data URIs are decoded and written as they
     * are to a timestamped .png file, while other addresses are downloaded by setImageData.
     * Without permission, a toast is shown and nothing is written.
     */
    public void saveImage(String picture) {
        this.picture = picture;
        //自定义文字描述,
        //permissions是请求的权限
        // listener 是权限处理的结果
        if (permissionUtil == null) {
            initPermissionUtil();
        }
        permissionUtil.request("需要读取手机信息以及文件读写权限",
                PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE),
                new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean success, boolean failed) {
                        if (success) {
                            if (CenterWebViewFragment.this.picture.contains("data:image/png;base64,")) {
                                String base64Code = CenterWebViewFragment.this.picture.split(",")[1];
                                Bitmap bitmap = null;
                                byte[] bitmapArray;
                                bitmapArray = Base64.decode(base64Code, Base64.DEFAULT);
                                for (int i = 0; i < bitmapArray.length; ++i) {
                                    if (bitmapArray[i] < 0) {
                                        bitmapArray[i] += 256;
                                    }
                                }
                                // The target is a folder named after the app directly under the
                                // external storage root; mkdir creates only that one level.
                                File appDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                                if (!appDir.exists()) {
                                    appDir.mkdir();
                                }
                                // Names come from the current time in milliseconds, so two saves
                                // within the same millisecond would use the same file name.
                                String fileName = System.currentTimeMillis() + ".png";
                                File file = new File(appDir, fileName);
                                FileOutputStream outputStream = null;
                                try {
                                    outputStream = new FileOutputStream(file);
                                } catch (FileNotFoundException e) {
                                    e.printStackTrace();
                                    // If the file cannot be opened, the callback returns without a
                                    // toast and without updating the gallery.
                                    return;
                                }
                                try {
                                    outputStream.write(bitmapArray);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    outputStream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                                //图片保存到相机相册
                                refershSysytemPic(getActivity(), file);

                                // The permission callback may not run on the main thread, so the
                                // toast is posted to it.
                                getActivity().runOnUiThread(new Runnable() {

                                    @Override
                                    public void run() {
                                        Toast.makeText(getActivity(), "图片已保存", Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } else {
                                setImageData(CenterWebViewFragment.this.picture);
                            }
                        } else {
                            showToast("需要存储权限，才能保存图片~");
                        }
                    }
                });
    }

    /**
     * 通知相册更新（仅Android 10以下）
     */
    private void refershSysytemPic(final Context context, final File file) {
        // Below Android 10 it inserts a MediaStore row with the file path and MIME type
        // image/jpeg, then broadcasts a media-scan request. From Nougat on, the URI comes from the
        // app's FileProvider authority; earlier releases use a file URI. On Android 10 and later
        // it does nothing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // 最后通知图库更新
            Uri contentUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                contentUri = FileProvider.getUriForFile(context, "com.pritalor.dongcheng.fileprovider", file);
            } else {
                contentUri = Uri.fromFile(file);
            }
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, contentUri));
        }
    }


    /**
     * 在子线程中下载网络图片，保存到本地并通知相册更新
     */
    private void setImageData(final String url) {

        // Network I/O cannot run on the main thread, so the download runs on a new thread. It
        // copies the stream in 10 KB chunks into a timestamped file, then updates the gallery and
        // shows a toast. Any IOException from the URL, the connection or the file is logged and
        // shown as a failure toast.
        new Thread() {
            @Override
            public void run() {
                super.run();
                File appDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name));
                if (!appDir.exists()) {
                    appDir.mkdir();
                }
                String fileName = System.currentTimeMillis() + ".png";
                //创建文件 准备往里面拷贝图片
                File file = new File(appDir, fileName);

                try {
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        java.net.URL u = new URL(url);
                        // try-with-resources closes the input stream, and the finally block below
                        // closes the file, whether or not the copy succeeds.
                        try (InputStream in = u.openStream()) {
                            byte[] buffer = new byte[1024 * 10];
                            int read;
                            while ((read = in.read(buffer)) != -1) {
                                out.write(buffer, 0, read);
                            }
                            // Runs only after the whole stream has been copied, so the gallery
                            // never sees a partial file.
                            refershSysytemPic(getActivity(), file);
                            getActivity().runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    Toast.makeText(getActivity(), "图片已保存", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } finally {
                        out.close();
                    }
                } catch (IOException e) {
                    Log.e(TAG, null, e);
                    //以Toast形式给用户报错
                    final IOException e1 = e;
                    getActivity().runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            Toast.makeText(getActivity(), "图片保存失败：" + e1, Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }.start();
    }

    /**
     * Time of the last back tap that was handled, used for the one-second double-tap guard on
     * "ivLeft".
     */
    private long firstClickTime = 0;
    /**
     * Latest long-press hit result, reused by onActivityResult for request code 1024.
     */
    private WebView.HitTestResult result;

    /**
     * 处理标题栏点击：返回时网页后退一页，分享时弹出分享框
     */
    public void onClick(final String id) {
        // ids are string names of title-bar views sent by the centre fragment. A second "ivLeft"
        // tap within 1000 ms of the last handled one only resets the icon: taps at 0 and 600 ms
        // navigate once, while taps at 0 and 1200 ms navigate twice.
        switch (id) {
            case "ivLeft":  //返回
                final long currentTimeMillis1 = System.currentTimeMillis();
                if (currentTimeMillis1 - firstClickTime < 1000) {

                    ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                    return;
                } else {
                    // Only handled taps update the timestamp, so a tap that was ignored does not
                    // extend the window.
                    firstClickTime = currentTimeMillis1;
                    if (!isCanBackAble) {

                        ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);

                    } else {

                        if (mWebView.canGoBack()) {
                            mWebView.goBack();
                        } else {
                            ((MainActivity) getActivity()).getCenterFragment().setLeftIcon(0);
                        }
                    }

                }

                break;
            case "tvLeft":
            case "tvLeftReport":
            case "ivLeftReport":
                // These back ids go through the same history logic without the double-tap guard.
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
                // Sharing does nothing when no model exists yet, as is the case on a page opened
                // through newInstance before any share data has arrived.
                if (mShareModel == null) {
                    return;
                }

                //自定义文字描述,
                //permissions是请求的权限
                // listener 是权限处理的结果
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限",
                        PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean success, boolean failed) {
                                if (success) {
                                    //广告
                                    if (!TextUtils.isEmpty(mShareModel.getUuid())) {
                                        // When the model has a uuid, a share page-view report is
                                        // sent on an io thread and its result is ignored; the
                                        // share popup opens without waiting for it.
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share", "ad_detail", "android", "" + mShareModel.getUuid())
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new BaseNoUIObserver<Response>() {

                                                    @Override
                                                    public void onSuccess(Response response, String message) {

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
     * Hides the activity's floating window and audio window, and pauses news playback only when
     * the player reports type 2 and is currently playing, before resuming the WebView's JavaScript
     * timers.
     */
    @Override
    public void onResume() {
        ((BaseActivity) getActivity()).setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        if (NewsMediaController.getInstance().getPlayerType() == 2) {
            if (NewsMediaController.getInstance().isPlaying()) {
                NewsMediaController.getInstance().pause();
            }
        }
        super.onResume();
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
    }


    /**
     * Pausing the timers stops page scripts from running in the background; onResume starts them
     * again.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null) {
            mWebView.pauseTimers();
        }
    }

    /**
     * Dismisses both this fragment's loading indicator and the activity's first-load indicator, so
     * neither stays on screen when a page never finishes.
     */
    @Override
    public void onStop() {
        super.onStop();
        dismissLoading();
        ((BaseActivity) getActivity()).dismissFristLoading();
    }

    /**
     * Removes the permission listener, then clears and destroys the WebView and sets the field to
     * null, so the null checks in onResume, onPause and addImageClickListner skip it.
     */
    @Override
    public void onDestroy() {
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

    /**
     * Code 533 with RESULT_OK sends the stored user info to the page callback, but only when
     * logged in and a callback name exists. Code 10000 passes the picker result to the chrome
     * client's upload message. Code 1024 reopens the image dialog on Android 11 and later once
     * all-files access has been granted.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 533 && resultCode == getActivity().RESULT_OK) {
            if (SPUtils.getBoolean("islogined", false)) {
                String userinfo = SPUtils.getString(UserInfoBean.class);
                if (!TextUtils.isEmpty(mMyWebApi.getJsMethod())) {
                    mWebView.loadUrl("javascript:" + mMyWebApi.getJsMethod() + "('" + userinfo + "')");
                }
            }
        }
        if (requestCode == 10000) {
            fileChooserWebChromeClient.getUploadMessage().onActivityResult(requestCode, resultCode, data);
        }

        if (requestCode == 1024) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.isExternalStorageManager()) {
                    showShareImgDialog(result.getExtra());//长按显示保存图片对话框
                } else {
                    showToast("需要存储权限，才能保存图片~");
                }
            }
        }
    }
}
