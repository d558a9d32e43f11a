/*
 * Binds one video card in a news list: view count, publish time, a horizontal strip with the
 * item's first column tag, the first cover image, the title and the duration. convert styles the
 * title for care mode and greys it once the item is marked clicked, a flag kept on the bean so it
 * survives rebinding. Tapping the cover or the title marks the item and opens VideoDetailActivity
 * through readyGo with the item's uuid and cover URL. It then sends a click-count request through
 * clickLogUuid.
 */
package com.garlenia.pritalor.ui.home.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.OssImageUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.gcssloop.rclayout.widget.RCImageView;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HomeVideoNewsAdapter extends BaseQuickAdapter<NewsListInfoRowBean, BaseViewHolder> {

    public HomeVideoNewsAdapter(int layoutResId, List<NewsListInfoRowBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsListInfoRowBean item) {

        RCImageView imageView = helper.getView(R.id.iv_video);
        BaseTextView tv_looknum = helper.getView(R.id.tv_looknum);
        BaseTextView tv_push_time = helper.getView(R.id.tv_push_time);
        RecyclerView rv_channle = helper.getView(R.id.rv_channel);

        // The raw pv_num is joined to a fixed suffix with no number formatting.
        tv_looknum.setText(item.getPv_num() + "观看");
        tv_push_time.setText(TimeUtil.formatTimeToLookTime(item.getPublish_time()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_channle.setLayoutManager(linearLayoutManager);
        // A fresh HomeNewslistColumnAdapter is created on every bind, and it shows at most the
        // first column of the list.
        HomeNewslistColumnAdapter homeNewslistColumnAdapter = new HomeNewslistColumnAdapter(R.layout.item_newsitem_channle, item.getColumn_info());
        rv_channle.setAdapter(homeNewslistColumnAdapter);
        // The strip is hidden when the item has no columns, so an empty or null list leaves no
        // blank row.
        if (item.getColumn_info() == null || item.getColumn_info().size() == 0) {
            rv_channle.setVisibility(View.GONE);
        } else {
            rv_channle.setVisibility(View.VISIBLE);
        }

        //视频默认使用第一张封面地址
        if (item.getCover_list() != null && item.getCover_list().size() != 0) {
            // Cover URLs go through OssImageUtils.imageHandle210375, and with no covers an empty
            // path is loaded in their place.
            GlideImageLoader.loadImage(mContext, OssImageUtils.imageHandle210375(item.getCover_list().get(0).getUrl()),
                    imageView, true);
        } else {
            GlideImageLoader.loadImage(mContext, "", imageView, true);
        }


        final BaseTextView tvVideoTitle = helper.getView(R.id.tv_video_title);
        // Care mode uses 22sp bold titles and normal mode uses 16sp. The default typeface is set
        // explicitly so a recycled view does not keep bold.
        if (!App.isCareMode){
            tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tvVideoTitle.setTypeface(Typeface.DEFAULT);
        } else {

            tvVideoTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            tvVideoTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        tvVideoTitle.setText(item.getTitle());
        final BaseTextView tvVideoTime = helper.getView(R.id.tv_video_time);

        if (item.getExt_data() != null) {
            String videoTime = "" + TimeUtil.formatVideoTime(item.getExt_data().getDuration());
            // A formatted result of "--:--" is treated as no duration and hides the label, the
            // same as a missing ext_data.
            if (!"--:--".equals(videoTime)) {
                tvVideoTime.setText("" + videoTime);
                tvVideoTime.setVisibility(View.VISIBLE);
            } else {
                tvVideoTime.setText("--:--");
                tvVideoTime.setVisibility(View.GONE);
            }
        } else {
            tvVideoTime.setText("--:--");
            tvVideoTime.setVisibility(View.GONE);
        }

        // Both colors are set on every bind so a recycled view never keeps another item's visited
        // state.
        if (item.isOnclieked()) {
            tvVideoTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A8A8A8));
        } else {
            tvVideoTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_3535));
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the flag and greying the title right away shows the visited state
                // without waiting for a rebind.
                item.setOnclieked(true);
                tvVideoTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A8A8A8));
                Bundle bundle = new Bundle();
                bundle.putString("uuid", item.getUuid());
                if (item.getCover_list() != null && item.getCover_list().size() != 0) {
                    // COVER_URL is added only when a cover exists, so the detail screen may
                    // receive just the uuid.
                    bundle.putString("COVER_URL", item.getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailActivity.class, bundle);
                // Logging runs after the activity start request, and its result does not affect
                // navigation.
                clickLogUuid(item.getUuid());
            }
        });

        // The title tap runs the same steps as the cover tap, so either target opens the video.
        tvVideoTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setOnclieked(true);
                tvVideoTitle.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_A8A8A8));
                Bundle bundle = new Bundle();
                bundle.putString("uuid", item.getUuid());
                if (item.getCover_list() != null && item.getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", item.getCover_list().get(0).getUrl());
                }
                readyGo(VideoDetailActivity.class, bundle);
                clickLogUuid(item.getUuid());
            }
        });

    }

    protected void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mContext, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        mContext.startActivity(intent);
        // Only an Activity can override the transition, so other contexts start without the
        // forward animation.
        if (mContext instanceof Activity){
            ((Activity)mContext).overridePendingTransition(R.anim.pritalor_activity_forward_enter, R.anim.pritalor_activity_forward_exit);
        }
    }


    /**
     * 点击统计
     */
    private void clickLogUuid(String uuid) {
        // uuid + "" sends a null uuid as the text "null". Both subscribeOn and observeOn use the
        // IO scheduler, so onSuccess runs off the main thread, and it does nothing with the
        // response.
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", uuid + "").subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String HTTP_TAG) {
                    }
                });
    }

}
