/*
 * Opens a column's audio list with an empty uuid and checks that play-all walks the whole column
 * through the floating window, loading pages as it goes. It also checks that a subscription made
 * here shows up in another screen. Taps go through AudioScenario.tap, and the tests wait on the
 * shared player or on the API's lists.
 */
package com.garlenia.pritalor.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.R;
import com.google.gson.JsonPrimitive;

import org.junit.Test;

import java.util.Arrays;

public class AudioListDetailTest extends AudioScenario {

    @Test
    public void playAllPlaysTheColumnAndItsNextPageJoinsTheQueue() {
        AudioListDetailActivity column = open(AudioListDetailActivity.class, extras("column_id", "9401", "uuid", ""));
        RecyclerView list = column.findViewById(R.id.rv_audio_list);
        // Waiting for exactly 10 rows shows the first page only; column 9401 has 12 audios, so the
        // second page is not loaded yet.
        assertTrue(host.settleUntil(() -> list.getAdapter().getItemCount() == 10, 10000));
        assertTrue(AppHost.visibleTexts(column).containsAll(Arrays.asList("东城声音", "已更新12篇", "每天三分钟，听东城新鲜事")));

        column.findViewById(R.id.iv_audio_play_all).performClick();
        assertTrue(host.settleUntil(() -> player().isPlaying(), 5000));
        assertEquals("au-01", player().getPlayingUUID());
        assertTrue(column.getAudioWindow().isShown());
        // The second-to-last audio of the page loads the next page into the list and the queue.
        for (int next = 2; next <= 12; next++) {
            // next runs from 2 to 12, giving au-02 … au-12; the uuid is also the assert message,
            // so a failure names the audio.
            String uuid = String.format("au-%02d", next);
            // Uses tap rather than performClick, so skips spaced over 300 ms are not taken for
            // double taps.
            tap(column.getAudioWindow().findViewById(R.id.audio_window_next));
            assertTrue(uuid, host.settleUntil(() -> uuid.equals(player().getPlayingUUID()) && player().isPlaying(), 5000));
        }
        // The second page added two rows: 10 + 2 = 12, the same count the header shows.
        assertEquals(12, list.getAdapter().getItemCount());
        // The last source opened is au-12's url, so the queue really played the appended page.
        assertEquals(source("au-12"), opened.get(opened.size() - 1));
    }

    @Test
    public void subscribingAsksForALoginThenTheColumnStaysSubscribed() {
        AudioListDetailActivity column = open(AudioListDetailActivity.class, extras("column_id", "9402", "uuid", ""));
        shows(column, "已更新8篇");

        tap(column.findViewById(R.id.iv_subscribe));
        logInOnLoginScreen(REPORTER);
        // The second tap, after the login, is the one that subscribes.
        tap(column.findViewById(R.id.iv_subscribe));
        assertTrue(host.settleUntil(() -> api.list("subscribed_columns").contains(new JsonPrimitive("9402")), 5000));

        // A different screen, au-13's detail, must read the same subscription and show 已订阅.
        AudioDetailActivity detail = open(AudioDetailActivity.class, extras("uuid", "au-13"));
        TextView subscribe = detail.findViewById(R.id.tv_issub);
        assertTrue(host.settleUntil(() -> "已订阅".equals(subscribe.getText().toString()), 10000));
    }
}
