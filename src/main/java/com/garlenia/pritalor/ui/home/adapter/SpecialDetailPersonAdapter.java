package com.garlenia.pritalor.ui.home.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.PersonListBean;

import java.util.List;

/**
 * The people of a special page's "事件人物" module: a round portrait, the name and a short
 * introduction per person. The host opens the person's page (relate_url) on a tap.
 */
public class SpecialDetailPersonAdapter extends BaseQuickAdapter<PersonListBean, BaseViewHolder> {

    public SpecialDetailPersonAdapter(List<PersonListBean> data) {
        super(R.layout.item_special_person, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonListBean item) {
        ImageView ivImage = helper.getView(R.id.iv_special_person_image);
        TextView tvName = helper.getView(R.id.tv_special_person_name);
        TextView tvDesc = helper.getView(R.id.tv_special_person_desc);
        if (App.isCareMode) {
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.adapters_title_size_care));
            tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    mContext.getResources().getDimension(R.dimen.adapters_secondary_size_care));
        }
        GlideImageLoader.loadCircleImage(mContext, item.getImage(), ivImage);
        tvName.setText("" + item.getName());
        // Rows are recycled, so an empty introduction hides the line again.
        if (TextUtils.isEmpty(item.getDesc())) {
            tvDesc.setVisibility(View.GONE);
        } else {
            tvDesc.setVisibility(View.VISIBLE);
            tvDesc.setText(item.getDesc());
        }
    }
}
