package com.garlenia.pritalor.ui.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.PushMessageBean;

import java.util.List;

/**
 * The user's push message history: one row per message with its text. The host passes the row
 * layout (larger text in care mode) and opens the message's target on a tap.
 */
public class PushMessagelistAdapter extends BaseQuickAdapter<PushMessageBean, BaseViewHolder> {

    public PushMessagelistAdapter(int layoutResId, List<PushMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PushMessageBean item) {
        helper.setText(R.id.tv_push_message_content, "" + item.getContent());
    }
}
