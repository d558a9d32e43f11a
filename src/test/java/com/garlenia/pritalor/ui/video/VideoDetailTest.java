/*
 * Drives VideoDetailActivity as a list opens it, against the scenario's fake API. open starts the
 * page and, unlike the live room's helper, asserts that 更多推荐 appears within 10 s. Tests cover the
 * page's content, page-view record, like and subscription, a recommended video replacing the page,
 * and the pause when the network changes.
 */
package com.garlenia.pritalor.ui.video;

import static com.garlenia.pritalor.ui.video.Screen.row;
import static com.garlenia.pritalor.ui.video.Screen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.video.activity.NetworkConnectChangedActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.utils.BjnewGSYVideoPlayer;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The video page (VideoDetailActivity), opened as a video list opens it.
 */
@Config(qualifiers = "w411dp-h891dp")
public class VideoDetailTest extends AppScenario {

    private VideoDetailActivity open(String uuid) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class)
                .putExtra("uuid", uuid).putExtra("fromlist", true));
        VideoDetailActivity page = await(VideoDetailActivity.class);
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "更多推荐"), 10000));
        return page;
    }

    private View root() {
        return host.top().getWindow().getDecorView();
    }

    @Test
    public void aVideoShowsItsPageAndTakesALike() {
        VideoDetailActivity page = open("v-001");
        assertTrue(Screen.shows(root(), "胡同里的年味：东四街道迎新春"));
        assertTrue(Screen.shows(root(), "东城视频"));
        assertTrue(Screen.shows(root(), "故宫角楼下的晨练人"));
        // further down the page: the latest comments
        assertTrue(row(page.findViewById(R.id.rv_comment_last), 0).contains("胡同里的年味：东四街道迎新春，拍得真好3。"));
        assertEquals("查看全部3条评论>>", ((TextView) page.findViewById(R.id.tv_all_comments)).getText().toString());
        // The first page-view record must name this video.
        JsonObject pv = counted("census/pv.php").get(0);
        assertEquals("v-001", pv.get("unique_id").getAsString());

        // Like count 11 must become 12 and v-001 be recorded as praised.
        Screen.tap(root(), "11");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "12"), 5000));
        assertEquals("v-001", api.list("video_praised").get(0).getAsString());

        Screen.tap(root(), "订阅");
        logInOnLoginScreen(RESIDENT);
        // The page hears its own subscription, so the next tap cancels it.
        Screen.tap(root(), "订阅");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "已订阅"), 5000));
        Screen.tap(root(), "已订阅");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "订阅"), 5000));
        assertFalse(api.list("subscribed_columns").contains(new JsonPrimitive("31")));

        // Another column's subscription leaves this page's button alone.
        open("v-013");
        // v-013 opens on top of the first page; the user is already logged in, so its 订阅 tap
        // subscribes at once.
        Screen.tap(root(), "订阅");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "已订阅"), 5000));
        // Finishing the top page returns to the first one, whose button must still read 订阅.
        host.top().finish();
        assertTrue(host.settleUntil(() -> host.top() == page, 5000));
        assertTrue(Screen.shows(root(), "订阅"));
    }

    @Test
    public void aRecommendedVideoTakesThePlaceOfThePage() {
        VideoDetailActivity first = open("v-001");
        // The recommended row must open v-003, finish the first page and give it result code 533.
        Screen.tap(root(), "东城区垃圾分类新进展");
        assertTrue(host.settleUntil(() -> host.top() != first, 10000));
        assertEquals("v-003", host.top().getIntent().getStringExtra("uuid"));
        assertTrue(first.isFinishing());
        assertEquals(533, shadowOf(first).getResultCode());
    }

    @Test
    public void aPlayingVideoPausesOnMobileDataUntilTheUserGoesOn() {
        // ShadowMediaPlayer needs media info registered for this exact data source: 96000 ms long,
        // with 0 ms preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(api.url() + "files/v-001.mp4"),
                new ShadowMediaPlayer.MediaInfo(96000, 0));
        VideoDetailActivity page = open("v-001");
        BjnewGSYVideoPlayer player = page.findViewById(R.id.video_view);
        Screen.tap(root(), "继续播放");
        // State 2 is reached once 继续播放 is tapped.
        assertTrue(host.settleUntil(() -> player.getCurrentState() == 2, 5000));

        // No wifi network is set up in this test; a bare connectivity broadcast must leave state 2
        // and open the question screen.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        RuntimeEnvironment.getApplication().sendBroadcast(change);
        NetworkConnectChangedActivity question = await(NetworkConnectChangedActivity.class);
        assertTrue(player.getCurrentState() != 2);
        assertTrue(Screen.shows(question.getWindow().getDecorView(), "当前为网络为非Wifi情况"));

        // Going on from the question returns to the video page and the player reaches state 2
        // again.
        Screen.tap(question.getWindow().getDecorView(), "继续播放");
        await(VideoDetailActivity.class);
        assertTrue(host.settleUntil(() -> player.getCurrentState() == 2, 5000));
    }
}
