/*
 * Drives the profile hub through Mine while logged in. Each test opens it from Mine's user card,
 * acts on its views and dialogs, then checks both the screen and api's data. openProfile,
 * serverUser, dialog, setField and confirm are the shared steps. dialog reads whichever dialog was
 * shown last, so it must be called right after the tap that opens one. The tests cover the avatar
 * upload, the nickname, sex and phone dialogs, binding a phone for a third-party account, and the
 * password, vote-info and logout entries.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.model.bean.UserInfoBean;
import com.garlenia.pritalor.ui.home.activity.VoteInfoEditActivity;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norrovan.library.http.HttpManager;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/** The profile hub, opened from Mine's user card while logged in. */
public class AlterHeadImageActivityTest extends MineScenario {

    /**
     * Mine's user card opens the profile only when someone is logged in (a guest reaches the
     * password login instead), so every caller logs in first.
     */
    private AlterHeadImageActivity openProfile() {
        click(openMine(), R.id.ly_userinfo);
        return await(AlterHeadImageActivity.class);
    }

    /**
     * Scans api's account_users for the entry whose user_uuid matches, so assertions read what the
     * server stored rather than what the app saved locally; an unknown uuid fails the test instead
     * of returning null.
     */
    private JsonObject serverUser(String uuid) {
        for (JsonElement user : api.list("account_users")) {
            if (uuid.equals(user.getAsJsonObject().get("user_uuid").getAsString())) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + uuid);
    }

    /**
     * ShadowDialog remembers only the latest dialog, so call this right after the tap that opens
     * the one wanted; the cast fails if that dialog is not an AlertDialog.
     */
    private AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void setField(AlertDialog dialog, int id, String text) {
        ((TextView) dialog.findViewById(id)).setText(text);
    }

    /**
     * Taps the positive button, then steps the host once so the work of that click runs before the
     * test asserts.
     */
    private void confirm(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.step();
    }

    @Test
    public void thePictureChosenBecomesTheAvatar() throws Exception {
        logIn(RESIDENT);
        AlterHeadImageActivity profile = openProfile();
        click(profile, R.id.circle_image_header);
        // The picker is the last external intent, because the tap on the avatar has just sent it;
        // its action must be GET_CONTENT.
        Intent pick = host.externalIntents().get(host.externalIntents().size() - 1);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picture = File.createTempFile("avatar", ".png");
        // These exact bytes are written to a temporary file and returned as the picker's result,
        // then compared at the end with what the server stored.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Files.write(picture.toPath(), bytes);
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The saved user's head_image moves to a URL under uploads/ only once the upload has
        // finished, so the test waits for that, up to 10000.
        assertTrue(host.settleUntil(() -> SPUtils.getObject(UserInfoBean.class).getHead_image().startsWith(api.url() + "uploads/"), 10000));
        String avatar = SPUtils.getObject(UserInfoBean.class).getHead_image();
        assertEquals(avatar, serverUser("u-1001").get("head_image").getAsString());
        // The stored file's key is the last path segment of the avatar URL, e.g. .../uploads/x.png
        // gives x.png; its bytes are held Base64-encoded and must decode to the originals.
        String stored = api.data().getAsJsonObject("account_files")
                .getAsJsonObject(avatar.substring(avatar.lastIndexOf('/') + 1)).get("bytes").getAsString();
        assertArrayEquals(bytes, Base64.getDecoder().decode(stored));
    }

    @Test
    public void theNicknameSexAndPhoneAreChangedFromTheProfile() {
        logIn(RESIDENT);
        AlterHeadImageActivity profile = openProfile();

        click(profile, R.id.tv_infor_fill_in);
        AlertDialog info = dialog();
        setField(info, R.id.et_name, "胡同老张");
        // Tapping the sex field opens AlterSexActivity over the profile while the dialog stays
        // open underneath.
        info.findViewById(R.id.tv_sex).performClick();
        // button2 picks the sex that the dialog then shows as 女 and the server saves as 2.
        click(await(AlterSexActivity.class), android.R.id.button2);
        await(AlterHeadImageActivity.class);
        // The choice is written back into the same open dialog, so the dialog found earlier is
        // still the one to confirm.
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());
        confirm(info);
        // The nickname appears on the profile only after the server accepts the change, hence the
        // wait.
        assertTrue(host.settleUntil(() -> "胡同老张".equals(text(profile, R.id.tvNickname)), 10000));
        assertEquals("2", serverUser("u-1001").get("sex").getAsString());

        click(profile, R.id.tv_changephone);
        AlertDialog phone = dialog();
        setField(phone, R.id.et_phone, "13900000005");
        // The send button is clicked directly, without a step, so settleUntil below both runs the
        // request and waits for account_codes before the code is read.
        phone.findViewById(R.id.cdb_send_verifycode).performClick();
        assertTrue(host.settleUntil(() -> api.data().has("account_codes"), 10000));
        setField(phone, R.id.et_verifycode, codeSentTo("13900000005"));
        confirm(phone);
        assertTrue(host.settleUntil(() -> "13900000005".equals(SPUtils.getObject(UserInfoBean.class).getMobile()), 10000));
        // The entry now shows the new number with its middle four digits masked: 13900000005
        // becomes 139****0005.
        assertEquals("更换手机号（139****0005）", text(profile, R.id.tv_changephone));

