/*
 * Builds a screen with a rotating banner above two child pages, a recommended feed and a followed
 * feed, held in a ViewPager that stays in step with a MagicIndicator tab strip. init sets up the
 * tabs and pager and requests the banner list; pull-to-refresh reloads the banner and calls upData
 * on each child page. A non-empty banner list is stored in mBannerListBean. setBannerData then
 * configures playback, rounded clipping and a progress view, and sends each click, after logging
 * it, to a detail activity chosen by focus type. EventBus registration happens on resume, so the
 * sticky tab event reaches onGotowoyaobanshiTabEvent then.
 */
package com.garlenia.pritalor.ui.dch.fragment;

import android.graphics.Outline;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.GotowoyaobanshiTabEvent;
import com.garlenia.pritalor.holder.BannerImageLoader;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.BannerBean;
import com.garlenia.pritalor.model.bean.BannerListBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.dch.adapter.DchCommonFragmentStatePagerAdapter;
import com.garlenia.pritalor.ui.dch.adapter.DchTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.FlowViewHorizontal;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DchFragment extends BaseFragment {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;

    @BindView(R.id.convenient_banner)
    Banner mBanner;
    @BindView(R.id.fvh_indictor)
    FlowViewHorizontal mFlowViewHorizontal;

    /**
     * Set to true by the sticky tab event and starts false for each new instance.
     */
    private boolean isFromHome = false;

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.vp_dch)
    ViewPager vp_dch;
    @BindView(R.id.tv_title)
    TextView tv_title;

    private DchCommonFragmentStatePagerAdapter courseAdapter;
    /**
     * Created up front so it is never null. It is filled only by a successful, non-empty banner
     * response, and setBannerData and its listeners read it for the list size and per-position
     * click data.
     */
    private BannerListBean mBannerListBean = new BannerListBean();

    /**
     * Takes no arguments and sets no Bundle, so all state comes from init and the network.
     */
    public static DchFragment newInstance() {
        DchFragment fragment = new DchFragment();
        return fragment;
    }

    /**
     * Because it is sticky and delivered on the main thread, an event posted before this fragment
     * registers in onResume still arrives on registration, on the UI thread, and sets isFromHome.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGotowoyaobanshiTabEvent(GotowoyaobanshiTabEvent gotowoyaobanshiTabEvent) {
        MyLogger.e("----------okokokokoko");
        isFromHome = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_dch;
    }

    /**
     * Child pages in pager order: index 0 is the recommended page and index 1 the followed page,
     * matching mTitles. goFollowFragment relies on index 1.
     */
    List<BaseFragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        // Runs initUi first so the pager and children exist before any refresh can call getData.
        // Only the banner is requested here, and load more is turned off so the layout acts only
        // as pull-to-refresh.
        initUi();
        smart_refresh_layout.setEnableLoadMore(false);
        // Each pull reloads the banner and asks every child page to reload. The spinner is stopped
        // by the banner request's completion or failure handlers, not by the children.
        smart_refresh_layout.setOnRefreshListener(refreshLayout -> {
            getBannerData();
            getData();
        });
        getBannerData();
    }

    /**
     * Tab labels, appended in initUi in the same order as fragments, so tab i and page i refer to
     * the same content.
     */
    private List<String> mTitles = new ArrayList<>();

    /**
     * Appends to mTitles and fragments without clearing them, so it expects one call per instance.
     * A second call would add duplicate tabs and pages.
     */
    private void initUi() {
        if (App.isCareMode){
            // Care mode enlarges the title to 26sp.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,26);
        }

        mTitles.add("推荐");
        mTitles.add("关注");
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new DchTabIndicatorAdapter(mTitles, vp_dch));
        mMagicIndicator.setNavigator(commonNavigator);

        DchFirstFragment recommentFragment = DchFirstFragment.newInstance();
        DchFollowFragment followFragment = DchFollowFragment.newInstance();
        fragments.add(recommentFragment);
        fragments.add(followFragment);
        // Uses the child fragment manager so the pages belong to this fragment.
        courseAdapter = new DchCommonFragmentStatePagerAdapter(getChildFragmentManager(), fragments);
        vp_dch.setAdapter(courseAdapter);
        // With two pages, a limit of 2 keeps both alive off screen, so switching tabs does not
        // recreate either one.
        vp_dch.setOffscreenPageLimit(2);
        vp_dch.setCurrentItem(0);
        // Forwards every pager callback to the indicator so the tab underline follows swipes as
        // well as selections.
        vp_dch.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                mMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                mMagicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                mMagicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 获取banner图
     */
    private void getBannerData() {
        // io_main subscribes on an IO thread and observes on the main thread. The disposable is
        // handed to addDisposable so the base class can cancel it.
        HttpManager.getInstance().createReq(ApiStore.class).getDchBannerList(2).
                compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<BannerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<BannerBean> bannerBeanResponse, String msg) {
                        // A null or empty list leaves the previous banner in place instead of
                        // clearing it.
                        if (null != bannerBeanResponse && bannerBeanResponse.size() > 0) {
                            mBannerListBean.setBannerBeans(bannerBeanResponse);
                            setBannerData(mBannerListBean);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The null check guards against the views having been unbound before the
                        // response arrives. Both completion and failure stop the refresh spinner.
                        if (smart_refresh_layout != null) {
                            smart_refresh_layout.finishRefresh();
                        }

                    }

                    @Override
                    public void onFailure(ApiException e) {
                        e.printStackTrace();
                        if (smart_refresh_layout != null) {
                            smart_refresh_layout.finishRefresh();
                        }

                    }
                });
    }

    /**
     * Calls upData on each child page in pager order. An empty list does nothing.
     */
    private void getData() {
        if (fragments.size() > 0) {
            for (BaseFragment fragment : fragments) {
                fragment.upData();
            }
        }
    }


    /**
     * Reads the banners from mBannerListBean rather than from the parameter. Its only caller
     * passes that same object, so the two are equal. A null argument returns early.
     */
    private void setBannerData(BannerListBean bannerData) {
        if (bannerData == null) {
            return;
        }

        // Either skin value hides the progress view and applies the same indicator gravity and
        // style.
        if ("china_red".equals(SPUtils.getString("is_new_Skin", "default"))) {
            mFlowViewHorizontal.setVisibility(View.GONE);
            mBanner.setIndicatorGravity(5);
            mBanner.setBannerStyle(1);
        } else {
            mFlowViewHorizontal.setVisibility(View.GONE);
            mBanner.setIndicatorGravity(5);
            mBanner.setBannerStyle(1);
        }
        // Shows the progress as page 1 of N before any scroll, where N is the banner count.
        mFlowViewHorizontal.setProgress(1, mBannerListBean.getBannerBeans().size(), null, null);
        boolean isTalkBack = UserInfoUtils.getTalkBackState(mContext);
        // Auto-play is off in care mode or when TalkBack is on, so the banner moves only when the
        // user swipes.
        if (App.isCareMode || isTalkBack) {
            mBanner.isAutoPlay(false);
        } else {
            mBanner.isAutoPlay(true);
        }
        mBanner.setImages(mBannerListBean.getBannerBeans());
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.start();
        // Rotation interval is 4000 ms.
        mBanner.setDelayTime(4 * 1000);
        // Clips the banner to a rectangle with 10 dp corners, converted to pixels. The view's
        // current size is used each time the outline is requested.
        mBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(App.getAppContext(), 10.0F));
            }
        });
        mBanner.setClipToOutline(true);

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (null != mFlowViewHorizontal) {
                    // Converts the zero-based position to one-based; for example, position 2 of 5
                    // banners shows 3 of 5.
                    mFlowViewHorizontal.setProgress(position + 1, mBannerListBean.getBannerBeans().size(), null, null);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //头部Banner点击
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

                // The click is logged before navigation, using the banner's own focus uuid rather
                // than the related content uuid.
                clickLogUuidOther(mBannerListBean.getBannerBeans().get(position).getFocus_uuid());

                Bundle mBundle = new Bundle();
                // Most types open their activity with "uuid" set to the related content uuid. Type
                // 4 passes the focus url instead. Live and video also pass the cover image and a
                // type value, and an unknown type opens nothing.
                switch (mBannerListBean.getBannerBeans().get(position).getFocus_type()) {
                    case "1"://文章
                        mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                        readyGo(NewsDetailActivity.class, mBundle);
                        break;
                    case "2"://直播
                        mBundle.putString("type", "6");
                        mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                        mBundle.putString("COVER_URL", mBannerListBean.getBannerBeans().get(position).getFocus_cover());
                        readyGo(LiveDetailActivity.class, mBundle);
                        break;
                    case "3"://专题
                        // Special type "3" opens the third-style detail screen. Any other value,
                        // including null, opens the standard one and passes the special type
                        // along.
                        if ("3".equals(mBannerListBean.getBannerBeans().get(position).getSpecial_type())) {
                            mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                            readyGo(SpecialDetailThirdActivity.class, mBundle);
                        } else {
                            mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                            mBundle.putString("special_type", mBannerListBean.getBannerBeans().get(position).getSpecial_type());
                            readyGo(SpecialDetailActivity.class, mBundle);
                        }
                        break;
                    case "4"://其他(H5网页)
                        // Builds the share data for the web page. Appending "" turns a null uuid
                        // or url into the text "null" rather than null.
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(mBannerListBean.getBannerBeans().get(position).getFocus_title());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid(mBannerListBean.getBannerBeans().get(position).getFocus_uuid() + "");
                        mShareModel.setUrl(mBannerListBean.getBannerBeans().get(position).getFocus_url() + "");
                        mBundle.putBoolean("ShareAble", true);
                        mBundle.putSerializable("mShareModel", mShareModel);
                        mBundle.putString("url", mBannerListBean.getBannerBeans().get(position).getFocus_url());
                        readyGo(WebShowActivity.class, mBundle);
                        break;

                    case "5"://视频
                        mBundle.putString("type", "2");
                        mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                        mBundle.putString("COVER_URL", mBannerListBean.getBannerBeans().get(position).getFocus_cover());
                        readyGo(VideoDetailActivity.class, mBundle);
                        break;
                    case "6"://图文
                        mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                        readyGo(GraphArticleDetailActivity.class, mBundle);
                        break;
                    case "21":
                        mBundle.putString("type", "21");
                        mBundle.putString("uuid", mBannerListBean.getBannerBeans().get(position).getFocus_relate_uuid());
                        readyGo(AudioDetailActivity.class, mBundle);
                        break;
                    default:
                        break;
                }
            }
        });
    }


    /**
     * banner点击上报
     *
     * @param uuid
     */
    private void clickLogUuidOther(String uuid) {

        // The report runs and is observed on IO threads, and its result is ignored. Unlike the
        // banner request, its disposable is not added, so leaving the screen does not cancel it. A
        // null uuid is sent as "null".
        HttpManager.getInstance().createReq(ApiStore.class).clickLogOther("app", uuid + "", "3")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                    }
                });

    }

    /**
     * 设置列表空数据视图
     *
     * @param adapter
     * @param noDataImg
     * @param noDataTip
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int noDataImg, String noDataTip) {
        // Inflates the shared empty-state layout, fills its image and text from the arguments, and
        // installs it on the adapter, which shows it when the list has no items.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = emptyView.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = emptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(noDataImg);
        tv_empty_text.setText(noDataTip);

        adapter.setEmptyView(emptyView);

    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the screen, so the check prevents a second
        // registration, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only on destroy, so events keep arriving while the fragment is paused.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Index 1 is the followed page added second in initUi. The null check covers calls after the
     * views are unbound.
     */
    public void goFollowFragment() {
        if (null != vp_dch) {
            vp_dch.setCurrentItem(1);
        }
    }
}
