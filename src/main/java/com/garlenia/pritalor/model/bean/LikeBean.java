package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One entry of the user's praise list ("我的喜欢"): the content praised, by uuid and praise type
 * (the type news_praise was sent with: "1" article, "2" video, "4" picture story), its title and
 * cover, and when it was praised.
 */
public class LikeBean implements Serializable {
    private String uuid;
    private String type;
    private String title;
    private String image;
    private String add_time;

    public String getUuid() {
        return uuid;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getAdd_time() {
        return add_time;
    }
}
