/*
 * Binds each ServiceModuleBean as a titled section holding a nested grid of its children, built
 * with ServiceModuleItemAdapter. Care mode enlarges the title and uses three columns instead of
 * four. Tapping a child goes through readyGo and opens WebShowActivity with that child's name as
 * the title and its url.
 */
package com.garlenia.pritalor.ui.myservice.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.ServiceModuleBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;

import java.util.List;

public class ServiceModuleAdapter  extends BaseQuickAdapter<ServiceModuleBean, BaseViewHolder> {


    public ServiceModuleAdapter(List<ServiceModuleBean> data) {
        super(R.layout.item_newslist_servicemodule, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final ServiceModuleBean item) {
        TextView tvTitle = helper.getView(R.id.tv_title);
        RecyclerView rvModuleItem = helper.getView(R.id.rv_module_item);
        if (App.isCareMode){
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,24f);
        }

        tvTitle.setText(""+item.getName());
        // A new child adapter and layout manager are created on every bind, so a recycled row
        // always shows the current item's children.
        ServiceModuleItemAdapter rvadapter = new ServiceModuleItemAdapter(item.getChildren());
        if (!App.isCareMode){
            rvModuleItem.setLayoutManager(new GridLayoutManager(mContext,4));
        }else{
            rvModuleItem.setLayoutManager(new GridLayoutManager(mContext,3));
        }
        rvModuleItem.setAdapter(rvadapter);
        // The position indexes item.getChildren(), the same list the child adapter was given, so
        // the tapped tile and the looked-up child match.
        rvadapter.setOnItemClickListener((adapter, view, position) ->{
            Bundle bundle = new Bundle();
            bundle.putBoolean("CanBackAble", true);
            bundle.putBoolean("ShareAble", false);
            bundle.putBoolean("ShowHtmlTitle", false);
            bundle.putString("title", item.getChildren().get(position).getName());
            bundle.putString("url", item.getChildren().get(position).getUrl());

            readyGo(WebShowActivity.class, bundle);

        });

    }
    /**
     * Passing a null bundle means the Intent carries no extras.
     */
    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }
    /**
     * The forward transition is applied only when mContext is an Activity.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        if (mContext instanceof Activity) {
            ((Activity) mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter,
                    R.anim.pritalor_activity_forward_exit );
        }
    }
}
