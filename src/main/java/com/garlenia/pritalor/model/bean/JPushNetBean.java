package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The extra JSON of a push notification, which says what to open: type picks the page ("1" home,
 * "2" video and so on), id is the uuid of the item to open, url a web page, and c_type the kind of
 * column item.
 */
public class JPushNetBean implements Serializable {
    private String type;
    private String c_type;
    private String id;
    private String url;

    public String getType() {
        return type;
    }

    public String getC_type() {
        return c_type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }
}
