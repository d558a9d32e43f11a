package com.garlenia.pritalor.model.bean;

import java.io.Serializable;

/**
 * One article of a hot word's five-minute reading list, shown as a page of the hot-word reader
 * (HotWordsDetailFragment): its title, publish time, cover and summary; uuid opens the full
 * article.
 */
public class FiveMinuteBean implements Serializable {
    private String uuid;
    private String title;
    private String publish_time;
    private String cover;
    private String desc;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }
}
