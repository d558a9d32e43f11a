/*
 * A mutable holder: the news list fills each field through its setter, and the multi-type adapter
 * reads it back by item type. No setter checks or changes its value, so any field stays null until
 * it is set.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * A hard-advertisement row (item type 19) built by the news list from a news entry: the picture
 * with its title and column, where it leads, and the advertisement entries of its sub list.
 */
public class Dongcheng3Bean implements MultiItemEntity, Serializable {
    /**
     * Stored as the string given; nothing in this class reads or checks its value.
     */
    private String show_type;
    private String column_name;
    private String title;
    private String cover;
    private String jumpurl;
    private String advertisement_column;  // "1" when the row is an advertisement
    private String publish_time;
    /**
     * The setter keeps the list it is given, not a copy, so later changes to that list show in
     * this row.
     */
    private List<NewsListInfoRowBean.SubBean> subBeans;

    public String getShow_type() {
        return show_type;
    }

    public void setShow_type(String show_type) {
        this.show_type = show_type;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public String getAdvertisement_column() {
        return advertisement_column;
    }

    public void setAdvertisement_column(String advertisement_column) {
        this.advertisement_column = advertisement_column;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public List<NewsListInfoRowBean.SubBean> getSubBeans() {
        return subBeans;
    }

    public void setSubBeans(List<NewsListInfoRowBean.SubBean> subBeans) {
        this.subBeans = subBeans;
    }

    @Override
    public int getItemType() {
        // The multi-type adapter picks this row's layout by this number, so it must match the type
        // registered for the hard-advertisement layout.
        return 19;
    }
}
