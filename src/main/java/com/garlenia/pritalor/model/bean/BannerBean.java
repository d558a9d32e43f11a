package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One focus picture of a channel banner. focus_type says what the picture opens (an article type
 * such as "1" or "3", or a web page at focus_url); focus_relate_uuid is the uuid of the opened
 * item.
 */
public class BannerBean implements Serializable {
    private String focus_uuid;
    private String focus_title;
    private String focus_cover;
    private String focus_type;
    private String focus_url;
    private String focus_relate_uuid;
    private String special_type;

    public String getFocus_uuid() {
        return focus_uuid;
    }

    public String getFocus_title() {
        return focus_title;
    }

    public String getFocus_cover() {
        return focus_cover;
    }

    public String getFocus_type() {
        return focus_type;
    }

    public String getFocus_url() {
        return focus_url;
    }

    public String getFocus_relate_uuid() {
        return focus_relate_uuid;
    }

    public String getSpecial_type() {
        return special_type;
    }
}
