// Stand-in for Umeng U-Share 7.x, which no registry here serves: only the members this app calls.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The sharing and login SDK's entry point. No platform app (WeChat, QQ, Weibo) is installed on
 * this device, so every platform reports as not installed and a login request fails at once.
 */
public class UMShareAPI {
    /** The action code of a profile (login) request. */
    private static final int ACTION_GET_PROFILE = 2;
    /** The field by which Umeng's common SDK (9.x) knows a U-Share of 7.1.0 or later. */
    private static boolean isZyb;
    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    /** Whether the platform's app is installed: never, here. */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /** Platform apps would answer here; none is installed, so there is nothing to pass on. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Logs in through the platform's app: reports that the app is not installed. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        listener.onError(platform, ACTION_GET_PROFILE, notInstalled(platform));
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new Throwable("The " + platform + " app is not installed on this device");
    }
}
