/*
 * Describes a video column with four String identity fields, a String subscription flag and a long
 * refreshTime, all behind plain accessors. refreshTime is the only primitive, so a new instance
 * reads 0 there while the other fields read null. Because the field is not transient, it is
 * written out along with the rest when the Serializable bean is serialized.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class VideoColumBean implements Serializable {
    private String column_id;
    private String column_name;
    private String channel_id;
    private String show_plat;
    private String is_subscribe;
    private long refreshTime;

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setShow_plat(String show_plat) {
        this.show_plat = show_plat;
    }

    public String getShow_plat() {
        return show_plat;
    }

    /**
     * is_subscribe is text, not a boolean, so callers must compare it with the exact string they
     * expect and allow for null.
     */
    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public long getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(long refreshTime) {
        this.refreshTime = refreshTime;
    }
}
