/*
 * Covers writing, listing, liking and replying to reading comments. The send screen shows its
 * input as a dialog, which commentBox fetches. Results are checked in the views, in the fake API's
 * reading_comments list and in stored local values. Several tests start signed out, log in midway
 * through logInOnLoginScreen, and then repeat the action.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.SendCommentActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CommentListTest extends ReadingScenario {

    /** The comment box SendCommentActivity shows. */
    private Dialog commentBox() {
        // ShadowDialog only gives the most recent dialog, so this must be called right after the
        // send screen opens and before anything else shows a dialog. The settle gives the dialog
        // time to appear.
        await(SendCommentActivity.class);
        host.settle(300, 3000);
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog box, String text) {
        ((EditText) box.findViewById(R.id.et_input_content)).setText(text);
    }

    @Test
    public void aCommentWrittenUnderTheArticleAppearsInItsList() {
        NewsDetailActivity article = start(NewsDetailActivity.class, new Intent().putExtra("uuid", "rd-art-1"));
        tap(article, R.id.tv_write_comment);
        Dialog box = commentBox();
        type(box, "胡同改造让人舒心");

        // The first send happens signed out. It shows the login toast and puts the login screen on
        // top, while the dialog stays open underneath to be used again after the login.
        box.findViewById(R.id.iv_send).performClick();
        host.settle(300, 3000);
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof PwdLoginActivity);
        logInOnLoginScreen(MOBILE);

        assertTrue(box.isShowing());
        type(box, "胡同改造让人舒心");
        box.findViewById(R.id.iv_send).performClick();
        await(NewsDetailActivity.class);

        tap(article, R.id.tv_comment);
        CommentListActivity list = loaded(await(CommentListActivity.class));
        assertTrue(showing(list, "胡同改造让人舒心"));
        assertTrue(showing(list, "记者小王"));
    }

    @Test
    public void theListPagesAndACommentLikeCanBeTakenBack() {
        CommentListActivity list = start(CommentListActivity.class, new Intent().putExtra("uuid", "rd-art-1"));
        RecyclerView rows = list.findViewById(R.id.rv_commentlist_new);
        // Ten rows make the first page, and load-more brings the list to twelve, so the second
        // page has two rows.
        assertEquals(10, rows.getAdapter().getItemCount());
        assertTrue(host.settleUntil(((SmartRefreshLayout) list.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        assertTrue(host.settleUntil(() -> rows.getAdapter().getItemCount() == 12, 8000));

        // rd-c-11, under the pinned comment, has 2 likes.
        TextView likes = row(rows, 1).findViewById(R.id.tv_zan_nums);
        assertEquals("2", likes.getText().toString());
        // This tap is made signed out and leads to the login. Afterwards the row is looked up
        // again instead of reusing the old view.
        likes.performClick();
        host.settle(300, 3000);
        logInOnLoginScreen(MOBILE);

        likes = row(rows, 1).findViewById(R.id.tv_zan_nums);
        likes.performClick();
        host.settle(500, 5000);
        // Liking raises the count from 2 to 3 and stores the comment id locally. The second tap
        // takes the count back to 2 and removes the id.
        assertEquals("3", likes.getText().toString());
        assertTrue(stored("reading_praised_comments", "rd-c-11"));
        likes.performClick();
        host.settle(500, 5000);
        assertEquals("2", likes.getText().toString());
        assertFalse(stored("reading_praised_comments", "rd-c-11"));
    }

    @Test
    public void anUnsentCommentIsKeptForItsArticleOnly() {
        start(SendCommentActivity.class, new Intent().putExtra("uuid", "rd-art-1"));
        Dialog box = commentBox();
        type(box, "还没写完的评论");
        // Cancelling the box closes the send screen and leaves the main screen on top. The typed
        // text is kept under the article's uuid, so it comes back for rd-art-1 but not for
        // rd-art-2.
        box.cancel();
        host.settle(300, 3000);
        assertTrue(host.top() instanceof MainActivity);

        start(SendCommentActivity.class, new Intent().putExtra("uuid", "rd-art-1"));
        assertEquals("还没写完的评论", ((EditText) commentBox().findViewById(R.id.et_input_content)).getText().toString());
        host.top().finish();
        host.settle(300, 3000);

        start(SendCommentActivity.class, new Intent().putExtra("uuid", "rd-art-2"));
        assertEquals("", ((EditText) commentBox().findViewById(R.id.et_input_content)).getText().toString());
    }

    @Test
    public void aReplyIsAddressedToTheCommentItAnswers() {
        host.start(new Intent(RuntimeEnvironment.getApplication(), PwdLoginActivity.class));
        logInOnLoginScreen(MOBILE);
        // What the live room's reply list passes.
        start(SendCommentActivity.class, new Intent().putExtra("uuid", "rd-art-1")
                .putExtra("parentuuid", "rd-c-13").putExtra("username", "北新桥小王"));
        Dialog box = commentBox();
        // A parent uuid and a username turn the box into a reply, and the hint shows the username
        // after the 回复 prefix.
        assertEquals("回复北新桥小王", ((EditText) box.findViewById(R.id.et_input_content)).getHint().toString());

        type(box, "南锣鼓巷东边那条");
        box.findViewById(R.id.iv_send).performClick();
        host.settle(500, 5000);
        // The newest server comment is the reply. It is filed under root rd-c-1 although its
        // parent extra was rd-c-13, and it is addressed to the username extra.
        com.google.gson.JsonObject reply = api.list("reading_comments").get(api.list("reading_comments").size() - 1).getAsJsonObject();
        assertEquals("rd-c-1", reply.get("root_uuid").getAsString());
        assertEquals("北新桥小王", reply.get("at_user_name").getAsString());
    }

    @Test
    public void anArticleOpenedOnItsCommentsInvitesTheFirstOne() {
        // A push or link about the comments opens the article with isComment, which opens its list.
        host.start(new Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity.class)
                .putExtra("uuid", "rd-art-3").putExtra("isComment", true));
        CommentListActivity list = loaded(await(CommentListActivity.class));

        // The list's prompt opens the send screen for the same article the list was opened for.
        list.findViewById(R.id.tv_gotocomment).performClick();
        host.settle(300, 3000);
        assertEquals("rd-art-3", await(SendCommentActivity.class).getIntent().getStringExtra("uuid"));
    }
}
