/*
 * Exercises the services tab of the main screen against the test server. A server module opens its
 * web page with its title, and the fixed tiles open the complaints page, report a missing
 * messaging app, send booking to login until the login flag is saved, and open the store. Streets
 * requested through a sticky event switch to this tab, and back from there returns to the home tab
 * before a second back closes the app. An empty module list shows the no-data page while the fixed
 * tiles stay.
 */
package com.garlenia.pritalor.ui.myservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import apphost.AppHost;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.event.GotowoyaobanshiTabEvent;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.myservice.activity.BookingRegisterActivity;
import com.garlenia.pritalor.ui.myservice.activity.StroeClassActivity;
import com.google.gson.JsonArray;
import com.norrovan.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The services tab (MyServiceFragment): the server's modules, the fixed tiles and the streets. */
public class MyServiceFragmentTest extends ServicesScenario {

    @Test
    public void aModuleServiceOpensItsPage() {
        MainActivity main = openServicesTab();
        assertTrue(AppHost.visibleTexts(main).containsAll(java.util.Arrays.asList("热门服务", "便民服务", "志愿服务")));

        tap(main, "社保查询");

        WebShowActivity web = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/social-security.html", web.getIntent().getStringExtra("url"));
        assertEquals("社保查询", web.getIntent().getStringExtra("title"));
    }

    @Test
    public void theTilesOpenTheComplaintsPageTheStoreAndBookingOnceLoggedIn() {
        MainActivity main = openServicesTab();

        tap(main, "网上信访");
        assertEquals("https://wsxf.xfb.beijing.gov.cn/wsxf/action/dongcheng.html",
                await(WebShowActivity.class).getIntent().getStringExtra("url"));
        // The complaints page is closed through the top of the host's stack to get back to the
        // main screen.
        host.top().finish();
        await(MainActivity.class);

        tap(main, "健康服务");
        assertEquals("请安装微信后尝试", ShadowToast.getTextOfLatestToast());

        tap(main, "预约挂号");
        await(PwdLoginActivity.class).finish();
        await(MainActivity.class);
        // Saving the login flag directly is what lets the second booking tap get past the login
        // page.
        SPUtils.save("islogined", true);
        tap(main, "预约挂号");
        await(BookingRegisterActivity.class).finish();
        await(MainActivity.class);

        tap(main, "网上商城");
        await(StroeClassActivity.class);
    }

    @Test
    public void theStreetsAskedForFromTheHomeShowInTheTabAndBackLeavesThem() {
        MainActivity main = openServicesTab();
        main.selectTab("首页");

        // Posted as a sticky event, which the event bus keeps and also delivers to subscribers
        // that register later.
        EventBus.getDefault().postSticky(new GotowoyaobanshiTabEvent());
        shows(main, "东城街道");
        View serviceTab = tabOf(main, MainActivity.SERVICE_TAB);
        assertTrue(serviceTab.isSelected());

        tap(main, "和平里街道");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals("https://m.weibo.cn/u/2495681122", web.getIntent().getStringExtra("url"));
        assertEquals("和平里街道", ((ShareModel) web.getIntent().getSerializableExtra("mShareModel")).getTitle());
        web.finish();
        await(MainActivity.class);

        main.onBackPressed();
        host.step();
        // The first back only leaves the streets: the home tab is selected again and the app keeps
        // running.
        assertFalse("the streets were asked for from the home: back returns there", serviceTab.isSelected());
        assertFalse(main.isFinishing());
        main.selectTab(MainActivity.SERVICE_TAB);
        shows(main, "服务");
        assertFalse(AppHost.visibleTexts(main).contains("和平里街道"));

        // With the tab back on its own page, a single back finishes the main screen.
        main.onBackPressed();
        assertTrue("on the tab's page back leaves", main.isFinishing());
    }

    @Test
    public void noModulesShowsTheNoDataPage() {
        // The empty module list is put into the server data before launch, so the first load
        // already sees it.
        api.data().add("service_modules", new JsonArray());
        host.launch();
        MainActivity main = await(MainActivity.class);
        tap(main, MainActivity.SERVICE_TAB);

        shows(main, "暂无数据");
        assertTrue(AppHost.visibleTexts(main).contains("网上商城"));
    }

    /**
     * Works like the tab search in the centre tests but returns the tab view without clicking it,
     * so its selected state can be read; every child is cast to TextView.
     */
    private static View tabOf(MainActivity main, String tag) {
        ViewGroup tabs = main.findViewById(R.id.ll_main_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (tag.equals(((android.widget.TextView) tabs.getChildAt(i)).getText().toString())) {
                return tabs.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + tag);
    }
}
