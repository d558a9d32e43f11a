package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One row of the subscription page: a channel header (item type 1, spanning the whole grid row,
 * holding a HotcolumFristBean) or one of its columns (item type 2, holding a HotcolumBean). The
 * span size is the number of grid cells the row takes.
 */
public class MySubscriptionMultiItemEntity implements MultiItemEntity, Serializable {
    private int itemType;
    private int spanSize;
    private HotcolumFristBean hotcolumFristBean;
    private HotcolumBean hotcolumBean;

    public int getSpanSize() {
        return spanSize;
    }

    public HotcolumFristBean getHotcolumFristBean() {
        return hotcolumFristBean;
    }

    public HotcolumBean getHotcolumBean() {
        return hotcolumBean;
    }

    public MySubscriptionMultiItemEntity(int itemType, int spanSize, HotcolumFristBean hotcolumFristBean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.hotcolumFristBean = hotcolumFristBean;
    }

    public MySubscriptionMultiItemEntity(int itemType, int spanSize, HotcolumBean hotcolumBean) {
        this.itemType = itemType;
        this.spanSize = spanSize;
        this.hotcolumBean = hotcolumBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
