/*
 * Mutable holder pairing a column id with a subscription flag, both stored as strings exactly as
 * passed in.
 */
package com.garlenia.pritalor.audio.event;

public class RefreshSubscribeColumnEvent {
    private String column_id;
    private String is_subscribe;

    /**
     * Column id comes first here, the reverse of IsSubScribeEvent's constructor, so swapped
     * arguments still compile without error.
     */
    public RefreshSubscribeColumnEvent(String column_id, String is_subscribe) {
        this.column_id = column_id;
        this.is_subscribe = is_subscribe;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }


}
