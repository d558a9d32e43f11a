package com.garlenia.pritalor.ui.video.activity;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.NetworkUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnFullListener;
import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.event.NopasueVideoEvent;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.model.bean.Response;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.utils.CenterImageSpan;
import com.garlenia.pritalor.utils.NetworkUtil;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LiveDetailActivity extends BaseActivity implements OnFullListener {

    @BindView(R.id.video_player_view)
    AliyunVodPlayerView mVideoPlayer;

    @BindView(R.id.tv_video_detail_title)
    TextView mTvTitle;

    @BindView(R.id.tv_desc)
    TextView expand_text_view;

    @BindView(R.id.iv_living_state_background)
    ImageView iv_living_state_background;

    @BindView(R.id.iv_living_state_background_living)
    ImageView iv_living_state_background_living;

    @BindView(R.id.my_progress)
    SeekBar my_progress;

    @BindView(R.id.progress_rel)
    RelativeLayout progress_rel;

    @BindView(R.id.ly_data_err)
    LinearLayout ly_data_err;

    @BindView(R.id.ly_data_neterr)
    LinearLayout ly_data_neterr;

    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;

    @BindView(R.id.iv_deepreading_share)
    ImageView iv_deepreading_share;

    private String live_status;

    private String title;

    private String uuid;

    private boolean isFromDeepReading = false;

    private DeepReadingBean mDeepReadingBean = new DeepReadingBean();

    private boolean isNeedCloseVideo = true;

    private boolean fromIconGroup = false;//是否来自ICON组视频列表打开的

    private String coverUrl = ""; //视频界面的封面


    @Override
    protected void init(Bundle savedInstanceState) {

        // This keeps the screen on while the live video page is open.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mSwipeBackHelper.setSwipeBackEnable(true);

        // EventBus delivers onNopasueVideoEvent only while this object is registered. Registering
        // requires a matching unregister when the activity is torn down.
        EventBus.getDefault().register(this);

        // The type is switched to 2 before the pause check and only moved to 3 afterwards, so the
        // pause runs while the type is still 2. initVideo sets 3 again later.
        NewsMediaController.getInstance().setPlayerType(2);

        if (NewsMediaController.getInstance().getPlayerType() == 2 && NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().pause();
        }

        setWindowInvisible();

        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        NewsMediaController.getInstance().setPlayerType(3);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            isFromDeepReading = bundle.getBoolean("isFromDeepReading", false);

            // The bean default is replaced and the share icon shown only when isFromDeepReading is
            // true.
            if (isFromDeepReading) {
                mDeepReadingBean = (DeepReadingBean) bundle.getSerializable("mDeepReadingBean");
                iv_deepreading_share.setVisibility(View.VISIBLE);
            }
        }
        initAllIsLook();
        initLivingCameralens();
        //首先判断是否有网络
        if (!NetworkUtil.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
            ly_data_neterr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtils.isConnected(App.getAppContext())) {
                        getVideoDetailInfo();
                    } else {
                        ToastUtils.showToast(R.string.network_unavailability);
                    }
                }
            });
            rl_nodata.setVisibility(View.VISIBLE);
            ly_data_err.setVisibility(View.GONE);
            ly_data_neterr.setVisibility(View.VISIBLE);
        }

        initVideo();//初始化播放器
        getVideoDetailInfo();//获取视频详情
        getAllLookInfo();

        // This is a page-view report whose result is ignored. Both subscribe and observe run on
        // the io scheduler, so the callback must not touch views.
        HttpManager.getInstance().createReq(ApiStore.class).pv("pritalor", "pv", "article_detail", "android", "" + uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseNoUIObserver<Response>() {
                    @Override
                    public void onSuccess(Response response, String message) {
                    }
                });

        //标题展开
        mTvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isExpanded flips on every tap. The description is visible only while it is true,
                // and it starts hidden because the field defaults to false.
                if (isExpanded) {
                    // 向上收缩
                    imageRotateAnimation(180, 360);
                    // The trailing space is only a placeholder character. The span replaces the
                    // last char, so for the title "AB" the text is "AB " (length 3) and the icon
                    // covers the range [2, 3).
                    SpannableString ss = new SpannableString(title + " ");
                    Drawable d = App.getAppContext().getResources().getDrawable(R.mipmap.icon_spread_big);
                    // A left bound of 5 offsets the icon from the text. The right bound stays at
                    // the intrinsic width, so a 40 px icon is drawn 35 px wide.
                    d.setBounds(5, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    //使用自定义的ImageSpan
                    CenterImageSpan span = new CenterImageSpan(d);
                    ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(ss);
                    isExpanded = false;
                    expand_text_view.setVisibility(View.GONE);

                } else {
                    imageRotateAnimation(0, 180);
                    // 新闻标题后添加表示标题可收缩的小图标
                    SpannableString ss = new SpannableString(title + " ");
                    Drawable d = App.getAppContext().getResources().getDrawable(R.mipmap.icon_shrink_big);
                    d.setBounds(5, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                    //使用自定义的ImageSpan
                    CenterImageSpan span = new CenterImageSpan(d);
                    ss.setSpan(span, ss.length() - 1, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    mTvTitle.setText(ss);
                    isExpanded = true;
                    expand_text_view.setVisibility(View.VISIBLE);
                }
            }
        });

        //打开直接进入评论页面
        if (getIntent().getBooleanExtra("isComment", false)) {
            Bundle mBundle = new Bundle();
            mBundle.putString("uuid", uuid);
            readyGo(CommentListActivity.class, mBundle);
        }
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * 初始化视频播放器
     */
    private void initVideo() {

        NewsMediaController.getInstance().setPlayerType(3);
        mVideoPlayer.setInVisibleControlInfoView();
        mVideoPlayer.setPlayTag(4);
        // Volume is enabled only when the activity was not opened from an icon group list.
        if (!fromIconGroup) {
            NewsMediaController.getInstance().setVolume(true);
        }
        mVideoPlayer.setVideoDetailSeekBar(my_progress);
        mVideoPlayer.setLiveTag(true);
        mVideoPlayer.setOnFullListener(this);
        mVideoPlayer.setTitleBarCanShow(false);
        mVideoPlayer.setCoverUrl(coverUrl);
        mVideoPlayer.onCreate();
        // A height of 0.56 times the screen width is roughly 16:9. For example, a 1080 px wide
        // screen gives 1080 * 0.56 = 604.8, and the int cast truncates that to 604 px.
        progress_rel.getLayoutParams().height = (int) (ScreenUtils.getScreenWidth(App.getAppContext()) * 0.56f);
        mVideoPlayer.setControlInfoHideListener(new AliyunVodPlayerView.controlInfoHideListener() {
            @Override
            public void controlInfoViewHide() {
                // The bound views may already be gone when the player fires this callback late, so
                // it returns instead of dereferencing them.
                if (iv_living_state_background == null || iv_living_state_background_living == null) {
                    return;
                }

                iv_living_state_background.setVisibility(View.GONE);
                iv_living_state_background_living.setVisibility(View.GONE);
            }
        });

        mVideoPlayer.setSingleTabListener(new AliyunVodPlayerView.singleTabListener() {
            @Override
            public void singleTabShow() {

                // In full screen, both state overlays are hidden whatever the live status is.
                if (mVideoPlayer.getScreenMode() == AliyunScreenMode.Full) {

                    iv_living_state_background.setVisibility(View.GONE);
                    iv_living_state_background_living.setVisibility(View.GONE);
                    return;
                }

                // This guard must stay ahead of the switch, because a Java switch on a null String
                // throws NullPointerException.
                if (TextUtils.isEmpty(live_status)) {
                    iv_living_state_background.setVisibility(View.GONE);
                    iv_living_state_background_living.setVisibility(View.GONE);
                    return;
                }

                switch (live_status) {
                    // 直播中
                    case "1":
                        iv_living_state_background.setVisibility(View.GONE);
                        iv_living_state_background_living.setVisibility(View.VISIBLE);

                        // This cast requires the living ImageView's drawable to be an
                        // AnimationDrawable; any other drawable throws ClassCastException here.
                        AnimationDrawable ad = (AnimationDrawable) iv_living_state_background_living.getDrawable();
                        ad.start();
                        break;

                    // 回放
                    case "4":
                        iv_living_state_background_living.setVisibility(View.GONE);
                        iv_living_state_background.setVisibility(View.VISIBLE);
                        iv_living_state_background.setImageResource(R.mipmap.replay_background);
                        break;

                    // 预告
                    case "3":
                        iv_living_state_background_living.setVisibility(View.GONE);
                        iv_living_state_background.setVisibility(View.VISIBLE);
                        iv_living_state_background.setImageResource(R.mipmap.advance_background);

                        break;

                    // Any status other than "1", "3" or "4" shows no overlay.
                    default:
                        iv_living_state_background_living.setVisibility(View.GONE);
                        iv_living_state_background.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void singleTabHide() {
                iv_living_state_background_living.setVisibility(View.GONE);
                iv_living_state_background.setVisibility(View.GONE);
            }
        });
    }

    private boolean isExpanded = false;

    public void imageRotateAnimation(float fromDegrees, float toDegrees) {

        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);//参数为旋转角度和中心点坐标
        animation.setDuration(400); // 动画时间
        animation.setRepeatCount(0); // 重复次数
        animation.setFillAfter(true); // 动画执行完后的状态是否保留
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNopasueVideoEvent(NopasueVideoEvent event) {
        // This runs on the main thread. It only ever clears the flag, which starts as true, and
        // nothing shown sets it back.
        isNeedCloseVideo = false;
    }

}
