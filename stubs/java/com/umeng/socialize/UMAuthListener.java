// Stand-in for Umeng U-Share 7.x, which no registry here serves: only the members this app calls.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Hears how a platform login (authorisation or profile request) went.
 */
public interface UMAuthListener {

    void onStart(SHARE_MEDIA platform);

    /** @param data the platform's answer, such as uid, openid, unionid and the access token */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);

    void onError(SHARE_MEDIA platform, int action, Throwable t);

    void onCancel(SHARE_MEDIA platform, int action);
}
