/*
 * Shows a two-tab screen: a MagicIndicator tab strip above a ViewPager holding a subscriptions
 * fragment and a second fragment. init builds the titles and fragments in matching order, attaches
 * the pager adapter and forwards the pager's scroll callbacks to the indicator so the strip
 * follows swipes. A goFollow intent extra opens the second tab once setup is done, and the back
 * icon finishes the activity.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.dch.adapter.DchCommonFragmentStatePagerAdapter;
import com.garlenia.pritalor.ui.dch.adapter.MyDchTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.fragment.MyDchFragment;
import com.garlenia.pritalor.ui.home.fragment.MySubscriptionFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的订阅
 * */
public class MySubscriptionsNewActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_dch)
    ViewPager vp_dch;

    /**各页fragment*/
    List<BaseFragment> fragments = new ArrayList<>();
    /**适配器*/
    private DchCommonFragmentStatePagerAdapter courseAdapter;
    /**指示器标题*/
    private List<String> mTitles = new ArrayList<>();

    /**
     * Read from the intent in init; false unless the caller sets the extra.
     */
    private boolean goFollow = false;

    @Override
    protected void init(Bundle savedInstanceState) {

        // Care mode swaps in a different back icon.
        if (App.isCareMode){
            iv_left.setImageResource(R.mipmap.ic_back_care);
        }

        goFollow = getIntent().getBooleanExtra("goFollow", false);

        // Title order must match the fragment order below: index 0 is the subscription fragment
        // and index 1 is the second fragment.
        mTitles.add("我的订阅");
        mTitles.add("东城号");
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        // The indicator adapter is given the same pager that shows the fragments.
        commonNavigator.setAdapter(new MyDchTabIndicatorAdapter(mTitles, vp_dch));
        mMagicIndicator.setNavigator(commonNavigator);

        MySubscriptionFragment mySubscriptionFragment = MySubscriptionFragment.newInstance();
        MyDchFragment myDchFragment = MyDchFragment.newInstance();

        fragments.add(mySubscriptionFragment);
        fragments.add(myDchFragment);

        courseAdapter = new DchCommonFragmentStatePagerAdapter(getSupportFragmentManager(), fragments);
        vp_dch.setAdapter(courseAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while swiping.
        vp_dch.setOffscreenPageLimit(2);
        vp_dch.setCurrentItem(0);

        // The indicator does not watch the pager on its own, so all three callbacks are forwarded
        // to keep the tab strip in step.
        vp_dch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });

        // Runs after the adapter and listener are attached, so the jump reaches the indicator
        // through onPageSelected.
        if (goFollow){
            goFollowFragment();
        }
    }

    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Index 1 selects the second fragment; the null check skips the call when the pager field is
     * not bound.
     */
    public void goFollowFragment() {
        if (vp_dch != null){
            vp_dch.setCurrentItem(1);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_subscriptions_new;
    }

    @Override
    protected void onResume() {
        // Hides the floating window and marks the audio window as not shown before the base class
        // resumes.
        setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        super.onResume();
    }
}
