/*
 * Shows one top-news story as an image carousel with its titles laid over it. getInstance packs
 * the story into the arguments, and the first-visible hook reads it back. bindDataOnView then
 * fills one of six title slots and sets up the banner, whose image loader calls setImageView for
 * each picture, grey-scaled when the stored skin setting says so. The visibility hooks start and
 * stop autoplay, onDestroy releases the banner, and the skip link hands control to the hosting
 * TopNewsStoryActivity.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.holder.TopNewsImageLoader;
import com.garlenia.pritalor.holder.TopNewsTwoImageLoader;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.ui.home.activity.TopNewsStoryActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

public class TopNewsStoryWithImageFragment extends BaseLazyFragment {

    /**
     * Each title slot pairs a container with the text view inside it. bindDataOnView only ever
     * makes one of them visible and never hides any.
     */
    @BindView(R.id.convenient_banner)
    Banner bannerTopnewsStory;
    @BindView(R.id.tv_titleshow1)
    TextView tvTitleshow1;
    @BindView(R.id.ly_postion1)
    LinearLayout lyPostion1;
    @BindView(R.id.tv_titleshow2)
    TextView tvTitleshow2;
    @BindView(R.id.ly_postion2)
    LinearLayout lyPostion2;
    @BindView(R.id.tv_titleshow3)
    TextView tvTitleshow3;
    @BindView(R.id.ly_postion3)
    LinearLayout lyPostion3;
    @BindView(R.id.tv_titleshow4)
    TextView tvTitleshow4;
    @BindView(R.id.ly_postion4)
    LinearLayout lyPostion4;
    @BindView(R.id.tv_titleshow5)
    TextView tvTitleshow5;
    @BindView(R.id.ly_postion5)
    LinearLayout lyPostion5;
    @BindView(R.id.tv_titleshow6)
    TextView tvTitleshow6;
    @BindView(R.id.ly_postion6)
    LinearLayout lyPostion6;
    /**
     * Starts as an empty bean and is replaced by the argument copy on first visibility. It stays
     * empty if no arguments were set.
     */
    private TopNewsStoryBean mTopNewsStoryBean = new TopNewsStoryBean();

    public TopNewsStoryWithImageFragment() {
    }

    /**
     * Stores the story in the arguments Bundle under the key that onFirstVisibleToUser reads, so
     * the bean must be Serializable.
     */
    public static TopNewsStoryWithImageFragment getInstance(TopNewsStoryBean bean) {
        TopNewsStoryWithImageFragment sf = new TopNewsStoryWithImageFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mTopNewsStoryBean", bean);
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void init() {
    }



    private void bindDataOnView(TopNewsStoryBean mTopNewsStoryBean){
        // Each title is followed by a newline, so titles A and B become A, newline, B, newline. A
        // null or empty list shows no slot.
        if (mTopNewsStoryBean.getStory_title() != null && mTopNewsStoryBean.getStory_title().size() != 0) {
            StringBuffer titlesSf = new StringBuffer();
            for (int i = 0; i < mTopNewsStoryBean.getStory_title().size(); i++) {
                titlesSf.append(mTopNewsStoryBean.getStory_title().get(i));
                titlesSf.append("\n");
            }
            // The position string picks the slot: "3" reveals lyPostion3 and puts the text in
            // tvTitleshow3. A value outside "1" to "6" matches no case and leaves every slot
            // untouched.
            switch (mTopNewsStoryBean.getStory_position()){//标题高度样式
                case "1":
                    lyPostion1.setVisibility(View.VISIBLE);
                    tvTitleshow1.setText(""+titlesSf.toString());
                    break;
                case "2":
                    lyPostion2.setVisibility(View.VISIBLE);
                    tvTitleshow2.setText(""+titlesSf.toString());
                    break;
                case "3":
                    lyPostion3.setVisibility(View.VISIBLE);
                    tvTitleshow3.setText(""+titlesSf.toString());
                    break;
                case "4":
                    lyPostion4.setVisibility(View.VISIBLE);
                    tvTitleshow4.setText(""+titlesSf.toString());
                    break;
                case "5":
                    lyPostion5.setVisibility(View.VISIBLE);
                    tvTitleshow5.setText(""+titlesSf.toString());
                    break;
                case "6":
                    lyPostion6.setVisibility(View.VISIBLE);
                    tvTitleshow6.setText(""+titlesSf.toString());
                    break;
            }
        }
        // Without images the banner is never configured or started.
        if (mTopNewsStoryBean.getStory_image() != null && mTopNewsStoryBean.getStory_image().size() != 0) {
            bannerTopnewsStory.isAutoPlay(true);
            bannerTopnewsStory.setImages(mTopNewsStoryBean.getStory_image());
            // A single image uses TopNewsTwoImageLoader with a plain ImageView. Two or more use
            // TopNewsImageLoader, which passes a KenBurnsView to displayImage.
            if (mTopNewsStoryBean.getStory_image().size() == 1) {
                bannerTopnewsStory.setImageLoader(new TopNewsTwoImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, ImageView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        setImageView(context, path, imageView);
                    }
                });
            }else {
                bannerTopnewsStory.setImageLoader(new TopNewsImageLoader() {
                    @Override
                    public void displayImage(Context context, Object path, KenBurnsView imageView) {
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        setImageView(context, path, imageView);
                    }
                });
            }
            //设置指示器样式：不显示指示器
            bannerTopnewsStory.setBannerStyle(BannerConfig.NOT_INDICATOR);
            //设置banner动画效果
            bannerTopnewsStory.setBannerAnimation(TopNewsStoryActivity.AlphaChangeTransformer);
            //设置轮播时间
            bannerTopnewsStory.setDelayTime(3000);
            // start builds the pages from the settings above, so every setter must come first.
            // Autoplay then changes page every 3000 ms.
            bannerTopnewsStory.start();
            bannerTopnewsStory.startAutoPlay();
        }
    }

    private void setImageView(Context context, Object path, ImageView imageView) {
        // Reads the stored skin key and treats a missing value as "default". Only "silent" adds
        // the black-and-white transform and the placeholder; any other value loads the image
        // unchanged.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            BlackWhiteTransformation transformation = new BlackWhiteTransformation();
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.defult_big)
                    .transform(transformation);
            Glide.with(context).load(path).apply(requestOptions).into(imageView);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }

    @Override
    protected void onFirstVisibleToUser() {
        // Swiping is switched off on the banner's pager, so the user cannot drag between pages.
        bannerTopnewsStory.setViewPagerIsScroll(false);
        if (getArguments() != null){
            mTopNewsStoryBean = (TopNewsStoryBean) getArguments().getSerializable("mTopNewsStoryBean");
            bindDataOnView(mTopNewsStoryBean);
        }
    }

    @Override
    protected void onVisibleToUser() {
        if (bannerTopnewsStory != null) {
            bannerTopnewsStory.startAutoPlay();
        }
    }

    @Override
    protected void onInvisibleToUser() {
        if (bannerTopnewsStory != null) {
            bannerTopnewsStory.stopAutoPlay();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_top_news_story_with_image;
    }


    @Override
    public void onDestroy() {
        // Autoplay is stopped and the banner released before super.onDestroy. The field is then
        // nulled, which makes the visibility hooks skip it.
        if (bannerTopnewsStory != null) {
            bannerTopnewsStory.stopAutoPlay();
            bannerTopnewsStory.releaseBanner();
            bannerTopnewsStory = null;
        }
        super.onDestroy();
    }

    /**
     * The host must be a TopNewsStoryActivity for the skip link to reach gotoMain.
     */
    @OnClick(R.id.tv_jumpforthis)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_jumpforthis:
                ((TopNewsStoryActivity) getActivity()).gotoMain();
                break;
        }
    }
}
