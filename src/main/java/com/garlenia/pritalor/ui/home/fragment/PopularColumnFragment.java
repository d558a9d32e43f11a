/*
 * Shows one column's articles as a list that reloads on a pull and adds a page on a push. The
 * column travels as a serialized argument from newInstance and is read back in
 * onFirstVisibleToUser, which also builds the adapter, wires the listeners and starts the first
 * load; init stays empty. Every load goes through getData with the shared page counter and writes
 * into mDatas, the list the adapter draws from.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.norrovan.library.http.exception.ApiException;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * One column's tab in AllPopularColumnActivity: the column's articles, paged, opened through the
 * shared router NewsDetailActivity.onNewsClick.
 */
public class PopularColumnFragment extends BaseLazyFragment {
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * The page getData asks for next: a refresh resets it to 1, a load-more raises it, and getData
     * lowers it again when a later page fails or comes back empty.
     */
    private int page = 1;
    private HomeNewslistAdapter mHomeNewslistAdapter;
    /**
     * Handed to the adapter by reference, so getData only changes this list and then notifies the
     * adapter.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * An empty placeholder until onFirstVisibleToUser replaces it with the argument; getData reads
     * its column id.
     */
    private HotcolumBean mHotcolumBean = new HotcolumBean();

    public static PopularColumnFragment newInstance(HotcolumBean hotcolumBean) {
        PopularColumnFragment fragment = new PopularColumnFragment();
        Bundle bundle = new Bundle();
        // The key has to match the one read back in onFirstVisibleToUser.
        bundle.putSerializable("mHotcolumBean", hotcolumBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_popular_column;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void onFirstVisibleToUser() {
        mHotcolumBean = (HotcolumBean) getArguments().getSerializable("mHotcolumBean");
        mHomeNewslistAdapter = new HomeNewslistAdapter(mDatas);
        rvNewslist.setLayoutManager(new LinearLayoutManager(mContext));
        rvNewslist.setAdapter(mHomeNewslistAdapter);
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            // A refresh first ends any load-more still running, marked as failed, so only the
            // page-1 request is pending.
            refreshLayout.finishLoadMore(false);
            page = 1;
            getData();
        });
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getData();
        });
        // Fires the refresh listener above, which sends the first request for page 1.
        mSrlRefresh.autoRefresh();
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only article beans carry the clicked flag; other entries open without it, and the
            // row is redrawn so the flag shows.
            if (mDatas.get(position) instanceof NewsListInfoBean) {
                ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                mHomeNewslistAdapter.notifyItemChanged(position);
            }
            // The host must be a BaseActivity or this cast throws.
            NewsDetailActivity.onNewsClick((BaseActivity) getActivity(), mDatas.get(position), -1);
        });
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    /**
     * Page 1 replaces the list and later pages append; an empty later page steps page back so the
     * next load asks for it again.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsListFromColumn(page, mHotcolumBean.getColumn_id())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> data, String msg) {
                        if (page == 1) {
                            mDatas.clear();
                        }
                        if (data != null && data.size() != 0) {
                            mDatas.addAll(data);
                        } else if (page > 1) {
                            // Example: with page at 3 and an empty answer, page drops to 2, so the
                            // next load-more asks for page 3 again.
                            page--;
                        }
                        mHomeNewslistAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Page 1 is never lowered; a failed later page steps back so that pushing
                        // again repeats the same request.
                        if (page > 1) {
                            page--;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The response can arrive after the bound views are gone, hence the null
                        // check before stopping both indicators.
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }
}
