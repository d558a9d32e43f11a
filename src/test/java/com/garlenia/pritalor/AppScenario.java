package com.garlenia.pritalor;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apistandin.ApiStandIn;
import apphost.AppHost;

import com.norrovan.library.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of the app's jobs share: the API stand-in the app is pointed at, the host that
 * runs the app from its launcher and a store and event bus emptied before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppScenario {

    protected static ApiStandIn api;
    protected AppHost host;
    /** Every activity that came on screen, in order. */
    protected final List<Activity> shown = new ArrayList<>();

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
        host.setOnScreen(shown::add);
    }

    @After
    public void closeApp() {
        // ButterKnife re-arms its click guard on the main looper: let it, or the next test's first
        // click is dropped.
        shadowOf(Looper.getMainLooper()).idle();
        host.closeAll();
    }


    /** Runs the app until an activity of the type has come on screen, and returns it. */
    protected <T extends Activity> T awaitShown(Class<T> type) {
        assertTrue("expected " + type.getSimpleName() + " on screen, saw " + shown,
                host.settleUntil(() -> shown.stream().anyMatch(type::isInstance), 20000));
        return type.cast(shown.stream().filter(type::isInstance).findFirst().get());
    }

    /** Runs the app until an activity of the type is on top, and returns it. */
    protected <T extends Activity> T await(Class<T> type) {
        boolean ok = host.settleUntil(() -> type.isInstance(host.top()), 20000);
        assertTrue("expected " + type.getSimpleName() + " on top, found " + host.top() + " after " + shown, ok);
        return type.cast(host.top());
    }

    /** Runs the app until the activity shows the text. */
    protected void shows(Activity activity, String text) {
        assertTrue(text + " not shown; seen " + AppHost.visibleTexts(activity),
                host.settleUntil(() -> AppHost.visibleTexts(activity).contains(text), 10000));
    }

    /** Taps the shown text: the nearest view holding it that takes clicks. */
    protected void tap(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        for (TextView view : found) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    host.step();
                    return;
                }
            }
        }
        fail("nothing to tap showing " + text + "; seen " + AppHost.visibleTexts(activity));
    }

    private static void find(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
