package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * The banner row at the head of a news list, holding the channel's focus pictures. It is item type
 * 0 (TYPE_LEVEL_0) in the multi-type news adapters. bannerBeans is null until set.
 */
public class BannerListBean implements MultiItemEntity, Serializable {
    private List<BannerBean> bannerBeans;

    public List<BannerBean> getBannerBeans() {
        return bannerBeans;
    }

    public void setBannerBeans(List<BannerBean> bannerBeans) {
        this.bannerBeans = bannerBeans;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
