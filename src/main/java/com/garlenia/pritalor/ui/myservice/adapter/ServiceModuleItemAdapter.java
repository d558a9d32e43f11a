/*
 * Binds each ServiceModuleItemBean to a tile with its name and an icon loaded by Glide. The grey
 * icon is used when the saved skin setting asks for it.
 */
package com.garlenia.pritalor.ui.myservice.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.ServiceModuleItemBean;

import java.util.List;

public class ServiceModuleItemAdapter extends BaseQuickAdapter<ServiceModuleItemBean, BaseViewHolder> {


    public ServiceModuleItemAdapter(List<ServiceModuleItemBean> data) {
        // The care or normal tile layout is fixed at construction from App.isCareMode.
        super(App.isCareMode?R.layout.item_newslist_servicemoudle_item_care:R.layout.item_newslist_servicemoudle_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ServiceModuleItemBean item) {
        ImageView Icon = helper.getView(R.id.iv_icon);
        TextView name = helper.getView(R.id.tv_name);

        name.setText(""+item.getName());
        // The key is_new_Skin defaults to default, so with no saved value the normal icon is
        // loaded. Only the exact value silent selects getIcon_grey.
        if ("silent".equals(SPUtils.getString("is_new_Skin","default"))) {
            Glide.with(mContext).load(item.getIcon_grey()).into(Icon);
        } else {
            Glide.with(mContext).load(item.getIcon()).into(Icon);
        }

    }
}
