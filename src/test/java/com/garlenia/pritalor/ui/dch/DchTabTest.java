/*
 * Exercises the 东城号 tab through DchScenario's helpers against the seeded server data. It covers
 * what the tab shows on first open, the paging of the 推荐 list, following an account with and
 * without a login, and stepping through the suggested accounts. Pages are reached through the tab
 * fragment's child fragment manager. Effects on the server are read back from the api's stored
 * lists and from the counted census requests.
 */
package com.garlenia.pritalor.ui.dch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.dch.fragment.DchFragment;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The 东城号 tab: its banner, the 推荐 articles and the 关注 page's accounts.
 */
public class DchTabTest extends DchScenario {

    /** The tab's 推荐 (0) or 关注 (1) page. */
    private View page(MainActivity main, int index) {
        // Relies on the child fragment manager listing both pages in page order, so both must
        // already be attached when this is called.
        return dchTab(main).getChildFragmentManager().getFragments().get(index).getView();
    }

    @Test
    public void tabShowsTheBannerTheAccountsArticlesAndAccountsToFollow() {
        MainActivity main = openDchTab();
        // The first article title shows that the tab's data has arrived.
        waitFor("东城发布：老城保护与城市更新项目稳步推进");
        assertTrue(shows("东城号·城市更新进行时"));
        assertTrue(shows(dchTab(main).getView().findViewById(R.id.mMagicIndicator), "推荐"));
        View follow = page(main, 1);
        assertTrue(shows(follow, "为您推荐"));
        // The follow page starts with the first batch of accounts; 北新桥街道 only shows after 换一换, as
        // the last test checks.
        assertTrue(shows(follow, "安定门街道"));
        assertFalse(shows(follow, "北新桥街道"));
        // The two pages' views (a home channel's view names its channel).
        assertEquals(2, counted("census/pv.php").stream().filter(pv -> "article_list".equals(pv.get("wz").getAsString())
                && pv.get("unique_id").getAsString().isEmpty()).count());

        // Tapping the banner opens the article it points to, d-101, but logs a click of type 3
        // under the banner's own uuid, b-1.
        tap("东城号·城市更新进行时");
        NewsDetailActivity detail = await(NewsDetailActivity.class);
        assertEquals("d-101", detail.getIntent().getStringExtra("uuid"));
        JsonObject click = counted("census/click_log.php").get(0);
        assertEquals("b-1", click.get("uuid").getAsString());
        assertEquals("3", click.get("type").getAsString());
    }

    @Test
    public void articlesLoadPageByPageUntilThereAreNoMore() {
        MainActivity main = openDchTab();
        waitFor("东城发布：老城保护与城市更新项目稳步推进");
        View first = page(main, 0);
        SmartRefreshLayout refresh = first.findViewById(R.id.srl_refresh);
        RecyclerView list = first.findViewById(R.id.rv_newslist);
        // The first page brings 10 articles, the next load brings 4 more, and a third load brings
        // none, so the count stays at 14.
        assertEquals(10, list.getAdapter().getItemCount());

        assertTrue(host.settleUntil(refresh::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> list.getAdapter().getItemCount() == 14, 10000));
        // A further load after the short page must add nothing; the count is checked once after
        // settling rather than polled.
        refresh.autoLoadMore();
        host.settle(1000, 5000);
        assertEquals(14, list.getAdapter().getItemCount());
    }

    @Test
    public void followingAnAccountTurnsTheFollowPageIntoTheFollowedAccountsAndTheirArticles() {
        signIn();
        MainActivity main = openDchTab();
        tapIn(dchTab(main).getView().findViewById(R.id.mMagicIndicator), "关注");
        // rowOf scrolls the follow page until the account's row appears, so tapIn taps that row's
        // own 关注 button and not the page indicator's tab of the same name.
        tapIn(rowOf(page(main, 1), "东城发布"), "关注");

        waitFor("已关注");
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
        // Success shows as a toast, and the account's id 1 is stored in the server's followed
        // list.
        assertTrue(api.list("followed_dch").contains(new JsonPrimitive("1")));

        // After a refresh of the whole tab, the follow page turns from suggestions into 我的关注 with
        // the followed account's articles.
        assertTrue(host.settleUntil(((SmartRefreshLayout) dchTab(main).getView().findViewById(R.id.smart_refresh_layout))::autoRefresh, 5000));
        waitFor("我的关注");
        View follow = page(main, 1);
        assertTrue(host.settleUntil(() -> shows(follow, "冬季供暖保障在行动"), 10000));
        assertFalse(shows(follow, "为您推荐"));
    }

    @Test
    public void followingNeedsALogin() {
        MainActivity main = openDchTab();
        tapIn(dchTab(main).getView().findViewById(R.id.mMagicIndicator), "关注");
        tapIn(rowOf(page(main, 1), "东城发布"), "关注");

        // Without a session the tap leads to the password login, and nothing reaches the server's
        // followed list.
        await(PwdLoginActivity.class);
        assertEquals(0, api.list("followed_dch").size());
    }

    @Test
    public void changeStepsThroughTheAccountsToFollowSixAtATime() {
        MainActivity main = openDchTab();
        // Moves the pager straight to page 1 without tapping the indicator.
        dchTab(main).goFollowFragment();
        assertEquals(1, ((ViewPager) dchTab(main).getView().findViewById(R.id.vp_dch)).getCurrentItem());

        View follow = page(main, 1);
        // Each 换一换 shows the next batch of accounts; the second one comes back round to the batch
        // holding 东城发布, so the batches cycle.
        tap("换一换");
        assertTrue(host.settleUntil(() -> shows(follow, "北新桥街道"), 10000));
        assertTrue(shows(follow, "和平里街道"));
        assertFalse(shows(follow, "东城发布"));
        tap("换一换");
        assertTrue(host.settleUntil(() -> shows(follow, "东城发布"), 10000));
        assertFalse(shows(follow, "北新桥街道"));
    }
}
