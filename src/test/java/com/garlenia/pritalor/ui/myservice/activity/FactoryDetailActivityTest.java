/*
 * Starts an office detail page with a bean built from a phone number, an address, a name, a page
 * link and an image on the test server. It checks that the text fields show, that tapping the
 * number hands out a dial intent, and that the page-link row opens a web page titled with the
 * office name.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import apphost.AppHost;

import com.garlenia.pritalor.model.bean.DongchengmediaBean;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.myservice.ServicesScenario;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** A district office's page, started as the 我要办事 grid starts it. */
public class FactoryDetailActivityTest extends ServicesScenario {

    @Test
    public void anOfficeShowsItsContactsDialsAndOpensItsWeibo() {
        DongchengmediaBean office = new DongchengmediaBean("64263729", "北京市东城区和平里中街18号", "区体育局",
                "https://m.weibo.cn/u/2940307803", api.url() + "files/office.png");
        host.start(new Intent(RuntimeEnvironment.getApplication(), FactoryDetailActivity.class)
                .putExtra("mDongchengmediaBean", office));
        FactoryDetailActivity page = await(FactoryDetailActivity.class);
        assertTrue(AppHost.visibleTexts(page).containsAll(java.util.Arrays.asList("区体育局", "64263729", "北京市东城区和平里中街18号")));

        tap(page, "64263729");
        // Index 0 is the dial intent, because nothing earlier in this test sends an external
        // intent.
        Intent dial = host.externalIntents().get(0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:64263729", dial.getDataString());

        tap(page, "官方微博");
        WebShowActivity weibo = await(WebShowActivity.class);
        assertEquals("https://m.weibo.cn/u/2940307803", weibo.getIntent().getStringExtra("url"));
        assertEquals("区体育局", weibo.getIntent().getStringExtra("title"));
    }
}
