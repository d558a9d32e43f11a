/*
 * Runs through the 东城号 scenario: the tab is opened, and an account list or an account home is
 * reached by tapping visible texts. Follow taps are checked on screen and in the fake API's
 * followed_dch list. The signed-out test checks that following leads to the login screen instead.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.ui.dch.DchScenario;
import com.garlenia.pritalor.ui.home.activity.AllDchActivity;
import com.garlenia.pritalor.ui.home.activity.DchHomeActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonPrimitive;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * All 东城号 accounts and an account's home page, opened from the 东城号 tab's
 * 关注 page.
 */
public class DchAccountsTest extends DchScenario {

    @Test
    public void allAccountsPageOnAndFollowToggles() {
        signIn();
        openDchTab();
        tap("全部");
        AllDchActivity all = await(AllDchActivity.class);
        waitFor("东城发布");
        RecyclerView list = all.findViewById(R.id.recyclerView);
        // Ten accounts make the first page, and load-more brings the list to twelve.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(shows(rowOf(list, "东城发布"), "2篇文章"));

        assertTrue(host.settleUntil(((SmartRefreshLayout) all.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> list.getAdapter().getItemCount() == 12, 10000));

        // Following account 2 switches its row label to 已关注 and adds its id. Unfollowing restores
        // 关注 and leaves the list empty.
        tapIn(rowOf(list, "东城融媒"), "关注");
        assertTrue(host.settleUntil(() -> shows(rowOf(list, "东城融媒"), "已关注"), 10000));
        assertTrue(api.list("followed_dch").contains(new JsonPrimitive("2")));
        tapIn(rowOf(list, "东城融媒"), "已关注");
        assertTrue(host.settleUntil(() -> shows(rowOf(list, "东城融媒"), "关注"), 10000));
        assertEquals(0, api.list("followed_dch").size());
    }

    @Test
    public void accountHomeShowsTheAccountAndItsArticlesAndFollows() {
        signIn();
        MainActivity main = openDchTab();
        // The account row is reached through the 关注 page of the tab's indicator, and the account
        // it opens carries dch_id 3.
        tapIn(dchTab(main).getView().findViewById(R.id.mMagicIndicator), "关注");
        tap("东华门街道");
        DchHomeActivity home = await(DchHomeActivity.class);
        assertEquals("3", home.getIntent().getStringExtra("dch_id"));
        waitFor("东华门街道办事处");
        waitFor("东华门街道：胡同微花园迎来冬季养护");

        tapIn(home.findViewById(R.id.ll_add_follow), "关注");
        waitFor("已关注");
        assertTrue(api.list("followed_dch").contains(new JsonPrimitive("3")));

        // Opening the article starts the detail with uuid d-102 and also records a click log for
        // it at the statistics endpoint.
        tap("东华门街道：胡同微花园迎来冬季养护");
        assertEquals("d-102", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        assertEquals("d-102", counted("census/click_log.php").get(0).get("uuid").getAsString());
    }

    @Test
    public void accountHomeFollowNeedsALogin() {
        openDchTab();
        tap("全部");
        await(AllDchActivity.class);
        tap("东城发布");
        DchHomeActivity home = await(DchHomeActivity.class);
        waitFor("东城区人民政府新闻办公室");
        // While signed out, the follow tap opens the login screen and nothing is followed.
        tapIn(home.findViewById(R.id.ll_add_follow), "关注");
        await(PwdLoginActivity.class);
        assertEquals(0, api.list("followed_dch").size());
    }

    @Test
    public void careModeShowsTheAccountsInTheLargeLayouts() {
        // Care mode is a static flag, so it is reset in finally to keep it from leaking into later
        // tests.
        App.isCareMode = true;
        try {
            signIn();
            openDchTab();
            tap("全部");
            AllDchActivity all = await(AllDchActivity.class);
            waitFor("全部东城号");
            RecyclerView list = all.findViewById(R.id.recyclerView);
            tapIn(rowOf(list, "东城发布"), "关注");
            assertTrue(host.settleUntil(() -> shows(rowOf(list, "东城发布"), "已关注"), 10000));
        } finally {
            App.isCareMode = false;
        }
    }
}