        click(profile, R.id.iv_left);
        MineActivity mine = await(MineActivity.class);
        assertTrue(texts(mine).contains("胡同老张"));
    }

    @Test
    public void aUserWithoutAPhoneBindsOneAndGivesItAPassword() {
        // The seeded QQ user, logged in as the third-party login does.
        UserInfoBean qqUser = HttpManager.getInstance().createReq(ApiStore.class)
                .otherLogin("qq-openid-1003", "qq-token", "qq", "2").blockingFirst().getData();
        // Saving the token, the login flag and the user bean is what lets openProfile reach the
        // profile for the QQ user instead of the login screen.
        SPUtils.save("auth-token", qqUser.getToken());
        SPUtils.save("islogined", true);
        SPUtils.putObject(qqUser);
        AlterHeadImageActivity profile = openProfile();
        // The QQ user has no phone, so the change-phone entry is hidden and the bind-phone one is
        // offered.
        assertEquals(View.GONE, profile.findViewById(R.id.tv_changephone).getVisibility());

        click(profile, R.id.tv_bindphone);
        BindPhoneActivity bind = await(BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000007");
        click(bind, R.id.cdb_send_verifycode);
        assertTrue(host.settleUntil(() -> api.data().has("account_codes"), 10000));
        type(bind, R.id.et_verifycode, codeSentTo("13900000007"));
        click(bind, R.id.tv_next_step);

        // A phone with no account of its own: a password for it comes next.
        BindPwdActivity password = await(BindPwdActivity.class);
        type(password, R.id.et_login_pwd, "bind-pass");
        type(password, R.id.et_login_repwd, "bind-pass");
        click(password, R.id.tv_finish);

        await(AlterHeadImageActivity.class);
        // Once a phone is bound the profile swaps entries: change-phone becomes visible and
        // bind-phone is hidden.
        assertTrue(host.settleUntil(() -> profile.findViewById(R.id.tv_changephone).getVisibility() == View.VISIBLE, 10000));
        assertEquals(View.GONE, profile.findViewById(R.id.tv_bindphone).getVisibility());
        // Logging in with the new phone and password yields u-1003, the QQ user's own uuid, so the
        // phone was bound to that account rather than a new one being made.
        assertEquals("u-1003", logIn("13900000007", "bind-pass").getUser_uuid());
    }

    @Test
    public void thePasswordTheVoteInformationAndLoggingOut() {
        logIn(RESIDENT);
        AlterHeadImageActivity profile = openProfile();

        click(profile, R.id.tv_alterpwd);
        AlterpwdActivity alter = await(AlterpwdActivity.class);
        type(alter, R.id.et_login_oldpwd, "not-my-password");
        type(alter, R.id.et_login_pwd, "next-pass");
        // The repeat differs by one letter, so the mismatch is refused with a toast before any
        // request, and toastIs can be checked at once.
        type(alter, R.id.et_login_repwd, "next-pas");
        click(alter, R.id.tv_finish);
        assertTrue(toastIs("两次输入的新密码不一致"));
        type(alter, R.id.et_login_repwd, "next-pass");
        click(alter, R.id.tv_finish);
        // With matching new passwords, the wrong old one goes to the server, whose refusal arrives
        // later, hence settleUntil.
        assertTrue(host.settleUntil(() -> toastIs("原密码错误"), 10000));
        type(alter, R.id.et_login_oldpwd, PASSWORD);
        click(alter, R.id.tv_finish);
        // With the right old password the change succeeds and the screen closes back to the
        // profile.
        await(AlterHeadImageActivity.class);

        click(profile, R.id.tv_voteinfo);
        VoteInfoEditActivity vote = await(VoteInfoEditActivity.class);
        // The vote-info form arrives filled with the resident's saved name and address.
        assertEquals("张东城", text(vote, R.id.et_name));
        assertEquals("北京市东城区东四北大街1号", text(vote, R.id.et_address));
        click(vote, R.id.iv_left);
        await(AlterHeadImageActivity.class);

        click(profile, R.id.tv_exit_login);
        MineActivity mine = await(MineActivity.class);
        // Logging out returns to Mine in its guest state and clears the login flag, but keeps the
        // share link that openHome saved.
        assertTrue(texts(mine).contains("点击登录"));
        assertFalse(SPUtils.getBoolean("islogined", false));
        assertEquals(api.url() + "h5/share.html", SPUtils.getString("shareurl"));
        // After logout, the changed password is the one that logs the resident in.
        assertNotNull(logIn(RESIDENT, "next-pass"));
    }
}
