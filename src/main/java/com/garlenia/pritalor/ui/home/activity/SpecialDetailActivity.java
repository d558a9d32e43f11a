/*
 * Shows a topic page and its paged list of news items. It reads uuid and special_type from the
 * launching intent, and hands topics of type "3" straight to SpecialDetailThirdActivity. Otherwise
 * SmartRefreshLayout drives getSpecialDetailInfo: refresh resets page to 1 and load-more advances
 * it until totalPage. Each response sets the header, totalPage and the items appended to
 * mSpecialList, the list the adapter displays. Tapping an item marks it clicked, opens a detail
 * screen chosen by item type and content type, and logs the click. The share button asks for
 * storage permission first, then shares the last loaded response.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.norrovan.library.image.GlideImageLoader;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NormalSpecialDetailBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.ShareHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class SpecialDetailActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_special_detail)
    RecyclerView mRvSpecialDetail;

    @BindView(R.id.ll_time_line)
    LinearLayout mLlTimeLine;

    @BindView(R.id.ll_normal_list)
    LinearLayout mLlNormalList;
    @BindView(R.id.rv_special_detail_normal)
    RecyclerView mLlSpecialDetailNormal;

    @BindView(R.id.iv_hotwords)
    ImageView mIvHotWorlds;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    @BindView(R.id.tv_asc)
    TextView mTvAsc;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.iv_bottom_back)
    ImageView iv_bottom_back;

    @BindView(R.id.tv_share)
    TextView tvShare;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    @BindView(R.id.tv_hotwords)
    TextView tv_hotwords;//专题描述


    /**
     * Topic id from the intent extras; it is sent with the page-view log, the share log and every
     * getNormalSpecialInfo page request.
     */
    private String uuid;
    /**
     * Topic kind from the intent: "3" redirects to SpecialDetailThirdActivity in getContentViewId,
     * and "1" switches init to the plain list layout.
     */
    private String special_type;
    /**
     * When true, the deep-reading share icon is shown and mDeepReadingBean is taken from the
     * extras.
     */
    private boolean isFromDeepReading = false;
    /**
     * Starts as an empty bean, but is replaced by the extras value when coming from deep reading,
     * and that value may be null; the share click checks for null.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    /**
     * Backing list handed to HomeNewslistAdapter in init; page 1 responses and the sort buttons
     * clear it, and later pages are appended through the adapter.
     */
    private List<MultiItemEntity> mSpecialList = new ArrayList<>();
    private HomeNewslistAdapter specialDetailNormalAdapter;
    /**
     * Reused for every topic share; each granted share overwrites its desc, title, url and image
     * from specialTempDetailBean.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    /**
     * Sort order used by refresh and load-more. The sort buttons pass their own literal order to
     * getSpecialDetailInfo and leave this field unchanged.
     */
    private String order = "desc";
    /**
     * 1-based page index: refresh sets it to 1, load-more raises it by one, and a failed request
     * lowers it again when above 1.
     */
    private int page = 1;
    /**
     * Items per page assumed by calculateTotalPage; it is not sent with the request.
     */
    private int pageSize = 10;
    /**
     * Starts at Integer.MAX_VALUE so load-more is allowed until the first response computes the
     * real page count.
     */
    private int totalPage = Integer.MAX_VALUE;
    /**
     * Last non-null response, read by the share button; it starts as an empty bean so sharing
     * before any load finds no null.
     */
    private NormalSpecialDetailBean specialTempDetailBean = new NormalSpecialDetailBean();

    /**
     * Reads the intent extras before the layout is chosen. For special_type "3" it forwards uuid,
     * plus the deep-reading flag and bean when set, to SpecialDetailThirdActivity and finishes
     * this screen. The layout id is still returned because the method must yield one.
     */
    @Override
    protected int getContentViewId() {

        Bundle bundle = getIntent().getExtras();
        uuid = bundle.getString("uuid");
        //  调用详情接口所需参数
        special_type = bundle.getString("special_type");

        isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);

        // Only type "3" is redirected; every other value, including null, continues into this
        // activity's own layout.
        if ("3".equals(special_type)) {
            Bundle b = new Bundle();
            b.putString("uuid", uuid);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                b.putBoolean("isFromDeepReading", true);
                b.putSerializable("mDeepReadingBean", mDeepReadingBean);
            }

            // finish() right after readyGo closes this screen, so back from the third-style page
            // does not return to an empty copy of this one.
            readyGo(SpecialDetailThirdActivity.class, b);
            finish();
        }

        return R.layout.activity_special_detail;
    }

    /**
     * Sets up the view for non-redirected topics. It chooses the list layout for type "1",
     * attaches the adapter and divider, applies care-mode icons, starts the first load through
     * refreshData, logs a page view and installs the item click handler.
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        //  获取此页是否从读书页进入
        Bundle bundle = getIntent().getExtras();
        // The extras are read again here with a null check; a deep-reading entry also reveals the
        // deep-reading share icon.
        if (null != bundle) {
            isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }

        // Type "1" shows the plain list and hides the timeline and both sort buttons. Other values
        // leave these views as the layout declares them.
        if ("1".equals(special_type)) {
            //  专题 普通类型
            mTvDesc.setVisibility(View.GONE);
            mTvAsc.setVisibility(View.GONE);
            mLlNormalList.setVisibility(View.VISIBLE);
            mLlTimeLine.setVisibility(View.GONE);
        }

        // The adapter is given mSpecialList itself, so clearing that list and adding data through
        // the adapter act on the same items.
        specialDetailNormalAdapter = new HomeNewslistAdapter(mSpecialList);
        specialDetailNormalAdapter.setActivity(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // Draws a 1px line between items, inset by the dp_15 dimension on both sides, in the new
        // dividing-line color.
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new).marginResId(R.dimen.dp_15, R.dimen.dp_15).size(1)
                .build();
        mLlSpecialDetailNormal.addItemDecoration(itemDecoration);


        mLlSpecialDetailNormal.setLayoutManager(layoutManager);
        mLlSpecialDetailNormal.setAdapter(specialDetailNormalAdapter);

        // Both lists give up focus and nested scrolling, so they do not take focus on layout and
        // do not pass nested scroll events to their parent.
        mRvSpecialDetail.setFocusable(false);
        mRvSpecialDetail.setNestedScrollingEnabled(false);

        mLlSpecialDetailNormal.setFocusable(false);
        mLlSpecialDetailNormal.setNestedScrollingEnabled(false);


        // Care mode swaps the back and share icons for their care variants; the share icon is set
        // as the left compound drawable.
        if (App.isCareMode) {
            iv_bottom_back.setImageResource(R.mipmap.ic_back_care);
            tvShare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_share_care, 0, 0, 0);
        }

        // Must run after the adapter is attached, because refreshData triggers an automatic
        // refresh whose response is added through that adapter.
        refreshData();

        // Logs a page view for this topic's uuid. Subscription and observation both stay on the io
        // scheduler because the result is ignored and no view is touched.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor", "pv", "article_detail", "android", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                    }
                });

        //设置item点击事件监听，标记已点击
        specialDetailNormalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item types 1, 2, 3, 7, 9, 11, 12, 13, 14, 15 and 24 are cast to NewsListInfoBean,
            // flagged as clicked and redrawn at their position. Other types such as 6, 8, 10 and
            // 25 get no flag, but every tap still reaches onNewsClick.
            switch (mSpecialList.get(position).getItemType()) {
                case 1:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 2:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 3:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 7:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 9:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;


                case 24:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 11:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;


                case 12:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 13:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 14:

                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;

                case 15:
                    ((NewsListInfoBean) mSpecialList.get(position)).setOnclieked(true);
                    specialDetailNormalAdapter.notifyItemChanged(position);
                    break;
            }
            // Runs after the switch for every tapped position, whether or not the item was flagged
            // above.
            onNewsClick(mSpecialList.get(position));
        });

    }


    /**
     * Opens the screen for a tapped item. The outer switch is on the adapter item type; within
     * most cases the row's type string picks the target. "1" opens NewsDetailActivity, "2"
     * VideoDetailActivity, "4" GraphArticleDetailActivity, "6" LiveDetailActivity with type "6",
     * "3" another topic page, and "50" or "101" a shareable WebShowActivity. Afterwards most cases
     * log the uuid through clickLogUuid. Types with no case do nothing.
     */
    private void onNewsClick(MultiItemEntity newsBase) {
        // One bundle serves the whole call; each branch fills only the keys its target screen
        // reads.
        Bundle bundle = new Bundle();
        switch (newsBase.getItemType()) {


            case 1:

                NewsListInfoBean bean = (NewsListInfoBean) newsBase;
                // Type strings are compared by calling equals on getType(), so the row type is
                // expected to be non-null for these items.
                if (bean.getType().equals("1")) {
                    bundle.putString("uuid", bean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (bean.getType().equals("2")) {
                    bundle.putString("uuid", bean.getRow().getUuid());
                    // COVER_URL is the first cover's url, added only when the cover list exists
                    // and is non-empty; the video screen gets just the uuid otherwise.
                    if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean.getRow().getCover_list().get(0).getUrl());
                    }

                    readyGo(VideoDetailActivity.class, bundle);
                } else if (bean.getType().equals("4")) {
                    bundle.putString("uuid", bean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (bean.getType().equals("6")) {

                    bundle.putString("uuid", bean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (bean.getRow().getCover_list() != null && bean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", bean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (bean.getType().equals("3")) {

                    // A linked topic of special_type "3" opens the third-style page with only its
                    // uuid; any other special_type reopens this activity, passing special_type so
                    // getContentViewId and init can branch on it.
                    if ("3".equals(bean.getRow().getSpecial_type())) {
                        bundle.putString("uuid", bean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", bean.getRow().getUuid());
                        bundle.putString("special_type", bean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }


                } else if (bean.getType().equals("50")) {
                    // Web links open only when ext_data is present; without it no screen opens,
                    // but the click is still logged below.
                    if (bean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(bean.getRow().getTitle());
                        // The share description is the fixed text "来自北京东城". The "" + prefix turns
                        // a null uuid or article url into the text "null" rather than a null
                        // field.
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + bean.getRow().getUuid());
                        mShareModel.setUrl("" + bean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (bean.getType().equals("101")) {
                    if (bean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(bean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + bean.getRow().getUuid());
                        mShareModel.setUrl("" + bean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }

                // Logged after any type-string branch, including type strings that matched no
                // branch and opened nothing.
                clickLogUuid(bean.getRow().getUuid());
                break;


            case 2:

                NewsListInfoBean videoBean = (NewsListInfoBean) newsBase;
                if (videoBean.getType().equals("2")) {
                    bundle.putString("uuid", videoBean.getRow().getUuid());
                    if (videoBean.getRow().getCover_list() != null && videoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoBean.getType().equals("6")) {
                    bundle.putString("uuid", videoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoBean.getRow().getCover_list() != null && videoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }

                clickLogUuid(videoBean.getRow().getUuid());
                break;


            // Rotation items support only type strings "1" and "101"; other values open nothing
            // but are still logged.
            case 6:

                NewsListInfoBean rotationBean = (NewsListInfoBean) newsBase;
                if (rotationBean.getType().equals("1")) {
                    bundle.putString("uuid", rotationBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (rotationBean.getType().equals("101")) {
                    if (rotationBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(rotationBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + rotationBean.getRow().getUuid());
                        mShareModel.setUrl("" + rotationBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }

                clickLogUuid(rotationBean.getRow().getUuid());
                break;


            // Items of type 7 open the article url as a shareable web page whatever their type
            // string, and this case does not call clickLogUuid.
            case 7:
                NewsListInfoBean normalBean = (NewsListInfoBean) newsBase;

                if (normalBean.getRow().getExt_data() != null) {
                    ShareModel normal_mShareModel = new ShareModel();
                    normal_mShareModel.setTitle(normalBean.getRow().getTitle());
                    normal_mShareModel.setDesc("来自北京东城");
                    normal_mShareModel.setUuid("" + normalBean.getRow().getUuid());
                    normal_mShareModel.setUrl("" + normalBean.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", normal_mShareModel);
                    bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }

                break;

            // Multi-image items always open the graphic article screen by uuid, without checking
            // the type string.
            case 10:
                NewsListInfoBean imagemanyBean = (NewsListInfoBean) newsBase;
                bundle.putString("uuid", imagemanyBean.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, bundle);
                clickLogUuid(imagemanyBean.getRow().getUuid());
                break;

            // Item types 24 and 25 share one branch that opens the audio screen, with the first
            // cover when one exists.
            case 24:
            case 25:
                NewsListInfoBean audioBean = (NewsListInfoBean) newsBase;
                bundle.putString("uuid", audioBean.getRow().getUuid());
                if (audioBean.getRow().getCover_list() != null && audioBean.getRow().getCover_list().size() != 0) {
                    bundle.putString("COVER_URL", audioBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, bundle);
                clickLogUuid(audioBean.getRow().getUuid());
                break;


            // Text-image items route exactly like item type 1: news, video, graphic, live, topic
            // and web link by type string.
            case 11:
                NewsListInfoBean textimageBean = (NewsListInfoBean) newsBase;


                if (textimageBean.getType().equals("1")) {
                    bundle.putString("uuid", textimageBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (textimageBean.getType().equals("2")) {
                    bundle.putString("uuid", textimageBean.getRow().getUuid());
                    if (textimageBean.getRow().getCover_list() != null && textimageBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", textimageBean.getRow().getCover_list().get(0).getUrl());
                    }

                    readyGo(VideoDetailActivity.class, bundle);
                } else if (textimageBean.getType().equals("4")) {
                    bundle.putString("uuid", textimageBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (textimageBean.getType().equals("6")) {

                    bundle.putString("uuid", textimageBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (textimageBean.getRow().getCover_list() != null && textimageBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", textimageBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (textimageBean.getType().equals("3")) {

                    if ("3".equals(textimageBean.getRow().getSpecial_type())) {
                        bundle.putString("uuid", textimageBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", textimageBean.getRow().getUuid());
                        bundle.putString("special_type", textimageBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }


                } else if (textimageBean.getType().equals("50")) {
                    if (textimageBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(textimageBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + textimageBean.getRow().getUuid());
                        mShareModel.setUrl("" + textimageBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (textimageBean.getType().equals("101")) {
                    if (textimageBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(textimageBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + textimageBean.getRow().getUuid());
                        mShareModel.setUrl("" + textimageBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }

                clickLogUuid(textimageBean.getRow().getUuid());
                break;

            // Items of types 12 and 15 follow the same video/live split as type 2, and every other
            // type string opens nothing.
            case 12:

                NewsListInfoBean videoTwoBean = (NewsListInfoBean) newsBase;
                if (videoTwoBean.getType().equals("2")) {
                    bundle.putString("uuid", videoTwoBean.getRow().getUuid());
                    if (videoTwoBean.getRow().getCover_list() != null && videoTwoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoTwoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoTwoBean.getType().equals("6")) {
                    bundle.putString("uuid", videoTwoBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoTwoBean.getRow().getCover_list() != null && videoTwoBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoTwoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }

                clickLogUuid(videoTwoBean.getRow().getUuid());
                break;

            case 13:
                NewsListInfoBean textimagethreeBean = (NewsListInfoBean) newsBase;


                if (textimagethreeBean.getType().equals("1")) {
                    bundle.putString("uuid", textimagethreeBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, bundle);
                } else if (textimagethreeBean.getType().equals("2")) {
                    bundle.putString("uuid", textimagethreeBean.getRow().getUuid());
                    if (textimagethreeBean.getRow().getCover_list() != null && textimagethreeBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", textimagethreeBean.getRow().getCover_list().get(0).getUrl());
                    }

                    readyGo(VideoDetailActivity.class, bundle);
                } else if (textimagethreeBean.getType().equals("4")) {
                    bundle.putString("uuid", textimagethreeBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, bundle);
                } else if (textimagethreeBean.getType().equals("6")) {

                    bundle.putString("uuid", textimagethreeBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (textimagethreeBean.getRow().getCover_list() != null && textimagethreeBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", textimagethreeBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                } else if (textimagethreeBean.getType().equals("3")) {

                    if ("3".equals(textimagethreeBean.getRow().getSpecial_type())) {
                        bundle.putString("uuid", textimagethreeBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, bundle);
                    } else {
                        bundle.putString("uuid", textimagethreeBean.getRow().getUuid());
                        bundle.putString("special_type", textimagethreeBean.getRow().getSpecial_type());
                        readyGo(SpecialDetailActivity.class, bundle);
                    }


                } else if (textimagethreeBean.getType().equals("50")) {
                    if (textimagethreeBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(textimagethreeBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + textimagethreeBean.getRow().getUuid());
                        mShareModel.setUrl("" + textimagethreeBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                } else if (textimagethreeBean.getType().equals("101")) {
                    if (textimagethreeBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(textimagethreeBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + textimagethreeBean.getRow().getUuid());
                        mShareModel.setUrl("" + textimagethreeBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }

                clickLogUuid(textimagethreeBean.getRow().getUuid());
                break;


            // Topic items go by special_type alone: "3" opens the third-style page, anything else
            // reopens this activity.
            case 3:
                //专题
                NewsListInfoBean spericalBean = (NewsListInfoBean) newsBase;
                if ("3".equals(spericalBean.getRow().getSpecial_type())) {
                    bundle.putString("uuid", spericalBean.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, bundle);
                } else {
                    bundle.putString("uuid", spericalBean.getRow().getUuid());
                    bundle.putString("special_type", spericalBean.getRow().getSpecial_type());
                    readyGo(SpecialDetailActivity.class, bundle);
                }

                clickLogUuid(spericalBean.getRow().getUuid());

                break;

            // Image-slide items react only to type string "50" with ext_data present.
            case 14:

                NewsListInfoBean imageslideBean = (NewsListInfoBean) newsBase;
                if (imageslideBean.getType().equals("50")) {
                    if (imageslideBean.getRow().getExt_data() != null) {
                        ShareModel mShareModel = new ShareModel();
                        mShareModel.setTitle(imageslideBean.getRow().getTitle());
                        mShareModel.setDesc("来自北京东城");
                        mShareModel.setUuid("" + imageslideBean.getRow().getUuid());
                        mShareModel.setUrl("" + imageslideBean.getRow().getExt_data().getArticle_url());
                        bundle.putBoolean("ShareAble", true);
                        bundle.putSerializable("mShareModel", mShareModel);
                        bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, bundle);
                    }
                }

                clickLogUuid(imageslideBean.getRow().getUuid());
                break;

            case 15:

                NewsListInfoBean videoThreeBean = (NewsListInfoBean) newsBase;
                if (videoThreeBean.getType().equals("2")) {
                    bundle.putString("uuid", videoThreeBean.getRow().getUuid());
                    if (videoThreeBean.getRow().getCover_list() != null && videoThreeBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoThreeBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, bundle);
                } else if (videoThreeBean.getType().equals("6")) {
                    bundle.putString("uuid", videoThreeBean.getRow().getUuid());
                    bundle.putString("type", "6");
                    if (videoThreeBean.getRow().getCover_list() != null && videoThreeBean.getRow().getCover_list().size() != 0) {
                        bundle.putString("COVER_URL", videoThreeBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, bundle);
                }

                clickLogUuid(videoThreeBean.getRow().getUuid());
                break;


            // Types 8 and 9 open the article url as a shareable web page when ext_data exists, and
            // neither logs the click.
            case 8:
                NewsListInfoBean hotwordsBean = (NewsListInfoBean) newsBase;

                if (hotwordsBean.getRow().getExt_data() != null) {
                    ShareModel hotwords_mShareModel = new ShareModel();
                    hotwords_mShareModel.setTitle(hotwordsBean.getRow().getTitle());
                    hotwords_mShareModel.setDesc("来自北京东城");
                    hotwords_mShareModel.setUuid("" + hotwordsBean.getRow().getUuid());
                    hotwords_mShareModel.setUrl("" + hotwordsBean.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", hotwords_mShareModel);
                    bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }


                break;

            case 9:

                NewsListInfoBean welfareBean = (NewsListInfoBean) newsBase;
                if (welfareBean.getRow().getExt_data() != null) {
                    ShareModel welfare_mShareModel = new ShareModel();
                    welfare_mShareModel.setTitle(welfareBean.getRow().getTitle());
                    welfare_mShareModel.setDesc("来自北京东城");
                    welfare_mShareModel.setUuid("" + welfareBean.getRow().getUuid());
                    welfare_mShareModel.setUrl("" + welfareBean.getRow().getExt_data().getArticle_url());
                    bundle.putBoolean("ShareAble", true);
                    bundle.putSerializable("mShareModel", welfare_mShareModel);
                    bundle.putString("url", ((NewsListInfoBean) newsBase).getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, bundle);
                }


                break;
        }
    }


    //点击新闻内容，记录uuid上传至服务器
    private void clickLogUuid(String clickuuid) {
        // Fire-and-forget click log on the io scheduler with the result ignored; the "" + prefix
        // sends a null uuid as the text "null".
        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app", "" + clickuuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String msg) {
                    }
                });
    }


    /**
     * Wires refresh and load-more to getSpecialDetailInfo, then calls autoRefresh, which fires the
     * refresh listener so the first page loads without a user pull.
     */
    private void refreshData() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Refresh always restarts at page 1, so the response handler clears mSpecialList
            // before adding items.
            page = 1;
            if (refreshLayout != null) {
                // Ends any load-more still running as unsuccessful, so it does not keep spinning
                // while the first page reloads.
                refreshLayout.finishLoadMore(false);
            }
            getSpecialDetailInfo(order);
        });

        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Past the last page no request is made and load-more is closed at once. With total
            // 25, totalPage is 3; after page 3 loads, the next pull stops here.
            if (page >= totalPage) {
                mSmartRefreshLayout.finishLoadMore(true);
                mSmartRefreshLayout.finishLoadMore();
            } else {
                // The request asks for page, which also decides when load-more stops and when the
                // list is cleared.
                page++;
                getSpecialDetailInfo(order);
            }
        });

        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * Ceiling division of total by pageSize. Total 25 gives 25 % 10 = 5, so 2 + 1 = 3 pages; total
     * 20 gives exactly 2; total 0 gives 0, and load-more then stops at once because page 1 >= 0.
     */
    private void calculateTotalPage(int total) {
        if (total % pageSize == 0) {
            totalPage = total / pageSize;
        } else {
            totalPage = total / pageSize + 1;
        }
    }


    @Override
    protected void onResume() {
        setHideAudioWindow();
        super.onResume();
    }


    /**
     * Fetches one page of the topic with the given order, uuid and the current page field,
     * delivering on the main thread. Each response updates the header, the share source and, for
     * type "1", the list. The disposable is registered so it can be disposed with the screen.
     */
    private void getSpecialDetailInfo(String order) {

        HttpManager.getInstance().createReq(ApiStore.class)
                .getNormalSpecialInfo(order, uuid, page)
                .compose(RxSchedulersHelper.<NormalSpecialDetailBean>io_main())
                .subscribe(new BaseObserver<NormalSpecialDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 result code reveals the no-data layout, whose back button is
                        // handled in onClick.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onSuccess(NormalSpecialDetailBean specialDetailBean, String msg) {

                        if (specialDetailBean != null) {
                            // Stored so the share button later uses the title, desc, share url and
                            // logo of the most recent response.
                            specialTempDetailBean = specialDetailBean;

                            //设置专题顶部图片
                            String big_img_uri = specialDetailBean.getBig_cover();

                            // The header image loads only when big_cover is non-empty, so an empty
                            // value leaves whatever the image view already shows.
                            if (!TextUtils.isEmpty(big_img_uri)) {
                                GlideImageLoader.loadImage(mContext, big_img_uri, mIvHotWorlds, true);
                            }

                            //设置专题描述
                            mTvIntroduction.setText(specialDetailBean.getDesc());

                            // An empty description hides the description text view instead of
                            // showing a blank line.
                            if (TextUtils.isEmpty(specialDetailBean.getDesc())) {
                                tv_hotwords.setVisibility(View.GONE);
                            } else {
                                tv_hotwords.setVisibility(View.VISIBLE);
                                tv_hotwords.setText(specialDetailBean.getDesc());
                            }


                            // Only type "1" responses touch the list: totalPage is recomputed via
                            // calculateTotalPage from getCount(). Page 1 replaces the items and
                            // later pages append to them.
                            if ("1".equals(specialDetailBean.getSpecial_type())) {

                                calculateTotalPage(getCount());
                                if (page == 1) {
                                    mSpecialList.clear();
                                }
                                specialDetailNormalAdapter.addData(specialDetailBean.getList());

                            }


                        } else {
                            // A null body installs the "暂无内容哦~" empty view on the adapter and
                            // leaves the header and totalPage unchanged.
                            showPritaLorNews(specialDetailNormalAdapter, R.mipmap.video_icon_nocomment, "暂无内容哦~");
                        }
                    }


                    @Override
                    public void onFailure(ApiException e) {
                        // Undoes the increment made by load-more, so the next pull retries the
                        // same page instead of skipping it.
                        if (page > 1) {
                            page--;
                        }
                        // Both the refresh and load-more animations are ended, since either kind
                        // of request may have failed.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        }

                        showToast("" + e.getMsg());

                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        // Both indicators are closed on every completed request, whichever
                        // listener started it.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh();
                            mSmartRefreshLayout.finishLoadMore();
                        }
                        super.onComplete();

                    }


                });
    }

    /**
     * Inflates the shared empty-state layout, sets its image and text, and installs it as the
     * adapter's empty view, which the adapter shows while it has no items.
     */
    protected void showPritaLorNews(BaseQuickAdapter mAdapter, int drawableId, String text) {
        View view = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = view.findViewById(R.id.tv_empty_text);

        iv_empty_image.setImageResource(drawableId);
        tv_empty_text.setText(text);
        mAdapter.setEmptyView(view);
    }

    /**
     * ButterKnife binds these view ids to this handler; the switch below handles each of them.
     */
    @OnClick({R.id.iv_bottom_back, R.id.tv_share, R.id.iv_deepreading_share, R.id.iv_nodata_left, R.id.tv_desc, R.id.tv_asc})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_deepreading_share:
                //点击分享深度阅读微信分享
                if (null != mDeepReadingBean) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.iv_bottom_back:
                //回退activity
                finish();
                break;

            // Back button on the no-data layout shown after a 404.
            case R.id.iv_nodata_left:
                //回退activity
                finish();
                break;


            // The list is cleared first, then page request uses the current page value with
            // "desc". The buttons swap so the other direction is offered next; the order field is
            // not changed, so later refreshes use it.
            case R.id.tv_desc:
                //排序专题，按更新时间排序
                mSpecialList.clear();
                getSpecialDetailInfo("desc");
                mTvDesc.setVisibility(View.GONE);
                mTvAsc.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_asc:
                //排序专题，按更新时间排序
                mSpecialList.clear();
                getSpecialDetailInfo("asc");
                mTvDesc.setVisibility(View.VISIBLE);
                mTvAsc.setVisibility(View.GONE);
                break;
            case R.id.tv_share:
                //分享新闻和专题
                if (null != specialTempDetailBean) {
                    // The permission helper is created lazily on the first share tap and reused
                    // until onDestroy.
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    permissionUtil.request(
                            "需要读取手机信息以及文件读写权限"
                            , PermissionUtil.asArray(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            , new PermissionUtil.RequestPermissionListener() {
                                @Override
                                public void callback(boolean isAllGranted, boolean isCancelRequest) {
                                    // On grant, a share event is logged on the io scheduler, and
                                    // mShareModel is filled from specialTempDetailBean before the
                                    // share popup opens. Desc, title and url gain a "" + prefix,
                                    // so nulls become the text "null", while the logo is passed
                                    // unchanged.
                                    if (isAllGranted) {


                                        //设置分享  所需要的参数
                                        HttpManager.getInstance().createReq(ApiStore.class)
                                                .pv("pritalor", "share", "article_detail", "android", "" + uuid)
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(Schedulers.io())
                                                .subscribe(new BaseNoUIObserver<Response>() {
                                                    @Override
                                                    public void onSuccess(Response response, String msg) {
                                                    }
                                                });

                                        mShareModel.setDesc("" + specialTempDetailBean.getDesc());
                                        mShareModel.setTitle("" + specialTempDetailBean.getTitle());
                                        mShareModel.setUrl("" + specialTempDetailBean.getShare_url());
                                        mShareModel.setImage(specialTempDetailBean.getShare_logo());
                                        mShareHelper.showPopupWindow(mContext, mShareModel);


                                    } else {
                                        // If storage permission is refused or the request is
                                        // cancelled, no share happens and only a toast is shown.
                                        showToast("您暂无存储权限~");
                                    }
                                }
                            });
                }//分享新闻和专题结束

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to UMShareAPI so the share SDK receives the outcome of the
        // share screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Null until the first share tap; onDestroy removes its listener and clears it.
     */
    PermissionUtil permissionUtil;

    /**
     * Registers a resource-based text provider with PermissionUtil, then builds the helper for
     * this activity with fixed dialog texts and black or gray colors. Request, settings and
     * install dialogs are all enabled and cancelable.
     */
    private void initPermissionUtil() {
        PermissionUtil
                .setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
        permissionUtil = new PermissionUtil.Builder()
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


    /**
     * Supplies permission dialog texts from string resources, using the application context passed
     * in initPermissionUtil. Both cancel buttons read the same permission_cancel string.
     */
    public static class PermissionTextProviderImpl implements PermissionUtil.IPermissionTextProvider {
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
            return context.getResources().getString(R.string.permission_cancel);
        }

        @Override
        public String getInstallAppMsg() {
            return context.getResources().getString(R.string.permission_install_tips);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the helper's listener and drops the reference when the activity is destroyed, so
        // the share callback is not kept past this screen.
        if (permissionUtil != null) {
            permissionUtil.removeListener();
            permissionUtil = null;
        }

    }
}
