package com.garlenia.pritalor.ui.home.activity;

import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.http.RxSchedulersHelper;
import com.norrovan.library.http.exception.ApiException;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.SPUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.base.BaseObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.HtmlVideoinfo;
import com.garlenia.pritalor.model.bean.NewsDetailBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.model.bean.UserExtraInfo;
import com.garlenia.pritalor.myinterface.KmAnimListener;
import com.garlenia.pritalor.myinterface.WifiChangelistener;
import com.garlenia.pritalor.myinterface.ZancallbackOnlistener;
import com.garlenia.pritalor.service.NetworkConnectChangedReceiver;
import com.garlenia.pritalor.speech.NewsDetailMediaController;
import com.garlenia.pritalor.ui.home.adapter.NewsDetailAllLookListAdapter;
import com.garlenia.pritalor.ui.home.adapter.VoteListAdaper;
import com.garlenia.pritalor.ui.home.adapter.VoteListNewAdaper;
import com.garlenia.pritalor.ui.video.adapter.CommenListAdaper;
import com.garlenia.pritalor.utils.MJavascriptInterface;
import com.garlenia.pritalor.utils.MyHtmlUtils;
import com.garlenia.pritalor.utils.TextViewUtils;
import com.garlenia.pritalor.widget.BaseTextView;
import com.garlenia.pritalor.widget.KmAnimationDrawable;
import com.garlenia.pritalor.widget.TextRatingBar;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.WebView;
import com.weavey.utils.UiUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;

