/*
 * Plays one video whose address and cover image arrive as intent extras, starting playback as soon
 * as the screen initialises. On each resume the shared news audio controller hides its floating
 * window and pauses itself if it reports playing, while the video player pauses and resumes in
 * step with the activity. Back first tries to leave the player's full-screen window before closing
 * the screen. Destroying the activity releases every video held by the shared video manager.
 */
package com.garlenia.pritalor.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class VideoPreviewActivity extends BaseActivity {

    private String url;
    private String poster;
    /**
     * Intent extra key for the video address; POSTER is the key for the cover image shown before
     * playback.
     */
    public static final String URL = "url";
    public static final String POSTER = "poster";
    public static final String IS_SPECIAL = "IS_SPECIAL";
    @BindView(R.id.video_view)
    BjnewGSYVideoPlayer mVideoPlayer;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_video_preview;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(URL);
            poster = bundle.getString(POSTER);
            // An empty or missing poster falls back to a bundled asset image, so the player gets a
            // thumbnail whenever extras are present.
            if (!TextUtils.isEmpty(poster)) {
                mVideoPlayer.setLocalThumbUrl(poster);
            } else {
                mVideoPlayer.setLocalThumbUrl("file:///android_asset/images/novideo.png");
            }
            // Playback is set up and started only with a non-empty address; without one the player
            // gets no source, but the settings below still apply.
            if (!TextUtils.isEmpty(url)) {
                mVideoPlayer.setUp(url, false, "");
                mVideoPlayer.startPlayLogic();
            }
        }
        // These settings run even when no extras arrive, and the full-screen button is rewired to
        // open the full-screen window directly.
        mVideoPlayer.setShowFullAnimation(false);
        mVideoPlayer.setAutoFullWithSize(true);
        mVideoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVideoPlayer.startWindowFullscreen(mContext, true, true);

            }
        });
    }

    @OnClick({R.id.preview_left_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.preview_left_back://左上角返回
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // A true result means this press was used to leave full screen, so the activity stays
            // open; any exception is logged and falls through to normal back handling.
            if (GSYVideoManager.backFromWindowFull(this)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        mVideoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        setWindowInvisible();
        // Hides the floating audio window and pauses the shared audio if it is playing, then
        // leaves the controller's player type at 3 while this screen is in front.
        NewsMediaController.getInstance().setAudioWindowDisplayed(false);
        NewsMediaController.getInstance().setPlayerType(2);
        if (NewsMediaController.getInstance().getPlayerType() == 2 && NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().pause();
        }

        NewsMediaController.getInstance().setPlayerType(3);
        mVideoPlayer.getCurrentPlayer().onVideoResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The last listener is cleared before release so the shared manager holds no callback into
        // this destroyed activity.
        GSYVideoManager.instance().setLastListener(null);
        GSYVideoManager.releaseAllVideos();
    }
}
