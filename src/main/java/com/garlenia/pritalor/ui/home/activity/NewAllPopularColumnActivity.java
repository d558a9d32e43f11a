/*
 * Shows one column's page: a header with the column cover, a blurred copy of the cover as
 * background, the name, counts, description and subscription state, above a paged list of the
 * column's news items. getData requests one page for column_id. Its onExtInfo callback refills the
 * header from the column info sent with each page. Its onSuccess callback replaces the list on
 * page 1 and appends on later pages. Load-more raises page first, and an empty or failed later
 * page lowers it again. Subscription changes go through goSubScribe and EventBus events, and all
 * of them keep audioColumnBean and the two subscribe icons in step. The share button needs storage
 * permission and loaded column info before it opens the share popup.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.R;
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
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.norrovan.library.utils.AppUtils;
import com.garlenia.pritalor.utils.GlideColumnBlurTransformation;
import com.garlenia.pritalor.utils.GsonUtils;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.StringUtils;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.PermissionsSetDialog;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述    ：全部热门头条
 */
public class NewAllPopularColumnActivity extends BaseActivity {
    /**
     * The header text views are written in onExtInfo. A name or description that arrives empty
     * leaves the text already on screen.
     */
    @BindView(R.id.tv_column_title)
    TextView tv_column_title;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.tv_audio_title)
    TextView tv_audio_title;
    @BindView(R.id.tv_audio_number)
    TextView tv_audio_number;
    @BindView(R.id.tv_audio_update)
    TextView tv_audio_update;
    @BindView(R.id.tv_audio_desc)
    TextView tv_audio_desc;
    /**
     * Both subscribe icons call goSubScribe. Every subscription path swaps the images of the two
     * icons together, so they always show the same state.
     */
    @BindView(R.id.iv_subscribe)
    ImageView iv_subscribe;
    @BindView(R.id.iv_is_subscribe)
    ImageView iv_is_subscribe;
    /**
     * The sharp column cover, or the default icon, is loaded into the ImageView that getImageView
     * returns, not into the card itself.
     */
    @BindView(R.id.iv_audio_detail)
    CardImageView iv_audio_detail;
    @BindView(R.id.iv_audio_play_all)
    ImageView iv_audio_play_all;
    @BindView(R.id.iv_left_no_data)
    ImageView iv_left_no_data;
    @BindView(R.id.iv_right_share)
    ImageView iv_right_share;

    /**
     * init turns off pull-to-refresh, so this layout only raises load-more events, which advance
     * page.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    /**
     * Receives the blurred cover through a custom ViewTarget, which sets the drawable by hand in
     * onResourceReady.
     */
    @BindView(R.id.iv_audio_bg)
    ImageView iv_audio_bg;
    /**
     * Its height is set again on each focus change to the title bar height plus the status bar
     * height.
     */
    @BindView(R.id.rl_header)
    RelativeLayout rl_header;
    @BindView(R.id.rl_left)
    RelativeLayout rl_left;
    @BindView(R.id.rv_audio_list)
    RecyclerView rv_audio_list;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.iv_audio_detail_bg_header)
    ImageView iv_header_bg;

    private LinearLayoutManager mLinearLayoutManager;
    private HomeNewslistAdapter mHomeNewsListAdapter;
    /**
     * Comes from the HotcolumBean intent extra. It is sent with every list and subscribe request
     * and is compared with the column id of incoming subscription events.
     */
    private String column_id;
    /**
     * Holds the subscription flag as a string. goSubScribe treats "1" as subscribed and any other
     * value, including null, as not subscribed.
     */
    private String isSubscribe;
    /**
     * Hidden each time a list request completes.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.iv_column_paper_show)
    ImageView iv_column_paper_show;
    @BindView(R.id.rl_column_paper_show)
    RelativeLayout rl_column_paper_show;
    @BindView(R.id.iv_bg_2)
    View iv_bg_2;

    /**
     * Hidden in init and shown, made clickable, only when the first page fails to load.
     */
    @BindView(R.id.rl_nodata_popular_column)
    RelativeLayout rl_no_data;

    /**
     * These two bitmaps and current are passed as they stand to the share popup in the share
     * permission callback.
     */
    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    /**
     * The blurred cover drawable, stored only when the column has its own cover. The default-icon
     * branch does not set it.
     */
    private Drawable current;

    ShareHelper mShareHelper = new ShareHelper();
    PermissionsDialog permissionsDialog;
    PermissionUtil permissionUtil;
    ShareModel mShareModel = new ShareModel();
    /**
     * Filled only on page 1. It holds the same bean objects as the list, so later changes to those
     * beans show here too.
     */
    List<NewsListInfoBean> newsListInfoBeansShare = new ArrayList<>();

    /**
     * Views of the first poster layout, inflated in initLayout. They are found once and kept, and
     * the inflated tree has no parent.
     */
    private View contentView;
    private TextView tv_column_paper_name;
    private RelativeLayout rl_column_paper_img;
    private ImageView iv_column_paper_img;
    private TextView tv_column_paper_title;
    private TextView tv_column_paper_news1_title;
    private TextView tv_column_paper_news2_title;
    private CircleImageView iv_column_paper_header_view;
    private ImageView iv_column_qrcode1;

    /**
     * Views of the second poster layout, also cached by initLayout.
     */
    private View contentView2;
    private ImageView iv_column_paper_img2;
    private TextView tv_column_paper_title2;
    private TextView tv_column_paper_news1_title_category2;
    private TextView tv_column_paper_news2_title_category2;
    private ImageView iv_column_qrcode2;
    private RelativeLayout rl_column_paper_img2;
    private TextView tv_column_title2;

    /**
     * Read once, when the activity object is created.
     */
    int root_layout_width = ScreenUtils.getScreenWidth();
    /**
     * Cache for getNavigationBarHeight. 0 means it has not been read yet.
     */
    private int NAVIGATION_BAR_HEIGHT;
    private Boolean PLAY_ALL = false;
    /**
     * One-based page index. It is raised before a load-more request and lowered after an empty or
     * failed later page, so the next load asks for the same page again. Example: page is 3,
     * load-more makes it 4, page 4 comes back empty, and page returns to 3.
     */
    private int page = 1;
    /**
     * initImmersionBar overwrites this with FLAG_SHOW_BAR before passing it to hideBar.
     */
    private BarHide barType = BarHide.FLAG_HIDE_STATUS_BAR;
    private ImageView iv_column_background;

    @Override
    protected void onResume() {
        // Keeps the audio window shown if the activity was opened from audio detail, if the window
        // is already shown, or if it was shown here before. haveShowAudioDetail is set so later
        // resumes keep showing it until the window's exit listener clears the flags. In every
        // other case the window is marked hidden. All of this happens before super.onResume runs.
        if (fromAudioDetail || NewsMediaController.getInstance().isAudioWindowDisplayed() || haveShowAudioDetail) {
            NewsMediaController.getInstance().setPlayerType(2);
            NewsMediaController.getInstance().setAudioWindowDisplayed(true);
            haveShowAudioDetail = true;
        } else {
            NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        }
        super.onResume();
    }

    private View rl_new_column_background;

    @Override
    protected void initImmersionBar() {
        // fitsSystemWindows(false) lets the content draw under the status bar. The title bar and
        // the status-bar placeholder are therefore pushed down by the status bar height in pixels.
        barType = BarHide.FLAG_SHOW_BAR;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.rl_title).getLayoutParams();
        layoutParams.topMargin = getStatusBarHeight(this);
        findViewById(R.id.rl_title).setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams22 = (RelativeLayout.LayoutParams) findViewById(R.id.view_statusbar_new).getLayoutParams();
        layoutParams22.topMargin = getStatusBarHeight(this);
        findViewById(R.id.view_statusbar_new).setLayoutParams(layoutParams22);
        ImmersionBar.with(this).hideBar(barType).statusBarDarkFont(false).fitsSystemWindows(false).init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_new_all_popular_column;
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Returns early if the title view does not exist yet, so the header is only resized once
        // that view can be found.
        if (findViewById(R.id.rl_title) == null) {
            return;
        }
        // The title height is only known after layout, which is why this runs on focus change and
        // not in init. Example: a 132px title plus a 72px status bar gives a 204px header.
        int height = findViewById(R.id.rl_title).getHeight();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.rl_header).getLayoutParams();
        layoutParams.height = height + getStatusBarHeight(this);
        findViewById(R.id.rl_header).setLayoutParams(layoutParams);
        super.onWindowFocusChanged(hasFocus);
    }

    private AudioColumnBean audioColumnBean;
    private String cover;
    private String colimnCover;
    private ArrayList<AudioBean> infoList = new ArrayList<>();
    private boolean fromAudioDetail = false;
    private HotcolumBean mHotColumnBean = new HotcolumBean();
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    private boolean haveShowAudioDetail = false;

    @Override
    protected void init(Bundle savedInstanceState) {
        // With no extras, column_id stays null and fromAudioDetail stays false.
        Bundle data = getIntent().getExtras();
        if (data != null) {
            mHotColumnBean = (HotcolumBean) data.getSerializable("mHotcolumBean");
            column_id = mHotColumnBean.getColumn_id();
            fromAudioDetail = data.getBoolean("fromAudioDetail", false);
        }
        // Registered before the first request so subscription events from other screens are
        // received. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initLayout();
        initListener();
        // When the user closes the audio window, both flags are cleared so the next onResume marks
        // the window hidden, and other screens are told through CloseAudioWindowEvent.
        getAudioWindow().setAudioWindowExitListener(new AudioWindow.AudioWindowExitListener() {
            @Override
            public void onAudioWindowExitListener() {
                EventBus.getDefault().post(new CloseAudioWindowEvent());
                NewsMediaController.getInstance().setAudioWindowDisplayed(false);
                fromAudioDetail = false;
                haveShowAudioDetail = false;
            }
        });
        rl_no_data.setVisibility(View.GONE);
        // The adapter gets the same mDatas instance, so clearing or adding to mDatas and then
        // notifying is how the list gets updated.
        mHomeNewsListAdapter = new HomeNewslistAdapter((List<MultiItemEntity>) mDatas);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        new HorizontalDividerItemDecoration
                .Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(50)
                .build();
        rv_audio_list.setLayoutManager(mLinearLayoutManager);
        rv_audio_list.setAdapter(mHomeNewsListAdapter);
        // The list takes no part in nested scrolling and cannot take focus, which keeps it from
        // scrolling itself into view when it gets focus.
        rv_audio_list.setNestedScrollingEnabled(false);
        rv_audio_list.setFocusable(false);
        ((SimpleItemAnimator) rv_audio_list.getItemAnimator()).setSupportsChangeAnimations(false);
        mSrlRefresh.setEnableRefresh(false);
        mSrlRefresh.setEnableOverScrollDrag(false);
        // Each load-more raises page first. getData then asks for that page, and the callbacks
        // lower page again if it comes back empty or fails.
        mSrlRefresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            page++;
            getData();
        });
        getData();

        mHomeNewsListAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes mDatas directly, because mDatas is the adapter's own data list.
            MultiItemEntity bean = mDatas.get(position);
            NewsDetailActivity.setNewsOnclicked(bean, position, mHomeNewsListAdapter);
            NewsDetailActivity.onNewsClick(this, bean, -1);
        });

    }
    private void initLayout() {
        // Passing a null parent leaves each poster layout detached and without layout params. Such
        // a view has zero size until it is measured and laid out, for example through layoutView.
        contentView = LayoutInflater.from(this).inflate(R.layout.view_column_paper1, null);
        tv_column_paper_name = (TextView) contentView.findViewById(R.id.tv_column_paper_name);
        rl_column_paper_img = (RelativeLayout) contentView.findViewById(R.id.rl_column_paper_img);
        iv_column_paper_img = (ImageView) contentView.findViewById(R.id.iv_column_paper_img);
        tv_column_paper_title = (TextView) contentView.findViewById(R.id.tv_column_paper_title);
        tv_column_paper_news1_title = (TextView) contentView.findViewById(R.id.tv_column_paper_news1_title);
        tv_column_paper_news2_title = (TextView) contentView.findViewById(R.id.tv_column_paper_news2_title);
        iv_column_paper_header_view = (CircleImageView) contentView.findViewById(R.id.iv_column_paper_header_view);
        iv_column_qrcode1 = (ImageView) contentView.findViewById(R.id.iv_column_qrcode1);

        contentView2 = LayoutInflater.from(this).inflate(R.layout.view_column_paper2, null);
        tv_column_title2 = (TextView) contentView2.findViewById(R.id.tv_column_title2);
        rl_column_paper_img2 = (RelativeLayout) contentView2.findViewById(R.id.rl_column_paper_img2);
        iv_column_paper_img2 = (ImageView) contentView2.findViewById(R.id.iv_column_paper_img2);
        tv_column_paper_title2 = (TextView) contentView2.findViewById(R.id.tv_column_paper_title2);
        tv_column_paper_news1_title_category2 = (TextView) contentView2.findViewById(R.id.tv_column_paper_news1_title_category2);
        tv_column_paper_news2_title_category2 = (TextView) contentView2.findViewById(R.id.tv_column_paper_news2_title_category2);
        iv_column_qrcode2 = (ImageView) contentView2.findViewById(R.id.iv_column_qrcode2);
        iv_column_background = (ImageView) contentView2.findViewById(R.id.iv_column_background);
        rl_new_column_background = contentView2.findViewById(R.id.rl_new_column_background);
    }
    private void initListener() {
        rl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Both back buttons go through finish, so result code 21 is always set.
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

        iv_right_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The explanation dialog is shown only while the permission is missing. The
                // request below runs whether or not it was shown.
                if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionsDialog = new PermissionsDialog(NewAllPopularColumnActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionsDialog.show();

                }
                // The permission helper is built on first use and then reused.
                if (permissionUtil == null) {
                    initPermissionUtil();
                }
                permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        new PermissionUtil.RequestPermissionListener() {
                            @Override
                            public void callback(boolean b, boolean b1) {
                                // b is true when the permission was granted. Sharing also needs
                                // audioColumnBean from a loaded page; without it the callback does
                                // nothing beyond closing the dialog.
                                if (b) {
                                    if (permissionsDialog != null) {
                                        permissionsDialog.dismiss();
                                    }
                                    if (audioColumnBean == null) {
                                        return;
                                    }
                                    // The share title is the column name followed by a fixed
                                    // suffix. The description, URL and image come straight from
                                    // the column info.
                                    mShareModel.setTitle(audioColumnBean.getColumnName() + "栏目主页");
                                    mShareModel.setDesc(audioColumnBean.getColumnDesc());
                                    mShareModel.setUrl(audioColumnBean.getColumn_share_url());
                                    mShareModel.setImage(audioColumnBean.getColimnCover());
                                    mShareHelper.showPopupWindow(mContext, mShareModel, bitmap_category1, bitmap_category2, current, true);
                                } else {
                                    // Denial opens the settings dialog and gives it the
                                    // explanation dialog, which may be null if the permission was
                                    // not missing at the time of the tap.
                                    PermissionsSetDialog permissionsSetDialog = new PermissionsSetDialog(NewAllPopularColumnActivity.this);
                                    permissionsSetDialog.setTextTipsResource(R.string.permissions_remind_share);
                                    permissionsSetDialog.show();
                                    permissionsSetDialog.setPermissionsDialog(permissionsDialog);
                                }
                            }
                        });
            }
        });
    }

    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        // Adds up the heights of all children, not the viewport height, so the bitmap covers all
        // of the scrollable content. The view must already be laid out: a width or total height of
        // 0 makes Bitmap.createBitmap throw IllegalArgumentException.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // RGB_565 stores no alpha and uses half the memory of ARGB_8888, so transparent parts come
        // out black.
        Bitmap b = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        scrollView.draw(canvas);
        return b;
    }

    public Bitmap getBitmapByView2(NestedScrollView scrollView) {
        // Same steps and same result as getBitmapByView1.
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        Bitmap b = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(b);
        scrollView.draw(canvas);
        return b;
    }


    private void getData() {

        // The loading indicator is dismissed in onComplete and in neither of the other callbacks.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsListFromColumn(page, column_id)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is passed to addDisposable, so the request is tracked
                        // together with the other requests of the activity.
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onExtInfo(Object extInfo) {
                        if (extInfo != null) {
                            // extInfo arrives as a plain Object. It is turned back into JSON and
                            // parsed into an AudioColumnBean. This runs for every page, so the
                            // header is refreshed each time more items load.
                            String jsonString = new Gson().toJson(extInfo);
                            audioColumnBean = GsonUtils.fromJson(jsonString, AudioColumnBean.class);
                            int i = page;
                            if (audioColumnBean != null) {
                                isSubscribe = audioColumnBean.getIsSubscribe();

                                // A column with its own cover gets the sharp image in the card and
                                // a blurred copy in the background. The blurred drawable is also
                                // kept in current for sharing.
                                if (audioColumnBean.getColimnCover() != null && !TextUtils.isEmpty(audioColumnBean.getColimnCover())) {
                                    colimnCover = audioColumnBean.getColimnCover();
                                    GlideImageLoader.loadImage(App.getAppContext(), audioColumnBean.getColimnCover(), iv_audio_detail.getImageView(), true);
                                    Glide.with(NewAllPopularColumnActivity.this).load(audioColumnBean.getColimnCover())
                                            .apply(RequestOptions.bitmapTransform(new GlideColumnBlurTransformation(NewAllPopularColumnActivity.this)))
                                            .into(new ViewTarget<ImageView, Drawable>(iv_audio_bg) {
                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                    current = resource.getCurrent();
                                                    iv_audio_bg.setImageDrawable(current);
                                                }
                                            });
                                } else {
                                    // Without a cover, the default column icon is used for both
                                    // the card and the blurred background, and current keeps its
                                    // old value.
                                    Glide.with((Context) mContext).load(R.mipmap.column_default_icon)
                                            .into(iv_audio_detail.getImageView());
                                    Glide.with(NewAllPopularColumnActivity.this).load(R.mipmap.column_default_icon)
                                            .apply(RequestOptions.bitmapTransform(new GlideColumnBlurTransformation(NewAllPopularColumnActivity.this)))
                                            .into(new ViewTarget<ImageView, Drawable>(iv_audio_bg) {
                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                    iv_audio_bg.setImageDrawable(resource.getCurrent());
                                                }
                                            });
                                }
                                if (!TextUtils.isEmpty(audioColumnBean.getColumnName())) {
                                    tv_audio_title.setText(audioColumnBean.getColumnName());
                                    tv_column_title.setText(audioColumnBean.getColumnName());
                                }
                                // An empty or missing count shows as zero in both labels.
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
                                // Only "0" shows the not-subscribed icons. Any other value, null
                                // included, shows the subscribed icons.
                                if ("0".equals(audioColumnBean.getIsSubscribe())) {
                                    Glide.with((Context) mContext).load(R.mipmap.audio_subscribe)
                                            .into(iv_subscribe);
                                    Glide.with((Context) mContext).load(R.mipmap.no_subscribe)
                                            .into(iv_is_subscribe);
                                } else {
                                    Glide.with((Context) mContext).load(R.mipmap.audio_subscribed)
                                            .into(iv_subscribe);
                                    Glide.with((Context) mContext).load(R.mipmap.have_subscribe)
                                            .into(iv_is_subscribe);
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> data, String message) {

                        // An empty page ends paging. On page 1 the list is cleared, the empty view
                        // is shown and the poster share is marked hidden. On a later page, page is
                        // lowered back. In both cases setNoMoreData(true) stops further load-more
                        // until it is reset.
                        if (data == null || data.size() == 0) {
                            if (page == 1) {
                                mDatas.clear();
                                mHomeNewsListAdapter.notifyItemRangeChanged(0, mDatas.size());
                                showPritaLorNews(mHomeNewsListAdapter, R.mipmap.ic_nodata, "暂无该栏目数据");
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
                        } else {
                            for (int i = 0; i < data.size(); i++) {
                                // Each row's HTML title is turned into plain text once and kept as
                                // tempTitle. This expects every bean to have a row.
                                NewsListInfoRowBean row = data.get(i).getRow();
                                row.setTempTitle("" + StringUtils.fromHtml(row.getTitle()));
                            }
                            if (page == 1) {
                                newsListInfoBeansShare.clear();
                                newsListInfoBeansShare.addAll(data);
                                for (int j = 0; j < data.size(); j++) {
                                    // Only on page 1, every item whose show type is not "3" is
                                    // forced to show type "1". Items on later pages keep the types
                                    // the server sent.
                                    if (!"3".equals(data.get(j).getShow_type())) {
                                        data.get(j).setShow_type("1");
                                    }
                                }
                            }
                            // Page 1 replaces the whole list and later pages append to it. A full
                            // notifyDataSetChanged covers both cases.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data);
                            mHomeNewsListAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed later page steps page back. Page 1 failures also hide the
                        // paper share and show the no-data overlay.
                        e.printStackTrace();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                        if (page == 1) {
                            hidePaperShare = true;
                            showPritaLorNews(mHomeNewsListAdapter, R.mipmap.ic_nodata, "暂无数据");
                            rl_no_data.setVisibility(View.VISIBLE);
                            rl_no_data.setClickable(true);
                        } else {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs only after a request completes normally, which hides the loading
                        // overlay and ends the refresh and load-more states.
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        dismissLoading();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    protected void showPritaLorNews(BaseQuickAdapter adapter, @DrawableRes int id, String tip) {
        // Builds a new empty-state view on every call and installs it on the adapter.
        // BaseQuickAdapter shows that view while its data list is empty.
        View nodataPicView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView nopic = nodataPicView.findViewById(R.id.iv_empty_image);
        TextView nodataText = nodataPicView.findViewById(R.id.tv_empty_text);
        nopic.setImageResource(id);
        nodataText.setText(tip);
        adapter.setEmptyView(nodataPicView);
    }

    private void goSubScribe() {
        // A guest is sent to the login screen with request code 500. onActivityResult reloads page
        // 1 when the login succeeds.
        if (!UserInfoUtils.isLogin()) {
            showToast(R.string.s_please_login_tip);
            readyGoForResult(PwdLoginActivity.class, 500);
            return;
        }
        // The flag is read again from the loaded column info, which the success handlers and event
        // handlers keep up to date. The field keeps its last value when no page has loaded yet.
        if (audioColumnBean != null) {
            isSubscribe = audioColumnBean.getIsSubscribe();
        }
        if ("1".equals(isSubscribe)) {
            //取消订阅
            showLoading();
            // Action "2" unsubscribes. On success the icons and the bean switch to not subscribed,
            // and RefreshSubscribeColumnEvent tells other screens, including this one, through
            // onRefreshSubscribeColumn.
            HttpManager.getInstance().createReq(ApiStore.class).subscribe("" + column_id, "2")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response data, String message) {
                            showToast("" + message);
                            Glide.with((Context) mContext).load(R.mipmap.audio_subscribe)
                                    .into(iv_subscribe);
                            Glide.with((Context) mContext).load(R.mipmap.no_subscribe).into(iv_is_subscribe);
                            audioColumnBean.setIsSubscribe("2");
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

        } else {
            //提交订阅
            showLoading();
            // Action "1" subscribes. On success the icons switch at once, but the bean is only
            // updated and the event only posted when column info has loaded.
            HttpManager.getInstance().createReq(ApiStore.class).subscribe("" + column_id, "1")
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<Response>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            addDisposable(d);
                        }

                        @Override
                        public void onSuccess(Response data, String message) {
                            showToast("" + message);
                            Glide.with((Context) mContext).load(R.mipmap.audio_subscribed)
                                    .into(iv_subscribe);
                            Glide.with((Context) mContext).load(R.mipmap.have_subscribe)
                                    .into(iv_is_subscribe);
                            if (audioColumnBean != null) {
                                audioColumnBean.setIsSubscribe("1");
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
        }

    }

    /**
     * 获取顶部状态栏高度
     */
    public int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension in pixels. If the lookup returns id 0,
        // getDimensionPixelSize throws Resources.NotFoundException.
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }


    @Override
    public void setAudioViewLayout(int contentViewId) {
        // Places the audio window near the bottom, with a top margin of real screen height minus
        // (window height plus a bottom gap). For the one phone model string tested here the gap is
        // a fixed 12dp; for every other device it is the navigation bar height. Example: a 2400px
        // screen, a 180px window and a 120px navigation bar give a 2100px top margin.
        if (AppUtils.getPhoneModel().contains("Mi 10 Pro")) {
            FrameLayout.LayoutParams layoutParams = getAudioWindow().getDecorLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            int margin = com.garlenia.pritalor.utils.ScreenUtils.getScreenRealHeight(App.getAppContext()) - (getAudioWindowHeight() + DensityUtils.dip2px(mContext, 12.0F));
            layoutParams.setMargins(0, margin, 0, 0);
            // The window is added to the decor view only if it has no parent yet, because
            // ViewGroup.addView throws IllegalStateException for a child that already has one. A
            // window that is already attached only gets its layout params changed.
            if (getAudioWindow().getParent() == null) {
                ((ViewGroup) getWindow().getDecorView()).addView(getAudioWindow(), layoutParams);
            }
        } else {
            FrameLayout.LayoutParams layoutParams = getAudioWindow().getDecorLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            int margin = com.garlenia.pritalor.utils.ScreenUtils.getScreenRealHeight(App.getAppContext()) - (getAudioWindowHeight() + getNavigationBarHeight());
            layoutParams.setMargins(0, margin, 0, 0);
            if (getAudioWindow().getParent() == null) {
                ((ViewGroup) getWindow().getDecorView()).addView(getAudioWindow(), layoutParams);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsSubScribe(IsSubScribeEvent event) {
        // Events for other columns are ignored. "1" means subscribed; any other value is treated
        // as not subscribed, the same as in goSubScribe.
        if (event.getColumn_id().equals(column_id)) {
            if ("1".equals(event.getIs_subscribe())) {
                Glide.with(mContext).load(R.mipmap.audio_subscribed)
                        .into(iv_subscribe);
                Glide.with(mContext).load(R.mipmap.have_subscribe)
                        .into(iv_is_subscribe);
                if (audioColumnBean != null) {
                    audioColumnBean.setIsSubscribe("1");
                }
            } else {
                Glide.with(mContext).load(R.mipmap.audio_subscribe)
                        .into(iv_subscribe);
                Glide.with(mContext).load(R.mipmap.no_subscribe).into(iv_is_subscribe);
                if (audioColumnBean != null) {
                    audioColumnBean.setIsSubscribe("2");
                }
            }
            // Once column info has loaded, the change is forwarded as a
            // RefreshSubscribeColumnEvent, which this activity then also handles in
            // onRefreshSubscribeColumn.
            if (audioColumnBean != null) {
                EventBus.getDefault().post(new RefreshSubscribeColumnEvent(audioColumnBean.getColumnId(), audioColumnBean.getIsSubscribe()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshSubscribeColumn(RefreshSubscribeColumnEvent event) {
        // Updates the same icons and the bean as onIsSubScribe but posts nothing, so the chain of
        // events ends here.
        if (event != null && event.getColumn_id().equals(column_id)) {
            if ("1".equals(event.getIs_subscribe())) {
                Glide.with(mContext).load(R.mipmap.audio_subscribed)
                        .into(iv_subscribe);
                Glide.with(mContext).load(R.mipmap.have_subscribe)
                        .into(iv_is_subscribe);
                if (audioColumnBean != null) {
                    audioColumnBean.setIsSubscribe("1");
                }
            } else {
                Glide.with(mContext).load(R.mipmap.audio_subscribe)
                        .into(iv_subscribe);
                Glide.with(mContext).load(R.mipmap.no_subscribe).into(iv_is_subscribe);
                if (audioColumnBean != null) {
                    audioColumnBean.setIsSubscribe("2");
                }
            }
        }
    }


    private void handleData(List<NewsListInfoBean> data) {
        // Clears the column info of each row in the given list, changing the beans in place.
        for (NewsListInfoBean infoBean : data) {
            infoBean.getRow().setColumn_info(null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch handles only the login started from goSubScribe. It reloads from the first
        // page.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            page = 1;
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the register call in init, so no events reach the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Every exit, both back buttons included, returns result code 21 with no intent data.
        setResult(21, null);
        super.finish();
    }

    /**
     * 按屏幕尺寸测量并布局指定的 view
     *
     * @param view
     */
    private void layoutView(View view) {
        // First gives the view a frame the size of the display. It then measures the view EXACTLY
        // at those sizes and lays it out again at the measured size. This gives a detached view
        // real bounds before it is drawn. Example: a 1080x2340 display ends with a 1080x2340
        // layout.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        view.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        view.measure(measuredWidth, measuredHeight);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    private Bitmap loadBitmapFromView(View view) {
        // Uses the view's current size, so the view must already be laid out. A width or height of
        // 0 makes createBitmap throw.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }

    /**
     * Set to true when the first page is empty or fails to load.
     */
    private boolean hidePaperShare = false;

    public void imageScale(Bitmap bitmap, CardImageView iv_audio_top_news_pic, int dst_h) {
        // Sets the view's size so the bitmap keeps its aspect ratio at the height given. Example:
        // an 800x400 bitmap at dst_h 200 gives scale 2.0 and a width of 400. The cast needs the
        // view to sit in a LinearLayout, otherwise it throws ClassCastException.
        int src_w = bitmap.getWidth();
        int src_h = bitmap.getHeight();
        float scale = (float) src_w / (float) src_h;
        int dst_w = (int) (dst_h * scale);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) iv_audio_top_news_pic.getLayoutParams();
        layoutParams.width = dst_w;
        layoutParams.height = dst_h;
        iv_audio_top_news_pic.setLayoutParams(layoutParams);

        // Loads the bitmap with a 300 ms cross-fade. The default poster image is used as both
        // placeholder and error image.
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        Glide.with(App.getAppContext())
                .load(bitmap)
                .apply(new RequestOptions()
                        .placeholder(R.mipmap.img_poster_default)
                        .error(R.mipmap.img_poster_default))
                .transition(DrawableTransitionOptions.with(factory))
                .into(iv_audio_top_news_pic.getImageView());

    }

    public int getNavigationBarHeight() {
        // Reads the navigation bar height once, from the activity AppManager reports as current,
        // and keeps it. A result of 0, or no current activity, leaves the marker at 0, so the
        // height is read again on the next call.
        if (NAVIGATION_BAR_HEIGHT == 0) {
            Activity activity = AppManager.getAppManager().currentActivity();
            if (activity != null) {
                NAVIGATION_BAR_HEIGHT = ImmersionBar.getNavigationBarHeight(activity);
            }
        }
        return NAVIGATION_BAR_HEIGHT;
    }

    private void initPermissionUtil() {
        // Sets the permission text provider through a class-level setter of PermissionUtil. It
        // then builds a helper that can show request, settings and install dialogs, each of which
        // can be cancelled, with black titles and buttons and grey message text.
        PermissionUtil.setPermissionTextProvider(new SpecialDetailActivity.PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder().with(this)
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
}
