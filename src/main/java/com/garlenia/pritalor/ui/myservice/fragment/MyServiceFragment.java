/*
 * Drives a service tab with three views that share one title bar: a main page with pull-to-refresh
 * and a module list loaded from the server, plus two four-column grids of built-in entries. init
 * applies the saved skin, builds the adapters, fills both grids, wires the four shortcut tabs and
 * the back arrow, and loads the modules. showTyPE switches which of the three views is visible and
 * retitles the bar to match. The back arrow, needBack and a sticky event share the isFromHome
 * flag: the event opens the data2 grid and marks it as entered from home, and leaving that view
 * posts GotoHomeTabEvent once.
 */
package com.garlenia.pritalor.ui.myservice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseFragment;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.event.GotoHomeTabEvent;
import com.garlenia.pritalor.event.GotowoyaobanshiTabEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DongchengmediaBean;
import com.garlenia.pritalor.model.bean.ServiceModuleBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.myservice.activity.BookingRegisterActivity;
import com.garlenia.pritalor.ui.myservice.activity.FactoryDetailActivity;
import com.garlenia.pritalor.ui.myservice.activity.StroeClassActivity;
import com.garlenia.pritalor.ui.myservice.adapter.HomeNewsDongchengmediaAdapter;
import com.garlenia.pritalor.ui.myservice.adapter.ServiceModuleAdapter;
import com.garlenia.pritalor.widget.GridDividerItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also an EventBus subscriber: it registers in onResume, so a sticky GotowoyaobanshiTabEvent
 * posted while the fragment was away is delivered as soon as it resumes.
 */
public class MyServiceFragment extends BaseFragment {

    /**
     * Takes no arguments; all setup happens later in init, once the layout is bound.
     */
    public static MyServiceFragment newInstance() {
        return new MyServiceFragment();
    }

    public void scrollToTop() {
        // The null check makes this a no-op before the views are bound, instead of throwing.
        if (null != nsl_view) {
            nsl_view.scrollTo(0,0);
        }
    }

    /**
     * Icons of the four shortcut tabs; only the silent skin swaps them, in init.
     */
    @BindView(R.id.img_ic_have_a_meet)
    ImageView img_ic_have_a_meet;
    @BindView(R.id.img_home_talk_tab)
    ImageView img_home_talk_tab;
    @BindView(R.id.img_ic_xinfang)
    ImageView img_ic_xinfang;
    @BindView(R.id.img_ic_shangcheng)
    ImageView img_ic_shangcheng;
    /**
     * Header background: shown for the china_red and red skins, hidden for silent, and left as the
     * layout sets it for any other skin.
     */
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    /**
     * Shared title whose text and color showTyPE rewrites on every view switch.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    /**
     * Back arrow: hidden on the main page (type 1) and shown on both grids.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;
    /**
     * Wraps the main page, so its visibility marks type 1; pulling it reruns getData.
     */
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smart_refresh_layout;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    /**
     * Scroll container that scrollToTop resets.
     */
    @BindView(R.id.nsl_view)
    NestedScrollView nsl_view;
    /**
     * Grid over data1, visible only in type 2.
     */
    @BindView(R.id.rv_woyaobanshi)
    RecyclerView rv_woyaobanshi;
    /**
     * Grid over data2, visible only in type 3; needBack checks its visibility to decide whether a
     * back press is consumed.
     */
    @BindView(R.id.rv_dongchengjiedao)
    RecyclerView rv_dongchengjiedao;
    /**
     * Module list from the server, shown on the main page.
     */
    @BindView(R.id.rv_all_module)
    RecyclerView rv_all_module;
    /**
     * The four shortcut tabs; init gives each its own click action, and the silent skin greys
     * their backgrounds.
     */
    @BindView(R.id.ly_tab1)
    LinearLayout ly_tab1;
    @BindView(R.id.ly_tab2)
    LinearLayout ly_tab2;
    @BindView(R.id.ly_tab3)
    LinearLayout ly_tab3;
    @BindView(R.id.ly_tab4)
    LinearLayout ly_tab4;



    /**
     * mAdapter1 is built over data1 with the flag true and mAdapter2 over data2 with false; the
     * flag is read inside the adapter.
     */
    private HomeNewsDongchengmediaAdapter mAdapter1;
    private HomeNewsDongchengmediaAdapter mAdapter2;

