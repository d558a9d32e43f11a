/*
 * Checks the home tab's shell after startHome: the channel pager's titles, the search hint and the
 * search and mine icons. It also covers channels taken from stored preferences, reloading by
 * tapping the active home tab, and the red skin's header switch. Each test changes the fake
 * server's data (api.data()) or SPUtils before startHome, so the app reads the change at launch.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.activity.SearchActivity;
import com.garlenia.pritalor.ui.home.fragment.RecommendNewsColumFragment;
import com.garlenia.pritalor.ui.mine.activity.MineActivity;
import com.google.gson.JsonObject;
import com.norrovan.library.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The home tab's channel pager, search bar and header icons. */
public class HomeShellTest extends HomeScenario {

    @Test
    public void theHomeShowsTheChannelsAndTheSearchWordAndOpensSearchAndMine() {
        startHome();

        // The six channels come from the fake server, in its order, and the first page is the
        // recommend fragment.
        assertEquals(Arrays.asList("推荐", "要闻", "音频", "街道", "文化", "民生"), titles());
        assertTrue(page() instanceof RecommendNewsColumFragment);
        // The hint arrives after the list, so this waits for it.
        assertTrue(host.settleUntil(() -> "大家都在搜：胡同".equals(search().getHint().toString()), 5000));

        search().performClick();
        await(SearchActivity.class);
        back();
        // The header icon iv_toliving opens MineActivity.
        main.findViewById(R.id.iv_toliving).performClick();
        await(MineActivity.class);
    }

    @Test
    public void storedChannelsAreShownWithoutAskingTheServerAndOnlyTheKeptOnes() {
        // Builds a stored list of three channels, 推荐, 体育 and 要闻, in that order.
        List<NewscolumBean> stored = new ArrayList<>();
        for (String[] channel : new String[][]{{"1", "推荐"}, {"9", "体育"}, {"2", "要闻"}}) {
            NewscolumBean bean = new NewscolumBean();
            bean.setChannel_id(channel[0]);
            bean.setChannel_name(channel[1]);
            stored.add(bean);
        }
        // 要闻 is marked unchecked, so it must not show.
        stored.get(2).setChecked(false);
        // "channle" is the key spelled as the app reads it.
        SPUtils.setDataList("channle", stored);
        // The stored update time equals the server's channel_update_time, so the app keeps the
        // stored list. 体育, which the server does not send, therefore shows.
        SPUtils.save("channle_updatetime", api.data().get("channel_update_time").getAsString());

        startHome();

        assertEquals(Arrays.asList("推荐", "体育"), titles());
    }

    @Test
    public void tappingTheShownHomeTabReloadsTheChannel() {
        startHome();
        // Edits the title of the second item in channel 1's home_news on the fake server, so a
        // reload can be recognised by its new title.
        JsonObject first = api.data().getAsJsonObject("home_news").getAsJsonArray("1").get(1).getAsJsonObject();
        first.getAsJsonObject("row").addProperty("title", "重新加载后的头条");
        // The refresh layout ignores a reload while it still settles from the first page.
        SmartRefreshLayout refresh = page().getView().findViewById(R.id.srl_refresh);
        // Tapping too early would be ignored, so this waits for the refresh state to return to
        // None.
        assertTrue(host.settleUntil(() -> refresh.getState() == RefreshState.None, 5000));

        ((android.view.ViewGroup) main.findViewById(R.id.ll_main_tab)).getChildAt(0).performClick();

        // Polls the adapter data for the edited title; items without a row are skipped so getTitle
        // is never called on null.
        assertTrue(host.settleUntil(() -> {
            for (Object item : feedAdapter().getData()) {
                if (item instanceof NewsListInfoBean && ((NewsListInfoBean) item).getRow() != null
                        && "重新加载后的头条".equals(((NewsListInfoBean) item).getRow().getTitle())) {
                    return true;
                }
            }
            return false;
        }, 10000));
    }

    @Test
    public void theRedSkinShowsItsHeaderOnRecommendAndItsPlainBarOnOtherChannels() {
        // The red theme is set before launch, since the app reads it while building the home.
        api.data().getAsJsonObject("theme").addProperty("theme", "red");
        startHome();

        // On 推荐 the red header image shows; moving to channel 1 hides it and shows the plain bar
        // ll_headbg3, and moving back reverses both.
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_headbg).getVisibility());
        pager().setCurrentItem(1);
        frames(500);
        assertEquals(View.GONE, main.findViewById(R.id.iv_headbg).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_headbg3).getVisibility());
        pager().setCurrentItem(0);
        frames(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_headbg).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_headbg3).getVisibility());
    }

    private TextView search() {
        return main.findViewById(R.id.tv_search);
    }
}
