package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Carries no data. It places the row of four service tabs (item type 17) near the top of the
 * recommended news list.
 */
public class Dongcheng1Bean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return 17;
    }
}
