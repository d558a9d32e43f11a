/*
 * Lists hot column names, with the checked one in the theme color and the rest dark grey. Tapping
 * a name passes its bean as "mHotcolumBean" to AllPopularColumnActivity when the name is "东城号",
 * and to NewAllPopularColumnActivity otherwise. The hosting activity is then closed.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.widget.AutofitTextView;

import java.util.List;

public class HomeAllcolumAdapter extends BaseQuickAdapter<HotcolumBean, BaseViewHolder> {

    public HomeAllcolumAdapter(int layoutResId, List<HotcolumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotcolumBean item) {
        helper.setText(R.id.tv_hotcolum_name,item.getColumn_name());

        AutofitTextView mAutofitTextView = helper.getView(R.id.tv_hotcolum_name);
        mAutofitTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if ("东城号".equals(item.getColumn_name())) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", item);
                    readyGo(AllPopularColumnActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", item);
                    readyGo(NewAllPopularColumnActivity.class, bundle);
                }
            }
        });
        // The color is set again from the checked flag on every bind, so a recycled row does not
        // keep another row's color.
        if (item.isChecked()) {
            mAutofitTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
        } else {
            mAutofitTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        }
    }
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * mContext must be a BaseActivity, because it is cast and finished right after the new screen
     * starts. The forward transition then applies to that switch, and unlike DchHomeAdapter no
     * "source" flag is added.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        ((BaseActivity)mContext).finish();
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }
}
