/*
 * Exercises the column pages through the 东城号 scenario helpers. Each test signs in or stays signed
 * out, opens the 东城号 tab and taps a chip to reach a column screen. It then toggles the
 * subscription and checks the fake API's subscribed_columns list. The third test also listens on
 * the default EventBus and counts the column events the toggles post.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.event.HotcolumEvent;
import com.garlenia.pritalor.ui.dch.DchScenario;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonPrimitive;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The column pages, opened from a column chip of a 东城号 article: a column's articles
 * with its subscribe button, and the 东城号 column's channel with one tab per column.
 */
public class ColumnPagesTest extends DchScenario {

    /**
     * This list is filled only while the third test has this object registered on the bus. JUnit
     * makes a new instance per test, so the list starts empty each time.
     */
    private final List<HotcolumEvent> columnEvents = new ArrayList<>();

    @Subscribe
    public void onHotcolumEvent(HotcolumEvent event) {
        columnEvents.add(event);
    }

    @Test
    public void columnChipOpensTheColumnsArticlesAndSubscribeToggles() {
        signIn();
        openDchTab();
        tap("街巷故事");
        NewAllPopularColumnActivity column = await(NewAllPopularColumnActivity.class);
        waitFor("胡同里的人和事");
        assertTrue(shows("交道口街道：南锣鼓巷商户签订文明公约"));
        assertTrue(shows("已更新1篇"));

        // Each tap flips the state: the first subscribes and adds column id 42 to the server list,
        // and the second unsubscribes and removes it. The toast is awaited before the list is
        // read.
        tap(column.findViewById(R.id.iv_subscribe));
        assertTrue(host.settleUntil(() -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(api.list("subscribed_columns").contains(new JsonPrimitive("42")));
        tap(column.findViewById(R.id.iv_subscribe));
        assertTrue(host.settleUntil(() -> "取消订阅成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(api.list("subscribed_columns").contains(new JsonPrimitive("42")));
    }

    @Test
    public void subscribingToAColumnNeedsALogin() {
        openDchTab();
        tap("街巷故事");
        NewAllPopularColumnActivity column = await(NewAllPopularColumnActivity.class);
        waitFor("胡同里的人和事");
        // Without a login, the subscribe tap opens the password login screen instead, and the
        // server list is expected to stay at one entry.
        tap(column.findViewById(R.id.iv_subscribe));
        await(PwdLoginActivity.class);
        assertEquals(1, api.list("subscribed_columns").size());
    }

    @Test
    public void dchChipOpensTheChannelsColumnsAsTabsAndSubscribeToggles() {
        // The object is registered inside try and removed in finally, so a failed assertion does
        // not leave this test object on the shared bus.
        EventBus.getDefault().register(this);
        try {
            signIn();
            openDchTab();
            tapIn(rowOf(host.top().getWindow().getDecorView(), "东华门街道：胡同微花园迎来冬季养护"), "东城号");
            AllPopularColumnActivity columns = await(AllPopularColumnActivity.class);
            waitFor("北新桥街道：簋街夜间经济焕新");
            assertTrue(shows(columns.findViewById(R.id.mMagicIndicator), "街巷故事"));
            TextView button = columns.findViewById(R.id.tv_commit);
            assertEquals("订阅", button.getText().toString());

            // The button text follows the server round trip: 订阅 becomes 已订阅 and column 41 is
            // added, then the reverse happens. One column event per toggle makes two events.
            tap(button);
            assertTrue(host.settleUntil(() -> "已订阅".equals(button.getText().toString()), 10000));
            assertTrue(api.list("subscribed_columns").contains(new JsonPrimitive("41")));
            tap(button);
            assertTrue(host.settleUntil(() -> "订阅".equals(button.getText().toString()), 10000));
            assertFalse(api.list("subscribed_columns").contains(new JsonPrimitive("41")));
            assertEquals(2, columnEvents.size());

            ((ViewPager) columns.findViewById(R.id.vp_newsitem)).setCurrentItem(1);
            host.settle(500, 3000);
            assertEquals("订阅", button.getText().toString());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
