/*
 * Shows the app version under a fixed heading, with a back arrow, and uses a larger-text layout
 * when care mode is on.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;

public class AppVersionActivity extends BaseActivity {


    @BindView(R.id.tv_appversion)
    TextView tvAppversion;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar custom_titlebar;

    @Override
    protected int getContentViewId() {
        // Care mode picks a different layout, and init then makes the title bold, sets its size to
        // 28 and swaps the back icon.
        if (App.isCareMode){
            return R.layout.activity_app_version_care;
        }
        return R.layout.activity_app_version;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        if (App.isCareMode){
            custom_titlebar.setTitleBold(true);
            custom_titlebar.setTitleTextSize(28,true);
            custom_titlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        // The text is a fixed first line, a newline, then "V" and the version name; a version name
        // of 2.1.0 gives the second line "V2.1.0".
        tvAppversion.setText("北京东城\nV" + AppUtils.getVersionName(App.getAppContext()));
    }

    @OnClick({
            R.id.iv_left,
    })
    public void onClick(View view) {
        // Only the back arrow is wired, and it just closes the screen.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }
}
