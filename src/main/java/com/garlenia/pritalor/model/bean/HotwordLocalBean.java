package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * A hot word handed to the hot word detail page in an ArrayList extra ("keyWords"). The page sends
 * the words to the server joined by CommonUtils.listToString.
 */
public class HotwordLocalBean implements Serializable {

    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
