/*
 * Lists popular column names as tappable text. A tap opens one of two column screens and passes
 * the tapped bean in a Bundle under "mHotcolumBean". A checked bean is drawn in the theme color
 * and any other in the plain text color. readyGo starts the screen from the adapter's context and
 * adds a forward slide transition when that context is an Activity.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.widget.AutofitTextView;

import java.util.List;

public class HomeHotcolumAdapter extends BaseQuickAdapter<HotcolumBean, BaseViewHolder> {


    public HomeHotcolumAdapter(int layoutResId, List<HotcolumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HotcolumBean item) {
        helper.setText(R.id.tv_hotcolum_name, item.getColumn_name());

        // The cast requires the view with this id to be an AutofitTextView; any other type throws
        // ClassCastException.
        final AutofitTextView textView = (AutofitTextView)helper.getView(R.id.tv_hotcolum_name);

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only that exact column name opens AllPopularColumnActivity; every other name,
                // null included, opens NewAllPopularColumnActivity, and both screens get the bean
                // under the same key.
                if ("东城号".equals(item.getColumn_name()) ) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", item);
                    readyGo(AllPopularColumnActivity.class, bundle);
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mHotcolumBean", item);
                    readyGo(NewAllPopularColumnActivity.class, bundle);
                }

            }
        });

        // The color is set on every bind, so a recycled view never keeps the previous row's color.
        if(item.isChecked()){
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
        }else{
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        }

    }

    /**
     * Marks the bean checked and colors the view at once; convert reads the same flag on the next
     * bind, so the color persists.
     */
    private void addsub(final TextView textView,final HotcolumBean item) {
        item.setChecked(true);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
    }


    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * overridePendingTransition is called right after startActivity, which is when it takes
     * effect; with a non-Activity context the default animation is used.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        if(mContext instanceof Activity){
            ((Activity)mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter,R.anim.pritalor_activity_forward_exit);
        }
    }

}
