/*
 * Shows one audio column: it loads the column's paged audio list and column details from the
 * server, fills the header and list, builds two offscreen share poster views, and lets the user
 * subscribe, share or play the whole list in the floating audio window. getData is the single
 * loader. init calls it for page 1, load-more calls it for later pages, the player's start
 * callback can trigger load-more, and onActivityResult calls it again from page 1 after login.
 * mDates backs the adapter and is also rewritten by the player state listener and play-all, with
 * currentAudioUUid carrying the playing item across reloads. EventBus registration in init and the
 * player listener are both released in onDestroy.
 */
package com.garlenia.pritalor.audio;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.audio.adapter.AudioListDetailAdapter;
import com.garlenia.pritalor.audio.bean.AudioListDetailBean;
import com.garlenia.pritalor.audio.event.CloseAudioWindowEvent;
import com.garlenia.pritalor.audio.event.RefreshSubscribeColumnEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.IsSubScribeEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.AudioColumnBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.norrovan.library.utils.AppUtils;
import com.garlenia.pritalor.utils.GlideColumnBlurTransformation;
import com.garlenia.pritalor.utils.GsonUtils;
import com.garlenia.pritalor.utils.ListUtil;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.QRCodeUtil;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.PermissionsSetDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AudioListDetailActivity extends BaseActivity {
    /**
     * Cached navigation bar height in pixels; zero means not read yet, and getNavigationBarHeight
     * fills it on demand.
     */
    private int NAVIGATION_BAR_HEIGHT;
    /**
     * Play count label, filled from the column details as the count followed by a fixed suffix, or
     * the zero form when the count is empty.
     */
    @BindView(R.id.tv_audio_number)
    TextView tv_audio_number;
    /**
     * "Updated N items" label built from the column's article count, defaulting to zero when the
     * count is empty.
     */
    @BindView(R.id.tv_audio_update)
    TextView tv_audio_update;
    @BindView(R.id.tv_audio_desc)
    TextView tv_audio_desc;
    /**
     * Full-width background that receives a blurred copy of the column cover, or of the default
     * icon when there is no cover.
     */
    @BindView(R.id.iv_audio_bg)
    ImageView iv_audio_bg;
    /**
     * Back button inside the no-data overlay; like rl_left it simply finishes the screen.
     */
    @BindView(R.id.iv_left_no_data)
    ImageView iv_left_no_data;
    @BindView(R.id.tv_audio_title)
    TextView tv_audio_title;

    /**
     * Receives the same column name as tv_audio_title, and only when the name is non-empty.
     */
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.rv_audio_list)
    RecyclerView rv_audio_list;

    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.iv_audio_detail_bg_header)
    ImageView iv_header_bg;
    @BindView(R.id.iv_bg_2)
    View iv_bg_2;

    /**
     * Cover card; the cover is loaded into its inner image view, not into the card itself.
     */
    @BindView(R.id.iv_audio_detail)
    CardImageView iv_audio_detail;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;

    /**
     * Overlay shown only when the first-page request fails; every success and completion hides it
     * again.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_no_data;

    @BindView(R.id.rl_nodata_audio)
    RelativeLayout rl_nodata_audio;
    @BindView(R.id.iv_right_share_audio)
    ImageView iv_right_share_audio;
    /**
     * Second subscribe toggle; it and iv_subscribe always show the same state and both call
     * goSubScribe.
     */
    @BindView(R.id.iv_is_subscribe)
    ImageView iv_is_subscribe;

    /**
     * Starts playing the whole loaded list as a queue in the floating audio window.
     */
    @BindView(R.id.iv_audio_play_all)
    ImageView iv_audio_play_all;

    /**
     * Pull-down refresh is disabled in init, so this layout is used only for its load-more footer.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    private LinearLayoutManager mLinearLayoutManager;
    private AudioListDetailAdapter mAudioListDetailAdapter;
    /**
     * Kept in a field so onDestroy can remove exactly this listener from the shared player
     * manager.
     */
    private AliyunAudioPlayerManager.AudioStateListener mAudioStateListener;
    @BindView(R.id.iv_subscribe)
    ImageView iv_subscribe;
    ShareHelper mShareHelper = new ShareHelper();
    /**
     * Filled from the column details just before the share popup opens, after storage permission
     * is granted.
     */
    ShareModel mShareModel = new ShareModel();
    private String colimnCover;
    /**
     * Snapshot of the first page's items, replaced on every page-1 load and left alone by later
     * pages.
     */
    List<AudioListDetailBean> newsListInfoBeansShare = new ArrayList<>();
    private Drawable current;
    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    /**
     * First share poster, inflated without a parent on page-1 column details and never attached to
     * the window.
     */
    private View contentView;
    private TextView tv_column_paper_title;
    private ImageView iv_column_paper_img;
    private TextView tv_column_paper_news1_title;
    private TextView tv_column_paper_news2_title;
    /**
     * Second share poster, built the same way as contentView with its own title, image and QR
     * code.
     */
    private View contentView2;
    private TextView tv_column_paper_title2;

    private ImageView iv_column_background;
    private View rl_new_column_background;
    private TextView tv_column_paper_name;
    /**
     * True from a play-all tap until a single item is tapped; while true, getData appends each
     * later page to the player's queue.
     */
    private Boolean PLAY_ALL = false;

    /**
     * The floating window stays shown if the screen was opened from an audio detail, the window is
     * already up, or the player is playing; player type 2 matches the manager this screen listens
     * to. Otherwise the window is marked hidden.
     */
    @Override
    protected void onResume() {
        //判断音频专区是否显示
        if (fromAudioDetail || NewsMediaController.getInstance().isAudioWindowDisplayed() || NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().setPlayerType(2);
            NewsMediaController.getInstance().setAudioWindowDisplayed(true);
        } else {
            NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        }
        super.onResume();
    }

    /**
     * 初始化状态栏
     */
    @Override
    protected void initImmersionBar() {
        // Overrides the field's initial hide-status-bar value, so the status bar is always shown
        // here.
        barType = BarHide.FLAG_SHOW_BAR;

        // fitsSystemWindows(false) below lets content draw under the status bar, so the title bar
        // and the status bar placeholder are each pushed down by the status bar height.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.rl_title).getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(this);
        findViewById(R.id.rl_title).setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) findViewById(R.id.view_statusbar_new).getLayoutParams();
        layoutParams1.topMargin = getStatusBarHeight(this);
        findViewById(R.id.view_statusbar_new).setLayoutParams(layoutParams1);

        // Light status bar icons are kept (dark font off) over the dark header.
        ImmersionBar.with(this).hideBar(barType)
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .init();

    }

    /**
     * The header must cover the status bar plus the title bar. The title bar's height is read here
     * because getHeight is 0 before layout. For example, a 144 px title bar and a 72 px status bar
     * give a 216 px header. It is recomputed on every focus change.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Guards against the title bar view not being present, for example before the content view
        // is set.
        if (findViewById(R.id.rl_title) == null) {
            return;
        }
        int height = findViewById(R.id.rl_title).getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.rl_header).getLayoutParams();
        //状态栏高度 + toolbar的高度就是headerview的高度
        layoutParams.height = height + getStatusBarHeight(this);
        findViewById(R.id.rl_header).setLayoutParams(layoutParams);

        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * 1-based page number. Load-more increments it before the request, and getData decrements it
     * again when a later page fails or comes back empty, so it names the last page that actually
     * loaded.
     */
    private int page = 1;
    /**
     * Column id from the intent extras; it is sent with every list and subscribe request and
     * compared against subscribe events. It stays null when the intent has no extras.
     */
    private String column_id;
    /**
     * The adapter holds this same list instance, so it is always mutated in place and followed by
     * notifyDataSetChanged, never reassigned.
     */
    private List<AudioListDetailBean> mDates = new ArrayList<>();
    private BarHide barType = BarHide.FLAG_HIDE_STATUS_BAR;
    /**
     * Parsed from the response's extra info; it is null until the first response with extra info,
     * which is why the share and subscribe paths check it.
     */
    private AudioColumnBean audioColumnBean;
    /**
     * Subscribe state string, where "1" means subscribed; goSubScribe treats any other value,
     * including null, as not subscribed.
     */
    private String isSubscribe;
    /**
     * Reused buffer of player beans; it is cleared before each fill and passed to the media
     * controller as the play queue or as an appended page.
     */
    private ArrayList<AudioBean> infoList = new ArrayList<>();

    /**
     * Uuid of the item the player last started or paused, seeded from the intent's "uuid". Reloads
     * use it to put the playing flag back on the right row.
     */
    public String currentAudioUUid = "";
    /**
     * From the intent; it keeps the audio window shown in onResume until the window's exit
     * listener clears it.
     */
    private boolean fromAudioDetail = false;
    /**
     * Set to true when the first page is empty or fails to load.
     */
    private boolean hidePaperShare = false;
    private ImageView iv_column_paper_img2;
    private TextView tv_column_paper_news1_title_category2;
    private TextView tv_column_paper_news2_title_category2;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_audio_list_detail;
    }

    /**
     * Screen width captured when the activity is constructed; QR codes are sized at 17% of it.
     */
    int root_layout_width = ScreenUtils.getScreenWidth();

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no extras, column_id and currentAudioUUid stay at their defaults and the request is
        // sent without a column id.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            column_id = bundle.getString("column_id");
            currentAudioUUid = bundle.getString("uuid");
            fromAudioDetail = bundle.getBoolean("fromAudioDetail", false);
        }

        // Needed for onIsSubScribe to receive events; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The adapter wraps mDates directly, so filling mDates is how rows reach the list.
        mAudioListDetailAdapter = new AudioListDetailAdapter(R.layout.item_audio_list_detail, mDates);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        RecyclerView.ItemDecoration dividerByLinear = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)//给RecyclerView分隔线设置颜色id
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)//设置分隔线距离屏幕两侧的距离
                .size(1)//设置RecyclerView的分隔线大小
                .build();


        rv_audio_list.addItemDecoration(dividerByLinear);//添加线的形式
        rv_audio_list.setLayoutManager(mLinearLayoutManager);
        rv_audio_list.setAdapter(mAudioListDetailAdapter);
        // Turns off the list's own nested scrolling so the enclosing scroll container moves the
        // list and header together.
        rv_audio_list.setNestedScrollingEnabled(false);

        rv_audio_list.setFocusable(false);
        //上下拉刷新控件
        mSrlRefresh.setEnableRefresh(false);//关闭下啦刷新
        mSrlRefresh.setEnableOverScrollDrag(false);
        // page is incremented before the request; getData rolls it back if the page turns out
        // empty or fails.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });

        // A tap opens the audio detail for that uuid. It cancels play-all so later pages are no
        // longer queued, and flags only the tapped row as playing right away, before the player
        // reports a start.
        mAudioListDetailAdapter.setOnItemClickListener((adapter, view, position) -> {
            //点击后取消列表播放
            PLAY_ALL = false;
            Bundle bd = new Bundle();
            bd.putString("uuid", mDates.get(position).getUuid());
            readyGo(AudioDetailActivity.class, bd);

            //改变是否播放状态
            if (mDates != null) {
                if (mDates.size() > 0) {
                    for (int i = 0; i < mDates.size(); i++) {
                        mDates.get(i).setPlaying(false);
                    }
                }
            }
            if (mDates != null) {
                mDates.get(position).setPlaying(true);
            }
            mAudioListDetailAdapter.notifyDataSetChanged();
        });
        // Listeners are wired before the first request so player callbacks and clicks are already
        // in place when data arrives.
        initListener();
        getData();
    }

    private void initListener() {
        // An empty click listener makes the header clickable, so taps on it are consumed instead
        // of reaching views underneath.
        rl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rl_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        iv_left_no_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //监听是否播放
        AliyunAudioPlayerManager aliyunAudioPlayerManager = (AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2);
        // The listener is stored in mAudioStateListener while it is registered on the type-2
        // manager, whose audioStateListeners list onDestroy removes it from.
        aliyunAudioPlayerManager.setOnAudioStateListener(mAudioStateListener = new AliyunAudioPlayerManager.AudioStateListener() {
            @Override
            public void prepared(AudioBean bean) {

            }

            @Override
            public void onStart(AudioBean audioBean) {
                // Keeps the screen on once playback starts.
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // Exactly the row whose uuid matches the started bean is flagged playing and every
                // other row is cleared; the matched uuid becomes currentAudioUUid.
                for (int i = 0; i < mDates.size(); i++) {
                    if (mDates.get(i).getUuid().equals(audioBean.getUuid())) {
                        mDates.get(i).setPlaying(true);
                        currentAudioUUid = mDates.get(i).getUuid();
                    } else {
                        mDates.get(i).setPlaying(false);
                    }

                    // Prefetch: when the second-to-last row starts, the next page is requested so
                    // play-all can append it before the queue ends. For example, with 20 rows,
                    // starting row index 18 triggers load-more for page 2. Lists of two or fewer
                    // rows never prefetch.
                    if (mDates.size() > 2 && mDates.get(mDates.size() - 2).getUuid().equals(audioBean.getUuid())) {
                        if (mSrlRefresh != null) {
                            //当播放列表中倒数第二条数据的状态为正在播放时，加载更多数据
                            mSrlRefresh.autoLoadMore();
                        }
                    }
                }
                mAudioListDetailAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPause(AudioBean audioBean) {
                // A null bean is ignored. Otherwise only the matching row's flag is cleared, and
                // its uuid is still remembered as the current one.
                if (audioBean == null) {
                    return;
                }
                for (int i = 0; i < mDates.size(); i++) {
                    if (mDates.get(i).getUuid().equals(audioBean.getUuid())) {
                        mDates.get(i).setPlaying(false);
                        currentAudioUUid = mDates.get(i).getUuid();
                    }
                }
                mAudioListDetailAdapter.notifyDataSetChanged();
            }
        });

        // setAllPlay(true) runs before the empty check, so the controller's flag is set even when
        // there is nothing to play.
        iv_audio_play_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //播放列表
                NewsMediaController.getInstance().setAllPlay(true);
                if (mDates == null || mDates.size() == 0) {
                    return;
                }
                PLAY_ALL = true;

                NewsMediaController.getInstance().setAudioWindowDisplayed(true);
                // The queue is rebuilt from scratch: every row's flag is cleared first, then each
                // row with a non-null row body becomes one AudioBean.
                infoList.clear();

                //改变是否播放状态
                if (mDates != null) {
                    if (mDates.size() > 0) {
                        for (int i = 0; i < mDates.size(); i++) {
                            if (mDates.get(i) != null) {
                                mDates.get(i).setPlaying(false);
                            }
                        }
                    }
                }

                NewsMediaController.getInstance().setPlayerType(2);
                // Each bean gets the title, uuid, type "21" and a one-image cover list, whose url
                // stays unset without a cover. Audio url and duration are copied only when ext
                // data exists. Rows with a null body are skipped, so the queue can be shorter than
                // mDates.
                for (int i = 0; i < mDates.size(); i++) {
                    if (mDates.get(i) != null) {
                        if (mDates.get(i).getRow() != null) {

                            AudioBean audioBean = new AudioBean();
                            audioBean.setTitle(mDates.get(i).getRow().getTitle());
                            audioBean.setUuid(mDates.get(i).getUuid());
                            ArrayList<NewsListImgeBean> imgeBeans = new ArrayList<>();
                            NewsListImgeBean listImgeBean = new NewsListImgeBean();
                            if (mDates.get(i).getRow().getCover() != null) {
                                listImgeBean.setUrl(mDates.get(i).getRow().getCover());
                            }
                            imgeBeans.add(listImgeBean);
                            audioBean.setCover_list(imgeBeans);

                            audioBean.setType("21");

                            if (mDates.get(i).getRow().getExtData() != null) {
                                audioBean.setAudio_url(mDates.get(i).getRow().getExtData().getAudioUrl());
                                audioBean.setDuration(mDates.get(i).getRow().getExtData().getDuration());
                            }

                            // Row index 0 is flagged as playing, matching the player starting at
                            // the head of the queue.
                            if (i == 0) {
                                mDates.get(i).setPlaying(true);
                            } else {
                                mDates.get(i).setPlaying(false);
                            }

                            infoList.add(audioBean);
                        }
                    }
                }


                AudioWindow audioWindow = getAudioWindow();
                // When this playback's window closes, every playing flag in the list is cleared so
                // no row stays highlighted.
                audioWindow.setAudioWindowExitListener(new AudioWindow.AudioWindowExitListener() {
                    @Override
                    public void onAudioWindowExitListener() {
                        if (AudioListDetailActivity.this.mDates != null) {
                            for (int i = 0; i < AudioListDetailActivity.this.mDates.size(); i++) {
                                if (AudioListDetailActivity.this.mDates.get(i) != null) {
                                    if (AudioListDetailActivity.this.mDates.get(i).isPlaying()) {
                                        AudioListDetailActivity.this.mDates.get(i).setPlaying(false);
                                    }
                                }
                            }
                            AudioListDetailActivity.this.mAudioListDetailAdapter.notifyDataSetChanged();
                        }
                    }
                });
                // The full queue replaces the controller's list. Button visibility is enabled only
                // when the queue holds more than one track.
                NewsMediaController.getInstance().setDataList(infoList);
                if (infoList.size() > 1) {
                    getAudioWindow().setBtnVisible(true);
                } else {
                    getAudioWindow().setBtnVisible(false);
                }
                // The window is attached and positioned at the bottom of the real screen before
                // start() is called.
                NewsMediaController.getInstance().setPlayWindow(getAudioWindow(), AudioListDetailActivity.this);
                setAudioViewLayout(com.garlenia.pritalor.utils.ScreenUtils.getScreenRealHeight(App.getAppContext()));
                NewsMediaController.getInstance().start();
                mAudioListDetailAdapter.notifyDataSetChanged();
            }

        });

        //取消和订阅
        iv_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSubScribe();
            }
        });

        iv_is_subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSubScribe();
            }
        });

        iv_right_share_audio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When write storage permission is missing, a custom explanation dialog is shown
                // first. The system request is made either way, and the dialog is dismissed once
                // the permission is granted.
                if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    //缺少读写权限时弹出自定义权限说明弹窗
                    permissionsDialog = new PermissionsDialog(AudioListDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionsDialog.show();
                }
                //初始化授权框架
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                //申请权限
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                    @Override
                    public void callback(boolean isGranted, boolean isNeverReminded) {
                        //是否同意读写权限
                        if (isGranted) {
                            //隐藏自定义弹窗
                            if (permissionsDialog != null) {
                                permissionsDialog.dismiss();
                            }

                            // Nothing is shared until column details have arrived. The title is
                            // the column name plus a fixed "column home page" suffix, and the
                            // cover url is used as the share image.
                            if (audioColumnBean == null) {
                                return;
                            }
                            mShareModel.setTitle(audioColumnBean.getColumnName() + "栏目主页");
                            mShareModel.setDesc(audioColumnBean.getColumnDesc());
                            mShareModel.setUrl(audioColumnBean.getColumn_share_url());
                            mShareModel.setImage(audioColumnBean.getColimnCover());

                            mShareHelper.showPopupWindow(mContext, mShareModel, bitmap_category1, bitmap_category2, current, true);
                        } else {
                            //拒绝权限
                            PermissionsSetDialog permissionsSetDialog = new PermissionsSetDialog(AudioListDetailActivity.this);
                            permissionsSetDialog.setTextTipsResource(R.string.permissions_remind_share);
                            permissionsSetDialog.show();
                            permissionsSetDialog.setPermissionsDialog(permissionsDialog);
                        }
                    }
                });
            }
        });
        // Default exit behaviour: it tells other screens the window closed, marks it hidden and
        // clears fromAudioDetail so onResume will not bring it back.
        getAudioWindow().setAudioWindowExitListener(new AudioWindow.AudioWindowExitListener() {
            @Override
            public void onAudioWindowExitListener() {
                EventBus.getDefault().post(new CloseAudioWindowEvent());
                NewsMediaController.getInstance().setAudioWindowDisplayed(false);
                fromAudioDetail = false;
            }
        });
    }


    /**
     * Requests page `page` of column_id. BaseObserver delivers the list to onSuccess and the
     * column details to onExtInfo; both handlers read the shared page value.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getColumnAudioList(column_id, page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<AudioListDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription with the activity's disposable collection.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<AudioListDetailBean> AudioListDetailBeans, String msg) {
                        rl_no_data.setVisibility(View.GONE);
                        rl_nodata_audio.setVisibility(View.GONE);

                        // Empty result. On page 1 the list is cleared and the empty view
                        // installed; on a later page the increment is undone (page 3 empty sets
                        // page back to 2). Either way the footer is set to no more data, so
                        // load-more stops until onActivityResult resets it.
                        if (AudioListDetailBeans == null || ListUtil.isEmpty(AudioListDetailBeans)) {
                            if (page == 1) {
                                mDates.clear();
                                mAudioListDetailAdapter.notifyDataSetChanged();
                                showPritaLorNews(mAudioListDetailAdapter, R.mipmap.ic_nodata, "暂无数据");
                                hidePaperShare = true;
                            } else {
                                page--;
                            }

                            if (mSrlRefresh != null) {
                                mSrlRefresh.setNoMoreData(true);
                                mSrlRefresh.finishLoadMore();
                                mSrlRefresh.finishRefresh();
                            }
                            return;
                        }
                        // Page 1 replaces both the share snapshot and the list; later pages only
                        // append to the list.
                        if (page == 1) {
                            newsListInfoBeansShare.clear();
                            newsListInfoBeansShare.addAll(AudioListDetailBeans);
                        }

                        if (page == 1) {
                            mDates.clear();
                        }
                        mDates.addAll(AudioListDetailBeans);
                        // After a reload the playing flag is restored: the row matching
                        // currentAudioUUid is flagged only if the controller reports it is
                        // playing, and every other row is cleared.
                        if (!TextUtils.isEmpty(currentAudioUUid)) {
                            //其他状态都改成未播放，找出当前播放的Audio
                            for (int i = 0; i < mDates.size(); i++) {
                                if (mDates.get(i).getUuid().equals(currentAudioUUid)) {
                                    if (NewsMediaController.getInstance().isPlaying()) {
                                        mDates.get(i).setPlaying(true);
                                    } else {
                                        mDates.get(i).setPlaying(false);
                                    }
                                    currentAudioUUid = mDates.get(i).getUuid();
                                } else {
                                    mDates.get(i).setPlaying(false);
                                }
                            }
                        }
                        // During play-all, each later page is converted to player beans the same
                        // way as the play-all tap, skipping null rows. The beans are appended with
                        // addDataList so the running queue continues instead of restarting.
                        if (1 != page) {
                            if (PLAY_ALL) {
                                infoList.clear();
                                for (int i = 0; i < AudioListDetailBeans.size(); i++) {
                                    if (AudioListDetailBeans.get(i) == null || AudioListDetailBeans.get(i).getRow() == null) {
                                        continue;
                                    }
                                    NewsMediaController.getInstance().setPlayerType(2);

                                    NewsMediaController.getInstance().getPlayingUUID();
                                    AudioBean audioBean = new AudioBean();
                                    audioBean.setTitle(AudioListDetailBeans.get(i).getRow().getTitle());
                                    audioBean.setUuid(AudioListDetailBeans.get(i).getUuid());
                                    ArrayList<NewsListImgeBean> imgeBeans = new ArrayList<>();
                                    NewsListImgeBean listImgeBean = new NewsListImgeBean();
                                    listImgeBean.setUrl(AudioListDetailBeans.get(i).getRow().getCover());
                                    imgeBeans.add(listImgeBean);
                                    audioBean.setCover_list(imgeBeans);
                                    audioBean.setType("21");

                                    if (AudioListDetailBeans.get(i).getRow().getExtData() != null) {
                                        audioBean.setAudio_url(AudioListDetailBeans.get(i).getRow().getExtData().getAudioUrl());
                                        audioBean.setDuration(AudioListDetailBeans.get(i).getRow().getExtData().getDuration());
                                    }
                                    infoList.add(audioBean);
                                }
                                NewsMediaController.getInstance().addDataList(infoList);
                            }

                        }
                        mAudioListDetailAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onExtInfo(Object extInfo) {
                        // The extra info arrives as a generic object, so it is turned back into
                        // JSON with Gson and parsed as the column bean.
                        if (extInfo != null) {
                            String s = new Gson().toJson(extInfo);
                            audioColumnBean = GsonUtils.fromJson(s, AudioColumnBean.class);

                            // Share posters are built only on page 1: two offscreen views with the
                            // column avatar, name and a QR code each.
                            if (page == 1) {
                                contentView = LayoutInflater.from(AudioListDetailActivity.this).inflate(R.layout.view_column_paper1, null);
                                tv_column_paper_name = contentView.findViewById(R.id.tv_column_paper_name);
                                iv_column_paper_img = contentView.findViewById(R.id.iv_column_paper_img);
                                tv_column_paper_title = contentView.findViewById(R.id.tv_column_paper_title);
                                tv_column_paper_news1_title = contentView.findViewById(R.id.tv_column_paper_news1_title);
                                tv_column_paper_news2_title = contentView.findViewById(R.id.tv_column_paper_news2_title);
                                CircleImageView iv_column_paper_header_view = contentView.findViewById(R.id.iv_column_paper_header_view);
                                ImageView iv_column_qrcode1 = contentView.findViewById(R.id.iv_column_qrcode1);

                                contentView2 = LayoutInflater.from(AudioListDetailActivity.this).inflate(R.layout.view_column_paper2, null);
                                TextView tv_column_title2 = contentView2.findViewById(R.id.tv_column_title2);

                                iv_column_paper_img2 = contentView2.findViewById(R.id.iv_column_paper_img2);
                                tv_column_paper_title2 = contentView2.findViewById(R.id.tv_column_paper_title2);
                                tv_column_paper_news1_title_category2 = contentView2.findViewById(R.id.tv_column_paper_news1_title_category2);
                                tv_column_paper_news2_title_category2 = contentView2.findViewById(R.id.tv_column_paper_news2_title_category2);
                                ImageView iv_column_qrcode2 = contentView2.findViewById(R.id.iv_column_qrcode2);

                                iv_column_background = contentView2.findViewById(R.id.iv_column_background);
                                rl_new_column_background = contentView2.findViewById(R.id.rl_new_column_background);

                                if (audioColumnBean != null) {
                                    if (audioColumnBean.getColimnCover() != null) {
                                        // The avatar is loaded asynchronously and its bitmap is
                                        // set on the poster's circle image once ready.
                                        Glide.with((Context) mContext).load(audioColumnBean.getColimnCover()).into(new SimpleTarget<Drawable>() {
                                            @Override
                                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                BitmapDrawable bd = (BitmapDrawable) resource;
                                                iv_column_paper_header_view.setImageBitmap(bd.getBitmap());
                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                super.onLoadFailed(errorDrawable);
                                            }
                                        });
                                    } else {
                                        iv_column_paper_header_view.setImageResource(R.mipmap.column_default_icon);
                                    }

                                    tv_column_paper_name.setText(audioColumnBean.getColumnName());

                                    // Both QR codes encode the column share url with
                                    // "&share_type=3" appended. Their side is 17% of screen width,
                                    // for example 1080 × 0.17 = 183.6, truncated to 183 px. The
                                    // same size is applied to each QR view's width and height.
                                    String qrcode_url = audioColumnBean.getColumn_share_url() + "&share_type=3";
                                    int qrcode_w = (int) (root_layout_width * 0.17f);
                                    iv_column_qrcode1.getLayoutParams().height = qrcode_w;
                                    iv_column_qrcode1.getLayoutParams().width = qrcode_w;
                                    Bitmap qr_bm1 = QRCodeUtil.createQRCodeWithLogo(qrcode_url, qrcode_w, BitmapFactory.decodeResource(AudioListDetailActivity.this.getResources(), R.mipmap.ic_launcher_icon_splash));
                                    iv_column_qrcode1.setImageBitmap(qr_bm1);


                                    tv_column_title2.setText(audioColumnBean.getColumnName());

                                    iv_column_qrcode2.getLayoutParams().height = qrcode_w;
                                    iv_column_qrcode2.getLayoutParams().width = qrcode_w;
                                    Bitmap qr_bm2 = QRCodeUtil.createQRCodeWithLogo(qrcode_url, qrcode_w, BitmapFactory.decodeResource(AudioListDetailActivity.this.getResources(), R.mipmap.ic_launcher_icon_splash));
                                    iv_column_qrcode2.setImageBitmap(qr_bm2);

                                }
                            }
                            // Header fields are refreshed on every page's extra info, not only on
                            // page 1.
                            if (audioColumnBean != null) {
                                isSubscribe = audioColumnBean.getIsSubscribe();
                                if (audioColumnBean.getColimnCover() != null) {
                                    colimnCover = audioColumnBean.getColimnCover();
                                    // The plain cover goes into the card, and a blurred copy is
                                    // drawn into the background through a ViewTarget that sets the
                                    // drawable itself.
                                    GlideImageLoader.loadImage(App.getAppContext(), audioColumnBean.getColimnCover(), iv_audio_detail.getImageView(), true);

                                    //设置背景图
                                    Glide.with(AudioListDetailActivity.this)
                                            .load(audioColumnBean.getColimnCover())
                                            .apply(RequestOptions.bitmapTransform(new GlideColumnBlurTransformation(AudioListDetailActivity.this))) //高斯模糊化
                                            .into(new ViewTarget<ImageView, Drawable>(iv_audio_bg) {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    Drawable current = resource.getCurrent();//获取Drawable
                                                    iv_audio_bg.setImageDrawable(current);
                                                }
                                            });
                                } else {

                                    // Without a cover, the default column icon fills both the card
                                    // and the blurred background.
                                    Glide.with((Context) mContext).load(R.mipmap.column_default_icon).into(iv_audio_detail.getImageView());

                                    //设置背景图
                                    Glide.with(AudioListDetailActivity.this)
                                            .load(R.mipmap.column_default_icon)
                                            .apply(RequestOptions.bitmapTransform(new GlideColumnBlurTransformation(AudioListDetailActivity.this))) //高斯模糊化
                                            .into(new ViewTarget<ImageView, Drawable>(iv_audio_bg) {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    Drawable current = resource.getCurrent();//获取Drawable
                                                    iv_audio_bg.setImageDrawable(current);
                                                }
                                            });
                                }

                                // The name and description are set only when non-empty, so the
                                // text already in the layout stays otherwise.
                                if (!TextUtils.isEmpty(audioColumnBean.getColumnName())) {
                                    tv_audio_title.setText(audioColumnBean.getColumnName());
                                    tv_column_title.setText(audioColumnBean.getColumnName());
                                }

                                if (!TextUtils.isEmpty(audioColumnBean.getColumnArticlePvNum())) {
                                    tv_audio_number.setText(audioColumnBean.getColumnArticlePvNum() + "播放量");
                                } else {
                                    tv_audio_number.setText("0播放量");
                                }

                                if (!TextUtils.isEmpty(audioColumnBean.getArticleNum())) {
                                    tv_audio_update.setText("已更新" + audioColumnBean.getArticleNum() + "篇");
                                } else {
                                    tv_audio_update.setText("已更新0篇");
                                }

                                if (!TextUtils.isEmpty(audioColumnBean.getColumnDesc())) {
                                    tv_audio_desc.setText(audioColumnBean.getColumnDesc());
                                }
                                // Only "0" selects the unsubscribed icon pair; every other value
                                // selects the subscribed pair.
                                if ("0".equals(audioColumnBean.getIsSubscribe())) {
                                    Glide.with((Context) mContext).load(R.mipmap.audio_subscribe).into(iv_subscribe);
                                    Glide.with((Context) mContext).load(R.mipmap.no_subscribe).into(iv_is_subscribe);
                                } else {
                                    Glide.with((Context) mContext).load(R.mipmap.audio_subscribed).into(iv_subscribe);
                                    Glide.with((Context) mContext).load(R.mipmap.have_subscribe).into(iv_is_subscribe);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // On completion both overlays are hidden and the refresh and load-more
                        // animations finished. The no-more-data flag is left as the success path
                        // set it.
                        rl_no_data.setVisibility(View.GONE);
                        rl_nodata_audio.setVisibility(View.GONE);

                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    // A failed request sets the empty view on any page. Only a first-page failure
                    // shows the no-data overlay and disables the paper share; a later page rolls
                    // the counter back.
                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        // The animations are stopped first so the footer does not keep spinning
                        // after an error.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                        if (page == 1) {
                            hidePaperShare = true;
                            rl_no_data.setVisibility(View.VISIBLE);
                            rl_no_data.setClickable(true);
                        } else {
                            page--;
                        }
                        showPritaLorNews(mAudioListDetailAdapter, R.mipmap.ic_nodata, "暂无数据");
                    }
                });
    }

    /**
     * Builds an empty-state view with the given image and text and installs it on the adapter,
     * which shows it only while its data list is empty.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int errorImg, String description) {
        View errorView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView mIvErrorImg = errorView.findViewById(R.id.iv_empty_image);
        TextView mTvDescription = errorView.findViewById(R.id.tv_empty_text);
        mIvErrorImg.setImageResource(errorImg);
        mTvDescription.setText(description);
        adapter.setEmptyView(errorView);
    }

    /**
     * 关注 / 取消关注
     */
    private void goSubScribe() {
        // Without login, the login screen opens with request code 500; onActivityResult then
        // reloads page 1 so the subscribe state comes from the server.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGoForResult(PwdLoginActivity.class, 500);
            return;
        }
        // The column bean's value wins over the cached field when it is present.
        if (audioColumnBean != null) {
            isSubscribe = audioColumnBean.getIsSubscribe();
        }
        //是否关注： 1已关注 2未关注
        if (!"1".equals(isSubscribe)) {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe("" + column_id, "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        // On success the icons switch to subscribed, the bean is updated, and
                        // other screens are told through RefreshSubscribeColumnEvent.
                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast("" + msg);
                            Glide.with((Context) mContext).load(R.mipmap.audio_subscribed).into(iv_subscribe);
                            Glide.with((Context) mContext).load(R.mipmap.have_subscribe).into(iv_is_subscribe);
                            if (audioColumnBean != null) {
                                audioColumnBean.setIsSubscribe("1");
                                //刷新栏目状态
                                EventBus.getDefault().post(new RefreshSubscribeColumnEvent(audioColumnBean.getColumnId(), audioColumnBean.getIsSubscribe()));
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        } else {
            showLoading();
            HttpManager.getInstance().createReq(ApiStore.class)
                    .subscribe("" + column_id, "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        // Mirror of the subscribe branch: unsubscribed icons, state "2", and the
                        // same refresh event.
                        @Override
                        public void onSuccess(Response response, String msg) {
                            showToast("" + msg);
                            Glide.with((Context) mContext).load(R.mipmap.audio_subscribe).into(iv_subscribe);
                            Glide.with((Context) mContext).load(R.mipmap.no_subscribe).into(iv_is_subscribe);
                            audioColumnBean.setIsSubscribe("2");
                            //刷新栏目状态
                            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(audioColumnBean.getColumnId(), audioColumnBean.getIsSubscribe()));
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            dismissLoading();
                        }

                        @Override
                        public void onComplete() {
                            dismissLoading();
                        }
                    });
        }
    }

    /**
     * Reads the platform's "status_bar_height" dimension in pixels. If the identifier is not
     * found, the id is 0 and getDimensionPixelSize throws Resources.NotFoundException.
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * The window is pinned with top gravity and a top margin of the real screen height minus the
     * window height and a bottom gap, so its bottom edge sits that gap above the screen bottom.
     * For example, 2340 − (200 + 130) = 2010 px. The view is added to the decor view only when it
     * has no parent yet.
     */
    @Override
    public void setAudioViewLayout(int height) {
        String phoneModel = AppUtils.getPhoneModel();

        // For the one phone model matched here, the gap is a fixed 12 dp instead of the navigation
        // bar height.
        if (phoneModel.contains("Mi 10 Pro")) {
            FrameLayout.LayoutParams decorLayoutParams = getAudioWindow().getDecorLayoutParams();
            decorLayoutParams.gravity = Gravity.TOP;
            decorLayoutParams.setMargins(0, (com.garlenia.pritalor.utils.ScreenUtils.getScreenRealHeight(App.getAppContext())
                    - (getAudioWindowHeight() + DensityUtils.dip2px(mContext, 12.0f))), 0, 0);

            if (getAudioWindow().getParent() == null) {
                ((ViewGroup) getWindow().getDecorView()).addView(getAudioWindow(), decorLayoutParams);
            }
        } else {
            FrameLayout.LayoutParams decorLayoutParams = getAudioWindow().getDecorLayoutParams();
            decorLayoutParams.gravity = Gravity.TOP;
            decorLayoutParams.setMargins(0, (com.garlenia.pritalor.utils.ScreenUtils.getScreenRealHeight(App.getAppContext())
                    - (getAudioWindowHeight() + getNavigationBarHeight())), 0, 0);

            if (getAudioWindow().getParent() == null) {
                ((ViewGroup) getWindow().getDecorView()).addView(getAudioWindow(), decorLayoutParams);
            }
        }
    }

    /**
     * Only events for this column are handled: "1" shows the subscribed icons and any other value
     * the unsubscribed ones. The bean is updated and the change is re-posted as
     * RefreshSubscribeColumnEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsSubScribe(IsSubScribeEvent isSubScribeEvent) {
        if (isSubScribeEvent.getColumn_id().equals(column_id)) {
            if ("1".equals(isSubScribeEvent.getIs_subscribe())) {
                Glide.with(mContext).load(R.mipmap.audio_subscribed).into(iv_subscribe);
                Glide.with(mContext).load(R.mipmap.have_subscribe).into(iv_is_subscribe);
                audioColumnBean.setIsSubscribe("1");
            } else {
                Glide.with(mContext).load(R.mipmap.audio_subscribe).into(iv_subscribe);
                Glide.with(mContext).load(R.mipmap.no_subscribe).into(iv_is_subscribe);
                audioColumnBean.setIsSubscribe("2");
            }
            //刷新栏目状态
            EventBus.getDefault().post(new RefreshSubscribeColumnEvent(audioColumnBean.getColumnId(), audioColumnBean.getIsSubscribe()));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 500 is the login launched by goSubScribe. A successful login resets to page
        // 1 and clears no-more-data so load-more works again, then reloads, which also refreshes
        // the subscribe state.
        if (requestCode == 500) {
            if (resultCode == Activity.RESULT_OK) {
                //跳转刷新是否关注状态
                page = 1;
                mSrlRefresh.setNoMoreData(false);
                getData();
            }
        }
    }


    /**
     * Opens the url and decodes it into a drawable on the calling thread. Any IOException leaves
     * the result null. As network I/O, it cannot run on the main thread.
     */
    private Drawable loadImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        try {
            drawable = Drawable.createFromStream(
                    new URL(imageUrl).openStream(), "image.jpg");
        } catch (IOException e) {
        }
        return drawable;
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the register in init. Removing the listener from the shared
        // player manager stops player callbacks from reaching this destroyed screen's list.
        EventBus.getDefault().unregister(this);
        ((AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2)).audioStateListeners.remove(mAudioStateListener);
        super.onDestroy();

    }

    @Override
    public void finish() {
        // Returns result code 21 with no data to whichever screen started this one.
        setResult(21, null);
        super.finish();
    }

    /**
     * Gives a view that was never attached (such as a poster) real bounds: it is measured and laid
     * out at exactly the display's width and height, so it can then be drawn to a bitmap.
     */
    private void layoutView(View v) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        v.layout(0, 0, width, height);
        v.measure(View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(
                height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * The bitmap height is the sum of the scroll view's children heights, so content beyond the
     * visible area is captured. RGB_565 drops alpha. A zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    public Bitmap getBitmapByView2(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Same capture as getBitmapByView2: full content height, RGB_565, drawn through a fresh
     * canvas.
     */
    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取scrollview实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Sizes the card to the bitmap's aspect ratio with height fixed at dst_w. For example, a
     * 600×900 bitmap with dst_w 300 gives scale 0.667, width 200 and height 300. The card's layout
     * params must be LinearLayout params. The bitmap is then shown with a 300 ms cross-fade and a
     * default poster placeholder and error image.
     */
    public void imageScale(Bitmap bitmap, CardImageView imageView, int dst_w) {
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale = (float) src_w / (float) src_h;
        float dst_w1 = dst_w * scale;
        float dst_h = dst_w;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
        layoutParams.width = (int) dst_w1;
        layoutParams.height = (int) dst_h;
        imageView.setLayoutParams(layoutParams);

        DrawableCrossFadeFactory drawableCrossFadeFactory =
                new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(App.getAppContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_poster_default)//图片加载出来前，显示的图片
                        .error(R.mipmap.img_poster_default))
                .transition(DrawableTransitionOptions.with(drawableCrossFadeFactory))
                .into(imageView.getImageView());
    }

    /**
     * Lazily reads the height from the app manager's current activity. If there is none, or the
     * height is 0, the cache stays 0 and the lookup is retried on the next call.
     */
    public int getNavigationBarHeight() {
        //获取底部虚拟按键高度
        if (NAVIGATION_BAR_HEIGHT == 0) {
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null)
                NAVIGATION_BAR_HEIGHT = ImmersionBar.getNavigationBarHeight(activity);
        }
        return NAVIGATION_BAR_HEIGHT;
    }

    /**
     * 初始化授权框架 来自专题页设置
     */
    private void initPermissionUtil() {

        // Sets a process-wide text provider taken from SpecialDetailActivity, then builds this
        // screen's permission helper with its dialog texts and colours. It runs on the first share
        // tap.
        PermissionUtil.setPermissionTextProvider(new SpecialDetailActivity.PermissionTextProviderImpl(getApplicationContext()));

        permissionUtil = new PermissionUtil.Builder()
                .with(this).setTitleText("提示")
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

    /**
     * Created lazily by initPermissionUtil on the first share tap.
     */
    PermissionUtil permissionUtil;
    /**
     * Holds the explanation dialog so the grant callback can dismiss it and the denial dialog can
     * reference it.
     */
    PermissionsDialog permissionsDialog;
}
