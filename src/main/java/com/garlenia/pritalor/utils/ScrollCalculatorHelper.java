package com.garlenia.pritalor.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norrovan.library.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

/**
 * Auto-play for a scrolling list of GSY video items. A band across the middle of the screen
 * (rangeTop to rangeBottom, in screen pixels) is the playing zone: when scrolling stops, the first
 * item whose player's centre lies in the band starts playing (on Wi-Fi only), and the playing
 * video is released as soon as its player's centre leaves the band.
 */
public class ScrollCalculatorHelper {

    private final int playId;
    private final int rangeTop;
    private final int rangeBottom;

    /**
     * @param playId      id of the video player (a BjnewGSYVideoPlayer) inside each item
     * @param rangeTop    top of the playing band, as a y on screen
     * @param rangeBottom bottom of the playing band, as a y on screen
     */
    public ScrollCalculatorHelper(int playId, int rangeTop, int rangeBottom) {
        this.playId = playId;
        this.rangeTop = rangeTop;
        this.rangeBottom = rangeBottom;
    }

    public void onScrollStateChanged(RecyclerView view, int scrollState) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            playVideo(view);
        }
    }

    /**
     * Releases the playing video once it has scrolled out of the band or off the list.
     */
    public void onScroll(RecyclerView view, int firstVisibleItem, int lastVisibleItem, int visibleItemCount) {
        int playPosition = GSYVideoManager.instance().getPlayPosition();
        if (playPosition < 0) {
            return;
        }
        GSYVideoView player = null;
        if (playPosition >= firstVisibleItem && playPosition <= lastVisibleItem) {
            View item = view.getLayoutManager().findViewByPosition(playPosition);
            player = item == null ? null : (GSYVideoView) item.findViewById(playId);
        }
        if (player == null || !isInBand(player)) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    private void playVideo(RecyclerView view) {
        if (!NetworkUtils.isWifiConnected(view.getContext())) {
            return;
        }
        for (int i = 0; i < view.getChildCount(); i++) {
            GSYVideoView player = view.getChildAt(i).findViewById(playId);
            if (player == null || !isInBand(player)) {
                continue;
            }
            int state = player.getCurrentState();
            if (state == GSYVideoView.CURRENT_STATE_NORMAL || state == GSYVideoView.CURRENT_STATE_ERROR) {
                player.startPlayLogic();
            }
            return;
        }
    }

    private boolean isInBand(View player) {
        int[] location = new int[2];
        player.getLocationOnScreen(location);
        int centerY = location[1] + player.getHeight() / 2;
        return centerY >= rangeTop && centerY <= rangeBottom;
    }
}
