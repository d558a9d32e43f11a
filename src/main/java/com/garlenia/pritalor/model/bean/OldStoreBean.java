package com.garlenia.pritalor.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One group of the old-brand store page, built by the app: its name, its icon resource (-1 for
 * none) and the shops it holds. A group with one shop opens that shop directly.
 */
public class OldStoreBean implements Serializable {
    private String name;
    private int imgId;
    private List<StoreItemBean> storeList;

    public String getName() {
        return name;
    }

    public int getImgId() {
        return imgId;
    }

    public List<StoreItemBean> getStoreList() {
        return storeList;
    }

    public OldStoreBean(String name, int imgId, List<StoreItemBean> storeList) {
        this.name = name;
        this.imgId = imgId;
        this.storeList = storeList;
    }
}
