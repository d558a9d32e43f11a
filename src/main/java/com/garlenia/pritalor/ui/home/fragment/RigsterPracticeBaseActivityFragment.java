/*
 * Shows a paged list of practice-base activities from getRegisterBaseActivityListCivi, and a tap
 * passes the whole tapped item to the activity details screen. Pull-to-refresh and onVisibleToUser
 * set page to 1 and call getData, while load-more raises page first. getData sends the current
 * page and keeps a copy of it, so a reply for a page that is no longer current is dropped. Empty
 * or failed later pages move page back one step. Page 1 replies replace mDatas, later pages are
 * appended, and each change is followed by notifyDataSetChanged.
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

public class RigsterPracticeBaseActivityFragment extends BaseLazyFragment {

    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    private PracticeBaseActivityAdapter mHomeNewslistAdapter;
    /**
     * Page number of the current request. It is 1 after a refresh or an onVisibleToUser call,
     * raised by load-more, and stepped back when a later page is empty or fails.
     */
    private int page = 1;
    private List<PracticeBaseActivityBean> mDatas = new ArrayList<>();

    public static RigsterPracticeBaseActivityFragment newInstance() {
        return new RigsterPracticeBaseActivityFragment();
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
        // Restarts the list at page 1 each time the base class calls this hook.
        page = 1;
        getData();
    }

    @Override
    protected void onFirstVisibleToUser() {
        // getData notifies this adapter after every change to mDatas, so it has to exist before
        // autoRefresh triggers the first load.
        mHomeNewslistAdapter = new PracticeBaseActivityAdapter(mDatas, true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext()).
                colorResId(R.color.dividing_line_color_new).marginResId(R.dimen.dp_15, R.dimen.dp_15).size(1).build();

        if (rvNewslist != null) {
            rvNewslist.addItemDecoration(itemDecoration);
            rvNewslist.setLayoutManager(layoutManager);
            rvNewslist.setAdapter(mHomeNewslistAdapter);
            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    // Ends any running load-more, marked as not successful, so both gestures never
                    // run at once.
                    refreshLayout.finishLoadMore(false);
                }
                page = 1;
                getData();

            });
            mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
                // Raised before the request. Example: page 2 comes back empty, page returns to 1,
                // and the next load-more asks for 2 again.
                page++;
                getData();
            });
            // Fires the refresh listener from code, so the first request goes out with page 1.
            mSrlRefresh.autoRefresh();

            mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    // The whole bean is serialized into the bundle along with isMyJoin set to
                    // true. It is read from mDatas at the tapped position.
                    bundle.putSerializable("mPracticeBaseActivityBean", mDatas.get(position));
                    bundle.putSerializable("isMyJoin",true);
                  readyGo(BaseactivityDetailsActivity.class, bundle);
            });
        }
    }

    private void getData() {
        // Snapshot of the requested page. If a refresh resets page to 1 while page 3 is in flight,
        // the page 3 reply sees requestPage 3 against page 1 and is skipped.
        final int requestPage = page;
        HttpManager.getInstance()
                .createReq(ApiStore.class)
                .getRegisterBaseActivityListCivi(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PracticeBaseActivityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PracticeBaseActivityBean> data, String failure) {
                        // A reply for an outdated page is discarded, indicators included.
                        if (requestPage != page) {
                            return;
                        }
                        if (data == null || data.size() == 0) {
                            // An empty first page clears the rows and shows the empty view.
                            // Notifying first makes the adapter drop the old rows.
                            if (page == 1) {
                                mDatas.clear();
                                mHomeNewslistAdapter.notifyDataSetChanged();
                                showPritaLorNews(mHomeNewslistAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                            } else {
                                // An empty later page means there is nothing further, so page
                                // returns to the last page that had rows.
                                page--;
                            }
                            // Both indicators are stopped because this request may have come from
                            // either a refresh or a load-more.
                            if (RigsterPracticeBaseActivityFragment.this.mSrlRefresh != null) {
                                RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishLoadMore(true);//是否更新成功
                                RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishLoadMore();
                                RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishRefresh();
                            }
                        } else {
                            // Page 1 replaces the list and later pages extend it. For example, 15
                            // rows on page 1 plus 5 on page 2 leave 20 rows.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data);
                            mHomeNewslistAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (RigsterPracticeBaseActivityFragment.this.mSrlRefresh != null) {
                            RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishRefresh();
                            RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Steps back only for the current, non-first page. A failed refresh keeps
                        // page at 1, and a late failure for an outdated page cannot undo a newer
                        // page value.
                        if (requestPage == page && page > 1) {
                            page--;
                        }
                        if (RigsterPracticeBaseActivityFragment.this.mSrlRefresh != null) {
                            RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishRefresh();
                            RigsterPracticeBaseActivityFragment.this.mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * 展示空数据界面
     */
    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int imgId, String text) {
        // Builds a new empty-state view with the given image and text and makes it the adapter's
        // empty view, replacing any previous one.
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
