package com.garlenia.pritalor.audio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.garlenia.pritalor.aliyun.AliyunAudioPlayerManager;
import com.garlenia.pritalor.speech.NewsMediaController;
import com.garlenia.pritalor.ui.home.HomeScenario;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * What the audio tests share: every audio the app opens plays TRACK_MS through the MediaPlayer
 * (its source recorded in opened), and the players, which outlive an activity, start empty; the
 * home tab's helpers reach the audio channel and the feeds' audio rows.
 */
public abstract class AudioScenario extends HomeScenario {

    /** Long enough that no track ends on its own, and skips ahead, while a slow machine taps through a queue. */
    protected static final int TRACK_MS = 60000;

    protected final List<DataSource> opened = new ArrayList<>();

    @Before
    public void emptyPlayers() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            opened.add(source);
            return new ShadowMediaPlayer.MediaInfo(TRACK_MS, 0);
        });
        NewsMediaController controller = NewsMediaController.getInstance();
        controller.setPlayerType(NewsMediaController.PLAYER_TYPE_ALIYUN_AUDIO);
        controller.release();
        controller.setDataAndClearList(new ArrayList<>());
        controller.setPlayerType(NewsMediaController.PLAYER_TYPE_TTS);
        controller.release();
        controller.releaseAll();
    }

    /** The audio player (NewsMediaController's type 2), whatever type the controller is set to. */
    protected static AliyunAudioPlayerManager player() {
        return AliyunAudioPlayerManager.getInstance();
    }

    /** An audio of the seed (audio.json). */
    protected static JsonObject audio(String uuid) {
        for (int i = 0; i < api.list("audio_items").size(); i++) {
            JsonObject item = api.list("audio_items").get(i).getAsJsonObject();
            if (uuid.equals(item.get("uuid").getAsString())) {
                return item;
            }
        }
        throw new IllegalArgumentException(uuid);
    }

    /** What the MediaPlayer opens to play an audio of the seed. */
    protected static DataSource source(String uuid) {
        return DataSource.toDataSource(audio(uuid).get("audio_url").getAsString());
    }

    /** Taps as a person does: not within 300 ms of the last tap, which the app takes for a double tap. */
    protected void tap(View view) {
        host.settleUntil(() -> false, 350);
        view.performClick();
    }

    /** Starts the screen as the app's other screens open it, with these extras. */
    protected <T extends Activity> T open(Class<T> type, Bundle extras) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras));
        return await(type);
    }

    protected static Bundle extras(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return bundle;
    }
}
