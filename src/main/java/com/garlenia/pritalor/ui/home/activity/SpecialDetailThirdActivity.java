/*
 * Shows a topic page as one vertical list: a header view comes first and the filtered content
 * modules follow it. The header holds a cover image or focus banner, a collapsible description, a
 * module grid and an optional video. init builds the views, then getSpecialDetailInfo fetches the
 * topic and filters its modules into mSpecialList, the one list shared by the timeline adapter,
 * the grid adapter and the tab strip; loadInitUI then attaches scroll handling. Scrolling fades in
 * the title bar, shows the tabs once the header is passed and keeps the selected tab in step with
 * the visible module, while tapping a tab or grid cell scrolls the other way. A timeline module
 * can ask getSpecialNewLineInfo to reload the modules, and the lifecycle methods pause, resume and
 * release the video player, audio playback and floating audio window.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.SpecialAudioPlayerManager;
import com.garlenia.pritalor.audio.event.CloseAudioWindowEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SpecialDetailBean;
import com.garlenia.pritalor.model.bean.SpecialEventContextBean;
import com.garlenia.pritalor.model.bean.SpecialEventContextNewLineBean;
import com.garlenia.pritalor.model.bean.SpecialFocusListBean;
import com.garlenia.pritalor.model.bean.SpecialListBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.myinterface.PostionOnlistener;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.adapter.SpecialBannerAdapter;
import com.garlenia.pritalor.ui.home.adapter.SpecialDetailTimeLineNewAdapter;
import com.garlenia.pritalor.ui.home.adapter.SpecialModelGridAdapter;
import com.garlenia.pritalor.ui.home.adapter.SpecialTabIndicatorAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.ListUtil;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.widget.PritalorNestedScrollView;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.garlenia.pritalor.widget.SpecialBannerLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.arvin.permissionhelper.PermissionUtil;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;

/*
 * 新版深度专题页面
 * */
