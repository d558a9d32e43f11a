/*
 * Binds one page of a carousel built on the com.youth.banner loader interface. createImageView
 * inflates the page layout, then displayImage takes that view and a BannerBean, sets the title and
 * loads the cover with Glide. The look follows the skin key stored under "is_new_Skin". The two
 * named skins add 10dp card corners, a word background and a placeholder; one uses
 * GlideRoundTransformation and the other GlideBlackRoundTransformation. Any other value loads the
 * image unchanged. Care mode enlarges the title.
 */
package com.garlenia.pritalor.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.image.GlideBlackRoundTransformation;
import com.norrovan.library.image.GlideRoundTransformation;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.BannerBean;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.youth.banner.loader.ImageLoaderInterface;

public class BannerImageLoader implements ImageLoaderInterface<View> {

    /**
     * These view fields are overwritten on every displayImage call, so they always point at the
     * page bound last, not at any one page.
     */
    private ImageView mBannerImage;
    private TextView tvTitle;
    private LinearLayout ly_banner_word_bg;
    private CardView cd_view;

    @Override
    public void displayImage(Context context, Object path, View view) {

        // The data object must be a BannerBean; any other type makes this cast throw
        // ClassCastException.
        BannerBean map = (BannerBean) path;
        mBannerImage = ((ImageView) view.findViewById(R.id.iv_banner_img));
        ly_banner_word_bg = ((LinearLayout) view.findViewById(R.id.ly_banner_word_bg));
        cd_view = ((CardView) view.findViewById(R.id.cd_view));
        tvTitle = ((TextView) view.findViewById(R.id.tv_title));
        // Care mode only raises the title to 24sp; when it is off, this method leaves the text
        // size untouched.
        if (App.isCareMode) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        }
        tvTitle.setText(map.getFocus_title());
        // A missing key falls back to "default", which matches neither named skin and so reaches
        // the plain branch.
        String mSkinKey = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(mSkinKey)) {
            cd_view.setRadius(DensityUtils.dip2px(App.getAppContext(), 10));
            ly_banner_word_bg.setBackgroundResource(R.drawable.bg_banner_word_10dp);
            GlideRoundTransformation transformation = new GlideRoundTransformation(App.getAppContext(), 10);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult_big).transform(transformation);
            // Requests use the application context, so Glide ties them to the application
            // lifecycle rather than to the Context passed in.
            Glide.with(App.getAppContext())
                    .load(OssImageUtils.imageHandle210375(map.getFocus_cover()))
                    .apply(options)
                    .into(mBannerImage);
        } else if ("silent".equals(mSkinKey)) {
            cd_view.setRadius(DensityUtils.dip2px(App.getAppContext(), 10));
            ly_banner_word_bg.setBackgroundResource(R.drawable.bg_banner_word_10dp);
            GlideBlackRoundTransformation transformation
                    = new GlideBlackRoundTransformation(App.getAppContext(), 10);
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult_big).transform(transformation);
            Glide.with(App.getAppContext())
                    .load(OssImageUtils.imageHandle210375(map.getFocus_cover()))
                    .apply(options)
                    .into(mBannerImage);
        } else {
            // This path sets no placeholder, no transformation and no card radius.
            Glide.with(App.getAppContext())
                    .load(OssImageUtils.imageHandle210375(map.getFocus_cover()))
                    .into(mBannerImage);
        }
    }

    @Override
    public View createImageView(Context context) {
        // Inflating with a null parent means the layout_ attributes on the root of item_my_banner
        // are not applied.
        return LayoutInflater.from(context).inflate(R.layout.item_my_banner, null);
    }
}
