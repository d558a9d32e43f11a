/*
 * Keeps one shared list player for audio playback and links it to an optional seek bar and
 * position label. Callers set an AudioBean with setAudioData and then call start. start creates
 * the player on demand, sets the bean's URL source, prepares it and starts it; pause, resume,
 * seekTo and stop all act on that same player. Player callbacks write mPlayerState and
 * mCurrentPosition, report pause, start and stop to a single AudioStateListener, and move the seek
 * bar on each position tick. releaseAudio tears all of this down and cancels the notification.
 */
package com.garlenia.pritalor.audio;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.norrovan.library.utils.TimeUtil;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.speech.AudioDetailPlayView;
import com.garlenia.pritalor.speech.AudioWindow;
import com.norrovan.library.utils.NetworkUtils;

import java.util.List;

public class SpecialAudioPlayerManager {
	/**
	 * Created on the first getInstance call; every later call returns this same object.
	 */
	private static SpecialAudioPlayerManager instance;
	private AudioDetailPlayView mAudioDetailPlayView;
	private AnimationDrawable mAudioAnimation;

	private static final int REFRESH_AUDIO_WINDOW = 1;
	private static final int REFRESH_AUDIO_DETAIL_VIEW = 2;

	private static final int REFRESH_ALL = 3;
	/**
	 * Stored in mPlayerState when offline playback is halted; start and resume treat it like a
	 * pause and continue from mCurrentPosition.
	 */
	private static final int STATE_NETWORK_ERROR = 8;


	private boolean isCompleted = false;

	private long mAudioBufferedPosition = 0;
	/**
	 * Holds the IPlayer state constants reported by the player, plus 1 after initAliVcPlayer and
	 * STATE_NETWORK_ERROR; start, pause and resume pick their branch from it.
	 */
	private int mPlayerState = 0;
	private boolean canUpdateView = false;
	/**
	 * Last position in milliseconds from info ticks; playerStart seeks here, so a paused track
	 * resumes where it stopped and a released one restarts at 0.
	 */
	private long mCurrentPosition = 0;
	private long mCurrentErrorPosition = 0;

	private int mCurrentDuration = 0;
	private SeekBar specialSeekBar;
	private TextView specialCurrentPositionTv;
	public static final int notificationId = 89757;
	private String previousCoverUrl = "";
	private int state;
	private AudioWindow mAudioWindow;
	private AudioBean mCurrentSource;
	private String mCurrentNewsUUID;
	private boolean isWindowPlaying;
	/**
	 * True while the user drags the seek bar, so position ticks do not move the thumb mid-drag.
	 */
	private boolean mFromUserTouch;
	private boolean isSeekbarTouching = false;
	private String channelId = "";
	public AudioOnCompletionListener onCompletionListener;


	private Notification.Builder builder;
	private RemoteViews bigView;
	private RemoteViews normalView;
	private Notification notification;
	private NotificationManager mNotificationManager = null;
	private PendingIntent pendingIntent;
	private Intent audioDetailIntent;
	private List<AudioBean> audioList;
	private boolean isPlayAll = false;
	private int currentIndex =0;

    private boolean isAudioAllPlay = false;

	private SpecialAudioPlayerManager() {
	}

	public int getCurrentIndex() {
		return currentIndex;
	}

	public void setCurrentIndex(int currentIndex) {
		this.currentIndex = currentIndex;
	}

	public static SpecialAudioPlayerManager getInstance() {
		if (instance == null) {
			instance = new SpecialAudioPlayerManager();
		}
		return instance;
	}

	
	
	
	/**
	 * Attaching the bar also sets its maximum to the current duration and installs the drag
	 * listener.
	 */
	public void setSeekBar(SeekBar seekBar) {
		this.specialSeekBar = seekBar;
		setViewDuration();
	}

	public void setCurrentPositionTv(TextView tv) {
		this.specialCurrentPositionTv = tv;
	}



