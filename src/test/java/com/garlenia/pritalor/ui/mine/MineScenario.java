package com.garlenia.pritalor.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.ui.mine.activity.MineActivity;
import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.SPUtils;

import apphost.AppHost;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * What the account and Mine tests share: the home as the start leaves it, Mine opened as the home
 * header opens it, a real login against the stand-in, and taps and texts.
 */
public abstract class MineScenario extends AppScenario {

    /** The home after the start: the start's links saved, the privacy terms agreed. */
    protected MainActivity openHome() {
        SPUtils.save("shareurl", api.url() + "h5/share.html");
        SPUtils.save("drawlisturl", api.url() + "h5/draw_list.html");
        SPUtils.save("dcShowedMainGuide", true);
        SPUtils.save("dcShowedMainGuideVersion", AppUtils.getVersionName(App.getAppContext()));
        host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return await(MainActivity.class);
    }

    /** Mine, opened from the home header (HomeFragment's iv_toliving does readyGo(MineActivity)). */
    protected MineActivity openMine() {
        openHome().readyGo(MineActivity.class);
        return await(MineActivity.class);
    }

    protected void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        host.step();
    }

    protected void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected List<String> texts(Activity activity) {
        return AppHost.visibleTexts(activity);
    }

    protected boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** The code the stand-in "sent" to the mobile (it prints it instead of sending an SMS). */
    protected String codeSentTo(String mobile) {
        return api.data().getAsJsonObject("account_codes").get(mobile).getAsString();
    }
}
