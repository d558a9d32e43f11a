/*
 * Shows a paged news feed in a RecyclerView, loaded from getDchArticleList: pull-to-refresh sets
 * page to 1 and replaces the list, while load-more increments page and appends. The shared list
 * mDatas backs the adapter, and the click listeners read it by position to mark rows clicked, open
 * a detail screen through onNewsClick and report the click with clickLogUuid. Audio controls build
 * NewsListModelInfoBean payloads and post ShowAudioWindowEvent on EventBus. The scroll listener
 * feeds the adapter and, while the audio window is displayed, fades that MainActivity window out
 * or in through onHide and onShow, using scrolledDistance and controlsVisible.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.animation.Animator;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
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
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.model.bean.BannerListBean;
import com.garlenia.pritalor.model.bean.Dongcheng3Bean;
import com.garlenia.pritalor.model.bean.DongchengTeXunBean;
import com.garlenia.pritalor.model.bean.ExtDataBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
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

public class DchFirstFragment extends BaseFragment {

    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;

    /**
     * Current 1-based page for getDchArticleList. Refresh and upData() set it to 1, load-more
     * increments it before requesting, and getData() decrements it when a later page comes back
     * empty or fails, so the next load-more asks for the same page again: a failed request for
     * page 3 leaves page at 2, and the next pull-up retries 3.
     */
    private int page = 1;
    /**
     * Backing list of the feed. getData() clears, fills and appends to it and then notifies the
     * adapter, and the click listeners index it by adapter position, so the code treats it as the
     * same list the adapter displays; swapping in a new list object would break that link.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    /**
     * Created in init(); the scroll listener null-checks it, while the click listeners use it
     * directly.
     */
    private HomeNewslistAdapter adapter;
    /**
     * Kept as a field so the scroll listener can ask it for the first and last visible positions.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private BannerListBean mBannerListBean = new BannerListBean();
    private List<Dongcheng3Bean> mDongcheng3BeanList = new ArrayList<>();
    /**
     * Rows of type "5" taken out of the first page of results; it is cleared on each successful
     * non-empty page-1 load, and later pages are not scanned.
     */
    private List<DongchengTeXunBean> mDongchengTeXunBeanList = new ArrayList<>();
    /**
     * Vertical scroll in pixels accumulated in the direction that would toggle the audio window;
     * reset to 0 after each toggle.
     */
    private int scrolledDistance = 0;//滑动距离
    /**
     * Fragment's own record of the window state. It starts true and changes only in the scroll
     * listener, not in onShow() or onHide(), so showing or hiding the window from elsewhere does
     * not update it.
     */
    private boolean controlsVisible = true;//音频窗口是否显示

    /**
     * Accumulated scroll distance, in the pixel units of RecyclerView's dy, that must be exceeded
     * before the window is toggled.
     */
    private static final int HIDE_THRESHOLD = 20;//滑动多少距离切换音频窗口显示

    /**
     * Creates the fragment with an empty arguments Bundle; no values are read from it in this
     * class.
     */
    public static DchFirstFragment newInstance() {
        DchFirstFragment fragment = new DchFirstFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Layout that supplies rv_newslist, srl_refresh and mWkhStateLayout for the bound fields.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fm_dch_first;
    }

    /**
     * Wires the list, its listeners and the audio callbacks, then starts the first load. The
     * refresh and load-more listeners are registered before autoRefresh() is called, so the
     * automatic refresh reaches getData() through the refresh listener; the page-view report at
     * the end is sent regardless of the network check.
     */
    @Override
    protected void init() {
        // When offline, a toast and the error view are shown and the error view's click retries
        // through autoRefresh(); setup still continues, and the autoRefresh() below still runs.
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
        // The adapter gets the host activity and the RecyclerView; the scroll listener later feeds
        // its scroll() method with the visible range.
        adapter = new HomeNewslistAdapter(mDatas, "");
        adapter.setActivity(requireActivity());
        adapter.setRecyCleView(rvNewslist);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        DifWidthDecoration difWidthDecoration = new DifWidthDecoration(mContext, 1);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(adapter);
        if (adapter.getData() != null){
            adapter.getData();
        }
        // Pull-down refresh: page goes back to 1 so getData() replaces the list instead of
        // appending.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getData();
        });
        rvNewslist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (adapter != null) {
                    // Forwards every scroll step to the adapter together with the current first
                    // and last visible positions.
                    int lastVisibleItem = mLinearLayoutManager.findLastVisibleItemPosition();
                    int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                    adapter.scroll(dx, dy, firstVisibleItem, lastVisibleItem);
                }
                // The threshold is checked before this event's dy is added. With the window
                // visible and dy of 8 per event, the total goes 0, 8, 16, 24; the check on the
                // fourth event sees 24 > 20, calls onHide(), flips controlsVisible and resets the
                // total, and that event's dy is then not added because it no longer matches the
                // direction.
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {//音频窗口已显示
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        //向上滑动，隐藏
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {//向下滑动，显示
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }
                    // 当滑动是单一方向的时候，不断累加
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }

                }
            }
        });
        // Pull-up load-more: page is incremented first, and getData() rolls it back if that page
        // is empty or the request fails.
        mSrlRefresh.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getData();
        });
        // Initial load; it goes through the refresh listener above, so page is 1 and the list is
        // replaced.
        mSrlRefresh.autoRefresh();

        // For the item types listed, the row is marked clicked and redrawn before onNewsClick()
        // opens its screen; other item types go straight to onNewsClick() without being marked.
        // The casts assume every listed type is backed by NewsListInfoBean.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            switch (mDatas.get(position).getItemType()) {
                case 1:
                case 2:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
                case 3://专题
                    NewsListInfoBean listInfoBean = ((NewsListInfoBean) mDatas.get(position));
                    // A row whose special_type is "4" opens SpecialVideoDetailActivity with its
                    // uuid and special_type and returns early, so it is neither marked clicked nor
                    // routed through onNewsClick(), and no click is logged.
                    if (listInfoBean.getRow() != null && TextUtils.equals(listInfoBean.getRow().getSpecial_type(), "4")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", listInfoBean.getRow().getUuid());
                        bundle.putString("special_type", listInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialVideoDetailActivity.class, bundle);
                        return;
                    } else {
                        listInfoBean.setOnclieked(true);
                        adapter.notifyItemChanged(position);
                    }
                    break;
                case 7://H5外链
                case 9://H5外链
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
                case 11:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
                case 12://视频
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
                case 13:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
                case 14:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
                case 15:
                    ((NewsListInfoBean) mDatas.get(position)).setOnclieked(true);
                    adapter.notifyItemChanged(position);
                    break;
            }
            // Runs for every position, including item types with no case above; onNewsClick()
            // itself ignores types it does not handle.
            onNewsClick(mDatas.get(position));

        });

        // Child-view clicks inside a row. Inside this anonymous class the parameter named adapter
        // shadows the field, which is why the field is reached as DchFirstFragment.this.adapter
        // below.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch(view.getId()){
                    case R.id.tvAudioTitle:
                        ((MainActivity) getActivity()).goAudio();
                        break;
                    case R.id.tvNewsListAudioAll:
                        // Converts the row's group into the audio model: each group row becomes a
                        // Model_dataBean carrying uuid, title, column info, type, only the first
                        // cover URL, and the audio URL, duration, material id and size from its
                        // ext data.
                        if (mDatas.get(position) instanceof NewsListInfoBean) {
                            List<NewsListInfoRowBean> infoBeans = ((NewsListInfoBean) mDatas.get(position)).getGroup();
                            NewsListModelInfoBean newsListModelInfoBean = new NewsListModelInfoBean();
                            List<Model_dataBean> model_dataBeans = new ArrayList<>();
                            for (int i = 0; i < infoBeans.size(); i++) {
                                Model_dataBean model_dataBean = new Model_dataBean();
                                model_dataBean.setUuid(infoBeans.get(i).getUuid());
                                model_dataBean.setTitle(infoBeans.get(i).getTitle());
                                model_dataBean.setColumn_info(infoBeans.get(i).getColumn_info());
                                model_dataBean.setType(infoBeans.get(i).getType());
                                List<String> coverBeans = new ArrayList<>();
                                // Each group row needs at least one cover and non-null ext data,
                                // otherwise this loop throws before any event is posted; an empty
                                // group posts a model with an empty list.
                                coverBeans.add(infoBeans.get(i).getCover_list().get(0).getUrl());
                                model_dataBean.setCover_list(coverBeans);
                                ModelExt_data ext_data = new ModelExt_data();
                                ExtDataBean extDataBean = infoBeans.get(i).getExt_data();
                                ext_data.setAudioUrl(extDataBean.getAudio_url());
                                ext_data.setDuration(extDataBean.getDuration());
                                ext_data.setMaterialId(extDataBean.getMaterial_id());
                                ext_data.setSize(extDataBean.getSize());
                                model_dataBean.setExt_data(ext_data);
                                model_dataBeans.add(model_dataBean);
                            }
                            newsListModelInfoBean.setModel_data(model_dataBeans);
                            // The event carries the fragment's own adapter; the whole list is then
                            // redrawn.
                            EventBus.getDefault().post(new ShowAudioWindowEvent(newsListModelInfoBean, DchFirstFragment.this.adapter));
                            DchFirstFragment.this.adapter.notifyDataSetChanged();
                        }
                        break;
                }
            }
        });
        // Before the event is posted, every model item in NewsListModelInfoBean entries whose
        // style id is "8" gets a fresh AudioBean whose playing flag is false. bean is not cleared
        // between iterations, so each later row repeats the reset on the last model entry found,
        // with the same outcome. getStyle_id() must be non-null once a model entry has been found.
        adapter.setOnAudioItemClickListener(new HomeNewslistAdapter.OnAudioItemClickListener() {
            @Override
            public void onAudioItemClick(BaseQuickAdapter adapter, View view, int position, NewsListModelInfoBean newsListModelInfoBean, RecyclerView parent) {
                NewsListModelInfoBean bean = null;
                for (int i = 0; i < mDatas.size(); i++) {
                    if (mDatas.get(i) instanceof NewsListModelInfoBean) {
                        bean = (NewsListModelInfoBean) mDatas.get(i);
                    }
                    if (bean != null && bean.getStyle_id().equals("8")) {
                        for (int j = 0; j < bean.getModel_data().size(); j++) {
                            AudioBean audioBean = new AudioBean();
                            audioBean.setAudioPlaying(false);
                            bean.getModel_data().get(j).setAudioBean(audioBean);
                        }
                    }
                }
                // Unlike the group button, this event also carries the clicked position and the
                // parent RecyclerView, and the adapter notified afterwards is the one passed to
                // this callback.
                EventBus.getDefault().post(new ShowAudioWindowEvent(newsListModelInfoBean, position, DchFirstFragment.this.adapter, parent));
                adapter.notifyDataSetChanged();
            }
        });

        // Page-view report for the article list, sent once per init(); both subscription and
        // observation stay on the io scheduler because the empty onSuccess touches no views, and
        // the response is ignored.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "article_list", "android", "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });
    }

    /**
     * Opens the screen for a clicked row. It switches first on the item type and then, for most
     * item types, on the row's type string; most screens get the row uuid under "uuid", while the
     * web screen gets it inside its ShareModel. Item types without a case open nothing; type
     * strings without a branch open nothing but the click is still logged. getRow() must be
     * non-null, and getType() too wherever it is compared with equals().
     */
    private void onNewsClick(MultiItemEntity itemEntity) {
        Bundle bundle = new Bundle();
        switch (itemEntity.getItemType()) {
            case 1:
                NewsListInfoBean listInfoBean1 = (NewsListInfoBean) itemEntity;
                // Item type 1 handles row types "1", "2", "4", "6", "3", "50" and "101"; item type
                // 13 repeats exactly this set.
                if (listInfoBean1.getType().equals("1")) {
                    bundle.putString("uuid", listInfoBean1.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (listInfoBean1.getType().equals("2")) {
                    bundle.putString("uuid", listInfoBean1.getRow().getUuid());
                    // The first cover URL is passed as COVER_URL only when the cover list exists
                    // and is non-empty; otherwise the extra is simply absent.
                    if (listInfoBean1.getRow().getCover_list() != null && listInfoBean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean1.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (listInfoBean1.getType().equals("4")) {//图文新闻
                    bundle.putString("uuid", listInfoBean1.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (listInfoBean1.getType().equals("6")) {
                    bundle.putString("uuid", listInfoBean1.getRow().getUuid());
                    // Live rows also carry type "6" in the bundle, along with the optional first
                    // cover.
                    bundle.putString("type", "6");
                    if (listInfoBean1.getRow().getCover_list() != null && listInfoBean1.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean1.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (listInfoBean1.getType().equals("3")) {//专题
                    // special_type "3" opens SpecialDetailThirdActivity with just the uuid; any
                    // other value, null included since the literal's equals() is used, opens
                    // SpecialDetailActivity with the uuid and special_type.
                    if ("3".equals(listInfoBean1.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listInfoBean1.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", listInfoBean1.getRow().getUuid());
                        bundle.putString("special_type", listInfoBean1.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (listInfoBean1.getType().equals("50")) {
                    // Web rows open WebShowActivity only when ext data exists: the url extra is
                    // the article URL, ShareAble is true and a ShareModel carries the title, a
                    // fixed description, the uuid and the URL. Without ext data nothing opens, but
                    // the click below is still logged.
                    if (listInfoBean1.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean1.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        // Concatenating with "" turns a null uuid or URL into the text "null"
                        // instead of passing null.
                        shareModel.setUuid("" + listInfoBean1.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean1.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (listInfoBean1.getType().equals("101")) {
                    if (listInfoBean1.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean1.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean1.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean1.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                // Logged after the branches for every row of item type 1, whether or not a screen
                // was opened.
                clickLogUuid(listInfoBean1.getRow().getUuid());
                break;
            case 2:
                // Item type 2 handles only row types "2" and "6", opening the video or live
                // screen; item type 12 repeats this.
                NewsListInfoBean listInfoBean2 = (NewsListInfoBean) itemEntity;
                if (listInfoBean2.getType().equals("2")) {
                    bundle.putString("uuid", listInfoBean2.getRow().getUuid());
                    if (listInfoBean2.getRow().getCover_list() != null && listInfoBean2.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (listInfoBean2.getType().equals("6")) {
                    bundle.putString("uuid", listInfoBean2.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listInfoBean2.getRow().getCover_list() != null && listInfoBean2.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(listInfoBean2.getRow().getUuid());
                break;
            case 3://专题
                // Item type 3 skips the row-type check and routes on special_type alone, like the
                // row-type "3" branches elsewhere; special_type "4" does not reach here from a
                // click because the click listener returns early for it.
                NewsListInfoBean listInfoBean3 = (NewsListInfoBean) itemEntity;
                if ("3".equals(listInfoBean3.getRow().getSpecial_type())) {//第三类专题
                    bundle.putString("uuid", listInfoBean3.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", listInfoBean3.getRow().getUuid());
                    bundle.putString("special_type", listInfoBean3.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }
                clickLogUuid(listInfoBean3.getRow().getUuid());
                break;
            case 6:
                // Item type 6 handles only row types "1" and "101".
                NewsListInfoBean listInfoBean6 = ((NewsListInfoBean) itemEntity);
                if (listInfoBean6.getType().equals("1")) {
                    bundle.putString("uuid", listInfoBean6.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (listInfoBean6.getType().equals("101")) {
                    if (listInfoBean6.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean6.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean6.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean6.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean6.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(listInfoBean6.getRow().getUuid());
                break;
            case 7:
                // Item types 7, 8 and 9 open the web screen from ext data without checking the row
                // type, and unlike the other cases they log no click.
                NewsListInfoBean listInfoBean7 = ((NewsListInfoBean) itemEntity);
                if (listInfoBean7.getRow().getExt_data() != null) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(listInfoBean7.getRow().getTitle());
                    shareModel.setDesc("来自北京东城");
                    shareModel.setUuid("" + listInfoBean7.getRow().getUuid());
                    shareModel.setUrl("" + listInfoBean7.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", shareModel);
                    bundle.putString("url", listInfoBean7.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 8:
                NewsListInfoBean listInfoBean8 = ((NewsListInfoBean) itemEntity);
                if (listInfoBean8.getRow().getExt_data() != null) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(listInfoBean8.getRow().getTitle());
                    shareModel.setDesc("来自北京东城");
                    shareModel.setUuid("" + listInfoBean8.getRow().getUuid());
                    shareModel.setUrl("" + listInfoBean8.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", shareModel);
                    bundle.putString("url", listInfoBean8.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 9:
                NewsListInfoBean listInfoBean9 = ((NewsListInfoBean) itemEntity);
                if (listInfoBean9.getRow().getExt_data() != null) {
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(listInfoBean9.getRow().getTitle());
                    shareModel.setDesc("来自北京东城");
                    shareModel.setUuid("" + listInfoBean9.getRow().getUuid());
                    shareModel.setUrl("" + listInfoBean9.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", shareModel);
                    bundle.putString("url", listInfoBean9.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }
                break;
            case 10://纯组图
                // Item type 10 opens GraphArticleDetailActivity without checking the row type,
                // then logs the click.
                NewsListInfoBean listInfoBean10 = ((NewsListInfoBean) itemEntity);
                bundle.putString("uuid", listInfoBean10.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(listInfoBean10.getRow().getUuid());
                break;
            case 11:
                // Item type 11 is the widest case: the item type 1 set plus row type "21", which
                // opens AudioDetailActivity with the optional first cover.
                NewsListInfoBean listInfoBean11 = (NewsListInfoBean) itemEntity;
                if (listInfoBean11.getType().equals("1")) {
                    bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (listInfoBean11.getType().equals("2")) {
                    bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                    if (listInfoBean11.getRow().getCover_list() != null && listInfoBean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (listInfoBean11.getType().equals("4")) {//图文新闻
                    bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (listInfoBean11.getType().equals("6")) {

                    bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listInfoBean11.getRow().getCover_list() != null && listInfoBean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (listInfoBean11.getType().equals("21")) {

                    bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                    if (listInfoBean11.getRow().getCover_list() != null && listInfoBean11.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean11.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, bundle);
                } else if (listInfoBean11.getType().equals("3")) {//专题
                    if ("3".equals(listInfoBean11.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", listInfoBean11.getRow().getUuid());
                        bundle.putString("special_type", listInfoBean11.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (listInfoBean11.getType().equals("50")) {
                    if (listInfoBean11.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean11.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean11.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean11.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean11.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (listInfoBean11.getType().equals("101")) {
                    if (listInfoBean11.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean11.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean11.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean11.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean11.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(listInfoBean11.getRow().getUuid());
                break;
            case 12:
                NewsListInfoBean listInfoBean12 = (NewsListInfoBean) itemEntity;
                if (listInfoBean12.getType().equals("2")) {
                    bundle.putString("uuid", listInfoBean12.getRow().getUuid());
                    if (listInfoBean12.getRow().getCover_list() != null && listInfoBean12.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (listInfoBean12.getType().equals("6")) {

                    bundle.putString("uuid", listInfoBean12.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listInfoBean12.getRow().getCover_list() != null && listInfoBean12.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }
                clickLogUuid(listInfoBean12.getRow().getUuid());
                break;
            case 13:
                NewsListInfoBean listInfoBean13 = (NewsListInfoBean) itemEntity;
                if (listInfoBean13.getType().equals("1")) {
                    bundle.putString("uuid", listInfoBean13.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (listInfoBean13.getType().equals("2")) {
                    bundle.putString("uuid", listInfoBean13.getRow().getUuid());
                    if (listInfoBean13.getRow().getCover_list() != null && listInfoBean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (listInfoBean13.getType().equals("4")) {//图文新闻
                    bundle.putString("uuid", listInfoBean13.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (listInfoBean13.getType().equals("6")) {
                    bundle.putString("uuid", listInfoBean13.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listInfoBean13.getRow().getCover_list() != null && listInfoBean13.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (listInfoBean13.getType().equals("3")) {//专题
                    if ("3".equals(listInfoBean13.getRow().getSpecial_type())) {
                        bundle.putString("uuid", listInfoBean13.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", listInfoBean13.getRow().getUuid());
                        bundle.putString("special_type", listInfoBean13.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }
                } else if (listInfoBean13.getType().equals("50")) {
                    if (listInfoBean13.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean13.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean13.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean13.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (listInfoBean13.getType().equals("101")) {
                    if (listInfoBean13.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean13.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean13.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean13.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(listInfoBean13.getRow().getUuid());
                break;
            case 14:
                // Item type 14 handles only row type "50"; any other row type opens nothing but is
                // still logged.
                NewsListInfoBean listInfoBean14 = (NewsListInfoBean) itemEntity;
                if (listInfoBean14.getType().equals("50")) {
                    if (listInfoBean14.getRow().getExt_data() != null) {
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(listInfoBean14.getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid("" + listInfoBean14.getRow().getUuid());
                        shareModel.setUrl("" + listInfoBean14.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", shareModel);
                        bundle.putString("url", listInfoBean14.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }
                clickLogUuid(listInfoBean14.getRow().getUuid());
                break;
            case 15:
                // Item type 15 handles row types "2", "6" and "21".
                NewsListInfoBean listInfoBean15 = (NewsListInfoBean) itemEntity;
                if (listInfoBean15.getType().equals("2")) {
                    bundle.putString("uuid", listInfoBean15.getRow().getUuid());
                    if (listInfoBean15.getRow().getCover_list() != null && listInfoBean15.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (listInfoBean15.getType().equals("6")) {

                    bundle.putString("uuid", listInfoBean15.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (listInfoBean15.getRow().getCover_list() != null && listInfoBean15.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (listInfoBean15.getType().equals("21")) {

                    bundle.putString("uuid", listInfoBean15.getRow().getUuid());
                    if (listInfoBean15.getRow().getCover_list() != null && listInfoBean15.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", listInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class, bundle);
                }
                clickLogUuid(listInfoBean15.getRow().getUuid());
                break;
            case 24://音频
                // Item types 24 and 25 open AudioDetailActivity with no row-type check, passing
                // the uuid and optional first cover, then log the click.
                NewsListInfoBean listInfoBean24 = (NewsListInfoBean) itemEntity;
                bundle.putString("uuid", listInfoBean24.getRow().getUuid());
                if (listInfoBean24.getRow().getCover_list() != null && listInfoBean24.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", listInfoBean24.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(listInfoBean24.getRow().getUuid());
                break;
            case 25://音频
                NewsListInfoBean listInfoBean25 = (NewsListInfoBean) itemEntity;
                bundle.putString("uuid", listInfoBean25.getRow().getUuid());
                if (listInfoBean25.getRow().getCover_list() != null && listInfoBean25.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", listInfoBean25.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(listInfoBean25.getRow().getUuid());
                break;


        }
    }

    /**
     * 刷新第一页数据
     */
    public void refreshData() {
        // Does nothing while mSrlRefresh is null; otherwise the automatic refresh resets page to 1
        // through the refresh listener.
        if (mSrlRefresh != null)
            mSrlRefresh.autoRefresh();
    }


    /**
     * 行为
     *
     * @param uuid
     */
    private void clickLogUuid(String uuid) {
        // Fire-and-forget click report for one row: the call runs and is observed on the io
        // scheduler, the response is ignored, and a null uuid is sent as the text "null".
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });
    }

    /**
     * 请求数据
     */
    private void getData() {
        // Requests the current page. Unlike the two reports, this chain goes through
        // RxSchedulersHelper.io_main(), and its callbacks update the list, the state layout and
        // the refresh layout. The subscription is handed to addDisposable() from onSubscribe.
        HttpManager.getInstance().createReq(ApiStore.class).getDchArticleList(page)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> datas, String msg) {
                        // Any successful response switches the state layout to its content view,
                        // which replaces the error view shown by init() when offline, even if the
                        // page is empty.
                        if (mWkhStateLayout != null) {
                            mWkhStateLayout.showSucceedView();
                        }
                        if (datas != null && datas.size() != 0) {
                            // First page: the feed is rebuilt from scratch. Type "5" rows are
                            // moved into mDongchengTeXunBeanList through the ListIterator's own
                            // remove(), which allows removing while iterating without a
                            // ConcurrentModificationException.
                            if (page == 1) {
                                mDatas.clear();
                                mDongchengTeXunBeanList.clear();
                                for (ListIterator<NewsListInfoBean> iterator = datas.listIterator(); iterator.hasNext(); ) {
                                    NewsListInfoBean newsListInfoBean = iterator.next();
                                    if ("5".equals(newsListInfoBean.getType())) {//特讯
                                        DongchengTeXunBean dongchengTeXunBean = new DongchengTeXunBean();
                                        dongchengTeXunBean.setInfoBean(newsListInfoBean);
                                        mDongchengTeXunBeanList.add(dongchengTeXunBean);
                                        iterator.remove();
                                    }
                                }

                                // Duplicates within the page are dropped by removeDuplicate()
                                // before the remaining rows replace the feed and the whole adapter
                                // is redrawn.
                                removeDuplicate(datas);
                                mDatas.addAll(datas);
                                adapter.notifyDataSetChanged();
                            } else {
                                // Later pages: duplicates inside the page are dropped, then rows
                                // already in the feed are removed, both judged by NewsListInfoBean
                                // equality. If page 2 returns A, B, B, C and C is already shown,
                                // only A and B are appended. These pages are not scanned for type
                                // "5" rows.
                                removeDuplicate(datas);
                                datas.removeAll(mDatas);
                                adapter.addData(datas);
                            }
                        } else {
                            // Empty or null result. On page 1 the feed is emptied and the
                            // adapter's empty view shows an icon and a no-data message; on a later
                            // page the page number steps back and the footer is told there is no
                            // more data, so an empty page 4 leaves page at 3.
                            if (page == 1) {
                                mDatas.clear();
                                showPritaLorNews(adapter, R.mipmap.video_icon_nocomment, "暂无该频道数据");
                                adapter.notifyDataSetChanged();
                            } else {
                                page--;
                                mSrlRefresh.setNoMoreData(true);
                            }
                        }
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
                        e.printStackTrace();
                        // 加载更多失败时回退页码，避免跳过该页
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

    @Override
    public void upData() {
        page = 1;
        mSrlRefresh.setNoMoreData(false);
        getData();
    }

    /**
     * 去除重复对象
     *
     * @param datas
     */
    private void removeDuplicate(List<NewsListInfoBean> datas) {
        // LinkedHashSet keeps the first occurrence of each equal element in its original order, so
        // A, B, A, C becomes A, B, C; the list is cleared and refilled in place so the caller's
        // reference sees the result. Equality comes from NewsListInfoBean's equals() and
        // hashCode().
        Set<NewsListInfoBean> set = new LinkedHashSet<NewsListInfoBean>(datas.size());
        set.addAll(datas);
        datas.clear();
        datas.addAll(set);
    }


    /**
     * Inflates the no-data layout, fills in the given icon and message and installs it as the
     * adapter's empty view; the adapter shows it while its data list is empty, which is why
     * getData() clears mDatas before calling this.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int imageResId, String tip) {
        View inflate = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = inflate.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = inflate.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(imageResId);
        tv_empty_text.setText(tip);
        adapter.setEmptyView(inflate);
    }

    /**
     * 没有订阅
     *
     * @param adapter
     */
    protected void showPritaLorNewsSubscription(BaseQuickAdapter adapter) {
        // Empty view offering a subscribe action: a logged-in user, judged by the stored
        // "islogined" flag defaulting to false, opens MySubscriptionsNewActivity; otherwise the
        // login screen is started for a result with request code 444.
        View inflate = View.inflate(mContext, R.layout.layout_empty_no_data_sub, null);
        inflate.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getBoolean("islogined", false)) {
                    readyGo(MySubscriptionsNewActivity.class);
                } else {
                    readyGoForResult(PwdLoginActivity.class, 444);
                }
            }
        });
        adapter.setEmptyView(inflate);
    }


    /**
     * Fades the audio window in over 500 ms. It returns when the fragment is detached, since the
     * window belongs to MainActivity. Visibility is set to VISIBLE before the fade starts.
     */
    public void onShow() {
        if (getActivity() == null) return;
        View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        flAudioWindow.setVisibility(View.VISIBLE);
        // The fade runs on a DecelerateInterpolator with factor 2, so it starts fast and settles;
        // on end the window is left VISIBLE at alpha 1, mirroring onHide(), which sets GONE only
        // when its fade ends.
        flAudioWindow.animate().alpha(1).setInterpolator(new DecelerateInterpolator(2)).setDuration(500)
                .setListener(new android.animation.Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        flAudioWindow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * Fades the audio window to alpha 0 over 500 ms with an accelerating curve and sets it GONE
     * only when the fade ends, so it stays laid out during the fade. Like onShow(), it does
     * nothing when the fragment has no activity.
     */
    public void onHide() {
        if (getActivity() == null) return;
        View flAudioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        flAudioWindow.animate().alpha(0).setInterpolator(new AccelerateInterpolator(2)).setDuration(500)
                .setListener(new android.animation.Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE removes the window from layout; onShow() therefore sets VISIBLE
                        // before starting its fade back in.
                        flAudioWindow.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

}
