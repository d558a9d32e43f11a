package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One practice station of the civilised-practice pages.
 */
public class PracticestationBean implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }
}
