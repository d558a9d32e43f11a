package com.garlenia.pritalor.aliyun.bean;

/**
 * Posted by the audio player when it moves to another audio, so that the audio detail page showing
 * the player reloads with that audio's uuid and cover.
 */
public class RefreshAudioDetailEvent {
    private String uuid;
    private String coverUrl;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
