/*
 * Manages a single shared audio player built on the Aliyun list player, and keeps three views in
 * step with it: the floating AudioWindow, the open AudioDetailPlayView, and an ongoing system
 * notification built from two RemoteViews. Callers load a queue with setDataList or
 * setDataAndClearList, then drive playback with start, pause, resume, seekTo, next and back.
 * Player callbacks write the integer mPlayerState, and the isXxx queries, the button icons and the
 * listener fan-out all read it. Every play or pause change goes through setPlayState, which
 * updates each view and then reposts the notification. On an error the player is released and the
 * position is saved, so the next start rebuilds the player and seeks back to that point.
 */
package com.garlenia.pritalor.aliyun;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.SeekBar;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.source.UrlSource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.DensityUtils;
import com.norrovan.library.utils.MyLogger;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.bean.RefreshAudioDetailEvent;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.base.BaseNoUIObserver;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.speech.AudioDetailPlayView;
import com.garlenia.pritalor.speech.AudioWindow;
import com.garlenia.pritalor.speech.MediaInterface;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.utils.ImageUtils;
import com.garlenia.pritalor.utils.ListUtil;
import com.norrovan.library.utils.NetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 阿里云音频播放器
 */
public class AliyunAudioPlayerManager implements MediaInterface {

    /**
     * Modes for initPlayWindowData: 1 refreshes only the floating AudioWindow, 2 only the detail
     * view, and 3 both.
     */
    private final static int REFRESH_AUDIO_WINDOW = 1;
    private final static int REFRESH_AUDIO_DETAIL_VIEW = 2;
    private final static int REFRESH_ALL = 3;
    /**
     * Written by netErrorPause when the network check fails. It differs from every other value the
     * code writes to mPlayerState (0 through 7), so start, resume and pause can tell an offline
     * stop apart from a player error, which uses 7.
     */
    private static final int STATUS_ERROR = 8;
    /**
     * A fixed id, so each notify call replaces the same notification and cancelNotifyWindow
     * removes it.
     */
    public static final int notificationId = 89757;
    /**
     * Created lazily by getInstance and then shared by every caller for the life of the process.
     */
    private static AliyunAudioPlayerManager instance;

    private NotificationManager mNotificationManager;

    private RemoteViews normalView;

    private RemoteViews bigView;

    private AudioWindow mAudioWindow;
    private AudioDetailPlayView mAudioDetailPlayView;

    private AliListPlayer mPlayer;
    /**
     * The view state last passed to setViewState and mirrored into AudioWindow. onInfo tracks the
     * position only while it is 2, the value set when loading ends or playback starts.
     */
    private int state;
    /**
     * True while a user seek is pending. It keeps position callbacks from moving the seek bar, and
     * it makes playerStart seek to seekPosition. onSeekComplete and reset clear it.
     */
    private boolean inSeek = false;

    /**
     * Copies the player's state callback value. The code also writes 0 on release, 1 after
     * creation, 3 after a seek, 4 on pause, 5 on stop, 6 when stopped at completion, 7 on error
     * and STATUS_ERROR when offline.
     */
    private int mPlayerState;
    /**
     * Gates the time text and seek bar updates in onInfo. pauseUpdateView and resumeUpdateView
     * toggle it, and it starts false, so nothing moves until resumeUpdateView is called.
     */
    private boolean canUpdateView = false;
    /**
     * The last playback position in milliseconds reported by onInfo, or the seek bar value after a
     * user drag.
     */
    private long mCurrentPosition = 0;
    /**
     * The position saved when the player errors. playerStart seeks back to it after the player is
     * rebuilt, and reset clears it to 0 so a new source starts from the beginning.
     */
    private long mCurrentErrorPosition = 0;
    /**
     * The current source's duration in milliseconds, taken from getDuration in setViewDuration.
     * The window progress fraction divides by it.
     */
    private int mCurrentDuration = 0;
    private String mCurrentDurationText = "00:00";
    /**
     * True while the user drags the detail seek bar, so setAudioCurrentPosition does not overwrite
     * the thumb.
     */
    private boolean isSeekbarTouching = false;
    private AudioBean mCurrentSource;
    private AnimationDrawable mAudioAnimation;
    private String mCurrentNewsUUID;
    /**
     * Checked before each cover load, so an unchanged URL skips the Glide request.
     * cancelNotifyWindow resets it to empty so the next notification loads its image again.
     */
    private String previousCoverUrl = "";//标记通知栏封面图url
    private Notification notification;
    private Notification.Builder builder;

    /**
     * Cached from the first bean given to getAudioList and sent with later list requests.
     * setDataList, setDataAndClearList and release clear it.
     */
    private String channelId = "";
    /**
     * When true, playCompletion always advances to the next item, even while a detail view is
     * open.
     */
    private boolean isPlayAll = false;
    private List<AudioBean> audioList;
    private int currentIndex = 0;
    /**
     * Set by setDataList and setDataAndClearList to whether more than one item was loaded. It is
     * only stored and returned here.
     */
    private boolean isAudioAllPlay = false;
    /**
     * Receives start, pause and prepared events from the player callbacks and from release.
     * Entries are added one by one with setOnAudioStateListener.
     */
    public List<AudioStateListener> audioStateListeners = new ArrayList<>();

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    private AliyunAudioPlayerManager(){
    }

    /**
     * Returns the lazily created shared manager. The player inside it is only created later, by
     * initAliVcPlayer.
     */
    public static AliyunAudioPlayerManager getInstance(){
        if (instance == null){
            instance = new AliyunAudioPlayerManager();
        }
        return instance;
    }
    /**
     * Built once from the first notified audio. setContentIntent later swaps its uuid extra, so
     * tapping the notification opens the detail screen for the current item.
     */
    private Intent audioDetailIntent;
    private PendingIntent pendingIntent;

    public NotificationManager getmNotificationManager() {
        return mNotificationManager;
    }

    public void setmNotificationManager(NotificationManager mNotificationManager) {
        this.mNotificationManager = mNotificationManager;
    }
    public AudioOnCompletionListener onCompletionListener;

    /**
     * Called after the internal completion handling (playCompletion) has run.
     */
    public interface AudioOnCompletionListener {
        void onCompletion();
    }

    public void setOnCompletionListener(AudioOnCompletionListener listener) {
        this.onCompletionListener = listener;
    }

    /**
     * Appends the listener; adding the same one twice means it gets each event twice.
     */
    public void setOnAudioStateListener(AudioStateListener listener) {
        audioStateListeners.add(listener);
    }

    /**
     * onStart fires when the state changes to playing. onPause fires on pause, stop, completion
     * and release, and prepared fires on state 2. Each gets the current source, which may be null
     * after release.
     */
    public interface AudioStateListener {
        void onStart(AudioBean audioBean);
        void onPause(AudioBean audioBean);
        void prepared(AudioBean audioBean);
    }

    @Override
    public void setAllPlay(boolean allPlay) {
        isPlayAll = allPlay;
    }

