package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.myinterface.WebApiCallback;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.norrovan.library.utils.SPUtils;

/**
 * The JavaScript bridge the app's H5 pages reach as window.dongchengapp. Pages ask it for the
 * logged-in user, for the care mode, and to show or hide the native share button; the hosting
 * screen does the work through WebApiCallback (on its UI thread, as these methods run on the
 * WebView's JavaScript thread).
 */
public class MyWebApi {

    /**
     * Request code of the login screen opened for a page; the hosting screen answers the page
     * again when it comes back with RESULT_OK.
     */
    public static final int REQUEST_LOGIN = 533;

    private final Context mContext;
    private final WebApiCallback mCallback;
    private String mJsMethod;

    public MyWebApi(Context context, WebApiCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    /**
     * The page function that receives the user info, as given to the last getUserInfo.
     */
    public String getJsMethod() {
        return mJsMethod;
    }

    /**
     * dongchengapp.getUserInfo("onUserInfo"): the page's function jsMethod is called with the
     * user info JSON. When nobody is logged in, the login screen opens first and the info follows
     * after a successful login.
     */
    @JavascriptInterface
    public void getUserInfo(String jsMethod) {
        mJsMethod = jsMethod;
        if (UserInfoUtils.isLogin()) {
            mCallback.callUserinfo(SPUtils.getString(UserInfoBean.class));
        } else if (mContext instanceof Activity) {
            ((Activity) mContext).startActivityForResult(new Intent(mContext, PwdLoginActivity.class), REQUEST_LOGIN);
        }
    }

    /**
     * dongchengapp.updateCareMode(): the page wants to know whether care mode (large text) is on.
     */
    @JavascriptInterface
    public void updateCareMode() {
        mCallback.updateCareMode();
    }

    /**
     * dongchengapp.updateShareState(true, "{\"title\":…,\"desc\":…,\"url\":…,\"image\":…}"): shows
     * the native share button for that content, or hides it with false.
     */
    @JavascriptInterface
    public void updateShareState(boolean isShowShareBtn, String shareData) {
        mCallback.updateShareState(isShowShareBtn, shareData);
    }
}
