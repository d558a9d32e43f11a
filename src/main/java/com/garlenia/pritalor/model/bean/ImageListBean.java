package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One picture of a live room's picture-and-text post.
 */
public class ImageListBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }
}
