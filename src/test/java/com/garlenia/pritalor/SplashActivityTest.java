/*
 * Tests the path from SplashActivity to the home screen. Each test edits the api's JSON through
 * api.data() before launching, then follows the activities that come on screen. The cases are the
 * cached channel list, links handed on to MainActivity, the update prompt, the story and ad
 * screens, and the privacy popup whose consent writes the keys read on the next start.
 */
package com.garlenia.pritalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.TopNewsStoryActivity;
import com.garlenia.pritalor.ui.mine.activity.VersionUpdateActivity;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The start: what the splash caches and where it goes.
 */
public class SplashActivityTest extends AppScenario {

    @Test
    public void firstStartCachesTheChannelsWithRecommendFirstAndReachesTheHome() {
        host.launch();
        await(MainActivity.class);

        // The list saved under "channle" must begin with the channel whose id is "1" and hold six
        // entries. isFirst, read with a default of true, must now be false, which shows the splash
        // wrote it.
        List<NewscolumBean> channels = SPUtils.getDataList("channle", NewscolumBean.class);
        assertEquals("推荐", channels.get(0).getChannel_name());
        assertEquals("1", channels.get(0).getChannel_id());
        assertEquals(6, channels.size());
        assertFalse(SPUtils.getBoolean("isFirst", true));
    }

    @Test
    public void aLinkGoesStraightToTheHomeWhichOpensWhatItNames() {
        // The link starts the splash with ACTION_VIEW. MainActivity must be the second activity
        // shown, and it then opens NewsDetailActivity with the link's uuid.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("dongcheng://app?name=article&uuid=a-7"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName()));

        NewsDetailActivity detail = await(NewsDetailActivity.class);
        assertEquals("a-7", detail.getIntent().getStringExtra("uuid"));
        assertTrue(shown.get(1) instanceof MainActivity);
        host.closeAll();

        // a web link whose extdata is not JSON opens nothing over the home
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("dongcheng://app?name=url&extdata=abc"))
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName()));
        MainActivity main = await(MainActivity.class);
        host.settle(500, 2000);
        // Settling a little longer ensures nothing opens late over the home screen.
        assertEquals(main, host.top());
    }

    @Test
    public void anotherServerVersionAsksToUpdateAndTheSplashGoesOnAfterLater() {
        // Changing the version in the startup data makes the splash open VersionUpdateActivity.
        // Clicking tv_next_talk declines the update, and the start goes on to MainActivity.
        api.data().getAsJsonObject("startup").getAsJsonObject("version").addProperty("version", "2.7.0");
        host.launch();

        VersionUpdateActivity update = await(VersionUpdateActivity.class);
        update.findViewById(R.id.tv_next_talk).performClick();
        await(MainActivity.class);
    }

    @Test
    public void cachedTopStoriesOpenTheStoryScreenAndACachedAdSometimesOpensTheAd() {
        // A single story in the data points at "rd-art-1", so the launch is expected to bring
        // TopNewsStoryActivity on screen.
        api.data().add("story", JsonParser.parseString("[{\"story_uuid\":\"s-1\",\"story_type\":\"1\",\"c_type\":\"1\","
                + "\"story_title\":[\"东城新闻\"],\"story_image\":[\"http://127.0.0.1/files/s-1.png\"],\"story_position\":\"1\","
                + "\"story_point_type\":\"1\",\"story_point_data\":[\"rd-art-1\"]}]"));
        host.launch();
        View story = awaitShown(TopNewsStoryActivity.class).getWindow().getDecorView();
        // a tap on the story's picture opens what the story points to
        long now = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at the centre of the decor view act as a tap on the
        // story's picture.
        story.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, story.getWidth() / 2f, story.getHeight() / 2f, 0));
        story.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, story.getWidth() / 2f, story.getHeight() / 2f, 0));
        assertEquals("rd-art-1", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        host.closeAll();

        // An empty story list keeps the later starts off the story screen. The ad becomes active
        // because active_uuid matches the uuid "ad-1" of its data entry.
        api.data().add("story", new JsonArray());
        JsonObject advertisement = api.data().getAsJsonObject("startup").getAsJsonObject("advertisement");
        advertisement.addProperty("active_uuid", "ad-1");
        advertisement.add("data", JsonParser.parseString("[{\"uuid\":\"ad-1\",\"type\":\"1\",\"name\":\"东城文化节\","
                + "\"cover\":\"" + api.url() + "files/ad-1.png\"}]"));
        // The splash shows a cached ad on about half of the later starts.
        boolean adShown = false;
        // The test makes up to 12 launches, each clearing shown, waiting for MainActivity or
        // AdActivity and closing everything. At one chance in two per start, all 12 missing the ad
        // has a probability of 1/4096.
        for (int start = 0; start < 12 && !adShown; start++) {
            shown.clear();
            host.launch();
            host.settleUntil(() -> shown.stream().anyMatch(a -> a instanceof MainActivity || a instanceof AdActivity), 20000);
            adShown = shown.stream().anyMatch(a -> a instanceof AdActivity);
            host.closeAll();
        }
        assertTrue(adShown);
    }

    @Test
    public void consentToThePrivacyTermsSavesTheKeysTheAppReadsAndIsNotAskedAgain() {
        host.launch();
        await(MainActivity.class);
        assertTrue(host.settleUntil(() -> popup() != null && popup().isShowing(), 5000));
        // Clicking tvRight on the newest popup is taken as consent, and it must save the three
        // keys checked below.
        popup().getContentView().findViewById(R.id.tvRight).performClick();

        assertTrue(SPUtils.getBoolean("dcShowedMainGuide", false));
        assertEquals("2.6.4", SPUtils.getString("dcShowedMainGuideVersion"));
        assertTrue(SPUtils.getBoolean("SP_INIT_JPush", false));
        host.closeAll();
        // the next start of the app: the analytics SDK now starts in full, without complaint
        RuntimeEnvironment.getApplication().onCreate();
        host.launch();
        await(MainActivity.class);
        host.settle(1000, 3000);
        // The newest popup not showing, and no toast, confirm that the terms are not asked again.
        assertFalse(popup().isShowing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * The newest PopupWindow the shadow application recorded, or null before any has been shown,
     * which the first wait above allows for.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
