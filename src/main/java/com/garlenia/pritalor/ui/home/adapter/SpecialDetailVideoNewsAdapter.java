/*
 * Binds news items into video rows showing a cover image, a title and a duration label, and can
 * cap how many rows the list reports. getItemCount and the showall flag work together: with
 * showall false, a list of twelve or more items reports only twelve rows, and otherwise every item
 * is shown. convert fills each row, enlarging text when App.isCareMode is set and hiding the
 * duration label when no duration can be shown.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.utils.OssImageUtils;

import java.util.List;

public class SpecialDetailVideoNewsAdapter extends BaseQuickAdapter<NewsListInfoBean, BaseViewHolder> {
    /**
     * Row cap used by getItemCount when showall is false; lists shorter than this are never cut.
     */
    public static final int LOADMORE_NUM = 12;

    /**
     * Starts true, so every item shows until setShowall(false) is called. Setting it does not
     * refresh the list itself, so the new count applies once the adapter is next notified.
     */
    private boolean showall = true;

    public boolean isShowall() {
        return showall;
    }

    public void setShowall(boolean showall) {
        this.showall = showall;
    }

    public SpecialDetailVideoNewsAdapter(@Nullable List<NewsListInfoBean> data) {
        super(R.layout.item_special_video, data);
    }

    @Override
    public int getItemCount() {
        // Worked examples: 20 items with showall true gives 20 and with showall false gives 12; 5
        // items gives 5 either way.
        if(mData.size() >= LOADMORE_NUM) {//目前默认数据12条
            if(showall) {
                return mData.size();
            } else {
                return LOADMORE_NUM;
            }
        } else {
            return mData.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsListInfoBean bean) {
        ImageView iv_video = helper.getView(R.id.iv_video);
        TextView tv_time = helper.getView(R.id.tv_video_time);
        TextView tv_title = helper.getView(R.id.tv_video_title);
        // Care mode sets a 22sp bold title and a 14sp grey time label; otherwise the layout's own
        // text styles stay.
        if (App.isCareMode) {
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            tv_time.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tv_time.setTextColor(mContext.getResources().getColor(R.color.color_666));
        }

        // Only the first cover is loaded. A null or empty cover list clears the image view,
        // so a recycled row does not keep whatever it showed before.
        if (null != bean.getRow().getCover_list() && bean.getRow().getCover_list().size() != 0) {
            String cover = bean.getRow().getCover_list().get(0).getUrl();
            GlideImageLoader.loadImage(mContext,OssImageUtils.imageHandle210375(cover),iv_video,true);
        } else {
            GlideImageLoader.loadImage(mContext, "", iv_video, true);
        }
        tv_title.setText(bean.getRow().getTitle());
        if (null != bean.getRow().getExt_data()) {
            String s = TimeUtil.formatVideoTime(bean.getRow().getExt_data().getDuration()) + "";
            // The formatter's "--:--" result counts as no usable duration, so the label is hidden.
            // This case and missing ext_data both leave the same hidden "--:--" text.
            if (!"--:--".equals(s)) {
                tv_time.setText(s + "");
                tv_time.setVisibility(View.VISIBLE);
            } else {
                tv_time.setText("--:--");
                tv_time.setVisibility(View.GONE);
            }
        } else {
            tv_time.setText("--:--");
            tv_time.setVisibility(View.GONE);
        }
    }
}
