package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * A news column (栏目). checked marks a column the user subscribed to in the subscription pages;
 * is_subscribe is the server's flag, "1" when subscribed. column_id identifies the column in every
 * request.
 */
public class HotcolumBean implements Serializable {
    private String channel_id;
    private String column_id;
    private String column_name;
    private String colimn_cover;  // column picture; the key is spelled so by the API
    private String is_subscribe;
    private boolean checked;

    public String getChannel_id() {
        return channel_id;
    }

    public String getColumn_id() {
        return column_id;
    }

    public String getColumn_name() {
        return column_name;
    }

    public String getColimn_cover() {
        return colimn_cover;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
