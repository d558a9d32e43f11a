/*
 * Binds timeline entries that show a date and content text. A connecting line is shown above each
 * entry except the first. In care mode the text is enlarged and the content is bold.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.SpecialEventContextBean;

import java.util.List;

/**
 * 名字：专题事件脉络列表Adapter
 */

public class SpecialDetailEventContextAdapter extends BaseQuickAdapter<SpecialEventContextBean, BaseViewHolder> {

    public SpecialDetailEventContextAdapter(List<SpecialEventContextBean> list) {
        super(R.layout.item_special_eventcontext, list);
    }



    @Override
    protected void convert(BaseViewHolder helper, SpecialEventContextBean item) {
        View linesp = helper.getView(R.id.v_linesp);
        // Visibility is set in both branches because rows are recycled; INVISIBLE rather than GONE
        // keeps the first row's spacing the same as the others.
        if (helper.getAdapterPosition() == 0) {
            linesp.setVisibility(View.INVISIBLE);
        } else {
            linesp.setVisibility(View.VISIBLE);
        }
        if (App.isCareMode) {
            TextView dateTv = helper.getView(R.id.tv_date);
            TextView contextTv = helper.getView(R.id.tv_title);
            dateTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            contextTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            contextTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        helper.setText(R.id.tv_title, item.getContent());
        // Prefixing an empty string converts the time to text whatever its type; a null becomes
        // "null".
        helper.setText(R.id.tv_date, "" + item.getTime());
    }
}
