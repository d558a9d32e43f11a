package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.audio.adapter.NewHomePagerAdapter;
import com.garlenia.pritalor.base.App;
import com.garlenia.pritalor.ui.home.adapter.HomeNewslistAdapter;
import com.garlenia.pritalor.ui.home.fragment.HomeFragment;
import com.norrovan.library.utils.AppUtils;
import com.norrovan.library.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

/**
 * What the home tab's tests share: the app started from its launcher to the home (the privacy
 * terms already agreed to), the page the channel pager shows and its list, and frames drawn the
 * way a display draws them, which drawers and scrollers need to move.
 */
public abstract class HomeScenario extends AppScenario {

    protected MainActivity main;

    /** Launches the app and waits until the shown channel's list has its first page. */
    protected MainActivity startHome() {
        SPUtils.save("dcShowedMainGuide", true);
        SPUtils.save("dcShowedMainGuideVersion", AppUtils.getVersionName(App.getAppContext()));
        host.launch();
        main = await(MainActivity.class);
        assertTrue(host.settleUntil(() -> feed() != null && feed().getAdapter().getItemCount() > 3, 20000));
        return main;
    }

    protected HomeFragment home() {
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("首页");
    }

    protected ViewPager pager() {
        return main.findViewById(R.id.vp_newsitem);
    }

    /** The page the channel pager shows. */
    protected Fragment page() {
        return pager().getAdapter() == null ? null : ((NewHomePagerAdapter) pager().getAdapter()).getCurrentFragment();
    }

    /** The news list of the shown page, or null before it is built. */
    protected RecyclerView feed() {
        Fragment page = page();
        return page == null || page.getView() == null ? null : page.getView().findViewById(R.id.rv_newslist);
    }

    protected HomeNewslistAdapter feedAdapter() {
        return (HomeNewslistAdapter) feed().getAdapter();
    }

    /** The first row of the list drawn as the given item type, brought on screen. */
    protected RecyclerView.ViewHolder row(RecyclerView list, int itemType) {
        HomeNewslistAdapter adapter = (HomeNewslistAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getItemType() == itemType) {
                return shown(list, i + adapter.getHeaderLayoutCount());
            }
        }
        throw new AssertionError("no row of type " + itemType);
    }

    /**
     * Waits for the 推荐 list's banner (type 0) and 东城号 (type 26) rows. The app puts each in when
     * its answer came before the news, and otherwise on a later refresh: the list is pulled again
     * until both show.
     */
    protected void fixedRows() {
        SmartRefreshLayout refresh = page().getView().findViewById(R.id.srl_refresh);
        assertTrue(host.settleUntil(() -> {
            boolean shown = types().contains(0) && types().contains(26);
            if (!shown && refresh.getState() == RefreshState.None) {
                refresh.autoRefresh();
            }
            return shown;
        }, 20000));
    }

    /** The 推荐 list's 东城号 row, once shown. */
    protected RecyclerView.ViewHolder dchRow() {
        fixedRows();
        return row(feed(), 26);
    }

    /** The item types of the shown list's rows, in order. */
    protected List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (MultiItemEntity row : feedAdapter().getData()) {
            types.add(row.getItemType());
        }
        return types;
    }

    /** The row at the adapter position, scrolled to the top of the list and laid out. */
    protected RecyclerView.ViewHolder shown(RecyclerView list, int position) {
        ((LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(position, 0);
        frames(200);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Runs the app for the time given, drawing the top screen as a display does each frame. */
    protected void frames(long millis) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            host.step();
            host.top().getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * A finger put on the view, moved down by the distance (up if negative) and lifted; on a
     * refresh layout, once it has settled from its last load, as a pull before that is ignored.
     */
    protected void pull(View view, int distance) {
        if (view instanceof SmartRefreshLayout) {
            assertTrue(host.settleUntil(() -> ((SmartRefreshLayout) view).getState() == RefreshState.None, 5000));
        }
        long start = SystemClock.uptimeMillis();
        int x = view.getWidth() / 2;
        int y = distance > 0 ? 20 : view.getHeight() - 20;
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 40; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16, MotionEvent.ACTION_MOVE, x, y + distance * i / 40, 0));
            frames(20);
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 700, MotionEvent.ACTION_UP, x, y + distance, 0));
        frames(1500);
    }

    /** Scrolls the list to its end and pulls it up for the next page. */
    protected void loadMore(View refreshLayout) {
        RecyclerView list = refreshLayout.findViewById(R.id.rv_newslist);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        frames(300);
        pull(refreshLayout, -300);
    }

    protected List<String> titles() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pager().getAdapter().getCount(); i++) {
            titles.add(pager().getAdapter().getPageTitle(i).toString());
        }
        return titles;
    }

    /** The back key on the top screen. */
    protected void back() {
        host.top().onBackPressed();
        frames(600);
    }
}
