/*
 * Groups the data for a follow page and acts as a list row whose type is chosen at runtime. It
 * holds a subscription flag, an article list, two account lists and a recommendation count.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DchFollowBean implements  Serializable, MultiItemEntity{
    private String is_subscribe;
    /**
     * List fields stay null until set, and the getters return the stored list itself, not a copy.
     */
    private List<DchFollowArticleBean> article_list;
    private List<DchBean> subscribe_list;
    private List<DchBean> recommend_list;

    public int getRecommend_count() {
        return recommend_count;
    }

    public void setRecommend_count(int recommend_count) {
        this.recommend_count = recommend_count;
    }

    /**
     * Defaults to 0; setType changes the value that getItemType reports, so one class can stand
     * for several row kinds.
     */
    private int Type=0;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int recommend_count;

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public String getIs_subscribe() {
        return is_subscribe;
    }

    public void setIs_subscribe(String is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public List<DchFollowArticleBean> getArticle_list() {
        return article_list;
    }

    public void setArticle_list(List<DchFollowArticleBean> article_list) {
        this.article_list = article_list;
    }

    public List<DchBean> getSubscribe_list() {
        return subscribe_list;
    }

    public void setSubscribe_list(List<DchBean> subscribe_list) {
        this.subscribe_list = subscribe_list;
    }

    public List<DchBean> getRecommend_list() {
        return recommend_list;
    }

    public void setRecommend_list(List<DchBean> recommend_list) {
        this.recommend_list = recommend_list;
    }

    @Override
    public int getItemType() {
        return getType();
    }
}
