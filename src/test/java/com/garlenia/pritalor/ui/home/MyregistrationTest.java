/*
 * Signs the resident up for one site activity and one base activity through the app's own
 * ApiStore, then opens the hub and its fourth tile, MyregistrationActivity. Each count must read
 * 1次. Each sign-up is then cancelled from its detail screen, and the test waits for the matching
 * count to read 0次. The list helper polls the fragment manager until a tab's fragment view and its
 * one-row list exist. row steps the host once before reading a view holder.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.api.ApiStore;
import com.garlenia.pritalor.ui.home.activity.BaseactivityDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.CivilizedpracticeActivity;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.garlenia.pritalor.ui.home.activity.MyregistrationActivity;
import com.garlenia.pritalor.ui.home.fragment.RigsterPlaceactivityFragment;
import com.garlenia.pritalor.ui.home.fragment.RigsterPracticeBaseActivityFragment;
import com.norrovan.library.http.HttpManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * My registrations, opened from the hub's fourth tile: the counts of the user's site and
 * base sign-ups, their two lists, and cancelling a sign-up from them.
 */
public class MyregistrationTest extends AppScenario {

    @Test
    public void theSignUpsAreCountedListedAndCancelledFromTheirPages() {
        // Logs in first; both sign-ups below are then made before any screen opens.
        logIn(RESIDENT);
        // Signed up earlier, through the app's own API client.
        ApiStore store = HttpManager.getInstance().createReq(ApiStore.class);
        // blockingFirst waits for each response, so the fake server holds both sign-ups before the
        // hub starts.
        store.placeActivityJoin("pa-4", "张明", "13800000001", "110101199001011234").blockingFirst();
        store.baseActivityJoin("ba-3", "张明", "13800000001", "110101199001011234").blockingFirst();

        host.start(new Intent(RuntimeEnvironment.getApplication(), CivilizedpracticeActivity.class));
        await(CivilizedpracticeActivity.class).findViewById(R.id.ly_tab4).performClick();
        MyregistrationActivity mine = await(MyregistrationActivity.class);
        // Counts load asynchronously; both must read 1次 within 8 s.
        assertTrue(host.settleUntil(() -> "1次".equals(count(mine, R.id.tv_place_count))
                && "1次".equals(count(mine, R.id.tv_base_count)), 8000));

        RecyclerView places = list(mine, RigsterPlaceactivityFragment.class);
        // An existing sign-up shows its cancel label directly in the list row.
        assertEquals("取消报名", ((TextView) row(places, 0).findViewById(R.id.tv_register)).getText().toString());
        row(places, 0).performClick();
        EventdetailsActivity place = await(EventdetailsActivity.class);
        // The detail screen loads the sign-up state after opening, so the click waits until the
        // button reads 取消报名.
        assertTrue(host.settleUntil(() -> "取消报名".equals(button(place.findViewById(R.id.tv_nowrigster))), 8000));
        place.findViewById(R.id.tv_nowrigster).performClick();
        // After cancelling, the button turns to 立即报名.
        assertTrue(host.settleUntil(() -> "立即报名".equals(button(place.findViewById(R.id.tv_nowrigster))), 8000));
        place.finish();
        // Finishing the detail returns to the registrations screen, which reloads: the place count
        // drops to 0次 and the list shows its empty text.
        assertTrue(host.settleUntil(() -> "0次".equals(count(mine, R.id.tv_place_count)), 8000));
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(mine).contains("暂无数据"), 8000));

        ((ViewPager) mine.findViewById(R.id.vp_newsitem)).setCurrentItem(1);
        RecyclerView bases = list(mine, RigsterPracticeBaseActivityFragment.class);
        row(bases, 0).performClick();
        BaseactivityDetailsActivity base = await(BaseactivityDetailsActivity.class);
        // The title comes from the fake data for ba-3.
        assertEquals("亲子共读会", ((TextView) base.findViewById(R.id.tv_title_base)).getText().toString());
        base.findViewById(R.id.tv_nowrigster).performClick();
        assertTrue(host.settleUntil(() -> "立即报名".equals(button(base.findViewById(R.id.tv_nowrigster))), 8000));
        base.finish();
        assertTrue(host.settleUntil(() -> "0次".equals(count(mine, R.id.tv_base_count)), 8000));
    }

    /** The list of the tab's fragment, once it shows a row. */
    private RecyclerView list(MyregistrationActivity mine, Class<? extends Fragment> tab) {
        // A one-slot array lets the polling lambda hand the found list back, since a lambda cannot
        // assign a local variable.
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(host.settleUntil(() -> {
            // Every fragment of the tab's class is checked; if more than one has a view, the last
            // one found is kept.
            for (Fragment fragment : mine.getSupportFragmentManager().getFragments()) {
                if (tab.isInstance(fragment) && fragment.getView() != null) {
                    list[0] = fragment.getView().findViewById(R.id.rv_newslist);
                }
            }
            // Ready only when the list holds exactly one item and that row has been laid out.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1
                    && list[0].findViewHolderForAdapterPosition(0) != null;
        }, 8000));
        return list[0];
    }

    private View row(RecyclerView list, int position) {
        // One host step lets pending layout run before the holder is read; if position 0 has no
        // holder, the call throws.
        host.step();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The count text, such as 1次, read as shown.
     */
    private static String count(MyregistrationActivity mine, int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private static String button(View view) {
        return ((TextView) view).getText().toString();
    }
}
