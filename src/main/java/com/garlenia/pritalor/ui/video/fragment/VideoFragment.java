/*
 * Holds the video section: a ViewPager with four child pages (a video list, a live page and two
 * web pages) and a MagicIndicator tab bar kept in step with it. Tab taps and refreshData reach the
 * first two pages by casting them to their concrete types. A sticky event switches to the live
 * tab; the fragment registers for events in onResume and unregisters in onDestroy.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.event.GotolivingTabEvent;
import com.garlenia.pritalor.myinterface.YunketangOnlistener2;
import com.garlenia.pritalor.ui.home.adapter.CommonPageAdapter;
import com.garlenia.pritalor.ui.home.adapter.NewVideoTabIndicatorAdapter;
import com.garlenia.pritalor.widget.CustomViewPage;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.weavey.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoFragment extends BaseFragment {
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.vp_video)
    CustomViewPage mVpVideo;
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.toprl)
    RelativeLayout toprl;

    /**
     * Position matters: index 0 is cast to NewVideoFragmentFirst and index 1 to LivingFragment.
     * The order must also match the tab titles.
     */
    List<Fragment> fragments = new ArrayList<>();

    public final static String VIDEO_CHANNEL_ID = "VIDEO_CHANNEL_ID";
    public final static String VIDEO_COLUMN_ID = "VIDEO_COLUMN_ID";
    public final static String VIDEO_COLUMN_BEAN = "VIDEO_COLUMN_BEAN";
    /**
     * Last tapped tab, restored by init when the view is built again.
     */
    public Integer currentItem = 0;

    public static VideoFragment newInstance() {
        VideoFragment videoFragment = new VideoFragment();
        return videoFragment;
    }

    /**
     * Because the event is sticky, it arrives even if it was posted before registration. Removing
     * it stops it from being delivered again later, and position 1 is the live tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGotolivingTabEvent(GotolivingTabEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        mVpVideo.setCurrentItem(1);
        MyLogger.e("----------okokokokoko");
    }


    public void refreshData() {
        // Returns quietly when the pager is not yet bound.
        if (mVpVideo == null || fragments.get(mVpVideo.getCurrentItem()) == null) {
            return;
        }
        int currentItem = mVpVideo.getCurrentItem();
        // Only the video and live pages can refresh; the web pages are ignored.
        switch (currentItem) {
            case 0:
                ((NewVideoFragmentFirst) (fragments.get(0))).refreshDataOnclik();
                break;
            case 1:
                ((LivingFragment) (fragments.get(1))).refreshDataAndTop();
                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toprl.getLayoutParams();
        // Header height is the status bar height plus 55dp, so the content sits below the status
        // bar.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this) + UiUtils.dp2px(mContext, 55);

        // The saved skin choice decides whether the header background image is shown and which one
        // is used.
        String skinflag = (String) SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(skinflag)) {
            iv_headbg.setVisibility(View.VISIBLE);

        } else if ("silent".equals(skinflag)) {
            iv_headbg.setVisibility(View.INVISIBLE);
        } else if ("red".equals(skinflag)) {
            iv_headbg.setImageResource(R.mipmap.ic_other_red_skin_);
            iv_headbg.setVisibility(View.VISIBLE);
        } else {
            iv_headbg.setVisibility(View.INVISIBLE);

        }

        // Filled only once, so the same child fragments are reused when the view is rebuilt.
        if (fragments.isEmpty()) {
            fragments.add(NewVideoFragmentFirst.newInstance());
            fragments.add(LivingFragment.newInstance());
            fragments.add(WebFragment.newInstance("https://city-news.example/dsyg/h5/list_index.html"));
            fragments.add(WebFragment.newInstance("https://district-portal.example/cms/H5/TouchIndex.html?showGlobalSearch=true"));
        }
        initMagicIndicator();
        CommonPageAdapter newsHomeAdapter = new CommonPageAdapter(getChildFragmentManager(), fragments);
        mVpVideo.setAdapter(newsHomeAdapter);
        // A limit of 4 covers all three neighbours of any page, so every page stays alive.
        mVpVideo.setOffscreenPageLimit(4);
        mVpVideo.setCurrentItem(currentItem);
    }


    private void initMagicIndicator() {
        List<String> listTitleData = new ArrayList<>();
        listTitleData.add("视频");
        listTitleData.add("直播");
        String city1 = "都市阳光";
        String city2 = "美丽东城";
        listTitleData.add(city1);
        listTitleData.add(city2);
        CommonNavigator commonNavigator = new CommonNavigator(mContext);

        // A tap records its position and, on the video or live tab, asks that page to refresh.
        commonNavigator.setAdapter(new NewVideoTabIndicatorAdapter(listTitleData, mVpVideo, new YunketangOnlistener2() {
            @Override
            public void onclik(int postion, String moers) {

                currentItem = postion;
                int i = currentItem;

                if (i == 0) {
                    NewVideoFragmentFirst newsOneRecommandFragment = (NewVideoFragmentFirst) fragments.get(i);
                    newsOneRecommandFragment.refreshDataOnclik();
                }
                if (i == 1) {
                    LivingFragment newsOneRecommandFragment = (LivingFragment) fragments.get(i);
                    newsOneRecommandFragment.refreshDataOnclik();
                }


            }
        }));

        mMagicIndicator.setNavigator(commonNavigator);
        //和viewpager绑定
        mVpVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                mMagicIndicator.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page releases every GSY video player, so playback stops when the
                // user leaves a page.
                mMagicIndicator.onPageSelected(position);
                GSYVideoManager.releaseAllVideos();

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                mMagicIndicator.onPageScrollStateChanged(i);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_video;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and registering with EventBus twice
        // throws, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps events coming in while the fragment is paused.
        EventBus.getDefault().unregister(this);
    }

}
