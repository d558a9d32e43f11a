package com.garlenia.pritalor.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;

import org.junit.Test;

/**
 * The home's "音频" channel: its columns, which open their lists, and its newest audios,
 * whose play-all plays in the floating player over the home.
 */
public class AudioChannelTest extends AudioScenario {

    /** Follows the feed's "音频" title to the channel. */
    private void openChannel() {
        startHome();
        row(feed(), 38).itemView.findViewById(R.id.tvAudioTitle).performClick();
        frames(500);
    }

    /** Shows the channel's tab (0 the columns, 1 the newest) and returns its page. */
    private View tab(int tab) {
        ((ViewPager) page().getView().findViewById(R.id.vp_audio)).setCurrentItem(tab);
        frames(300);
        return ((AudioFragment) page()).getChildFragmentManager().getFragments().get(tab).getView();
    }

    @Test
    public void theColumnsShowTheirLatestAudiosAndOpenTheirLists() {
        openChannel();
        RecyclerView columns = tab(0).findViewById(R.id.rv_newslist);
        assertEquals(3, columns.getAdapter().getItemCount());
        shows(main, "每天三分钟，听东城新鲜事");
        shows(main, "南锣鼓巷周边胡同完成微更新");

        shown(columns, 0).itemView.performClick();
        assertEquals("9401", await(AudioListDetailActivity.class).getIntent().getStringExtra("column_id"));
    }

    @Test
    public void playAllPlaysTheNewestOverTheHomeWhichGoesOnIntoAColumnAndPausesForAnArticle() {
        openChannel();
        tab(1).findViewById(R.id.ll_audio_play).performClick();
        assertTrue(host.settleUntil(() -> player().isPlaying(), 5000));
        assertEquals("au-01", player().getPlayingUUID());
        assertTrue(main.getAudioWindow().isShown());

        // A column's list goes on with the audio playing over the home.
        ((RecyclerView) tab(0).findViewById(R.id.rv_newslist)).findViewHolderForAdapterPosition(0).itemView.performClick();
        await(AudioListDetailActivity.class).finish();
        assertTrue(host.settleUntil(() -> host.top() == main, 5000));
        assertTrue(player().isPlaying());

        // Any other screen pauses it.
        pager().setCurrentItem(1);
        frames(500);
        shown(feed(), 0).itemView.performClick();
        await(NewsDetailActivity.class);
        assertFalse(player().isPlaying());
    }
}
