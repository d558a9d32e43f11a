/*
 * Shows a paged list of news items for one column in a RecyclerView inside a SmartRefreshLayout,
 * fetching pages from ApiStore.getNewsListCivi. All setup waits for onFirstVisibleToUser, which
 * reads the column bean from the arguments, wires the adapter and both refresh listeners, and
 * starts an automatic refresh that loads page 1. The page field is shared by the listeners and the
 * request callbacks: refresh resets it to 1, load-more raises it before the request, and an empty
 * or failed later page lowers it again. A tapped item is marked as clicked and routed by its type
 * string to a detail screen, and two of those types first require the stored login flag.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.activity.BaseactivityDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailCiviActivity;
import com.garlenia.pritalor.ui.home.activity.VideoDetailCiviActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ConsultingCenterFragment extends BaseLazyFragment {

    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;

    /**
     * 1-based number of the page most recently requested; getData reads it when building the
     * request, and onSuccess and onFailure read it to decide between replacing, appending or
     * rolling back.
     */
    private int page = 1;
    /**
     * Backing list handed to the adapter by reference, so it is changed in place and followed by a
     * notify call rather than replaced; only NewsListInfoBean items are added, which the click
     * listener's cast relies on.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Placeholder until onFirstVisibleToUser replaces it with the bean from the arguments.
     */
    private NewscolumBean mNewscolumBean = new NewscolumBean();
    private HomeNewslistAdapter mHomeNewslistAdapter;


    /**
     * Puts the column bean in the arguments under the key "mNewscolumBean", the same key
     * onFirstVisibleToUser reads back.
     */
    public static ConsultingCenterFragment newInstance(NewscolumBean newscolumBean) {
        ConsultingCenterFragment fragment = new ConsultingCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mNewscolumBean", newscolumBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_consultingcenter;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void onFirstVisibleToUser() {
        // Relies on the fragment having been built through newInstance; with no arguments
        // getArguments() returns null and this line throws.
        mNewscolumBean = (NewscolumBean) getArguments().getSerializable("mNewscolumBean");
        mHomeNewslistAdapter = new HomeNewslistAdapter(mDatas);
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        // Everything below, including the first load, is wired only when the list view has been
        // bound, so without bound views the fragment stays empty.
        if (rvNewslist != null) {
            rvNewslist.addItemDecoration(divider);
            rvNewslist.setLayoutManager(mlayoutManager);
            rvNewslist.setAdapter(mHomeNewslistAdapter);
            // Pull-to-refresh ends any load-more state as unsuccessful, then restarts from page 1
            // so onSuccess replaces the list instead of appending to it.
            mSrlRefresh.setOnRefreshListener(refreshLayout -> {
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMore(false);
                }
                page = 1;
                getData();
            });
            // Load-more raises the page before asking for it; if that page comes back empty or
            // fails, the callbacks lower it again so the same page is asked for next time.
            mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
                page++;
                getData();
            });
            // Starting the refresh programmatically runs the refresh listener above, which gives
            // the first request with page 1.
            mSrlRefresh.autoRefresh();
            mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The position indexes mDatas directly, which holds only the beans added by
                // getData.
                NewsListInfoBean newsListInfoBean = (NewsListInfoBean) mDatas.get(position);
                newsListInfoBean.setOnclieked(true);
                // Rebinds just this row so it is redrawn with the clicked flag set before the
                // detail screen opens.
                mHomeNewslistAdapter.notifyItemChanged(position);
                onNewsClick(newsListInfoBean);
            });
        }
    }


    /**
     * Chooses the detail screen from the type string: "1" and "2" pass the row's uuid, "30" passes
     * the row's uuid after a login check, "40" passes the bean's own uuid after a login check, and
     * any other type does nothing.
     */
    private void onNewsClick(NewsListInfoBean mNewsListInfoBean) {
        Bundle mNewDetailBundle = new Bundle();
        if ("1".equals(mNewsListInfoBean.getType())) {//新闻
            mNewDetailBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
            readyGo(NewsDetailCiviActivity.class, mNewDetailBundle);
        } else if ("2".equals(mNewsListInfoBean.getType())) {//视频
            mNewDetailBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
            // The cover URL is added only when the row has at least one cover, so the video screen
            // may receive the uuid alone.
            if (mNewsListInfoBean.getRow().getCover_list() != null && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                mNewDetailBundle.putString("COVER_URL", ((NewsListImgeBean) mNewsListInfoBean.getRow().getCover_list().get(0)).getUrl());
            }
            readyGo(VideoDetailCiviActivity.class, mNewDetailBundle);
        } else if ("30".equals(mNewsListInfoBean.getType())) {
            // An unset "islogined" flag counts as logged out; the user is sent to the login screen
            // and the tapped item is not opened afterwards.
            if (!SPUtils.getBoolean("islogined", false)) {
                showToast("请先登录！");
                readyGo(PwdLoginActivity.class);
                return;
            }
            mNewDetailBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
            readyGo(EventdetailsActivity.class, mNewDetailBundle);
        } else if ("40".equals(mNewsListInfoBean.getType())) {
            if (!SPUtils.getBoolean("islogined", false)) {
                showToast("请先登录！");
                readyGo(PwdLoginActivity.class);
                return;
            }
            // Unlike the other types, this uuid comes from the list bean itself rather than from
            // its row.
            mNewDetailBundle.putString("uuid", mNewsListInfoBean.getUuid());
            readyGo(BaseactivityDetailsActivity.class, mNewDetailBundle);
        }
    }

    /**
     * Requests the current page for the column's channel id, turned into a string by
     * concatenation; the observer then merges the result into mDatas and closes whichever refresh
     * indicator is showing.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsListCivi(page, "" + mNewscolumBean.getChannel_id())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        super.onSubscribe(disposable);
                        // The subscription goes to addDisposable from BaseLazyFragment.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String message) {
                        // An empty or null page 1 clears the list and shows the empty view, while
                        // an empty later page only steps the page back; for example, if page 3 is
                        // empty, page returns to 2 and the next load-more asks for page 3 again.
                        if (newsListInfoBeans == null || newsListInfoBeans.size() == 0) {
                            if (page == 1) {
                                mDatas.clear();
                                mHomeNewslistAdapter.notifyDataSetChanged();
                                showPritaLorNews(mHomeNewslistAdapter, R.mipmap.video_icon_nocomment, "暂无该栏目数据");
                            } else {
                                --page;
                            }
                            // Closes both the load-more and the refresh indicator, since either
                            // gesture can lead here.
                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                                mSrlRefresh.finishRefresh();
                            }
                            return;
                        }
                        // Page 1 replaces the list and later pages append; ten items on page 1
                        // followed by ten on page 2 give twenty rows.
                        if (page == 1) {
                            mDatas.clear();
                        }
                        mDatas.addAll(newsListInfoBeans);
                        mHomeNewslistAdapter.notifyDataSetChanged();
                    }

                    // Closes both indicators once the stream completes, whichever gesture started
                    // it.
                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException exception) {
                        // Page 1 is left at 1, while a failed later page steps back, so after a
                        // failed page 2 the value is 1 and the next load-more retries page 2; the
                        // list itself is left unchanged.
                        if (page > 1) {
                            --page;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    /**
     * Inflates the shared no-data layout, fills its image and text from the given resource id and
     * string, and installs it as the adapter's empty view.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int nodatawifi, String tv) {
        View inflate = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv = inflate.findViewById(R.id.iv_empty_image);
        TextView tv1 = inflate.findViewById(R.id.tv_empty_text);
        iv.setImageResource(nodatawifi);
        tv1.setText(tv);
        adapter.setEmptyView(inflate);
    }

    /**
     * Left empty, so coming back to this fragment does not reload; new data arrives only through
     * refresh or load-more.
     */
    @Override
    protected void onVisibleToUser() {
    }

    @Override
    protected void onInvisibleToUser() {
    }
}
