/*
 * Shows hot-search keywords as rows and hands the tapped row's position to the listener given at
 * construction, with the text size following the global care mode flag.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.HotSearchBean;
import com.garlenia.pritalor.myinterface.PostionOnlistener;

import java.util.List;

public class HomeHotSearchAdapter extends BaseQuickAdapter<HotSearchBean, BaseViewHolder> {

    /**
     * Called on every tap with no null check, so it must be non-null.
     */
    private PostionOnlistener mPostionOnlistener;

    public HomeHotSearchAdapter(int layoutResId, List<HotSearchBean> data,PostionOnlistener postionOnlistener) {
        super(layoutResId, data);
        mPostionOnlistener=postionOnlistener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, HotSearchBean item) {

        TextView textView=helper.getView(R.id.tv_hotsearch_word);
        if(!App.isCareMode) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        }else{
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        }
        // A null keyword is shown as empty text.
        helper.setText(R.id.tv_hotsearch_word, item.getKeyword()==null?"":item.getKeyword());


        helper.getView(R.id.ly_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it reflects the
                // row's current place in the list.
                mPostionOnlistener.onclik(helper.getLayoutPosition());
            }
        });
    }


}
