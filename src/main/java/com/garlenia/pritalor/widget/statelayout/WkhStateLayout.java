package com.garlenia.pritalor.widget.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout around a page's content that can cover it with a state page: loading, empty,
 * error or no network. showSucceedView() shows the content again. The state pages come from the
 * registered {@link BjnewLayoutFactory}; each is made the first time it is shown, fills the
 * layout, and takes the touches meant for the content. A tap on the error or no-network page runs
 * the error click listener (e.g. to load again), one on the empty page the empty click listener.
 *
 * <p>When the layout starts under the status bar, the state pages are pushed down by its height
 * (from the registered {@link MyBarUtils}) so their content is not hidden behind it.
 */
public class WkhStateLayout extends FrameLayout {

    private static MyBarUtils sBarUtils;
    private static BjnewLayoutFactory sLayoutFactory = new BjnewLayoutFactory();

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private View mNoNetworkView;
    /** The state page on show, or null while the content shows. */
    private View mCurrentStateView;
    private OnClickListener mErrorClickListener;
    private OnClickListener mEmptyClickListener;
    private final int[] mLocation = new int[2];

    public WkhStateLayout(Context context) {
        super(context);
    }

    public WkhStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WkhStateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setBarUtils(MyBarUtils barUtils) {
        sBarUtils = barUtils;
    }

    public static void setLayoutFactory(BjnewLayoutFactory layoutFactory) {
        sLayoutFactory = layoutFactory;
    }

    /** Runs on a tap on the error page or the no-network page. */
    public void setErrorClickListener(OnClickListener listener) {
        mErrorClickListener = listener;
        if (mErrorView != null) {
            mErrorView.setOnClickListener(listener);
        }
        if (mNoNetworkView != null) {
            mNoNetworkView.setOnClickListener(listener);
        }
    }

    /** Runs on a tap on the empty page. */
    public void setEmptyClickListener(OnClickListener listener) {
        mEmptyClickListener = listener;
        if (mEmptyView != null) {
            mEmptyView.setOnClickListener(listener);
        }
    }

    /** Shows the content: the state page on show, if any, goes away. */
    public void showSucceedView() {
        showStateView(null);
    }

    public void showLoadingView() {
        if (mLoadingView == null) {
            mLoadingView = addStateView(sLayoutFactory.createLoadingView(this), null);
        }
        showStateView(mLoadingView);
    }

    public void showEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = addStateView(sLayoutFactory.createEmptyView(this), mEmptyClickListener);
        }
        showStateView(mEmptyView);
    }

    public void showErrorView() {
        if (mErrorView == null) {
            mErrorView = addStateView(sLayoutFactory.createErrorView(this), mErrorClickListener);
        }
        showStateView(mErrorView);
    }

    public void showNoNetworkView() {
        if (mNoNetworkView == null) {
            mNoNetworkView = addStateView(sLayoutFactory.createNoNetworkView(this), mErrorClickListener);
        }
        showStateView(mNoNetworkView);
    }

    private View addStateView(View view, OnClickListener listener) {
        // Clickable even without a listener, so touches do not reach the content underneath.
        view.setClickable(true);
        view.setOnClickListener(listener);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    private void showStateView(View stateView) {
        if (mCurrentStateView != null && mCurrentStateView != stateView) {
            mCurrentStateView.setVisibility(GONE);
        }
        mCurrentStateView = stateView;
        if (stateView != null) {
            stateView.setVisibility(VISIBLE);
            stateView.bringToFront();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mCurrentStateView == null || sBarUtils == null) {
            return;
        }
        // The part of the status bar that lies over this layout.
        getLocationInWindow(mLocation);
        int inset = Math.max(0, sBarUtils.getStatusBarHeight() - mLocation[1]);
        if (mCurrentStateView.getPaddingTop() != inset) {
            mCurrentStateView.setPadding(mCurrentStateView.getPaddingLeft(), inset,
                    mCurrentStateView.getPaddingRight(), mCurrentStateView.getPaddingBottom());
        }
    }
}
