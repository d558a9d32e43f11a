/*
 * Full-size overlay whose replay control forwards taps to an OnReplayClickListener. Every
 * constructor builds the layout, and the listener can be set at any time because it is read on
 * each click.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlenia.pritalor.R;

public class ReplayView extends RelativeLayout {

    private View replay_layout;
    /**
     * Null until setOnReplayClickListener is called; it may be replaced, or cleared with null.
     */
    private OnReplayClickListener mOnReplayClickListener = null;
    public ReplayView(Context context) {
        super(context);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.alivc_dialog_replay, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflated without a parent, so the layout needs explicit MATCH_PARENT params to fill this
        // container; the same params object goes to addView.
        mView.setLayoutParams(layoutParams);
        addView(mView, layoutParams);
        replay_layout = (View) mView.findViewById(R.id.replay_layout);

        replay_layout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Without a registered listener the tap does nothing.
                if(mOnReplayClickListener != null){
                    mOnReplayClickListener.onReplay();
                }
            }
        });

    }

    public void setOnReplayClickListener(OnReplayClickListener listener){
        mOnReplayClickListener = listener;
    }

    public interface OnReplayClickListener{
        void onReplay();
    }

}
