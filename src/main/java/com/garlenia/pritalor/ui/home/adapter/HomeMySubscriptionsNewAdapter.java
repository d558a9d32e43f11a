/*
 * Renders a subscription list with two row kinds: type 1 is a channel heading and type 2 is a
 * column entry, and each entity's item type picks the layout registered in the constructor. Column
 * rows are colored by their checked flag, and care mode makes them larger and bold. Tapping a
 * column row opens a column screen with the bean under "mHotcolumBean", using the same routing as
 * the hot-column list.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.MySubscriptionMultiItemEntity;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;

import java.util.List;

public class HomeMySubscriptionsNewAdapter extends BaseMultiItemQuickAdapter<MySubscriptionMultiItemEntity, BaseViewHolder> {

    public HomeMySubscriptionsNewAdapter(List<MySubscriptionMultiItemEntity> data) {
        super(data);
        // The entity's item type selects the layout: 1 for the heading row, 2 for a column row.
        addItemType(1, R.layout.item_mysubscriptions_frist);
        addItemType(2, R.layout.item_mysubcolum);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MySubscriptionMultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                // Only care mode changes size and typeface here; otherwise the layout's own values
                // apply.
                if(App.isCareMode){
                    TextView tv=helper.getView(R.id.tv_hotcolum_first_name);
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                // A heading row reads only getHotcolumFristBean, and a column row reads only
                // getHotcolumBean.
                helper.setText(R.id.tv_hotcolum_first_name, item.getHotcolumFristBean().getChannel_name());
                break;
            case 2:
                helper.setText(R.id.tv_hotcolum_name, item.getHotcolumBean().getColumn_name());
                TextView textView = helper.getView(R.id.tv_hotcolum_name);

                if(item.getHotcolumBean().isChecked()){
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
                }else{
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                }
                // Care mode sets the color again, using color111111 instead of color_333 for
                // unchecked rows; checked rows keep the theme color in both modes.
                if(App.isCareMode){
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,20);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    if(item.getHotcolumBean().isChecked()){
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
                    }else{
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color111111));
                    }
                }

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only that exact name opens AllPopularColumnActivity; any other name,
                        // null included, opens NewAllPopularColumnActivity.
                        if ("东城号".equals(item.getHotcolumBean().getColumn_name()) ) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mHotcolumBean", item.getHotcolumBean());
                            readyGo(AllPopularColumnActivity.class, bundle);
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("mHotcolumBean", item.getHotcolumBean());
                            readyGo(NewAllPopularColumnActivity.class, bundle);
                        }

                    }
                });
                break;
        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * The transition is overridden right after startActivity and only when mContext is an
     * Activity.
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
