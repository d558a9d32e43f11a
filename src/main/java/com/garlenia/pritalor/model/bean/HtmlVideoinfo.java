package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * A video embedded in an article's HTML: its address and cover picture.
 */
public class HtmlVideoinfo implements Serializable {
    private String url;
    private String cover;

    public String getUrl() {
        return url;
    }

    public String getCover() {
        return cover;
    }
}
