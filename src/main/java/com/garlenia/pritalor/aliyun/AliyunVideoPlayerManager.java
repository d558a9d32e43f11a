/*
 * Keeps one shared AliPlayer and drives it for whichever AliyunVodPlayerView is attached, so list,
 * detail and other screens reuse a single native player instead of each creating one. A screen
 * attaches its view with setVodPlayerView and its TextureView with setTextureView; playSource then
 * takes the VideoPlayBean from the view and plays its front ad, main content and after ad one
 * after another, using a stage number stored in the bean. Player state is pushed in from outside
 * through setPlayerState, and start, pause and onContinuePlay decide what to do from that copy.
 * release(true) tears everything down, while releaseExceptPlayer keeps the native player for the
 * next view.
 */
package com.garlenia.pritalor.aliyun;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSts;
import com.aliyun.utils.NetWatchdog;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.constants.PlayParameter;
import com.garlenia.pritalor.aliyun.control.ControlView;
import com.garlenia.pritalor.aliyun.more.SpeedValue;
import com.garlenia.pritalor.aliyun.tools.BrightnessTools;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.speech.AudioDetailPlayView;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.MediaInterface;
import com.garlenia.pritalor.speech.NewsMediaController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 阿里云播放器 业务类
 */
public class AliyunVideoPlayerManager implements MediaInterface {
    /**
     * Duration limit in milliseconds (five minutes) up to which seeks use accurate mode; longer
     * media uses inaccurate seeks.
     */
    private static final int ACCURATE = 300000;

    /**
     * The single shared manager; the first getInstance call creates it.
     */
    private static AliyunVideoPlayerManager instance;

    /**
     * Created on the first setVodPlayerView call and set back to null only by release(true), so
     * releaseExceptPlayer lets the next view reuse it.
     */
    private AliPlayer mAliyunVodPlayer;
    private MediaInfo mAliyunMediaInfo; // 播放源 的 MediaInfo
    /**
     * 视频播放数据源 三种类型
     */
    private VidAuth mAliyunPlayAuth; // 点播鉴权
    private VidSts mAliyunVidSts;// 阿里云内部点播视频 数据源实体类
    /**
     * Taken again from the attached view by playSource and resetVideoPlayBean; its current stage
     * value controls which URL getPlayUrl returns next.
     */
    private VideoPlayBean mVideoPlayBean;// 复杂多视频源


    /**
     * The view that receives state and UI updates; setVodPlayerView replaces it and
     * destroyVodPlayerView clears it only for the same instance.
     */
    private AliyunVodPlayerView mVideoPlayerView;

    public static final int PLAY_TYPE_NONE = -1;//没有播放资源
    public static final int PLAY_TYPE_CONTENT_VIDEO = 1;//内容视频
    public static final int PLAY_TYPE_FRONT_AD = 2;//前置广告
    public static final int PLAY_TYPE_AFTER_AD = 3;// 后置广告
    public static final int PLAY_TYPE_VIDEO_LIST = 4;// 视频列表
    public static final int PLAY_TYPE_SMALL_VIDEO = 5;//小视频栏目
    public static final int PLAY_TYPE_LIVE_DETAIL = 6;//直播详情

    /**
     * Set by getPlayUrl to match the stage being played, and set to PLAY_TYPE_NONE by reset and
     * release.
     */
    private int playType = PLAY_TYPE_CONTENT_VIDEO;


    /**
     * Needed only for brightness; release sets it to null, after which setWindowBrightness does
     * nothing.
     */
    private Activity activity;

    /**
     * Last SurfaceTexture handed to bindSurface, kept so a rebind on the same view can find it.
     */
    private SurfaceTexture mCurrentSurfaceTexture;

    /**
     * Surface wrapping the current texture; this class owns it and releases it when replaced or on
     * release.
     */
    private Surface mCurrentSurface;

    private ListTextureView mCurrentSurfaceView;

