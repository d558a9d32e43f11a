package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

/**
 * The list of what the user liked.
 * Only what MineActivity needs to compile and open it; the account and "mine" area writes the
 * screen itself. Until then it shows the empty page and closes on back.
 */
public class MyLikeActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.layout_empty_no_data;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
    }
}
