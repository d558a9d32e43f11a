/*
 * Holds one share logo address string behind a getter and setter; it is null until set.
 */
package com.garlenia.pritalor.audio.bean;

public class ShareWatermarkBean {

    private String share_logo_url;

    public String getShare_logo_url() {
        return share_logo_url;
    }

    public void setShare_logo_url(String share_logo_url) {
        this.share_logo_url = share_logo_url;
    }
}
