/*
 * Plain holder for a media entry with two titles, a jump URL and two int icon ids. It is filled
 * either all at once through the five-argument constructor or field by field through the setters.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

public class DcMediaBean implements Serializable {
    private String fristTitle;
    private String scondTitle;
    private String jumpurl;
    //头部图标
    private int headImgId = -1;
    //标签图标
    private int tagImgId = -1;

    public DcMediaBean() {
    }

    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public DcMediaBean(String fristTitle, String scondTitle, String jumpurl, int headImgId, int tagImgId) {
        this.fristTitle = fristTitle;
        this.scondTitle = scondTitle;
        this.jumpurl = jumpurl;
        this.headImgId = headImgId;
        this.tagImgId = tagImgId;
    }

    public String getFristTitle() {
        return fristTitle;
    }

    public void setFristTitle(String fristTitle) {
        this.fristTitle = fristTitle;
    }

    public String getScondTitle() {
        return scondTitle;
    }

    public void setScondTitle(String scondTitle) {
        this.scondTitle = scondTitle;
    }

    public String getJumpurl() {
        return jumpurl;
    }

    public void setJumpurl(String jumpurl) {
        this.jumpurl = jumpurl;
    }

    public int getHeadImgId() {
        return headImgId;
    }

    public void setHeadImgId(int headImgId) {
        this.headImgId = headImgId;
    }

    public int getTagImgId() {
        return tagImgId;
    }

    public void setTagImgId(int tagImgId) {
        this.tagImgId = tagImgId;
    }
}
