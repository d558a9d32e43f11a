/*
 * Reaches the care mode three ways: the switch on the mine page, a flag stored in advance together
 * with the red theme, and a search for its name that offers to switch. Success is judged by a new
 * MainActivity replacing the old one, by the stored is_care flag, and by the home's search text
 * growing to 18sp.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.ui.home.activity.SearchResultActivity;
import com.garlenia.pritalor.ui.mine.activity.MineActivity;
import com.norrovan.library.utils.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The care mode, its switch, its larger home and its one-time banner. */
public class CareModeTest extends HomeScenario {

    /** The mode is kept in a static field and read from the store when the app starts. */
    @After
    public void leaveCareMode() {
        SPUtils.clear();
        App.isCareMode = false;
    }

    @Test
    public void theMinePageSwitchRestartsTheHomeInCareModeWithItsBannerShownOnce() {
        MainActivity before = startHome();
        main.findViewById(R.id.iv_toliving).performClick();
        await(MineActivity.class).findViewById(R.id.switch_care).performClick();
        // The switch restarts the home, so the test waits for a MainActivity other than the one it
        // started with and rebinds main to it.
        assertTrue(host.settleUntil(() -> host.top() instanceof MainActivity && host.top() != before, 10000));
        main = (MainActivity) host.top();
        frames(500);

        assertTrue(SPUtils.getBoolean("is_care", false));
        assertEquals(18f, searchTextSp(), 0.1f);
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_care_top).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.rl_care_slide).getVisibility());
        // The banner flag is already false on the first care-mode home, so showing it once is
        // recorded straight away.
        assertFalse(SPUtils.getBoolean("isShowCareTopDialog", true));
        main.findViewById(R.id.v_close).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.rl_care_slide).getVisibility());
        // Opening the drawer with the logo also hides the top banner.
        main.findViewById(R.id.iv_bgnews_wordlogo).performClick();
        frames(1200);
        assertEquals(View.GONE, main.findViewById(R.id.ll_care_top).getVisibility());
        assertTrue(((DrawerLayout) main.findViewById(R.id.dl_main)).isDrawerOpen(Gravity.START));

        // A cold relaunch keeps the larger text but no longer shows the banner, because its flag
        // stayed false.
        host.closeAll();
        host.launch();
        main = await(MainActivity.class);
        frames(500);
        assertEquals(18f, searchTextSp(), 0.1f);
        assertEquals(View.GONE, main.findViewById(R.id.ll_care_top).getVisibility());
    }

    @Test
    public void theRedSkinsCareHomeTurnsToTheNextChannel() {
        // The store flag and App.isCareMode are set together, as the app holds them after a
        // switch.
        api.data().getAsJsonObject("theme").addProperty("theme", "red");
        SPUtils.save("is_care", true);
        App.isCareMode = true;
        startHome();

        pager().setCurrentItem(1);
        frames(500);
        assertEquals(1, pager().getCurrentItem());
        // Turning to the next channel in care mode stores the server's red theme as the skin.
        assertEquals("red", SPUtils.getString("is_new_Skin", "default"));
    }

    @Test
    public void searchingForTheCareModeOffersToSwitchToIt() {
        MainActivity before = startHome();
        host.start(new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keyword", "关怀模式"));
        await(SearchResultActivity.class);

        // The search raises a confirm dialog; confirming it restarts the home in care mode.
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_dialog_confirm).performClick();

        assertTrue(host.settleUntil(() -> host.top() instanceof MainActivity && host.top() != before, 10000));
        assertTrue(App.isCareMode);
        assertTrue(SPUtils.getBoolean("is_care", false));
    }

    private float searchTextSp() {
        TextView search = main.findViewById(R.id.tv_search);
        // Divides the size in pixels by one sp in pixels on this display, so 18 means 18sp at any
        // density.
        return search.getTextSize() / TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, main.getResources().getDisplayMetrics());
    }
}
