package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One entry of the service page's account lists, built by the app itself. A street account has a
 * name, a link and an avatar; an office of the district also has its phone number and address,
 * shown on its detail page.
 */
public class DongchengmediaBean implements Serializable {
    private String phone;
    private String address;
    private String name;
    private String jumpurl;
    private String headimager;  // avatar image address

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public String getHeadimager() {
        return headimager;
    }

    public DongchengmediaBean(String name, String jumpurl, String headimager) {
        this.name = name;
        this.jumpurl = jumpurl;
        this.headimager = headimager;
    }

    public DongchengmediaBean(String phone, String address, String name, String jumpurl, String headimager) {
        this.phone = phone;
        this.address = address;
        this.name = name;
        this.jumpurl = jumpurl;
        this.headimager = headimager;
    }
}
