/*
 * A dialog-styled activity that describes the current non-Wi-Fi connection and returns the user's
 * choice to its starter. It centres the window, sets it to full width with content height, and
 * keeps it open when the user touches outside it. The message combines the operator name with a
 * 2G/3G/4G label, or falls back to a generic non-Wi-Fi text. tv_next_talk finishes with result
 * code 345 and tv_normalupdate with RESULT_OK.
 */
package com.garlenia.pritalor.ui.video.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

public class NetworkConnectChangedActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    protected int getContentViewId() {
        // Android accepts window features only before content is set, so the title bar is removed
        // in the hook that supplies the layout.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        return R.layout.activity_network_connect_changed;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        getWindow().setGravity(Gravity.CENTER);

        // setFinishOnTouchOutside exists only from Honeycomb on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setFinishOnTouchOutside(false);
        }

        //手动设置宽高
        getWindow().setLayout(-1, -2);

        String name = NetworkUtils.getNetworkOperatorName(mContext);
        String netName = "";
        // Only types 2, 3 and 4 map to a label; any other value leaves netName empty.
        int type = NetworkUtils.getNetWorkType(mContext);
        switch (type) {
            case 2:
                netName="2G";
                break;
            case 3:
                netName="3G";
                break;
            case 4:
                netName="4G";
                break;
        }
        // A missing label or an empty operator name gives the generic non-Wi-Fi text. Type 4 with
        // operator name "X", for example, gives "当前为X4G网络".
        if (TextUtils.isEmpty(netName) || TextUtils.isEmpty(name)){
            tv_content.setText("当前为网络为非Wifi情况");
        }else{
            tv_content.setText("当前为" + name + netName + "网络");
        }
    }

    @OnClick({R.id.tv_next_talk, R.id.tv_normalupdate})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_next_talk:
                // The starter tells the two buttons apart by result code, 345 here and RESULT_OK
                // below; leaving with the back key keeps Android's default RESULT_CANCELED.
                setResult(345);
                finish();
                break;
            case R.id.tv_normalupdate:
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }
}
