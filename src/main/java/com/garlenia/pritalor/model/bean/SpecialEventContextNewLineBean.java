/*
 * Holds one entry of a multi-type list: its layout code, text fields (event title, time, node
 * description, content, article type and id, outside URL), optional video, audio or image-list
 * beans, and bottom and open-picture flags. getItemType returns the layout code exactly as stored,
 * so the adapter's layout choice depends only on what was passed to setNew_line_show_type.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SpecialEventContextNewLineBean implements MultiItemEntity, Serializable {
    /**
     * Layout codes 1 to 5 for setNew_line_show_type; nothing here checks that the stored value is
     * one of them.
     */
    public static final int NEW_LINE_TITLE = 1;
    public static final int NEW_LINE_VIDEO = 2;
    public static final int NEW_LINE_AUDIO = 3;
    public static final int NEW_LINE_IMG = 4;
    public static final int NEW_LINE_NULL = 5;
    /**
     * Has no getter, so getItemType is its only read. Until it is set it stays 0, which matches
     * none of the constants.
     */
    private int new_line_show_type;
    private String article_type;
    private String event_title;
    private String time;
    private String node_desc;
    private String article_uuid;
    private String content;

    private String outside_url;

    public String getOutside_url() {
        return outside_url;
    }

    public void setOutside_url(String outside_url) {
        this.outside_url = outside_url;
    }

    /**
     * A plain flag with no effect inside this class; it defaults to false until setBottom changes
     * it.
     */
    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public SpecialEventNewLineVideoBean getSpecialEventNewLineVideoBean() {
        return specialEventNewLineVideoBean;
    }

    public void setSpecialEventNewLineVideoBean(SpecialEventNewLineVideoBean specialEventNewLineVideoBean) {
        this.specialEventNewLineVideoBean = specialEventNewLineVideoBean;
    }

    private boolean isBottom;

    public SpecialEventNewLineAudioBean getSpecialEventNewLineAudioBean() {
        return specialEventNewLineAudioBean;
    }

    public void setSpecialEventNewLineAudioBean(SpecialEventNewLineAudioBean specialEventNewLineAudioBean) {
        this.specialEventNewLineAudioBean = specialEventNewLineAudioBean;
    }

    /**
     * The media fields are independent: setting one neither clears the others nor changes the
     * layout code.
     */
    private SpecialEventNewLineVideoBean specialEventNewLineVideoBean;
    private SpecialEventNewLineAudioBean specialEventNewLineAudioBean;
    private List<SpecialEventNewLineImgBean> specialEventNewLineImgBeanList;

    public List<SpecialEventNewLineImgBean> getSpecialEventNewLineImgBeanList() {
        return specialEventNewLineImgBeanList;
    }

    /**
     * Stores the given list reference, so later changes to that list are visible through the
     * getter.
     */
    public void setSpecialEventNewLineImgBeanList(List<SpecialEventNewLineImgBean> specialEventNewLineImgBeanList) {
        this.specialEventNewLineImgBeanList = specialEventNewLineImgBeanList;
    }

    public void setNew_line_show_type(int new_line_show_type) {
        this.new_line_show_type = new_line_show_type;
    }

    public String getNode_desc() {
        return node_desc;
    }

    public void setNode_desc(String node_desc) {
        this.node_desc = node_desc;
    }




    public String getEvent_title() {
        return event_title;
    }

    public void setEvent_title(String event_title) {
        this.event_title = event_title;
    }

    public String getArticle_type() {
        return article_type;
    }

    public void setArticle_type(String article_type) {
        this.article_type = article_type;
    }

    public String getArticle_uuid() {
        return article_uuid;
    }

    public void setArticle_uuid(String article_uuid) {
        this.article_uuid = article_uuid;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }





    /**
     * Returns the stored value with no mapping; for example, after
     * setNew_line_show_type(NEW_LINE_AUDIO) it returns 3.
     */
    @Override
    public int getItemType() {
        return new_line_show_type;
    }

    /**
     * Starts false and changes only through setOpenPic.
     */
    private boolean isOpenPic=false;

    public boolean isOpenPic() {
        return isOpenPic;
    }

    public void setOpenPic(boolean openPic) {
        isOpenPic = openPic;
    }



}
