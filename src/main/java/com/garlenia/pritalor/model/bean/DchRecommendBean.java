/*
 * List row carrying a group of recommended accounts, reported to a multi-type adapter as row type
 * 26.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class DchRecommendBean implements MultiItemEntity, Serializable {
    private String  id;
    /**
     * account_ids is a string kept beside account_list; nothing here parses it or keeps the two in
     * step.
     */
    private String account_ids;
    private List<DchBean> account_list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount_ids() {
        return account_ids;
    }

    public void setAccount_ids(String account_ids) {
        this.account_ids = account_ids;
    }

    public List<DchBean> getAccount_list() {
        return account_list;
    }

    public void setAccount_list(List<DchBean> account_list) {
        this.account_list = account_list;
    }

    @Override
    public int getItemType() {
        return 26;
    }
}
