/*
 * Checks the newsflash screen. One test taps the first entry of the ticker in the home feed's row
 * 5, then waits for NewsflashActivity to show the flash's title and content and for an
 * article_detail view of kx-1 to be reported. The other starts the screen with a flash the server
 * no longer has and checks the no-data page and its back button. viewed scans the census/pv.php
 * requests that the test server recorded.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoRowBean;
import com.garlenia.pritalor.ui.home.activity.NewsflashActivity;
import com.garlenia.pritalor.widget.textbannerview.TextBannerView;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A newsflash's own page. */
public class NewsflashTest extends HomeScenario {

    @Test
    public void theTickerOpensTheNewsflashWhichShowsItAndCountsTheView() {
        startHome();

        // The TextBannerView's first child holds the ticker's text views, and child 0 is the first
        // of them.
        ViewGroup ticker = (ViewGroup) ((TextBannerView) row(feed(), 5).itemView.findViewById(R.id.tv_banner)).getChildAt(0);
        ticker.getChildAt(0).performClick();
        NewsflashActivity newsflash = await(NewsflashActivity.class);

        assertTrue(host.settleUntil(() -> "东城区今冬首场降雪，环卫部门连夜除雪".equals(
                ((TextView) newsflash.findViewById(R.id.tv_kxtitle)).getText().toString()), 10000));
        // Only the opening of the content is compared, so the rest of the text can change without
        // breaking the test.
        assertTrue(((TextView) newsflash.findViewById(R.id.tv_content)).getText().toString().startsWith("12月20日夜"));
        assertEquals(View.VISIBLE, newsflash.findViewById(R.id.sl_layout).getVisibility());
        assertTrue(host.settleUntil(() -> viewed("kx-1"), 5000));
    }

    @Test
    public void aNewsflashTheServerNoLongerHasShowsTheNoDataPageWhoseBackCloses() {
        NewsListInfoRowBean gone = new NewsListInfoRowBean();
        // The bean carries only the uuid kx-404, which the server doesn't have. After loading, the
        // screen shows rl_nodata.
        gone.uuid = "kx-404";
        NewsflashActivity newsflash = (NewsflashActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                NewsflashActivity.class).putExtra("mNewsflashListBean", gone));

        assertTrue(host.settleUntil(() -> newsflash.findViewById(R.id.rl_nodata).getVisibility() == View.VISIBLE, 10000));
        newsflash.findViewById(R.id.iv_nodata_left).performClick();
        // isFinishing is checked rather than isDestroyed, because the back button's finish is
        // asserted without settling the app.
        assertTrue(newsflash.isFinishing());
    }

    /**
     * Returns true as soon as any page view has wz "article_detail" and the given uuid as its
     * unique_id.
     */
    private boolean viewed(String uuid) {
        for (JsonObject pv : counted("census/pv.php")) {
            if ("article_detail".equals(pv.get("wz").getAsString())
                    && uuid.equals(pv.get("unique_id").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