public class SpecialDetailThirdActivity extends BaseActivity {
    /**
     * Main list. The code assumes child 0 is headerView and child i+1 shows mSpecialList.get(i),
     * which is why tab and grid positions are looked up with a one-place offset.
     */
    @BindView(R.id.rv_special_new)
    RecyclerView rv_special_new;
    /**
     * Tab strip that stays hidden until the header has scrolled up under the title bar, then shows
     * one tab per module plus a leading placeholder.
     */
    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    /**
     * Outer scroller whose vertical offset t drives header fading, tab visibility, tab selection
     * and header video pause/resume in loadInitUI.
     */
    @BindView(R.id.mPritalorNestedScrollView)
    PritalorNestedScrollView mPritalorNestedScrollView;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.ly_header)
    LinearLayout ly_header;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    @BindView(R.id.rl_rootview)
    RelativeLayout rl_rootview;
    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    LinearLayout ly_middle;
    ScaleLayout sl_layout;
    TextView expand_collapse;
    View view_line_8;
    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;
    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;
    /**
     * Header video player taken from headerView; onPause, onResume and the scroll callback use it
     * directly, so initListNewView must have run before any of them.
     */
    BjnewGSYVideoPlayer mVideoPlayer;
    /**
     * The grid lists the same modules as the main list, and tapping a cell scrolls to that module.
     */
    RecyclerView rv_special_model;//模块网格布局
    private boolean isFromDeepReading = false;
    /**
     * Replaced from the intent only for deep-reading launches; the deep-reading share button
     * passes it on unchanged.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    /**
     * Color resource id handed to the banner indicator and to the timeline adapter's text color;
     * it is assigned nowhere else in this class.
     */
    private int specialColor = R.color.color_special_red;
    /**
     * Style code string passed to the timeline adapter's setColor for each module that is kept.
     */
    private String special_color = "1";
    /**
     * Modules that survived filtering. The same instance feeds both adapters and, copied with a
     * leading placeholder, the tabs, so it must be changed in place and followed by
     * notifyDataSetChanged and initMagicIndicator.
     */
    private List<SpecialListBean> mSpecialList = new ArrayList<>();
    /**
     * Topic id read in getContentViewId and sent with both detail requests and the share page-view
     * report.
     */
    private String uuid = "";
    /**
     * Latest topic detail. It starts as an empty bean, so the share button's null check passes
     * even before the first response arrives.
     */
    private SpecialDetailBean specialTempDetailBean = new SpecialDetailBean();
    /**
     * The first manuscript row of a type "4" module that carries a video URL; it supplies the
     * header video's cover, URL and title.
     */
    private NewsListInfoRowBean mSpecialListBean = new NewsListInfoRowBean();
    /**
     * Last saved-state bundle, written by onSaveInstanceState and by init. It is null after a
     * fresh start because init stores savedInstanceState.
     */
    private Bundle tempBundle = new Bundle();//临时数据缓存
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();
    /**
     * Set true when a type "4" module's first row has a video URL and never reset. It is also
     * forwarded as lastIsVideo and changes the scroll target in getSpecialNewLineInfo.
     */
    private boolean isShowVideo = false;
    /**
     * Read only in onDestroy; setReleaseAllVideos lets other code switch off the global player
     * release.
     */
    public boolean releaseAllVideos = true;//是否释放所有播放器，多个播放页面销毁导释放的是所有的
    /**
     * True once the title bar has reached full opacity; onResume then skips resuming the header
     * video.
     */
    private boolean isSmall;
    /**
     * Cleared before programmatic scrolls (tab click, reload) so the scroll callback does not
     * re-pick a tab; a finger drag (ACTION_MOVE) sets it back to true.
     */
    private boolean isScroll = true;
    TextView tv_closetext;
    ExpandableTextView expandableTextView;

    private SpecialModelGridAdapter specialModelGridAdapter;
    /**
     * Index of the selected tab, -1 for none; setScrollPos compares against it to avoid notifying
     * the indicator again for the same tab.
     */
    private int lastPos = -1;
    /**
     * Set from ext_data's tow_session in getSpecialDetailInfo; loadnpc and the scroll callback
     * switch backgrounds and styling on it.
     */
    private boolean isFromNPC = false;//是否来自NPC
    private int smallVideoW;
    private int smallVideoH;
    private LinearLayoutManager specialNewManager;
    private SpecialDetailTimeLineNewAdapter specialDetailTimeLineNewAdapter;
    /**
     * Status bar height in pixels. It enters every scroll offset because loadnpc pads the header
     * by this amount and the content draws under the status bar.
     */
    private int mStatusHeight = 0;
    /**
     * Raw display width in pixels; above 1500 the focus banner height is recomputed from it.
     */
    private int screenWidth;
    private SpecialBannerLayout focus_banner;
    ImageView iv_headiamge;
    ImageView iv_npcc_banner;
    View headerView;
    /**
     * Second gate for the header video next to isShowVideo. getSpecialDetailInfo sets it false in
     * both the banner and the cover-image branch.
     */
    private boolean ShowVideo = false;


    /**
     * The launching intent must carry extras with a uuid, which is read here before the layout is
     * chosen. Care mode selects its own layout.
     */
    @Override
    protected int getContentViewId() {
        uuid = getIntent().getExtras().getString("uuid");
        return App.isCareMode ? R.layout.activity_special_detail_third_care : R.layout.activity_special_detail_third;
    }


    /**
     * Keeps the outgoing bundle after the superclass has written into it, so getTempBundle can
     * hand it out.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        tempBundle = bundle;
    }

    /**
     * Lets other code stop onDestroy from releasing every GSY video player.
     */
    public void setReleaseAllVideos(boolean releaseAllVideos) {
        this.releaseAllVideos = releaseAllVideos;
    }

    /**
     * Dark status-bar icons over content that draws under the status bar; loadnpc compensates with
     * top padding of mStatusHeight on the header.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Order matters here: initListNewView must create the header widgets and adapters before
     * getSpecialDetailInfo, whose callback fills them.
     */
    @Override
    protected void init(final Bundle savedInstanceState) {
        hideAudioWindow();
        // Raw display width in pixels, later compared against 1500 when sizing the banner.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            isFromDeepReading = mBundle.getBoolean("isFromDeepReading", false);
            // Only deep-reading launches show the extra share button and receive a bean to share;
            // otherwise mDeepReadingBean stays an empty instance.
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) mBundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        tempBundle = savedInstanceState;
        mStatusHeight = ScreenUtils.getStatusHeight(this);
        initListNewView();

        // When offline, the network-error panel is shown and tapping it retries. The request below
        // is still sent, and its success or failure decides which panel stays visible.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            //未连接网络
            ToastUtils.showToast("当前网络不可用，请检查网络情况");
            ly_data_neterr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getSpecialDetailInfo();
                }
            });
            rl_nodata.setVisibility(View.VISIBLE);
            ly_data_err.setVisibility(View.GONE);
            ly_data_neterr.setVisibility(View.VISIBLE);
        }

        getSpecialDetailInfo();

    }

    /**
     * Builds the tabs from a copy of mSpecialList, so the navigator does not see later changes to
     * the list. That is why every reload calls this method again.
     */
    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        List<SpecialListBean> newslist = new ArrayList<>();
        newslist.addAll(mSpecialList);
        // The placeholder stands for the header row, so tab index i matches list child i.
        SpecialListBean bean = new SpecialListBean();//占位
        bean.setModule_name("");
        newslist.add(0, bean);
        commonNavigator.setAdapter(new SpecialTabIndicatorAdapter(isFromNPC, newslist, new PostionOnlistener() {
            @Override
            public void onclik(int position) {
                // Stops the scroll callback from choosing another tab while this programmatic
                // scroll runs.
                isScroll = false;
                int top = rv_special_new.getChildAt(position).getTop();
                Log.e("***pos:", "pos" + position);
                Log.e("***top:", "top" + top);
                mMagicIndicator.onPageSelected(position);
                mMagicIndicator.onPageScrolled(position, 0, 0);
                lastPos = position;
                // Puts the module's top edge just under the title bar, tabs and status bar. For
                // example, top 1500, title 120, tabs 100 and status 60 give scrollTo(0, 1220).
                mPritalorNestedScrollView.scrollTo(0, top - rl_title.getHeight() - mMagicIndicator.getHeight() - mStatusHeight);
            }
        }));
        mMagicIndicator.setNavigator(commonNavigator);
    }

    /**
     * 初始化ui
     */
    private void loadInitUI() {
        // Runs after the first successful load whose response had a module list. It applies NPC or
        // plain styling, refreshes the grid, builds the tabs, then attaches the touch and scroll
        // listeners.
        loadnpc();
        specialModelGridAdapter.notifyDataSetChanged();
        initMagicIndicator();
        // Returning false leaves the touch event to the scroll view; the listener only re-enables
        // tab syncing on ACTION_MOVE.
        mPritalorNestedScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                MyLogger.e("---isScroll:" + event.getAction());
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isScroll = true;
                    MyLogger.e("---isScroll:" + true);
                }
                return false;
            }
        });
        mPritalorNestedScrollView.setCallbacks(new PritalorNestedScrollView.Callbacks() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                MyLogger.e("-Scroll-" + t);
                MyLogger.e("-mScaleLyoutHight-" + sl_layout.getHeight());
                MyLogger.e("-mTitleViewHight-" + rl_title.getHeight());
                Log.e("---mTabLayoutHight:", "" + mMagicIndicator.getHeight());
                // Distance the scaled header area can travel before it sits fully under the title
                // bar. A value of zero would divide by zero below, so the callback returns early.
                int height = sl_layout.getHeight() - rl_title.getHeight() - mStatusHeight;
                if (height == 0) {
                    return;
                }
                // Title bar opacity grows linearly with the scroll offset. With height 600, t 300
                // gives 127 (half transparent), while t of 600 or more gives 255 or above and
                // switches to the solid style.
                int mAlpha = (255 * t) / height;


                MyLogger.e("-mAlpha-" + mAlpha);
                // Below full opacity the light icons sit over the header image with title and
                // divider hidden. Care mode overrides the icons with its own set in both branches.
                if (mAlpha < 255) {
                    iv_right.setImageResource(R.mipmap.read_icon_share);
                    iv_left.setImageResource(R.mipmap.video_back_white);
                    if (App.isCareMode) {
                        iv_right.setImageResource(R.mipmap.read_icon_share_care);
                        iv_left.setImageResource(R.mipmap.video_back_white_care);
                    }
                    ly_header.setBackgroundColor(Color.argb(mAlpha, 255, 255, 255));
                    view_line.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                } else {
                    iv_right.setImageResource(R.mipmap.home_icon_share);
                    iv_left.setImageResource(R.mipmap.icon_back);
                    if (App.isCareMode) {
                        iv_right.setImageResource(R.mipmap.ic_new_share_care);
                        iv_left.setImageResource(R.mipmap.ic_back_care);
                    }
                    ly_header.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    view_line.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                }


                // Tab handling only runs when modules exist; without them the list holds only the
                // header child.
                if (mSpecialList.size() != 0) {
                    MyLogger.e("-666-" + rv_special_new.getChildAt(0).getHeight());

                    // The tabs appear once the offset passes the header's height minus the pinned
                    // bars, that is, when the first module reaches the bottom of the tab strip.
                    if (t < rv_special_new.getChildAt(0).getHeight() - rl_title.getHeight() - mMagicIndicator.getHeight() - mStatusHeight) {
                        mMagicIndicator.setVisibility(View.GONE);
                    } else {
                        mMagicIndicator.setVisibility(View.VISIBLE);
                        //这里还需要判断专题是否来自npc，如果来自npc，还需要更改tab栏指示器的背景色等
                        if (isFromNPC) {
                            //设置tab导航栏目下背景为专题背景图片
                            rl_title.setBackgroundColor(0);
                            mMagicIndicator.setBackgroundColor(0);
                            ly_header.setBackgroundResource(R.mipmap.title_top_bg);
                        }

                    }
                    // Picks the tab for the lowest module whose top edge is above the bottom of
                    // the pinned bars. The loop starts at child index mSpecialList.size(), the
                    // last module child, walks upward, and stops at the first missing child or the
                    // first match.
                    if (isScroll) {
                        int temp = rl_title.getHeight() + mMagicIndicator.getHeight() + mStatusHeight;

                        for (int i = mSpecialList.size(); i >= 0 && rv_special_new.getChildAt(i) != null; i--) {
                            if (t + temp > rv_special_new.getChildAt(i).getTop()) {
                                MyLogger.e("-showItemPosition-" + i);
                                setScrollPos(i);
                                break;
                            }
                        }
                    }
                }


                // The video follows the header: while the bar is not fully opaque, a player in
                // state 5 is resumed; once opaque, a player in state 2 is paused. isSmall records
                // which side the scroll is on.
                if (mAlpha < 255) {
                    if (mVideoPlayer.getCurrentState() == 5) {
                        mVideoPlayer.getCurrentPlayer().onVideoResume(false);
                    }
                    isSmall = false;
                } else {
                    if (mVideoPlayer.getCurrentState() == 2) {
                        mVideoPlayer.getCurrentPlayer().onVideoPause();
                    }
                    isSmall = true;
                }


            }
        });

    }

    /**
     * Both branches pad the header by the status bar height. The NPC branch switches to the warm
     * background color and background images, shows the NPC banner and puts both adapters into NPC
     * mode. Care mode enlarges the expand/collapse texts to 22 in either branch.
     */
    private void loadnpc() {
        if (isFromNPC) {
            ly_header.setPadding(0, mStatusHeight, 0, 0);
            ly_middle.setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.color_FFFBF1));
            rv_special_model.setBackgroundResource(R.mipmap.word_bg);
            iv_npcc_banner.setVisibility(View.VISIBLE);
            specialDetailTimeLineNewAdapter.setNPC(true);
            specialModelGridAdapter.setNPC(true);
            expand_collapse.setBackgroundColor(ContextCompat.getColor(App.getAppContext(), R.color.color_FFFBF1));
            if (App.isCareMode) {
                expand_collapse.setTextSize(22);
                tv_closetext.setTextSize(22);
            }
        } else {
            ly_header.setPadding(0, mStatusHeight, 0, 0);
            rv_special_model.setBackgroundColor(Color.WHITE);
            ly_middle.setBackgroundColor(Color.WHITE);
            iv_npcc_banner.setVisibility(View.GONE);
            expand_collapse.setBackgroundColor(Color.WHITE);
            if (App.isCareMode) {
                expand_collapse.setTextSize(22);
                tv_closetext.setTextSize(22);
            }

        }

    }

    private void setScrollPos(int pos) {
        // The indicator is notified only when the tab actually changes, but lastPos is updated
        // either way.
        if (lastPos != pos) {
            mMagicIndicator.onPageSelected(pos);
            mMagicIndicator.onPageScrolled(pos, 0, 0);
        }
        lastPos = pos;
    }

    public Bundle getTempBundle() {
        // May return null before any state has been saved; callers are outside this class.
        return tempBundle;
    }

    private void initGridNewModelView() {
        // Two-column grid with 10dp spacing over the shared mSpecialList. Focus and nested
        // scrolling are disabled so that the outer scroll view alone handles scrolling.
        specialModelGridAdapter = new SpecialModelGridAdapter(mSpecialList, isFromNPC);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rv_special_model.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(App.getAppContext(), 10), false));
        rv_special_model.setLayoutManager(layoutManager);
        rv_special_model.setAdapter(specialModelGridAdapter);
        rv_special_model.setFocusable(false);
        rv_special_model.setNestedScrollingEnabled(false);
        specialModelGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Grid cell position maps to list child position + 1 because child 0 is the
                // header.
                int top = rv_special_new.getChildAt(position + 1).getTop();
                MyLogger.e("***pos:", "pos" + (position + 1));
                MyLogger.e("***top:", "top" + top);
                // Targets one pixel below the tab-click offset: with top 1500 and bars totalling
                // 280 it scrolls to 1221. isScroll is left true here, so the scroll callback
                // selects the matching tab itself.
                mPritalorNestedScrollView.scrollTo(0, top - (mStatusHeight + rl_title.getHeight() + mMagicIndicator.getHeight() - 1));
            }
        });


    }

    private void initListNewView() {
        // Inflates the header and binds its widgets by hand, then creates the timeline adapter
        // over mSpecialList with the header attached, and finally the grid. Adapters start with an
        // empty list and isFromNPC false. The title bar starts fully transparent; the scroll
        // callback later paints ly_header.
        rl_title.setBackgroundColor(Color.argb(0, 255, 255, 255));
        headerView = getLayoutInflater().inflate(R.layout.head_special_detail_new, null);
        focus_banner = headerView.findViewById(R.id.banner);
        iv_npcc_banner = headerView.findViewById(R.id.iv_npcc_banner);
        ly_middle = headerView.findViewById(R.id.ly_middle);
        sl_layout = headerView.findViewById(R.id.sl_layout);
        iv_headiamge = headerView.findViewById(R.id.iv_headiamge);
        mVideoPlayer = headerView.findViewById(R.id.video_view);
        mVideoPlayer.setShowFullAnimation(false);
        mVideoPlayer.setAutoFullWithSize(true);
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens full screen; onBackPressed leaves it through
                // GSYVideoManager.backFromWindowFull.
                mVideoPlayer.startWindowFullscreen(mContext, true, true);
            }
        });
        expandableTextView = headerView.findViewById(R.id.expand_text_view);
        if (App.isCareMode) {
            expandableTextView.setTextSize(22);
        }
        tv_closetext = headerView.findViewById(R.id.tv_closetext);
        rv_special_model = headerView.findViewById(R.id.rv_special_model);
        expand_collapse = headerView.findViewById(R.id.expand_collapse);
        view_line_8 = headerView.findViewById(R.id.view_line_8);
        //设置状态改变监听
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                // The separate close text shows only while the description is expanded; tapping it
                // forwards to the expandable view's own click, which collapses it again.
                if (isExpanded) {
                    tv_closetext.setVisibility(View.VISIBLE);
                } else {
                    tv_closetext.setVisibility(View.GONE);
                }
            }
        });

        tv_closetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                expandableTextView.onClick(view);
            }
        });
        // Receives ext_data of the still-empty specialTempDetailBean. Because the list instance is
        // shared, later additions appear after notifyDataSetChanged.
        specialDetailTimeLineNewAdapter = new SpecialDetailTimeLineNewAdapter(mSpecialList, specialTempDetailBean.getExt_data(), SpecialDetailThirdActivity.this, isFromNPC);
        specialDetailTimeLineNewAdapter.addHeaderView(headerView);
        specialNewManager = new LinearLayoutManager(mContext);
        // 8dp light-grey divider drawn between the main list's rows.
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.color_f4f4f4)
                .size(DensityUtils.dip2px(App.getAppContext(), 8))
                .build();
        rv_special_new.addItemDecoration(decoration);
        rv_special_new.setLayoutManager(specialNewManager);
        rv_special_new.setAdapter(specialDetailTimeLineNewAdapter);
        initGridNewModelView();
        rv_special_new.setFocusable(false);
        rv_special_new.setNestedScrollingEnabled(false);
        rv_special_new.setHasFixedSize(true);

        // A timeline module asking for another dataset triggers a reload keyed by its module uuid.
        specialDetailTimeLineNewAdapter.setChangeNewLineDataListener(new SpecialDetailTimeLineNewAdapter.ChangeNewLineDataListener() {
            @Override
            public void onChange(String module_uuid) {
                getSpecialNewLineInfo(module_uuid);
            }
        });

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_deepreading_share})
    public void onClick(View view) {
        // Back finishes the page; the share icon first requires storage permission; the
        // deep-reading button opens the share page with the bean from the intent.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                if (specialTempDetailBean != null) {
                    // Built lazily on the first share tap and torn down in onDestroy.
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray("android.permission.WRITE_EXTERNAL_STORAGE"), new PermissionUtil.RequestPermissionListener() {
                        @Override
                        public void callback(boolean isAllRequestedPermissionGranted, boolean hasPermissionNeverAsked) {
                            if (isAllRequestedPermissionGranted) {
                                // Reports a share page view on the io scheduler and ignores the
                                // response; it is sent before the share panel opens.
                                HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "share", "article_detail", "android", "" + uuid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response response, String message) {

                                            }
                                        });

                                // Appending "" yields a String even when a getter returns null, in
                                // which case the text becomes "null".
                                mShareModel.setDesc(specialTempDetailBean.getDesc() + "");
                                mShareModel.setTitle(specialTempDetailBean.getTitle() + "");
                                mShareModel.setUrl(specialTempDetailBean.getShare_url() + "");
                                mShareModel.setImage(specialTempDetailBean.getShare_logo());
                                mShareHelper.showPopupWindow(mContext, mShareModel);
                            } else {
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }
                break;
            case R.id.iv_deepreading_share:
                if (mDeepReadingBean != null) {
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, mBundle);
                }
                break;
        }
    }

    /**
     * 获取专题详情
     */
    private void getSpecialDetailInfo() {
        // Loads the topic with the "desc" code and uuid. Success fills the header, decides NPC
        // mode, picks banner or cover image, and appends kept modules to mSpecialList. loadInitUI
        // is called only if the response had a module list. A 404 shows the data-error panel;
        // other failures show the empty panel with the message.
        showFristSpecialLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .getSpecialInfo("desc", uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<SpecialDetailBean>() {
                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 gets the data-error panel rather than the network one.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SpecialDetailBean bean, String message) {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        dismissFristLoading();
                        if (bean != null) {
                            specialTempDetailBean = bean;
                            // The cover loads only when ext_data exists with a non-empty
                            // inner_cover, with a placeholder shown meanwhile.
                            if (bean.getExt_data() != null && !TextUtils.isEmpty(bean.getExt_data().getInner_cover())) {
                                GlideImageLoader.loadImage(mContext, bean.getExt_data().getInner_cover(), iv_headiamge, new RequestOptions().placeholder(R.mipmap.defult_big));
                            }
                            //专题是否来自NPC
                            if (bean.getExt_data() != null && "1".equals(bean.getExt_data().getTow_session())) {
                                // NPC mode turns on only when tow_session equals "1"; any other
                                // value, including null or missing ext_data, turns it off.
                                isFromNPC = true;
                            } else {
                                isFromNPC = false;
                            }
                            if (!TextUtils.isEmpty(bean.getTitle())) {
                                tv_title.setText("" + bean.getTitle());
                            }
                            expandableTextView.setText(bean.getDesc());
                            //焦点图
                            if (bean.getFocus_list() != null && bean.getFocus_list().size() > 0) {
                                // Screens wider than 1500 px get a banner height of 0.56 × width;
                                // for example, 1600 px gives 896 px.
                                if (screenWidth > 1500) {
                                    // 更改大屏幕手机的轮播画面高度
                                    RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) focus_banner.getLayoutParams();
                                    layoutparams.height = (int) (screenWidth * 0.56);
                                    focus_banner.setLayoutParams(layoutparams);
                                }
                                focus_banner.setVisibility(View.VISIBLE);
                                focus_banner.setSelectedColor(specialColor);
                                iv_headiamge.setVisibility(View.GONE);
                                handleFocusData(bean.getFocus_list());
                                ShowVideo = false;
                            } else {
                                iv_headiamge.setVisibility(View.VISIBLE);
                                focus_banner.setVisibility(View.GONE);
                                ShowVideo = false;
                            }
                            //上面的模块处理完成后继续处理下面的数据
                            if (bean.getList() != null && bean.getList().size() != 0) {
                                // Modules are appended in response order. Type "4" modules never
                                // join the list and only feed the header video.
                                for (int i = 0; i < bean.getList().size(); i++) {
                                    SpecialListBean specialListBean = bean.getList().get(i);
                                    if (!TextUtils.equals("4", specialListBean.getModule_type())) {
                                        // A non-type-4 module is dropped when it has no
                                        // manuscripts, events or persons, no module date, is not a
                                        // type "9" with carousel items and is not a type "2" with
                                        // module_data. For example, a type "2" with only
                                        // module_data is kept, while a type "3" with module_data
                                        // but no date is dropped.
                                        if (ListUtil.isEmpty(specialListBean.getManuscript_list()) && ListUtil.isEmpty(specialListBean.getEvent_list()) && ListUtil.isEmpty(specialListBean.getPerson_list())
                                                && !(specialListBean.getModule_data() != null && specialListBean.getModule_data().getDate() != null)
                                                && !(TextUtils.equals("9", specialListBean.getModule_type()) && !ListUtil.isEmpty(specialListBean.getCarousel_list())
                                        ) && !(TextUtils.equals("2", specialListBean.getModule_type()) && specialListBean.getModule_data() != null)) {
                                            continue;
                                        }
                                        // Type "8" modules get their events flattened into display
                                        // rows before being added.
                                        if (TextUtils.equals("8", specialListBean.getModule_type()))
                                            setNewLineData(specialListBean);
                                        // These setters receive the same values for every kept
                                        // module.
                                        specialDetailTimeLineNewAdapter.setColor(special_color);
                                        specialDetailTimeLineNewAdapter.setTextColor(specialColor);
                                        mSpecialList.add(specialListBean);
                                    } else {
                                        //四宫格数据
                                        MyLogger.e("---www1");
                                        // Only the first manuscript row of each type "4" module is
                                        // checked, and a later qualifying module overwrites
                                        // mSpecialListBean.
                                        if (bean.getList().get(i).getManuscript_list() != null && bean.getList().get(i).getManuscript_list().size() != 0 && bean.getList().get(i).getManuscript_list().get(0).getRow() != null
                                                && bean.getList().get(i).getManuscript_list().get(0).getRow().getExt_data() != null
                                                && !TextUtils.isEmpty(bean.getList().get(i).getManuscript_list().get(0).getRow().getExt_data().getVideo_url())) {
                                            isShowVideo = true;
                                            MyLogger.e("---www2");
                                            mSpecialListBean = bean.getList().get(i).getManuscript_list().get(0).getRow();
                                        }
                                    }
                                }
                                // The header video shows only when both ShowVideo and isShowVideo
                                // hold. Then the scaled area uses 0.56 and the player gets cover,
                                // URL and title; otherwise the player hides and the scale is set
                                // to -1.
                                if (ShowVideo && isShowVideo) {
                                    sl_layout.setScale(0.56f);
                                    MyLogger.e("---www3");
                                    smallVideoW = CommonUtil.dip2px(mContext, 154);
                                    smallVideoH = CommonUtil.dip2px(mContext, 86);
                                    mVideoPlayer.setVisibility(View.VISIBLE);
                                    mVideoPlayer.setThumbUrl(mSpecialListBean.getCover());
                                    mVideoPlayer.setUp(mSpecialListBean.getExt_data().getVideo_url(), false, mSpecialListBean.getTitle());
                                    mVideoPlayer.nowShowWifiDialog();

                                } else {
                                    mVideoPlayer.setVisibility(View.GONE);
                                    sl_layout.setScale(-1);
                                    MyLogger.e("--fff-");
                                }
                                // Placed inside the non-empty-list branch, so it still runs when
                                // filtering has kept no module at all.
                                loadInitUI();
                            }

                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Leaves the empty panel visible and shows the server message.
                        dismissFristLoading();
                        rl_nodata.setVisibility(View.VISIBLE);
                        showToast("" + e.getMsg());
                        e.printStackTrace();
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissFristLoading();
                        super.onComplete();
                    }

                });
    }

    private void setNewLineData(SpecialListBean specialListBean) {
        // Flattens each event into rows: a type 1 text row, then one type 2 row per video, or else
        // one type 3 row per audio, or else a single type 4 row holding all images. An event with
        // two videos yields rows 1, 2, 2. Events with no media yield only the text row.
        if (specialListBean.getEvent_list() != null && specialListBean.getEvent_list().size() > 0) {
            List<SpecialEventContextNewLineBean> lineBeanList = new ArrayList<>();
            for (int i = 0; i < specialListBean.getEvent_list().size(); i++) {
                SpecialEventContextBean contextBean = specialListBean.getEvent_list().get(i);
                SpecialEventContextNewLineBean contextNewLineBean = new SpecialEventContextNewLineBean();
                contextNewLineBean.setNew_line_show_type(1);
                contextNewLineBean.setContent(contextBean.getContent());
                contextNewLineBean.setEvent_title(contextBean.getEvent_title());
                contextNewLineBean.setNode_desc(contextBean.getNode_desc());
                contextNewLineBean.setArticle_uuid(contextBean.getArticle_uuid());
                contextNewLineBean.setArticle_type(contextBean.getArticle_type());
                contextNewLineBean.setOutside_url(contextBean.getOutside_url());
                contextNewLineBean.setTime(contextBean.getTime());
                lineBeanList.add(contextNewLineBean);
                // Media kinds are exclusive per event: videos win over audio, and audio wins over
                // images.
                if (contextBean.getVideo_data() != null && contextBean.getVideo_data().size() > 0) {
                    for (int j = 0; j < contextBean.getVideo_data().size(); j++) {
                        SpecialEventContextNewLineBean contextNewLineBean2 = new SpecialEventContextNewLineBean();
                        contextNewLineBean2.setNew_line_show_type(2);
                        contextNewLineBean2.setSpecialEventNewLineVideoBean(contextBean.getVideo_data().get(j));
                        // Only the last video or audio row of an event is flagged as bottom, so
                        // the two-video example gets bottom on its final row alone.
                        if (j == contextBean.getVideo_data().size() - 1) {
                            contextNewLineBean2.setBottom(true);
                        } else {
                            contextNewLineBean2.setBottom(false);
                        }
                        lineBeanList.add(contextNewLineBean2);
                    }
                } else if (contextBean.getAudio_data() != null && contextBean.getAudio_data().size() > 0) {
                    for (int j = 0; j < contextBean.getAudio_data().size(); j++) {
                        SpecialEventContextNewLineBean contextNewLineBean2 = new SpecialEventContextNewLineBean();
                        contextNewLineBean2.setNew_line_show_type(3);
                        contextNewLineBean2.setSpecialEventNewLineAudioBean(contextBean.getAudio_data().get(j));
                        if (j == contextBean.getAudio_data().size() - 1) {
                            contextNewLineBean2.setBottom(true);
                        } else {
                            contextNewLineBean2.setBottom(false);
                        }
                        lineBeanList.add(contextNewLineBean2);
                    }
                } else if (contextBean.getImg_data() != null && contextBean.getImg_data().size() > 0) {
                    // The image row copies the event's link fields (article uuid and type, outside
                    // URL, time) but not the text fields.
                    SpecialEventContextNewLineBean contextNewLineBean3 = new SpecialEventContextNewLineBean();
                    contextNewLineBean3.setNew_line_show_type(4);
                    contextNewLineBean3.setSpecialEventNewLineImgBeanList(contextBean.getImg_data());
                    contextNewLineBean3.setArticle_uuid(contextBean.getArticle_uuid());
                    contextNewLineBean3.setArticle_type(contextBean.getArticle_type());
                    contextNewLineBean3.setOutside_url(contextBean.getOutside_url());
                    contextNewLineBean3.setTime(contextBean.getTime());
                    lineBeanList.add(contextNewLineBean3);
                }
            }
            // new_line_list is set only when the event list is non-empty; otherwise any earlier
            // value stays on the bean.
            specialListBean.setNew_line_list(lineBeanList);
        }
    }

    @Override
    protected void onPause() {
        //home键时暂停播放
        mVideoPlayer.getCurrentPlayer().onVideoPause();
        SpecialAudioPlayerManager.getInstance().pause();
        //暂停时移除audioWindow
        setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        super.onPause();
    }


    @Override
    protected void onResume() {
        // Player type 2 is set for the release, then type 3 while this page is visible. The
        // floating window is hidden and a close event is broadcast. The video resumes only when
        // the header is not fully scrolled past.
        NewsMediaController.getInstance().setPlayerType(2);
        NewsMediaController.getInstance().release();
        setHideAudioWindow();
        hideAudioWindow();
        EventBus.getDefault().post(new CloseAudioWindowEvent());
        NewsMediaController.getInstance().setPlayerType(3);
        if (!isSmall)
            mVideoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        try {
            // Returns early when backFromWindowFull consumes Back by leaving full screen; any
            // exception it throws is printed and normal back handling runs.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from the share panel get their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /*权限处理*/
    PermissionUtil permissionUtil;

    private void initPermissionUtil() {
        // Installs the resource-backed text provider as a static setting, then builds the dialog
        // configuration with fixed texts and colors. The request, settings and install dialogs are
        // all cancelable.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(SpecialDetailThirdActivity.this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the permission listener is removed, the media controller is released and
        // the audio window closed, special audio is released, GSY players are released unless
        // releaseAllVideos is false, and then the EventBus unregister runs.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }

        NewsMediaController.getInstance().setPlayerType(2);
        NewsMediaController.getInstance().release();
        hideAudioWindow();
        EventBus.getDefault().post(new CloseAudioWindowEvent());

        //停止可能正在播放的音频
        SpecialAudioPlayerManager.getInstance().releaseAudio();

        if (releaseAllVideos) {
            // Clears GSYVideoManager's last listener, then releases every player it manages.
            GSYVideoManager.instance().setLastListener(null);
            GSYVideoManager.releaseAllVideos();
        }

        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Supplies permission dialog texts from string resources; the cancel text serves both the
     * plain and the settings dialog. initPermissionUtil creates it with the application context.
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {

        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }

        @Override
        public String getEnsureBtnText() {
            return context.getResources().getString(R.string.permission_ensure);
        }

        @Override
        public String getCancelBtnText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getSettingMsg() {
            return context.getResources().getString(R.string.permission_setting_msg);
        }

        @Override
        public String getSettingEnsureText() {
            return context.getResources().getString(R.string.permission_setting);
        }

        @Override
        public String getSettingCancelText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }

    public void onStopSpecialVideo() {
        // Public hook that asks NewsMediaController to pause video with argument 3; nothing in
        // this class calls it.
        NewsMediaController.getInstance().videoPause(3);
    }

    private void handleFocusData(final List<SpecialFocusListBean> focus_list) {

        // Binds the focus list to the banner with autoplay. A click opens a page chosen by the
        // item's article type. Each bundle carries source, fromSpecialNew and releaseAllVideos
        // false, and unknown type codes do nothing.
        final SpecialBannerAdapter adapter = new SpecialBannerAdapter(R.layout.item_special_banner_inner, focus_list);
        focus_banner.setAdapter(adapter);
        focus_banner.setAutoPlaying(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialFocusListBean bean = focus_list.get(position);
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("source", true);
                mBundle.putBoolean("fromSpecialNew", true);
                mBundle.putBoolean("releaseAllVideos", false);
                switch (bean.getSpecial_focus_article_type()) {
                    case "1":
                        mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                        mBundle.putBoolean("fromSpecialNew", true);
                        readyGo(NewsDetailActivity.class, mBundle);
                        break;
                    case "6":
                        mBundle.putString("type", "6");
                        mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                        mBundle.putString("COVER_URL", bean.getSpecial_focus_cover());
                        mBundle.putBoolean("fromSpecialNew", true);
                        readyGo(LiveDetailActivity.class, mBundle);
                        break;
                    // Type "3" branches on special_type: "3" and "5" open this same activity again
                    // for another uuid, with "5" also passing lastIsVideo; "4" opens
                    // SpecialVideoDetailActivity; anything else opens SpecialDetailActivity.
                    case "3":
                        //2级详情
                        if ("3".equals(bean.getSpecial_focus_article_special_type())) {
                            mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                            mBundle.putBoolean("fromSpecialNew", true);
                            readyGo(SpecialDetailThirdActivity.class, mBundle);
                        } else if ("4".equals(bean.getSpecial_focus_article_special_type())) {//3级之视频
                            mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                            mBundle.putString("special_type", bean.getSpecial_focus_article_special_type());
                            readyGo(SpecialVideoDetailActivity.class, mBundle);
                        } else if ("5".equals(bean.getSpecial_focus_article_special_type())) {//3级之图文
                            mBundle.putBoolean("releaseAllVideos", false);
                            mBundle.putBoolean("fromSpecialNew", true);
                            mBundle.putBoolean("lastIsVideo", isShowVideo);
                            mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                            readyGo(SpecialDetailThirdActivity.class, mBundle);
                        } else {//3级之文章
                            mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                            mBundle.putString("special_type", bean.getSpecial_focus_article_special_type());
                            mBundle.putBoolean("fromSpecialNew", true);
                            readyGo(SpecialDetailActivity.class, mBundle);
                        }
                        break;
                    case "2":
                        mBundle.putString("type", "2");
                        mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                        mBundle.putString("COVER_URL", bean.getSpecial_focus_cover());
                        mBundle.putBoolean("fromSpecial", true);
                        readyGo(VideoDetailActivity.class, mBundle);
                        break;
                    case "21":// 音频
                        mBundle.putString("type", "21");
                        mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                        readyGo(AudioDetailActivity.class, mBundle);
                        break;
                    // Type "9" opens the web page with a share model. When a stored user with a
                    // uuid exists, "?shareuser=" plus that uuid is appended to the share URL only,
                    // not to the page URL.
                    case "9":
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(bean.getSpecial_focus_title());
                        mShareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        mShareModel.setUuid(bean.getSpecial_focus_article_uuid() + "");
                        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getUser_uuid())) {
                            mShareModel.setUrl(bean.getSpecial_focus_url() + "?shareuser=" + userInfoBean.getUser_uuid());
                        } else {
                            mShareModel.setUrl(bean.getSpecial_focus_url() + "");
                        }
                        mShareModel.setImage(bean.getSpecial_focus_cover());
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", bean.getSpecial_focus_url());
                        readyGo(WebShowActivity.class, mBundle);
                        break;
                    case "4":
                        mBundle.putString("uuid", bean.getSpecial_focus_article_uuid());
                        readyGo(GraphArticleDetailActivity.class, mBundle);
                        break;
                    // Type "8" passes jump_type 3, the H5 template, the time stamp and a title
                    // only for template "3". Its share model uses special_uuid instead of the
                    // article uuid.
                    case "8":
                        //专题点击跳转事件
                        mBundle.putString("url", bean.getSpecial_focus_url());
                        mBundle.putInt("jump_type", 3);
                        mBundle.putString("h5_templet", bean.getH5_templet());
                        //H5样式3，传title
                        if (TextUtils.equals("3", bean.getH5_templet())) {
                            mBundle.putString("H5_SPECIAL_TITLE", bean.getTitle());
                        }
                        mBundle.putString("time_stamp", bean.getSpecial_focus_add_time());

                        ShareModel mNewsShareModel = new ShareModel();
                        mNewsShareModel.setTitle(bean.getSpecial_focus_title());
                        mNewsShareModel.setDesc(App.getAppContext().getString(R.string.s_from_xjb));
                        UserInfoBean mUserInfoBean = SPUtils.getObject(UserInfoBean.class);
                        if (mUserInfoBean != null && !TextUtils.isEmpty(mUserInfoBean.getUser_uuid())) {
                            mNewsShareModel.setUrl(bean.getSpecial_focus_url() + "?shareuser=" + mUserInfoBean.getUser_uuid());
                        } else {
                            mNewsShareModel.setUrl(bean.getSpecial_focus_url());
                        }
                        mNewsShareModel.setImage(bean.getSpecial_focus_cover());
                        mNewsShareModel.setUuid(bean.getSpecial_uuid());

                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mNewsShareModel);
                        readyGo(WebShowActivity.class, mBundle);
                        break;
                }

            }
        });

    }

    /**
     * 获取专题各个模块的时间线详情
     */
    private void getSpecialNewLineInfo(final String mCodeStour) {
        // Requests the topic again with the module uuid in place of "desc" and a 15-second
        // timeout. The result is applied only when the response's type "8" module has events, or,
        // for an empty list, by resetting the header styling.
        HttpManager.getInstance().createReq(ApiStore.class)
                .getSpecialInfo(mCodeStour, uuid)
                .timeout(15, TimeUnit.SECONDS)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<SpecialDetailBean>() {
                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(SpecialDetailBean bean, String message) {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        dismissFristLoading();
                        if (bean != null) {
                            if (bean.getList() != null && bean.getList().size() != 0) {
                                // isFirstItem ends up reflecting the last type "8" module in the
                                // response, because the loop does not stop at the first one.
                                boolean isFirstItem = false;
                                for (int j = 0; j < bean.getList().size(); j++) {
                                    SpecialListBean newBean = bean.getList().get(j);
                                    if (TextUtils.equals("8", newBean.getModule_type())) {
                                        isFirstItem = newBean.getEvent_list() != null && newBean.getEvent_list().size() > 0;
                                    }
                                }
                                if (isFirstItem) {
                                    // Rebuilds the shared list in place so both adapters keep the
                                    // same reference. The filter here is looser: any module_data
                                    // keeps a module, while type "4" is still excluded.
                                    mSpecialList.clear();
                                    for (int i = 0; i < bean.getList().size(); i++) {
                                        SpecialListBean specialListBean = bean.getList().get(i);
                                        if (!TextUtils.equals("4", specialListBean.getModule_type())) {
                                            if (ListUtil.isEmpty(specialListBean.getManuscript_list()) && ListUtil.isEmpty(specialListBean.getEvent_list())
                                                    && ListUtil.isEmpty(specialListBean.getPerson_list())
                                                    && !(specialListBean.getModule_data() != null)
                                                    ) {
                                                continue;
                                            }
                                            if (TextUtils.equals("8", specialListBean.getModule_type()) && (specialListBean.getEvent_list() != null && specialListBean.getEvent_list().size() > 0))
                                                setNewLineData(specialListBean);
                                            mSpecialList.add(specialListBean);
                                        }
                                    }
                                    // Stops and releases the news media controller and the special
                                    // audio before new rows appear, so nothing from the old rows
                                    // keeps playing.
                                    NewsMediaController.getInstance().setPlayerType(2);
                                    NewsMediaController.getInstance().stop();
                                    NewsMediaController.getInstance().release();
                                    SpecialAudioPlayerManager.getInstance().releaseAudio();
                                    specialDetailTimeLineNewAdapter.notifyDataSetChanged();
                                    specialModelGridAdapter.notifyDataSetChanged();
                                    initMagicIndicator();
                                    // The scroll below is programmatic, so the callback must not
                                    // re-pick a tab.
                                    isScroll = false;
                                    int pos = -1;
                                    // Finds the first type "8" module and adds one for the header
                                    // child; a type "8" at index 2 maps to child 3.
                                    for (int i = 0; i < mSpecialList.size(); i++) {
                                        if (TextUtils.equals("8", mSpecialList.get(i).getModule_type())) {
                                            pos = i + 1;
                                            break;
                                        }
                                    }
                                    // Scrolls only when that child index is among the currently
                                    // laid-out children.
                                    if (pos != -1 && pos < rv_special_new.getChildCount()) {
                                        int top = rv_special_new.getChildAt(pos).getTop();
                                        // Without a header video the tab is selected and the
                                        // target is offset by the pinned bars; with one, the view
                                        // scrolls straight to the child's top and only lastPos is
                                        // recorded.
                                        if (!isShowVideo) {
                                            mMagicIndicator.onPageSelected(pos);
                                            mMagicIndicator.onPageScrolled(pos, 0, 0);
                                            lastPos = pos;
                                            mPritalorNestedScrollView.scrollTo(0, top - rl_title.getHeight() - mMagicIndicator.getHeight() - mStatusHeight);
                                        } else {
                                            lastPos = pos;
                                            mPritalorNestedScrollView.scrollTo(0, top);
                                        }
                                    }


                                }
                            } else {
                                // For an empty module list, the status bar is reconfigured as
                                // transparent with light icons, NPC styling is reapplied and the
                                // scaled area is shown with scale -1.
                                ImmersionBar.with(SpecialDetailThirdActivity.this)
                                        .statusBarColor(R.color.trans)
                                        .statusBarDarkFont(false)
                                        .fitsSystemWindows(false)
                                        .init();
                                loadnpc();
                                sl_layout.setVisibility(View.VISIBLE);
                                sl_layout.setScale(-1);
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissFristLoading();
                        e.printStackTrace();
                        showToast("" + e.getMsg());
                        // 404 is already handled in onResultCode with the data-error panel; every
                        // other failure shows the network-error panel.
                        if (e.getCode() != 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.GONE);
                            ly_data_neterr.setVisibility(View.VISIBLE);
                        }
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissFristLoading();
                        super.onComplete();
                    }

                });
    }

}
