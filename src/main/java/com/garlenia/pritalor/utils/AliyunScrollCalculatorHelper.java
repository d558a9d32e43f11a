/*
 * Picks which list item's video plays automatically in a vertically scrolling RecyclerView, and
 * chains playback to the next item. The owner passes the visible range through onScroll and scroll
 * states through onScrollStateChanged. On each idle state, playVideo measures the candidate rows
 * and starts the player in the row whose centre lies nearest the middle of the screen. Each
 * started player gets a completion listener that calls startNextVideo, which sets a one-shot flag
 * and scrolls to the following item, so the next idle pass plays only that item. The
 * NewsMediaController singleton records the adapter position now playing, which keeps the same
 * item from being restarted.
 */
package com.garlenia.pritalor.utils;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.IPlayer;
import com.norrovan.library.utils.NetworkUtils;
import com.garlenia.pritalor.aliyun.widget.AliyunVodPlayerView;
import com.garlenia.pritalor.aliyun.widget.ListTextureView;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.speech.NewsMediaController;

import java.util.List;

public class AliyunScrollCalculatorHelper {
    /**
     * Player of the item now playing; it is reset before another item takes over.
     */
    private AliyunVodPlayerView currentPlayerView;
    private int playerId, playerViewId;
    private String polyv_channel_id;

    private ListTextureView currentTextureView;

    /**
     * Half the screen height, fixed when the class loads: for a 2000-pixel screen it is 1000, the
     * line that rows are measured against.
     */
    private static final int VIDEO_BASE_LINE_Y = (int) (ScreenUtils.getScreenHeight(App.getAppContext()) * 0.5);
    List<NewsListInfoBean> mVideoList;
    private int firstVisible = 0;
    private int lastVisible = 0;
    private int visibleCount = 0;
    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds this helper.
     */
    private Handler playHandler = new Handler();
    /**
     * One-shot flag, paired with nextPosition below; startNextVideo writes both and the next
     * playVideo pass uses them.
     */
    private boolean isStartNext = false;
    private int nextPosition = -1;

    public AliyunScrollCalculatorHelper(int playerId, int playerViewId) {
        this.playerId = playerId;
        this.playerViewId = playerViewId;
    }


    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                playVideo(recyclerView);
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:

