/*
 * Shows one news channel as a RecyclerView list inside a SmartRefreshLayout, loads its pages from
 * the server and opens a detail screen when a row is tapped. A refresh sets page back to 1. For
 * the "推荐" channel it starts the banner, hard-ad and recommendation requests together, and the
 * hard-ad response then calls getData; other channels call getData directly. Load-more advances
 * page and calls getData, which rebuilds or extends mDatas, the list handed to
 * HomeNewslistAdapter, so click handlers index the same positions the adapter shows. Scrolling
 * fades the activity's audio floating window out and back in. Header movement and refresh state
 * are forwarded to the HomeFragment registered under the tag "首页", which moves its toolbar and
 * second floor.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.animation.Animator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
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
import com.norrovan.library.manager.Config;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.bean.CategoryChannelBean;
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
import com.garlenia.pritalor.model.bean.NewsListImgeBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.model.bean.NpcBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SecondFloorDetailBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.AllDchActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.KmTipView;
import com.garlenia.pritalor.widget.PermissionsDialog;
import com.garlenia.pritalor.widget.SecondHeader;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.TwoLevelHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

import org.greenrobot.eventbus.EventBus;

/**
 * A fragment for one channel tab. It must be created through newInstance, because init reads both
 * beans from the argument Bundle.
 */
public class RecommendNewsColumFragment extends BaseFragment     {

    /**
     * Bundle key that newInstance uses to store the channel bean and that init uses to read it
     * back. Both sides must use the same key.
     */
    public static final String NEWS_COLUM_BEAN_KEY = "mNewscolumBean";
    /**
     * Bundle key for the optional category bean. It may map to null, and the category helpers
     * treat null as "no category".
     */
    public static final String CATEGORY_CHANNEL_BEAN_KEY = "mCategoryChannelBean";

    @BindView(R.id.rv_newslist)
    RecyclerView rvNewslist;
    @BindView(R.id.tip_view_nonet)
    KmTipView tip_view_nonet;
    @BindView(R.id.rl_bg)
    View rl_bg;
    @BindView(R.id.ly_bg)
    LinearLayout ly_bg;


