/*
 * Checks how MainActivity routes a sticky HandleAwakeEvent by its name. route posts an event with
 * the given name, the uuid and a URL built from the name, lets the app settle, and returns
 * whatever activity is then on top. If that activity is not MainActivity, it is finished and the
 * helper waits for MainActivity to return, so each call starts again from the home screen.
 */
package com.garlenia.pritalor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.garlenia.pritalor.event.HandleAwakeEvent;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SpecialDetailThirdActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity routes the HandleAwakeEvent of links and pushes by its name.
 */
public class MainActivityTest extends AppScenario {

    private Activity route(String name, String uuid) {
        HandleAwakeEvent event = new HandleAwakeEvent();
        event.setName(name);
        event.setUuid(uuid);
        event.setUrl("http://" + name + ".example/page");
        // Posting the event sticky means MainActivity receives it even if it registers with the
        // bus only after the post.
        EventBus.getDefault().postSticky(event);
        host.settle(500, 3000);
        Activity top = host.top();
        if (!(top instanceof MainActivity)) {
            top.finish();
            host.settleUntil(() -> host.top() instanceof MainActivity, 5000);
        }
        return top;
    }

    @Test
    public void eachNameOpensItsScreenWithTheUuidAndMainStaysHome() {
        MainActivity main = (MainActivity) host.start(new Intent().setClass(RuntimeEnvironment.getApplication(), MainActivity.class));

        // The name "main" opens nothing, so the activity on top is the same MainActivity instance
        // that was started.
        assertSame(main, route("main", "111"));
        Activity video = route("video", "v-1");
        assertEquals(VideoDetailActivity.class, video.getClass());
        assertEquals("v-1", video.getIntent().getStringExtra("uuid"));
        Activity live = route("live", "l-1");
        assertEquals(LiveDetailActivity.class, live.getClass());
        // The live route adds type "6", while normalSpecial and timeLineSpecial carry special_type
        // "1" and "2" respectively.
        assertEquals("6", live.getIntent().getStringExtra("type"));
        assertEquals("1", route("normalSpecial", "s-1").getIntent().getStringExtra("special_type"));
        Activity timeLine = route("timeLineSpecial", "s-2");
        assertEquals(SpecialDetailActivity.class, timeLine.getClass());
        assertEquals("2", timeLine.getIntent().getStringExtra("special_type"));
        assertEquals(SpecialDetailThirdActivity.class, route("newSpecial", "s-3").getClass());
        assertEquals(GraphArticleDetailActivity.class, route("imageSays", "g-1").getClass());
        Activity web = route("url", "u-1");
        assertEquals(WebShowActivity.class, web.getClass());
        assertEquals("http://url.example/page", web.getIntent().getStringExtra("url"));
    }
}
