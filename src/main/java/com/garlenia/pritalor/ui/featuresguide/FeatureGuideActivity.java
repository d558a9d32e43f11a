/*
 * Shows a two-page swipeable feature guide by filling the bound ViewPager with FeaturePage1 and
 * FeaturePage2 through CommonPageAdapter. It also sets dark status-bar icons and turns off
 * system-window fitting, so the content is not padded for the status bar.
 */
package com.garlenia.pritalor.ui.featuresguide;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.ui.home.adapter.CommonPageAdapter;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FeatureGuideActivity extends BaseActivity {

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void init(Bundle savedInstanceState) {
        FeaturePage1 fragment1 = new FeaturePage1();
        FeaturePage2 fragment2 = new FeaturePage2();

        // The order of this list is the swipe order, so fragment1 is the page shown first.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        CommonPageAdapter adapter = new CommonPageAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true) //黑色状态栏
                .fitsSystemWindows(false)//状态栏占位
                .init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_feature_guide;
    }
}
