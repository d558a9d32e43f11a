/*
 * Renders one row per NotifyMsgBean. It fills time, content, exchange code and prize name, then
 * uses two "1"-valued flags, read state and message type, to pick the title, icon, visible
 * exchange rows and a full colour palette. Read rows hide the unread dot and turn every text grey,
 * while unread rows show the dot with darker text and accent colours. The detail link, copy button
 * and row root are registered as child clicks, so the owning screen's item-child listener decides
 * what each tap does.
 */
package com.garlenia.pritalor.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.NotifyMsgBean;

import java.util.List;

public class NotifyMsgAdapter extends BaseQuickAdapter<NotifyMsgBean, BaseViewHolder> {
    public NotifyMsgAdapter(int layoutResId, List<NotifyMsgBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyMsgBean item) {
        // Views are fetched on every bind. Rows are reused, so each branch below sets visibility
        // and colour explicitly instead of relying on layout defaults.
        TextView lookDetail = helper.getView(R.id.tv_look_detail);
        ImageView msgLogo = helper.getView(R.id.iv_msg_logo);
        ImageView haveNoRead = helper.getView(R.id.iv_have_no_read);
        LinearLayout lyExchang1 = helper.getView(R.id.ly_exchang1);
        LinearLayout lyExchang2 = helper.getView(R.id.ly_exchang2);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvExchangeCode = helper.getView(R.id.tv_exchange_code);
        TextView tvExchangeCodeName = helper.getView(R.id.tv_exchange_code_name);
        TextView tvCopy = helper.getView(R.id.tv_copy);
        TextView tvPrizeName = helper.getView(R.id.tv_prize_name);
        TextView tvPrizeName1 = helper.getView(R.id.tv_prize_name1);

        //设置下划线
        lookDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        lookDetail.getPaint().setAntiAlias(true);//抗锯齿
        // These four texts are set unconditionally; a null field shows as empty text rather than
        // leaving a previous row's value.
        tvTime.setText(item.getAdd_time());
        tvContent.setText(item.getContent());
        tvExchangeCode.setText(item.getExchange_code());
        tvPrizeName.setText(item.getPrize_name());

        // Comparing "1".equals(...) means a null or any other flag value hides the detail link.
        if ("1".equals(item.getIs_show())) {
            lookDetail.setVisibility(View.VISIBLE);
        } else {
            lookDetail.setVisibility(View.GONE);
        }
        // Only "1" counts as read. Null or any other value goes to the unread branch.
        if ("1".equals(item.getIs_read())) {//已读状态
            haveNoRead.setVisibility(View.GONE);
            // Type "1" is a plain message notice titled 消息通知 with both exchange rows hidden. Any
            // other type is a prize notice titled 中奖通知.
            if ("1".equals(item.getMsg_type())) {//信息通知
                tvTitle.setText("消息通知");
                msgLogo.setImageResource(R.mipmap.ic_msg_click);
                lyExchang1.setVisibility(View.GONE);
                lyExchang2.setVisibility(View.GONE);
            } else {
                tvTitle.setText("中奖通知");
                msgLogo.setImageResource(R.mipmap.ic_zhongjiang_click);
                // TextUtils.isEmpty treats null and "" alike. For example, a prize notice with an
                // empty code but a prize name hides row one and shows row two.
                if (TextUtils.isEmpty(item.getExchange_code())) {
                    lyExchang1.setVisibility(View.GONE);
                } else {
                    lyExchang1.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(item.getPrize_name())) {
                    lyExchang2.setVisibility(View.GONE);
                } else {
                    lyExchang2.setVisibility(View.VISIBLE);
                }
            }
            // Grey goes to every text view, even those inside hidden rows, so a reused row never
            // keeps its unread colours.
            lookDetail.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvTime.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvContent.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvExchangeCode.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvExchangeCodeName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvCopy.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            // The copy button's border drawable is switched together with its text colour, so the
            // outline matches the text.
            tvCopy.setBackgroundResource(R.drawable.bg_ababab_round_empty);
            tvPrizeName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
            tvPrizeName1.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_ABABAB));
        } else {
            // For unread rows, the dot shows and the icons switch to their unclick variants.
            // Otherwise the title and exchange-row logic is the same as in the read branch.
            haveNoRead.setVisibility(View.VISIBLE);
            if ("1".equals(item.getMsg_type())) {//信息通知
                tvTitle.setText("消息通知");
                msgLogo.setImageResource(R.mipmap.ic_msg_unclick);
                lyExchang1.setVisibility(View.GONE);
                lyExchang2.setVisibility(View.GONE);
            } else {
                tvTitle.setText("中奖通知");
                msgLogo.setImageResource(R.mipmap.ic_zhongjiang_unclick);
                if (TextUtils.isEmpty(item.getExchange_code())) {
                    lyExchang1.setVisibility(View.GONE);
                } else {
                    lyExchang1.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(item.getPrize_name())) {
                    lyExchang2.setVisibility(View.GONE);
                } else {
                    lyExchang2.setVisibility(View.VISIBLE);
                }
            }
            // The unread palette uses the D52107 resource for the link and copy button, 2c2c2c for
            // title, code and prize texts, and separate resources for time and content.
            lookDetail.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_D52107));
            tvTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_2c2c2c));
            tvTime.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_646464));
            tvContent.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3e3e3e));
            tvExchangeCode.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_2c2c2c));
            tvExchangeCodeName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_2c2c2c));
            tvCopy.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_D52107));
            tvCopy.setBackgroundResource(R.drawable.bg_d52107_round_empty);
            tvPrizeName.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_2c2c2c));
            tvPrizeName1.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_2c2c2c));
        }
        // Child clicks reach the adapter's item-child click listener with the view id. Because
        // ly_root is registered, a tap anywhere on the row arrives there too.
        helper.addOnClickListener(R.id.tv_look_detail);
        helper.addOnClickListener(R.id.tv_copy);
        helper.addOnClickListener(R.id.ly_root);
    }
}
