package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One service of the service page: its name and icons (icon_grey for the grey skin), its type and
 * the page it opens.
 */
public class ServiceModuleItemBean implements Serializable {
    private String name;
    private String icon;
    private String icon_grey;
    private String type;
    private String url;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getIcon_grey() {
        return icon_grey;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
