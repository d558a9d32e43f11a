/*
 * Plays a queue of text items aloud through one shared text-to-speech engine, behind the same
 * media interface the video players use, so most video-related methods return defaults or do
 * nothing. An item's text is split into segments, the title is put in front of the first one, and
 * the segments are spoken one at a time. The engine listener turns progress reports into an
 * overall fraction. When a segment finishes, the next segment plays, then the next queued item;
 * when the queue runs low, more items are fetched from the server. One integer, mPlayerState,
 * carries the lifecycle that start, pause, resume, stop and release read and write, and engine
 * callbacks hop to the main thread before they change it.
 */
package com.garlenia.pritalor.speech;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.utils.ListUtil;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.utils.StringUtils;
import com.jdai.tts.JDLogProxy;
import com.jdai.tts.TTSEngine;
import com.jdai.tts.TTSEngineListener;
import com.jdai.tts.TTSErrorCode;
import com.jdai.tts.TTSMode;
import com.jdai.tts.TTSParam;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Used as a process-wide singleton, so source, queue, progress and engine state are shared by
 * every caller of getInstance.
 */
public class TTSManager implements MediaInterface {

    private static final int STATE_UNKNOW = -1;
    private static final int STATE_IDLE = 0;
    /**
     * 实例化状态
     */
    private static final int STATE_INITALIZED = 1;
    /**
     * 准备状态
     */
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;
    private static final int STATE_COMPLETION = 6;
    private static final int STATE_ERROR = 7;
    private static final int STATE_NETWORK_ERROR = 8;
    /**
     * Starts as UNKNOW; createTTSEngine moves it to INITALIZED, and start() only acts from
     * INITALIZED, STOPPED, NETWORK_ERROR, ERROR or PAUSED.
     */
    private int mPlayerState = STATE_UNKNOW;
    String TAG = "TTSManager";

    public static final int UPLOAD_MAX_LENGTH = 100;

    private AudioBean mCurrentSource;
    /**
     * Length of the whole item text without the title, used as the denominator when progress is
     * computed.
     */
    private int mCurrentAllContentLength = 0;
    /**
     * Length of the segment being spoken (the first segment includes the title), used as that
     * segment's weight in progress.
     */
    private int mCurrentContentLength = 0;
    private List<String> subContentList;
    /**
     * Utterance id of the segment in flight; it is compared with the error id to decide whether an
     * interrupted segment should be spoken again.
     */
    private String mCurrentReqId = "";
    /**
     * Text of the segment in flight, kept so it can be spoken again after a network error.
     */
    private String mCurrentContent = "";
    /**
     * Set only when a network error hits the current utterance; a non-empty value makes TTSspeak
     * repeat mCurrentContent instead of taking a new segment.
     */
    private String mErrorReqId = "";
    private TTSParam ttsParam;
    private TTSEngine ttsEngine;
    /**
     * Channel used to fetch more items; cleared when new data is set and filled from the playing
     * item in getAudioList.
     */
    private String channelId = "";
    /**
     * Queue of upcoming items, consumed from the head by playNextSource.
     */
    private List<AudioBean> audioList;
    private boolean canUpdateView = false;
    private boolean isWindowPlaying = false;
    private AnimationDrawable mAudioAnimation;
    /**
     * Uuid of the item whose list row owns mAudioAnimation; the animation is only restarted when
     * this equals the playing item's uuid.
     */
    private String mCurrentInNewsUUID;
    private static TTSManager instance;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static TTSManager getInstance() {
        if (instance == null){
            instance = new TTSManager();
        }
        return instance;
    }

