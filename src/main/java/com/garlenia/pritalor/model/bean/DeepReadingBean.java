package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One deep-reading entry. title is a list of lines shown one under the other. image_type picks the
 * cover size in the list, type "2" marks a video, and article_type and relate_uuid tell the detail
 * page what to open. The bean is passed between pages as a Serializable extra.
 */
public class DeepReadingBean implements Serializable {
    private String uuid;
    private List<String> title;
    private String cover;
    private String image_type;
    private String qrcode_cover;  // cover of the share poster; cover is used when it is empty
    private String type;
    private String article_type;
    private String special_type;
    private String relate_uuid;
    private String url;

    public String getUuid() {
        return uuid;
    }

    public List<String> getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getImage_type() {
        return image_type;
    }

    public String getQrcode_cover() {
        return qrcode_cover;
    }

    public String getType() {
        return type;
    }

    public String getArticle_type() {
        return article_type;
    }

    public String getSpecial_type() {
        return special_type;
    }

    public String getRelate_uuid() {
        return relate_uuid;
    }

    public String getUrl() {
        return url;
    }
}
