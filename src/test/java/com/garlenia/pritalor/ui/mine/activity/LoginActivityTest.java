/*
 * Starts the SMS-code login directly and checks that a new phone logs in with the code api
 * recorded, while a wrong code and the QQ and WeChat buttons are refused and leave the screen in
 * place. sendCode types the number, taps send and waits until a code for that exact number is
 * held.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The SMS-code login, which nothing in the app opens: started as a screen of its own. */
public class LoginActivityTest extends MineScenario {

    private LoginActivity start() {
        return (LoginActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private void sendCode(LoginActivity login, String mobile) {
        type(login, R.id.et_phone, mobile);
        click(login, R.id.cdb_send_verifycode);
        // Waiting for the number itself, not only the map, matters when account_codes already
        // holds codes for other numbers.
        assertTrue(host.settleUntil(() -> api.data().has("account_codes")
                && api.data().getAsJsonObject("account_codes").has(mobile), 10000));
    }

    @Test
    public void theCodeSentToANewPhoneLogsItIn() {
        LoginActivity login = start();
        sendCode(login, "13900000009");
        // After sending, the send button is disabled while it counts down.
        assertTrue(host.settleUntil(() -> !login.findViewById(R.id.cdb_send_verifycode).isEnabled(), 5000));

        type(login, R.id.et_verifycode, codeSentTo("13900000009"));
        click(login, R.id.tv_login);

        assertTrue(host.settleUntil(() -> SPUtils.getBoolean("islogined", false), 10000));
        assertEquals("13900000009", SPUtils.getObject(UserInfoBean.class).getMobile());
        // A successful login closes the login screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeAndTheUninstalledPlatformsAreRefused() {
        LoginActivity login = start();
        sendCode(login, RESIDENT);
        // Picks a code sure to differ from the one sent: 000000, unless that was the code sent,
        // then 111111.
        type(login, R.id.et_verifycode, "000000".equals(codeSentTo(RESIDENT)) ? "111111" : "000000");
        click(login, R.id.tv_login);
        assertTrue(host.settleUntil(() -> toastIs("验证码错误"), 10000));

        // The U-Share stand-in has no QQ, WeChat or Weibo app to authorise with.
        click(login, R.id.iv_qq_login);
        // Each refusal is a toast, read at once after the tap.
        assertTrue(toastIs("授权失败"));
        click(login, R.id.iv_wechat_login);
        assertTrue(toastIs("授权失败"));
        assertFalse(SPUtils.getBoolean("islogined", false));
        // Nothing has been opened over the login screen.
        assertTrue(host.top() == login);
    }
}
