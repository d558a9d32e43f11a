/*
 * Builds and drives the home screen: a header with a search box and two action icons, a tabbed
 * pager of news channels, and a hidden "second floor" card panel revealed by pulling down. init
 * sizes the header, applies the stored skin, waits for the first layout pass to place the
 * second-floor views and build its card list, then loads the channel list from SPUtils or, when
 * none is stored, from the network. Each channel load ends in initMagicIndicator, which binds the
 * tab strip to the pager. The host activity is cast to MainActivity, and the refresh fragment
 * reports pull distance and refresh states through hideToolBar, refreshSecondText, showToolBar and
 * refreshSecond. EventBus delivers channel changes.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.AudioFragment;
import com.garlenia.pritalor.audio.adapter.NewHomePagerAdapter;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.ChannlDataChangeEvent;
import com.garlenia.pritalor.event.OpenDrawerLayoutEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.GetChannelBean;
import com.garlenia.pritalor.model.bean.HotSearchBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.SecondFloorDetailBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SearchActivity;
import com.garlenia.pritalor.ui.home.activity.SecondAllPosterActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.CardAdapter;
import com.garlenia.pritalor.ui.home.adapter.CardScaleHelper;
import com.garlenia.pritalor.ui.home.adapter.HomeCareTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.adapter.HomeTabIndicatorAdapter;
import com.garlenia.pritalor.ui.mine.activity.MineActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.widget.SpeedRecyclerView;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment whose layout, header theme and tab adapter are all chosen from App.isCareMode and the
 * stored "is_new_Skin" value, so both must be set before the view is created.
 */
