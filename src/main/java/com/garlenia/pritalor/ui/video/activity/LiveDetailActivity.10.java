package com.garlenia.pritalor.ui.video.activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CameralensListBean;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.video.NewsVideoDetailBean;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.video.adapter.BottomCommentListAdapter;
import com.garlenia.pritalor.utils.HandleNumberUtils;
import com.garlenia.pritalor.utils.UserInfoUtils;
import com.garlenia.pritalor.widget.ScaleLayout;
import com.garlenia.pritalor.widget.statelayout.WkhStateLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.List;

import net.arvin.permissionhelper.PermissionUtil;

/**
 * <p/>
 * Description:　视频详情页面
 */
public class LiveDetailActivity extends BaseActivity implements OnFullListener {

    @BindView(R.id.layout_bottom)
    View layout_bottom;

    /**
     * 评论框相关
     */
    @BindView(R.id.llBottomComment)
    LinearLayout llBottomComment;

    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.rv_liveing_cameralens)
    RecyclerView rv_liveing_cameralens;

    @BindView(R.id.iv_living_state_background)
    ImageView iv_living_state_background; //回放背景图或者提前开播背景图

    @BindView(R.id.iv_living_state_background_living)
    ImageView iv_living_state_background_living; //直播中背景

    @BindView(R.id.flComment)
    FrameLayout flComment;


    @BindView(R.id.iv_share_comment)
    ImageView iv_share_comment;

    @BindView(R.id.sl_layout)
    ScaleLayout sl_layout;

    @BindView(R.id.progress_rel)
    RelativeLayout progress_rel;
    @BindView(R.id.view_statusbar_new)
    View view_statusbar_new;

    private NewsVideoDetailBean newsTempDetailBean = new NewsVideoDetailBean();

    /**
     * This supplies the permission dialog texts from string resources. The setting dialog's cancel
     * text is the same as the plain cancel text. It holds the given context for as long as the
     * provider lives.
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
     * 是否释放所有视频
     */
    public boolean releaseAllVideos = true;
    private boolean isFullScreen; //是否为全屏
    /**
     * This starts as an empty bean, so the null check in the swipe-back handler passes until a
     * real bean replaces it.
     */
    private CameralensListBean mCameralensListBean = new CameralensListBean();
    private boolean isNeedCloseVideo = true;
    private boolean fromlist = false;


    /**
     * 是否可以滑动退出
     */
    private boolean isEnableSwipeBack = false;

    /**
     * Video flags are cleared first and restored only when playback should stop. Playback is kept,
     * and RESULT_OK returned, only when the page was opened from a list, the shared media
     * controller is still playing and the camera lens type is "4". Every other case returns 544
     * and keeps both release flags true. Both flags are settled before the super call.
     */
    @Override
    public void onSwipeBackLayoutExecuted() {
        releaseAllVideos = false;
        isNeedCloseVideo = false;
        if (fromlist && NewsMediaController.getInstance().isPlaying() && mCameralensListBean != null && "4".equals(mCameralensListBean.getType())) {
            setResult(RESULT_OK);
        } else {
            releaseAllVideos = true;
            isNeedCloseVideo = true;
            setResult(544);
        }
        super.onSwipeBackLayoutExecuted();
    }

    @Override
    public void onSwipeBackLayoutCancel() {
        super.onSwipeBackLayoutCancel();
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {
        super.onSwipeBackLayoutSlide(slideOffset);
    }

    @Override
    public void onFull(boolean full, boolean forceFull) {
        if (forceFull) {
            if (full) {
                setFull();
            } else {
                setSmall();
            }
        } else {
            if (full) {
                setFull();
            } else {
                setSmall();
            }
        }
    }


    /**
     * Views are fetched again with findViewById before use. That way this also works if it is
     * called before the bound fields are filled.
     */
    private void setFull() {
        if (view_statusbar_new == null)
            view_statusbar_new = findViewById(R.id.view_statusbar_new);
        view_statusbar_new.setVisibility(View.GONE);
        isFullScreen = true;
        setSwipeBackEnable(false);
        if (flComment != null)
            flComment.setVisibility(View.GONE);
        iv_living_state_background = (ImageView) findViewById(R.id.iv_living_state_background);
        iv_living_state_background_living = (ImageView) findViewById(R.id.iv_living_state_background_living);
        iv_living_state_background_living.setVisibility(View.GONE);
        iv_living_state_background.setVisibility(View.GONE);
        if (mVideoPlayer != null) {
            mVideoPlayer.setLiveTag(live_status);
            mVideoPlayer.setPlayTag(5);
        }
        if (iv_back != null)
            iv_back.setVisibility(View.INVISIBLE);
        sl_layout = (ScaleLayout) findViewById(R.id.sl_layout);
        sl_layout.setScale(-1f);
        // The cast requires sl_layout to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sl_layout.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        sl_layout.setLayoutParams(layoutParams);
        progress_rel = (RelativeLayout) findViewById(R.id.progress_rel);
        progress_rel.setVisibility(View.INVISIBLE);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_bottom.setVisibility(View.INVISIBLE);
        // In full screen the system bars are hidden and the window no longer fits system windows.
        // setSmall reverses both.
        ImmersionBar.with(this).statusBarDarkFont(true).hideBar(BarHide.FLAG_HIDE_BAR).fitsSystemWindows(false).init();
    }

    private void setSmall() {
        if (view_statusbar_new == null)
            view_statusbar_new = findViewById(R.id.view_statusbar_new);
        view_statusbar_new.setVisibility(View.GONE);
        isFullScreen = false;
        setSwipeBackEnable(true);
        iv_living_state_background = (ImageView) findViewById(R.id.iv_living_state_background);
        iv_living_state_background_living = (ImageView) findViewById(R.id.iv_living_state_background_living);
        // A switch on a String throws NullPointerException when live_status is null, so it must be
        // set before the player leaves full screen. "1" starts the live animation, "2" shows the
        // replay background, "3" shows the pre-start background, and any other value hides both.
        switch (live_status) {
            case "1":
                iv_living_state_background_living.setVisibility(View.VISIBLE);
                // The cast requires the live background view to hold an AnimationDrawable.
                AnimationDrawable liveView = (AnimationDrawable) iv_living_state_background_living.getDrawable();
                liveView.start();
                iv_living_state_background.setVisibility(View.GONE);
                break;
            case "2":
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mContext, R.mipmap.replay_background, iv_living_state_background);//回放背景图
                break;
            case "3":
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.VISIBLE);
                GlideImageLoader.loadImage(mContext, R.mipmap.advance_background, iv_living_state_background);
                break;
            default:
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.GONE);
                break;
        }
        if (mVideoPlayer != null) {
            mVideoPlayer.setLiveTag("0");
            mVideoPlayer.setPlayTag(4);
            // newsTempDetailBean starts as an empty bean, so a non-null bean is passed here even
            // before any detail is loaded.
            handleProgressBar(newsTempDetailBean);
        }
        if (iv_back != null)
            iv_back.setVisibility(View.VISIBLE);
        sl_layout = (ScaleLayout) findViewById(R.id.sl_layout);
        sl_layout.setScale(0.56f);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) sl_layout.getLayoutParams();
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        sl_layout.setLayoutParams(layoutParams);
        layout_bottom = findViewById(R.id.layout_bottom);
        layout_bottom.setVisibility(View.VISIBLE);
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    /**
     * 新评论页面
     */
    private void initComment() {
        // These views are looked up again before myInit, which uses rvCommentNew, mSrlRefresh and
        // flComment straight away.
        rvCommentNew = findViewById(R.id.rv_commentlist_new);
        mSrlRefresh = findViewById(R.id.srl_refresh);
        mWkhStateLayout = findViewById(R.id.mWkhStateLayout);
        llBottomComment = findViewById(R.id.llBottomComment);
        iv_share_comment = findViewById(R.id.iv_share_comment);
        bottom_comment = findViewById(R.id.bottom_comment);
        // Setting a click listener makes the bar clickable, so taps on it are consumed and do not
        // reach views beneath it.
        bottom_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        myInit();
        mWkhStateLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry only when a network is connected. autoRefresh goes through the refresh
                // listener, which resets the page to 1.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    ToastUtils.showToast(R.string.network_unavailability);
                } else {
                    mSrlRefresh.autoRefresh();
                }
            }
        });
    }


    private BottomCommentListAdapter mNewCommenListAdaper;
    private int page = 1;
    private String uuid;
    private String live_status;
    private List<CommentListBean> mCommentBeansNew = new ArrayList<>();
    @BindView(R.id.rv_commentlist_new)
    RecyclerView rvCommentNew;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mSrlRefresh;
    @BindView(R.id.mWkhStateLayout)
    WkhStateLayout mWkhStateLayout;
    @BindView(R.id.bottom_comment)
    RelativeLayout bottom_comment;

    @BindView(R.id.tv_share_zan)
    TextView tvShareZan;

    @BindView(R.id.rel_share_zan)
    View rel_share_zan;

    private void myInit() {
        flComment.setVisibility(View.VISIBLE);
        // The panel slides up from one full height of itself below its place to its final position
        // over 300 ms.
        TranslateAnimation mShowAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(300);
        flComment.startAnimation(mShowAction);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvCommentNew.setLayoutManager(linearLayoutManager);
        //开始加载评论区的评论
        mNewCommenListAdaper = new BottomCommentListAdapter(mCommentBeansNew);
        mNewCommenListAdaper.setOnReportLister(new BottomCommentListAdapter.OnReportListener() {
            @Override
            public void onReport(CommentListBean bean) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("comment_bean", bean);
                bundle.putString("UUID", uuid);
                // The report screen is started with request code 445, and the comment bean and
                // UUID go with it.
                readyGoForResult(ReportActivity.class, 445, bundle);
            }
        });
        new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1).build();
        rvCommentNew.setAdapter(mNewCommenListAdaper);
        // A pull-to-refresh clears the no-more-data flag, so load-more works again after the last
        // page was reached earlier.
        mSrlRefresh.setOnRefreshListener(refreshLayout -> {
            if (refreshLayout != null)
                refreshLayout.setNoMoreData(false);
            page = 1;
            getHotCommentListNew();
        });
        mSrlRefresh.setOnLoadMoreListener((refreshLayout) -> {
            // The page is raised before the request is sent. The success handler lowers it again
            // when that page is empty.
            page++;
            getHotCommentListNew();
        });
        // This triggers the refresh listener above, which loads page 1.
        mSrlRefresh.autoRefresh();
    }


    /**
     * The page is rolled back when a later page comes back empty. For example, loading page 3 with
     * no rows sets page back to 2 and marks no more data, so the next load-more asks for page 3
     * again. An empty first page clears the list and shows the empty view instead.
     */
    private void getHotCommentListNew() {
        HttpManager.getInstance().createReq(ApiStore.class)
                .getCommentList(page, uuid, "0")
                .compose(RxSchedulersHelper.io_main())
                .subscribe(new BaseObserver<List<CommentListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                    }

                    @Override
                    public void onSuccess(List<CommentListBean> beans, String msg) {
                        if (beans == null || beans.size() == 0) {
                            if (page == 1) {
                                mNewCommenListAdaper.getData().clear();
                                showPritaLorCommentEmpty(mNewCommenListAdaper);
                                mNewCommenListAdaper.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                            if (mSrlRefresh != null) {
                                mSrlRefresh.setNoMoreData(true);
                                mSrlRefresh.finishLoadMore();
                            }
                        } else {
                            // Page 1 replaces the list and later pages append to it. The same list
                            // instance is kept, so the adapter keeps its data reference.
                            if (page == 1) {
                                mNewCommenListAdaper.getData().clear();
                            }
                            mNewCommenListAdaper.getData().addAll(beans);
                            mNewCommenListAdaper.notifyDataSetChanged();
                        }
                        //添加footerview
                        if (mNewCommenListAdaper.getFooterLayoutCount() == 0) {
                            mNewCommenListAdaper.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.comment_bottom_item_footer, null));
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // On failure the page number is left as it is and the error view is shown.
                        // The error view's click handler retries from page 1.
                        super.onFailure(e);
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                        mWkhStateLayout.showErrorView();
                    }

                    @Override
                    public void onComplete() {
                        // The refresh and load-more spinners are stopped here after a success,
                        // since onSuccess does not stop the refresh spinner.
                        super.onComplete();
                        if (mSrlRefresh != null) {
                            mSrlRefresh.finishRefresh();
                            mSrlRefresh.finishLoadMore();
                        }
                    }
                });
    }

    protected void showPritaLorCommentEmpty(BaseQuickAdapter adapter) {
        // A fresh empty view is inflated on every call and replaces any earlier one.
        View topicsView = View.inflate(this, R.layout.layout_empty_no_comment, null);
        //去发评论
        TextView tv_gotocomment = topicsView.findViewById(R.id.tv_gotocomment);
        tv_gotocomment.setOnClickListener(view -> {
            // Sending a comment needs a login. Without one, the user goes to the password login
            // screen and the comment screen is not opened.
            if (!UserInfoUtils.isLogin()) {
                ToastUtils.showToast(App.getAppContext().getString(R.string.s_please_login_tip));
                readyGo(PwdLoginActivity.class);
                return;
            }
            Bundle mBundle = new Bundle();
            mBundle.putString("uuid", uuid);
            readyGo(SendCommentActivity.class, mBundle);
        });
        adapter.setEmptyView(topicsView);
    }


    /**
     * 查看是否需要处理滑动返回
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        //全屏的时候不管
        if (!isFullScreen) {
            int[] location = new int[2];
            rv_liveing_cameralens.getLocationOnScreen(location);
            //获得矩阵和坐标
            int viewWidth = rv_liveing_cameralens.getWidth();
            int viewHeight = rv_liveing_cameralens.getHeight();
            int viewX = location[0];
            int viewY = location[1];
            //判断是不是在CameralensView区域
            if ((ev.getX(0) > viewX && ev.getX(0) < (viewX + viewWidth) && ev.getY(0) > viewY && ev.getY(0) < (viewY + viewHeight)) && !isEnableSwipeBack) {
                //不允许滑动返回
                setSwipeBackEnable(false);
            } else {
                setSwipeBackEnable(true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }


    /**
     * 处理 点赞 蜡烛的样式
     *
     * @param zan_state       是否 点赞
     * @param candle_state    是否 点蜡烛
     * @param mNumText        点赞数目
     */
    public static void handleZanTv(TextView tvOpt, String zan_state, String candle_state, boolean isSelected, String mNumText) {

        // A candle state of "2" wins over the like icon whether or not the item is liked.
        // isSelected only matters when the item is neither liked nor has a candle. Care mode swaps
        // in the care icon set.
        tvOpt.setText(HandleNumberUtils.getZanNumberText(mNumText));
        if ("1".equals(zan_state)) {
            if ("2".equals(candle_state)) {
                tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle_highlight, 0, 0, 0);
            } else {
                if (!App.isCareMode)
                    tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_living_like_red, 0, 0, 0);
                else
                    tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_like_highlight_care, 0, 0, 0);

            }
        } else { //是否点蜡烛
            if ("2".equals(candle_state)) {
                tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_candle, 0, 0, 0);
            } else {
                if (isSelected)
                    tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_black, 0, 0, 0);
                else
                    if (!App.isCareMode)
                        tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like, 0, 0, 0);
                    else
                        tvOpt.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.home_icon_like_care, 0, 0, 0);

            }
        }
    }


    /**
     * 处理点赞蜡烛
     */
    public void handleListZan(ImageView mIvOpt, TextView mTvOpt, String zan_state, String candle_status, String mNumText) {
        // The text color is reset to grey first and turned to the theme color only when the item
        // is liked without a candle. This way a reused view does not keep an old color.
        mTvOpt.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_666));
        // The count is parsed to a long and then formatted, so the text shown follows the number's
        // value, not the raw string.
        String zanText = HandleNumberUtils.getZanNumberText(HandleNumberUtils.getZanNumberLong(mNumText));
        mTvOpt.setText(zanText);
        if ("1".equals(zan_state)) { //已点赞
            if ("2".equals(candle_status)) { //已点蜡烛
                mIvOpt.setImageResource(R.mipmap.icon_candle_highlight);
            } else {
                if(!App.isCareMode)
                    mIvOpt.setImageResource(R.mipmap.living_list_like);
                else
                    mIvOpt.setImageResource(R.mipmap.icon_like_highlight_care);
                mTvOpt.setTextColor(ContextCompat.getColor(App.getAppContext(), R.color.color_themecolor));
                // The content description reads tvShareZan's current text, not mNumText, so that
                // view must already show the count. The description is updated only in the
                // branches without a candle.
                rel_share_zan.setContentDescription("已点赞" + tvShareZan.getText());
            }
        } else { //是否点蜡烛
            if ("2".equals(candle_status)) { //已点蜡烛 并且 未点赞
                mIvOpt.setImageResource(R.mipmap.icon_candle);
            } else {
                if(!App.isCareMode)
                    mIvOpt.setImageResource(R.mipmap.living_list_unlike);
                else
                    mIvOpt.setImageResource(R.mipmap.home_icon_like_care);
                rel_share_zan.setContentDescription("点赞" + tvShareZan.getText() + "按钮");
            }
        }
    }

    private void updatePlayerViewMode() {
    }

}
