/*
 * Opens the practice centre through the hub after a resident login and walks its four pager tabs.
 * list finds a tab's fragment by class and waits until its RecyclerView has the expected row
 * count. row scrolls a position into view before returning its item, so clicks hit laid-out rows.
 * Detail screens are finished and the centre is awaited before the next tap.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.BaseactivityDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.CivilizedpracticeActivity;
import com.garlenia.pritalor.ui.home.activity.CommunitycenterActivity;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.garlenia.pritalor.ui.home.activity.PracticebaseDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.StreetdetailsActivity;
import com.garlenia.pritalor.ui.home.fragment.PlaceactivityFragment;
import com.garlenia.pritalor.ui.home.fragment.PracticeBaseActivityFragment;
import com.garlenia.pritalor.ui.home.fragment.PracticeInstituteFragment;
import com.garlenia.pritalor.ui.home.fragment.PracticebaseFragment;
import com.garlenia.pritalor.widget.NoScrollViewPager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Practice sites and activities, opened from the hub's second tile: the streets' practice
 * institutes and their stations, the practice bases, and the site and base activities.
 */
public class CommunitycenterTest extends AppScenario {

    @Test
    public void institutesAndBasesOpenTheirDetails() {
        CommunitycenterActivity centre = openCentre();
        // The streets list has four rows. The first street's detail loads its stations after it
        // opens, so the station name is awaited before the fixed header and the institute texts
        // are checked.
        RecyclerView streets = list(centre, PracticeInstituteFragment.class, 4);
        row(streets, 0).performClick();
        StreetdetailsActivity street = await(StreetdetailsActivity.class);
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(street).contains("东华门街道第3社区新时代文明实践站"), 8000));
        assertTrue(AppHost.visibleTexts(street).containsAll(Arrays.asList("实践站", "东华门街道新时代文明实践所")));
        street.finish();
        await(CommunitycenterActivity.class);
        // A street without stations shows no station header. (The app drops a second opening of
        // the same screen within a second, so the user takes a moment.)
        host.settle(1100, 1500);
        // The fourth street has no stations, so once its load settles the station header is GONE.
        row(list(centre, PracticeInstituteFragment.class, 4), 3).performClick();
        StreetdetailsActivity quiet = await(StreetdetailsActivity.class);
        host.settle(500, 3000);
        assertEquals(View.GONE, quiet.findViewById(R.id.tv_station_title).getVisibility());
        quiet.finish();
        await(CommunitycenterActivity.class);

        ((NoScrollViewPager) centre.findViewById(R.id.vp_newsitem)).setCurrentItem(1);
        // Tab 1 holds the three practice bases, and the first one opens a detail with its title
        // and description.
        row(list(centre, PracticebaseFragment.class, 3), 0).performClick();
        PracticebaseDetailsActivity base = await(PracticebaseDetailsActivity.class);
        assertEquals("地坛公园文明实践基地", ((TextView) base.findViewById(R.id.tv_title_base)).getText().toString());
        assertEquals("依托地坛公园开展古树保护、传统文化体验活动。", ((TextView) base.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void siteAndBaseActivitiesArePagedWithTheirSignUpStates() {
        CommunitycenterActivity centre = openCentre();
        NoScrollViewPager pager = centre.findViewById(R.id.vp_newsitem);
        // Tab 2 lists site activities whose register label depends on their state: row 0 is open
        // for sign-up and row 2 has ended.
        pager.setCurrentItem(2);
        RecyclerView places = list(centre, PlaceactivityFragment.class, 10);
        assertEquals("立即报名", text(row(places, 0), R.id.tv_register));
        assertEquals("已结束", text(row(places, 2), R.id.tv_register));
        // The refresh layout is the list's direct parent. Load-more grows the list from ten rows
        // to thirteen.
        assertTrue(host.settleUntil(((SmartRefreshLayout) places.getParent())::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> places.getAdapter().getItemCount() == 13, 8000));
        row(places, 0).performClick();
        assertEquals("pa-1", await(EventdetailsActivity.class).getIntent().getStringExtra("uuid"));
        host.top().finish();
        await(CommunitycenterActivity.class);

        pager.setCurrentItem(3);
        RecyclerView bases = list(centre, PracticeBaseActivityFragment.class, 6);
        // Tab 3 has six base activities, and the last one is not yet open. Row 1 opens a detail
        // that shows its title, a 30-person figure and the sign-up label.
        assertEquals("暂未开放", text(row(bases, 5), R.id.tv_register));
        row(bases, 1).performClick();
        BaseactivityDetailsActivity base = await(BaseactivityDetailsActivity.class);
        assertTrue(AppHost.visibleTexts(base).containsAll(Arrays.asList("传统文化体验日", "30人", "立即报名")));
    }

    private CommunitycenterActivity openCentre() {
        // The hub's second tile needs a login, so the resident logs in before the hub is started.
        logIn(RESIDENT);
        host.start(new Intent(RuntimeEnvironment.getApplication(), CivilizedpracticeActivity.class));
        await(CivilizedpracticeActivity.class).findViewById(R.id.ly_tab2).performClick();
        return await(CommunitycenterActivity.class);
    }

    /** The list of the tab's fragment, once it shows the number of rows. */
    private RecyclerView list(CommunitycenterActivity centre, Class<? extends Fragment> tab, int rows) {
        // A one-element array lets the lambda store the list it finds. Every fragment is scanned
        // on each poll, since the tab's view may not exist yet. If several fragments match, the
        // last one wins.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(host.settleUntil(() -> {
            for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.rv_newslist);
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows;
        }, 8000));
        host.step();
        return list[0];
    }

    private View row(RecyclerView list, int position) {
        // Scrolling and then stepping lays out the position, because
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(position);
        host.step();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
