/*
 * Holds one focus entry of a special as plain mutable state: fourteen String properties, each with
 * a getter that returns the field and a setter that overwrites it. There are no checks, defaults
 * or derived values, so every property reads null until it is set. Each accessor name copies its
 * snake_case field name exactly, so code that looks up properties by name must use forms such as
 * getSpecial_focus_id.
 */
package com.garlenia.pritalor.model.bean;

/**
 * Unlike several other beans in this package, this class does not implement Serializable, so Java
 * serialization of an instance fails unless its declaration changes.
 */
public class SpecialFocusListBean {
    private String special_focus_id;
    private String special_uuid;
    private String special_focus_title;
    private String special_focus_cover;
    private String special_focus_article_type;
    private String special_focus_article_uuid;
    private String special_focus_url;
    /**
     * Position, add time and status are stored as text, so any ordering must parse them first.
     * Comparing the raw strings puts "10" before "9".
     */
    private String special_focus_position;
    private String special_focus_add_time;
    private String special_focus_status;
    private String special_focus_article_special_type;
    private String h5_templet;
    /**
     * title and desc sit beside special_focus_title and are not linked to it, so setting one never
     * changes the others.
     */
    private String title;
    private String desc;

    public String getSpecial_focus_id() {
        return special_focus_id;
    }

    public void setSpecial_focus_id(String special_focus_id) {
        this.special_focus_id = special_focus_id;
    }

    public String getSpecial_uuid() {
        return special_uuid;
    }

    public void setSpecial_uuid(String special_uuid) {
        this.special_uuid = special_uuid;
    }

    public String getSpecial_focus_title() {
        return special_focus_title;
    }

    public void setSpecial_focus_title(String special_focus_title) {
        this.special_focus_title = special_focus_title;
    }

    public String getSpecial_focus_cover() {
        return special_focus_cover;
    }

    public void setSpecial_focus_cover(String special_focus_cover) {
        this.special_focus_cover = special_focus_cover;
    }

    public String getSpecial_focus_article_type() {
        return special_focus_article_type;
    }

    public void setSpecial_focus_article_type(String special_focus_article_type) {
        this.special_focus_article_type = special_focus_article_type;
    }

    public String getSpecial_focus_article_uuid() {
        return special_focus_article_uuid;
    }

    public void setSpecial_focus_article_uuid(String special_focus_article_uuid) {
        this.special_focus_article_uuid = special_focus_article_uuid;
    }

    public String getSpecial_focus_url() {
        return special_focus_url;
    }

    public void setSpecial_focus_url(String special_focus_url) {
        this.special_focus_url = special_focus_url;
    }

    public String getSpecial_focus_position() {
        return special_focus_position;
    }

    public void setSpecial_focus_position(String special_focus_position) {
        this.special_focus_position = special_focus_position;
    }

    public String getSpecial_focus_add_time() {
        return special_focus_add_time;
    }

    public void setSpecial_focus_add_time(String special_focus_add_time) {
        this.special_focus_add_time = special_focus_add_time;
    }

    public String getSpecial_focus_status() {
        return special_focus_status;
    }

    public void setSpecial_focus_status(String special_focus_status) {
        this.special_focus_status = special_focus_status;
    }

    public String getSpecial_focus_article_special_type() {
        return special_focus_article_special_type;
    }

    public void setSpecial_focus_article_special_type(String special_focus_article_special_type) {
        this.special_focus_article_special_type = special_focus_article_special_type;
    }

    public String getH5_templet() {
        return h5_templet;
    }

    public void setH5_templet(String h5_templet) {
        this.h5_templet = h5_templet;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
