/*
 * Holds one account entry and serves as a row in a multi-type list adapter from the com.chad
 * library. It always reports row type 0. All values are strings kept exactly as set, with no
 * parsing or checks.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DchBean implements MultiItemEntity, Serializable {
    /**
     * dch_id and id are separate fields with their own accessors, and nothing here keeps them
     * equal.
     */
    private String dch_id;
    private String id;
    private String dch_name;
    private String dch_img;
    private String dch_desc;
    private String sys_user_id;
    /**
     * article_count and article_num are also independent, so a caller must read whichever one its
     * data fills.
     */
    private String article_count;
    /**
     * Subscription state is a string, so any test must compare string values.
     */
    private String is_subscribe;
    private String article_num;

    public String getDch_id() {
        return dch_id;
    }

    public void setDch_id(String dch_id) {
        this.dch_id = dch_id;
    }

    public String getArticle_count() {
        return article_count;
    }

    public void setArticle_count(String article_count) {
        this.article_count = article_count;
    }

    public String getId() {
        return id;
    }

    public String getDch_name() {
        return dch_name;
    }

    public void setDch_name(String dch_name) {
        this.dch_name = dch_name;
    }

    public String getDch_img() {
        return dch_img;
    }

    public void setDch_img(String dch_img) {
        this.dch_img = dch_img;
    }

    public String getDch_desc() {
        return dch_desc;
    }

    public void setDch_desc(String dch_desc) {
        this.dch_desc = dch_desc;
    }

    public String getSys_user_id() {
        return sys_user_id;
    }

    public void setSys_user_id(String sys_user_id) {
        this.sys_user_id = sys_user_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public String getArticle_num() {
        return article_num;
    }

    public void setArticle_num(String article_num) {
        this.article_num = article_num;
    }

    @Override
    public int getItemType() {
        // Fixed at 0, so every DchBean uses the same row layout in such an adapter.
        return 0;
    }

    public void setChecked(boolean b) {
    }
}
