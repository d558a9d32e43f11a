/*
 * Shows one special-topic page, keyed by the "uuid" extra, as a single RecyclerView. Its header
 * row holds a cover image or video, an expandable description and a two-column grid of module
 * shortcuts, and one row follows for each module. getSpecialDetailInfo fills mSpecialList, which
 * is the one list behind both the row adapter and the grid adapter. It also adds one tab per kept
 * module after an empty placeholder, so tab index i matches adapter position i. The scroll
 * listener fades the title bar and shows or hides the tab bar. It keeps the selected tab in step
 * with the list and pauses or resumes the header video. The share button asks for storage
 * permission, then sends a share report and opens the share popup.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.SpecialDetailBean;
import com.garlenia.pritalor.model.bean.SpecialEventContextBean;
import com.garlenia.pritalor.model.bean.SpecialEventContextNewLineBean;
import com.garlenia.pritalor.model.bean.SpecialListBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.adapter.SpecialDetailTimeLineNewAdapter;
import com.garlenia.pritalor.ui.home.adapter.SpecialModelGridAdapter;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.garlenia.pritalor.utils.OffsetLinearLayoutManager;
import com.garlenia.pritalor.utils.ShareHelper;
import com.garlenia.pritalor.widget.ExpandableTextView;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class SpecialDetailNewActivity extends BaseActivity {
    @BindView(R.id.rv_special_new)
    RecyclerView rv_special_new;
    @BindView(R.id.tl_model)
    TabLayout tl_model;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;//分享按钮
    @BindView(R.id.iv_left)
    ImageView iv_left;    //退出
    @BindView(R.id.iv_right)
    ImageView iv_right;   //分享
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.view_line)
    View view_line;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Set only from the launching extras; when true the deep-reading share button is made visible
     * in init.
     */
    private boolean isFromDeepReading = false;//是否从深度阅读过来的
    /**
     * Replaced by the serialized extra when coming from deep reading; that lookup yields null if
     * the key is absent, which is why the click handler checks for null.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    /**
     * One instance is handed to both adapters, so adding to it and calling notifyDataSetChanged on
     * each refreshes the rows and the grid together. It holds every module except type "4", in the
     * same order as tabs 1..n.
     */
    private List<SpecialListBean> mSpecialList = new ArrayList<>();       //专题模块列表
    private SpecialDetailTimeLineNewAdapter specialDetailTimeLineNewAdapter;
    private SpecialModelGridAdapter specialModelGridAdapter;
    /**
     * Drives both tab-to-row jumps (scrollToPositionWithOffset with offset 0 puts the row at the
     * top) and tab syncing through findFirstVisibleItemPosition.
     */
    private OffsetLinearLayoutManager specialNewManager;
    /**
     * Filled in getContentViewId and used as the path value of the detail request and in the share
     * report.
     */
    private String uuid = "";

    /**
     * Starts empty and is replaced by the response in onSuccess. The row adapter is built from
     * this initial bean's ext_data in initListNewView, before the response arrives. Until the
     * response arrives, sharing reads this empty bean.
     */
    private SpecialDetailBean specialTempDetailBean = new SpecialDetailBean();
    /**
     * The first manuscript row of the last type "4" module that carries a video URL; its cover,
     * URL and title feed the header player.
     */
    private NewsListInfoRowBean mSpecialListBean = new NewsListInfoRowBean();
    /**
     * Overwritten by init with savedInstanceState (null on a first launch) and by
     * onSaveInstanceState with the outgoing Bundle; readers reach it through getTempBundle.
     */
    private Bundle tempBundle = new Bundle();

    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();


    /**
     * Set once a type "4" module with a video is found; decides which header layout branch runs
     * after the module loop.
     */
    private boolean isShowVideo = false;
    /**
     * True once the title bar has become fully opaque. onResume reads it so a video scrolled out
     * of view is not restarted.
     */
    private boolean isSmall;
    /**
     * Pixel sizes for 154x86 dp, computed only on the video branch of onSuccess.
     */
    private int smallVideoW;
    private int smallVideoH;
    /**
     * When true, onDestroy clears the GSY last listener and releases all videos. The public setter
     * lets other code keep playback alive past this activity.
     */
    public boolean releaseAllVideos = true;
    //是否点击的GridItem
    public int fromGridOnclikPostion = -1;       //-1代表滑动;其他值为从GridItem点击过来的位置

    ImageView iv_headiamge;
    /**
     * Its height minus the title bar height is the scroll distance over which the title bar fades
     * in. onSuccess scales it by 0.56 when a video is shown and by -1.0 otherwise.
     */
    ScaleLayout sl_layout;//大布局 - 预览图
    BjnewGSYVideoPlayer mVideoPlayer;//头部视频控件
    ExpandableTextView expandableTextView;
    TextView tv_closetext;
    RecyclerView rv_special_model;
    View view_line_8;
    @BindView(R.id.view_white)
    View view_white;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    //权限申请类
    PermissionUtil permissionUtil;


    @Override
    protected int getContentViewId() {
        // Reads the id here as well as returning the layout, so uuid is set before init triggers
        // the request; a missing key leaves uuid null and it is sent as is.
        uuid = getIntent().getExtras().getString("uuid");
        return R.layout.activity_special_detail_new;
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps a reference to the Bundle the system is about to persist, not a copy.
        tempBundle = outState;

    }

    public boolean isReleaseAllVideos() {
        return releaseAllVideos;
    }

    public void setReleaseAllVideos(boolean releaseAllVideos) {
        this.releaseAllVideos = releaseAllVideos;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        tempBundle = savedInstanceState;
        initListNewView();
        initNestedScrollView();
        initGridNewModelView();
        getSpecialDetailInfo();
    }

    private void initNestedScrollView() {
        //Rlltitle背景显示问题
        rl_title.setBackgroundColor(Color.argb(0, 255, 255, 255));
    }

    /**
     * Posted to the tab layout so it runs after the tabs have been laid out. It reaches each tab's
     * private "mTextView" field by reflection. The first tab, the empty placeholder, gets width 0
     * and no margins so it takes no space. Every other tab is sized to its text width with 10 dp
     * margins on both sides. For example, at 3x density a 120 px label gets width 120 and 30 px
     * margins, a 180 px slot. A missing field or access failure is printed and stops the remaining
     * tabs from being resized.
     */
    public void reflex(final TabLayout tabLayout) {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    //拿到tabLayout的mTabStrip属性
                    LinearLayout mTabStrip = null;
                    // Takes the tab strip to be the layout's first child and a LinearLayout; the
                    // cast fails otherwise.
                    mTabStrip = (LinearLayout) tabLayout.getChildAt(0);

                    // 设置左右padding value = 10dp
                    int padding = DensityUtils.dip2px(tabLayout.getContext(), 10);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);
                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);


                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        //拿到tabView的mTextView设置字体大小
                        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabView.setPadding(0, 0, 0, 0);
                        mTextView.setAllCaps(false);
                        int width = 0;
                        width = mTextView.getWidth();

                        // The width is 0 when the text has not been laid out yet. measure(0, 0)
                        // uses an unspecified spec, so the measured width is the natural width of
                        // the text.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //第一个默认tab不占宽度
                        int padding_left = 0;
                        int padding_right = 0;
                        int out_width = 0;
                        if (i == 0) {
                            padding_left = 0;
                            padding_right = 0;
                            out_width = 0;
                        } else {
                            padding_left = padding;
                            padding_right = padding;
                            out_width = width;
                        }


                        // The cast relies on the strip being a LinearLayout, whose children carry
                        // LinearLayout.LayoutParams.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        params.width = out_width;
                        params.leftMargin = padding_left;
                        params.rightMargin = padding_right;
                        tabView.setLayoutParams(params);
                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();

                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public Bundle getTempBundle() {
        return tempBundle;
    }

    /**
     * Two-column grid with 10 dp gaps and no outer edge spacing. Nested scrolling and focus are
     * disabled because the grid lives inside the header row of the outer list and must not scroll
     * on its own.
     */
    private void initGridNewModelView() {
        specialModelGridAdapter = new SpecialModelGridAdapter(mSpecialList);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        rv_special_model.addItemDecoration(new GridSpacingItemDecoration(2, DensityUtils.dip2px(App.getAppContext(), 10), false));
        rv_special_model.setLayoutManager(gridLayoutManager);
        rv_special_model.setAdapter(specialModelGridAdapter);
        rv_special_model.setFocusable(false);
        rv_special_model.setNestedScrollingEnabled(false);
        specialModelGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转锚点
                fromGridOnclikPostion = position + 1;       //列表第0项是头部，所以模块位置要加1
                // The white strip is shown at once so the jump does not flash.
                // fromGridOnclikPostion is then consumed by the next onScrolled, which selects
                // that tab instead of the first visible row. For example, tapping grid item 2
                // scrolls to adapter position 3 and selects tab 3.
                view_white.setVisibility(View.VISIBLE);
                specialNewManager.scrollToPositionWithOffset(position + 1, 0);    //滚动到该项并置顶
            }
        });
    }

    private void initListNewView() {
        // Inflated without a parent and added as the adapter header, so the header always occupies
        // adapter position 0.
        View head_special_detail_new_view = getLayoutInflater().inflate(R.layout.head_special_detail_new, null);
        sl_layout = head_special_detail_new_view.findViewById(R.id.sl_layout);
        iv_headiamge = head_special_detail_new_view.findViewById(R.id.iv_headiamge);
        mVideoPlayer = head_special_detail_new_view.findViewById(R.id.video_view);
        expandableTextView = head_special_detail_new_view.findViewById(R.id.expand_text_view);
        tv_closetext = head_special_detail_new_view.findViewById(R.id.tv_closetext);
        rv_special_model = head_special_detail_new_view.findViewById(R.id.rv_special_model);
        view_line_8 = head_special_detail_new_view.findViewById(R.id.view_line_8);

        // The close text is visible only while the description is expanded; tapping it forwards
        // the click to the expandable view, which toggles it back.
        expandableTextView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                MyLogger.e("isExpanded" + isExpanded);
                if (isExpanded) {
                    tv_closetext.setVisibility(View.VISIBLE);
                } else {
                    tv_closetext.setVisibility(View.GONE);
                }
            }
        });

        tv_closetext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expandableTextView.onClick(v);
            }
        });

        // Built over the still-empty shared list; onSuccess fills the list later and calls
        // notifyDataSetChanged.
        specialDetailTimeLineNewAdapter = new SpecialDetailTimeLineNewAdapter(mSpecialList, specialTempDetailBean.getExt_data(), this);
        specialDetailTimeLineNewAdapter.addHeaderView(head_special_detail_new_view);
        specialNewManager = new OffsetLinearLayoutManager(mContext);
        // 8 dp dividers in the f4f4f4 color between every row, header included.
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.color_f4f4f4).size(DensityUtils.dip2px(App.getAppContext(), 8)).build();
        rv_special_new.addItemDecoration(horizontalDividerItemDecoration);


        rv_special_new.setLayoutManager(specialNewManager);
        rv_special_new.setAdapter(specialDetailTimeLineNewAdapter);
        rv_special_new.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The call only logs its estimate; the fade below uses computeVerticalScrollOffset
                // instead.
                getScollYDistance();
                int scrollY = recyclerView.computeVerticalScrollOffset();
                MyLogger.e("-444-" + scrollY);
                //滑动距离需要减去头部布局的高度，否则过早就开启了刺头的透明变化
                //获取顶部布局高度
                int rl_scrollY = sl_layout.getHeight() - rl_title.getHeight();
                if (rl_scrollY == 0) {
                    return;
                }
                int alpha = 255 * scrollY / rl_scrollY;
                if (alpha < 255) {
                    iv_right.setImageResource(R.mipmap.read_icon_share);
                    iv_left.setImageResource(R.mipmap.video_back_white);
                    rl_title.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                    view_line.setVisibility(View.GONE);
                    tv_title.setVisibility(View.GONE);
                } else {
                    iv_right.setImageResource(R.mipmap.home_icon_share);
                    iv_left.setImageResource(R.mipmap.icon_back);
                    rl_title.setBackgroundColor(Color.argb(255, 255, 255, 255));
                    view_line.setVisibility(View.VISIBLE);
                    tv_title.setVisibility(View.VISIBLE);
                }
                // Tab handling runs only once modules have loaded. getChildAt(0) is whichever row
                // is currently the first attached child, so while the header is on screen the tab
                // bar appears once less than the title bar height of the header remains.
                if (mSpecialList.size() != 0) {
                    MyLogger.e("-666-" + recyclerView.getChildAt(0).getHeight());
                    if (scrollY < recyclerView.getChildAt(0).getHeight() - rl_title.getHeight()) {
                        tl_model.setVisibility(View.GONE);
                        view_white.setVisibility(View.GONE);
                    } else {
                        tl_model.setVisibility(View.VISIBLE);
                        view_white.setVisibility(View.VISIBLE);

                    }
                    int firstItem = specialNewManager.findFirstVisibleItemPosition();
                    MyLogger.e("-FirstVisible-" + firstItem);
                    // Because tab 0 is the placeholder that pairs with the header, the first
                    // visible adapter position is also the tab index. A pending grid tap overrides
                    // it once and is then reset to -1.
                    if (fromGridOnclikPostion == -1) {
                        tl_model.setScrollPosition(firstItem, 0, true);
                    } else {
                        tl_model.setScrollPosition(fromGridOnclikPostion, 0, true);
                        fromGridOnclikPostion = -1;
                    }
                }

                //处理视频显示：头部可见时恢复暂停的视频，头部滑出时暂停正在播放的视频
                if (alpha < 255) {
                    if (mVideoPlayer.getCurrentState() == 5) {
                        mVideoPlayer.getCurrentPlayer().onVideoResume();
                    }
                    isSmall = false;
                } else {

                    if (mVideoPlayer.getCurrentState() == 2) {
                        mVideoPlayer.getCurrentPlayer().onVideoPause();
                    }
                    isSmall = true;
                }
            }


        });
        rv_special_new.setFocusable(false);
        // Focus is disabled on the list, as on the grid.
        rv_special_new.setNestedScrollingEnabled(false);
        // Selecting or reselecting a tab scrolls the list so the row at the same adapter position
        // sits at the top. This works because tab indexes and adapter positions line up through
        // the placeholder tab.
        tl_model.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                specialNewManager.scrollToPositionWithOffset(tab.getPosition(), 0);         //滚动到该项并置顶
            }


            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                specialNewManager.scrollToPositionWithOffset(tab.getPosition(), 0);
            }
        });

    }

    /**
     * 拿到刺头的滚动距离 （在滚动的过程中，RecyclerView的itme是不断回收和创建的）所以不能直接只靠某一个属性获取
     */
    public int getScollYDistance() {

        int position = specialNewManager.findFirstVisibleItemPosition();
        //获取的是可见item的view
        View firstVisiableChildView = specialNewManager.findViewByPosition(position);
        //不可见的itme高度
        int itemHeight = firstVisiableChildView.getHeight() * position;
        MyLogger.e("--111-" + itemHeight);
        //不可见itme的偏移量
        int itemTop = firstVisiableChildView.getTop();
        MyLogger.e("--222-" + itemTop);
        //得到当前 滚动的条目高度
        int scollItme = itemHeight - itemTop;
        MyLogger.e("--333-" + scollItme);
        MyLogger.e("--555-" + rv_special_new.computeVerticalScrollOffset());
        return scollItme;

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_deepreading_share})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // The permission helper is created lazily on the first share tap. Its callback either
            // reports and shares, or shows a toast when storage access is refused.
            case R.id.iv_right:
                if (specialTempDetailBean != null) {
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request("需要读取手机信息以及文件读写权限",
                            PermissionUtil.asArray("android.permission.WRITE_EXTERNAL_STORAGE"),
                            new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean isAllow, boolean never) {
                                    if (isAllow) {
                                        //上报分享统计
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share", "article_detail", "android", uuid + "")
                                                .subscribeOn(Schedulers.io())              //请求的线程
                                                .observeOn(Schedulers.io())                //回调的线程
                                                .subscribe(new BaseNoUIObserver<Response>() {
                                                    @Override
                                                    public void onSuccess(Response response, String msg) {

                                                    }
                                                });
                                        // Prefixing with "" turns a null field into the text
                                        // "null" rather than passing null; the share image is
                                        // passed through without that prefix.
                                        mShareModel.setDesc("" + specialTempDetailBean.getDesc());
                                        mShareModel.setTitle("" + specialTempDetailBean.getTitle());
                                        mShareModel.setUrl("" + specialTempDetailBean.getShare_url());
                                        mShareModel.setImage(specialTempDetailBean.getShare_logo());
                                        mShareHelper.showPopupWindow(mContext, mShareModel);
                                    } else {
                                        showToast("您暂无存储权限~");
                                    }
                                }
                            });


                }
                break;
            case R.id.iv_deepreading_share:
                // Opens the deep-reading share screen with the same serialized bean that came in
                // through the extras.
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
        }
    }


    /******************************************************** 网络请求数据交互 ***********************************************************************/
    //获取专题的详情（合集）
    private void getSpecialDetailInfo() {
        // The loading view is dismissed in onSuccess, onFailure and onComplete, so every outcome
        // clears it.
        showFristLoading();
        //获取专题的详情列
        HttpManager.getInstance().createReq(ApiStore.class).getSpecialInfo("desc", uuid)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<SpecialDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is handed to the base activity's addDisposable, which
                        // keeps track of it.
                        addDisposable(d);
                    }

                    /***
                     * 专题不存在（404）时显示无数据布局
                     */
                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 result code shows the no-data layout; other codes are left to the
                        // base observer.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(SpecialDetailBean specialDetailBean, String msg) {
                        dismissFristLoading();
                        if (specialDetailBean != null) {
                            specialTempDetailBean = specialDetailBean;
                            //填充专栏头部的数据
                            if ((specialDetailBean.getExt_data() != null) && (!TextUtils.isEmpty(specialDetailBean.getExt_data().getInner_cover()))) {
                                GlideImageLoader.loadImage(mContext, specialDetailBean.getExt_data().getInner_cover(),
                                        iv_headiamge, new RequestOptions().placeholder(R.mipmap.defult_big));
                            }
                            if (!TextUtils.isEmpty(specialDetailBean.getTitle())) {
                                tv_title.setText("" + specialDetailBean.getTitle());
                            }


                            expandableTextView.setText(specialDetailBean.getDesc());

                            //填充专栏的Reycycer 和model的数据
                            if (specialDetailBean.getList() != null && specialDetailBean.getList().size() != 0) {
                                //给TableLayout默认加一个tabItem
                                TabLayout.Tab tab = tl_model.newTab();
                                tab.setText("");
                                tl_model.addTab(tab);
                                //拿到网络数据
                                for (int i = 0; i < specialDetailBean.getList().size(); i++) {
                                    //这里需要去掉模块类型是 主播发布的（4） 会上列表和模块对不上
                                    if ("4".equals(specialDetailBean.getList().get(i).getModule_type())) {
                                        MyLogger.e("---www1");
                                        if ((specialDetailBean.getList().get(i).getManuscript_list() != null) &&
                                                (specialDetailBean.getList().get(i).getManuscript_list().size() != 0) &&
                                                (specialDetailBean.getList().get(i).getManuscript_list().get(0).getRow() != null) &&
                                                (specialDetailBean.getList().get(i).getManuscript_list().get(0).getRow().getExt_data() != null) &&
                                                (!TextUtils.isEmpty(specialDetailBean.getList().get(i).getManuscript_list().get(0).getRow().getExt_data().getVideo_url()))) {
                                            isShowVideo = true;
                                            MyLogger.e("---www2");
                                            mSpecialListBean = specialDetailBean.getList().get(i).getManuscript_list().get(0).getRow();
                                        }
                                    } else {
                                        //赋值最新动态列表的数据
                                        if (TextUtils.equals("8", specialDetailBean.getList().get(i).getModule_type())) {
                                            setNewLineData(specialDetailBean.getList().get(i));
                                        }
                                        mSpecialList.add(specialDetailBean.getList().get(i));
                                        TabLayout.Tab tab1 = tl_model.newTab();
                                        tab1.setText("" + specialDetailBean.getList().get(i).getModule_name());
                                        tl_model.addTab(tab1);
                                    }
                                }
                                // Runs after all tabs have been added, so the posted resize sees
                                // every tab.
                                reflex(tl_model);
                                //在显示头部模块视频的数据
                                if (isShowVideo) {
                                    // With a video the header is scaled by 0.56 and the player is
                                    // set up from the chosen manuscript row; without one the
                                    // player is hidden and the scale is -1.0.
                                    sl_layout.setScale(0.56f);
                                    MyLogger.e("---www3");
                                    smallVideoW = CommonUtil.dip2px(mContext, 154);
                                    smallVideoH = CommonUtil.dip2px(mContext, 86);

                                    mVideoPlayer.setVisibility(View.VISIBLE);
                                    mVideoPlayer.setThumbUrl(mSpecialListBean.getCover());
                                    mVideoPlayer.setUp(mSpecialListBean.getExt_data().getVideo_url(), false, mSpecialListBean.getTitle());
                                    mVideoPlayer.nowShowWifiDialog();
                                } else {
                                    mVideoPlayer.setVisibility(View.GONE);
                                    sl_layout.setScale(-1.0f);
                                    MyLogger.e("--fff-");
                                }
                                // Both adapters share mSpecialList, so both must be told the data
                                // changed.
                                specialDetailTimeLineNewAdapter.notifyDataSetChanged();
                                specialModelGridAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        dismissFristLoading();
                        // Any failure shows the no-data layout and a toast with the error message
                        // before passing on to the base observer.
                        rl_nodata.setVisibility(View.VISIBLE);
                        showToast("" + e.getMsg());
                        e.printStackTrace();
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        dismissFristLoading();
                        super.onComplete();
                    }
                });
    }

    /**
     * Flattens a module's events into display rows and stores them on the module through
     * setNew_line_list. Each event gives a type 1 title row, then one of three kinds of media
     * rows. Videos give one type 2 row each, audio gives one type 3 row each, and images give a
     * single type 4 row carrying the whole image list. Video wins over audio, and audio over
     * images. The last video or audio row is marked as bottom. For example, events [A with 2
     * videos, B with 3 images] give rows 1, 2, 2 (bottom), 1, 4. A null or empty event list leaves
     * the module untouched.
     */
    private void setNewLineData(SpecialListBean specialListBean) {
        if ((specialListBean.getEvent_list() != null) && (specialListBean.getEvent_list().size() > 0)) {
            List<SpecialEventContextNewLineBean> specialEventContextNewLineBeans = new ArrayList<>();
            for (int i = 0; i < specialListBean.getEvent_list().size(); i++) {
                SpecialEventContextBean specialEventContextBean = specialListBean.getEvent_list().get(i);
                SpecialEventContextNewLineBean specialEventContextNewLineBeanTitle
                        = new SpecialEventContextNewLineBean();
                specialEventContextNewLineBeanTitle.setNew_line_show_type(1);
                specialEventContextNewLineBeanTitle.setContent(specialEventContextBean.getContent());
                specialEventContextNewLineBeanTitle.setEvent_title(specialEventContextBean.getEvent_title());
                specialEventContextNewLineBeanTitle.setNode_desc(specialEventContextBean.getNode_desc());
                specialEventContextNewLineBeanTitle.setArticle_uuid(specialEventContextBean.getArticle_uuid());
                specialEventContextNewLineBeanTitle.setArticle_type(specialEventContextBean.getArticle_type());
                specialEventContextNewLineBeanTitle.setOutside_url(specialEventContextBean.getOutside_url());
                specialEventContextNewLineBeanTitle.setTime(specialEventContextBean.getTime());
                specialEventContextNewLineBeans.add(specialEventContextNewLineBeanTitle);
                //分配视频的数据
                if ((specialEventContextBean.getVideo_data() != null) && (specialEventContextBean.getVideo_data().size() > 0)) {
                    for (int j = 0; j < specialEventContextBean.getVideo_data().size(); j++) {
                        SpecialEventContextNewLineBean specialEventContextNewLineBeanVideo
                                = new SpecialEventContextNewLineBean();
                        specialEventContextNewLineBeanVideo.setNew_line_show_type(2);
                        specialEventContextNewLineBeanVideo.setSpecialEventNewLineVideoBean(specialEventContextBean.getVideo_data().get(j));

                        if (j == specialEventContextBean.getVideo_data().size() - 1) {
                            specialEventContextNewLineBeanVideo.setBottom(true);
                        } else {
                            specialEventContextNewLineBeanVideo.setBottom(false);
                        }
                        specialEventContextNewLineBeans.add(specialEventContextNewLineBeanVideo);
                    }
                } else if ((specialEventContextBean.getAudio_data() != null) && (specialEventContextBean.getAudio_data().size() > 0)) {
                    for (int j = 0; j < specialEventContextBean.getAudio_data().size(); j++) {
                        SpecialEventContextNewLineBean specialEventContextNewLineBeanAudio
                                = new SpecialEventContextNewLineBean();
                        specialEventContextNewLineBeanAudio.setNew_line_show_type(3);
                        specialEventContextNewLineBeanAudio.setSpecialEventNewLineAudioBean(specialEventContextBean.getAudio_data().get(j));
                        if (j == specialEventContextBean.getAudio_data().size() - 1) {
                            specialEventContextNewLineBeanAudio.setBottom(true);
                        } else {
                            specialEventContextNewLineBeanAudio.setBottom(false);
                        }
                        specialEventContextNewLineBeans.add(specialEventContextNewLineBeanAudio);
                    }
                } else if ((specialEventContextBean.getImg_data() != null) && (specialEventContextBean.getImg_data().size() > 0)) {
                    SpecialEventContextNewLineBean specialEventContextNewLineBeanImg
                            = new SpecialEventContextNewLineBean();
                    specialEventContextNewLineBeanImg.setNew_line_show_type(4);
                    // The image row also carries the event's article id, type, outside URL and
                    // time, unlike the video and audio rows.
                    specialEventContextNewLineBeanImg.setSpecialEventNewLineImgBeanList(specialEventContextBean.getImg_data());
                    specialEventContextNewLineBeanImg.setArticle_uuid(specialEventContextBean.getArticle_uuid());
                    specialEventContextNewLineBeanImg.setArticle_type(specialEventContextBean.getArticle_type());
                    specialEventContextNewLineBeanImg.setOutside_url(specialEventContextBean.getOutside_url());
                    specialEventContextNewLineBeanImg.setTime(specialEventContextBean.getTime());
                    specialEventContextNewLineBeans.add(specialEventContextNewLineBeanImg);
                }
            }
            specialListBean.setNew_line_list(specialEventContextNewLineBeans);
        }
    }


    @Override
    protected void onPause() {
        // The current player is paused on every pause, whether or not the header is in view.
        mVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes only when the header was last in view (isSmall false), matching the scroll
        // listener's pause.
        if (!isSmall) {
            mVideoPlayer.getCurrentPlayer().onVideoResume();
        }
        setHideAudioWindow();
        super.onResume();
    }


    public void onStopSpecialVideo() {
        NewsMediaController.getInstance().videoPause(3);
    }

    @Override
    public void onBackPressed() {
        //全屏时先退出全屏
        try {
            // A true result means the call left full screen and consumes the back press; if it
            // returns false or throws, normal back handling runs.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The permission listener is removed and the helper dropped so its callback no longer
        // reaches this activity.
        super.onDestroy();

        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }
        // Skipped when releaseAllVideos has been set to false, leaving GSY playback and its last
        // listener in place.
        if (releaseAllVideos) {
            GSYVideoManager.instance().setLastListener(null);
            GSYVideoManager.releaseAllVideos();

        }
    }

    //权限类
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {

        /**
         * initPermissionUtil passes the application Context here; every getter reads a string
         * resource through it on each call.
         */
        private Context context;

        public PermissionTextProviderImpl(Context context) {
            this.context = context;
        }

        @Override
        public String getEnsureBtnText() {
            return context.getResources().getString(R.string.permission_ensure);
        }

        @Override
        public String getCancelBtnText() {
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getSettingMsg() {
            return context.getResources().getString(R.string.permission_setting_msg);
        }

        @Override
        public String getSettingEnsureText() {
            return context.getResources().getString(R.string.permission_setting);
        }

        @Override
        public String getSettingCancelText() {
            // Returns the same permission_cancel string as getCancelBtnText.
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 拓展 activity 中使用 必须加
         */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void initPermissionUtil() {
        // The text provider is set on the PermissionUtil class, not on the instance, and it holds
        // the application Context.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));

        // Built on the first share tap only. All three dialogs (request, settings, install) are
        // enabled and cancelable. Their texts are set here while the static provider above also
        // supplies resource texts.
        permissionUtil = new PermissionUtil.Builder()
                //this 用以在回调中完成 Activity的销毁与跳转动作
                .with(this)
                .setTitleText("提示")
                .setEnsureBtnText("确定")
                .setCancelBtnText("取消")
                .setSettingEnsureText("设置")
                .setSettingCancelText("取消")
                .setSettingMsg("当前应用缺少必要权限。\n请点击\"设置\"-\"权限\"-打开所需权限。")
                .setInstallAppMsg("允许安装来自此来源的应用")
                .setShowRequest(true)
                .setShowSetting(true)
                .setShowInstall(true)
                .setRequestCancelable(true)
                .setSettingCancelable(true)
                .setInstallCancelable(true)
                .setTitleColor(Color.BLACK)
                .setMsgColor(Color.GRAY)
                .setEnsureBtnColor(Color.BLACK)
                .setCancelBtnColor(Color.BLACK)
                .build();
    }

}
