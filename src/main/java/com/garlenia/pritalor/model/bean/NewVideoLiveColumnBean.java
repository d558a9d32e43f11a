package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One column tab of the video page: its id, sent with the column's list requests, and its name.
 */
public class NewVideoLiveColumnBean implements Serializable {
    private String column_id;
    private String column_name;

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }
}
