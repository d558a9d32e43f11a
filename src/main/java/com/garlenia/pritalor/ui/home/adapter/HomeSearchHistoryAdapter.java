/*
 * Lists past search keywords, each row with a keyword label and a clear icon. convert sizes the
 * label for care mode, shows the keyword, and forwards taps to the HistorySearchOnlistener given
 * at construction. A label tap calls onclik and an icon tap calls delete, both with the row
 * position.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.SearchHistoryBean;
import com.garlenia.pritalor.myinterface.HistorySearchOnlistener;

import java.util.List;

public class HomeSearchHistoryAdapter extends BaseQuickAdapter<SearchHistoryBean, BaseViewHolder> {
    private HistorySearchOnlistener mHistorySearchOnlistener;

    public HomeSearchHistoryAdapter(int layoutResId, List<SearchHistoryBean> data, HistorySearchOnlistener listener) {
        super(layoutResId, data);
        mHistorySearchOnlistener = listener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, SearchHistoryBean item) {
        TextView mTextView = helper.getView(R.id.tv_search_history_word);
        // Care mode enlarges the keyword from 14sp to 18sp.
        if (!App.isCareMode){
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }else {
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        }

        // A null keyword is shown as an empty label.
        helper.setText(R.id.tv_search_history_word, (item.getKeyword() == null ? "" : item.getKeyword()));
        helper.getView(R.id.tv_search_history_word).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it reflects the
                // row's current place after earlier deletions.
                mHistorySearchOnlistener.onclik(helper.getLayoutPosition());
            }
        });
        helper.getView(R.id.iv_clear_sreach_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHistorySearchOnlistener.delete(helper.getLayoutPosition());
            }
        });
    }

}
