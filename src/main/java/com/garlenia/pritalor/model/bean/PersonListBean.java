package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One person of a special page's people module: name, portrait and a short introduction, shown by
 * SpecialDetailPersonAdapter; relate_url is the page that tells about them.
 */
public class PersonListBean implements Serializable {
    private String name;
    private String image;
    private String desc;
    private String relate_url;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getDesc() {
        return desc;
    }

    public String getRelate_url() {
        return relate_url;
    }
}
