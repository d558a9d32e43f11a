/*
 * Covers the forgotten-password flow. The first test goes from Mine's login through the code check
 * to the reset page, then shows that the old password fails and the new one works. The second test
 * starts each page directly and walks the failures in order: an empty number, an unknown number, a
 * wrong code, mismatched passwords and a reset signature the server rejects. After the rejected
 * signature the reset page stays on top and the old password still logs in.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Forgot password: the phone's code checked (VerifyPhoneActivity), then a new one (ResetPwdActivity). */
public class VerifyPhoneActivityTest extends MineScenario {

    /**
     * Types the number and taps send; the caller checks the outcome, whether a toast, a field note
     * or a stored code.
     */
    private void sendCode(VerifyPhoneActivity verify, String mobile) {
        type(verify, R.id.et_phone, mobile);
        click(verify, R.id.cdb_send_verifycode);
    }

    @Test
    public void aForgottenPasswordIsReplacedAfterTheCodeCheck() {
        click(openMine(), R.id.ly_userinfo);
        click(await(PwdLoginActivity.class), R.id.tv_forgetpwd);
        VerifyPhoneActivity verify = await(VerifyPhoneActivity.class);
        sendCode(verify, RESIDENT);
        assertTrue(host.settleUntil(() -> api.data().has("account_codes"), 10000));
        type(verify, R.id.et_verifycode, codeSentTo(RESIDENT));
        click(verify, R.id.tv_next_step);

        ResetPwdActivity reset = await(ResetPwdActivity.class);
        type(reset, R.id.et_login_pwd, "fresh-pass");
        type(reset, R.id.et_login_repwd, "fresh-pass");
        click(reset, R.id.tv_finish);

        await(PwdLoginActivity.class);
        assertNull(logIn(RESIDENT, PASSWORD));
        assertNotNull(logIn(RESIDENT, "fresh-pass"));
    }

    @Test
    public void anUnknownPhoneAWrongCodeAndMismatchedPasswordsStopIt() {
        VerifyPhoneActivity verify = (VerifyPhoneActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), VerifyPhoneActivity.class));
        sendCode(verify, "");
        assertTrue(toastIs("请输入11位手机号"));
        sendCode(verify, "13900000000");
        assertTrue(host.settleUntil(() -> "（该手机号未注册）".equals(text(verify, R.id.tv_phonetips)), 10000));

        sendCode(verify, RESIDENT);
        assertTrue(host.settleUntil(() -> api.data().has("account_codes"), 10000));
        // Picks a code that is sure to differ from the one sent: if the sent code is 000000,
        // 111111 is typed, otherwise 000000.
        type(verify, R.id.et_verifycode, "000000".equals(codeSentTo(RESIDENT)) ? "111111" : "000000");
        click(verify, R.id.tv_next_step);
        assertTrue(host.settleUntil(() -> "（验证码错误）".equals(text(verify, R.id.tv_verifycodetips)), 10000));

        // The reset page with a proof the server does not know (or no longer knows).
        ResetPwdActivity reset = (ResetPwdActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ResetPwdActivity.class)
                .putExtra("auth_sign", "stale-sign"));
        type(reset, R.id.et_login_pwd, "fresh-pass");
        // The repeat entry is one character short, so the mismatch toast is expected and no reset
        // takes place.
        type(reset, R.id.et_login_repwd, "fresh-pas");
        click(reset, R.id.tv_finish);
        assertTrue(toastIs("两次输入的密码不一致"));
        type(reset, R.id.et_login_repwd, "fresh-pass");
        click(reset, R.id.tv_finish);
        assertTrue(host.settleUntil(() -> toastIs("验证已失效，请重新获取验证码"), 10000));
        // Compares references: a rejected reset must leave the same page on top.
        assertTrue(host.top() == reset);
        assertNotNull(logIn(RESIDENT, PASSWORD));
    }
}
