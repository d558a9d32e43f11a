package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One shop of the store pages, built by the app: its name, its icon resource and the page (or mini
 * program id) it opens.
 */
public class StoreItemBean implements Serializable {
    private String name;
    private int imgId;
    private String url;

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public String getUrl() {
        return url;
    }

    public StoreItemBean(String name, int imgId, String url) {
        this.name = name;
        this.imgId = imgId;
        this.url = url;
    }
}
