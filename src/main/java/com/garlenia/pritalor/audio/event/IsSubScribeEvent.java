/*
 * Holds a subscription flag and a column id, both kept as plain strings exactly as given and
 * changeable through setters.
 */
package com.garlenia.pritalor.audio.event;

public class IsSubScribeEvent {

    /**
     * Argument order is flag first, then column id; RefreshSubscribeColumnEvent takes them the
     * other way round.
     */
    public IsSubScribeEvent(String is_subscribe, String column_id) {
        this.is_subscribe = is_subscribe;
        this.column_id = column_id;
    }

    private String is_subscribe;
    private String column_id;

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }
}
