/*
 * Adds the deep-reading fragment to MainActivity's content view and checks the list it fills from
 * the server. It expects a first page of 6 cards in a two-span staggered grid, and a second page
 * that brings the total to 12. It then checks what each card opens: an article by uuid, a web page
 * by URL, or the share screen carrying the card's bean. After each opened screen it finishes the
 * top activity and waits for the home again before touching the list.
 */
package com.garlenia.pritalor.ui.deepreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.deepreading.fragment.DeepReadingFragment;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/**
 * The deep-reading list. Nothing in the app creates the fragment, so it is shown on the
 * main screen: a two-column list of cards, a page at a time, opening articles, web pages and the
 * share card.
 */
public class DeepReadingFragmentTest extends AppScenario {

    @Test
    public void cardsComeInTwoColumnsAPageAtATimeAndOpenTheirContent() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        DeepReadingFragment fragment = DeepReadingFragment.newInstance();
        // commitNow makes the fragment's view exist at once, which the findViewById on the next
        // line needs; with a plain commit getView could still be null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView cards = fragment.getView().findViewById(R.id.rv_deep_reading);
        assertTrue(host.settleUntil(() -> cards.getAdapter().getItemCount() == 6, 8000));
        assertEquals(2, ((StaggeredGridLayoutManager) cards.getLayoutManager()).getSpanCount());
        // One more step lets the grid lay out its rows so the view holders exist.
        host.step();
        // The card's name shows its title and issue number on two lines; card 1 shows a tag, card
        // 0 does not.
        assertEquals("深读东城\n第1期", ((TextView) card(cards, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.VISIBLE, card(cards, 1).findViewById(R.id.tv_tagshow).getVisibility());
        assertEquals(View.GONE, card(cards, 0).findViewById(R.id.tv_tagshow).getVisibility());

        assertTrue(host.settleUntil(((SmartRefreshLayout) fragment.getView().findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> cards.getAdapter().getItemCount() == 12, 8000));

        card(cards, 0).performClick();
        assertEquals("sa-1", await(NewsDetailActivity.class).getIntent().getStringExtra("uuid"));
        host.top().finish();
        await(MainActivity.class);
        card(cards, 1).performClick();
        // A card of web type opens WebShowActivity with a URL under the server's base path instead
        // of an article.
        assertEquals(api.url() + "h5/deep-2.html",
                await(WebShowActivity.class).getIntent().getStringExtra("url"));
        host.top().finish();
        await(MainActivity.class);
        // The share icon has its own click target inside the card, so it opens the share screen
        // and not the article.
        card(cards, 0).findViewById(R.id.iv_share).performClick();
        DeepReadingShareActivity share = await(DeepReadingShareActivity.class);
        assertEquals("dr-1", ((DeepReadingBean) share.getIntent().getSerializableExtra("mDeepReadingBean")).getUuid());
    }

    /**
     * Scrolls the card into place and steps once so its view holder is bound;
     * findViewHolderForAdapterPosition returns null for a position not laid out, and the next call
     * would then throw.
     */
    private View card(RecyclerView cards, int position) {
        cards.scrollToPosition(position);
        host.step();
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }
}
