/*
 * Binds one image page of an article-detail carousel. createImageView inflates the page layout,
 * and displayImage casts the data to GraphArticleDetailListBean and loads its image URL with
 * Glide. When the stored skin key is "silent", the image goes through BlackWhiteTransformation
 * with a placeholder; any other key, or none, loads it unchanged.
 */
package com.garlenia.pritalor.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.image.BlackWhiteTransformation;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.helper.GraphArticleDetailSelectListener;
import com.garlenia.pritalor.model.bean.GraphArticleDetailListBean;
import com.youth.banner.loader.ImageLoaderInterface;

public class GraphArticleDetailLoader implements ImageLoaderInterface<View> {

    private ImageView mBannerImage;
    private GraphArticleDetailSelectListener mSelectListener;

    public GraphArticleDetailLoader(boolean isShowed, GraphArticleDetailSelectListener mSelectListener) {
        this.mSelectListener = mSelectListener;
        this.isShowed = isShowed;
    }

    /**
     * This initializer runs before the constructor body, so the value passed to the constructor
     * replaces this false.
     */
    private boolean isShowed = false;

    @Override
    public void displayImage(Context context, Object path, View view) {
        GraphArticleDetailListBean map = (GraphArticleDetailListBean) path;
        // Reassigned on every call, so the field refers to the page bound last.
        mBannerImage = ((ImageView) view.findViewById(R.id.iv_banner_img));
        //判断皮肤
        String mSkin = SPUtils.getString("is_new_Skin", "default");
        if ("silent".equals(mSkin)) {
            BlackWhiteTransformation transformation = new BlackWhiteTransformation();
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.defult_big).transform(transformation);
            Glide.with(App.getAppContext())
                    .load(map.getImage_url())
                    .apply(options)
                    .into(mBannerImage);
        } else {
            // This path sets no placeholder, unlike the silent branch.
            Glide.with(App.getAppContext())
                    .load(map.getImage_url())
                    .into(mBannerImage);
        }
    }

    @Override
    public View createImageView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.item_gragh_article_detail_banner, null);
    }
}
