/*
 * Builds a floating mini player bar from the audio_window layout, sizes its parts from the screen
 * width, and sends taps on it to the shared NewsMediaController singleton. Taps on exit, play,
 * back, next and the content area all go through onClick. It drops rapid repeat taps, checks the
 * network and switches the controller to player type 2, then calls the matching controller method
 * and, where one is set, one of the two listener interfaces. Other code pushes playback state back
 * in through reset, setPlayBtn, setProgressPercent, setWindowData and the back/next enable
 * setters. showWindow and hideWindow change visibility and record it in the controller. The view
 * holds an EventBus registration and a host activity reference only while it is attached.
 */
package com.garlenia.pritalor.speech;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.norrovan.library.image.GlideImageLoader;
import com.norrovan.library.image.RoundedCornersTransform;
import com.norrovan.library.manager.AppManager;
import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.audio.event.CloseAudioWindowEvent;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.utils.FastClickUtil;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.widget.CardImageView;
import com.garlenia.pritalor.widget.ShadowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 播放器小窗布局
 */
public class AudioWindow extends RelativeLayout implements View.OnClickListener {
    /**
     * Widths here are fractions of the screen width. layoutWidth below is computed once, when the
     * class is first initialised, and every instance shares it; for a 1080 px screen it is
     * (int)(1080 × 0.95) = 1026.
     */
    private static final float layoutWidthScale = 0.95f;

    /**
     * These are fractions of layoutWidth set aside for the exit and play buttons. They are only
     * used in initView, to work out how much width is left for the content area.
     */
    private static final float exitWidthScale = 0.136f;
    private static final float playWidthScale = 0.136f;

    /**
     * Within this class only thumbnailWidthScale is used, for the thumbnail width; the thumbnail
     * height is taken as 0.75 of that width instead.
     */
    public static final float thumbnailWidthScale = 0.271f;
    public static final float thumbnailHeightScale = 0.625f;
    private static final int layoutWidth = (int) (ScreenUtils.getScreenWidth() * layoutWidthScale);

    private ShadowLayout shadowLayout;
    private LinearLayout audioWindowLayout;
    private RelativeLayout thumbnailLayout;
    private CardImageView thumbnailIv;
    private ImageView exitBtn;
    private ImageView playBtn;

    private LinearLayout contentLayout;
    private ImageView backBtn;
    private ImageView nextBtn;
    private TextView titleTv;
    private TextView channelTv;

    private SeekBar seekbar;

    /**
     * Created lazily by getDecorLayoutParams and cleared in onDetachedFromWindow.
     */
    private FrameLayout.LayoutParams decorLayoutParams;

    /**
     * Host activity used to open detail pages. It is cast from the constructor context and set to
     * null on detach, after which onClick falls back to the current activity from AppManager.
     */
    private BaseActivity activity;
    /**
     * Only written, by setState and by reset (which stores 2); nothing in this class reads it.
     */
    private int state;
    public AudioWindowExitListener audioWindowExitListener;
    public AudioWindowPlayListener audioWindowPlayListener;
    /**
     * Thumbnail size in pixels, fixed in initView and reused as the Glide override size in
     * setThumbnail.
     */
    private int thumbnailIvWidth, thumbnailIvHeight;

    public AudioWindow(Context context) {
        this(context, null);
    }

    public AudioWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AudioWindowExitListener getAudioWindowExitListener() {
        return audioWindowExitListener;
    }

    public void setAudioWindowExitListener(AudioWindowExitListener audioWindowExitListener) {
        this.audioWindowExitListener = audioWindowExitListener;
    }

    public AudioWindowPlayListener getAudioWindowPlayListener() {
        return audioWindowPlayListener;
    }

    public void setAudioWindowPlayListener(AudioWindowPlayListener audioWindowPlayListener) {
        this.audioWindowPlayListener = audioWindowPlayListener;
    }

