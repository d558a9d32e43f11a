/*
 * Places the newer services fragment in the main screen's content area and checks how its cells
 * route. A mini-program cell opens nothing without the messaging app, and a module cell opens a
 * shareable web page titled with its name. The store cell opens directly, while booking needs the
 * saved login flag. Volunteer cells first need an active network and then a login.
 */
package com.garlenia.pritalor.ui.myservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.ShareModel;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.ui.myservice.activity.BookingRegisterActivity;
import com.garlenia.pritalor.ui.myservice.activity.StroeClassActivity;
import com.garlenia.pritalor.ui.myservice.fragment.NewServiceFragment;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The newer services page (NewServiceFragment), which MainActivity does not host (the tab is
 * MyServiceFragment): shown here in MainActivity's content area, as a tab would hold it.
 */
public class NewServiceFragmentTest extends ServicesScenario {

    private MainActivity showNewServicePage() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        main.getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_main_content, NewServiceFragment.newInstance()).commitNow();
        // Returns only once the fragment shows the server's modules.
        shows(main, "社保查询");
        return main;
    }

    @Test
    public void cellsOpenTheirPagesByTypeAndName() {
        MainActivity main = showNewServicePage();

        tap(main, "健康东城");
        // Lets the host run long enough for any screen or external intent that the tap might
        // start.
        host.settle(300, 1000);
        assertEquals("a mini-program cell: WeChat is not on the device, nothing opens", main, host.top());
        assertTrue(host.externalIntents().isEmpty());

        tap(main, "社保查询");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/social-security.html", web.getIntent().getStringExtra("url"));
        assertTrue(web.getIntent().getBooleanExtra("ShareAble", false));
        assertEquals("社保查询", ((ShareModel) web.getIntent().getSerializableExtra("mShareModel")).getTitle());
        web.finish();
        await(MainActivity.class);

        tap(main, "网上商城");
        await(StroeClassActivity.class).finish();
        await(MainActivity.class);

        tap(main, "预约挂号");
        await(PwdLoginActivity.class).finish();
        await(MainActivity.class);
        SPUtils.save("islogined", true);
        // Gives the host time to settle between the two taps on the same cell.
        host.settle(900, 1000);
        tap(main, "预约挂号");
        await(BookingRegisterActivity.class);
    }

    @Test
    public void volunteerCellsNeedTheNetworkAndALogin() {
        MainActivity main = showNewServicePage();

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored after the test simulates having
        // no connection.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(main, "注册义工");
        assertEquals("暂无网络", ShadowToast.getTextOfLatestToast());
        assertEquals(main, host.top());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        tap(main, "注册义工");
        PwdLoginActivity login = await(PwdLoginActivity.class);
        // Without a login, the target address travels on the login page's intent under url.
        assertEquals(api.url() + "h5/volunteer/register.html", login.getIntent().getStringExtra("url"));
        login.finish();
        await(MainActivity.class);

        SPUtils.save("islogined", true);
        tap(main, "义工工时");
        WebShowActivity web = await(WebShowActivity.class);
        assertEquals(api.url() + "h5/volunteer/hours.html", web.getIntent().getStringExtra("url"));
        // Reads the raw extras so that an absent ShareAble key is told apart from one set to
        // false.
        assertNull("volunteer pages are not shared", web.getIntent().getExtras().get("ShareAble"));
    }
}
