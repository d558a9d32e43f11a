/*
 * Shows a screen with a banner carousel, four tab shortcuts and a paged news list, all fed by
 * ApiStore requests. init sets up the banner, list and refresh callbacks, and autoRefresh then
 * starts the first load. A pull-to-refresh resets page to 1 and reloads both banner and list,
 * while load-more raises page and fetches the next page. The shared state is page, mDatas (the
 * list given to the adapter) and bannerBeans (indexed by banner clicks). Taps on list items,
 * banner slides and tabs open other activities, and some of them first check the stored
 * "islogined" flag and send the user to the login screen when it is false.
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
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.view.CustomTitlebar;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.holder.BannerImageLoader;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.BannerBean;
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.widget.DongchengBanner;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.youth.banner.listener.OnBannerListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class CivilizedpracticeActivity extends BaseActivity {


    /**
     * Replaced on each banner response; its positions must match the slide index handed to
     * OnBannerClick.
     */
    private List<BannerBean> bannerBeans = new ArrayList<>();
    private HomeNewslistAdapter mHomeNewslistAdapter;
    /**
     * Passed to the adapter at creation; the item click handler reads rows from here by adapter
     * position.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.ic_civi_tab1)
    ImageView ic_civi_tab1;
    @BindView(R.id.ic_civi_tab2)
    ImageView ic_civi_tab2;
    @BindView(R.id.ic_civi_tab3)
    ImageView ic_civi_tab3;
    @BindView(R.id.ic_civi_tab4)
    ImageView ic_civi_tab4;

    @BindView(R.id.convenient_banner)
    DongchengBanner mBanner;
    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.sl_banner)
    ScaleLayout sl_banner;

    /**
     * 1-based page number; raised before a load-more request and lowered again when that page
     * comes back empty or fails.
     */
    private int page = 1;
    /**
     * Latest list subscription, kept so a pull-to-refresh can cancel a page still in flight.
     */
    private Disposable mDataDisposable;
    @BindView(R.id.custom_titlebar)
    CustomTitlebar custom_titlebar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_civilizedpractice;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();
        initBanner();
        initNewsList();
        initRefresh();

        // Only the stored value "silent" swaps the tab and back icons; any other value, including
        // the "default" fallback, keeps the layout's icons.
        if ("silent".equals(SPUtils.getString("is_new_Skin", "default"))) {
            ic_civi_tab1.setImageResource(R.mipmap.ic_civi_tab1_silences);
            ic_civi_tab2.setImageResource(R.mipmap.ic_civi_tab2_silences);
            ic_civi_tab3.setImageResource(R.mipmap.ic_civi_tab3_silences);
            ic_civi_tab4.setImageResource(R.mipmap.ic_civi_tab4_silences);
            custom_titlebar.setLeftIcon(R.mipmap.silences_left_back);
        }
    }

    /**
     * 此方法用于控制列表的刷新，具体的代码编写也可以直接写在初始化控件里面
     */
    private void initRefresh() {
        //设置监听
        mSrlRefresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            // Ends any running load-more before the list is reset to the first page.
            if (null != refreshLayout) {
                refreshLayout.finishLoadMore(false);
            }
            // Without this, a late response for, say, page 3 would arrive after page is reset to 1
            // and would be treated as a first page.
            if (null != mDataDisposable) {
                mDataDisposable.dispose();
            }
            page = 1;
            getBannerData();
            getData();
        });
        //加载更多监听
        mSrlRefresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // For example page 2 becomes 3 here; getData lowers it back to 2 if page 3 is empty or
            // fails, so the next pull retries page 3.
            page = page + 1;
            getData();
        });
        //自动刷新
        mSrlRefresh.autoRefresh();

        rvNewslist.setFocusable(false);
        rvNewslist.setNestedScrollingEnabled(false);
    }

    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class).getNewsListCivi(page, "1").compose(RxSchedulersHelper.io_main()).subscribe(new BaseObserver<List<NewsListInfoBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Also registered with the base activity's disposable collection, besides being
                // kept as the current list request.
                addDisposable(d);
                mDataDisposable = d;
            }

            @Override
            public void onSuccess(List<NewsListInfoBean> response, String msg) {
                if (null != response && response.size() != 0) {
                    // A first page replaces everything: duplicates inside the response are
                    // dropped, then the whole adapter is redrawn.
                    if (page == 1) {
                        mDatas.clear();
                        //去掉list重复的数据bean
                        removeDuplicate(response);
                        mDatas.addAll(response);
                        mHomeNewslistAdapter.notifyDataSetChanged();
                    } else {
                        //去掉list重复的数据bean
                        removeDuplicate(response);
                        //删除response 在mDatas 中重复的数据bean
                        response.removeAll(mDatas);
                        mHomeNewslistAdapter.addData(response);
                    }
                } else {
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page only rolls page back.
                    if (page == 1) {
                        mDatas.clear();
                        showPritaLorNews(mHomeNewslistAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                        mHomeNewslistAdapter.notifyDataSetChanged();
                    } else {
                        page--;
                    }

                    if (null != mSrlRefresh) {
                        mSrlRefresh.finishLoadMore(true);
                        mSrlRefresh.finishLoadMore();
                    }
                }
            }

            @Override
            public void onComplete() {
                // Stops both indicators, because the same callback serves the pull-to-refresh and
                // load-more paths.
                if (null != mSrlRefresh) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }

            @Override
            public void onFailure(ApiException e) {
                e.printStackTrace();
                // A failed first page leaves page at 1; a failed later page, e.g. 4, goes back to
                // 3 so the next load-more asks for 4 again.
                if (page > 1) {
                    page--;
                }
                if (null != mSrlRefresh) {
                    mSrlRefresh.finishRefresh();
                    mSrlRefresh.finishLoadMore();
                }
            }
        });
    }

    private void removeDuplicate(List<NewsListInfoBean> list) {
        // LinkedHashSet drops equal beans but keeps first-seen order, e.g. [A, B, A, C] becomes
        // [A, B, C]; the list is refilled in place so the caller sees the result.
        LinkedHashSet set = new LinkedHashSet<NewsListInfoBean>(list.size());
        set.addAll(list);
        list.clear();
        list.addAll(set);
    }

    protected void showPritaLorNews(BaseQuickAdapter adapter, int img, String msg) {
        // Builds the view the adapter shows when it has no rows, with the given icon and message.
        View inflate = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView image = inflate.findViewById(R.id.iv_empty_image);
        TextView textView = inflate.findViewById(R.id.tv_empty_text);
        image.setImageResource(img);
        textView.setText(msg);
        adapter.setEmptyView(inflate);
    }

    /**
     * 获取banner数据
     */
    private void getBannerData() {
        HttpManager.getInstance().createReq(ApiStore.class).getBannerListCivi()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<BannerBean> response, String msg) {
                        // Cleared first so a null or empty response hides the banner instead of
                        // leaving the old slides.
                        bannerBeans.clear();
                        if (null != response && response.size() != 0) {
                            bannerBeans.addAll(response);
                        }
                        updateBanner();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On failure bannerBeans and the banner's visibility stay as they were.
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initNewsList() {
        mHomeNewslistAdapter = new HomeNewslistAdapter(mDatas);
        mHomeNewslistAdapter.setActivity(this);
        mLinearLayoutManager = new LinearLayoutManager(mContext);
        //rv分割线设置
        HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15)
                .size(1)
                .build();
        //设置分割线
        rvNewslist.addItemDecoration(divider);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(mHomeNewslistAdapter);
        // position indexes mDatas directly, and the cast assumes every row is a NewsListInfoBean.
        mHomeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewsListInfoBean homeNewsItem = (NewsListInfoBean) mDatas.get(position);
            // Marks the item as read; notifyItemChanged redraws only that row so its look updates.
            homeNewsItem.setOnclieked(true);
            //设置条目状态后，要缺刷新页面才能生效
            mHomeNewslistAdapter.notifyItemChanged(position);

            onNewsClick(homeNewsItem);
        });
    }

    /**
     * Chooses the target screen by item type: "1" article and "2" video open directly, "30" and
     * "40" need the login flag, and any other type does nothing.
     */
    private void onNewsClick(NewsListInfoBean bean) {
        Bundle bundle = new Bundle();
        if ("1".equals(bean.getType())) {//文章
            bundle.putString("uuid", bean.getRow().getUuid());
            readyGo(NewsDetailCiviActivity.class, bundle);
        } else if ("2".equals(bean.getType())) {//视频
            bundle.putString("uuid", bean.getRow().getUuid());
            // The first cover URL is passed only when the list exists and is non-empty, so the
            // video screen may get no COVER_URL.
            if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                bundle.putString("COVER_URL", ((NewsListImgeBean) bean.getRow().getCover_list().get(0)).getUrl());
            }
            readyGo(VideoDetailCiviActivity.class, bundle);
        } else if ("30".equals(bean.getType())) {//活动
            if (!SPUtils.getBoolean("islogined", false)) {//登录状态
                // Without login the user is sent to the login screen and the detail screen is not
                // opened.
                showToast("请先登录！");
                readyGo(PwdLoginActivity.class);
                return;
            }
            bundle.putString("uuid", bean.getRow().getUuid());
            readyGo(EventdetailsActivity.class, bundle);
        } else if ("40".equals(bean.getType())) {//志愿者活动
            if (!SPUtils.getBoolean("islogined", false)) {//登录状态
                showToast("请先登录！");
                readyGo(PwdLoginActivity.class);
                return;
            }
            // Unlike the other types, this passes the bean's own uuid rather than the row's uuid.
            bundle.putString("uuid", bean.getUuid());
            readyGo(BaseactivityDetailsActivity.class, bundle);
        }
    }

    private void updateBanner() {
        // Hides the banner container when there are no slides; sl_banner is null-checked before
        // each use.
        if (null == bannerBeans || bannerBeans.size() == 0) {
            if (sl_banner != null) {
                sl_banner.setVisibility(View.GONE);
            }
        } else {
            if (sl_banner != null) {
                sl_banner.setVisibility(View.VISIBLE);
                mBanner.update(bannerBeans);
            }
        }
    }

    private void initBanner() {
        mBanner.isAutoPlay(true);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        //设置轮播时间
        mBanner.setDelayTime(4000);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {
                // The click is logged first, then focus_type picks the target; unknown types are
                // only logged.
                clickLogUuidOther(bannerBeans.get(i).getFocus_uuid());
                Bundle bundle = new Bundle();
                switch (bannerBeans.get(i).getFocus_type()) {
                    case "1":
                        bundle.putString("uuid", bannerBeans.get(i).getFocus_relate_uuid());
                        readyGo(NewsDetailCiviActivity.class, bundle);
                        break;
                    case "4":
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(bannerBeans.get(i).getFocus_title());
                        mShareModel.setDesc("来自北京东城");
                        // Appending "" turns a null uuid or URL into the text "null" rather than
                        // storing null.
                        mShareModel.setUuid(bannerBeans.get(i).getFocus_uuid() + "");
                        mShareModel.setUrl(bannerBeans.get(i).getFocus_url() + "");
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", bannerBeans.get(i).getFocus_url());
                        readyGo(WebShowActivity.class, bundle);
                        break;
                    case "5":
                        // Unlike the list's video path, a banner video also passes type "2".
                        bundle.putString("type", "2");
                        bundle.putString("uuid", bannerBeans.get(i).getFocus_relate_uuid());
                        bundle.putString("COVER_URL", bannerBeans.get(i).getFocus_cover());
                        readyGo(VideoDetailCiviActivity.class, bundle);
                        break;
                    case "7":
                        bundle.putString("uuid", bannerBeans.get(i).getFocus_relate_uuid());
                        readyGo(EventdetailsActivity.class, bundle);
                        break;
                    case "8":
                        bundle.putString("uuid", bannerBeans.get(i).getFocus_relate_uuid());
                        readyGo(BaseactivityDetailsActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void clickLogUuidOther(String uuid) {
        // Fire-and-forget log request: it is subscribed and observed on io threads and its result
        // is ignored.
        HttpManager.getInstance().createReq(ApiStore.class).clickLogOther("app", "" + uuid, "3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<com.garlenia.pritalor.model.bean.Response>() {

                    @Override
                    public void onSuccess(com.garlenia.pritalor.model.bean.Response response, String error) {

                    }

                });
    }

    private void clickLogUuid(String uuid) {
        HttpManager.getInstance().createReq(ApiStore.class).clickLog("app", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<com.garlenia.pritalor.model.bean.Response>() {
                    @Override
                    public void onSuccess(com.garlenia.pritalor.model.bean.Response response, String error) {
                        
                    }
                });
    }

    @Override
    public boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }

    @OnClick({R.id.iv_left, R.id.ly_tab1, R.id.ly_tab2, R.id.ly_tab3, R.id.ly_tab4})
    public void onClick(View view) {
        // The login flag is read once per tap; the back button and tab 1 ignore it.
        boolean islogined = SPUtils.getBoolean("islogined", false);
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ly_tab1:
                readyGo(ConsultingcenterActivity.class);
                break;
            case R.id.ly_tab2:
                // Tabs 2 to 4 open their screens only when logged in; otherwise they show a toast
                // and open the login screen.
                if (!islogined) {//登录状态
                    showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);

                } else {
                    readyGo(CommunitycenterActivity.class);
                }
                break;

            case R.id.ly_tab3:
                if (!islogined) {//登录状态
                    showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                } else {
                    readyGo(VolunteerteamListActivity.class);
                }
                break;
            case R.id.ly_tab4:
                if (!islogined) {//登录状态
                    showToast("请先登录！");
                    readyGo(PwdLoginActivity.class);
                } else {
                    readyGo(MyregistrationActivity.class);
                }
                break;
            default:
                break;
        }
    }
}
