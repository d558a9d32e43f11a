/*
 * Plain mutable holder: each field has a getter and setter that store and return the value
 * unchanged, with no checks or defaults beyond Java's zero and null, and toString dumps every
 * field.
 */
package com.garlenia.pritalor.model.bean;

/**
 * Where the user left a video, kept in memory by PritalorVideoManager under the video's address:
 * the play position in milliseconds and the progress bar's state and time texts, so a player
 * showing the same video again resumes there.
 */
public class PritalorVideoBean {
    private String keyUrl;
    /**
     * Stored as given by setmCurrentPosition; nothing keeps it within the video's length, so a
     * stale or negative value comes back unchanged.
     */
    private long mCurrentPosition;
    private int progress;
    /**
     * Independent of progress: neither setter keeps the two values in any order or range.
     */
    private int secondaryProgress;
    /**
     * Both time texts are kept as ready-made strings, so showing them again needs no formatting
     * from the position.
     */
    private String mCurrentTimeTextViewStr;
    private String mTotalTimeTextViewStr;

    public String getKeyUrl() {
        return keyUrl;
    }

    public void setKeyUrl(String keyUrl) {
        this.keyUrl = keyUrl;
    }

    public long getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void setmCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition = mCurrentPosition;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = secondaryProgress;
    }

    public String getmCurrentTimeTextViewStr() {
        return mCurrentTimeTextViewStr;
    }

    public void setmCurrentTimeTextViewStr(String mCurrentTimeTextViewStr) {
        this.mCurrentTimeTextViewStr = mCurrentTimeTextViewStr;
    }

    public String getmTotalTimeTextViewStr() {
        return mTotalTimeTextViewStr;
    }

    public void setmTotalTimeTextViewStr(String mTotalTimeTextViewStr) {
        this.mTotalTimeTextViewStr = mTotalTimeTextViewStr;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, so a null text prints as 'null' and an empty one
        // as ''.
        return "PritalorVideoBean{" +
                "keyUrl='" + keyUrl + '\'' +
                ", mCurrentPosition=" + mCurrentPosition +
                ", progress=" + progress +
                ", secondaryProgress=" + secondaryProgress +
                ", mCurrentTimeTextViewStr='" + mCurrentTimeTextViewStr + '\'' +
                ", mTotalTimeTextViewStr='" + mTotalTimeTextViewStr + '\'' +
                '}';
    }
}
