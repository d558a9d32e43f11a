package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The number of unread notifications, as the string received.
 */
public class UnNotifyMsgBean implements Serializable {
    private String count;

    public String getCount() {
        return count;
    }
}
