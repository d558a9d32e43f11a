package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The data of a special page's location module: the place's name, its coordinates as strings, and
 * the date shown with it.
 */
public class ModuleDataBean implements Serializable {
    private String location;
    private String latitude;
    private String longitude;
    private String date;

    public String getLocation() {
        return location;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getDate() {
        return date;
    }
}
