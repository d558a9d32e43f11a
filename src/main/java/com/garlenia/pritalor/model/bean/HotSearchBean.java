/*
 * A read-only holder: keyword has no setter, so only deserialization fills it.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One hot search keyword.
 */
public class HotSearchBean implements Serializable {
    private String keyword;

    public String getKeyword() {
        return keyword;
    }
}
