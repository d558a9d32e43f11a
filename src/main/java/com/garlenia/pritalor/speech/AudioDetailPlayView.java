/*
 * A custom audio player panel whose child views are sized in proportion to the screen width and
 * whose play button drives the shared NewsMediaController singleton. initView inflates the layout
 * and sizes the control area, then reset() puts the panel in its replay state. A tap on the play
 * area either replays the bean set through setAudioBean or toggles start, resume and pause on the
 * controller. Callers update the panel through setTime, setPlayState and setReplayBtnState, and
 * attach seek handling through getSeekBar.
 */
package com.garlenia.pritalor.speech;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.norrovan.library.utils.DensityUtils;
import com.garlenia.pritalor.utils.ScreenUtils;
import com.norrovan.library.utils.ToastUtils;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.AudioBean;
import com.garlenia.pritalor.utils.FastClickUtil;
import com.norrovan.library.utils.NetworkUtils;

import java.util.ArrayList;

public class AudioDetailPlayView extends RelativeLayout implements View.OnClickListener {
    private RelativeLayout rootLayout; //当前整个View显示区域
    private RelativeLayout controlLayout; //控制layout（包括时间view，音频播放按钮）
    private RelativeLayout animationLayout; //只用来做控制layout的高度和宽度（跟音频layout的旋转动画无关）
    private RelativeLayout playBtnClickLayout; //播放按钮点击区域（做了适配）
    private int controlLayoutHeight; //控制layout的height

    private TextView currentPositionTv; //当前播放时间
    private TextView durationTv; //总时间（音频）
    private ImageView playBtn;
    private ImageView completeReplayBtn;
    private SeekBar seekBar;

    private static final float layoutWidthScale = 0.56F; //根据整个View width的百分比得到整个控制View的height
    private static final float playBtnLayoutScale = (float)(0.2); //根据控制View的height得到音频播放圆形view的height和width
    private static final float playBtnScale = (float)(0.07); //根据音频播放圆形view的height得到播放按钮的height和width
    private static final float stylusHeightScale = (float)(0.485); //根据音频播放圆形view的height得到指针的height
    private static final float stylusWidthScale = (float)(0.406); //根据音频播放圆形view的width得到指针的width
    private static final float stylusMarginTopScale = (float)(0.0778); //根据音频播放圆形view的height得到指针向上移动的高度

    private int state; //音频播放状态
    private boolean isPauseState = false;

    public AudioDetailPlayView(Context context) {
        this(context, null);
    }

    public AudioDetailPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        View.inflate(context, R.layout.audio_detail_play_view_new, this);
        rootLayout = (RelativeLayout) this.findViewById(R.id.audio_detail_play_root_layout);

        controlLayout = (RelativeLayout) this.findViewById(R.id.control_layout);
        int screenWidth = ScreenUtils.getScreenWidth();
        // The control area's height is 56% of the screen width; on a 1080-pixel-wide screen that
        // is (int)(1080 * 0.56) = 604 pixels.
        controlLayoutHeight = (int) (screenWidth * layoutWidthScale);
        controlLayout.getLayoutParams().height = controlLayoutHeight;
        // Adding dip2px of 0 leaves the root exactly as tall as the control area.
        rootLayout.getLayoutParams().height = controlLayout.getLayoutParams().height + DensityUtils.dip2px(App.getAppContext(), 0);

        animationLayout = (RelativeLayout) this.findViewById(R.id.animation_layout);
        // The animation area is a square whose side equals the control height.
        animationLayout.getLayoutParams().height = controlLayoutHeight;
        animationLayout.getLayoutParams().width = controlLayoutHeight;

        playBtnClickLayout = (RelativeLayout) this.findViewById(R.id.play_btn_click_layout);
        // The tap target is 20% of the control height on each side, for example (int)(604 * 0.2) =
        // 120 pixels.
        int clickRelativeHeight = (int) (controlLayoutHeight * playBtnLayoutScale);
        int clickRelativeWidth = (int) (controlLayoutHeight * playBtnLayoutScale);
        playBtnClickLayout.getLayoutParams().height = clickRelativeHeight;
        playBtnClickLayout.getLayoutParams().width = clickRelativeWidth;
        playBtnClickLayout.setOnClickListener(this);

