/*
 * A process-wide singleton that sits in front of three media back ends (text-to-speech, Aliyun
 * audio and Aliyun video) and passes most calls to the one chosen by playerType through
 * getPlayerManager. It also owns audio focus: requestFocus registers afChangeListener, and a focus
 * loss pauses through focusChangePause while recording whether anything was playing, so that a
 * later focus gain resumes only in that case. start, pause, resume, release and setData always go
 * to the TTS manager, whatever playerType is. Shared state covers the chosen player type, the
 * playback speed saved in Prefs, a set of hide keys, an audio-detail counter and the volume flag,
 * all reset by releaseAll.
 */
package com.garlenia.pritalor.speech;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.norrovan.library.utils.Prefs;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.aliyun.AliyunVideoPlayerManager;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.inter.OnChangeVolumeNewListener;
import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.norrovan.library.utils.NetworkUtils;

import java.util.HashSet;
import java.util.List;

public class NewsDetailMediaController {

    //阿里云短视频固定比例
    public static final float VIDEO_SCALE = 0.56f;
    /**
     * These values select a manager in getPlayerManager(int); no case matches 0, so
     * PLAYER_TYPE_NONE falls through to the default branch and gets the video manager.
     */
    public static final int PLAYER_TYPE_NONE = 0;
    public static final int PLAYER_TYPE_TTS = 1;
    public static final int PLAYER_TYPE_ALIYUN_AUDIO = 2;
    public static final int PLAYER_TYPE_ALIYUN_VIDEO = 3;

    public static final int JUMP_TYPE_NONE = -1;
    public static final int JUMP_TYPE_NEWS_DETAIL = 1;
    public static final int JUMP_TYPE_AUDIO_DETAIL = 2;

    public static final String JUMP_TYPE_AUDIO_DETAIL_STRING = "21";
    public static final String JUMP_TYPE_NEWS_DETAIL_STRING = "1";


    /**
     * Created on the first getInstance call and then reused, so all callers share one playerType,
     * focus state and hide set.
     */
    private static NewsDetailMediaController instance;
    /**
     * Stays null until the first requestFocus call, which fetches it from the application context;
     * the listener only uses it after requestFocus has registered it, so it is set by then.
     */
    private AudioManager audioManager;

    /**
     * Starts as TTS; releaseAll sets it to 0, which later routes to the video manager through the
     * default branch.
     */
    private int playerType = PLAYER_TYPE_TTS;
    public static final int VIDEO_REQUEST_CODE = 999;
    public static final int LIVE_REQUEST_CODE = 8888;
    public static final int VIDEO_RESULT_NOT_PLAYING_CODE = 533;
    public static final int LIVE_RESULT_NOT_PLAYING_CODE = 544;

    public static final int PLAY_TAG_VIDEO_ADAPTER = 1;
    public static final int PLAY_TAG_LITTLE_VIDEO_DETAIL_ADAPTER = 2;
    public static final int PLAY_TAG_LIVING_ADAPTER = 3;
    public static final int PLAY_TAG_VIDEO_DETAIL_SMALL = 4;
    public static final int PLAY_TAG_VIDEO_DETAIL_FULL = 5;
    public static final int PLAY_TAG_TOP_STORY = 6;
    /**
     * The four speed steps that switchSpeed cycles through in ascending order via speedArr.
     */
    public static final float PLAYER_SPEED_FASTEST = 2f;
    public static final float PLAYER_SPEED_FAST = 1.5f;
    public static final float PLAYER_SPEED_MIDDLE = 1f;
    public static final float PLAYER_SPEED_SLOW = 0.5f;
    public static final int TEXTURE_VIEW_SINGLE_INDEX = -99;

    /**
     * Set to true by setPlayWindow (only when connected), setPlayDetailView and
     * destroyPlayDetailView; only the setter can set it back to false.
     */
    private boolean isAudioWindowDisplayed = false;
    /**
     * Holds the last value passed to setVolumeOnAndSave and starts as off; it lives only in this
     * object.
     */
    private boolean isVolumeOn = false;

    public static NewsDetailMediaController getInstance() {
        if (instance == null) {
            instance = new NewsDetailMediaController();
        }
        return instance;
    }

    /**
     * Counter handed out by getIncreaseAudioDetailIndex and reset to 0 by releaseAll, so the first
     * index issued after a reset is 1.
     */
    private int audioDetailIndex = 0;

