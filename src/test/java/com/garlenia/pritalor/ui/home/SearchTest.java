/*
 * Drives the search flow from MainActivity to SearchActivity to SearchResultActivity and checks
 * the results. It reads and seeds the keyword history that SPUtils keeps under "searchword".
 * openSearch and searchFor take the screens in that order. page finds a results tab's list by the
 * content type in its SreachColumnFragment arguments rather than by pager position. history
 * reverses the stored list so assertions read newest first. The first test expects only its own
 * keyword afterwards, so it needs the history store empty when it starts.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioDetailActivity;
import com.garlenia.pritalor.model.bean.SearchHistoryBean;
import com.garlenia.pritalor.model.bean.SearchcolumBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SearchActivity;
import com.garlenia.pritalor.ui.home.activity.SearchResultActivity;
import com.garlenia.pritalor.ui.home.fragment.SreachColumnFragment;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.norrovan.library.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Search: the search screen as the home search bar opens it, its history and hot words,
 * and the results page with one tab per content type.
 */
public class SearchTest extends AppScenario {

    @Test
    public void aKeywordFromTheHomeSearchBarFindsArticlesThatOpen() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        main.startActivity(new Intent(main, SearchActivity.class));
        SearchActivity search = await(SearchActivity.class);
        // The wait's result is not asserted, so if "冬奥" never shows within 5000 ms the failure
        // appears at the hint assertion below.
        host.settleUntil(() -> AppHost.visibleTexts(search).contains("冬奥"), 5000);
        EditText keyword = search.findViewById(R.id.et_sreach_keyword);
        assertEquals("大家都在搜：胡同", keyword.getHint().toString());

