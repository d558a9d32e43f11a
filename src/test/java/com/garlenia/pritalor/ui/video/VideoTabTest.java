/*
 * Launches the app, switches MainActivity's bottom bar to the 视频 tab and checks that tab's pages
 * against the scenario's fake API. Tests edit the API's lists (video_live_list) to change what
 * loads, and read lists such as video_praised to check what was sent. The column list is looked up
 * afresh through videos(), and a tab's refresh layout is waited back to RefreshState.None before a
 * load-more is started. The last test sets up wifi and media info so autoplay can start.
 */
package com.garlenia.pritalor.ui.video;

import static com.garlenia.pritalor.ui.video.Screen.row;
import static com.garlenia.pritalor.ui.video.Screen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

/**
 * The video tab of the home screen, reached from the launcher: its pages (视频 with the live strip
 * and the columns, 直播, and two web pages) and where their rows lead.
 */
@Config(qualifiers = "w411dp-h891dp")
public class VideoTabTest extends AppScenario {

    /**
     * Set by openVideoTab; kept so the tab bar can still be reached when another activity or a
     * full-screen player is on top.
     */
    private MainActivity main;

    private MainActivity openVideoTab() {
        host.launch();
        main = await(MainActivity.class);
        // The search is limited to the bottom bar, so its 视频 is tapped and not the page title of
        // the same text.
        Screen.tap(main.findViewById(R.id.ll_main_tab), "视频");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "胡同里的年味：东四街道迎新春"), 10000));
        return main;
    }

    private View root() {
        return host.top().getWindow().getDecorView();
    }

    /** Types the keyword into the columns' search box and presses enter. */
    private void search(String keyword) {
        // The box must be on screen; only the key-down of enter is dispatched, and the search runs
        // on it.
        EditText search = view(root(), R.id.edtext);
        search.setText(keyword);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Looked up on every call, so after a column change it returns the list then on screen.
     */
    private RecyclerView videos() {
        return view(root(), R.id.rv_video22);
    }

    @Test
    public void theTabShowsItsPagesAndOpensTheLivePageWhenAsked() {
        openVideoTab();
        for (String page : new String[]{"视频", "直播", "都市阳光", "美丽东城"}) {
            // The page titles are checked only inside the top bar toprl.
            assertTrue(page, Screen.shows(view(root(), R.id.toprl), page));
        }
        assertTrue(Screen.shows(root(), "东城视频"));

        // Jumps straight to the 直播 page; the wait for RefreshState.None lets its first load finish
        // before the data is changed.
        main.goLiving();
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "王府井步行街新春灯会"), 10000));
        SmartRefreshLayout livesRefresh = view(root(), R.id.smart_refresh_layout);
        assertTrue(host.settleUntil(() -> livesRefresh.getState() == RefreshState.None, 5000));

        // a tap on the tab while it shows reloads the page from its top
        JsonObject newLive = api.list("video_live_list").get(0).getAsJsonObject().deepCopy();
        newLive.addProperty("uuid", "live-new");
        newLive.getAsJsonObject("row").addProperty("title", "刚刚开播：东四胡同文化节");
        api.list("video_live_list").set(0, newLive);
        Screen.tap(main.findViewById(R.id.ll_main_tab), "视频");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "刚刚开播：东四胡同文化节"), 10000));

        // This page is a Tencent X5 WebView that must load its fixed list address.
        Screen.tap(view(root(), R.id.toprl), "都市阳光");
        assertTrue(host.settleUntil(() -> view(root(), R.id.web_view) != null, 5000));
        assertEquals("https://city-news.example/dsyg/h5/list_index.html", ((WebView) view(root(), R.id.web_view)).getUrl());
    }

    @Test
    public void aColumnIsSearchedAndItsVideosAndLivesOpen() {
        openVideoTab();
        // The column's first page holds 10 videos; 垃圾 narrows it to one and 清空 restores all 10.
        assertEquals(10, videos().getAdapter().getItemCount());
        search("垃圾");
        assertTrue(host.settleUntil(() -> videos().getAdapter().getItemCount() == 1, 5000));
        assertTrue(Screen.shows(root(), "东城区垃圾分类新进展"));
        Screen.tap(root(), "清空");
        assertTrue(host.settleUntil(() -> videos().getAdapter().getItemCount() == 10, 5000));

        Screen.tap(root(), "胡同里的年味：东四街道迎新春");
        VideoDetailActivity video = await(VideoDetailActivity.class);
        assertEquals("v-001", video.getIntent().getStringExtra("uuid"));
        // Videos opened from a column carry fromlist true.
        assertTrue(video.getIntent().getBooleanExtra("fromlist", false));
        video.finish();
        await(MainActivity.class);

        Screen.tap(root(), "东城区两会开幕现场直播");
        await(LiveDetailActivity.class);
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "图文直播"), 10000));
        host.top().finish();
        await(MainActivity.class);

        // A web live opens WebShowActivity with the fake API's page address instead of a room.
        Screen.tap(root(), "网页直播：东城融媒演播室");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/live-web.html", web.getIntent().getStringExtra("url"));
    }

    @Test
    public void columnsPageTheirVideosTakeLikesAndPlayFullScreenWithoutTheTabBar() {
        openVideoTab();
        SmartRefreshLayout columnRefresh = view(root(), R.id.smart_refresh_layout22);
        assertTrue(host.settleUntil(() -> columnRefresh.getState() == RefreshState.None, 5000));
        // Lets the list settle for 500 ms, up to 3 s, before autoLoadMore, which returns true only
        // if it starts a load; 10 + 2 gives the 12 rows awaited.
        host.settle(500, 3000);
        assertTrue(columnRefresh.autoLoadMore());
        assertTrue(host.settleUntil(() -> videos().getAdapter().getItemCount() == 12, 5000));
        // a search after a load-more asks for its first page
        search("垃圾");
        assertTrue(host.settleUntil(() -> videos().getAdapter().getItemCount() == 1, 5000));
        Screen.tap(root(), "清空");
        assertTrue(host.settleUntil(() -> videos().getAdapter().getItemCount() == 10, 5000));

        videos().scrollToPosition(0);
        host.settleUntil(() -> videos().findViewHolderForAdapterPosition(0) != null, 2000);
        // iv_dianz is row 0's like icon; its count must show 12.
        videos().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_dianz).performClick();
        assertTrue(host.settleUntil(() -> row(videos(), 0).contains("12"), 5000));
        assertEquals("v-001", api.list("video_praised").get(0).getAsString());

        View fullScreen = ((com.garlenia.pritalor.utils.BjnewGSYVideoPlayer) videos().findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.video_view)).getFullscreenButton();
        // Full screen must hide the bottom bar; one step after each change lets the layout apply
        // it.
        fullScreen.performClick();
        host.step();
        assertFalse(main.findViewById(R.id.ll_main_tab).isShown());
        GSYVideoManager.backFromWindowFull(main);
        host.step();
        assertTrue(main.findViewById(R.id.ll_main_tab).isShown());

        Screen.tap(root(), "文化");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "北京人艺新剧首演"), 5000));
        RecyclerView culture = videos();
        // Row 3 of the 文化 column is a special whose page must list 3 videos.
        culture.scrollToPosition(3);
        assertTrue(host.settleUntil(() -> row(culture, 3).contains("非遗在东城"), 5000));
        Screen.tap(root(), "非遗在东城");
        await(SpecialVideoDetailActivity.class);
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "共计 3个视频") && Screen.shows(root(), "京剧进校园：一堂戏曲课"), 5000));
    }

    @Test
    public void theLiveListOpensRoomsAndWebLivesAndTakesLikes() {
        openVideoTab();
        Screen.tap(view(root(), R.id.toprl), "直播");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "东城区两会开幕现场直播") && view(root(), R.id.rv_living) != null, 10000));
        RecyclerView lives = view(root(), R.id.rv_living);
        assertEquals(10, lives.getAdapter().getItemCount());

        // tv_zan is row 0's like; its count must become 101.
        lives.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_zan).performClick();
        assertTrue(host.settleUntil(() -> row(lives, 0).contains("101"), 5000));
        assertEquals("live-1", api.list("video_praised").get(0).getAsString());

        Screen.tap(root(), "东城区两会开幕现场直播");
        LiveDetailActivity room = await(LiveDetailActivity.class);
        assertEquals("live-1", room.getIntent().getStringExtra("uuid"));
        assertTrue(room.getIntent().getBooleanExtra("fromlist", false));
        room.finish();
        await(MainActivity.class);

        assertTrue(host.settleUntil(() -> {
            // Scrolling inside the poll repeats the request until row 2 is laid out and on screen.
            lives.scrollToPosition(2);
            return Screen.shows(root(), "网页直播：东城融媒演播室");
        }, 5000));
        Screen.tap(root(), "网页直播：东城融媒演播室");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/live-web.html", web.getIntent().getStringExtra("url"));
        web.finish();
        await(MainActivity.class);

        SmartRefreshLayout livesRefresh = view(root(), R.id.smart_refresh_layout);
        assertTrue(host.settleUntil(() -> livesRefresh.getState() == RefreshState.None, 5000));
        host.settle(500, 3000);
        // Load-more must bring the list from 10 to 13 lives.
        assertTrue(livesRefresh.autoLoadMore());
        assertTrue(host.settleUntil(() -> lives.getAdapter().getItemCount() == 13, 5000));
    }

    @Test
    public void onWifiAColumnPlaysTheVideoScrolledToAndTheLiveListItsFirstLive() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A connected wifi network plus media info for both files (60000 ms each) let autoplay
        // start.
        shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        for (String file : new String[]{"v-001.mp4", "live-1.m3u8"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(api.url() + "files/" + file), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        openVideoTab();
        // Nothing plays right after opening; a 50 px scroll must start row 0.
        assertFalse(GSYVideoManager.instance().isPlaying());
        videos().smoothScrollBy(0, 50);
        assertTrue(host.settleUntil(() -> GSYVideoManager.instance().isPlaying(), 5000));
        assertEquals(0, GSYVideoManager.instance().getPlayPosition());

        Screen.tap(view(root(), R.id.toprl), "直播");
        // On the 直播 page, NewsMediaController plays the first live at position 0, and the column's
        // player must stop.
        assertTrue(host.settleUntil(() -> NewsMediaController.getInstance().isPlaying(), 5000));
        assertFalse(GSYVideoManager.instance().isPlaying());
        assertEquals(0, NewsMediaController.getInstance().getPlayPosition());
    }
}