    /**
     * Builds the parameter set only once, because ttsParam survives releasePlayer, while the
     * engine itself is rebuilt whenever it was dropped. Every call reapplies the parameters,
     * attaches a fresh listener and authenticates before marking the player INITALIZED.
     */
    private TTSEngine createTTSEngine(){
        if (null == ttsParam) {
            ttsParam = new TTSParam();

            JDLogProxy.setEnable(true, 2);
            // A failed asset load is only logged; engine creation continues.
            if (!TTSEngine.loadAssets(App.getAppContext(), "assets", TTSMode.ONLINE)) {
                JDLogProxy.i(TAG, "loadAssets failed");
            }

            // Server connection and credential options, read by the engine when setParam is
            // applied.
            ttsParam.setOpts("serverURL", "https://yanxi-api.jd.com/api/voice_algorithm_platform/tts");
            ttsParam.setOpts("tenantId", "YOUR_TENANT_ID");
            ttsParam.setOpts("caller", "tts-caller@mail.example");
            ttsParam.setOpts("token", "YOUR_TOKEN");
            ttsParam.setOpts("CustomerType", "2");

            ttsParam.setOpts("aue", "1"); // 音频格式
            ttsParam.setOpts("sr", "16000"); // 采样率
            ttsParam.setOpts("tim", "1");
            ttsParam.setOpts("pit", "0"); // 音频音调
            ttsParam.setOpts("vol", "4"); // 音频音量
            ttsParam.setOpts("sp", "1.0"); // 音频速度
            ttsParam.setOpts("streamMode", "1"); // 流式返回
            ttsParam.setOpts("tt", "0"); // 文本格式
            ttsParam.setOpts("ttsModel", "taotao.dat"); // 模型名称
            ttsParam.setOpts("connectTimeout", "3000"); //网络连接超时时间（ms）
            ttsParam.setOpts("readTimeout", "5000"); //网络读取超时时间（ms）

            ttsParam.setOpts("playCacheNum", "0"); // 播放缓存数量
            ttsParam.setOpts("httpProtocols", "http1"); //协议选择
            ttsParam.setOpts("authID", "XXXX");
        }

        if (ttsEngine == null) {
            ttsEngine = new TTSEngine(App.getAppContext(), TTSMode.ONLINE);
        }

        JDLogProxy.setEnable(true, 2);
        ttsEngine.setParam(ttsParam);
        // A new listener instance is created on each call to this method.
        ttsEngine.setTTSEngineListener(new MyTTSEngineListener());
        ttsEngine.auth("XXX");
        // Set even when the engine already existed, so the next start() treats playback as a fresh
        // start of the current item.
        mPlayerState = STATE_INITALIZED;
        return ttsEngine;
    }

    @Override
    public void start() {
        // start() creates the engine when it is missing. With no source it stops there and plays
        // nothing.
        if (ttsEngine == null) createTTSEngine();

        if (mCurrentSource == null) return;

        // A paused engine is resumed rather than restarted, so speech continues from where it
        // stopped.
        if (mPlayerState == STATE_PAUSED) {
            resume();
            return;
        }

        // In the error state the engine is torn down and rebuilt, and the item is spoken again
        // from its beginning.
        if (mPlayerState == STATE_ERROR) {
            releasePlayer();
            createTTSEngine();
            setDataAndStart();
        } else if (mPlayerState == STATE_INITALIZED || mPlayerState == STATE_STOPPED || mPlayerState == STATE_NETWORK_ERROR) {
            // After a network error, leftover segments or an interrupted utterance mean playback
            // continues rather than starting over. Example: an item is split into three segments
            // and the connection drops during the second; mErrorReqId equals mCurrentReqId, so
            // TTSspeak speaks the second segment's text again, and the third follows when it
            // finishes.
            if (mPlayerState == STATE_NETWORK_ERROR && (!ListUtil.isEmpty(subContentList)
                    || (!TextUtils.isEmpty(mErrorReqId) && mErrorReqId.equals(mCurrentReqId)))) {
                TTSspeak();
                return;
            }

            String content = mCurrentSource.getAudio_content();

            // An item with no text releases everything, including the engine.
            if (TextUtils.isEmpty(content)) {
                release();
                return;
            }

            // Progress counters are zeroed so the overall fraction for this pass starts again from
            // 0.
            mCurrentContentProgress = 0;
            mCurrentProgressTotal = 0;
            mCurrentAllContentLength = content.length();
            startPlayContent(content);
        }
    }

