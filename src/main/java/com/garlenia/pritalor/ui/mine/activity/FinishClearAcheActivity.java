/*
 * Shows a full-screen message window whose text comes from the launching intent's "message" extra.
 * Tapping ly_finish, or tapping outside the window where the API level allows it, closes the
 * window with the popup_out exit animation.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

public class FinishClearAcheActivity extends BaseActivity {

    @BindView(R.id.tv_message)
    TextView tv_message;

    @BindView(R.id.ly_finish)
    LinearLayout ly_finish;

    @Override
    protected int getContentViewId() {

        // Called here because a window feature must be requested before any content is added, and
        // this method supplies the layout that becomes the content.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);

        return R.layout.activity_finish_clear_ache;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            // If the "message" extra is missing, the concatenation shows the text "null".
            tv_message.setText("" + bundle.getString("message"));
        }

        getWindow().setGravity(Gravity.CENTER);// 设置显示居中
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setFinishOnTouchOutside(true);
        }

        // 设置窗口大小
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        ly_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });
    }


    @Override
    public void finish() {
        super.finish();
        // Runs right after super.finish, so no enter animation plays and popup_out animates this
        // window away.
        overridePendingTransition(0, R.anim.popup_out);
    }


}
