/*
 * Holds values describing one user: ids, name, certificate, role, status, head image, subscription
 * flag, job id and a button label, each with a getter and setter. Every field is a String, and
 * nothing here validates or converts them.
 */
package com.garlenia.pritalor.audio.bean;

import java.io.Serializable;

public class ReporterNewsDetailBean implements Serializable {
    private String user_id;
    private String user_name;
    private String certificate;
    private String role_id;
    private String user_status;
    private String head_image;
    /**
     * is_subscribe is a string rather than a boolean, so callers compare its text instead of
     * testing a flag.
     */
    private String is_subscribe;
    private String job_id;
    /**
     * btn_desc is plain text with no link to is_subscribe in this class, so setting one never
     * updates the other.
     */
    private String btn_desc;

    public String getBtn_desc() {
        return btn_desc;
    }

    public void setBtn_desc(String btn_desc) {
        this.btn_desc = btn_desc;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getUser_status() {
        return user_status;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public String getHead_image() {
        return head_image;
    }

    public void setHead_image(String head_image) {
        this.head_image = head_image;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getJob_id() {
        return job_id;
    }

    public void setJob_id(String job_id) {
        this.job_id = job_id;
    }
}
