/*
 * Carries no data; it only supplies the fixed list row type 22.
 */
package com.garlenia.pritalor.model.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Dongcheng4Bean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 22;
    }

}
