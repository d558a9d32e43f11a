/*
 * Shows a centered, full-width, wrap-height window holding one image. Tapping the image closes it,
 * and so does touching outside the window on API 11 and up. Every finish plays popup_out as the
 * exit animation.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

/**
 * 等待界面
 */
public class WaitCodingActivity extends BaseActivity{

    @BindView(R.id.iv_headiamge)
    ImageView iv_headiamge;

    @Override
    protected int getContentViewId() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);//需要时bar的设置
        return R.layout.activity_wait_coding;
    }

    @Override
    protected void init(Bundle savedInstanceState) {


        iv_headiamge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //android3.0以上才有Activity动画和关闭方式
        getWindow().setGravity(Gravity.CENTER);
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setFinishOnTouchOutside(true);//当点击窗口外围能取消窗口
        }
        // Width matches the parent and height wraps the content; together with the gravity set
        // above, this gives the centered, dialog-like size.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT );
    }

    @Override
    public void finish() {
        super.finish();
        // An enter animation of 0 means none, and the exit uses popup_out. The call must follow
        // super.finish() so that it replaces the default closing transition.
        overridePendingTransition(0,R.anim.popup_out );//取消默认的Activity动画，以免与框pop-in-up的动画冲突
    }
}