    private void initView(final Context context) {
        // The context must be a BaseActivity, otherwise this cast throws ClassCastException and
        // the view cannot be built.
        activity = (BaseActivity) context;
        // Registered on the bus while attached to a window. EventBus rejects registering a class
        // that has no @Subscribe method, which is why onCloseAudioWindow exists even though it is
        // empty.
        inflate(context, R.layout.audio_window, this);
        shadowLayout = (ShadowLayout) findViewById(R.id.shadowLayout);

        audioWindowLayout = (LinearLayout) findViewById(R.id.audio_window_layout);
        // Replaces the XML width with the screen-derived width; the height is set further down,
        // once the thumbnail height is known.
        audioWindowLayout.getLayoutParams().width = layoutWidth;

        thumbnailLayout = (RelativeLayout) findViewById(R.id.audio_window_thumbnail_layout);
        thumbnailLayout.setOnClickListener(this);

        thumbnailIv = (CardImageView) findViewById(R.id.audio_window_thumbnail_iv);
        // The thumbnail width comes from 80% of the screen, not from layoutWidth. On a 1080 px
        // screen, 1080 × 0.8 × 0.271 = 234.14 gives 234, and the height is 234 × 0.75 = 175.5,
        // giving 175; the whole bar takes that height.
        thumbnailIvWidth = (int) (ScreenUtils.getScreenWidth() * 0.8f * thumbnailWidthScale);
        thumbnailIvHeight = (int) (thumbnailIvWidth * 0.75f);
        thumbnailLayout.getLayoutParams().width = thumbnailIvWidth;
        thumbnailLayout.getLayoutParams().height = thumbnailIvHeight;
        audioWindowLayout.getLayoutParams().height = thumbnailIvHeight;
        // An empty listener still makes the shadow layout clickable, so taps on it are consumed
        // here instead of reaching views underneath.
        shadowLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        exitBtn = (ImageView) findViewById(R.id.audio_window_exit);
        int exitWidth = (int) (layoutWidth * exitWidthScale);
        exitBtn.setOnClickListener(this);

        playBtn = (ImageView) findViewById(R.id.audio_window_play);
        int playWidth = (int) (layoutWidth * playWidthScale);
        playBtn.setOnClickListener(this);

        nextBtn = (ImageView) findViewById(R.id.audio_window_next);
        // Both navigation buttons start visible, with back disabled until
        // setPlayerBackEnable(true) is called.
        nextBtn.setVisibility(VISIBLE);
        nextBtn.setOnClickListener(this);

        backBtn = (ImageView) findViewById(R.id.audio_window_back);
        backBtn.setVisibility(VISIBLE);
        backBtn.setEnabled(false);

        backBtn.setOnClickListener(this);
        int jianju = DensityUtils.dip2px(getContext(), 10);
        contentLayout = (LinearLayout) findViewById(R.id.audio_window_content_layout);
        // The content area gets the width left after a 10 dp gap, the exit and play buttons and
        // the thumbnail. With the numbers above and a density of 3, that is 1026 − 30 − 139 − 139
        // − 234 = 484 px.
        int contentWidth = layoutWidth - jianju - exitWidth - playWidth - thumbnailIvWidth;
        contentLayout.getLayoutParams().width = contentWidth;
        contentLayout.setOnClickListener(this);
        titleTv = (TextView) findViewById(R.id.audio_window_content_title);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);

        // Care mode uses a larger, bold, dark title and a different close icon. The choice is made
        // only here, so changing App.isCareMode later does not restyle a window that already
        // exists.
        if (!App.isCareMode){
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            titleTv.setTypeface(Typeface.DEFAULT);
            titleTv.setTextColor(context.getResources().getColor(R.color.video_share_textcolor));
            exitBtn.setImageResource(R.mipmap.audio_close_icon);
        }else {
            titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            titleTv.setTextColor(context.getResources().getColor(R.color.black_111111));
            exitBtn.setImageResource(R.mipmap.audio_close_icon_care);
        }

        channelTv = (TextView) findViewById(R.id.audio_window_channel_tv);

