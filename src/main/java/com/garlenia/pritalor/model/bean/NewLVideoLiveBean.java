package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One live stream of the video page's live list. live_state is 1 while the stream is on air;
 * play_url_type "2" marks a stream played in the web page rather than the player.
 */
public class NewLVideoLiveBean implements Serializable {
    private String id;
    private String name;
    private String cover;
    private String play_url;
    private String play_url_type;
    private int live_state;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPlay_url() {
        return play_url;
    }

    public String getPlay_url_type() {
        return play_url_type;
    }

    public int getLive_state() {
        return live_state;
    }
}
