/*
 * Tests the password login reached from Mine's user card as a guest, its error messages, and what
 * happens when a saved token is no longer known. fill sets the phone, the password and the
 * agreement box; tapLogin then waits out the button's one-second limit before tapping, so that
 * taps in one test are not dropped.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class PwdLoginActivityTest extends MineScenario {

    private PwdLoginActivity fill(PwdLoginActivity login, String mobile, String password, boolean agreed) {
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_login_pwd, password);
        ((CompoundButton) login.findViewById(R.id.appCheckBox)).setChecked(agreed);
        return login;
    }

    /** The button takes one tap a second: wait out the last one first. */
    private void tapLogin(PwdLoginActivity login) {
        // The condition is never true, so this lets the full 1100 ms pass, a little over the
        // one-second gap.
        host.settleUntil(() -> false, 1100);
        click(login, R.id.tv_login);
    }

    @Test
    public void aRegisteredUserLogsInFromMine() {
        MineActivity mine = openMine();
        click(mine, R.id.ly_userinfo);
        // As a guest, the user card leads to the password login.
        PwdLoginActivity login = fill(await(PwdLoginActivity.class), REPORTER, PASSWORD, true);
        tapLogin(login);

        await(MineActivity.class);
        assertTrue(host.settleUntil(() -> texts(mine).contains("记者小王"), 10000));
        assertTrue(texts(mine).contains("记者"));
        assertTrue(SPUtils.getBoolean("islogined", false));
        String token = SPUtils.getString("auth-token");
        // api maps the saved token to u-1002, the reporter's uuid.
        assertEquals("u-1002", api.data().getAsJsonObject("account_tokens").get(token).getAsString());
    }

    @Test
    public void eachMistakeIsShownWhereItLies() {
        PwdLoginActivity login = (PwdLoginActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class));

        fill(login, "1380000000", PASSWORD, true);
        // A 10-digit phone keeps the button disabled, so no tap is tried.
        assertFalse("a 10-digit phone keeps the button off", login.findViewById(R.id.tv_login).isEnabled());

        fill(login, RESIDENT, PASSWORD, false);
        tapLogin(login);
        // With the agreement box unchecked, the tap is refused with a toast.
        assertTrue(toastIs("请阅读并勾选用户使用协议"));

        fill(login, RESIDENT, "wrong-password", true);
        tapLogin(login);
        // A wrong password is reported in the password tip, and an unregistered phone in the phone
        // tip.
        assertTrue(host.settleUntil(() -> "（密码错误）".equals(text(login, R.id.tv_pwdtips)), 10000));

        fill(login, "13900000000", PASSWORD, true);
        tapLogin(login);
        assertTrue(host.settleUntil(() -> "（该手机号未注册）".equals(text(login, R.id.tv_phonetips)), 10000));
        // Neither failure logs in or leaves the screen.
        assertFalse(SPUtils.getBoolean("islogined", false));
        assertTrue(host.top() == login);
    }

    @Test
    public void aLostLoginSendsTheUserBackToLoginKeepingTheStartLinks() {
        // A login flag paired with a token the server does not know.
        SPUtils.save("islogined", true);
        SPUtils.save("auth-token", "a-token-the-server-forgot");
        openMine();

        // Mine asks for the unread count; the server no longer knows the token (ret -1001).
        await(PwdLoginActivity.class);
        // The refused request clears the flag and the token, keeps the share link saved at start,
        // and says so in a toast.
        assertFalse(SPUtils.getBoolean("islogined", false));
        assertEquals("", SPUtils.getString("auth-token"));
        assertEquals(api.url() + "h5/share.html", SPUtils.getString("shareurl"));
        assertTrue(toastIs("登录已失效，请重新登录"));
    }
}
