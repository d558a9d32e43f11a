package com.garlenia.pritalor.ui.myservice.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.FactoryBean;

import java.util.List;

/**
 * One row per public-facility category: its name. The host opens the category's page on a tap.
 */
public class DongchengFactorylistAdapter extends BaseQuickAdapter<FactoryBean, BaseViewHolder> {

    public DongchengFactorylistAdapter(List<FactoryBean> data) {
        super(R.layout.item_factory_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FactoryBean item) {
        TextView tvName = helper.getView(R.id.tv_factory_name);
        // Care mode shows the names larger; the layout's size applies otherwise.
        if (App.isCareMode) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.adapters_title_size_care));
        }
        tvName.setText("" + item.getName());
    }
}
