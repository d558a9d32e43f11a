/*
 * Checks Mine itself: the guest and logged-in cards, the unread badge, the cache size and its
 * clearing, the care-mode switch, and the about and privacy links. Each test opens Mine through
 * the home as MineScenario does, so openHome's saved links are in place. App.isCareMode is a
 * static flag that the care test turns on, so leaveCareMode resets it after every test to keep
 * later tests in normal mode.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.norrovan.library.utils.SPUtils;

import org.junit.After;
import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

public class MineActivityTest extends MineScenario {

    @After
    public void leaveCareMode() {
        App.isCareMode = false;
    }

    @Test
    public void aGuestIsAskedToLogInForTheirOwnPages() {
        MineActivity mine = openMine();
        assertTrue(texts(mine).contains("点击登录"));
        assertEquals(View.GONE, mine.findViewById(R.id.tv_noread_count).getVisibility());
        // Opening Mine adds at least one entry to api's pings list, even for a guest.
        assertTrue(host.settleUntil(() -> api.list("pings").size() > 0, 5000));

        click(mine, R.id.tv_feedback);
        // A guest tapping feedback is sent to the password login instead.
        await(PwdLoginActivity.class);
    }

    @Test
    public void aLoggedInUserSeesTheirCardAndTheUnreadCount() {
        logIn(REPORTER);
        MineActivity mine = openMine();
        assertTrue(texts(mine).contains("记者小王"));
        assertTrue(texts(mine).contains("记者"));
        assertFalse(texts(mine).contains("点击登录"));
        // The badge is filled by a later request, so the test waits for 12 before checking that it
        // is shown.
        assertTrue(host.settleUntil(() -> "12".equals(text(mine, R.id.tv_noread_count)), 10000));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_noread_count).getVisibility());
    }

    @Test
    public void theCacheIsClearedAndTheSizeSaid() throws Exception {
        // 1536 bytes in the cache dir is 1536 / 1024 = 1.5 KB, the size Mine reports.
        Files.write(new File(App.getAppContext().getCacheDir(), "picture.bin").toPath(), new byte[1536]);
        MineActivity mine = openMine();
        assertEquals("1.5KB", text(mine, R.id.mTvCacheSize));

        click(mine, R.id.ly_clearache);
        FinishClearAcheActivity done = await(FinishClearAcheActivity.class);
        assertTrue(texts(done).contains("已清理1.5KB缓存!"));
        // Mine, now under the finish screen, already shows 0B.
        assertEquals("0B", text(mine, R.id.mTvCacheSize));
        click(done, R.id.ly_finish);
        await(MineActivity.class);
    }

    @Test
    public void theCareSwitchRestartsTheAppInCareMode() {
        MineActivity mine = openMine();
        click(mine, R.id.rl_activity_care);
        assertTrue(SPUtils.getBoolean("is_care", false));
        assertTrue(App.isCareMode);
        // Turning care on saves is_care, sets the flag, finishes Mine and restarts at
        // MainActivity.
        assertTrue(mine.isFinishing());
        MainActivity main = await(MainActivity.class);
        main.readyGo(MineActivity.class);
        MineActivity careMine = await(MineActivity.class);
        // The Mine opened afterwards shows the switch on.
        assertTrue(((android.widget.Switch) careMine.findViewById(R.id.switch_care)).isChecked());
    }

    @Test
    public void theAboutAndPolicyLinksOpenTheirPages() {
        MineActivity mine = openMine();
        click(mine, R.id.tv_about);
        WebShowActivity about = await(WebShowActivity.class);
        // These two URLs are fixed; they are not built from api.url().
        assertEquals("http://news-web.example/dc_h5/main/about.html", about.getIntent().getStringExtra("url"));
        about.finish();
        await(MineActivity.class);
        click(mine, R.id.tv_privacy);
        WebShowActivity privacy = await(WebShowActivity.class);
        assertEquals("http://news-web.example/details/proto/privacy.html", privacy.getIntent().getStringExtra("url"));
    }
}
