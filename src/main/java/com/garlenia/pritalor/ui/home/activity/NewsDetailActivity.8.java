package com.garlenia.pritalor.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.ReporterNewsListBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.utils.ListUtil;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    public static void handleShareZan(View llTxtshareZan, TextView tvZan, ImageView ivZan,
                                             String favorIsyes, String toptype) {
        // Only "1" counts as liked; null or any other value takes the unliked branch.
        if ("1".equals(favorIsyes)) {
            if (ivZan != null) {
                int resId;
                // toptype "2" switches every like asset and string in this class to its candle or
                // pray variant.
                if ("2".equals(toptype)) {
                    resId = R.mipmap.icon_candle_highlight;
                } else {
                    resId = R.mipmap.icon_like_highlight;
                    // With toptype "2" in the liked state the text color is left as it was.
                    if (tvZan != null) {
                        tvZan.setTextColor(ContextCompat.getColor(App.getAppContext(),
                                R.color.color_themecolor));
                    }
                }
                ivZan.setImageResource(resId);
            }
        } else {
            if (tvZan != null) {
                tvZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666));
            }
            // Only the unliked state resets the background; the liked state never changes it.
            if (llTxtshareZan != null) {
                llTxtshareZan.setBackgroundResource(R.drawable.bg_video_share);
            }
            if (ivZan != null) {
                int resId;
                if ("2".equals(toptype)) {
                    resId = R.mipmap.icon_candle;
                } else {
                    resId = R.mipmap.home_icon_like;
                }

                ivZan.setImageResource(resId);
            }
        }
    }

    public static void handleZanTvContent(TextView tvZan, String toptype) {
        if ("2".equals(toptype)) {
            // Unlike handleShareZan, tvZan is not null-checked here.
            tvZan.setText(R.string.pray);
        } else {
            tvZan.setText(R.string.zan);
        }
    }

    public static void handleLittleZanTvContent(TextView tvLittleZan, String toptype) {
        if ("2".equals(toptype)) {
            tvLittleZan.setText(R.string.pray);
        } else {
            tvLittleZan.setText(R.string.give_zan);
        }
    }

    public static String getHaveZanTips(String toptype) {
        String tip;
        if ("2".equals(toptype)) {
            tip = App.getAppContext().getString(R.string.have_prayed);
        } else {
            tip = App.getAppContext().getString(R.string.have_zan);
        }
        return tip;
    }

    public static void handleRepeatSubscription(ApiException e, NewsDetailBean newsDetailBean, TextView tvSubscribe) {
        //标签已经订阅了,就显示标签已经订阅了可以值得更新的ui即可
        if (isRepeatSubscription(e)) {
            // Only the first column entry is marked checked. A null bean or an empty column list
            // leaves both the data and the button untouched.
            if (newsDetailBean != null && !ListUtil.isEmpty(newsDetailBean.getColumn_info())) {
                ((HotcolumBean) newsDetailBean.getColumn_info().get(0)).setChecked(true);
                if (tvSubscribe != null) {
                    tvSubscribe.setText(App.getAppContext().getString(R.string.subscribed));
                    tvSubscribe.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                    tvSubscribe.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                }
            }
        }
    }

    public static void handleRepeatSubscription(ApiException e, NewsVideoDetailBean videoDetailBean, TextView tvSubscribe) {
        //标签已经订阅了,就显示标签已经订阅了可以值得更新的ui即可
        if (isRepeatSubscription(e)) {
            if (videoDetailBean != null && !ListUtil.isEmpty(videoDetailBean.getColumn_info())) {
                ((HotcolumBean) videoDetailBean.getColumn_info().get(0)).setChecked(true);
                if (tvSubscribe != null) {
                    tvSubscribe.setText(App.getAppContext().getString(R.string.subscribed));
                    tvSubscribe.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_9e9e));
                    tvSubscribe.setBackgroundResource(R.drawable.bg_f4f4f4_round_5dp);
                }
            }
        }
    }

    public static void onNewsClick(BaseActivity activity, MultiItemEntity mEntity, int position) {
        // Short form with no extra context and both flags false.
        onNewsClick(activity, null, mEntity, false, position, null, false);
    }

    public static boolean isRepeatSubscription(ApiException e) {
        // Message match against the localized "already" string; a null or empty message counts as
        // not a repeat, but e itself must not be null.
        return !TextUtils.isEmpty(e.getMsg()) && e.getMsg().contains(App.getAppContext().getString(R.string.already));
    }

    public static void setNewsOnclicked(MultiItemEntity mEntity, int position, BaseMultiItemQuickAdapter mAdapter) {
        // Item types not listed below are ignored on click.
        switch (mEntity.getItemType()) {
            case 1:
            case 2:
            case 3:
            case 7:
            case 9:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 39:
                // News list beans carry no clicked flag here, so the whole list is redrawn.
                // Reporter beans are flagged and only their own row is refreshed.
                if (mEntity instanceof NewsListInfoBean) {
                    mAdapter.notifyDataSetChanged();
                } else if (mEntity instanceof ReporterNewsListBean) {//记者专区
                    ((ReporterNewsListBean) mEntity).setOnclieked(true);
                    mAdapter.notifyItemChanged(position);
                }
                break;
        }
    }


}
