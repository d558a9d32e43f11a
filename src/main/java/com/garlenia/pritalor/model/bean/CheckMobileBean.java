package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * Payload of the mobile code check: the signature that lets the reset-password call change the
 * password of the checked number.
 */
public class CheckMobileBean implements Serializable {

    private String auth_sign;

    public String getAuth_sign() {
        return auth_sign;
    }

    public void setAuth_sign(String auth_sign) {
        this.auth_sign = auth_sign;
    }
}
