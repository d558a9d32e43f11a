package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.CommunitycenterH5Activity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The 书香东城 reading page, opened after a login as the home page's quick entry opens
 * it: the web page of the reading service under a title bar with a share icon.
 */
public class CommunitycenterH5Test extends AppScenario {

    @Test
    public void theReadingPageLoadsForALoggedInUser() {
        logIn(RESIDENT);
        host.start(new Intent(RuntimeEnvironment.getApplication(), CommunitycenterH5Activity.class));
        CommunitycenterH5Activity page = await(CommunitycenterH5Activity.class);
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("http://sxdc.w.chineseall.cn/index", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_right).getVisibility());
        page.findViewById(R.id.iv_left).performClick();
        host.step();
        assertTrue(page.isFinishing());
    }
}
