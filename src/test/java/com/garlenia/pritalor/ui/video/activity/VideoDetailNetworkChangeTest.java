/*
 * Drives a video detail page to the playing state under Robolectric, then fakes connectivity
 * changes and checks how the page reacts. playingVideo starts the activity, registers fake media
 * info for the video's URL so the shadow MediaPlayer can prepare it, and waits until the player
 * reports playing. changeNetworkTo sets the shadowed ConnectivityManager's active network,
 * broadcasts CONNECTIVITY_ACTION and advances the host. Each test then checks which activity is on
 * top and the player's state.
 */
package com.garlenia.pritalor.ui.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.myservice.ServicesScenario;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The network watch a video page registers (NetworkConnectChangedReceiver): a change to mobile data
 * while the video plays pauses it and asks the user; Wi-Fi or no network asks nothing.
 */
public class VideoDetailNetworkChangeTest extends ServicesScenario {

    /**
     * A connected, available NetworkInfo of the given ConnectivityManager type, with subtype 0.
     */
    private static NetworkInfo network(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
    }

    private void changeNetworkTo(NetworkInfo info) {
        Context app = RuntimeEnvironment.getApplication();
        // Set before the broadcast so that anything reading the active network while it handles
        // CONNECTIVITY_ACTION sees the new value; null leaves no active network.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        host.step();
    }

    private BjnewGSYVideoPlayer playingVideo() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("uuid", "video-1"));
        VideoDetailActivity detail = await(VideoDetailActivity.class);
        BjnewGSYVideoPlayer player = detail.findViewById(R.id.video_view);
        String url = api.url() + "files/video-1.mp4";
        // Without media info for this data source the shadow MediaPlayer has nothing to prepare;
        // MediaInfo(60000, 0) gives a 60-second duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        player.setUp(url, false, "胡同里的冬天");
        player.startPlayLogic();
        // settleUntil returns false when the player has not reached the playing state within the
        // 5000 budget, and the assertion then fails the test.
        assertTrue(host.settleUntil(() -> player.getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING, 5000));
        return player;
    }

    @Test
    public void mobileDataWhileAVideoPlaysPausesItAndAsks() {
        BjnewGSYVideoPlayer player = playingVideo();

        changeNetworkTo(network(ConnectivityManager.TYPE_MOBILE));

        // The prompt to the user is NetworkConnectChangedActivity, so awaiting it shows that the
        // mobile change was acted on before the pause is checked.
        await(NetworkConnectChangedActivity.class);
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, player.getCurrentState());
    }

    @Test
    public void wifiOrNoNetworkAsksNothing() {
        BjnewGSYVideoPlayer player = playingVideo();

        changeNetworkTo(network(ConnectivityManager.TYPE_WIFI));
        // A Wi-Fi change and then a change to no active network are sent in turn, and neither may
        // bring up the prompt or stop playback.
        changeNetworkTo(null);
        // Gives any late reaction to the two broadcasts time to show before the test asserts that
        // nothing changed.
        host.settle(300, 1000);

        assertTrue(host.top() instanceof VideoDetailActivity);
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, player.getCurrentState());
    }
}
