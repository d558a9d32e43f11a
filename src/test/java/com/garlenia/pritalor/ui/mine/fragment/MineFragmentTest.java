package com.garlenia.pritalor.ui.mine.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.garlenia.pritalor.ui.mine.activity.NotifyMsgActivity;

import org.junit.Test;

/**
 * Mine as a fragment, the twin of MineActivity that nothing in the app hosts: put in the home's
 * content as a tab would be.
 */
public class MineFragmentTest extends MineScenario {

    @Test
    public void theFragmentShowsTheUserAndLeadsToTheirPagesAndTheCentre() {
        logIn(RESIDENT);
        MainActivity main = openHome();
        MineFragment mine = MineFragment.newInstance();
        main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main_content, mine, "我的").commitNow();
        host.step();
        assertTrue(texts(main).contains("东城居民"));

        mine.getView().findViewById(R.id.tv_notify_msg01).performClick();
        await(NotifyMsgActivity.class).finish();
        await(MainActivity.class);

        mine.getView().findViewById(R.id.tv_activity_center).performClick();
        host.step();
        assertFalse(main.getCenterFragment().isHidden());
    }
}
