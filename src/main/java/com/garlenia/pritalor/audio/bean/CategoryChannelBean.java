package com.garlenia.pritalor.audio.bean;

import java.io.Serializable;

/**
 * One category tab of the center pages: its id, sent back with the category requests, and its
 * display name.
 */
public class CategoryChannelBean implements Serializable {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }
}
