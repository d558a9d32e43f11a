package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import apphost.AppHost;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.norrovan.library.utils.SPUtils;

import org.robolectric.RuntimeEnvironment;

/**
 * Logs in on the app's password login screen against the stand-in, with the seed's account
 * 13800000001, password dc123456 (stubs/api/seed/login.json).
 */
final class LogIn {

    private LogIn() {
    }

    /** Fills in and sends the login screen on top, and waits until it has closed. */
    static void onScreen(AppHost host) {
        assertTrue(host.settleUntil(() -> host.top() instanceof PwdLoginActivity, 10000));
        PwdLoginActivity login = (PwdLoginActivity) host.top();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("dc123456");
        ((CheckBox) login.findViewById(R.id.appCheckBox)).setChecked(true);
        host.step();
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(host.settleUntil(() -> login.isDestroyed() && SPUtils.getBoolean("islogined", false), 10000));
    }

    /** Opens the login screen, as the account page does, and logs in. */
    static void first(AppHost host) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class));
        onScreen(host);
    }
}
