/*
 * Binds each OldStoreBean to an item_oldstore row, showing its name and a local image resource
 * chosen by the bean's image id.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.OldStoreBean;

import java.util.List;

public class OldStoreAdapter extends BaseQuickAdapter<OldStoreBean, BaseViewHolder> {

    public OldStoreAdapter(List<OldStoreBean> mItems) {
        super(R.layout.item_oldstore, mItems);
    }

    @Override
    protected void convert(BaseViewHolder holder, OldStoreBean item) {
        final ImageView img_icon = holder.getView(R.id.circle_image_header);
        final TextView tv_name = holder.getView(R.id.tv_medianame);
        // A null or empty name sets empty text, so a recycled row never keeps the previous item's
        // name.
        if (!TextUtils.isEmpty(item.getName())) {
            tv_name.setText(item.getName());
        } else {
            tv_name.setText("");
        }
        // An id of -1 marks "no image". The bitmap is then cleared so a recycled row does not keep
        // the previous item's picture.
        if (item.getImgId() != -1) {
            img_icon.setImageResource(item.getImgId());
        } else {
            img_icon.setImageBitmap(null);
        }
    }
}
