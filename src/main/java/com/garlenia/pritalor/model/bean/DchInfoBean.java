/*
 * Minimal account record with an id, a name and an image string, all held as given with no checks
 * or derived values.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class DchInfoBean implements Serializable {
    private String id;
    private String dch_name;
    private String dch_img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDch_name() {
        return dch_name;
    }

    public void setDch_name(String dch_name) {
        this.dch_name = dch_name;
    }

    public String getDch_img() {
        return dch_img;
    }

    public void setDch_img(String dch_img) {
        this.dch_img = dch_img;
    }
}
