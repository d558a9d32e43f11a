/*
 * Shows an activity center with two tabs, each a web-view fragment in a ViewPager under a
 * MagicIndicator tab strip. init builds two category beans whose names the tab adapter shows, then
 * sets up the pager and the indicator. Title-bar icon clicks go to the fragment on screen, picked
 * by currentIndex, which the page listener keeps up to date. Fragments change the title bar
 * through the public setters and can take over Back through OnBackPressedListener.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.adapter.AudioPagerAdapter;
import com.garlenia.pritalor.audio.adapter.AudioTabIndicatorAdapter;
import com.garlenia.pritalor.audio.adapter.ChannelChildTabIndicatorAdapter;
import com.garlenia.pritalor.audio.bean.CategoryChannelBean;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.ui.mine.fragment.CenterWebView2Fragment;
import com.garlenia.pritalor.ui.mine.fragment.CenterWebViewFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CenterWebActivity extends BaseActivity {


    @BindView(R.id.vp_web)
    ViewPager viewPager;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_web)
    ImageView iv_right_web;
    @BindView(R.id.mMagicIndicatorWebView)
    MagicIndicator mMagicIndicator;
    private ChannelChildTabIndicatorAdapter mChannelChildTabIndicatorAdapter;
    private AudioTabIndicatorAdapter mAudioTabIndicatorAdapter;
    private List<Fragment> mFragments = new ArrayList<>();
    private AudioPagerAdapter mPagerAdapter;
    private List<CategoryChannelBean> mCategoryChannelBean = new ArrayList<>();
    private List<String> mAudioTabsBeans = new ArrayList<>();

    /**
     * 0 selects CenterWebViewFragment and any other value selects CenterWebView2Fragment;
     * onPageSelected keeps it in step with the pager.
     */
    private int currentIndex = 0;


    /**
     * An implementation returns true to consume Back and keep the activity open.
     */
    public interface OnBackPressedListener {
        boolean handleBackPressed();
    }


    /**
     * Holds a single listener; a later setOnBackPressedListener call replaces the earlier one.
     */
    private OnBackPressedListener onBackPressedListener;

    public OnBackPressedListener getOnBackPressedListener() {
        return onBackPressedListener;
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();
        //硬件加速
        try {
            // The version string is parsed from Build.VERSION.SDK; a parse failure is swallowed,
            // leaving the window without the hardware-acceleration flag.
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }

        mCustomTitlebar.setTitle("活动中心");
        //      活动
        CategoryChannelBean audioCenterType = new CategoryChannelBean();
        // Each tab bean has an id and a display name: "01" is "活动" and "02" is "互动".
        audioCenterType.setCategory_id("01");
        audioCenterType.setCategory_name("活动");

        //      互动
        CategoryChannelBean interaction = new CategoryChannelBean();
        interaction.setCategory_id("02");
        interaction.setCategory_name("互动");

        // The order of these adds sets the tab order, and the first tab must line up with the
        // first fragment added in initViewPager.
        mCategoryChannelBean.add(audioCenterType);
        mCategoryChannelBean.add(interaction);

        //音频
        mAudioTabsBeans.add("音频");
        mAudioTabsBeans.add("最新");

        // 初始化二级频道的页面
        initViewPager();
        // 初始化频道二级频道的标题
        initMagicIndicator();

        // currentIndex already starts at 0 to match this first page.
        viewPager.setCurrentItem(0);
    }

    private void initViewPager() {
        CenterWebViewFragment centerWebViewFragment1 = CenterWebViewFragment.newInstance();
        CenterWebView2Fragment centerWebViewFragment2 = CenterWebView2Fragment.newInstance();

        // Position 0 is CenterWebViewFragment and position 1 is CenterWebView2Fragment; onClick
        // casts by this order.
        mFragments.add(centerWebViewFragment1);
        mFragments.add(centerWebViewFragment2);
        // The adapter's getCurrentFragment is what onClick uses to reach the fragment on screen.
        mPagerAdapter = new AudioPagerAdapter(getSupportFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);
    }


    /**
     * 初始化二级频道的标题栏
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(App.getAppContext());
        // Adjust mode makes the two tabs share the strip's width evenly.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(getChannelChildTabIndicatorAdapter());
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so that title-bar clicks know which fragment type to cast to.
                currentIndex = position;
                mMagicIndicator.onPageSelected(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 获取频道二级频道标题的adapter
     */
    public ChannelChildTabIndicatorAdapter getChannelChildTabIndicatorAdapter() {
        // Created once and reused, so later calls return the same adapter bound to the same pager.
        if (mChannelChildTabIndicatorAdapter == null) {
            mChannelChildTabIndicatorAdapter = new ChannelChildTabIndicatorAdapter(mCategoryChannelBean, viewPager);
        }
        return mChannelChildTabIndicatorAdapter;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_center_webshow;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initImmersionBar() {
        // Transparent status bar with dark icons; fitsSystemWindows keeps the content below the
        // status bar.
        ImmersionBar.with(this)
                .statusBarColor(R.color.trans)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    public void setTitle() {
        mCustomTitlebar.setTitle("活动中心");
    }

    /**
     * Switches the title bar to bold text at size 28 and swaps in the ic_back_care back icon.
     */
    public void setCareTitle() {
        mCustomTitlebar.setTitleBold(true);
        mCustomTitlebar.setTitleTextSize(28, true);
        mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);

    }


    /**
     * Showing the icon also sets the share image; hiding it uses GONE, so it takes no space.
     */
    public void setIvRight(boolean isVisible) {
        if (isVisible) {
            iv_right.setImageResource(R.mipmap.home_icon_share);
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
    }

    public void setIvRightWeb(boolean isVisible) {
        if (isVisible) {
            iv_right_web.setVisibility(View.VISIBLE);
        } else {
            iv_right_web.setVisibility(View.GONE);
        }
    }

    /**
     * Both right icons get the same accessibility description.
     */
    public void setIvRightText(String text) {
        iv_right_web.setContentDescription(text);
        iv_right.setContentDescription(text);
    }

    public void setIvRightWebSetting() {
        iv_right_web.setImageResource(R.mipmap.home_icon_share_care);
        // The 24 is in pixels, since setPadding takes pixel values.
        iv_right_web.setPadding(0, 0, 24, 0);
    }

    @OnClick({R.id.iv_left, R.id.iv_right_web, R.id.iv_right, R.id.tv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                // Each click is forwarded as a string key ("ivRight", "ivRightWeb", "tvLeft") to
                // the current fragment's onClick(String).
                if (currentIndex == 0) {
                    ((CenterWebViewFragment) mPagerAdapter.getCurrentFragment()).onClick("ivRight");
                } else {
                    ((CenterWebView2Fragment) mPagerAdapter.getCurrentFragment()).onClick("ivRight");
                }
                break;
            case R.id.iv_right_web:
                if (currentIndex == 0) {
                    ((CenterWebViewFragment) mPagerAdapter.getCurrentFragment()).onClick("ivRightWeb");
                } else {
                    ((CenterWebView2Fragment) mPagerAdapter.getCurrentFragment()).onClick("ivRightWeb");
                }
                break;
            case R.id.tv_left:
                if (currentIndex == 0) {
                    ((CenterWebViewFragment) mPagerAdapter.getCurrentFragment()).onClick("tvLeft");
                } else {
                    ((CenterWebView2Fragment) mPagerAdapter.getCurrentFragment()).onClick("tvLeft");
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the listener consumes Back, the activity stays open and only a visible loading view
        // is dismissed; otherwise the default Back runs.
        if (onBackPressedListener != null && onBackPressedListener.handleBackPressed()) {
            if (mLoadingView != null && mLoadingView.isShowing()) {
                dismissLoading();
            }
            return;
        }
        super.onBackPressed();
    }

}
