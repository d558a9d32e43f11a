/*
 * Drives one read-aloud run from start to finish. It launches the app, waits for the home, then
 * starts the article screen with a uuid and lets it load before tapping the audio button. It
 * checks the spoken text through Robolectric's TextToSpeech shadow and the controller's playing
 * state and uuid. Then it finishes the article and waits for the engine to shut down.
 */
package com.garlenia.pritalor.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.AudioScenario;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

/**
 * An article read aloud: its "listen" button hands the title and text through
 * NewsDetailMediaController and TTSManager to the JD TTS stand-in, which speaks with the system's
 * TextToSpeech; leaving the article ends the reading.
 */
public class ReadAloudTest extends AudioScenario {

    @Test
    public void listenReadsTheTitleAndTextAloudUntilTheArticleCloses() {
        host.launch();
        await(MainActivity.class);
        host.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class).putExtra("uuid", "rd-art-1"));
        NewsDetailActivity article = await(NewsDetailActivity.class);
        // Lets queued work run so the article's content is in place before the listen button is
        // tapped.
        host.settle(800, 8000);

        tap(article.findViewById(R.id.iv_right_audio));
        assertTrue(host.settleUntil(() -> NewsDetailMediaController.getInstance().isPlaying(), 5000));
        // The shadow of the newest TextToSpeech instance is taken and kept, so the same engine can
        // be polled after the article closes.
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // Title and body are expected as one utterance, joined by a full-width full stop.
        assertEquals("东城胡同微更新：老街巷里的新生活。今年以来，东城区在南锣鼓巷周边推进胡同微更新。改造后的胡同保留了青砖灰瓦，新增了口袋公园和便民座椅。",
                speech.getLastSpokenText());
        assertEquals("rd-art-1", NewsDetailMediaController.getInstance().getPlayingUUID());

        article.finish();
        // Finishing the activity must end the reading, so the engine's shutdown flag is polled for
        // up to 5000.
        assertTrue(host.settleUntil(() -> speech.isShutdown(), 5000));
        assertFalse(NewsDetailMediaController.getInstance().isPlaying());
    }
}
