/*
 * Opens each activity page with an intent that carries only a uuid, and through open waits until
 * the title loaded from the server matches. The sign-up dialog is driven by filling its fields and
 * pressing commit. Results are read from toasts, the button's text and the server's data under
 * civi_users, u-1001, then place for site activities or base for base activities. The tests cover
 * a valid sign-up, a logged-out user, a full activity, an ended one and the base-activity path.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.BaseactivityDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing up for an activity: the site-activity and base-activity pages, started with the
 * uuid their lists and banners pass, their sign-up form and the server's answers.
 */
public class ActivitySignUpTest extends AppScenario {

    @Test
    public void theSignUpFormIsCheckedAndTheSignUpIsCounted() {
        logIn(RESIDENT);
        EventdetailsActivity event = open(EventdetailsActivity.class, "pa-1", "社区垃圾分类宣传志愿服务（第1场）");
        assertTrue(AppHost.visibleTexts(event).containsAll(java.util.Arrays.asList("东华门街道第2社区活动室", "20人", "5人")));
        event.findViewById(R.id.tv_nowrigster).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        // The form's mobile field comes filled with the signed-in resident's number.
        assertEquals("13800000001", field(form, R.id.et_mobile).getText().toString());
        form.findViewById(R.id.tv_commit).performClick();
        // Commit checks name, then ID number, then the pledge box, and toasts the first one
        // missing, so each step fills one more field and expects the next message.
        assertEquals("请先输入姓名", ShadowToast.getTextOfLatestToast());
        field(form, R.id.et_username).setText("张明");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先输入身份证号", ShadowToast.getTextOfLatestToast());
        field(form, R.id.et_idcardnum).setText("110101199001011234");
        form.findViewById(R.id.tv_commit).performClick();
        assertEquals("请先阅读并勾选承诺书", ShadowToast.getTextOfLatestToast());
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
        form.findViewById(R.id.tv_commit).performClick();
        assertTrue(host.settleUntil(() -> "报名成功".equals(ShadowToast.getTextOfLatestToast()), 8000));
        // On success the dialog closes and the button reads 已报名.
        assertFalse(form.isShowing());
        assertEquals("已报名", button(event));

        JsonObject signUp = api.data().getAsJsonObject("civi_users").getAsJsonObject("u-1001")
                .getAsJsonObject("place").getAsJsonObject("pa-1");
        assertEquals("张明", signUp.get("user_name").getAsString());
        assertEquals("110101199001011234", signUp.get("id_card").getAsString());
        event.finish();
        // Lets the finished page go away before the same activity is reopened with fresh data.
        host.settle(900, 1500);
        EventdetailsActivity again = open(EventdetailsActivity.class, "pa-1", "社区垃圾分类宣传志愿服务（第1场）");
        // The joined count is up by one, from 5 to 6, and the button still shows the sign-up.
        assertEquals("6人", ((TextView) again.findViewById(R.id.tv_join_num)).getText().toString());
        assertEquals("已报名", button(again));
    }

    @Test
    public void fullEndedAndLoggedOutSignUpsAreTurnedAway() {
        EventdetailsActivity full = open(EventdetailsActivity.class, "pa-2", "老年人智能手机使用辅导（第2场）");
        full.findViewById(R.id.tv_nowrigster).performClick();
        // A logged-out tap only toasts; after the login the test keeps using full, so the login
        // screen must return to this page.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        logInOnLoginScreen(RESIDENT);
        await(EventdetailsActivity.class);
        full.findViewById(R.id.tv_nowrigster).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        fill(form);
        form.findViewById(R.id.tv_commit).performClick();
        // The full activity is refused with a notice only after the server answers, hence the
        // polling.
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(full).contains("报名人数已满"), 8000));
        // Dismissing the notice leaves the button at 立即报名, so the sign-up did not count.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_normalupdate).performClick();
        assertFalse(AppHost.visibleTexts(full).contains("报名人数已满"));
        assertEquals("立即报名", button(full));
        full.finish();

        EventdetailsActivity ended = open(EventdetailsActivity.class, "pa-3", "胡同清洁日（第3场）");
        assertEquals("已结束", button(ended));
        // For an ended activity the tap opens no dialog: the latest dialog after it is still the
        // one from before.
        Dialog before = ShadowDialog.getLatestDialog();
        ended.findViewById(R.id.tv_nowrigster).performClick();
        host.step();
        assertTrue(ShadowDialog.getLatestDialog() == before);
    }

    @Test
    public void aBaseActivityTakesItsSignUpUnderItsActivityUuid() {
        logIn(RESIDENT);
        BaseactivityDetailsActivity base = open(BaseactivityDetailsActivity.class, "ba-2", "传统文化体验日");
        assertTrue(AppHost.visibleTexts(base).containsAll(java.util.Arrays.asList("东城区安定门外大街地坛公园", "30人", "2人")));
        base.findViewById(R.id.tv_nowrigster).performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        fill(form);
        form.findViewById(R.id.tv_commit).performClick();
        assertTrue(host.settleUntil(() -> "已报名".equals(button(base)), 8000));
        // The sign-up is stored under base by the activity uuid ba-2, not under place.
        assertTrue(api.data().getAsJsonObject("civi_users").getAsJsonObject("u-1001").getAsJsonObject("base").has("ba-2"));
    }

    /**
     * Waits on the title view rather than on the activity alone, because the title only matches
     * once the page's data has loaded; a title that never matches fails after 8000.
     */
    private <T extends Activity> T open(Class<T> type, String uuid, String title) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), type).putExtra("uuid", uuid));
        T page = await(type);
        assertTrue(host.settleUntil(() -> title.equals(((TextView) page.findViewById(R.id.tv_title_base)).getText().toString()), 8000));
        return page;
    }

    /**
     * Fills the three things commit checks and leaves the prefilled mobile number as it is.
     */
    private static void fill(Dialog form) {
        field(form, R.id.et_username).setText("张明");
        field(form, R.id.et_idcardnum).setText("110101199001011234");
        ((CheckBox) form.findViewById(R.id.cb_agree)).setChecked(true);
    }

    private static EditText field(Dialog form, int id) {
        return form.findViewById(id);
    }

    private static String button(Activity page) {
        return ((TextView) page.findViewById(R.id.tv_nowrigster)).getText().toString();
    }
}
