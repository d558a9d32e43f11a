/*
 * Pages through the push history as a guest, then checks that a tap opens a screen only for a push
 * that has a target. Unlike the notices' tap helper, tapRow does not step after the click, so a
 * started activity can still be peeked at before the host opens it.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** The push history, from Mine's "推送消息" (no login needed). */
public class PushMessageActivityTest extends MineScenario {

    private RecyclerView list(PushMessageActivity pushes) {
        return pushes.findViewById(R.id.rv_likelist);
    }

    private void tapRow(PushMessageActivity pushes, int position) {
        list(pushes).scrollToPosition(position);
        host.step();
        list(pushes).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void thePushesArePagedAndOpenWhatTheyName() {
        click(openMine(), R.id.tv_pushmessage);
        PushMessageActivity pushes = await(PushMessageActivity.class);
        assertTrue(host.settleUntil(() -> list(pushes).getAdapter().getItemCount() == 10, 10000));
        assertTrue(texts(pushes).contains("东城区发布冬季供暖保障措施"));
        assertTrue(host.settleUntil(((SmartRefreshLayout) pushes.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> list(pushes).getAdapter().getItemCount() == 12, 10000));

        // A morning greeting (type 1) opens nothing; a web push (type 4) opens its page.
        tapRow(pushes, 6);
        // peekNextStartedActivity leaves the queue as it is, so null here means the greeting at
        // row 6 started nothing.
        assertNull(shadowOf(pushes).peekNextStartedActivity());
        tapRow(pushes, 2);
        // Row 2 is a web push, so its page opens with the push's own link.
        WebShowActivity page = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/push-3.html", page.getIntent().getStringExtra("url"));
    }
}
