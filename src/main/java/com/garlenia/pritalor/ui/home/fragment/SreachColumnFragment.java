/*
 * Shows one column of search results as a paged list that the user can pull to refresh or scroll
 * to load more, and opens a detail screen when an entry is tapped. The column comes from the
 * fragment arguments written by newInstance. The keyword comes from the hosting
 * SearchResultActivity on first visibility, or later from setKeyword. Refresh, load-more and
 * setKeyword all adjust the shared page counter and call getData, which fills mDatas, the list the
 * adapter reads. A tap flags some entries as clicked, then onNewsClick picks a screen from the
 * item's view type and type string, and clickLogUuid reports the tap off the main thread.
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
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SearchcolumBean;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SearchResultActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Lazy-loading fragment: all view setup waits for onFirstVisibleToUser, so fields that depend on
 * it, such as the adapter, are null before the fragment is first shown.
 */
public class SreachColumnFragment extends BaseLazyFragment {
    /**
     * Switches between the normal list and an error screen; getData shows the normal view on every
     * successful response and the error view only for one failure code.
     */
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    /**
     * Hosts both pull-to-refresh and load-more; the listeners set in onFirstVisibleToUser decide
     * which page getData asks for.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    /**
     * One-based page number sent with each search request. Load-more raises it before the request,
     * and an empty or failed later page lowers it again, so it stays at the last page that
     * actually returned data. Example: with 3 pages loaded, load-more sets it to 4; if page 4
     * comes back empty it drops back to 3, and the next load-more asks for 4 again.
     */
    private int page = 1;
    private HomeNewslistAdapter mHomeNewslistAdapter;
    /**
     * The one list the adapter was built on. It is always cleared, appended to and notified in
     * place and never reassigned, because the adapter keeps this same reference.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Placeholder until onFirstVisibleToUser replaces it with the instance from the arguments; its
     * getType value is the column filter sent with every request.
     */
    private SearchcolumBean mSearchcolumBean = new SearchcolumBean();
    /**
     * Search text sent with each request; filled from the host activity on first visibility and
     * replaced by setKeyword.
     */
    private String keyword="";

