/*
 * Shows one news channel as a scrolling multi-type list. init reads the NewscolumBean passed by
 * newInstance, wires HomeNewslistAdapter to mDatas, and lets SmartRefreshLayout drive loading
 * through the page counter. A refresh sets page to 1. The "推荐" channel then starts getBannerData,
 * which chains getIndexHardAd and then getData, alongside getDchRecommendData; other channels call
 * getData directly, and load-more calls getData alone. getData builds mDatas from the header
 * fields filled by the earlier requests plus the news rows. Row clicks go through onNewsClick to a
 * detail screen and clickLogUuid, and scrolling fades the host activity's audio window through
 * onShow and onHide.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.bean.ModelExt_data;
import com.garlenia.pritalor.audio.bean.Model_dataBean;
import com.garlenia.pritalor.audio.bean.NewsListModelInfoBean;
import com.garlenia.pritalor.audio.event.ShowAudioWindowEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.BannerBean;
import com.garlenia.pritalor.model.bean.BannerListBean;
import com.garlenia.pritalor.model.bean.DchRecommendBean;
import com.garlenia.pritalor.model.bean.Dongcheng1Bean;
import com.garlenia.pritalor.model.bean.Dongcheng3Bean;
import com.garlenia.pritalor.model.bean.Dongcheng4Bean;
import com.garlenia.pritalor.model.bean.DongchengTeXunBean;
import com.garlenia.pritalor.model.bean.ExtDataBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.NpcBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.AllDchActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsNewActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.home.itemdecoation.DifWidthDecoration;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Channel list fragment. Its behaviour branches on the channel name in mNewscolumBean: "推荐" gets
 * header blocks and extra requests, "全国两会" gets a background strip and an NpcBean row, and "订阅"
 * gets its own empty view.
 */
public class NewsColumFragment extends BaseFragment {
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;

    /**
     * Switched to its error view in init when there is no connection. getData and
     * getDchRecommendData switch it to the succeed view on any successful response, even an empty
     * one.
     */
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;

    /**
     * Made visible in init only for the "全国两会" channel; for every other channel it is GONE.
     */
    @BindView(R.id.ly_bg)
    LinearLayout ly_bg;

    /**
     * Kept as a field so the scroll listener can ask it for the first and last visible positions
     * on each scroll event.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * One-based page number sent to getNewsList. A refresh resets it to 1 and load-more raises it
     * first. getData lowers it again when a later page comes back empty or fails. For example, if
     * loading page 3 fails, page returns to 2, so the next load-more asks for 3 again.
     */
    private int page = 1;
    private HomeNewslistAdapter mHomeNewslistAdapter;
    /**
     * The list the adapter was built with. getData edits it directly before notifying the adapter,
     * and both click listeners index it by adapter position, so it must be the same list the
     * adapter displays.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Replaced in init by the argument from newInstance. Its channel name selects the loading path
     * and its channel id goes into the news-list and page-view requests.
     */
    private NewscolumBean mNewscolumBean = new NewscolumBean();
    /**
     * Filled by getBannerData. getData puts it at the top of page 1 of "推荐" only when it holds at
     * least one banner. It reads whatever list is set when page 1 arrives, since the banner
     * request is not awaited before getData runs.
     */
    private BannerListBean mBannerListBean = new BannerListBean();
    /**
     * Ad rows built by getIndexHardAd from the hard-ad response. getData appends them after the
     * type "5" rows on page 1 of "推荐".
     */
    private List<Dongcheng3Bean> mDongcheng3BeanList = new ArrayList<>();
    /**
     * Rows of type "5" taken out of a page-1 response by getData. They are put back into the list
     * only for "推荐", so on other channels those rows are dropped from page 1.
     */
    private List<DongchengTeXunBean> mDongchengTeXunBeanList = new ArrayList<>();
    /**
     * First entry of the recommend list from getDchRecommendData. An empty response leaves the
     * earlier value in place. getData inserts it into page 1 of "推荐" only when it is non-null at
     * that moment.
     */
    private DchRecommendBean dchRecommendBean;

    /**
     * Stores the channel under the key "mNewscolumBean", which init reads back. A fragment created
     * any other way has no arguments, and init would fail when it reads them.
     */
    public static NewsColumFragment newInstance(NewscolumBean newscolumBean) {
        NewsColumFragment newsColumFragment = new NewsColumFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mNewscolumBean", newscolumBean);
        newsColumFragment.setArguments(bundle);

        return newsColumFragment;
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the refresh layout, list, state layout and background strip bound
        // above.
        return R.layout.fm_news_colum;
    }