public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.skin_layout)
    RelativeLayout skin_layout;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_news_detail_title)
    TextView mTvTitle;
    @BindView(R.id.include_onead_silences)
    BaseTextView adoneSilences;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;
    @BindView(R.id.iv_headbg)
    ImageView iv_headbg;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.iv_right)
    ImageView iv_right;
    @BindView(R.id.iv_share_qq)
    ImageView iv_share_qq;
    @BindView(R.id.iv_share_sina)
    ImageView iv_share_sina;
    @BindView(R.id.iv_share_wechat)
    ImageView iv_share_wechat;
    @BindView(R.id.iv_share_wechat_circle)
    ImageView iv_share_wechat_circle;
    @BindView(R.id.tv_popular_column_name)
    TextView tv_popular_column_name;
    @BindView(R.id.tv_voteinfo)
    TextView tv_voteinfo;
    @BindView(R.id.voteInfo)
    TextView voteInfo;

    private String mHtmlContent;
    private String uuid;

    private boolean isFromDeepReading = false;
    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();

    private NewsDetailAllLookListAdapter mHomeNewslistAdapter;
    private VoteListAdaper mVoteListAdaper;
    private VoteListNewAdaper mVoteListNewAdaper;

    @BindView(R.id.rv_comment)
    RecyclerView rvCommentHot;
    private CommenListAdaper commenListAdaperHot;
    private List<CommentListBean> commentListHot = new ArrayList<>();
    @BindView(R.id.rv_comment_last)
    RecyclerView rv_comment_last;
    private CommenListAdaper commenListAdaperLast;
    private List<CommentListBean> commentListLast = new ArrayList<>();

    private NewsDetailBean newsTempDetailBean = new NewsDetailBean();

    private NetworkConnectChangedReceiver mNetworkChangeListener;
    private KmAnimationDrawable audioRightAnimDrawable;

    private int mTextRating;


    /**
     * 初始化文字设置的默认值
     */
    private void initTextSetting() {
        int text_size_rating = SPUtils.getInt("SP_text_size_rating");
        // A stored value of -1 is treated as "never set" and falls back to rating 1.
        if (text_size_rating == -1) {
            mTextRating = 1;
        } else {
            mTextRating = text_size_rating;
        }
        changeTextSize(mTextRating,true);
    }


    /**
     * 改变文字的大小
     *
     * @param rating
     */
    private void changeTextSize(int rating,boolean isInit) {
        int addTextSizeDP = 0;
        if(isInit){
            addTextSizeDP = (rating - 1) * 10;
        }else{
            if (-1 == rating) {
                return;
            }
            //如果重复点击，就不执行了
            if (mTextRating == rating) {
                return;
            }
            /**
             * 假设之前是小号字体，0；现在设置成大号字体，2，那么就是2-0=2；2*10 就是真实增加的大小
             * 假设之前是大号字体，2；现在设置成小号字体，0，那么就是0-2=-2；so，就是2 *10减少的大小了
             */
            addTextSizeDP = (rating - mTextRating) * 10;
        }
        // The rating is stored before the web view is rebuilt because the zoom switch below reads
        // mTextRating, not the parameter.
        mTextRating = rating;
        SPUtils.save("SP_text_size_rating", mTextRating);
        // The offset is added to the view's current size, so each call builds on the last change.
        // This is why a repeated or -1 rating has to return early above.
        mTvTitle.setTextSize(TextViewUtils.px2dp(this,mTvTitle.getTextSize() + addTextSizeDP));
        mTvDesc.setTextSize(TextViewUtils.px2dp(this,mTvDesc.getTextSize() + addTextSizeDP));

        if(newsTempDetailBean != null){
            // The web view is set up again and the image bridge is added again before the HTML is
            // reloaded at the new zoom.
            initWebView();
            ArrayList<String> image_urls = (ArrayList<String>) newsTempDetailBean.getImage_urls();
            mWebView.addJavascriptInterface(new MJavascriptInterface(mContext, image_urls), "imagelistener");
            int textZoom = 100;
            // Ratings 0 to 3 map to 80, 100, 120 and 140 percent. Any other value keeps 100.
            switch (mTextRating) {
                case 0:
                    textZoom = 80;
                    break;

                case 1:
                    textZoom = 100;
                    break;

                case 2:
                    textZoom = 120;
                    break;

                case 3:
                    textZoom = 140;
                    break;
            }
            mWebView.getSettings().setTextZoom(textZoom);
            testHtml(mHtmlContent,newsTempDetailBean.getVideo_info());
        }


        mHomeNewslistAdapter.setTextRating(mTextRating);
        mHomeNewslistAdapter.notifyDataSetChanged();
        commenListAdaperHot.setTextRating(mTextRating);
        commenListAdaperHot.notifyDataSetChanged();
        commenListAdaperLast.setTextRating(mTextRating);
        commenListAdaperLast.notifyDataSetChanged();
    }

    /**
     * 文字大小设置弹出框
     */
    private void showTextSettingDialog() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_text_setting_popup, null);
        TextRatingBar textRatingBar = contentView.findViewById(R.id.textRatingBar);
        //初始化文字显示
        textRatingBar.setRating(mTextRating);
        // The popup is -1 by -1 in size, which is match_parent in both directions, so it covers
        // the window and the rating bar sits at the bottom.
        final CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(mContext)
                .size(-1, -1)//显示大小
                .setView(contentView)//显示的布局
                .setAnimationStyle(R.style.PopupAnim)
                //背景变暗
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .enableOutsideTouchableDissmiss(true)//是否PopupWindow 以外触摸dissmiss
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // This undoes the dimming flag that enableBackgroundDark put on the
                        // window, so the page is not left dark after the popup closes.
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                })
                .create()
                .showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // A tap anywhere on the popup content outside the rating bar closes it.
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomPopWindow.dissmiss();
            }
        });
        //选择文字大小
        textRatingBar.setOnRatingListener(new TextRatingBar.OnRatingListener() {
            @Override
            public void onRating(int rating) {
                // Each pick is applied immediately. Picking the rating that is already active does
                // nothing.
                changeTextSize(rating,false);
            }
        });
    }

    /**
     * 处理网页内容并加载到WebView
     */
    private void testHtml(String content, List<HtmlVideoinfo> video_info) {
        // Null or empty content leaves the web view as it is. The page is loaded with no base URL.
        if (!TextUtils.isEmpty(content)) {
            String html = MyHtmlUtils.handleWebContent(content, video_info);
            mWebView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        }
    }

    @BindView(R.id.iv_right_audio)
    ImageView ivAudio;
    @BindView(R.id.iv_right_audio_ear)
    ImageView iv_right_audio_ear;

    private void initAudio() {
        audioRightAnimDrawable = new KmAnimationDrawable();
        // The ear icon is hidden while the animation runs and shown again when it stops. Each step
        // checks that the view is bound first.
        audioRightAnimDrawable.setKmAnimListener(new KmAnimListener() {
            @Override
            public void start() {
                MyLogger.e("--initAudio--", "--start--");
                if (iv_right_audio_ear != null) {
                    iv_right_audio_ear.setVisibility(View.GONE);
                }
            }

            @Override
            public void stop() {
                MyLogger.e("--initAudio--", "--stop--");
                if (iv_right_audio_ear != null) {
                    iv_right_audio_ear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private boolean isH5AudioPlaying = false;

    //是否是h5音频在播放 需要跳转到list里面，需要知道状态
    public void setH5AudioState(boolean h5AudioPlaying) {
        isH5AudioPlaying = h5AudioPlaying;
    }

    /**
     * 恢复界面的时候，设置手势
     */
    @Override
    protected void onResume() {
        super.onResume();
        NewsDetailMediaController.getInstance().resume();
        setSwipeBackEnable(true);
        if (mWebView != null) {
            mWebView.resumeTimers();
        }
        // This restarts H5 audio that was recorded as playing through setH5AudioState before the
        // page was left.
        if (isH5AudioPlaying) {
            mWebView.loadUrl("javascript:playAudio();");
        }

        // User info is fetched again on every resume, so edits made on another screen are
        // reflected when returning.
        if (SPUtils.getBoolean("islogined", false)) {
            HttpManager.getInstance().createReq(ApiStore.class).getUserInfo()
                    .compose(RxSchedulersHelper.io_main())
                    .subscribe(new BaseObserver<UserExtraInfo>() {
                        @Override
                        public void onSuccess(UserExtraInfo data, String msg) {
                            // With no user name, both vote adapters get a pre-vote hook that opens
                            // the fill-info dialog and returns false, and the labels read "补充信息".
                            // Once a name exists the hooks are cleared and the labels read "编辑信息".
                            if (TextUtils.isEmpty(data.getUser_name())) {
                                voteInfo.setText("补充信息");
                                tv_voteinfo.setText("补充信息");
                                mVoteListNewAdaper.setOnPreVoteClick(() -> {
                                    showFillVoteInfoDialog();
                                    return false;
                                });
                                mVoteListAdaper.setOnPreVoteClick(() -> {
                                    showFillVoteInfoDialog();
                                    return false;
                                });
                            } else {
                                mVoteListAdaper.setOnPreVoteClick(null);
                                mVoteListNewAdaper.setOnPreVoteClick(null);
                                voteInfo.setText("编辑信息");
                                tv_voteinfo.setText("编辑信息");
                            }
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            super.onFailure(e);
                        }
                    });
        }
    }

    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        // Only china_red leaves out titleBarMarginTop and uses light status-bar icons, so its
        // header image runs under the status bar. The silent and default branches are identical.
        if ("china_red".equals(is_new_Skin)) {
            ImmersionBar.with(this).statusBarColor(R.color.trans)
                    .statusBarDarkFont(false)
                    .fitsSystemWindows(false)
                    .init();
        } else if ("silent".equals(is_new_Skin)) {
            ImmersionBar.with(this).titleBarMarginTop(R.id.skin_layout)
                    .statusBarColor(R.color.trans)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        } else {
            ImmersionBar.with(this).titleBarMarginTop(R.id.skin_layout)
                    .statusBarColor(R.color.trans)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(false)
                    .init();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        //添加statusBar
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) skin_layout.getLayoutParams();
        // The header is made tall enough to hold the transparent status bar plus a 46dp bar. For
        // example, a 63 px status bar plus 46dp at density 3 (138 px) gives 201 px.
        layoutParams.height = ImmersionBar.getStatusBarHeight(this) + UiUtils.dp2px(this, 46);

        //换肤页面
        String is_new_Skin = SPUtils.getString("is_new_Skin", "default");
        if ("china_red".equals(is_new_Skin)) {
            iv_headbg.setVisibility(View.VISIBLE);
            iv_left.setImageResource(R.mipmap.video_back_white);
            iv_right_audio_ear.setImageResource(R.mipmap.audio_btn_00000_skin);
            iv_right.setImageResource(R.mipmap.detalis_share);
        } else if ("red".equals(is_new_Skin)) {

        } else if ("silent".equals(is_new_Skin)) {
            iv_headbg.setVisibility(View.INVISIBLE);
            tv_popular_column_name.setTextColor(getResources().getColor(R.color.color_333));
            iv_left.setImageResource(R.mipmap.silences_left_back);
            iv_right_audio_ear.setImageResource(R.mipmap.silences_sound_icon);
            iv_right.setColorFilter(Color.parseColor("#333333"));
            iv_share_wechat.setImageResource(R.mipmap.article_icon_wechat_silences);
            iv_share_qq.setImageResource(R.mipmap.article_icon_qq_silences);
            iv_share_sina.setImageResource(R.mipmap.article_icon_weibo_silences);
            iv_share_wechat_circle.setImageResource(R.mipmap.article_icon_friends_silences);

            adoneSilences.setBackgroundResource(R.drawable.bg_d2d2d2_round_empty_silences);
            adoneSilences.setTextColor(getResources().getColor(R.color.color_333));
        }
        if (null != getIntent().getExtras()) {
            Bundle parms = getIntent().getExtras();
            isFromDeepReading = parms.getBoolean("isFromDeepReading", false);
            // mDeepReadingBean is replaced only when isFromDeepReading is set. Otherwise it stays
            // the empty bean created with the field.
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) (parms.getSerializable("mDeepReadingBean"));
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        initWebView();

        // Both network callbacks do nothing here. The receiver is still registered for
        // connectivity and Wi-Fi state changes.
        mNetworkChangeListener = new NetworkConnectChangedReceiver(new WifiChangelistener() {
            @Override
            public void callback() {
            }

            @Override
            public void noNetWorkback() {
            }
        });
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mNetworkChangeListener, intentFilter);

        //评论列表1
        LinearLayoutManager commentLayoutManager = new LinearLayoutManager(mContext);
        rvCommentHot.setLayoutManager(commentLayoutManager);

        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(App.getAppContext())
                .colorResId(R.color.dividing_line_color_new)
                .size(1)
                .build();
        rvCommentHot.addItemDecoration(dividerItemDecoration);
        commenListAdaperHot = new CommenListAdaper(commentListHot);
        // Change animations are turned off so notifyItemChanged after a like redraws the row in
        // place instead of cross-fading it.
        RecyclerView.ItemAnimator itemAnimator = rvCommentHot.getItemAnimator();
        // 关闭change动画
        if (itemAnimator != null && itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        commenListAdaperHot.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String uuid, int isZang, int position) {
                // A like in the hot list is copied to every comment with the same id in the latest
                // list. The loop does not break, so duplicates are all updated. The value named
                // position is what gets stored as the zan text.
                if (TextUtils.isEmpty(uuid) || commentListLast == null || commentListLast.size() == 0) {
                    return;
                }
                for (int i = 0; i < commentListLast.size(); i++) {
                    if (uuid.equals(commentListLast.get(i).getComm_uuid())) {
                        commentListLast.get(i).setIs_zan(isZang);
                        commentListLast.get(i).setZan("" + position);
                        commenListAdaperLast.notifyItemChanged(i);
                    }
                }
            }
        });

        rvCommentHot.setAdapter(commenListAdaperHot);
        // Both lists are non-focusable and do not nested-scroll, so the outer page does the
        // scrolling and does not jump to a list.
        rvCommentHot.setFocusable(false);
        rvCommentHot.setNestedScrollingEnabled(false);
        //评论列表2
        LinearLayoutManager commentLayoutManagerLast = new LinearLayoutManager(mContext);
        rv_comment_last.setLayoutManager(commentLayoutManagerLast);

        // The same divider decoration instance is shared by both lists.
        rv_comment_last.addItemDecoration(dividerItemDecoration);
        commenListAdaperLast = new CommenListAdaper(commentListLast);
        RecyclerView.ItemAnimator itemAnimatorLast = rv_comment_last.getItemAnimator();
        if (itemAnimatorLast != null && itemAnimatorLast instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimatorLast).setSupportsChangeAnimations(false);
        }
        commenListAdaperLast.setZancallbackOnlistener(new ZancallbackOnlistener() {
            @Override
            public void onclik(String uuid, int isZang, int position) {
                // This mirrors the hot-list callback in the other direction, so a comment that
                // appears in both lists shows the same like state.
                if (TextUtils.isEmpty(uuid) || commentListHot == null || commentListHot.size() == 0) {
                    return;
                }
                for (int i = 0; i < commentListHot.size(); i++) {
                    if (uuid.equals(commentListHot.get(i).getComm_uuid())) {
                        commentListHot.get(i).setIs_zan(isZang);
                        commentListHot.get(i).setZan("" + position);
                        commenListAdaperHot.notifyItemChanged(i);
                    }
                }
            }
        });
        rv_comment_last.setAdapter(commenListAdaperLast);
        rv_comment_last.setFocusable(false);
        rv_comment_last.setNestedScrollingEnabled(false);

        initMoreRecommend();
        initAllIsLook();
        initVote();
        initNewVote();
        getNewsDetailInfo();

        //新闻详情添加pv统计
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "article_detail", "android", uuid + "")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())//被观察者-耗时操作在IO线程，
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response data, String msg) {

                    }
                });

        //isComment 为 true 时
        if (getIntent().getBooleanExtra("isComment", false)) {
            //跳到评论页面
            Bundle bundle = new Bundle();
            bundle.putString("uuid", uuid);
            readyGo(CommentListActivity.class, bundle);
        }

    }

}
