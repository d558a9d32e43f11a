package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * Carries no data. It places the picture row of the two-sessions channel (item type 16) at the top
 * of that channel's list.
 */
public class NpcBean implements MultiItemEntity, Serializable {
    @Override
    public int getItemType() {
        return 16;
    }
}
