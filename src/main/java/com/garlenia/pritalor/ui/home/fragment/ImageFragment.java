/*
 * Shows one image, given by URL, in a LargeImageView and tells other components through EventBus
 * when it is tapped. The bitmap is loaded with Glide on first visibility, and very large bitmaps
 * are scaled down before display. The tap listener is set at once, independent of whether the
 * image has loaded.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.event.PictureClickEvent;
import com.shizhefei.view.largeimage.LargeImageView;

import org.greenrobot.eventbus.EventBus;

public class ImageFragment extends BaseLazyFragment {

    /**
     * Stores the image URL in the arguments under "url", the key read back on first visibility.
     */
    public static ImageFragment newInstance(String url) {
        ImageFragment fragment = new ImageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url",url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image;
    }
    @BindView(R.id.preview_image_layout)
    View preview_image_layout;
    @BindView(R.id.preview_image)
    LargeImageView preview_image;
    @Override
    protected void init() {
    }

    @Override
    protected void onFirstVisibleToUser() {
        // Without arguments the load receives an empty URL instead of throwing on a null bundle.
        String url = getArguments() != null ? getArguments().getString("url") : "";

        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Width times height is divided by 1024 twice and compared with 10: a
                        // 4000×3000 bitmap gives 12,000,000, then 11718, then 11, so it is scaled
                        // to 3200×2400; a 3000×3000 bitmap gives 8, so it is shown as loaded.
                        int byteCount = resource.getWidth() * resource.getHeight();
                        if((byteCount/1024)/1024 > 10){
                            Matrix matrix = new Matrix();
                            matrix.postScale(0.8f,0.8f);   //长和宽放大缩小的比例
                            // Builds a new bitmap from the whole source through the scale matrix,
                            // without filtering, and shows that copy in place of the original.
                            Bitmap resizeBmp = Bitmap.createBitmap(resource,0,0,resource.getWidth(),resource.getHeight(),matrix,false);
                            preview_image.setImage(resizeBmp);
                        }else{
                            preview_image.setImage(resource);
                        }
                    }
                });
        // Each tap posts a new PictureClickEvent on the default EventBus, leaving any response to
        // its subscribers.
        preview_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new PictureClickEvent());
            }
        });
    }

    /**
     * Left empty, so the image is loaded once and not reloaded on later visibility changes.
     */
    @Override
    protected void onVisibleToUser() {
    }

    @Override
    protected void onInvisibleToUser() {
    }
}
