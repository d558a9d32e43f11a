package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One video of a special's event timeline: its address, cover and caption.
 */
public class SpecialEventNewLineVideoBean implements Serializable {
    private String video_url;
    private String video_cover;
    private String desc;

    public String getVideo_url() {
        return video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public String getDesc() {
        return desc;
    }
}
