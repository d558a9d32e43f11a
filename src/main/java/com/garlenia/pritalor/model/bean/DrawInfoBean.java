package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The poster-share content of an article: the poster's picture, title, introduction and the page it
 * links to.
 */
public class DrawInfoBean implements Serializable {
    private String title;
    private String introduce;
    private String cover;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getCover() {
        return cover;
    }

    public String getUrl() {
        return url;
    }
}
