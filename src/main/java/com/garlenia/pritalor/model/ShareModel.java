package com.garlenia.pritalor.model;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * What a share shows: title, description, link and picture, the uuid logged with the share, and the
 * extras of the card and poster shares (card_*, poster_url, the picture rendered from the page).
 * Pages fill it with the setters, or from the JSON a web page hands over (where the picture may
 * come as logo). It travels between pages as a Serializable extra; the rendered picture is not
 * serialized and is dropped by clear() once the share panel closes. shareType 5 marks a live-room
 * share; sharePic asks the page to render its long picture for the share.
 */
public class ShareModel implements Serializable {
    private String title;
    private String desc;
    private String url;
    private String image;
    private String uuid;
    private String logo;
    private String share_desc;
    private String publishTime;
    private String poster_url;
    private String card_cover;
    private String card_desc;
    private String card_url;
    private int shareType;
    private boolean sharePic;
    private transient Bitmap picture_bitmap;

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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getLogo() {
        return logo;
    }

    public String getShare_desc() {
        return share_desc;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public void setPoster_url(String poster_url) {
        this.poster_url = poster_url;
    }

    public String getCard_cover() {
        return card_cover;
    }

    public void setCard_cover(String card_cover) {
        this.card_cover = card_cover;
    }

    public String getCard_desc() {
        return card_desc;
    }

    public void setCard_desc(String card_desc) {
        this.card_desc = card_desc;
    }

    public String getCard_url() {
        return card_url;
    }

    public void setCard_url(String card_url) {
        this.card_url = card_url;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public boolean isSharePic() {
        return sharePic;
    }

    public Bitmap getPicture_bitmap() {
        return picture_bitmap;
    }

    public void setPicture_bitmap(Bitmap picture_bitmap) {
        this.picture_bitmap = picture_bitmap;
    }

    /**
     * Drops the rendered share picture, which can be large; the text fields stay, since the page
     * that owns this model shares it again later.
     */
    public void clear() {
        picture_bitmap = null;
    }
}
