package com.garlenia.pritalor.aliyun.control;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.aliyun.inter.ViewAction;
import com.garlenia.pritalor.aliyun.widget.AliyunScreenMode;

/**
 * The player's upper controls: a title bar (with a back button in full screen) and the play/pause
 * button in the middle. The bottom bar is ControlInfoView; both report through the listeners
 * declared here.
 */
public class ControlView extends RelativeLayout implements ViewAction {

    private View mTitleBar;
    private View mTitleBackBtn;
    private TextView mTitleText;
    private ImageView mPlayStateBtn;

    private PlayState mPlayState = PlayState.NotPlaying;
    private AliyunScreenMode mAliyunScreenMode = AliyunScreenMode.Small;
    private boolean isShow = false;
    /**
     * In small screen the title bar shows only when allowed; in full screen it always shows with
     * the controls, since its back button leaves full screen.
     */
    private boolean titleBarCanShow = true;
    private boolean canShowPlayStateBtn = true;

    private OnPlayStateClickListener mOnPlayStateClickListener;
    private OnScreenModeClickListener mOnScreenModeClickListener;

    public ControlView(Context context) {
        super(context);
        init();
    }

    public ControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_view_control, this, true);
        mTitleBar = findViewById(R.id.alivc_title_bar);
        mTitleBackBtn = findViewById(R.id.alivc_title_back);
        mTitleText = (TextView) findViewById(R.id.alivc_title_title);
        mPlayStateBtn = (ImageView) findViewById(R.id.alivc_player_state);

        mPlayStateBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnPlayStateClickListener != null) {
                    mOnPlayStateClickListener.onPlayStateClick();
                }
            }
        });
        mTitleBackBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button is shown only in full screen, where it switches back to small.
                if (mOnScreenModeClickListener != null) {
                    mOnScreenModeClickListener.onClick();
                }
            }
        });
        updateAllViews();
    }

    public void setTitle(String title) {
        mTitleText.setText(title);
    }

    public void setTitleBarCanShow(boolean titleBarCanShow) {
        this.titleBarCanShow = titleBarCanShow;
        updateTitleBar();
    }

    /**
     * Whether the middle play/pause button may show at all.
     */
    public void setPlayStateBtnCanShow(boolean canShow) {
        canShowPlayStateBtn = canShow;
        updatePlayStateBtn();
    }

    public void setPlayState(PlayState playState) {
        mPlayState = playState;
        updatePlayStateBtn();
    }

    public boolean isShow() {
        return isShow;
    }

    @Override
    public void setScreenModeStatus(AliyunScreenMode mode) {
        mAliyunScreenMode = mode;
        updateAllViews();
    }

    @Override
    public void show() {
        isShow = true;
        updateAllViews();
    }

    @Override
    public void hide(HideType hideType) {
        isShow = false;
        updateAllViews();
    }

    @Override
    public void reset() {
        mPlayState = PlayState.NotPlaying;
        updateAllViews();
    }

    private void updateAllViews() {
        updateTitleBar();
        updatePlayStateBtn();
    }

    private void updateTitleBar() {
        boolean isFull = mAliyunScreenMode == AliyunScreenMode.Full;
        mTitleBar.setVisibility(isShow && (titleBarCanShow || isFull) ? VISIBLE : INVISIBLE);
        mTitleBackBtn.setVisibility(isFull ? VISIBLE : GONE);
    }

    /**
     * While the video is not playing the button stays up as a play button; while it plays it
     * shows as a pause button with the other controls.
     */
    private void updatePlayStateBtn() {
        if (mPlayState == PlayState.Playing) {
            mPlayStateBtn.setImageResource(R.drawable.alivc_player_pause);
        } else {
            mPlayStateBtn.setImageResource(R.drawable.alivc_player_play);
        }
        boolean visible = canShowPlayStateBtn && (isShow || mPlayState == PlayState.NotPlaying);
        mPlayStateBtn.setVisibility(visible ? VISIBLE : INVISIBLE);
    }

    public void setOnPlayStateClickListener(OnPlayStateClickListener onPlayStateClickListener) {
        mOnPlayStateClickListener = onPlayStateClickListener;
    }

    public void setOnScreenModeClickListener(OnScreenModeClickListener onScreenModeClickListener) {
        mOnScreenModeClickListener = onScreenModeClickListener;
    }

    /**
     * Whether the video plays, as the controls show it.
     */
    public enum PlayState {
        Playing, NotPlaying
    }

    public interface OnPlayStateClickListener {
        void onPlayStateClick();
    }

    public interface OnScreenModeClickListener {
        void onClick();
    }

    /**
     * Drags on a seek bar, positions in ms.
     */
    public interface OnSeekListener {
        void onSeekStart(int position);

        void onProgressChanged(int position);

        void onSeekEnd(int position);
    }
}
