/*
 * Shows each module as a single text label whose background depends on the isNPC flag, with
 * larger, darker text in care mode. The readyGo pair starts an activity from the adapter's
 * context. It adds extras only when a bundle is given, and a forward transition only when that
 * context is an Activity.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.SpecialListBean;

import java.util.List;

public class SpecialModelGridAdapter extends BaseQuickAdapter<SpecialListBean, BaseViewHolder> {

    /**
     * Chooses the row background in convert. It is set through the two-argument constructor or
     * setNPC and read at bind time, so rows already bound keep their background until they are
     * bound again.
     */
    private boolean isNPC = false;

    public SpecialModelGridAdapter(@Nullable List<SpecialListBean> data) {
        super(R.layout.item_special_model, data);
    }

    public SpecialModelGridAdapter(@Nullable List<SpecialListBean> data, boolean isNPC) {
        super(R.layout.item_special_model, data);
        this.isNPC = isNPC;
    }

    public boolean isNPC() {
        return isNPC;
    }

    public void setNPC(boolean NPC) {
        isNPC = NPC;
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialListBean bean) {
        TextView tv = holder.getView(R.id.tv_model_name);
        if (App.isCareMode) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            tv.setTextColor(mContext.getResources().getColor(R.color.color444444));
        }
        // Concatenating with an empty string makes a null module name show as the text "null".
        tv.setText(bean.getModule_name() + "");
        if (isNPC) {
            tv.setBackgroundResource(R.drawable.bg_npcmodel_round);
        } else {
            tv.setBackgroundResource(R.drawable.selector_drawable_channelitem);
        }
    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        // overridePendingTransition exists only on Activity, so with any other context the
        // activity starts with the default animation.
        if (mContext instanceof Activity) {
            Activity activity = (Activity) mContext;
            activity.overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }

}
