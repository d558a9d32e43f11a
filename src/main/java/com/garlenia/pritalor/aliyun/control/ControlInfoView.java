/*
 * Drives the overlay of a video player: a seek bar, a label for time remaining, a screen-mode
 * button and two mute toggles, all inflated into this RelativeLayout. MediaInfo supplies the
 * duration, which becomes the seek bars' maximum. Each setVideoPosition call pushes progress and
 * the label into the bars unless the user is dragging. Drags are forwarded to OnSeekListener, and
 * after release a HideHandler hides rlControlbar five seconds later and notifies SeekBarIsShow.
 * Screen-mode changes switch the info bar, control bar and button icon, while mute state is read
 * from and written to the NewsMediaController singleton.
 */
package com.garlenia.pritalor.aliyun.control;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aliyun.player.nativeclass.MediaInfo;
import com.norrovan.library.utils.TimeUtil;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.OnChangeVolumeListener;
import com.garlenia.pritalor.aliyun.inter.ViewAction;
import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;
import com.garlenia.pritalor.speech.NewsMediaController;

import java.lang.ref.WeakReference;

public class ControlInfoView extends RelativeLayout implements ViewAction {

    /**
     * Code of the only message HideHandler handles, so removeMessages with it cancels any pending
     * auto-hide before a new one is posted.
     */
    private static final int WHAT_HIDE = 0;
    /**
     * Auto-hide delay in milliseconds: 5000 means the bar disappears five seconds after the last
     * show() or the end of a drag.
     */
    private static final int DELAY_TIME = 5000;

    private ControlView.OnSeekListener mOnSeekListener;
    private ControlView.OnScreenModeClickListener mOnScreenModeClickListener;
    private ControlView.OnPlayStateClickListener mOnPlayStateClickListener;

    //播放状态
    private ControlView.PlayState mPlayState = ControlView.PlayState.NotPlaying;
    private boolean canShowPlayStateBtn = true;

    //播放时间 和 时长
    private boolean isleftTime;
    /**
     * Last playback position, in the unit MediaInfo reports for duration. It becomes seek-bar
     * progress, and while it is 0 the time labels are left untouched.
     */
    private int mVideoPosition = 0;
    /**
     * Set from onStartTrackingTouch to onStopTrackingTouch. While it is true, updateSmallInfoBar
     * does not overwrite progress and HideHandler skips hiding.
     */
    private boolean isSeekbarTouching = false;
    /**
     * Copied from MediaInfo in updateSmallInfoBar and kept when media info is null, until reset
     * zeroes it. It is both the seek bars' max and the minuend of the remaining time.
     */
    private long mSourceDuration;

    /**
     * When true, the label branch of updateSmallInfoBar is entered even with a zero duration,
     * though each label then hides itself.
     */
    private boolean isLive;

    private MediaInfo mAliyunMediaInfo;
    private ImageView mScreenModeBtn;
    private TextView mSmallPositionText;
    private TextView alivc_info_small_position_left;
    /**
     * Comes from outside through setVideoDetailSeekBar and stays null until then, which is why
     * every use is null-checked; mSeekbar below is the inflated one.
     */
    private SeekBar mSmallSeekbar;
    private SeekBar mSeekbar;
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    private HideHandler mHideHandler;
    private View mSmallInfoBar;
    private View mControlBar;
    /**
     * rlControlbar is what show, hide and the timer toggle, whereas mControlBar follows only the
     * screen mode.
     */
    private View rlControlbar;

    private ImageButton video_volume_left_btn;
    private ImageButton video_volume_right_btn;
    /**
     * Mute state kept by the view for the left button; the right button reads NewsMediaController
     * each time instead.
     */
    private boolean isVolumeOn = true;
    private View video_control_info_layout;
    private boolean isLittleVideoType;

    public ControlInfoView(Context context) {
        super(context);
        init();
    }