    /**
     * Stores the column bean in the arguments under "mSearchcolumBean". onFirstVisibleToUser reads
     * the same key back, so the two strings must stay equal.
     */
    public static SreachColumnFragment newInstance(SearchcolumBean searchcolumBean) {
        SreachColumnFragment fragment = new SreachColumnFragment();
        Bundle bundle=new Bundle();
        bundle.putSerializable("mSearchcolumBean",searchcolumBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Restarts the search for a new keyword from page 1. The list is cleared and the adapter
     * notified before the request, so old results vanish at once rather than when the response
     * arrives. It uses the adapter built in onFirstVisibleToUser, so it must only be called after
     * the fragment has first been shown.
     */
    public void setKeyword(String keyword){
        this.keyword=keyword;
        page = 1;
        mDatas.clear();
        mHomeNewslistAdapter.notifyDataSetChanged();
        getData();
    }
    /**
     * Requests the current page for the keyword and column type. The empty-string concatenation
     * turns both values into strings; a null becomes the text "null".
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsListFromSearch(page,""+keyword,""+mSearchcolumBean.getType())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    // Keeps the base observer's own onSubscribe handling, then passes the
                    // subscription to addDisposable from the base fragment.
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> data, String msg) {
                        // The success view is shown even for an empty result, because the "no
                        // data" message lives inside the list as the adapter's empty view, not in
                        // the state layout.
                        mWkhStateLayout.showSucceedView();
                        if (data != null && data.size() != 0) {
                            // Page 1 replaces the list and later pages append. Example: a refresh
                            // that returns 10 items leaves 10 rows; a load-more that returns 10
                            // more leaves 20.
                            if (page == 1) {
                                mDatas.clear();
                            }
                            mDatas.addAll(data);
                            mHomeNewslistAdapter.notifyDataSetChanged();
                        } else {
                            if (page == 1) {//数据为空
                                mDatas.clear();
                                // An empty first page installs the no-results view with its icon
                                // and message; it appears because the list was just cleared.
                                showPritaLorNews(mHomeNewslistAdapter, R.mipmap.video_icon_nocomment, "暂无该关键词相关数据");
                                mHomeNewslistAdapter.notifyDataSetChanged();
                            } else {
                                // An empty later page rolls the counter back, so the next
                                // load-more asks for the same page number again.
                                page--;
                            }
                            // Guarded with a null check before ending the load-more animation for
                            // the empty-result case.
                            if (mSrlRefresh != null) {
                                mSrlRefresh.finishLoadMore(true);
                                mSrlRefresh.finishLoadMore();
                            }
                        }
                    }

                    // Ends both the refresh and the load-more animation whichever one started the
                    // request, so neither spinner is left running after a completed call.
                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    // Only pages after the first are rolled back, so the counter never drops below
                    // 1; a failed refresh stays on page 1.
                    @Override
                    public void onFailure(ApiException e) {
                        if (page > 1) {
                            page--;
                        }
                        // Only this failure code with an empty list replaces the screen with the
                        // error view. Any other failure, or a failure while rows are already
                        // shown, leaves the current list untouched.
                        if (e != null&&e.getCode()==520) {//服务器失败
                            if(mDatas.size()==0){
                                mWkhStateLayout.showErrorView();
                            }
                        }
                    }
                });
    }

    /**
     * Builds the "no data" view from its layout, fills in the given icon and text, and hands it to
     * the adapter through setEmptyView; getData calls it only when the first page comes back
     * empty.
     */
    protected void showPritaLorNews(BaseQuickAdapter mBaseQuickAdapter, int resId, String description) {
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(resId);
        tv_empty_text.setText(description);
        mBaseQuickAdapter.setEmptyView(emptyView);
    }


    /**
     * Layout that holds the state layout, refresh layout and list bound above.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fm_popular_column;
    }

    @Override
    protected void init() {

    }

    /**
     * Runs once, the first time the fragment is shown. It reads the keyword and column, builds the
     * adapter and list, then registers the refresh listeners before starting the first load.
     */
    @Override
    protected void onFirstVisibleToUser() {
        if (mWkhStateLayout != null) {
            // Tapping the error view starts a refresh, which runs the refresh listener registered
            // further down and reloads page 1.
            mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSrlRefresh.autoRefresh();
                }
            });
        }
        // The cast requires the host activity to be SearchResultActivity; that activity supplies
        // the keyword the user typed.
        keyword=((SearchResultActivity)getActivity()).getKeyword();
        // Replaces the placeholder bean with the column passed to newInstance, so the first
        // request already carries the right type.
        mSearchcolumBean= (SearchcolumBean) getArguments().getSerializable("mSearchcolumBean");
        // The adapter is built on mDatas, so every later change to that list shows up once the
        // adapter is notified.
        mHomeNewslistAdapter = new HomeNewslistAdapter(mDatas);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);

        // Horizontal divider of size 1 with a 15dp inset on each side, built from the application
        // context.
        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        rvNewslist.setLayoutManager(mLayoutManager);
        rvNewslist.addItemDecoration(divider);
        rvNewslist.setAdapter(mHomeNewslistAdapter);
        // Refresh first ends any running load-more with a false result, then resets to page 1 so
        // the response replaces the list instead of appending to it.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                refreshLayout.finishLoadMore(false);
            }
            page = 1;
            getData();
        });
        // Load-more raises the page before fetching; getData lowers it again if that page turns
        // out empty or the request fails.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page += 1;
            getData();
        });
        // Placed after both listeners are registered, so the automatic refresh reaches the refresh
        // listener and loads page 1.
        mSrlRefresh.autoRefresh();
        // For view types 1, 2, 3, 7, 9, 11, 12, 13, 14 and 15 the entry is flagged as clicked and
        // only its row is redrawn. Every listed case does the same thing, and each casts the entry
        // to NewsListInfoBean.
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (mDatas.get(position).getItemType()) {
                case 1:
                case 2:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 7:
                case 9:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 11:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 12:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 13:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 14:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 15:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
            }
            // Navigation runs for every tap, including view types the switch above does not flag,
            // such as 6, 8, 10, 24 and 25.
            onNewsClick(mDatas.get(position));
        });
    }

    @Override
    protected void onVisibleToUser() {

    }

    @Override
    protected void onInvisibleToUser() {

    }

    /**
     * Chooses the destination first by the item's view type and then, within several view types,
     * by its type string. The uuid always goes under "uuid", and the other keys, "COVER_URL",
     * "type", "special_type", "ShareAble", "mShareModel" and "url", are added only where that
     * screen uses them. View types with no case open nothing and log nothing.
     */
    private void onNewsClick(MultiItemEntity item) {
        Bundle bundle = new Bundle();
        switch (item.getItemType()) {
            case 1:
                NewsListInfoBean bean1 = (NewsListInfoBean) item;
                // The type string is compared with equals on getType(), so for this view type the
                // bean must carry a non-null type. A type that matches no branch opens nothing,
                // but the click is still logged below.
                if (bean1.getType().equals("1")) {//文章
                    bundle.putString("uuid", bean1.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bean1.getType().equals("2")) {//视频
                    bundle.putString("uuid", bean1.getRow().getUuid());
                    // The first cover URL is passed only when the cover list exists and is not
                    // empty; otherwise the video screen gets the uuid alone.
                    if (bean1.getRow().getCover_list() != null && bean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean1.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean1.getType().equals("4")) {//图文
                    bundle.putString("uuid", bean1.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (bean1.getType().equals("6")) {//直播
                    bundle.putString("uuid", bean1.getRow().getUuid());
                    // A live entry also passes type "6" to the live screen, alongside the uuid and
                    // the optional cover.
                    bundle.putString("type", "6");
                    if (bean1.getRow().getCover_list() != null && bean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean1.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (bean1.getType().equals("3")) {//special_type 新专题3样式
                    // Constant-first equals, so a null special type falls through to the general
                    // special screen instead of throwing.
                    if ("3".equals(bean1.getRow().getSpecial_type())) {
                        bundle.putString("uuid", bean1.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);//新专题3
                    } else {
                        bundle.putString("uuid", bean1.getRow().getUuid());
                        bundle.putString("special_type", bean1.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);//专题
                    }
                } else if (bean1.getType().equals("50")) {//多图文
                    // A web entry opens only when ext_data is present. Without it no screen opens,
                    // but the click is still logged after the branches.
                    if (bean1.getRow().getExt_data() != null) {
                        // The share model gets the title, a fixed description, the uuid and the
                        // article URL. The string concatenation means a null uuid or URL is stored
                        // as "null" in the share model, while the "url" key below gets the raw
                        // value.
                        ShareModel m = new ShareModel();
                        m.setTitle(bean1.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean1.getRow().getUuid() + "");
                        m.setUrl(bean1.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (bean1.getType().equals("101")) {//网页连接
                    if (bean1.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean1.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean1.getRow().getUuid() + "");
                        m.setUrl(bean1.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                // Logged after the branch, so the click is recorded even when no type string
                // matched and no screen opened.
                clickLogUuid(bean1.getRow().getUuid());
                break;
            // This view type handles only video and live; any other type string opens nothing but
            // is still logged.
            case 2:
                NewsListInfoBean bean2 = (NewsListInfoBean) item;
                if (bean2.getType().equals("2")) {//视频
                    bundle.putString("uuid", bean2.getRow().getUuid());
                    if (bean2.getRow().getCover_list() != null && bean2.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean2.getType().equals("6")) {//直播
                    bundle.putString("uuid", bean2.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (bean2.getRow().getCover_list() != null && bean2.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(bean2.getRow().getUuid());
                break;
            // Here the special type alone picks the screen: "3" opens the third special layout,
            // "4" opens the video special, and anything else, including null, opens the general
            // special screen with its special type.
            case 3:
                NewsListInfoBean bean3 = (NewsListInfoBean) item;
                if ("3".equals(bean3.getRow().getSpecial_type())) {
                    bundle.putString("uuid", bean3.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);//新专题3
                } else if ("4".equals(bean3.getRow().getSpecial_type())) {//special_type 视频4
                    bundle.putString("uuid", bean3.getRow().getUuid());
                    bundle.putString("special_type", bean3.getRow().getSpecial_type());
                    readyGo(SpecialVideoDetailActivity.class, bundle);//专题
                } else {
                    bundle.putString("uuid", bean3.getRow().getUuid());
                    bundle.putString("special_type", bean3.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);//专题
                }

                clickLogUuid(bean3.getRow().getUuid());
                break;
            // This view type opens either an article or a web link; a web link without ext_data
            // opens nothing, and the click is logged either way.
            case 6:
                NewsListInfoBean bean7 = (NewsListInfoBean) item;
                if (bean7.getType().equals("1")) {//文章
                    bundle.putString("uuid", bean7.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bean7.getType().equals("101")) {//网页链接
                    if (bean7.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean7.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean7.getRow().getUuid() + "");
                        m.setUrl(bean7.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean7.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(bean7.getRow().getUuid());
                break;
            // Web entries of this view type open without a type check and, unlike most cases, are
            // not passed to clickLogUuid.
            case 7://网页类型
                NewsListInfoBean bean4 = (NewsListInfoBean) item;
                if (bean4.getRow().getExt_data() != null) {
                    ShareModel m = new ShareModel();
                    m.setTitle(bean4.getRow().getTitle());
                    m.setDesc("来自北京东城");
                    m.setUuid(bean4.getRow().getUuid() + "");
                    m.setUrl(bean4.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", m);
                    bundle.putString("url", bean4.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            // Same web handling as view type 7: it needs ext_data to open and logs no click.
            case 8:
                NewsListInfoBean bean5 = (NewsListInfoBean) item;
                if (bean5.getRow().getExt_data() != null) {
                    ShareModel m = new ShareModel();
                    m.setTitle(bean5.getRow().getTitle());
                    m.setDesc("来自北京东城");
                    m.setUuid(bean5.getRow().getUuid() + "");
                    m.setUrl(bean5.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", m);
                    bundle.putString("url", bean5.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            // Same web handling again; only view types 7, 8 and 9 skip click logging.
            case 9://网页类型
                NewsListInfoBean bean6 = (NewsListInfoBean) item;
                if (bean6.getRow().getExt_data() != null) {
                    ShareModel m = new ShareModel();
                    m.setTitle(bean6.getRow().getTitle());
                    m.setDesc("来自北京东城");
                    m.setUuid(bean6.getRow().getUuid() + "");
                    m.setUrl(bean6.getRow().getExt_data().getArticle_url() + "");
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", m);
                    bundle.putString("url", bean6.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            // Always opens the graphic article screen, without checking the type string, and logs
            // the click.
            case 10://图文
                NewsListInfoBean bean10 = (NewsListInfoBean) item;
                bundle.putString("uuid", bean10.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(bean10.getRow().getUuid());
                break;
            // Same type-string branches as view type 1, covering article, video, graphic article,
            // live, special, multi-image and web link.
            case 11://文章
                NewsListInfoBean bean11 = (NewsListInfoBean) item;
                if (bean11.getType().equals("1")) {//文章
                    bundle.putString("uuid", bean11.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bean11.getType().equals("2")) {//视频
                    bundle.putString("uuid", bean11.getRow().getUuid());
                    if (bean11.getRow().getCover_list() != null && bean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean11.getType().equals("4")) {//图文
                    bundle.putString("uuid", bean11.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (bean11.getType().equals("6")) {//直播
                    bundle.putString("uuid", bean11.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (bean11.getRow().getCover_list() != null && bean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (bean11.getType().equals("3")) {//special_type 新专题3样式
                    if ("3".equals(bean11.getRow().getSpecial_type())) {
                        bundle.putString("uuid", bean11.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);//新专题3
                    } else {
                        bundle.putString("uuid", bean11.getRow().getUuid());
                        bundle.putString("special_type", bean11.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);//专题
                    }
                } else if (bean11.getType().equals("50")) {//多图文
                    if (bean11.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean11.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean11.getRow().getUuid() + "");
                        m.setUrl(bean11.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean11.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (bean11.getType().equals("101")) {//网页连接
                    if (bean11.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean11.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean11.getRow().getUuid() + "");
                        m.setUrl(bean11.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean11.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(bean11.getRow().getUuid());
                break;
            // Same video-or-live branches as view type 2.
            case 12://视频
                NewsListInfoBean bean12 = (NewsListInfoBean) item;
                if (bean12.getType().equals("2")) {//视频
                    bundle.putString("uuid", bean12.getRow().getUuid());
                    if (bean12.getRow().getCover_list() != null && bean12.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean12.getType().equals("6")) {//直播
                    bundle.putString("uuid", bean12.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (bean12.getRow().getCover_list() != null && bean12.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(bean12.getRow().getUuid());
                break;
            // Same full set of type-string branches as view type 1.
            case 13://专题
                NewsListInfoBean bean13 = (NewsListInfoBean) item;
                if (bean13.getType().equals("1")) {//文章
                    bundle.putString("uuid", bean13.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bean13.getType().equals("2")) {//视频
                    bundle.putString("uuid", bean13.getRow().getUuid());
                    if (bean13.getRow().getCover_list() != null && bean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean13.getType().equals("4")) {//图文
                    bundle.putString("uuid", bean13.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (bean13.getType().equals("6")) {//直播
                    bundle.putString("uuid", bean13.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (bean13.getRow().getCover_list() != null && bean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (bean13.getType().equals("3")) {//special_type 新专题3样式
                    if ("3".equals(bean13.getRow().getSpecial_type())) {
                        bundle.putString("uuid", bean13.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);//新专题3
                    } else {
                        bundle.putString("uuid", bean13.getRow().getUuid());
                        bundle.putString("special_type", bean13.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);//专题
                    }
                } else if (bean13.getType().equals("50")) {//多图文
                    if (bean13.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean13.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean13.getRow().getUuid() + "");
                        m.setUrl(bean13.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (bean13.getType().equals("101")) {//网页连接
                    if (bean13.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean13.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean13.getRow().getUuid() + "");
                        m.setUrl(bean13.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(bean13.getRow().getUuid());
                break;
            // Only the multi-image type string "50" opens anything here, and only when ext_data is
            // present; the click is logged in every case.
            case 14://多图
                NewsListInfoBean bean14 = (NewsListInfoBean) item;
                if (bean14.getType().equals("50")) {//多图文
                    if (bean14.getRow().getExt_data() != null) {
                        ShareModel m = new ShareModel();
                        m.setTitle(bean14.getRow().getTitle());
                        m.setDesc("来自北京东城");
                        m.setUuid(bean14.getRow().getUuid() + "");
                        m.setUrl(bean14.getRow().getExt_data().getArticle_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", m);
                        bundle.putString("url", bean14.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(bean14.getRow().getUuid());
                break;
            // Same video-or-live branches as view type 2.
            case 15://视频
                NewsListInfoBean bean15 = (NewsListInfoBean) item;
                if (bean15.getType().equals("2")) {//视频
                    bundle.putString("uuid", bean15.getRow().getUuid());
                    if (bean15.getRow().getCover_list() != null && bean15.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean15.getType().equals("6")) {//直播
                    bundle.putString("uuid", bean15.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (bean15.getRow().getCover_list() != null && bean15.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(bean15.getRow().getUuid());
                break;
            // Both audio view types open the audio screen without checking the type string,
            // passing the uuid and, when one exists, the first cover URL.
            case 24://音频
            case 25://音频
                NewsListInfoBean bean26 = (NewsListInfoBean) item;
                bundle.putString("uuid", bean26.getRow().getUuid());
                if (bean26.getRow().getCover_list() != null && bean26.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", bean26.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(bean26.getRow().getUuid());
                break;
        }
    }

    /**
     * Reports a click to the server without waiting for it. Both subscription and observation stay
     * on the IO scheduler because nothing touches the UI, and the success handler is left empty.
     * The string concatenation sends "null" when the uuid is null.
     */
    private void clickLogUuid(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });
    }
}
