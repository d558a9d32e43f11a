/*
 * Tests registration reached from Mine through the password login page. A fresh number gets a code
 * from the test server, registers and ends logged in on Mine. A wrong code, or a number that is
 * already registered, leaves an error note under the matching field and no login. Each test opens
 * the page through openRegister, which ticks the agreement box before returning.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;

public class RegisterActivityTest extends MineScenario {

    private static final String NEW_PHONE = "13900000001";

    /** Mine → login → "立即注册". */
    private RegisterActivity openRegister() {
        click(openMine(), R.id.ly_userinfo);
        click(await(PwdLoginActivity.class), R.id.ly_gotoregister);
        RegisterActivity register = await(RegisterActivity.class);
        ((CompoundButton) register.findViewById(R.id.appCheckBox)).setChecked(true);
        return register;
    }

    private void register(RegisterActivity register, String mobile, String code) {
        type(register, R.id.et_phone, mobile);
        type(register, R.id.et_login_pwd, "new-pass-1");
        type(register, R.id.et_verifycode, code);
        // Runs the host for about 1.1 s with a condition that never holds, so the register click
        // below comes only after that delay; the returned flag is ignored.
        host.settleUntil(() -> false, 1100);
        click(register, R.id.tv_register);
    }

    @Test
    public void aNewUserRegistersAndIsLoggedInOnMine() {
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, NEW_PHONE);
        click(register, R.id.cdb_send_verifycode);
        // Sending is confirmed only once the test server's data holds an account_codes entry, and
        // the code sent to the number is read after that.
        assertTrue(host.settleUntil(() -> api.data().has("account_codes"), 10000));
        register(register, NEW_PHONE, codeSentTo(NEW_PHONE));

        // Register and the login under it both close with RESULT_OK, back to Mine.
        MineActivity mine = await(MineActivity.class);
        assertTrue(host.settleUntil(() -> texts(mine).contains("东城网友0001"), 10000));
        assertTrue(SPUtils.getBoolean("islogined", false));
        assertNotNull(logIn(NEW_PHONE, "new-pass-1"));
    }

    @Test
    public void aWrongCodeOrAKnownPhoneIsMarked() {
        RegisterActivity register = openRegister();
        type(register, R.id.et_phone, NEW_PHONE);
        click(register, R.id.cdb_send_verifycode);
        assertTrue(host.settleUntil(() -> api.data().has("account_codes"), 10000));
        register(register, NEW_PHONE, "wrong");
        assertTrue(host.settleUntil(() -> "（验证码错误）".equals(text(register, R.id.tv_verifycodetips)), 10000));

        // RESIDENT is expected to be registered already, so the phone-number note is what the test
        // waits for.
        register(register, RESIDENT, "123456");
        assertTrue(host.settleUntil(() -> "（该手机号已注册）".equals(text(register, R.id.tv_phonetips)), 10000));
        assertFalse(SPUtils.getBoolean("islogined", false));
    }
}
