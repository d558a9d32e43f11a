package com.garlenia.pritalor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import apistandin.ApiStandIn;
import apphost.AppHost;

import com.garlenia.pritalor.model.ResultModel;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.EncryptUtils;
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

    /** A seeded user of stubs/api/seed/account.json, and the password it was given. */
    protected static final String RESIDENT = "13800000001";
    protected static final String REPORTER = "13800000002";
    protected static final String PASSWORD = "dc123456";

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

    /** Logs in a seeded user with its password (see logIn(mobile, password)). */
    protected UserInfoBean logIn(String mobile) {
        UserInfoBean user = logIn(mobile, PASSWORD);
        assertNotNull(user);
        return user;
    }

    /**
     * Logs in through the app's API client and stores the login as PwdLoginActivity does; null
     * when the stand-in refuses the password.
     */
    protected UserInfoBean logIn(String mobile, String password) {
        ResultModel<UserInfoBean> answer = HttpManager.getInstance().createReq(ApiStore.class)
                .login(mobile, EncryptUtils.SHA512(password)).blockingFirst();
        if (!answer.isSuccess()) {
            return null;
        }
        UserInfoBean user = answer.getData();
        SPUtils.save("auth-token", user.getToken());
        SPUtils.save("islogined", true);
        SPUtils.putObject(user);
        return user;
    }

    /** On the login screen the app opened, logs the seeded user in and waits for the screen to close. */
    protected void logInOnLoginScreen(String mobile) {
        PwdLoginActivity login = await(PwdLoginActivity.class);
        ((EditText) login.findViewById(R.id.et_phone)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText(PASSWORD);
        ((CheckBox) login.findViewById(R.id.appCheckBox)).setChecked(true);
        login.findViewById(R.id.tv_login).performClick();
        assertTrue("login did not finish", host.settleUntil(login::isDestroyed, 10000));
        host.settle(800, 8000);
    }

    /** The page views or clicks the stand-in received on the path, each with its fields. */
    protected List<JsonObject> counted(String path) {
        List<JsonObject> entries = new ArrayList<>();
        String kind = path.replace("census/", "").replace(".php", "");
        for (JsonElement entry : api.list("pings")) {
            if (kind.equals(entry.getAsJsonObject().get("kind").getAsString())) {
                entries.add(entry.getAsJsonObject());
            }
        }
        return entries;
    }
}
