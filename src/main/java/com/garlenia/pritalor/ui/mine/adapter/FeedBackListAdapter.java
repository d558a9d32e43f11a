/*
 * Binds each ReportListBean to one feedback row via BaseQuickAdapter, showing a shortened add
 * time, the question and its answer.
 */
package com.garlenia.pritalor.ui.mine.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.ReportListBean;

import java.util.List;

public class FeedBackListAdapter extends BaseQuickAdapter<ReportListBean, BaseViewHolder> {

    public FeedBackListAdapter(int layoutResId, List<ReportListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportListBean item) {
        // Only a non-empty time is set, and only its first ten characters are kept. Otherwise the
        // time view keeps whatever text the layout or a reused row already holds.
        if (item.getAddTime() != null&&!TextUtils.isEmpty(item.getAddTime())) {
            helper.setText(R.id.tv_report_time, item.getAddTime().substring(0,10));
        }
        helper.setText(R.id.tv_report_content, item.getQuestion());
        helper.setText(R.id.tv_report_inner_content, item.getAnswer());
    }
}
