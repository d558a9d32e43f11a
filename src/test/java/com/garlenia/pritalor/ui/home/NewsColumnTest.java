/*
 * Drives a channel's own news list, the home pager's page 1, through the running app. The first
 * test pages through a channel until it stops growing at 14 rows, waits for the channel's list
 * view to be reported, and taps the first row to open its article. The second seeds the cached
 * channel list so that pages 1 and 2 are channels 9 and 70. It then checks the empty-channel
 * message and that the subscription channel's add button leads to login. reported scans the
 * census/pv.php requests that the test server recorded.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.fragment.NewsColumFragment;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonObject;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A channel's own news list. */
public class NewsColumnTest extends HomeScenario {

    @Test
    public void aChannelPagesItsNewsReportsTheViewAndOpensARow() {
        startHome();
        pager().setCurrentItem(1);
        // Both conditions are needed: the page must be the channel fragment and must hold its
        // first page of 10 rows before load-more is tried.
        assertTrue(host.settleUntil(() -> page() instanceof NewsColumFragment && feedAdapter().getData().size() == 10, 10000));
        assertTrue(host.settleUntil(() -> reported("2"), 5000));

        // The first pull adds a short page of 4 rows (10 to 14). The second adds nothing and
        // switches the footer to the no-more text.
        loadMore(page().getView().findViewById(R.id.srl_refresh));
        assertEquals(14, feedAdapter().getData().size());
        loadMore(page().getView().findViewById(R.id.srl_refresh));
        assertEquals(14, feedAdapter().getData().size());
        assertTrue(AppHost.visibleTexts(main).contains(main.getString(R.string.srl_footer_nothing)));

        // Row 0 is the channel's first item, so its article opens with uuid yw-1.
        shown(feed(), 0).itemView.performClick();
        assertEquals("yw-1", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
    }

    @Test
    public void anEmptyChannelSaysSoAndAnEmptySubscriptionChannelAsksForALogin() {
        List<NewscolumBean> stored = new ArrayList<>();
        // Stored in this order, these channels give the pager the order the test relies on: index
        // 1 is channel 9 and index 2 is channel 70.
        for (String[] channel : new String[][]{{"1", "推荐"}, {"9", "体育"}, {"70", "订阅"}}) {
            NewscolumBean bean = new NewscolumBean();
            bean.setChannel_id(channel[0]);
            bean.setChannel_name(channel[1]);
            stored.add(bean);
        }
        // The key is spelled "channle" and must match the app's key exactly. The update time is
        // copied from the server's channel_update_time so the cached list agrees with what the
        // server reports.
        SPUtils.setDataList("channle", stored);
        SPUtils.save("channle_updatetime", api.data().get("channel_update_time").getAsString());
        startHome();

        pager().setCurrentItem(1);
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(main).contains("暂无该频道数据"), 10000));
        pager().setCurrentItem(2);
        // The empty subscription channel shows tv_add only once its page has loaded, so the test
        // waits for the view before tapping it.
        assertTrue(host.settleUntil(() -> main.findViewById(R.id.tv_add) != null, 10000));
        main.findViewById(R.id.tv_add).performClick();
        await(PwdLoginActivity.class);
    }

    /**
     * Returns true as soon as any recorded page view has wz "article_list" and a unique_id equal
     * to the channel id.
     */
    private boolean reported(String channelId) {
        for (JsonObject pv : counted("census/pv.php")) {
            if ("article_list".equals(pv.get("wz").getAsString())
                    && channelId.equals(pv.get("unique_id").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
