/*
 * Plays the 推荐 feed's audio group from the home, then drives both the floating window over the
 * home and the media notification, which control the same shared player. Window buttons are
 * pressed through tap so they are not taken for double taps. Notification buttons are inflated
 * from the notification's RemoteViews and clicked directly. Each test ends by exiting and checking
 * that the window is hidden and playback has stopped; the second also checks that the notification
 * is removed.
 */
package com.garlenia.pritalor.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;

import com.garlenia.pritalor.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The floating player over the home, which a feed's audio group starts, and the
 * notification that controls it.
 */
public class AudioWindowTest extends AudioScenario {

    /** The "推荐" feed's audio group, played from its first audio. */
    private void playTheFeedsAudioGroup() {
        startHome();
        // Row 38 of the seeded feed holds the audio group, and its play-all starts the queue at
        // au-01.
        row(feed(), 38).itemView.findViewById(R.id.tvNewsListAudioAll).performClick();
        assertTrue(host.settleUntil(() -> player().isPlaying(), 5000));
        assertEquals("au-01", player().getPlayingUUID());
    }

    private NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** A button of the notification, as the system draws it. */
    private View notificationButton(int id) {
        // Only the player's notification is posted at this point, so the first one is it.
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        // apply inflates the RemoteViews into real views whose click handlers send the
        // notification's intents, so performClick acts like a press.
        return notification.contentView.apply(RuntimeEnvironment.getApplication(), null).findViewById(id);
    }

    @Test
    public void theGroupPlaysInTheWindowWhichSkipsOpensTheDetailAndCloses() {
        playTheFeedsAudioGroup();
        View window = main.getAudioWindow();
        assertTrue(window.isShown());
        assertEquals("au-01", main.getCurrentAudioUUid());

        tap(window.findViewById(R.id.audio_window_next));
        assertTrue(host.settleUntil(() -> "au-02".equals(player().getPlayingUUID()), 5000));
        // The content area opens the detail of the audio playing now, which is au-02 after the
        // skip.
        tap(window.findViewById(R.id.audio_window_content_layout));
        AudioDetailActivity detail = await(AudioDetailActivity.class);
        assertEquals("au-02", detail.getIntent().getStringExtra("uuid"));
        shows(detail, "地坛公园银杏进入最佳观赏期");
        detail.finish();

        // The exit button is the home's window, so the home has to be on top again before it is
        // tapped.
        assertTrue(host.settleUntil(() -> host.top() == main, 5000));
        tap(window.findViewById(R.id.audio_window_exit));
        assertTrue(host.settleUntil(() -> !window.isShown(), 5000));
        assertFalse(player().isPlaying());
        assertEquals("", main.getCurrentAudioUUid());
    }

    @Test
    public void theNotificationSkipsPausesOpensTheDetailAndEndsThePlayback() throws Exception {
        playTheFeedsAudioGroup();

        notificationButton(R.id.audio_window_next).performClick();
        assertTrue(host.settleUntil(() -> "au-02".equals(player().getPlayingUUID()), 5000));
        notificationButton(R.id.audio_window_back).performClick();
        assertTrue(host.settleUntil(() -> "au-01".equals(player().getPlayingUUID()), 5000));
        // Play toggles, so pressing it while playing pauses.
        notificationButton(R.id.audio_window_play).performClick();
        assertTrue(host.settleUntil(() -> !player().isPlaying(), 5000));

        // The notification body's intent opens the current audio, au-01, and flags that it came
        // from the notification.
        shadowOf(notifications()).getAllNotifications().get(0).contentIntent.send();
        AudioDetailActivity detail = await(AudioDetailActivity.class);
        assertEquals("au-01", detail.getIntent().getStringExtra("uuid"));
        assertTrue(detail.getIntent().getBooleanExtra(AudioDetailActivity.IS_FROM_NOTIFICATION, false));
        detail.finish();
        assertTrue(host.settleUntil(() -> host.top() == main, 5000));

        notificationButton(R.id.audio_window_exit).performClick();
        assertTrue(host.settleUntil(() -> !main.getAudioWindow().isShown(), 5000));
        assertEquals(0, shadowOf(notifications()).getAllNotifications().size());
        assertFalse(player().isPlaying());
    }
}
