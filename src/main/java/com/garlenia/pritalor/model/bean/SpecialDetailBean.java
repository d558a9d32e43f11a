/*
 * Holds the data for one special-topic detail: sharing fields (link, count, logo), text fields
 * such as title, description, the two type codes and publish time, a big cover, a list of
 * SpecialListBean entries, a focus list and an ExtDataBean. Every member is a plain getter or
 * setter with no checks. Any field can therefore be null until its setter is called.
 */
package com.garlenia.pritalor.model.bean;

import java.util.List;

public class SpecialDetailBean {
    private String share_url;
    /**
     * Counts such as share_num and the type codes are stored as Strings, so nothing here parses
     * them or enforces a numeric format.
     */
    private String share_num;
    private String desc;
    private String special_type;
    private String type;
    private String title;
    private List<SpecialListBean> list;

    public List<SpecialFocusListBean> getFocus_list() {
        return focus_list;
    }

    /**
     * Like setList, this keeps the given list reference, not a copy, and accepts null.
     */
    public void setFocus_list(List<SpecialFocusListBean> focus_list) {
        this.focus_list = focus_list;
    }

    private List<SpecialFocusListBean> focus_list;
    private String share_logo;
    private ExtDataBean ext_data;

    public String getShare_logo() {
        return share_logo;
    }

    public void setShare_logo(String share_logo) {
        this.share_logo = share_logo;
    }

    public ExtDataBean getExt_data() {
        return ext_data;
    }

    public void setExt_data(ExtDataBean ext_data) {
        this.ext_data = ext_data;
    }

    public String getShare_num() {
        return share_num;
    }

    public void setShare_num(String share_num) {
        this.share_num = share_num;
    }



    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public void setSpecial_type(String special_type) {
        this.special_type = special_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBig_cover() {
        return big_cover;
    }

    public void setBig_cover(String big_cover) {
        this.big_cover = big_cover;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public List<SpecialListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getList, and a null list is kept as null.
     */
    public void setList(List<SpecialListBean> list) {
        this.list = list;
    }

    private String big_cover;
    private String publish_time;

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
}
