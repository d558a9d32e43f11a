/*
 * Drives the civilised-practice hub through the shared scenario host. Each test opens the hub with
 * openHub, which waits for the first news page, then taps views and awaits the activity each tap
 * should bring to the front. Opened screens are finished and the hub is awaited again before the
 * next tap, so every click lands on the hub while it is on top. Banner pages are found by their
 * title text, and the statistics click is read from the pings the fake API recorded.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.CivilizedpracticeActivity;
import com.garlenia.pritalor.ui.home.activity.CommunitycenterActivity;
import com.garlenia.pritalor.ui.home.activity.ConsultingcenterActivity;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.garlenia.pritalor.ui.home.activity.MyregistrationActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailCiviActivity;
import com.garlenia.pritalor.ui.home.activity.VolunteerteamListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The civilised-practice hub, started by its intent: banner, news from the civi host and
 * the four tiles, of which all but the news centre need a login.
 */
public class CivilizedpracticeTest extends AppScenario {

    @Test
    public void theHubListsTheNewsAndItsTilesBeyondTheNewsCentreAskForALogin() {
        // openHub has already waited for the first page of ten rows, so the first count is exact.
        // Triggering load-more then brings the list to fifteen, which is five more rows from the
        // second page.
        CivilizedpracticeActivity hub = openHub();
        RecyclerView news = hub.findViewById(R.id.rv_newslist);
        assertEquals(10, news.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, hub.findViewById(R.id.sl_banner).getVisibility());
        assertTrue(host.settleUntil(((SmartRefreshLayout) hub.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> news.getAdapter().getItemCount() == 15, 8000));

        hub.findViewById(R.id.ly_tab1).performClick();
        await(ConsultingcenterActivity.class).finish();
        await(CivilizedpracticeActivity.class);

        // The second tile is tapped before any login so that the login toast appears. After
        // logInOnLoginScreen the same tap opens the community centre, and the third and fourth
        // tiles are only tried while logged in.
        hub.findViewById(R.id.ly_tab2).performClick();
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        logInOnLoginScreen(RESIDENT);
        await(CivilizedpracticeActivity.class);
        hub.findViewById(R.id.ly_tab2).performClick();
        await(CommunitycenterActivity.class).finish();
        await(CivilizedpracticeActivity.class);
        hub.findViewById(R.id.ly_tab3).performClick();
        await(VolunteerteamListActivity.class).finish();
        await(CivilizedpracticeActivity.class);
        hub.findViewById(R.id.ly_tab4).performClick();
        await(MyregistrationActivity.class);
    }

    @Test
    public void bannersAndNewsOpenTheCiviPages() {
        CivilizedpracticeActivity hub = openHub();
        // The banner plays by itself; its third page comes on after a few seconds.
        assertTrue(host.settleUntil(() -> find(hub.findViewById(R.id.convenient_banner), "垃圾分类宣传志愿服务招募") != null, 15000));
        // page clicks the whole banner page that holds the title, not the TextView itself. The
        // event screen it opens gets uuid pa-1.
        page(hub, "垃圾分类宣传志愿服务招募").performClick();
        assertEquals("pa-1", await(EventdetailsActivity.class).getIntent().getStringExtra("uuid"));
        // The click log arrives separately from the screen change, so the test polls until click
        // finds it. The log carries the banner's own uuid and type, cb-3 and 3, not the event's
        // pa-1.
        assertTrue(host.settleUntil(() -> click() != null, 5000));
        JsonObject click = click();
        assertEquals("cb-3", click.get("uuid").getAsString());
        assertEquals("3", click.get("type").getAsString());
        host.top().finish();
        await(CivilizedpracticeActivity.class);

        RecyclerView news = hub.findViewById(R.id.rv_newslist);
        // Row 0 is the first news item. Its article title is filled in after the detail screen
        // opens, hence the wait rather than a direct read.
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailCiviActivity article = await(NewsDetailCiviActivity.class);
        assertTrue(host.settleUntil(() -> "文明实践进社区（第1期）：邻里守望暖人心".equals(
                ((TextView) article.findViewById(R.id.tv_news_detail_title)).getText().toString()), 8000));
    }

    /** The click the statistics server received, if any. */
    private static JsonObject click() {
        // Scans the recorded pings in order and returns the first whose kind is click_log. It
        // returns null both when no pings key exists yet and when none matches, and settleUntil
        // treats null as not yet.
        if (api.data().has("pings")) {
            for (JsonElement ping : api.list("pings")) {
                if ("click_log".equals(ping.getAsJsonObject().get("kind").getAsString())) {
                    return ping.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private CivilizedpracticeActivity openHub() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), CivilizedpracticeActivity.class));
        CivilizedpracticeActivity hub = await(CivilizedpracticeActivity.class);
        RecyclerView news = hub.findViewById(R.id.rv_newslist);
        // Waiting for exactly ten rows makes the first page's size a precondition of every test.
        // The extra step lets the list lay out so view holders exist before tests look them up.
        assertTrue(host.settleUntil(() -> news.getAdapter().getItemCount() == 10, 8000));
        host.step();
        return hub;
    }

    /** The banner page whose title is the given one. */
    private static View page(CivilizedpracticeActivity hub, String title) {
        // The title must already be shown inside the banner's ViewPager. find returns its
        // TextView, and the loop climbs parents while the next parent is not a ViewPager, so page
        // ends as the pager's direct child. If the TextView is itself that child, it is returned
        // unchanged.
        View found = find(hub.findViewById(R.id.convenient_banner), title);
        View page = found;
        for (ViewParent parent = found.getParent(); !(parent instanceof ViewPager); parent = parent.getParent()) {
            page = (View) parent;
        }
        return page;
    }

    private static View find(View view, String text) {
        // Depth-first search in child order that checks a view before its children. It returns the
        // first view whose text equals the given string exactly, or null when nothing matches.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
