/*
 * Shows the first column tag of a news item as a tappable label and opens a column page when it is
 * tapped. getItemCount caps the list at one row, so only the first HotcolumBean is ever bound.
 * convert sizes the label for care mode and wires the click, and readyGo starts the chosen
 * activity with the item attached.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;

import java.util.List;

public class HomeNewslistColumnAdapter extends BaseQuickAdapter<HotcolumBean, BaseViewHolder> {
    public HomeNewslistColumnAdapter( int layoutId, List<HotcolumBean> data) {
        super(layoutId, data);
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null or empty list and 1 otherwise, so three columns still yield one
        // row.
        if (mData == null || mData.size() == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotcolumBean item) {
        TextView textView = helper.getView(R.id.tv_form_newscom);
        if (helper.getAdapterPosition() == 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(item.getColumn_name());
        } else {
            textView.setVisibility(View.GONE);
        }
        // Care mode uses 14sp labels and normal mode uses 10sp.
        if (!App.isCareMode) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One specific column name routes to AllPopularColumnActivity, and every other
                // name goes to NewAllPopularColumnActivity. Both receive the bean under the key
                // "mHotcolumBean".
                if ("东城号".equals(item.getColumn_name())){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", item);
                    readyGo(AllPopularColumnActivity.class, bundle);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", item);
                    readyGo(NewAllPopularColumnActivity.class, bundle);
                }
            }
        });

    }
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        // Only an Activity can override the transition, so other contexts start the screen without
        // the forward animation.
        if (mContext instanceof Activity){
            ((Activity)mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }



}
