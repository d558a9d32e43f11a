/*
 * A mutable event holding a subscription flag and a column id, both as strings, set in the
 * constructor and replaceable through the setters.
 */
package com.garlenia.pritalor.event;

public class IsSubScribeEvent {
    //是否订阅了用户
    private String is_subscribe;
    private String column_id;
    public IsSubScribeEvent(String is_subscribe, String column_id) {
        this.is_subscribe = is_subscribe;
        this.column_id = column_id;
    }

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
