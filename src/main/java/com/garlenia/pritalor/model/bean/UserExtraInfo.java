package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The contact details the user filled in for votes and activities.
 */
public class UserExtraInfo implements Serializable {
    private String user_name;
    private String mobile;
    private String address;

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