    private ServiceModuleAdapter      serviceModuleAdapter;
    /**
     * Backing list for serviceModuleAdapter, which is constructed with this list object; getData
     * clears and refills it in place rather than assigning a new list.
     */
    List<ServiceModuleBean> serviceModuleBeanList = new ArrayList<ServiceModuleBean>();
    /**
     * Built-in entries, filled once by initWoyaobanshi; mAdapter1's click handler reads them by
     * adapter position, so their order sets which screen a tap opens.
     */
    List<DongchengmediaBean> data1 = new ArrayList<DongchengmediaBean>();
    /**
     * Built-in entries, filled once by initDongchengjiedao; mAdapter2's click handler reads them
     * by adapter position.
     */
    List<DongchengmediaBean> data2 = new ArrayList<DongchengmediaBean>();

    /**
     * 是否是首页进来
     */
    private boolean isFromHome = false;


    /**
     * Consumes back only while the data2 grid is showing; with the data1 grid or the main page
     * showing it returns false and changes nothing. Example: after the sticky event, isFromHome is
     * true, so the first back posts GotoHomeTabEvent, clears the flag, shows type 1 and returns
     * true; a second back then finds the grid hidden and returns false.
     */
    public boolean needBack(){
        if(rv_dongchengjiedao.getVisibility() == View.VISIBLE){
            // The flag is cleared before posting, so GotoHomeTabEvent goes out only once per entry
            // from home.
            if(isFromHome){
                isFromHome = false;
                EventBus.getDefault().post(new GotoHomeTabEvent());
            }
            showTyPE(1);
            return true;
        }
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Reads App.isCareMode when the layout is requested; ButterKnife binds every field above
        // by id, so both layouts must contain all of those ids.
        return App.isCareMode?R.layout.fm_myservice_care:R.layout.fm_myservice;
    }