    /**
     * Video surface, player and media-info accessors have no meaning for speech and return null or
     * do nothing.
     */
    @Override
    public ListTextureView getTextureView() {
        return null;
    }

    @Override
    public AliPlayer getAliPlayer() {
        return null;
    }

    @Override
    public void setAliyunMediaInfo(MediaInfo aliyunMediaInfo) {
        
    }

    @Override
    public MediaInfo getAliyunMediaInfo() {
        return null;
    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return null;
    }

    @Override
    public void setPlayerConfig(PlayerConfig playerConfig) {
    }

    /**
     * Volume, brightness, speed and view hooks are accepted and ignored.
     */
    @Override
    public void setCurrentVolume(float currentVolume) {

    }

    @Override
    public float getCurrentVolume() {
        return 0;
    }

    @Override
    public void setWindowBrightness(int currentWindowBrightness) {
    }

    @Override
    public int getWindowBrightness() {
        return 0;
    }

    @Override
    public void setSpeed(float speed) {

    }

    @Override
    public void setPlayerState(int playerState) {

    }

    /**
     * Returns 0 whatever mPlayerState holds; the is* queries below are the ones that read the real
     * state.
     */
    @Override
    public int getPlayerState() {
        return 0;
    }

    @Override
    public void setVodPlayerView(AliyunVodPlayerView vodPlayerView, Activity mainActivity) {

    }

    @Override
    public void destroyVodPlayerView(AliyunVodPlayerView vodPlayerView) {

    }

    @Override
    public void setVideoPlayType(int videoPlayType) {

    }

    @Override
    public int getPlayType() {
        return 0;
    }

    /**
     * Same as the fresh-start branch of start(), but it does not check the state and also calls
     * setWindowData. It is used right after the engine is rebuilt.
     */
    public void setDataAndStart() {
        if (mCurrentSource == null) return;

        String content = null;
        if (mCurrentSource != null) content = mCurrentSource.getAudio_content();

        if (TextUtils.isEmpty(content)) {
            release();
            return;
        }

        mCurrentContentProgress = 0;
        mCurrentProgressTotal = 0;
        mCurrentAllContentLength = content.length();
        setWindowData(mCurrentSource);
        startPlayContent(content);
    }

    @Override
    public boolean isWindowPlaying() {
        return isWindowPlaying;
    }

    @Override
    public void setVideoScalingMode(IPlayer.ScaleMode videoScalingMode) {
    }

    @Override
    public void setAudioAnimationAndUUID(AnimationDrawable audioAnimation,
                                         String audioAnimationUUID) {
        this.mAudioAnimation = audioAnimation;
        this.mCurrentInNewsUUID = audioAnimationUUID;
    }

    @Override
    public boolean isCurrentUUID(String uuid) {
        // True only when both uuids are non-empty and equal; with no current source it is always
        // false.
        String sourceUuid = null;
        if (mCurrentSource != null) sourceUuid = mCurrentSource.getUuid();
        return !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(sourceUuid) && uuid.equals(sourceUuid) ? true : false;
    }

    /**
     * Always stops the animation and resets it to its first frame. It is restarted only when its
     * owner uuid matches the playing item and isPlayOrNot is true.
     */
    public void handleAudioAnimation(boolean isPlayOrNot) {
        if (mAudioAnimation != null) {
            mAudioAnimation.selectDrawable(0);
            mAudioAnimation.stop();
        } else {
            mAudioAnimation = null;
        }

        if (mCurrentSource != null) {
            String sourceUuid = mCurrentSource.getUuid();

            if (!TextUtils.isEmpty(mCurrentInNewsUUID) && !TextUtils.isEmpty(sourceUuid) && sourceUuid.equals(mCurrentInNewsUUID)) {
                if (mAudioAnimation != null && !mAudioAnimation.isRunning() && isPlayOrNot) {
                    mAudioAnimation.start();
                }
            }
        }
    }