        seekbar = (SeekBar) findViewById(R.id.my_progress);
        // The bar only displays progress; disabling it keeps the user from dragging it.
        seekbar.setEnabled(false);

        // Starts in the idle look: play icon, with the title ellipsized rather than scrolling.
        setPlayBtn(true);
    }

    public FrameLayout.LayoutParams getDecorLayoutParams() {
        // Returns bottom-centred, wrap-content FrameLayout parameters for adding the window to a
        // frame. One instance is reused until onDetachedFromWindow clears it.
        if (decorLayoutParams == null) {
            decorLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            decorLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
        return decorLayoutParams;
    }

    /**
     * 显示或隐藏上一首/下一首按钮
     */
    public void setBtnVisible(boolean visible) {
        if (visible) {
            backBtn.setVisibility(VISIBLE);
            nextBtn.setVisibility(VISIBLE);
        } else {
            backBtn.setVisibility(GONE);
            nextBtn.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // For every button, taps that FastClickUtil reports as too close together are ignored.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.audio_window_exit:
                // Exit runs in this order: mark player type 2, hide and reset the UI, release the
                // controller, then tell EventBus subscribers and the exit listener that the window
                // closed.
                NewsMediaController.getInstance().setPlayerType(2);
                hideWindow();
                reset();
                NewsMediaController.getInstance().release();
                EventBus.getDefault().post(new CloseAudioWindowEvent());
                if (audioWindowExitListener != null) {
                    audioWindowExitListener.onAudioWindowExitListener();
                }
                break;
            case R.id.audio_window_play:
                // Every action except exit needs a connection; without one, only a short toast is
                // shown.
                if (NetworkUtils.isConnected(App.getAppContext())) {
                    NewsMediaController.getInstance().setPlayerType(2);
                    // A live, non-stopped source toggles between pause and resume. After a network
                    // error or a stop, the tap calls start instead. The listener gets the same
                    // call as the controller.
                    if (!NewsMediaController.getInstance().isNetError() && !NewsMediaController.getInstance().isStop()) {
                        if (NewsMediaController.getInstance().isPause()) {
                            NewsMediaController.getInstance().resume();
                            if (audioWindowPlayListener != null) {
                                audioWindowPlayListener.resume();
                            }
                        } else {
                            NewsMediaController.getInstance().pause();
                            if (audioWindowPlayListener != null) {
                                audioWindowPlayListener.pause();
                            }
                        }
                    } else {
                        NewsMediaController.getInstance().start();
                        if (audioWindowPlayListener != null) {
                            audioWindowPlayListener.start();
                        }
                    }
                } else {
                    ToastUtils.showToastShort(R.string.network_unavailability);
                }
                break;
            case R.id.audio_window_back:
                if (NetworkUtils.isConnected(App.getAppContext())) {
                    NewsMediaController.getInstance().setPlayerType(2);
                    NewsMediaController.getInstance().back();
                } else {
                    ToastUtils.showToastShort(R.string.network_unavailability);
                }
                break;
            case R.id.audio_window_next:
                if (NetworkUtils.isConnected(App.getAppContext())) {
                    NewsMediaController.getInstance().setPlayerType(2);
                    NewsMediaController.getInstance().next();
                } else {
                    ToastUtils.showToastShort(R.string.network_unavailability);
                }
                break;
            case R.id.audio_window_content_layout:
            case R.id.audio_window_thumbnail_layout:
            case R.id.shadowLayout:
                if (NetworkUtils.isConnected(App.getAppContext())) {
                    NewsMediaController.getInstance().setPlayerType(2);
                    // Jump type 1 opens NewsDetailActivity and jump type 2 opens
                    // AudioDetailActivity, both with the playing UUID under the "uuid" key; any
                    // other value does nothing.
                    int jumpType = NewsMediaController.getInstance().getJumpType();
                    String playingUUID = NewsMediaController.getInstance().getPlayingUUID();
                    // If there is no playing UUID or no stored activity (for example after
                    // detach), the current activity from AppManager becomes the host; the
                    // navigation is otherwise the same as in the else branch below.
                    if (TextUtils.isEmpty(playingUUID) || activity == null) {
                        activity = (BaseActivity) AppManager.getAppManager().currentActivity();
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", playingUUID);
                        if (jumpType == 1) {
                            Activity activity1 = AppManager.getAppManager().currentActivity();
                            // If the foreground page is already the news detail for the playing
                            // UUID, the tap does nothing, so the same article is not opened twice.
                            if (activity1 != null && activity1 instanceof NewsDetailActivity) {
                                String uuid = ((NewsDetailActivity) activity1).getUuid();
                                if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(playingUUID)) {
                                    if (playingUUID.equals(uuid)) {
                                        return;
                                    }
                                }
                            }
                            activity.readyGo(NewsDetailActivity.class, bundle);
                        } else if (jumpType == 2) {
                            Activity activity1 = AppManager.getAppManager().currentActivity();
                            // When a CommentListActivity is in front, the held activity is
                            // finished instead of a new audio detail page being opened; into() is
                            // called in either case.
                            if (activity1 != null && activity1 instanceof CommentListActivity) {
                                activity.finish();
                            } else {
                                activity.readyGo(AudioDetailActivity.class, bundle);
                            }
                            if (audioWindowPlayListener != null) {
                                audioWindowPlayListener.into();
                            }
                        }
                    } else {
                        // Same navigation as above, but through the activity captured in initView.
                        Bundle bundle = new Bundle();
                        bundle.putString("uuid", playingUUID);
                        if (jumpType == 1) {
                            Activity activity1 = AppManager.getAppManager().currentActivity();
                            if (activity1 != null && activity1 instanceof NewsDetailActivity) {
                                String uuid = ((NewsDetailActivity) activity1).getUuid();
                                if (!TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(playingUUID)) {
                                    if (playingUUID.equals(uuid)) {
                                        return;
                                    }
                                }
                            }
                            activity.readyGo(NewsDetailActivity.class, bundle);
                        } else if (jumpType == 2) {
                            Activity activity1 = AppManager.getAppManager().currentActivity();
                            if (activity1 != null && activity1 instanceof CommentListActivity) {
                                activity.finish();
                            } else {
                                activity.readyGo(AudioDetailActivity.class, bundle);
                            }
                            if (audioWindowPlayListener != null) {
                                audioWindowPlayListener.into();
                            }
                        }
                    }
                } else {
                    ToastUtils.showToastShort(R.string.network_unavailability);
                }

                break;
            default:
                break;
        }
    }

    public void reset() {
        // Returns the bar to its stopped look: empty progress, play icon, state 2, and a title
        // that is no longer scrolling.
        setProgressPercent(0);
        setPlayBtn(true);
        setState(2);
        // 每次播放都回到滚动的开始位置
        titleTv.setSelected(false);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
    }

    public void setWindowData(String videoTitle, String videoSourceName, String coverUrl) {
        titleTv.setText(videoTitle);
        channelTv.setText(videoSourceName);
        // A null or empty coverUrl shows the default background image instead of loading from a
        // remote source.
        setThumbnail(coverUrl);
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setError() {
        reset();
    }

    /**
     * True shows the play icon with a static, ellipsized title. False shows the pause icon and
     * turns on the marquee, which a TextView only scrolls while it is selected.
     */
    public void setPlayBtn(boolean isPlaying) {
        if (isPlaying) {
            playBtn.setImageResource(R.mipmap.audio_play);
            titleTv.setEllipsize(TextUtils.TruncateAt.END);
            titleTv.setSelected(false);
        } else {
            playBtn.setImageResource(R.mipmap.audio_pause);
            titleTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            titleTv.setSelected(true);
        }
    }

    public void setPlayerBackEnable(boolean isPlayer) {
        // The enabled state and the icon change together, so a disabled button also shows the grey
        // icon.
        if (isPlayer) {
            backBtn.setEnabled(true);
            backBtn.setImageResource(R.mipmap.icon_play_back);
        } else {
            backBtn.setEnabled(false);
            backBtn.setImageResource(R.mipmap.icon_gray_back);
        }
    }

    public void setPlayerNextEnable(boolean isPlayer) {
        if (isPlayer) {
            nextBtn.setEnabled(true);
            nextBtn.setImageResource(R.mipmap.icon_play_next);
        } else {
            nextBtn.setEnabled(false);
            nextBtn.setImageResource(R.mipmap.icon_gray_next);
        }
    }

    public void hideWindow() {
        // INVISIBLE keeps the window's layout space. The controller's displayed flag is cleared so
        // that other code can tell the window is hidden.
        setVisibility(INVISIBLE);
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
    }

    public void showWindow() {
        // The window only becomes visible when the controller's isHideSetEmpty check passes, but
        // the displayed flag is set to true either way. For player type 2, the manager is cast to
        // AliyunAudioPlayerManager and its isAudioAllPlay flag decides whether back and next are
        // shown.
        if (NewsMediaController.getInstance().isHideSetEmpty()) {
            if (NewsMediaController.getInstance().getPlayerType() == 2) {
                boolean isAudioAllPlay = ((AliyunAudioPlayerManager) NewsMediaController.getInstance().getPlayerManager(2)).isAudioAllPlay();
                setBtnVisible(isAudioAllPlay);
            }
            setVisibility(VISIBLE);
        }
        NewsMediaController.getInstance().setAudioWindowDisplayed(true);
    }

    public void setProgressPercent(double progressPercent) {
        // The fraction is scaled by the bar's max and truncated: with a max of 100, 0.375 gives
        // 37. reset passes 0.
        int progress = (int) (progressPercent * seekbar.getMax());
        seekbar.setProgress(progress);
    }

    public void setThumbnail(String thumbnail) {
        // Both paths load into the card's inner ImageView at the thumbnail's pixel size, with 2 dp
        // rounded corners on the flagged corners and no animation.
        if (!TextUtils.isEmpty(thumbnail)) {
            RoundedCornersTransform transform = new RoundedCornersTransform(App.getAppContext(), DensityUtils.dip2px(getContext(), 2));
            transform.setNeedCorner(true, false, true, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.audio_window_thum_placeholder)
                    .error(R.mipmap.audio_window_thum_placeholder)
                    .dontAnimate()
                    .transform(transform)
                    .override(thumbnailIvWidth, thumbnailIvHeight);
            GlideImageLoader.loadAudioImage(App.getAppContext(), thumbnail, thumbnailIv.getImageView(), options);
        } else {
            RoundedCornersTransform transform = new RoundedCornersTransform(App.getAppContext(), DensityUtils.dip2px(getContext(), 2));
            transform.setNeedCorner(true, false, true, false);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.audio_window_defult_bg)
                    .error(R.mipmap.audio_window_defult_bg)
                    .dontAnimate()
                    .transform(transform)
                    .override(thumbnailIvWidth, thumbnailIvHeight);
            GlideImageLoader.loadAudioImage(App.getAppContext(), R.mipmap.audio_window_defult_bg, thumbnailIv.getImageView(), options);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check avoids the exception EventBus throws when the same subscriber is
        // registered twice, which would otherwise happen if the view is attached again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Dropping the activity reference keeps a detached window from holding on to its host
        // activity; the cached decor params are discarded as well.
        activity = null;
        decorLayoutParams = null;
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseAudioWindow(CloseAudioWindowEvent event) {
    }

    /**
     * Called after the exit button has hidden the window, released the controller and posted
     * CloseAudioWindowEvent.
     */
    public interface AudioWindowExitListener {
        void onAudioWindowExitListener();
    }

    /**
     * Mirrors the window's actions: start, pause and resume follow the matching controller calls
     * from the play button, and into follows opening or finishing a page for jump type 2.
     */
    public interface AudioWindowPlayListener {
        void start();

        void pause();

        void resume();

        void into();
    }
}