    /**
     * Drives pull-to-refresh, load-more and the two-level header. Most uses are null-checked
     * because callbacks such as setUserVisibleHint can run before the view is bound.
     */
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.header)
    SecondHeader header;
    @BindView(R.id.footer)
    ClassicsFooter footer;
    /**
     * The two-level header. closeSecondHeader finishes it only when the last reported state was a
     * two-level state.
     */
    @BindView(R.id.two_level)
    TwoLevelHeader two_level;

    /**
     * Switches between the error page and the content. init shows the error page when there is no
     * network, and every successful list or recommendation response shows the content again.
     */
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;

    private PermissionsDialog permissionsDialog;

    /**
     * Backing rows for the adapter. It is passed to the adapter's constructor, mutated in place by
     * getData and followed by notify calls. The click handlers index it with adapter positions, so
     * the two must stay in step.
     */
    private List<MultiItemEntity> mDatas = new ArrayList<>();

    /**
     * Replaced in init by the bean from the arguments. Its channel name chooses the
     * channel-specific branches and its channel id is sent with every list request.
     */
    private NewscolumBean mNewscolumBean = new NewscolumBean();

    /**
     * Filled by the banner request. getData adds this object as the first row on page 1 of "推荐",
     * but only when it holds at least one banner.
     */
    private BannerListBean  mBannerListBean = new BannerListBean();

    /**
     * Rebuilt from each hard-ad response. On page 1 of "推荐" these rows follow the type "5" rows
     * pulled out of the list response.
     */
    private List<Dongcheng3Bean> mDongcheng3BeanList = new ArrayList<>();

    /**
     * Holds the items of type "5" taken out of a page-1 response. It is cleared at the start of
     * each page-1 build, so it never carries rows from an earlier refresh.
     */
    private List<DongchengTeXunBean> mDongchengTeXunBeanList = new ArrayList<>();

    private LinearLayoutManager mLinearLayoutManager;
    private HomeNewslistAdapter homeNewslistAdapter;

    private NewsListModelInfoBean head;

    /**
     * One-based page number sent to getNewsList. Refresh sets it to 1 and load-more increments it.
     * getData decrements it again when a later page comes back empty or the request fails, so the
     * next load-more asks for the same page.
     */
    private int page = 1;

    private int adPage = 1;


    private List<NewsListInfoBean> mOldListDatas = new ArrayList<>();

    private List<MultiItemEntity> mAdData = new ArrayList<>();

    private boolean isDestroy = false;


    /**
     * May be null when the fragment was created without a category. isEconomy and isEconomyAll
     * check for null before reading from it.
     */
    private CategoryChannelBean mCategoryChannelBean;

    /**
     * Computed once in init from the category id. It is not updated if the bean changes later.
     */
    private boolean isEconomy = false;

    private String currentEconomyDate = "";

    private String morningReadImageLocalUrl;

    private ShareModel mShareModel = new ShareModel();

    private ShareHelper mShareHelper = new ShareHelper();


    private int currentPostion = 0;

    private boolean isFirstComeIn = true;

    private boolean isNeedPlay;

    private boolean isOnRefresh;

    private boolean isShow;

    private boolean isVolumeOn;

    public static RecommendNewsColumFragment newInstance(NewscolumBean mNewscolumBean,CategoryChannelBean mCategoryChannelBean) {
        RecommendNewsColumFragment fragment = new RecommendNewsColumFragment();
        Bundle args = new Bundle();
        args.putSerializable(NEWS_COLUM_BEAN_KEY, mNewscolumBean);
        args.putSerializable(CATEGORY_CHANNEL_BEAN_KEY, mCategoryChannelBean);
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.recommend_fm_news_colum;

    }


    private boolean isNeedInit = false;

    private boolean isNeedZhAd = true;

    private boolean isNeedIMBAd = true;


    protected boolean isVisible;
    /**
     * Called by the pager as this tab gains or loses visibility. It may run before init, which is
     * why the refresh layout is null-checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisible = isVisibleToUser;



        if(isVisibleToUser && this.isVisible){
            // isRefresh is set to true only in init for the "推荐" channel. That channel therefore
            // does not refresh again when it becomes visible, while other channels refresh each
            // time they become visible once their view is bound.
            if(!isRefresh){
                if(mSrlRefresh!=null){
                    mSrlRefresh.autoRefresh();
                }

            }

        }

    }

    /**
     * The last pair of states reported by onStateChanged. It is exposed through the getters so
     * callers outside the fragment can see where the header is.
     */
    private RefreshState refreshOldState = RefreshState.None;
    private RefreshState refreshNewState = RefreshState.None;

    public RefreshState getRefreshOldState() {
        return refreshOldState;
    }

    public void setRefreshOldState(RefreshState refreshOldState) {
        this.refreshOldState = refreshOldState;
    }

    public RefreshState getRefreshNewState() {
        return refreshNewState;
    }

    public void setRefreshNewState(RefreshState refreshNewState) {
        this.refreshNewState = refreshNewState;
    }

    /**
     * True while the user is pulling the header down, and cleared when the pull is released or the
     * layout returns to None.
     */
    private boolean isPullDownToRefresh = false;

    /**
     * Copied from the newest state's isTwoLevel flag on every state change. closeSecondHeader
     * reads it.
     */
    private boolean isTwoLevel = false;

    private String recommend_type = "";

    /**
     * Set only in init, and only for the "推荐" channel. It makes setUserVisibleHint skip its auto
     * refresh.
     */
    private boolean isRefresh = false;



    /**
     * Number of pixels the list must move in one direction before the audio window toggles. With
     * steps of dy = 8 the sum reaches 24, and the window hides on the next scroll callback.
     */
    private static final int HIDE_THRESHOLD = 20;
    /**
     * Half the screen height in pixels, computed once when the class is loaded, for example 960 on
     * a 1920-pixel-high screen. The App context must already exist at that point.
     */
    private static final int VIDEO_BASE_LINE_Y = (int) (ScreenUtils.getScreenHeight(App.getAppContext()) * 0.5);

    //音频悬浮窗随滚动显示/隐藏的累计滚动距离
    private int scrolledDistance = 0;
    /**
     * Whether this fragment's scroll logic last showed the audio window. It starts true, and the
     * hide and show branches below flip it.
     */
    private boolean controlsVisible = true;

    /**
     * Order matters here. The views are configured first, then the arguments are read, then the
     * adapter and listeners are set up, and the first refresh is started last, after every
     * listener it depends on is in place.
     */
    @Override
    protected void init() {
        //刷新完成的时间
        footer.setFinishDuration(0);

        //下拉触发刷新的比例
        mSrlRefresh.setHeaderTriggerRate(1);

        morningReadImageLocalUrl =  getContext().getFilesDir() + File.separator;

        // Retry from the error page. It checks the network again before leaving the error page, so
        // tapping while still offline only shows a toast.
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    mWkhStateLayout.showSucceedView();
                    if (mSrlRefresh != null) {
                        mSrlRefresh.autoRefresh();
                    }
                }
            }

        });
        // When offline at start, only the error page shows. The final network check below also
        // fails, so no refresh starts until the user retries.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            mWkhStateLayout.showErrorView();
        }
        // getArguments must be non-null here. A fragment built without newInstance fails at this
        // line.
        mNewscolumBean = (NewscolumBean)getArguments().getSerializable(NEWS_COLUM_BEAN_KEY);
        mCategoryChannelBean = (CategoryChannelBean) getArguments().getSerializable(CATEGORY_CHANNEL_BEAN_KEY);
        isEconomy  = isEconomy();



        mLinearLayoutManager = new LinearLayoutManager(App.getAppContext());
        // The adapter gets the channel name so it can vary rows by channel. Stable ids are
        // switched on before the adapter is attached to the RecyclerView.
        homeNewslistAdapter = new HomeNewslistAdapter(mDatas , mNewscolumBean.getChannel_name());
        homeNewslistAdapter.setActivity(requireActivity());
        homeNewslistAdapter.setHasStableIds(true);


        // These channels, including "视频", "财经", the economy category and channel id "10001", get a
        // transparent background instead of the layout's default.
        if(isXJH() || "视频".equals(mNewscolumBean.getChannel_name()) || isEconomy || "财经".equals(mNewscolumBean.getChannel_name())){
            rl_bg.setBackgroundColor(Color.TRANSPARENT);

        }


        // Turning off the item animator means notifyItemChanged after a tap, and full notifies
        // after loads, rebind rows without the default change animation.
        rvNewslist.setItemAnimator(null);
        rvNewslist.setLayoutManager(mLinearLayoutManager);
        rvNewslist.setAdapter(homeNewslistAdapter);


        // Overscroll drag is on with no bounce. Auto load-more requests the next page when the
        // list reaches its end, without a pull on the footer.
        if(mSrlRefresh!= null){
            mSrlRefresh.setEnableOverScrollDrag(true);
            mSrlRefresh.setEnableOverScrollBounce(false);
            mSrlRefresh.setEnableAutoLoadMore(true);
        }

        if(mSrlRefresh!=null){
            mSrlRefresh.setEnableScrollContentWhenLoaded(true);
            // Each pull or autoRefresh starts here. For "推荐" the list request is not sent
            // directly: getBannerData calls getData once the hard ads answer. The second-floor
            // data is fetched on every refresh.
            mSrlRefresh.setOnRefreshListener(refreshlayout -> {
                page = 1;
                if("推荐".equals(mNewscolumBean.getChannel_name())){

                    getBannerData();
                    getDchRecommendData();
                }else{
                    getData();
                }

                getSecondFloorDetail();
            });
        }

        // The extra background strip is shown only for the "全国两会" channel. getData adds an NpcBean
        // row for the same channel.
        if("全国两会".equals(mNewscolumBean.getChannel_name())){
            ly_bg.setVisibility(View.VISIBLE);
        }else{
            ly_bg.setVisibility(View.GONE);
        }



        //加载更多
        if(mSrlRefresh!=null){
            mSrlRefresh.setOnLoadMoreListener(refreshlayout -> {
                // The page is advanced before the request. getData rolls it back when that page
                // comes back empty or the request fails.
                page++;
                // Load-more always calls getData directly, so banners, hard ads and the
                // recommendation are fetched again only on a refresh.
                getData();

            });
        }





        rvNewslist.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Passes the scroll delta and the visible position range to the adapter for its
                // own scroll handling.
                if(homeNewslistAdapter!=null){
                    int lastposition = mLinearLayoutManager.findLastVisibleItemPosition();
                    int firstposition = mLinearLayoutManager.findFirstVisibleItemPosition();
                    homeNewslistAdapter.scroll(dx,dy,firstposition,lastposition);
                }

                // The window toggles only while the audio window is displayed. The threshold check
                // runs before this callback's dy is added, so the toggle happens on the callback
                // after the sum passes 20, and the sum then restarts at 0.
                if (NewsMediaController.getInstance().isAudioWindowDisplayed()) {
                    if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
                        onHide();
                        controlsVisible = false;
                        scrolledDistance = 0;
                    } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
                        onShow();
                        controlsVisible = true;
                        scrolledDistance = 0;
                    }

                    // Only movement toward the next toggle is summed: downward while shown, upward
                    // while hidden. Movement the other way is ignored rather than subtracted. For
                    // example, while hidden, dy = -25 gives -25, and the next callback shows the
                    // window.
                    if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
                        scrolledDistance += dy;
                    }

                }




            }
        });



        setSrlRefreshListener();



        // A banner tap marks the bean as clicked in the adapter, then opens it through
        // NewsDetailActivity with position -1.
        homeNewslistAdapter.setOnBannerClickListener(new HomeNewslistAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick(NewsListInfoBean audioListInfoBean, int position) {
                NewsDetailActivity.setNewsOnclicked(audioListInfoBean,position,
                        homeNewslistAdapter);
                NewsDetailActivity.onNewsClick((BaseActivity) getActivity(),audioListInfoBean,-1);
            }
        });

        // For most news row types the bean is marked clicked and only that row is rebound, so its
        // read style appears before leaving. These casts assume the row at that item type is a
        // NewsListInfoBean.
        homeNewslistAdapter.setOnItemClickListener((adapter, view, position) -> {

            switch (mDatas.get(position).getItemType()){
                case 1:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 2:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 3:
                    //视频专题直接进入视频专题详情
                    NewsListInfoBean mNewsListInfoBean = (NewsListInfoBean)mDatas.get(position);
                    // A special whose special_type is "4" opens the video special screen and
                    // returns early. It is not marked clicked and skips onNewsClick and its click
                    // log.
                    if(mNewsListInfoBean.getRow()!= null && TextUtils.equals(mNewsListInfoBean.getRow().getSpecial_type(),"4")){
                        Bundle  bundle= new Bundle();
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type",mNewsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialVideoDetailActivity.class,bundle);
                        return;
                    }
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 5:
                    break;
                case 6:
                    break;
                case 8:
                    break;
                case 7:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 10:
                    break;
                case 9:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 11:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 12:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 13:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 14:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
                case 15:
                    ((NewsListInfoBean)mDatas.get(position)).setOnclieked(true);
                    homeNewslistAdapter.notifyItemChanged(position);
                    break;
            }

            // Every item type reaches the navigation dispatch except the early return above. Types
            // with no case there do nothing further.
            onNewsClick(mDatas.get(position));
        });


        homeNewslistAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()){
                    // Turns the row's audio group into the module format the audio window uses and
                    // posts it with position -1. Each group row must have at least one cover and
                    // non-null ext data, since the first cover URL and the ext data fields are
                    // read directly.
                    case R.id.tvNewsListAudioAll: //加入到播放组
                        if(mDatas.get(position) instanceof NewsListInfoBean){

                            List<NewsListInfoRowBean> audioList = ((NewsListInfoBean)mDatas .get(position)).getGroup();

                            //转换为音频模块数据
                            NewsListModelInfoBean mInfo = new NewsListModelInfoBean();
                            List<Model_dataBean> muList = new ArrayList<>();
                            for (int i = 0; i < audioList.size(); i++) {
                                Model_dataBean audioBean = new Model_dataBean();
                                audioBean.setUuid(audioList.get(i).getUuid());
                                audioBean.setTitle(audioList.get(i).getTitle());
                                audioBean.setColumn_info(audioList.get(i).getColumn_info());
                                audioBean.setType(audioList.get(i).getType());
                                List<String> coverList = new ArrayList<>();
                                coverList.add(audioList.get(i).getCover_list().get(0).getUrl());

                                audioBean.setCover_list(coverList);
                                ModelExt_data  modelExt_data = new ModelExt_data();
                                ExtDataBean extDataBean = audioList.get(i).getExt_data();

                                modelExt_data.setAudioUrl(extDataBean.getAudio_url());
                                modelExt_data.setDuration(extDataBean.getDuration());
                                modelExt_data.setMaterialId(extDataBean.getMaterial_id());
                                modelExt_data.setSize(extDataBean.getSize());

                                audioBean.setExt_data(modelExt_data);
                                muList.add(audioBean);

                            }

                            mInfo.setModel_data(muList);

                            // The event carries the adapter and its audio RecyclerView, so the
                            // receiver can update the list. The full notify afterwards redraws the
                            // rows.
                            ShowAudioWindowEvent windowEvent = new ShowAudioWindowEvent(mInfo, -1, homeNewslistAdapter,homeNewslistAdapter.getRvAudio38());
                            EventBus.getDefault().post(windowEvent);

                            homeNewslistAdapter.notifyDataSetChanged();
                       }
                        break;
                    case R.id.tvAudioTitle:
                        ((MainActivity) getActivity()).goAudio();
                        break;
                    case R.id.tv_more:  //查看全部
                        readyGo(AllDchActivity.class);
                        break;

                }
            }
        });




        // Before a new audio window event is posted, every entry of each style "8" module in
        // mDatas gets a fresh AudioBean whose playing flag is false. No entry then still shows as
        // playing. getStyle_id must not return null for a module row.
        homeNewslistAdapter.setOnAudioItemClickListener(new HomeNewslistAdapter.OnAudioItemClickListener() {
            @Override
            public void onAudioItemClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position, NewsListModelInfoBean audioListInfoBean, RecyclerView recyclerView) {

                //清除每项音频的 显示情况
                NewsListModelInfoBean audiosBean = null;
                for (int i = 0; i < mDatas.size(); i++) {
                    if(mDatas .get(i) instanceof NewsListModelInfoBean){
                        audiosBean =  (NewsListModelInfoBean) mDatas.get(i);
                    }

                    if(audiosBean!=null && audiosBean.getStyle_id().equals("8") ){
                        for (int j = 0; j < audiosBean.getModel_data().size(); j++) {
                            AudioBean mAudioBean = new AudioBean();
                            mAudioBean.setAudioPlaying(false);
                            audiosBean.getModel_data().get(j).setAudioBean(mAudioBean);
                        }
                    }
                }


                ShowAudioWindowEvent windowEvent = new ShowAudioWindowEvent(audioListInfoBean, position, homeNewslistAdapter,recyclerView);
                EventBus.getDefault().post(windowEvent);

                baseQuickAdapter.notifyDataSetChanged();

            }
        });




        // Tapping the no-network tip retries through the same refresh listener as a pull.
        tip_view_nonet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mSrlRefresh!=null) {
                    mSrlRefresh.autoRefresh();
                }
            }
        });




        //检测网络
        if(NetworkUtils.isConnected(App.getAppContext()) && mSrlRefresh!=null) {

            // Both branches start a refresh. The "推荐" branch also sets isRefresh, so the later
            // visibility hint for this tab does not start a second refresh.
            if(TextUtils.equals("推荐",mNewscolumBean.getChannel_name())){
                isRefresh = true;
                mSrlRefresh.autoRefresh();
            }else{
                mSrlRefresh.autoRefresh();
            }
        }

    }


    /**
     * True only when the channel name equals "第一看点" exactly.
     */
    public boolean isFirstLook(){
        if(TextUtils.equals("第一看点",mNewscolumBean.getChannel_name())){
            return true;

        }
        return false;
    }

    /**
     *  监听smartrefresh的状态，联动首页工具栏和二楼
     */
    private void setSrlRefreshListener(){
        // Called from init after the refresh layout is bound. The null guard only matters if the
        // layout is missing from the view.
        if(mSrlRefresh == null) {
            return;
        }
        mSrlRefresh.setOnMultiListener(new OnMultiListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
                // Runs on every header movement. The HomeFragment must be registered under the tag
                // "首页", because its methods are called without a null check.
                MainActivity mainActivity = (MainActivity) getActivity();

                if(mainActivity == null){
                    return;
                }

              final  HomeFragment homeFragment = (HomeFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("首页");

                // The toolbar follows the pull distance only while the home screen is not coming
                // back from its second floor and is not opening an activity.
                boolean isFromSecond = homeFragment.isFromSecond();
                if (!isFromSecond){
                    boolean isGotoActivity = homeFragment.isGotoActivity();
                    if(!isGotoActivity){
                        homeFragment.hideToolBar(percent,offset);
                    }

                }


            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {

            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
               refreshOldState = oldState;
               refreshNewState = newState;
                Log.e("fjfjfj",   "oldState："+oldState +"      newState："+newState);

                switch (newState){
                    case PullDownToRefresh:
                        isPullDownToRefresh = true;

                        break;
                    case RefreshReleased:
                        isPullDownToRefresh = false;


                        break;
                    case None:
                        isPullDownToRefresh = false;
                        MainActivity mainActivity = (MainActivity) getActivity();

                        if(mainActivity != null){
                            final   HomeFragment homeFragment = (HomeFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("首页");
                            boolean isFromSecond = homeFragment.isFromSecond();
                            if (!isFromSecond){
                                homeFragment.refreshSecond();


                            }
                        }

                        break;

                }


                // isTwoLevel on the library's RefreshState is true for its two-level states, so
                // this flag tracks whether the second floor is open.
                isTwoLevel =  newState.isTwoLevel;

                MainActivity mainActivity = (MainActivity) getActivity();

                if(mainActivity != null){
                    final  HomeFragment homeFragment = (HomeFragment) mainActivity.getSupportFragmentManager().findFragmentByTag("首页");
                    homeFragment.refreshSecondText(newState);
                }

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }


    /**
     * Lets the home screen close the second floor from outside. It does nothing unless the last
     * state change was a two-level state.
     */
    public void closeSecondHeader(){
        if(isTwoLevel){
            two_level.finishTwoLevel();
        }
    }




    //============================================================================================经济的筛选

    private boolean isEconomy(){

        if(mCategoryChannelBean != null && mCategoryChannelBean.getCategory_id() !=null){
            return  "1".equals(mCategoryChannelBean.getCategory_id());
        }

        return false;
    }

    private boolean isEconomyOhter(){
        if(mCategoryChannelBean != null && mCategoryChannelBean.getCategory_id() !=null){
            return  !"全部".equals(mCategoryChannelBean.getCategory_name());
        }

        return false;
    }

    private boolean isEconomyAll(){
        if(mCategoryChannelBean != null && mCategoryChannelBean.getCategory_id() !=null){
            return  "全部".equals(mCategoryChannelBean.getCategory_name());
        }

        return false;
    }

    /**
     * True when the channel id is "10001". A null bean or null id gives false.
     */
    private boolean isXJH(){
        if(mNewscolumBean!=null && mNewscolumBean.getChannel_id()!=null){
            return "10001".equals(mNewscolumBean.getChannel_id());
        }

        return false;
    }



    private String getCacheKey(){
        if(mCategoryChannelBean == null){
            return  Config.BASE_URL+"page="+page+"&channl_id="+mNewscolumBean.getChannel_id();

        }

        return  Config.BASE_URL+"page="+page+"&channl_id="+mNewscolumBean.getChannel_id()+"&category_channel_id="+mCategoryChannelBean.getCategory_id();


    }

    /**
     * 刷新
     */
    public void refreshData(){
        if(mSrlRefresh!=null){
            mSrlRefresh.autoRefresh();
        }
    }


    /**
     * Scrolls to the first row before refreshing, so the header is visible when the refresh
     * animation starts.
     */
    public void refreshDataAndTop(){
        if(rvNewslist!=null){
            rvNewslist.scrollToPosition(0);
        }
        if(mSrlRefresh!=null){
            mSrlRefresh.autoRefresh();
        }
    }



    /**
     * 新闻模式的去重
     */
    private List<NewsListModelInfoBean> removalModelData(List<NewsListModelInfoBean> newsListModelInfoBeans){

        if(page == 1){
            return newsListModelInfoBeans;
        }

        List<NewsListModelInfoBean> mList = new ArrayList<>();


        //双重循环把已经存在的对象去掉
        for (int i = 0; i < newsListModelInfoBeans.size(); i++) {
            boolean isRemoval = false;

            for (int j = 0; j <  mDatas.size(); j++) {
                if(mDatas.get(j) instanceof NewsListModelInfoBean){
                    NewsListModelInfoBean mInfo = (NewsListModelInfoBean) mDatas.get(j);
                    if(TextUtils.equals(newsListModelInfoBeans.get(i).getModel_id(),mInfo.getModel_id())){
                        isRemoval = true;
                        break;
                    }
                }

            }

            if(!isRemoval) {
                mList.add(newsListModelInfoBeans.get(i));
            }

        }

        return mList;

    }

    /**
     * 把广告数据合并到列表中
     */
    private void combanList(){

        //添加合并广告数据
        List<MultiItemEntity> adlist = new ArrayList<>();
        adlist.addAll(mAdData);

        if (mAdData != null && mAdData.size() > 0) {   //说明有广告数据
            for (int i = 0; i < mAdData.size(); i++) {
                if(mBannerListBean!=null && mBannerListBean.getBannerBeans()!=null
                        && mBannerListBean.getBannerBeans().size()!=0   ){  //说明有轮播图
                    if(i == 0){
                        if(mDatas.size()>=5 && adlist.size()>=0){   //第5项
                            mDatas.add(4,adlist.remove(0));
                        }else{
                            return;
                        }

                    }

                    if(i == 1){
                        if(mDatas.size()>=10 && adlist.size()>=0 ){   //第10项
                            mDatas.add(9,adlist.remove(0));
                        }else{
                            return;
                        }

                    }

                    if(i == 2){
                        if(mDatas.size()>=16 && adlist.size()>=0){    //第16项
                            mDatas.add(15,adlist.remove(0));
                        }else{
                            return;
                        }

                    }



                    if(i == 3){
                        if(mDatas.size()>=21 && adlist.size()>=0){
                            if(mDatas.size()<=20){
                                List<MultiItemEntity> mlist = new ArrayList<>();
                                mlist.add(adlist.remove(0));
                                mDatas.addAll(mlist);
                            }else{
                                mDatas.add(21,adlist.remove(0));
                            }
                        }else{
                            return;
                        }

                    }

                }else{  //无轮播图
                    if(adlist.size()<0){
                        return;
                    }

                    if( 6+(5*i)>= mDatas.size()){
                        List<MultiItemEntity> mlist = new ArrayList<>();
                        mlist.add(adlist.remove(0));
                        mDatas.addAll(mlist);
                    }else{
                        mDatas.add(5+(i*6), adlist.remove(0));
                    }

                }

            }



        }
    }


    /**
     * Requests the current page for this channel's id. On page 1 it rebuilds mDatas with the
     * channel's fixed rows. On later pages it appends only rows not already shown. Results are
     * delivered on the main thread.
     */
    private void getData(){
        HttpManager.getInstance().createReq(ApiStore.class)
                .getNewsList(
                        page,
                        ""+mNewscolumBean.getChannel_id())
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<NewsListInfoBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is registered with the base fragment through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String successMsg) {

                        if(mWkhStateLayout !=null){
                            mWkhStateLayout.showSucceedView();
                        }

                        // An empty page 1 clears the list and shows an empty view; "订阅" gets one
                        // with an add button. An empty later page undoes the load-more increment
                        // and marks no more data, so the footer stops auto-loading.
                        if(newsListInfoBeans == null || newsListInfoBeans.size() == 0){   //没有数据

                            if(page == 1){//note 显示默认图
                                mDatas.clear();
                                if(!"订阅".equals(mNewscolumBean.getChannel_name())){

                                    showPritaLorNews(homeNewslistAdapter,R.mipmap.video_icon_nocomment,"暂无该频道数据");

                                }else{
                                    showPritaLorNewsSubscription(homeNewslistAdapter);
                                }

                                homeNewslistAdapter.notifyDataSetChanged();
                            }else{
                                page--;
                                mSrlRefresh.setNoMoreData(true);
                            }
                            return;

                        }

                        // Page 1 replaces everything. For "推荐" the rows go in this order: banner
                        // when present, a Dongcheng1Bean, the type "5" items, the hard-ad rows,
                        // and then the remaining news.
                        if(page == 1){
                            mDatas.clear();
                            mDongchengTeXunBeanList.clear();


                            // Type "5" items are moved out of the response through the iterator's
                            // own remove, which is what allows removing while iterating without a
                            // ConcurrentModificationException.
                            ListIterator<NewsListInfoBean> iter =  newsListInfoBeans.listIterator();
                            while(iter.hasNext()) {
                                NewsListInfoBean mTempInfo = iter.next();
                                if("5".equals(mTempInfo.getType())){  //说明是头条消息需要单独提出来
                                    DongchengTeXunBean dongchengTeXunBean = new DongchengTeXunBean();
                                    dongchengTeXunBean.setInfoBean( mTempInfo);
                                    mDongchengTeXunBeanList.add(dongchengTeXunBean);
                                    iter.remove();
                                }

                            }
                            if("推荐".equals(mNewscolumBean.getChannel_name())){
                                if(mBannerListBean!=null && mBannerListBean.getBannerBeans()!=null
                                        && mBannerListBean.getBannerBeans().size()!=0   ){
                                    mDatas.add(mBannerListBean);
                                }

                                mDatas.add(new Dongcheng1Bean());

                                if(mDongchengTeXunBeanList!=null && mDongchengTeXunBeanList.size()!=0){
                                    mDatas.addAll(mDongchengTeXunBeanList);
                                }

                                if(mDongcheng3BeanList!=null && mDongcheng3BeanList.size()!=0){
                                    mDatas.addAll(mDongcheng3BeanList);
                                }


                            }

                            if("全国两会".equals(mNewscolumBean.getChannel_name())){
                                mDatas.add(new NpcBean());
                            }


                            // Drops repeats inside the response before the rows are shown.
                            removeDuplicate(newsListInfoBeans);   //单个去重
                            mDatas.addAll(newsListInfoBeans);

                            homeNewslistAdapter.notifyDataSetChanged();

                        }else{
                            // Later pages are de-duplicated twice: first within themselves, then
                            // against every row already in mDatas by equals. addData appends the
                            // remainder through the adapter.
                            removeDuplicate(newsListInfoBeans);   //单个去重

                            newsListInfoBeans.removeAll(mDatas);

                            homeNewslistAdapter.addData(newsListInfoBeans);
                        }

                        // For "推荐", type "1" and "2" news rows are counted from the top. A
                        // Dongcheng4Bean goes right after the twelfth one, or at the end if that
                        // row is last. Example: three fixed rows then fifteen news rows puts the
                        // twelfth at index 14, and the insert at 15.
                        if("推荐".equals(mNewscolumBean.getChannel_name())){
                            int index = 0;
                            for (int i = 0; i < mDatas.size(); i++) {
                                if(mDatas.get(i) instanceof  NewsListInfoBean){
                                    String typeTemp = ((NewsListInfoBean)mDatas.get(i)).getType();
                                    if("1".equals(typeTemp)||"2".equals(typeTemp)){
                                        index++;
                                        if(index == 12){
                                            if(mDatas.size()>i+1){

                                                // On a later page the same twelfth row is found
                                                // again. The insert is skipped when the row after it
                                                // already has item type 22.
                                                if(mDatas.get(i+1).getItemType() != 22){
                                                    homeNewslistAdapter.addData(i+1,new Dongcheng4Bean());

                                                }
                                            }else{
                                                homeNewslistAdapter.addData(new Dongcheng4Bean());
                                            }
                                            break;
                                        }
                                    }

                                }
                            }
                        }



                        // dchRecommendBean holds the last non-empty result of getDchRecommendData,
                        // which runs at the same time as the banner and hard-ad chain. This insert
                        // therefore uses whatever has arrived so far, possibly a value kept from
                        // an earlier refresh. With fewer than five items in mDatas it goes at the
                        // end.
                        if("推荐".equals(mNewscolumBean.getChannel_name()) && dchRecommendBean!=null && page == 1){
                            mDatas.add(Math.min(5, mDatas.size()),dchRecommendBean);   //插入到下标为5的位置
                            // De-duplication keeps the first of any equal rows, in list order,
                            // then the whole list is redrawn.
                            removeDuplicateAll(mDatas);
                            homeNewslistAdapter.notifyDataSetChanged();
                        }

                    }

                    // Stops both the refresh and load-more indicators after success, whichever one
                    // started this request.
                    @Override
                    public void onComplete() {


                        if(mSrlRefresh!=null){
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }



                    }

                    @Override
                    public void onFailure(ApiException e) {

                        e.printStackTrace();
                        // Failure stops the indicators and undoes the load-more page advance. The
                        // list is left as it was.
                        if(page > 1){
                            page--;
                        }
                        if(mSrlRefresh!=null){
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();

                        }
                    }
                });




    }

    /**
     * (no comment)
     */
    private void setNoMoreData(){

        if(mSrlRefresh!= null){
            mSrlRefresh.finishLoadMore();
            mSrlRefresh.setNoMoreData(false);
        }
    }


    /**
     * De-duplicates in place with a LinkedHashSet. It keeps first occurrences in their original
     * order and uses the bean's equals and hashCode. Example: [A, B, A, C] becomes [A, B, C].
     */
    private void removeDuplicate(List<NewsListInfoBean>  mNewsListInfoBean){
        LinkedHashSet<NewsListInfoBean>  hs = new LinkedHashSet<NewsListInfoBean>(mNewsListInfoBean.size());

        hs.addAll(mNewsListInfoBean);

        mNewsListInfoBean.clear();
        mNewsListInfoBean.addAll(hs);
    }




    /**
     * 过滤快讯的一种内容
     * @param newsListInfoBeans
     * @return
     */
    private List<NewsListInfoBean>	filterFastNews(List<NewsListInfoBean> newsListInfoBeans){
        List<NewsListInfoBean> mList = new ArrayList<>();



        for (NewsListInfoBean audiosBean : newsListInfoBeans) {

            if(audiosBean.getRow()!=null && (
                  ( audiosBean.getRow().getKx_type() == null ||
                        (
                            !TextUtils.equals("1", audiosBean.getRow().getKx_type() ) ) ))
            ){
                mList.add(audiosBean);
            }else{
                if(TextUtils.equals("200",audiosBean.getType())){
                    mList.add(audiosBean);
                }
            }

        }


        return mList;

    }

    /**
     *获取新闻频道分类的ID
     * @return
     */
    private String getCategoryChannelId(){
        return mCategoryChannelBean!=null?mCategoryChannelBean.getCategory_id():null;
    }
    //============================================================================================







    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter,int id,String MString){

        View mEmptyView = View.inflate(App.getAppContext(), R.layout.layout_empty_no_data, null);
        ImageView mIvEmptyImage = (ImageView) mEmptyView.findViewById(R.id.iv_empty_image);
        TextView mTvEmpty = (TextView) mEmptyView.findViewById(R.id.tv_empty_text);


        mIvEmptyImage.setImageResource(id);
        mTvEmpty.setText(MString);


        //加载空布局
        baseQuickAdapter.setEmptyView(mEmptyView);
    }




    /**
     * Empty view for the subscription channel. Its button opens the subscriptions screen when
     * logged in; otherwise it opens login for a result with request code 444.
     */
    protected void showPritaLorNewsSubscription(BaseQuickAdapter baseQuickAdapter){

        View mEmptyView = View.inflate(App.getAppContext(), R.layout.layout_empty_no_data_sub, null);

        TextView tv_add = (TextView) mEmptyView.findViewById(R.id.tv_add);
        tv_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(UserInfoUtils.isLogin()){
                    readyGo(MySubscriptionsActivity.class);
                }else{
                    readyGoForResult(PwdLoginActivity.class,444);
                }
            }
        });

     //加载空布局
        baseQuickAdapter.setEmptyView(mEmptyView);
    }



    private boolean isStop(View mView){

        int startStop = (int) (VIDEO_BASE_LINE_Y * 0.5);
        if(mView!=null){
            int[] location = new int[2];
            mView.getLocationOnScreen(location);

            int y = location[1]+mView.getHeight()/2;

            if(startStop > y || y> (VIDEO_BASE_LINE_Y*2.2)-startStop){
                return true;
            }
            return false;

        }
        return true;

    }


    @Override
    public void onDestroyView() {
        isDestroy = true;
        super.onDestroyView();
        if(getView()!=null) {
            unbindDrawables(getView());
        }
    }


    /**
     * Recursively clears each background's callback and empties every ViewGroup from the leaves
     * upward. AdapterView is skipped because it does not support removeAllViews.
     */
    private void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                unbindDrawables(((ViewGroup) view).getChildAt(i));
            }
            ((ViewGroup) view).removeAllViews();
        }
    }

    private boolean ishidden = false;

    @Override
    public void onResume() {
        // ishidden is cleared on every resume.
        super.onResume();

        ishidden = false;

    }




    /**
     * @param imgUrl  下载路径
     * @param dirPath 保存文件夹的路径
     * @param imgName 自定义的图片名
     */
    public static void downloadImgByNet(String imgUrl, String dirPath, String imgName, Handler mHandler) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    //通过网络获取图片
                    URL url = new URL(imgUrl);
                    URLConnection conn = url.openConnection();
                    // Connecting gives up after 3000 ms. No read timeout is set, so a stalled
                    // transfer blocks this thread.
                    conn.setConnectTimeout(3000);
                    conn.setRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
                    InputStream inStream = conn.getInputStream();
                    FileOutputStream fos = null;
                    try {
                        byte[] buffer = new byte[1024];

                        int len;
                        File dirFile = new File(dirPath);
                        if (!dirFile.exists()) {
                            dirFile.mkdir();
                        }
                        File imgFile = new File(dirFile + File.separator + imgName);//图片的保存路径
                        fos = new FileOutputStream(imgFile);
                        // Copies in chunks of up to 1024 bytes until read returns -1 at the end of
                        // the stream.
                        while ((len = inStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);

                        }
                        fos.flush();
                    } finally {
                        // The nested finally closes the input stream even when closing the file
                        // stream throws.
                        try {
                            if (fos != null) {
                                fos.close();
                            }
                        } finally {
                            inStream.close();//资源关闭
                        }
                    }
                    mHandler.sendEmptyMessage(0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    public void setCurrentPostion(int mCurrentPostion){
        this.currentPostion = mCurrentPostion;
    }

    private boolean isGoToVideoDetailActivity = false;

    public void setGoToVideoDetailActivity(boolean goToVideoDetailActivity) {
        isGoToVideoDetailActivity = goToVideoDetailActivity;
    }



    private int JdAdCanRequestIndex = 3;
    private int ZhAdCanRequestIndex = 3;


    private boolean isNoModelListDatas = false;

    private boolean isHaveModelListData  = false;



    private List<NewsListInfoBean> removeRepeatList(List<NewsListInfoBean> mSubNewsListInfoBeanList){
        List<NewsListInfoBean> newsList = new ArrayList<>();

        for (int i = 0; i < mSubNewsListInfoBeanList.size(); i++) {
            boolean isneed = false;
            for (int j = 0; j < mDatas.size(); j++) {
                if(mDatas.get(j) instanceof NewsListModelInfoBean){
                    NewsListModelInfoBean newsListModelInfoBean = (NewsListModelInfoBean) mDatas.get(j);
                    List<Model_dataBean> listData = newsListModelInfoBean.getModel_data();

                    if(listData!=null && listData.size()>0){
                        for (int k = 0; k < listData.size(); k++) {
                            Model_dataBean mmodel = listData.get(k);
                            if(TextUtils.equals(mSubNewsListInfoBeanList.get(i).getUuid(), mmodel.getUuid())){
                                isneed = true;
                                break;
                            }

                        }


                    }

                }
                if(isneed) break;
            }

            if(!isneed)newsList.add(mSubNewsListInfoBeanList.get(i));

        }
        return newsList;

    }



    private List<NewsListInfoBean> removeList(List<NewsListInfoBean> mSubNewsListInfoBeanList){
        List<NewsListInfoBean> newsList = new ArrayList<>();

        for (int i = 0; i < mSubNewsListInfoBeanList.size(); i++) {
            boolean isneed = false;
            for (int j = 0; j < mDatas.size(); j++) {
                if(mDatas.get(j) instanceof NewsListInfoBean){
                    NewsListInfoBean newsListInfoBean = (NewsListInfoBean) mDatas.get(j);
                    if(TextUtils.equals(mSubNewsListInfoBeanList.get(i).getUuid(),newsListInfoBean.getUuid())){
                        isneed = true;
                    }
                }
                if(isneed) break;
            }

            if(!isneed)newsList.add(mSubNewsListInfoBeanList.get(i));
        }
        return newsList;

    }


    private List<MultiItemEntity> mAudioDates =  new ArrayList<>();

    private List<NewsListModelInfoBean> mModelList = new ArrayList<>();


    /**
     * 相同的去掉
     */
    private List<NewsListModelInfoBean> mSameList = new ArrayList<>();



    //region ================================================二楼刷新


    /**
     * 刷新二楼的数据
     */
    private  void getSecondFloorDetail() {

        HttpManager.getInstance().createReq(ApiStore.class)
                .getSecondFloorDetail()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<SecondFloorDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<SecondFloorDetailBean> secondFloorDetailBeans, String successMsg) {
                        if (secondFloorDetailBeans!=null&&secondFloorDetailBeans.size()>0){
                            SPUtils.setDataList("secondfloor", secondFloorDetailBeans);
                        }

                    }


                });
    }
    //endregion




    private void onNewsClick(MultiItemEntity mMultiItemEntity){
        Bundle  bundle = new Bundle();
        NewsListInfoBean mNewsListInfoBean ;
        switch (mMultiItemEntity.getItemType()){
            // Type 1 covers article "1", video "2", gallery "4", live "6" (which also passes type
            // "6"), special "3", and web links "50" and "101". Any other type string opens nothing
            // but is still logged.
            case 1:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getType().equals("1")){//新闻文章
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("2")){//视频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        // Only the first cover is passed, as the detail screen's placeholder
                        // image.
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("4")){  //图片
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("6")){ //直播
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type","6");
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("3")){ //专题
                    // special_type "3" opens the third special screen. Other special types open
                    // the general special screen, which also receives the special_type.
                    if("3".equals(mNewsListInfoBean.getRow().getSpecial_type())){
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);
                    }else{
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type",mNewsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }


                }else if(mNewsListInfoBean.getType().equals("50")){
                    // Web rows need ext data for the URL; without it nothing opens. The share URL
                    // is built with + "", so a null article URL becomes the text "null" there,
                    // while the "url" extra keeps the raw value.
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }else if(mNewsListInfoBean.getType().equals("101")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }

                // The log runs even when no screen was opened for the row's type.
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;
            // Type 2 opens only video and live rows.
            case 2:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;

                if(mNewsListInfoBean.getType().equals("2")){//视频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("6")){ //直播
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type","6");
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                }
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;
            // Type 3 is always treated as a special. The click listener has already taken
            // special_type "4" to the video special screen before this is reached.
            case 3:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;

                    //专题的情况
                    if("3".equals(mNewsListInfoBean.getRow().getSpecial_type())){
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);

                    }else{
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type",mNewsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }


                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;
            // Types 4, 5 and 22 open nothing and send no click log.
            case 5:
                break;
            case 4:
                break;
            case 6:
                // Type 6 handles only article "1" and web link "101" rows, and logs the click for
                // any type string.
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getType().equals("1")){//新闻文章
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("101")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }

                clickLogUuid(mNewsListInfoBean.getRow().getUuid());

                break;


            case 22:
                break;

            // Types 9, 7 and 8 open the row's web link in WebShowActivity with sharing enabled.
            // Unlike the other link rows, they send no click log.
            case 9:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getRow().getExt_data()!=null){
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                    mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel",mShareModel);
                    bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }

                break;
            case 7:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getRow().getExt_data()!=null){
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                    mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel",mShareModel);
                    bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }

                break;
            case 8:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getRow().getExt_data()!=null){
                    ShareModel mShareModel = new ShareModel();
                    mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                    mShareModel.setDesc("来自北京东城");
                    mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                    mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                    bundle.putBoolean("ShareAble",true);
                    bundle.putSerializable("mShareModel",mShareModel);
                    bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class,bundle);
                }

                break;

            // Type 10 always opens the gallery screen, whatever the row's type string.
            case 10:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class,bundle);
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;

            // Type 11 accepts the widest set: type 1's choices plus audio "21", which opens the
            // audio detail screen.
            case 11:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getType().equals("1")){//新闻文章
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("2")){//视频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("4")){  //图集
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("6")){ //直播
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type","6");
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("21")){
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("3")){ //专题
                    if("3".equals(mNewsListInfoBean.getRow().getSpecial_type())){
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);
                    }else{
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type",mNewsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }
                }else if(mNewsListInfoBean.getType().equals("50")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }else if(mNewsListInfoBean.getType().equals("101")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }

                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;


            // Type 12 mirrors type 2: only video and live rows open, and every row is logged.
            case 12:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;

                if(mNewsListInfoBean.getType().equals("2")){//视频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("6")){ //直播
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type","6");
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                }
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;


            // Type 13 routes exactly like type 1.
            case 13:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getType().equals("1")){//新闻文章
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("2")){//视频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("4")){  //图片
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("6")){ //直播
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type","6");
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("3")){ //专题
                    if("3".equals(mNewsListInfoBean.getRow().getSpecial_type())){
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class,bundle);
                    }else{
                        bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                        bundle.putString("special_type",mNewsListInfoBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class,bundle);
                    }
                }else if(mNewsListInfoBean.getType().equals("50")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }else if(mNewsListInfoBean.getType().equals("101")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }
                }

                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;

            // Type 14 opens only "50" web links, but logs every click.
            case 14:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getType().equals("50")){
                    if(mNewsListInfoBean.getRow().getExt_data()!=null){
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mNewsListInfoBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mNewsListInfoBean.getRow().getUuid()+"");
                        mShareModel.setUrl(mNewsListInfoBean.getRow().getExt_data().getArticle_url()+"");
                        bundle.putBoolean("ShareAble",true);
                        bundle.putSerializable("mShareModel",mShareModel);
                        bundle.putString("url",mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class,bundle);
                    }

                }
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;


            // Type 15 opens video, live or audio "21" rows.
            case 15:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                if(mNewsListInfoBean.getType().equals("2")){//视频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("6")){ //直播
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    bundle.putString("type","6");
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class,bundle);
                }else if(mNewsListInfoBean.getType().equals("21")){ //音频
                    bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                    if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                        bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(AudioDetailActivity.class,bundle);
                }


                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;


            // Types 24 and 25 always open the audio detail screen, without checking the type
            // string.
            case 24:   //直接进入音频详情
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                    bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class,bundle);
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;

            case 25:
                mNewsListInfoBean = (NewsListInfoBean)mMultiItemEntity;
                bundle.putString("uuid",mNewsListInfoBean.getRow().getUuid());
                if(mNewsListInfoBean.getRow().getCover_list()!=null && mNewsListInfoBean.getRow().getCover_list().size()!=0){
                    bundle.putString("COVER_URL",mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class,bundle);   //跳转到音频详情
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;


        }

    }


    /**
     * Fire-and-forget click log. Both subscription and delivery run on the IO scheduler, so no UI
     * work happens here. The response is ignored, and a null uuid is sent as the text "null".
     */
    private void clickLogUuid(String uuid){
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app",""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String successMsg) {

                    }
                });
    }


    /**
     * Same first-occurrence de-duplication as removeDuplicate, applied to mixed rows. Row types
     * that do not override equals are compared by identity, so only the same instance counts as a
     * repeat.
     */
    private void removeDuplicateAll(List<MultiItemEntity>  mViewDatas){
        LinkedHashSet<MultiItemEntity>  hs = new LinkedHashSet<MultiItemEntity>(mViewDatas.size());

        hs.addAll(mViewDatas);

        mViewDatas.clear();
        mViewDatas.addAll(hs);

    }


    /**
     * The first entry of the last non-empty recommendation response. It is never cleared, so a
     * later empty response keeps the previous value.
     */
    private DchRecommendBean dchRecommendBean;   //东城推荐

    /**
     * Runs alongside the banner and hard-ad chain, so its result may arrive before or after
     * getData builds page 1. Its completion and failure also stop the refresh indicators, so
     * whichever request finishes first ends the refresh animation.
     */
    private void getDchRecommendData(){
        HttpManager.getInstance().createReq(ApiStore.class)
                .getDchRecommendList()
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<DchRecommendBean>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<DchRecommendBean> dchRecommendBeans, String successMsg) {

                        if(mWkhStateLayout !=null){
                            mWkhStateLayout.showSucceedView();
                        }

                        if(dchRecommendBeans!=null && dchRecommendBeans.size()!=0){


                            dchRecommendBean = dchRecommendBeans.get(0);

                        }



                    }

                    @Override
                    public void onComplete() {
                        if(mSrlRefresh!=null){
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }



                    }

                    @Override
                    public void onFailure(ApiException e) {

                        e.printStackTrace();
                        if(mSrlRefresh!=null){
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();

                        }
                    }
                });

    }



    /**
     * Sends two requests at once. The banner result is stored for getData to read, but getData
     * does not wait for it: if the banner arrives after the hard ads, page 1 uses whatever banner
     * value was stored before.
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
                    public void onSuccess(List<BannerBean> bannerBeanList, String successMsg) {
                        // The list is stored as received, even if null or empty. getData checks
                        // for both before adding the banner row.
                        mBannerListBean.setBannerBeans(bannerBeanList);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();

                    }

                    @Override
                    public void onComplete() {

                    }
                });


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
                    public void onSuccess(List<NewsListInfoBean> newsListInfoBeans, String successMsg) {
                         // Cleared before conversion, so a response with no usable entries leaves
                         // no hard-ad rows from an earlier refresh.
                         mDongcheng3BeanList.clear();

                         if(newsListInfoBeans!=null && newsListInfoBeans.size()!=0){
                             for (int i = 0; i <newsListInfoBeans.size() ; i++) {

                                  //必须要有内容
                                if(newsListInfoBeans.get(i).getRow() == null || newsListInfoBeans.get(i).getRow().getExt_data() == null
                                        || TextUtils.isEmpty(newsListInfoBeans.get(i).getRow().getExt_data().getArticle_url())){
                                    continue;
                                }

                                NewsListInfoBean mBean = (NewsListInfoBean) newsListInfoBeans.get(i);
                                Dongcheng3Bean mDongcheng3Bean = new Dongcheng3Bean();

                                mDongcheng3Bean.setShow_type(newsListInfoBeans.get(i).getShow_type());
                                mDongcheng3Bean.setColumn_name(mBean.getRow().getColumn_name());
                                mDongcheng3Bean.setTitle(mBean.getRow().getTitle());
                                mDongcheng3Bean.setCover(mBean.getRow().getCover());
                                mDongcheng3Bean.setJumpurl(mBean.getRow().getExt_data().getArticle_url());
                                mDongcheng3Bean.setSubBeans(mBean.getRow().getSub());
                                mDongcheng3Bean.setAdvertisement_column(mBean.getRow().getAdvertisement_column());
                                mDongcheng3Bean.setPublish_time(mBean.getRow().getPublish_time());
                                mDongcheng3BeanList.add(mDongcheng3Bean);
                             }
                         }

                        // Both success and failure go on to load the list, so a hard-ad failure
                        // still refreshes the news and simply shows no hard-ad rows.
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
     * 隐藏
     */
    public void onHide() {
        if (getActivity() == null) {
            return;
        }
        //设置音频悬浮窗的动画效果
        final View audioWindow = ((MainActivity) getActivity()).getFlAudioWindow();

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;

        audioWindow.animate().alpha(0.0f).setInterpolator(new AccelerateInterpolator(2f)).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                audioWindow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        }).start();
    }
    /**
     * The counterpart of onHide. It slows down toward the end of the fade, and sets VISIBLE again
     * when the fade finishes.
     */
    public void onShow() {
        if (getActivity() == null) {
            return;
        }
        //设置音频悬浮窗的动画效果
        final View audioWindow = ((MainActivity) getActivity()).getFlAudioWindow();
        // Fades in over 500 ms. VISIBLE is set before the fade starts.
        audioWindow.setVisibility(View.VISIBLE);
        audioWindow.animate().alpha(1f).setInterpolator(new DecelerateInterpolator(2f)).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                audioWindow.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        }).start();
    }

}