    /**
     * 分段播放
     */
    private void startPlayContent(String content) {
        //网络判断
        if (netErrorPause()) return;

        // A released engine leaves the state IDLE, which blocks speaking until createTTSEngine
        // runs again. The network check above already stopped the engine and set NETWORK_ERROR, so
        // a later start() begins this content again.
        if (ttsEngine == null || mPlayerState == STATE_IDLE) return;

        // 拆分播放内容
        List<String> currentList = StringUtils.getContentList(content);
        // TTSspeak removes segments from the head of this list, so its size is the number of
        // segments still waiting.
        subContentList = currentList;
        setAudioCurrentProgress(0);
        if (!ListUtil.isEmpty(subContentList)) {
            String subContentLast = subContentList.get(0);
            // Only the first segment gets the title, so its length, and its weight in progress,
            // includes the title while the item total does not.
            subContentList.set(0, addTitle(mCurrentSource.getTitle(), subContentLast));
            TTSspeak();
        }
    }

    /**
     * 新闻标题拼接正文
     */
    private String addTitle(String title, String content) {
        // Joins the title and text with a full-width full stop.
        return title + "。" + content;
    }

    /**
     * reset() stops the engine and clears the segments. channelId is cleared so the next fetch
     * takes the channel from the new item. A null bean keeps the previous source.
     */
    public void setData(AudioBean sourceBean) {
        reset();
        channelId = null;
        if (sourceBean != null) this.mCurrentSource = sourceBean;
    }

    private void initPlayWindowData() {
    }

    private void setWindowData(AudioBean sourceBean) {
    }

    /**
     * 更新播放进度
     */
    private void setAudioCurrentProgress(double progress) {
    }
    /**
     * Running sum of the progress shares of segments that have finished, as a fraction of the
     * whole item.
     */
    private double mCurrentContentProgress = 0;
    private double mCurrentProgressTotal = 0;

    /**
     * Last overall fraction handed to setAudioCurrentProgress.
     */
    private double tempProgress;

    /**
     * Engine callbacks. Only progress, resume, finish and error change state; the other callbacks
     * just log.
     */
    public class MyTTSEngineListener implements TTSEngineListener {

        @Override
        public void onTry(String s, TTSErrorCode ttsErrorCode) {

        }

        @Override
        public void onSynthesizeStart(String s) {
            JDLogProxy.i(TAG, "onSynthesizeStart=" + s);
        }

        @Override
        public void onSynthesizeFirstPackage(String s) {
            JDLogProxy.i(TAG, "onSynthesizeFirstPackage=" + s);
        }

        @Override
        public void onSynthesizeDataArrived(String s, byte[] bytes, int i, double v, String s1) {
            JDLogProxy.i(TAG, "onSynthesizeDataArrived: utteranceId=" + s + ", index=" + i + ", process=" + v + ",  timeStamp=" + s1);
        }

        @Override
        public void onSynthesizeFinish(String s) {
            JDLogProxy.i(TAG, "onSynthesizeFinish=" + s);
        }

        @Override
        public void onPlayStart(String s) {
            JDLogProxy.i(TAG, "onPlayStart=" + s);
        }

        @Override
        public void onPlayProgressChanged(String s, double v) {
            // Each segment contributes its length over the item length, scaled by its own fraction
            // v. Example: an item of 300 characters split into segments of 100 and 200. At v=0.5
            // of the first, 100*0.5/300≈0.167 is reported. At v=1 the total becomes 0.333. At
            // v=0.5 of the second, 0.333+0.333=0.667, and at its v=1 the total is 1.0. A zero item
            // length skips the calculation, so there is no division by zero.
            if (mCurrentAllContentLength != 0) {
                mCurrentContentProgress = mCurrentContentLength * v / mCurrentAllContentLength;
                if (v != 1) {
                    tempProgress = mCurrentProgressTotal + mCurrentContentProgress;
                } else {
                    mCurrentProgressTotal += mCurrentContentProgress;
                    tempProgress = mCurrentProgressTotal;
                    // The id of the finished utterance becomes the current one, because the engine
                    // reports with its own ids.
                    mCurrentReqId = s;

                }
                setAudioCurrentProgress(tempProgress);
            }
            JDLogProxy.i(TAG, "onPlayProgressChanged=" + v);
        }

