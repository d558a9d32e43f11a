/*
 * Holds two DchBean lists, tagged in the field comments as subscribed and recommended; the
 * accessors store and return the list references directly, and either list stays null until its
 * setter is called.
 */
package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

public class MySubscriptionDchBean implements Serializable {
    private List<DchBean> subscribe_list;//订阅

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

    private List<DchBean> recommend_list;//推荐

}
