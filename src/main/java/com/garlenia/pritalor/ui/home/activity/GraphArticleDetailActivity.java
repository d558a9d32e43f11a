/*
 * Shows a picture article as a swipeable image pager with a caption panel the user can drag, and
 * builds share posters plus download, like and comment actions around it. getContentViewId reads
 * the uuid and isShowComment extras, then init registers for PictureClickEvent, sends a page-view
 * ping and calls getData. On success, getData stores the share URLs in mShareModel, then calls
 * setShareLayoutData and initData. setShareLayoutData inflates off-screen poster layouts and hands
 * callbacks to mShareHelper that render them to bitmaps once their images load. initData fills the
 * pager and starts the two layout measurements that position ll_text; the share, download and like
 * clicks rely on the state this success path leaves behind.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.PictureClickEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.GraphArticleDetailBean;
import com.garlenia.pritalor.model.bean.GraphArticleDetailListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.adapter.ImagePagerAdapter;
import com.norrovan.library.utils.AppUtils;
import com.garlenia.pritalor.utils.BitmapUtils;
import com.garlenia.pritalor.utils.FastClickUtil;
import com.garlenia.pritalor.utils.GlideBlurTransformation;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import com.garlenia.pritalor.utils.ListUtil;
import com.garlenia.pritalor.utils.PermissionsUtils;
import com.garlenia.pritalor.utils.QRCodeUtil;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.TextViewUtils;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements ViewPager.OnPageChangeListener so that onPageSelected keeps the page counter, the
 * caption text and the swipe-back setting in step with the pager.
 */
