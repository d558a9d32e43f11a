package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One picture of a special's event timeline, with its caption.
 */
public class SpecialEventNewLineImgBean implements Serializable {
    private String img_url;
    private String desc;

    public String getImg_url() {
        return img_url;
    }

    public String getDesc() {
        return desc;
    }
}
