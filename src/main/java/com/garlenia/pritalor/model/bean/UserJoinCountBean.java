/*
 * Holds two counts as Strings; callers must parse them before adding or comparing, and handle
 * null.
 */
package com.garlenia.pritalor.model.bean;

public class UserJoinCountBean {
    private String place_count;
    private String base_count;

    public String getPlace_count() {
        return place_count;
    }

    public void setPlace_count(String place_count) {
        this.place_count = place_count;
    }

    public String getBase_count() {
        return base_count;
    }

    public void setBase_count(String base_count) {
        this.base_count = base_count;
    }
}