    @Override
    protected void init() {
        // The offline branch only toasts and shows the error view, whose click retries with
        // autoRefresh. init does not return here, so the rest of setup and the automatic refresh
        // below still run.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast("当前网络不可用，请检查网络情况");
            mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSrlRefresh.autoRefresh();
                }
            });
            mWkhStateLayout.showErrorView();
        }
        // The argument must be present (see newInstance). The channel name read from it is handed
        // to the adapter next and compared against fixed names throughout this class.
        mNewscolumBean = (NewscolumBean) getArguments().getSerializable("mNewscolumBean");
        mHomeNewslistAdapter = new HomeNewslistAdapter(mDatas, mNewscolumBean.getChannel_name());
        // Both the hosting activity and the RecyclerView are passed into the adapter before the
        // list is attached.
        mHomeNewslistAdapter.setActivity(requireActivity());

        mHomeNewslistAdapter.setRecyCleView(rvNewslist);
        mLinearLayoutManager = new LinearLayoutManager(mContext);

        RecyclerView.ItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        RecyclerView.ItemDecoration itemDecoration1 = new DifWidthDecoration(mContext, 1);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(mHomeNewslistAdapter);
        if (mHomeNewslistAdapter.getData() != null) {
            mHomeNewslistAdapter.getData();
        }
        // Every refresh restarts at page 1. "推荐" fires two independent chains: banners, then hard
        // ads, then the news page; and the recommend entry. Other channels only fetch the news
        // page. Either chain's completion can end the refresh indicator.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            if ("推荐".equals(mNewscolumBean.getChannel_name())) {
                getBannerData();
                getDchRecommendData();
            } else {
                getData();
            }

        });

        if ("全国两会".equals(mNewscolumBean.getChannel_name())) {
            ly_bg.setVisibility(View.VISIBLE);
        } else {
            ly_bg.setVisibility(View.GONE);
        }

        // Scroll handling serves two purposes: forwarding positions to the adapter and fading the
        // audio window.
        rvNewslist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The visible range is read fresh on each event, so the adapter always gets the
                // window that matches these dx and dy values.
                if (mHomeNewslistAdapter != null) {
                    int lastVisiableItem = mLinearLayoutManager.findLastVisibleItemPosition();
                    int firstVisiableItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                    mHomeNewslistAdapter.scroll(dx, dy, firstVisiableItem, lastVisiableItem);
                }

                // The show and hide logic runs only while the audio window is displayed. Because
                // the threshold is checked before dy is added, a toggle fires on the event after
                // the total passes 20. For example, while visible, scrolling down by 8 three times
                // gives 8, 16 and 24, and the fourth event hides the window and resets the total
                // to 0.
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {
                    //向下滑动-20隐藏，向上滑动20显示
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                    // Only movement toward a change is added: down while visible, up while hidden.
                    // Movement the other way does not reduce the total.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }
                }
            }
        });

        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            // page is advanced before the request. Only an empty or failed response steps it back.
            page++;
            // getData sends the already-raised page. On "推荐" load-more does not repeat the banner,
            // hard-ad or recommend requests, so the header fields stay as the last refresh left
            // them.
            getData();
        });

        // Starts the first load through the same refresh listener a pull would trigger.
        mSrlRefresh.autoRefresh();

        // For item types 1, 2, 3, 7, 9, 11, 12, 13, 14 and 15 the row is cast to NewsListInfoBean,
        // marked as clicked and redrawn. Every click then falls through to onNewsClick, including
        // types that are not marked.
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (mDatas.get(position).getItemType()) {

                case 1:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    NewsListInfoBean newsListInfoBean = (NewsListInfoBean) mDatas.get(position);
                    // A type-3 row whose special_type is "4" opens the special video screen and
                    // returns early, so it is not marked clicked, onNewsClick is skipped and no
                    // click log is sent.
                    if (newsListInfoBean.getRow() != null && TextUtils.equals(newsListInfoBean.getRow().getSpecial_type(), "4")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialVideoDetailActivity.class, bundle);
                        return;
                    }
                    newsListInfoBean.setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 7:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    mHomeNewslistAdapter.notifyItemChanged(position);
                    break;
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
                default:
            }

            // Runs for every item type, including those the switch above ignores; onNewsClick
            // decides whether anything opens.
            onNewsClick(mDatas.get(position));
        });


        // Child-view clicks are keyed by view id rather than item type.
        mHomeNewslistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tvAudioTitle:
                        ((MainActivity) getActivity()).goAudio();
                        break;
                    case R.id.tv_more://所有东城

                        readyGo(AllDchActivity.class);

                        break;
                    case R.id.tvNewsListAudioAll:
                        // Converts the row's group of audio rows into a NewsListModelInfoBean so
                        // the audio window receives the same shape used by the audio item listener
                        // below.
                        MultiItemEntity bean = mDatas.get(position);
                        if (bean instanceof NewsListInfoBean) {
                            List<NewsListInfoRowBean> group = ((NewsListInfoBean) mDatas.get(position)).getGroup();

                            NewsListModelInfoBean newsListModelInfoBean = new NewsListModelInfoBean();
                            List<Model_dataBean> model_dataBeanList = new ArrayList<>();
                            // Each group row needs at least one cover and non-null ext data,
                            // because the first cover URL and the audio fields are read without
                            // checks.
                            for (int i = 0; i < group.size(); i++) {
                                Model_dataBean model_dataBean = new Model_dataBean();

                                String uuid = group.get(i).getUuid();
                                model_dataBean.setUuid(uuid);
                                model_dataBean.setTitle(group.get(i).getTitle());
                                model_dataBean.setColumn_info(group.get(i).getColumn_info());
                                model_dataBean.setType(group.get(i).getType());

                                List<String> covers = new ArrayList<>();
                                // Only the first cover of each row is carried over.
                                String url = group.get(i).getCover_list().get(0).getUrl();
                                covers.add(url);
                                model_dataBean.setCover_list(covers);

                                ModelExt_data modelExt_data = new ModelExt_data();
                                ExtDataBean extDatabean = group.get(i).getExt_data();
                                modelExt_data.setAudioUrl(extDatabean.getAudio_url());
                                modelExt_data.setDuration(extDatabean.getDuration());
                                modelExt_data.setMaterialId(extDatabean.getMaterial_id());
                                modelExt_data.setSize(extDatabean.getSize());

                                model_dataBean.setExt_data(modelExt_data);
                                model_dataBeanList.add(model_dataBean);
                            }
                            newsListModelInfoBean.setModel_data(model_dataBeanList);

                            // Position -1 is sent instead of a row index, together with the
                            // adapter's own audio RecyclerView.
                            EventBus.getDefault()
                                    .post(
                                            new ShowAudioWindowEvent(newsListModelInfoBean, -1,
                                                    mHomeNewslistAdapter, mHomeNewslistAdapter.getRvAudio38())
                                    );
                            // The whole list is redrawn after the event is posted.
                            mHomeNewslistAdapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });

        // Before the audio window opens, the audio state on style "8" model rows is reset to not
        // playing.
        mHomeNewslistAdapter.setOnAudioItemClickListener(new HomeNewslistAdapter.OnAudioItemClickListener() {
            @Override
            public void onAudioItemClick(BaseQuickAdapter adapter, View view, int position, NewsListModelInfoBean newsListModelInfoBean, RecyclerView rvAudio) {
                // This variable keeps the last model bean found, so for later indexes the reset
                // repeats on that same bean until another model bean appears. Repeating only
                // recreates the same not-playing AudioBeans. A model bean with a null style id
                // would throw at the comparison.
                NewsListModelInfoBean newsListModelInfoBean1 = null;
                for (int i = 0; i < mDatas.size(); i++) {

                    if (mDatas.get(i) instanceof NewsListModelInfoBean) {
                        newsListModelInfoBean1 = (NewsListModelInfoBean) mDatas.get(i);
                    }

                    if (newsListModelInfoBean1 != null && newsListModelInfoBean1.getStyle_id().equals("8")) {
                        for (int j = 0; j < newsListModelInfoBean1.getModel_data().size(); j++) {
                            AudioBean audioBean = new AudioBean();
                            audioBean.setAudioPlaying(false);
                            newsListModelInfoBean1.getModel_data().get(j).setAudioBean(audioBean);
                        }
                    }
                }

                // The clicked audio position and the RecyclerView come from the adapter callback,
                // unlike the -1 used by the "play all" child click.
                EventBus.getDefault()
                        .post(
                                new ShowAudioWindowEvent(newsListModelInfoBean, position,
                                        mHomeNewslistAdapter, rvAudio)
                        );

                // Notifies the adapter passed to the callback, not necessarily
                // mHomeNewslistAdapter.
                adapter.notifyDataSetChanged();
            }
        });

        mHomeNewslistAdapter.setOnBannerClickListener(new HomeNewslistAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(NewsListInfoBean newsListInfoBean, int position) {
                // Banner clicks reuse NewsDetailActivity's static helpers to mark the row and open
                // it. The cast requires the host to be a BaseActivity.
                NewsDetailActivity.setNewsOnclicked(newsListInfoBean, position, mHomeNewslistAdapter);
                NewsDetailActivity.onNewsClick((BaseActivity) getActivity(), newsListInfoBean, -1);
            }
        });

        // Page-view report for this channel's article list. Nothing here touches views, so the
        // result is observed on an io thread and ignored, and the subscription is not passed to
        // addDisposable.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_list",
                        "android", mNewscolumBean.getChannel_id() + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response object, String msg) {

                    }
                });

    }

    /**
     * Fetches the recommend list and keeps only its first entry; it never edits mDatas itself.
     * getData places the entry on page 1 of "推荐" if the entry is set when that page arrives.
     */
    private void getDchRecommendData() {

        HttpManager.getInstance().createReq(ApiStore.class)
                .getDchRecommendList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<DchRecommendBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Registered through addDisposable like every request here that updates
                        // views; the page-view and click-log requests are not.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<DchRecommendBean> dchRecommendBean, String msg) {

                        if (mWkhStateLayout != null) {
                            mWkhStateLayout.showSucceedView();
                        }
                        // A null or empty list returns without clearing the field, so the entry
                        // from an earlier refresh is still used.
                        if (dchRecommendBean == null || dchRecommendBean.size() == 0) {
                            return;
                        } else {
                            NewsColumFragment.this.dchRecommendBean = dchRecommendBean.get(0);
                        }
                    }

                    // Both indicators are finished because this observer does not track whether a
                    // refresh or a load-more started it.
                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }

                    }
                });
    }

    /**
     * Opens a detail screen chosen first by item type, then for most types by the row's type
     * string. getType and getRow must be non-null. Every screen gets "uuid"; video, live and audio
     * screens also get "COVER_URL" when the row has a cover. Web rows build a ShareModel and are
     * skipped when ext data is null. After opening, clickLogUuid runs for all item types except 7,
     * 8, 9 and unknown types.
     */
    private void onNewsClick(MultiItemEntity multiItemEntity) {
        Bundle bundle = new Bundle();

        switch (multiItemEntity.getItemType()) {
            case 1:
                NewsListInfoBean newsListInfoBean = (NewsListInfoBean) multiItemEntity;

                // Type strings handled here are "1" article, "2" video, "4" graph article, "6"
                // live, "3" special, and "50" or "101" web page. Any other string opens nothing
                // but is still logged below.
                if (newsListInfoBean.getType().equals("1")) {
                    bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (newsListInfoBean.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    if (newsListInfoBean.getRow().getCover_list() != null && newsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsListInfoBean.getType().equals("4")) {
                    bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (newsListInfoBean.getType().equals("6")) {
                    bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                    // Live screens are also given "type" set to "6".
                    bundle.putString("type", "6");
                    if (newsListInfoBean.getRow().getCover_list() != null && newsListInfoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (newsListInfoBean.getType().equals("3")) {
                    // Special rows split on special_type: "3" goes to the third special screen
                    // with only the uuid; any other value, null included, goes to the general
                    // special screen with special_type passed along.
                    if ("3".equals(newsListInfoBean.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", newsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (newsListInfoBean.getType().equals("50")) {
                    if (newsListInfoBean.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean.getRow().getUuid() + "");
                        // Appending "" turns a null article URL into the text "null" in the share
                        // model, while the "url" extra below receives the raw value.
                        model.setUrl(newsListInfoBean.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (newsListInfoBean.getType().equals("101")) {
                    // "101" follows exactly the same web-page path as "50".
                    if (newsListInfoBean.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                // Logged whether or not a screen was opened for this row.
                clickLogUuid(newsListInfoBean.getRow().getUuid());
                break;

            case 2:
                // Item type 2 handles only video "2" and live "6".
                NewsListInfoBean newsListInfoBean2 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean2.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBean2.getRow().getUuid());
                    if (newsListInfoBean2.getRow().getCover_list() != null && newsListInfoBean2.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsListInfoBean2.getType().equals("6")) {
                    bundle.putString("uuid", newsListInfoBean2.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBean2.getRow().getCover_list() != null && newsListInfoBean2.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(newsListInfoBean2.getRow().getUuid());
                break;

            case 3:
                // Item type 3 is always a special, whatever its type string.
                NewsListInfoBean newsListInfoBean3 = (NewsListInfoBean) multiItemEntity;

                if ("3".equals(newsListInfoBean3.getRow().getSpecial_type())) {
                    bundle.putString("uuid", newsListInfoBean3.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", newsListInfoBean3.getRow().getUuid());
                    bundle.putString("special_type", newsListInfoBean3.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
                clickLogUuid(newsListInfoBean3.getRow().getUuid());
                break;

            case 6:

                // Item type 6 handles only article "1" and web page "101".
                NewsListInfoBean newsListInfoBean4 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean4.getType().equals("1")) {
                    bundle.putString("uuid", newsListInfoBean4.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (newsListInfoBean4.getType().equals("101")) {
                    if (newsListInfoBean4.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean4.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean4.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean4.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean4.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(newsListInfoBean4.getRow().getUuid());
                break;
            case 7:
                // Item types 7, 8 and 9 always open the web page, and they send no click log.
                NewsListInfoBean newsListInfoBean5 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean5.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(newsListInfoBean5.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    model.setUuid(newsListInfoBean5.getRow().getUuid() + "");
                    model.setUrl(newsListInfoBean5.getRow().getExt_data().getArticle_url() + "");

                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", newsListInfoBean5.getRow().getExt_data().getArticle_url());

                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 8:
                NewsListInfoBean newsListInfoBean6 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean6.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(newsListInfoBean6.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    model.setUuid(newsListInfoBean6.getRow().getUuid() + "");
                    model.setUrl(newsListInfoBean6.getRow().getExt_data().getArticle_url() + "");

                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", newsListInfoBean6.getRow().getExt_data().getArticle_url());

                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 9:

                NewsListInfoBean newsListInfoBean7 = (NewsListInfoBean) multiItemEntity;
                if (newsListInfoBean7.getRow().getExt_data() != null) {
                    ShareModel model = new ShareModel();
                    model.setTitle(newsListInfoBean7.getRow().getTitle());
                    model.setDesc("来自北京东城");
                    model.setUuid(newsListInfoBean7.getRow().getUuid() + "");
                    model.setUrl(newsListInfoBean7.getRow().getExt_data().getArticle_url() + "");

                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", model);
                    bundle.putString("url", newsListInfoBean7.getRow().getExt_data().getArticle_url());

                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 10:
                // Item type 10 always opens the graph article screen.
                NewsListInfoBean newsListInfoBean8 = (NewsListInfoBean) multiItemEntity;

                bundle.putString("uuid", newsListInfoBean8.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);

                clickLogUuid(newsListInfoBean8.getRow().getUuid());
                break;
            case 11:
                // Item type 11 accepts the widest set, including "21" for audio detail.
                NewsListInfoBean newsListInfoBean9 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean9.getType().equals("1")) {
                    bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (newsListInfoBean9.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                    if (newsListInfoBean9.getRow().getCover_list() != null && newsListInfoBean9.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean9.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsListInfoBean9.getType().equals("4")) {
                    bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (newsListInfoBean9.getType().equals("6")) {
                    bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBean9.getRow().getCover_list() != null && newsListInfoBean9.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean9.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (newsListInfoBean9.getType().equals("21")) {
                    bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                    if (newsListInfoBean9.getRow().getCover_list() != null && newsListInfoBean9.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean9.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, bundle);
                } else if (newsListInfoBean9.getType().equals("3")) {
                    if ("3".equals(newsListInfoBean9.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", newsListInfoBean9.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBean9.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (newsListInfoBean9.getType().equals("50")) {
                    if (newsListInfoBean9.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean9.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean9.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean9.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean9.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (newsListInfoBean9.getType().equals("101")) {
                    if (newsListInfoBean9.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean9.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean9.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean9.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean9.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(newsListInfoBean9.getRow().getUuid());
                break;
            case 12:
                // Item type 12 routes the same way as item type 2.
                NewsListInfoBean newsListInfoBean10 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean10.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBean10.getRow().getUuid());
                    if (newsListInfoBean10.getRow().getCover_list() != null && newsListInfoBean10.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean10.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsListInfoBean10.getType().equals("6")) {
                    bundle.putString("uuid", newsListInfoBean10.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBean10.getRow().getCover_list() != null && newsListInfoBean10.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean10.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(newsListInfoBean10.getRow().getUuid());
                break;
            case 13:

                // Item type 13 routes the same way as item type 1.
                NewsListInfoBean newsListInfoBean11 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean11.getType().equals("1")) {
                    bundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (newsListInfoBean11.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    if (newsListInfoBean11.getRow().getCover_list() != null && newsListInfoBean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsListInfoBean11.getType().equals("4")) {
                    bundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (newsListInfoBean11.getType().equals("6")) {
                    bundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBean11.getRow().getCover_list() != null && newsListInfoBean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (newsListInfoBean11.getType().equals("3")) {
                    if ("3".equals(newsListInfoBean11.getRow().getSpecial_type())) {
                        bundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", newsListInfoBean11.getRow().getUuid());
                        bundle.putString("special_type", newsListInfoBean11.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (newsListInfoBean11.getType().equals("50")) {
                    if (newsListInfoBean11.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean11.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean11.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean11.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean11.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (newsListInfoBean11.getType().equals("101")) {
                    if (newsListInfoBean11.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean11.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean11.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean11.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean11.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(newsListInfoBean11.getRow().getUuid());
                break;
            case 14:
                // Item type 14 handles only web page "50".
                NewsListInfoBean newsListInfoBean12 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean12.getType().equals("50")) {
                    if (newsListInfoBean12.getRow().getExt_data() != null) {
                        ShareModel model = new ShareModel();
                        model.setTitle(newsListInfoBean12.getRow().getTitle());
                        model.setDesc("来自北京东城");
                        model.setUuid(newsListInfoBean12.getRow().getUuid() + "");
                        model.setUrl(newsListInfoBean12.getRow().getExt_data().getArticle_url() + "");

                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", model);
                        bundle.putString("url", newsListInfoBean12.getRow().getExt_data().getArticle_url());

                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(newsListInfoBean12.getRow().getUuid());
                break;
            case 15:
                // Item type 15 handles video "2", live "6" and audio "21".
                NewsListInfoBean newsListInfoBean13 = (NewsListInfoBean) multiItemEntity;

                if (newsListInfoBean13.getType().equals("2")) {
                    bundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    if (newsListInfoBean13.getRow().getCover_list() != null && newsListInfoBean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (newsListInfoBean13.getType().equals("6")) {
                    bundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (newsListInfoBean13.getRow().getCover_list() != null && newsListInfoBean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (newsListInfoBean13.getType().equals("21")) {
                    bundle.putString("uuid", newsListInfoBean13.getRow().getUuid());
                    if (newsListInfoBean13.getRow().getCover_list() != null && newsListInfoBean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", newsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, bundle);
                }
                clickLogUuid(newsListInfoBean13.getRow().getUuid());
                break;
            case 24:
                // Item types 24 and 25 always open audio detail.
                NewsListInfoBean newsListInfoBean14 = (NewsListInfoBean) multiItemEntity;

                bundle.putString("uuid", newsListInfoBean14.getRow().getUuid());
                if (newsListInfoBean14.getRow().getCover_list() != null && newsListInfoBean14.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", newsListInfoBean14.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(newsListInfoBean14.getRow().getUuid());
                break;
            case 25:
                NewsListInfoBean newsListInfoBean15 = (NewsListInfoBean) multiItemEntity;

                bundle.putString("uuid", newsListInfoBean15.getRow().getUuid());
                if (newsListInfoBean15.getRow().getCover_list() != null && newsListInfoBean15.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", newsListInfoBean15.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(newsListInfoBean15.getRow().getUuid());
                break;
            default:
        }

    }

    /**
     * Public way for callers to reload the channel. It does nothing while mSrlRefresh is null.
     */
    public void refreshData() {
        if (mSrlRefresh != null) {
            mSrlRefresh.autoRefresh();
        }
    }

    /**
     * Fire-and-forget click report observed on an io thread. The result is ignored and a null uuid
     * is sent as "null".
     */
    private void clickLogUuid(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response object, String msg) {

                    }
                });
    }

    /**
     * Starts the banner request and then immediately the hard-ad chain, without waiting for
     * banners. A banner failure is only printed and does not stop the news page from loading.
     */
    private void getBannerData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getBannerList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<BannerBean> bannerBeans, String msg) {
                        // The list may be null or empty; getData checks before adding the banner
                        // block.
                        mBannerListBean.setBannerBeans(bannerBeans);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        getIndexHardAd();
    }

    /**
     * Builds the hard-ad rows, then loads the news page. getData runs after both success and
     * failure, so ads never block the list. A failure leaves the previous ad rows in mDatas'
     * source list, because clearing happens only on success.
     */
    private void getIndexHardAd() {

        HttpManager.getInstance().createReq(ApiStore.class)
                .getIndexHardAd()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String msg) {
                        // Cleared before rebuilding so repeated refreshes do not stack ad rows.
                        mDongcheng3BeanList.clear();
                        if (newsListInfoBeans != null && newsListInfoBeans.size() != 0) {
                            for (int i = 0; i < newsListInfoBeans.size(); i++) {
                                // Only rows with a row, ext data and a non-empty article URL
                                // become ad entries; the others are skipped.
                                if (newsListInfoBeans.get(i).getRow() != null
                                        && newsListInfoBeans.get(i).getRow().getExt_data() != null
                                        && !TextUtils.isEmpty(newsListInfoBeans.get(i).getRow().getExt_data().getArticle_url())) {
                                    NewsListInfoBean newsListInfoBean = newsListInfoBeans.get(i);
                                    Dongcheng3Bean dongcheng3Bean = new Dongcheng3Bean();
                                    dongcheng3Bean.setShow_type(newsListInfoBeans.get(i).getShow_type());
                                    dongcheng3Bean.setColumn_name(newsListInfoBean.getRow().getColumn_name());
                                    dongcheng3Bean.setTitle(newsListInfoBean.getRow().getTitle());//title
                                    dongcheng3Bean.setCover(newsListInfoBean.getRow().getCover());
                                    dongcheng3Bean.setJumpurl(newsListInfoBean.getRow().getExt_data().getArticle_url());
                                    dongcheng3Bean.setSubBeans(newsListInfoBean.getRow().getSub());
                                    dongcheng3Bean.setAdvertisement_column(newsListInfoBean.getRow().getAdvertisement_column());
                                    dongcheng3Bean.setPublish_time(newsListInfoBean.getRow().getPublish_time());

                                    mDongcheng3BeanList.add(dongcheng3Bean);
                                }
                            }
                        }
                        getData();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        getData();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the current page for this channel and merges it into mDatas. Page 1 replaces
     * everything and rebuilds the headers; later pages append new rows only.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsList(page, "" + mNewscolumBean.getChannel_id())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String msg) {

                        if (mWkhStateLayout != null) {
                            mWkhStateLayout.showSucceedView();
                        }
                        // An empty page 1 clears the list and installs an empty view, the
                        // subscription variant for "订阅". An empty later page lowers page again and
                        // turns off further load-more, so page 4 empty leaves page at 3.
                        if (newsListInfoBeans == null || newsListInfoBeans.size() == 0) {
                            if (page == 1) {
                                mDatas.clear();
                                if (!"订阅".equals(mNewscolumBean.getChannel_name())) {
                                    showPritaLorNews(mHomeNewslistAdapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");
                                } else {
                                    showPritaLorNewsSubscription(mHomeNewslistAdapter);
                                }

                                mHomeNewslistAdapter.notifyDataSetChanged();
                            } else {
                                page = page - 1;
                                mSrlRefresh.setNoMoreData(true);
                            }
                            return;
                        } else {
                            // On page 1 the list is rebuilt from scratch in this order: headers
                            // for "推荐" (optional banner, one Dongcheng1Bean, type "5" rows, ad
                            // rows), an NpcBean for "全国两会", then the deduplicated news rows.
                            if (page == 1) {
                                mDatas.clear();
                                mDongchengTeXunBeanList.clear();
                                // The iterator's own remove is used, so type "5" rows can be taken
                                // out of the response while it is being walked.
                                ListIterator<NewsListInfoBean> iterator = newsListInfoBeans.listIterator();
                                while (iterator.hasNext()) {
                                    NewsListInfoBean next = iterator.next();
                                    String type = next.getType();
                                    if ("5".equals(type)) {
                                        DongchengTeXunBean dongchengTeXunBean = new DongchengTeXunBean();
                                        dongchengTeXunBean.setInfoBean(next);

                                        mDongchengTeXunBeanList.add(dongchengTeXunBean);

                                        iterator.remove();
                                    }
                                }


                                if ("推荐".equals(mNewscolumBean.getChannel_name())) {
                                    if (mBannerListBean != null && mBannerListBean.getBannerBeans() != null && mBannerListBean.getBannerBeans().size() != 0) {
                                        mDatas.add(mBannerListBean);
                                    }

                                    mDatas.add(new Dongcheng1Bean());
                                    if (mDongchengTeXunBeanList != null && mDongchengTeXunBeanList.size() != 0) {
                                        mDatas.addAll(mDongchengTeXunBeanList);
                                    }
                                    if (mDongcheng3BeanList != null && mDongcheng3BeanList.size() != 0) {
                                        mDatas.addAll(mDongcheng3BeanList);
                                    }
                                }

                                if ("全国两会".equals(mNewscolumBean.getChannel_name())) {
                                    mDatas.add(new NpcBean());
                                }

                                // Deduplicates within this page before appending.
                                removeDuplicate(newsListInfoBeans);
                                mDatas.addAll(newsListInfoBeans);
                                mHomeNewslistAdapter.notifyDataSetChanged();
                            } else {
                                // Later pages drop in-page duplicates and any row equal to one
                                // already in mDatas, then append through addData. Type "5" rows
                                // are extracted only on page 1; on later pages they stay in the
                                // response and are appended like other rows.
                                removeDuplicate(newsListInfoBeans);
                                newsListInfoBeans.removeAll(mDatas);
                                mHomeNewslistAdapter.addData(newsListInfoBeans);
                            }

                            // Runs after every page of "推荐". It finds the twelfth row of type "1"
                            // or "2" and puts a Dongcheng4Bean right after it. For example, with
                            // that row at index 15 and 16 items in total, the bean is appended;
                            // with 17 items and item 16 not of type 22, it is inserted at 16.
                            // Fewer than twelve such rows adds nothing.
                            if ("推荐".equals(mNewscolumBean.getChannel_name())) {
                                int ii = 0;
                                for (int i = 0; i < mDatas.size(); i++) {
                                    if (mDatas.get(i) instanceof NewsListInfoBean) {
                                        String type = ((NewsListInfoBean) mDatas.get(i)).getType();
                                        if ("1".equals(type) || "2".equals(type)) {
                                            ii++;
                                            if (ii == 12) {
                                                if (mDatas.size() > (i + 1)) {
                                                    int itemType = mDatas.get(i + 1).getItemType();
                                                    // When the item after the twelfth row already has
                                                    // item type 22, nothing is inserted.
                                                    if (itemType != 22) {
                                                        mHomeNewslistAdapter.addData((i + 1), new Dongcheng4Bean());
                                                    }
                                                } else {
                                                    mHomeNewslistAdapter.addData(new Dongcheng4Bean());
                                                }
                                                break;
                                            }
                                        }
                                    }
                                }
                            }

                            if ("推荐".equals(mNewscolumBean.getChannel_name()) && dchRecommendBean != null && page == 1) {
                                // Only page 1 of the "推荐" channel with a recommend entry reaches
                                // this insert, which places the entry at index 5, or at the end
                                // when mDatas holds fewer than five entries. The header blocks come first:
                                // the optional banner, one Dongcheng1Bean, the type "5" rows and
                                // the hard-ad rows. So index 5 may land among the headers or among
                                // the news rows, depending on this refresh. For example, banner +
                                // Dongcheng1Bean + one type "5" row fills indexes 0 to 2, news
                                // rows sit at 3 and 4, and the entry goes after the second news
                                // row.
                                mDatas.add(Math.min(5, mDatas.size()), dchRecommendBean);
                                // Deduplicates across all item kinds, keeping first occurrences in
                                // order. The whole list is then redrawn because positions may have
                                // shifted.
                                removeDuplicateAll(mDatas);
                                mHomeNewslistAdapter.notifyDataSetChanged();
                            }

                        }


                    }

                    // Finishes both indicators because the same method serves refresh and
                    // load-more.
                    @Override
                    public void onComplete() {
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }

                    // A failed later page lowers page so load-more retries it; a failed page 1
                    // keeps page at 1. mDatas is left untouched, so the previous list stays on
                    // screen.
                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        if (page > 1) {
                            page = page - 1;
                        }
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }


    /**
     * Removes repeated rows in place, keeping the first of each as judged by NewsListInfoBean's
     * equals and hashCode. The LinkedHashSet keeps insertion order, so the surviving rows stay in
     * their original order. The list must be mutable; an empty list stays empty.
     */
    private void removeDuplicate(List<NewsListInfoBean> list) {
        Set<NewsListInfoBean> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * Same order-preserving, in-place deduplication as above, applied to the mixed list of every
     * item kind.
     */
    private void removeDuplicateAll(List<MultiItemEntity> list) {
        Set<MultiItemEntity> set = new LinkedHashSet<>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    /**
     * Inflates a new empty view on each call, sets its image and text, and hands it to the
     * adapter, which shows it while the data is empty.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int resId, String emptyText) {
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(resId);
        tv_empty_text.setText(emptyText);
        adapter.setEmptyView(emptyView);
    }

    /**
     * Empty view for the subscription channel. Its add button opens the subscription screen when
     * the "islogined" preference is true, and otherwise opens password login for a result with
     * request code 444. A missing preference counts as not logged in.
     */
    protected void showPritaLorNewsSubscription(BaseQuickAdapter adapter) {
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data_sub, null);
        TextView tv_add = emptyView.findViewById(R.id.tv_add);

        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUtils.getBoolean("islogined", false)) {
                    readyGo(MySubscriptionsNewActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
            }
        });

        adapter.setEmptyView(emptyView);
    }

    //float 渐变展示
    public void onShow() {
        // Does nothing once detached. The host must be MainActivity to provide the audio window
        // view.
        if (getActivity() == null) {
            return;
        }
        View view = ((MainActivity) getActivity()).getFlAudioWindow();
        // Fades in over 500 ms. Visibility becomes VISIBLE before the fade starts.
        view.setVisibility(View.VISIBLE);
        // The deceleration factor of 2 makes the fade slow down toward full opacity, and the end
        // listener sets VISIBLE once more.
        view.animate().alpha(1).setInterpolator(new DecelerateInterpolator(2)).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    public void onHide() {
        // Does nothing once detached. Unlike onShow, visibility stays as it is during the fade and
        // becomes GONE only when the 500 ms animation ends.
        if (getActivity() == null) {
            return;
        }
        View view = ((MainActivity) getActivity()).getFlAudioWindow();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float screenRatio = dm.density;
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The acceleration factor of 2 makes the fade start slowly and speed up toward
        // transparency.
        view.animate().alpha(0).setInterpolator(new AccelerateInterpolator(2)).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).start();

    }

    /**
     * Scroll distance in pixels gathered since the last show or hide. Each toggle resets it to 0.
     */
    private int scrolledDistance = 0;
    /**
     * Starts true, and only the scroll listener changes it, after it calls onHide or onShow.
     */
    private boolean controlsVisible = true;
    /**
     * Distance in pixels that the gathered scroll must strictly exceed, down to hide or up to
     * show.
     */
    private static final int HIDE_THRESHOLD = 20;
}