        currentPositionTv = (TextView) this.findViewById(R.id.current_position_tv);
        durationTv = (TextView) this.findViewById(R.id.duration_tv);
        playBtn = (ImageView) this.findViewById(R.id.my_start_center);
        completeReplayBtn = (ImageView) this.findViewById(R.id.tv_complete_replay);
        //中间进度条
        seekBar = (SeekBar) this.findViewById(R.id.my_progress);
        initAnim();
        // reset must run after every child view has been looked up, since it touches the replay
        // button, play button, seek bar and time labels.
        reset();
    }

    private void initAnim(){
        initPlayingAnimDrawable();
    }

    public void initPlayingAnimDrawable() {

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped, so a double tap does not
        // toggle playback twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if(id == R.id.play_btn_click_layout){
            handlePlay();
        }
    }

    private AudioBean mAudioBean;

    /**
     * Player type 2 is set on every tap before either branch runs. A visible replay button marks
     * the replay state. If there is a network connection and a bean has been set, this view is
     * registered with the controller, the controller's list is replaced by a one-item list holding
     * that bean, and playback starts. Otherwise only a toast is shown and the buttons stay as they
     * are.
     */
    public void handlePlay() {
        NewsMediaController.getInstance().setPlayerType(2);
        if(completeReplayBtn.getVisibility() == View.VISIBLE){ //重播状态
            seekBar.setEnabled(true);
            if (!NetworkUtils.isConnected(App.getAppContext())) {
                ToastUtils.showToast(R.string.network_unavailability);
            } else {
                if(mAudioBean != null){
                    NewsMediaController.getInstance().setPlayDetailView(this);
                    ArrayList<AudioBean> audioBeanList = new ArrayList<>();
                    audioBeanList.add(mAudioBean);
                    NewsMediaController.getInstance().setDataAndClearList(audioBeanList);
                    NewsMediaController.getInstance().start();
                    completeReplayBtn.setVisibility(View.INVISIBLE);
                    playBtn.setVisibility(View.VISIBLE);
                }else{
                    ToastUtils.showToast(R.string.material_not_exist);
                }
            }
        }else{
            seekBar.setEnabled(true);
            // Outside the replay state, a network error or a finished track restarts playback, and
            // a paused track resumes. Anything else is treated as playing and gets paused.
            if (NewsMediaController.getInstance().isNetError() || NewsMediaController.getInstance().isCompletion()) { //网络异常或者播放完成，重新播放
                NewsMediaController.getInstance().start();
            } else if (NewsMediaController.getInstance().isPause()) { //本来是暂停，点击之后应该是播放
                NewsMediaController.getInstance().resume();
            } else { //本来是播放，点击之后应该是暂停
                NewsMediaController.getInstance().pause();
            }
        }
    }

    /**
     * Both time labels receive the current duration text, so after a reset the position label
     * shows the full duration, matching the seek bar filled to its maximum.
     */
    public void reset() {
        completeReplayBtn.setVisibility(View.VISIBLE);
        playBtn.setVisibility(View.INVISIBLE);
        seekBar.setProgress(seekBar.getMax());
        setPlayState(true);
        setTime(durationTv.getText().toString(), durationTv.getText().toString());
    }

    public void setReplayBtnState(boolean isShow){
        if(isShow){
            completeReplayBtn.setVisibility(View.VISIBLE);
            playBtn.setVisibility(View.INVISIBLE);
        }else {
            completeReplayBtn.setVisibility(View.INVISIBLE);
            playBtn.setVisibility(View.VISIBLE);
        }
    }

    public void setState(int state){
        this.state = state;
    }

    /**
     * Null or empty strings are skipped, so a caller can pass an empty string to leave that
     * label's current text in place.
     */
    public void setTime(String currentPosition,String duration){
        if (!TextUtils.isEmpty(currentPosition)) {
            currentPositionTv.setText(currentPosition);
        }
        if (!TextUtils.isEmpty(duration)) {
            durationTv.setText(duration);
        }
    }

    /**
     * With true, only the icon changes to the play image and visibility is left as it is. With
     * false, the replay button is also hidden and the play button shows the pause icon.
     */
    public void setPlayState(boolean pause) {
        initAnim();
        if (pause) {
            playBtn.setImageResource(R.mipmap.icon_audio_playstate_play);
        } else {
            completeReplayBtn.setVisibility(View.INVISIBLE);
            playBtn.setVisibility(View.VISIBLE);
            playBtn.setImageResource(R.mipmap.icon_audio_playstate_pause);
        }
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removes any seek listener attached through getSeekBar, so the bar no longer calls into
        // it once this view leaves the window.
        seekBar.setOnSeekBarChangeListener(null);
        super.onDetachedFromWindow();
    }

    public AudioBean getAudioBean() {
        return mAudioBean;
    }

    /**
     * Must be called before a tap in the replay state; otherwise the tap shows the
     * material-not-exist toast instead of playing.
     */
    public void setAudioBean(AudioBean mAudioBean) {
        this.mAudioBean = mAudioBean;
    }
}