    /**
     * Delivered on the main thread because the handler changes views through showTyPE.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onGotowoyaobanshiTabEvent(GotowoyaobanshiTabEvent event){
        MyLogger.e("----------okokokokoko");
        // Removing the sticky event stops EventBus from replaying it on a later registration,
        // which would reopen the grid every time.
        EventBus.getDefault().removeStickyEvent(event);
        isFromHome = true;
        // Marks the entry as coming from home and shows the type-3 view, which is the data2 grid,
        // whatever the event's name suggests.
        showTyPE(3);
    }

    @Override
    protected void init() {
        // The skin is read from SPUtils on each init; an unset key yields "default", which matches
        // no skin and takes the else branches below.
        String isNewSkin = SPUtils.getString("is_new_Skin", "default");
        // Only "red" picks the red artwork; every other skin value gets the standard image.
        if("red".equals(isNewSkin)){
            iv_img.setImageResource(R.mipmap.new_my_service_red);
        }else {
            iv_img.setImageResource(R.mipmap.new_my_service);
        }

        // Only silent changes the tabs and icons; china_red and red show the header image, with
        // only red replacing it, while any other skin sets just the title color.
        if("china_red".equals(isNewSkin)){
            iv_headbg.setVisibility(View.VISIBLE);
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else if("red".equals(isNewSkin)){
            iv_headbg.setVisibility(View.VISIBLE);
            iv_headbg.setImageResource(R.mipmap.ic_other_red_skin_);
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        }else if("silent".equals(isNewSkin)){
            iv_headbg.setVisibility(View.INVISIBLE);
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.silence_black_bg_color));

            // In the silent skin the image set above is loaded again, from the same resource,
            // through GlideImageLoader.
            GlideImageLoader.loadImage(mContext, R.mipmap.new_my_service, iv_img);

            ly_tab1.setBackgroundColor(getResources().getColor(R.color.color_f0));
            ly_tab2.setBackgroundColor(getResources().getColor(R.color.color_f0));
            ly_tab3.setBackgroundColor(getResources().getColor(R.color.color_f0));
            ly_tab4.setBackgroundColor(getResources().getColor(R.color.color_f0));

            img_ic_have_a_meet.setImageResource(R.mipmap.slient_ic_healthy);
            img_home_talk_tab.setImageResource(R.mipmap.slient_ic_yueyue_guahao);
            img_ic_xinfang.setImageResource(R.mipmap.slient_ic_xinfang);
            img_ic_shangcheng.setImageResource(R.mipmap.slient_ic_shangcheng);
        }else{
            tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_353535));
        }

        // Vertical list of server modules, filled later by getData.
        serviceModuleAdapter = new ServiceModuleAdapter(serviceModuleBeanList);
        rv_all_module.setLayoutManager(new LinearLayoutManager(mContext));
        rv_all_module.setAdapter(serviceModuleAdapter);
        // Focus and nested scrolling are turned off so the enclosing NestedScrollView does all the
        // scrolling and the list cannot take focus and scroll the page to itself.
        rv_all_module.setFocusable(false);
        rv_all_module.setNestedScrollingEnabled(false);

        // Both grid adapters must exist before initWoyaobanshi and initDongchengjiedao run, since
        // those call notifyDataSetChanged on them.
        mAdapter1 = new HomeNewsDongchengmediaAdapter(data1,true);
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Splits by position: the first 12 entries of data1 are the ones built with the
                // five-argument constructor, and a tap on one opens FactoryDetailActivity with the
                // whole bean. Every later entry (37 of the 49) opens its link in WebShowActivity.
                // Example: position 11 opens the detail screen, and position 12 opens the web page
                // for that bean's jumpurl.
                if(position<12){
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mDongchengmediaBean",data1.get(position));
                    readyGo(FactoryDetailActivity.class,mBundle);
                }else{
                    DongchengmediaBean bean = data1.get(position);
                    ShareModel mShareModel=new ShareModel();
                    Bundle mBundle = new Bundle();
                    // String concatenation turns a null name or link into the text "null" instead
                    // of passing null. The uuid is the fixed string "12", sharing is switched off
                    // through ShareAble, and the link goes in twice, in the share model and as
                    // "url".
                    mShareModel.setTitle(""+bean.getName());
                    mShareModel.setDesc(""+bean.getName());
                    mShareModel.setUuid("12");
                    mShareModel.setUrl(""+bean.getJumpurl());

                    mBundle.putBoolean("ShareAble",false);
                    mBundle.putSerializable("mShareModel",mShareModel);
                    mBundle.putString("url",""+bean.getJumpurl());
                    readyGo(WebShowActivity.class,mBundle);
                }
            }
        });
        // Every tap on the data2 grid opens the entry's link in WebShowActivity; unlike the data1
        // web branch, it also passes the name as "title".
        mAdapter2 = new HomeNewsDongchengmediaAdapter(data2,false);
        mAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DongchengmediaBean bean = data2.get(position);
                ShareModel mShareModel=new ShareModel();
                Bundle mBundle = new Bundle();
                mShareModel.setTitle(""+bean.getName());
                mShareModel.setDesc(""+bean.getName());
                mShareModel.setUuid("12");
                mShareModel.setUrl(""+bean.getJumpurl());

                mBundle.putString("title",""+bean.getName());
                mBundle.putBoolean("ShareAble",false);
                mBundle.putSerializable("mShareModel",mShareModel);
                mBundle.putString("url",""+bean.getJumpurl());
                readyGo(WebShowActivity.class,mBundle);
            }
        });

        // Both grids get the same 10dp divider, converted to pixels with the application context.
        rv_woyaobanshi.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dip2px(App.getAppContext(), 10), ContextCompat.getColor(App.getAppContext(), R.color.color_f4f4f4)));
        rv_dongchengjiedao.addItemDecoration(new GridDividerItemDecoration(DensityUtils.dip2px(App.getAppContext(), 10), ContextCompat.getColor(App.getAppContext(), R.color.color_f4f4f4)));

        // Four columns: data1's 49 entries fill 13 rows, the last holding one cell, and data2's 17
        // fill 5 rows, 4 × 4 + 1.
        rv_woyaobanshi.setLayoutManager(new GridLayoutManager(mContext,4));
        rv_woyaobanshi.setAdapter(mAdapter1);
        rv_dongchengjiedao.setLayoutManager(new GridLayoutManager(mContext,4));
        rv_dongchengjiedao.setAdapter(mAdapter2);
        // The lists are filled only after the adapters and layout managers are in place, so each
        // notify reaches an attached grid.
        initWoyaobanshi();
        initDongchengjiedao();


        ly_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed page in WebShowActivity with sharing off and ShowHtmlTitle set,
                // passing no share model.
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("ShareAble",false);
                mBundle.putBoolean("ShowHtmlTitle",true);
                mBundle.putString("url","https://wsxf.xfb.beijing.gov.cn/wsxf/action/dongcheng.html");
                readyGo(WebShowActivity.class,mBundle);
            }
        });

        ly_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The install check runs only when mContext is an Activity; otherwise it is
                // skipped and the launch is attempted anyway. If the check finds WeChat missing, a
                // toast is shown and no request is sent.
                if(mContext instanceof Activity && !UMShareAPI.get(App.getAppContext()).isInstall((Activity) mContext, SHARE_MEDIA.WEIXIN)) {
                    ToastUtils.showToast("请安装微信后尝试");
                }else{
                    // A new IWXAPI is created from the application context on each tap and sends
                    // one launch request for the release build of the mini program.
                    IWXAPI api = WXAPIFactory.createWXAPI(App.getAppContext(), "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID";  // 填小程序原始id
                    req.path = "";                        //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                    api.sendReq(req);
                }
            }
        });

        ly_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login flag comes from SPUtils; a missing value counts as logged out and
                // leads to password login instead of booking.
                if(SPUtils.getBoolean("islogined",false)){
                    readyGo(BookingRegisterActivity.class);
                }else{
                    readyGo(PwdLoginActivity.class);
                }
            }
        });

        ly_tab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the store screen with no login check.
                readyGo(StroeClassActivity.class);
            }
        });

        // Does the same cleanup as needBack but whichever grid is showing, and always returns to
        // type 1; the arrow is hidden on the main page, so it is tapped only from a grid.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isFromHome){
                    isFromHome = false;
                    EventBus.getDefault().post(new GotoHomeTabEvent());
                }
                showTyPE(1);
            }
        });



        // Only pull-to-refresh is used; both the refresh listener and the first load go through
        // getData.
        smart_refresh_layout.setEnableLoadMore(false);
        smart_refresh_layout.setOnRefreshListener(v -> getData());
        getData();
    }

    /**
     * Each call sends a new request for the module list; RxSchedulersHelper.io_main moves the work
     * off the main thread and delivers results back to it. On success the list is replaced, and
     * either outcome ends the refresh indicator. The null checks on smart_refresh_layout keep a
     * callback from throwing if that view is no longer bound.
     */
    private void getData() {
        HttpManager.getInstance().createReq(ApiStore.class).getServiceModulList().compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<ServiceModuleBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the base observer's handling, then hands the subscription to
                        // addDisposable.
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onSuccess(List<ServiceModuleBean> mModel, String message) {
                        // A null or empty result clears the list and installs an empty view with
                        // an icon and a tip; any other result replaces the list contents entirely,
                        // so nothing is appended across refreshes.
                        if (mModel == null || mModel.size() == 0) {
                            serviceModuleBeanList.clear();
                            showPritaLorNews(serviceModuleAdapter, R.mipmap.video_icon_nocomment, "暂无数据");
                            serviceModuleAdapter.notifyDataSetChanged();
                        }else{
                            serviceModuleBeanList.clear();
                            serviceModuleBeanList.addAll(mModel);
                            serviceModuleAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Ends the pull-to-refresh animation after a successful stream.
                        if (smart_refresh_layout != null) smart_refresh_layout.finishRefresh();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failures end the refresh indicator too but leave the current list as it
                        // was.
                        if (smart_refresh_layout != null) smart_refresh_layout.finishRefresh();
                    }
                });
    }

    protected void showPritaLorNews(BaseQuickAdapter baseQuickAdapter, int icon, String tip) {
        // Inflates a fresh empty layout with no parent on each call, then sets the given icon and
        // tip and installs it on the given adapter; each empty result therefore replaces the
        // previous empty view.
        View emptyView = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = (ImageView) emptyView.findViewById(R.id.iv_empty_image);
        TextView  tv_empty_text  = (TextView) emptyView.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(icon);
        tv_empty_text.setText(tip);
        baseQuickAdapter.setEmptyView(emptyView);
    }

    /**
     * 标题切换  1服务首页  2我要办事列表 3东城街道列表
     */
    public void showTyPE(int type){
        // The skin is read again on every switch, so the title color follows the current skin. In
        // silent it uses color_333 here, while init used a different color.
        String isNewSkin = SPUtils.getString("is_new_Skin", "default");
        // A type outside 1 to 3 matches no case and leaves every view unchanged.
        switch (type){
            // Type 3 shows only the data2 grid with the back arrow visible.
            case 3:
                iv_left.setVisibility(View.VISIBLE);
                iv_left.setImageResource(R.mipmap.icon_back);
                tv_title.setText("东城街道");
                if("china_red".equals(isNewSkin)){
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }else if("silent".equals(isNewSkin)){
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                }else{
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_353535));
                }

                // Hiding the refresh layout hides the whole main page, module list included.
                smart_refresh_layout.setVisibility(View.GONE);
                rv_woyaobanshi.setVisibility(View.GONE);
                rv_dongchengjiedao.setVisibility(View.VISIBLE);
                break;
            // Type 2 shows only the data1 grid with the back arrow visible.
            case 2:
                iv_left.setVisibility(View.VISIBLE);
                iv_left.setImageResource(R.mipmap.icon_back);
                tv_title.setText("我要办事");
                if("china_red".equals(isNewSkin)){
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }else if("silent".equals(isNewSkin)){
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                }else{
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_353535));
                }

                smart_refresh_layout.setVisibility(View.GONE);
                rv_woyaobanshi.setVisibility(View.VISIBLE);
                rv_dongchengjiedao.setVisibility(View.GONE);
                break;
            // Type 1 is the main page; the arrow is hidden, and its image is set anyway so it is
            // ready for the next grid.
            case 1:
                iv_left.setVisibility(View.GONE);
                iv_left.setImageResource(R.mipmap.icon_back);
                tv_title.setText("服务");
                if("china_red".equals(isNewSkin)){
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }else if("silent".equals(isNewSkin)){
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_333));
                }else{
                    tv_title.setTextColor(ContextCompat.getColor(mContext, R.color.color_353535));
                }
                smart_refresh_layout.setVisibility(View.VISIBLE);
                rv_woyaobanshi.setVisibility(View.GONE);
                rv_dongchengjiedao.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Appends 17 fixed entries, each with a name, a link and an image; every call appends, so a
     * second call would list each entry twice. init calls it once.
     */
    private void initDongchengjiedao() {

        data2.add(new DongchengmediaBean("和平里街道","https://m.weibo.cn/u/2495681122",
                "https://tva2.sinaimg.cn/crop.0.0.180.180.180/94c11262jw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("安定门街道","https://m.weibo.cn/u/3009634713",
                "https://tva4.sinaimg.cn/crop.2.38.1074.1074.180/b3636199jw1e6j0cq4ly0j20u014cdu3.jpg"));
        data2.add(new DongchengmediaBean("交道口街道","https://m.weibo.cn/u/3200454417",
                "https://tva3.sinaimg.cn/crop.44.61.266.266.180/bec30f11jw1ecz4850iorj209z0ao3zx.jpg"));
        data2.add(new DongchengmediaBean("景山街道","https://weibo.com/u/3272185832",
                "https://tva4.sinaimg.cn/crop.0.0.180.180.180/c16b4b20jw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("东华门街道","https://m.weibo.cn/u/2775126397",
                "https://tva2.sinaimg.cn/crop.0.0.180.180.180/a569117djw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("东直门街道","https://weibo.com/u/2816241882",
                "https://tva2.sinaimg.cn/crop.0.0.180.180.180/a7dc70dajw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("北新桥街道","https://m.weibo.cn/u/3301126310",
                "https://tva2.sinaimg.cn/crop.68.0.374.374.180/c4c330a6gw1eel6wmhdeyj20du0bn0ug.jpg"));
        data2.add(new DongchengmediaBean("东四街道","https://m.weibo.cn/u/2427068747",
                "https://tva4.sinaimg.cn/crop.0.0.180.180.180/90aa214bjw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("朝阳门街道","https://m.weibo.cn/u/3326409560",
                "https://tva1.sinaimg.cn/crop.0.0.180.180.180/c644fb58jw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("建国门街道","https://m.weibo.cn/u/1065197875",
                "https://tvax4.sinaimg.cn/crop.0.53.319.319.180/3f7da133ly1frfbp9rlkzj208v0btwfb.jpg"));
        data2.add(new DongchengmediaBean("前门街道","https://m.weibo.cn/u/2429197531",
                "https://tva2.sinaimg.cn/crop.0.0.180.180.180/90ca9cdbjw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("崇外街道","https://weibo.com/u/3206627623",
                "https://tva1.sinaimg.cn/crop.0.0.180.180.180/4b102e20jw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("东花市街道","https://m.weibo.cn/u/2955080367",
                "https://tva3.sinaimg.cn/crop.0.0.180.180.180/b022f2afjw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("龙潭街道","https://m.weibo.cn/u/1774813711",
                "https://tva4.sinaimg.cn/crop.0.0.180.180.180/69c9820fjw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("体育路街道","https://m.weibo.cn/u/2911941843",
                "https://tva2.sinaimg.cn/crop.48.38.337.337.180/ad90b4d3jw1e8g25oqguzj20bt0btgm6.jpg"));
        data2.add(new DongchengmediaBean("天坛街道","https://m.weibo.cn/u/2523795065",
                "https://tva4.sinaimg.cn/crop.0.0.180.180.180/966e0e79jw1e8qgp5bmzyj2050050aa8.jpg"));
        data2.add(new DongchengmediaBean("永外街道","https://weibo.com/2557195127",
                "https://tva1.sinaimg.cn/crop.0.0.180.180.180/986bb377jw1e8qgp5bmzyj2050050aa8.jpg"));
        // A single notify after all the adds redraws the grid once.
        mAdapter2.notifyDataSetChanged();
    }

    /**
     * Appends 49 fixed entries: the first 12 use the five-argument constructor and the remaining
     * 37 the three-argument one. This order must hold because mAdapter1's click handler sends
     * positions below 12 to the detail screen and the rest to the web page.
     */
    private void initWoyaobanshi() {
        data1.add(new DongchengmediaBean("65129999","北京市东城区柏树胡同40号","王府井建管办",
                "https://m.weibo.cn/u/2305490713","https://tvax4.sinaimg.cn/crop.0.0.425.425.180/896aff19ly8fl2igtzt2lj20bt0btn02.jpg"));
        data1.add(new DongchengmediaBean("64263729","北京市东城区和平里中街18号","区体育局",
                "https://m.weibo.cn/u/2940307803","https://tva1.sinaimg.cn/crop.0.0.180.180.180/af41895bjw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("64031118-8740","北京市东城区什锦花园胡同23号","区社会办",
                "https://m.weibo.cn/u/3909370554","https://tva1.sinaimg.cn/crop.4.4.395.395.180/e90442bajw1eap0k159lrj20b40b440f.jpg"));
        data1.add(new DongchengmediaBean("64041867","北京市东城区东四十一条83号院南楼516室","区科委",
                "https://m.weibo.cn/u/3318598732","https://tva3.sinaimg.cn/crop.0.0.180.180.180/c5cdcc4cjw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("84012469","幸福大街32号","区民政局",
                "https://m.weibo.cn/u/1460059140","https://tva4.sinaimg.cn/crop.0.0.180.180.180/5706bc04jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("85120652","东城区老钱局胡同甲14号","区城管委",
                "https://m.weibo.cn/u/3338568372","https://tvax2.sinaimg.cn/crop.73.73.182.182.180/c6fe82b4ly8fjfgxmrux0j2095095jrq.jpg"));
        data1.add(new DongchengmediaBean("67196908","北京市东城区北花市大街14号","区国资委",
                "https://m.weibo.cn/u/2450512261","https://tva4.sinaimg.cn/crop.12.37.108.108.180/920fd985jw1ebth6u43jvj2050050q38.jpg"));
        data1.add(new DongchengmediaBean("67142585","东城区龙潭路8号","区园林绿化局",
                "https://m.weibo.cn/u/1097413555","https://tva2.sinaimg.cn/crop.0.0.180.180.180/416933b3jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("4006507145","北京市东城区金宝街52号","区政务服务办",
                "https://m.weibo.cn/u/1815822755","https://tva2.sinaimg.cn/crop.0.0.180.180.180/6c3b41a3jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("84050608","北京市东城区东打磨厂街3号汇泉大厦四层","区网格化服务管理中心",
                "https://m.weibo.cn/u/3948019271","https://tva1.sinaimg.cn/crop.31.0.534.534.180/eb51fe47jw1eblm0xfrztj20gf0ewmzy.jpg"));
        data1.add(new DongchengmediaBean("87556343","北京市东城区幸福大街32号","区档案局",
                "https://m.weibo.cn/u/3241164273","https://tva2.sinaimg.cn/crop.1.0.191.191.180/c1303df1jw1e8hdpxlnipj205d05b74a.jpg"));
        data1.add(new DongchengmediaBean("87556123","北京市东城区幸福大街32号院","区老龄办",
                "https://m.weibo.cn/u/1141315417","https://tva3.sinaimg.cn/crop.0.18.154.154.180/44071759jw1ebtgygb38gj204b05a3z1.jpg"));
        data1.add(new DongchengmediaBean("区商务委",
                "https://m.weibo.cn/u/2122411265","https://tva2.sinaimg.cn/crop.78.72.451.451.180/7e816d01jw1e8h946b6gbj20gf0gfjtv.jpg"));
        data1.add(new DongchengmediaBean("区纪委",
                "https://m.weibo.cn/u/3549191681","https://tva4.sinaimg.cn/crop.0.0.1107.1107.180/d38c5e01gw1edamsd8qmhj20ut0utgok.jpg"));
        data1.add(new DongchengmediaBean("区工商分局",
                "https://m.weibo.cn/u/3241672023","https://tva4.sinaimg.cn/crop.0.0.180.180.180/c137fd57jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区安监局",
                "https://m.weibo.cn/u/3655883590","https://tva3.sinaimg.cn/crop.0.0.137.137.180/d9e85b46jw1eaib8mwp6wj203u042q32.jpg"));
        data1.add(new DongchengmediaBean("区旅游委",
                "https://m.weibo.cn/u/2028845887","https://tvax3.sinaimg.cn/crop.0.0.512.512.180/78edbb3fly8fyt9cnil59j20e80e8jrg.jpg"));
        data1.add(new DongchengmediaBean("区卫计委",
                "https://m.weibo.cn/u/2686145343","https://tva2.sinaimg.cn/crop.0.0.180.180.180/a01b533fjw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区文明办",
                "https://m.weibo.cn/u/2636488093","https://tva2.sinaimg.cn/crop.0.0.180.180.180/9d259d9djw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区法院",
                "https://m.weibo.cn/u/3960006638","https://tva4.sinaimg.cn/crop.0.0.720.720.180/ec08e7eejw8f1kp9okcduj20k00k03zm.jpg"));
        data1.add(new DongchengmediaBean("区统计局",
                "https://m.weibo.cn/u/3895306840","https://tva1.sinaimg.cn/crop.0.0.179.179.180/e82daa58jw1eblkfvb0rdj2050050glr.jpg"));
        data1.add(new DongchengmediaBean("区文化委",
                "https://m.weibo.cn/u/3193132623","https://tva2.sinaimg.cn/crop.0.0.180.180.180/be53564fjw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区文联",
                "https://m.weibo.cn/u/3913717301","https://tva3.sinaimg.cn/crop.0.0.99.99.180/e9469635jw1easnkvw6d1j202t02st8u.jpg"));
        data1.add(new DongchengmediaBean("东城区社会办",
                "https://m.weibo.cn/u/3909370554","https://tva1.sinaimg.cn/crop.4.4.395.395.180/e90442bajw1eap0k159lrj20b40b440f.jpg"));
        data1.add(new DongchengmediaBean("区第一文化馆",
                "https://m.weibo.cn/u/2128419593","https://tva4.sinaimg.cn/crop.0.0.180.180.180/7edd1b09jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区第一图书馆",
                "https://m.weibo.cn/u/1931388674","https://tva4.sinaimg.cn/crop.204.3.1446.1446.180/731ea702jw1ec2vad4o92j21kw14j1kx.jpg"));
        data1.add(new DongchengmediaBean("区第二图书馆",
                "https://m.weibo.cn/u/2195609665","https://tva3.sinaimg.cn/crop.0.0.180.180.180/82de5841jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区发改委",
                "https://m.weibo.cn/u/3941986855","https://tva4.sinaimg.cn/crop.0.0.199.199.180/eaf5f227jw1ebh2ge8hajg205k05kwef.gif"));
        data1.add(new DongchengmediaBean("区产促局",
                "https://m.weibo.cn/u/2293971775","https://tva4.sinaimg.cn/crop.0.0.996.996.180/88bb3b3fjw8f1ytmuecg7j20ro0rpq4d.jpg"));
        data1.add(new DongchengmediaBean("区司法局",
                "https://m.weibo.cn/u/3269096607","https://tva2.sinaimg.cn/crop.1.0.388.388.180/c2da749fjw1e7jy7v3tw5j20av0aw40l.jpg"));
        data1.add(new DongchengmediaBean("区人力社保局",
                "https://m.weibo.cn/u/3303768140","https://tva3.sinaimg.cn/crop.0.0.180.180.180/c4eb804cjw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区环保局",
                "https://m.weibo.cn/u/3338103632","https://tva1.sinaimg.cn/crop.0.0.180.180.180/c6f76b50jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区民防局",
                "https://m.weibo.cn/u/3948023082","https://tva4.sinaimg.cn/crop.0.0.640.640.180/eb520d2ajw8ebvqog5d15j20hs0hswfx.jpg"));
        data1.add(new DongchengmediaBean("区民宗办",
                "https://m.weibo.cn/u/1187611003","https://tva1.sinaimg.cn/crop.6.7.159.159.180/46c9817bjw1f4lbhe0i7sj2050050glu.jpg"));
        data1.add(new DongchengmediaBean("区房管局",
                "https://m.weibo.cn/u/3672313267","https://tva4.sinaimg.cn/crop.25.4.367.367.180/dae30db3jw1ebljyhzjdxj20bo0ahwfl.jpg"));
        data1.add(new DongchengmediaBean("东城园管委员会",
                "https://m.weibo.cn/u/2427266933","https://tva3.sinaimg.cn/crop.337.31.843.843.180/90ad2775jw8fcsdh7e4hwj21660p6dif.jpg"));
        data1.add(new DongchengmediaBean("前大街管委会",
                "https://m.weibo.cn/u/2894060041","https://tva3.sinaimg.cn/crop.0.0.180.180.180/ac7fda09jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区检察院",
                "https://m.weibo.cn/u/3926699196","https://tva3.sinaimg.cn/crop.80.12.254.254.180/ea0cacbcjw1eb7nz73nvbj20b408cdi1.jpg"));
        data1.add(new DongchengmediaBean("区总工会",
                "https://m.weibo.cn/u/2769294865","https://tva3.sinaimg.cn/crop.0.0.180.180.180/a5101611jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区团委",
                "https://m.weibo.cn/u/2627200792","https://tva4.sinaimg.cn/crop.0.0.180.180.180/9c97e718jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区妇联",
                "https://m.weibo.cn/u/3357138772","https://tva2.sinaimg.cn/crop.34.26.201.201.180/c819df54jw1echyvp3v91j207o06k3yu.jpg"));
        data1.add(new DongchengmediaBean("区残联",
                "https://weibo.com/u/3200361053","https://tva2.sinaimg.cn/crop.0.0.180.180.180/bec1a25djw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区红十字会",
                "https://m.weibo.cn/u/1184438434","https://tvax3.sinaimg.cn/crop.0.3.171.171.180/0063Pecvly8fkgkd0ujezj3050050mxs.jpg"));
        data1.add(new DongchengmediaBean("公安分局",
                "https://m.weibo.cn/u/2072686725","https://tva3.sinaimg.cn/crop.0.0.180.180.180/7b8ab085jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区食药监局",
                "https://m.weibo.cn/u/2072686725","https://tva3.sinaimg.cn/crop.0.0.180.180.180/7b8ab085jw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("区消防支队",
                "https://m.weibo.cn/u/5434833051","https://tvax1.sinaimg.cn/crop.0.0.996.996.180/005VO0lBly8fx52uiddqrj30ro0ro75i.jpg"));
        data1.add(new DongchengmediaBean("区环境卫生服务中心",
                "https://m.weibo.cn/u/2525759345","https://tva1.sinaimg.cn/crop.256.0.1536.1536.180/968c0771jw8es024urtxyj21kw16o4lw.jpg"));
        data1.add(new DongchengmediaBean("区新闻报道中心",
                "https://m.weibo.cn/u/2404676267","https://tva2.sinaimg.cn/crop.0.0.180.180.180/8f5472abjw1e8qgp5bmzyj2050050aa8.jpg"));
        data1.add(new DongchengmediaBean("龙潭公园管理处",
                "https://m.weibo.cn/u/2011883754","https://tva1.sinaimg.cn/crop.0.0.180.180.180/77eae8eajw1e8qgp5bmzyj2050050aa8.jpg"));

        // Redraws the data1 grid once after all entries are added.
        mAdapter1.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, and EventBus throws when a subscriber
        // registers twice, hence the isRegistered guard.
        if(!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only here keeps the fragment subscribed while it is paused, so a sticky
        // event posted then is still delivered directly, and the registration ends when the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
