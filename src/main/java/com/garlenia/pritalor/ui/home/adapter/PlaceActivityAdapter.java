/*
 * Lists place activities in item_newslist_stationactivities rows, each showing a cover image, an
 * HTML title, a quota line and a status label. The label's text and style depend on the mode
 * chosen at construction. With isMyJoin set, the label reflects whether the user's joined activity
 * is finished; otherwise it reflects whether registration is still running.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.PlaceActivityBean;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.gcssloop.rclayout.widget.RCImageView;

import java.util.List;

public class PlaceActivityAdapter extends BaseQuickAdapter<PlaceActivityBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; the one-argument constructor leaves it false.
     */
    private boolean isMyJoin = false;

    public PlaceActivityAdapter(List<PlaceActivityBean> data) {
        super(R.layout.item_newslist_stationactivities, data);
    }

    public PlaceActivityAdapter(List<PlaceActivityBean> data, boolean isMyJoin) {
        super(R.layout.item_newslist_stationactivities, data);
        this.isMyJoin = isMyJoin;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PlaceActivityBean bean) {
        RCImageView iv_newheadimage = baseViewHolder.getView(R.id.iv_newheadimage);
        TextView tv_newstitle = baseViewHolder.getView(R.id.tv_newstitle);
        TextView tv_register = baseViewHolder.getView(R.id.tv_register);
        ImageView iv_type = baseViewHolder.getView(R.id.iv_type);
        TextView tv_desc = baseViewHolder.getView(R.id.tv_desc);
        iv_type.setImageResource(R.mipmap.ic_stationactivities);

        // The cover address passes through OssImageUtils.imageHandle70112 before it is loaded into
        // the rounded image view.
        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(bean.getCover()),
                iv_newheadimage, true);

        // The title is parsed as HTML, so markup in it is rendered rather than shown as tags.
        tv_newstitle.setText(StringUtils.fromHtml(bean.getTitle()));
        // Builds the "activity quota: N people" line from the bean's limit.
        String content = "活动名额：" + bean.getNum_limit() + "人";
        tv_desc.setText(content);

        // Both flags are compared with the literal "1" first, so a null flag falls to the else
        // case instead of throwing.
        if (isMyJoin) {
            // Is_finish "1" gives the green "completed" label with white text. Any other value
            // gives the grey "cancel registration" label with grey text.
            if ("1".equals(bean.getIs_finish())) {
                tv_register.setText("已完成");
                tv_register.setBackgroundResource(R.drawable.bg_78c868_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.white));
            } else {
                tv_register.setText("取消报名");
                tv_register.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.color_AAAAAA));
            }
        } else {
            // Running "1" gives the red "register now" label with white text. Any other value
            // gives the grey "ended" label.
            if ("1".equals(bean.getRunning())) {
                tv_register.setText("立即报名");
                tv_register.setBackgroundResource(R.drawable.bg_ce262b_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.white));
            } else {
                tv_register.setText("已结束");
                tv_register.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(),R.color.color_AAAAAA));
            }
        }


    }
}
