/*
 * Binds station items into a simple list, writing each item's title into the row's title view and
 * nothing else.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.PracticestationBean;

import java.util.List;

/**
 * 名字：基地站点列表Adapter
 */

public class PracticestationAdapter extends BaseQuickAdapter<PracticestationBean, BaseViewHolder> {

    public PracticestationAdapter(List<PracticestationBean> list) {
        super(R.layout.item_newslist_practice_station, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticestationBean item) {
        TextView title = helper.getView(R.id.tv_title);
        // A null title leaves the view showing empty text, since TextView treats a null setText
        // argument as an empty string.
        title.setText(item.getTitle());
    }
}
