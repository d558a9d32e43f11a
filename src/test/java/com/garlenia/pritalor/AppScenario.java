package com.garlenia.pritalor;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import apistandin.ApiStandIn;
import apphost.AppHost;

import com.norrovan.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the tests of the app's jobs share: the API stand-in the app is pointed at, the host that
 * runs the app from its launcher, and a store and event bus emptied before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScenario {

    protected static ApiStandIn api;
    protected AppHost host;

    @Before
    public void startApp() throws Exception {
        if (api == null) {
            api = new ApiStandIn();
        }
        api.reset();
        api.pointAppHere();
        SPUtils.clear();
        EventBus.getDefault().removeAllStickyEvents();
        host = new AppHost();
    }

    @After
    public void closeApp() {
        host.closeAll();
    }

    /** Runs the app until an activity of the type is on top, and returns it. */
    protected <T extends Activity> T await(Class<T> type) {
        assertTrue("expected " + type.getSimpleName() + " on top, found " + host.top(),
                host.settleUntil(() -> type.isInstance(host.top()), 20000));
        return type.cast(host.top());
    }
}
