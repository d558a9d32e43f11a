/*
 * Error overlay whose layout depends on whether it serves a live view and, for live views, on the
 * network state at build time. setLivingView stores the flag and rebuilds the content, so it can
 * be called more than once. The one-argument constructor builds nothing, leaving the view empty
 * until setLivingView runs. Taps on the retry control in whichever layout is shown reach the
 * registered OnRetryClickListener.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlenia.pritalor.R;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

public class ErrorViewNew extends RelativeLayout {

    private View video_retry_error;
    private OnRetryClickListener mOnRetryClickListener = null;
    private Context context;

    public ErrorViewNew(Context context) {
        super(context);
        this.context=context;
    }

    public ErrorViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        init();
    }

    public ErrorViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        init();
    }
    /**
     * Chooses the layout in init; false until setLivingView is called.
     */
    private boolean isLivingView;
    public void setLivingView(boolean isLivingView) {
        this.isLivingView=isLivingView;
        init();
    }


    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView=null;
        if(isLivingView){
            //网络状态
            boolean connected = NetworkUtils.isConnected(context);
            boolean available = NetworkUtils.isAvailable(context);
            // Network state is sampled only here, so the chosen layout does not follow later
            // connectivity changes until init runs again.
            if (connected&&available){
                mView = mInflater.inflate(R.layout.alivc_dialog_error, null);
            }else{
                mView = mInflater.inflate(R.layout.alivc_dialog_error_new, null);
            }
        }else{
            mView = mInflater.inflate(R.layout.alivc_dialog_error_new, null);
        }

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Clears the content of any earlier init, so repeated setLivingView calls replace the
        // layout instead of stacking copies.
        removeAllViews();
        addView(mView, layoutParams);
        video_retry_error = (View) mView.findViewById(R.id.video_retry_error);
        video_retry_error.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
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
