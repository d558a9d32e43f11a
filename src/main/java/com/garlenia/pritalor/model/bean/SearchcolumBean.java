package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One result tab of the search page, built by the app: its title and the content type sent with the
 * search (1 news, 2 video, 4 picture articles and so on).
 */
public class SearchcolumBean implements Serializable {
    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public SearchcolumBean() {
    }

    public SearchcolumBean(String title, int type) {
        this.title = title;
        this.type = type;
    }
}
