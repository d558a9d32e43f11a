/*
 * Wraps one NewsListInfoBean so that a multi-type list adapter can show it under the fixed row
 * type 5.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class DongchengTeXunBean implements MultiItemEntity, Serializable {
    private NewsListInfoBean infoBean;

    public NewsListInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(NewsListInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    @Override
    public int getItemType() {
        return 5;
    }
}
