/*
 * Full-screen WebView page with a title bar whose right icon opens a share popup and whose left
 * icon closes the screen. Both sharing and camera uploads go through one lazily built
 * PermissionUtil. The page's file-upload requests follow a fixed round trip. onShowFileChooser
 * stores the WebView callback, asks for storage and camera permission, and openCamera starts the
 * camera with an output Uri saved in mCameraUri. onActivityResult then answers the stored callback
 * with the captured or returned Uris and clears it. Lifecycle hooks pause and resume WebView
 * timers and tear the WebView down on destroy.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;

import butterknife.BindView;

import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.mine.activity.VersionUpdateActivity;
import com.garlenia.pritalor.utils.PhoneEncryptUtil;
import com.garlenia.pritalor.utils.ShareHelper;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * 描述:社区中心 H5
 */
public class CommunitycenterH5Activity extends BaseActivity {

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar custom_titlebar;

    /**
     * Pending WebView upload callback. Every path that answers it sets it back to null, so each
     * chooser request is answered at most once.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    PermissionUtil permissionUtil;
    /**
     * Request code that links startActivityForResult in openCamera to the check in
     * onActivityResult.
     */
    private static final int PHOTO_REQUEST = 100;
    /**
     * Output Uri given to the camera. onActivityResult falls back to it when the result intent
     * carries no data.
     */
    private Uri mCameraUri;
    private String mCameraImagePath;
    /**
     * Evaluated once when the activity is constructed. openCamera uses it to choose between a
     * MediaStore insert and a file path.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private String h5Url_="http://sxdc.w.chineseall.cn/index";
    private String phone;

    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_communitycenter_h5;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //禁止左滑退出
        mSwipeBackHelper.setSwipeBackEnable(false);
        phone = PhoneEncryptUtil.encryptPhone(SPUtils.getObject(UserInfoBean.class).getMobile());
        Log.e("--------",""+String.format(h5Url_,phone));
        // The string passed here is String.format applied to h5Url_ with the encrypted phone, and
        // the same string is logged just above.
        initWebView(String.format(h5Url_,phone));
        custom_titlebar.setRightIcon(R.mipmap.home_icon_share);
        // One listener serves both title-bar icons and dispatches on the clicked view's id.
        custom_titlebar.setAction(new CustomTitlebar.TitleBarOnClickListener() {
            @Override
            public void performAction(View view) {
                if(view.getId()==R.id.iv_right){
                    // PermissionUtil is built on first use here or in onShowFileChooser, whichever
                    // comes first, and onDestroy releases it.
                    if(permissionUtil==null)initPermissionUtil();
                    permissionUtil.request("需要读取手机信息以及文件读写权限",PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),new PermissionUtil.RequestPermissionListener(){
                        @Override
                        public void callback(boolean isSuccess, boolean isRefuseBySystem){
                            if(isSuccess){
                                // Title and description both come from the current page title.
                                // String concatenation turns a null title into the text "null".
                                mShareModel.setDesc(""+webView.getTitle());
                                mShareModel.setTitle(""+webView.getTitle());
                                // The shared link is the raw h5Url_ field, not the formatted
                                // string that initWebView loaded.
                                mShareModel.setUrl(""+h5Url_);
                                mShareModel.setImage("https://tvax1.sinaimg.cn/crop.2.4.176.176.50/9a67fc7ely8h8vgk0tc19j2050050aa2.jpg?KID=imgbed,tva&Expires=1672393084&ssig=sVu4jPNVkg");
                                mShareHelper.showPopupWindow(mContext, mShareModel);
                            }else{
                                // If storage permission is refused, only a toast is shown and no
                                // share popup opens.
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }else if(view.getId()==R.id.iv_left){
                    finish();
                }
            }
        });
    }

    //权限申请
    private void initPermissionUtil(){
        //自定义弹窗样式，接口PermissionTextProvider
        PermissionUtil.setPermissionTextProvider(new VersionUpdateActivity.PermissionTextProviderImpl(getApplicationContext()));
        //构建请求权限参数类
        permissionUtil = new PermissionUtil.Builder()
                .with(this)//页面环境
                .setTitleText("提示")//顶部标题
                .setEnsureBtnText("确定")//确认按钮
                .setCancelBtnText("取消")//取消按钮
                .setSettingEnsureText("设置")//跳转设置按钮
                .setSettingCancelText("取消")//取消跳转设置面板按钮
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")//打开权限组的描述
                .setInstallAppMsg("允许安装来自此来源的应用")//安装权限描述
                .setShowRequest(true)//是否显示请求权限提示弹窗
                .setShowSetting(true)//是否显示跳转设置面板弹窗
                .setShowInstall(true)//是否显示打开安装该应用的权限提示窗口
                .setRequestCancelable(true)//是否可以取消申请权限
                .setSettingCancelable(true)//是否可以取消打开面板
                .setInstallCancelable(true)//是否可以取消打开安装该应用的权限的窗口
                .setTitleColor(Color.BLACK)//设置顶部标题文字颜色
                .setMsgColor(Color.GRAY)//设置描述文字颜色
                .setEnsureBtnColor(Color.BLACK)//设置确认
                .setCancelBtnColor(Color.BLACK)//设置取消
                .build();
    }

    /**
     * Configures JavaScript, DOM storage and viewport behaviour, installs the chrome client that
     * handles uploads, then loads the page.
     */
    private void initWebView(String url) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);        //不支持缩放
        // Built-in zoom handling is switched on while its on-screen buttons are hidden by the next
        // line.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true); // 是否可访问Content Provider的资源
        webSettings.setAllowFileAccess(true);
        webView.setClickable(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }

            @Override
            public  boolean  onShowFileChooser(WebView mWebView, ValueCallback<Uri[]>  filePathCallback, FileChooserParams  fileChooserParams) {
                // The callback is stored before branching so the permission callback and
                // onActivityResult can both reach it later.
                mUploadCallbackAboveL = filePathCallback;
                // Only capture-enabled chooser requests lead to the camera. Any other request is
                // answered with null right away, which cancels it without offering a picker.
                if  (fileChooserParams !=  null  &&  fileChooserParams.isCaptureEnabled())  {
                    if(permissionUtil==null)initPermissionUtil();
                    permissionUtil.request("需要读取手机信息以及文件读写,相机权限",PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA),new PermissionUtil.RequestPermissionListener(){
                        @Override
                        public void callback(boolean isSuccess, boolean isRefuseBySystem){
                            if(isSuccess){
                                // Granted: openCamera launches the capture, and the callback is
                                // answered later in onActivityResult.
                                openCamera();
                            }else if(mUploadCallbackAboveL != null){
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                        }
                    });
                }  else  {
                    mUploadCallbackAboveL.onReceiveValue(null);
                    mUploadCallbackAboveL = null;
                }
                // Returning true tells WebView this app handles the chooser and will answer the
                // callback itself.
                return  true;
            }

        });
        // An installed WebViewClient, even an empty one, makes link navigation load inside this
        // WebView instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient() {});

        webView.loadUrl(url);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Tracing the result cases: a null intent with RESULT_OK gives [mCameraUri], and a null
        // intent after cancelling gives null. With an intent, clip data of 3 items gives 3 Uris,
        // but a non-null data string replaces them with one parsed Uri. If neither is present,
        // RESULT_OK falls back to mCameraUri.
        if  (requestCode == PHOTO_REQUEST)  {
            if  (mUploadCallbackAboveL == null)  {
                return;
            }
            if (mUploadCallbackAboveL != null) {
                Uri[]  results =  null;
                if  (intent ==  null)  {
                    if  (resultCode ==  RESULT_OK)  {
                        results = new Uri[]{ mCameraUri};
                    }
                }  else  {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData !=  null)  {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{ Uri.parse(dataString)};
                    if (results == null && resultCode == RESULT_OK && mCameraUri != null)
                        results = new Uri[]{ mCameraUri};
                }
                // The callback is always answered, possibly with null, and then cleared so a later
                // chooser request starts fresh.
                mUploadCallbackAboveL.onReceiveValue(results);
                mUploadCallbackAboveL = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on all WebViews in the process, not just this one.
        webView.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener is removed so permission results arriving after destroy don't reach this
        // activity.
        if (null !=permissionUtil) {
            permissionUtil.removeListener();
            permissionUtil=null;
        }

        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            // A blank document is loaded and history cleared before destroy, after both clients
            // were detached so no callbacks fire into the finishing activity.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void openCamera() {
        Intent  cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing happens unless some activity can handle the capture intent.
        if  (cameraIntent.resolveActivity(getPackageManager())  !=  null)  {
            //创建图片文件
            File photoFile =  null;
            Uri photoUri =  null;
            // On Android 10 and above the image goes to a MediaStore row. Below that, it goes to a
            // file in the app's external pictures folder.
            if  (isAndroidQ)  {
                // 适配android 10
                photoUri = createImageUri();
            }  else  {
                try  {
                    photoFile = createImageFile();
                    if  (photoFile != null)  {
                        mCameraImagePath = photoFile.getAbsolutePath();
                        if  (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)  {
                            // From Android N, file Uris can't be handed to other apps, so a
                            // FileProvider content Uri is used. Its authority, package name plus
                            // ".fileprovider", must match the provider declared in the manifest.
                            photoUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);
                        }  else  {
                            photoUri = Uri.fromFile(photoFile);
                        }
                    }
                }  catch  (IOException e)  {
                    e.printStackTrace();
                }
            }
            // Stored before launch because onActivityResult needs it when the camera returns no
            // data intent.
            mCameraUri = photoUri;
            if  (mCameraUri != null)  {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                // Grants the camera app write access to the content Uri it must fill.
                cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCameraUri);
                startActivityForResult(cameraIntent, PHOTO_REQUEST);
            }
        }
    }

    /**
     * Inserts an empty image row on external storage when it is mounted and on internal storage
     * otherwise. The resolver's result, which may be null, is returned as the output Uri.
     */
    private Uri createImageUri()  {
        String status = Environment.getExternalStorageState();
        if (status.equals(Environment.MEDIA_MOUNTED))  {
            return  getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new  ContentValues());
        }  else  {
            return  getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new  ContentValues());
        }
    }

    private File createImageFile() throws IOException {
        // The name is built from the pattern yyyyMMdd_HHmmss with no extension, so two captures
        // within the same second get the same name.
        String imageName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if  (!storageDir.exists())  {
            // mkdir creates only the last directory level, which is enough because the parent app
            // folder is returned by getExternalFilesDir.
            storageDir.mkdir();
        }
        File tempFile =  new  File(storageDir, imageName);
        // If the file's storage isn't mounted, null is returned, so openCamera ends with a null
        // Uri and does not start the camera.
        if  (!Environment.MEDIA_MOUNTED.equals(EnvironmentCompat.getStorageState(tempFile)))  {
            return  null;
        }
        return  tempFile;
    }
}
