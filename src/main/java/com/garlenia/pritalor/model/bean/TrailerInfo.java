package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The trailer of a live broadcast that has not started: its cover, its video and the start time.
 */
public class TrailerInfo implements Serializable {
    private String cover;
    private String trailer_video_url;
    private String start_time;

    public String getCover() {
        return cover;
    }

    public String getTrailer_video_url() {
        return trailer_video_url;
    }

    public String getStart_time() {
        return start_time;
    }
}
