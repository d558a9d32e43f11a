/*
 * Declares three callbacks: a no-argument mode update, a user-info String, and a share result flag
 * with a message.
 */
package com.garlenia.pritalor.myinterface;

public interface WebApiCallback {
    public void updateCareMode();

    void callUserinfo(String userinfo);

    void updateShareState(boolean isShare, String msg);
}
