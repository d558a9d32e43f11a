/*
 * Shows one unpaged list of practice-base entries from ApiStore.getBaseListCivi and opens a
 * details screen for the tapped entry. onFirstVisibleToUser wires the RecyclerView, the adapter
 * and pull-to-refresh. Its autoRefresh call then fires the refresh listener, which runs getData.
 * getData replaces the contents of mDatas with the response and stops the refresh spinner, or
 * installs an empty-state view through showPritaLorNews when nothing comes back. The adapter and
 * the click handler both read mDatas, so any change to that list must be followed by
 * notifyDataSetChanged.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.PracticeBaseBean;
import com.garlenia.pritalor.ui.home.activity.PracticebaseDetailsActivity;
import com.garlenia.pritalor.ui.home.adapter.PracticeBaseAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PracticebaseFragment extends BaseLazyFragment {
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
 
    private PracticeBaseAdapter mPracticeBaseAdapter;
    /**
     * The list handed to the adapter. getData clears and refills it in place and never swaps the
     * reference, so the adapter and the click handler keep seeing the same rows.
     */
    private List<PracticeBaseBean> mDatas = new ArrayList<>();

    public static PracticebaseFragment newInstance() {
        return new PracticebaseFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_consultingcenter;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onVisibleToUser() {
        
    }

    @Override
    protected void onFirstVisibleToUser() {

        // getData later calls notifyDataSetChanged and showPritaLorNews on this adapter, so it has
        // to exist before the first refresh fires.
        mPracticeBaseAdapter = new PracticeBaseAdapter(mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // When the list view is not bound, no listener is registered and autoRefresh never runs,
        // so nothing is loaded.
        if (rvNewslist != null) {
            rvNewslist.setLayoutManager(layoutManager);
            rvNewslist.setAdapter(mPracticeBaseAdapter);

            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    // Ends any load-more indicator still showing before a new refresh, passing
                    // false to mark it as not successful.
                    refreshLayout.finishLoadMore(false);
                }
                getData();
            });
            // Load-more is switched off because getBaseListCivi takes no page number and the whole
            // list arrives in one response.
            mSrlRefresh.setEnableLoadMore(false);
            // Starts a refresh from code, which invokes the listener above, so the first fetch
            // takes the same path as a manual pull.
            mSrlRefresh.autoRefresh();

            mPracticeBaseAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // position is used as an index into mDatas directly, which relies on the adapter
                // showing mDatas one row per item.
                bundle.putSerializable("mPracticeBaseBean", mDatas.get(position));
                readyGo(PracticebaseDetailsActivity.class, bundle);
            });
        }
    }

    private void getData() {
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getBaseListCivi()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PracticeBaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PracticeBaseBean> data, String failure) {
                        // Clearing before the size check means an empty response also removes the
                        // old rows, so the empty view shows instead of stale entries.
                        mDatas.clear();
                        if (data != null && data.size() != 0) {
                            mDatas.addAll(data);
                        } else {
                            showPritaLorNews(mPracticeBaseAdapter, R.mipmap.video_icon_nocomment, "暂无该栏目数据");
                        }
                        // Runs in both branches so the adapter redraws either the new rows or its
                        // empty view.
                        mPracticeBaseAdapter.notifyDataSetChanged();
                        if (PracticebaseFragment.this.mSrlRefresh != null) {
                            PracticebaseFragment.this.mSrlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (PracticebaseFragment.this.mSrlRefresh != null) {
                            PracticebaseFragment.this.mSrlRefresh.finishRefresh();
                            PracticebaseFragment.this.mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failure leaves mDatas untouched, so the previous rows stay on screen
                        // and only the indicators stop.
                        if (PracticebaseFragment.this.mSrlRefresh != null) {
                            PracticebaseFragment.this.mSrlRefresh.finishRefresh();
                            PracticebaseFragment.this.mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 展示空数据界面
     */
    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int imgId, String text) {
        // A new empty view is inflated with no parent on each call and handed to the adapter,
        // which displays it while the list has no rows.
        View errorView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = errorView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = errorView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(imgId);
        tv_empty_text.setText(text);
        baseQuickAdapter.setEmptyView(errorView);
    }
    @Override
    protected void onInvisibleToUser() {

    }
}