public class HomeFragment extends BaseFragment {
    /**
     * Static, so every HomeFragment instance shares one value; it holds the pager position last
     * seen by onPageSelected and is compared with the next position to decide whether media
     * playback is released.
     */
    public static int nowPageNum;

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_newsitem)
    ViewPager vpNewsitem;

    /**
     * Stays null until a channel list has been loaded; refreshData, showToolBar, the page listener
     * and the second-floor click handler all call adapter.getCurrentFragment() and so run only
     * after a load.
     */
    private NewHomePagerAdapter adapter;
    @BindView(R.id.ll_indicator)
    LinearLayout ll_indicator;
    //主页头部
    @BindView(R.id.home_top_layout)
    RelativeLayout home_top_layout;
    //搜索与频道列表的整体控件
    @BindView(R.id.home_top_channel_layout)
    LinearLayout home_top_channel_layout;

    /**
     * Both start at 0 and are first set in init, then overwritten in the global layout callback
     * once the real header height is known.
     */
    private int home_top_layout_width = 0;
    private int home_top_layout_height = 0;
    @BindView(R.id.iv_toliving)
    ImageView iv_toliving;
    @BindView(R.id.tv_search)
    TextView tv_search;
    //切换皮肤时使用
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.ll_headbg3)
    LinearLayout ll_headbg3;
    @BindView(R.id.iv_bgnews_wordlogo)
    ImageView iv_bgnews_wordlogo;

    //二级页面背景
    @BindView(R.id.rl_second_bg)
    RelativeLayout rl_second_bg;
    //二楼图片列表
    @BindView(R.id.rv_second_default)
    SpeedRecyclerView rv_second_default;
    private CardAdapter mCardAdapter;
    private CardScaleHelper mHelper;
    private List<String> mPicList;
    //二楼下拉提示文字
    @BindView(R.id.tv_second)
    TextView tv_second;
    //二级页面查看更多的入口
    @BindView(R.id.tv_second_go_all)
    TextView tv_second_go_all;

    //二级页面背景上方的小标题
    @BindView(R.id.iv_second_top)
    ImageView iv_second_top;

    @BindView(R.id.iv_second_background)
    ImageView iv_second_background;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;


    /**
     * Set true just before a second-floor card opens a detail screen and reset to false when the
     * second-floor panel fades out or is closed; external code reads it through isFromSecond.
     */
    private boolean fromSecond = false;

    /**
     * Channels currently shown as tabs; the pager adapter, the tab adapter and onPageSelected all
     * index into this same list, so it is only cleared and refilled in place, never replaced.
     */
    private List<NewscolumBean> mShowNewscolumBeans = new ArrayList<>();
    /**
     * Filled with one NewsColumFragment per channel on each load; within this class it is only
     * read by refreshData as a "channels have loaded" check, since the pager adapter is built from
     * the channel beans.
     */
    private List<NewsColumFragment> mFragments = new ArrayList<>();

    @BindView(R.id.ll_care_top)
    View ll_care_top;
    /**
     * Created only by showTopCare, so it is null unless the care banner was shown; both cancel
     * sites check for null first.
     */
    private Timer careTimer;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that creates the
     * fragment, which lets the Timer thread in showTopCare post view changes back to it.
     */
    Handler handler = new Handler();
    @BindView(R.id.rl_care_slide)
    View rl_care_slide;
    @BindView(R.id.v_close)
    View v_close;
    /**
     * Set true before opening SecondAllPosterActivity; read and cleared by external code through
     * the accessors below.
     */
    private boolean isGotoActivity = false;
    /**
     * Kept so initMagicIndicator can remove the previous listener before adding a new one; without
     * this, every channel change would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public boolean isFromSecond() {
        return fromSecond;
    }

    public void setFromSecond(boolean fromSecond) {
        this.fromSecond = fromSecond;
    }

    public boolean isGotoActivity() {
        return isGotoActivity;
    }

    public void setGotoActivity(boolean gotoActivity) {
        isGotoActivity = gotoActivity;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Called before init, so the care-mode choice here decides which layout supplies the bound
     * views.
     */
    @Override
    protected int getLayoutId() {
        if (!App.isCareMode) {
            return R.layout.fm_home;
        }

        return R.layout.fm_home_care;

    }

    /**
     * Order matters: the header gets a provisional height of status bar plus 40 px, EventBus
     * registration precedes any channel-change event, and initLayout only schedules work for the
     * first layout pass, so the channel load and search hint start before the second floor exists.
     */
    @Override
    protected void init() {
        // Provisional value; initLayout replaces it with the measured channel row height plus the
        // status bar height once layout has run.
        home_top_layout_height = ScreenUtils.getStatusBarHeight(App.getAppContext()) + 40;
        home_top_layout_width = com.garlenia.pritalor.utils.ScreenUtils.getScreenWidth(App.getAppContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_top_layout.getLayoutParams();
        layoutParams.height = home_top_layout_height;
        home_top_layout.setLayoutParams(layoutParams);
        // Paired with the unregister in onDestroy; the fragment receives ChannlDataChangeEvent on
        // the main thread through onChannlDataChangeEvent.
        EventBus.getDefault().register(this);
        initTheme();

        initLayout();
        // Builds the channel tabs from stored data or the network; when a network reply is needed,
        // adapter stays null until it arrives.
        getDataFromNetOrLocal();
        getSearchDefWord();
    }

    @Override
    public void onResume() {
        super.onResume();


    }

    /**
     * Also called from onPageSelected when the red skin returns to the first tab, so it must be
     * safe to run again; the care banner below cannot reappear then because its flag is saved
     * false the first time.
     */
    private void initTheme() {
        // "default" is the fallback; any value other than the three matched below hides both
        // header backgrounds and leaves the layout's own icons and search styling.
        String is_new_skin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(is_new_skin)) {
            iv_headbg.setVisibility(View.VISIBLE);
            iv_headbg.setImageResource(R.mipmap.skin_home_header_bg);
            ll_headbg3.setVisibility(View.GONE);


            iv_bgnews_wordlogo.setImageResource(R.mipmap.skin_bgnews_wordlogo);
            iv_toliving.setImageResource(R.mipmap.icon_mine_new);

            tv_search.setBackgroundResource(R.drawable.skin_bg_search_input);
            tv_search.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_search_skin, 0, 0, 0);
            tv_search.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_4DD70404));
        } else if ("silent".equals(is_new_skin)) {
            iv_headbg.setVisibility(View.GONE);
            ll_headbg3.setVisibility(View.GONE);

            iv_bgnews_wordlogo.setImageResource(R.mipmap.sliences_home_icon);
            iv_toliving.setImageResource(R.mipmap.icon_mine_slience);

            tv_search.setBackgroundResource(R.drawable.sliences_skin_bg_search_input);
            tv_search.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.sliences_home_search_skin, 0, 0, 0);
            tv_search.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.silence_tab_normal_color));
        } else if ("red".equals(is_new_skin)) {
            iv_headbg.setImageResource(R.mipmap.red_skin_home);
            iv_headbg.setVisibility(View.VISIBLE);
            ll_headbg3.setVisibility(View.GONE);


            iv_toliving.setImageResource(R.mipmap.icon_mine_slience);

            tv_search.setBackgroundResource(R.drawable.skin_bg_search_line_input);
            tv_search.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_red_ser_home_page, 0, 0, 0);
            tv_search.setTextColor(Color.WHITE);
        } else {
            iv_headbg.setVisibility(View.GONE);
            ll_headbg3.setVisibility(View.GONE);
        }

        // Defaults to true, so the care-mode slide hint shows on the first care-mode run only; the
        // flag is stored false before the hint is even displayed.
        boolean isShowCareTopDialog = SPUtils.getBoolean("isShowCareTopDialog", true);
        if (App.isCareMode && isShowCareTopDialog) {
            SPUtils.save("isShowCareTopDialog", false);
            rl_care_slide.setVisibility(View.VISIBLE);

            rl_care_slide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl_care_slide.setVisibility(View.GONE);

                }
            });

            // Any touch on the hint hides it; returning false leaves the event unconsumed, so the
            // click listener above can still receive it.
            rl_care_slide.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    rl_care_slide.setVisibility(View.GONE);

                    return false;
                }
            });

            v_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    rl_care_slide.setVisibility(View.GONE);

                }
            });
            // Shows the care banner and starts its 10-second hide timer.
            showTopCare();
        }


        // Content descriptions give the three header controls spoken labels for accessibility
        // services.
        iv_bgnews_wordlogo.setContentDescription("订阅 按钮");
        tv_search.setContentDescription("请输入关键字搜索 搜索栏");
        iv_toliving.setContentDescription("直播 按钮");
    }

    /**
     * Defers all measurement to the first global layout, because getMeasuredHeight is 0 before the
     * view has been laid out.
     */
    public void initLayout() {
        home_top_channel_layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the block run once; otherwise every later
                // layout would resize the header again and rebuild the second-floor adapter
                // through initSecond.
                home_top_channel_layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int headheight = home_top_channel_layout.getMeasuredHeight();

                // The header height becomes the measured height of the search-and-channel row plus
                // the status bar; all second-floor offsets below are derived from it.
                home_top_layout_height = headheight + ScreenUtils.getStatusBarHeight(App.getAppContext());
                home_top_layout_width = com.garlenia.pritalor.utils.ScreenUtils.getScreenWidth(App.getAppContext());
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) home_top_layout.getLayoutParams();
                // The header gets 4 dp extra over the computed height, and the same 4 dp is
                // included in the pager padding below so content starts just under it.
                layoutParams.height = home_top_layout_height + DensityUtils.dip2px(mContext, 4);
                home_top_layout.setLayoutParams(layoutParams);
                if (!App.isCareMode) {
                    // In normal mode the pager is padded by header height + 4 dp + 44 dp + 1 dp so
                    // its pages begin below the header and tab strip; care mode skips this and
                    // keeps the layout's own padding.
                    int pad = home_top_layout_height + DensityUtils.dip2px(mContext, 4) + DensityUtils.dip2px(mContext, 44) + DensityUtils.dip2px(mContext, 1);

                    vpNewsitem.setPadding(0, pad, 0, 0);
                }

                // 按屏幕高度和像素密度调整二楼各控件的位置
                int dragHeight = 0;
                int second_top_height = 0;
                // Branches select by pixel height and density. Example: height 2340 and density
                // 3.0 fail the first test (not above 2400) and match the second; exactly 2400
                // matches no range and falls to the last default branch.
                int screenHeight = ScreenUtils.getScreenHeight(mContext);
                float density = mContext.getResources().getDisplayMetrics().density;
                // In each branch dragHeight is screen height minus header height plus or minus a
                // dp offset, and second_top_height is the top margin later given to iv_second_top
                // and tv_second_go_all.
                if (screenHeight > 2400 && density >= 3.3) {
                    dragHeight = screenHeight - home_top_layout_height + DensityUtils.dip2px(mContext, 8);
                    second_top_height = DensityUtils.dip2px(mContext, 160);
                } else if (screenHeight < 2400 && screenHeight >= 2300 && density >= 3.0 && density < 3.3) {
                    dragHeight = screenHeight - home_top_layout_height - DensityUtils.dip2px(mContext, 12);
                    second_top_height = DensityUtils.dip2px(mContext, 120);
                } else if (screenHeight < 2400 && screenHeight >= 2200 && density >= 2.75 && density < 3.0) {
                    dragHeight = screenHeight - home_top_layout_height - DensityUtils.dip2px(mContext, 26);
                    second_top_height = DensityUtils.dip2px(mContext, 140);

                    // The first two branches keep the layout's own margins for the card list and
                    // tip text; this and the later branches set both top margins explicitly.
                    int tv_second_margintop = DensityUtils.dip2px(mContext, 20);
                    int tv_second_go_all_margintop = DensityUtils.dip2px(mContext, 5);
                    RelativeLayout.LayoutParams lp_rv_second_default = (RelativeLayout.LayoutParams) rv_second_default.getLayoutParams();
                    lp_rv_second_default.topMargin = tv_second_margintop;

                    RelativeLayout.LayoutParams lp_tv_second = (RelativeLayout.LayoutParams) tv_second.getLayoutParams();
                    lp_tv_second.topMargin = tv_second_go_all_margintop;
                    rv_second_default.setLayoutParams(lp_rv_second_default);
                    tv_second.setLayoutParams(lp_tv_second);
                } else if (screenHeight >= 2200 && screenHeight < 2300 && density >= 3.0 && density < 3.3) {
                    dragHeight = screenHeight - home_top_layout_height + DensityUtils.dip2px(mContext, 16);
                    second_top_height = DensityUtils.dip2px(mContext, 170);

                    int tv_second_margintop = DensityUtils.dip2px(mContext, 30);
                    int tv_second_go_all_margintop = DensityUtils.dip2px(mContext, 20);
                    RelativeLayout.LayoutParams lp_rv_second_default = (RelativeLayout.LayoutParams) rv_second_default.getLayoutParams();
                    lp_rv_second_default.topMargin = tv_second_margintop;

                    RelativeLayout.LayoutParams lp_tv_second = (RelativeLayout.LayoutParams) tv_second.getLayoutParams();
                    lp_tv_second.topMargin = tv_second_go_all_margintop;
                    rv_second_default.setLayoutParams(lp_rv_second_default);
                    tv_second.setLayoutParams(lp_tv_second);
                } else if (screenHeight >= 2000 && screenHeight < 2200 && density >= 3.0) {
                    dragHeight = screenHeight - home_top_layout_height + DensityUtils.dip2px(mContext, 75);
                    second_top_height = DensityUtils.dip2px(mContext, 210);

                    int tv_second_margintop = DensityUtils.dip2px(mContext, 10);
                    int tv_second_go_all_margintop = DensityUtils.dip2px(mContext, 5);
                    RelativeLayout.LayoutParams lp_rv_second_default = (RelativeLayout.LayoutParams) rv_second_default.getLayoutParams();
                    lp_rv_second_default.topMargin = tv_second_margintop;

                    RelativeLayout.LayoutParams lp_tv_second = (RelativeLayout.LayoutParams) tv_second.getLayoutParams();
                    lp_tv_second.topMargin = tv_second_go_all_margintop;
                    rv_second_default.setLayoutParams(lp_rv_second_default);
                    tv_second.setLayoutParams(lp_tv_second);
                } else if (screenHeight >= 2000 && screenHeight < 2200 && density >= 2.75 && density < 3.0) {
                    dragHeight = screenHeight - home_top_layout_height + DensityUtils.dip2px(mContext, 11);
                    second_top_height = DensityUtils.dip2px(mContext, 140);

                    int tv_second_margintop = DensityUtils.dip2px(mContext, 20);
                    int tv_second_go_all_margintop = DensityUtils.dip2px(mContext, 5);
                    RelativeLayout.LayoutParams lp_rv_second_default = (RelativeLayout.LayoutParams) rv_second_default.getLayoutParams();
                    lp_rv_second_default.topMargin = tv_second_margintop;

                    RelativeLayout.LayoutParams lp_tv_second = (RelativeLayout.LayoutParams) tv_second.getLayoutParams();
                    lp_tv_second.topMargin = tv_second_go_all_margintop;
                    rv_second_default.setLayoutParams(lp_rv_second_default);
                    tv_second.setLayoutParams(lp_tv_second);
                } else {
                    dragHeight = screenHeight - home_top_layout_height + DensityUtils.dip2px(mContext, 18);
                    second_top_height = DensityUtils.dip2px(mContext, 140);

                    int tv_second_margintop = DensityUtils.dip2px(mContext, 20);
                    int tv_second_go_all_margintop = DensityUtils.dip2px(mContext, 5);
                    RelativeLayout.LayoutParams lp_rv_second_default = (RelativeLayout.LayoutParams) rv_second_default.getLayoutParams();
                    lp_rv_second_default.topMargin = tv_second_margintop;

                    RelativeLayout.LayoutParams lp_tv_second = (RelativeLayout.LayoutParams) tv_second.getLayoutParams();
                    lp_tv_second.topMargin = tv_second_go_all_margintop;
                    rv_second_default.setLayoutParams(lp_rv_second_default);
                    tv_second.setLayoutParams(lp_tv_second);

                }

                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rl_second_bg.getLayoutParams();
                // A negative top margin lifts the second-floor panel about one screen height above
                // its slot; hideToolBar then pulls it down with translationY as the user drags.
                lp.topMargin = -dragHeight;

                // The title image and the "see all" entry share the same top margin, so they stay
                // at one height.
                int rv_margin = second_top_height;
                RelativeLayout.LayoutParams lp_image = (RelativeLayout.LayoutParams) iv_second_top.getLayoutParams();
                lp_image.topMargin = rv_margin;

                RelativeLayout.LayoutParams lp_go_all = (RelativeLayout.LayoutParams) tv_second_go_all.getLayoutParams();
                lp_go_all.topMargin = rv_margin;

                rl_second_bg.setLayoutParams(lp);
                iv_second_top.setLayoutParams(lp_image);

                tv_second_go_all.setLayoutParams(lp_go_all);
                // initSecond runs only here, after layout, so mPicList, mCardAdapter and mHelper
                // stay null until this first layout pass completes.
                initSecond();
            }
        });
    }

    /**
     * Builds the horizontal card list from the "secondfloor" entry in SPUtils, one image URL per
     * stored item in stored order; a missing or empty entry gives an empty list.
     */
    public void initSecond() {
        mPicList = new ArrayList<>();
        List<SecondFloorDetailBean> dataList = SPUtils.getDataList("secondfloor", SecondFloorDetailBean.class);
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                mPicList.add(dataList.get(i).getImage_url());
            }
        }

        //初始化adapter
        mCardAdapter = new CardAdapter(mContext,mPicList);

        //初始化recyclerview，使用CardScaleHelper美化recyclerview
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rv_second_default.setLayoutManager(layoutManager);
        rv_second_default.setAdapter(mCardAdapter);

        // CardScaleHelper is told position 0 is current before it is attached, matching the list's
        // starting scroll.
        mHelper = new CardScaleHelper();
        //让mHelper知晓已经滑到哪一页
        mHelper.setCurrentItemPos(0);
        mHelper.attachToRecyclerView(rv_second_default);

        // An empty click listener on the panel background means taps there are handled by it and
        // not passed to views beneath it.
        rl_second_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // No item click listener is set here; cards only become clickable once refreshSecond has
        // run and installed one.
        tv_second_go_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGotoActivity=true;
                readyGo(SecondAllPosterActivity.class);
            }
        });

    }

    /**
     * Shows the care banner and hides it 10 000 ms later; TimerTask.run executes on the Timer's
     * own thread, so the view change is posted through handler.
     */
    private void showTopCare(){
        ll_care_top.setVisibility(View.VISIBLE);
        careTimer=new Timer();
        careTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // By the time the task fires the view may already be unbound, so the null
                        // check skips the update instead of touching it.
                        if(ll_care_top!=null) {
                            ll_care_top.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }, 10000);//延迟10sec后
    }


    /**
     * 获取搜索框默认内容
     */
    private void getSearchDefWord() {
        // Requests the default search keywords on an IO thread and handles the result on the main
        // thread through RxSchedulersHelper.io_main().
        HttpManager
                .getInstance()
                .createReq(ApiStore.class)
                .searchDefWord()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<HotSearchBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Passes the subscription to addDisposable from the base fragment, as
                        // every request in this class does.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<HotSearchBean> hotSearchBeans, String message) {
                        // Uses the first keyword only. A null or empty list leaves the current
                        // hint untouched; a first entry with an empty keyword falls back to the
                        // generic prompt.
                        if (hotSearchBeans != null && hotSearchBeans.size() != 0) {
                            if (!TextUtils.isEmpty(hotSearchBeans.get(0).getKeyword())) {
                                tv_search.setHint("大家都在搜：" + hotSearchBeans.get(0).getKeyword());
                            } else {
                                tv_search.setHint("请输入关键字进行搜索");
                            }
                        }
                    }
                });
    }

    /**
     * Asks the visible channel page to reload; returns early while no channels have loaded, and
     * page types other than the two checked do nothing.
     */
    public void refreshData() {
        if (mFragments == null || mFragments.size() == 0) {
            return;
        }
        BaseFragment currentFragment = adapter.getCurrentFragment();
        if (currentFragment instanceof RecommendNewsColumFragment) {
            ((RecommendNewsColumFragment) currentFragment).refreshData();
        } else if (currentFragment instanceof NewsColumFragment) {
            ((NewsColumFragment) currentFragment).refreshData();
        }
    }

    /**
     * Stored channels under "channle" win. Only when none are stored is the list fetched from the
     * server, which also becomes the new stored copy.
     */
    private void getDataFromNetOrLocal() {
        List<NewscolumBean> dataList = SPUtils.getDataList("channle", NewscolumBean.class);
        if (dataList == null || dataList.size() == 0) {
            // The offline branch toasts, wires both retry listeners back to this method and shows
            // the error view, but does not return, so the loading indicator and request below
            // still run.
            if (!NetworkUtils.isConnected(App.getAppContext())) {
                String s = "当前网络不可用，请检查网络情况";
                ToastUtils.showToast(s);
                mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDataFromNetOrLocal();
                    }
                });
                mWkhStateLayout.setEmptyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getDataFromNetOrLocal();
                    }
                });
                mWkhStateLayout.showErrorView();
            }

            // The observer below closes loading in both onComplete and onFailure.
            showLoading();

            HttpManager
                    .getInstance()
                    .createReq(ApiStore.class)
                    .getChannelList()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<GetChannelBean>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(GetChannelBean getChannelBean, String message) {
                            // A null body shows the empty view, whose retry listener exists only
                            // if the offline branch ran earlier.
                            if (getChannelBean != null) {
                                mWkhStateLayout.showSucceedView();
                                // Stores the server's last update time under "channle_updatetime"
                                // next to the channel list.
                                SPUtils.save("channle_updatetime", getChannelBean.getLast_update_time());
                                //保存获取下来的数据
                                List<NewscolumBean> mNewscolumBeans = new ArrayList<>();
                                mNewscolumBeans.addAll(getChannelBean.getChannel());
                                // Removes the server's first "推荐" entry, if any; break stops the
                                // loop right after remove(i), so shifted indexes are never
                                // visited.
                                for (int i = 0; i < mNewscolumBeans.size(); i++) {
                                    NewscolumBean newscolumBean = mNewscolumBeans.get(i);
                                    if ("推荐".equals(newscolumBean.getChannel_name())) {
                                        mNewscolumBeans.remove(i);
                                        break;
                                    }
                                }
                                // A locally built "推荐" channel with id "1" is always put first.
                                // Example: server [A, 推荐, B] becomes [推荐(id 1), A, B].
                                NewscolumBean newscolumBean = new NewscolumBean();
                                newscolumBean.setChannel_name("推荐");
                                newscolumBean.setChannel_id("1");
                                mNewscolumBeans.add(0, newscolumBean);

                                // Saves the full list, including the local first entry; unlike the
                                // stored-data branch, no isChecked filter is applied before
                                // showing it.
                                SPUtils.setDataList("channle", mNewscolumBeans);

                                mShowNewscolumBeans.clear();
                                mShowNewscolumBeans.addAll(mNewscolumBeans);
                                for (int i = 0; i < mShowNewscolumBeans.size(); i++) {
                                    mFragments.add(NewsColumFragment.newInstance(mShowNewscolumBeans.get(i)));
                                }
                                // A new adapter and indicator are built on each successful load;
                                // mFragments is appended to without being cleared.
                                adapter = new NewHomePagerAdapter(getChildFragmentManager(), mShowNewscolumBeans);
                                vpNewsitem.setAdapter(adapter);
                                initMagicIndicator();
                            } else {
                                mWkhStateLayout.showEmptyView();
                            }
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            dismissLoading();
                        }
                    });
        } else {
            // Stored path: only channels with isChecked true become tabs, in stored order; if none
            // are checked the pager gets an empty adapter.
            mWkhStateLayout.showSucceedView();
            List<NewscolumBean> datas = new ArrayList<>();
            for (int i = 0; i < dataList.size(); i++) {
                if (dataList.get(i).isChecked()) {
                    MyLogger.e("---", "---" + dataList.get(i).getChannel_name());
                    datas.add(dataList.get(i));
                }
            }
            mShowNewscolumBeans.clear();
            mShowNewscolumBeans.addAll(datas);
            for (int i = 0; i < mShowNewscolumBeans.size(); i++) {
                mFragments.add(NewsColumFragment.newInstance(mShowNewscolumBeans.get(i)));
            }
            adapter = new NewHomePagerAdapter(getChildFragmentManager(), mShowNewscolumBeans);
            vpNewsitem.setAdapter(adapter);
            initMagicIndicator();
        }
    }

    //    频道改变刷新VIEW
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChannlDataChangeEvent(ChannlDataChangeEvent mChannlDataChangeEvent) {
        // Rebuilds the tabs in place from the checked stored channels, then jumps to the first
        // tab. It calls adapter.updateData, so it expects a channel load to have created the
        // adapter already.
        mShowNewscolumBeans.clear();
        mShowNewscolumBeans.addAll(getChannlData());
        adapter.updateData(mShowNewscolumBeans);
        vpNewsitem.setCurrentItem(0);
        initMagicIndicator();
    }

    /**
     * Rebuilds the tab strip for the current channel list; called after each load and after each
     * channel change.
     */
    private void initMagicIndicator() {
        final CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setClipChildren(false);
        commonNavigator.setClipChildren(false);

        // Normal and care modes use different tab adapters over the same channel list and pager;
        // the colour callbacks are set but left empty.
        if (!App.isCareMode) {
            commonNavigator.setAdapter(new HomeTabIndicatorAdapter(mShowNewscolumBeans, vpNewsitem));
            ((HomeTabIndicatorAdapter) commonNavigator.getAdapter()).setOnClickItemColor(new HomeTabIndicatorAdapter.OnClickItemColor() {
                @Override
                public void onColor(Boolean isRedSkin) {

                }
            });
        } else {
            commonNavigator.setAdapter(new HomeCareTabIndicatorAdapter(mShowNewscolumBeans, vpNewsitem));
            ((HomeCareTabIndicatorAdapter) commonNavigator.getAdapter()).setOnClickItemColor(new HomeCareTabIndicatorAdapter.OnClickItemColor() {
                @Override
                public void onColor(Boolean isRedSkin) {

                }
            });
        }

        mMagicIndicator.setNavigator(commonNavigator);
        // ViewPagerHelper.bind links the indicator to the pager; the listener below also forwards
        // each pager callback to mMagicIndicator and adds the channel-specific behaviour.
        ViewPagerHelper.bind(mMagicIndicator, vpNewsitem);
        // Removes the listener from any previous call so only one of these stays attached to the
        // pager.
        if (pageChangeListener != null) {
            vpNewsitem.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Playback is released only when the jump spans more than one page and the audio
                // window is not shown. Example: 0 → 3 gives |0 − 3| = 3 > 1 and releases; 2 → 3
                // keeps playing.
                if (Math.abs(nowPageNum - position) > 1 && !NewsMediaController.getInstance().isAudioWindowDisplayed()) {
                    NewsMediaController.getInstance().release();
                }
                // Updated before the audio check so the next selection compares against this
                // position.
                nowPageNum = position;
                String channel_name = mShowNewscolumBeans.get(position).getChannel_name();
                // On the "音频" channel, goAudioEvent runs only if the adapter's current fragment is
                // already an AudioFragment.
                if ("音频".equals(channel_name) && adapter.getCurrentFragment() instanceof AudioFragment) {
                    AudioFragment audioFragment = (AudioFragment) adapter.getCurrentFragment();
                    if (audioFragment != null) {
                        audioFragment.goAudioEvent();
                    }
                }

                mMagicIndicator.onPageSelected(position);
                //红色皮肤下，非首个频道切换头部背景和标签颜色

                if (SPUtils.getString("is_new_Skin", "default").equals("red")) {
                    // Red skin only: pages after the first swap iv_headbg for ll_headbg3; page 0
                    // re-runs initTheme to restore the red header.
                    if (position > 0) {
                        iv_headbg.setVisibility(View.GONE);
                        ll_headbg3.setVisibility(View.VISIBLE);
                    } else {
                        initTheme();
                    }
                    // Tells whichever tab adapter is active whether to use its red colours (true
                    // for any page after 0), then redraws the tabs.
                    if (commonNavigator.getAdapter() instanceof HomeTabIndicatorAdapter) {
                        HomeTabIndicatorAdapter adapter = (HomeTabIndicatorAdapter) commonNavigator.getAdapter();
                        adapter.setRedColor(position > 0 ? true : false);
                        adapter.notifyDataSetChanged();
                    } else if (commonNavigator.getAdapter() instanceof HomeCareTabIndicatorAdapter) {
                        HomeCareTabIndicatorAdapter adapter = (HomeCareTabIndicatorAdapter) commonNavigator.getAdapter();
                        adapter.setRedColor(position > 0 ? true : false);
                        adapter.notifyDataSetChanged();
                    }
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        };
        vpNewsitem.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Unregisters from EventBus and stops a pending care-banner timer so neither reaches this
     * fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (null != careTimer) {
            careTimer.cancel();
        }
    }

    /**
     * Same isChecked filter as the stored branch of getDataFromNetOrLocal, applied to the current
     * "channle" entry.
     */
    private List<NewscolumBean> getChannlData() {
        List<NewscolumBean> dataList = SPUtils.getDataList("channle", NewscolumBean.class);
        List<NewscolumBean> newscolumBeans = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).isChecked()) {
                MyLogger.e("---", "---" + dataList.get(i).getChannel_name());
                newscolumBeans.add(dataList.get(i));
            }
        }
        return newscolumBeans;
    }


    /**
     * Routes the three header taps; iv_toliving opens MineActivity.
     */
    @OnClick({R.id.tv_search, R.id.iv_toliving, R.id.iv_bgnews_wordlogo})
    public void onClick(View view) {
        switch (view.getId()) {
            // The logo closes the care banner for good, cancelling its timer and saving the flag
            // false, then posts OpenDrawerLayoutEvent for another subscriber to act on.
            case R.id.iv_bgnews_wordlogo:
                if (null != careTimer) {
                    careTimer.cancel();
                }
                ll_care_top.setVisibility(View.GONE);
                SPUtils.save("isShowCareTopDialog", false);
                EventBus.getDefault().post(new OpenDrawerLayoutEvent());

                break;
            case R.id.tv_search:
                readyGo(SearchActivity.class);
                break;
            case R.id.iv_toliving:
                readyGo(MineActivity.class);
                break;
        }
    }

    //跳转至音频频道
    public void goAudioChannel() {
        // Selects every channel named "音频" in turn without stopping at the first match; after each
        // setCurrentItem it casts the adapter's current fragment to AudioFragment and calls
        // goAudioEvent.
        if (mShowNewscolumBeans.size() > 0) {
            for (int i = 0; i < mShowNewscolumBeans.size(); i++) {
                String channel_name = mShowNewscolumBeans.get(i).getChannel_name();
                if ("音频".equals(channel_name)) {
                    vpNewsitem.setCurrentItem(i);
                    AudioFragment audioFragment = (AudioFragment) adapter.getCurrentFragment();
                    if (audioFragment != null) {
                        audioFragment.goAudioEvent();
                    }
                }
            }
        }
    }

    /**
     * True after RefreshReleased or TwoLevelReleased and false again on PullDownToRefresh or
     * ReleaseToTwoLevel; while true, hideToolBar leaves tv_second's text alone.
     */
    private boolean isRelease = false;

    /**
     * Called during the pull with a progress fraction and the pull distance; it sets the hint
     * text, crossfades header and panel, and moves the panel by the distance.
     */
    public void hideToolBar(float percent, int topmargin) {
        if (!isRelease) {
            // Hint bands by distance: above 0 and under 200 "下拉刷新"; 200 to 284 "松开刷新,继续下拉进入二楼"; 0
            // or less and 285 or more fall to the last text.
            if (topmargin > 0 && topmargin < 200) {
                tv_second.setVisibility(View.VISIBLE);
                tv_second.setText("下拉刷新");
            } else if (topmargin >= 200 && topmargin < 285) {
                tv_second.setVisibility(View.VISIBLE);
                tv_second.setText("松开刷新,继续下拉进入二楼");
            } else {
                tv_second.setVisibility(View.VISIBLE);
                tv_second.setText("松手进入二楼");
            }
        }
        // The fraction is capped at 1. Example: 0.3 leaves header and tab strip at alpha 0.7 and
        // the second floor at 0.3; 1.5 gives 0 and 1.
        home_top_layout.setAlpha(1 - Math.min(percent, 1));
        ll_indicator.setAlpha(1 - Math.min(percent, 1));
        rl_second_bg.setAlpha(Math.min(percent, 1));

        // At fully transparent, MainActivity hides its background, fromSecond resets and the panel
        // is taken out of view; any other alpha keeps it visible.
        if (rl_second_bg.getAlpha() == 0) {
            ((MainActivity) getActivity()).hideMainBackground();
            fromSecond = false;
            rl_second_bg.setVisibility(View.GONE);
        } else {
            rl_second_bg.setVisibility(View.VISIBLE);
        }
        rl_second_bg.setTranslationY(topmargin);

    }


    public void showToolBar() {
        //滑动二楼状态
        fromSecond = false;
        // Leaves the second floor: header and tab strip fade in from 0 while the panel slides back
        // to translationY 0 and fades out, all over 500 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(home_top_layout, "alpha", 0f, 1f);
        animator.setDuration(500);
        animator.start();
        ObjectAnimator animatorbtn = ObjectAnimator.ofFloat(ll_indicator, "alpha", 0f, 1f);
        animatorbtn.setDuration(500);
        animatorbtn.start();
        ObjectAnimator animator_topmargin = ObjectAnimator.ofFloat(rl_second_bg, "translationY", 0f);
        animator_topmargin.setDuration(500);
        animator_topmargin.start();
        ObjectAnimator animator_bg = ObjectAnimator.ofFloat(rl_second_bg, "alpha", 1f, 0f);
        animator_bg.setDuration(500);
        animator_bg.start();
        // Marks the panel GONE once the 500 ms animations have had time to finish, so it does not
        // keep covering the page.
        rl_second_bg.postDelayed(new Runnable() {
            @Override
            public void run() {
                rl_second_bg.setVisibility(View.GONE);
            }
        }, 500);

        //当前为推荐频道时关闭二楼头部
        BaseFragment currentFragment = adapter.getCurrentFragment();
        // Only the recommend page has its second-floor header closed, and only when its
        // mSrlRefresh is non-null.
        if (currentFragment instanceof RecommendNewsColumFragment) {
            RecommendNewsColumFragment fragment = (RecommendNewsColumFragment) currentFragment;
            if (fragment.mSrlRefresh != null) {
                fragment.closeSecondHeader();
            }
        }
    }

    /**
     * Refresh states copied from the recommend page on each card tap. They keep their last values
     * when the current page is another type, so the check below can use older states.
     */
    private RefreshState refreshOldState;
    private RefreshState refreshNewState;

    /**
     * Follows the refresh layout's states: isRelease, the hint text, the panel background image
     * and MainActivity's background; states not listed do nothing.
     */
    public void refreshSecondText(RefreshState state) {
        MainActivity mainActivity = (MainActivity) getActivity();
        switch (state) {
            case PullDownToRefresh:
                isRelease = false;
                iv_second_background.setImageResource(R.mipmap.second_background);
                // Scrolls the card list one pixel horizontally each time a pull begins.
                rv_second_default.smoothScrollBy(1, 0);
                break;
            // After release for a normal refresh, the hint shows "正在刷新" and isRelease keeps
            // hideToolBar from overwriting it.
            case RefreshReleased:
                isRelease = true;
                iv_second_background.setImageResource(R.mipmap.second_background);
                tv_second.setVisibility(View.VISIBLE);
                tv_second.setText("正在刷新");

                break;
            case ReleaseToTwoLevel:
                isRelease = false;
                iv_second_background.setImageResource(R.mipmap.second_background);
                break;
            // Entering the second floor hides the hint, logs the "enterSecondFloor" analytics
            // event and swaps in the second-floor background; showMainBackground gets false here
            // and true once TwoLevel is reached.
            case TwoLevelReleased:
                isRelease = true;
                tv_second.setVisibility(View.GONE);
                HashMap<String, String> map = new HashMap<>();
                MobclickAgent.onEvent(mContext, "enterSecondFloor");

                mainActivity.showMainBackground(false);
                iv_second_background.setImageResource(R.mipmap.second_bg);
                break;
            case TwoLevel:
                tv_second.setVisibility(View.GONE);
                mainActivity.showMainBackground(true);
                break;
            case TwoLevelFinish:
                //二楼关闭时恢复背景
                iv_second_background.setImageResource(R.mipmap.second_background);
                mainActivity.hideMainBackground();
                break;
            default:
                break;
        }
    }

    /**
     * Reloads the card images from "secondfloor" into the existing list and adapter, then installs
     * the card click handler. It relies on initSecond having created mPicList and mCardAdapter.
     */
    public void refreshSecond() {
        mPicList.clear();
        List<SecondFloorDetailBean> dataList = SPUtils.getDataList("secondfloor", SecondFloorDetailBean.class);
        // mPicList and dataList are built in the same order from the same stored list, so a tapped
        // card position pos indexes the matching entry in dataList.
        if (dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                mPicList.add(dataList.get(i).getImage_url());
            }
        }
        mCardAdapter.setData(mPicList);
        mCardAdapter.notifyDataSetChanged();
        // Scrolls to the position equal to the list size, one past the last index, which pushes
        // the list to its end.
        rv_second_default.smoothScrollToPosition(mPicList.size());
        // A new listener replaces the old one on each call and keeps this call's dataList, so taps
        // use the items loaded by the latest refresh.
        mCardAdapter.setOnItemClickListener(new CardAdapter.OnItemClickListener() {
            @Override
            public void onPicItemClickListener(int pos) {
                //只有二楼已经打开（TwoLevelReleased→TwoLevel 或 TwoLevel→None）时才允许点击跳转，下拉过程中不跳转
                BaseFragment currentFragment = adapter.getCurrentFragment();
                if (currentFragment instanceof RecommendNewsColumFragment) {
                    RecommendNewsColumFragment fragment = (RecommendNewsColumFragment) currentFragment;
                    if (fragment.mSrlRefresh != null) {
                        refreshOldState = fragment.getRefreshOldState();
                        refreshNewState = fragment.getRefreshNewState();
                    }
                }

                Log.e("fjfjfj", "2楼点击事件：" + refreshOldState);
                // Taps open content only after the floor has opened (TwoLevelReleased then
                // TwoLevel) or while it is held open (TwoLevel then None); taps during the pull
                // are ignored.
                if ((refreshOldState == RefreshState.TwoLevelReleased && refreshNewState == RefreshState.TwoLevel)
                        || (refreshOldState == RefreshState.TwoLevel && refreshNewState == RefreshState.None)
                ) {
                    // fromSecond and the "secondFloorArticalClick" event with the item uuid are
                    // recorded before the type is checked, so a type not listed below still sets
                    // both but opens nothing.
                    fromSecond = true;
                    Bundle bundle = new Bundle();
                    SecondFloorDetailBean dataBean = dataList.get(pos);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("uuid", dataBean.getUuid());
                    MobclickAgent.onEvent(mContext, "secondFloorArticalClick", map);
                    // Dispatch by item type: "1" and "7" open NewsDetailActivity; "2" a video with
                    // showType 17; "4" a graph article; "6" a live page; "3" a special chosen by
                    // special_type; "21" audio; "8", "50" and "101" a web page.
                    if (dataBean.getType().equals("1")) {
                        bundle.putString("uuid", dataBean.getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (dataBean.getType().equals("2")) {
                        bundle.putString("uuid", dataBean.getUuid());
                        bundle.putInt("showType", 17);
                        bundle.putString("COVER_URL", dataBean.getImage_url());
                        readyGo(VideoDetailActivity.class, bundle);
                    } else if (dataBean.getType().equals("4")) {
                        bundle.putString("uuid", dataBean.getUuid());
                        readyGo(GraphArticleDetailActivity.class, bundle);
                    } else if (dataBean.getType().equals("6")) {
                        bundle.putString("uuid", dataBean.getUuid());
                        bundle.putString("type", "6");
                        bundle.putString("COVER_URL", dataBean.getImage_url());
                        readyGo(LiveDetailActivity.class, bundle);
                    } else if (dataBean.getType().equals("7")) {
                        bundle.putString("uuid", dataBean.getUuid());
                        readyGo(NewsDetailActivity.class, bundle);
                    } else if (dataBean.getType().equals("8")) {

                        // Type "8" loads jump_url as a shareable web page with jump_type 3 and the
                        // item's h5_templet; template "3" also passes the share title as the page
                        // title.
                        bundle.putString("url", dataBean.getJump_url());
                        bundle.putInt("jump_type", 3);
                        bundle.putString("h5_templet", dataBean.getH5_templet());
                        if (TextUtils.equals("3", dataBean.getH5_templet())) {
                            bundle.putString("H5_SPECIAL_TITLE", dataBean.getShare_title());
                        }

                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(dataBean.getShare_title());
                        mShareModel.setDesc("");
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        mShareModel.setUrl(dataBean.getJump_url());
                        mShareModel.setUuid(dataBean.getUuid());
                        mShareModel.setImage(dataBean.getImage_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        readyGo(WebShowActivity.class, bundle);
                    } else if (dataBean.getType().equals("3")) {
                        // Special types "3" and "5" share SpecialDetailThirdActivity, "4" opens
                        // the video special, and every other value, null included, opens
                        // SpecialDetailActivity with special_type passed along.
                        if ("3".equals(dataBean.getSpecial_type())) {
                            bundle.putString("uuid", dataBean.getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else if ("4".equals(dataBean.getSpecial_type())) {
                            bundle.putString("uuid", dataBean.getUuid());
                            bundle.putString("special_type", dataBean.getSpecial_type());
                            readyGo(SpecialVideoDetailActivity.class, bundle);
                        } else if ("5".equals(dataBean.getSpecial_type())) {
                            bundle.putString("uuid", dataBean.getUuid());
                            readyGo(SpecialDetailThirdActivity.class, bundle);
                        } else {
                            bundle.putString("uuid", dataBean.getUuid());
                            bundle.putString("special_type", dataBean.getSpecial_type());
                            readyGo(SpecialDetailActivity.class, bundle);
                        }
                    } else if (dataBean.getType().equals("21")) {
                        bundle.putString("uuid", dataBean.getUuid());
                        bundle.putString("COVER_URL", dataBean.getImage_url());
                        readyGo(AudioDetailActivity.class, bundle);
                    } else if (dataBean.getType().equals("50")) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(dataBean.getShare_title());
                        mShareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        mShareModel.setUuid(dataBean.getUuid() + "");
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        mShareModel.setUrl(dataBean.getJump_url());
                        mShareModel.setImage("");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", dataBean.getJump_url());
                        readyGo(WebShowActivity.class, bundle);
                    } else if (dataBean.getType().equals("101")) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(dataBean.getShare_title());
                        mShareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        mShareModel.setUuid(dataBean.getUuid() + "");
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        mShareModel.setUrl(dataBean.getJump_url());
                        mShareModel.setImage(dataBean.getImage_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", dataBean.getJump_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
            }
        });
    }

}
