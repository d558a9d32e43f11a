/*
 * Shows a paged list of volunteer teams fetched from the server, with pull-to-refresh and
 * load-more on a SmartRefreshLayout. One page counter drives every request made through getData.
 * Refresh resets it to 1 and replaces the list, and load-more advances it and appends. A page that
 * comes back empty or fails rolls the counter back, so the same page is requested again. Tapping a
 * row opens the details screen with that row's bean.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.garlenia.pritalor.model.bean.VolunteerteamBean;
import com.garlenia.pritalor.ui.home.adapter.VolunteerteamListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VolunteerteamListActivity extends BaseActivity {

    @BindView(R.id.rv_likelist)
    RecyclerView rvLikelist;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * The adapter is built on this same list, so changes here appear once notifyDataSetChanged is
     * called.
     */
    private List<VolunteerteamBean> mDatas = new ArrayList<>();
    private VolunteerteamListAdapter mAdapter;
    /**
     * 1-based number of the page last requested; after opening and two load-mores it is 3.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_volunteerteam_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        mAdapter = new VolunteerteamListAdapter(R.layout.item_newslist_volunteerteam, mDatas);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle transBundle = new Bundle();
            // The row's bean goes into the bundle under "mVolunteerteamBean", which requires
            // VolunteerteamBean to be Serializable.
            transBundle.putSerializable("mVolunteerteamBean", mDatas.get(position));
            readyGo(VolunteerteamDetailsActivity.class, transBundle);
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvLikelist.setLayoutManager(linearLayoutManager);
        rvLikelist.setAdapter(mAdapter);

        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                // Ends any load-more still in progress, marked as failed, before the list is reset
                // to page 1.
                refreshLayout.finishLoadMore(false);
            }
            page = 1;
            getData();
        });
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            getData();
        });
        // Starts a refresh immediately, which runs the refresh listener above and so loads page 1
        // when the screen opens.
        mSrlRefresh.autoRefresh();
    }

    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getVolunteerListCivi(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<VolunteerteamBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Hands the subscription to addDisposable so the activity can dispose of
                        // the request along with itself.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<VolunteerteamBean> newsBean, String msg) {
                        // An empty reply on page 1 means there is no data. On a later page it
                        // means the end of the list, so the counter steps back from 4 to 3, and
                        // the next load-more asks for 4 again.
                        if (newsBean == null || newsBean.size() == 0) {
                            if (page == 1) {
                                mDatas.clear();
                                // Padding is removed so the empty view can fill the list area.
                                rvLikelist.setPadding(0, 0, 0, 0);
                                showPritaLorNews(mAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                                mAdapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                            }
                            return;
                        }
                        // For a non-empty reply, page 1 replaces the list and later pages append
                        // to it; the indicators are stopped in onComplete, not here.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(newsBean);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // A failed later page is undone the same way as an empty one, while page 1
                        // stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Inflates a new empty-state view on each call, sets the given icon and text, and gives it to
     * the adapter to show while its data is empty.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int nodata_icon_id, String TipText) {
        View mEmptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = mEmptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = mEmptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(nodata_icon_id);
        tv_empty_text.setText(TipText);
        adapter.setEmptyView(mEmptyView);
    }

    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        // Only the back icon is wired to this method, and it closes the screen.
        if (view.getId() == R.id.iv_left) {
            finish();
        }
    }
}
