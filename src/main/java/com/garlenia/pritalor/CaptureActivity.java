package com.garlenia.pritalor;

import android.os.Bundle;

import com.garlenia.pritalor.base.BaseActivity;

/**
 * The QR-code scanner of the "mine" page.
 * Only what MineActivity needs to compile and open it; the account and "mine" area writes the
 * screen itself. Until then it shows the empty page and closes on back.
 */
public class CaptureActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.layout_empty_no_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
