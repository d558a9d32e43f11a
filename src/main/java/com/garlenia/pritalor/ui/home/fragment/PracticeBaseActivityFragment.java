/*
 * Shows a paged list of PracticeBaseActivityBean items, loaded through
 * ApiStore.getBaseActivityListCivi, with pull-to-refresh and pull-up loading. Setup is put off
 * until onFirstVisibleToUser, which ends by calling autoRefresh, so the first load runs through
 * the refresh listener. Paging relies on the page field: the listeners reset or raise it, then
 * getData requests that page, and its callbacks undo a raise that brought nothing back. Loaded
 * rows live in mDatas, which feeds the adapter, and a tapped row hands its whole bean to the
 * details screen.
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
import com.garlenia.pritalor.model.bean.PracticeBaseActivityBean;
import com.garlenia.pritalor.ui.home.activity.BaseactivityDetailsActivity;
import com.garlenia.pritalor.ui.home.adapter.PracticeBaseActivityAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PracticeBaseActivityFragment extends BaseLazyFragment {

    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private PracticeBaseActivityAdapter mHomeNewslistAdapter;

    /**
     * Starts at 1; refresh sets it back to 1, and load-more adds one before requesting.
     */
    private int page = 1;
    /**
     * Shared by the adapter and the click handler; page 1 results replace it and later pages
     * append to it.
     */
    private List<PracticeBaseActivityBean> mDatas = new ArrayList<>();

    public static PracticeBaseActivityFragment newInstance() {
        return new PracticeBaseActivityFragment();
    }

    @Override
    protected void init() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_consultingcenter;
    }

    @Override
    protected void onVisibleToUser() {

    }


    @Override
    protected void onInvisibleToUser() {

    }

    @Override
    protected void onFirstVisibleToUser() {
        // The adapter is given mDatas, and later updates change mDatas and then call
        // notifyDataSetChanged.
        mHomeNewslistAdapter = new PracticeBaseActivityAdapter(mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1).build();

        // With unbound views the whole setup is skipped, so no data is ever requested.
        if (rvNewslist != null) {
            rvNewslist.addItemDecoration(itemDecoration);
            rvNewslist.setLayoutManager(manager);
            rvNewslist.setAdapter(mHomeNewslistAdapter);
            // An unfinished load-more is closed before the counter restarts at 1.
            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(false);
                }
                page = 1;// 刷新时页数重置为1，上拉加载时页数+1
                getData();
            });
            mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
                page++;
                getData();
            });
            // Triggers the refresh listener, so the first request is for page 1.
            mSrlRefresh.autoRefresh();

            // mDatas.get(position) assumes adapter positions equal list indices.
            mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The whole bean is put in the bundle as a Serializable under
                // "mPracticeBaseActivityBean", not just an id.
                bundle.putSerializable("mPracticeBaseActivityBean", mDatas.get(position));
                readyGo(BaseactivityDetailsActivity.class, bundle);
            });

        }
    }

    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class).getBaseActivityListCivi(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PracticeBaseActivityBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PracticeBaseActivityBean> mList, String message) {
                        // Nothing returned: on page 1 the list is emptied and the empty view set.
                        // On a later page the raise is undone, e.g. going from page 4 to 5 with no
                        // rows puts page back to 4.
                        if (mList == null || mList.size() == 0) {
                            if (page == 1) {
                                mDatas.clear();
                                mHomeNewslistAdapter.notifyDataSetChanged();
                                showPritaLorNews(mHomeNewslistAdapter, R.mipmap.video_icon_nocomment, "暂无该栏目数据");
                            } else {
                                page--;
                            }

                            // The indicators are stopped here, while the non-empty branch relies
                            // on onComplete for that.
                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                                mSrlRefresh.finishRefresh();
                            }

                        } else {
                            // Only page 1 clears the old rows, so a page 2 of 10 after a page 1 of
                            // 10 shows 20 rows.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(mList);
                            mHomeNewslistAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {// 隐藏刷新动画
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    // On error a later page rolls the counter back, as for an empty page, and the
                    // indicators stop.
                    @Override
                    public void onFailure(ApiException e) {
                        // Page 1 is not lowered, which keeps the counter at 1 or more.
                        if (page > 1) {
                            page--;
                        }
                        if (mSrlRefresh != null) {// 隐藏刷新动画
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Puts the given image and text into a layout_empty_no_data view and sets it as the adapter's
     * empty view, shown while the list has no rows.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int resId, String text) {
        View contentView = View.inflate(mContext, R.layout.layout_empty_no_data, null);

        ImageView iv_empty_image = contentView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = contentView.findViewById(R.id.tv_empty_text);

        iv_empty_image.setImageResource(resId);
        tv_empty_text.setText(text);

        adapter.setEmptyView(contentView);
    }

}
