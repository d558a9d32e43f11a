/*
 * Shows one unpaged list of PracticeInstituteBean items, loaded through
 * ApiStore.getStreetListCivi, with pull-to-refresh only. onFirstVisibleToUser wires the adapter
 * and the refresh listener, turns load-more off and calls autoRefresh, which runs the first fetch.
 * Each successful response replaces the whole of mDatas, the list behind the adapter. A tapped row
 * sends its bean to the details screen.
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
import com.garlenia.pritalor.model.bean.PracticeInstituteBean;
import com.garlenia.pritalor.ui.home.activity.StreetdetailsActivity;
import com.garlenia.pritalor.ui.home.adapter.PracticeInstituteAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PracticeInstituteFragment extends BaseLazyFragment {

    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    private PracticeInstituteAdapter mPracticeInstituteAdapter;

    /**
     * Refilled in full on every successful response, since there is no paging.
     */
    private List<PracticeInstituteBean> mDatas = new ArrayList<>();

    public static PracticeInstituteFragment newInstance() {
        return new PracticeInstituteFragment();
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
        mPracticeInstituteAdapter = new PracticeInstituteAdapter(mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);

        // Without bound views nothing is set up and no request is made.
        if (rvNewslist != null) {
            rvNewslist.setLayoutManager(manager);
            rvNewslist.setAdapter(mPracticeInstituteAdapter);
            // Each refresh fetches the full list again; no page number is involved.
            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(false);
                }
                getData();
            });

            // Load-more is off because the endpoint returns everything in one call.
            mSrlRefresh.setEnableLoadMore(false);
            mSrlRefresh.autoRefresh();

            mPracticeInstituteAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The whole bean goes into the bundle as a Serializable under
                // "mPracticeInstituteBean".
                bundle.putSerializable("mPracticeInstituteBean", mDatas.get(position));
                readyGo(StreetdetailsActivity.class, bundle);
            });
        }
    }

    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class).getStreetListCivi()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<PracticeInstituteBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<PracticeInstituteBean> mList, String message) {
                        // Clearing first means a null or empty reply leaves an empty list with the
                        // empty view set, not the old rows.
                        mDatas.clear();
                        if (mList == null || mList.size() == 0) {
                            showPritaLorNews(mPracticeInstituteAdapter, R.mipmap.video_icon_nocomment, "暂无该栏目数据");
                        } else {
                            mDatas.addAll(mList);
                        }
                        // Called in both cases, so the cleared or refilled list is always redrawn.
                        mPracticeInstituteAdapter.notifyDataSetChanged();
                        if (mSrlRefresh != null) {// 隐藏刷新动画
                            mSrlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {// 隐藏刷新动画
                            mSrlRefresh.finishRefresh();
                        }
                    }

                    // A failed refresh leaves mDatas and the shown rows unchanged and only stops
                    // the animation.
                    @Override
                    public void onFailure(ApiException e) {
                        if (mSrlRefresh != null) {// 隐藏刷新动画
                            mSrlRefresh.finishRefresh();
                        }
                    }
                });
    }

    /**
     * Builds the empty-state view from layout_empty_no_data with the given image and text and
     * gives it to the adapter, which shows it while the list is empty.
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