    private long mSourceDuration; // 播放源时长

    private long mVideoBufferedPosition = 0;//缓冲位置 单位ms


    /**
     * -10 marks that no position has been reported yet; reset and release restore it.
     */
    private long mCurrentPosition = -10;//当前播放位置 单位ms

    /**
     * Copy of the IPlayer state constant last passed to setPlayerState; start, pause and
     * onContinuePlay use it to decide whether to call the player.
     */
    private int mPlayerState = 0; //播放器状态

    /**
     * Set by seekTo and cleared by reset, reTry, rePlay or setInSeek(false).
     */
    private boolean inSeek = false; //是否正在跳转时间轴 滑动

    private boolean isCompleted = false;


    private float currentSpeed;
    private int mScreenBrightness;
    /**
     * Makes detail views turn the volume on only once; reset by release and by any list video
     * passing through initVolume.
     */
    private boolean isOpenedDetailVolume = false;
    /**
     * Flags stored by putLoadEnd per MediaInfo; stop removes the entry for the current media and
     * release clears all of them.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<>();


    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static AliyunVideoPlayerManager getInstance() {
        if (instance == null) {
            instance = new AliyunVideoPlayerManager();
        }
        return instance;
    }

    private AliyunVideoPlayerManager() {
    }


    /**
     * Top-story videos keep whatever volume they have. List videos follow the global on/off flag
     * of NewsMediaController on every call. Other videos are unmuted on the first call and left
     * alone afterwards, so a user who mutes a detail video stays muted until a list video or
     * release resets the flag.
     */
    public void initVolume() {

        if (isTopStoryVideo()) return;

        if (isListVideo()) {
            isOpenedDetailVolume = false;
            if (NewsMediaController.getInstance().isVolumeOn()) {
                volumeOn();
            } else {
                volumeOff();
            }
        } else {
            if (!isOpenedDetailVolume) {
                volumeOn();
                isOpenedDetailVolume = true;
            }
        }
    }

    private boolean isListVideo() {
        if (mVideoPlayerView != null) {
            return mVideoPlayerView.isListVideo();
        }
        return false;
    }

    private boolean isTopStoryVideo() {
        if (mVideoPlayerView != null) {
            return mVideoPlayerView.isTopStoryVideo();
        }
        return false;
    }


