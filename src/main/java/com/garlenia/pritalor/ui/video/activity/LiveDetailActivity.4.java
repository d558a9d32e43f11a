package com.garlenia.pritalor.ui.video.activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.SPUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.constants.PlayParameter;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.aliyun.widget.VodPlayerLayout;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CameralensListBean;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.PicAndWordLiveBean;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.home.adapter.LiveDetailTabIndicatorAdapter;
import com.garlenia.pritalor.ui.home.adapter.LivingAllShowPagerAdapter;
import com.garlenia.pritalor.ui.video.adapter.CommentAreaLiveAdaper;
import com.garlenia.pritalor.ui.video.adapter.LivingCameralensListAdaper;
import com.garlenia.pritalor.ui.video.adapter.PicAndWordLiveAdapter;
import com.garlenia.pritalor.ui.video.fragment.CommentAreaLiveFragment;
import com.garlenia.pritalor.ui.video.fragment.PicAndWordLiveFragment;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 直播详情页面
 */
public class LiveDetailActivity extends BaseActivity implements OnFullListener {
    private ShareModel mShareModel = new ShareModel();

    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();

    private String uuid; //直播uuid
    private String articleUuid;//直播uuid
    private String type = "2";//默认类型

    private List<PicAndWordLiveBean> picAndWordLiveBeans = new ArrayList<>();//图文直播数据集
    private List<CommentListBean> commentListBeans = new ArrayList<>();//直播评论数据集
    private List<CameralensListBean> cameralensListBeans = new ArrayList<>();//直播镜头数据集

    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;//错误布局

    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;//无网络布局

    @BindView(R.id.iv_headiamge)
    ImageView iv_headiamge;

    @BindView(R.id.vp_liveingaction)
    ViewPager vp_liveingaction;//图文直播和评论的ViewPager

    @BindView(R.id.mMagicIndicator)
    MagicIndicator mMagicIndicator;//图文直播和评论的提示

    private LivingAllShowPagerAdapter mLivingAllShowPagerAdapter;//图文直播和评论的适配器

    private PicAndWordLiveAdapter mPicAndWordLiveAdapter;//图文的适配器
    @BindView(R.id.srl_refresh_open_graph_text)
    SmartRefreshLayout srl_refresh_open_graph_text;//图文列表刷新控件
    @BindView(R.id.rv_open_graph_text)
    RecyclerView rv_open_graph_text;//图文列表

    private CommentAreaLiveAdaper mCommentAreaLiveAdaper;//直播评论的adapter
    @BindView(R.id.srl_refresh_open_comment_area)
    SmartRefreshLayout srl_refresh_open_comment_area;//评论列表刷新控件
    @BindView(R.id.rv_open_comment_area)
    RecyclerView rv_open_comment_area;//评论列表

    private LivingCameralensListAdaper mLivingCameralensListAdaper;//直播镜头列表适配器
    @BindView(R.id.rv_liveing_cameralens)
    RecyclerView rv_liveing_cameralens;//直播间列表

    @BindView(R.id.iv_living_state_background_living)
    ImageView iv_living_state_background_living; //直播状态缩略图

    @BindView(R.id.sl_layout)
    ScaleLayout sl_layout;//缩放布局

    /**
     * The camera being played is kept out of cameralensListBeans. Each tap swaps it with the
     * tapped entry, so the list always holds only the other cameras.
     */
    private CameralensListBean mCameralensListBean = new CameralensListBean();//正在直播的直播间

    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer; //视频播放器

    @BindView(R.id.vod_player_layout)
    VodPlayerLayout vod_player_layout;

    @BindView(R.id.progress_rel)
    RelativeLayout progress_rel;

    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;

    @BindView(R.id.iv_share_zan)
    ImageView iv_share_zan;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    private PicAndWordLiveFragment mPicAndWordLiveFragment;//图文直播Fragment
    private CommentAreaLiveFragment mCommentAreaLiveFragment;//直播留言Fragment

    @BindView(R.id.video_texture_view)
    ListTextureView mTextureView;

    private boolean isNeedCloseVideo = true;//是否需要关闭视频

    private int mLiveCommentPage = 1;//直播留言页码
    private int mLiveGroupPage  = 1;//图文直播页码

    /**
     * Holds the largest x seen for item 0. It starts at 0, so the first scroll callback sets it.
     */
    private float firstX = 0; // 用于判断是否在第一个 item(直播镜头)滚动
    private boolean isEnableSwipeBack = false;

    private boolean isShowComment=false;