public class GraphArticleDetailActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.mImageViewPager)
    ViewPager imagePager;
    @BindView(R.id.tv_pages_title)
    TextView tv_pages_title;
    @BindView(R.id.tv_pages_content)
    TextView tv_pages_content;
    @BindView(R.id.tv_pages_current)
    TextView tv_pages_current;
    @BindView(R.id.tv_pages_total)
    TextView tv_pages_total;
    @BindView(R.id.pages_bottom_view1)
    View pages_bottom_view1;
    @BindView(R.id.pages_bottom_layout)
    LinearLayout pages_bottom_layout;
    /**
     * Stays -1 until initData loads a non-empty content list and sets it to 0. After that,
     * onPageSelected keeps it equal to the selected page, and downloadImage uses it as an index
     * into image_url_list.
     */
    private int currentPosition = -1;
    /**
     * Number of content entries. selectItem ignores any position at or beyond it, so while it is 0
     * no caption is ever set.
     */
    private int count = 0;
    @BindView(R.id.include_bottom)
    View include_bottom;
    @BindView(R.id.top_tool_bar_layout)
    View top_tool_bar_layout;
    @BindView(R.id.image_download_iv)
    View image_download_iv;
    /**
     * Holds one URL per content entry, in the same order, so a pager position maps directly to the
     * same list index.
     */
    private List<String> image_url_list;
    /**
     * Read from the launch extras. When true, initData opens the comment composer as soon as the
     * pager has been filled.
     */
    private boolean isShowComment = false;
    /**
     * Never reassigned in this class, so showPopupWindow always receives false for it.
     */
    private boolean hidePaperShare = false;
    private String uuid = "";
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.ll_text)
    LinearLayout ll_text;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.iv_zan)
    ImageView iv_zan;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    private int text_player_view_layout_height;
    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;
    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;
    @BindView(R.id.share_desc_tv)
    TextView share_desc_tv;
    @BindView(R.id.share_top_title_tv)
    TextView share_top_title_tv;
    @BindView(R.id.share_content_layout)
    LinearLayout share_content_layout;
    @BindView(R.id.share_content_tv)
    TextView share_content_tv;
    @BindView(R.id.share_bottom_icon1)
    ImageView share_bottom_icon1;
    @BindView(R.id.share_bottom_icon2)
    ImageView share_bottom_icon2;
    @BindView(R.id.share_long_click_tips_tv)
    TextView share_long_click_tips_tv;
    @BindView(R.id.share_title_tv)
    TextView share_title_tv;
    @BindView(R.id.share_scroll_root_layout)
    NestedScrollView share_scroll_root_layout;
    @BindView(R.id.share_top_logo_iv)
    ImageView share_top_logo_iv;
    @BindView(R.id.share_publish_time_tv)
    TextView share_publish_time_tv;
    @BindView(R.id.loading_view)
    View loading_view;
    /**
     * Collects the three share URLs when the article loads and the title, description, image and
     * time when share is clicked. It is the model passed to the share popup.
     */
    private ShareModel mShareModel = new ShareModel();
    /**
     * Receives the rendered poster bitmaps through setPoster1Img and setPoster2Img, runs the
     * deferred poster callbacks and shows the share popup. It is set to null in onDestroy.
     */
    private ShareHelper mShareHelper = new ShareHelper();
    /**
     * bitmap_category1 is the rendered landscape poster and bitmap_category2 the rendered portrait
     * poster; both reach the popup through mShareHelper. bitmap_category3 is the custom poster
     * exactly as downloaded and is passed to showPopupWindow directly, so it is null if that load
     * has not succeeded.
     */
    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    private Bitmap bitmap_category3;
    /**
     * Screen width captured when the activity object is constructed. Every size in the share
     * layouts is derived as a fraction of it.
     */
    private int root_layout_width = ScreenUtils.getScreenWidth();
    /**
     * Starts as an empty bean, so the null checks in onClick and selectItem already pass before
     * any data arrives. initData replaces it with the bean returned by the server.
     */
    private GraphArticleDetailBean mTempGraphArticleDetailBean = new GraphArticleDetailBean();
    private int lineCount;
    /**
     * Height of the caption view plus 50dp, written by the content layout listener. It also sets
     * how far the panel can be dragged upward.
     */
    private int textHeight;
    private int statusBarHeight;
    private int navigationBarHeight;
    /**
     * mLastY is the raw screen Y of the previous touch event and is used to compute the step for
     * each move. mDownViewY records the panel translation at touch-down.
     */
    private int mLastY;
    private int mDownViewY;
    private PermissionsDialog permissionsDialog;

    /**
     * Set to true when the bean carries a landscape poster (1) or a stand poster (2), and passed
     * to showPopupWindow. Nothing here resets them to false.
     */
    private boolean isHavePoster1;
    private boolean isHavePoster2;
    @BindView(R.id.tv_share)
    View tvShare;

    /**
     * Acts as the lower limit of the drag range in the touch listener, since no move can push the
     * panel further down than this. tryAdjustLlTextTranslation writes it.
     */
    private float initialTranslationY; // 保存 ll_text 初始 translationY（显示文字露出 260dp 时）
    /**
     * Both flags must be true before tryAdjustLlTextTranslation computes anything. The title is
     * measured once per initData, so on later pages the stored title_height is reused with each
     * freshly measured caption height.
     */
    private boolean isTitleMeasured = false;
    private boolean isContentMeasured = false;

    /**
     * One shared listener instance, so that selectItem can remove it before adding it again and it
     * never ends up registered twice across page changes.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            // The listener unregisters itself on its first callback, so each registration made by
            // selectItem measures the caption exactly once.
            tv_pages_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // For example, a caption 300px tall on a density-3 screen gives 300 + 150 = 450.
            textHeight = tv_pages_content.getHeight() + DensityUtils.dip2px(mContext, 50);
            isContentMeasured = true;
            tryAdjustLlTextTranslation(); // 两个高度都有了就尝试设置
        }
    };

    @Override
    protected int getContentViewId() {
        // getExtras returns null when the intent has no extras, so callers must start this
        // activity with a bundle that contains uuid. uuid and isShowComment must both be set
        // before getData and initData use them.
        Bundle mBundle = this.getIntent().getExtras();
        uuid = mBundle.getString("uuid");
        isShowComment = mBundle.getBoolean("isShowComment", false);
        return R.layout.activity_graph_article_detail;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mSwipeBackHelper.setSwipeBackEnable(true);
        setSwipeBackEnable(true);
        // Required for onPictureSelectEvent to receive events. onDestroy unregisters to balance
        // this call.
        EventBus.getDefault().register(this);
        statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        navigationBarHeight = ImmersionBar.getNavigationBarHeight(this);
        //没网的点击事件
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
            ly_data_neterr.setOnClickListener(v -> {
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    getData();
                }
            });
            rl_nodata.setVisibility(View.VISIBLE);
            ly_data_err.setVisibility(View.GONE);
            ly_data_neterr.setVisibility(View.VISIBLE);
        }
        // Sizes the on-screen share layout before any data arrives, so createSharePicture later
        // captures a layout that is already proportioned to the screen width.
        initShareLayout();
        getData();
        // Page-view ping that subscribes and observes on the io scheduler. Its result is ignored,
        // and it is sent even when the device is offline.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {

                    @Override
                    public void onSuccess(Response bean, String msg) {

                    }
                });

        // Drags the caption panel vertically. Returning true on ACTION_DOWN is what makes the view
        // receive the following ACTION_MOVE events; every other action returns false and is not
        // consumed.
        ll_text.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    mLastY = (int) event.getRawY();
                    mDownViewY = (int) ll_text.getTranslationY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // dy is measured from the previous event, not from the down point, so each
                    // move adds only its own step. For example, a finger going from rawY 800 to
                    // 780 moves the panel up 20px.
                    int dy = (int) (event.getRawY() - mLastY);
                    float currentTranslationY = ll_text.getTranslationY();
                    // For example, with textHeight 450 and initialTranslationY 200, a requested
                    // value of -600 is clamped to -450 and a requested 300 is clamped to 200.
                    float newTranslationY = currentTranslationY + dy;

                    // 限制：向上最多拖到文字全部隐藏，向下不超过初始位置
                    float maxHideDistance = -textHeight; // 隐藏距离（负数）
                    newTranslationY = Math.max(newTranslationY, maxHideDistance); // 不能向上拖过文字高度
                    newTranslationY = Math.min(newTranslationY, initialTranslationY); // 不能向下拖超过初始位置

                    ll_text.setTranslationY(newTranslationY);
                    mLastY = (int) event.getRawY();
                    return true;
            }
            return false;
        });
    }


    /**
     * Sets text sizes in pixels as fractions of the screen width. With a width of 1080: st35 = 38,
     * st28 = 32, st42 = 48, st31 = 35, and both title sizes are 68.
     */
    private void initShareLayout() {
        int width = root_layout_width;

        int st35 = (int) (0.036 * width);
        int st28 = (int) (0.0298 * width);
        int st42 = (int) (0.0447 * width);
        int st31 = (int) (0.033 * width);

        // The cast requires share_scroll_root_layout to sit inside a RelativeLayout; any other
        // parent type throws ClassCastException here.
        RelativeLayout.LayoutParams tipsFrameLayoutParams = (RelativeLayout.LayoutParams) share_scroll_root_layout.getLayoutParams();
        tipsFrameLayoutParams.width = root_layout_width;
        share_scroll_root_layout.setLayoutParams(tipsFrameLayoutParams);

        share_top_title_tv.setPadding(0, 5, 0, 5);
        share_top_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (0.063 * width));
        share_top_title_tv.setText("快讯");
        TextViewUtils.boldSmallText(share_top_title_tv);

        share_publish_time_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, st35);
        int title_text_size = (int) (0.063 * width);
        share_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, title_text_size);

        share_desc_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, st28);

        share_content_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, st42);
        share_long_click_tips_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, st31);

        // logo 等比
        share_top_title_tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Heights exist only after layout, so the logo is sized in a one-shot global
                // layout callback that removes itself first.
                share_top_title_tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int titleHeight = share_top_title_tv.getMeasuredHeight();
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) share_top_logo_iv.getLayoutParams();
                // 按标题高度等比计算 logo 的高度和宽度
                int scaledHeight = titleHeight * 117 / 88;
                // For example, a title height of 88 gives a logo of 117 by 387 and a left title
                // padding of 402, so the text starts just past the logo.
                int scaledWidth = titleHeight * 387 / 88;
                params.height = scaledHeight;
                params.width = scaledWidth;
                share_top_logo_iv.setLayoutParams(params);
                int startPadding = params.width + 15;
                share_top_title_tv.setPadding(startPadding, 5, 20, 5);
            }
        });

        share_long_click_tips_tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                share_long_click_tips_tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Icon 1 keeps a 399:78 ratio at the width of the tips text. For example, a tips
                // width of 798 gives a height of 156.
                int width = share_long_click_tips_tv.getMeasuredWidth();
                LinearLayout.LayoutParams imgLayoutParams = (LinearLayout.LayoutParams) share_bottom_icon1.getLayoutParams();
                imgLayoutParams.width = width;
                imgLayoutParams.height = width * 78 / 399;
                share_bottom_icon1.setLayoutParams(imgLayoutParams);
            }
        });

        // With a width of 1080: 0.138 × 1080 = 149, plus 5 gives 154 wide, and 154 × 680 / 500 =
        // 209 high.
        int displayWidth = (int) (root_layout_width * 0.138F);
        share_bottom_icon2.getLayoutParams().width = displayWidth + 5;
        share_bottom_icon2.getLayoutParams().height = (displayWidth + 5) * 680 / 500;
    }

    /**
     * Builds three detached poster layouts (landscape, portrait and custom) on each call. Title,
     * time and QR code are filled at once. The landscape and portrait images load only when
     * mShareHelper calls the stored listeners, while the custom image starts loading immediately.
     * A null bean does nothing.
     */
    private void setShareLayoutData(GraphArticleDetailBean mNewsDetailBean) {
        if (mNewsDetailBean == null) {
            return;
        }
        // Inflated with a null parent, so these views are never attached to a window. layoutView
        // must measure and lay them out by hand before they can be drawn.
        View mLandScapeView = LayoutInflater.from(this).inflate(R.layout.view_detail_share_landscape_poster, null);
        TextView tv_paper_name = mLandScapeView.findViewById(R.id.tv_column_paper_name);
        ImageView iv_column_paper_img = mLandScapeView.findViewById(R.id.iv_column_paper_img);
        ImageView iv_paper_img = mLandScapeView.findViewById(R.id.iv_column_qrcode1);
        TextView tv_time_hour = mLandScapeView.findViewById(R.id.tv_time_hour);
        TextView tv_time_ymd = mLandScapeView.findViewById(R.id.tv_time_ymd);
        TextView tv_time_column_name = mLandScapeView.findViewById(R.id.tv_column_name);
        TextView tv_time_column_ymd = mLandScapeView.findViewById(R.id.tv_time_column_ymd);
        TextView tv_time_column_hour = mLandScapeView.findViewById(R.id.tv_time_column_hour);


        View mPortraitView = LayoutInflater.from(this).inflate(R.layout.view_detail_share_stand_poster, null);
        TextView tv_paper_name1 = mPortraitView.findViewById(R.id.tv_column_paper_name);
        ImageView iv_column_paper_img1 = mPortraitView.findViewById(R.id.iv_column_paper_img);
        ImageView iv_paper_img1 = mPortraitView.findViewById(R.id.iv_column_qrcode1);
        TextView tv_time_year = mPortraitView.findViewById(R.id.tv_time_year);
        TextView tv_time_day = mPortraitView.findViewById(R.id.tv_time_day);
        TextView tv_time_hour1 = mPortraitView.findViewById(R.id.tv_time_hour);
        View rl_background = mPortraitView.findViewById(R.id.rl_background);

        LayoutInflater viewInflater = LayoutInflater.from(this);
        View mCustomer = viewInflater.inflate(R.layout.view_detail_share_custom_poster, null);
        ImageView iv_img = mCustomer.findViewById(R.id.iv_img3);

        TextViewUtils.boldText(tv_time_hour);
        TextViewUtils.boldText(tv_time_ymd);
        TextViewUtils.boldText(tv_time_year);
        TextViewUtils.boldBigText(tv_time_day);
        TextViewUtils.boldText(tv_paper_name);


        tv_paper_name.setText(mNewsDetailBean.getTitle());
        // publish_timestamp is a numeric string in seconds. It is multiplied by 1000 for the
        // millisecond-based TimeUtil helpers; null or non-numeric text leaves the times unset.
        try {
            tv_time_hour.setText(TimeUtil.millis2HourAmOrPm(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
            tv_time_ymd.setText(TimeUtil.millis2YMD(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
            tv_time_column_ymd.setText(TimeUtil.millis2StringYMD(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
            tv_time_column_hour.setText(TimeUtil.millis2Hour(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the first column entry is used; a null or empty list leaves the inflated text
        // unchanged.
        if (mNewsDetailBean.getColumn_info() != null && mNewsDetailBean.getColumn_info().size() > 0) {
            tv_time_column_name.setText(mNewsDetailBean.getColumn_info().get(0).getColumn_name());
        }
        // The QR code encodes poster_url (the share_type=3 link built in getData) whenever it is
        // non-empty, and otherwise the plain share URL.
        String mShareUrl = "";
        if (!TextUtils.isEmpty(mShareModel.getPoster_url())) {
            mShareUrl = mShareModel.getPoster_url();
        } else {
            mShareUrl = mShareModel.getUrl();
        }

        // QR side is 24% of the screen width, so 259px on a 1080 screen. The portrait poster below
        // uses 17%, which is 183px.
        int erWeiMaLayout1Width = (int) (root_layout_width * 0.24F);
        iv_paper_img.getLayoutParams().height = erWeiMaLayout1Width;
        iv_paper_img.getLayoutParams().width = erWeiMaLayout1Width;
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash);

        iv_paper_img.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(mShareUrl, erWeiMaLayout1Width, mBitmap));

        // The lambda is stored on mShareHelper and runs only when the helper calls it with a
        // CardImageView. Until then nothing is downloaded, and the view keeps the default poster
        // image while the load runs.
        if (!TextUtils.isEmpty(mNewsDetailBean.getLandscape_poster())) {
            iv_column_paper_img.setVisibility(View.VISIBLE);
            isHavePoster1 = true;
            //设置推广图片
            mShareHelper.setOnPoster1ResourceReadyListener(imageView -> {

                imageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                // A GIF is loaded with asBitmap, so only its first frame is rendered, and the
                // image view is first widened to 600dp. Any other image is loaded as a Drawable
                // and then cast.
                if (!mNewsDetailBean.getLandscape_poster().endsWith(".gif")) {
                    Glide.with((Context) mContext)
                            .load(mNewsDetailBean.getLandscape_poster())
                            .apply(new RequestOptions().timeout(10000))
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    // The cast assumes Glide delivers a BitmapDrawable for a
                                    // non-GIF image; any other drawable type would throw here.
                                    BitmapDrawable bmpDraw = (BitmapDrawable) resource;
                                    Bitmap bmp = bmpDraw.getBitmap();
                                    iv_column_paper_img.setImageBitmap(bmp);
                                    // The order matters: set the image, lay out the detached tree,
                                    // then draw. Drawing a container that has never been laid out
                                    // gives it zero width, and Bitmap.createBitmap throws on a
                                    // zero size.
                                    layoutView(mLandScapeView);
                                    NestedScrollView share_create_scroll_ly = mLandScapeView.findViewById(R.id.share_create_scroll_ly);
                                    bitmap_category1 = getBitmapByView1(share_create_scroll_ly);
                                    imageView.getImageView().setImageBitmap(bitmap_category1);
                                    // Scales the preview to a height of 200dp while keeping the
                                    // rendered poster's aspect ratio.
                                    imageScale(bitmap_category1, imageView, DensityUtils.dip2px(mContext, 200));
                                    mShareHelper.setPoster1Img(bitmap_category1);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    imageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                }
                            });
                } else {
                    ViewGroup.LayoutParams layoutParams = iv_column_paper_img.getLayoutParams();
                    //设置宽
                    layoutParams.width = TextViewUtils.dp2px(600);
                    iv_column_paper_img.setLayoutParams(layoutParams);
                    Glide.with((Context) mContext)
                            .asBitmap()
                            .load(mNewsDetailBean.getLandscape_poster())
                            .apply(new RequestOptions().timeout(10000))
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    imageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap bmp, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                    iv_column_paper_img.setImageBitmap(bmp);
                                    layoutView(mLandScapeView);
                                    NestedScrollView share_create_scroll_ly = mLandScapeView.findViewById(R.id.share_create_scroll_ly);
                                    bitmap_category1 = getBitmapByView1(share_create_scroll_ly);
                                    imageView.getImageView().setImageBitmap(bitmap_category1);
                                    imageScale(bitmap_category1, imageView, DensityUtils.dip2px(mContext, 200));
                                    mShareHelper.setPoster1Img(bitmap_category1);
                                    // Returning false lets Glide go on to deliver the bitmap to
                                    // the iv_column_paper_img target as well.
                                    return false;
                                }
                            }).into(iv_column_paper_img);
                }


            });
        } else {
            iv_column_paper_img.setVisibility(View.GONE);
        }

        // The portrait poster fills its title, time and a smaller QR code right away, but its
        // images load only when mShareHelper calls the listener.
        if (!TextUtils.isEmpty(mNewsDetailBean.getStand_poster())) {
            isHavePoster2 = true;
            tv_paper_name1.setText(mNewsDetailBean.getTitle());
            try {
                tv_time_year.setText(TimeUtil.millis2YM(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                tv_time_day.setText(TimeUtil.millis2Day(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
                tv_time_hour1.setText(TimeUtil.millis2Hour(Long.parseLong(mNewsDetailBean.getPublish_timestamp()) * 1000));
            } catch (Exception e) {
                e.printStackTrace();
            }
            int erWeiMaLayout2Width = (int) (root_layout_width * 0.17F);
            iv_paper_img1.getLayoutParams().height = erWeiMaLayout2Width;
            iv_paper_img1.getLayoutParams().width = erWeiMaLayout2Width;
            Bitmap mBitmap1 = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash);
            iv_paper_img1.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(mShareUrl, erWeiMaLayout2Width, mBitmap1));
            mShareHelper.setOnPoster2ResourceReadyListener(imageView -> {

                // Two nested loads run here. First a blurred copy of the stand poster becomes the
                // background and is stored in current for the share popup. Only after that
                // succeeds is the sharp copy loaded and rendered, so a failed blur leaves the
                // default image showing.
                imageView.getImageView().setImageResource(R.mipmap.img_poster_default);

                //模糊化作为背景
                Glide.with(this)
                        .load(mNewsDetailBean.getStand_poster())
                        .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(GraphArticleDetailActivity.this)))
                        .into(new SimpleTarget<Drawable>() {

                            @Override
                            public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                // Kept in a field because showPopupWindow receives it as the
                                // blurred background when the user shares.
                                current = resource.getCurrent();
                                rl_background.setBackground(resource.getCurrent());

                                String custom_poster = mNewsDetailBean.getStand_poster();
                                if (!TextUtils.isEmpty(custom_poster)) {
                                    iv_column_paper_img1.setVisibility(View.VISIBLE);
                                    Glide.with((Context) mContext)
                                            .load(mNewsDetailBean.getStand_poster())
                                            .apply(new RequestOptions().timeout(10000))
                                            .into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(Drawable resource,
                                                                            @Nullable Transition<? super Drawable> transition) {

                                                    BitmapDrawable bmpDraw = (BitmapDrawable) resource;
                                                    Bitmap bmp = bmpDraw.getBitmap();
                                                    iv_column_paper_img1.setImageBitmap(bmp);
                                                    // Same order as the landscape poster: layout first,
                                                    // then capture into bitmap_category2, then hand it
                                                    // to mShareHelper.
                                                    layoutView(mPortraitView);
                                                    NestedScrollView share_create_scroll_ly = mPortraitView.findViewById(R.id.share_create_scroll_ly);
                                                    bitmap_category2 = getBitmapByView1(share_create_scroll_ly);
                                                    imageView.getImageView().setImageBitmap(bitmap_category2);
                                                    imageScale(bitmap_category2, imageView, DensityUtils.dip2px(mContext, 200));
                                                    mShareHelper.setPoster2Img(bitmap_category2);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    imageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                                    super.onLoadFailed(errorDrawable);
                                                }
                                            });
                                } else {
                                    iv_column_paper_img1.setVisibility(View.GONE);
                                }

                            }
                        });
            });

        }

        // The custom poster is loaded at once rather than through mShareHelper, and the bitmap is
        // kept exactly as downloaded. On failure only the view shows the default image, and
        // bitmap_category3 stays null.
        if (!TextUtils.isEmpty(mNewsDetailBean.getCustom_poster())) {
            iv_img.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .asBitmap()
                    .load(mNewsDetailBean.getCustom_poster())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bmp, @Nullable Transition<? super Bitmap> transition) {
                            iv_img.setImageBitmap(bmp);
                            bitmap_category3 = bmp;
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            iv_img.setImageResource(R.mipmap.img_poster_default);
                        }
                    });
        } else {
            iv_img.setVisibility(View.GONE);
        }

    }

    //按照指定高度等比设置 imageView 尺寸
    public void imageScale(Bitmap bmp, CardImageView currentImageView, int disHeight) {
        int h = bmp.getHeight();
        int w = bmp.getWidth();

        float sx = disHeight * ((float) w / (float) (h));
        RelativeLayout.LayoutParams captureLayoutParams = (RelativeLayout.LayoutParams) currentImageView.getLayoutParams();
        captureLayoutParams.width = (int) sx;
        captureLayoutParams.height = disHeight;
        currentImageView.setLayoutParams(captureLayoutParams);

        ViewTreeObserver vto = currentImageView.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {
                    currentImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    }, 1000);
                }
            });
        }
    }

    //使整个view布局生效
    private void layoutView(View v) {
        //得到窗口的尺寸信息
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        //指定一个大小
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        //当然，并不能这样就算了，必须得让它testView根据你得到的大小，把它的childview都调整好位置
        v.layout(0, 0, width, height);
        // EXACTLY specs force the detached root to the full display size. The second layout call
        // then places the children using the sizes that measure has just computed.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        //按照设置好的参数，去测量 宽、高   并设置它的大小
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    /**
     * The bitmap height is the summed height of the children, so the whole scrolled content is
     * captured and not just the visible viewport. RGB_565 uses 2 bytes per pixel with no alpha, so
     * 1080×3000 takes about 6.5 MB. A zero width or height makes createBitmap throw.
     */
    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取scrollView子view总高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Called on a share click before permission is requested. The long picture is rendered only
     * when mShareModel asks for a picture share.
     */
    private void createSharePicture() {
        if (mShareModel.isSharePic()) {
            Bitmap mBitmap = getBitmapByView(share_scroll_root_layout);
            mShareModel.setPicture_bitmap(mBitmap);
        }
    }

    /**
     * 对scrollview截取长图
     *
     * @param scrollView scrollView
     * @return Bitmap
     */
    public Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // 获取scrollView子view总高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onResume() {
        // Hides the floating audio window, and pauses playback only when the controller reports
        // player type 2 and is currently playing.
        setWindowInvisible();
        //隐藏音频悬浮窗，暂停语音播放
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        if (NewsMediaController.getInstance().getPlayerType() == 2 && NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().pause();
        }
        super.onResume();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black) // 状态栏颜色
                .statusBarDarkFont(false)   // 状态栏字体为亮色
                .fitsSystemWindows(false)
                .init();
    }

    private void getData() {
        // Shows the first-load indicator, which onComplete, onFailure or a 404 result code
        // dismisses.
        showFristLoading();
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .graphArticleDetail(uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<GraphArticleDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registers the subscription through addDisposable, the same way gotoZan
                        // does.
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 result shows the server-error panel in place of the article.
                        if (code == 404) {
                            dismissFristLoading();
                            showNoData();
                        }
                    }

                    @Override
                    public void onSuccess(GraphArticleDetailBean bean, String msg) {
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }

                        if (bean != null) {
                            UserInfoBean userInfo = SPUtils.getObject(UserInfoBean.class);
                            // With share_url S and user uuid U, a logged-in user gets
                            // S?shareuser=U, S?shareuser=U&share_type=3 (poster) and
                            // S?shareuser=U&share_type=2 (card). Without a user, these are S,
                            // S?&share_type=3 and S?share_type=2. A null share_url is concatenated
                            // as the text "null".
                            if (userInfo != null && !TextUtils.isEmpty(userInfo.getUser_uuid())) {
                                mShareModel.setUrl(bean.getShare_url() + "?shareuser=" + userInfo.getUser_uuid());
                                mShareModel.setPoster_url(bean.getShare_url() + "?shareuser=" + userInfo.getUser_uuid() + "&share_type=3");
                                mShareModel.setCard_url(bean.getShare_url() + "?shareuser=" + userInfo.getUser_uuid() + "&share_type=2");
                            } else {
                                mShareModel.setUrl("" + bean.getShare_url());
                                mShareModel.setPoster_url(bean.getShare_url() + "?&share_type=3");
                                mShareModel.setCard_url(bean.getShare_url() + "?share_type=2");
                            }
                            // The URLs must be stored before this call, because setShareLayoutData
                            // reads poster_url and url from mShareModel to build the QR codes.
                            setShareLayoutData(bean);
                            initData(bean);


                        } else {
                            // A null bean shows the server-error panel.
                            showNoData();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissFristLoading();
                        // Shows the no-data container without changing which error panel inside it
                        // is visible.
                        rl_nodata.setVisibility(View.VISIBLE);
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // Also runs after a successful load, so the first-load indicator is hidden
                        // on every path that completes.
                        dismissFristLoading();
                        super.onComplete();
                    }
                });
    }

    private void showNoData() {
        // Chooses the server-error panel over the network-error panel inside the no-data
        // container.
        rl_nodata.setVisibility(View.VISIBLE);
        ly_data_err.setVisibility(View.VISIBLE);
        ly_data_neterr.setVisibility(View.GONE);
    }

    private void initData(GraphArticleDetailBean mTempGraphArticleDetailBean) {
        this.mTempGraphArticleDetailBean = mTempGraphArticleDetailBean;
        // A missing is_praise is taken as not liked; the server's liked state is kept.
        if (this.mTempGraphArticleDetailBean.getIs_praise() == null) {
            this.mTempGraphArticleDetailBean.setIs_praise("");
        }
        // Refreshes the like icon from is_praise and bottom_show. Each count is written only when
        // the server sends a non-empty value; otherwise the text from the layout stays.
        NewsDetailActivity.handleZanTv(iv_zan, this.mTempGraphArticleDetailBean.getIs_praise(), this.mTempGraphArticleDetailBean.getBottom_show(), true);
        if (!TextUtils.isEmpty(this.mTempGraphArticleDetailBean.getZan_num()))
            tvZan.setText(HandleNumberUtils.getZanNumberText(this.mTempGraphArticleDetailBean.getZan_num()));
        if (!TextUtils.isEmpty(this.mTempGraphArticleDetailBean.getComment_num()))
            tvComment.setText(HandleNumberUtils.getZanNumberText(this.mTempGraphArticleDetailBean.getComment_num()));


        TextViewUtils.boldSmallText(tv_pages_title);
        tv_pages_title.setText(mTempGraphArticleDetailBean.getTitle());

        // 测量标题高度，与内容高度一起确定 ll_text 的初始 translationY
        tv_pages_title.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The title is measured once per initData. Its height then joins the caption
                // height to give the panel's starting offset.
                tv_pages_title.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                title_height = tv_pages_title.getHeight();
                isTitleMeasured = true;
                tryAdjustLlTextTranslation(); // 两个高度都有了就尝试设置
            }
        });



        // With content, the pager is filled and position 0 is applied directly through selectItem,
        // so the first caption never depends on a page-change callback. With an empty or null
        // list, the server-error panel shows even though the request succeeded.
        if (!ListUtil.isEmpty(mTempGraphArticleDetailBean.getContent())) {
            count = mTempGraphArticleDetailBean.getContent().size();
            image_url_list = getImageUrlList(mTempGraphArticleDetailBean.getContent());
            ImagePagerAdapter adapter = new ImagePagerAdapter(getSupportFragmentManager(), image_url_list);
            imagePager.setAdapter(adapter);
            imagePager.addOnPageChangeListener(this);
            currentPosition = 0;
            imagePager.setCurrentItem(currentPosition);
            selectItem(currentPosition);
            tv_pages_current.setText("1");
            tv_pages_total.setText(count + "");
            // The comment composer opens only after the pager and counters are set up.
            if (isShowComment) {
                showComment();
            }
        } else {
            showNoData();
        }
    }

    //跳转到发表评论页
    public void showComment() {
        Bundle mBundle = new Bundle();
        mBundle.putString("uuid", uuid);
        readyGo(SendCommentActivity.class, mBundle);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int current) {
        // Swipe-back is enabled only on the first image. The counter is 1-based, so position 2
        // shows "3".
        setSwipeBackEnable(current == 0);
        selectItem(current);
        currentPosition = current;
        tv_pages_current.setText((currentPosition + 1) + "");
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Runs on the main thread and toggles a full-image mode based on the title's visibility.
     * Hiding the chrome also shows the download button and bottom view and removes the gradient;
     * showing it reverses all of these.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPictureSelectEvent(PictureClickEvent mPictureEvent) {
        if (tv_pages_title.getVisibility() == View.GONE) {
            tv_pages_title.setVisibility(View.VISIBLE);
            include_bottom.setVisibility(View.VISIBLE);
            tv_pages_content.setVisibility(View.VISIBLE);
            top_tool_bar_layout.setVisibility(View.VISIBLE);
            image_download_iv.setVisibility(View.GONE);
            pages_bottom_view1.setVisibility(View.GONE);
            pages_bottom_layout.setBackgroundResource(R.drawable.bg_gradient_black);
        } else {
            tv_pages_title.setVisibility(View.GONE);
            tv_pages_content.setVisibility(View.GONE);
            include_bottom.setVisibility(View.GONE);
            top_tool_bar_layout.setVisibility(View.GONE);
            image_download_iv.setVisibility(View.VISIBLE);
            pages_bottom_view1.setVisibility(View.VISIBLE);
            pages_bottom_layout.setBackground(null);
        }
    }

    /**
     * Positions at or beyond count are ignored. Otherwise the caption for that page is set, and
     * the shared listener is removed and added again so the new text's height is measured exactly
     * once.
     */
    private void selectItem(int position) {
        if (position < count) {
            if (mTempGraphArticleDetailBean == null) {
                return;
            }
            if (!ListUtil.isEmpty(mTempGraphArticleDetailBean.getContent())) {
                tv_pages_content.setText(mTempGraphArticleDetailBean.getContent().get(position).getDesc());
                ViewTreeObserver viewTreeObserver = tv_pages_content.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener);
                }
                viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
    }

    private int title_height = 0;

    /**
     * Runs from both layout listeners, and the offset is applied by whichever measurement finishes
     * last. With title 100, caption 450 and 260dp = 780px: 100 + 450 − 780 = −230, so dragging is
     * then limited to the range −450 to −230. It runs again on every page change and resets the
     * panel position.
     */
    private void tryAdjustLlTextTranslation() {
        if (isTitleMeasured && isContentMeasured) {
            Log.e("fjfjfj", "titleHeight："+title_height+"  contentHeight："+textHeight);
            initialTranslationY = title_height + textHeight -  DensityUtils.dip2px(mContext,  260);
            ll_text.setTranslationY(initialTranslationY);
        }
    }


    /**
     * Returns one URL per content entry, in order. A null or empty list gives an empty list.
     */
    private List<String> getImageUrlList(List<GraphArticleDetailListBean> list) {
        List<String> urls = new ArrayList<>();
        if (!ListUtil.isEmpty(list)) {
            for (GraphArticleDetailListBean bean : list) {
                urls.add(bean.getImage_url());
            }
        }
        return urls;
    }

    @OnClick({R.id.image_download_iv, R.id.iv_left, R.id.tv_write_comment,
            R.id.tv_comment_layout, R.id.tv_zan_layout, R.id.iv_nodata_left, R.id.iv_right, R.id.tv_share})
    public void onClick(View view) {
        // The bundle is used only by the two comment routes.
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.image_download_iv:
                // Repeated fast taps are dropped so that overlapping downloads are not started.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (mTempGraphArticleDetailBean != null) {
                    //检测下载权限
                    if (PermissionsUtils.lacksPermission(App.getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        permissionsDialog = new PermissionsDialog(GraphArticleDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        permissionsDialog.show();
                    }
                    if (permissionsDialog != null) permissionsDialog.dismiss();
                    // The loading view shown here is hidden by showSuccess or
                    // showFailureAndDismiss once downloadImage has finished.
                    showLoading();
                    downloadImage(currentPosition);
                }

                break;
            case R.id.iv_left:
            case R.id.iv_nodata_left:
                finish();
                break;
            case R.id.iv_right:
            case R.id.tv_share:
                if (mTempGraphArticleDetailBean != null) {
                    // The share picture is rendered before the permission prompt, and
                    // permissionUtil is built on the first share. Once permission is granted, a
                    // share ping is sent and the model's title, description, image and time are
                    // filled before the popup opens. Any poster bitmaps or the blurred drawable
                    // that have not loaded yet are passed as null.
                    createSharePicture();
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                        @Override
                        public void callback(boolean isAllGranted, boolean grantedOrNoRemind) {
                            if (isAllGranted) {
                                HttpManager.getInstance()
                                        .createReq(ApiStore.class)
                                        .pv("pritalor", "share", "article_detail", "android", uuid + "")
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {

                                            @Override
                                            public void onSuccess(Response bean, String msg) {

                                            }
                                        });
                                mShareModel.setDesc(App.getAppContext().getString(R.string.bjdc_app));
                                mShareModel.setTitle("" + mTempGraphArticleDetailBean.getTitle());
                                mShareModel.setUuid(mTempGraphArticleDetailBean.getUuid());
                                mShareModel.setImage(mTempGraphArticleDetailBean.getCover());
                                mShareModel.setPublishTime(mTempGraphArticleDetailBean.getPublish_timestamp());
                                mShareHelper.showPopupWindow(GraphArticleDetailActivity.this.mContext,
                                        mShareModel, bitmap_category3,current,hidePaperShare,isHavePoster1,isHavePoster2);
                            } else {
                                //存储权限
                                showToast("您暂无存储权限~");
                            }
                        }
                    });
                }
                break;
            case R.id.tv_comment_layout:
                mBundle.putString("uuid", uuid);
                readyGo(CommentListActivity.class, mBundle);
                break;
            case R.id.tv_write_comment:
                mBundle.putString("uuid", uuid);
                readyGo(SendCommentActivity.class, mBundle);
                break;
            case R.id.tv_zan_layout: //点赞
                if (mTempGraphArticleDetailBean != null) {
                    // An article already marked "1" only shows the already-liked tip, so gotoZan
                    // is never called twice for it.
                    if ("1".equals(mTempGraphArticleDetailBean.getIs_praise())) {
                        ToastUtils.showToast(NewsDetailActivity.getHaveZanTips(mTempGraphArticleDetailBean.getBottom_show()));
                        return;
                    }
                    gotoZan();
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        loading_view.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        loading_view.setVisibility(View.GONE);
    }

    /**
     * submit() loads the image without a view target, and Glide can call the listener off the main
     * thread. That is why the result helpers post to the UI thread, while the save itself runs on
     * the callback thread.
     */
    public void downloadImage(int position) {
        String imageUrl = image_url_list.get(position);
        Glide.with(mContext)
                .asBitmap()
                .load(imageUrl)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        showFailureAndDismiss(R.string.s_save_fail);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource
                            dataSource, boolean b) {
                        // The bitmap is kept so that onActivityResult can save it after the user
                        // returns from the all-files-access settings screen.
                        myResource = resource;
                        // 仅在 Android 11 及以上判断“管理所有文件”权限
                        if (!AppUtils.isHave(GraphArticleDetailActivity.this) && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            showFailureAndDismiss(R.string.permission_setting_msg);
                            return false;
                        }
                        try {
                            // 有权限，直接保存图片
                            String path = BitmapUtils.saveBitmap(resource, GraphArticleDetailActivity.this);

                            // An empty path is treated as a failed save.
                            if (!TextUtils.isEmpty(path)) {
                                showSuccess();
                            } else {
                                showFailureAndDismiss(R.string.s_save_fail);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showFailureAndDismiss(R.string.s_save_fail);
                        }
                        return false;
                    }

                })
                .submit();
    }

    /**
     * Both result helpers hide the loading view and show a toast on the UI thread, because the
     * download listener may run elsewhere.
     */
    private void showSuccess() {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showToast(R.string.s_save_success);
        });
    }

    private void showFailureAndDismiss(int message) {
        runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showToast(message);
        });
    }

    Bitmap myResource;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share SDK callbacks are forwarded first, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Request code 1024 matches the all-files-access settings intent started below. When the
        // user returns with the permission granted, the bitmap held from the last download is
        // saved.
        if (requestCode == 1024 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // 判断是否已经获得“管理所有文件”权限
            boolean isExternalStorageManager = Environment.isExternalStorageManager();
            if (!isExternalStorageManager) {
                // 没有权限
                showToast("需要存储权限，才能保存图片~");
            } else {
                try {
                    if ((android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) && !Environment.isExternalStorageManager()) {
                        // 请求“所有文件访问权限”
                        if (!Environment.isExternalStorageManager()) {
                            // 提示用户去设置中开启权限
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivityForResult(intent, 1024);
                        }
                    } else {
                        // 有权限，直接保存图片
                        dismissLoading();
                        String path = BitmapUtils.saveBitmap(myResource, this);

                        if (!TextUtils.isEmpty(path)) {
                            ToastUtils.showToast(R.string.s_save_success);
                        } else {
                            ToastUtils.showToast(R.string.s_save_fail);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    private void gotoZan() {
        // Sends the like request with the uuid. On success the article is marked "1", the icon is
        // refreshed and the count is incremented and tinted in the theme colour. A failure only
        // hides the loading view, with no message.
        showLoading();
        HttpManager.getInstance().createReq(ApiStore.class)
                .detailPraise("4", uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<Response>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(Response bean, String msg) {
                        // If an exception is thrown part-way, for example while parsing zan_num,
                        // the icon may already be updated while the count stays unchanged.
                        try {
                            mTempGraphArticleDetailBean.setIs_praise("1");
                            NewsDetailActivity.handleZanTv(iv_zan, mTempGraphArticleDetailBean.getIs_praise(), mTempGraphArticleDetailBean.getBottom_show(), true);
                            long zanNum = HandleNumberUtils.addZanNumber(mTempGraphArticleDetailBean.getZan_num());
                            tvZan.setText(HandleNumberUtils.getZanNumberText(zanNum));
                            tvZan.setTextColor(mContext.getResources().getColor(R.color.color_themecolor));
                        } catch (Exception e) {
                            e.printStackTrace();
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


    }

    /**
     * The blurred stand-poster drawable from setShareLayoutData, passed to the share popup. It
     * stays null until that load succeeds.
     */
    Drawable current;

    @Override
    protected void onDestroy() {
        // Balances the register call in init and removes the pager listener before the views are
        // released.
        EventBus.getDefault().unregister(this);
        if (imagePager != null) {
            imagePager.removeOnPageChangeListener(this);
        }
        mShareHelper = null;
        super.onDestroy();
    }

    /**
     * Built lazily on the first share click by initPermissionUtil.
     */
    PermissionUtil permissionUtil;

    private void initPermissionUtil() {
        // Sets the global text provider before the builder runs, so that the dialogs this
        // PermissionUtil shows can use it. The colours are ARGB: opaque black for the title and
        // buttons, grey for the message.
        PermissionUtil.setPermissionTextProvider(new NewsDetailActivity.PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
                .with(this)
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
                .setTitleColor(0xFF000000)
                .setMsgColor(0xFF888888)
                .setEnsureBtnColor(0xFF000000)
                .setCancelBtnColor(0xFF000000)
                .build();
    }
}
