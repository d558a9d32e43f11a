package com.garlenia.pritalor;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.Prefs;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.aliyun.inter.AudioNotificationListener;
import com.garlenia.pritalor.audio.bean.Model_dataBean;
import com.garlenia.pritalor.audio.bean.NewsListModelInfoBean;
import com.garlenia.pritalor.audio.event.CloseAudioWindowEvent;
import com.garlenia.pritalor.audio.event.ShowAudioWindowEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.event.ChannlDataChangeEvent;
import com.garlenia.pritalor.event.GotoHomeTabEvent;
import com.garlenia.pritalor.event.GotowoyaobanshiTabEvent;
import com.garlenia.pritalor.event.GotolivingTabEvent;
import com.garlenia.pritalor.event.HandleAwakeEvent;
import com.garlenia.pritalor.event.VideoCallbackEvent;
import com.garlenia.pritalor.event.OpenDrawerLayoutEvent;
import com.garlenia.pritalor.helper.ItemDragCallback;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.service.AudioNotificationReceiver;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.dch.fragment.DchFragment;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.TopNewsStoryActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeChannelAdapter;
import com.garlenia.pritalor.ui.home.fragment.HomeFragment;
import com.garlenia.pritalor.ui.myservice.fragment.MyServiceFragment;
import com.garlenia.pritalor.ui.mine.activity.NotifyMsgActivity;
import com.garlenia.pritalor.ui.mine.fragment.CenterFragment;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.ui.video.fragment.VideoFragment;
import com.garlenia.pritalor.utils.FirstPermissionHelper;
import com.garlenia.pritalor.utils.ListUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The home of the app: the tab fragments above a bottom tab bar. It routes the sticky
 * HandleAwakeEvent that deep links and pushes post, and on the first start of a version asks for
 * consent to the privacy terms before the analytics and push services may start.
 */
public class MainActivity extends BaseActivity {

    public static MainActivity mainActivity;

    private static final String DCH_TAB = "东城号";

