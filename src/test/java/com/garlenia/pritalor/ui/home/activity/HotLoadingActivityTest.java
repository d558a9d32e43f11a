package com.garlenia.pritalor.ui.home.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garlenia.pritalor.ui.mine.MineScenario;

import org.junit.Test;

/** The loading window the top story opens (readyGo, no extras): it closes by itself. */
public class HotLoadingActivityTest extends MineScenario {

    @Test
    public void theLoadingWindowClosesAfterItsCountdown() {
        openHome();
        HotLoadingActivity loading = (HotLoadingActivity) host.start(new Intent(host.top(), HotLoadingActivity.class));
        assertFalse(loading.isFinishing());
        assertTrue(host.settleUntil(loading::isFinishing, 5000));
    }
}
