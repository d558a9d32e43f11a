/*
 * Declares the contract for a media playback controller used by the speech player views. It covers
 * binding the views it drives: AudioWindow, AudioDetailPlayView, an AliyunVodPlayerView with its
 * Activity, a texture view, and an animation paired with an audio UUID. It also declares transport
 * commands such as start, pause, resume, next, back, seekTo and release, an AudioBean playlist
 * with a play position, and state queries such as isPause, isStop, isNetError and isPlayEnd.
 * Several values come as setter and getter pairs, among them volume, brightness, source duration,
 * current position and player state.
 */
package com.garlenia.pritalor.speech;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.garlenia.pritalor.aliyun.bean.VideoPlayBean;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.model.bean.AudioBean;

import java.util.List;

public interface MediaInterface {
    void setPlayWindow(AudioWindow playWindow);

    void setPlayDetailView(AudioDetailPlayView playDetailView);

    void setAudioAnimationAndUUID(AnimationDrawable animationAndUUID, String audioUuid);

    void setVideoPlayType(int videoPlayType);

    void setAutoPlay(boolean autoPlay);

    void setWindowBrightness(int percent);

    int getWindowBrightness();

    void setInSeek(boolean inSeek);

    void setCurrentVolume(float volume);

    float getCurrentVolume();

    void setSourceDuration(long sourceDuration);

    long getSourceDuration();

    void setCurrentPosition(long currentPosition);

    long getCurrentPosition();

    void setPlayerConfig(PlayerConfig playerConfig);

    void setTextureView(ListTextureView textureView);

    ListTextureView getTextureView();

    void setVideoBufferedPosition(long position);

    long getVideoBufferedPosition();

    void setPlayerState(int playerState);

    int getPlayerState();

    String getPlayingUUID();

    VideoPlayBean getVideoPlayBean();

    boolean isCurrentUUID(String uuid);

    int getJumpType();

    //设置网络改变清除状态
    void onWifiTo4G();

    void reTry();

    void playSource();

    void next();

    void back();

    void putLoadEnd(MediaInfo info, boolean notifyPlayList);

    void resume();

    void rePlay();

    void start();

    void onContinuePlay();

    void noStopPlay();

    void pause();

    void stop();

    void pauseUpdateView();

    void resumeUpdateView();

    void release();

    void releaseExceptPlayer();

    void setAllPlay(boolean isAllPlay);

    void reset();

    void stopCancelNotification();

    void setVideoScalingMode(IPlayer.ScaleMode videoScalingMode);

    void volumeOff();

    void volumeOn();

    /**
     * seekTo and getDuration use int, while getCurrentPosition, getSourceDuration and
     * getVideoBufferedPosition use long, so callers moving values between them must narrow them.
     */
    void seekTo(int position);

    void selectTrack(int index);

    /**
     * 是否是离开窗口播放状态
     */
    boolean isWindowPlaying();

    void setSpeed(float speed);

    //设置音频列表的数据
    void setDataList(List<AudioBean> audioBeanList);

    //加载下一页增加音频播放列表数据
    void addDataList(List<AudioBean> audioBeanList);

    void changeDataList(List<AudioBean> audioBeanList);

    void setDataAndClearList(List<AudioBean> audioBeanList);

    void setPlayPosition(int playPosition);

    //获取当前播放的播放坐标
    int getPlayPosition();

    int getPlayType();

    /**
     * 是否播放为完成状态
     */
    boolean isCompletion();

    /**
     * The vod player view set here and the detail view set through setPlayDetailView each have a
     * matching destroy method that takes the same view type back.
     */
    void setVodPlayerView(AliyunVodPlayerView vodPlayerView, Activity activity);

    void destroyVodPlayerView(AliyunVodPlayerView activity);

    void destroyPlayDetailView(AudioDetailPlayView activity);

    /**
     * 是否正在拖动进度条
     */
    boolean isInSeek();

    MediaInfo getAliyunMediaInfo();

    void setAliyunMediaInfo(MediaInfo aliyunMediaInfo);

    void setPlayState(boolean isPlay);

    int getDuration();

    AliPlayer getAliPlayer();

    boolean isPause();

    boolean isPlaying();

    boolean isIdle();

    PlayerConfig getPlayerConfig();

    boolean isStop();

    boolean isNetError();

    boolean isPlayEnd();
}
