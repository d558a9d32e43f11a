/*
 * Starts the subscription screens directly with intents, as their openers do, after DchScenario's
 * signIn. It checks shown texts, text colours and which activity a tap opens. colour reads the
 * text colour of the first view showing a given text, which tells subscribed columns, drawn in the
 * theme colour, from the rest.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.dch.DchScenario;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsActivity;
import com.garlenia.pritalor.ui.home.activity.MySubscriptionsNewActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.model.bean.HotcolumBean;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import java.util.List;
import org.robolectric.RuntimeEnvironment;

/**
 * My subscriptions: the new screen with its 我的订阅 and 东城号 pages and the old grid,
 * started as their openers (Mine's 我的订阅, the feed's 添加) start them.
 */
public class MySubscriptionsTest extends DchScenario {

    /**
     * Signs in, starts the given activity class with the extras through the host, and waits for it
     * to be on top.
     */
    private <T extends android.app.Activity> T start(Class<T> type, Intent extras) {
        signIn();
        host.start(extras.setClass(RuntimeEnvironment.getApplication(), type));
        return await(type);
    }

    /**
     * Finds the views that show the text on the top screen and returns the colour of the first;
     * found.get(0) throws if none shows it.
     */
    private int colour(String text) {
        List<View> found = new java.util.ArrayList<>();
        find(host.top().getWindow().getDecorView(), text, found);
        return ((TextView) found.get(0)).getCurrentTextColor();
    }

    @Test
    public void newScreenShowsTheChannelsColumnsWithTheSubscribedOnesMarked() {
        // With no extras the screen opens on its first page, 我的订阅.
        start(MySubscriptionsNewActivity.class, new Intent());
        waitFor("东城要闻");
        assertTrue(shows("要闻"));
        assertTrue(shows("胡同记忆"));
        int theme = ContextCompat.getColor(RuntimeEnvironment.getApplication(), R.color.color_themecolor);
        // The subscribed column 东城要闻 is drawn in the theme colour, while 政务公开 is not.
        assertEquals(theme, colour("东城要闻"));
        assertFalse(theme == colour("政务公开"));

        tap("街巷故事");
        // The tapped column is passed as a serialized HotcolumBean, and its id for 街巷故事 is 42.
        HotcolumBean column = (HotcolumBean) await(NewAllPopularColumnActivity.class).getIntent().getSerializableExtra("mHotcolumBean");
        assertEquals("42", column.getColumn_id());
    }

    @Test
    public void dchPageRecommendsAccountsUntilSomeAreFollowed() {
        // goFollow set to true opens the screen on page 1, the 东城号 page.
        MySubscriptionsNewActivity screen = start(MySubscriptionsNewActivity.class, new Intent().putExtra("goFollow", true));
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_dch)).getCurrentItem());
        waitFor("您还没有关注东城号，为您推荐");
        waitFor("东城发布");

        // rowOf finds the row in the pager that holds 景山街道, and tapIn taps its 关注 button.
        tapIn(rowOf(screen.findViewById(R.id.vp_dch), "景山街道"), "关注");
        assertTrue(host.settleUntil(() -> api.list("followed_dch").contains(new JsonPrimitive("4")), 10000));
        // autoRefresh is used as the condition, so it is retried until the 东城号 page's refresh
        // layout accepts and starts it.
        assertTrue(host.settleUntil(((com.scwang.smart.refresh.layout.SmartRefreshLayout) screen.getSupportFragmentManager()
                .getFragments().get(1).getView().findViewById(R.id.srl_refresh))::autoRefresh, 5000));
        // Once an account is followed, the refreshed page lists followed accounts only, so the
        // recommendation text and 东城发布 disappear.
        assertTrue(host.settleUntil(() -> !shows("您还没有关注东城号，为您推荐"), 10000));
        assertTrue(shows("景山街道"));
        assertFalse(shows("东城发布"));
    }

    @Test
    public void oldGridOpensEachColumnAndTheDchColumnOnItsChannelsPage() {
        // The old grid is opened the way the feed's 添加 opens it.
        start(MySubscriptionsActivity.class, new Intent());
        tap("胡同记忆");
        assertEquals("52", ((HotcolumBean) await(NewAllPopularColumnActivity.class).getIntent()
                .getSerializableExtra("mHotcolumBean")).getColumn_id());
        // The column screen is finished directly, and the grid is awaited so the next tap lands on
        // it.
        host.top().finish();
        await(MySubscriptionsActivity.class);
        // 东城号 in the grid opens the channels page, AllPopularColumnActivity, which lists 街巷故事.
        tap("东城号");
        await(AllPopularColumnActivity.class);
        waitFor("街巷故事");
    }
}
