/*
 * Opens booking from the services tab with the login flag saved and checks that the web view loads
 * the activity's booking address. Back must first go back inside the web view, and must close the
 * page only once the web view cannot go back.
 */
package com.garlenia.pritalor.ui.myservice.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import apphost.AppHost;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.myservice.ServicesScenario;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;

/** Hospital appointments, from the services tab's 预约挂号 tile once logged in. */
public class BookingRegisterActivityTest extends ServicesScenario {

    @Test
    public void theBookingSiteOpensAndBackStepsThroughItsPages() {
        SPUtils.save("islogined", true);
        MainActivity main = openServicesTab();
        tap(main, "预约挂号");

        BookingRegisterActivity booking = await(BookingRegisterActivity.class);
        assertTrue(AppHost.visibleTexts(booking).contains("预约挂号"));
        WebView web = booking.findViewById(R.id.wv_booking);
        assertEquals(BookingRegisterActivity.BOOKING_URL, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).setCanGoBack(true);
        booking.onBackPressed();
        // One recorded goBack call shows that the first press stayed inside the page.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(false);
        booking.onBackPressed();
        assertEquals(main, await(MainActivity.class));
    }
}
