/*
 * Holds the addresses parsed for one playback: front, content and after video sources, a pause-ad
 * address, a cover address, a size text and an int for the current stage. Callers store values
 * with the setters and read them back, and isPlayEnd checks whether all three video sources are
 * null.
 */
package com.garlenia.pritalor.aliyun.bean;

import com.aliyun.player.source.UrlSource;

/**
 * 视频播放解析出来的播放地址数据对象。包含前贴，中胎等广告视频和正常内容视频地址。
 */
public class VideoPlayBean {
    /**
     * These are stage codes for currentType, but setCurrentType accepts any int without checking
     * it.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FRONT = 1;
    public static final int TYPE_CONTENT = 2;
    public static final int TYPE_AFTER = 3;
    public static final int TYPE_PLAY_END = 4;
    private UrlSource mContentUrl;
    private UrlSource mFrontUrl;

    public UrlSource getContentUrl() {
        return mContentUrl;
    }

    public void setContentUrl(UrlSource url) {
        this.mContentUrl = url;
    }

    public UrlSource getFrontUrl() {
        return mFrontUrl;
    }

    public void setFrontUrl(UrlSource url) {
        this.mFrontUrl = url;
    }

    public UrlSource getAfterUrl() {
        return mAfterUrl;
    }

    public void setAfterUrl(UrlSource url) {
        this.mAfterUrl = url;
    }

    /**
     * This returns the value stored by setMiddleUrl, because both methods use the same mMiddleUrl
     * field.
     */
    public String getPauseAdUrl() {
        return mMiddleUrl;
    }

    public void setMiddleUrl(String url) {
        this.mMiddleUrl = url;
    }

    private UrlSource mAfterUrl;
    private String mMiddleUrl;


    /**
     * Only the three UrlSource fields are checked, so a bean holding just a pause-ad address or
     * cover still returns true.
     */
    public boolean isPlayEnd() {
        return mContentUrl == null && mFrontUrl == null && mAfterUrl == null;
    }

    private int currentType = TYPE_NONE;

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    private String size;
    public String getSize() {
        return size;
    }
    public void setSize(String size) {
        this.size = size;
    }

}