        @Override
        public void onPlayPause(String s) {
            JDLogProxy.i(TAG, "onPlayPause=" + s);
        }

        @Override
        public void onPlayResume(String s) {
            // resume() does not set the state itself; isPlaying turns true only when the engine
            // reports the resume here.
            mPlayerState = STATE_STARTED;
            JDLogProxy.i(TAG, "onPlayResume=" + s);
        }

        @Override
        public void onPlayFinish(String s) {
            // Finishing is handled on the main thread, where the next segment or item is started.
            playCompletion();
            JDLogProxy.i(TAG, "onPlayFinish=" + s);
        }

        @Override
        public void onError(String s, TTSErrorCode ttsErrorCode) {
            // Errors -114 and -102 are treated like a finished segment, so playback moves on.
            if (ttsErrorCode.getErrno() == -114 || ttsErrorCode.getErrno() == -102) {
                playCompletion();
            } else if (ttsErrorCode.getErrno() == -112) {
                //无网络报错
                if (s.equals(mCurrentReqId)) {
                    // Only an error for the utterance now playing is recorded; network errors for
                    // older utterances are ignored.
                    mErrorReqId = s;
                    //网络报错之前的mCurrentReqId和mCurrentContent暂存
                    mPlayerState = STATE_NETWORK_ERROR;
                    setNetErrorPauseOnMainThread();

                }
            } else {
                // Any other error releases everything on the main thread.
                setViewErrorOnMainThread();
            }
            JDLogProxy.i(TAG, "utteranceId=" + s + ", onError=" + ttsErrorCode.getErrno() + ", desc=" + ttsErrorCode.getDesc());
        }

        @Override
        public int onBufValid() {
            return 0;
        }

    }

    /**
     * 播放完成后处理
     */
    private void playCompletion() {
        // Always passes true, so an empty queue at the end resets the player and shows it as
        // paused.
        onNextOnMainThread(true);
    }

    /**
     * 播放完成后处理
     */
    private void onNext(boolean isPlayCompletionBol) {
        // The network is checked first; then the next segment is spoken if one is left, otherwise
        // the next queued item starts. With no engine, nothing happens.
        if (netErrorPause()) return;

        if (ttsEngine != null) {
            if (!ListUtil.isEmpty(subContentList)) {
                TTSspeak();
            } else {
                playNextSource(isPlayCompletionBol);
            }
        }
    }

    /**
     * 合成所需参数：reqId , content
     * reqId不可重复，用于区分不同语音合成请求
     * 网络报错时，不重新获取mCurrentReqId和mCurrentContent
     * 播放完成之后，重新获取新的mCurrentReqId和mCurrentContent
     */
    public void TTSspeak() {
        // A segment interrupted by a network error (mErrorReqId equal to mCurrentReqId) is spoken
        // again with the same text. Otherwise a new UUID is made and the head of subContentList is
        // taken off, so that branch needs at least one segment left. The engine names each
        // utterance itself, and its reports carry that id, so it becomes mCurrentReqId.
        String currentReqId;
        String currentSpeak;
        if (!TextUtils.isEmpty(mErrorReqId) && mErrorReqId.equals(mCurrentReqId)) {
            currentReqId = mErrorReqId;
            currentSpeak = mCurrentContent;
        } else {
            currentReqId = UUID.randomUUID().toString();
            currentSpeak = subContentList.remove(0);
        }
        // The length is recorded before speaking so that progress callbacks weight this segment
        // correctly.
        mCurrentContentLength = currentSpeak.length();
        mCurrentReqId = currentReqId;
        mCurrentContent = currentSpeak;
        // Cleared so a later network error has to be reported again before a segment is repeated.
        mErrorReqId = "";
        mCurrentReqId = ttsEngine.speak(currentSpeak);
        // Marked as playing at once, without waiting for the engine's start callback.
        mPlayerState = STATE_STARTED;
        showAudioWindow();
    }

