/*
 * Shows one topic's detail screen: its title, cover, description, video count and a list of mixed
 * news items. init applies the skin and care-mode styling, sets up the list, then starts a
 * pull-to-refresh that calls getSpecialDetailInfo with the uuid read from the launch extras. Each
 * result replaces the shared item list and keeps the bean for sharing. Tapping an item marks it
 * clicked, opens a screen chosen by its item type and row type, and logs the click. The share
 * button first asks for storage permission, then logs a share view and opens the share popup
 * filled from the kept bean.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import com.norrovan.library.utils.SPUtils;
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
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

public class SpecialVideoDetailActivity  extends BaseActivity implements View.OnClickListener {

    /**
     * Tapping this view reloads the list in descending order, hides it and shows mTvAsc again;
     * init starts it as GONE.
     */
    @BindView(R.id.tv_desc)
    TextView mTvDesc;
    /**
     * This list is only configured for focus and nested scrolling in this class; no adapter or
     * layout manager is set on it here.
     */
    @BindView(R.id.rv_special_detail)
    RecyclerView mRvSpecialDetail;
    @BindView(R.id.tv_asc)
    TextView mTvAsc;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Built over mSpecialList itself, and the click handler reads mSpecialList by adapter
     * position, so both must keep referring to the same list object.
     */
    private HomeNewslistAdapter specialDetailNormalAdapter;

    /**
     * Starts as null, so the share handler's null check keeps sharing off until the first load
     * has stored a bean.
     */
    private NormalSpecialDetailBean specialTempDetailBean;
    /**
     * Topic id from the launch extras; it is sent with the detail request, the page-view log and
     * the share log, each time turned into text by string concatenation.
     */
    private String uuid;
    private String special_type;
    private boolean isFromDeepReading = false;
    /**
     * Header cover; it is loaded only when the bean's big_cover is non-empty, so an empty cover
     * leaves whatever the layout shows.
     */
    @BindView(R.id.iv_hotwords)
    ImageView mIvHotWorlds;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.tv_video_num)
    TextView tv_video_num;
    /**
     * Shown only for the china_red skin; care mode also pushes it down by setting its top margin.
     */
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.ll_normal_list)
    LinearLayout mLlNormalList;
    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    /**
     * Created at construction and never replaced in this class, so the null check in the
     * deep-reading share case always passes and the bean is sent exactly as constructed.
     */
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();
    @BindView(R.id.ll_time_line)
    LinearLayout mLlTimeLine;
    @BindView(R.id.rv_special_detail_normal)
    RecyclerView mLlSpecialDetailNormal;

    /**
     * Holds the rows shown by the adapter; each entry's item type decides both whether a tap marks
     * it clicked and which screen onNewsClick opens.
     */
    private List<MultiItemEntity> mSpecialList = new ArrayList<>();

    @BindView(R.id.iv_bottom_back)
    ImageView iv_bottom_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * One share model is reused for every share tap; its description, title, URL and image are
     * overwritten from the kept bean each time before the popup opens.
     */
    private ShareModel mShareModel = new ShareModel();
    private ShareHelper mShareHelper = new ShareHelper();

    /**
     * Made visible when the detail request reports result code 404; nothing in this class hides it
     * again, so it stays up even if a later refresh succeeds.
     */
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    /**
     * Sort used by pull-to-refresh; the asc and desc taps pass their own literals and do not
     * update this field, so a later pull always reloads with "desc".
     */
    private String order = "desc";

    /**
     * Reads the launch extras before returning the layout. getExtras returns null for an Intent
     * without extras, so the first getString would then throw; a missing uuid stays null and later
     * shows up as the text "null" in requests.
     */
    @Override
    protected int getContentViewId() {
        Bundle bundle = getIntent().getExtras();
        uuid = bundle.getString("uuid");
        special_type = bundle.getString("special_type");

        // Defaults to false when the extra is absent; the value is only stored here.
        isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);

        return R.layout.activity_special_video_detail;
    }

    /**
     * Each skin gets a transparent status bar drawn under the content; only china_red uses light
     * status-bar icons (dark font off), while silent and the default skin use dark icons.
     */
    @Override
    protected void initImmersionBar() {
        // The skin key is read from shared preferences and falls back to "default" when unset,
        // which selects the final else branch.
        String style = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(style)) {//中国红
            ImmersionBar.with(this).statusBarColor(R.color.trans).statusBarDarkFont(false).fitsSystemWindows(false).init();
        } else if ("silent".equals(style)) {
            ImmersionBar.with(this).statusBarColor(R.color.trans).statusBarDarkFont(true).fitsSystemWindows(false).init();
        } else {//默认皮肤
            ImmersionBar.with(this).statusBarColor(R.color.trans).statusBarDarkFont(true).fitsSystemWindows(false).init();
        }
    }

    /**
     * Applies the skin and then care mode, configures the list, starts the first load and logs a
     * page view, then installs the item-click handler that marks rows and routes to onNewsClick.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        // Read again here instead of shared with initImmersionBar, so both places follow the same
        // stored value as long as nothing changes it between the two calls.
        String style = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(style)) {//中国红
            tv_title.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.white));
            iv_headbg.setVisibility(View.VISIBLE);
            // The china_red skin swaps the back and share icons for versions drawn for its dark
            // header and makes the title white.
            iv_bottom_back.setImageResource(R.mipmap.video_back_white);
            tvShare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.read_icon_share, 0, 0, 0);
        } else if ("silent".equals(style)) {

            iv_headbg.setVisibility(View.INVISIBLE);
        } else {//默认皮肤
            iv_headbg.setVisibility(View.INVISIBLE);
        }
        // Runs after the skin branch, so in care mode its back icon, share icon and black title
        // color replace whatever the skin set.
        if (App.isCareMode) {
            iv_bottom_back.setImageResource(R.mipmap.ic_back_care);
            tvShare.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_share_care, 0, 0, 0);
            tv_title.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.black));
            // Care mode enlarges the title to 28sp and makes it bold.
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_SP,28);
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The cast assumes the header image sits directly in a RelativeLayout; other parent
            // layout params would make it throw ClassCastException.
            RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) iv_headbg.getLayoutParams();
            // Layout-param margins are in pixels, so this 50 is not scaled for screen density.
            linearParams.topMargin = 50;
            iv_headbg.setLayoutParams(linearParams);
        }

        // Both sort toggles start hidden, and only the normal list container is shown while the
        // timeline container is removed from layout.
        mTvDesc.setVisibility(View.GONE);
        mTvAsc.setVisibility(View.GONE);

        mLlNormalList.setVisibility(View.VISIBLE);
        mLlTimeLine.setVisibility(View.GONE);

        specialDetailNormalAdapter = new HomeNewslistAdapter(mSpecialList);
        specialDetailNormalAdapter.setActivity(this);

        // The list scrolls vertically with a one-pixel divider in the divider color, inset by the
        // dp_15 dimension on each side.
        LinearLayoutManager linearLayoutManagerTwo = new LinearLayoutManager(mContext);
        HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .marginResId(R.dimen.dp_15, R.dimen.dp_15).size(1)
                .build();
        mLlSpecialDetailNormal.addItemDecoration(horizontalDividerItemDecoration);
        mLlSpecialDetailNormal.setLayoutManager(linearLayoutManagerTwo);
        mLlSpecialDetailNormal.setAdapter(specialDetailNormalAdapter);


        // Both lists give up focus so they do not pull focus on layout, and their nested scrolling
        // is off so they do not run their own nested scroll.
        mRvSpecialDetail.setFocusable(false);
        mRvSpecialDetail.setNestedScrollingEnabled(false);
        mLlSpecialDetailNormal.setFocusable(false);
        mLlSpecialDetailNormal.setNestedScrollingEnabled(false);

        // Must run after the adapter is attached, since the refresh it triggers fills mSpecialList
        // and notifies that adapter.
        refreshData();

        // Fire-and-forget page-view log; it subscribes and observes on the io scheduler, and the
        // empty onSuccess means the response is ignored.
        HttpManager.getInstance().createReq(ApiStore.class)
                .pv("pritalor","pv","article_detail","android",""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response baseBean, String msg) {

                    }
                });


        /**
         * 点击事件：标记为已点击后跳转
         */
        specialDetailNormalAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Item types 1, 2, 3, 7, 9 and 11 through 15 are cast to NewsListInfoBean, marked
            // clicked and redrawn at their position; any other type skips the mark. For example, a
            // tap at position 4 on a type-12 row redraws row 4 and then opens its screen.
            int type =  mSpecialList.get(position).getItemType();
            switch (type) {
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
                default:
                    break;
            }
            // Called for every tapped row, whether or not the switch above marked it, so types 6,
            // 8, 10, 24 and 25 still navigate.
            onNewsClick(mSpecialList.get(position));
        });
    }
    /**
     * 点击事件处理
     *
     * @param mMultiItemEntity
     */
    private void onNewsClick(MultiItemEntity mMultiItemEntity) {
        Bundle mBundle = new Bundle();
        switch (mMultiItemEntity.getItemType()) {
            // Item types 24 and 25 both open the audio screen with the row uuid and, when present,
            // the first cover URL.
            case 24:
                //音频
                NewsListInfoBean mGraphicAudioNewsListInfoBean = (NewsListInfoBean) mMultiItemEntity;

                mBundle.putString("uuid", mGraphicAudioNewsListInfoBean.getRow().getUuid());
                // The first cover is sent only when the list is non-null and non-empty; otherwise
                // the key is simply left out of the bundle.
                if (mGraphicAudioNewsListInfoBean.getRow().getCover_list() != null
                        && mGraphicAudioNewsListInfoBean.getRow().getCover_list().size() != 0) {
                    mBundle.putString("COVER_URL", mGraphicAudioNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, mBundle);
                clickLogUuid(mGraphicAudioNewsListInfoBean.getRow().getUuid());
                break;
            case 25:
                //音频
                NewsListInfoBean mGraphicAudioNewsListInfoBean1 = (NewsListInfoBean) mMultiItemEntity;

                mBundle.putString("uuid", mGraphicAudioNewsListInfoBean1.getRow().getUuid());
                if (mGraphicAudioNewsListInfoBean1.getRow().getCover_list() != null
                        && mGraphicAudioNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                    mBundle.putString("COVER_URL", mGraphicAudioNewsListInfoBean1.getRow().getCover_list().get(0).getUrl());
                }
                readyGo(AudioDetailActivity.class, mBundle);
                clickLogUuid(mGraphicAudioNewsListInfoBean1.getRow().getUuid());
                break;
            // Item type 14 opens a screen only when the row type is "50" and ext_data is present;
            // any other row type only logs the click.
            case 14:
                NewsListInfoBean mNewsListInfoBean14 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean14.getType().equals("50")) {
                    if (mNewsListInfoBean14.getRow().getExt_data() != null){
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        // The share description is this fixed string for every web item, not text
                        // from the row.
                        shareModel.setDesc("来自北京东城");
                        // The empty-string prefix turns a null uuid or URL into the text "null"
                        // instead of throwing.
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean14.getRow().getExt_data().getArticle_url());
                        // ShareAble plus the serialized share model let the web screen offer
                        // sharing for this page.
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        // The raw article URL goes under "url", so a null URL is passed as null
                        // here even though the share model got the text "null".
                        mBundle.putString("url", mNewsListInfoBean14.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                }
                clickLogUuid(mNewsListInfoBean14.getRow().getUuid());
                break;
            // Item type 11 covers the widest set of row types: news "1", video "2", gallery "4",
            // live "6", topic "3", and web pages "50" and "101".
            case 11:
                NewsListInfoBean mNewsListInfoBean = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean.getType().equals("1")) {//新闻信息
                    mBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean.getType().equals("2")) {//视频
                    mBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    if (mNewsListInfoBean.getRow().getCover_list() != null
                            && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean.getType().equals("4")) {//图集
                    mBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean.getType().equals("6")) {//直播
                    mBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mNewsListInfoBean.getRow().getCover_list() != null
                            && mNewsListInfoBean.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean.getType().equals("3")) {//专题
                    // "3".equals is null-safe, so a row with a null special_type takes the else
                    // branch and opens this same screen with a null special_type extra.
                    if("3".equals(mNewsListInfoBean.getRow().getSpecial_type())){
                        mBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, mBundle);
                    }else{
                        mBundle.putString("uuid", mNewsListInfoBean.getRow().getUuid());
                        mBundle.putString("special_type",mNewsListInfoBean.getRow().getSpecial_type());
                        // A nested topic whose special_type is not "3" opens this same screen
                        // class for its own uuid.
                        readyGo(SpecialVideoDetailActivity.class, mBundle);
                    }

                } else if (mNewsListInfoBean.getType().equals("50")) {
                    if (mNewsListInfoBean.getRow().getExt_data() != null){
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                } else if(mNewsListInfoBean.getType().equals("101")){
                    if (mNewsListInfoBean.getRow().getExt_data() != null){

                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                }
                // Logged after the type checks, so the click is recorded even when no row type
                // matched and nothing opened.
                clickLogUuid(mNewsListInfoBean.getRow().getUuid());
                break;
            // Item type 12 only handles video "2" and live "6"; live rows also get type "6" in the
            // bundle for the live screen.
            case 12:
                NewsListInfoBean mNewsListInfoBean12 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean12.getType().equals("2")) {
                    mBundle.putString("uuid", mNewsListInfoBean12.getRow().getUuid());
                    if (mNewsListInfoBean12.getRow().getCover_list() != null
                            && mNewsListInfoBean12.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean12.getType().equals("6")) {
                    mBundle.putString("uuid", mNewsListInfoBean12.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mNewsListInfoBean12.getRow().getCover_list() != null
                            && mNewsListInfoBean12.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean12.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);
                }
                clickLogUuid(mNewsListInfoBean12.getRow().getUuid());
                break;
            // Item type 15 follows the same video and live routing as type 12.
            case 15:
                NewsListInfoBean mNewsListInfoBean15 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean15.getType().equals("2")) {
                    mBundle.putString("uuid", mNewsListInfoBean15.getRow().getUuid());
                    if (mNewsListInfoBean15.getRow().getCover_list() != null
                            && mNewsListInfoBean15.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean15.getType().equals("6")) {
                    mBundle.putString("uuid", mNewsListInfoBean15.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mNewsListInfoBean15.getRow().getCover_list() != null
                            && mNewsListInfoBean15.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean15.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);
                }
                clickLogUuid(mNewsListInfoBean15.getRow().getUuid());
                break;
            // Item type 13 follows the same routing as type 11, row type by row type.
            case 13:
                NewsListInfoBean mNewsListInfoBean13 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean13.getType().equals("1")) {//新闻信息
                    mBundle.putString("uuid", mNewsListInfoBean13.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean13.getType().equals("2")) {//视频
                    mBundle.putString("uuid", mNewsListInfoBean13.getRow().getUuid());
                    if (mNewsListInfoBean13.getRow().getCover_list() != null
                            && mNewsListInfoBean13.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean13.getType().equals("4")) {//图集
                    mBundle.putString("uuid", mNewsListInfoBean13.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean13.getType().equals("6")) {//直播
                    mBundle.putString("uuid", mNewsListInfoBean13.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mNewsListInfoBean13.getRow().getCover_list() != null
                            && mNewsListInfoBean13.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean13.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean13.getType().equals("3")) {//专题
                    if("3".equals(mNewsListInfoBean13.getRow().getSpecial_type())){
                        mBundle.putString("uuid", mNewsListInfoBean13.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, mBundle);
                    }else{
                        mBundle.putString("uuid", mNewsListInfoBean13.getRow().getUuid());
                        mBundle.putString("special_type",mNewsListInfoBean13.getRow().getSpecial_type());
                        readyGo(SpecialVideoDetailActivity.class, mBundle);
                    }
                } else if (mNewsListInfoBean13.getType().equals("50")) {
                    if (mNewsListInfoBean13.getRow().getExt_data() != null){
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean13.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                } else if(mNewsListInfoBean13.getType().equals("101")){
                    if (mNewsListInfoBean13.getRow().getExt_data() != null){
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean13.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean13.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                }
                clickLogUuid(mNewsListInfoBean13.getRow().getUuid());
                break;
            // Item type 7 opens the web screen when ext_data is present and does not call
            // clickLogUuid.
            case 7:
                NewsListInfoBean mNewsListInfoBean7 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean7.getRow().getExt_data() != null){
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                    shareModel.setDesc("来自北京东城");
                    shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                    shareModel.setUrl(""+mNewsListInfoBean7.getRow().getExt_data().getArticle_url());
                    mBundle.putBoolean("ShareAble",true);
                    mBundle.putSerializable("mShareModel", shareModel);

                    mBundle.putString("url", mNewsListInfoBean7.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mBundle);

                }
                break;
            // Item type 6 opens news for row type "1" or the web screen for "101" with ext_data;
            // every tap is logged regardless.
            case 6:
                NewsListInfoBean mNewsListInfoBean6 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean6.getType().equals("1")) {
                    mBundle.putString("uuid", mNewsListInfoBean6.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);
                }else if (mNewsListInfoBean6.getType().equals("101")) {
                    if (mNewsListInfoBean6.getRow().getExt_data() != null){
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean6.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean6.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                }
                clickLogUuid(mNewsListInfoBean6.getRow().getUuid());
                break;
            // Item type 10 always opens the gallery screen without checking the row type.
            case 10:
                NewsListInfoBean mNewsListInfoBean10 = (NewsListInfoBean) mMultiItemEntity;
                mBundle.putString("uuid", mNewsListInfoBean10.getRow().getUuid());
                readyGo(GraphArticleDetailActivity.class, mBundle);
                clickLogUuid(mNewsListInfoBean10.getRow().getUuid());
                break;
            // Item types 8 and 9, like 7, go to the web screen only when ext_data is present and
            // are not logged.
            case 8:
                NewsListInfoBean mNewsListInfoBean8 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean8.getRow().getExt_data() != null){
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                    shareModel.setDesc("来自北京东城");
                    shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                    shareModel.setUrl(""+mNewsListInfoBean8.getRow().getExt_data().getArticle_url());
                    mBundle.putBoolean("ShareAble",true);
                    mBundle.putSerializable("mShareModel", shareModel);

                    mBundle.putString("url", mNewsListInfoBean8.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mBundle);

                }
                break;
            case 9:
                NewsListInfoBean mNewsListInfoBean9 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean9.getRow().getExt_data() != null){
                    ShareModel shareModel = new ShareModel();
                    shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                    shareModel.setDesc("来自北京东城");
                    shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                    shareModel.setUrl(""+mNewsListInfoBean9.getRow().getExt_data().getArticle_url());
                    mBundle.putBoolean("ShareAble",true);
                    mBundle.putSerializable("mShareModel", shareModel);

                    mBundle.putString("url", mNewsListInfoBean9.getRow().getExt_data().getArticle_url());
                    readyGo(WebShowActivity.class, mBundle);

                }
                break;
            // Item type 1 follows the same row-type routing as types 11 and 13.
            case 1:
                NewsListInfoBean mNewsListInfoBean1 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean1.getType().equals("1")) {//新闻信息
                    mBundle.putString("uuid", mNewsListInfoBean1.getRow().getUuid());
                    readyGo(NewsDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean1.getType().equals("2")) {//视频
                    mBundle.putString("uuid", mNewsListInfoBean1.getRow().getUuid());
                    if (mNewsListInfoBean1.getRow().getCover_list() != null
                            && mNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean1.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean1.getType().equals("4")) {//图集
                    mBundle.putString("uuid", mNewsListInfoBean1.getRow().getUuid());
                    readyGo(GraphArticleDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean1.getType().equals("6")) {//直播
                    mBundle.putString("uuid", mNewsListInfoBean1.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mNewsListInfoBean1.getRow().getCover_list() != null
                            && mNewsListInfoBean1.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean1.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean1.getType().equals("3")) {//专题
                    if("3".equals(mNewsListInfoBean1.getRow().getSpecial_type())){
                        mBundle.putString("uuid", mNewsListInfoBean1.getRow().getUuid());
                        readyGo(SpecialDetailThirdActivity.class, mBundle);
                    }else{
                        mBundle.putString("uuid", mNewsListInfoBean1.getRow().getUuid());
                        mBundle.putString("special_type",mNewsListInfoBean1.getRow().getSpecial_type());
                        readyGo(SpecialVideoDetailActivity.class, mBundle);
                    }
                } else if (mNewsListInfoBean1.getType().equals("50")) {
                    if (mNewsListInfoBean1.getRow().getExt_data() != null){

                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                } else if(mNewsListInfoBean1.getType().equals("101")){
                    if (mNewsListInfoBean1.getRow().getExt_data() != null){
                        ShareModel shareModel = new ShareModel();
                        shareModel.setTitle(((NewsListInfoBean) mMultiItemEntity).getRow().getTitle());
                        shareModel.setDesc("来自北京东城");
                        shareModel.setUuid(""+((NewsListInfoBean) mMultiItemEntity).getRow().getUuid());
                        shareModel.setUrl(""+mNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        mBundle.putBoolean("ShareAble",true);
                        mBundle.putSerializable("mShareModel", shareModel);

                        mBundle.putString("url", mNewsListInfoBean1.getRow().getExt_data().getArticle_url());
                        readyGo(WebShowActivity.class, mBundle);

                    }
                }
                clickLogUuid(mNewsListInfoBean1.getRow().getUuid());
                break;
            // Item type 2 only handles video and live rows, as types 12 and 15 do.
            case 2:
                NewsListInfoBean mNewsListInfoBean2 = (NewsListInfoBean) mMultiItemEntity;
                if (mNewsListInfoBean2.getType().equals("2")) {
                    mBundle.putString("uuid", mNewsListInfoBean2.getRow().getUuid());
                    if (mNewsListInfoBean2.getRow().getCover_list() != null && mNewsListInfoBean2.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(VideoDetailActivity.class, mBundle);
                } else if (mNewsListInfoBean2.getType().equals("6")) {
                    mBundle.putString("uuid", mNewsListInfoBean2.getRow().getUuid());
                    mBundle.putString("type", "6");
                    if (mNewsListInfoBean2.getRow().getCover_list() != null && mNewsListInfoBean2.getRow().getCover_list().size() != 0) {
                        mBundle.putString("COVER_URL", mNewsListInfoBean2.getRow().getCover_list().get(0).getUrl());
                    }
                    readyGo(LiveDetailActivity.class, mBundle);
                }
                clickLogUuid(mNewsListInfoBean2.getRow().getUuid());
                break;
            // Item type 3 is treated as a topic without checking the row type; special_type alone
            // picks between the third-style topic screen and this one.
            case 3:
                NewsListInfoBean mNewsListInfoBean3 = (NewsListInfoBean) mMultiItemEntity;
                if("3".equals(mNewsListInfoBean3.getRow().getSpecial_type())){
                    mBundle.putString("uuid", mNewsListInfoBean3.getRow().getUuid());
                    readyGo(SpecialDetailThirdActivity.class, mBundle);
                }else{
                    mBundle.putString("uuid", mNewsListInfoBean3.getRow().getUuid());
                    mBundle.putString("special_type",mNewsListInfoBean3.getRow().getSpecial_type());
                    readyGo(SpecialVideoDetailActivity.class, mBundle);
                }
                clickLogUuid(mNewsListInfoBean3.getRow().getUuid());
                break;
            // Any other item type does nothing, and no click is logged.
            default:
                break;
        }
    }
    /**
     * 点击数据上传
     * @param uuid
     */
    private void clickLogUuid(String uuid) {

        HttpManager.getInstance().createReq(ApiStore.class)
                .clickLog("app",""+uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response baseBean, String msg) {

                    }
                });
    }


    /**
     * 下拉刷新
     */
    private void refreshData() {
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null) {
                // Load-more is disabled below, so ending any load-more state here only clears an
                // unused footer.
                refreshLayout.finishLoadMore(false);
            }
            // Reads the order field, which stays "desc", so pulling to refresh after an ascending
            // tap switches the list back to descending.
            getSpecialDetailInfo(order);
        });
        // Paging is off; each load returns the whole list in one response.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.autoRefresh();
    }

    /**
     * 获取特殊专题
     *
     * @param order
     */
    private void getSpecialDetailInfo(String order) {

        HttpManager.getInstance().createReq(ApiStore.class)
                .getNormalSpecialInfo(order, uuid, null)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<NormalSpecialDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Passing the subscription to addDisposable lets it be tracked with the
                        // activity's other subscriptions rather than only by this observer.
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // Only code 404 shows the no-data layout; other codes are left to the base
                        // observer.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(NormalSpecialDetailBean bean, String msg) {
                        if(bean != null){
                            // Stored before any view update, so sharing becomes possible as soon
                            // as one successful response arrives, even if the list in it is empty.
                            specialTempDetailBean = bean;

                            tv_title.setText(bean.getTitle());
                            //热点背景
                            String big_cover = bean.getBig_cover();
                            // TextUtils.isEmpty is true for both null and "", so neither triggers
                            // an image load.
                            if(!TextUtils.isEmpty(big_cover)){
                                GlideImageLoader.loadImage(mContext, big_cover, mIvHotWorlds, true);
                            }

                            //专题内容
                            mTvIntroduction.setText(bean.getDesc());
                            calculateTotalPage(getCount());

                            // Clears and notifies before adding, so each response replaces the
                            // rows instead of appending to the previous ones.
                            mSpecialList.clear();
                            specialDetailNormalAdapter.notifyDataSetChanged();
                            // An empty or missing list leaves the rows cleared and keeps the old
                            // count text. With 5 items the count reads "共计 5个视频" and all 5 are
                            // appended through addData.
                            if (bean.getList() != null && bean.getList().size() != 0){
                                tv_video_num.setText("共计 " +bean.getList().size()+"个视频");
                                specialDetailNormalAdapter.addData(bean.getList());
                            }

                        }else{
                            // A null bean keeps the earlier rows and the earlier kept bean, and
                            // only installs an empty view on the adapter.
                            showPritaLorNews(specialDetailNormalAdapter, R.mipmap.video_icon_nocomment, "暂无内容哦~");
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // Failure and completion each end the refresh; the null guard covers a
                        // callback arriving once the view field is no longer set.
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh();
                        }
                        // The empty-string prefix shows "null" rather than throwing when the error
                        // has no message.
                        showToast("" + e.getMsg());
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        if (mSmartRefreshLayout != null) {
                            mSmartRefreshLayout.finishRefresh();
                        }
                        super.onComplete();
                    }

                });
    }
    /**
     * Inflates the shared empty-state layout, sets its icon and text, and hands it to the adapter
     * as its empty view, which the adapter shows in place of rows.
     */
    protected void showPritaLorNews(BaseQuickAdapter adapter, int icon, String with) {
        View view = View.inflate(mContext, R.layout.layout_empty_no_data, null);
        ImageView iv_empty_image = view.findViewById(R.id.iv_empty_image);
        TextView tv_empty_text = view.findViewById(R.id.tv_empty_text);
        iv_empty_image.setImageResource(icon);
        tv_empty_text.setText(with);
        adapter.setEmptyView(view);
    }

    @OnClick({R.id.tv_desc, R.id.tv_share, R.id.tv_asc,R.id.iv_nodata_left,R.id.iv_bottom_back,R.id.iv_deepreading_share})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_bottom_back:
                finish();
                break;
            case R.id.tv_asc:
                // Clears the rows before the new request so old items vanish while it loads;
                // onSuccess clears again when results arrive.
                mSpecialList.clear();
                specialDetailNormalAdapter.notifyDataSetChanged();
                getSpecialDetailInfo("asc");
                mTvDesc.setVisibility(View.VISIBLE);
                mTvAsc.setVisibility(View.GONE);
                break;
            case R.id.tv_desc:
                mSpecialList.clear();
                specialDetailNormalAdapter.notifyDataSetChanged();
                // Passes "desc" directly, then makes the ascending toggle the visible one.
                getSpecialDetailInfo("desc");
                mTvDesc.setVisibility(View.GONE);
                mTvAsc.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_nodata_left:
                finish();
                break;
            case R.id.iv_deepreading_share:
                // Sends the deep-reading bean to its share screen in a new bundle.
                if (mDeepReadingBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mDeepReadingBean", mDeepReadingBean);
                    readyGo(DeepReadingShareActivity.class, bundle);
                }
                break;
            case R.id.tv_share:
                // This check fails until the first load has stored a bean, because the field
                // starts as null.
                if (specialTempDetailBean != null) {
                    // Built on the first share tap and kept, so later taps reuse the same helper
                    // and listener.
                    if (permissionUtil == null) {
                        initPermissionUtil();
                    }
                    // Only WRITE_EXTERNAL_STORAGE is requested; a denial shows a toast and skips
                    // both the share log and the popup.
                    permissionUtil.request("需要读取手机信息以及文件读写权限", PermissionUtil.asArray(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionUtil.RequestPermissionListener() {
                        @Override
                        public void callback(boolean granted, boolean neverAsk) {
                            if (granted) {

                                // Share-view log with the same arguments as the page-view log in
                                // init except the action, fired and ignored on the io scheduler.
                                HttpManager.getInstance().createReq(ApiStore.class)
                                        .pv("pritalor","share","article_detail","android",""+uuid)
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(Schedulers.io())
                                        .subscribe(new BaseNoUIObserver<Response>() {
                                            @Override
                                            public void onSuccess(Response baseBean, String msg) {

                                            }
                                        });


                                // The empty-string prefix turns missing description, title or URL
                                // into "null"; the image is passed through as returned, so it may
                                // be null.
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
            default:
                break;
        }
    }

    /**
     * Results are forwarded to the share SDK so share flows that come back through this activity
     * can finish and deliver their callbacks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Stays null until the first share tap; onDestroy removes its listener and drops it.
     */
    PermissionUtil permissionUtil;
    /**
     * 初始化到权限util
     */
    private void initPermissionUtil(){
        // The provider is installed through a static setter, and it gets the application context
        // so it does not hold this activity.
        PermissionUtil.setPermissionTextProvider(new PermissionTextProviderImpl(getApplicationContext()));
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
     * Supplies button and message texts from string resources through the context it is given; the
     * same cancel string serves both the normal and the settings dialog.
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
    /**
     * Removes the permission listener and clears the field after the base teardown, so a later
     * permission result cannot reach this destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(permissionUtil != null){
            permissionUtil.removeListener();
            permissionUtil = null;
        }
    }


    /**
     * 计算分页
     * @param total
     */
    private void calculateTotalPage(int total) {

    }

}
