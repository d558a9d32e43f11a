package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;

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

/** Job 9: the channel editor in MainActivity's drawer. */
public class ChannelEditorTest extends HomeScenario {

    @Test
    public void theLogoOpensTheEditorAndItsChangesAreSavedAndShownWhenItCloses() {
        startHome();

        openEditor();
        assertEquals(Arrays.asList("推荐", "要闻", "音频", "街道", "文化", "民生"), names(editor().getmItems()));
        channel(3).performClick();
        editor().isEdit = true;
        editor().onItemMove(4, 1);
        closeEditor();

        List<NewscolumBean> saved = SPUtils.getDataList("channle", NewscolumBean.class);
        assertEquals(Arrays.asList("推荐", "文化", "要闻", "音频", "街道", "民生"), names(saved));
        assertFalse(saved.get(4).isChecked());
        assertEquals(Arrays.asList("推荐", "文化", "要闻", "音频", "民生"), titles());
    }

    @Test
    public void recommendStaysFirstAndKeptAndAnUnchangedEditorLeavesThePagerAlone() {
        startHome();
        pager().setCurrentItem(1);
        frames(300);

        openEditor();
        channel(0).performClick();
        assertTrue(editor().getmItems().get(0).isChecked());
        editor().isEdit = true;
        editor().onItemMove(2, 0);
        editor().onItemMove(0, 3);
        closeEditor();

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

    private HomeChannelAdapter editor() {
        return (HomeChannelAdapter) ((RecyclerView) main.findViewById(R.id.rv_home_channel)).getAdapter();
    }

    private android.view.View channel(int position) {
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
