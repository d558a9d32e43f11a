package com.garlenia.pritalor.audio.bean;

import java.io.Serializable;

/**
 * A 新京号 (xjh) account attached to a news item: its id, its name, and whether the user follows it
 * (is_subscribe "1").
 */
public class XjhBean implements Serializable {
    private String id;
    private String institution_name;
    private String is_subscribe;

    public String getId() {
        return id;
    }

    public String getInstitution_name() {
        return institution_name;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }
}
