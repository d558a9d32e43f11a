/*
 * Full-size prompt for a network change that offers a continue-playing action and states how much
 * data playback will use. init inflates the layout and wires the continue control to
 * onContinuePlay. setSize then fills in the data estimate, falling back to a fixed string
 * resource.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.utils.CacheManager;

public class NetChangeView extends RelativeLayout {

    private TextView tv_needmuchflow;
    private OnNetChangeClickListener mOnNetChangeClickListener = null;

    public NetChangeView(Context context) {
        super(context);
        init();
    }

    public NetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetChangeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 初始化网络切换提示View
     */
    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.alivc_dialog_netchange, null);
        addView(mView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View tv_continue_play = (View) mView.findViewById(R.id.tv_continue_play);
        tv_continue_play.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // With no listener registered the tap is ignored.
                if(mOnNetChangeClickListener != null){
                    mOnNetChangeClickListener.onContinuePlay();
                }
            }
        });


        // Searched from this container after the inflated layout was added, so the lookup reaches
        // the child view.
        tv_needmuchflow = (TextView) findViewById(R.id.tv_needmuchflow);
    }

    public void setSize(String s){
        // Null or empty input shows the generic mobile-network string instead of a size.
        if(TextUtils.isEmpty(s)){
            tv_needmuchflow.setText(R.string.alivc_net_state_mobile);
            return;
        }
        try{
            // s must parse as a number for CacheManager.getFormatSize; any exception, e.g. for
            // "abc", is caught and the generic string is shown instead.
            String formatSize = CacheManager.getFormatSize(Double.parseDouble(s));
            tv_needmuchflow.setText("观看需要消耗 "+formatSize+" 流量");
        }catch(Exception e){
            tv_needmuchflow.setText(R.string.alivc_net_state_mobile);
            e.printStackTrace();
        }
    }

    /**
     * 给按钮添加监听器
     * @param listener
     */
    public void setOnNetChangeClickListener(OnNetChangeClickListener listener) {
        mOnNetChangeClickListener = listener;
    }

    public interface OnNetChangeClickListener{
        void onStopPlay();
        void onContinuePlay();
    }

}
