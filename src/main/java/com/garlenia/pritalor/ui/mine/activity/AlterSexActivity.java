/*
 * Shows a three-button sheet at the bottom of the screen and reports the choice to the caller as a
 * result code. The first button returns 1, the second returns 2, and the third closes without
 * setting a code. Touching outside the window also closes it, and every close plays the popup_out
 * exit animation.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

public class AlterSexActivity extends BaseActivity {
    @BindView(android.R.id.button1)
    Button button1;
    @BindView(android.R.id.button2)
    Button button2;
    @BindView(android.R.id.button3)
    Button button3;

    @Override
    protected int getContentViewId() {
        // A window feature has to be requested before content is added, so the request sits in the
        // method that supplies the layout id.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_alter_sex;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        // The full-width, content-height window with bottom gravity makes the layout sit at the
        // bottom of the screen.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);

        // setFinishOnTouchOutside exists from API 11, hence the check; a tap outside the sheet
        // then finishes it like the third button.
        if (Build.VERSION.SDK_INT >= 11) {
            setFinishOnTouchOutside(true);
        }
    }

    @OnClick({
            android.R.id.button1,
            android.R.id.button2,
            android.R.id.button3,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case android.R.id.button1:
                setResult(1);
                finish();
                overridePendingTransition(0, R.anim.popup_out);
                break;
            case android.R.id.button2:
                setResult(2);
                finish();
                overridePendingTransition(0, R.anim.popup_out);
                break;
            case android.R.id.button3:
                // No setResult here, so the caller gets the platform default, canceled, unless a
                // result was set earlier.
                finish();
                overridePendingTransition(0, R.anim.popup_out);
                break;
            default:
                break;
        }
    }

    /**
     * Closing by any path, including back and outside taps, slides out with popup_out and uses no
     * enter animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.popup_out);
    }
}