    public boolean isAudioAllPlay() {
        return isAudioAllPlay;
    }

    public void setAudioAllPlay(boolean playAll) {
        this.isAudioAllPlay = playAll;
    }

    /**
     * Creates the list player only when none exists, wires every callback, applies the
     * controller's speed and sets the state to 1, the value that start and rePlay accept before
     * calling setDataAndStart.
     */
    private void initAliVcPlayer(){
        if (null == mPlayer){
            mPlayer = AliPlayerFactory.createAliListPlayer(App.getAppContext());
            mPlayer.enableLog(false);
            // playCompletion runs first, so the queue may already have advanced before the
            // external listener and the onPause fan-out run.
            mPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener(){

                @Override
                public void onCompletion() {
                    playCompletion();
                    if (onCompletionListener != null) {
                        onCompletionListener.onCompletion();
                    }
                    if (audioStateListeners != null) {
                        for (AudioStateListener listener : audioStateListeners) {
                            listener.onPause(mCurrentSource);
                        }
                    }
                }
            });
            // After setting 7, releasePlayer runs stop and release, which leave mPlayerState at 0
            // and mPlayer null. The saved position lets the next start rebuild the player and
            // resume from there.
            mPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
                @Override
                public void onError(ErrorInfo errorInfo) {
                    setViewError();
                    mPlayerState = 7;
                    netErrorPause();
                    releasePlayer();
                    mCurrentErrorPosition = mCurrentPosition;
                }
            });
            mPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
                @Override
                public void onPrepared() {
                }
            });

            // Copies the player's state and then maps it onto the views and listeners. The
            // branches are tested in order, and state 3 is caught by isPlaying.
            mPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
                @Override
                public void onStateChanged(int i) {
                    mPlayerState = i;
                    // State 1: show the loading view and refresh the duration. Outside a seek, the
                    // bar and time text go back to zero, while during a seek only the duration
                    // text is refreshed, so the dragged position stays.
                    if (i == 1) {
                        setViewState(1);
                        setViewDuration();
                        SeekBar sb = getSeekBar();
                        if (sb != null && !inSeek){
                            sb.setProgress(0);
                            setViewTimeText("00:00",mCurrentDurationText);
                        }else {
                            setViewTimeText(null,mCurrentDurationText);
                        }
                    }else if (mPlayerState == 7){
                        netErrorPause();
                        releasePlayer();
                        mCurrentErrorPosition = mCurrentPosition;
                    }else if (isPlaying()) {
                        setViewState(2);
                        if(audioStateListeners!=null) {
                            for (AudioStateListener listener : audioStateListeners) {
                                listener.onStart(mCurrentSource);
                            }
                        }
                    } else if (mPlayerState == 4) {
                        if(audioStateListeners!=null) {
                            for (AudioStateListener listener : audioStateListeners) {
                                listener.onPause(mCurrentSource);
                            }
                        }
                    } else if (mPlayerState == 5) {
                        if(audioStateListeners!=null) {
                            for (AudioStateListener listener : audioStateListeners) {
                                listener.onPause(mCurrentSource);
                            }
                        }
                    } else if (mPlayerState == 2) {
                        if(audioStateListeners!=null) {
                            for (AudioStateListener listener : audioStateListeners) {
                                listener.prepared(mCurrentSource);
                            }
                        }
                    }
                }
            });
            // Position reports are honoured only in view state 2. They move the time text and the
            // progress only while playing (3), with no pending seek and view updates enabled.
            mPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
                @Override
                public void onInfo(InfoBean infoBean) {
                    if (AliyunAudioPlayerManager.this.state != 2){
                        return;
                    }
                    if (infoBean.getCode() == InfoCode.CurrentPosition) {
                        mCurrentPosition = infoBean.getExtraValue();
                        // The position is stored even when the views are not updated, so a later
                        // refresh or error save still sees the latest value.
                        if (mPlayerState == 3) {
                            if (!inSeek && canUpdateView){
                                setViewTimeText(TimeUtil.formatMs(mCurrentPosition),mCurrentDurationText);
                                setAudioCurrentPosition((int) mCurrentPosition,0);
                            }
                        }
                    }
                }
            });
            // Buffering flips the view state to 1 and back to 2, which also pauses and resumes
            // position tracking in onInfo.
            mPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {

                @Override
                public void onLoadingBegin() {
                    setViewState(1);
                }

                @Override
                public void onLoadingProgress(int i, float v) {
                }

                @Override
                public void onLoadingEnd() {
                    setViewState(2);
                }
            });
            // Ends the seek begun by seekTo: the pending flags are cleared, the pause icon is
            // shown, and the state is forced to 3 at once instead of waiting for the state
            // callback.
            mPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
                @Override
                public void onSeekComplete() {
                    inSeek = false;
                    setPlayState(false);
                    mPlayerState = 3;
                    seekPosition = 0;
                }
            });
            // This runs while mPlayer is already set, so the saved speed is applied to each newly
            // created player.
            setSpeed(NewsMediaController.getInstance().getSpeed());
            mPlayerState = 1;
        }
    }

    /**
     * True only when the detail view shows the same uuid as the current source. The detail view
     * updates check it, so a detail screen for a different audio is left alone.
     */
    public boolean isCurrentPlayViewUuid(){
        if (mCurrentSource != null && mAudioDetailPlayView != null && mAudioDetailPlayView.getAudioBean() != null && mCurrentSource.getUuid().equals(mAudioDetailPlayView.getAudioBean().getUuid())){
            return true;
        }else {
            return false;
        }
    }

    private int seekPosition = 0;

    /**
     * Seeks by restarting through playerStart with inSeek set. From idle (0) or completion (6) it
     * goes through start instead, so the source is loaded again before the seek is applied.
     */
    @Override
    public void seekTo(int position) {
        if (netErrorPause()){
            inSeek = false;
            seekPosition = 0;
            return;
        }
        if (mPlayer == null){
            return;
        }
        inSeek = true;
        this.seekPosition = position;
        // Example: paused at state 4 with a drag to 45000 ms gives seekPosition 45000, then
        // playerStart calls seekTo(45000) and start.
        if (mPlayerState != 6 && mPlayerState != 0){
            playerStart();
        }else {
            start();
            setPlayState(false);
        }
    }

    /**
     * Returns true when offline. The pause call inside turns STATUS_ERROR into 4 whenever a player
     * exists, so isNetError stays true only if no player was alive at that moment.
     */
    public boolean netErrorPause(){
        if (!checkNetworkAvailable()) {
            mPlayerState = STATUS_ERROR;
            pause();
            ToastUtils.showToastShort(R.string.network_unavailability);
            return true;
        }else {
            return false;
        }
    }

    /**
     * Pushes title, first column name and first cover into the window and the notification.
     * createNotificationAudioWindow runs first, so the RemoteViews exist for the current type
     * before they are filled.
     */
    private void setWindowData(AudioBean audioBean){
        if (audioBean != null) {
            createNotificationAudioWindow(audioBean);
            String image = null;
            if (!ListUtil.isEmpty(audioBean.getCover_list()))
                image = audioBean.getCover_list().get(0).getUrl();
            String tag = "";
            if (!ListUtil.isEmpty(audioBean.getColumn_info()))
                tag = audioBean.getColumn_info().get(0).getColumn_name();
            if (mAudioWindow != null)
                mAudioWindow.setWindowData(audioBean.getTitle(), tag, image);
            // Only the big layout triggers the cover load, and it sets the bitmap on both layouts,
            // so the normal layout depends on the big one being present.
            if (bigView != null){
                setContentIntent(audioBean);
                bigView.setTextViewText(R.id.audio_window_content_title,audioBean.getTitle());
                loadNotificationCover(image);
            }
            if (normalView != null){
                setContentIntent(audioBean);
                normalView.setTextViewText(R.id.audio_window_content_title,audioBean.getTitle());
            }
        }
    }

    /**
     * Shows the placeholder at once and then loads the cover asynchronously. The notification is
     * reposted both times so the user never sees a stale image from the previous item.
     */
    private void loadNotificationCover(String url){
        if (TextUtils.isEmpty(url)){
            previousCoverUrl = url;
            if (bigView != null){
                bigView.setImageViewResource(R.id.audio_window_thumbnail_iv, R.mipmap.audio_window_thum_placeholder);
            }
            if (normalView != null){
                normalView.setImageViewResource(R.id.audio_window_thumbnail_iv, R.mipmap.audio_window_thum_placeholder);
            }
            notifyWindow();
            return;
        }
        // The same URL as last time returns early, keeping the bitmap that is already shown and
        // avoiding a repeat download.
        if (url.equals(previousCoverUrl)){
            return;
        }else {
            previousCoverUrl = url;
            if (bigView != null){
                bigView.setImageViewResource(R.id.audio_window_thumbnail_iv, R.mipmap.audio_window_thum_placeholder);
            }
            if (normalView != null){
                normalView.setImageViewResource(R.id.audio_window_thumbnail_iv, R.mipmap.audio_window_thum_placeholder);
            }
            notifyWindow();
        }
        // The bitmap is requested at 112 by 70 dp, converted to pixels for the device density.
        RequestOptions options = new RequestOptions().override(DensityUtils.dip2px(App.getAppContext(),112),DensityUtils.dip2px(App.getAppContext(),70));
        Glide
                .with(App.getAppContext())
                .asBitmap()
                .apply(options)
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The bitmap is compressed before it is set on the RemoteViews; a null
                        // result leaves the placeholder in place but still reposts.
                        Bitmap bitmap = ImageUtils.compressImage(resource);
                        if (bigView != null && bitmap != null){
                            bigView.setImageViewBitmap(R.id.audio_window_thumbnail_iv,bitmap);
                        }
                        if (normalView != null && bitmap != null){
                            normalView.setImageViewBitmap(R.id.audio_window_thumbnail_iv,bitmap);
                        }
                        notifyWindow();
                    }
                });
    }

    /**
     * Duration comes from the source metadata, not from the player. The detail seek bar gets it as
     * its max and takes the shared drag listener, but only when the view shows the current uuid.
     */
    private void setViewDuration(){
        mCurrentDuration = getDuration();
        mCurrentDurationText = TimeUtil.formatMs(mCurrentDuration);
        if (mAudioDetailPlayView != null && isCurrentPlayViewUuid()){
            SeekBar sb = mAudioDetailPlayView.getSeekBar();
            sb.setMax(mCurrentDuration);
            sb.setOnSeekBarChangeListener(seekBarChangeListener);
        }
    }

    public SeekBar getSeekBar(){
        if (mAudioDetailPlayView != null){
            return mAudioDetailPlayView.getSeekBar();
        }
        return null;
    }

    /**
     * Stores the value that onInfo and initPlayWindowData read back, and forwards it to the
     * floating window.
     */
    private void setViewState(int state){
        this.state = state;
        if (mAudioWindow != null)
            mAudioWindow.setState(state);
    }

    private void setViewTimeText(String currentTime,String duration){
        if (mAudioDetailPlayView == null || !isCurrentPlayViewUuid()){
            return;
        }
        mAudioDetailPlayView.setTime(currentTime,duration);
    }

    /**
     * Example: position 30000 with duration 120000 sets window progress 0.25. The detail bar is
     * skipped while it is dragged or shows another uuid, and a duration argument of 0 keeps its
     * current max.
     */
    private void setAudioCurrentPosition(int currentPosition,int duration){
        if (mAudioWindow != null && mCurrentDuration != 0){
            mAudioWindow.setProgressPercent((currentPosition * 1.0f / mCurrentDuration));
        }
        if (mAudioDetailPlayView == null || isSeekbarTouching || !isCurrentPlayViewUuid()){
            return;
        }
        SeekBar sb = mAudioDetailPlayView.getSeekBar();
        if (duration != 0)
            sb.setMax(duration);
        sb.setProgress(currentPosition);
    }

    private void setViewError(){
        if (mAudioWindow != null) mAudioWindow.setError();
    }

    /**
     * In queue mode, or when no detail view is open, playback advances as a completion. With a
     * detail view open and queue mode off, the bar is locked and playback is stopped in place.
     */
    private void playCompletion() {
        if (isPlayAll){
            onNextOnMainThread(true);
        }else{
            if (mAudioDetailPlayView != null){
                getSeekBar().setEnabled(false);
                stopCancelNotification();
            }else{
                onNextOnMainThread(true);
            }
        }
    }

    @Override
    public void next() {
        playNextSource(false);
    }

    @Override
    public void back() {
        playBackSource(false);
    }

    /**
     * Moves currentIndex forward and plays that item. With isComplete set, running past the end
     * stops playback and clamps the index back to the last item; without it, the index is left one
     * past the end.
     */
    private void playNextSource(boolean isComplete) {
        if (netErrorPause()){
            return;
        }
        if (audioList != null && audioList.size() > 0){
            // Example: size 3, index 2 becomes 3, and since 3 is not below the size it goes to the
            // end-of-list branch. At index 3 the index stays put, because the increment only
            // happens while below the size.
            if (currentIndex < audioList.size()){
                currentIndex++;
            }else {
                currentIndex = audioList.size() - 1;
            }
            if (currentIndex == audioList.size() -1){
                if (mAudioWindow != null) {
                    mAudioWindow.setPlayerNextEnable(false);
                    mAudioWindow.setPlayerBackEnable(true);
                }
            }
            if (currentIndex < audioList.size()-1 && currentIndex > 0){
                if (mAudioWindow != null) {
                    mAudioWindow.setPlayerNextEnable(true);
                    mAudioWindow.setPlayerBackEnable(true);
                }
            }
        }
        if (audioList == null){
            return;
        }
        // Past the end the method only returns; the player is stopped, and the button and progress
        // are cleared, only when the call comes from a completion.
        if (audioList.size() <= currentIndex){
            if (isComplete) {
                reset();
                stop();
                setPlayState(true);
                if (mAudioWindow != null) {
                    mAudioWindow.setProgressPercent(0);
                }
                currentIndex = audioList.size() - 1;
            }
            return;
        }

        final AudioBean mDetailedInfo = audioList.get(currentIndex);
        if (mDetailedInfo != null) {
            changePlayAudioSource(mDetailedInfo);
        }
    }

    /**
     * Moves currentIndex back one, clamped at 0, and plays that item. Example: index 0 stays at 0,
     * so item 0 is loaded and played again.
     */
    private void playBackSource(boolean isComplete) {
        if (netErrorPause()){
            return;
        }
        if (audioList != null && audioList.size() > 0){
            // The clamp below keeps the index at 0 or above before the negative-index check runs.
            if (currentIndex <= audioList.size()){
                currentIndex--;
            }
            if (currentIndex < 0){
                currentIndex = 0;
            }
            if (currentIndex == 0){
                if (mAudioWindow != null) {
                    mAudioWindow.setPlayerNextEnable(true);
                    mAudioWindow.setPlayerBackEnable(false);
                }
            }
            if (currentIndex > 0 && currentIndex < audioList.size() -1 && mAudioWindow != null){
                mAudioWindow.setPlayerNextEnable(true);
                mAudioWindow.setPlayerBackEnable(true);
            }
        }
        if (audioList == null){
            return;
        }
        if (currentIndex < 0){
            if (isComplete){
                reset();
                stop();
                setPlayState(true);
                if (mAudioWindow != null) {
                    mAudioWindow.setProgressPercent(0);
                }
            }
            if (mAudioWindow != null) {
                mAudioWindow.setPlayerBackEnable(false);
                mAudioWindow.setPlayerNextEnable(true);
            }
            return;
        }
        final AudioBean mDetailedInfo = audioList.get(currentIndex);
        if (mDetailedInfo != null) {
            changePlayAudioSource(mDetailedInfo);
        }
    }

    /**
     * Swaps the source: clears the seek and error positions, stops the player, pushes the new item
     * to the views and the event bus, then prepares and starts it. A missing URL releases the
     * whole manager.
     */
    private void changePlayAudioSource(AudioBean mDetailedInfo){
        clearAllSource();

        reset();
        stop();
        if (mPlayer != null) {
            mCurrentSource = mDetailedInfo;
            UrlSource urlSource = null;
            if (mCurrentSource != null)
                urlSource = mCurrentSource.getUrlSource();
            if (urlSource == null) {
                release();
                return;
            }
            setWindowData(mCurrentSource);
            refreshAudioDetailEvent(mCurrentSource);

            mPlayer.setDataSource(urlSource);
            mPlayer.prepare();
            playerStart();
        }
    }
    /**
     * Posts the uuid and the first cover URL on the default EventBus, so any subscribed detail
     * screen can switch to the new item.
     */
    public void refreshAudioDetailEvent(AudioBean mDetailedInfo){
        RefreshAudioDetailEvent refreshAudioDetailEvent = new RefreshAudioDetailEvent();
        refreshAudioDetailEvent.setUuid(mDetailedInfo.getUuid());
        if (!ListUtil.isEmpty(mDetailedInfo.getCover_list())){
            refreshAudioDetailEvent.setCoverUrl(mDetailedInfo.getCover_list().get(0).getUrl());
        }
        EventBus.getDefault().post(refreshAudioDetailEvent);
    }

    /**
     * 播放Player
     */
    private void playerStart(){
        // The seek target is chosen in order: a pending user seek, then a saved error position,
        // then no seek at all. Example: after an error at 80000 ms with no drag, the player seeks
        // to 80000 before starting.
        if (mPlayer != null) {
            if (inSeek) {
                mPlayer.seekTo(seekPosition);
            } else if (mCurrentErrorPosition != 0) {
                mPlayer.seekTo(mCurrentErrorPosition);
            }
            setPlayState(false);
            mPlayer.start();
        }else {
            // With no player there is nothing to start, so the manager is released and the
            // floating window is hidden and marked not displayed.
            release();
            resetAndHideAudioWindow();
            NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        }
    }

    /**
     * Clears only the positions and seek flags; the player, the source and the queue are kept.
     */
    @Override
    public void reset() {
        isCompleted = false;
        inSeek = false;
        seekPosition = 0;
        mCurrentPosition = 0;
        isSeekbarTouching = false;
        mAudioBufferedPosition = 0;
        mCurrentErrorPosition = 0;
    }

    @Override
    public void setCurrentVolume(float currentVolume) {

    }

    @Override
    public float getCurrentVolume() {
        return 0;
    }

    /**
     * The bean's duration string is read as seconds and turned into milliseconds. Example: "12.5"
     * gives 12500. An empty value or no source gives 0.
     */
    @Override
    public int getDuration() {
        if (mCurrentSource != null && !TextUtils.isEmpty(mCurrentSource.getDuration())){
            return (int) (Float.parseFloat(mCurrentSource.getDuration()) * 1000);
        }
        return 0;
    }

    /**
     * Creates the player on demand, so callers always get an instance once this returns.
     */
    @Override
    public AliPlayer getAliPlayer() {
        initAliVcPlayer();
        return mPlayer;
    }

    /**
     * Always rewinds the registered animation to its first frame and stops it. It is restarted
     * only when playing and when the uuid from setAudioAnimationAndUUID matches the current
     * source.
     */
    public void handleAudioAnimation(boolean isPlaying){
        if (mAudioAnimation != null) {
            mAudioAnimation.selectDrawable(0);
            mAudioAnimation.stop();
        } else {
            mAudioAnimation = null;
        }

        String uuid = null;
        if (mCurrentSource != null)
            uuid = mCurrentSource.getUuid();
        if (!TextUtils.isEmpty(mCurrentNewsUUID) && !TextUtils.isEmpty(uuid) && uuid.equals(mCurrentNewsUUID) && mAudioAnimation != null && !mAudioAnimation.isRunning() && isPlaying){
            //如果是播放状态
            mAudioAnimation.start();
        }
    }

    public void resetAndHideAudioWindow(){
        if (mAudioWindow != null) {
            mAudioWindow.reset();
            mAudioWindow.hideWindow();
        }
    }

    /**
     * A full teardown, run only when NewsMediaController reports player type 2. It frees the
     * player, notifies listeners, clears the queue, source and views, and removes the
     * notification.
     */
    @Override
    public void release() {
        if (NewsMediaController.getInstance().getPlayerType() == 2) {
            releasePlayer();
            if(audioStateListeners!=null) {
                for (AudioStateListener listener : audioStateListeners) {
                    listener.onPause(mCurrentSource);
                }
            }
            reset();
            channelId = null;
            mCurrentSource = null;
            isWindowPlaying = false;
            // The queue is cleared and dropped only when a floating window is attached too;
            // otherwise audioList and currentIndex keep their values.
            if (audioList != null && mAudioWindow != null) {
                currentIndex = 0;
                mAudioWindow.setPlayerNextEnable(true);
                mAudioWindow.setPlayerBackEnable(false);
                audioList.clear();
                audioList = null;
            }
            state = 2;
            resetAndHideAudioWindow();
            NewsMediaController.getInstance().setAudioWindowDisplayed(false);
            mAudioDetailPlayView = null;
            mAudioWindow = null;
            if (null != mAudioAnimation) {
                mAudioAnimation.stop();
                mAudioAnimation = null;
            }
            mCurrentNewsUUID = null;

            cancelNotifyWindow();
            mNotificationManager = null;
            bigView = null;
            normalView = null;
            notification = null;
            builder = null;
        }
    }

    @Override
    public void releaseExceptPlayer() {
        release();
    }

    /**
     * Stops first, so the views see state 5, then sets 0 and drops the player. The next start then
     * has to go through initAliVcPlayer.
     */
    public void releasePlayer(){
        stop();
        if (null != mPlayer) {
            mPlayerState = 0;
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Attaches the floating window and fills it from the current state and source.
     */
    @Override
    public void setPlayWindow(AudioWindow view){
        mAudioWindow = view;
        initPlayWindowData(REFRESH_AUDIO_WINDOW);
    }

    /**
     * Attaches a new detail view. If a different view was attached and playback is not paused,
     * that old view is reset first. The new view then takes the current play state, time and
     * duration.
     */
    @Override
    public void setPlayDetailView(AudioDetailPlayView view){
        if (mAudioDetailPlayView != null && mAudioDetailPlayView != view && !isPause()){
            mAudioDetailPlayView.reset();
        }
        mAudioDetailPlayView = view;
        if (isPlaying()){
            setPlayState(false);
        }
        initPlayWindowData(REFRESH_AUDIO_DETAIL_VIEW);
        setViewDuration();
    }

    /**
     * Detaches only if the given view is the one attached, so a late destroy from an old screen
     * cannot clear the new one.
     */
    @Override
    public void destroyPlayDetailView(AudioDetailPlayView view){
        if (mAudioDetailPlayView == view){
            mAudioDetailPlayView = null;
        }
    }

    /**
     * Builds the notification pieces lazily, and reuses them until release or cancel. They are
     * used only when the current source's type is "21", the type getJumpType maps to 2; any other
     * type cancels the notification.
     */
    public void createNotificationAudioWindow(AudioBean audioBean) {
        if (mCurrentSource != null && mCurrentSource.getType().equals("21")) {
            final String name = App.getAppContext().getString(R.string.app_name_only);

            if (mNotificationManager == null) {
                mNotificationManager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Both layouts use the same layout resource and broadcast the same four actions (play,
            // next, back, cancel) for something else to handle.
            if (normalView == null){
                normalView = new RemoteViews(App.getAppContext().getPackageName(), R.layout.notification_audio_window);
                Intent itemPend = new Intent("ACTION_AUDIO_PLAY");
                PendingIntent p = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPend, 0);
                normalView.setOnClickPendingIntent(R.id.audio_window_play,p);

                Intent itemPendNext = new Intent("ACTION_AUDIO_NEXT");
                PendingIntent p1 = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPendNext, 0);
                normalView.setOnClickPendingIntent(R.id.audio_window_next,p1);

                Intent itemPendBack = new Intent("ACTION_AUDIO_BACK");
                PendingIntent p2 = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPendBack, 0);
                normalView.setOnClickPendingIntent(R.id.audio_window_back,p2);

                Intent itemPendCancel = new Intent("ACTION_AUDIO_CANCEL");
                PendingIntent p3 = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPendCancel, 0);
                normalView.setOnClickPendingIntent(R.id.audio_window_exit,p3);
            }
            if (bigView == null){
                bigView = new RemoteViews(App.getAppContext().getPackageName(), R.layout.notification_audio_window);
                Intent itemPend = new Intent("ACTION_AUDIO_PLAY");
                PendingIntent p = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPend, 0);
                bigView.setOnClickPendingIntent(R.id.audio_window_play,p);

                Intent itemPendNext = new Intent("ACTION_AUDIO_NEXT");
                PendingIntent p1 = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPendNext, 0);
                bigView.setOnClickPendingIntent(R.id.audio_window_next,p1);

                Intent itemPendBack = new Intent("ACTION_AUDIO_BACK");
                PendingIntent p2 = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPendBack, 0);
                bigView.setOnClickPendingIntent(R.id.audio_window_back,p2);

                Intent itemPendCancel = new Intent("ACTION_AUDIO_CANCEL");
                PendingIntent p3 = PendingIntent.getBroadcast(App.getAppContext(), 0, itemPendCancel, 0);
                bigView.setOnClickPendingIntent(R.id.audio_window_exit,p3);
            }

            if (mNotificationManager != null) {
                // 8.0 及以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android 8.0 and up a low-importance channel named after the app is
                    // created on each call; creating an existing channel again is allowed by the
                    // platform.
                    NotificationChannel channel = new NotificationChannel(name,name, NotificationManager.IMPORTANCE_LOW);
                    mNotificationManager.createNotificationChannel(channel);
                    if (builder == null){
                        builder = new Notification.Builder(App.getAppContext(), name);
                    }
                }else{
                    if (builder == null){
                        builder = new Notification.Builder(App.getAppContext());
                    }
                }
                // The intent and PendingIntent are built only once; setContentIntent updates the
                // uuid when the item changes.
                if (audioDetailIntent == null){
                    audioDetailIntent = new Intent(App.getAppContext(), AudioDetailActivity.class);
                    audioDetailIntent.putExtra("uuid", audioBean.getUuid());
                    audioDetailIntent.putExtra("IS_FROM_NOTIFICATION",true);
                }
                if (pendingIntent == null){
                    pendingIntent = PendingIntent.getActivity(App.getAppContext(), 0, audioDetailIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                }
                // The notification is ongoing and does not auto-cancel, so the user cannot swipe
                // it away. It is built once, and later changes go through the shared RemoteViews
                // and notifyWindow.
                if (notification == null){
                    notification = builder
                            // Set required fields, including the small icon, the
                            // notification title, and text.
                            .setTicker(name)
                            .setContentTitle(name)
                            .setContentText(name)
                                .setSmallIcon(R.mipmap.ic_launcher_icon)
                            .setWhen(System.currentTimeMillis())
                            .setAutoCancel(false)
                            .setOngoing(true)
                            .setContent(normalView)
                            .setPriority(Notification.PRIORITY_MAX)
                            .setContentIntent(pendingIntent)
                            .build();
                    notification.bigContentView = bigView;
                }
                initNotificationData();
            }
        }else {
           // Any other type hides the notification and clears its cover, so a non-"21" source
           // never leaves a stale entry.
           cancelNotifyWindow();
        }
    }

    /**
     * FLAG_UPDATE_CURRENT with request code 0 replaces the extras of the existing PendingIntent,
     * so the notification tap opens the newly playing uuid.
     */
    public void setContentIntent(AudioBean audioBean){
        if(audioBean!=null){
            if(audioDetailIntent!=null){
                audioDetailIntent.putExtra("uuid", audioBean.getUuid());
                pendingIntent = PendingIntent.getActivity(App.getAppContext(), 0, audioDetailIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                if(notification!=null){
                    notification.contentIntent = pendingIntent;
                }
            }
        }
    }

    /**
     * Reposts the notification under the fixed id, which lets the system redraw the changed
     * RemoteViews.
     */
    public void notifyWindow() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // Before any layout has been built there is no notification to show, so nothing is posted.
        if (bigView == null && normalView == null){
            return;
        }
        mNotificationManager.notify(notificationId, notification);
    }

    /**
     * Clears both cover bitmaps and the cached cover URL, then removes the notification. The next
     * setWindowData rebuilds the cover from scratch.
     */
    public void cancelNotifyWindow() {
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        }
        if (bigView != null && normalView != null){
            bigView.setImageViewBitmap(R.id.audio_window_thumbnail_iv, null);
            normalView.setImageViewBitmap(R.id.audio_window_thumbnail_iv, null);
        }
        previousCoverUrl = "";
        mNotificationManager.cancel(notificationId);
    }

    /**
     * Sets the play icon for states 7, 4, 0 and 5 and the pause icon otherwise, plus the current
     * title, and then reposts.
     */
    private void initNotificationData(){
        if (mCurrentSource != null) {
            if (bigView != null){
                if (mPlayerState == 7 || mPlayerState == 4 || mPlayerState == 0 || mPlayerState == 5){
                    bigView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_play);
                }else{
                    bigView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_pause);
                }
                bigView.setTextViewText(R.id.audio_window_content_title,mCurrentSource.getTitle());
            }
            if (normalView != null){
                if (mPlayerState == 7 || mPlayerState == 4 || mPlayerState == 0 || mPlayerState == 5){
                    normalView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_play);
                }else{
                    normalView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_pause);
                }
                normalView.setTextViewText(R.id.audio_window_content_title,mCurrentSource.getTitle());
            }

            notifyWindow();
        }
    }

    /**
     * Fills the views from the stored state without touching the player. If no source is set yet,
     * one is taken from the queue at currentIndex first.
     */
    private void initPlayWindowData(int state){
        if (mCurrentSource == null){
            initCurrentMediaInfo();
        }
        if (mCurrentSource == null){
            return;
        }
        // The window progress is position divided by duration. Example: 60000 of 240000 gives
        // 0.25.
        if ((state == REFRESH_AUDIO_WINDOW ||  state == REFRESH_ALL) && mAudioWindow != null){
            setWindowData(mCurrentSource);
            mAudioWindow.setProgressPercent(mCurrentPosition * 1.0f / mCurrentDuration);
            mAudioWindow.setState(this.state);
            if (mPlayerState == 7 || mPlayerState == 4 || mPlayerState == 0 || mPlayerState == 5){
                mAudioWindow.setPlayBtn(true);
            }else {
                mAudioWindow.setPlayBtn(false);
            }
        }

        if ((state == REFRESH_AUDIO_DETAIL_VIEW || state == REFRESH_ALL) && mAudioDetailPlayView != null && isCurrentPlayViewUuid()){
            AudioDetailPlayView view = mAudioDetailPlayView;
            view.setState(this.state);

            view.setTime(TimeUtil.formatMs(mCurrentPosition),mCurrentDurationText);

            setAudioCurrentPosition((int) mCurrentPosition,mCurrentDuration);
            // A position of 0 or equal to the duration means not started or finished. Only the
            // finished case resets the view, and any other position hides the replay button.
            if (mCurrentPosition == 0 || mCurrentPosition == mCurrentDuration){//播放完成或未开始
                if (mCurrentPosition == mCurrentDuration){
                    view.reset();
                }
            }else {
                view.setReplayBtnState(false);
            }
            // The detail view also treats 6 (completion) as paused, so it shows the play button
            // after an item ends.
            if (mPlayerState == 7 || mPlayerState == 4  || mPlayerState == 0 || mPlayerState == 5 || mPlayerState == 6){
                view.setPlayState(true);
            }else {
                view.setPlayState(false);
            }
        }
    }

    /**
     * The single place that syncs play or pause: it sets the window-playing flag, both view
     * buttons, the list animation and both notification icons, then reposts the notification.
     */
    @Override
    public void setPlayState(boolean ispause){
        isWindowPlaying = !ispause;
        if (mAudioWindow != null) {
            mAudioWindow.setPlayBtn(ispause);
        }
        if (mAudioDetailPlayView != null && isCurrentPlayViewUuid()){
            mAudioDetailPlayView.setPlayState(ispause);
        }
        handleAudioAnimation(!ispause);
        if (bigView != null){
            if (ispause){
                bigView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_play);
            }else {
                bigView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_pause);
            }
        }
        if (normalView != null){
            if (ispause){
                normalView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_play);
            }else {
                normalView.setImageViewResource(R.id.audio_window_play, R.mipmap.audio_window_pause);
            }
        }
        notifyWindow();
    }

    private boolean isWindowPlaying = false;

    @Override
    public boolean isWindowPlaying(){
        return isWindowPlaying;
    }

    /**
     * The same flow as start. States 4 or STATUS_ERROR resume. State 7 rebuilds the player and
     * reloads. States 1, 5 and 6 reload the source. Other states, such as 3 or 2, do nothing.
     */
    @Override
    public void rePlay(){
        if (netErrorPause()){
            return;
        }
        if (mPlayer == null){
            initAliVcPlayer();
        }
        if (mCurrentSource == null){
            initCurrentMediaInfo();
        }
        if (mCurrentSource != null) {
            if (mPlayerState == 4 || mPlayerState == STATUS_ERROR){
                resume();
                return;
            }
            if (mPlayerState == 7){
                releasePlayer();
                initAliVcPlayer();
                setDataAndStart();
            }else if (mPlayerState == 1 || mPlayerState == 5 || mPlayerState == 6) {
                setDataAndStart();
            }
        }
    }

    /**
     * 设置音频动画和当前音频的UUID
     */
    @Override
    public void setAudioAnimationAndUUID(AnimationDrawable animation,String uuid) {
        this.mAudioAnimation = animation;
        this.mCurrentNewsUUID = uuid;
    }

    @Override
    public boolean isCurrentUUID(String uuid) {
        String currentUuid = null;
        if (mCurrentSource != null)
            currentUuid = mCurrentSource.getUuid();
        return  !TextUtils.isEmpty(uuid) && !TextUtils.isEmpty(currentUuid) && uuid.equals(currentUuid);
    }

    /**
     * The isXxx queries below compare mPlayerState to one fixed value each; none of them asks the
     * player directly.
     */
    @Override
    public boolean isPlaying() {
        return mPlayerState == 3;
    }

    @Override
    public boolean isPause() {
        return mPlayerState == 4;
    }

    @Override
    public boolean isStop() {
        return mPlayerState == 5;
    }

    @Override
    public boolean isCompletion() {
        return mPlayerState == 6;
    }

    @Override
    public boolean isIdle(){
        return mPlayerState == 0;
    }

    @Override
    public boolean isNetError(){
        return mPlayerState == STATUS_ERROR;
    }

    @Override
    public boolean isInSeek(){
        return inSeek;
    }

    @Override
    public int getPlayerState(){
        return mPlayerState;
    }

    /**
     * Picks the queue item at currentIndex; an empty or missing queue, or an index past the end,
     * leaves the current source unchanged.
     */
    public void initCurrentMediaInfo() {
        if (!ListUtil.isEmpty(audioList) && currentIndex < audioList.size()){
            mCurrentSource = audioList.get(currentIndex);
        }
    }

    /**
     * After an error, mPlayer is null, so initAliVcPlayer sets state 1 and the source is loaded
     * again. playerStart then seeks to the saved error position.
     */
    @Override
    public void start(){
        if (netErrorPause()){
            return;
        }
        if (mPlayer == null){
            initAliVcPlayer();
        }
        if (mCurrentSource == null){
            initCurrentMediaInfo();
        }
        if (mCurrentSource != null) {
            if (mPlayerState == 4 || mPlayerState == STATUS_ERROR){
                resume();
                return;
            }
            if (mPlayerState == 7){
                releasePlayer();
                initAliVcPlayer();
                setDataAndStart();
            }else if (mPlayerState == 1 || mPlayerState == 5 || mPlayerState == 6) {
                setDataAndStart();
            }
        }
    }

    /**
     * Needs mPlayer to be set first; start and rePlay create it. A source without a URL releases
     * everything instead of playing.
     */
    public void setDataAndStart(){

        if (mCurrentSource == null){
            initCurrentMediaInfo();
        }
        UrlSource urlSource = null;
        if (mCurrentSource != null)
            urlSource = mCurrentSource.getUrlSource();
        if(urlSource == null)
        {
            release();
            return;
        }
        setWindowData(mCurrentSource);

        mPlayer.setDataSource(urlSource);
        mPlayer.prepare();
        playerStart();
    }

    @Override
    public void setSpeed(float speed) {
        if (mPlayer != null)
            mPlayer.setSpeed(speed);
    }

    /**
     * Takes effect only in states 1, 3, 2, 4 or STATUS_ERROR; in any other state, such as stopped
     * or idle, nothing happens.
     */
    @Override
    public void pause(){
        if (mPlayer == null){
            return;
        }
        if (mPlayerState == 1 || mPlayerState == 3 || mPlayerState == 2 || mPlayerState == 4 || mPlayerState == STATUS_ERROR){
            mPlayer.pause();
            mPlayerState = 4;
            setPlayState(true);
        }
    }

    /**
     * The list is emptied before anything else, so the later non-empty check never sees old items.
     * The index always returns to 0, and the first new item becomes the current source.
     */
    @Override
    public void setDataAndClearList(List<AudioBean> detailedInfoList) {
        if (audioList != null) {
            audioList.clear();
        }
        stop();
        if (audioList == null) {
            audioList = new ArrayList<>();
        }
        if (!ListUtil.isEmpty(audioList) && mAudioWindow != null){
            currentIndex = 0;
            mAudioWindow.setPlayerBackEnable(false);
            mAudioWindow.setPlayerNextEnable(true);
            audioList.clear();
        }
        channelId = null;
        // Example: two or more items set isAudioAllPlay to true, and one item or none sets it to
        // false.
        if (detailedInfoList.size()>1){
            isAudioAllPlay = true;
        }else{
            isAudioAllPlay = false;
        }
        audioList.addAll(detailedInfoList);
        MyLogger.e("==audioList==", "===========" + audioList.size());
        if (!audioList.isEmpty()) {
            MyLogger.e("==audioList==", "===========" + audioList.get(0).getUuid());
        }
        if (!ListUtil.isEmpty(audioList)){
            inSeek = false;
            currentIndex = 0;
            initCurrentMediaInfo();
            initPlayWindowData(REFRESH_ALL);
        }
    }

    /**
     * Sets 5 and resets the detail view only when a player exists.
     */
    @Override
    public void stop(){
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayerState = 5;
            if (mAudioDetailPlayView != null){
                mAudioDetailPlayView.reset();
            }
        }
    }

    /**
     * Used at the natural end of an item: it shows the full duration on the time text and seek
     * bar, stops with state 6 (completion), shows the play button and removes the notification.
     */
    @Override
    public void stopCancelNotification() {
        setViewTimeText(mCurrentDurationText, mCurrentDurationText);
        SeekBar seekBar = getSeekBar();
        if (seekBar != null){
            seekBar.setProgress(mCurrentDuration);
        }
        if (null != mPlayer) {
            mPlayer.stop();
            mPlayerState = 6;
            if (mAudioDetailPlayView != null){
                mAudioDetailPlayView.reset();
            }
        }
        setPlayState(true);
        cancelNotifyWindow();
    }

    /**
     * From paused or offline, playback restarts through playerStart, keeping any pending seek or
     * error position. From idle, it goes through start.
     */
    @Override
    public void resume(){
        if (netErrorPause()){
            return;
        }
        if (isPause() || mPlayerState == STATUS_ERROR){
            playerStart();
        }else if (mPlayerState == 0){
            start();
            setPlayState(false);
        }
    }

    /**
     * Old items are cleared and the index is reset only when a floating window is attached.
     * Without one, the new items are appended after the old ones and currentIndex is unchanged.
     */
    @Override
    public void setDataList(List<AudioBean> channelList) {
        stop();
        if (audioList == null) {
            audioList = new ArrayList<>();
        }
        if (!ListUtil.isEmpty(audioList) && mAudioWindow != null){
            currentIndex = 0;
            mAudioWindow.setPlayerBackEnable(false);
            mAudioWindow.setPlayerNextEnable(true);
            audioList.clear();
        }
        channelId = null;
        if (channelList.size()>1){
            isAudioAllPlay = true;
        }else{
            isAudioAllPlay = false;
        }
        audioList.addAll(channelList);
        if (!ListUtil.isEmpty(audioList)){
            initCurrentMediaInfo();
            initPlayWindowData(REFRESH_ALL);
        }
    }

    /**
     * Appends items without changing the index, the current source or the views.
     */
    @Override
    public void addDataList(List<AudioBean> detailedInfoList) {
        if (audioList == null) {
            audioList = new ArrayList<>();
        }
        audioList.addAll(detailedInfoList);
    }

    /**
     * Replaces a non-empty queue, keeping currentIndex on the playing uuid. Example: if it sits at
     * position 4 in the new list, the index becomes 4; if it is absent, the index becomes 0. An
     * empty queue ignores the call.
     */
    @Override
    public void changeDataList(List<AudioBean> channelList) {
        if (audioList == null) {
            audioList = new ArrayList<>();
        }
        if (!ListUtil.isEmpty(audioList)){
            currentIndex = 0;
            for (int i = 0;i<channelList.size();i++){
                if (getPlayingUUID().equals(channelList.get(i).getUuid())){
                    currentIndex = i;
                    break;
                }
            }
            if (currentIndex == 0 && mAudioWindow != null){
                mAudioWindow.setPlayerNextEnable(true);
                mAudioWindow.setPlayerBackEnable(false);
            }
            audioList.clear();
            audioList.addAll(channelList);
        }
    }

    /**
     * Maps the source type string to a number: "1" gives 1, "21" gives 2, and anything else, or no
     * source, gives -1.
     */
    @Override
    public int getJumpType() {
        int type = -1;
        if (mCurrentSource != null){
            String newsType = mCurrentSource.getType();
            if (newsType.equals("1")){
                type = 1;
            }else if (newsType.equals("21")){
                type = 2;
            }
        }
        return type;
    }

    @Override
    public String getPlayingUUID() {
        String uuid = null;
        if (mCurrentSource != null){
            uuid = mCurrentSource.getUuid();
        }
        return uuid;
    }

    /**
     * These two methods only flip canUpdateView; the player keeps running either way.
     */
    @Override
    public void pauseUpdateView() {
        canUpdateView = false;
    }

    @Override
    public void resumeUpdateView() {
        canUpdateView = true;
    }

    public AudioBean getCurrentMediaInfo(){
        return mCurrentSource;
    }

    /**
     * 检测网络是否可用
     * @return 可用返回true,不可用返回false
     */
    public boolean checkNetworkAvailable(){
        // Shows its own toast when offline, so netErrorPause callers get that one and a second,
        // short one.
        if (!NetworkUtils.isConnected(App.getAppContext())){
            ToastUtils.showToast(R.string.network_unavailability);
            return false;
        }
        return true;
    }

    /**
     * The detail seek bar listener set by setViewDuration. Dragging holds off position updates,
     * and releasing the thumb seeks there.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags preview the time; programmatic progress changes from
            // setAudioCurrentPosition are ignored here.
            if (fromUser){
                AliyunAudioPlayerManager.this.inSeek = true;
                isSeekbarTouching = true;
                setViewTimeText(TimeUtil.formatMs(progress),mCurrentDurationText);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            AliyunAudioPlayerManager.this.inSeek = true;
            isSeekbarTouching = true;
        }

        // The position is stored before seekTo, so a network failure inside seekTo still keeps the
        // dragged value in mCurrentPosition.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mCurrentPosition = seekBar.getProgress();
            seekTo(seekBar.getProgress());
            isSeekbarTouching = false;
        }
    };

    /**
     * Both are cleared by reset and not read elsewhere in this class.
     */
    private boolean isCompleted = false;
    private long mAudioBufferedPosition = 0;
    /**
     * Fetches further items for the given uuid and channel and appends them to the queue on the
     * main thread. Nothing is requested without both ids, and the results are dropped if no queue
     * exists.
     */
    public void getAudioList(AudioBean audioBean) {
        if (audioBean == null) {
            return;
        }
        final String uuid = audioBean.getUuid();
        // The channel is taken from the first bean seen and then reused until a list setter or
        // release clears it.
        if (TextUtils.isEmpty(channelId)){
            channelId = audioBean.getChannelId();
        }
        if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(uuid)){
            return;
        }
        HttpManager.getInstance().createReq(ApiStore.class).getAudioList(uuid,channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseNoUIObserver<List<AudioBean>>() {
                    @Override
                    public void onSuccess(List<AudioBean> mDetailedInfoList, String message) {
                        if (!ListUtil.isEmpty(mDetailedInfoList)){
                            if (audioList != null) {
                                audioList.addAll(mDetailedInfoList);
                            }
                        }
                    }
                });
    }

    /** 在主线程中调用下一播放
     *
     */
    public void onNextOnMainThread(final boolean complete) {
        // The emitter never emits, so the observer callbacks are empty. Subscribing on the main
        // thread is what makes playNextSource run there, which completion callbacks need before
        // they touch the views.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                playNextSource(complete);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(String result) {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * This and the members below belong to MediaInterface but have no audio role here; they do
     * nothing or return 0, -1, null or false.
     */
    @Override
    public void playSource() {

    }

    @Override
    public void noStopPlay() {

    }

    /**
     * Has no body, so the call at the start of changePlayAudioSource does nothing.
     */
    private void clearAllSource() {

    }

    @Override
    public void reTry() {

    }

    @Override
    public void onContinuePlay() {

    }

    @Override
    public void onWifiTo4G() {

    }

    @Override
    public void setVodPlayerView(AliyunVodPlayerView mAliyunPlayerView, Activity mActivity) {

    }

    @Override
    public void destroyVodPlayerView(AliyunVodPlayerView aliyunPlayerView) {

    }

    @Override
    public void setTextureView(ListTextureView textureView) {

    }

    @Override
    public ListTextureView getTextureView() {
        return null;
    }

    @Override
    public void setPlayerConfig(PlayerConfig playerConfig) {

    }

    @Override
    public PlayerConfig getPlayerConfig() {
        return null;
    }

    @Override
    public void setAutoPlay(boolean autoPlay) {

    }

    @Override
    public void setInSeek(boolean inSeek) {

    }

    @Override
    public void setCurrentPosition(long currentPosition) {

    }

    @Override
    public void setSourceDuration(long sourceDuration) {

    }

    @Override
    public void setVideoScalingMode(IPlayer.ScaleMode videoScalingMode) {

    }

    @Override
    public void setVideoPlayType(int videoPlayType) {

    }

    @Override
    public void selectTrack(int trackIndex) {

    }

    @Override
    public void volumeOn() {

    }

    @Override
    public void volumeOff() {

    }

    @Override
    public void setPlayerState(int state) {

    }

    @Override
    public int getPlayType() {
        return 0;
    }

    @Override
    public MediaInfo getAliyunMediaInfo() {
        return null;
    }

    @Override
    public void setAliyunMediaInfo(MediaInfo mediaInfo) {

    }

    @Override
    public VideoPlayBean getVideoPlayBean() {
        return null;
    }

    @Override
    public void putLoadEnd(MediaInfo mediaInfo, boolean isLoadEnd) {

    }

    @Override
    public void setVideoBufferedPosition(long videoBufferedPosition) {

    }

    @Override
    public long getVideoBufferedPosition() {
        return 0;
    }

    /**
     * Always returns 0; the tracked position lives only in mCurrentPosition.
     */
    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public long getSourceDuration() {
        return 0;
    }

    @Override
    public int getPlayPosition(){
        return -1;
    }

    @Override
    public void setPlayPosition(int playPosition) {

    }

    @Override
    public boolean isPlayEnd() {
        return false;
    }

    @Override
    public void setWindowBrightness(int windowBrightness) {

    }

    @Override
    public int getWindowBrightness() {
        return 0;
    }
}
