package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.ScreenUtils;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.bean.ReporterNewsListBean;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.GlideBlurTransformation;
import com.garlenia.pritalor.utils.QRCodeUtil;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.TextViewUtils;
import com.garlenia.pritalor.widget.CardImageView;

/**
 * 新闻详情页
 */
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    private int root_layout_width = ScreenUtils.getScreenWidth();

    private Bitmap bitmap_category1;
    private Bitmap bitmap_category2;
    private Bitmap bitmap_category3;
    private Drawable current;

    private boolean isHavePoster2 = false;
    private boolean isHavePoster1 = false;

    /**
     * Starts cls from the activity when one is given, otherwise from the fragment; if both are
     * null nothing is started. A requestCode above zero starts for a result, so zero or a negative
     * code starts plainly.
     */
    public static void readyGo(BaseActivity mActivity,BaseFragment mFragment,Class<?> cls, Bundle bundle, int requestCode){
        if (mActivity != null ) {
            if (requestCode > 0) {
                mActivity.readyGoForResult(cls, requestCode, bundle);
            } else {
                mActivity.readyGo(cls, bundle);
            }
            //音频间切换，需要关闭当前页面，开启新页面。
            if (mActivity.getClass() == AudioDetailActivity.class && cls == AudioDetailActivity.class){
                ((AudioDetailActivity) mActivity).setStartAudioDetail(true);
                mActivity.finish();
            }
        }else if (mFragment != null ) {
            if (requestCode > 0) {
                mFragment.readyGoForResult(cls, requestCode, bundle);
            } else {
                mFragment.readyGo(cls, bundle);
            }
        }
    }

    /**
     * position is passed on to readyGo as the request code, so the item at position 0 is opened
     * without a result. The cast to ReporterNewsListBean assumes item types 11, 2 and 1 always
     * carry that bean, and getType() must not be null or equals() throws.
     */
    private static void handleReporterClick(BaseActivity mActivity, BaseFragment mFragment, MultiItemEntity multiItemEntity, boolean isHeadItem,
                                            int position, String isFollowed, boolean childItem) {
        Bundle bundle = new Bundle();
        // Item types not listed here open nothing. Within each type an unmatched content type
        // string also opens nothing.
        switch (multiItemEntity.getItemType()) {
            case 11:
                ReporterNewsListBean headBannerItem = (ReporterNewsListBean) multiItemEntity;
                if (headBannerItem.getType().equals("1")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("2")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    bundle.putString("COVER_URL",headBannerItem.getCover());
                    readyGo(mActivity, mFragment, VideoDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("4")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    readyGo(mActivity, mFragment, GraphArticleDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("6")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    bundle.putString("type","6");
                    bundle.putString("COVER_URL",headBannerItem.getCover());
                    readyGo(mActivity, mFragment, LiveDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("7")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }else if (headBannerItem.getType().equals("21")){
                    bundle.putString("uuid",headBannerItem.getUuid());
                    bundle.putString("COVER_URL",headBannerItem.getCover());
                    readyGo(mActivity, mFragment, AudioDetailActivity.class,bundle,position);
                }
                // Logged for type 11 even when no page was opened; type 1 never logs.
                clickLogUuid(headBannerItem.getUuid());
                break;
            case 2:
                ReporterNewsListBean reporterTuwenItem = (ReporterNewsListBean) multiItemEntity;
                if (reporterTuwenItem.getType().equals("2")){
                    bundle.putString("uuid",reporterTuwenItem.getUuid());
                    bundle.putString("COVER_URL",reporterTuwenItem.getCover());
                    readyGo(mActivity, mFragment, VideoDetailActivity.class,bundle,position);
                }else if (reporterTuwenItem.getType().equals("6")){
                    bundle.putString("uuid",reporterTuwenItem.getUuid());
                    bundle.putString("type","6");
                    bundle.putString("COVER_URL",reporterTuwenItem.getCover());
                    readyGo(mActivity, mFragment, LiveDetailActivity.class,bundle,position);
                }
                clickLogUuid(reporterTuwenItem.getUuid());
                break;
            case 1:
                ReporterNewsListBean normalItem = (ReporterNewsListBean) multiItemEntity;
                if (normalItem.getType().equals("1")){
                    bundle.putString("uuid",normalItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("2")){
                    bundle.putString("uuid",normalItem.getUuid());
                    // Only the plain list item passes showType and fromReporter to the video page;
                    // the other item types send just uuid and cover.
                    bundle.putInt("showType", 17);
                    bundle.putString("COVER_URL",normalItem.getCover());
                    bundle.putBoolean("fromReporter",true);
                    readyGo(mActivity, mFragment, VideoDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("4")){
                    bundle.putString("uuid",normalItem.getUuid());
                    readyGo(mActivity, mFragment, GraphArticleDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("6")){
                    bundle.putString("uuid",normalItem.getUuid());
                    bundle.putString("type","6");
                    bundle.putString("COVER_URL",normalItem.getCover());
                    readyGo(mActivity, mFragment, LiveDetailActivity.class,bundle,position);
                }else if (normalItem.getType().equals("7")){
                    bundle.putString("uuid",normalItem.getUuid());
                    readyGo(mActivity, mFragment, NewsDetailActivity.class,bundle,position);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 布局摆放
     *
     * @param newsDetailBean
     */
    private void setShareLayoutData(NewsDetailBean newsDetailBean) {
        if (newsDetailBean != null) {
            View viewPoster1 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_landscape_poster, null);
            TextView tvPaperName = viewPoster1.findViewById(R.id.tv_column_paper_name);
            //横版
            ImageView ivPoster1 = viewPoster1.findViewById(R.id.iv_column_paper_img);
            //二维码
            ImageView ivPoster1QrCode = viewPoster1.findViewById(R.id.iv_column_qrcode1);
            TextView tvHour = viewPoster1.findViewById(R.id.tv_time_hour);
            TextView year_month = viewPoster1.findViewById(R.id.tv_time_ymd);
            //专栏图标下的文字
            TextView colItemTv = viewPoster1.findViewById(R.id.tv_column_name);
            //专栏落的日期、时间
            TextView tvFrameCenterYMD = viewPoster1.findViewById(R.id.tv_time_column_ymd);
            TextView tvFrameCenterTime = viewPoster1.findViewById(R.id.tv_time_column_hour);

            //竖版
            View viewPoster2 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_stand_poster,null);
            TextView tvPaperName_2 = viewPoster2.findViewById(R.id.tv_column_paper_name);
            ImageView ivPosterImg_2 = viewPoster2.findViewById(R.id.iv_column_paper_img);
            //二维码
            ImageView ivPoster2QrCode = viewPoster2.findViewById(R.id.iv_column_qrcode1);
            TextView tvYear_2 = viewPoster2.findViewById(R.id.tv_time_year);
            TextView tvDay_2 = viewPoster2.findViewById(R.id.tv_time_day);
            TextView tvHour_2 = viewPoster2.findViewById(R.id.tv_time_hour);
            View rl_container_2 = viewPoster2.findViewById(R.id.rl_background);


            //自设
            View viewPoster3 = LayoutInflater.from(this).inflate(R.layout.view_detail_share_custom_poster,null);
            ImageView ivPoster3 = viewPoster3.findViewById(R.id.iv_img3);

            TextViewUtils.boldText(tvHour);
            TextViewUtils.boldText(year_month);

            TextViewUtils.boldText(tvYear_2);
            TextViewUtils.boldBigText(tvDay_2);

            TextViewUtils.boldText(tvPaperName);
            tvPaperName.setText(newsDetailBean.getTitle());
            // The timestamp is in seconds and the formatters take milliseconds, so 1500000000
            // becomes 1500000000000.
            tvHour.setText(TimeUtil.millis2HourAmOrPm(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
            year_month.setText(TimeUtil.millis2YMD(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
            tvFrameCenterYMD.setText(TimeUtil.millis2StringYMD(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
            tvFrameCenterTime.setText(TimeUtil.millis2Hour(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
            // Only the first column entry is shown, and it is cast to HotcolumBean.
            if (newsDetailBean.getColumn_info() != null && newsDetailBean.getColumn_info().size() > 0) {
                colItemTv.setText(((HotcolumBean) newsDetailBean.getColumn_info().get(0)).getColumn_name());
            }

            //创建二维码
            String qrCodeLinkUrl;
            // The poster URL is preferred for the QR code; the share URL is used only when it is
            // empty.
            if (!TextUtils.isEmpty(mShareModel.getPoster_url())) {
                qrCodeLinkUrl = mShareModel.getPoster_url();
            } else {
                qrCodeLinkUrl = mShareModel.getUrl();
            }
            // The code is a fixed share of the screen width, truncated to whole pixels: on a 1080
            // px screen 0.24 gives 259 px.
            int qrLayoutWidth = (int) (0.24f * root_layout_width);
            ivPoster1QrCode.getLayoutParams().height = qrLayoutWidth;
            ivPoster1QrCode.getLayoutParams().width = qrLayoutWidth;
            ivPoster1QrCode.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(qrCodeLinkUrl, qrLayoutWidth, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash)));

            //海报1
            if (!TextUtils.isEmpty(newsDetailBean.getLandscape_poster())) {
                ivPoster1.setVisibility(View.VISIBLE);
                // Set as soon as the URL is non-empty, before any image has loaded, so it does not
                // mean the poster bitmap exists.
                isHavePoster1 = true;
                mShareHelper.setOnPoster1ResourceReadyListener(new ShareHelper.OnPoster1ResourceReadyListener() {
                    @Override
                    public void onSetPoster1(CardImageView cardImageView) {
                        try {
                            // The default image stays on the card until the capture finishes or
                            // the load fails.
                            cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                            if (!newsDetailBean.getLandscape_poster().endsWith(".gif")){
                            // A still image arrives as a Drawable and is cast to BitmapDrawable;
                            // if the cast fails the catch puts the default image back.
                            Glide.with((Context) mContext).load(newsDetailBean.getLandscape_poster()).apply(new RequestOptions().timeout(10000)).into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    try {
                                        BitmapDrawable drawable = (BitmapDrawable) resource;
                                        ivPoster1.setImageBitmap(drawable.getBitmap());
                                        // The poster view was inflated with no parent and is never
                                        // attached, so it has no size until it is measured and
                                        // laid out here; drawing it before this gives an empty
                                        // bitmap.
                                        layoutView(viewPoster1);
                                        NestedScrollView scrollView = viewPoster1.findViewById(R.id.share_create_scroll_ly);
                                        bitmap_category1 = getBitmapByView1(scrollView);
                                        cardImageView.getImageView().setImageBitmap(bitmap_category1);
                                        // The card preview is scaled against 200 dp, converted to
                                        // pixels for this screen.
                                        imageScale(bitmap_category1, cardImageView,DensityUtils.dip2px(mContext,200f));
                                        mShareHelper.setPoster1Img(bitmap_category1);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                       }
                                }
                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    try {
                                    cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            }else {
                                //gif
                                ViewGroup.LayoutParams lp = ivPoster1.getLayoutParams();
                                lp.width = TextViewUtils.dp2px(600);
                                ivPoster1.setLayoutParams(lp);

                                Glide.with((Context) mContext).asBitmap().load(newsDetailBean.getLandscape_poster())
                                        .apply(new RequestOptions().timeout(10000))
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                try {
                                                    cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                                }catch (Exception ee){
                                                    ee.printStackTrace();
                                                }
                                                // Returning false lets Glide also deliver the frame
                                                // into ivPoster1 after this listener has used it.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                try {
                                                    ivPoster1.setImageBitmap(resource);
                                                    layoutView(viewPoster1);
                                                    NestedScrollView scrollView = viewPoster1.findViewById(R.id.share_create_scroll_ly);
                                                    bitmap_category1 = getBitmapByView1(scrollView);
                                                    cardImageView.getImageView().setImageBitmap(bitmap_category1);
                                                    imageScale(bitmap_category1, cardImageView,DensityUtils.dip2px(mContext,200f));
                                                    mShareHelper.setPoster1Img(bitmap_category1);
                                                }catch (Exception ee){
                                                    ee.printStackTrace();
                                                }
                                                return false;
                                            }
                                        }).into(ivPoster1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                        }
                    }
                });
            } else {
                ivPoster1.setVisibility(View.GONE);
            }
            //海报2
            if (!TextUtils.isEmpty(newsDetailBean.getStand_poster())) {
                isHavePoster2 = true;
                tvPaperName_2.setText(newsDetailBean.getTitle());
                tvYear_2.setText(TimeUtil.millis2YM(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                tvDay_2.setText(TimeUtil.millis2Day(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                tvHour_2.setText(TimeUtil.millis2Hour(Long.parseLong(newsDetailBean.getPublish_timestamp()) * 1000));
                // The standing poster uses a smaller QR code: on a 1080 px screen 0.17 gives 183
                // px.
                int qrLayoutWidth_2 = (int) (0.17f * root_layout_width);
                ivPoster2QrCode.getLayoutParams().height = qrLayoutWidth_2;
                ivPoster2QrCode.getLayoutParams().width = qrLayoutWidth_2;
                ivPoster2QrCode.setImageBitmap(QRCodeUtil.createQRCodeWithLogo(qrCodeLinkUrl, qrLayoutWidth_2, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_icon_splash)));
                mShareHelper.setOnPoster2ResourceReadyListener(new ShareHelper.OnPoster2ResourceReadyListener() {
                    @Override
                    public void onSetPoster2(CardImageView cardImageView) {
                        cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                        // The first load of the standing poster is blurred and becomes the
                        // background of the container. The second load of the same URL, started
                        // only once the blurred one is ready, fills the sharp image and triggers
                        // the capture.
                        Glide.with(NewsDetailActivity.this).load(newsDetailBean.getStand_poster())
                                .apply(RequestOptions.bitmapTransform(new GlideBlurTransformation(NewsDetailActivity.this)))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        current = resource.getCurrent();
                                        rl_container_2.setBackground(resource.getCurrent());
                                        //海报2
                                        if (!TextUtils.isEmpty(newsDetailBean.getStand_poster())) {
                                            ivPosterImg_2.setVisibility(View.VISIBLE);
                                            // The capture runs only after both the background and
                                            // the image are set, so the saved bitmap contains
                                            // both.
                                            Glide.with((Context) mContext).load(newsDetailBean.getStand_poster()).apply(new RequestOptions().timeout(10000)).into(new SimpleTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                                    BitmapDrawable drawable = (BitmapDrawable) resource;
                                                    ivPosterImg_2.setImageBitmap(drawable.getBitmap());
                                                    layoutView(viewPoster2);
                                                    NestedScrollView scrollView = viewPoster2.findViewById(R.id.share_create_scroll_ly);
                                                    bitmap_category2 = getBitmapByView1(scrollView);
                                                    cardImageView.getImageView().setImageBitmap(bitmap_category2);
                                                    imageScale(bitmap_category2, cardImageView,DensityUtils.dip2px(mContext,200f));
                                                    mShareHelper.setPoster2Img(bitmap_category2);
                                                }

                                                @Override
                                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                    cardImageView.getImageView().setImageResource(R.mipmap.img_poster_default);
                                                    super.onLoadFailed(errorDrawable);
                                                }
                                            });
                                        } else {
                                            ivPosterImg_2.setVisibility(View.GONE);
                                        }
                                    }
                                });

                    }
                });
            }
            //自设
            if (!TextUtils.isEmpty(newsDetailBean.getCustom_poster())){
                ivPoster3.setVisibility(View.VISIBLE);
                // The custom poster is not composed into a layout; the loaded bitmap is kept as it
                // is.
                Glide.with(mContext).load(newsDetailBean.getCustom_poster()).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        BitmapDrawable drawable = (BitmapDrawable) resource;
                        ivPoster3.setImageBitmap(drawable.getBitmap());
                        bitmap_category3 = drawable.getBitmap();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        ivPoster3.setImageResource(R.mipmap.img_poster_default);
                    }
                });
            }else {
                ivPoster3.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 按屏幕大小测量并摆放View
     * @param v
     */
    private void layoutView(View v) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        DisplayMetrics dm = new DisplayMetrics();
        // Uses the display metrics, not the width captured in root_layout_width, so both reflect
        // the display at the moment of the call.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        v.layout(0, 0, screenWidth, screenHeight);
        v.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screenHeight, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }

    //通过scrollview截屏
    public Bitmap getBitmapByView1(NestedScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        // Drawing the scroll view itself paints its children at their laid out positions into the
        // bitmap.
        scrollView.draw(new Canvas(bitmap));
        return bitmap;
    }


}