                break;
            case RecyclerView.SCROLL_STATE_SETTLING://目标位置设定
                break;
        }
    }


    /**
     * Only stores the numbers: firstVisible is read by startNextVideo and visibleCount bounds the
     * rows playVideo checks, so the caller must keep them current.
     */
    public void onScroll(int firstVisible, int lastVisible, int visibleCount) {
        this.firstVisible = firstVisible;
        this.lastVisible = lastVisible;
        this.visibleCount = visibleCount;
    }

    public void currentControl(boolean isControlShow) {
        if (currentPlayerView != null)
            currentPlayerView.setShowPlayControl(isControlShow);
    }

    public void playVideo(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        // Auto-play happens only on Wi-Fi; otherwise nothing changes.
        if (!NetworkUtils.isWifiConnected(App.getAppContext())) {
            return;
        }

        NewsMediaController.getInstance().setPlayerType(3);
        RecyclerView.LayoutManager layoutM = recyclerView.getLayoutManager();
        if (NewsMediaController.getInstance() != null && !NewsMediaController.getInstance().isPlaying()) {
            NewsMediaController.getInstance().releaseExceptPlayer();
        }


        //执行循环确定播放视频
        int tempMinY = Integer.MAX_VALUE;
        View tempView = null;
        int count = visibleCount;

        // At the very top of the list only the first child is considered, so the first item plays
        // even when another row is nearer the middle.
        if (!recyclerView.canScrollVertically(-1)) {
            count = 1;
        }

        // Set by startNextVideo before it scrolls. It limits this one pass to the item after the
        // finished video and is cleared here, so it applies once.
        boolean onlyNext = isStartNext;
        if (isStartNext) {
            count = layoutM.getChildCount();
            isStartNext = false;
        }

        AliyunVodPlayerView tempVideoView = null;
        ListTextureView tempTextureView = null;
        view:
        for (int i = 0; i < count; i++) {
            View v = layoutM.getChildAt(i);
            if (v != null && (!onlyNext || recyclerView.getChildAdapterPosition(v) == nextPosition)) {
                AliyunVodPlayerView currentVideoView = v.findViewById(playerId);
                ListTextureView currentVideoMiniView = v.findViewById(playerViewId);
                if (currentVideoView == null || currentVideoMiniView == null) {
                    continue view;
                }
                int[] tmpLocation = new int[2];
                v.getLocationOnScreen(tmpLocation);
                int tmpRVlocationY = tmpLocation[1];
                int tmpItemCenterY = v.getHeight() / 2;
                // Distance from the item centre to the baseline: a row at y 800 with height 600
                // centres at 1100, which is 100 from a 1000 baseline, so it beats a row centred at
                // 1700; on a tie the earlier child is kept because the test is strict.
                int tmpDistance = Math.abs(tmpRVlocationY + tmpItemCenterY - VIDEO_BASE_LINE_Y);
                if (tmpDistance < tempMinY) {
                    tempMinY = tmpDistance;
                    tempView = v;
                    tempVideoView = currentVideoView;
                    tempTextureView = currentVideoMiniView;
                }

            }
        }
        int tmpPosition = recyclerView.getChildAdapterPosition(tempView);
        // A negative position means no row qualified; an equal position means that item is already
        // playing, so nothing restarts.
        if (tmpPosition > -1 && NewsMediaController.getInstance().getPlayPosition() != tmpPosition) {

            if (currentPlayerView != null) {
                currentPlayerView.reset();
            }

            NewsMediaController.getInstance().releaseExceptPlayer();
            currentPlayerView = tempVideoView;

            currentTextureView = tempTextureView;


            if (currentPlayerView != null && currentTextureView != null) {
                // Items flagged by isLivingNotice are reset instead of played.
                if (!currentPlayerView.isLivingNotice()) {
                    NewsMediaController.getInstance().setPlayPosition(tmpPosition);

                    currentPlayerView.startPlay(currentTextureView, tmpPosition);
                    currentPlayerView.setShowPlayControl(false);
                    setOnCompletion(currentPlayerView, tmpPosition, recyclerView);
                } else {
                    currentPlayerView.reset();
                }
            }
        }
    }

    public void startOne(RecyclerView mRvVideo) {
        // Posting with zero delay runs playVideo after the current message rather than inside this
        // call.
        playHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                playVideo(mRvVideo);
            }
        }, 0);
    }

    public void setOnCompletion(AliyunVodPlayerView currentPlayerView, final int position, final RecyclerView mRvVideo) {
        if (currentPlayerView == null || position <= -1 || mRvVideo == null) {
            return;
        }
        currentPlayerView.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                startNextVideo(position, mRvVideo);
            }
        });
    }

    public void startNextVideo(int position, RecyclerView mRvVideo) {
        if (!NetworkUtils.isWifiConnected(App.getAppContext())) {
            return;
        }
        // Maps the next adapter position to a layout child index, assuming children start at
        // firstVisible: with firstVisible 3 and position 5, child 3 holds position 6. The scroll
        // starts only when that child exists and contains the player view, and the flag makes the
        // idle pass after it play exactly that item.
        if (mRvVideo.getLayoutManager().getChildAt(position - firstVisible + 1) != null
                && mRvVideo.getLayoutManager().getChildAt(position - firstVisible + 1).findViewById(playerId) != null) {

            isStartNext = true;
            nextPosition = position + 1;

            mRvVideo.smoothScrollToPosition(position + 1);
        } else {
            NewsMediaController.getInstance().releaseExceptPlayer();

        }
    }

    public void setData(List<NewsListInfoBean> videoList) {
        this.mVideoList = videoList;
    }
}
