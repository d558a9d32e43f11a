/*
 * Loads all channel groups with their columns and shows them in a 4-column grid as one flat list
 * of group entries and column entries. init builds the adapter over mMysubDatas, sets the span
 * lookup and starts an automatic refresh. The refresh listener calls initData, which flattens the
 * response into mMysubDatas and notifies the adapter.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.HotcolumFristBean;
import com.garlenia.pritalor.model.bean.MySubscriptionMultiItemEntity;
import com.garlenia.pritalor.ui.home.adapter.HomeMySubscriptionsNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MySubscriptionFragment extends BaseFragment {

    @BindView(R.id.rv_my_subscription)
    RecyclerView rvMysubscriptions;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private HomeMySubscriptionsNewAdapter mHomeMySubscriptionsAdapter;


    /**
     * Flat list shared with the adapter. Its order must match adapter positions because the span
     * lookup indexes it by position.
     */
    private List<MySubscriptionMultiItemEntity> mMysubDatas = new ArrayList<>();

    public static MySubscriptionFragment newInstance() {

        MySubscriptionFragment fragment = new MySubscriptionFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_my_subscriptions;
    }


    @Override
    protected void init() {
        mHomeMySubscriptionsAdapter = new HomeMySubscriptionsNewAdapter(mMysubDatas);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rvMysubscriptions.setLayoutManager(manager);
        rvMysubscriptions.setAdapter(mHomeMySubscriptionsAdapter);
        // Each position's span comes from its own entry, out of the grid's 4 spans.
        mHomeMySubscriptionsAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mMysubDatas.get(position).getSpanSize();
            }
        });
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            // Any load-more in progress is stopped as failed before reloading.
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }

            initData();
        });
        mSrlRefresh.autoRefresh();
    }


    /**
     * Flattens groups into the shared list: for each group, one entry made with (1, 4, group),
     * then one entry made with (2, 1, column) for each of its columns. For example, groups with 3
     * and 2 columns give 2 + 3 + 2 = 7 entries. A null or empty response leaves the current
     * entries in place. Every column list is read, so each group's getColumn() must be non-null.
     */
    private void initData() {

        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getAllChannelColumn()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<HotcolumFristBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<HotcolumFristBean> response, String message) {

                        if (response != null && response.size() != 0) {
                            mMysubDatas.clear();

                            for (int i = 0; i < response.size(); i++) {
                                mMysubDatas.add(new MySubscriptionMultiItemEntity(1, 4, response.get(i)));
                                for (int j = 0; j < response.get(i).getColumn().size(); j++) {
                                    mMysubDatas.add(new MySubscriptionMultiItemEntity(2, 1, response.get(i).getColumn().get(j)));
                                }

                            }
                            mHomeMySubscriptionsAdapter.notifyDataSetChanged();

                        }
                        // Success stops the refresh as successful. onComplete and onFailure stop
                        // it as failed and dismiss the loading indicator.
                        if (mSrlRefresh != null)
                            mSrlRefresh.finishRefresh(true);

                    }


                    @Override
                    public void onComplete() {
                        dismissLoading();
                        if (mSrlRefresh != null)
                            mSrlRefresh.finishRefresh(false);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (mSrlRefresh != null)
                            mSrlRefresh.finishRefresh(false);

                        dismissLoading();
                    }
                });
    }

}
