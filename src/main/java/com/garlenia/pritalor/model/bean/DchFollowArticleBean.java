package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One article in the followed-accounts feed, with the account that published it. Every row has item
 * type 0, the only layout of its adapter.
 */
public class DchFollowArticleBean implements MultiItemEntity, Serializable {
    private String uuid;
    private String title;
    private String cover;
    private String type;  // article type, such as "1" article or "2" video
    private String desc;
    private String share_url;
    private DchInfo dch_info;

    public String getUuid() {
        return uuid;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getShare_url() {
        return share_url;
    }

    public DchInfo getDch_info() {
        return dch_info;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    /**
     * The account (东城号) that published the article.
     */
    public static class DchInfo implements Serializable {
        private String dch_id;
        private String dch_name;
        private String dch_img;

        public String getDch_id() {
            return dch_id;
        }

        public String getDch_name() {
            return dch_name;
        }

        public String getDch_img() {
            return dch_img;
        }
    }
}
