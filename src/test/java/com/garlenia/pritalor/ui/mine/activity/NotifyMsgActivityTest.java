/*
 * Follows the resident's notices from Mine's unread badge through reading one, paging, opening a
 * linked page and reading all, checking the count that api holds after each step. unreadOnServer
 * derives that count from api's mine_read entries, and the badge on Mine must end hidden once
 * nothing is left unread.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The notices of the logged-in user, from Mine's "通知消息". */
public class NotifyMsgActivityTest extends MineScenario {

    private int rows(NotifyMsgActivity notices) {
        return ((RecyclerView) notices.findViewById(R.id.rv_likelist)).getAdapter().getItemCount();
    }

    /**
     * Steps once so the row is laid out after scrolling, and again so the tap's work runs.
     */
    private void tapInRow(NotifyMsgActivity notices, int position, int id) {
        RecyclerView list = notices.findViewById(R.id.rv_likelist);
        list.scrollToPosition(position);
        host.step();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        host.step();
    }

    private int unreadOnServer() {
        // Twelve notices minus those api has marked read for u-1001: with no mine_read yet it
        // gives 12, and after one read 11.
        return 12 - (api.data().has("mine_read") ? api.data().getAsJsonObject("mine_read").getAsJsonObject("u-1001").size() : 0);
    }

    @Test
    public void noticesAreReadOneByOneOrAllAtOnce() {
        logIn(RESIDENT);
        MineActivity mine = openMine();
        assertTrue(host.settleUntil(() -> "12".equals(text(mine, R.id.tv_noread_count)), 10000));
        click(mine, R.id.tv_notify_msg01);
        NotifyMsgActivity notices = await(NotifyMsgActivity.class);
        assertTrue(host.settleUntil(() -> rows(notices) == 10, 10000));
        // The read-all button becomes visible after the list has loaded.
        assertTrue(host.settleUntil(() -> notices.findViewById(R.id.tv_read_allmsg).getVisibility() == View.VISIBLE, 10000));

        // A tap on a notice reads it.
        tapInRow(notices, 0, R.id.ly_root);
        // Tapping a row's root sends the read to the server.
        assertTrue(host.settleUntil(() -> unreadOnServer() == 11, 10000));

        // The second page.
        assertTrue(host.settleUntil(((SmartRefreshLayout) notices.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> rows(notices) == 12, 10000));

        // A notice that links to a page opens it.
        tapInRow(notices, 1, R.id.tv_look_detail);
        WebShowActivity page = await(WebShowActivity.class);
        // The page's URL is the notice's link under api.url().
        assertEquals(api.url() + "h5/activity-2.html", page.getIntent().getStringExtra("url"));
        page.finish();
        await(NotifyMsgActivity.class);
        // Reading that notice asks the unread count again: let its answer come before all are read.
        assertTrue(host.settleUntil(() -> unreadOnServer() == 10, 10000));
        host.settle(800, 8000);

        click(notices, R.id.tv_read_allmsg);
        assertTrue(host.settleUntil(() -> notices.findViewById(R.id.tv_read_allmsg).getVisibility() == View.GONE, 10000));
        // Read-all hides its own button and leaves nothing unread on the server.
        assertEquals(0, unreadOnServer());

        click(notices, R.id.iv_left);
        await(MineActivity.class);
        // Back on Mine, the badge hides once the count is zero.
        assertTrue(host.settleUntil(() -> mine.findViewById(R.id.tv_noread_count).getVisibility() == View.GONE, 10000));
    }
}
