/*
 * Shows the user's praised items as a paged list and opens the one tapped. init hands mDatas to
 * the adapter and sets refresh and load-more listeners that adjust page before calling getData;
 * autoRefresh fires the first of these. getData requests the current page, and its observer
 * replaces mDatas on page 1 or appends to it on later pages, then ends the spinners. page and
 * mDatas are the shared state: the listeners write page, and the observer reads it and may roll it
 * back.
 */
package com.garlenia.pritalor.ui.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.LikeBean;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.view.CustomTitlebar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * My likes (我的喜欢), opened from Mine for a logged-in user: what the user praised, newest first,
 * a page at a time from getMyPraiseInfo (pull to refresh, load more at the end). A row opens the
 * content by its praise type: a video, a picture story, or an article.
 */
public class MyLikeActivity extends BaseActivity {

    private SmartRefreshLayout mSrlRefresh;
    /**
     * Final because the adapter gets this same list instance; getData changes it in place and
     * calls notifyDataSetChanged, so replacing the reference would leave the adapter on the old
     * list.
     */
    private final List<LikeBean> mDatas = new ArrayList<>();
    private MyLikeAdapter mAdapter;
    /**
     * 1-based number of the page last requested. Refresh resets it to 1 and load more raises it
     * before the request; an empty or failed later page lowers it again.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_like;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        CustomTitlebar titlebar = findViewById(R.id.custom_titlebar);
        if (App.isCareMode) {
            titlebar.setTitleBold(true);
            titlebar.setTitleTextSize(28, true);
            titlebar.getLeftImageView().setImageResource(R.mipmap.ic_back_care);
        }
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        mSrlRefresh = findViewById(R.id.srl_refresh);
        RecyclerView rvLikelist = findViewById(R.id.rv_likelist);
        mAdapter = new MyLikeAdapter(mDatas);
        rvLikelist.setLayoutManager(new LinearLayoutManager(mContext));
        rvLikelist.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> open(mDatas.get(position)));
        mSrlRefresh.setOnRefreshListener(layout -> {
            // Resetting to 1 makes onSuccess clear the old rows instead of appending to them.
            page = 1;
            getData();
        });
        mSrlRefresh.setOnLoadMoreListener(layout -> {
            // Raised before the request, so getData asks for the next page; with pages 1 and 2
            // shown this asks for 3, and an empty reply puts page back to 2.
            page++;
            getData();
        });
        // Starts the refresh animation and runs the refresh listener, which makes the first
        // request; without it the list stays empty until the user pulls.
        mSrlRefresh.autoRefresh();
    }

    /**
     * Routes by getType: "2" goes to the video screen, "4" to the picture story, and any other
     * value, null included, to the news screen; the constant-first equals keeps a null type from
     * throwing. Each screen gets the item's uuid.
     */
    private void open(LikeBean like) {
        Bundle bundle = new Bundle();
        bundle.putString("uuid", like.getUuid());
        if ("2".equals(like.getType())) {
            readyGo(VideoDetailActivity.class, bundle);
        } else if ("4".equals(like.getType())) {
            readyGo(GraphArticleDetailActivity.class, bundle);
        } else {
            readyGo(NewsDetailActivity.class, bundle);
        }
    }

    private void getData() {
        // Reads page when the call is made, so each listener must set page before calling getData.
        HttpManager.getInstance().createReq(ApiStore.class).getMyPraiseInfo(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<LikeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<LikeBean> data, String msg) {
                        // An empty later page steps back, so the next load asks for it again.
                        if (data == null || data.isEmpty()) {
                            if (page == 1) {
                                // Clears rows left from an earlier load, so a refresh that now
                                // returns nothing shows only the empty view.
                                mDatas.clear();
                                showEmpty(mAdapter, R.mipmap.video_icon_nocomment, getString(R.string.mine_my_like_empty));
                                mAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append; a refresh that returns
                        // rows therefore drops everything loaded before it.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(data);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        // The observer does not record whether a refresh or a load more started
                        // it, so it ends both indicators.
                        mSrlRefresh.finishRefresh();
                        mSrlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed load more rolls page back so the next attempt asks for the same
                        // page; a failed refresh keeps page at 1 and leaves the shown rows as they
                        // were.
                        if (page > 1) {
                            page--;
                        }
                        mSrlRefresh.finishRefresh();
                        mSrlRefresh.finishLoadMore();
                    }
                });
    }

    /** One liked item: its cover, title and when it was liked. */
    static class MyLikeAdapter extends BaseQuickAdapter<LikeBean, BaseViewHolder> {

        MyLikeAdapter(List<LikeBean> data) {
            // The row layout is fixed when the adapter is built, so a later change of
            // App.isCareMode affects only adapters created afterwards.
            super(App.isCareMode ? R.layout.item_my_like_care : R.layout.item_my_like, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LikeBean item) {
            helper.setText(R.id.tv_like_title, item.getTitle());
            helper.setText(R.id.tv_like_time, item.getAdd_time());
            ImageView image = helper.getView(R.id.iv_like_image);
            GlideImageLoader.loadImage(mContext, item.getImage(), image);
        }
    }
}
