/*
 * Opens the drawer's channel editor by clicking the home logo, and closes it with the done button.
 * In between it changes the channels by tapping names and by real touch gestures. The list saved
 * under the store key channle keeps every channel with a checked flag, while the pager's titles
 * show only the checked ones in saved order. Helpers reach the editor's RecyclerView and
 * HomeChannelAdapter through MainActivity's views, so startHome must run first.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.adapter.HomeChannelAdapter;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The channel editor in MainActivity's drawer. */
public class ChannelEditorTest extends HomeScenario {

    @Test
    public void theLogoOpensTheEditorAndItsChangesAreSavedAndShownWhenItCloses() {
        startHome();

        openEditor();
        assertEquals(Arrays.asList("推荐", "要闻", "音频", "街道", "文化", "民生"), names(editor().getmItems()));
        // Tapping 街道 unchecks it: it stays in the saved list but leaves the pager titles.
        channel(3).performClick();
        // A long press starts editing; held again, a channel is dragged to another's place.
        press(5, 5);
        // The long press at 5 on 民生 only enters editing; this second press drags 民生 onto 文化 at 4,
        // so 民生 comes before 文化 in the saved order.
        press(5, 4);
        closeEditor();

        List<NewscolumBean> saved = SPUtils.getDataList("channle", NewscolumBean.class);
        assertEquals(Arrays.asList("推荐", "要闻", "音频", "街道", "民生", "文化"), names(saved));
        assertFalse(saved.get(3).isChecked());
        assertEquals(Arrays.asList("推荐", "要闻", "音频", "民生", "文化"), titles());
    }

    @Test
    public void recommendStaysFirstAndKeptAndAnUnchangedEditorLeavesThePagerAlone() {
        startHome();
        pager().setCurrentItem(1);
        frames(300);

        openEditor();
        // Tapping 推荐 leaves it checked.
        channel(0).performClick();
        assertTrue(editor().getmItems().get(0).isChecked());
        // isEdit is set directly so onItemMove acts as during a drag; moves into or out of place 0
        // are expected to change nothing.
        editor().isEdit = true;
        editor().onItemMove(2, 0);
        editor().onItemMove(0, 3);
        closeEditor();

        // With nothing changed, closing keeps the pager on page 1 instead of resetting it.
        assertEquals(1, pager().getCurrentItem());
        assertEquals(Arrays.asList("推荐", "要闻", "音频", "街道", "文化", "民生"), titles());
    }

    private void openEditor() {
        main.findViewById(R.id.iv_bgnews_wordlogo).performClick();
        frames(1200);
        assertTrue(((DrawerLayout) main.findViewById(R.id.dl_main)).isDrawerOpen(Gravity.START));
    }

    private void closeEditor() {
        main.findViewById(R.id.tv_home_channel_done).performClick();
        frames(1200);
        assertFalse(((DrawerLayout) main.findViewById(R.id.dl_main)).isDrawerOpen(Gravity.START));
    }

    /** A finger held on the channel at from, moved onto the place of the one at to, and lifted. */
    private void press(int from, int to) {
        RecyclerView list = main.findViewById(R.id.rv_home_channel);
        View source = list.findViewHolderForAdapterPosition(from).itemView;
        View target = list.findViewHolderForAdapterPosition(to).itemView;
        // Starts from the centre of the source item, in the list's coordinates.
        float x = source.getX() + source.getWidth() / 2f;
        float y = source.getY() + source.getHeight() / 2f;
        // just past the other's place, as a finger goes
        float dx = (target.getX() + target.getWidth() / 2f - x) * 1.1f;
        float dy = (target.getY() + target.getHeight() / 2f - y) * 1.1f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0));
        // Holding past the long-press timeout lets the long press fire before any move.
        frames(ViewConfiguration.getLongPressTimeout() + 300);
        // Twenty steps of a twentieth each, with frames between them; at i = 20 the finger is at
        // the full offset, 1.1 times the distance to the target's centre.
        for (int i = 1; i <= 20; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 20, y + dy * i / 20, 0));
            frames(20);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        // Frames after the lift let the drop finish before the next step.
        frames(500);
    }

    private HomeChannelAdapter editor() {
        return (HomeChannelAdapter) ((RecyclerView) main.findViewById(R.id.rv_home_channel)).getAdapter();
    }

    /**
     * The name view inside the item is what the tests click to toggle a channel.
     */
    private View channel(int position) {
        RecyclerView list = main.findViewById(R.id.rv_home_channel);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_channel_name);
    }

    private List<String> names(List<NewscolumBean> channels) {
        List<String> names = new ArrayList<>();
        for (NewscolumBean channel : channels) {
            names.add(channel.getChannel_name());
        }
        return names;
    }
}
