/*
 * Checks where NewsDetailActivity.onNewsClick sends each kind of feed entry, without opening the
 * target screens. route() parses a JSON entry with feedItem, hands it to the router from the home,
 * and takes the resulting intent from Robolectric's record of started activities. The single test
 * walks entry types 1, 7, 2, 6, 4, 21, 3 (split by special_type), 101, 8 and 50. For each it
 * asserts the target class and key extras, then checks which entries the server logged as clicks.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailNewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;

import org.junit.Test;

public class NewsRouterTest extends ReadingScenario {

    /**
     * Set at the start of the test, because route() passes it to the router and reads the started
     * intent from it.
     */
    private MainActivity home;

    /** Taps the feed entry on the home and gives the screen the router asked for. */
    private Intent route(String entry) {
        // Passes -1 as the position because the entry comes from no list row.
        NewsDetailActivity.onNewsClick(home, feedItem(entry), -1);
        // Taken from the list the host starts screens from, so the target screens stay unopened.
        return shadowOf(home).getNextStartedActivityForResult().intent;
    }

    /**
     * Compares class names, because the intent's component holds the target class only by name.
     */
    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void everyKindOfFeedEntryOpensItsScreenAndIsCounted() {
        home = home();

        // Types 1 and 7 with show_type 1 both open the article screen, which receives the row's
        // uuid.
        Intent article = route("{\"type\":\"1\",\"show_type\":\"1\",\"row\":{\"uuid\":\"a1\"}}");
        assertOpens(NewsDetailActivity.class, article);
        assertEquals("a1", article.getStringExtra("uuid"));
        assertOpens(NewsDetailActivity.class, route("{\"type\":\"7\",\"show_type\":\"1\",\"row\":{\"uuid\":\"a7\"}}"));

        // The video screen receives its cover from the first cover_list entry, here v1.png.
        Intent video = route("{\"type\":\"2\",\"show_type\":\"2\",\"row\":{\"uuid\":\"v1\",\"cover_list\":[{\"url\":\"v1.png\"}]}}");
        assertOpens(VideoDetailActivity.class, video);
        assertEquals("v1.png", video.getStringExtra("COVER_URL"));
        // A live entry, type 6, passes its type along as a string extra.
        Intent live = route("{\"type\":\"6\",\"show_type\":\"2\",\"row\":{\"uuid\":\"l1\"}}");
        assertOpens(LiveDetailActivity.class, live);
        assertEquals("6", live.getStringExtra("type"));
        assertOpens(GraphArticleDetailActivity.class, route("{\"type\":\"4\",\"show_type\":\"2\",\"row\":{\"uuid\":\"g1\"}}"));
        assertOpens(AudioDetailActivity.class, route("{\"type\":\"21\",\"show_type\":\"1\",\"row\":{\"uuid\":\"au1\"}}"));

        // Type 3 entries branch on special_type: 3 opens SpecialDetailNewActivity, 5 opens
        // SpecialDetailThirdActivity, and 1 opens SpecialDetailActivity with special_type passed
        // on.
        assertOpens(SpecialDetailNewActivity.class, route("{\"type\":\"3\",\"row\":{\"uuid\":\"s3\",\"special_type\":\"3\"}}"));
        assertOpens(SpecialDetailThirdActivity.class, route("{\"type\":\"3\",\"row\":{\"uuid\":\"s5\",\"special_type\":\"5\"}}"));
        Intent special = route("{\"type\":\"3\",\"row\":{\"uuid\":\"s1\",\"special_type\":\"1\"}}");
        assertOpens(SpecialDetailActivity.class, special);
        assertEquals("1", special.getStringExtra("special_type"));
        // These two special_type 4 entries differ in show_type and ext_data, and they go to
        // different screens. The one with an article_url opens the web page with jump_type 2.
        assertOpens(SpecialVideoDetailActivity.class, route("{\"type\":\"3\",\"show_type\":\"1\",\"row\":{\"uuid\":\"s4\",\"special_type\":\"4\"}}"));
        Intent h5Special = route("{\"type\":\"3\",\"row\":{\"uuid\":\"s6\",\"special_type\":\"4\",\"title\":\"冬奥\",\"ext_data\":{\"article_url\":\"http://h5/s6\"}}}");
        assertOpens(WebShowActivity.class, h5Special);
        assertEquals(2, h5Special.getIntExtra("jump_type", 0));

        // A type 101 web entry passes its URL, allows sharing, and builds the share model from the
        // row's title.
        Intent web = route("{\"type\":\"101\",\"show_type\":\"1\",\"row\":{\"uuid\":\"w1\",\"title\":\"指南\",\"ext_data\":{\"article_url\":\"http://h5/w1\"}}}");
        assertOpens(WebShowActivity.class, web);
        assertEquals("http://h5/w1", web.getStringExtra("url"));
        assertTrue(web.getBooleanExtra("ShareAble", false));
        assertEquals("指南", ((ShareModel) web.getSerializableExtra("mShareModel")).getTitle());
        // A type 8 entry also opens the web page, but with jump_type 3.
        Intent h5 = route("{\"type\":\"8\",\"show_type\":\"1\",\"row\":{\"uuid\":\"h8\",\"ext_data\":{\"article_url\":\"http://h5/h8\"}}}");
        assertEquals(3, h5.getIntExtra("jump_type", 0));
        assertOpens(WebShowActivity.class, route("{\"type\":\"50\",\"show_type\":\"1\",\"row\":{\"uuid\":\"ad1\",\"ext_data\":{\"article_url\":\"http://h5/ad1\"}}}"));

        // Every entry but the advertisement (item type 7) is counted.
        assertTrue(host.settleUntil(() -> pings("click_log", "uuid", "a1") == 1 && pings("click_log", "uuid", "w1") == 1
                && pings("click_log", "uuid", "s6") == 1, 5000));
        // ad1 is checked only after the other entries' pings are in, so a ping for it would have
        // been recorded by then.
        assertEquals(0, pings("click_log", "uuid", "ad1"));
    }
}
