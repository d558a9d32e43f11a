/*
 * Full-size overlay that inflates an error layout and turns taps on its retry control into a
 * callback. Every constructor runs init, so the layout exists as soon as the view does. The host
 * registers an OnRetryClickListener to react to the tap.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlenia.pritalor.R;

public class ErrorView extends RelativeLayout {

    private View video_retry_error;
    private OnRetryClickListener mOnRetryClickListener = null;

    public ErrorView(Context context) {
        super(context);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.alivc_dialog_error, null);
        // The layout was inflated without a parent, so its root loses its own layout params;
        // explicit MATCH_PARENT params make it fill this container.
        addView(mView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        video_retry_error = (View) mView.findViewById(R.id.video_retry_error);
        video_retry_error.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is read at click time, so it can be set or replaced after init;
                // with none set the tap does nothing.
                if(mOnRetryClickListener != null){
                    mOnRetryClickListener.onRetryClick();
                }
            }
        });
    }

    public void setOnRetryClickListener(OnRetryClickListener listener) {
        mOnRetryClickListener = listener;
    }

    public interface OnRetryClickListener{
        void onRetryClick();
    }
}
