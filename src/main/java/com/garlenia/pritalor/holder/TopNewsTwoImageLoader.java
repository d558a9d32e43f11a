package com.garlenia.pritalor.holder;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner page loader for headline stories with a single picture: the page is a plain ImageView.
 * The story screen supplies displayImage.
 */
public abstract class TopNewsTwoImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
