/*
 * Shows one top-news story as a looping, muted video with its titles laid over it. getInstance
 * packs the story into the arguments. The first-visible hook configures the player, and
 * bindDataOnView then loads the URL, starts playback, mutes it and fills one of six title slots.
 * After that the volume checkbox is wired to OpenVolume and CloseVolume. Player callbacks swap the
 * loading layer for the video or for an error layer. The visibility hooks and onStop resume or
 * pause playback, onDestroy releases it, and taps on the video or the skip link call into the
 * hosting TopNewsStoryActivity.
 */
package com.garlenia.pritalor.ui.home.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrovan.library.utils.MyLogger;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseLazyFragment;
import com.garlenia.pritalor.model.bean.TopNewsStoryBean;
import com.garlenia.pritalor.ui.home.activity.TopNewsStoryActivity;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class TopNewsStoryWithVideoFragment extends BaseLazyFragment {

    @BindView(R.id.tv_topnews_story)
    BjnewGSYVideoPlayer mVideoView;
    @BindView(R.id.layout_loading)
    RelativeLayout loadingLayout;
    @BindView(R.id.layout_loadingerror)
    RelativeLayout layoutLoadingerror;
    @BindView(R.id.cd_voice)
    CheckBox cdVoice;
    @BindView(R.id.tv_titleshow1)
    TextView tvTitleshow1;
    @BindView(R.id.ly_postion1)
    LinearLayout lyPostion1;
    @BindView(R.id.tv_titleshow2)
    TextView tvTitleshow2;
    @BindView(R.id.ly_postion2)
    LinearLayout lyPostion2;
    @BindView(R.id.tv_titleshow3)
    TextView tvTitleshow3;
    @BindView(R.id.ly_postion3)
    LinearLayout lyPostion3;
    @BindView(R.id.tv_titleshow4)
    TextView tvTitleshow4;
    @BindView(R.id.ly_postion4)
    LinearLayout lyPostion4;
    @BindView(R.id.tv_titleshow5)
    TextView tvTitleshow5;
    @BindView(R.id.ly_postion5)
    LinearLayout lyPostion5;
    @BindView(R.id.tv_titleshow6)
    TextView tvTitleshow6;
    @BindView(R.id.ly_postion6)
    LinearLayout lyPostion6;
    /**
     * Starting state of the volume checkbox. false matches the mute applied right after playback
     * starts.
     */
    private boolean isOpened = false;
    private TopNewsStoryBean mTopNewsStoryBean = new TopNewsStoryBean();

    //视频地址
    private String videoPath;

    public TopNewsStoryWithVideoFragment() {
    }

    public static TopNewsStoryWithVideoFragment getInstance(TopNewsStoryBean bean) {
        TopNewsStoryWithVideoFragment sf = new TopNewsStoryWithVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mTopNewsStoryBean", bean);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void init() {
    }

    private void setupAVOptions() {
    }

    private void initVideoPlayer() {
        // The video loops with touch gestures and controls hidden, and taps on it are handled by
        // the click listener set below.
        mVideoView.setLooping(true);
        mVideoView.setIsTouchWiget(false);
        mVideoView.setHidePlayControls(true);
        mVideoView.setOnVideoClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyLogger.e("--GSYVideo", "onVideoClick -> gotoTopNews");
                // Because of the instanceof check, a tap does nothing when the host is another
                // activity.
                if (getActivity() instanceof TopNewsStoryActivity) {
                    ((TopNewsStoryActivity) getActivity()).gotoTopNews(mTopNewsStoryBean);
                }
            }
        });
        mVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                MyLogger.e("--GSYVideo", "onPrepared: " + url);
                // The null checks keep a late callback from touching views that unbind has already
                // cleared.
                if (loadingLayout != null) {
                    loadingLayout.setVisibility(View.GONE);  // 视频加载好后隐藏loading
                }
            }

            @Override
            public void onPlayError(String url, Object... objects) {
                super.onPlayError(url, objects);
                MyLogger.e("--GSYVideo", "onPlayError: " + url);
                if (loadingLayout != null) loadingLayout.setVisibility(View.GONE);
                if (layoutLoadingerror != null) layoutLoadingerror.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Playback must start before the titles are bound, since an empty URL returns early. A story
     * without a video therefore shows neither video nor title, only the error layer.
     */
    private void bindDataOnView(TopNewsStoryBean mTopNewsStoryBean) {
        videoPath = mTopNewsStoryBean.getStory_video_url();

        // 最终的视频播放URL
        MyLogger.e("--videoUrl", "story_video_url = " + videoPath);

        // 视频地址为空时直接显示错误层
        if (TextUtils.isEmpty(videoPath)) {
            MyLogger.e("--videoUrl", "URL is empty! Showing error layout.");
            if (layoutLoadingerror != null) {
                layoutLoadingerror.setVisibility(View.VISIBLE);
            }
            return; // 阻止后续的播放器UI操作和播放逻辑
        }

        // 跳过WiFi检查，在移动网络下也能播放
        mVideoView.setSkipWifiCheck(true);

        // 视频播放地址
        mVideoView.setUp(videoPath, false, null);

        // 视频音量控制
        cdVoice.setChecked(isOpened);
        // 开始播放
        mVideoView.startPlayLogic();
        // 默认静音
        CloseVolume();

        //设置标题
        if (mTopNewsStoryBean.getStory_title() != null && mTopNewsStoryBean.getStory_title().size() != 0) {
            // Each title is followed by a newline, so titles A and B give A, newline, B, newline.
            StringBuffer titlesSf = new StringBuffer();
            for (int i = 0; i < mTopNewsStoryBean.getStory_title().size(); i++) {
                titlesSf.append(mTopNewsStoryBean.getStory_title().get(i));
                titlesSf.append("\n");
            }
            // "1" to "6" reveal the matching slot. Any other position, or a null or empty title
            // list, shows no title.
            switch (mTopNewsStoryBean.getStory_position()) {//标题高度样式
                case "1":
                    lyPostion1.setVisibility(View.VISIBLE);
                    tvTitleshow1.setText("" + titlesSf.toString());
                    break;
                case "2":
                    lyPostion2.setVisibility(View.VISIBLE);
                    tvTitleshow2.setText("" + titlesSf.toString());
                    break;
                case "3":
                    lyPostion3.setVisibility(View.VISIBLE);
                    tvTitleshow3.setText("" + titlesSf.toString());
                    break;
                case "4":
                    lyPostion4.setVisibility(View.VISIBLE);
                    tvTitleshow4.setText("" + titlesSf.toString());
                    break;
                case "5":
                    lyPostion5.setVisibility(View.VISIBLE);
                    tvTitleshow5.setText("" + titlesSf.toString());
                    break;
                case "6":
                    lyPostion6.setVisibility(View.VISIBLE);
                    tvTitleshow6.setText("" + titlesSf.toString());
                    break;
            }
        }
    }

    @Override
    protected void onFirstVisibleToUser() {
        MyLogger.e("--onFirstVisibleToUser","onFirstVisibleToUser");
        // initVideoPlayer runs before binding, so the prepared and error callbacks are in place
        // when startPlayLogic begins loading.
        setupAVOptions();
        initVideoPlayer();
        // Without arguments the empty default bean stays: no URL is set and no title is shown.
        if (getArguments() != null){
            mTopNewsStoryBean = (TopNewsStoryBean) getArguments().getSerializable("mTopNewsStoryBean");
            bindDataOnView(mTopNewsStoryBean);
        }
        // The listener is attached only after bindDataOnView, so the setChecked call made there
        // changes no volume. From then on, checking unmutes and unchecking mutes.
        cdVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                MyLogger.e("isChecked", isChecked + "");
                if (isChecked) {
                    OpenVolume();
                } else {
                    CloseVolume();
                }
            }
        });
    }

    @Override
    protected void onVisibleToUser() {
        MyLogger.e("--onVisibleToUser","onVisibleToUser");
        // onVideoResume continues from where onInvisibleToUser or onStop paused.
        if (mVideoView != null) {
            mVideoView.onVideoResume();
            MyLogger.e("--GSYVideo", "onVideoResume");
        }else {
            MyLogger.e("--GSYVideo","mVideoView null");
        }

    }

    @Override
    protected void onInvisibleToUser() {
        MyLogger.e("--onInvisibleToUser","onInvisibleToUser");
        if (mVideoView != null) {
            mVideoView.onVideoPause();
            MyLogger.e("--GSYVideo", "onVideoPause");
        }else {
            MyLogger.e("--GSYVideo","mVideoView null");
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_top_news_story_with_video;
    }


    //关闭音量
    public void CloseVolume() {
        // Both volume helpers do nothing once mVideoView is null.
        if (mVideoView != null) mVideoView.beSilent();
    }

    // 恢复音量
    public void OpenVolume() {
        if (mVideoView != null) mVideoView.beVolume();
    }


    @Override
    public void onStop() {
        super.onStop();
        // onStop pauses as well, which covers the app leaving the foreground while this page is
        // still the visible one.
        if (mVideoView != null) {
            mVideoView.onVideoPause();
            MyLogger.e("--GSYVideo","onStop onVideoPause");
        }else {
            MyLogger.e("--GSYVideo","onStop mVideoView null");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released after super.onDestroy. Then the static
        // GSYVideoManager.releaseAllVideos call runs, and it is not tied to this fragment's
        // player.
        if (mVideoView != null) {
            mVideoView.release(); // 释放播放器资源
            MyLogger.e("--GSYVideo","onDestroy release");
        }else {
            MyLogger.e("--GSYVideo","onDestroy mVideoView null");
        }
        GSYVideoManager.releaseAllVideos();
    }


    /**
     * The host must be a TopNewsStoryActivity for the skip link to reach gotoMain.
     */
    @OnClick(R.id.tv_jumpforthis)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_jumpforthis:
                ((TopNewsStoryActivity) getActivity()).gotoMain();
                break;
        }
    }
}
