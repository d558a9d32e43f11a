/*
 * Hosts an activity-centre screen with a title bar, a two-tab indicator and a ViewPager holding
 * two web fragments. init fills the tab list, builds the pager, then binds the indicator; that
 * order matters because the indicator adapter and ViewPagerHelper need the pager already set up. A
 * page-change listener keeps currentIndex in step with the visible page. Title-bar clicks are
 * passed as fixed string keys to whichever web fragment is current. Public setters let other code
 * change the title text, right icons, their description and the left icon.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import android.os.Build;
import android.view.View;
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
import com.garlenia.pritalor.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CenterFragment extends BaseFragment {
    @BindView(R.id.mMagicIndicatorWebView)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_web)
    ViewPager viewPager;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar mCustomTitlebar;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_right_web)
    ImageView iv_right_web;

    private ChannelChildTabIndicatorAdapter mChannelChildTabIndicatorAdapter;
    private AudioPagerAdapter mPagerAdapter;
    /**
     * Pages in pager order: index 0 is CenterWebViewFragment and index 1 is
     * CenterWebView2Fragment. The casts in onClick depend on this order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * One entry per tab in the indicator. Its order must match mFragments so tab i selects page i.
     */
    private List<CategoryChannelBean> mCategoryChannelBean = new ArrayList<>();
    private List<String> mAudioTabsBeans = new ArrayList<>();
    private AudioTabIndicatorAdapter mAudioTabIndicatorAdapter;
    /**
     * Written only in onPageSelected. It starts at 0 to match the first page shown by init.
     */
    private  int currentIndex=0;

    @OnClick({R.id.tv_left,R.id.iv_left,R.id.iv_right,R.id.iv_right_web})
    public void onClick(View v){

        // Each clicked id maps to a key: "tvLeft", "ivLeft", "ivRight" or "ivRightWeb".
        // currentIndex 0 casts the current fragment to CenterWebViewFragment; any other index
        // casts it to CenterWebView2Fragment.
        switch (v.getId()){
            case R.id.tv_left:
                if (currentIndex==0){
                    ((CenterWebViewFragment)mPagerAdapter.getCurrentFragment()).onClick("tvLeft");
                }
                else {
                    ((CenterWebView2Fragment)mPagerAdapter.getCurrentFragment()).onClick("tvLeft");
                }
                break;
            case R.id.iv_left:
                if (currentIndex==0){
                    ((CenterWebViewFragment)mPagerAdapter.getCurrentFragment()).onClick("ivLeft");
                }
                else {
                    ((CenterWebView2Fragment)mPagerAdapter.getCurrentFragment()).onClick("ivLeft");
                }
                break;
            case R.id.iv_right:
                if (currentIndex==0){
                    ((CenterWebViewFragment)mPagerAdapter.getCurrentFragment()).onClick("ivRight");
                }
                else {
                    ((CenterWebView2Fragment)mPagerAdapter.getCurrentFragment()).onClick("ivRight");
                }
                break;
            case R.id.iv_right_web:
                if (currentIndex==0){
                    ((CenterWebViewFragment)mPagerAdapter.getCurrentFragment()).onClick("ivRightWeb");
                }
                else {
                    ((CenterWebView2Fragment)mPagerAdapter.getCurrentFragment()).onClick("ivRightWeb");
                }
                break;


        }
    }
    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound to this fragment's fields and click handlers.
        return R.layout.activity_center_webshow;
    }

    @Override
    protected void init() {
        // Asks for hardware acceleration on the host activity's window. Any exception here is
        // swallowed so the rest of init still runs.
        try {
            if (Integer.parseInt(android.os.Build.VERSION.SDK) >= 11) {
                getActivity().getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                );
            }
        } catch (Exception e) {
        }

        // Passing 0 removes the left icon and clears the left text, so the screen opens without a
        // back control.
        setLeftIcon(0);
        mCustomTitlebar.setTitle("活动中心");
        // Categories "01" and "02" become the two tab titles, in the same order as the two pages.
        CategoryChannelBean activity = new CategoryChannelBean();
        activity.setCategory_id("01");
        activity.setCategory_name("活动");
        CategoryChannelBean interact = new CategoryChannelBean();
        interact.setCategory_id("02");
        interact.setCategory_name("互动");
        mCategoryChannelBean.add(activity);
        mCategoryChannelBean.add(interact);
        mAudioTabsBeans.add("音频");
        mAudioTabsBeans.add("最新");
        // The pager must exist before the indicator, since the indicator adapter and
        // ViewPagerHelper both take viewPager.
        initViewPager();
        initMagicIndicator();
        viewPager.setCurrentItem(0);
    }

    private void initViewPager() {

        CenterWebViewFragment centerWebFragment = CenterWebViewFragment.newInstance();
        CenterWebView2Fragment centerWeb2Fragment = CenterWebView2Fragment.newInstance();
        mFragments.add(centerWebFragment);
        mFragments.add(centerWeb2Fragment);
        // The child fragment manager ties the page fragments' lifecycle to this fragment rather
        // than to the activity.
        mPagerAdapter = new AudioPagerAdapter(getChildFragmentManager(), mFragments);
        viewPager.setAdapter(mPagerAdapter);

    }

    private void initMagicIndicator() {

        CommonNavigator commonNavigator = new CommonNavigator(App.getAppContext());
        // Adjust mode spreads the tabs evenly across the indicator's width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(getChannelChildTabIndicatorAdapter());
        mMagicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mMagicIndicator, viewPager);

        // Besides forwarding scroll events to the indicator, this listener is the only place
        // currentIndex changes, which onClick relies on to choose its cast.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                currentIndex=position;
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    public ChannelChildTabIndicatorAdapter getChannelChildTabIndicatorAdapter() {
        // Created on the first call and reused afterwards. The category list and viewPager must
        // already be set when it is first built.
        if (mChannelChildTabIndicatorAdapter == null) {
            mChannelChildTabIndicatorAdapter = new ChannelChildTabIndicatorAdapter(mCategoryChannelBean, viewPager);
        }
        return mChannelChildTabIndicatorAdapter;
    }

    public void setTitle(){
        mCustomTitlebar.setTitle("活动中心");
    }

    /**
     * Care-mode styling: a bold title at size 28, using the flag CustomTitlebar takes, and a
     * care-mode back icon.
     */
    public void setCareTitle(){
        mCustomTitlebar.setTitleBold(true);
        mCustomTitlebar.setTitleTextSize(28, true);
        mCustomTitlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
    }

    public void setIvRight(boolean isShow){
        if (isShow){
            // The share image is set every time the icon is shown, so it overrides any image set
            // earlier, including by setIvRightWebSetting.
            iv_right.setImageResource(R.mipmap.home_icon_share);
            iv_right.setVisibility(View.VISIBLE);
        }else {
            iv_right.setVisibility(View.GONE);
        }
    }
    public void setIvRightWeb(boolean isShow){
        if (isShow){
            iv_right_web.setVisibility(View.VISIBLE);
        }else {
            iv_right_web.setVisibility(View.GONE);
        }
    }
    public void setIvRightText(String text){
        // Both right icons receive the same accessibility description, whichever of them is
        // visible.
        iv_right_web.setContentDescription(text);
        iv_right.setContentDescription(text);
    }

    public void setIvRightWebSetting(){
        iv_right_web.setImageResource(R.mipmap.home_icon_share_care);
        iv_right_web.setPadding(0,0,24,0);
    }

    public void setLeftIcon(int isIcon){
        // 0 removes the icon and clears the left text. Any other value shows the back arrow and
        // leaves the left text unchanged.
        if (isIcon==0){
            mCustomTitlebar.setLeftIcon(0);
            mCustomTitlebar.setTvLeft("");
        }
        else {
            mCustomTitlebar.setLeftIcon(R.mipmap.silences_left_back);
        }
    }

    public interface OnBackPressedListener {
        boolean handleBackPressed();
    }

}
