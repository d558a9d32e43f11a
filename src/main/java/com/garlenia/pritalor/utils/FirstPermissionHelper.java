/*
 * Shows a bottom popup before the app first asks for permissions, inflated from
 * layout_first_permission_popup over a dimmed background. showPopupWindow stores the context, the
 * callback and the built popup in fields. The click handler attached by handleLogic reads those
 * fields only later, when a button is tapped. The right button calls rightListener and then closes
 * the popup; the left button only closes it.
 */
package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.pritalor.R;

/**
 * 主要功能:
 * app首次启动获取权限之前弹出的对话框工具
 * 类似友盟对话框效果
 */
public class FirstPermissionHelper {
    private Context mContext;
    private Activity mActivity;
    private CustomPopWindow mCustomPopWindow;
    public TvClickListener tvClickListener;

    public interface TvClickListener {
        /**
         * 左边点击事件
         */
        void leftListener();

        /**
         * 右边点击事件
         */
        void rightListener();
    }

    public void setTvClickListener(TvClickListener tvClickListener) {
        this.tvClickListener = tvClickListener;
    }

    /**
     * 显示操作栏
     */
    public void showPopupWindow(Context context, TvClickListener tvClickListener) {
        mContext = context;
        // The context must be an Activity, or this cast throws ClassCastException; the activity's
        // decor view is the popup's anchor.
        mActivity = (Activity) mContext;
        // This replaces any listener set earlier through setTvClickListener.
        this.tvClickListener = tvClickListener;
        //根据自己的xml布局
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_first_permission_popup, null);
        //处理popWindow 显示内容
        handleLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                //显示的布局，还可以通过设置一个View
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setView(contentView)
                //设置style 动画
                .setAnimationStyle(R.style.PopupAnim)
                //设置背景颜色
                .enableBackgroundDark(true)
                //设置背景颜色变化透明度
                .setBgDarkAlpha(0.2f)
                //是否点击Outside消失
                .enableOutsideTouchableDissmiss(true)
                .create()
                //最后显示
                .showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void handleLogic(View contentView) {
        //给控件添加一些 点击 事件或者其它操作
        //如果有条目个数可以通过layoutId区分
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tvLeft:
                    mCustomPopWindow.dissmiss();
                    break;
                case R.id.tvRight:
                    // The null check lets the popup work with no callback supplied.
                    if (tvClickListener != null) {
                        tvClickListener.rightListener();
                    }
                    mCustomPopWindow.dissmiss();
                    break;
                default:
                    break;
            }
        };
        contentView.findViewById(R.id.tvLeft).setOnClickListener(listener);
        contentView.findViewById(R.id.tvRight).setOnClickListener(listener);
    }
}
