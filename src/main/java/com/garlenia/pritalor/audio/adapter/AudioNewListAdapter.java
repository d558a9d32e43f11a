/*
 * Binds audio list rows from AudioListBean items: the title, sized and weighted by App.isCareMode,
 * plus playing state, cover, channel label, publish time and duration. The channel text prefers
 * the first column_info entry over column_name. The publish time goes through formatTimeToLookTime
 * and getTimeDesc. If that yields an empty label, it falls back to a year-month-day string.
 */
package com.garlenia.pritalor.audio.adapter;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.bean.AudioListBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.CardImageView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AudioNewListAdapter extends BaseQuickAdapter<AudioListBean, BaseViewHolder> {


    public AudioNewListAdapter(int layoutResId, List<AudioListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AudioListBean item) {
        BaseTextView tv_audio_title = holder.getView(R.id.tv_audio_title);
        // Both branches set size and typeface so a recycled view does not keep the other mode's
        // style: 16sp regular normally, 22sp bold in care mode.
        if (!App.isCareMode) {
            tv_audio_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv_audio_title.setTypeface(Typeface.DEFAULT);
        }else{
            tv_audio_title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tv_audio_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        BaseTextView tv_audio_channel = holder.getView(R.id.tv_audio_channel);
        BaseTextView tv_audio_time = holder.getView(R.id.tv_audio_time);
        BaseTextView tv_audio_long = holder.getView(R.id.tv_audio_long);
        CardImageView iv_audio_image = holder.getView(R.id.iv_audio_image);
        ImageView iv_audio_new_play = holder.getView(R.id.iv_audio_new_play);

        // The non-playing branch resets the color and static icon, which a recycled view may still
        // hold from a playing row.
        if (item.getPlaying()) {
            tv_audio_title.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_D33836));
            Glide.with(mContext).asGif().load(R.drawable.audio_playing).into(iv_audio_new_play);
        } else {
            tv_audio_title.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black_111111));
            iv_audio_new_play.setImageResource(R.mipmap.audio_new_play);
        }
        tv_audio_title.setText(item.getTitle());
        GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle70112(item.getCover()), iv_audio_image.getImageView(), true);
        if (TextUtils.isEmpty(item.getColumn_name())) {
            tv_audio_channel.setVisibility(View.GONE);
        } else {
            tv_audio_channel.setVisibility(View.VISIBLE);
            tv_audio_channel.setText(item.getColumn_name());
        }

        // This runs after the column_name check. A non-empty column_info overrides the label text
        // with its first entry's name. The else branch keeps the label hidden when column_name is
        // empty.
        if (item.getColumn_info() != null && item.getColumn_info().size() > 0) {
            tv_audio_channel.setVisibility(View.VISIBLE);
            tv_audio_channel.setText(item.getColumn_info().get(0).getColumnName());
        } else {
            tv_audio_channel.setVisibility(TextUtils.isEmpty(item.getColumn_name()) ? View.GONE : View.VISIBLE);
        }

        // Passing "1" as publishTimeShow means the "-1" hide rule never applies here. An empty
        // result then comes from an empty or unparsable publishTime or from an empty getTimeDesc
        // label, and the year-month-day fallback is used. A non-empty label is computed twice.
        if (TextUtils.isEmpty(formatTimeToLookTime(item.getPublishTime(), "1", item.getDiyPublishTime()))) {
            tv_audio_time.setText(TimeUtil.millis2StringYMD(TimeUtil.string2Millis(item.getPublishTime())));
        } else {
            tv_audio_time.setText(formatTimeToLookTime(item.getPublishTime(), "1", item.getDiyPublishTime()));
        }
        // When formatVideoTime reports "--:--" the label is hidden. The text is still set to the
        // placeholder so the view holds no stale duration.
        if (item.getExtData().getDuration() != null) {
            String s = TimeUtil.formatVideoTime(item.getExtData().getDuration()) + "";
            //"--:--" 音频时长错误时候的返回数据
            if (!"--:--".equals(s)) {
                tv_audio_long.setText(s + "");
                tv_audio_long.setVisibility(View.VISIBLE);
            } else {
                tv_audio_long.setText("--:--");
                tv_audio_long.setVisibility(View.GONE);
            }
        } else {
            tv_audio_long.setText("--:--");
            tv_audio_long.setVisibility(View.GONE);
        }
    }

    /**
     * Yields "" for an empty publishTime, one that string2Millis cannot parse (returns -1), or a
     * publishTimeShow of "-1". Otherwise getTimeDesc labels the parsed time and uses
     * diyPublishTimeShow as the calendar text for older items.
     */
    public static String formatTimeToLookTime(String publishTime, String publishTimeShow, String diyPublishTimeShow) {

        if (TextUtils.isEmpty(publishTime)) {
            return "";
        }
        long time = TimeUtil.string2Millis(publishTime);
        if (time == -1) {
            return "";
        }

        if (!TextUtils.isEmpty(publishTimeShow)) {
            if (publishTimeShow.equals("-1")) {
                return "";
            }
        }

        return getTimeDesc(time, diyPublishTimeShow);
    }

    /**
     * 时间显示规则：
     * 1.距今小于1小时，展示为如几分钟前；
     *    ①小于1分钟的展示为刚刚
     * 2.距今小于1天，展示为如几小时前；
     * 3.距今大于1天且小于1年，展示desc；
     *     ①如果不是当前年份则在前面加上年份；
     * 4.距今大于1年，展示desc。
     * desc中的"-"替换为"月"，并在末尾加"日"。
     */
    public static String getTimeDesc(long ctime, String desc) {
        String time = "";
        try {
            Date data = new Date();
            int year = Calendar.getInstance().get(Calendar.YEAR);
            Calendar instance = Calendar.getInstance();
            Date date_30;
            date_30 = new Date(ctime);
            instance.setTime(date_30);
            int i = instance.get(Calendar.YEAR);
            long l = data.getTime() - ctime;
            // Age in seconds, truncated: 59 s gives "刚刚", 3599 s gives "59分钟前", 7200 s gives
            // "2小时前".
            long lm = l / 1000;
            if (lm < 3600L) {
                time = lm / 60 == 0 ? "刚刚" : lm / 60 + "分钟前";
            } else if (lm < 86400L) {
                time = lm / 60 / 60 + "小时前";
            } else if (lm > 86400L && lm < 31536000L) {
                time = year == i ? desc : i + "年" + desc;
                if (time.contains("-")) {
                    time = time.replace("-", "月") + "日";
                }
            } else if (lm > 31536000L) {
                time = desc;
                if (time.contains("-")) {
                    time = time.replace("-", "月") + "日";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        return time;
    }
}
