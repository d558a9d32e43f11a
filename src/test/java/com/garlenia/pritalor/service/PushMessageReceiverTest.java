/*
 * Sends the broadcasts JPush would send and follows the screens that PushMessageReceiver, and the
 * older JPushReceiver, make the app open. opened builds an opened-notification broadcast whose
 * EXTRA is the push's JSON, and deliver sends it and steps the host once. The type field in that
 * JSON picks the screen, c_type chooses between the two special screens, and for link pushes the
 * title and alert become the share text. The tests also cover pushes that open only the home, and
 * the registration broadcast that saves the device token.
 */
package com.garlenia.pritalor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.TopNewsStoryActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.myservice.ServicesScenario;
import com.garlenia.pritalor.ui.mine.activity.NotifyMsgActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Push notifications as JPush delivers them: the broadcasts reach the app's one message receiver
 * (PushMessageReceiver), which starts MainActivity and has it open what the push names.
 */
public class PushMessageReceiverTest extends ServicesScenario {

    /** The broadcast JPush sends when the user opens a notification. */
    static Intent opened(String extra, String title, String alert) {
        // The category and the package both name the app, which is what the manifest's receiver
        // matches on.
        return new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED")
                .addCategory("com.pritalor.dongcheng")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.EXTRA", extra)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", title)
                .putExtra("cn.jpush.android.ALERT", alert);
    }

    private void deliver(Intent broadcast) {
        RuntimeEnvironment.getApplication().sendBroadcast(broadcast);
        // One step runs the receiver so that the activities it starts are queued before await.
        host.step();
    }

    @Test
    public void anArticlePushOpensTheArticleOverTheHome() {
        deliver(opened("{\"type\":\"5\",\"id\":\"news-1\"}", "东城新闻", "胡同里的冬天"));

        // The receiver starts MainActivity as well, so once the article is finished the home is
        // left on top.
        NewsDetailActivity article = await(NewsDetailActivity.class);
        assertEquals("news-1", article.getIntent().getStringExtra("uuid"));
        article.finish();
        await(MainActivity.class);
    }

    @Test
    public void eachPushTypeOpensItsScreen() {
        // Logged in and already on the home, so each push opens over a running app.
        logIn(RESIDENT);
        host.launch();
        await(MainActivity.class);

        assertEquals("video-1", open("{\"type\":\"2\",\"id\":\"video-1\"}", VideoDetailActivity.class).getStringExtra("uuid"));
        open("{\"type\":\"3\"}", TopNewsStoryActivity.class);
        // c_type 1 and 2 open SpecialDetailActivity with special_type copied into the intent;
        // c_type 3 opens SpecialDetailThirdActivity instead.
        Intent special = open("{\"type\":\"6\",\"c_type\":\"1\",\"id\":\"sp-1\"}", SpecialDetailActivity.class);
        assertEquals("sp-1", special.getStringExtra("uuid"));
        assertEquals("1", special.getStringExtra("special_type"));
        assertEquals("2", open("{\"type\":\"6\",\"c_type\":\"2\",\"id\":\"sp-2\"}", SpecialDetailActivity.class).getStringExtra("special_type"));
        assertEquals("sp-3", open("{\"type\":\"6\",\"c_type\":\"3\",\"id\":\"sp-3\"}", SpecialDetailThirdActivity.class).getStringExtra("uuid"));
        assertEquals("live-1", open("{\"type\":\"8\",\"id\":\"live-1\"}", LiveDetailActivity.class).getStringExtra("uuid"));
        open("{\"type\":\"2000\"}", NotifyMsgActivity.class);

        // A link push passes its url through and attaches a ShareModel built from the
        // notification's title and alert.
        Intent web = open("{\"type\":\"4\",\"id\":\"u-1\",\"url\":\"" + api.url() + "h5/notice.html\"}", WebShowActivity.class);
        assertEquals(api.url() + "h5/notice.html", web.getStringExtra("url"));
        ShareModel share = (ShareModel) web.getSerializableExtra("mShareModel");
        assertEquals("停水通知", share.getTitle());
        assertEquals("明日停水", share.getDesc());
    }

    /** Opens a push while the app runs; returns the intent of the screen it opened, then closes it. */
    private Intent open(String extra, Class<? extends Activity> screen) {
        // Every push here has the same title and alert, which the link push above reads back as
        // 停水通知 and 明日停水.
        deliver(opened(extra, "停水通知", "明日停水"));
        Activity shown = await(screen);
        shown.finish();
        // Waiting for MainActivity after finish shows that the screen was opened over the home;
        // the intent is still readable from the finished activity.
        await(MainActivity.class);
        return shown.getIntent();
    }

    @Test
    public void theHomePushAndPushesWithoutARouteOpenNothingMore() {
        // Type 1 is the home itself, so after settling nothing else is above it.
        deliver(opened("{\"type\":\"1\"}", "北京东城", ""));
        MainActivity main = await(MainActivity.class);
        host.settle(500, 2000);
        assertEquals(main, host.top());

        // An empty JSON object and an empty string both leave the home on top.
        deliver(opened("{}", "北京东城", ""));
        deliver(opened("", "北京东城", ""));
        host.settle(500, 2000);
        assertEquals(main, host.top());

        // a push without a type brings up the home alone
        deliver(opened("{\"id\":\"news-1\"}", "北京东城", ""));
        await(MainActivity.class);
        host.settle(500, 2000);
        // Checked with instanceof rather than against main, since a new home instance also passes.
        assertTrue(host.top() instanceof MainActivity);
    }

    @Test
    public void aLinkPushWithoutTextIsDescribedAsFromTheDistrictAndRegistrationSavesTheToken() {
        deliver(opened("{\"type\":\"4\",\"id\":\"u-2\",\"url\":\"" + api.url() + "h5/notice.html\"}", "通知", ""));
        ShareModel share = (ShareModel) await(WebShowActivity.class).getIntent().getSerializableExtra("mShareModel");
        // With an empty alert, the description falls back to 来自北京东城.
        assertEquals("来自北京东城", share.getDesc());

        // The null default tells an absent token apart from an empty one.
        assertNull(SPUtils.getString("Device-Token", null));
        deliver(new Intent("cn.jpush.android.intent.REGISTRATION").addCategory("com.pritalor.dongcheng")
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra("cn.jpush.android.REGISTRATION_ID", "reg-42"));
        assertEquals("reg-42", SPUtils.getString("Device-Token", null));
    }

    @Test
    public void theOlderReceiverRoutesTheSameWay() {
        Intent legacy = opened("{\"type\":\"2\",\"id\":\"video-2\"}", "视频", "看东城")
                .setClass(RuntimeEnvironment.getApplication(), JPushReceiver.class);
        deliver(legacy);

        assertEquals("video-2", await(VideoDetailActivity.class).getIntent().getStringExtra("uuid"));
        assertTrue(host.top() instanceof VideoDetailActivity);
    }
}