    private void initAllShowLivingAction() {
        List<Fragment> fragments = new ArrayList<>();
        // Fragment order must match the tab titles below: index 0 is the picture-and-text live tab
        // and index 1 is the comments tab.
        mPicAndWordLiveFragment = PicAndWordLiveFragment.newInstance(uuid);
        // The same mShareModel instance is handed to the comment fragment and the comment adapter,
        // so changes to it are visible to both.
        mCommentAreaLiveFragment = CommentAreaLiveFragment.newInstance(uuid, mShareModel);
        fragments.add(mPicAndWordLiveFragment);
        fragments.add(mCommentAreaLiveFragment);

        // 指示器
        List<String> tabString = new ArrayList<>();
        tabString.add("图文直播");
        tabString.add("直播留言");

        mLivingAllShowPagerAdapter = new LivingAllShowPagerAdapter(getSupportFragmentManager(), fragments, tabString);
        vp_liveingaction.setAdapter(mLivingAllShowPagerAdapter);

        initMagicIndicator(tabString);
    }

    private void initMagicIndicator(List<String> tabString) {
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new LiveDetailTabIndicatorAdapter(tabString, vp_liveingaction));
        mMagicIndicator.setNavigator(commonNavigator);
        // The indicator and the ViewPager are bound to each other, so swiping pages moves the tab
        // highlight and tapping a tab changes the page.
        ViewPagerHelper.bind(mMagicIndicator, vp_liveingaction);
    }

    /**
     * 初始化 直播留言
     */
    private void initCommentAreaLive() {
        //初始化评论列表
        mCommentAreaLiveAdaper = new CommentAreaLiveAdaper(commentListBeans, uuid, mShareModel);

        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // 横线分割线
        HorizontalDividerItemDecoration mNewslateritem =
                new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.color_E7E7E7)
                        .size(1)
                        .margin(DensityUtils.dip2px(mContext, 55), 0).build();
        // The divider is indented 55dp on the left and 0 on the right.
        rv_open_comment_area.addItemDecoration(mNewslateritem);

        rv_open_comment_area.setLayoutManager(layoutManager);
        rv_open_comment_area.setAdapter(mCommentAreaLiveAdaper);
        mCommentAreaLiveAdaper.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle map = new Bundle();
                map.putString("uuid", uuid);
                // The empty-string prefix turns a null uuid or name into the text "null", so the
                // extras are never null.
                map.putString("parentuuid", "" + commentListBeans.get(position).getComm_uuid());
                map.putString("username", "" + commentListBeans.get(position).getUser_name());
                readyGo(SendCommentActivity.class, map);
                // Set after readyGo so the video is not closed while the comment screen is open.
                isNeedCloseVideo = false;
            }
        });
        srl_refresh_open_comment_area.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request, so the first load-more asks for
                // page 2.
                mLiveCommentPage ++;
                getHotCommentList();
            }
        });
    }

    /**
     * 初始化图文直播列表
     */
    private void initPicAndWordLive() {
        //初始化图文列表
        mPicAndWordLiveAdapter = new PicAndWordLiveAdapter(picAndWordLiveBeans);
        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);

        // 横线分割线
        HorizontalDividerItemDecoration mNewslateritem =
                new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.color_f4f4f4)
                        .size(1).build();
        rv_open_graph_text.addItemDecoration(mNewslateritem);

        rv_open_graph_text.setLayoutManager(layoutManager);
        rv_open_graph_text.setAdapter(mPicAndWordLiveAdapter);

        srl_refresh_open_graph_text.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number is advanced before the request, so the first load-more asks for
                // page 2.
                mLiveGroupPage++;
                getLiveGroupTextListData();
            }
        });
    }

    /**
     * 初始化直播镜头
     */
    private void initLivingCameralens() {
        //初始化直播列表
        //竖线分割线
        VerticalDividerItemDecoration mNewslateritem =
                new VerticalDividerItemDecoration.Builder(App.getAppContext())
                        .colorResId(R.color.white)
                        .size(DensityUtils.dip2px(mContext, 6)).build();
        rv_liveing_cameralens.addItemDecoration(mNewslateritem);
        //线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The camera list scrolls horizontally. Each item is separated by a 6dp white vertical
        // divider.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);

        mLivingCameralensListAdaper = new LivingCameralensListAdaper(cameralensListBeans);
        rv_liveing_cameralens.setLayoutManager(layoutManager);
        rv_liveing_cameralens.setAdapter(mLivingCameralensListAdaper);
        // The horizontal camera strip neither takes focus nor joins nested scrolling, so it does
        // not fight the enclosing scroll for gestures.
        rv_liveing_cameralens.setFocusable(false);
        rv_liveing_cameralens.setNestedScrollingEnabled(false);

        mLivingCameralensListAdaper.setOnItemClickListener((adapter, view, position) -> {
            iv_living_state_background_living.setVisibility(View.GONE);
            iv_living_state_background_living.setVisibility(View.GONE);

            if ("4".equals(mCameralensListBean.getType())) {
                cameralensListBeans.add(0, mCameralensListBean);
                // The current camera is inserted at the head first, so every old index moves up by
                // one and the tapped item is now at position + 1. For example, with list [A, B,
                // C], current X and a tap on B (position 1), the list becomes [X, A, B, C] and
                // index 2 (B) is removed, leaving [X, A, C] with B as the current camera.
                mCameralensListBean = cameralensListBeans.remove(position + 1);
                mLivingCameralensListAdaper.notifyDataSetChanged();
            } else {
                CameralensListBean cameralensListBean = new CameralensListBean();
                cameralensListBean = cameralensListBeans.get(position);
                // In this branch the tapped camera and the current one swap places, so the list
                // length stays the same and only that row needs redrawing.
                cameralensListBeans.set(position, mCameralensListBean);
                mLivingCameralensListAdaper.notifyItemChanged(position);
                mCameralensListBean = cameralensListBean;
            }
            // An empty video URL skips playback setup entirely, and the previous source stays in
            // the player.
            if (!TextUtils.isEmpty(mCameralensListBean.getVideo_url())) {
                //本地地址和在线vid地址，用这个
                PlayParameter.PLAY_PARAM_TYPE = "localSource";
                NewsMediaController.getInstance().setPlayerType(3);
                UrlSource urlSource = new UrlSource();
                urlSource.setUri(mCameralensListBean.getVideo_url());

                VideoPlayBean videoPlayBean = new VideoPlayBean();
                videoPlayBean.setCoverUrl(mCameralensListBean.getImage_url());
                videoPlayBean.setSize(mCameralensListBean.getSize());
                videoPlayBean.setContentUrl(urlSource);
                mVideoPlayer.setVideoPlayBean(videoPlayBean);
                NewsMediaController.getInstance().setVodPlayerView(mVideoPlayer, this);
                NewsMediaController.getInstance().setTextureView(mTextureView, -99);
                NewsMediaController.getInstance().playSource();
            }

            String type = mCameralensListBean.getType();
            // This switch runs even when no video URL was set above. A null type would make the
            // string switch throw NullPointerException, so every camera entry needs a type.
            switch (type) {
                case "1":
                case "2":
                    iv_headiamge.setVisibility(View.GONE);
                    vod_player_layout.setVisibility(View.VISIBLE);
                    sl_layout.setScale(0.56f);
                    break;
                case "3":
                    // Type "3" shows a still image instead of the player, so playback is released
                    // before the video layout is hidden.
                    NewsMediaController.getInstance().releaseAll();
                    sl_layout.setScale(0.56f);
                    vod_player_layout.setVisibility(View.GONE);

                    iv_headiamge.setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(mContext, mCameralensListBean.getImage_url() + "", iv_headiamge,
                            new RequestOptions().placeholder(R.mipmap.defult_big));
                    break;
                case "4":
                    sl_layout.setScale(0.56f);
                    iv_headiamge.setVisibility(View.GONE);
                    vod_player_layout.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }

        });

        rv_liveing_cameralens.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int position = layoutManager.findFirstVisibleItemPosition();
                // The flag is updated only while item 0 is the first visible item. Once item 0
                // scrolls out of view, isEnableSwipeBack keeps its last value.
                if (position == 0) {
                    // 取出第一个视图的x值
                    float rightFirstX = rv_liveing_cameralens.getChildAt(position).getX();

                    // 保留最初的X值，用于后面的if判断
                    if (firstX < rightFirstX) firstX = rightFirstX;
                    // firstX keeps the largest x seen for item 0, which is its resting offset.
                    // Swipe back is enabled only when item 0 is back at that offset and the offset
                    // is positive. For example, item 0 rests at x=12 and is scrolled to x=-40:
                    // firstX stays 12 and the flag turns false; scrolling back to 12 turns it true
                    // again.
                    if (firstX > 0 && (firstX == rightFirstX)) {
                        // 距离左边距离不变，就代表是第一个item。
                        isEnableSwipeBack = true;
                    } else {
                        isEnableSwipeBack = false;
                        // 距离左边距离改变， 不是第一个item
                    }
                }
            }
        });
    }

    private void getVideoDetailInfo() {
        showVideoLoading();
        String userToken = "";
        UserInfoBean userInfoBean = SPUtils.getObject(UserInfoBean.class);
        if (userInfoBean != null) {
            userToken = userInfoBean.getUser_uuid();
        }
        // type defaults to "2". The string concatenation turns a null type into the text "null"
        // rather than passing null.
        HttpManager.getInstance().createReq(ApiStore.class).getLiveDetailInfo(uuid, ""+type)
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<NewsVideoDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDisposable(d);
                    }

                    @Override
                    public void onResultCode(int code) {
                        super.onResultCode(code);
                        // A 404 shows the data-error layout inside rl_nodata and hides the
                        // no-network layout.
                        if (code == 404) {
                            rl_nodata.setVisibility(View.VISIBLE);
                            ly_data_err.setVisibility(View.VISIBLE);
                            ly_data_neterr.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onSuccess(NewsVideoDetailBean response, String message) {
                        // rl_nodata is checked for null before it is hidden, because a success can
                        // follow an earlier 404 that showed it.
                        if (rl_nodata != null) {
                            rl_nodata.setVisibility(View.GONE);
                        }
                        dismissVideoLoading();
                        if (null != response) {
                            articleUuid = response.getUuid();
                            newsTempDetailBean = response;
                            response.setIs_praise("");
                            bindDataOnView(newsTempDetailBean);
                            // 如果点赞了显示点赞样式
                            if ("1".equals(response.getIs_praise())) {
                                if (iv_share_zan != null) {
                                    // When bottom_show is "2", the candle icons replace the like
                                    // icons. Otherwise care mode chooses between the care icons
                                    // and the red like icons.
                                    if ("2".equals(response.getBottom_show())) {
                                        iv_share_zan.setImageResource(R.mipmap.icon_candle_highlight);
                                        if (tvShareZan != null) {
                                            tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_353535));
                                        }
                                    } else {
                                        if (!App.isCareMode) {
                                            if (null != tvShareZan) {
                                                tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
                                            }
                                            iv_share_zan.setImageResource(R.mipmap.icon_living_like_red);
                                        } else {
                                            if (null != tvShareZan) {
                                                tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
                                            }
                                            iv_share_zan.setImageResource(R.mipmap.icon_like_highlight_care);
                                        }
                                    }
                                }
                            } else {
                                // 如果没有点赞显示没点赞样式
                                if (null != tvShareZan) {
                                    tvShareZan.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_353535));
                                }
                                if (!App.isCareMode) {
                                    if (iv_share_zan != null) {
                                        if ("2".equals(response.getBottom_show())) {
                                            iv_share_zan.setImageResource(R.mipmap.live_candle);
                                        } else {
                                            iv_share_zan.setImageResource(R.mipmap.icon_living_like);
                                        }
                                    }
                                } else {
                                    if (iv_share_zan != null) {
                                        if ("2".equals(response.getBottom_show())) {
                                            iv_share_zan.setImageResource(R.mipmap.live_candle);
                                        } else {
                                            iv_share_zan.setImageResource(R.mipmap.home_icon_like_care);
                                        }
                                    }
                                }
                            }
                        }
                        // isNeedCloseVideo is cleared before opening the comment screen, so
                        // leaving for SendCommentActivity does not close the video. This runs even
                        // when the response is null.
                        if (isShowComment) {
                            isNeedCloseVideo = false;
                            Bundle map = new Bundle();
                            map.putString("uuid", uuid);
                            readyGo(SendCommentActivity.class, map);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The loading state is dismissed before the base class handles the
                        // failure.
                        dismissVideoLoading();
                        super.onFailure(e);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                    }
                });
    }

    /**
     * 处理进度条状态
     *
     * @param newsDetailBean 直播详情
     */
    private void handleProgressBar(NewsVideoDetailBean newsDetailBean) {
        // progress_rel ends up INVISIBLE in both branches. Only the living flag differs: it is
        // false for status "4" and true for every other status, including a null detail.
        if (newsDetailBean != null && "4".equals(newsDetailBean.getLive_status())) {
            progress_rel.setVisibility(View.INVISIBLE);
            mVideoPlayer.setLiving(false);

        } else {
            progress_rel.setVisibility(View.INVISIBLE);
            mVideoPlayer.setLiving(true);
        }

        if (newsDetailBean != null) {
            // Statuses "4" and "1" both turn the living view on. Any other status, or a null
            // detail, leaves it unchanged or off.
            if ("4".equals(newsDetailBean.getLive_status()) || "1".equals(newsDetailBean.getLive_status())) {
                mVideoPlayer.setLivingView(true);
            } else {
                mVideoPlayer.setLivingView(false);
            }
        }
    }
}