    /**
     * Delegates to setPlayState(false), which is empty here.
     */
    public void showAudioWindow() {
        setPlayState(false);
    }

    /**
     * stop() sets STOPPED, so it must run before the state is switched to NETWORK_ERROR; otherwise
     * the error state would be overwritten.
     */
    public boolean netErrorPause(){
        if (!checkNetworkAvailable()){
            stop();
            mPlayerState = STATE_NETWORK_ERROR;
            ToastUtils.showToastShort(R.string.network_unavailability);
            return true;
        }
        return false;
    }
    /**
     * 检查网络是否可用
     */
    public boolean checkNetworkAvailable() {
        // Checks only whether the device has a connection, through the platform context.
        if (!NetworkUtils.isConnected(App.getAppContext())) {
            ToastUtils.showToast(R.string.network_unavailability);
            return false;
        }
        return true;
    }

    /**
     * 播放下一个item
     */
    private boolean playNextSource(boolean isAutoChange) {
        // Returns false only when the queue is empty and the change was not automatic; a null
        // queue returns true and does nothing.
        if (audioList == null) return true;

        int size = audioList.size();
        if (size == 0) {
            String channelId = this.channelId;
            // At the end of playback the player is reset and shown as paused; a manual skip
            // reports false so next() can stop.
            if (isAutoChange) {
                reset();
                setPlayState(true);
                return true;
            } else {
                return false;
            }
        } else if (size > 0) {
            // The head of the queue is removed, so each item is played once.
            AudioBean listBean = audioList.remove(0);
            if (listBean != null) {
                changePlayAudioSource(listBean);
            }
            // size was read before the removal, so 1 means the queue is now empty. More items are
            // requested using the item that just became current.
            if (size == 1) {
                getAudioList(mCurrentSource);
            }
        }
        return true;
    }
    /**
     * 切换到下一条audio
     */
    private void changePlayAudioSource(AudioBean listBean) {
        // reset() stops the engine and leaves it STOPPED, so the start() below takes the
        // fresh-start branch and splits the new text. Without an engine, the item is dropped and
        // the source stays unchanged.
        clearAllSource();
        reset();
        if (ttsEngine != null) {
            this.mCurrentSource = listBean;

            String content = mCurrentSource.getAudio_content();

            // A new item with empty text releases everything, including the engine and the queue.
            if (TextUtils.isEmpty(content)) {
                release();
                return;
            }

            mCurrentContentProgress = 0;
            mCurrentProgressTotal = 0;
            mCurrentAllContentLength = content.length();
            setWindowData(mCurrentSource);
            start();
        }
    }
    @Override
    public int getPlayPosition() {
        // List positions are not tracked, so the position is always -1.
        return -1;
    }

    @Override
    public void setPlayPosition(int position) {

    }

    @Override
    public void setPlayWindow(AudioWindow aliyunPlayWindow) {

    }

    @Override
    public void setAutoPlay(boolean isAutoPlay) {

    }

