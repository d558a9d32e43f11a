/*
 * Opens each topic screen, either through the 东城号 tab helpers of DchScenario or directly with
 * startTopic, which passes the uuid and special_type extras the feeds pass. Each test then checks
 * text that the topic's data puts on screen. Routing is also checked: SpecialDetailActivity given
 * special_type "3" hands on to SpecialDetailThirdActivity. An unknown uuid ends with the
 * data-error and no-data views shown.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.dch.DchScenario;
import com.garlenia.pritalor.ui.home.activity.MapActivity;
import com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailNewActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialVideoDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The four topic screens, opened from topic rows of the 东城号 tab and a column page:
 * the timeline topic with its banner, module grid, places, timeline and audio, the plain list,
 * the video topic and the newer timeline screen.
 */
public class TopicScreensTest extends DchScenario {

    @Test
    public void timelineTopicShowsItsBannerModulesTimelineAndOpensThePlaceOnAMap() {
        openDchTab();
        // Tapping inside the row found by the title makes sure the tap lands on that topic row.
        tapIn(rowOf(host.top().getWindow().getDecorView(), "冬季供暖保障在行动"), "冬季供暖保障在行动");
        SpecialDetailThirdActivity topic = await(SpecialDetailThirdActivity.class);
        waitFor("热力站24小时值守");
        assertTrue(shows(topic.findViewById(R.id.rv_special_model), "事件人物"));
        assertTrue(shows("11月15日零时起，全区正式供暖。"));
        assertTrue(shows("王师傅"));

        // The map view is the path to MapActivity, which names the place and prints its
        // coordinates.
        tap(topic.findViewById(R.id.map_view));
        await(MapActivity.class);
        waitFor("东城区东四十条热力站");
        assertTrue(shows("纬度 39.9335，经度 116.4326"));
    }

    @Test
    public void timelineAudioPlaysFromItsRow() {
        String url = "http://" + api.url().substring(7) + "files/special-audio-1.mp3";
        // ShadowMediaPlayer needs info for a data source before it can prepare it; this one lasts
        // 62000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(62000, 0));
        SpecialDetailThirdActivity topic = startTopic(SpecialDetailThirdActivity.class, "d-103", null);
        View row = rowOf(topic.getWindow().getDecorView(), "热线回访录音");
        ImageView play = row.findViewById(R.id.iv_play);
        tap(play);
        // Playing is detected by the row's icon turning into the stop drawable.
        assertTrue(host.settleUntil(() -> shadowOf(play.getDrawable()).getCreatedFromResId()
                == R.mipmap.icon_special_new_line_audio_stop, 10000));
    }

    @Test
    public void plainTopicListsItsArticlesNewestFirst() {
        openDchTab();
        tap("东城区2025年民生实事");
        await(SpecialDetailActivity.class);
        waitFor("一年来办成的民生实事。");
        // Keeps the visible texts containing "街道：" in screen order, so index 0 is the top article.
        List<String> titles = new ArrayList<>();
        for (String text : apphost.AppHost.visibleTexts(host.top())) {
            if (text.contains("街道：")) {
                titles.add(text);
            }
        }
        assertEquals("安定门街道：社区食堂新添适老菜单", titles.get(0));
        // Index 2 is checked too, so the order is verified beyond the first row.
        assertEquals("东直门街道：老旧小区加装电梯完工", titles.get(2));
    }

    @Test
    public void videoTopicListsItsVideos() {
        openDchTab();
        tap("中轴线上的东城（视频专题）");
        await(SpecialVideoDetailActivity.class);
        waitFor("共计 3个视频");
        assertTrue(shows("永定门到正阳门"));
    }

    @Test
    public void columnTopicRowOpensTheNewerTimelineScreen() {
        openDchTab();
        tap("政务公开");
        await(NewAllPopularColumnActivity.class);
        tap("冬季供暖保障在行动");
        SpecialDetailNewActivity topic = await(SpecialDetailNewActivity.class);
        waitFor("全区供暖季运行情况、热线答复和现场报道。");
        assertTrue(shows(topic.findViewById(R.id.rv_special_model), "事件地点"));
    }

    @Test
    public void typeThreeHandsOnAndAnUnknownTopicShowsTheDataError() {
        // With special_type "3" the plain topic screen opens SpecialDetailThirdActivity for the
        // same uuid.
        startTopic(SpecialDetailActivity.class, "d-103", "3");
        await(SpecialDetailThirdActivity.class);
        waitFor("热力站24小时值守");

        SpecialDetailThirdActivity missing = startTopic(SpecialDetailThirdActivity.class, "no-such-topic", null);
        // The data-error view appears only after the failed load, hence the wait.
        assertTrue(host.settleUntil(() -> missing.findViewById(R.id.ly_data_err).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.VISIBLE, missing.findViewById(R.id.rl_nodata).getVisibility());
    }

    /** A topic screen started as the feeds start it: with the topic's uuid and special_type. */
    private <T extends android.app.Activity> T startTopic(Class<T> type, String uuid, String specialType) {
        // Started from the application context, as a screen opened outside an activity would be.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("uuid", uuid);
        if (specialType != null) {
            intent.putExtra("special_type", specialType);
        }
        host.start(intent);
        return type.cast(host.top());
    }
}
