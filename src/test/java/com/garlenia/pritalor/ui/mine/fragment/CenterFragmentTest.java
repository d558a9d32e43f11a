/*
 * Checks the activity-centre tab of the main screen. Tapping the tab by its label shows the centre
 * fragment with two pages, the first of which gets the server's draw-list address, and a back
 * press is handled inside that fragment. Mine's activity-centre entry closes Mine and shows the
 * same tab.
 */
package com.garlenia.pritalor.ui.mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.garlenia.pritalor.ui.mine.activity.MineActivity;
import com.garlenia.pritalor.audio.adapter.AudioPagerAdapter;

import org.junit.Test;

/** The activity centre: MainActivity's tab, also reached from Mine's "活动中心". */
public class CenterFragmentTest extends MineScenario {

    /**
     * Finds the child of the tab bar whose text equals title, clicks it and steps the host once.
     * Every child is cast to TextView, and a title that matches no tab fails the test.
     */
    private void tapTab(MainActivity main, String title) {
        ViewGroup tabs = main.findViewById(R.id.ll_main_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (title.equals(((TextView) tabs.getChildAt(i)).getText().toString())) {
                tabs.getChildAt(i).performClick();
                host.step();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void theCentreTabShowsTheActivityPageAndKeepsTheBackKey() {
        MainActivity main = openHome();
        tapTab(main, MainActivity.TAB_CENTER);
        CenterFragment center = main.getCenterFragment();
        assertFalse(center.isHidden());
        assertTrue(texts(main).contains("活动"));
        assertTrue(texts(main).contains("互动"));

        ViewPager pages = main.findViewById(R.id.vp_web);
        assertEquals(2, pages.getAdapter().getCount());
        CenterWebViewFragment activities = (CenterWebViewFragment) ((AudioPagerAdapter) pages.getAdapter()).getItem(0);
        assertEquals(api.url() + "h5/draw_list.html", activities.getArguments().getString("url"));
        // Waits until the first page fragment has a view before back is pressed.
        assertTrue(host.settleUntil(() -> activities.getView() != null, 10000));

        // Back goes back in the page first: the app stays open.
        main.onBackPressed();
        host.step();
        assertFalse(main.isFinishing());
    }

    @Test
    public void minesActivityCentreShowsTheCentreTab() {
        MineActivity mine = openMine();
        click(mine, R.id.tv_activity_center);
        MainActivity main = await(MainActivity.class);
        // Mine finishes itself when it hands over to the main screen.
        assertTrue(mine.isFinishing());
        assertFalse(main.getCenterFragment().isHidden());
    }
}
