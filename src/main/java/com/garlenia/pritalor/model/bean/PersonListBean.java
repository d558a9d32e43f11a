package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One person of a special page's people module; relate_url is the page that tells about them.
 */
public class PersonListBean implements Serializable {
    private String relate_url;

    public String getRelate_url() {
        return relate_url;
    }
}
