/*
 * Binds each ServiceModuleItemBean to a grid tile with its name and icon. ServiceNormalAdapter
 * creates one of these per service group and sets its click listener.
 */
package com.garlenia.pritalor.ui.myservice.adapter;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.ServiceModuleItemBean;
import com.garlenia.pritalor.widget.BaseTextView;

import java.util.List;

public class ServiceGridAdapter extends BaseQuickAdapter<ServiceModuleItemBean, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int LOADMORE_NUM = 5;
    private boolean showall=true;
    private Fragment myContext;


    public ServiceGridAdapter(List<ServiceModuleItemBean> data,Fragment frag) {
        super(R.layout.item_service, data);
        this.myContext = frag;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ServiceModuleItemBean item) {
        BaseTextView tv_title = helper.getView(R.id.tv_title);
        ImageView icon = helper.getView(R.id.icon);
        tv_title.setText(item.getName());

        // A null icon starts no load and shows the default tile icon.
        if(item.getIcon() != null){
            // Disk caching is off, so each bind fetches the icon again unless Glide still holds it
            // in memory.
            Glide.with(mContext)
                    .load(item.getIcon())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(icon);
        } else {
            // Tiles are recycled, so any pending request from a previous item is cleared first.
            // Otherwise its image could still land on this tile after the default is set.
            Glide.with(mContext).clear(icon);
            icon.setImageResource(R.drawable.services_tile_icon);
        }
    }
}
