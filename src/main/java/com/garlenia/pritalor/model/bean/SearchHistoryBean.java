package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One keyword of the search history, which the app keeps with SPUtils.setDataList.
 */
public class SearchHistoryBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }

    public SearchHistoryBean(String keyword) {
        this.keyword = keyword;
    }
}
