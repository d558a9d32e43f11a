/*
 * Edits the home channel list: tapping a channel toggles its checked state and color, and
 * onItemMove and onItemDismiss reorder or remove channels in the backing list. Each state change
 * tells the hosting MainActivity it needs a refresh, so this adapter works only inside
 * MainActivity. Colors depend on whether the saved skin is "silent".
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.widget.AutofitTextView;

import java.util.Collections;
import java.util.List;

public class HomeChannelAdapter extends BaseQuickAdapter<NewscolumBean, BaseViewHolder> {
    /**
     * Set to true on any long press of a channel name; this adapter never resets it.
     */
    public boolean isEdit;

    public HomeChannelAdapter(int layoutResId, List<NewscolumBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewscolumBean item) {
        final AutofitTextView tvChannelName = helper.getView(R.id.tv_channel_name);
        tvChannelName.setText(item.getChannel_name());
        tvChannelName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                isEdit = true;
                return true;
            }
        });
        tvChannelName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A checked channel is unchecked only when isCancleable allows it, while an
                // unchecked one is always checked.
                if (item.isChecked()) {
                    //取消
                    if (item.isCancleable()) {
                        uncheck(tvChannelName, item);
                    }
                } else {
                    //添加
                    check(tvChannelName, item);
                }
            }
        });
        // Under the "silent" skin, checked names are 333 and unchecked ones 3535. Otherwise
        // checked names take the theme color and unchecked ones 333, matching what check and
        // uncheck set.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))){
            if (item.isChecked()) {
                tvChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
            } else {
                tvChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_3535));
            }
        } else {
            if (item.isChecked()) {
                tvChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
            } else {
                tvChannelName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
            }
        }
    }

    private void uncheck(AutofitTextView mAutofitTextView, NewscolumBean item) {
        ((MainActivity)mContext).setNeedRefresh(true);
        item.setChecked(false);
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))){
            mAutofitTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_3535));
        } else {
            mAutofitTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        }
    }

    private void check(AutofitTextView mAutofitTextView, NewscolumBean item) {
        ((MainActivity)mContext).setNeedRefresh(true);
        item.setChecked(true);
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))){
            mAutofitTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
        } else {
            mAutofitTextView.setTextColor(ContextCompat.getColor(mContext, R.color.color_themecolor));
        }
    }

    //删除Item
    public void onItemDismiss(int position) {
        // Removes from the live list; position must be in range or List.remove throws.
        mData.remove(position);
        notifyItemRemoved(position);
    }


    //移动Item如果位置发生变化就将顺序刷新
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Any move to or from the "推荐" channel is reported as handled without changing anything,
        // so that channel keeps its place.
        if ("推荐".equals(this.mData.get(fromPosition).getChannel_name()) || "推荐".equals(this.mData.get(toPosition).getChannel_name())) {
            return true;
        } else {
            // Adjacent swaps shift the item one step at a time: moving 1 to 3 swaps (1,2) then
            // (2,3), so the item lands at 3 and the two it passed each move up by one.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mData, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mData, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);
            ((MainActivity)mContext).setNeedRefresh(true);

            for (int i = 0; i < mData.size(); i++) {
                MyLogger.e(mData.get(i).getChannel_name() + "");
            }
            return true;
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made here show in what callers
     * hold.
     */
    public List<NewscolumBean> getmItems() {
        return mData;
    }
}
