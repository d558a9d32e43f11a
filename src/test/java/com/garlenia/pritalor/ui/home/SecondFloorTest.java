/*
 * Checks the second floor that a long pull on the first home page's SmartRefreshLayout opens.
 * Opening puts the layout into TwoLevel, hides the main tab bar and shows the main background.
 * Leaving, by back or by coming back from the all-posters page, reverses those three.
 * openSecondFloor and assertSecondFloorClosed bracket each path. Both rely on the main, page(),
 * pull, frames and back helpers of HomeScenario, so startHome must run first.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SecondAllPosterActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

/** The second floor a long pull on "推荐" opens, and all its posters. */
public class SecondFloorTest extends HomeScenario {

    @Test
    public void aLongPullOpensTheSecondFloorWhosePostersOpenAndBackLeavesIt() {
        startHome();

        openSecondFloor();
        RecyclerView cards = main.findViewById(R.id.rv_second_default);
        // The second floor shows two cards, and the first opens the article "sf-1".
        assertEquals(2, cards.getAdapter().getItemCount());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("sf-1", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        back();
        // Back from the article also closes the second floor, not only the detail screen.
        assertSecondFloorClosed();

        // A second opening checks that back alone closes it.
        openSecondFloor();
        back();
        assertSecondFloorClosed();
    }

    @Test
    public void allPostersPageSwitchLayoutAndOpenByTheirType() {
        startHome();
        openSecondFloor();

        main.findViewById(R.id.tv_second_go_all).performClick();
        SecondAllPosterActivity posters = await(SecondAllPosterActivity.class);
        RecyclerView list = posters.findViewById(R.id.rv_poster);
        // The first page holds 9 posters.
        assertTrue(host.settleUntil(() -> list.getAdapter().getItemCount() == 9, 10000));
        // Each pass scrolls to the end and pulls up 300 to load the next page; two passes reach 14
        // rows.
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            frames(300);
            pull(posters.findViewById(R.id.srl_refresh), -300);
        }
        assertEquals(14, list.getAdapter().getItemCount());
        // The footer's "nothing more" text confirms no further page is offered.
        assertTrue(AppHost.visibleTexts(posters).contains(posters.getString(R.string.srl_footer_nothing)));

        posters.findViewById(R.id.iv_switch_poster).performClick();
        frames(300);
        // rv_poster is looked up again after the layout switch rather than reusing list.
        RecyclerView shownList = posters.findViewById(R.id.rv_poster);
        shownList.scrollToPosition(2);
        frames(300);
        shownList.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Poster 3 is of a web type, so it opens WebShowActivity with api.url() + "h5/po-3.html".
        assertEquals(api.url() + "h5/po-3.html",
                await(WebShowActivity.class).getIntent().getStringExtra("url"));
        // The click is also reported to census/click_log.php with the poster's uuid "po-3".
        assertTrue(host.settleUntil(() -> counted("census/click_log.php").stream()
                .anyMatch(click -> "po-3".equals(click.get("uuid").getAsString())), 5000));
        back();
        // Two backs leave the web page and then the posters page.
        back();
        await(com.garlenia.pritalor.MainActivity.class);
        frames(800);
        assertSecondFloorClosed();
    }

    private void openSecondFloor() {
        SmartRefreshLayout refresh = page().getView().findViewById(R.id.srl_refresh);
        // A downward pull of 1600 is far enough to go past refresh into the two-level state.
        pull(refresh, 1600);
        assertEquals(RefreshState.TwoLevel, refresh.getState());
        assertEquals(View.GONE, main.findViewById(R.id.ll_main_tab).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_main_background).getVisibility());
    }

    private void assertSecondFloorClosed() {
        // 800 ms of frames lets the closing animation finish before the views are checked.
        frames(800);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_main_tab).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_main_background).getVisibility());
        assertEquals(RefreshState.None, ((SmartRefreshLayout) page().getView().findViewById(R.id.srl_refresh)).getState());
    }
}
