/*
 * Binds each StoreItemBean to a row with its name, a logo taken from a drawable resource id, and a
 * next-button icon whose visibility is fixed for the whole list.
 */
package com.garlenia.pritalor.ui.myservice.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.StoreItemBean;

import java.util.List;

public class StorelistAdapter extends BaseQuickAdapter<StoreItemBean, BaseViewHolder> {
    private boolean isShowNextBtn ;//是否显示下一个按钮图标

public StorelistAdapter(List<StoreItemBean> data,boolean isShowNextBtn) {
        super(R.layout.item_oldstore_list, data);
        this.isShowNextBtn = isShowNextBtn;
        }

@Override
protected void convert(BaseViewHolder helper, final StoreItemBean item) {
        TextView medianame = helper.getView(R.id.tv_medianame);
        ImageView iv_logo = helper.getView(R.id.iv_logo);
        ImageView iv_next_btn = helper.getView(R.id.iv_next_btn);


        medianame.setText(""+item.getName());
        // getImgId must return a drawable resource id, since it goes straight to setImageResource.
        iv_logo.setImageResource(item.getImgId());
        // GONE removes the button's space when the flag is false.
        iv_next_btn.setVisibility(isShowNextBtn?View.VISIBLE:View.GONE);
        }
}
