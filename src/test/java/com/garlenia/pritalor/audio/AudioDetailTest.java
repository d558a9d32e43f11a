/*
 * Opens the audio detail screen with a seeded uuid, the way other screens start it through
 * AudioScenario.open, and checks playback, likes, comments, related audios, sharing, following and
 * an audio that is gone. Each test waits on the shared player or on view text, not on fixed
 * delays, because loading and playback finish asynchronously. Actions taken on the screen are read
 * back from the API's seeded lists, so a change that stays only on screen would fail.
 */
package com.garlenia.pritalor.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.R;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

public class AudioDetailTest extends AudioScenario {

    @Test
    public void theDetailPlaysTheAudioOfItsMaterial() {
        AudioDetailActivity detail = open(AudioDetailActivity.class, extras("uuid", "au-03"));
        // Waits up to 10 s, because loading and starting playback happen after open returns; a
        // check made at once would find nothing playing.
        assertTrue(host.settleUntil(() -> player().isPlaying(), 10000));

        // opened records every source the MediaPlayer was asked for, in order, so index 0 shows
        // that au-03's url was the first thing played.
        assertEquals(source("au-03"), opened.get(0));
        assertEquals("au-03", player().getPlayingUUID());
        // containsAll ignores order and any other text on screen, so extra labels do not break the
        // check.
        assertTrue(AppHost.visibleTexts(detail).containsAll(Arrays.asList(
                "东城新增十处口袋公园", "东城声音", "订阅", "01:51")));
    }

    @Test
    public void aLikeCountsAndIsKeptAndTheDetailShowsCommentsAndRelatedAudios() {
        AudioDetailActivity detail = open(AudioDetailActivity.class, extras("uuid", "au-01"));
        TextView likes = detail.findViewById(R.id.tv_zan);
        // The seeded count for au-01 is 6, and the like below must raise it to exactly 7.
        assertTrue(host.settleUntil(() -> "6".equals(likes.getText().toString()), 10000));
        assertTrue(AppHost.visibleTexts(detail).contains("每天上班路上听一段，很方便。"));

        likes.performClick();
        assertTrue(host.settleUntil(() -> "7".equals(likes.getText().toString()), 5000));
        // The like must also land in the API's reading_praised list, so a count that changes only
        // on screen fails.
        assertTrue(api.list("reading_praised").contains(new JsonPrimitive("au-01")));

        RecyclerView related = detail.findViewById(R.id.rv_more_recommend);
        // One step lets the related list lay out; before that, findViewHolderForAdapterPosition
        // can return null and the click would throw.
        host.step();
        related.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A related audio opens a second detail above this one, so the condition needs a different
        // top instance and the player switched to au-02.
        assertTrue(host.settleUntil(() -> host.top() != detail && host.top() instanceof AudioDetailActivity
                && "au-02".equals(player().getPlayingUUID()), 10000));
    }

    @Test
    public void sharingOffersTheAudiosLink() {
        AudioDetailActivity detail = open(AudioDetailActivity.class, extras("uuid", "au-03"));
        assertTrue(host.settleUntil(() -> player().isPlaying(), 10000));

        detail.findViewById(R.id.tv_share).performClick();
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(detail).contains("复制链接"), 5000));
        // The share sheet is a PopupWindow outside the activity's view tree, so it is reached
        // through the application shadow's latest popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        tap(popup.getContentView().findViewById(R.id.share_copy_link_ly));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(api.url() + "h5/audio/au-03.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void following新京号AsksForALoginThenFollowsAndUnfollows() {
        AudioDetailActivity detail = open(AudioDetailActivity.class, extras("uuid", "au-24"));
        TextView follow = detail.findViewById(R.id.tv_issub);
        assertTrue(host.settleUntil(() -> "关注".equals(follow.getText().toString()), 10000));
        assertEquals("东城融媒", ((TextView) detail.findViewById(R.id.tv_popular_column_name)).getText().toString());

        // The first tap, made while logged out, leads to the login screen; only the tap after
        // logging in actually follows.
        tap(follow);
        logInOnLoginScreen(REPORTER);
        tap(follow);
        assertTrue(host.settleUntil(() -> "已关注".equals(follow.getText().toString()), 5000));
        // The follow is stored in audio_subscribed_xjh, and the unfollow below must empty that
        // list again, so a leftover entry fails the size check.
        assertTrue(api.list("audio_subscribed_xjh").contains(new JsonPrimitive("501")));
        tap(follow);
        assertTrue(host.settleUntil(() -> "关注".equals(follow.getText().toString()), 5000));
        assertEquals(0, api.list("audio_subscribed_xjh").size());
    }

    @Test
    public void anAudioNoLongerOnlineShowsTheErrorPanelAndPlaysNothing() {
        AudioDetailActivity detail = open(AudioDetailActivity.class, extras("uuid", "au-99"));
        View error = detail.findViewById(R.id.ly_data_err);
        assertTrue(host.settleUntil(() -> error.isShown(), 10000));
        // Extra frames after the panel appears, so that playback starting late would still be
        // caught by the next two asserts.
        host.settle(500, 2000);
        assertFalse(player().isPlaying());
        // No source was opened at all, so the player never even got a url.
        assertTrue(opened.isEmpty());
    }
}
