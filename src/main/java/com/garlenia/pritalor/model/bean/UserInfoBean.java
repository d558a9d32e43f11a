package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * The logged-in user, as returned by the login calls and stored with SPUtils.putObject. user_uuid
 * and token identify the user in later requests; user_type says how the account was made. careMode
 * is set by the app to "1" when the user logs in from the care-mode pages, "0" otherwise.
 */
public class UserInfoBean implements Serializable {
    private String user_uuid;
    private String token;
    private String auth_sign;
    private String nickname;
    private String user_name;
    private String mobile;
    private String head_image;
    private String user_type;
    private String careMode;

    public String getUser_uuid() {
        return user_uuid;
    }

    public String getToken() {
        return token;
    }

    public String getAuth_sign() {
        return auth_sign;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getCareMode() {
        return careMode;
    }

    public void setCareMode(String careMode) {
        this.careMode = careMode;
    }
}
