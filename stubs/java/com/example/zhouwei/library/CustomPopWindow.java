// Stand-in for CustomPopWindow 2.1.x, which no registry here serves: only the members this app calls.
package com.example.zhouwei.library;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow set up by {@link PopupWindowBuilder}: its view, size and animation, dismissal by a
 * touch outside it, and, while it shows, the host activity's window dimmed to the given alpha.
 */
public class CustomPopWindow {

    private final Context mContext;
    private View mContentView;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mAnimationStyle = -1;
    private boolean mBackgroundDark;
    private float mBgDarkAlpha = 0.7f;
    private boolean mOutsideTouchableDismiss = true;
    private PopupWindow.OnDismissListener mOnDismissListener;
    private PopupWindow mPopupWindow;
    private Window mDimmedWindow;

    private CustomPopWindow(Context context) {
        mContext = context;
    }

    private CustomPopWindow build() {
        mPopupWindow = new PopupWindow(mContentView, mWidth, mHeight);
        if (mAnimationStyle != -1) {
            mPopupWindow.setAnimationStyle(mAnimationStyle);
        }
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(mOutsideTouchableDismiss);
        // A background makes the window take touches outside its content as outside touches.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOnDismissListener(() -> {
            if (mDimmedWindow != null) {
                WindowManager.LayoutParams params = mDimmedWindow.getAttributes();
                params.alpha = 1.0f;
                mDimmedWindow.setAttributes(params);
                mDimmedWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mDimmedWindow = null;
            }
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        return this;
    }

    /**
     * Shows the popup in the window of {@code parent}, dimming that window first if asked to.
     */
    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (mBackgroundDark) {
            Activity activity = findActivity(parent.getContext());
            if (activity == null) {
                activity = findActivity(mContext);
            }
            if (activity != null) {
                mDimmedWindow = activity.getWindow();
                WindowManager.LayoutParams params = mDimmedWindow.getAttributes();
                params.alpha = mBgDarkAlpha;
                mDimmedWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                mDimmedWindow.setAttributes(params);
            }
        }
        mPopupWindow.showAtLocation(parent, gravity, x, y);
        return this;
    }

    public void dissmiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public PopupWindow getPopupWindow() {
        return mPopupWindow;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Collects the settings and makes the popup with {@link #create()}.
     */
    public static class PopupWindowBuilder {

        private final CustomPopWindow mPopWindow;

        public PopupWindowBuilder(Context context) {
            mPopWindow = new CustomPopWindow(context);
        }

        /**
         * Width and height in px, or ViewGroup.LayoutParams.MATCH_PARENT / WRAP_CONTENT.
         */
        public PopupWindowBuilder size(int width, int height) {
            mPopWindow.mWidth = width;
            mPopWindow.mHeight = height;
            return this;
        }

        public PopupWindowBuilder setView(View view) {
            mPopWindow.mContentView = view;
            return this;
        }

        public PopupWindowBuilder setAnimationStyle(int animationStyle) {
            mPopWindow.mAnimationStyle = animationStyle;
            return this;
        }

        public PopupWindowBuilder enableBackgroundDark(boolean isDark) {
            mPopWindow.mBackgroundDark = isDark;
            return this;
        }

        /**
         * The alpha of the host window while the popup shows (1 is not dimmed at all).
         */
        public PopupWindowBuilder setBgDarkAlpha(float darkValue) {
            mPopWindow.mBgDarkAlpha = darkValue;
            return this;
        }

        public PopupWindowBuilder enableOutsideTouchableDissmiss(boolean dismiss) {
            mPopWindow.mOutsideTouchableDismiss = dismiss;
            return this;
        }

        public PopupWindowBuilder setOnDissmissListener(PopupWindow.OnDismissListener onDismissListener) {
            mPopWindow.mOnDismissListener = onDismissListener;
            return this;
        }

        public CustomPopWindow create() {
            return mPopWindow.build();
        }
    }
}
