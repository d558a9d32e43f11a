package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One poster of the home page's second floor (the page pulled down above the news list): its
 * picture, the title used when it is shared, and what it opens. type says whether it opens a news
 * item (by uuid, with its special_type) or a web page (jump_url, drawn with the h5_templet
 * template).
 */
public class SecondFloorDetailBean implements Serializable {
    private String id;
    private String uuid;
    private String type;
    private String special_type;
    private String image_url;
    private String jump_url;
    private String share_title;
    private String h5_templet;

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getH5_templet() {
        return h5_templet;
    }
}
