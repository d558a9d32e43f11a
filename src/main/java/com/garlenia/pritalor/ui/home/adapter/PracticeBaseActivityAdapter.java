/*
 * Binds activity items into list rows showing a cover, a title, an address and a status button.
 * The button's text and colours depend on the mode flag, which is fixed at construction and read
 * on every bind. In "my joined" mode the button shows a finished or cancellable state; in the
 * other mode it shows an open or not-yet-open state taken from each item's running field.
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
import com.garlenia.pritalor.model.bean.PracticeBaseActivityBean;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.gcssloop.rclayout.widget.RCImageView;

import java.util.List;

public class PracticeBaseActivityAdapter extends BaseQuickAdapter<PracticeBaseActivityBean, BaseViewHolder> {

    private boolean isMyJoin = false; // 是否为我参加的 默认为false

    public PracticeBaseActivityAdapter(List<PracticeBaseActivityBean> list) {
        super(R.layout.item_newslist_stationactivities, list);
    }

    /**
     * Pass true here to get the completed and cancel-registration button states instead of the
     * register and not-yet-open ones.
     */
    public PracticeBaseActivityAdapter(List<PracticeBaseActivityBean> list, boolean isMyJoin) {
        super(R.layout.item_newslist_stationactivities, list);
        this.isMyJoin = isMyJoin;
    }

    @Override
    protected void convert(BaseViewHolder helper, PracticeBaseActivityBean item) {
        RCImageView iv_newheadimage = helper.getView(R.id.iv_newheadimage);
        TextView tv_newstitle = helper.getView(R.id.tv_newstitle);
        ImageView iv_type = helper.getView(R.id.iv_type);
        TextView tv_desc = helper.getView(R.id.tv_desc);
        TextView tv_register = helper.getView(R.id.tv_register);

        iv_type.setImageResource(R.mipmap.ic_siteactivities);
        // The cover value goes through OssImageUtils before loading, so Glide requests the
        // processed URL rather than the raw cover value.
        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(item.getCover()),iv_newheadimage,true);
        // Activity names may carry HTML markup, which fromHtml turns into styled text.
        tv_newstitle.setText(StringUtils.fromHtml(item.getActivity_name()));
        tv_desc.setText("地址：" + item.getAddress());

        // Each branch sets text, background and text colour together, because rows are recycled
        // and any property left unset would keep the previous item's styling.
        if (isMyJoin) {
            // Only the exact string "1" counts as finished, and the same rule applies to running
            // below; null or any other value falls to the else branch.
            if ("1".equals(item.getIs_finish())) {
                tv_register.setText("已完成");
                tv_register.setBackgroundResource(R.drawable.bg_78c868_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            } else {
                tv_register.setText("取消报名");
                tv_register.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
            }
        } else {
            if ("1".equals(item.getRunning())) {
                tv_register.setText("立即报名");
                tv_register.setBackgroundResource(R.drawable.bg_ce262b_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            } else {
                tv_register.setText("暂未开放");
                tv_register.setBackgroundResource(R.drawable.bg_e3e3e3_round);
                tv_register.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_AAAAAA));
            }
        }
    }
}
