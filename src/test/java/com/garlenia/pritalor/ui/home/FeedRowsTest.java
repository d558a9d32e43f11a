/*
 * Drives the home feed's rows the way a user would, using HomeScenario's startHome, fixedRows, row
 * and frames helpers. It covers the quick entries in the type 17 row, the banner (type 0) and
 * ticker (type 5), the column chips of news rows, and the 东城号 (26), video (4), audio (38) and
 * timeline (39) rows. Each test finds a row by item type, scrolls it to the top and draws frames
 * so its nested views lay out. It then taps a child and waits for the opened activity or for the
 * fake server's recorded requests.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.widget.textbannerview.TextBannerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The row types and quick entries of the home feeds (HomeNewslistAdapter). */
public class FeedRowsTest extends HomeScenario {

    @Test
    public void theQuickEntriesOpenTheirPagesAndAskForALoginWhereNeeded() {
        // No logIn call comes before the launch, so the tab3 and tab4 entries below lead to
        // PwdLoginActivity instead of their pages.
        startHome();

        // The first entry needs no login and opens WebShowActivity, passing the page address in
        // the "url" extra.
        entry(R.id.ly_tab1).performClick();
        assertEquals("http://h5.media.example/dc_h5/main/index.html#/list",
                await(WebShowActivity.class).getIntent().getStringExtra("url"));
        // back() also draws 600 ms of frames, so the home screen is on top again before the next
        // entry is looked up and tapped.
        back();
        entry(R.id.ly_tab3).performClick();
        await(PwdLoginActivity.class);
        back();
        entry(R.id.ly_tab4).performClick();
        await(PwdLoginActivity.class);
        // Only the tab4 entry's toast is checked, since getTextOfLatestToast reports just the most
        // recent one.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBannerTickerAndColumnChipsOpenWhatTheyShowAndAreCounted() {
        startHome();
        // The banner and 东城号 rows can arrive only after a refresh, so this waits for them and
        // pulls the list again if needed.
        fixedRows();

        // The banner widget's first child is its ViewPager; the page and the touch events below
        // act on it and on its parent.
        ViewPager banner = (ViewPager) ((ViewGroup) row(feed(), 0).itemView.findViewById(R.id.convenient_banner)).getChildAt(0);
        // A finger rests on the banner first, so its turning stops while the page is switched and
        // clicked.
        touch(banner, MotionEvent.ACTION_DOWN);
        banner.setCurrentItem(1, false);
        // Laying out lets the pager's scrollX land on page 1's left edge, which currentPage
        // matches on; without it no child would match.
        frames(300);
        currentPage(banner).performClick();
        // The finger lifts only after the click, so the banner cannot turn away from the page
        // being tested.
        touch(banner, MotionEvent.ACTION_UP);
        assertEquals("rec-a1", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        // A banner click is logged with type "3"; the log request can arrive later, so this polls
        // for up to 5 s.
        assertTrue(host.settleUntil(() -> counted("bn-1", "3"), 5000));
        back();

        // The ticker's first child holds its item views; child 2 is the one that opens rec-a3.
        ViewGroup ticker = (ViewGroup) ((TextBannerView) row(feed(), 5).itemView.findViewById(R.id.tv_banner)).getChildAt(0);
        ticker.getChildAt(2).performClick();
        assertEquals("rec-a3", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        // A ticker click is logged without any type field, and passing null to counted requires
        // that field to be absent.
        assertTrue(host.settleUntil(() -> counted("kx-3", null), 5000));
        back();

        // The chips of rec-a1 and rec-a2 open different column screens, so the news item decides
        // which activity is started.
        chip("rec-a1").performClick();
        await(NewAllPopularColumnActivity.class);
        back();
        chip("rec-a2").performClick();
        await(AllPopularColumnActivity.class);
    }

    @Test
    public void theVideoStripTimelineAudioGroupAndDchRowShowTheirItems() {
        // The user logs in before the app starts; the follow tap below is checked against the fake
        // server's followed_dch list.
        logIn(RESIDENT);
        startHome();

        RecyclerView accounts = dchRow().itemView.findViewById(R.id.rv_dch_list);
        // The nested account list needs frames to lay out before it has a view holder at position
        // 0.
        frames(200);
        accounts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_is_sub).performClick();
        assertTrue(host.settleUntil(() -> api.list("followed_dch").contains(new JsonPrimitive("12")), 5000));

        RecyclerView videos = row(feed(), 4).itemView.findViewById(R.id.rv_video_list);
        assertEquals(4, videos.getAdapter().getItemCount());
        RecyclerView audio = row(feed(), 38).itemView.findViewById(R.id.rvAudio);
        assertEquals(4, audio.getAdapter().getItemCount());
        RecyclerView timeline = row(feed(), 39).itemView.findViewById(R.id.timelineInnerRv);
        assertEquals(3, timeline.getAdapter().getItemCount());

        frames(200);
        // The timeline's inner list must be laid out first, so frames run above; its item 1 opens
        // rec-tl2.
        timeline.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("rec-tl2", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
    }

    /**
     * Each call finds the type 17 row again and scrolls it to the top, so a row recycled after
     * back() is not used stale.
     */
    private View entry(int id) {
        return row(feed(), 17).itemView.findViewById(id);
    }

    /** The column tag of the news row. */
    private View chip(String uuid) {
        // Walks the adapter data to the first NewsListInfoBean whose row has this uuid. There is
        // no bound, so if no row matches, get runs past the end and throws.
        int position = 0;
        while (!(feedAdapter().getData().get(position) instanceof NewsListInfoBean)
                || !uuid.equals(((NewsListInfoBean) feedAdapter().getData().get(position)).getRow().getUuid())) {
            position++;
        }
        RecyclerView chips = shown(feed(), position).itemView.findViewById(R.id.rv_channel);
        // The chip list inside the row needs frames to lay out before its first view holder
        // exists.
        frames(200);
        return chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_form_newscom);
    }

    /** A finger on the banner (which stops its turning while it rests there) or lifted. */
    private void touch(View view, int action) {
        // The event goes to the ViewPager's parent, the banner widget, so the widget itself sees
        // the finger.
        long now = SystemClock.uptimeMillis();
        ((View) view.getParent()).dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
    }

    /**
     * The child order of a ViewPager does not follow the page index, so the shown page is the
     * child whose left edge equals the current scrollX.
     */
    private View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // If no child matches, the error lists scrollX, the current item and each child's
        // left/width, so the layout that failed is visible.
        StringBuilder b = new StringBuilder("no page shown: scrollX=" + pager.getScrollX() + " cur=" + pager.getCurrentItem());
        for (int i = 0; i < pager.getChildCount(); i++) {
            b.append(" ").append(pager.getChildAt(i).getLeft()).append("/").append(pager.getChildAt(i).getWidth());
        }
        throw new AssertionError(b.toString());
    }

    /**
     * Scans the click-log requests recorded by the inherited counted(path) for one with this uuid.
     * A null type matches only a request with no type field; otherwise the field must equal the
     * given type.
     */
    private boolean counted(String uuid, String type) {
        for (JsonObject click : counted("census/click_log.php")) {
            JsonElement clickType = click.get("type");
            if (uuid.equals(click.get("uuid").getAsString())
                    && (type == null ? clickType == null : clickType != null && type.equals(clickType.getAsString()))) {
                return true;
            }
        }
        return false;
    }
}
