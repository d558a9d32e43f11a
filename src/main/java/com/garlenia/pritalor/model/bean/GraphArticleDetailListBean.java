package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One picture of a picture article: its address, its caption (desc) and its size, kept as the
 * strings received (empty when unknown).
 */
public class GraphArticleDetailListBean implements Serializable {
    private String image_url;
    private String desc;
    private String width;
    private String height;

    public String getImage_url() {
        return image_url;
    }

    public String getDesc() {
        return desc;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }
}
