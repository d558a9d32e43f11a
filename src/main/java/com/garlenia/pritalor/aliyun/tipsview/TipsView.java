/*
 * Stacks the player's overlay tips (mobile-network warning, error with retry, replay prompt,
 * buffer and network loading spinners) as children of one RelativeLayout, creating each child on
 * its first show call and only toggling visibility afterwards. Hides use INVISIBLE, so hidden tips
 * keep their place in the layout. Clicks on the child views go through private forwarders to one
 * OnTipClickListener that is read at click time, so setOnTipClickListener may be called before or
 * after any tip is shown. An error tip holds back the network-change tip, and the stored error
 * code decides what retry does.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.utils.VcPlayerLog;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;

public class TipsView extends RelativeLayout {
    private static final String TAG = TipsView.class.getSimpleName();
    private ErrorViewNew mErrorView = null;
    private ReplayView mReplayView = null;
    private LoadingViewNew mNetLoadingView = null;
    private NetChangeView mNetChangeView = null;
    private LoadingViewNew mBufferLoadingView = null;
    private View mCustomLoadingView;
    private OnTipClickListener mOnTipClickListener = null;
    /**
     * Copied into each loading view only when that view is first created; changing it later does
     * not reach loading views that already exist.
     */
    private int playTag;
    /**
     * Last code passed to showErrorTipView, read when retry is clicked to choose between
     * onRefreshSts and onRetryPlay.
     */
    private int mErrorCode;
    private AliyunVodPlayerView.Theme mCurrentTheme;


    public TipsView(Context context) {
        super(context);
    }

    public TipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayTag(int playTag) {
        this.playTag = playTag;
    }

    /**
     * 在3/4G环境对话框
     *
     * @param size 视频大小
     */
    public void showNetChangeTipView(String size) {
        // The view is created and attached even when an error is showing, so a later call can
        // reuse it.
        if (mNetChangeView == null) {
            mNetChangeView = new NetChangeView(getContext());
            mNetChangeView.setOnNetChangeClickListener(onNetChangeClickListener);
            addSubView(mNetChangeView);
        }
        // An error on screen outranks the network-change prompt: the call leaves the prompt hidden
        // and does not update its size.
        if (mErrorView != null && mErrorView.getVisibility() == View.VISIBLE) {
            return;
        }
        mNetChangeView.setSize(size);
        mNetChangeView.setVisibility(VISIBLE);
    }

    /**
     * Forwarders like this one are field initializers, so they exist before any tip view is built;
     * each checks the listener at click time and does nothing while it is null.
     */
    private NetChangeView.OnNetChangeClickListener onNetChangeClickListener = new NetChangeView.OnNetChangeClickListener() {
        @Override
        public void onContinuePlay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onContinuePlay();
            }
        }

        @Override
        public void onStopPlay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onStopPlay();
            }
        }
    };

    public void showErrorTipView(int errorCode, String errorMsg, boolean isLive) {
        if (mErrorView == null) {
            mErrorView = new ErrorViewNew(getContext());
            mErrorView.setOnRetryClickListener(onRetryClickListener);
            addSubView(mErrorView);
        }
        // Hiding the network-change prompt first keeps it from covering the error, matching the
        // check in showNetChangeTipView.
        hideNetChangeTipView();
        mErrorView.setLivingView(isLive);
        mErrorCode = errorCode;
        mErrorView.setVisibility(VISIBLE);
        Log.d(TAG, " errorCode = " + mErrorCode);
    }

    private ErrorViewNew.OnRetryClickListener onRetryClickListener = new ErrorViewNew.OnRetryClickListener() {
        @Override
        public void onRetryClick() {
            if (mOnTipClickListener != null) {
                // Only ERROR_SERVER_POP_UNKNOWN asks the host to refresh STS; any other recorded
                // code asks for a plain retry.
                if (mErrorCode == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
                    mOnTipClickListener.onRefreshSts();
                } else {
                    mOnTipClickListener.onRetryPlay();
                }
            }
        }
    };

    public void showReplayTipView() {
        if (mReplayView == null) {
            mReplayView = new ReplayView(getContext());
            mReplayView.setOnReplayClickListener(onReplayClickListener);
            // Unlike the centered wrap-content tips, the replay view and the buffer loading view
            // fill the whole layout.
            addSubViewMatchParent(mReplayView);
        }
        if (mReplayView.getVisibility() != VISIBLE) {
            mReplayView.setVisibility(VISIBLE);
        }
    }

    private ReplayView.OnReplayClickListener onReplayClickListener = new ReplayView.OnReplayClickListener() {
        @Override
        public void onReplay() {
            if (mOnTipClickListener != null) {
                mOnTipClickListener.onReplay();
            }
        }
    };


    public void showBufferLoadingTipView() {
        if (mBufferLoadingView == null) {
            mBufferLoadingView = new LoadingViewNew(getContext());
            mBufferLoadingView.setPlayTag(playTag);
            addSubViewMatchParent(mBufferLoadingView);
        }
        mBufferLoadingView.showBuffLoading();
        // The custom loading view is only shown or hidden here; this class never adds it as a
        // child, so the caller places it in the hierarchy.
        if (mCustomLoadingView != null) {
            mCustomLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void updateLoadingPercent(int loadPercent) {
        // Calling show first guarantees mBufferLoadingView exists, so the percent update never
        // meets null, and it also makes the spinner visible.
        showBufferLoadingTipView();
        mBufferLoadingView.updateLoadingPercent(loadPercent);
    }

    public void showNetLoadingTipView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = new LoadingViewNew(getContext());
            mNetLoadingView.setPlayTag(playTag);
            addSubView(mNetLoadingView);
        }
        mNetLoadingView.showLoading();
        if (mCustomLoadingView != null) {
            mCustomLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void addSubView(View subView) {
        LayoutParams mLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        mLayoutParams.addRule(CENTER_IN_PARENT);
        addView(subView, mLayoutParams);
    }

    public void addSubViewMatchParent(View subView) {
        LayoutParams mLayoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
        addView(subView, mLayoutParams);
    }

    /**
     * Each hide checks for null, so this works before any tip has been created.
     */
    public void hideAll() {
        hideNetChangeTipView();
        hideErrorTipView();
        hideReplayTipView();
        hideBufferLoadingTipView();
        hideNetLoadingTipView();
    }

    public void hideBufferLoadingTipView() {
        if (mBufferLoadingView != null) {
            mBufferLoadingView.hideBuffLoading();
        }
        // Both loading hides turn off the shared custom view, so hiding buffer loading also hides
        // it while network loading is still visible.
        if (mCustomLoadingView != null) {
            mCustomLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    public void hideNetLoadingTipView() {
        if (mNetLoadingView != null) {
            mNetLoadingView.hideLoading();
        }
        if (mCustomLoadingView != null) {
            mCustomLoadingView.setVisibility(View.INVISIBLE);
        }
    }

    public void hideReplayTipView() {
        if (mReplayView != null && mReplayView.getVisibility() == VISIBLE) {
            mReplayView.setVisibility(INVISIBLE);
        }
    }

    public void hideNetChangeTipView() {
        if (mNetChangeView != null && mNetChangeView.getVisibility() == VISIBLE) {
            mNetChangeView.setVisibility(INVISIBLE);
        }
    }

    public void hideErrorTipView() {
        if (mErrorView != null && mErrorView.getVisibility() == VISIBLE) {
            mErrorView.setVisibility(INVISIBLE);
        }
    }

    /**
     * False until a first showErrorTipView call has created the error view.
     */
    public boolean isErrorShow() {
        return mErrorView != null && mErrorView.getVisibility() == VISIBLE;
    }

    /**
     * Only logs the last recorded error code; no view changes visibility.
     */
    public void hideNetErrorTipView() {
        VcPlayerLog.d(TAG, " hideNetErrorTipView errorCode = " + mErrorCode);
    }

    public void setOnTipClickListener(OnTipClickListener onTipClickListener) {
        this.mOnTipClickListener = onTipClickListener;
    }

    public interface OnTipClickListener {
        void onStopPlay();

        void onContinuePlay();

        void onReplay();

        void onRetryPlay();

        void onRefreshSts();
    }

    public View getCustomLoadingView() {
        return mCustomLoadingView;
    }

    /**
     * Stores the reference for the next show or hide of a loading tip; the view's current
     * visibility is left as is.
     */
    public void setCustomLoadingView(View customLoadingView) {
        mCustomLoadingView = customLoadingView;
    }
}
