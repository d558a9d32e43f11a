// Stand-in for GSYVideoPlayer 7.x/8.x, which no registry here serves: only the members this app
// calls; playback goes to android.media.MediaPlayer.
package com.shuyu.gsyvideoplayer.listener;

/**
 * A VideoAllCallBack that does nothing, for subclasses to override the events they need.
 */
public class GSYSampleCallBack implements VideoAllCallBack {

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }
}
