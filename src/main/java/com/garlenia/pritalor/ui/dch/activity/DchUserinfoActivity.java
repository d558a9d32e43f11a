/*
 * Activity built on BaseActivity that supplies its content view id and runs its initialization
 * hook with the saved state.
 */
package com.garlenia.pritalor.ui.dch.activity;

import android.os.Bundle;

import com.garlenia.pritalor.base.BaseActivity;

public class DchUserinfoActivity extends BaseActivity {

    @Override
    protected int getContentViewId(){
        return 0;
    }

    @Override
    protected void init(Bundle savedInstanceState){

    }
}