    private LinearLayout llMainTab;
    private final List<String> mTabTags = new ArrayList<>();
    private String mCurrentTag;
    private String currentAudioUUid;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mainActivity = this;
        llMainTab = findViewById(R.id.ll_main_tab);
        initHomeTab();
        addVideoTab();
        addDchTab();
        addServiceTab();
        addCenterTab();
        EventBus.getDefault().register(this);
        showFirstPermission();
        registerAudioNotificationReceiver();
    }

    /**
     * Adds a tab and its fragment under the tag; the first tab added is selected.
     */
    protected void addTab(String tag, int iconRes, Fragment fragment) {
        TextView tab = (TextView) getLayoutInflater().inflate(R.layout.item_main_tab, llMainTab, false);
        tab.setText(tag);
        tab.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
        tab.setOnClickListener(v -> {
            if (tag.equals(mCurrentTag)) {
                onTabReselected(tag);
            } else {
                selectTab(tag);
            }
        });
        llMainTab.addView(tab);
        mTabTags.add(tag);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment restored = getSupportFragmentManager().findFragmentByTag(tag);
        if (restored == null) {
            transaction.add(R.id.fl_main_content, fragment, tag);
        } else {
            fragment = restored;
        }
        transaction.hide(fragment).commitNow();
        if (mCurrentTag == null) {
            selectTab(tag);
        }
    }

    /**
     * Shows the tab's fragment and hides the others.
     */
    public void selectTab(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mTabTags.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(mTabTags.get(i));
            boolean selected = mTabTags.get(i).equals(tag);
            if (selected) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
            llMainTab.getChildAt(i).setSelected(selected);
            ((TextView) llMainTab.getChildAt(i)).setTextColor(ContextCompat.getColor(this,
                    selected ? R.color.color_themecolor : R.color.color_666));
        }
        transaction.commitNow();
        mCurrentTag = tag;
    }

    /**
     * On the first start of each version: consent saves the keys App reads at its next start to
     * start analytics and push; refusal only closes the window, so it is asked again.
     */
    private void showFirstPermission() {
        String versionName = AppUtils.getVersionName(App.getAppContext());
        if (SPUtils.getBoolean("dcShowedMainGuide", false) && versionName.equals(SPUtils.getString("dcShowedMainGuideVersion"))) {
            return;
        }
        View decorView = getWindow().getDecorView();
        decorView.post(() -> new FirstPermissionHelper().showPopupWindow(this, new FirstPermissionHelper.TvClickListener() {
            @Override
            public void leftListener() {

            }

            @Override
            public void rightListener() {
                SPUtils.save("dcShowedMainGuide", true);
                SPUtils.save("dcShowedMainGuideVersion", versionName);
                SPUtils.save("SP_INIT_JPush", true);
            }
        }));
    }

    /**
     * A deep link or a push: opens the screen the event names over the home.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onHandleAwakeEvent(HandleAwakeEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        String name = event.getName() == null ? "" : event.getName();
        Bundle bundle = new Bundle();
        bundle.putString("uuid", event.getUuid());
        switch (name) {
            case "article":
                readyGo(NewsDetailActivity.class, bundle);
                break;
            case "video":
                readyGo(VideoDetailActivity.class, bundle);
                break;
            case "live":
                bundle.putString("type", "6");
                readyGo(LiveDetailActivity.class, bundle);
                break;
            case "normalSpecial":
                bundle.putString("special_type", "1");
                readyGo(SpecialDetailActivity.class, bundle);
                break;
            case "timeLineSpecial":
                bundle.putString("special_type", "2");
                readyGo(SpecialDetailActivity.class, bundle);
                break;
            case "newSpecial":
                readyGo(SpecialDetailThirdActivity.class, bundle);
                break;
            case "imageSays":
                readyGo(GraphArticleDetailActivity.class, bundle);
                break;
            case "story":
                readyGo(TopNewsStoryActivity.class);
                break;
            case "msgcenter":
                readyGo(NotifyMsgActivity.class);
                break;
            case "url":
                if (!TextUtils.isEmpty(event.getUrl())) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(event.getTitle());
                    shareModel.setDesc(event.getDesc());
                    shareModel.setUrl(event.getUrl());
                    bundle.putString("url", event.getUrl());
                    bundle.putBoolean("ShareAble", event.isShowShareBtn());
                    bundle.putSerializable("mShareModel", shareModel);
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            default:
                // "main" and unknown names stay on the home.
                break;
        }
    }

    // ---- Audio: the floating player over the home, the audio rows it plays, and the
    // notification's controls ----

    /**
     * Whether the home pauses the audio playing in the floating player when it goes out of view;
     * a screen that goes on showing that audio (the audio column's list) clears it just before it
     * opens, and every leave sets it again.
     */
    private boolean isPauseAudio = true;
    private AudioNotificationReceiver mAudioNotificationReceiver;

    public void setPauseAudio(boolean pauseAudio) {
        isPauseAudio = pauseAudio;
    }

    private void pauseAudioOnLeave() {
        NewsMediaController controller = NewsMediaController.getInstance();
        if (isPauseAudio && controller.getPlayerType() == NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO
                && controller.isPlaying()) {
            controller.pause();
        }
        isPauseAudio = true;
    }

    /**
     * Shows or hides the home's floating player.
     */
    public void setAudioWindowShow(boolean show) {
        if (show) {
            DisplayAudioWindow();
        } else {
            hideAudioWindow();
        }
    }

    /**
     * The top of the bottom tab bar in the window: the floating player sits just above it. It is
     * stored as key_audio_bottom_view_y, where every other screen reads where to put its player.
     */
    public int getBottomViewY() {
        int[] location = new int[2];
        llMainTab.getLocationInWindow(location);
        Prefs.with(this).writeInt("key_audio_bottom_view_y", location[1]);
        return location[1];
    }

    /** The services tab's tag, which is also its label. */
    public static final String SERVICE_TAB = "服务";
    private MyServiceFragment myServiceFragment;

    /**
     * The services tab (服务): the server's service modules, the fixed tiles, and the two grids
     * (我要办事, 东城街道) the fragment shows in place of its page.
     */
    private void addServiceTab() {
        myServiceFragment = MyServiceFragment.newInstance();
        addTab(SERVICE_TAB, R.drawable.tab_service, myServiceFragment);
        myServiceFragment = (MyServiceFragment) getSupportFragmentManager().findFragmentByTag(SERVICE_TAB);
    }

    /**
     * Sent sticky to show the streets (东城街道): the services tab comes up, and its fragment,
     * which receives the same event, shows the streets' grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onGotowoyaobanshiTabEvent(GotowoyaobanshiTabEvent event) {
        selectTab(SERVICE_TAB);
    }

    /** The services tab leaving the streets' grid it was sent to: back to the home tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGotoHomeTabEvent(GotoHomeTabEvent event) {
        selectTab("首页");
    }

    /**
     * While the services tab shows one of its grids, back returns to the tab's page (and to the
     * home tab when the grid was asked for from there) instead of leaving the app.
     */
    private boolean serviceTabTakesBack() {
        return SERVICE_TAB.equals(mCurrentTag) && myServiceFragment.needBack();
    }

    /**
     * The 东城号 tab: the media accounts' banner, their recommended articles and the accounts the
     * user follows (DchFragment).
     */
    private void addDchTab() {
        addTab(DCH_TAB, R.drawable.main_tab_dch, DchFragment.newInstance());
    }

    /**
     * The 视频 tab (VideoFragment). A tap on it while it is shown refreshes its current page.
     */
    private void addVideoTab() {
        addTab(getString(R.string.area_video_tab), R.drawable.ic_main_tab_video, VideoFragment.newInstance());
    }

    /**
     * An audio row of a home list was tapped: its group becomes the player's queue, from the
     * tapped row (position -1: the group's "play all", from its first row), and plays in the
     * floating player; the audios that follow it in its channel are added to the queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowAudioWindowEvent(ShowAudioWindowEvent event) {
        NewsListModelInfoBean group = event.getAudioNewsBean();
        if (group == null || ListUtil.isEmpty(group.getModel_data())) {
            return;
        }
        ArrayList<AudioBean> queue = new ArrayList<>();
        for (Model_dataBean row : group.getModel_data()) {
            queue.add(toAudioBean(row, group.getChannel_id()));
        }
        int index = Math.max(event.getPosition(), 0);
        NewsMediaController controller = NewsMediaController.getInstance();
        controller.setPlayerType(NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO);
        controller.setAllPlay(true);
        controller.setDataAndClearList(queue);
        AliyunAudioPlayerManager player = (AliyunAudioPlayerManager) controller
                .getPlayerManager(NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO);
        player.setCurrentIndex(index);
        player.initCurrentMediaInfo();
        setCurrentAudioUUid(queue.get(index).getUuid());
        initAudioViewLayout(getBottomViewY());
        controller.setPlayWindow(getAudioWindow(), this);
        getAudioWindow().setPlayerBackEnable(index > 0);
        getAudioWindow().setPlayerNextEnable(index < queue.size() - 1);
        controller.start();
        player.getAudioList(queue.get(queue.size() - 1));
    }

    private static AudioBean toAudioBean(Model_dataBean row, String channelId) {
        AudioBean audio = new AudioBean();
        audio.setUuid(row.getUuid());
        audio.setTitle(row.getTitle());
        audio.setType(row.getType());
        audio.setChannelId(channelId);
        audio.setColumn_info(row.getColumn_info());
        ArrayList<NewsListImgeBean> covers = new ArrayList<>();
        if (row.getCover_list() != null) {
            for (String url : row.getCover_list()) {
                NewsListImgeBean cover = new NewsListImgeBean();
                cover.setUrl(url);
                covers.add(cover);
            }
        }
        audio.setCover_list(covers);
        if (row.getExt_data() != null) {
            audio.setAudio_url(row.getExt_data().getAudioUrl());
            audio.setDuration(row.getExt_data().getDuration());
        }
        return audio;
    }

    /**
     * The floating player was closed (on any screen): the home's player goes too, and no row shows
     * as playing any more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAudioWindowEvent(CloseAudioWindowEvent event) {
        getAudioWindow().reset();
        hideAudioWindow();
        setCurrentAudioUUid("");
    }

    /**
     * The audio notification's buttons broadcast ACTION_AUDIO_*, which only a receiver registered
     * here hears; its close button ends the playback as the floating player's close button does.
     */
    private void registerAudioNotificationReceiver() {
        mAudioNotificationReceiver = new AudioNotificationReceiver(new AudioNotificationListener() {
            @Override
            public void actionPlay() {
                setCurrentAudioUUid(NewsMediaController.getInstance().getPlayingUUID());
            }

            @Override
            public void actionCancel() {
                NewsMediaController.getInstance().setPlayerType(NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO);
                NewsMediaController.getInstance().release();
                EventBus.getDefault().post(new CloseAudioWindowEvent());
            }
        });
        IntentFilter filter = new IntentFilter();
        filter.addAction(AudioNotificationReceiver.ACTION_AUDIO_PLAY);
        filter.addAction(AudioNotificationReceiver.ACTION_AUDIO_NEXT);
        filter.addAction(AudioNotificationReceiver.ACTION_AUDIO_BACK);
        filter.addAction(AudioNotificationReceiver.ACTION_AUDIO_CANCEL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAudioNotificationReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mAudioNotificationReceiver, filter);
        }
    }

    private void unregisterAudioNotificationReceiver() {
        unregisterReceiver(mAudioNotificationReceiver);
    }

    /**
     * Opens the 直播 page of the video tab: the sticky GotolivingTabEvent reaches the VideoFragment
     * whenever it registers, and the page then loads the lives afresh.
     */
    public void goLiving() {
        String tag = getString(R.string.area_video_tab);
        selectTab(tag);
        EventBus.getDefault().postSticky(new GotolivingTabEvent());
        ((VideoFragment) getSupportFragmentManager().findFragmentByTag(tag)).refreshData();
    }

    /**
     * A list's video going full screen (type 1) hides the tab bar; leaving full screen (type 2)
     * shows it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoCallbackEvent(VideoCallbackEvent event) {
        if (event.getType() == 1) {
            llMainTab.setVisibility(View.GONE);
        } else if (event.getType() == 2) {
            llMainTab.setVisibility(View.VISIBLE);
        }
    }

    public String getCurrentAudioUUid() {
        return currentAudioUUid;
    }

    public void setCurrentAudioUUid(String currentAudioUUid) {
        this.currentAudioUUid = currentAudioUUid;
    }

    // ---- The home tab ("首页"), its drawer channel editor and the second floor ----

    private DrawerLayout mDrawerLayout;
    private HomeChannelAdapter mHomeChannelAdapter;
    /**
     * Set by the channel editor on every change; the drawer saves and announces the channels when
     * it closes only if it is set.
     */
    private boolean needRefresh;
    private boolean mChannelsLoaded;
    private View mMainBackground;
    private View mTabBar;
    private View mTabLine;

    /**
     * Adds the home tab and sets up the drawer's channel editor: a tap keeps or drops a channel,
     * a long press starts the edit mode in which channels are dragged into a new order.
     */
    private void initHomeTab() {
        addTab("首页", R.drawable.main_tab_home, HomeFragment.newInstance());
        mDrawerLayout = findViewById(R.id.dl_main);
        mMainBackground = findViewById(R.id.iv_main_background);
        mTabBar = findViewById(R.id.ll_main_tab);
        mTabLine = findViewById(R.id.v_main_tab_line);
        RecyclerView rvChannel = findViewById(R.id.rv_home_channel);
        mHomeChannelAdapter = new HomeChannelAdapter(R.layout.item_home_channel, new ArrayList<>());
        rvChannel.setLayoutManager(new GridLayoutManager(this, 4));
        rvChannel.setAdapter(mHomeChannelAdapter);
        new ItemTouchHelper(new ItemDragCallback(mHomeChannelAdapter)).attachToRecyclerView(rvChannel);
        findViewById(R.id.tv_home_channel_done).setOnClickListener(v -> mDrawerLayout.closeDrawer(GravityCompat.START));
        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                loadChannels();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                saveChannels();
            }
        });
    }

    /**
     * Fills the editor with the stored channels, once each time the drawer opens.
     */
    private void loadChannels() {
        if (mChannelsLoaded) {
            return;
        }
        mChannelsLoaded = true;
        List<NewscolumBean> channels = SPUtils.getDataList("channle", NewscolumBean.class);
        mHomeChannelAdapter.isEdit = false;
        mHomeChannelAdapter.replaceData(channels == null ? new ArrayList<>() : channels);
    }

    /**
     * When the drawer closes after a change, the edited list (order and kept channels) is stored
     * first and then announced, so the home page rebuilds its pager from it.
     */
    private void saveChannels() {
        mChannelsLoaded = false;
        mHomeChannelAdapter.isEdit = false;
        if (!needRefresh) {
            return;
        }
        needRefresh = false;
        SPUtils.setDataList("channle", mHomeChannelAdapter.getmItems());
        EventBus.getDefault().post(new ChannlDataChangeEvent());
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }

    /**
     * The home page's logo opens the channel editor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDrawerLayoutEvent(OpenDrawerLayoutEvent event) {
        loadChannels();
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * A tap on the tab already shown reloads it.
     */
    private void onTabReselected(String tag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (fragment instanceof HomeFragment) {
            ((HomeFragment) fragment).refreshData();
        } else if (fragment instanceof VideoFragment) {
            ((VideoFragment) fragment).refreshData();
        }
    }

    /**
     * The second floor is opening (false) or open (true): the background shows behind it, and
     * once it is open the tab bar makes room for it.
     */
    public void showMainBackground(boolean isTwoLevel) {
        mMainBackground.setVisibility(View.VISIBLE);
        if (isTwoLevel) {
            mTabBar.setVisibility(View.GONE);
            mTabLine.setVisibility(View.GONE);
        }
    }

    /**
     * The second floor has closed: the home shows as before.
     */
    public void hideMainBackground() {
        mMainBackground.setVisibility(View.GONE);
        mTabBar.setVisibility(View.VISIBLE);
        mTabLine.setVisibility(View.VISIBLE);
    }

    /**
     * The "音频" title of a feed: the home tab, on its audio channel.
     */
    public void goAudio() {
        selectTab("首页");
        ((HomeFragment) getSupportFragmentManager().findFragmentByTag("首页")).goAudioChannel();
    }

    /**
     * The floating audio player the pages fade out while their lists scroll.
     */
    public View getFlAudioWindow() {
        return getAudioWindow();
    }

    /**
     * Coming back from a screen the second floor opened (a poster, or all posters): the home
     * returns from the second floor.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("首页");
        if (homeFragment.isFromSecond() || homeFragment.isGotoActivity()) {
            homeFragment.setGotoActivity(false);
            homeFragment.showToolBar();
        }
    }

    // ---- The activity centre tab (CenterFragment and its two web pages) ----

    /** Tag of the activity centre tab: its title in the tab bar. */
    public static final String TAB_CENTER = "活动中心";

    /** Lets the page on show in the activity centre claim the back key; true keeps the app open. */
    public interface OnBackPressedListener {
        boolean handleBackPressed();
    }

    private OnBackPressedListener onBackPressedListener;
    private boolean showCenterOnResume;

    private void addCenterTab() {
        addTab(TAB_CENTER, R.drawable.ic_tab_center, new CenterFragment());
    }

    /** The activity centre tab, whose title bar its web pages drive. */
    public CenterFragment getCenterFragment() {
        return (CenterFragment) getSupportFragmentManager().findFragmentByTag(TAB_CENTER);
    }

    /**
     * Shows the activity centre tab (Mine's "活动中心"). Asked while a screen covers the home, the
     * tab changes as the home shows again.
     */
    public void showCenterTab() {
        if (getSupportFragmentManager().isStateSaved()) {
            showCenterOnResume = true;
        } else {
            selectTab(TAB_CENTER);
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (showCenterOnResume) {
            showCenterOnResume = false;
            selectTab(TAB_CENTER);
        }
    }

    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }

    /** While the activity centre shows, its web page goes back first. */
    private boolean handleCenterBackPressed() {
        return TAB_CENTER.equals(mCurrentTag) && onBackPressedListener != null
                && onBackPressedListener.handleBackPressed();
    }

    /**
     * Back closes the channel editor and leaves the second floor, then goes to the page of the tab
     * on show: the services tab's grids, the centre's web page.
     */
    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        if (mMainBackground.getVisibility() == View.VISIBLE) {
            // Back on the second floor leaves it.
            ((HomeFragment) getSupportFragmentManager().findFragmentByTag("首页")).showToolBar();
            return;
        }
        if (serviceTabTakesBack() || handleCenterBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pauseAudioOnLeave();
    }

    /**
     * Stores where the floating player goes (getBottomViewY) before the base class places it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        getBottomViewY();
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void onDestroy() {
        unregisterAudioNotificationReceiver();
        EventBus.getDefault().unregister(this);
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }
}
