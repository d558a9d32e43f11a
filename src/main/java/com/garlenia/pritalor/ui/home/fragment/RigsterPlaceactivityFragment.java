/*
 * Shows a paged list of place activities from getRegisterPlaceActivityListCivi and opens the event
 * details for the tapped row. The page field ties the parts together. Pull-to-refresh and
 * onVisibleToUser reset it to 1, load-more raises it, and getData sends it and steps it back when
 * a later page is empty or fails. Replies arrive asynchronously, so getData records the page it
 * asked for and drops successful replies for a page that is no longer current. Page 1 results
 * replace mDatas, later pages are appended, and the adapter is notified after each change.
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
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.PlaceActivityBean;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.garlenia.pritalor.ui.home.adapter.PlaceActivityAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RigsterPlaceactivityFragment extends BaseLazyFragment {
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private PlaceActivityAdapter mPlaceActivityAdapter;
    /**
     * Page number of the latest request. It starts at 1 and is stepped back when a later page
     * comes back empty or fails.
     */
    private int page = 1;
    private List<PlaceActivityBean> mDatas = new ArrayList<>();

    public static RigsterPlaceactivityFragment newInstance() {
        return new RigsterPlaceactivityFragment();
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
        // Each call from the base class restarts the list at page 1 and fetches the first page
        // again.
        page = 1;
        getData();
    }

    @Override
    protected void onFirstVisibleToUser() {
        mPlaceActivityAdapter = new PlaceActivityAdapter(mDatas, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // Row divider of size 1, colored dividing_line_color_new, with dp_15 margins on both
        // sides.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext()).
                colorResId(R.color.dividing_line_color_new).marginResId(R.dimen.dp_15, R.dimen.dp_15).size(1).build();

        if (rvNewslist != null) {
            rvNewslist.addItemDecoration(itemDecoration);
            rvNewslist.setLayoutManager(layoutManager);
            rvNewslist.setAdapter(mPlaceActivityAdapter);

            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    // Ends any load-more still in progress, marked as not successful, before the
                    // list restarts.
                    refreshLayout.finishLoadMore(false);
                }
                // A refresh always restarts at the first page, so its reply clears mDatas before
                // adding rows.
                page = 1;
                getData();
            });
            mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
                // Raised before the request and undone when the page is empty or the request fails.
                // Example: page 3 returns nothing, page goes back to 2, and the next load-more
                // asks for 3 again.
                page++;
                getData();
            });
            // Fires the refresh listener above from code, so the first load runs with page 1.
            mSrlRefresh.autoRefresh();

            mPlaceActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // Only the row's uuid goes to the details screen, together with isMyJoin set to
                // true. The row is read from mDatas at the tapped position.
                bundle.putString("uuid", mDatas.get(position).getUuid());
                bundle.putSerializable("isMyJoin",true);
                readyGo(EventdetailsActivity.class, bundle);
            });
        }
    }

    private void getData() {
        // Snapshot of the page this request asks for. Example: load-more sends page 2, then a
        // refresh sets page to 1 and sends page 1. When the page 2 reply arrives, requestPage 2
        // differs from page 1, so the reply is dropped and not appended to the new list.
        final int requestPage = page;
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getRegisterPlaceActivityListCivi(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PlaceActivityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PlaceActivityBean> data, String failure) {
                        // A stale reply is ignored entirely, including the indicator handling
                        // below.
                        if (requestPage != page) {
                            return;
                        }
                        if (data == null || data.size() == 0) {
                            // An empty first page means there is no data at all, so the rows are
                            // cleared and the empty view is installed.
                            if (page == 1) {
                                mDatas.clear();
                                mPlaceActivityAdapter.notifyDataSetChanged();
                                showPritaLorNews(mPlaceActivityAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                            } else {
                                // An empty later page means the list is past its end, so page
                                // falls back to the last page that had rows.
                                page--;
                            }
                            // Both indicators are stopped because either a refresh or a load-more
                            // may have issued this request.
                            if (RigsterPlaceactivityFragment.this.mSrlRefresh != null) {
                                RigsterPlaceactivityFragment.this.mSrlRefresh.finishLoadMore(true);//是否更新成功
                                RigsterPlaceactivityFragment.this.mSrlRefresh.finishLoadMore();
                                RigsterPlaceactivityFragment.this.mSrlRefresh.finishRefresh();
                            }
                        } else {
                            // Page 1 replaces the list and later pages append to it. For example,
                            // 10 rows on page 1 and 10 on page 2 give 20 rows in mDatas.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data);
                            mPlaceActivityAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (RigsterPlaceactivityFragment.this.mSrlRefresh != null) {
                            RigsterPlaceactivityFragment.this.mSrlRefresh.finishRefresh();
                            RigsterPlaceactivityFragment.this.mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Steps back only when this failure belongs to the current page and that
                        // page is past 1. A failed refresh keeps page at 1, and a failure for an
                        // outdated page leaves the newer value alone.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                        if (RigsterPlaceactivityFragment.this.mSrlRefresh != null) {
                            RigsterPlaceactivityFragment.this.mSrlRefresh.finishRefresh();
                            RigsterPlaceactivityFragment.this.mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 展示空数据界面
     */
    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int imgId, String text) {
        // A fresh view is built on each call, and setEmptyView replaces any empty view set earlier
        // on this adapter.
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
