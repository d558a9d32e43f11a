// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

/**
 * A video player bound to the app-wide GSYVideoManager.
 */
public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    public GSYVideoPlayer(Context context) {
        super(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    @Override
    protected GSYVideoViewBridge getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    @Override
    protected int getFullId() {
        return GSYVideoManager.FULLSCREEN_ID;
    }

    @Override
    protected int getSmallId() {
        return GSYVideoManager.SMALL_ID;
    }

    @Override
    protected void releaseVideos() {
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * The player that shows this player's video now: its full-screen or small-window copy when
     * one is open, else this player.
     */
    public GSYVideoPlayer getCurrentPlayer() {
        if (!mIfCurrentIsFullscreen) {
            Activity activity = CommonUtil.scanForActivity(getContext());
            if (activity != null) {
                ViewGroup content = activity.findViewById(Window.ID_ANDROID_CONTENT);
                View full = content.findViewById(getFullId());
                if (full instanceof GSYVideoPlayer) {
                    return (GSYVideoPlayer) full;
                }
                View small = content.findViewById(getSmallId());
                if (small instanceof GSYVideoPlayer && small != this) {
                    return (GSYVideoPlayer) small;
                }
            }
        }
        return this;
    }
}
