/*
 * Drives HotWordsDetailActivity, which is started with a "keyWords" list of HotwordLocalBean. It
 * pages the articles found for those words in a VerticalViewPager, one HotWordsDetailFragment per
 * FiveMinuteBean. A bottom counter reads "n/total". The finish button on the last page opens a
 * finished panel, whose offers depend on how many readings the day already has. page maps a pager
 * position to the live fragment view by the article uuid in the fragment arguments. open waits for
 * the pager and the first article before returning.
 */
package com.garlenia.pritalor.ui.hotwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.FiveMinuteBean;
import com.garlenia.pritalor.model.bean.HotwordLocalBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.hotwords.activity.HotWordsDetailActivity;
import com.garlenia.pritalor.ui.hotwords.fragment.HotWordsDetailFragment;
import com.garlenia.pritalor.widget.VerticalViewPager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * The hot-words "5 minutes" reader, started with its keyWords extra: the articles of the
 * hot words in a vertical pager, and the finished panel that counts the day's readings.
 */
public class HotWordsDetailTest extends AppScenario {

    @Test
    public void theArticlesOfTheHotWordsArePagedAndReadingToTheEndFinishes() {
        HotWordsDetailActivity reader = open("胡同", "冬奥");
        VerticalViewPager pager = reader.findViewById(R.id.vertical_viewpager);
        // Two keywords give three articles, so the counter starts at 1/3.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("上拉进入下一篇 1/3", text(reader, R.id.tv_bottom));
        assertEquals("东城东华门街道：胡同里的新变化", text(page(reader, 0), R.id.tv_hotwords_title));

        // "read all" opens the full article in NewsDetailActivity with its uuid.
        page(reader, 0).findViewById(R.id.tv_hotwords_read_all).performClick();
        assertEquals("sa-1", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        host.top().finish();
        await(HotWordsDetailActivity.class);

        // Moving to the last index updates the counter to 3/3.
        pager.setCurrentItem(2);
        host.step();
        assertEquals("上拉进入下一篇 3/3", text(reader, R.id.tv_bottom));
        assertEquals("专题：冬奥在东城", text(page(reader, 2), R.id.tv_hotwords_title));
        // The finish button is hidden on earlier pages and shown only on the last.
        assertEquals(View.GONE, page(reader, 0).findViewById(R.id.tv_hotwords_finish).getVisibility());
        page(reader, 2).findViewById(R.id.tv_hotwords_finish).performClick();
        host.step();
        // After the first reading of the day the panel offers another reading and hides the
        // reminder.
        assertEquals(View.VISIBLE, reader.findViewById(R.id.ll_hotweords_finished).getVisibility());
        assertEquals(View.VISIBLE, reader.findViewById(R.id.tv_again_five_mintues).getVisibility());
        assertEquals(View.GONE, reader.findViewById(R.id.tv_push_me).getVisibility());
        reader.findViewById(R.id.tv_again_five_mintues).performClick();
        // "Again" closes the reader; the test waits until no activity is left.
        host.settleUntil(() -> host.top() == null, 5000);

        // The second reading of the day offers the reminder instead.
        HotWordsDetailActivity again = open("故宫");
        page(again, 0).findViewById(R.id.tv_hotwords_finish).performClick();
        host.step();
        // A second finish the same day shows the "read twice" message, and the reminder button
        // answers with a toast.
        assertTrue(AppHost.visibleTexts(again).contains("今天已经读完两遍啦"));
        again.findViewById(R.id.tv_push_me).performClick();
        assertEquals("提醒成功", ShadowToast.getTextOfLatestToast());
        assertTrue(host.settleUntil(() -> host.top() == null, 5000));
    }

    private HotWordsDetailActivity open(String... words) {
        ArrayList<HotwordLocalBean> keyWords = new ArrayList<>();
        for (String word : words) {
            HotwordLocalBean bean = new HotwordLocalBean();
            bean.setKeyword(word);
            keyWords.add(bean);
        }
        host.start(new Intent(RuntimeEnvironment.getApplication(), HotWordsDetailActivity.class)
                .putExtra("keyWords", keyWords));
        HotWordsDetailActivity reader = await(HotWordsDetailActivity.class);
        // Both the pager container and the first article's fragment view must exist before tests
        // read them.
        assertTrue(host.settleUntil(() -> reader.findViewById(R.id.rl_hotwords_viewpager).getVisibility() == View.VISIBLE
                && page(reader, 0) != null, 8000));
        return reader;
    }

    /** The view of the article at position, when its page is built. */
    private static View page(HotWordsDetailActivity reader, int position) {
        // The adapter's getItem fragment is used only for its arguments; the attached fragment
        // with the same uuid is the one whose view is on screen.
        FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter)
                ((VerticalViewPager) reader.findViewById(R.id.vertical_viewpager)).getAdapter();
        String uuid = article(adapter.getItem(position)).getUuid();
        for (Fragment fragment : reader.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HotWordsDetailFragment && fragment.getView() != null
                    && uuid.equals(article(fragment).getUuid())) {
                return fragment.getView();
            }
        }
        // null when the page at that position has no built fragment view.
        return null;
    }

    private static FiveMinuteBean article(Fragment page) {
        return (FiveMinuteBean) page.getArguments().getSerializable("fiveMinuteBean");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(HotWordsDetailActivity reader, int id) {
        // Looks the id up from the window's root so views outside the pages are found.
        return text(reader.getWindow().getDecorView(), id);
    }
}
