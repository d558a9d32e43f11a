package com.garlenia.pritalor.model.bean;

import android.text.TextUtils;

import com.aliyun.player.source.UrlSource;

import java.io.Serializable;
import java.util.List;

/**
 * One audio the app can play: the audio of a news item, or the spoken version of an article (its
 * text in audio_content). The audio players keep the current one; getUrlSource gives the player's
 * source for audio_url, or null when there is no address, which makes the players stop. duration is
 * in seconds, as a string. audioPlaying is set by the app while this audio plays.
 */
public class AudioBean implements Serializable {
    private String uuid;
    private String title;
    private String type;  // news type of the item the audio belongs to
    private String channelId;
    private String audio_url;
    private String audio_content;
    private String duration;
    private List<NewsListImgeBean> cover_list;
    private List<HotcolumBean> column_info;
    private boolean audioPlaying;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    public String getAudio_content() {
        return audio_content;
    }

    public void setAudio_content(String audio_content) {
        this.audio_content = audio_content;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public List<NewsListImgeBean> getCover_list() {
        return cover_list;
    }

    public void setCover_list(List<NewsListImgeBean> cover_list) {
        this.cover_list = cover_list;
    }

    public List<HotcolumBean> getColumn_info() {
        return column_info;
    }

    public void setColumn_info(List<HotcolumBean> column_info) {
        this.column_info = column_info;
    }

    public boolean isAudioPlaying() {
        return audioPlaying;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        this.audioPlaying = audioPlaying;
    }

    public UrlSource getUrlSource() {
        if (TextUtils.isEmpty(audio_url)) {
            return null;
        }
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(audio_url);
        return urlSource;
    }
}