    /**
     * The view shows Playing even when no player exists yet. The native start call is made only
     * from paused or prepared; in other states the call updates only the view.
     */
    @Override
    public void start() {
        initVolume();
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setPlayState(ControlView.PlayState.Playing);
        }
        if (mAliyunVodPlayer == null) return;
        if (mVideoPlayerView != null) mVideoPlayerView.gestureViewShow();
        // From idle or preparing a start call would be ignored or would fail, so only these two
        // states resume playback directly.
        if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            mAliyunVodPlayer.start();
        }
    }


    @Override
    public void pause() {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (mAliyunVodPlayer == null) return;
        // Pausing is only meaningful while started or just prepared; other states leave the player
        // alone.
        if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared) {
            mAliyunVodPlayer.pause();
        }
    }

    /**
     * Reads the MediaInfo before stopping so that the matching hasLoadEnd entry can be removed
     * afterwards. With no player, the key stays null and a null entry is removed.
     */
    @Override
    public void stop() {
        MediaInfo mediaInfo = null;
        Boolean isHaveAd = null;
        if (mAliyunVodPlayer != null && hasLoadEnd != null) {
            mediaInfo = mAliyunVodPlayer.getMediaInfo();
            isHaveAd = hasLoadEnd.get(mediaInfo);
        }
        if (mAliyunVodPlayer != null) mAliyunVodPlayer.stop();
        if (mVideoPlayerView != null) {
            // Lets the screen sleep again; playSource turns keep-screen-on back on.
            mVideoPlayerView.setKeepScreenOn(false);
            mVideoPlayerView.setPlayState(ControlView.PlayState.NotPlaying);
        }
        if (hasLoadEnd != null) {
            hasLoadEnd.remove(mediaInfo);
        }
    }

    /**
     * Clears only progress bookkeeping and the play type; the native player and the data sources
     * are not touched.
     */
    @Override
    public void reset() {
        isCompleted = false;
        inSeek = false;
        mCurrentPosition = -10;
        mVideoBufferedPosition = 0;
        playType = PLAY_TYPE_NONE;
        if (mVideoPlayerView != null) mVideoPlayerView.reset();
    }

    /**
     * Resets the previous TextureView before replacing it, so a view that scrolled away drops its
     * old rendering state.
     */
    private void setCurrentSurfaceView(ListTextureView currentSurfaceView) {
        if (mCurrentSurfaceView != null) {
            mCurrentSurfaceView.reset();
        }
        mCurrentSurfaceView = currentSurfaceView;
    }

    @Override
    public void release() {
        release(true);
    }

    @Override
    public void releaseExceptPlayer() {
        release(false);
    }

    /**
     * The order matters: the player is stopped and detached from its surface before the Surface
     * object is released, so it never renders into a released surface. With isReleasePlayer false
     * the native player survives, and initVideoPlayerView will reuse it instead of creating a new
     * one.
     */
    public void release(boolean isReleasePlayer) {
        stop();
        reset();
        setSurface(null);
        setCurrentSurfaceView(null);
        isOpenedDetailVolume = false;
        mPlayerState = 0;
        mCurrentSurfaceTexture = null;
        playPosition = -10;
        activity = null;
        playType = PLAY_TYPE_NONE;
        if (mCurrentSurface != null) {
            mCurrentSurface.release();
        }
        mCurrentSurface = null;
        if (isReleasePlayer) {
            if (mAliyunVodPlayer != null) {
                mAliyunVodPlayer.release();
                mAliyunVodPlayer = null;
            }
        }
        if (hasLoadEnd != null) {
            hasLoadEnd.clear();
        }
        mAliyunMediaInfo = null;
    }

    @Override
    public void seekTo(int msec) {
        if (mAliyunVodPlayer == null) {
            return;
        }
        inSeek = true;
        realySeekToFunction(msec);
    }

    @Override
    public void setAliyunMediaInfo(MediaInfo aliyunMediaInfo) {
        this.mAliyunMediaInfo = aliyunMediaInfo;
    }


    @Override
    public void setSourceDuration(long sourceDuration) {
        this.mSourceDuration = sourceDuration;
    }

    @Override
    public long getSourceDuration() {
        return mSourceDuration;
    }

    @Override
    public void putLoadEnd(MediaInfo mediaInfo, boolean isHaveAd) {
        if (hasLoadEnd != null) {
            hasLoadEnd.put(mediaInfo, isHaveAd);
        }
    }


    /**
     * 跳转到指定位置并开始播放
     */
    private void realySeekToFunction(int gotoPosition) {
        // Callers must ensure the player exists; seekTo checks this. Playback is started after the
        // seek whatever the previous state was.
        isAutoAccurate(gotoPosition);
        mAliyunVodPlayer.start();
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setPlayState(ControlView.PlayState.Playing);
        }
    }


    @Override
    public void setVodPlayerView(AliyunVodPlayerView vodPlayerView, Activity activity) {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.reset();
        }
        mVideoPlayerView = vodPlayerView;
        this.activity = activity;
        initBrightness();
        initVideoPlayerView(mVideoPlayerView);
    }

    @Override
    public void destroyVodPlayerView(AliyunVodPlayerView vodPlayerView) {
        if ((mVideoPlayerView == vodPlayerView)) {
            mVideoPlayerView = null;
        }
    }


    /**
     * Work done only on first creation: the player is built with the application context, the view
     * gets a cache path under external storage, and auto-play and native logging are enabled.
     * Binding to the view and aspect-fit scaling run on every call. The cache call uses the field,
     * which setVodPlayerView has just set to the same view.
     */
    private void initVideoPlayerView(AliyunVodPlayerView view) {
        if (mAliyunVodPlayer == null) {
            mAliyunVodPlayer = AliPlayerFactory.createAliPlayer(App.getAppContext());
            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/test_save_cache";
            mVideoPlayerView.setPlayingCache(false, savePath, 60 * 60, 300L);
            setAutoPlay(true);
            enableNativeLog();
        }
        if (view != null) {
            view.initAliVcPlayer(mAliyunVodPlayer);
            setVideoScalingMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        }
    }

    @Override
    public ListTextureView getTextureView() {
        return mCurrentSurfaceView;
    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setAutoPlay(isAutoPlay);
        }
    }

    public void snapShot() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.snapshot();
        }

    }

    public void setCirclePlay(boolean circlePlay) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setLoop(circlePlay);
        }
    }


    public void setRenderMirrorMode(IPlayer.MirrorMode mirrorMode) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setMirrorMode(mirrorMode);
        }
    }

    public void setRenderRotate(IPlayer.RotateMode viewRotation) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setRotateMode(viewRotation);
        }
    }

    public void enableNativeLog() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.enableLog(true);
        }
    }

    public void disableNativeLog() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.enableLog(false);
        }
    }

    /**
     * Reads the current system brightness when an activity is known and passes the stored value to
     * the view; without an activity the previous value is reused.
     */
    public void initBrightness() {
        if (activity != null) {
            mScreenBrightness = BrightnessTools.getScreenBrightness(activity);
        }
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setScreenBrightness(mScreenBrightness);
        }
    }

    @Override
    public MediaInfo getAliyunMediaInfo() {
        return mAliyunMediaInfo;
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        if (mAliyunVodPlayer != null) {
            return mAliyunVodPlayer.getConfig();
        }
        return null;
    }

    @Override
    public void setPlayerConfig(PlayerConfig config) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setConfig(config);
        }
    }


    @Override
    public void setVideoBufferedPosition(long videoBufferedPosition) {
        this.mVideoBufferedPosition = videoBufferedPosition;
    }

    @Override
    public long getVideoBufferedPosition() {
        return mVideoBufferedPosition;
    }


    /**
     * Despite the parameter name the value is a volume; volumeOff passes 0 and volumeOn passes 1.
     */
    @Override
    public void setCurrentVolume(float speed) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setVolume(speed);
        }

    }

    @Override
    public void volumeOff() {
        setCurrentVolume(0);
    }

    @Override
    public void volumeOn() {
        setCurrentVolume(1);
    }

    public void setSurface(Surface surface) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setSurface(surface);
        }
    }

    /**
     * The new Surface is created and handed to the player before the old one is released, so the
     * player always has a valid target during the switch.
     */
    private void bindSurface(SurfaceTexture surfaceTexture) {
        Surface oldSurface = mCurrentSurface;
        mCurrentSurface = new Surface(surfaceTexture);
        setSurface(mCurrentSurface);
        if (oldSurface != null) {
            oldSurface.release();
        }
    }

    public void redraw() {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.redraw();
        }
    }

    @Override
    public AliPlayer getAliPlayer() {
        return mAliyunVodPlayer;
    }


    /**
     * Returns 0 when no player exists, which callers cannot tell apart from muted.
     */
    @Override
    public float getCurrentVolume() {
        if (mAliyunVodPlayer != null) {
            return mAliyunVodPlayer.getVolume();
        }
        return 0;
    }


    /**
     * Maps the enum to a multiplier, for example OneHalf gives 1.5f. A value not listed keeps the
     * previous currentSpeed, and that value is applied to the player again.
     */
    public void changeSpeed(SpeedValue speed) {
        if (speed == SpeedValue.One) {
            currentSpeed = 1.0f;
        } else if (speed == SpeedValue.OneQuartern) {
            currentSpeed = 1.25f;
        } else if (speed == SpeedValue.OneHalf) {
            currentSpeed = 1.5f;
        } else if (speed == SpeedValue.Twice) {
            currentSpeed = 2.0f;
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setSpeed(currentSpeed);
        }
    }


    @Override
    public int getPlayerState() {
        return mPlayerState;
    }

    public void setCurrentSpeed(float currentSpeed) {
        this.currentSpeed = currentSpeed;
    }

    public float getCurrentSpeed() {
        return currentSpeed;
    }


    @Override
    public void setWindowBrightness(int brightness) {
        if (activity != null) {
            Window localWindow = activity.getWindow();
            WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
            float f = brightness * 1.0F / 255.0F;
            if (f > 1.0F) {
                f = 1.0F;
            } else if (f < 0.1F) {
                f = 0.1F;
            }
            localLayoutParams.screenBrightness = f;
            localWindow.setAttributes(localLayoutParams);
        }
    }


    /**
     * Position handed in by callers, with -10 meaning none; release restores that value.
     */
    private int playPosition = -10;

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public int getPlayPosition() {
        return playPosition;
    }

    @Override
    public VideoPlayBean getVideoPlayBean() {
        return mVideoPlayBean;
    }


    @Override
    public void setVideoScalingMode(IPlayer.ScaleMode videoScalingMode) {
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setScaleMode(videoScalingMode);
        }
    }


    @Override
    public void setTextureView(ListTextureView surfaceView) {
        if (surfaceView != null) {
            surfaceView.setVisibility(View.VISIBLE);
        }

        // 同一个 TextureView 时只重新绑定 Surface
        if (surfaceView != null && surfaceView == mCurrentSurfaceView) {
            // The texture may have been recreated while the view was hidden, so a fresh Surface is
            // bound even for the same view.
            mCurrentSurfaceTexture = surfaceView.getSurfaceTexture();
            if (mCurrentSurfaceTexture != null) {
                bindSurface(mCurrentSurfaceTexture);
            }
            return;
        }

        setCurrentSurfaceView(surfaceView);
        if (mCurrentSurfaceView != null) {
            // The listener covers textures created later: a new texture is bound, a size change
            // makes the player redraw, and returning true from the destroyed callback lets the
            // framework release the texture itself.
            mCurrentSurfaceView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    mCurrentSurfaceTexture = surfaceTexture;
                    if (mCurrentSurfaceTexture != null) {
                        bindSurface(surfaceTexture);
                    }
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                    redraw();
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                    return true;
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                }
            });
            // A texture that already exists will not trigger onSurfaceTextureAvailable again, so
            // it is bound right away.
            mCurrentSurfaceTexture = surfaceView.getSurfaceTexture();
            if (mCurrentSurfaceTexture != null) {
                bindSurface(mCurrentSurfaceTexture);
            }
        }
    }

    @Override
    public boolean isPlayEnd() {
        // 4: 已播放完毕
        return mVideoPlayBean != null && mVideoPlayBean.getCurrentType() == 4;
    }

    @Override
    public void setVideoPlayType(int playType) {
        this.playType = playType;
    }

    @Override
    public int getPlayType() {
        return playType;
    }


    @Override
    public boolean isPlaying() {
        return mPlayerState == IPlayer.started;
    }

    @Override
    public boolean isPause() {
        return mPlayerState == IPlayer.paused;
    }

    @Override
    public boolean isStop() {
        return mPlayerState == IPlayer.stopped;
    }

    @Override
    public boolean isCompletion() {
        return isCompleted;
    }

    @Override
    public boolean isIdle() {
        return mPlayerState == IPlayer.idle;
    }


    @Override
    public boolean isInSeek() {
        return inSeek;
    }

    @Override
    public void setPlayerState(int state) {
        this.mPlayerState = state;
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setCurrentState(state);
        }
    }


    /**
     * 继续播放：已准备或暂停时直接开始，否则重新准备数据源
     */
    @Override
    public void onContinuePlay() {
        // Resuming skips the stage sequence. An auth source wins over an STS source, which wins
        // over the bean, and the bean path prepares its main content URL directly without
        // advancing the stage.
        if (mPlayerState == IPlayer.paused || mPlayerState == IPlayer.prepared) {
            start();
        } else {
            if (mAliyunPlayAuth != null) {
                prepareAuth(mAliyunPlayAuth);
            } else if (mAliyunVidSts != null) {
                prepareVidsts(mAliyunVidSts);
            } else if (mVideoPlayBean != null) {
                prepareLocalSource(getContentUrl(mVideoPlayBean));
            }
        }
    }


    /**
     * 手动重新尝试播放
     */
    @Override
    public void reTry() {
        // Clears completion and seek flags, then prepares again. When the parameters do not
        // describe a URL source the STS source is used, otherwise the bean's content URL. The view
        // supplies the position to return to, which is sought with the same five-minute accuracy
        // rule.
        if (mAliyunVodPlayer == null) {
            return;
        }
        isCompleted = false;
        inSeek = false;
        if (!isLocalSource() && !isUrlSource()) {
            mAliyunVodPlayer.setDataSource(mAliyunVidSts);
            mAliyunVodPlayer.prepare();
        } else {
            mAliyunVodPlayer.setDataSource(getContentUrl(mVideoPlayBean));
            mAliyunVodPlayer.prepare();
        }
        if (mVideoPlayerView != null) {
            isAutoAccurate(mVideoPlayerView.reTry());
        }
    }


    @Override
    public void rePlay() {
        isCompleted = false;
        inSeek = false;
        if (mAliyunVodPlayer == null) {
            return;
        }
        if (mVideoPlayerView != null) {
            mVideoPlayerView.showNetLoadingTipView();
        }
        resetVideoPlayBean();
        playSource();
    }

    public void resetVideoPlayBean() {
        if (mVideoPlayerView != null) {
            mVideoPlayBean = mVideoPlayerView.getVideoPlayBean();
        }
        if (mVideoPlayBean != null) {
            // 0: 未播放
            mVideoPlayBean.setCurrentType(0);
        }
    }


    /**
     * Example: a four-minute video (240000 ms) gets an accurate seek, a ten-minute one (600000 ms)
     * an inaccurate one. A player with no known duration reports 0 and so also gets accurate mode.
     */
    private void isAutoAccurate(int gotoPosition) {
        if (getDuration() <= ACCURATE) {
            mAliyunVodPlayer.seekTo(gotoPosition, IPlayer.SeekMode.Accurate);
        } else {
            mAliyunVodPlayer.seekTo(gotoPosition, IPlayer.SeekMode.Inaccurate);
        }
    }

    /**
     * When the play type parameter is "vidsts" this is false; otherwise it is true only if the
     * configured URL string parses with a scheme.
     */
    public static boolean isUrlSource() {
        if ("vidsts".equals(PlayParameter.PLAY_PARAM_TYPE)) {
            return false;
        }
        return Uri.parse(PlayParameter.PLAY_PARAM_URL).getScheme() != null;
    }


    public static boolean isLocalSource() {
        return false;
    }


    @Override
    public int getDuration() {
        if (mAliyunVodPlayer != null) {
            return (int) mAliyunVodPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public void setCurrentPosition(long currentPosition) {
        this.mCurrentPosition = currentPosition;
    }

    @Override
    public long getCurrentPosition() {
        return mCurrentPosition;
    }


    @Override
    public void playSource() {
        if (mAliyunVodPlayer == null) {
            return;
        }
        reset();
        initVolume();
        if (mVideoPlayerView != null) {
            mVideoPlayerView.setKeepScreenOn(true);
            mVideoPlayBean = mVideoPlayerView.getVideoPlayBean();
        }
        if (mVideoPlayBean != null) {
            if (mVideoPlayerView != null) {
                mVideoPlayerView.setForceQuality(true);
                mVideoPlayerView.loadPauseAd(mVideoPlayBean.getPauseAdUrl());
            }
            // 列表页跳转（playTag 4）且处于 4G 网络时先提示网络切换
            if (!isLocalSource() && mVideoPlayerView != null && mVideoPlayerView.getPlayTag() == 4 && NetWatchdog.is4GConnected(App.getAppContext())) {
                if (mVideoPlayerView != null) {
                    mVideoPlayerView.showNetChangeTipView();
                }
            } else {
                if (mVideoPlayerView != null) {
                    if (!isTopStoryVideo()) {
                        mVideoPlayerView.showNetLoadingTipView();
                    }

                }
                // Advances the bean to its next stage and prepares that URL; when nothing is left,
                // the URL is null and prepareLocalSource returns without preparing.
                prepareLocalSource(getPlayUrl(mVideoPlayBean));
            }
        }
    }


    /**
     * 播放不中断，仅还原界面状态
     */
    @Override
    public void noStopPlay() {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.reset();
            mVideoPlayerView.sourceVideoPlayerPrepared();
            mVideoPlayerView.gestureViewShow();
            mVideoPlayerView.setCoverVisibility(false);
            mVideoPlayerView.setShowPlayControl(false);
            if (mVideoPlayerView.isListVideo()) {
                mVideoPlayerView.setVideoVolumeVisibility(false, View.VISIBLE);
            }
            initVolume();
            if (isPlaying()) {
                mVideoPlayerView.setPlayState(ControlView.PlayState.Playing);
            } else {
                if (!isLocalSource() && NetWatchdog.is4GConnected(App.getAppContext())) {
                    if (mVideoPlayerView != null) {
                        mVideoPlayerView.showNetChangeTipView();
                    }
                }
                mVideoPlayerView.setPlayState(ControlView.PlayState.NotPlaying);
            }
        }
    }


    private void prepareAuth(VidAuth vidAuth) {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.prepareAuth();
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setDataSource(vidAuth);
            mAliyunVodPlayer.prepare();
        }
    }

    public void prepareVidsts(VidSts vidSts) {
        if (mVideoPlayerView != null) {
            mVideoPlayerView.prepareVidsts();
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setDataSource(vidSts);
            mAliyunVodPlayer.prepare();
        }
    }


    /**
     * 按当前播放阶段依次取出 前置广告、正片、后置广告 的播放地址
     * 阶段：0 未播放，1 前置广告，2 正片，3 后置广告，4 已播放完毕
     */
    private UrlSource getPlayUrl(VideoPlayBean videoPlayBean) {
        if (videoPlayBean == null) {
            playType = PLAY_TYPE_NONE;
            return null;
        }
        int type = videoPlayBean.getCurrentType();
        UrlSource frontUrl = videoPlayBean.getFrontUrl();
        if (frontUrl != null && type == 0) {
            videoPlayBean.setFrontUrl(null);
            videoPlayBean.setCurrentType(1);
            playType = PLAY_TYPE_FRONT_AD;
            return frontUrl;
        } else {
            UrlSource urlSource = videoPlayBean.getContentUrl();
            if (urlSource != null && (type == 1 || type == 0 || type == 4)) {
                videoPlayBean.setCurrentType(2);
                playType = PLAY_TYPE_CONTENT_VIDEO;
                return urlSource;
            } else {
                UrlSource afterAdUrl = videoPlayBean.getAfterUrl();
                if (afterAdUrl != null && type == 2) {
                    videoPlayBean.setAfterUrl(null);
                    videoPlayBean.setCurrentType(3);
                    playType = PLAY_TYPE_AFTER_AD;
                    return afterAdUrl;
                } else {
                    videoPlayBean.setCurrentType(4);
                    playType = PLAY_TYPE_NONE;
                    return null;
                }
            }
        }
    }


    /**
     * Returns the content URL without changing the stage, unlike getPlayUrl.
     */
    private UrlSource getContentUrl(VideoPlayBean videoPlayBean) {
        if (videoPlayBean == null) return null;

        UrlSource urlSource = videoPlayBean.getContentUrl();
        if (urlSource != null)
            return urlSource;
        return null;
    }

    private boolean isEmptyPlayUrl(VideoPlayBean videoPlayBean) {
        return videoPlayBean == null || videoPlayBean.isPlayEnd();
    }


    private void clearAllSource() {
        mAliyunPlayAuth = null;
        mAliyunVidSts = null;
        mVideoPlayBean = null;
    }

    /**
     * A null source changes nothing, not even the view. Auto-play is turned on again before every
     * prepare so playback begins as soon as preparation finishes.
     */
    public void prepareLocalSource(UrlSource urlSource) {
        if (urlSource == null) {
            return;
        }
        if (mVideoPlayerView != null) {
            if (isListVideo()) {
                mVideoPlayerView.setVideoVolumeVisibility(true, View.GONE);
            }
            mVideoPlayerView.prepareLocalSource();
        }
        if (mAliyunVodPlayer != null) {
            mAliyunVodPlayer.setAutoPlay(true);
            mAliyunVodPlayer.setDataSource(urlSource);
            mAliyunVodPlayer.prepare();
        }
    }


    @Override
    public void onWifiTo4G() {

        if (mVideoPlayerView != null && mVideoPlayerView.isErrorShow()) {
            return;
        }
        if (!isLocalSource()) {
            pause();
        }
        if (mVideoPlayerView != null) {
            mVideoPlayerView.onWifiTo4G();

            if (!isLocalSource()) {
                if (mVideoPlayerView != null) {
                    mVideoPlayerView.showNetChangeTipView();
                }
            }
        }
    }

    @Override
    public void setInSeek(boolean isInSeek) {
        inSeek = isInSeek;
    }

    @Override
    public void selectTrack(int trackIndex) {
        mAliyunVodPlayer.selectTrack(trackIndex);
    }


    /**
     * The audio-list members of MediaInterface below have no effect in this video manager; the
     * getters among them return fixed values of 0, false or null.
     */
    @Override
    public void setDataList(List<AudioBean> dataList) {

    }

    @Override
    public void setDataAndClearList(List<AudioBean> dataList) {
    }

    @Override
    public void changeDataList(List<AudioBean> dataList) {

    }

    @Override
    public void addDataList(List<AudioBean> dataList) {

    }

    @Override
    public int getWindowBrightness() {
        return 0;
    }


    @Override
    public void resume() {

    }

    @Override
    public void back() {

    }

    @Override
    public void next() {

    }

    @Override
    public void setAllPlay(boolean isAll) {

    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public boolean isWindowPlaying() {
        return false;
    }

    @Override
    public void pauseUpdateView() {

    }

    @Override
    public void resumeUpdateView() {

    }

    @Override
    public void stopCancelNotification() {

    }

    @Override
    public void setPlayWindow(AudioWindow playWindow) {

    }

    @Override
    public void setPlayDetailView(AudioDetailPlayView audioDetailPlayView) {

    }

    @Override
    public void destroyPlayDetailView(AudioDetailPlayView audioDetailPlayView) {

    }

    @Override
    public boolean isCurrentUUID(String uuid) {
        return false;
    }

    @Override
    public String getPlayingUUID() {
        return null;
    }

    @Override
    public void setAudioAnimationAndUUID(AnimationDrawable animationDrawable, String uuid) {

    }

    @Override
    public int getJumpType() {
        return 0;
    }

    @Override
    public void setPlayState(boolean play) {

    }

    @Override
    public boolean isNetError() {
        return false;
    }

}
