/*
 * Shows base entries as plain rows, binding each row by setting only its title text from the
 * item's base_title field.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.PracticeBaseBean;

import java.util.List;

/**
 * 名字：基地列表Adapter
 */

public class PracticeBaseAdapter extends BaseQuickAdapter<PracticeBaseBean, BaseViewHolder> {

    public PracticeBaseAdapter(List<PracticeBaseBean> list) {
        super(R.layout.item_newslist_practice_base, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeBaseBean item) {
        // Only this one view is bound, so every other view in the row keeps whatever the layout
        // defines.
        TextView title = helper.getView(R.id.tv_title);
        title.setText(item.getBase_title());
    }
}
