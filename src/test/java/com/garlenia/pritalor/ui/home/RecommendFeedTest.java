/*
 * Checks the 推荐 feed on the home. The first test checks the order of the first seven row types and
 * that an article row and a video row open their screens. The second checks that three load-more
 * pulls end at row rec-m5, with exactly one Dongcheng4Bean row and the no-more footer. The third
 * checks that the audio row's title switches the pager to AudioFragment and the dch row's more
 * button opens AllDchActivity.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import apphost.AppHost;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioFragment;
import com.garlenia.pritalor.model.bean.Dongcheng4Bean;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.ui.home.activity.AllDchActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

/** The "推荐" feed. */
public class RecommendFeedTest extends HomeScenario {

    @Test
    public void theFixedRowsComeBeforeTheNewsAndARowOpensItsArticle() {
        startHome();

        fixedRows();
        // These are the item types of the first seven rows, so index 4, type 1, is the article
        // rec-a1 tapped next.
        assertEquals(Arrays.asList(0, 17, 5, 19, 1, 26, 6), types().subList(0, 7));
        shown(feed(), 4).itemView.performClick();

        NewsDetailActivity detail = await(NewsDetailActivity.class);
        assertEquals("rec-a1", detail.getIntent().getStringExtra("uuid"));
        assertTrue(host.settleUntil(() -> clicked("rec-a1"), 5000));
        shows(detail, "东城区发布2026年民生实事清单");
        back();

        // a video row opens its video
        shown(feed(), types().indexOf(2)).itemView.performClick();
        shows(await(VideoDetailActivity.class), "视频｜前门大街夜景灯光秀");
    }

    @Test
    public void loadingMorePagesAddsTheBulletinRowOnceAndStopsAtTheEnd() {
        startHome();
        SmartRefreshLayout refresh = page().getView().findViewById(R.id.srl_refresh);

        // Three pulls load pages 2 to 4. After the last page the footer shows the no-more text.
        for (int page = 2; page <= 4; page++) {
            loadMore(refresh);
        }

        List<MultiItemEntity> rows = feedAdapter().getData();
        int bulletins = 0;
        for (MultiItemEntity row : rows) {
            bulletins += row instanceof Dongcheng4Bean ? 1 : 0;
        }
        // Although pages were added three times, the bulletin row appears exactly once.
        assertEquals(1, bulletins);
        assertEquals("rec-m5", ((NewsListInfoBean) rows.get(rows.size() - 1)).getRow().getUuid());
        assertTrue(AppHost.visibleTexts(main).contains(main.getString(R.string.srl_footer_nothing)));
    }

    @Test
    public void theAudioTitleLeadsToTheAudioChannelAndMoreLeadsToAllDch() {
        startHome();

        // Row 38 is the audio row. Tapping its title moves the pager to item 2, the audio channel.
        row(feed(), 38).itemView.findViewById(R.id.tvAudioTitle).performClick();
        frames(500);
        assertEquals(2, pager().getCurrentItem());
        assertTrue(page() instanceof AudioFragment);

        pager().setCurrentItem(0);
        assertTrue(host.settleUntil(() -> feed() != null, 10000));
        frames(500);
        dchRow().itemView.findViewById(R.id.tv_more).performClick();
        await(AllDchActivity.class);
    }

    /**
     * Returns true when any recorded click_log request carries the given uuid.
     */
    private boolean clicked(String uuid) {
        for (JsonObject click : counted("census/click_log.php")) {
            if (uuid.equals(click.get("uuid").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
