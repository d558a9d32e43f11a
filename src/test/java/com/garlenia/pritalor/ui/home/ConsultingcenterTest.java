/*
 * Opens the civi news centre from the hub's first tile without a login and checks its channel
 * pages. list picks the ConsultingCenterFragment whose argument bean carries the wanted channel id
 * and waits for its row count. row scrolls a position into view and returns the laid-out item.
 * SPUtils reads the stored preferences to check where the channels are saved.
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
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.activity.BaseactivityDetailsActivity;
import com.garlenia.pritalor.ui.home.activity.CivilizedpracticeActivity;
import com.garlenia.pritalor.ui.home.activity.ConsultingcenterActivity;
import com.garlenia.pritalor.ui.home.activity.EventdetailsActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailCiviActivity;
import com.garlenia.pritalor.ui.home.activity.VideoDetailCiviActivity;
import com.garlenia.pritalor.ui.home.fragment.ConsultingCenterFragment;
import com.norrovan.library.utils.SPUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The civi news centre, opened from the hub's first tile: one page per civi channel, whose
 * rows open articles and videos from the civi host, and activities once logged in.
 */
public class ConsultingcenterTest extends AppScenario {

    @Test
    public void eachCiviChannelListsItsNewsWhichOpenFromTheCiviHost() {
        // A known home-page update time is seeded so the test can show that loading the civi
        // channels leaves it alone.
        SPUtils.save("channle_updatetime", "1700000000");
        ConsultingcenterActivity centre = openCentre();
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(centre).containsAll(java.util.Arrays.asList("要闻", "活动")), 8000));
        // The civi channels are kept apart from the home page's, whose update time stays.
        assertEquals(2, SPUtils.getDataList("channlecivi", NewscolumBean.class).size());
        assertEquals("1700000000", SPUtils.getString("channle_updatetime"));
        // Channel 101 first shows ten rows. Row 0 opens an article whose source line is loaded
        // from the civi host.
        RecyclerView news = list(centre, "101", 10);
        row(news, 0).performClick();
        NewsDetailCiviActivity article = await(NewsDetailCiviActivity.class);
        assertTrue(host.settleUntil(() -> "东城区新时代文明实践中心".equals(
                ((TextView) article.findViewById(R.id.tv_person_info)).getText().toString()), 8000));
        article.finish();
        await(ConsultingcenterActivity.class);

        // Load-more adds three rows for thirteen in all. The last one, row 12, is a video that
        // opens the video screen with uuid cv-1.
        assertTrue(host.settleUntil(((SmartRefreshLayout) news.getParent())::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> news.getAdapter().getItemCount() == 13, 8000));
        row(news, 12).performClick();
        VideoDetailCiviActivity video = await(VideoDetailCiviActivity.class);
        assertEquals("cv-1", video.getIntent().getStringExtra("uuid"));
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(video).contains("视频：东四街道志愿者的一天"), 8000));
    }

    @Test
    public void activitiesInTheNewsNeedALoginAndOpenTheirSignUpPages() {
        ConsultingcenterActivity centre = openCentre();
        // The first channel's list is awaited before the pager moves to the second page, channel
        // 102, which has five rows.
        list(centre, "101", 10);
        ((ViewPager) centre.findViewById(R.id.vp_newsitem)).setCurrentItem(1);
        RecyclerView events = list(centre, "102", 5);
        // Row 3 is an activity, and while signed out it only shows the login toast. After the
        // login the list is looked up again, and the same row opens the event screen for pa-1.
        row(events, 3).performClick();
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        logInOnLoginScreen(RESIDENT);
        await(ConsultingcenterActivity.class);

        events = list(centre, "102", 5);
        row(events, 3).performClick();
        assertEquals("pa-1", await(EventdetailsActivity.class).getIntent().getStringExtra("uuid"));
        host.top().finish();
        await(ConsultingcenterActivity.class);
        events = list(centre, "102", 5);
        // Row 4 is a base activity, so it opens the base activity detail instead.
        row(events, 4).performClick();
        BaseactivityDetailsActivity base = await(BaseactivityDetailsActivity.class);
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(base).contains("古树认养活动"), 8000));
    }

    private ConsultingcenterActivity openCentre() {
        // No login happens here; only the activity rows in the second test need one.
        host.start(new Intent(RuntimeEnvironment.getApplication(), CivilizedpracticeActivity.class));
        await(CivilizedpracticeActivity.class).findViewById(R.id.ly_tab1).performClick();
        return await(ConsultingcenterActivity.class);
    }

    private View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        host.step();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list of the channel's page, once it shows the number of rows. */
    private RecyclerView list(ConsultingcenterActivity centre, String channelId, int rows) {
        RecyclerView[] list = new RecyclerView[1];
        assertTrue(host.settleUntil(() -> {
            for (Fragment fragment : centre.getSupportFragmentManager().getFragments()) {
                // Matches on the channel id of the NewscolumBean stored in the fragment's
                // arguments under mNewscolumBean, so each channel page must carry that argument.
                // The last match wins.
                if (fragment instanceof ConsultingCenterFragment && fragment.getView() != null && channelId.equals(
                        ((NewscolumBean) fragment.getArguments().getSerializable("mNewscolumBean")).getChannel_id())) {
                    list[0] = fragment.getView().findViewById(R.id.rv_newslist);
                }
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == rows;
        }, 8000));
        host.step();
        return list[0];
    }
}
