package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One member of a volunteer team: name and avatar.
 */
public class TeamBean implements Serializable {
    private String user_name;
    private String user_avatar;

    public String getUser_name() {
        return user_name;
    }

    public String getUser_avatar() {
        return user_avatar;
    }
}