        SearchResultActivity results = searchFor(search, "东城");
        // Type 1 is the article tab; page returns only once that tab's list has at least one row.
        RecyclerView list = page(results, 1);
        assertEquals("东城东华门街道：胡同里的新变化", title(list, 0));
        // Clicking the first row hands its uuid to NewsDetailActivity as the "uuid" extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        NewsDetailActivity detail = await(NewsDetailActivity.class);
        assertEquals("sa-1", detail.getIntent().getStringExtra("uuid"));
        // The one search stored exactly its keyword, so the store started empty.
        assertEquals(Arrays.asList("东城"), history());
    }

    @Test
    public void historyKeepsEachKeywordOnceNewestFirstAndShowsThreeUntilExpanded() {
        // Beans are stored in the given order, oldest first, so the newest is "钟鼓楼" and the shown
        // order is 钟鼓楼, 胡同, 冬奥, 故宫, of which only three rows show.
        SPUtils.setDataList("searchword", words("故宫", "冬奥", "胡同", "钟鼓楼"));
        SearchActivity search = openSearch();
        RecyclerView rows = search.findViewById(R.id.rv_search_history);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("钟鼓楼", text(rows, 0, R.id.tv_search_history_word));
        search.findViewById(R.id.ly_exband_more).performClick();
        // The step lets the click's relayout run before the count is read.
        host.step();
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.ly_exband_more).getVisibility());

        // A blank keyword is refused and nothing is stored.
        EditText keyword = search.findViewById(R.id.et_sreach_keyword);
        keyword.setText("   ");
        // Only ACTION_UP of Enter is sent, the same event searchFor uses to submit.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.step();
        assertEquals("搜索不能为空！", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof SearchActivity);

        // Deleting a row drops it from the store; a repeated keyword moves to the front.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_clear_sreach_history).performClick();
        // Position 1 was "胡同", so three keywords remain in shown order: 钟鼓楼, 冬奥, 故宫.
        host.step();
        assertEquals(Arrays.asList("钟鼓楼", "冬奥", "故宫"), history());
        // Position 1 is now "冬奥"; searching it again moves it to the front without a second copy.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_search_history_word).performClick();
        await(SearchResultActivity.class);
        assertEquals(Arrays.asList("冬奥", "钟鼓楼", "故宫"), history());

        // 清除 empties the store and hides the history.
        host.top().finish();
        // openSearch launches again, so the new SearchActivity builds its history from the store
        // as it now stands.
        search = openSearch();
        search.findViewById(R.id.tv_clear_all_sreach_history).performClick();
        host.step();
        assertEquals(0, history().size());
        assertEquals(View.GONE, search.findViewById(R.id.ly_sreach_history).getVisibility());
    }

    @Test
    public void eachTabSearchesItsContentTypeAPageAtATime() {
        SearchResultActivity results = searchFor(openSearch(), "东城");
        RecyclerView news = page(results, 1);
        // The first page holds 10 rows.
        assertEquals(10, news.getAdapter().getItemCount());
        // autoLoadMore is polled until it returns true, meaning the load-more has started.
        assertTrue(host.settleUntil(((SmartRefreshLayout) news.getParent())::autoLoadMore, 5000));
        host.settleUntil(() -> news.getAdapter().getItemCount() == 14, 8000);
        // The second page adds 4 rows, 10 + 4 = 14.
        assertEquals(14, news.getAdapter().getItemCount());

        ((ViewPager) results.findViewById(R.id.vp_newsitem)).setCurrentItem(3);
        // Pager position 3 holds content type 2, so page looks the list up by type, not by the
        // index passed to setCurrentItem.
        RecyclerView videos = page(results, 2);
        assertEquals(1, videos.getAdapter().getItemCount());
        videos.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("sv-1", await(VideoDetailActivity.class).getIntent().getStringExtra("uuid"));
        host.top().finish();

        ((ViewPager) await(SearchResultActivity.class).findViewById(R.id.vp_newsitem)).setCurrentItem(5);
        // Pager position 5 holds content type 8, whose first row opens AudioDetailActivity.
        page(results, 8).findViewHolderForAdapterPosition(0).itemView.performClick();
        shows(await(AudioDetailActivity.class), "史家胡同的四合院记忆");
        host.top().finish();

        // A new keyword on the results page searches the tab shown, and is remembered.
        results = await(SearchResultActivity.class);
        EditText keyword = results.findViewById(R.id.et_sreach_keyword);
        keyword.setText("无此内容");
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        // results is reassigned above, so the lambda needs this effectively final copy.
        SearchResultActivity shown = results;
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(shown).contains("暂无该关键词相关数据"), 8000));
        // The new keyword goes in front of the earlier "东城".
        assertEquals(Arrays.asList("无此内容", "东城"), history());

        // Searching for the care mode offers to switch to it.
        keyword.setText("关怀模式");
        // "关怀模式" is expected to open a dialog instead of listing results.
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        host.step();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Starts SearchActivity from MainActivity, the same route the test above takes from the home
     * search bar.
     */
    private SearchActivity openSearch() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        main.startActivity(new Intent(main, SearchActivity.class));
        return await(SearchActivity.class);
    }

    /**
     * Types the word, sends Enter and waits for the results page the submission opens.
     */
    private SearchResultActivity searchFor(SearchActivity search, String word) {
        EditText keyword = search.findViewById(R.id.et_sreach_keyword);
        keyword.setText(word);
        keyword.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        return await(SearchResultActivity.class);
    }

    /** The result list of the tab of the content type, once it shows rows. */
    private RecyclerView page(SearchResultActivity results, int type) {
        // A one-element array lets the polling lambda hand its list back.
        RecyclerView[] list = new RecyclerView[1];
        host.settleUntil(() -> {
            // Each poll scans every attached fragment and keeps the last SreachColumnFragment
            // whose column has the wanted type and whose view is built.
            for (Fragment fragment : results.getSupportFragmentManager().getFragments()) {
                if (!(fragment instanceof SreachColumnFragment)) {
                    continue;
                }
                SearchcolumBean column = (SearchcolumBean) fragment.getArguments().getSerializable("mSearchcolumBean");
                if (column.getType() == type && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.rv_newslist);
                }
            }
            // An empty tab never satisfies this, so page then returns after the 8000 ms wait with
            // null or an empty list.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        }, 8000);
        // One more step so the rows are bound before callers ask for view holders.
        host.step();
        return list[0];
    }

    private static String title(RecyclerView list, int position) {
        return text(list, position, R.id.tv_newstitle);
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, so callers must only ask
     * for visible positions.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static List<SearchHistoryBean> words(String... keywords) {
        List<SearchHistoryBean> beans = new ArrayList<>();
        for (String keyword : keywords) {
            beans.add(new SearchHistoryBean(keyword));
        }
        return beans;
    }

    /** The stored history, newest first (it is stored oldest first). */
    private static List<String> history() {
        List<String> words = new ArrayList<>();
        for (SearchHistoryBean bean : SPUtils.getDataList("searchword", SearchHistoryBean.class)) {
            // Inserting each keyword at 0 reverses the order: stored [故宫, 冬奥, 胡同, 钟鼓楼] reads [钟鼓楼,
            // 胡同, 冬奥, 故宫].
            words.add(0, bean.getKeyword());
        }
        return words;
    }
}