	private AliListPlayer mPlayer;

	private boolean inSeek = false;
	private int seekPosition = 0;




	public interface AudioOnCompletionListener {
		void onCompletion ();
	}
	public void setOnCompletionListener(AudioOnCompletionListener listener) {
		onCompletionListener = listener;
	}

	public void setOnAudioStateListener(AudioStateListener listener) {
		if (listener != null)
			audioStateListener = listener;
	}

	/**
	 * Only one listener is held; the setter ignores null, but releaseAudio clears it.
	 */
	AudioStateListener audioStateListener;

	public interface AudioStateListener {
		void onPause(AudioBean audioBean);

		void onStart(AudioBean audioBean);

		void onStop(AudioBean audioBean);


	}

	/**
	 * Builds the player and wires its callbacks only when none exists. It ends by setting
	 * mPlayerState to 1, a value that start accepts for a first setDataAndStart.
	 */
	private void initAliVcPlayer() {
		if (mPlayer == null) {

			mPlayer = AliPlayerFactory.createAliListPlayer(App.getAppContext());
			mPlayer.enableLog(false);
			// Tells the completion listener first, then reports a stop for the current bean.
			mPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {

				@Override
				public void onCompletion() {

					if(onCompletionListener!=null)
					{
						onCompletionListener.onCompletion();
					}

					if (audioStateListener != null) {

						audioStateListener.onStop(mCurrentSource);

					}
		
				}
			});



			mPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {

				@Override
				public void onError( ErrorInfo errorInfo) {


					// releaseAudio removes the player and the source, and its stop call leaves the
					// state at stopped, so playback restarts only after setAudioData and start.
					mPlayerState = IPlayer.error;

					netErrorPause();
					releaseAudio();
					mCurrentErrorPosition = mCurrentPosition;
				}
			});



			mPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {

				@Override
				public void onPrepared() {
					
				}
			});

			mPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {

				@Override
				public void onStateChanged(int playerState) {
					mPlayerState = playerState;
					// Unlike the error listener, the error branch here keeps the player and the
					// source, so a later start sees IPlayer.error and rebuilds the player with the
					// same bean. Prepared is reported to the listener as a start.
					if (playerState == 1) {
						// 初始化状态不通知
					} else if (mPlayerState == IPlayer.error) {
						netErrorPause();
						mCurrentErrorPosition = mCurrentPosition;
					} else if (mPlayerState == IPlayer.paused) {
						if (audioStateListener != null) {

							audioStateListener.onPause(mCurrentSource);

						}
					}
					else if (mPlayerState == IPlayer.started) {

						if (audioStateListener != null) {

							audioStateListener.onStart(mCurrentSource);

						}
					}else if (mPlayerState == IPlayer.stopped) {
						if (audioStateListener != null) {

							audioStateListener.onStop(mCurrentSource);

						}
					}else if (mPlayerState == IPlayer.prepared) {

						if (audioStateListener != null) {

							audioStateListener.onStart(mCurrentSource);

						}

					}
				}
			});

			mPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
				@Override
				public void onInfo(InfoBean infoBean) {

					// Ticks update the bar and label only while both are set.
					if (infoBean.getCode() == InfoCode.CurrentPosition) {
						// The extra value is in milliseconds and the bar works in seconds: a tick
						// of 95400 shows that time in the label and sets progress 95.
						mCurrentPosition = infoBean.getExtraValue();

						if (mPlayerState == IPlayer.started && !mFromUserTouch
								&& specialSeekBar != null && specialCurrentPositionTv != null) {
							specialCurrentPositionTv.setText(TimeUtil.formatMs(mCurrentPosition));
							specialSeekBar.setProgress((int)mCurrentPosition/1000);
						}
					}
				}
			});

			mPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {

				/**
				 * 当加载开始.
				 */
				@Override
				public void onLoadingBegin() {

				}

				/**
				 * 当加载进度变化，会调用此接口.
				 * @param percent 加载的进度
				 * @param kbps 加载的速率
				 */
				@Override
				public void onLoadingProgress(int percent, float kbps) {
				}
				/**
				 * 当加载结束
				 */
				@Override
				public void onLoadingEnd() {

				}

			});


			setViewDuration();

			mPlayerState = 1;

		}
	}



	/**
	 * Shared by every bar passed to setSeekBar; it assumes the position label is set whenever the
	 * user drags.
	 */
	SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			mFromUserTouch = fromUser;
			if (fromUser) {
				// Progress is in seconds, so 95 is formatted as 95000 ms.
				String time = TimeUtil.formatMs(progress*1000);
				specialCurrentPositionTv.setText(time);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			//开始拖动
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			//停止拖动
			mFromUserTouch = false;
			// Seeks only when the drag ends, so one drag issues a single seek instead of one per
			// step.
			seekTo(seekBar.getProgress());

		}
	};

	/**
	 * Takes seconds. It does nothing when offline or when no player exists; otherwise it seeks and
	 * then starts, so seeking while paused also resumes playback.
	 */
	public void seekTo(int currentPosition) {
		if (netErrorPause()) {
			return;
		}
		if (mPlayer == null) {
			return;
		}
		if (mPlayer != null) {
				//跳转至正确播放位置（秒转毫秒）
				mPlayer.seekTo(currentPosition*1000);
				mPlayer.start();

		} else {
			releaseAudio();
		}
	}
	/**
	 * Returns true when offline. pause sets the state to paused whenever a player exists, so
	 * STATE_NETWORK_ERROR survives only when mPlayer is null. The user sees the toast from
	 * checkNetworkAvailable and also a short one.
	 */
	public boolean netErrorPause() {
	    if (!checkNetworkAvailable()) {
            if (mPlayerState == IPlayer.started || mPlayerState == IPlayer.prepared
                    || mPlayerState == IPlayer.paused) {
                mPlayerState = STATE_NETWORK_ERROR;
            }

            pause();
            ToastUtils.showToastShort(R.string.network_unavailability);

	    	return true;
	    }
		return false;
	}
	/**
	 * Reads the duration in seconds from the bean and reinstalls the drag listener on the bar.
	 */
	private void setViewDuration() {
		mCurrentDuration = getDuration();
		if (specialSeekBar != null) {
			specialSeekBar.setMax(mCurrentDuration);
			specialSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
		}
	}


	public SeekBar getSeekBar() {
		if (mAudioDetailPlayView != null) {
			return mAudioDetailPlayView.getSeekBar();
		} else {
			return null;
		}
	}

	/**
	 * Seeks to the last recorded position before starting, so resuming continues rather than
	 * restarting.
	 */
	private void playerStart() {
		if (mPlayer != null) {
			mPlayer.seekTo(mCurrentPosition);
			mPlayer.start();
		} else {
			releaseAudio();
		}
	}


	/**
	 * Parses the string as a float and truncates it, so "183.7" gives 183; a missing or empty
	 * value gives 0.
	 */
	public int getDuration() {
		if (mCurrentSource != null && !TextUtils.isEmpty(mCurrentSource.getDuration())) {
			return (int) Float.parseFloat(mCurrentSource.getDuration());
		}
		return 0;
	}


	/**
	 * onStop is reported before the source and listener are cleared, so the listener still
	 * receives the bean that was playing.
	 */
	public void releaseAudio() {

		if (audioStateListener != null) {
			audioStateListener.onStop(mCurrentSource);
		}
		stop();
		if (mPlayer != null) {
			mPlayer.release();
		}
		mPlayer = null;
		mCurrentPosition = 0;
		mCurrentSource = null;
		specialSeekBar = null;
		specialCurrentPositionTv = null;
		audioStateListener = null;
		state = 2;
		cancelNotifyWindow();
		mNotificationManager = null;
	}
	/**
	 * Gets the notification manager lazily, clears both thumbnails only when both views exist, and
	 * resets the cover URL before cancelling.
	 */
	public void cancelNotifyWindow() {
		if (mNotificationManager == null) {
			mNotificationManager = (NotificationManager) App.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
		}
		if (bigView != null
				&& normalView != null) {
			bigView.setImageViewBitmap(R.id.audio_window_thumbnail_iv, null);
			normalView.setImageViewBitmap(R.id.audio_window_thumbnail_iv, null);

		}
		previousCoverUrl = "";
		mNotificationManager.cancel(notificationId);
	}


	/**
	 * Resets the bar to 0 and then picks a path from mPlayerState: paused or offline resumes,
	 * error rebuilds the player, and initial or stopped loads the source from scratch.
	 */
	public void start() {

		if (netErrorPause())
			return;

		if (mPlayer == null) {
			initAliVcPlayer();
		}
		if(specialSeekBar!=null){
			specialSeekBar.setProgress(0);
		}

		if (mCurrentSource != null) {

			if (mPlayerState == IPlayer.paused
					|| mPlayerState == STATE_NETWORK_ERROR) {//暂停或网络错误时继续播放
				resume();
			} else {

				// 播放出错后重新创建播放器再播放
				if (mPlayerState == IPlayer.error) {
					// Kept aside because releaseAudio sets mCurrentSource to null.
					AudioBean errorSource = mCurrentSource;
					releaseAudio();
					mCurrentSource = errorSource;
					initAliVcPlayer();

					setDataAndStart();
				}
				else if (mPlayerState == 1
						|| mPlayerState == IPlayer.stopped
						|| mPlayerState == 6) {
					setDataAndStart();

				}
			}
		}
	}

	/**
	 * Uses mPlayer directly, so the player must already exist, as start ensures. A bean with no
	 * URL source triggers releaseAudio instead of playback.
	 */
	public void setDataAndStart() {
		if (mCurrentSource == null) {
			return;
		}

		UrlSource source = null;
		if ( mCurrentSource != null) {
			source = mCurrentSource.getUrlSource();
		}

		if (source != null) {
			setViewDuration();
			mPlayer.setDataSource(source);
			mPlayer.prepare();
			playerStart();
		}else {
			releaseAudio();
		}
	}



	/**
	 * Only acts in the listed states and records paused right away without waiting for the state
	 * callback.
	 */
	public void pause() {
		if (mPlayer == null) {
			return;
		}
		if (mPlayerState == 1 || mPlayerState == IPlayer.started ||
				mPlayerState == IPlayer.prepared || mPlayerState == IPlayer.paused || mPlayerState == STATE_NETWORK_ERROR) {


			mPlayer.pause();
			mPlayerState = IPlayer.paused;

		}
	}
	public void stop() {
		if(mPlayer!=null)
		{
			mPlayer.stop();
			mPlayerState = IPlayer.stopped;
		}
	}

	/**
	 * A paused or offline player continues from mCurrentPosition; in the idle state it goes
	 * through start, which creates the player.
	 */
	public void resume() {

		if (netErrorPause())
			return ;

		if (mPlayerState == IPlayer.paused  || mPlayerState == STATE_NETWORK_ERROR) {
			playerStart();

		} else if (mPlayerState == IDLE_STATE) {
			start();
		}
	}

	/**
	 * The default of mPlayerState before any player has been created.
	 */
	private final int IDLE_STATE = 0;

	public void setAudioData(AudioBean audioBean) {
		if (audioBean != null) {
			mCurrentSource = audioBean;

		}
	}
	
	
	/**
	 * Shows a toast and returns false when the device has no connection.
	 */
	public boolean checkNetworkAvailable() {
		if (!NetworkUtils.isConnected(App.getAppContext())) {
			ToastUtils.showToast(R.string.network_unavailability);
			return false;
		} else {
			return true;
		}
	}


}
