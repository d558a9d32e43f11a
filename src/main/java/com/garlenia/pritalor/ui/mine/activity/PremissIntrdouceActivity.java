/*
 * Shows a static screen from activity_premiss_intrdouce, and init does no setup; its only
 * behaviour is the back icon, whose click arrives through the binding class and finishes the
 * activity.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

/**
 * 权限介绍
 */
public class PremissIntrdouceActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_premiss_intrdouce;
    }

    @Override
    protected void init(Bundle savedInstanceState) {

    }


    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_left:
                finish();
                break;

        }
    }
}
