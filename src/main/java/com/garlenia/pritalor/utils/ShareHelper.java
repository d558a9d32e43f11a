/*
 * Builds and drives a bottom share popup for a ShareModel, and shares that model through the umeng
 * socialize ShareAction API either as a web link or as an image. Each showPopupWindow overload
 * first fills in default text in the model and inflates its layout. It then calls handleLogic,
 * which binds the platform buttons, the copy-link button and the card button and sizes the card
 * through initUI, and then initShareLayout. When the user asks for a card, startCreatePreview lays
 * out a card view and loads cover images with Glide. After a delay posted through PictureHandler,
 * the card is drawn into a bitmap that is previewed and then shared or saved. Per-popup state
 * lives in fields (the model, the bound views, cardType, isClickCardShare, isDismiss), which the
 * show methods reset and which clear() tears down when the popup is dismissed.
 */
package com.garlenia.pritalor.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.PopupWindow.OnDismissListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.CardImageView;
import com.lihang.ShadowLayout;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {
    /**
     * Loading dialog built by each showPopupWindow overload and made non-cancelable there; clear()
     * sets it back to null. Because the field is static, the most recent helper instance to open a
     * popup replaces it for every instance.
     */
    public static AlertDialog dialog;
    private Context mContext;
    /**
     * The same object as mContext, cast to Activity, so every show method needs an Activity
     * context or the cast throws ClassCastException; it supplies the decor view the popup is
     * anchored to and the host for ShareAction.
     */
    private Activity mActivity;
    private ShareModel mShareModel;
    /**
     * A new handler is created on every show; delayed snapshot messages go through it, and clear()
     * removes any that are still pending.
     */
    private PictureHandler mPictureHandler;
    /**
     * Optional caller callback; mShareListener passes it true after a platform reports success and
     * false on error or cancel.
     */
    private IShareListener mListener;
    private CustomPopWindow mCustomPopWindow;
    private Drawable current;
    /**
     * Set true by clear() when the popup closes and back to false when a popup opens;
     * PictureHandler and the Glide callbacks test it so that late results stop changing views
     * after dismissal.
     */
    private boolean isDismiss;
    /**
     * True once a card or poster preview has been started. While it is set, share() sends the
     * picture bitmap instead of the web link, and the card button saves that bitmap instead of
     * building a new one. Message 2 and clear() turn it off again.
     */
    private boolean isClickCardShare;
    /**
     * The ImageView that the current cover load targets; clear() passes it to Glide so that a load
     * still in progress is cancelled.
     */
    private ImageView currentIv;
    /**
     * Platform code written by the tv_share_* click handlers: 1 for WEIXIN, 2 for QQ, 3 for SINA
     * and 4 for WEIXIN_CIRCLE.
     */
    private int mShareTo;
    private String ip="";
    /**
     * "1" when the poster popup opens, "2" when startCreatePreview() builds a card from the model,
     * and "3" once a poster tile has been picked.
     */
    private String share_type = "1";
    /**
     * Chosen by judgeCardType from card_cover and card_desc. It decides whether the card button is
     * shown and which branch startCreatePreview takes; startCreatePreview(Bitmap) forces it to
     * CARD_TYPE_ONLY_COVER.
     */
    private int cardType = CARD_TYPE_DISABLE;
    /**
     * Message codes handled by PictureHandler; delayScreenshot is called with the matching
     * literals 1, 2 and 3.
     */
    private static final int WHAT_CARD_CREATE_SUCCESS = 0x01;
    private static final int WHAT_CARD_CREATE_FAIL = 0x02;
    private static final int WHAT_CARD_CREATE_ECONOMY = 0x03;
    /**
     * Card layouts: description only, cover only, both, none (card button hidden), and a snapshot
     * of the long-image layout.
     */
    private static final int CARD_TYPE_ONLY_DESC = 0x01;
    private static final int CARD_TYPE_ONLY_COVER = 0x02;
    private static final int CARD_TYPE_ALL = 0x03;
    private static final int CARD_TYPE_DISABLE = 0x04;
    private static final int CARD_TYPE_ECONOMY = 0x05;
    /**
     * Milliseconds between scheduling a snapshot and drawing the card, so that layout and freshly
     * set images are on screen before getBitmapByView draws them.
     */
    private int screenshotDelay = 1000;
    /**
     * Shadow allowance in dp that initUI subtracts from the shadow layout's side margins.
     */
    private int shadowDp = 8;
    private boolean isH5Share;
    private boolean isColumn = false; // 判断是否为专栏
    /**
     * Poster bitmaps supplied through setPoster1Img and setPoster2Img. The poster tiles read these
     * fields when tapped, and a null value only shows a please-wait toast.
     */
    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    /**
     * Width read once, when the helper is constructed; initShareLayout derives the long-image
     * layout width and its text sizes from it.
     */
    private int root_layout_width = ScreenUtils.getScreenWidth();
    AlertDialog.Builder alterDiaglog;
    /**
     * Callback attached to every ShareAction started here. onStart only logs, and the other three
     * report the outcome to mListener.
     */
    private UMShareListener mShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            MyLogger.e("=====","===onStart=======");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // share() and sharePicture() already close the popup right after starting the share;
            // this call runs once more when the platform confirms success.
            mCustomPopWindow.dissmiss();
            if (mListener != null) {
                mListener.share(true);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtils.showToast("分享失败!");
            if (mListener != null) {
                mListener.share(false);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (mListener != null) {
                mListener.share(false);
            }
        }
    };
    private View share_card_ly;    // 分享按钮布局
    private View share_qq_ly;
    private View share_sina_ly;
    private View share_wechat_ly;
    private View share_wechat_circle_ly;
    private View share_copy_link_ly;
    /**
     * share_create_scroll_ly holds the card that getBitmapByView draws; the result is shown in
     * preview_image while the share_preview_scroll_ly views frame it.
     */
    private NestedScrollView share_preview_scroll_ly1;
    private NestedScrollView share_preview_scroll_ly2;
    private NestedScrollView share_create_scroll_ly;
    private ShadowLayout share_create_content_layout;
    private ImageView preview_image;
    private ImageView share_create_middle_only_cover_iv;
    private ImageView share_card_iv;
    private TextView share_card_tv;
    private ImageView share_create_bottom_qr_core_iv;
    private ImageView share_create_content_top_iv;
    private View share_top_layout;
    private View share_create_top_desc_layout;
    private View share_create_layout;
    private View share_create_top_layout;
    private View share_create_bottom_layout;
    private View share_create_bottom_left_layout;
    private View share_shadow_btn;
    private View preview_top_view;
    private View preview_bottom_view;
    private View share_create_content_double_quotes_iv;
    private View share_create_bottom_left_view1;
    private TextView share_create_bottom_right_tv1;
    private TextView share_create_bottom_right_tv2;
    private TextView share_create_bottom_left_tv2;
    private TextView share_create_bottom_left_tv3;
    private TextView share_create_bottom_loading_tv;
    private TextView share_create_top_app_name_tv;
    private TextView share_create_top_desc_tv1;
    private TextView share_create_top_desc_tv2;
    private TextView share_create_top_desc_tv3;
    private TextView share_create_top_desc_tv4;
    private TextView share_create_top_desc_tv5;
    private TextView share_create_top_desc_tv6;
    private BaseTextView share_content_text_tv;
    private BaseTextView share_title_text_tv;
    ImageView share_top_logo_iv;
    TextView share_top_title_tv;
    LinearLayout share_content_layout;
    ImageView qr_core_iv;
    TextView share_content_tv;
    TextView share_title_tv;
    private LinearLayout share_create_loading_middle_layout;
    private ImageView share_create_loading_middle_iv1;
    private ImageView share_create_loading_middle_iv2;
    TextView share_desc_tv;
    TextView share_publish_time_tv;
    TextView share_long_click_tips_tv;
    LinearLayout share_root_layout;
    NestedScrollView share_scroll_root_layout;
    private ImageView share_create_top_icon_iv;
    /**
     * Set by initUI; almost every card size, padding and text size is computed as a fraction of
     * it.
     */
    private int screenWidth;
    /**
     * Side and vertical paddings of the card, derived in initUI from screenWidth against a 940 px
     * design width.
     */
    private int createPaddingLeftRight;
    private int createTopPaddingBottom;
    private int createPaddingTop;
    private int createPaddingBottom;
    private ImageView share_vague_bg_iv;
    ImageView share_bottom_icon1;
    ImageView share_bottom_icon2;

    /**
     * Opens the plain share sheet (layout_share_popup). The model is edited in place, so later
     * content checks and the card see the defaults and the stripped title, and it is emptied
     * through clear() when the popup closes.
     */
    public void showPopupWindow(Context context, ShareModel shareModel) {
        isColumn = false;
        isH5Share = false;
        // isH5Share ends up true exactly when share_desc is non-empty; the assignment before this
        // test is always overwritten.
        if (TextUtils.isEmpty(shareModel.getShare_desc())) {
            isH5Share = false;
        } else {
            isH5Share = true;
        }
        // A second call within 800 ms returns here. By then isColumn and isH5Share have been
        // reset, but no popup state, model or view has been touched.
        if (FastClickUtil.isFastClick(800)) {
            return;
        }
        mContext = context;
        mActivity = (Activity) context;
        mPictureHandler = new PictureHandler();
        isClickCardShare = false;
        isDismiss = false;
        mShareModel = shareModel;
        // Must run before handleLogic, which hides the card button when the result is
        // CARD_TYPE_DISABLE.
        judgeCardType();
        // Both branches apply the same fallback, so an empty desc becomes the fixed default text
        // whatever isH5Share is.
        if (isH5Share) {
            if (TextUtils.isEmpty(mShareModel.getDesc())) {
                mShareModel.setDesc("聚焦东城，智慧便民");
            }
        } else {
            if (TextUtils.isEmpty(mShareModel.getDesc())) {
                mShareModel.setDesc("聚焦东城，智慧便民");
            }
        }
        // The literal string "null" is treated as a missing title, as is an empty one. Any other
        // title is passed through StringUtils.getContentFormHtml.
        if (TextUtils.isEmpty(mShareModel.getTitle()) || TextUtils.equals(mShareModel.getTitle(), "null")) {
            mShareModel.setTitle("北京东城客户端");
        } else {
            mShareModel.setTitle(StringUtils.getContentFormHtml(mShareModel.getTitle()));
        }
        if (!TextUtils.isEmpty(mShareModel.getDesc())) {
            String desc = mShareModel.getDesc();
            // Only a description that contains both an <em> and a </em> tag, for example "a
            // <em>b</em> c", is converted from HTML; any other markup is left as it is.
            if (desc.contains("<em>") && desc.contains("</em>")) {
                mShareModel.setDesc(StringUtils.getContentFormHtml(mShareModel.getDesc()));
            }
        }
        // 创建loading对话框
        alterDiaglog = new AlertDialog.Builder(mContext, R.style.MyDialog);
        // The dialog is built and made non-cancelable here but not shown; it stays in the static
        // dialog field until clear() resets it.
        alterDiaglog.setView(R.layout.share_loading);
        dialog = alterDiaglog.create();
        dialog.setCancelable(false);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_popup, null);
        // Full-screen popup (-1 is MATCH_PARENT in both directions) with a 60% dark backdrop that
        // closes on an outside touch. Its dismiss listener clears the window dim flag and calls
        // clear(), so every way of closing this popup goes through the same teardown.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).size(-1, -1).setView(contentView).setAnimationStyle(R.style.PopupAnim).enableBackgroundDark(true).setBgDarkAlpha(0.60f).enableOutsideTouchableDissmiss(true).setOnDissmissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity != null) {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                clear();
            }
        }).create().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Passing null for both poster views means a card tap has no poster strip to hide.
        // handleLogic binds the views and sizes the card; initShareLayout then sizes the
        // long-image layout.
        handleLogic(contentView, null, null);
        initShareLayout(contentView);
    }

    /**
     * Called with a poster tile whose bitmap is not ready yet, and again on every tap of that tile
     * in the column popup. The tap handler then reads getBitmap_category1(), which only
     * setPoster1Img fills.
     */
    public OnPoster1ResourceReadyListener onPoster1ResourceReadyListener;
    public void setOnPoster1ResourceReadyListener(OnPoster1ResourceReadyListener onPoster1ResourceReadyListener) {
        this.onPoster1ResourceReadyListener = onPoster1ResourceReadyListener;
    }
    public interface OnPoster1ResourceReadyListener {
        void onSetPoster1(CardImageView iv_column_paper);
    }

    /**
     * Same contract as the first poster listener, for the second tile and getBitmap_category2().
     */
    public OnPoster2ResourceReadyListener onPoster2ResourceReadyListener;
    public void setOnPoster2ResourceReadyListener(OnPoster2ResourceReadyListener onPoster2ResourceReadyListener) {
        this.onPoster2ResourceReadyListener = onPoster2ResourceReadyListener;
    }
    public interface OnPoster2ResourceReadyListener {
        void onSetPoster2(CardImageView iv_column_paper);
    }

    /**
     * 专栏样式弹框，isColumn = true
     * @param pictureBitmap_category1
     * @param pictureBitmap_category2
     * @param hidePosters             true 不展示海报
     */
    public void showPopupWindow(Context context, ShareModel shareModel, Bitmap pictureBitmap_category1, Bitmap pictureBitmap_category2, Drawable current, boolean hidePosters) {
        isColumn = true;
        this.current = current;
        isH5Share = false;
        if (TextUtils.isEmpty(shareModel.getShare_desc())) {
            isH5Share = false;
        } else {
            isH5Share = true;
        }
        if (FastClickUtil.isFastClick(800)) {
            return;
        }
        mContext = context;
        mActivity = (Activity) context;
        mPictureHandler = new PictureHandler();
        isClickCardShare = false;
        isDismiss = false;
        mShareModel = shareModel;
        judgeCardType();
        if (isH5Share) {
            if (TextUtils.isEmpty(mShareModel.getDesc())) {
                mShareModel.setDesc(App.getAppContext().getString(R.string.bjdc_app));
            }
        } else {
            if (TextUtils.isEmpty(mShareModel.getDesc())) {
                mShareModel.setDesc(App.getAppContext().getString(R.string.bjdc_app));
            }
        }
        if (TextUtils.isEmpty(mShareModel.getTitle()) || TextUtils.equals(mShareModel.getTitle(), "null")) {
            mShareModel.setTitle(App.getAppContext().getString(R.string.bjdc_app));
        } else {
            mShareModel.setTitle(StringUtils.getContentFormHtml(mShareModel.getTitle()));
        }
        if (!TextUtils.isEmpty(mShareModel.getDesc())) {
            String desc = mShareModel.getDesc();
            if (desc.contains("<em>") && desc.contains("</em>")) {
                mShareModel.setDesc(StringUtils.getContentFormHtml(mShareModel.getDesc()));
            }
        }
        // 创建loading对话框
        alterDiaglog = new AlertDialog.Builder(mContext, R.style.MyDialog);
        alterDiaglog.setView(R.layout.share_loading);
        dialog = alterDiaglog.create();
        dialog.setCancelable(false);
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_popup_new_column, null);
        final CardImageView iv_column_paper1 = contentView.findViewById(R.id.iv_column_paper1);
        final CardImageView iv_column_paper2 = contentView.findViewById(R.id.iv_column_paper2);
        final RelativeLayout rl_column_paper = contentView.findViewById(R.id.rl_column_paper);
        final View share_bottom_divider = contentView.findViewById(R.id.share_bottom_divider);
        // With hidePosters true, neither tile is filled and no tile listener is set, so the strip
        // and its divider stay hidden.
        if (hidePosters) {
            rl_column_paper.setVisibility(View.GONE);
            share_bottom_divider.setVisibility(View.GONE);
        } else {
            rl_column_paper.setVisibility(View.VISIBLE);
            share_bottom_divider.setVisibility(View.VISIBLE);

            // A supplied bitmap is shown directly, and the tile is resized to a height of 200 dp
            // at the bitmap's aspect ratio.
            if (pictureBitmap_category1 != null) {
                iv_column_paper1.getImageView().setImageBitmap(pictureBitmap_category1);
                imageScale(pictureBitmap_category1, iv_column_paper1, DensityUtils.dip2px(mContext,200));
            } else {
                // Without a listener the tile keeps the image given by the layout. With one, a
                // default poster image is loaded first and the listener is then asked to fill the
                // tile.
                if (this.onPoster1ResourceReadyListener != null) {
                    Glide.with(mContext).load(R.mipmap.img_poster_default).into(iv_column_paper1.getImageView());
                    this.onPoster1ResourceReadyListener.onSetPoster1(iv_column_paper1);
                }
            }
            if (pictureBitmap_category2 != null) {
                iv_column_paper2.getImageView().setImageBitmap(pictureBitmap_category2);
                imageScale(pictureBitmap_category2, iv_column_paper2, DensityUtils.dip2px(mContext,200));
            } else {
                onPoster2ResourceReadyListener.onSetPoster2(iv_column_paper2);
            }

            // The tile shows the pictureBitmap_category1 argument, but a tap shares the bitmap
            // stored through setPoster1Img. Until that bitmap exists, a tap only asks the listener
            // again and shows a toast.
            iv_column_paper1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPoster1ResourceReadyListener != null) {
                        onPoster1ResourceReadyListener.onSetPoster1(iv_column_paper1);
                    }
                    if (getBitmap_category1() == null) {
                        ToastUtils.showToastShort("海报生成中，请稍等");
                    } else {
                        rl_column_paper.setVisibility(View.GONE);
                        share_bottom_divider.setVisibility(View.GONE);
                        // picture_bitmap is set before the preview starts, so a share button
                        // tapped right afterwards finds the image in the model.
                        mShareModel.setPicture_bitmap(getBitmap_category1());
                        startCreatePreview(getBitmap_category1());
                    }
                }
            });
            iv_column_paper2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onPoster2ResourceReadyListener != null) {
                        onPoster2ResourceReadyListener.onSetPoster2(iv_column_paper2);
                    }
                    if (getBitmap_category2() == null) {
                        ToastUtils.showToastShort("海报生成中，请稍等");
                    } else {
                        rl_column_paper.setVisibility(View.GONE);
                        share_bottom_divider.setVisibility(View.GONE);
                        mShareModel.setPicture_bitmap(getBitmap_category2());
                        startCreatePreview(getBitmap_category2());
                    }
                }
            });
        }
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).size(-1, -1).setView(contentView).setAnimationStyle(R.style.PopupAnim).enableBackgroundDark(true).setBgDarkAlpha(0.20f).enableOutsideTouchableDissmiss(true).setOnDissmissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity != null) {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                clear();
            }
        }).create().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        handleLogic(contentView, null, null);
        initShareLayout(contentView);
    }

    /**
     * 专栏样式弹框，isColumn = false
     */
    public void showPopupWindow(Context context, ShareModel shareModel, Bitmap pictureBitmap_category3, Drawable current, boolean hidePosters, boolean showPoster1, boolean showPoster2) {
        // The poster variant resets share_type to "1"; a tap on a poster tile later sets it to
        // "3".
        share_type = "1";
        isColumn = false;
        this.current = current;
        isH5Share = false;
        if (TextUtils.isEmpty(shareModel.getShare_desc())) {
            isH5Share = false;
        } else {
            isH5Share = true;
        }
        if (FastClickUtil.isFastClick(800)) {
            return;
        }
        mContext = context;
        mActivity = (Activity) context;
        mPictureHandler = new PictureHandler();
        isClickCardShare = false;
        isDismiss = false;
        mShareModel = shareModel;
        judgeCardType();
        if (isH5Share) {
            if (TextUtils.isEmpty(mShareModel.getDesc())) {
                mShareModel.setDesc(App.getAppContext().getString(R.string.bjdc_app));
            }
        } else {
            if (TextUtils.isEmpty(mShareModel.getDesc())) {
                mShareModel.setDesc(App.getAppContext().getString(R.string.bjdc_app));
            }
        }
        if (TextUtils.isEmpty(mShareModel.getTitle()) || TextUtils.equals(mShareModel.getTitle(), "null")) {
            mShareModel.setTitle(App.getAppContext().getString(R.string.bjdc_app));
        } else {
            mShareModel.setTitle(StringUtils.getContentFormHtml(mShareModel.getTitle()));
        }
        if (!TextUtils.isEmpty(mShareModel.getDesc())) {
            String desc = mShareModel.getDesc();
            if (desc.contains("<em>") && desc.contains("</em>")) {
                mShareModel.setDesc(StringUtils.getContentFormHtml(mShareModel.getDesc()));
            }
        }
        // 创建loading对话框
        alterDiaglog = new AlertDialog.Builder(mContext, R.style.MyDialog);
        alterDiaglog.setView(R.layout.share_loading);
        dialog = alterDiaglog.create();
        dialog.setCancelable(false);
        // The poster layout has three tiles. The first two come from the stored bitmap_category
        // fields or from the listeners, and the third comes only from pictureBitmap_category3.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_popup_new_poster, null);
        final CardImageView poster1 = contentView.findViewById(R.id.iv_column_paper1);
        final CardImageView poster2 = contentView.findViewById(R.id.iv_column_paper2);
        final CardImageView poster3 = contentView.findViewById(R.id.iv_column_paper3);
        final RelativeLayout rl_column_paper = contentView.findViewById(R.id.rl_column_paper);
        final View share_bottom_divider = contentView.findViewById(R.id.share_bottom_divider);

        if (hidePosters) {
            rl_column_paper.setVisibility(View.GONE);
            share_bottom_divider.setVisibility(View.GONE);
        } else {
            rl_column_paper.setVisibility(View.VISIBLE);
            share_bottom_divider.setVisibility(View.VISIBLE);
        }

        // The strip's final visibility comes from this test: it is shown when either poster flag
        // is set and hidden otherwise, replacing what the hidePosters block just set.
        if (showPoster1 || showPoster2) {
            rl_column_paper.setVisibility(View.VISIBLE);
            share_bottom_divider.setVisibility(View.VISIBLE);
        } else {
            rl_column_paper.setVisibility(View.GONE);
            share_bottom_divider.setVisibility(View.GONE);
        }
        // Poster 1 uses the bitmap stored earlier through setPoster1Img. When none is stored, the
        // listener is asked to fill the tile.
        if (showPoster1) {
            poster1.setVisibility(View.VISIBLE);
            if (bitmap_category1 != null) {
                poster1.getImageView().setImageBitmap(bitmap_category1);
                imageScale(bitmap_category1, poster1, DensityUtils.dip2px(mContext,200), true);
            } else {
                onPoster1ResourceReadyListener.onSetPoster1(poster1);
            }
        } else {
            poster1.setVisibility(View.GONE);
        }

        if (showPoster2) {
            poster2.setVisibility(View.VISIBLE);
            if (bitmap_category2 != null) {
                poster2.getImageView().setImageBitmap(bitmap_category2);
                imageScale(bitmap_category2, poster2, DensityUtils.dip2px(mContext,200), true);
            } else {
                onPoster2ResourceReadyListener.onSetPoster2(poster2);
            }
        } else {
            poster2.setVisibility(View.GONE);
        }
        // The third tile is hidden when no bitmap is given, so its click handler below only runs
        // when pictureBitmap_category3 is non-null.
        if (pictureBitmap_category3 == null) {
            poster3.setVisibility(View.GONE);
        } else {
            poster3.setVisibility(View.VISIBLE);
            poster3.getImageView().setImageBitmap(pictureBitmap_category3);
            imageScale(pictureBitmap_category3, poster3, DensityUtils.dip2px(mContext, 200), true);
        }

        // Choosing a poster hides the strip and starts the cover-only preview with that bitmap;
        // share_type "3" is set after the preview has started.
        poster1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBitmap_category1() == null) {
                    ToastUtils.showToastShort("海报生成中，请稍等");
                } else {
                    rl_column_paper.setVisibility(View.GONE);
                    share_bottom_divider.setVisibility(View.GONE);
                    mShareModel.setPicture_bitmap(getBitmap_category1());
                    startCreatePreview(bitmap_category1);
                    share_type = "3";
                }
            }
        });
        poster2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getBitmap_category2() == null) {
                    ToastUtils.showToastShort("海报生成中，请稍等");
                } else {
                    rl_column_paper.setVisibility(View.GONE);
                    share_bottom_divider.setVisibility(View.GONE);
                    mShareModel.setPicture_bitmap(getBitmap_category2());
                    startCreatePreview(getBitmap_category2());
                    share_type = "3";
                }
            }
        });
        poster3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_column_paper.setVisibility(View.GONE);
                share_bottom_divider.setVisibility(View.GONE);
                mShareModel.setPicture_bitmap(pictureBitmap_category3);
                startCreatePreview(pictureBitmap_category3);
                share_type = "3";
            }
        });
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext).size(-1, -1).setView(contentView).setAnimationStyle(R.style.PopupAnim).enableBackgroundDark(true).setBgDarkAlpha(0.20f).enableOutsideTouchableDissmiss(true).setOnDissmissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity != null) {
                    mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                }
                clear();
            }
        }).create().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Passes the strip and the divider so that tapping the card button also collapses the
        // poster row.
        handleLogic(contentView, rl_column_paper, share_bottom_divider);
        initShareLayout(contentView);
    }

    /**
     * Stores the first poster bitmap, which the poster popup and the tile taps read. Passing null
     * puts the tile back in its waiting state.
     */
    public void setPoster1Img(Bitmap poster1) {
        bitmap_category1 = poster1;
    }

    public void setPoster2Img(Bitmap poster2) {
        bitmap_category2 = poster2;
    }

    /**
     * Returns the bitmap last set through setPoster1Img, or null if none has been set yet.
     */
    public Bitmap getBitmap_category1() {
        return bitmap_category1;
    }

    public Bitmap getBitmap_category2() {
        return bitmap_category2;
    }

    /**
     * 海报根据宽高等比拉伸
     * @param bitmap
     * @param iv_column_paper
     * @param screen_width
     */
    public void imageScale(Bitmap bitmap, final CardImageView iv_column_paper, int screen_width) {
        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        float new_width = (float) screen_width * ratio;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_column_paper.getLayoutParams();
        layoutParams.width = (int) new_width;
        layoutParams.height = screen_width;
        iv_column_paper.setLayoutParams(layoutParams);
        // The global-layout listener removes itself on the first layout pass, so its body runs
        // only once for each call.
        ViewTreeObserver vto = iv_column_paper.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    iv_column_paper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    },1000);
                }
            });
        }
    }

    /**
     * Same sizing as the three-argument form, with the same RelativeLayout parent requirement; it
     * is used by the poster popup.
     */
    public void imageScale(Bitmap bitmap, final CardImageView iv_column_paper, int screen_width, boolean isSingle) {
        float ratio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        float new_width = (float) screen_width * ratio;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_column_paper.getLayoutParams();
        layoutParams.width = (int) new_width;
        layoutParams.height = screen_width;
        iv_column_paper.setLayoutParams(layoutParams);
        ViewTreeObserver vto = iv_column_paper.getViewTreeObserver();
        if (vto.isAlive()) {
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    iv_column_paper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    Handler mHandler = new Handler(Looper.getMainLooper());
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                        }
                    },1000);
                }
            });
        }
    }

    /**
     * Share sheet for web pages (layout_share_web_popup), whose buttons always share an image
     * through sharePicture. Unlike showPopupWindow it has no fast-click guard and does not reset
     * the flags. Its popup wraps its content height (-2) and sets no dismiss listener, so closing
     * it does not call clear().
     */
    public void showPopupWindowOrImg(Context context, ShareModel shareModel, final OnSaveWebImgListener saveWebImgListener) {
        mContext = context;
        mActivity = (Activity) context;
        mShareModel = shareModel;
        // Only empty values get the defaults here; the "null" title check and HTML stripping of
        // the other show methods are not applied.
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            mShareModel.setDesc("聚焦东城，智慧便民");
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            mShareModel.setTitle("北京东城客户端");
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_web_popup, null);
        contentView.findViewById(R.id.tv_save_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes only when a listener is present; without one the tap does
                // nothing.
                if (saveWebImgListener != null) {
                    saveWebImgListener.onSaveImg();
                    closePopWindow();
                }
            }
        });
        handleShareImgLogic(contentView);
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(-1, -2).setView(contentView).setAnimationStyle(R.style.PopupAnim)
                .enableBackgroundDark(true).setBgDarkAlpha(0.20f)
                .enableOutsideTouchableDissmiss(true)
                .create().showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    // 设置点击事件
    private void handleLogic(View contentView) {
        View.OnClickListener listener = v -> {
            if (TextUtils.isEmpty(mShareModel.getUrl())) {
                ToastUtils.showToast("分享失败");
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_share_cancle) {
                mCustomPopWindow.dissmiss();
            } else {
                switch (id) {
                    case R.id.tv_share_qq:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        // isInstall is asked through UMShareAPI before sharing, so a missing
                        // client only produces a toast and the popup stays open.
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast("尚未安装QQ,安装后可分享");
                            return;
                        }
                        mShareTo = 2;
                        share(SHARE_MEDIA.QQ);
                        break;
                    case R.id.tv_share_sina:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                            ToastUtils.showToast("尚未安装微博,安装后可分享");
                            return;
                        }
                        mShareTo = 3;
                        share(SHARE_MEDIA.SINA);
                        break;
                    case R.id.tv_share_wechat:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast("尚未安装微信,安装后可分享");
                            return;
                        }
                        mShareTo = 1;
                        share(SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.tv_share_wechat_circle:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        // WEIXIN_CIRCLE is checked against the WEIXIN client, because the circle
                        // target is reached through that same client.
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast("尚未安装微信,安装后可分享");
                            return;
                        }
                        mShareTo = 4;
                        share(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_sina).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat_circle).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_share_cancle).setOnClickListener(listener);
    }

    /**
     * Same wiring and checks as handleLogic(View), but every platform button shares an image
     * through sharePicture instead of a web link.
     */
    private void handleShareImgLogic(View contentView) {
        View.OnClickListener listener = v -> {
            if (TextUtils.isEmpty(mShareModel.getUrl())) {
                ToastUtils.showToast("分享失败");
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                return;
            }
            int id = v.getId();
            if (id == R.id.ll_share_cancle) {
                mCustomPopWindow.dissmiss();
            } else {
                switch (id) {
                    case R.id.tv_share_qq:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                            ToastUtils.showToast("尚未安装QQ,安装后可分享");
                            return;
                        }
                        mShareTo = 2;
                        sharePicture(SHARE_MEDIA.QQ);
                        break;
                    case R.id.tv_share_sina:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                            ToastUtils.showToast("尚未安装微博,安装后可分享");
                            return;
                        }
                        mShareTo = 3;
                        sharePicture(SHARE_MEDIA.SINA);
                        break;
                    case R.id.tv_share_wechat:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast("尚未安装微信,安装后可分享");
                            return;
                        }
                        mShareTo = 1;
                        sharePicture(SHARE_MEDIA.WEIXIN);
                        break;
                    case R.id.tv_share_wechat_circle:
                        if (!isShareContentCompleted()) {
                            ToastUtils.showToast("分享内容不能为空");
                            return;
                        }
                        if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                            ToastUtils.showToast("尚未安装微信,安装后可分享");
                            return;
                        }
                        mShareTo = 4;
                        sharePicture(SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.tv_share_qq).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_sina).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat).setOnClickListener(listener);
        contentView.findViewById(R.id.tv_share_wechat_circle).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_share_cancle).setOnClickListener(listener);
    }

    /**
     * Returns false for a null model or an empty url, title or desc. The show methods fill empty
     * title and desc with defaults before this check can run.
     */
    private boolean isShareContentCompleted() {
        if (mShareModel == null) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getUrl())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getTitle())) {
            return false;
        }
        if (TextUtils.isEmpty(mShareModel.getDesc())) {
            return false;
        }
        return true;
    }

    /**
     * In card mode the picture is sent once it exists; while the snapshot is still pending only a
     * toast is shown. Otherwise the model is sent as a web link.
     */
    private void share(SHARE_MEDIA media) {
        if (isClickCardShare) {
            if (mShareModel.getPicture_bitmap() == null) {
                ToastUtils.showToast("正在生成图片，请稍后");
            } else {
                sharePicture(media);
            }
            return;
        }
        // Uses the launcher icon as the thumbnail when the model has no image URL.
        UMImage image = TextUtils.isEmpty(mShareModel.getImage()) ? new UMImage(mContext, R.mipmap.ic_launcher_icon) : new UMImage(mContext, mShareModel.getImage());
        UMWeb web = new UMWeb(mShareModel.getUrl());
        web.setTitle(mShareModel.getTitle());
        web.setThumb(image);
        web.setDescription(mShareModel.getDesc());
        // The popup closes right after the share starts; the outcome arrives later through
        // mShareListener.
        new ShareAction(mActivity).setPlatform(media).setCallback(mShareListener).withMedia(web).share();
        mCustomPopWindow.dissmiss();
    }

    public void setListener(IShareListener shareListener) {
        mListener = shareListener;
    }

    /**
     * Prefers the generated picture_bitmap and falls back to the model's image URL. image and
     * thumb are built from the same source, and image is attached as the thumbnail of the object
     * that is shared.
     */
    private void sharePicture(SHARE_MEDIA media) {
        UMImage image;
        UMImage thumb;
        if (mShareModel.getPicture_bitmap() != null) {
            image = new UMImage(mContext, mShareModel.getPicture_bitmap());
            thumb = new UMImage(mContext, mShareModel.getPicture_bitmap());
        } else {
            image = new UMImage(mContext, mShareModel.getImage());
            thumb = new UMImage(mContext, mShareModel.getImage());
        }
        thumb.setThumb(image);
        new ShareAction(mActivity).setPlatform(media).setCallback(mShareListener).withMedia(thumb).share();
        closePopWindow();
    }

    /**
     * Dismisses the underlying PopupWindow directly when CustomPopWindow exposes it, and otherwise
     * uses the wrapper's own dissmiss.
     */
    private void closePopWindow() {
        PopupWindow pop = mCustomPopWindow.getPopupWindow();
        if (pop == null) {
            mCustomPopWindow.dissmiss();
        } else {
            pop.dismiss();
        }
    }

    public interface IShareListener {
        void share(boolean shareState);
    }

    /**
     * Draws the scroll view into a bitmap as tall as all of its children together, not just the
     * visible part. For example, a 1080 px wide view with one 2400 px child gives a 1080x2400
     * RGB_565 bitmap of 2 bytes per pixel and no alpha. The view must already be laid out, because
     * Bitmap.createBitmap throws on a width or height of zero.
     */
    public Bitmap getBitmapByView(NestedScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {

            h += scrollView.getChildAt(i).getHeight();

        }
        Bitmap bitmap = Bitmap.createBitmap(
                scrollView.getWidth(),
                h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Maps the two card fields to a layout. A cover and a description give CARD_TYPE_ALL, neither
     * gives CARD_TYPE_DISABLE, and only a cover, for example, gives CARD_TYPE_ONLY_COVER.
     */
    private void judgeCardType() {
        boolean hasCover = !TextUtils.isEmpty(mShareModel.getCard_cover());
        boolean hasDesc = !TextUtils.isEmpty(mShareModel.getCard_desc());
        if (hasCover && hasDesc) {
            cardType = CARD_TYPE_ALL;
        } else if (!hasCover && !hasDesc) {
            cardType = CARD_TYPE_DISABLE;
        } else {
            cardType = hasCover ? CARD_TYPE_ONLY_COVER : CARD_TYPE_ONLY_DESC;
        }
    }

    /**
     * Teardown run by the dismiss listener. It cancels the cover load and pending snapshots,
     * releases the preview image and empties and drops the model. Setting isDismiss first makes
     * any callback that still arrives skip its view updates.
     */
    public void clear() {
        isDismiss = true;
        isClickCardShare = false;
        // Both values are checked because Glide.with needs the context and clear needs the target.
        if (currentIv != null && mContext != null) {
            Glide.with(mContext).clear(currentIv);
        }
        if (mPictureHandler != null) {
            mPictureHandler.removeCallbacksAndMessages(null);
        }
        if (preview_image != null) {
            preview_image.setImageBitmap(null);
        }
        if (mShareModel != null) {
            mShareModel.clear();
        }
        mShareModel = null;
        dialog = null;
    }

    // 处理卡片截图的延迟消息，更新预览图片
    private class PictureHandler extends Handler {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (isDismiss) {
                return;
            }
            switch (msg.what) {
                // The card is drawn once the delay has passed. The shadow overlay is hidden, and
                // the bitmap becomes both the preview and the picture that share and save use.
                case WHAT_CARD_CREATE_SUCCESS:
                    Bitmap bitmap = getBitmapByView(share_create_scroll_ly);
                    if (bitmap != null) {
                        share_shadow_btn.setVisibility(View.INVISIBLE);
                        preview_image.setImageBitmap(bitmap);
                        mShareModel.setPicture_bitmap(bitmap);
                    }
                    break;
                // The failure card is drawn into the preview only. picture_bitmap stays null, and
                // isClickCardShare is reset so the next tap on the card button builds the card
                // again.
                case WHAT_CARD_CREATE_FAIL:
                    isClickCardShare = false;
                    bitmap = getBitmapByView(share_create_scroll_ly);
                    preview_image.setImageBitmap(bitmap);
                    break;
                // The long-image bitmap stored by startCreatePreview is shown unchanged; nothing
                // is drawn again here.
                case WHAT_CARD_CREATE_ECONOMY:
                    bitmap = mShareModel.getPicture_bitmap();
                    if (bitmap != null) {
                        share_shadow_btn.setVisibility(View.INVISIBLE);
                        preview_image.setImageBitmap(bitmap);
                        mShareModel.setPicture_bitmap(bitmap);
                    }
                    break;
            }
        }
    }

    /**
     * Wiring used by all three showPopupWindow overloads. It registers one shared listener and
     * binds every card view into fields, then sizes them through initUI, which reads those fields
     * and mShareModel and so must come last.
     */
    private void handleLogic(View contentView, View rl_column_paper, View share_bottom_divider) {
        View.OnClickListener listener = v -> {
            // A tap too soon after the previous one is dropped, so a double tap cannot start two
            // previews or two shares.
            if (FastClickUtil.isFastClickNoRemember()) {
                return;
            }
            switch (v.getId()) {
                // Taps on the backdrop, the cancel row and the margins around the preview all
                // close the popup.
                case R.id.contentView:
                case R.id.ll_share_cancel:
                case R.id.preview_top_view:
                case R.id.preview_bottom_view:
                    closePopWindow();
                    break;
                // The card button works in two steps. The first tap builds the preview and
                // relabels the button for saving; later taps save picture_bitmap, or show a wait
                // toast while it is still null.
                case R.id.share_card_ly:
                    if (rl_column_paper!=null&&share_bottom_divider!=null) {
                        rl_column_paper.setVisibility(View.GONE);
                        share_bottom_divider.setVisibility(View.GONE);
                    }
                    if (isClickCardShare) {
                        if (mShareModel.getPicture_bitmap() == null) {
                            ToastUtils.showToast("正在生成图片，请稍后");
                        } else {
                            // BitmapUtils.saveBitmap returns a non-empty string on success; an
                            // empty or null result is reported as a failed save.
                            String result = BitmapUtils.saveBitmap(mShareModel.getPicture_bitmap(), mContext);
                            if (!TextUtils.isEmpty(result)) {
                                ToastUtils.showToast("保存成功");
                            } else {
                                ToastUtils.showToast("保存失败");
                            }
                        }
                    } else {
                        startCreatePreview();
                    }
                    break;
                case R.id.share_qq_ly:
                    if (!isShareContentCompleted()) {
                        ToastUtils.showToast("分享内容不能为空");
                        return;
                    }
                    if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.QQ)) {
                        ToastUtils.showToast("尚未安装QQ,安装后可分享");
                        return;
                    }
                    share(SHARE_MEDIA.QQ);
                    break;
                case R.id.share_sina_ly:
                    if (!isShareContentCompleted()) {
                        ToastUtils.showToast("分享内容不能为空");
                        return;
                    }
                    if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.SINA)) {
                        ToastUtils.showToast("尚未安装微博,安装后可分享");
                        return;
                    }
                    share(SHARE_MEDIA.SINA);
                    break;
                case R.id.share_wechat_ly:
                    if (!isShareContentCompleted()) {
                        ToastUtils.showToast("分享内容不能为空");
                        return;
                    }
                    if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showToast("尚未安装,安装后可分享");
                        return;
                    }
                    share(SHARE_MEDIA.WEIXIN);
                    break;
                case R.id.share_wechat_circle_ly:
                    if (!isShareContentCompleted()) {
                        ToastUtils.showToast("分享内容不能为空");
                        return;
                    }
                    if (!UMShareAPI.get(App.getAppContext()).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                        ToastUtils.showToast("尚未安装,安装后可分享");
                        return;
                    }
                    share(SHARE_MEDIA.WEIXIN_CIRCLE);
                    break;
                // Copies the model's url, not card_url, to the clipboard as plain text; the popup
                // stays open.
                case R.id.share_copy_link_ly:
                    ClipboardManager cmb = (ClipboardManager) App.getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setPrimaryClip(ClipData.newPlainText(null, mShareModel.getUrl()));
                    ToastUtils.showToast(R.string.s_share_url_have_copy);
                    break;
            }
        };
        // The card button is bound before its visibility is set from cardType, so
        // CARD_TYPE_DISABLE hides it before the user ever sees it.
        share_card_ly = contentView.findViewById(R.id.share_card_ly);
        share_card_ly.setOnClickListener(listener);
        if (cardType == CARD_TYPE_DISABLE) {
            share_card_ly.setVisibility(View.GONE);
        }
        if (cardType == CARD_TYPE_ECONOMY) {
            share_card_ly.setVisibility(View.VISIBLE);
        }
        share_qq_ly = contentView.findViewById(R.id.share_qq_ly);
        share_qq_ly.setOnClickListener(listener);
        share_sina_ly = contentView.findViewById(R.id.share_sina_ly);
        share_sina_ly.setOnClickListener(listener);
        share_wechat_ly = contentView.findViewById(R.id.share_wechat_ly);
        share_wechat_ly.setOnClickListener(listener);
        share_wechat_circle_ly = contentView.findViewById(R.id.share_wechat_circle_ly);
        share_wechat_circle_ly.setOnClickListener(listener);
        share_copy_link_ly = contentView.findViewById(R.id.share_copy_link_ly);
        share_copy_link_ly.setOnClickListener(listener);
        share_preview_scroll_ly1 = contentView.findViewById(R.id.share_preview_scroll_ly1);
        share_preview_scroll_ly2 = contentView.findViewById(R.id.share_preview_scroll_ly2);
        share_create_scroll_ly = contentView.findViewById(R.id.share_create_scroll_ly);
        share_create_content_layout = contentView.findViewById(R.id.share_create_content_layout);
        share_create_content_layout.setTopShow(false);
        preview_image = contentView.findViewById(R.id.preview_image);
        share_create_bottom_qr_core_iv = contentView.findViewById(R.id.share_create_bottom_qr_core_iv);
        share_create_content_top_iv = contentView.findViewById(R.id.share_create_content_top_iv);
        share_card_iv = contentView.findViewById(R.id.share_card_iv);
        share_create_middle_only_cover_iv = contentView.findViewById(R.id.share_create_middle_only_cover_iv);
        share_card_tv = contentView.findViewById(R.id.share_card_tv);
        share_create_top_icon_iv = contentView.findViewById(R.id.share_create_top_icon_iv);
        share_top_layout = contentView.findViewById(R.id.share_top_layout);
        share_create_top_desc_layout = contentView.findViewById(R.id.share_create_top_desc_layout);
        share_create_layout = contentView.findViewById(R.id.share_create_layout);
        share_create_top_layout = contentView.findViewById(R.id.share_create_top_layout);
        share_create_bottom_layout = contentView.findViewById(R.id.share_create_bottom_layout);
        share_create_bottom_left_layout = contentView.findViewById(R.id.share_create_bottom_left_layout);
        share_shadow_btn = contentView.findViewById(R.id.share_shadow_btn);
        preview_top_view = contentView.findViewById(R.id.preview_top_view);
        preview_bottom_view = contentView.findViewById(R.id.preview_bottom_view);
        share_create_content_double_quotes_iv = contentView.findViewById(R.id.share_create_content_double_quotes_iv);
        share_create_bottom_left_view1 = contentView.findViewById(R.id.share_create_bottom_left_view1);
        share_create_bottom_right_tv1 = contentView.findViewById(R.id.share_create_bottom_right_tv1);
        share_create_bottom_right_tv2 = contentView.findViewById(R.id.share_create_bottom_right_tv2);
        share_create_bottom_left_tv2 = contentView.findViewById(R.id.share_create_bottom_left_tv2);
        share_create_bottom_left_tv3 = contentView.findViewById(R.id.share_create_bottom_left_tv3);
        share_create_loading_middle_layout = contentView.findViewById(R.id.share_create_loading_middle_layout);
        share_create_loading_middle_iv1 = contentView.findViewById(R.id.share_create_loading_middle_iv1);
        share_create_loading_middle_iv2 = contentView.findViewById(R.id.share_create_loading_middle_iv2);
        share_create_top_app_name_tv = contentView.findViewById(R.id.share_create_top_app_name_tv);
        share_create_bottom_loading_tv = contentView.findViewById(R.id.share_create_bottom_loading_tv);
        share_create_top_desc_tv1 = contentView.findViewById(R.id.share_create_top_desc_tv1);
        share_create_top_desc_tv2 = contentView.findViewById(R.id.share_create_top_desc_tv2);
        share_create_top_desc_tv3 = contentView.findViewById(R.id.share_create_top_desc_tv3);
        share_create_top_desc_tv4 = contentView.findViewById(R.id.share_create_top_desc_tv4);
        share_create_top_desc_tv5 = contentView.findViewById(R.id.share_create_top_desc_tv5);
        share_create_top_desc_tv6 = contentView.findViewById(R.id.share_create_top_desc_tv6);
        share_content_text_tv = contentView.findViewById(R.id.share_content_text_tv);
        share_title_text_tv = contentView.findViewById(R.id.share_title_text_tv);
        // The cancel row, the content root and both preview margin views share the listener, so a
        // tap on any of them closes the popup.
        contentView.findViewById(R.id.ll_share_cancel).setOnClickListener(listener);
        contentView.setOnClickListener(listener);
        preview_top_view.setOnClickListener(listener);
        preview_bottom_view.setOnClickListener(listener);
        share_vague_bg_iv = contentView.findViewById(R.id.share_vague_bg_iv);
        // Runs last because it sizes the views just bound and reads card_url, url, title and
        // publishTime from mShareModel.
        initUI();
    }

    /**
     * Sizes the long-image layout (share_scroll_root_layout) to root_layout_width and scales its
     * text from that width. At 1080 px the heading and title get 68 px, the time 38, the
     * description 32, the content 48 and the tip 35.
     */
    private void initShareLayout(View contentView) {
        share_root_layout = contentView.findViewById(R.id.share_root_layout);
        share_scroll_root_layout = contentView.findViewById(R.id.share_scroll_root_layout);
        qr_core_iv = contentView.findViewById(R.id.qr_core_iv);
        share_content_tv = contentView.findViewById(R.id.share_content_tv);
        share_title_tv = contentView.findViewById(R.id.share_title_tv);
        share_desc_tv = contentView.findViewById(R.id.share_desc_tv);
        share_content_layout = contentView.findViewById(R.id.share_content_layout);
        share_top_title_tv = contentView.findViewById(R.id.share_top_title_tv);
        share_top_logo_iv = contentView.findViewById(R.id.share_top_logo_iv);
        share_publish_time_tv = contentView.findViewById(R.id.share_publish_time_tv);
        share_long_click_tips_tv = contentView.findViewById(R.id.share_long_click_tips_tv);
        share_bottom_icon1 = contentView.findViewById(R.id.share_bottom_icon1);
        share_bottom_icon2 = contentView.findViewById(R.id.share_bottom_icon2);
        final int share_top_title_tv_textSize = (int)(root_layout_width *0.063);
        final int share_publish_time_tv_textSize = (int)(root_layout_width *0.036);
        final int share_desc_tv_textSize = (int)(root_layout_width *0.0298);
        final int share_content_tv_textSize = (int)(root_layout_width *0.0447);
        final int share_long_click_tips_tv_textSize = (int)(root_layout_width *0.033);
        Typeface typeFace = Typeface.SANS_SERIF;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)share_scroll_root_layout.getLayoutParams();
        layoutParams.width = root_layout_width;
        share_scroll_root_layout.setLayoutParams(layoutParams);
        share_top_title_tv.setTypeface(typeFace);
        share_publish_time_tv.setTypeface(typeFace);
        share_long_click_tips_tv.setTypeface(typeFace);
        share_top_title_tv.setPadding(0, 5, 0, 5);
        share_top_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, share_top_title_tv_textSize);
        // The heading gets fixed text and is bolded through TextViewUtils.boldSmallText after its
        // size is set.
        share_top_title_tv.setText("快讯");
        TextViewUtils.boldSmallText(share_top_title_tv);
        share_publish_time_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, share_publish_time_tv_textSize);
        share_title_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, share_top_title_tv_textSize);
        share_desc_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, share_desc_tv_textSize);
        share_content_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, share_content_tv_textSize);
        share_long_click_tips_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, share_long_click_tips_tv_textSize);
        // Once the heading has been measured, the logo is scaled from the heading's height at
        // 117/88 by 387/88. A heading 88 px tall gives a 387x117 logo, and the heading's left
        // padding becomes 402 so its text starts after the logo.
        share_top_title_tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                share_top_title_tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textViewHeight = share_top_title_tv.getMeasuredHeight();
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)share_top_logo_iv.getLayoutParams();
                layoutParams.height = textViewHeight * 117 / 88;
                layoutParams.width = textViewHeight * 387 / 88;
                share_top_logo_iv.setLayoutParams(layoutParams);
                share_top_title_tv.setPadding(layoutParams.width + 15, 5, 20, 5);
            }
        });
        // The first bottom icon copies the tip's measured width and keeps a 399:78 shape, so a 399
        // px tip gives an icon 78 px tall.
        share_long_click_tips_tv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                share_long_click_tips_tv.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int textViewWidth = share_long_click_tips_tv.getMeasuredWidth();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)share_bottom_icon1.getLayoutParams();
                layoutParams.width = textViewWidth;
                layoutParams.height = textViewWidth * 78 / 399;
                share_bottom_icon1.setLayoutParams(layoutParams);
            }
        });
        // The second icon is square, (int)(width × 0.138) + 5 on each side; at 1080 px this is 149
        // + 5 = 154.
        share_bottom_icon2.getLayoutParams().width = (int)(root_layout_width * 0.138F) + 5;
        share_bottom_icon2.getLayoutParams().height = share_bottom_icon2.getLayoutParams().width * 500 / 500;
    }

    /**
     * Switches the sheet into card mode and builds the card for the current cardType. The sequence
     * is common setup, a branch by type, and then a delayed snapshot through PictureHandler,
     * either straight away or once the cover has loaded.
     */
    private void startCreatePreview() {
        share_type = "2";
        isClickCardShare = true;
        share_shadow_btn.setVisibility(View.VISIBLE);
        share_create_bottom_loading_tv.setText("正在生成图片...");
        share_card_iv.setImageResource(R.mipmap.home_save_pic);
        share_card_tv.setText("保存图片");

        // Draws the card as it currently looks, so the preview is not empty while the real card is
        // still being built.
        Bitmap bitmap = getBitmapByView(share_create_scroll_ly);
        if (bitmap != null) {
            preview_image.setImageBitmap(bitmap);
        }
        setVagueBg();
        share_copy_link_ly.setVisibility(View.VISIBLE);
        share_preview_scroll_ly2.setVisibility(View.VISIBLE);
        share_create_bottom_layout.setVisibility(View.VISIBLE);
        // Ten percent of the top layout's width frames the preview on all sides; a 1080 px top
        // layout gives 108 px side margins and 108 px spacer views above and below.
        int padding = (int) (share_top_layout.getWidth() * 0.1);
        RelativeLayout.LayoutParams viewGroup_params = (RelativeLayout.LayoutParams) share_preview_scroll_ly1.getLayoutParams();
        viewGroup_params.setMargins(padding, 0, padding, 0);
        share_preview_scroll_ly1.setLayoutParams(viewGroup_params);
        preview_top_view.getLayoutParams().height = padding;
        preview_bottom_view.getLayoutParams().height = padding;
        // Replaces the fixed 636:463 height set by initUI with WRAP_CONTENT, so the card grows to
        // fit its description and cover.
        LinearLayout.LayoutParams create_layout_params = (LinearLayout.LayoutParams) share_create_layout.getLayoutParams();
        create_layout_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        share_create_layout.setLayoutParams(create_layout_params);

        switch (cardType) {
            case CARD_TYPE_ONLY_DESC:
                share_create_content_layout.setVisibility(View.VISIBLE);
                share_content_text_tv.setVisibility(View.VISIBLE);
                share_create_loading_middle_layout.setVisibility(View.GONE);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                setDesc();
                // No image needs to load for a description-only card, so the snapshot is scheduled
                // right away.
                delayScreenshot(1);
                break;
            case CARD_TYPE_ONLY_COVER:
                share_create_content_layout.setVisibility(View.VISIBLE);
                share_content_text_tv.setVisibility(View.GONE);
                share_create_loading_middle_layout.setVisibility(View.GONE);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                currentIv = share_create_middle_only_cover_iv;
                // For card types with a cover, the snapshot is scheduled from loadImg's Glide
                // callbacks once the image has loaded or failed.
                loadImg(mShareModel.getCard_cover(), true);
                break;
            case CARD_TYPE_ALL:
                share_create_content_layout.setVisibility(View.VISIBLE);
                share_create_loading_middle_layout.setVisibility(View.GONE);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                currentIv = share_create_content_top_iv;
                setDesc();
                loadImg(mShareModel.getCard_cover(), false);
                break;
            case CARD_TYPE_ECONOMY:
                // The long-image layout is drawn at once and stored in the model; message 3 shows
                // it in the preview after the delay.
                bitmap = getBitmapByView(share_scroll_root_layout);
                mShareModel.setPicture_bitmap(bitmap);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                delayScreenshot(3);
                break;
        }
    }

    /**
     * Poster path. cardType is forced to cover-only and the card button is made visible even if
     * judgeCardType hid it. The given bitmap becomes the preview and is also shown in the cover
     * view through Glide, and no snapshot message is scheduled.
     */
    private void startCreatePreview(Bitmap bitmap) {
        cardType = CARD_TYPE_ONLY_COVER;
        share_card_ly.setVisibility(View.VISIBLE);
        isClickCardShare = true;
        share_shadow_btn.setVisibility(View.VISIBLE);
        share_create_bottom_loading_tv.setText("正在生成图片...");
        share_card_iv.setImageResource(R.mipmap.home_save_pic);
        share_card_tv.setText("保存图片");

        if (bitmap != null) {
            preview_image.setImageBitmap(bitmap);
        }
        setVagueBg();
        share_copy_link_ly.setVisibility(View.VISIBLE);
        share_preview_scroll_ly2.setVisibility(View.VISIBLE);
        share_create_bottom_layout.setVisibility(View.VISIBLE);
        int padding = (int) (share_top_layout.getWidth() * 0.1);
        RelativeLayout.LayoutParams viewGroup_params = (RelativeLayout.LayoutParams) share_preview_scroll_ly1.getLayoutParams();
        viewGroup_params.setMargins(padding, 0, padding, 0);
        share_preview_scroll_ly1.setLayoutParams(viewGroup_params);
        preview_top_view.getLayoutParams().height = padding;
        preview_bottom_view.getLayoutParams().height = padding;
        LinearLayout.LayoutParams create_layout_params = (LinearLayout.LayoutParams) share_create_layout.getLayoutParams();
        create_layout_params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        share_create_layout.setLayoutParams(create_layout_params);

        // Because cardType was just set to CARD_TYPE_ONLY_COVER, this switch takes the cover-only
        // branch.
        switch (cardType) {
            case CARD_TYPE_ONLY_DESC:
                share_create_content_layout.setVisibility(View.VISIBLE);
                share_create_loading_middle_layout.setVisibility(View.GONE);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                setDesc();
                delayScreenshot(1);
                break;
            case CARD_TYPE_ONLY_COVER:
                share_create_content_layout.setVisibility(View.GONE);
                share_create_loading_middle_layout.setVisibility(View.GONE);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                currentIv = share_create_middle_only_cover_iv;
                Glide.with(mContext).asBitmap().load(bitmap)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                if (!isDismiss) {
                                    share_create_bottom_loading_tv.setText("生成卡片失败，请取消");
                                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) share_create_layout.getLayoutParams();
                                    layoutParams.height = screenWidth * 636 / 463;
                                    share_create_layout.setLayoutParams(layoutParams);
                                    mShareModel.setPicture_bitmap(null);
                                    share_create_content_layout.setVisibility(View.GONE);
                                    share_create_loading_middle_layout.setVisibility(View.VISIBLE);
                                    share_create_bottom_loading_tv.setVisibility(View.VISIBLE);
                                    share_preview_scroll_ly2.setVisibility(View.VISIBLE);
                                    share_create_bottom_layout.setVisibility(View.GONE);
                                    share_shadow_btn.setVisibility(View.INVISIBLE);
                                }
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                if (!isDismiss) {
                                    share_shadow_btn.setVisibility(View.INVISIBLE);
                                    // The preview shows the bitmap passed in, not the resource
                                    // Glide delivers; returning false lets Glide still put the
                                    // image into currentIv.
                                    preview_image.setImageBitmap(bitmap);
                                }
                                return false;
                            }
                        }).into(currentIv);
                break;
            case CARD_TYPE_ALL:
                share_create_content_layout.setVisibility(View.VISIBLE);
                share_create_loading_middle_layout.setVisibility(View.GONE);
                share_create_bottom_loading_tv.setVisibility(View.GONE);
                currentIv = share_create_content_top_iv;
                setDesc();
                loadImg(mShareModel.getCard_cover(), false);
                break;
        }
    }

    /**
     * Appends a space, two label characters and a space to the card description. The two label
     * characters are coloured, and the final space is drawn as an arrow icon. For desc "abc" the
     * text has 7 characters: the colour covers indices 4 to 5 (len-3 to len-1) and the icon
     * replaces index 6.
     */
    private void setDesc() {
        String desc_all_text = mShareModel.getCard_desc() + " 详情 ";
        int len = desc_all_text.length();
        int color = App.getAppContext().getResources().getColor(R.color.share_title_color);
        SpannableString span = new SpannableString(desc_all_text);
        // 设置"详情"两个字的字体颜色
        span.setSpan(new ForegroundColorSpan(color), len - 3, len - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        Drawable drawable = App.getAppContext().getResources().getDrawable(R.mipmap.share_card_arrow);
        // The arrow starts 5 px from the left and is about 25/940 of the screen width wide. At
        // 1080 px its bounds are 5..33 wide and 0..27 high, since 1080·25·60/59220 = 27.
        drawable.setBounds(5, 0, screenWidth * 25 / 940 + 5, screenWidth * 25 * 60 / 59220);
        span.setSpan(new CenterImageSpan(drawable), len - 1, len, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        share_content_text_tv.setText(span);
    }

    /**
     * The what values 1, 2 and 3 match the WHAT_CARD_CREATE_* constants; nothing is sent when no
     * handler exists.
     */
    private void delayScreenshot(int what) {
        if (mPictureHandler != null) {
            mPictureHandler.sendEmptyMessageDelayed(what, screenshotDelay);
        }
    }

    /**
     * Loads a cover URL into currentIv. An empty URL returns at once without scheduling a
     * snapshot, so the shadow overlay stays up and no picture is produced. The isSendEmptyMessage
     * argument is not read in this body.
     */
    private void loadImg(String url, boolean isSendEmptyMessage) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Glide.with(mContext).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                if (!isDismiss) {
                    share_create_bottom_loading_tv.setText("生成卡片失败，请取消");
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) share_create_layout.getLayoutParams();
                    layoutParams.height = screenWidth * 636 / 463;
                    share_create_layout.setLayoutParams(layoutParams);
                    mShareModel.setPicture_bitmap(null);
                    share_create_content_layout.setVisibility(View.GONE);
                    share_create_loading_middle_layout.setVisibility(View.VISIBLE);
                    share_create_bottom_loading_tv.setVisibility(View.VISIBLE);
                    share_preview_scroll_ly2.setVisibility(View.VISIBLE);
                    share_create_bottom_layout.setVisibility(View.GONE);
                    // Message 2 draws the failure card into the preview after the delay and turns
                    // card mode off.
                    delayScreenshot(2);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                if (!isDismiss) {
                    // Message 1 draws the card after the delay, once the loaded cover is laid out
                    // inside it.
                    delayScreenshot(1);
                }
                // Returning false lets Glide still deliver the bitmap into currentIv; the snapshot
                // depends on that.
                return false;
            }
        }).into(currentIv);
    }

    /**
     * Shows the blurred background view behind the preview; both preview paths call it during
     * their common setup.
     */
    private void setVagueBg() {
        share_vague_bg_iv.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the card from screenWidth, mostly as fractions of a 940 px design width (a few use 745
     * or 463), and then fills in the QR code, the publish date and the title. At 1080 px each
     * share button is 240 px wide.
     */
    private void initUI() {
        screenWidth = ScreenUtils.getScreenWidth(App.getAppContext());
        LinearLayout.LayoutParams btn_layoutParams = new LinearLayout.LayoutParams((int) (screenWidth / 4.5), ViewGroup.LayoutParams.WRAP_CONTENT);
        btn_layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        share_card_ly.setLayoutParams(btn_layoutParams);
        share_qq_ly.setLayoutParams(btn_layoutParams);
        share_sina_ly.setLayoutParams(btn_layoutParams);
        share_wechat_ly.setLayoutParams(btn_layoutParams);
        share_wechat_circle_ly.setLayoutParams(btn_layoutParams);
        share_copy_link_ly.setLayoutParams(btn_layoutParams);
        // At 1080 px the top and bottom padding come to 106, the sides to 70, and the gap below
        // the top block to 57.
        createPaddingTop = screenWidth * 93 / 940;
        createPaddingBottom = createPaddingTop;
        createPaddingLeftRight = screenWidth * 61 / 940;
        createTopPaddingBottom = screenWidth * 50 / 940;
        share_create_top_layout.setPadding(createPaddingLeftRight, 0, createPaddingLeftRight, createTopPaddingBottom);
        share_create_bottom_layout.setPadding(createPaddingLeftRight, 0, createPaddingLeftRight, 0);
        ConstraintLayout.LayoutParams bottom_layout_params = (ConstraintLayout.LayoutParams) share_create_bottom_layout.getLayoutParams();
        bottom_layout_params.setMargins(0, screenWidth * 78 / 940, 0, 0);
        share_create_layout.setPadding(0, createPaddingTop, 0, createPaddingBottom);
        LinearLayout.LayoutParams create_layout_params = (LinearLayout.LayoutParams) share_create_layout.getLayoutParams();
        // The card starts at a fixed 636:463 height, 1483 px at a width of 1080, until a preview
        // switches it to WRAP_CONTENT.
        create_layout_params.height = screenWidth * 636 / 463;
        share_create_layout.setLayoutParams(create_layout_params);
        share_create_top_icon_iv.getLayoutParams().width = screenWidth * 107 / 940;
        FrameLayout.LayoutParams frameLayout_params = (FrameLayout.LayoutParams) share_create_content_double_quotes_iv.getLayoutParams();
        frameLayout_params.width = screenWidth * 170 / 940;
        frameLayout_params.setMargins(0, screenWidth * 15 / 940, 0, 0);
        Typeface typeFace = Typeface.SANS_SERIF;
        share_create_top_app_name_tv.setTypeface(typeFace);
        share_create_bottom_loading_tv.setTypeface(typeFace);
        share_create_top_desc_tv1.setTypeface(typeFace);
        share_create_top_desc_tv2.setTypeface(typeFace);
        share_create_top_desc_tv3.setTypeface(typeFace);
        share_create_top_desc_tv4.setTypeface(typeFace);
        share_create_top_desc_tv5.setTypeface(typeFace);
        share_create_top_desc_tv6.setTypeface(typeFace);
        int createTopAppNameTvTextSize = screenWidth * 53 / 940;
        int createBottomLoadingTvTextSize = screenWidth * 37 / 745;
        share_create_top_app_name_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopAppNameTvTextSize);
        share_create_bottom_loading_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, createBottomLoadingTvTextSize);
        share_create_bottom_loading_tv.setPadding(0, 0, 0, screenWidth * 40 / 940);
        TextViewUtils.boldSmallText(share_create_top_app_name_tv);
        int createTopDescTvTextSize = screenWidth * 29 / 940;
        share_create_top_desc_tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopDescTvTextSize);
        share_create_top_desc_tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopDescTvTextSize);
        share_create_top_desc_tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopDescTvTextSize);
        share_create_top_desc_tv4.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopDescTvTextSize);
        share_create_top_desc_tv5.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopDescTvTextSize);
        share_create_top_desc_tv6.setTextSize(TypedValue.COMPLEX_UNIT_PX, createTopDescTvTextSize);
        share_create_top_desc_layout.setPadding(screenWidth * 20 / 940, 0, 0, 0);
        int tv_padding = screenWidth * 26 / 940;
        share_create_top_desc_tv1.setPadding(0, 0, tv_padding, 0);
        share_create_top_desc_tv2.setPadding(0, 0, tv_padding, 0);
        share_create_top_desc_tv3.setPadding(tv_padding, 0, 0, 0);
        share_create_top_desc_tv4.setPadding(tv_padding, 0, 0, 0);
        int loading_middle_iv2_height = screenWidth * 222 / 745;
        // The shadow layout's side margins are reduced by the shadow allowance so that its shadow
        // fits in the side padding; at density 3 this is 70 − 24 = 46.
        int create_leftRight_padding = createPaddingLeftRight - DensityUtils.dip2px(App.getAppContext(), shadowDp);
        LinearLayout.LayoutParams content_layout_params = (LinearLayout.LayoutParams) share_create_content_layout.getLayoutParams();
        content_layout_params.setMargins(create_leftRight_padding, 0, create_leftRight_padding, 0);
        share_create_content_layout.setLayoutParams(content_layout_params);
        ConstraintLayout.LayoutParams loading_middle_layout_params = (ConstraintLayout.LayoutParams) share_create_loading_middle_layout.getLayoutParams();
        loading_middle_layout_params.setMargins(createPaddingLeftRight, 0, createPaddingLeftRight, 0);
        share_create_loading_middle_layout.setLayoutParams(loading_middle_layout_params);
        share_create_loading_middle_iv1.getLayoutParams().height = loading_middle_iv2_height;
        share_create_loading_middle_iv2.getLayoutParams().height = loading_middle_iv2_height;
        LinearLayout.LayoutParams bottom_left_view1_params = (LinearLayout.LayoutParams) share_create_bottom_left_view1.getLayoutParams();
        bottom_left_view1_params.width = screenWidth * 9 / 940;
        bottom_left_view1_params.height = screenWidth * 57 / 940;
        bottom_left_view1_params.setMargins(0, 0, 0, screenWidth * 10 / 940);
        int createBottomLeftTv2TextSize = screenWidth * 40 / 940;
        share_create_bottom_left_tv2.setTypeface(typeFace);
        share_create_bottom_left_tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, createBottomLeftTv2TextSize);
        share_create_bottom_left_tv3.setTypeface(typeFace);
        share_create_bottom_left_tv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, createBottomLeftTv2TextSize);
        int createBottomRightTv1TextSize = screenWidth * 33 / 940;
        share_create_bottom_right_tv1.setTypeface(typeFace);
        share_create_bottom_right_tv1.setTextSize(TypedValue.COMPLEX_UNIT_PX, createBottomRightTv1TextSize);
        share_create_bottom_right_tv2.setTypeface(typeFace);
        share_create_bottom_right_tv2.setTextSize(TypedValue.COMPLEX_UNIT_PX, createBottomRightTv1TextSize);
        int qr_core_iv_width = screenWidth * 152 / 940;
        share_create_bottom_qr_core_iv.getLayoutParams().height = qr_core_iv_width;
        share_create_bottom_qr_core_iv.getLayoutParams().width = qr_core_iv_width;
        String share_url;
        // The QR code encodes card_url when it is set and url otherwise; when both are empty no
        // code is drawn.
        if (!TextUtils.isEmpty(mShareModel.getCard_url())) {
            share_url = mShareModel.getCard_url();
        } else {
            share_url = mShareModel.getUrl();
        }
        if (!TextUtils.isEmpty(share_url)) {
            // The QR code is generated at 152/940 of the screen width (174 px at 1080) with the
            // launcher icon in the middle.
            Bitmap qr_update_icon = QRCodeUtil.createQRCodeWithLogo(share_url, qr_core_iv_width, BitmapFactory.decodeResource(App.getAppContext().getResources(), R.mipmap.ic_launcher_icon));
            share_create_bottom_qr_core_iv.setImageBitmap(qr_update_icon);
        }
        // 底部时间
        String publishTime = null;
        try {
            // publishTime is read as seconds and multiplied into milliseconds. A null or
            // non-numeric value throws, is caught, and leaves publishTime null.
            long time = Long.parseLong(mShareModel.getPublishTime()) * 1000;
            publishTime = TimeUtil.millis2ShareString(time);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without a date the whole bottom-left block is hidden. Otherwise the formatted string
        // must contain a "-": the part after the first dash goes to tv2 and the part before it to
        // tv3.
        if (!TextUtils.isEmpty(publishTime)) {
            String[] split = publishTime.split("-");
            share_create_bottom_left_tv2.setText(split[1]);
            share_create_bottom_left_tv3.setText(split[0]);
        } else {
            share_create_bottom_left_layout.setVisibility(View.GONE);
        }
        int content_text_layout_padding_top = screenWidth * 75 / 940;
        int content_text_layout_padding_bottom = screenWidth * 40 / 940;
        int content_text_layout_padding_leftRight = screenWidth * 44 / 940;
        share_title_text_tv.setPadding(content_text_layout_padding_leftRight, content_text_layout_padding_top, content_text_layout_padding_leftRight, content_text_layout_padding_bottom);
        share_title_text_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 50 / 940);
        share_title_text_tv.setText(mShareModel.getTitle());
        int desc_tv_padding_bottom = screenWidth * 96 / 940;
        int desc_tv_padding_leftRight = screenWidth * 44 / 940;
        share_content_text_tv.setPadding(desc_tv_padding_leftRight, 0, desc_tv_padding_leftRight, desc_tv_padding_bottom);
        share_content_text_tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, screenWidth * 42 / 940);
        LinearLayout.LayoutParams middle_only_cover_iv_layoutParams = (LinearLayout.LayoutParams) share_create_middle_only_cover_iv.getLayoutParams();
        middle_only_cover_iv_layoutParams.setMargins(createPaddingLeftRight, 0, createPaddingLeftRight, 0);
        // The shadow overlay starts hidden; the preview methods show it and the snapshot callbacks
        // hide it again.
        share_shadow_btn.setVisibility(View.INVISIBLE);
    }

    /**
     * Called when the save-image button of the web-page sheet is tapped; the popup then closes.
     */
    public interface OnSaveWebImgListener {
        void onSaveImg();
    }

}
