/*
 * A single shared controller that fronts three playback engines (text-to-speech, Aliyun audio and
 * Aliyun video) behind MediaInterface, picks one by playerType and hands most calls straight to
 * it. Callers set playerType before start(), which releases the other engines, checks the network,
 * requests audio focus, sets the audio-window flag and starts the chosen engine. An audio-focus
 * listener pauses on focus loss and resumes on regain only when that loss caused the pause. It
 * also holds UI state shared across screens: a set of hidden UUIDs, a detail-screen counter, a
 * mute flag and a playback speed that cycles and is kept in Prefs.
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

public class NewsMediaController {
   public static final float VIDEO_SCALE = 0.56f;



   public static final int PLAYER_STATE_LOADING = 1;
   public static final int PLAYER_STATE_NORMAL = 2;


    /**
     * Selects the engine that getPlayerManager() forwards to; releaseAll resets it to
     * PLAYER_TYPE_NONE, which getPlayerManager(int) resolves to the video manager.
     */
    private int playerType = PLAYER_TYPE_NONE;//0没，1Tts播放 ,2音频，3Video

    /**
     * Only a flag: start() sets it true for the Aliyun audio type and false otherwise, and
     * setPlayWindow, setPlayDetailView and destroyPlayDetailView set it true.
     */
    private boolean isAudioWindowDisplayed = false;




    /**
     * Fetched lazily in requestFocus; the focus listener only runs after requestAudioFocus has
     * registered it, so the field is set by then.
     */
    private AudioManager audioManager;
    /**
     * Kept in memory only and defaults to off; setVolumeOnAndSave is its only writer.
     */
    private boolean isVolumeOn = false;
    private OnChangeVolumeNewListener onListener;
    /**
     * Created lazily by the add, remove and isEmpty helpers; releaseAll clears it and sets it to
     * null.
     */
    private HashSet<String> hideSet;
    private int audioDetailIndex = 0;
    /**
     * True only when a focus loss paused something that was playing. requestFocus and releaseAll
     * clear it, and the listener reads it on AUDIOFOCUS_GAIN to decide whether to resume.
     */
    private boolean isFocusChangePause = false;

    private boolean mCanPlay = true;

    private static NewsMediaController instance;
    /**
     * Creates the instance on first call, so every caller shares the fields below.
     */
    public static NewsMediaController getInstance() {
        if ( instance == null ) {
            instance = new NewsMediaController();
        }
        return instance;
    }

    /**
     * Clears the focus-pause flag first so a later focus gain cannot resume an older pause.
     * Returns true only when the system grants AUDIOFOCUS_GAIN on STREAM_MUSIC.
     */
    public boolean requestFocus() {
        if ( null == audioManager ) {
            audioManager = (AudioManager) App.getAppContext().getSystemService(Context.AUDIO_SERVICE);
        }
        isFocusChangePause = false;
        int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }


    public void setPlayerType(int type) {
        playerType = type;
    }

    public int getPlayerType() {
        return playerType;
    }

    public boolean isCurrentUUID(String uuid){
        return getPlayerManager().isCurrentUUID(uuid);
    }

    public void setSpeed(float speed){
        getPlayerManager().setSpeed(speed);
    }

    public int getJumpType(){
        return getPlayerManager().getJumpType();
    }

    public String getPlayingUUID(){
       return getPlayerManager().getPlayingUUID();
    }

    public void setVideoPlayType(int position){
        getPlayerManager().setVideoPlayType(position);
    }

     /**
      * Maps a type to its engine singleton. Any other value, PLAYER_TYPE_NONE (0) included, falls
      * through to the video manager, so after releaseAll calls go to AliyunVideoPlayerManager.
      */
     public MediaInterface getPlayerManager(int type) {

        if ( type == NewsMediaController.PLAYER_TYPE_TTS ) {
            return TTSManager.getInstance();
        } else if ( type == NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO){
            return AliyunAudioPlayerManager.getInstance();
        } else if ( type == PLAYER_TYPE_ALIYUN_VIDEO){
            return AliyunVideoPlayerManager.getInstance();
        } else {
            return AliyunVideoPlayerManager.getInstance();
        }
    }
    private MediaInterface getPlayerManager() {
        return getPlayerManager(playerType);
    }





    /**
     * Releases the other engines before the network check, so they are freed even when the device
     * is offline and the method returns early. When offline it does not request focus or start the
     * engine. The mobile-data toast comes after the engine has started.
     */
    public void start() {
       releaseOtherPlayer();
        if ( !NetworkUtils.isConnected(App.getAppContext()) ) {
            handleNetError();
            return;
        }

        requestFocus();
        if(playerType == NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO){
            setAudioWindowDisplayed(true);
        } else {
            setAudioWindowDisplayed(false);
        }


        getPlayerManager().start();
        if ( !NetworkUtils.isWifiConnected(App.getAppContext())) {
            ToastUtils.showToastShort(R.string.flow_playing_in_use);
        }

    }

    /**
     * Sets the flag only if the engine was playing, so a later focus gain resumes only what the
     * loss stopped. The offline check only resets the button and shows a toast; the pause still
     * runs.
     */
    public void focusChangePause() {
        if ( !NetworkUtils.isConnected(App.getAppContext()) ) {
            handleNetError();
        }
        if ( getPlayerManager().isPlaying() ) {
            isFocusChangePause = true;
        }
        getPlayerManager().pause();
    }

    /**
     * When offline it resets the button and shows a toast, then pauses the engine anyway.
     */
    public void pause() {
        if ( !NetworkUtils.isConnected(App.getAppContext()) ) {
            handleNetError();
        }
        getPlayerManager().pause();
    }

    public void stop() {
        getPlayerManager().stop();
    }

    public void stopCancelNotification() {
        getPlayerManager().stopCancelNotification();
    }

    /**
     * Requesting focus here clears the focus-pause flag, so a listener-driven resume does not
     * repeat. Unlike start(), it resumes even when offline and then shows only the no-network
     * toast.
     */
    public void resume() {
        requestFocus();
        getPlayerManager().resume();
        if(NetworkUtils.isConnected(App.getAppContext())) {
            if (!NetworkUtils.isWifiConnected(App.getAppContext())) {
                ToastUtils.showToastShort(R.string.flow_playing_in_use);
            }
        } else {
            ToastUtils.showToastShort(R.string.network_unavailability);
        }
    }

    public void release() {
        getPlayerManager().release();
    }
    public void releaseExceptPlayer() {
        getPlayerManager().releaseExceptPlayer();
    }



    /**
     * 网络不可用时重置播放按钮并提示
     */
    public void handleNetError() {
        // Passes true as the exception flag to the current engine's setPlayState, then shows a
        // long toast.
        setPlayBtn(true);
        ToastUtils.showToast(R.string.network_unavailability);
    }

    /**
     * The view goes to the engine even when offline; without a network only the activity's audio
     * window stays hidden and the flag is left as it was.
     */
    public void setPlayWindow( AudioWindow view, BaseActivity activity) {
        getPlayerManager().setPlayWindow(view);
        if (!NetworkUtils.isConnected(App.getAppContext()) ) {
            handleNetError();
        } else {
            activity.DisplayAudioWindow();
            setAudioWindowDisplayed(true);
        }
    }

    public void setAudioAnimationAndUUID(AnimationDrawable ad, String uuid){
        getPlayerManager().setAudioAnimationAndUUID(ad,uuid);
    }

    public void setPlayDetailView(AudioDetailPlayView detailPlayView){
        getPlayerManager().setPlayDetailView(detailPlayView);
        setAudioWindowDisplayed(true);
    }

    public void destroyPlayDetailView(AudioDetailPlayView detailPlayView){
        getPlayerManager().destroyPlayDetailView(detailPlayView);
        setAudioWindowDisplayed(true);
    }

    public void setVodPlayerView(AliyunVodPlayerView vodPlayer, Activity activity){
        getPlayerManager().setVodPlayerView(vodPlayer,activity);
    }

    public void setVodPlayerView(AliyunVodPlayerView vodPlayer, Activity activity,boolean isPlayList){
        getPlayerManager().setVodPlayerView(vodPlayer,activity);
    }

    public void setVideoScalingMode(IPlayer.ScaleMode scaleMode) {
        getPlayerManager().setVideoScalingMode(scaleMode);
    }

    public void destroyVodPlayerView(AliyunVodPlayerView vodPlayer){
        getPlayerManager().destroyVodPlayerView(vodPlayer);
    }



    public void setDataList(List<AudioBean> list){
        getPlayerManager().setDataList(list);
    }
    public void setDataAndClearList(List<AudioBean> list){
        getPlayerManager().setDataAndClearList(list);
    }

    public void addDataList(List<AudioBean> list){
        getPlayerManager().addDataList(list);
    }

    public void changeDataList(List<AudioBean> list){
        getPlayerManager().changeDataList(list);
    }

    public void pauseUpdateView(){
        getPlayerManager().pauseUpdateView();
    }
    public void resumeUpdateView(){
        getPlayerManager().resumeUpdateView();
    }

    public void next() {
        getPlayerManager().next();
    }
    public void back() {  getPlayerManager().back();  }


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


    public void seekTo(int time){
        getPlayerManager().seekTo(time);
    }
    public AliPlayer getAliyunPlayer(){
       return getPlayerManager().getAliPlayer();
    }


    public void setAliyunMediaInfo(MediaInfo aliyunMediaInfo) {
        getPlayerManager().setAliyunMediaInfo(aliyunMediaInfo);
    }

    /**
     * Sets the list position and the playing mark on the view before the engine receives it.
     */
    public void setTextureView(ListTextureView textureView,int position){
        textureView.setPosition(position);
        textureView.setPlaying(true);
        getPlayerManager().setTextureView(textureView);
    }

    public ListTextureView getTextureView(){
       return getPlayerManager().getTextureView();
    }

    public void setSourceDuration( long sourceDuration){
        getPlayerManager().setSourceDuration(sourceDuration);
    }
    public long getSourceDuration(){
       return getPlayerManager().getSourceDuration();
    }

    public int getPlayType(){
       return getPlayerManager().getPlayType();
    }


    /**
     * Builds the list of the three real engine types on first use, then releases each one except
     * the current playerType. With PLAYER_TYPE_NONE (0) none match, so all three are released.
     */
    public void releaseOtherPlayer(){
        if ( typeArr == null ) {
            typeArr = new int[]{PLAYER_TYPE_TTS, PLAYER_TYPE_ALIYUN_AUDIO,PLAYER_TYPE_ALIYUN_VIDEO};
        }
        for ( int type : typeArr ) {
            if ( type != playerType ) {
                getPlayerManager(type).release();
            }
        }
    }


    /**
     * The order of this array is the order that switchSpeed cycles through.
     */
    public float[] speedArr;
    public void initSpeedArr(){
        if ( speedArr == null ) {
            speedArr = new float[]{PLAYER_SPEED_SLOW,PLAYER_SPEED_MIDDLE,PLAYER_SPEED_FAST,PLAYER_SPEED_FASTEST};
        }
    }


    public void setPlayBtn( boolean isExceptionSetPlayBtn) {
        getPlayerManager().setPlayState(isExceptionSetPlayBtn);
    }
    /**
     * Returns 1f when no speed has been stored, which equals PLAYER_SPEED_MIDDLE, so the first
     * switch moves to 1.5.
     */
    public float getSpeed() {
        return Prefs.with(App.getAppContext()).readFloat("key_audio_speed", 1f);
    }


    /**
     * Finds the stored speed by exact float equality, moves to the next entry and wraps at the
     * end, then applies it to the engine and stores it. For example 1.5 is at i=2 and gives 2.0;
     * 2.0 is at i=3, i+1=4 is not below 4, so it wraps to 0.5. A stored value not in the array is
     * left unchanged and returned as is. The result is the float as text, e.g. "2.0".
     */
    public String switchSpeed() {
        initSpeedArr();
        float theSpeed = getSpeed();
        int length = speedArr.length;
        for ( int i = 0; i < length; i++ ) {
            if ( theSpeed == speedArr[i] ) {
                int index = (i + 1) >= length ? 0 : (i + 1);
                theSpeed = speedArr[index];
                getPlayerManager().setSpeed(theSpeed);
                Prefs.with(App.getAppContext()).writeFloat("key_audio_speed", theSpeed);
                break;
            }
        }

        return theSpeed + "";
    }

    /**
     * playerType becomes NONE before releaseOtherPlayer runs, so all three engines are released.
     * typeArr is set to null and rebuilt on the next release.
     */
    public void releaseAll(){
        isFocusChangePause = false;
        audioDetailIndex = 0;
        playerType = PLAYER_TYPE_NONE;
        releaseOtherPlayer();
        typeArr = null;
        clearHideSet();
        hideSet = null;
    }


    public void setAudioWindowDisplayed(boolean audioWindowDisplayed) {
        isAudioWindowDisplayed = audioWindowDisplayed;
    }
    public boolean isAudioWindowDisplayed() {
        return isAudioWindowDisplayed;
    }

    public boolean isWindowPlaying() {
      return getPlayerManager().isWindowPlaying();
    }




    public void onContinuePlay() {
        getPlayerManager().onContinuePlay();
    }




    public void setPlayerState(int playing) {
       getPlayerManager().setPlayerState(playing);
    }
    public int getPlayerState(){
       return getPlayerManager().getPlayerState();
    }
    public void putLoadEnd(MediaInfo mediaInfo, boolean val){
        getPlayerManager().putLoadEnd(mediaInfo,val);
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



    public void playSource(){
       getPlayerManager().playSource();
    }

    public void noStopPlay(){
        getPlayerManager().noStopPlay();
    }






    public void setAutoPlay(boolean autoPlay){
        getPlayerManager().setAutoPlay(autoPlay);
    }


    public void reTry(){
        getPlayerManager().reTry();
    }


    public boolean isPlayEnd(){
        return getPlayerManager().isPlayEnd();
    }



    public void rePlay(){
        getPlayerManager().rePlay();
    }

    public void reset(){
        getPlayerManager().reset();
    }

    public void onWifiTo4G(){
        getPlayerManager().onWifiTo4G();
    }


    public void setInSeek(boolean inSeek){
       getPlayerManager().setInSeek(inSeek);
    }
    public int getDuration(){
      return getPlayerManager().getDuration();
    }
    public void setCurrentPosition(long currentPosition){
        getPlayerManager().setCurrentPosition(currentPosition);
    }
    public long getCurrentPosition(){
      return getPlayerManager().getCurrentPosition();
    }



    public float getCurrentVolume(){
      return getPlayerManager().getCurrentVolume();
    }
    public void setCurrentVolume(float volume){
        getPlayerManager().setCurrentVolume(volume);
    }

    public void setWindowBrightness(int brightness){
       getPlayerManager().setWindowBrightness(brightness);
    }

    public int getWindowBrightness(){
       return getPlayerManager().getWindowBrightness();
    }
    public void selectTrack(int trackIndex){
        getPlayerManager().selectTrack(trackIndex);
    }


    /**
     * Transient loss pauses and sets the flag. Gain resumes only if the flag is set. Permanent
     * loss pauses and then abandons focus, so no gain arrives until requestFocus runs again. Other
     * codes, such as the duck-allowed transient loss, are ignored.
     */
    AudioManager.OnAudioFocusChangeListener afChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            if ( focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT ) {
                focusChangePause();
            } else if ( focusChange == AudioManager.AUDIOFOCUS_GAIN ) {
                if ( isFocusChangePause ) {
                    resume();
                }

            } else if ( focusChange == AudioManager.AUDIOFOCUS_LOSS ) {
                focusChangePause();
                audioManager.abandonAudioFocus(afChangeListener);
            }
        }
    };



    /**
     * A UUID that is already present leaves the set unchanged.
     */
    public void addHideSet(String uuid){
        if ( hideSet == null ) {
            hideSet = new HashSet<>();
        }
        hideSet.add(uuid);
    }

    /**
     * Creates the set when it is null, so it returns true both before first use and after
     * releaseAll.
     */
    public boolean isHideSetEmpty(){
        if ( hideSet == null ) {
            hideSet = new HashSet<>();
        }
        return hideSet.isEmpty();
    }

    public void removeHideSet(String uuid){
        if ( hideSet == null ) {
            hideSet = new HashSet<>();
        }
        hideSet.remove(uuid);
    }
    public void clearHideSet(){
        if ( hideSet != null ) {
            hideSet.clear();
        }
    }


    /**
     * Increments first and returns the new value, so the first call after releaseAll returns 1.
     * Only the holder of the latest number passes isCurrentAudioDetail; a screen holding 1 gets
     * false once 2 has been issued.
     */
    public int getIncreaseAudioDetailIndex(){
        audioDetailIndex += 1;
        return audioDetailIndex;
    }

    public boolean isCurrentAudioDetail( int index ){
        return audioDetailIndex == index;
    }

    public void setPlayPosition( int position ){
        getPlayerManager().setPlayPosition(position);
    }
    public int getPlayPosition(){
      return getPlayerManager().getPlayPosition();
    }

    public VideoPlayBean getVideoPlayBean() {
       return getPlayerManager().getVideoPlayBean();
    }

    public boolean isVolumeOn() {
        return isVolumeOn;
    }

    /**
     * Stores the flag, applies it to the current engine and then tells the registered listener, if
     * any.
     */
    public void setVolumeOnAndSave( boolean isOn ) {
        this.isVolumeOn = isOn;
        setVolume(isOn);
        if ( null != onListener ) {
            onListener.OnChangeStateVolume(isOn);
        }
    }

    public void setChangeVolumOnListener( OnChangeVolumeNewListener onListener ){
        this.onListener = onListener;
    }


    /**
     * Toggles sound on the engine selected by playerType only.
     */
    public void setVolume( boolean isOn ) {
        if ( isOn ) {
            getPlayerManager().volumeOn();
        } else {
            getPlayerManager().volumeOff();
        }

    }

    /**
     * Chooses the engine from the argument through getPlayerManager(int) rather than from
     * playerType.
     */
    public void videoPause(int playerTag ) {
        if ( !NetworkUtils.isConnected(App.getAppContext()) ) {
            handleNetError();
        }
        getPlayerManager(playerTag).pause();
    }

    /**
     * Returns false for a null view as well as for any mode other than Full.
     */
    public boolean isFullScreen( AliyunVodPlayerView vodPlayerView ) {
        if ( vodPlayerView != null && vodPlayerView.getScreenMode() == AliyunScreenMode.Full ) {
            return true;
        } else {
            return false;
        }

    }

    public void setAllPlay( boolean isAllPlay ){
        getPlayerManager().setAllPlay(isAllPlay);
    }

    public final static int JUMP_TYPE_NEWS_DETAIL = 1;
    public final static int JUMP_TYPE_AUDIO_DETAIL = 2;
    public final static int JUMP_TYPE_NONE = -1;

    public final static String JUMP_TYPE_NEWS_DETAIL_STRING = "1";
    public final static String JUMP_TYPE_AUDIO_DETAIL_STRING = "21";
    public final static int TEXTURE_VIEW_SINGLE_INDEX = -99;

    /**
     * The three non-zero values match the entries of typeArr; NONE is not in it, so no engine is
     * ever skipped for it.
     */
    public final static int PLAYER_TYPE_NONE = 0;
    public final static int PLAYER_TYPE_TTS = 1;
    public final static int PLAYER_TYPE_ALIYUN_AUDIO = 2;
    public final static int PLAYER_TYPE_ALIYUN_VIDEO = 3;


    public final static int VIDEO_REQUEST_CODE = 999;

    public final static int PLAY_TAG_VIDEO_ADAPTER = 1;
    public final static int PLAY_TAG_LITTLE_VIDEO_DETAIL_ADAPTER = 2;
    public final static int PLAY_TAG_LIVING_ADAPTER = 3;
    public final static int PLAY_TAG_VIDEO_DETAIL_SMALL = 4;
    public final static int PLAY_TAG_VIDEO_DETAIL_FULL = 5;
    public final static int PLAY_TAG_TOP_STORY = 6;

    public final static int VIDEO_RESULT_NOT_PLAYING_CODE = 533;

    public final static int LIVE_REQUEST_CODE = 8888;
    public final static int LIVE_RESULT_NOT_PLAYING_CODE = 544;


    /**
     * Built lazily by releaseOtherPlayer and set back to null by releaseAll.
     */
    public int[] typeArr;


    /**
     * Order from slow to fastest; initSpeedArr copies them in this order, and switchSpeed's cycle
     * depends on it.
     */
    public final static float PLAYER_SPEED_SLOW = 0.5f;
    public final static float PLAYER_SPEED_MIDDLE = 1.0f;
    public final static float PLAYER_SPEED_FAST = 1.5f;
    public final static float PLAYER_SPEED_FASTEST = 2.0f;

}