    @Override
    public void playSource() {

    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void onContinuePlay() {

    }

    @Override
    public void pause() {
        if (ttsEngine == null) return;

        // Pausing is allowed while playing, prepared, or in a network error. Playing or prepared
        // becomes PAUSED, so start() will later call resume(); a network error keeps its state.
        if (mPlayerState == STATE_STARTED || mPlayerState == STATE_PREPARED || mPlayerState == STATE_NETWORK_ERROR) {
            ttsEngine.pause();
            if (mPlayerState != STATE_NETWORK_ERROR) mPlayerState =STATE_PAUSED;
            setPlayState(true);
        }
    }

    @Override
    public void resume() {
        // The network is checked before resuming. If it is gone, the engine is stopped and the
        // state becomes NETWORK_ERROR, so a later start() repeats the interrupted segment instead
        // of resuming.
        if (netErrorPause())return;
        if (mPlayerState == STATE_PAUSED){
            if (ttsEngine != null){
                ttsEngine.resume();
                setPlayState(false);
            }
        }
    }

    /**
     * After this the engine is null and the state IDLE; the next start() rebuilds the engine using
     * the kept ttsParam.
     */
    public void releasePlayer(){
        stop();
        if (ttsEngine != null){
            ttsEngine.cancel();
            ttsEngine = null;
            mPlayerState = STATE_IDLE;
        }

    }

    private void clearAllSource(){

    }

    @Override
    public void release() {

        // Full teardown: engine, current item, progress, network-error marker, queue, segments and
        // animation.
        releasePlayer();

        channelId = null;
        mCurrentSource = null;
        mCurrentAllContentLength = 0;
        mCurrentContentLength = 0;
        mCurrentContentProgress = 0;
        mCurrentProgressTotal = 0;
        mCurrentReqId = "";
        mCurrentContent = "";
        mErrorReqId = "";
        isWindowPlaying = false;

        // setDataList stores the caller's list object itself, so clearing it here also empties
        // that list for the caller.
        if (audioList != null){
            audioList.clear();
            audioList = null;
        }

        if (subContentList != null) {
            subContentList.clear();
            subContentList = null;
        }

        if (mAudioAnimation != null) {
            mAudioAnimation.stop();
            mAudioAnimation = null;
        }
        mCurrentInNewsUUID = null;
    }

    @Override
    public void releaseExceptPlayer() {
        // Releases the engine too, the same as release().
        release();
    }

    @Override
    public void setDataList(List<AudioBean> audioList) {
        // Playback is stopped and the old queue cleared before the new list is adopted. Nothing is
        // started here; the queue is read when the current item ends.
        reset();
        if (!ListUtil.isEmpty(this.audioList)) this.audioList.clear();
        channelId = null;
        this.audioList = audioList;
        if (!ListUtil.isEmpty(this.audioList)) {
        }
    }

    @Override
    public void addDataList(List<AudioBean> pageDatas) {

    }

    @Override
    public void changeDataList(List<AudioBean> audioList) {

    }

    @Override
    public void setDataAndClearList(List<AudioBean> audioList) {

    }

    @Override
    public int getJumpType() {
        // Maps item type "1" to 1 and "21" to 2; any other type, or no current item, gives -1.
        if (mCurrentSource != null){
            String type = mCurrentSource.getType();
            if (type.equals("1")){

                return 1;
            }else if (type.equals("21")){
                return 2;
            }
        }
        return -1;
    }

    @Override
    public void setPlayDetailView(AudioDetailPlayView audioPlayView) {

    }

    @Override
    public void destroyPlayDetailView(AudioDetailPlayView audioPlayView) {

    }

    @Override
    public void back() {

    }

    @Override
    public void next() {
        // A manual skip passes false, so with an empty queue the engine is stopped instead of
        // being reset.
        if (!playNextSource(false)) {
            stop();
        }
    }

    @Override
    public String getPlayingUUID() {
        return mCurrentSource != null ? mCurrentSource.getUuid() : null;
    }

    @Override
    public VideoPlayBean getVideoPlayBean() {
        return null;
    }

    @Override
    public long getSourceDuration() {
        return 0;
    }

    @Override
    public void setSourceDuration(long sourceDuration) {

    }

    @Override
    public boolean isInSeek() {
        return false;
    }

    @Override
    public void setInSeek(boolean isInSeek) {

    }

    @Override
    public void pauseUpdateView() {
        // Toggles whether view updates are allowed.
        this.canUpdateView = false;
    }

    @Override
    public void resumeUpdateView() {
        this.canUpdateView = true;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public void setCurrentPosition(long currentPosition) {

    }

    @Override
    public void setVideoBufferedPosition(long videoBufferedPosition) {

    }

    @Override
    public long getVideoBufferedPosition() {
        return 0;
    }

    @Override
    public void setTextureView(ListTextureView surfaceView) {

    }

    @Override
    public void putLoadEnd(MediaInfo aliyunMediaInfo, boolean isLoadEnd) {

    }

    @Override
    public void setAllPlay(boolean isAllPlay) {

    }

    @Override
    public void noStopPlay() {

    }

    @Override
    public void volumeOn() {

    }

    @Override
    public void volumeOff() {

    }

    @Override
    public void reTry() {

    }

    @Override
    public void rePlay() {

    }

    @Override
    public boolean isPlaying() {
        return mPlayerState == STATE_STARTED;
    }

    @Override
    public boolean isPause() {
        return mPlayerState == STATE_PAUSED;
    }

    @Override
    public boolean isStop() {
        return mPlayerState == STATE_STOPPED;
    }

    @Override
    public boolean isPlayEnd() {
        return false;
    }

    @Override
    public boolean isCompletion() {
        return mPlayerState == STATE_COMPLETION;
    }

    @Override
    public boolean isIdle() {
        return mPlayerState == STATE_IDLE;
    }

    @Override
    public boolean isNetError() {
        // Stays true while an interrupted utterance is waiting to be repeated, even after the
        // state has left NETWORK_ERROR.
        return mPlayerState == STATE_NETWORK_ERROR || !TextUtils.isEmpty(mErrorReqId);
    }

    @Override
    public void seekTo(int progress) {

    }
    @Override
    public void reset() {

        // Clearing mCurrentReqId means a pending mErrorReqId no longer matches, so an interrupted
        // segment is not repeated after a reset.
        mCurrentContentProgress = 0;
        mCurrentProgressTotal = 0;
        mCurrentReqId = "";
        mCurrentAllContentLength = 0;
        mCurrentContentLength = 0;

        if (!ListUtil.isEmpty(subContentList)) {
            subContentList.clear();
            subContentList = null;
        }
        stop();

    }

    /**
     * 停止播放
     */
    @Override
    public void stop() {
        // Without an engine the state is left as it is; with one, the state becomes STOPPED.
        if (ttsEngine != null) {
            ttsEngine.stop();
            mPlayerState = STATE_STOPPED;
            setPlayState(true);
        }
    }

    @Override
    public void stopCancelNotification() {

    }

    @Override
    public void setPlayState(boolean paused) {

    }

    @Override
    public void selectTrack(int quality) {

    }

    public void getAudioList(AudioBean nowPlayAudio) {
        if (nowPlayAudio == null) return;
        String audioChanUUID = nowPlayAudio.getUuid();
        // The channel is taken from the item only when none is set, so later fetches reuse the
        // first channel until setData or setDataList clears it.
        if (TextUtils.isEmpty(channelId)) {
            channelId = nowPlayAudio.getChannelId();
        }

        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(audioChanUUID)) {
            return;
        }

        /**
         * 获取新数据
         */
        HttpManager.getInstance().createReq(ApiStore.class)
                .getSynthesizedAudioList(audioChanUUID,channelId)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(new BaseNoUIObserver<List<AudioBean>>() {
                    @Override
                    public void onSuccess(List<AudioBean> audioBeans, String message) {
                        if (!ListUtil.isEmpty(audioBeans)) {
                            // Results arrive on the main thread after a one-second delay and are
                            // appended only if the queue still exists. A release in the meantime
                            // discards them, and new items are picked up at the next
                            // playNextSource.
                            if (TTSManager.this.audioList != null) TTSManager.this.audioList.addAll(audioBeans);
                        }
                    }
                });
    }

    /**
     * Engine callbacks arrive off the main thread; wrapping onNext in an Observable subscribed on
     * the main thread moves the state changes there. Nothing is emitted, and an exception from
     * onNext goes to the empty onError and goes no further.
     */
    public void onNextOnMainThread(boolean isPlayCompletionBol) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                onNext(isPlayCompletionBol);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void setViewErrorOnMainThread() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The error path releases all state, including the engine, before the view error
                // hook runs.
                release();
                setViewError();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setViewError() {

    }

    public void setNetErrorPauseOnMainThread() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Same order as netErrorPause: stop() first, then the network-error state, so a
                // later start() repeats the interrupted segment.
                stop();
                mPlayerState = STATE_NETWORK_ERROR;
                ToastUtils.showToastShort(R.string.network_unavailability);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
