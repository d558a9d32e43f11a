/*
 * Drives the live room through Robolectric against the scenario's fake API and its live socket.
 * Each test opens a room by uuid with open, reads the screen through Screen's lookups, and polls
 * with host.settleUntil because loads and pushed updates land asynchronously. Socket events go in
 * through push, which first waits for the room to have a client connected for that uuid, so a test
 * fails there rather than sending to no listener. Views fetched before a tab switch or a new
 * activity keep pointing at the old screen, which the tests use to detect when content has been
 * swapped.
 */
package com.garlenia.pritalor.ui.video;

import static com.garlenia.pritalor.ui.video.Screen.row;
import static com.garlenia.pritalor.ui.video.Screen.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.ui.video.activity.LiveDetailActivity;
import com.garlenia.pritalor.ui.video.activity.LiveReplyListActivity;
import com.garlenia.pritalor.ui.video.activity.ReportActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The live room (LiveDetailActivity), opened as the live list opens it: its states, its posts and
 * messages and what the socket pushes into them, the cameras, likes, subscription, share, report,
 * replies and "大家都在看".
 */
@Config(qualifiers = "w411dp-h891dp")
public class LiveRoomTest extends AppScenario {

    /**
     * The outcome of the 10 s wait below is not asserted, so a room that never leaves its no-data
     * state fails later at the test's own checks, not here. That is also why the missing-room case
     * starts the activity directly instead of calling this.
     */
    private LiveDetailActivity open(String uuid) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class)
                .putExtra("uuid", uuid).putExtra("type", "6").putExtra("fromlist", true));
        LiveDetailActivity room = await(LiveDetailActivity.class);
        // The no-data check runs against whatever activity is on top, while the subscribe button
        // is looked up in this room's own window.
        host.settleUntil(() -> view(root(), R.id.rl_nodata) == null && view(room.getWindow().getDecorView(), R.id.tv_issub) != null, 10000);
        return room;
    }

    /**
     * Re-read on every call, so after a tap opens another activity, lookups follow the new top
     * screen.
     */
    private View root() {
        return host.top().getWindow().getDecorView();
    }

    private void push(String uuid, String event, String data) {
        // Fails the test if no client for the uuid connects within 10 s.
        assertTrue(host.settleUntil(() -> api.liveSocket().clients(uuid) > 0, 10000));
        // data must be the text of a JSON array; malformed text or a non-array throws here, before
        // anything is pushed.
        JsonArray array = JsonParser.parseString(data).getAsJsonArray();
        api.liveSocket().push(uuid, event, array);
    }

    /** Whether the list's row at this position, brought on screen, has a text containing this one. */
    private static boolean rowShows(RecyclerView list, int position, String text) {
        // This only requests the scroll; the holder exists after a layout pass, so when called
        // inside settleUntil this stays false until the row is laid out, because row returns an
        // empty list for a missing holder.
        list.scrollToPosition(position);
        for (String shown : row(list, position)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aLiveWithPostsAndMessagesShowsWhatTheSocketPushes() {
        open("live-1");
        assertTrue(Screen.shows(root(), "东城区两会开幕现场直播"));
        assertTrue(Screen.shows(root(), "图文直播"));
        RecyclerView posts = view(root(), R.id.rv_live);
        assertTrue(host.settleUntil(() -> rowShows(posts, 0, "大会议程：审议政府工作报告。"), 5000));

        // A new id, 900, puts the post on top, and row 0 must carry both its text and its author.
        push("live-1", "addGraphText", "[{\"id\":\"900\",\"desc\":\"区长作报告。\",\"user_name\":\"记者小王\","
                + "\"add_time\":\"2024-02-01 20:00:00\",\"is_top\":\"0\"}]");
        assertTrue(host.settleUntil(() -> rowShows(posts, 0, "区长作报告。"), 5000));
        assertTrue(row(posts, 0).contains("记者小王"));

        // The id 101 names an existing post: its new text must show in row 2 while the list stays
        // at 4 rows.
        push("live-1", "updateGraphText", "[{\"id\":\"101\",\"desc\":\"代表们已全部入场。\",\"user_name\":\"主持人\","
                + "\"add_time\":\"2024-02-01 19:11:00\",\"is_top\":\"0\"}]");
        assertTrue(host.settleUntil(() -> rowShows(posts, 2, "代表们已全部入场。"), 5000));
        assertEquals(4, posts.getAdapter().getItemCount());

        // Both tabs put their list under the same id, rv_live, so the switch is detected by
        // waiting for a different RecyclerView object than posts.
        Screen.tap(root(), "直播留言");
        host.settleUntil(() -> view(root(), R.id.rv_live) != posts, 5000);
        RecyclerView messages = view(root(), R.id.rv_live);
        // parent_uuid and root_uuid of "0" make this a top-level message.
        push("live-1", "add_comment", "[{\"comm_uuid\":\"c-77\",\"parent_uuid\":\"0\",\"root_uuid\":\"0\",\"content\":\"现场气氛热烈！\","
                + "\"user_name\":\"东城网友\",\"add_time\":\"2024-02-01 20:01:00\",\"is_top\":\"0\"}]");
        // the pinned message stays first
        assertTrue(host.settleUntil(() -> rowShows(messages, 1, "现场气氛热烈！"), 5000));
        assertTrue(row(messages, 0).contains("支持！希望多关注老旧小区改造。"));
    }

    @Test
    public void postsAreKeptPinnedFirstAsTheSocketPinsUnpinsAndDeletesThem() {
        // This room lays its posts out in rv_open_graph_text instead of rv_live.
        open("live-4");
        RecyclerView posts = view(root(), R.id.rv_open_graph_text);
        assertTrue(host.settleUntil(() -> rowShows(posts, 0, "庙会第1天：开幕"), 5000));

        // is_top "1" must move post 202 to row 0 with its pin icon iv_dotop visible.
        push("live-4", "topGraphText", "[{\"id\":\"202\",\"desc\":\"庙会第3天：老北京小吃\",\"add_time\":\"2024-02-12 10:00:00\",\"is_top\":\"1\"}]");
        assertTrue(host.settleUntil(() -> rowShows(posts, 0, "庙会第3天：老北京小吃"), 5000));
        assertEquals(4, posts.getAdapter().getItemCount());
        assertTrue(posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_dotop).isShown());

        // The unpin event carries only the id; the wait checks just that row 0 loses its pin icon,
        // not where the post moves.
        push("live-4", "unTopGraphText", "[{\"id\":\"202\"}]");
        assertTrue(host.settleUntil(() -> !posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_dotop).isShown(), 5000));

        // Deleting 202 leaves 3 rows with 庙会第1天 back on top.
        push("live-4", "delGraphText", "[{\"id\":\"202\"}]");
        assertTrue(host.settleUntil(() -> posts.getAdapter().getItemCount() == 3, 5000));
        assertTrue(rowShows(posts, 0, "庙会第1天：开幕"));
        // 主持人 stands for a post without an author
        assertTrue(row(posts, 0).contains("主持人"));
    }

    @Test
    public void eachLiveStateShowsItsOwnPage() {
        // live-2 is a room that has ended: its end notice and the recommendation strip both show.
        open("live-2");
        assertTrue(Screen.shows(root(), "直播已结束"));
        assertTrue(Screen.shows(root(), "大家都在看"));
        host.closeAll();

        // live-3 shows its start time as separate two-digit texts, each matched exactly, plus the
        // head image.
        open("live-3");
        assertTrue(Screen.shows(root(), "本场直播开始时间"));
        assertTrue(Screen.shows(root(), "03"));
        assertTrue(Screen.shows(root(), "15"));
        assertTrue(Screen.shows(root(), "19"));
        assertTrue(Screen.shows(root(), "30"));
        assertNotNull(view(root(), R.id.iv_headiamge));
        host.closeAll();

        open("live-5");
        RecyclerView messages = view(root(), R.id.rv_open_comment_area);
        assertTrue(host.settleUntil(() -> rowShows(messages, 0, "我们小区停车确实难。"), 5000));
        // The reply names c-10 as parent and root; its text is expected inside row 0, not as a new
        // row.
        push("live-5", "add_comment", "[{\"comm_uuid\":\"c-78\",\"parent_uuid\":\"c-10\",\"root_uuid\":\"c-10\",\"content\":\"可以试试错时停车。\","
                + "\"user_name\":\"东城网友\",\"add_time\":\"2024-02-05 20:05:00\",\"is_top\":\"0\"}]");
        assertTrue(host.settleUntil(() -> rowShows(messages, 0, "可以试试错时停车。"), 5000));
        host.closeAll();

        // Only the uuid is passed, for a room the fake API does not have.
        host.start(new Intent(RuntimeEnvironment.getApplication(), LiveDetailActivity.class).putExtra("uuid", "live-none"));
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "内容不存在或已被删除"), 10000));
    }

    @Test
    public void aCameraTappedTakesTheScreenAndTheLiveStreamJoinsTheCameras() {
        open("live-1");
        assertTrue(Screen.shows(root(), "镜头1"));
        // Screen matches whole texts, so labels such as 图文直播 do not count as 直播 here.
        assertFalse(Screen.shows(root(), "直播"));
        // The tapped lens takes the screen (the player layout appears) and the strip then offers
        // 直播 in place of 镜头1.
        Screen.tap(root(), "镜头1");
        host.settle(300, 2000);
        assertTrue(Screen.shows(root(), "直播"));
        assertFalse(Screen.shows(root(), "镜头1"));
        assertNotNull(view(root(), R.id.vod_player_layout));

        RecyclerView cameras = view(root(), R.id.rv_liveing_cameralens);
        // The row at position 2 of the lens strip brings back the head image and removes the
        // player.
        cameras.findViewHolderForAdapterPosition(2).itemView.performClick();
        host.settle(300, 2000);
        assertNotNull(view(root(), R.id.iv_headiamge));
        assertNull(view(root(), R.id.vod_player_layout));
    }

    @Test
    public void likeSubscribeShareCopyAndReportAComment() {
        open("live-1");
        // The like count is tapped by its exact text; it must rise by one and the fake API must
        // record live-1 as praised.
        Screen.tap(root(), "100");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "101"), 5000));
        assertEquals("live-1", api.list("video_praised").get(0).getAsString());

        // Tapping while logged out leads to the login screen; after logging in, the tap is
        // repeated.
        Screen.tap(root(), "订阅");
        logInOnLoginScreen(RESIDENT);
        Screen.tap(root(), "订阅");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "已订阅"), 5000));
        Screen.tap(root(), "已订阅");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "+订阅"), 5000));
        // After cancelling, column 31 must be gone from the fake API's subscriptions.
        assertFalse(api.list("subscribed_columns").contains(new JsonPrimitive("31")));

        // Share is clicked by id; the share panel must list 微信, and the last page-view record must
        // carry op "share".
        view(root(), R.id.tv_share).performClick();
        assertTrue(host.settleUntil(() -> AppHost.visibleTexts(host.top()).contains("微信"), 5000));
        List<JsonObject> pvs = counted("census/pv.php");
        assertEquals("share", pvs.get(pvs.size() - 1).get("op").getAsString());
        host.closeAll();

        open("live-2");
        // The comment list of the ended room holds the comment c-11 used below.
        view(root(), R.id.iv_living_comment).performClick();
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "灯会太美了，明年还来。"), 5000));
        RecyclerView comments = view(root(), R.id.rv_commentlist_new);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_zan_nums).performClick();
        assertTrue(host.settleUntil(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // report_view opens a popup; one step lets it appear before its latest window is searched
        // for 复制.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.report_view).performClick();
        host.step();
        Screen.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "复制");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("灯会太美了，明年还来。", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The menu is opened again for the second choice, 举报.
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.report_view).performClick();
        host.step();
        Screen.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报");
        ReportActivity report = await(ReportActivity.class);
        // The report screen gets the comment bean and the room uuid under the upper-case key UUID.
        assertEquals("c-11", ((CommentListBean) report.getIntent().getSerializableExtra("comment_bean")).getComm_uuid());
        assertEquals("live-2", report.getIntent().getStringExtra("UUID"));
    }

    @Test
    public void aMessageWithManyRepliesOpensThemAll() {
        open("live-1");
        RecyclerView posts = view(root(), R.id.rv_live);
        Screen.tap(root(), "直播留言");
        assertTrue(host.settleUntil(() -> view(root(), R.id.rv_live) != posts, 5000));
        RecyclerView messages = view(root(), R.id.rv_live);
        assertTrue(host.settleUntil(() -> rowShows(messages, 0, "共5条回复 >"), 5000));
        // Scrolls by (row height − half the list height): with a 1200 px row in an 800 px list the
        // scroll is 800, leaving the row's bottom, where the reply link sits, at 400, inside the
        // window as Screen.tap requires.
        messages.scrollBy(0, messages.getChildAt(0).getHeight() - messages.getHeight() / 2);
        Screen.tap(root(), "共5条回复 >");
        LiveReplyListActivity replies = await(LiveReplyListActivity.class);
        RecyclerView list = view(root(), R.id.rv_replylist);
        // The reply list must hold all 5 replies the link announced.
        assertTrue(host.settleUntil(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 5, 5000));
        assertTrue(Screen.shows(root(), "支持！希望多关注老旧小区改造。"));
        // The reply list is opened with the room's uuid.
        assertEquals("live-1", replies.getIntent().getStringExtra("uuid"));
    }

    @Test
    public void anItemEveryoneWatchesOpensInPlaceOfTheRoom() {
        // Tapping an item under 大家都在看 opens video v-002 and must finish the room, not stack on it.
        LiveDetailActivity room = open("live-2");
        assertTrue(host.settleUntil(() -> Screen.shows(root(), "故宫角楼下的晨练人"), 10000));
        Screen.tap(root(), "故宫角楼下的晨练人");
        VideoDetailActivity video = await(VideoDetailActivity.class);
        assertEquals("v-002", video.getIntent().getStringExtra("uuid"));
        assertTrue(room.isFinishing());
    }
}