    public ControlInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The no-argument Handler binds to the calling thread's Looper, so the view must be built
        // on the UI thread for the hide messages to touch views.
        mHideHandler = new HideHandler(this);
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_control_info, this, true);
        // Must run before setViewListener and updateAllViews, which dereference the views found
        // here.
        findAllViews();
        setViewListener();
        updateAllViews();
    }

    private void findAllViews() {
        video_control_info_layout = this.findViewById(R.id.video_control_info_layout);
        mControlBar = this.findViewById(R.id.controlbar);
        rlControlbar = this.findViewById(R.id.rlControlbar);
        mScreenModeBtn = (ImageView) findViewById(R.id.alivc_screen_mode);
        mSmallPositionText = (TextView) findViewById(R.id.alivc_info_small_position);
        alivc_info_small_position_left = (TextView) findViewById(R.id.alivc_info_small_position_left);
        mSmallInfoBar = findViewById(R.id.alivc_info_small_bar);

        video_volume_left_btn = (ImageButton) findViewById(R.id.video_volume_left_btn);
        // Starts hidden; only setLeftVolumeVisible or the isleftTime branches make it visible
        // again.
        video_volume_left_btn.setVisibility(View.GONE);
        mSeekbar = (SeekBar) findViewById(R.id.alivc_info_large_seekbar);
        video_volume_left_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips this view's own flag rather than reading the controller, then pushes it to
                // the controller and the listener. The icon changes only when setVolume is called.
                isVolumeOn = !isVolumeOn;
                NewsMediaController.getInstance().setVolume(isVolumeOn);
                if (mChangeVolumeListener != null) mChangeVolumeListener.OnChangeVolume(isVolumeOn);
            }
        });
        video_volume_right_btn = (ImageButton) findViewById(R.id.video_volume_right_btn);

        video_volume_right_btn.setVisibility(View.GONE);
        video_volume_right_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inverts whatever the controller currently reports and hands the result to
                // setVolumeOnAndSave and the listener. The icon is refreshed only through
                // setListVolume or initVolume.
                boolean isVolumeOn = !NewsMediaController.getInstance().isVolumeOn();
                NewsMediaController.getInstance().setVolumeOnAndSave(isVolumeOn);
                if (mChangeVolumeListener != null) mChangeVolumeListener.OnChangeVolume(isVolumeOn);
            }
        });
        // Sets the right button's icon from the controller's current state, so it matches before
        // the first click.
        initVolume();

        // Hides both volume buttons whatever arguments are passed.
        setVideoVolumeVisibility(false, View.GONE);
    }



    /**
     * Chooses the label variant: true uses the left label and shows the left volume button, false
     * uses the right label and hides that button.
     */
    public void leftShowTime(boolean isleftTime) {
        this.isleftTime = isleftTime;
    }

    public void setLeftVolumeVisible() {
        video_volume_left_btn.setVisibility(View.VISIBLE);
    }

    public void setLiveTag(boolean isLive) {
        this.isLive = isLive;
    }

    /**
     * Re-syncs only the right button's icon with the controller.
     */
    public void initVolume() {
        this.setListVolume(NewsMediaController.getInstance().isVolumeOn());
    }

    /**
     * Updates the left icon and flag, then mirrors the same state onto the right icon.
     */
    public void setVolume(boolean isOn) {
        if (isOn) video_volume_left_btn.setImageResource(R.mipmap.video_volume_on);
        else video_volume_left_btn.setImageResource(R.mipmap.video_volume_off);

        this.isVolumeOn = isOn;
        this.setListVolume(isOn);
    }

    public void setListVolume(boolean isOn) {
        if (isOn) video_volume_right_btn.setImageResource(R.mipmap.video_volume_on);
        else video_volume_right_btn.setImageResource(R.mipmap.video_volume_off);
    }

    /**
     * For the little-video type the whole info layout is gone, including its seek bar and labels.
     */
    public void setLittleVideoType(boolean isLittleVideoType) {
        this.isLittleVideoType = isLittleVideoType;

        if (isLittleVideoType) {
            video_control_info_layout.setVisibility(GONE);
        } else {
            video_control_info_layout.setVisibility(VISIBLE);
        }
    }

    public void setOnclick(OnClickListener onclick) {
        video_control_info_layout.setOnClickListener(onclick);
    }

    private void setViewListener() {
        // The icon is not changed here; it changes only after the owner calls setScreenModeStatus.
        mScreenModeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnScreenModeClickListener != null) {
                    mOnScreenModeClickListener.onClick();
                }
            }
        });
    }

    /**
     * The seek bar is dereferenced at once, so passing null throws. It shares one listener with
     * mSeekbar, so its drags behave the same way.
     */
    public void setVideoDetailSeekBar(SeekBar seekbar) {
        mSmallSeekbar = seekbar;
        mSmallSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    public void setVideoDetailSeekBarVisibility(int visibility) {
        if (mSmallSeekbar != null)
            mSmallSeekbar.setVisibility(visibility);
    }

    /**
     * Acts on the inflated mSeekbar and attaches the shared listener, which is otherwise never
     * attached to it.
     */
    public void setSmallVideoDetailSeekBarVisibility(int visibility) {
        if (mSeekbar != null) {
            mSeekbar.setVisibility(visibility);
            mSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
        }
    }

    /**
     * One listener serves both seek bars, so isSeekbarTouching and the hide timer are shared
     * between them.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // setProgress calls from updateSmallInfoBar report fromUser false, so playback updates
            // are not echoed back to OnSeekListener.
            if (fromUser) {
                if (mAliyunScreenMode == AliyunScreenMode.Small) {
                    if (isleftTime) {
                        alivc_info_small_position_left.setVisibility(VISIBLE);
                        mSmallPositionText.setVisibility(GONE);
                        // With a duration of 60000 and progress 15000, the label shows
                        // TimeUtil.formatMs(45000), the time remaining after the thumb.
                        alivc_info_small_position_left.setText(getDisplayTime(mSourceDuration, progress));

                        video_volume_left_btn.setVisibility(VISIBLE);

                    } else {
                        alivc_info_small_position_left.setVisibility(GONE);
                        mSmallPositionText.setVisibility(VISIBLE);
                        mSmallPositionText.setText(getDisplayTime(mSourceDuration, progress));
                        video_volume_left_btn.setVisibility(GONE);

                    }
                }

                // Forwarded in every screen mode, although the labels above are refreshed only in
                // Small mode.
                if (mOnSeekListener != null) {
                    mOnSeekListener.onProgressChanged(progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeekbarTouching = true;

            // Cancels any pending auto-hide so the controls stay up while the thumb is held.
            mHideHandler.removeMessages(ControlInfoView.WHAT_HIDE);

            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekStart(seekBar.getProgress());
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (mOnSeekListener != null) {
                mOnSeekListener.onSeekEnd(seekBar.getProgress());
            }

            // Cleared only after onSeekEnd, so a setVideoPosition made synchronously inside that
            // callback still leaves progress at the user's thumb position.
            isSeekbarTouching = false;

            mHideHandler.removeMessages(ControlInfoView.WHAT_HIDE);
            // Restarts the full five-second timer from the moment of release.
            mHideHandler.sendEmptyMessageDelayed(ControlInfoView.WHAT_HIDE, DELAY_TIME);
        }
    };

    /**
     * Holds the view through a WeakReference, so a queued delayed message does not keep a detached
     * view alive.
     */
    private static class HideHandler extends Handler {
        private WeakReference<ControlInfoView> controlInfoViewWeakReference;

        public HideHandler(ControlInfoView controlInfoView) {
            controlInfoViewWeakReference = new WeakReference<>(controlInfoView);
        }

        @Override
        public void handleMessage(Message msg) {
            ControlInfoView controlInfoView = controlInfoViewWeakReference.get();
            if (controlInfoView != null) {
                // When a drag is still in progress the hide is dropped and nothing is re-posted;
                // the bar stays until the next release or show().
                if (!controlInfoView.isSeekbarTouching) {
                    controlInfoView.hide(HideType.Normal);
                    if (controlInfoView.seekBarIsShow != null) {
                        controlInfoView.seekBarIsShow.onSeekBarHide();
                    }
                }
            }

            super.handleMessage(msg);
        }
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode mode) {
        // Each update method reads mAliyunScreenMode, so it has to be stored before they run.
        mAliyunScreenMode = mode;
        updateLargeInfoBar();
        updateSmallInfoBar();
        updateScreenModeBtn();
        updateAllControlBar();
    }

    public void setPlayState(ControlView.PlayState mPlayState) {
        this.mPlayState = mPlayState;
    }


    /**
     * Only updateLargeInfoBar runs here, so the new duration reaches the seek bars on the next
     * setVideoPosition or setScreenModeStatus.
     */
    public void setMediaInfo(MediaInfo mAliyunMediaInfo) {
        this.mAliyunMediaInfo = mAliyunMediaInfo;
        updateLargeInfoBar();
    }

    /**
     * The small bar is updated before the large one.
     */
    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateSmallInfoBar();
        updateLargeInfoBar();
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    private void updateAllViews() {
        updateLargeInfoBar();
        updateSmallInfoBar();
        updateScreenModeBtn();
        updateAllControlBar();
    }

    private void updateAllControlBar() {
        if (mControlBar != null) {
            // INVISIBLE rather than GONE keeps the bar's layout space in full screen.
            if (mAliyunScreenMode == AliyunScreenMode.Full) {
                mControlBar.setVisibility(INVISIBLE);
            } else {
                mControlBar.setVisibility(VISIBLE);
            }
        }
    }

    private void updateSmallInfoBar() {
        if (mAliyunMediaInfo != null) {
            mSourceDuration = mAliyunMediaInfo.getDuration();
        }

        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            // In Full mode neither seek bar's max or progress is touched, so they keep their last
            // values until Small mode returns.
            mSmallInfoBar.setVisibility(View.INVISIBLE);
        } else if (mAliyunScreenMode == AliyunScreenMode.Small) {
            if (mAliyunMediaInfo != null) {
                if (mSmallSeekbar != null) {
                    // The long duration is narrowed to int for SeekBar.setMax.
                    mSmallSeekbar.setMax((int) mSourceDuration);
                }
                if (mSeekbar != null) {
                    mSeekbar.setMax((int) mSourceDuration);
                }
            } else {
                // Without media info the maximum is 0, so any progress set below clamps to 0.
                if (mSmallSeekbar != null) {
                    mSmallSeekbar.setMax(0);
                }
                if (mSeekbar != null) {
                    mSeekbar.setMax(0);
                }
            }

            // Skipped during a drag so playback updates don't pull the thumb away from the user's
            // finger.
            if (!isSeekbarTouching) {
                if (mSmallSeekbar != null) {
                    mSmallSeekbar.setProgress(mVideoPosition);
                }
                if (mSeekbar != null) {
                    mSeekbar.setProgress(mVideoPosition);
                }
                // A position of 0, as after reset, leaves both labels as they were. For example,
                // live with duration 0 and position 500 enters the branch, but both inner checks
                // then hide the label.
                if ((isLive || mSourceDuration != 0) && mVideoPosition != 0) {

                    if (isleftTime) {
                        if (mSourceDuration != 0) {
                            alivc_info_small_position_left.setVisibility(VISIBLE);
                            alivc_info_small_position_left.setText(getDisplayTime(mSourceDuration, mVideoPosition));
                        } else {
                            alivc_info_small_position_left.setVisibility(GONE);
                        }

                        mSmallPositionText.setVisibility(GONE);
                        video_volume_left_btn.setVisibility(VISIBLE);
                    } else {
                        alivc_info_small_position_left.setVisibility(GONE);
                        if (mSourceDuration != 0) {
                            mSmallPositionText.setVisibility(VISIBLE);
                            mSmallPositionText.setText(getDisplayTime(mSourceDuration, mVideoPosition));
                        } else {
                            mSmallPositionText.setVisibility(GONE);
                        }

                        video_volume_left_btn.setVisibility(GONE);

                    }
                }
            }

            // Shown only in Small mode; any other mode that is not Full leaves its visibility
            // unchanged.
            mSmallInfoBar.setVisibility(View.VISIBLE);
        }
    }

    private void updateLargeInfoBar() {
        // This layout has no large info bar, so there is nothing to update.
    }

    private void updateScreenModeBtn() {
        if (mAliyunScreenMode == AliyunScreenMode.Full) {
            // The icon shows the mode a tap would switch to: the small icon in Full, the large one
            // otherwise.
            mScreenModeBtn.setImageResource(R.mipmap.alivc_screen_mode_small);
        } else {
            mScreenModeBtn.setImageResource(R.mipmap.alivc_screen_mode_large);
        }
    }


    public void hideScreenFullBtn() {
        mScreenModeBtn.setVisibility(GONE);
    }

    public void setScreenFullBtn() {
        mScreenModeBtn.setVisibility(VISIBLE);
    }

    public void setVideoVolumeVisibility(boolean isVolumeOn, int visibility) {
        video_volume_left_btn.setVisibility(GONE);

        video_volume_right_btn.setVisibility(GONE);
    }


    // Remaining time: duration minus current position
    private String getDisplayTime(long max, int current) {
        // Remaining time is duration minus position, e.g. 90000 − 30000 gives formatMs(60000).
        return TimeUtil.formatMs(max - current);
    }

    @Override
    public void reset() {
        // Zeroing the position and duration makes updateAllViews below set both maximums and
        // progress to 0 and skip the label branch, so the hidden labels stay hidden.
        mVideoPosition = 0;
        mPlayState = ControlView.PlayState.NotPlaying;
        isSeekbarTouching = false;
        mSourceDuration = 0;
        alivc_info_small_position_left.setVisibility(View.GONE);
        mSmallPositionText.setVisibility(View.GONE);
        setVideoVolumeVisibility(false, View.GONE);
        updateAllViews();
    }


    /**
     * Removing first guarantees at most one pending hide, timed from the latest call.
     */
    private void hideDelayed() {
        mHideHandler.removeMessages(WHAT_HIDE);
        mHideHandler.sendEmptyMessageDelayed(WHAT_HIDE, DELAY_TIME);
    }

    public boolean getControlBarVisibility() {
        return rlControlbar.getVisibility() == VISIBLE ? true : false;
    }

    @Override
    public void show() {
        // Every call restarts the five-second countdown.
        rlControlbar.setVisibility(View.VISIBLE);
        hideDelayed();
    }

    @Override
    public void hide(HideType type) {
        // INVISIBLE keeps layout space. Unlike the timed path, this does not call seekBarIsShow.
        rlControlbar.setVisibility(View.INVISIBLE);
    }

    /**
     * Called only by HideHandler after a timed hide, not by hide() or hideAllView().
     */
    SeekBarIsShow seekBarIsShow;

    public void setOnSeekBarIsShow(SeekBarIsShow seekBarIsShow) {
        this.seekBarIsShow = seekBarIsShow;
    }

    public interface SeekBarIsShow {
        void onSeekBarHide();
    }

    /**
     * Does not cancel the hide timer, so a pending message still fires later and notifies
     * seekBarIsShow.
     */
    public void hideAllView() {
        rlControlbar.setVisibility(View.INVISIBLE);
    }

    public void setOnSeekListener(ControlView.OnSeekListener onSeekListener) {
        mOnSeekListener = onSeekListener;
    }

    public void setOnScreenModeClickListener(ControlView.OnScreenModeClickListener onScreenModeClickListener) {
        mOnScreenModeClickListener = onScreenModeClickListener;
    }

    public void setOnPlayStateClickListener(ControlView.OnPlayStateClickListener onPlayStateClickListener) {
        mOnPlayStateClickListener = onPlayStateClickListener;
    }


    /**
     * Notified by both volume buttons with the new on/off value after the controller has been
     * updated.
     */
    private OnChangeVolumeListener mChangeVolumeListener;

    public OnChangeVolumeListener getChangeVolumeListener() {
        return this.mChangeVolumeListener;
    }

    public void setOnChangeVolumeListener(OnChangeVolumeListener changeVolumeListener) {
        this.mChangeVolumeListener = changeVolumeListener;
    }

}
