package com.garlenia.pritalor.aliyun.inter;

/**
 * Called once the tip view's refresh succeeded and its success tip has been shown.
 */
public interface RereshSuccessCallBack {

    void callBack();
}
