package com.garlenia.pritalor.holder;

import android.content.Context;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * Banner page loader for headline stories with several pictures: each page is a KenBurnsView,
 * which slowly pans and zooms its picture. The story screen supplies displayImage.
 */
public abstract class TopNewsImageLoader implements ImageLoaderInterface<KenBurnsView> {

    @Override
    public KenBurnsView createImageView(Context context) {
        return new KenBurnsView(context);
    }
}
