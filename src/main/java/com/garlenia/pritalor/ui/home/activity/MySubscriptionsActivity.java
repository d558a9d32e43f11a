/*
 * Lists all channel columns in a four-column grid: each group from the response is followed by its
 * columns in one flat list whose entries supply their own span sizes. init wires the adapter, grid
 * and span lookup, then autoRefresh fires the refresh listener, which calls initData. initData
 * fetches the groups, rebuilds the shared list in place and notifies the adapter. The refresh
 * indicator is ended on success, completion and failure.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.HotcolumFristBean;
import com.garlenia.pritalor.model.bean.MySubscriptionMultiItemEntity;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.adapter.HomeMySubscriptionsNewAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订阅
 * */
public class MySubscriptionsActivity extends BaseActivity {

    @BindView(R.id.rv_mysubscriptions)
    RecyclerView rvMysubscriptions;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * The adapter is built over this list, so initData clears and refills it in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<MySubscriptionMultiItemEntity> mMysubDatas = new ArrayList<>();
    private HomeMySubscriptionsNewAdapter mHomeMySubscriptionsAdapter;

    @Override
    protected void init(Bundle savedInstanceState) {
        mHomeMySubscriptionsAdapter = new HomeMySubscriptionsNewAdapter(mMysubDatas);
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        rvMysubscriptions.setLayoutManager(manager);
        rvMysubscriptions.setAdapter(mHomeMySubscriptionsAdapter);
        // Each row's width comes from the entry itself, looked up by the same position the adapter
        // uses, so the list and the adapter must stay in step.
        mHomeMySubscriptionsAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return mMysubDatas.get(position).getSpanSize();
            }
        });
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            // Ends any load-more state as unsuccessful before starting a fresh fetch.
            if (refreshLayout != null){
                refreshLayout.finishLoadMore(false);
            }
            initData();
        });
        // Triggers the refresh listener above, so this is what performs the first load.
        mSrlRefresh.autoRefresh();
    }

    private void initData() {
        HttpManager
                .getInstance()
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
                    public void onSuccess(List<HotcolumFristBean> response, String info) {
                        // A null or empty response leaves the current list on screen, because
                        // clearing happens only when new data has arrived.
                        if (response != null && response.size() != 0) {
                            mMysubDatas.clear();
                            //遍历集合拿到title数据
                            for (int i = 0; i < response.size(); i++) {
                                // Each group adds one entry built from the group itself and then
                                // one per column; for example, groups with 3 and 2 columns give 1
                                // + 3 + 1 + 2 = 7 entries.
                                mMysubDatas.add(new MySubscriptionMultiItemEntity(1, 4, response.get(i)));
                                //循环遍历插入item数据
                                for (int j = 0; j < response.get(i).getColumn().size(); j++) {
                                    // Every column element is cast to HotcolumBean before it is
                                    // wrapped.
                                    mMysubDatas.add(new MySubscriptionMultiItemEntity(2, 1, (HotcolumBean) response.get(i).getColumn().get(j)));
                                }
                            }
                            mHomeMySubscriptionsAdapter.notifyDataSetChanged();
                        }
                        // finishRefresh is also called in onComplete and onFailure, so the
                        // indicator stops whichever callback arrives; the null check covers a
                        // cleared view field.
                        if (mSrlRefresh != null){
                            mSrlRefresh.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        dismissLoading();
                        if (mSrlRefresh != null){
                            mSrlRefresh.finishRefresh(true);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (mSrlRefresh != null){
                            mSrlRefresh.finishRefresh(true);
                        }
                        dismissLoading();
                    }
                });
    }

    @OnClick({R.id.iv_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_my_subscriptions;
    }

    @Override
    protected void onResume() {
        // Hides the floating window and marks the audio window as not shown before the base class
        // resumes.
        setWindowInvisible();
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        super.onResume();
    }
}