    /**
     * True only when a focus loss paused a manager that was actually playing; it gates the resume
     * on focus gain and is cleared by every requestFocus.
     */
    private boolean isFocusChangePause = false;

    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A transient loss pauses but leaves the listener registered, so the matching
            // AUDIOFOCUS_GAIN still arrives in this method.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                // Pause playback
                focusChangePause();

            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                // Only playback that a focus loss paused is resumed; if the user had paused, the
                // flag is false and regaining focus does nothing.
                if (isFocusChangePause) {
                    resume();
                }
                // Resume playback
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                focusChangePause();
                // On a permanent loss focus is abandoned, so no gain callback follows and playback
                // stays paused until start or resume asks for focus again.
                audioManager.abandonAudioFocus(afChangeListener);
                // Stop playback
            }
        }
    };

    /**
     * Clears isFocusChangePause before asking, so a pause left over from an earlier focus loss can
     * no longer trigger an automatic resume. Returns true only when focus is granted; start and
     * resume ignore the result and play either way.
     */
    public boolean requestFocus() {
        if (audioManager == null) {
            audioManager = (AudioManager) App.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
        isFocusChangePause = false;
        return audioManager.requestAudioFocus(afChangeListener,
                AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) ==
                AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    private boolean mCanPlay = true;

    public boolean isCurrentUUID(String uuid) {
        return getPlayerManager().isCurrentUUID(uuid);
    }


    public void setSpeed(float speed) {
        getPlayerManager().setSpeed(speed);
    }

    public int getJumpType() {
        return getPlayerManager().getJumpType();
    }

    public String getPlayingUUID() {
        return getPlayerManager().getPlayingUUID();
    }

    public void setVideoPlayType(int videoPlayType) {
        getPlayerManager().setVideoPlayType(videoPlayType);
    }

    /**
     * Returns the singleton manager for a type; any value outside 1 to 3 yields the video manager,
     * so the switch itself never produces null.
     */
    public MediaInterface getPlayerManager(int playerType) {
        switch (playerType) {
            case PLAYER_TYPE_TTS:
                return TTSManager.getInstance();
            case PLAYER_TYPE_ALIYUN_AUDIO:
                return AliyunAudioPlayerManager.getInstance();
            case PLAYER_TYPE_ALIYUN_VIDEO:
                return AliyunVideoPlayerManager.getInstance();
            default:
                return AliyunVideoPlayerManager.getInstance();

        }
    }

    /**
     * Every delegating method reads playerType at call time, so setPlayerType redirects all later
     * calls at once without moving any state between managers.
     */
    private MediaInterface getPlayerManager() {
        return getPlayerManager(playerType);
    }


    /**
     * With no connection it only shows the error and switches the button to its paused state,
     * without requesting focus. Otherwise it takes focus and starts TTS even when playerType
     * selects another manager, then warns about data use on a non-Wi-Fi network.
     */
    public void start() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            handleNetError();
            return;
        }
        requestFocus();
        TTSManager.getInstance().start();
        if (!NetworkUtils.isWifiConnected(App.getAppContext())) {
            ToastUtils.showToastShort(R.string.flow_playing_in_use);
        }

    }

    /**
     * Unlike start it carries on after a network error. The flag is set before pausing because
     * isPlaying would already report false after pause().
     */
    public void focusChangePause() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            handleNetError();
        }
        if (getPlayerManager().isPlaying()) {
            isFocusChangePause = true;
        }
        getPlayerManager().pause();
    }

    /**
     * Goes straight to the TTS manager and leaves isFocusChangePause untouched, so a focus gain
     * does not undo a pause made here.
     */
    public void pause() {
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            handleNetError();
        }

        TTSManager.getInstance().pause();
    }

    public void stop() {
        getPlayerManager().stop();
    }

    public void stopCancelNotification() {
        getPlayerManager().stopCancelNotification();
    }

    /**
     * Requests focus first, which clears isFocusChangePause so the same pause is not resumed
     * twice. TTS resumes even offline; only the toast depends on the connection.
     */
    public void resume() {
        requestFocus();

        TTSManager.getInstance().resume();
        if (NetworkUtils.isConnected(App.getAppContext())) {
            if (!NetworkUtils.isWifiConnected(App.getAppContext())) {
                ToastUtils.showToastShort(R.string.flow_playing_in_use);
            }
        } else {
            ToastUtils.showToastShort(R.string.network_unavailability);
        }
    }

    /**
     * Releases the TTS manager only; releaseOtherPlayer and releaseAll cover the other managers.
     */
    public void release() {
        TTSManager.getInstance().release();
    }

    public void releaseExceptPlayer() {
        getPlayerManager().releaseExceptPlayer();
    }

    /**
     * Puts the current manager's play button into its paused state before showing the toast.
     */
    public void handleNetError() {
        setPlayBtn(true);
        ToastUtils.showToast(R.string.network_unavailability);
    }

    /**
     * The window reaches the manager before the connection check, so it is attached even offline;
     * only showing it and setting the displayed flag need a connection.
     */
    public void setPlayWindow(AudioWindow audioWindow, BaseActivity baseActivity) {
        getPlayerManager().setPlayWindow(audioWindow);
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            handleNetError();
            return;
        } else {
            baseActivity.DisplayAudioWindow();
            setAudioWindowDisplayed(true);
        }

    }

    public void setAudioAnimationAndUUID(AnimationDrawable animationDrawable, String uuid) {
        getPlayerManager().setAudioAnimationAndUUID(animationDrawable, uuid);
    }

    public void setPlayDetailView(AudioDetailPlayView audioDetailPlayView) {
        getPlayerManager().setPlayDetailView(audioDetailPlayView);
        setAudioWindowDisplayed(true);
    }

    public void destroyPlayDetailView(AudioDetailPlayView audioDetailPlayView) {
        getPlayerManager().destroyPlayDetailView(audioDetailPlayView);

        setAudioWindowDisplayed(true);
    }

    public void setVodPlayerView(AliyunVodPlayerView videoWindow, Activity activity) {//播放器窗口
        getPlayerManager().setVodPlayerView(videoWindow, activity);
    }

    public void setVodPlayerView(AliyunVodPlayerView videoWindow, Activity activity, boolean isAutoPlay) {//播放器窗口
        getPlayerManager().setVodPlayerView(videoWindow, activity);
    }

    public void setVideoScalingMode(IPlayer.ScaleMode scalingMode) {
        getPlayerManager().setVideoScalingMode(scalingMode);
    }

    public void destroyVodPlayerView(AliyunVodPlayerView videoWindow) {
        getPlayerManager().destroyVodPlayerView(videoWindow);
    }

    public void setDataList(List<AudioBean> audioBeanList) {
        getPlayerManager().setDataList(audioBeanList);
    }

    /**
     * Data goes to the TTS manager whatever playerType is, unlike setDataList and the other list
     * methods.
     */
    public void setData(final AudioBean audioBean) {
        TTSManager.getInstance().setData(audioBean);
    }

    public void setDataAndClearList(List<AudioBean> audioBeanList) {
        getPlayerManager().setDataAndClearList(audioBeanList);
    }

    public void addDataList(List<AudioBean> audioBeanList) {
        getPlayerManager().addDataList(audioBeanList);
    }

    public void changeDataList(List<AudioBean> audioBeanList) {
        getPlayerManager().changeDataList(audioBeanList);
    }

    public void pauseUpdateView() {
        getPlayerManager().pauseUpdateView();
    }

    public void resumeUpdateView() {
        getPlayerManager().resumeUpdateView();
    }


    public void next() {
        getPlayerManager().next();
    }

    public void back() {
        getPlayerManager().back();
    }

    public boolean isPlaying() {
        return getPlayerManager().isPlaying();
    }

    public boolean isPause() {
        return getPlayerManager().isPause();
    }

    public boolean isStop() {
        return getPlayerManager().isStop();
    }

    public boolean isCompletion() {
        return getPlayerManager().isCompletion();
    }

    public boolean isIdle() {
        return getPlayerManager().isIdle();
    }


    public boolean isNetError() {
        return getPlayerManager().isNetError();
    }

    public boolean isInSeek() {
        return getPlayerManager().isInSeek();
    }

    public void seekTo(int mseconds) {
        getPlayerManager().seekTo(mseconds);
    }

    public AliPlayer getAliyunPlayer() {
        return getPlayerManager().getAliPlayer();
    }

    public void setAliyunMediaInfo(MediaInfo mediaInfo) {
        getPlayerManager().setAliyunMediaInfo(mediaInfo);
    }

    /**
     * Tags the view with its list position and marks it playing before handing it over, so the
     * manager gets a view that already carries both.
     */
    public void setTextureView(ListTextureView listTextureView, int position) {
        listTextureView.setPosition(position);
        listTextureView.setPlaying(true);
        getPlayerManager().setTextureView(listTextureView);
    }

    public ListTextureView getTextureView() {
        return getPlayerManager().getTextureView();
    }

    public void setSourceDuration(long sourceDuration) {
        getPlayerManager().setSourceDuration(sourceDuration);
    }

    public long getSourceDuration() {
        return getPlayerManager().getSourceDuration();
    }

    public int getPlayType() {
        return getPlayerManager().getPlayType();
    }

    /**
     * Filled lazily with the three player-type values 1, 2 and 3; releaseAll sets it to null, so
     * it is rebuilt on the next releaseOtherPlayer call.
     */
    public int[] typeArr;

    /**
     * Releases every manager whose type differs from playerType: with playerType 2 the TTS and
     * video managers are released; with playerType 0 all three are.
     */
    public void releaseOtherPlayer() {
        if (typeArr == null) {
            typeArr = new int[3];
            typeArr[0] = 1;
            typeArr[1] = 2;
            typeArr[2] = 3;
        }
        for (int type : typeArr) {
            if (type != playerType) {
                getPlayerManager(type).release();
            }
        }
    }

    /**
     * Kept in ascending order because switchSpeed moves to the next index and wraps from the last
     * back to the first.
     */
    public float[] speedArr;

    public void initSpeedArr() {
        if (speedArr == null) {
            speedArr = new float[4];
            speedArr[0] = PLAYER_SPEED_SLOW;
            speedArr[1] = PLAYER_SPEED_MIDDLE;
            speedArr[2] = PLAYER_SPEED_FAST;
            speedArr[3] = PLAYER_SPEED_FASTEST;
        }
    }


    public void setPlayBtn(boolean isPause) {
        getPlayerManager().setPlayState(isPause);
    }


    /**
     * Reads the speed saved by switchSpeed, defaulting to 1f, rather than asking the manager, so
     * it reflects the last saved choice.
     */
    public float getSpeed() {
        float speed = Prefs.with(App.getAppContext()).readFloat("key_audio_speed", PLAYER_SPEED_MIDDLE);
        return speed;
    }


    // 切换到下一档倍速，末档之后回到第一档
    public String switchSpeed() {
        initSpeedArr();
        float speek = getSpeed();
        int length = speedArr.length;
        // Example: saved 1.5 matches index 2, so i becomes 3 and 2.0 is applied and saved; saved
        // 2.0 matches the last index and wraps to 0.5. The match uses exact float equality, so a
        // saved value that equals none of the four leaves the speed and Prefs unchanged and is
        // returned as is.
        for (int i = 0; i < length; i++) {
            if (speek == speedArr[i]) {
                if (i + 1 == length) {
                    i = 0;
                } else {
                    i = i + 1;
                }
                speek = speedArr[i];
                getPlayerManager().setSpeed(speek);
                //保存音频倍速
                Prefs.with(App.getAppContext()).writeFloat("key_audio_speed", speek);
                break;
            }
        }
        // String concatenation of the float gives text such as "1.5" or "2.0".
        return speek + "";
    }

    /**
     * Setting playerType to 0 before releaseOtherPlayer makes every listed type differ from it, so
     * all three managers are released; after this, calls go to the video manager until
     * setPlayerType is called.
     */
    public void releaseAll() {
        isFocusChangePause = false;
        audioDetailIndex = 0;
        playerType = 0;
        releaseOtherPlayer();
        typeArr = null;
        clearHideSet();
        hideSet = null;
    }


    /**
     * Plain setter with no side effects; the window itself is shown elsewhere, for example by
     * setPlayWindow.
     */
    public void setAudioWindowDisplayed(boolean audioWindowDisplayed) {
        isAudioWindowDisplayed = audioWindowDisplayed;
    }

    public boolean isAudioWindowDisplayed() {

        return isAudioWindowDisplayed;
    }


    public void setAllPlay(boolean isPlay) {
        getPlayerManager().setAllPlay(isPlay);
    }

    public boolean isWindowPlaying() {
        return getPlayerManager().isWindowPlaying();
    }

    public void onContinuePlay() {
        getPlayerManager().onContinuePlay();
    }

    public void setPlayerState(int state) {
        getPlayerManager().setPlayerState(state);
    }

    public int getPlayerState() {
        return getPlayerManager().getPlayerState();
    }

    public void putLoadEnd(MediaInfo mediaInfo, boolean loadEnd) {
        getPlayerManager().putLoadEnd(mediaInfo, loadEnd);
    }

    public MediaInfo getAliyunMediaInfo() {
        return getPlayerManager().getAliyunMediaInfo();
    }

    public PlayerConfig getPlayerConfig() {
        return getPlayerManager().getPlayerConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        getPlayerManager().setPlayerConfig(config);
    }

    public void setVideoBufferedPosition(long videoBufferedPosition) {
        getPlayerManager().setVideoBufferedPosition(videoBufferedPosition);
    }

    public long getVideoBufferedPosition() {
        return getPlayerManager().getVideoBufferedPosition();
    }


    public void playSource() {
        getPlayerManager().playSource();
    }



    public void noStopPlay() {
        getPlayerManager().noStopPlay();
    }

    public void setAutoPlay(boolean autoPlay) {
        getPlayerManager().setAutoPlay(autoPlay);
    }


    public void reTry() {
        getPlayerManager().reTry();
    }

    public boolean isPlayEnd() {
        return getPlayerManager().isPlayEnd();
    }

    public void rePlay() {
        getPlayerManager().rePlay();
    }

    public void reset() {
        getPlayerManager().reset();
    }

    public void onWifiTo4G() {
        getPlayerManager().onWifiTo4G();
    }

    public void setInSeek(boolean isSeek) {
        getPlayerManager().setInSeek(isSeek);
    }

    public int getDuration() {
        return getPlayerManager().getDuration();
    }

    public void setCurrentPosition(long currentpostion) {
        getPlayerManager().setCurrentPosition(currentpostion);
    }

    public long getCurrentPosition() {
        return getPlayerManager().getCurrentPosition();
    }

    public float getCurrentVolume() {
        return getPlayerManager().getCurrentVolume();
    }

    public void setCurrentVolume(float currentVolume) {
        getPlayerManager().setCurrentVolume(currentVolume);
    }

    public void setWindowBrightness(int val) {
        getPlayerManager().setWindowBrightness(val);
    }

    public int getWindowBrightness() {
        return getPlayerManager().getWindowBrightness();
    }


    public void selectTrack(int track) {
        getPlayerManager().selectTrack(track);
    }

    /**
     * String keys registered by callers. Every accessor creates it lazily, and since it is a set a
     * repeated add counts once, so a single remove deletes that key.
     */
    private HashSet<String> hideSet;

    public void addHideSet(String clssString) {
        if (hideSet == null) {
            hideSet = new HashSet<>();
        }
        hideSet.add(clssString);
    }

    /**
     * Creating the set here means a null set reports empty instead of failing.
     */
    public boolean isHideSetEmpty() {
        if (hideSet == null) {
            hideSet = new HashSet<>();
        }
        return hideSet.isEmpty();
    }

    public void removeHideSet(String clssString) {
        if (hideSet == null) {
            hideSet = new HashSet<>();
        }
        hideSet.remove(clssString);
    }

    /**
     * Does nothing when the set was never created; releaseAll calls this and then sets the field
     * to null.
     */
    public void clearHideSet() {
        if (hideSet != null) {
            hideSet.clear();
        }
    }

    /**
     * Increments before returning, so after a reset the first call returns 1; a holder can later
     * compare its number with isCurrentAudioDetail to see whether it is still the newest.
     */
    public int getIncreaseAudioDetailIndex() {
        audioDetailIndex++;
        return audioDetailIndex;
    }

    public boolean isCurrentAudioDetail(int index) {
        return audioDetailIndex == index;
    }

    public void setPlayPosition(int playPosition) {
        getPlayerManager().setPlayPosition(playPosition);

    }

    public int getPlayPosition() {

        return getPlayerManager().getPlayPosition();
    }

    public VideoPlayBean getVideoPlayBean() {
        return getPlayerManager().getVideoPlayBean();
    }

    public boolean isVolumeOn() {
        return this.isVolumeOn;
    }

    /**
     * Stores the flag, applies it to the current manager through setVolume, then tells the
     * registered listener if there is one.
     */
    public void setVolumeOnAndSave(boolean volumeOn) {
        this.isVolumeOn = volumeOn;
        setVolume(this.isVolumeOn);
        if (onListener != null) {
            onListener.OnChangeStateVolume(volumeOn);
        }

    }

    /**
     * Only one listener is held; each setChangeVolumOnListener call replaces the previous one, and
     * null turns notification off.
     */
    private OnChangeVolumeNewListener onListener;

    public void setChangeVolumOnListener(OnChangeVolumeNewListener listener) {
        this.onListener = listener;
    }

    public void setVolume(boolean isVolumeOn) {
        if (isVolumeOn) {
            getPlayerManager().volumeOn();
        } else {
            getPlayerManager().volumeOff();
        }

    }

    /**
     * A null view counts as not full screen, so callers need no null check of their own.
     */
    public boolean isFullScreen(AliyunVodPlayerView mAliyunVodPlayerView) {
        return mAliyunVodPlayerView != null && mAliyunVodPlayerView.getScreenMode() == AliyunScreenMode.Full;
    }
}
