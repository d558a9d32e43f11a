/*
 * Shows the pictures whose addresses arrive in the "urls" extra, one per ViewPager page, starting
 * at the "position" extra. A "n/total" label is kept in step with the current page, and a tap on
 * any picture finishes the activity. Pages are plain ImageViews created on demand and loaded with
 * Glide.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

import java.util.ArrayList;

/**
 * Full-screen preview of an article's or a live post's pictures: pages through the "urls" extra
 * from "position", shows "n/total", and closes on a tap.
 */
public class PicturePreviewActivity extends BaseActivity {

    /**
     * Never null once init has run: a missing extra becomes an empty list, which gives zero pages.
     */
    private ArrayList<String> urls;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        urls = getIntent().getStringArrayListExtra("urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        TextView tvIndex = findViewById(R.id.tv_picture_index);
        ViewPager vpPicture = findViewById(R.id.vp_picture);
        vpPicture.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison matches a page to its view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(PicturePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                // Glide.with(activity) ties the load to the activity's lifecycle; the placeholder
                // shows until the picture arrives.
                Glide.with(PicturePreviewActivity.this).load(urls.get(position)).placeholder(R.mipmap.defult_big).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // The page's key is its own view, so removing that object is all it takes to drop
                // the page.
                container.removeView((View) object);
            }
        });
        vpPicture.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + urls.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        vpPicture.setCurrentItem(position);
        // When the start position is 0 the pager does not change page, so onPageSelected never
        // fires and the label has to be set here. For example, position 2 of five pictures shows
        // "3/5".
        tvIndex.setText((position + 1) + "/" + urls.size());
    }
}
