/*
 * Exercises the article screen, NewsDetailActivity, against the test server's reading data, mostly
 * articles rd-art-1, rd-art-2 and rd-art-3. It covers the body and reading lists, the
 * missing-article page, likes on the article and its comments, the column chip and subscription,
 * both vote layouts, text size and read-aloud, the body's JavaScript bridge, reading-list taps and
 * the share sheet. Most tests open the screen with article(uuid), tap views, let host.settle run
 * the app, then assert on visible text, toasts, started intents and the lists the server recorded.
 * Several flows meet the login screen first, log in with logInOnLoginScreen, then repeat the tap.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.speech.NewsDetailMediaController;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.PicturePreviewActivity;
import com.garlenia.pritalor.ui.home.activity.VideoPreviewActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.MJavascriptInterface;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class NewsDetailTest extends ReadingScenario {

    /**
     * The layout's web_view is a com.tencent.smtt WebView wrapper. Its getView() is cast to the
     * platform WebView so Robolectric's shadow can report the loaded data and the registered
     * JavaScript interfaces.
     */
    private static android.webkit.WebView body(NewsDetailActivity article) {
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) article.findViewById(R.id.web_view)).getView();
    }

    /**
     * Starts the screen with only the uuid extra, as a feed tap passes it, and returns after
     * loaded() has let it settle.
     */
    private NewsDetailActivity article(String uuid) {
        return start(NewsDetailActivity.class, new Intent().putExtra("uuid", uuid));
    }

    @Test
    public void aFeedArticleShowsItsBodyAuthorColumnCommentsAndReadingLists() {
        // Goes through the home's click route rather than article(), so the click_log and pv pings
        // checked below are the ones that route sends.
        NewsDetailActivity article = openArticleFromHome("rd-art-1");

        for (String text : new String[]{"东城胡同微更新：老街巷里的新生活", "记者 王京", "编辑 李然", "东城时政", "订阅",
                "热门评论", "口袋公园真不错，周末带孩子去了。", "最新评论", "查看全部12条评论>>",
                "大家都在看", "地坛银杏进入最佳观赏期", "1024观看", "南锣鼓巷周边胡同完成微更新", "精彩推荐", "东城区冬季供暖服务指南"}) {
            // Passing the text as the assertion message names the missing string on failure.
            assertTrue(text, showing(article, text));
        }
        // The body reaches the WebView through loadDataWithBaseURL, so the article's own HTML is
        // checked there rather than as visible text.
        assertTrue(shadowOf(body(article)).getLastLoadDataWithBaseURL().data.contains("改造后的胡同保留了青砖灰瓦"));
        // Each ping must arrive exactly once: a duplicate fails the wait just as a missing one
        // does.
        assertTrue(host.settleUntil(() -> pings("click_log", "uuid", "rd-art-1") == 1
                && pings("pv", "unique_id", "rd-art-1") == 1, 5000));
    }

    @Test
    public void aMissingArticleShowsTheNoDataPage() {
        // rd-gone is not among the server's articles, so the screen shows rl_nodata along with the
        // not-found toast.
        NewsDetailActivity article = article("rd-gone");

        assertEquals(View.VISIBLE, article.findViewById(R.id.rl_nodata).getVisibility());
        assertEquals("稿件不存在或已下线", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anArticleWithoutAPublishTimestampShowsItsPublishTimeAndAuthor() {
        // Drops publish_timestamp from the first stored article, which this test opens as
        // rd-art-1, before the screen loads. The publish time must then still appear, as the plain
        // string asserted below.
        api.data().getAsJsonArray("reading_articles").get(0).getAsJsonObject().remove("publish_timestamp");
        NewsDetailActivity article = article("rd-art-1");

        assertTrue(showing(article, "2026-12-15 09:30:00"));
        assertTrue(showing(article, "记者 王京"));
    }

    @Test
    public void aLikeCountsOnceAndStaysWithTheArticle() {
        NewsDetailActivity article = article("rd-art-1");
        TextView likes = article.findViewById(R.id.tv_zan);
        assertEquals("12", likes.getText().toString());

        // Liking the article needs no login: the first tap raises the count from 12 to 13. The
        // second tap only shows the already-liked toast.
        tap(article, R.id.tv_zan);
        assertEquals("13", likes.getText().toString());
        tap(article, R.id.tv_zan);
        assertEquals("您已经点过赞了！", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("reading_praised", "rd-art-1"));

        article.finish();
        // A fresh screen still shows 13 because the server's reading_praised list now holds
        // rd-art-1.
        NewsDetailActivity again = article("rd-art-1");
        assertEquals("13", ((TextView) again.findViewById(R.id.tv_zan)).getText().toString());
    }

    @Test
    public void aCommentLikedAmongTheHotOnesChangesInTheLatestOnesToo() {
        NewsDetailActivity article = article("rd-art-1");
        RecyclerView hot = article.findViewById(R.id.rv_comment);
        RecyclerView latest = article.findViewById(R.id.rv_comment_last);
        // While logged out, this tap leads to the login screen. After logging in, the like is
        // tapped again on the same row.
        row(hot, 2).findViewById(R.id.tv_zan_nums).performClick();
        host.settle(300, 3000);
        logInOnLoginScreen(MOBILE);

        // rd-c-9 (11 likes) is the third hot comment and the fourth latest one.
        TextView hotLikes = row(hot, 2).findViewById(R.id.tv_zan_nums);
        hotLikes.performClick();
        host.settle(500, 5000);
        // The comment goes from 11 to 12 likes, and the same comment in the latest list, row 3,
        // shows 12 too.
        assertEquals("12", hotLikes.getText().toString());
        assertEquals("12", ((TextView) row(latest, 3).findViewById(R.id.tv_zan_nums)).getText().toString());
        assertTrue(stored("reading_praised_comments", "rd-c-9"));
    }

    @Test
    public void theColumnChipOpensTheColumnPage() {
        NewsDetailActivity article = article("rd-art-1");
        article.findViewById(R.id.ly_gotocolumn).performClick();
        // Robolectric records the intent without launching it, so the column screen is never
        // started. rd-art-1's column rd-col-1 travels as a HotcolumBean extra.
        Intent column = shadowOf(article).getNextStartedActivityForResult().intent;
        assertEquals(com.garlenia.pritalor.ui.home.activity.NewAllPopularColumnActivity.class.getName(), column.getComponent().getClassName());
        assertEquals("rd-col-1", ((com.garlenia.pritalor.model.bean.HotcolumBean) column.getSerializableExtra("mHotcolumBean")).getColumn_id());
        article.finish();

        // The 东城号 column has a page of its own.
        NewsDetailActivity dch = article("rd-art-2");
        dch.findViewById(R.id.ly_gotocolumn).performClick();
        assertEquals(com.garlenia.pritalor.ui.home.activity.AllPopularColumnActivity.class.getName(),
                shadowOf(dch).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void subscribingToTheColumnNeedsALoginAndTogglesIt() {
        NewsDetailActivity article = article("rd-art-1");

        // Logged out, tapping subscribe opens PwdLoginActivity on top instead of subscribing.
        tap(article, R.id.tv_issub);
        assertTrue(host.top() instanceof PwdLoginActivity);
        logInOnLoginScreen(MOBILE);

        TextView subscribe = article.findViewById(R.id.tv_issub);
        tap(article, R.id.tv_issub);
        assertEquals("已订阅", subscribe.getText().toString());
        assertTrue(stored("subscribed_columns", "rd-col-1"));
        // The page hears its own RefreshSubscribeColumnEvent, so the next tap cancels.
        tap(article, R.id.tv_issub);
        assertEquals("订阅", subscribe.getText().toString());
        assertFalse(stored("subscribed_columns", "rd-col-1"));

        // Another column's subscription leaves this page's button alone.
        NewsDetailActivity other = article("rd-art-2");
        tap(other, R.id.tv_issub);
        assertEquals("已订阅", ((TextView) other.findViewById(R.id.tv_issub)).getText().toString());
        other.finish();
        host.settle(300, 3000);
        assertEquals("订阅", subscribe.getText().toString());
    }

    /**
     * Taps one option of one question in the newer vote list, rv_newvote. row() lays out the
     * question list and then the nested option list, so the option's view holder exists before it
     * is clicked.
     */
    private void pick(NewsDetailActivity article, int question, int option) {
        RecyclerView questions = article.findViewById(R.id.rv_newvote);
        row(row(questions, question).findViewById(R.id.rv_option_list), option).performClick();
        host.settle(300, 3000);
    }

    @Test
    public void aVoteAsksForTheVotersDetailsFirstThenCountsOnce() {
        NewsDetailActivity article = article("rd-art-1");
        // The first pick while logged out leads to login. Account u-1002 has no voter details yet,
        // so the article then prompts with 补充信息.
        pick(article, 0, 0);
        logInOnLoginScreen(MOBILE);
        TextView submit = article.findViewById(R.id.tv_voteall);
        assertTrue(showing(article, "补充信息"));

        // Without a name on file, choosing asks for the details and opens the form.
        pick(article, 0, 0);
        // The latest dialog's add button opens VoteInfoEditActivity. Saving there closes the form,
        // and the settled article then offers 编辑信息 while the server's account holds the name.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.add).performClick();
        com.garlenia.pritalor.ui.home.activity.VoteInfoEditActivity form =
                await(com.garlenia.pritalor.ui.home.activity.VoteInfoEditActivity.class);
        host.settle(300, 3000);
        ((TextView) form.findViewById(R.id.et_name)).setText("张三");
        ((TextView) form.findViewById(R.id.et_address)).setText("东城区交道口");
        tap(form, R.id.save);
        assertTrue(host.settleUntil(form::isDestroyed, 5000));
        host.settle(800, 5000);
        assertTrue(showing(article, "编辑信息"));
        assertEquals("张三", account().getAsJsonObject("extra").get("user_name").getAsString());

        // Only question 0 is answered, so submitting gives the incomplete toast and the server
        // records no ballot.
        pick(article, 0, 0);
        tap(article, R.id.tv_voteall);
        assertEquals("您还有问题没有选择投票哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(api.list("reading_ballots").isEmpty());

        // Question 1 takes two options, 0 and 1. Together with question 0's first option, this
        // gives three ballots: rd-o-1, rd-o-3 and rd-o-4.
        pick(article, 1, 0);
        pick(article, 1, 1);
        tap(article, R.id.tv_voteall);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已投票", submit.getText().toString());
        assertFalse(submit.isEnabled());
        // The percentage is 26 of 41 voters, which is 63.4% and shows as 63%.
        assertTrue(showing(article, "63%"));  // 26 of 41 voters chose 口袋公园
        assertTrue(stored("reading_ballots", "rd-o-1") && stored("reading_ballots", "rd-o-3") && stored("reading_ballots", "rd-o-4"));

        article.finish();
        assertEquals("已投票", ((TextView) article("rd-art-1").findViewById(R.id.tv_voteall)).getText().toString());
        // Reopening rd-art-1 reads its ballots back from the server as already voted. rd-art-3's
        // vote is shown as ended.
        assertEquals("已结束", ((TextView) article("rd-art-3").findViewById(R.id.tv_voteall)).getText().toString());
    }

    @Test
    public void theOlderVoteStyleVotesEachQuestionOnItsOwn() {
        // This voter has given their details before.
        account().add("extra", com.google.gson.JsonParser.parseString("{\"user_name\":\"张三\",\"mobile\":\"13800000002\",\"address\":\"\"}"));
        NewsDetailActivity article = article("rd-art-2");
        RecyclerView questions = article.findViewById(R.id.rv_vote);
        row(row(questions, 0).findViewById(R.id.rv_option_list), 0).performClick();
        logInOnLoginScreen(MOBILE);

        row(row(questions, 0).findViewById(R.id.rv_option_list), 0).performClick();
        row(questions, 0).findViewById(R.id.tv_vote_submit).performClick();
        host.settle(500, 5000);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());
        // 6 earlier votes plus this one give 7 of 9 voters, which is 77.8% and shows as 78%. The
        // same text reappears when the article is reopened.
        assertTrue(showing(article, "7票 78%"));  // 去了: 6 + 1 of 9 voters
        assertTrue(stored("reading_ballots", "rd-o-6"));

        article.finish();
        assertTrue(showing(article("rd-art-2"), "7票 78%"));
    }

    @Test
    public void theTextSizePickerEnlargesTheBodyAndListenReadsItAloud() {
        NewsDetailActivity article = article("rd-art-1");
        com.tencent.smtt.sdk.WebView web = article.findViewById(R.id.web_view);
        assertEquals(100, web.getSettings().getTextZoom());

        tap(article, R.id.iv_right_text_setting);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is not laid out in the test, so it is measured and placed at 1080 by
        // 1920 first. Only then does the rating bar have a width to touch.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        picker.layout(0, 0, 1080, 1920);
        View bar = picker.findViewById(R.id.textRatingBar);
        // A touch at the bar's right edge picks its highest step, which stores rating 3 and sets
        // the body's text zoom from 100 to 140.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, 10, 0));
        host.settle(300, 3000);
        assertEquals(140, web.getSettings().getTextZoom());
        assertEquals(3, SPUtils.getInt("SP_text_size_rating"));
        // The page's script still reaches the activity through the bridge registered again.
        ((MJavascriptInterface) shadowOf(body(article)).getJavascriptInterface("imagelistener")).isAudioPlaying(false);

        tap(article, R.id.iv_right_audio);
        // The audio button starts the NewsDetailMediaController singleton playing.
        assertTrue(NewsDetailMediaController.getInstance().isPlaying());

        article.finish();
        // The stored rating carries to another article, which opens at zoom 140.
        assertEquals(140, ((com.tencent.smtt.sdk.WebView) article("rd-art-2").findViewById(R.id.web_view)).getSettings().getTextZoom());
    }

    @Test
    public void theBodysPicturesVideosAndLinksOpenThroughTheBridge() {
        NewsDetailActivity article = article("rd-art-1");
        // What the page's scripts call: window.imagelistener.openImage / openVideo / jumpOther.
        MJavascriptInterface page = (MJavascriptInterface) shadowOf(body(article)).getJavascriptInterface("imagelistener");
        String secondPicture = api.url() + "files/rd-art-1-b.png";

        // Opening the body's second picture shows "2/2". The preview gets the page's picture list
        // and the index of the tapped picture.
        page.openImage(secondPicture);
        PicturePreviewActivity pictures = await(PicturePreviewActivity.class);
        assertTrue(showing(pictures, "2/2"));
        pictures.finish();

        page.openVideo(api.url() + "files/clip.mp4", api.url() + "files/clip.png");
        VideoPreviewActivity video = await(VideoPreviewActivity.class);
        assertEquals(api.url() + "files/clip.mp4", video.getIntent().getStringExtra(VideoPreviewActivity.URL));
        video.finish();
        // After the video closes, the article must be back on top before the next bridge call.
        await(NewsDetailActivity.class);

        page.jumpOther(api.url() + "h5/guide.html");
        assertEquals(api.url() + "h5/guide.html", await(WebShowActivity.class).getIntent().getStringExtra("url"));
        host.top().finish();
        await(NewsDetailActivity.class);

        // A type=imageSays link opens the gallery and finishes the article. By contrast, the plain
        // URL above left the article open beneath WebShowActivity.
        page.jumpOther("type=imageSays&uuid=rd-gal-1");
        GraphArticleDetailActivity gallery = loaded(await(GraphArticleDetailActivity.class));
        assertTrue(showing(gallery, "图集｜故宫角楼初雪"));
        assertTrue(article.isDestroyed());
    }

    @Test
    public void aReadingListEntryOpensInPlaceOfTheArticle() {
        NewsDetailActivity article = article("rd-art-1");

        // Row 1 of rv_allislook is the gallery rd-gal-1. It replaces the article instead of
        // stacking on it.
        row(article.findViewById(R.id.rv_allislook), 1).performClick();
        assertTrue(showing(loaded(await(GraphArticleDetailActivity.class)), "图集｜故宫角楼初雪"));
        assertTrue(article.isDestroyed());

        host.top().finish();
        NewsDetailActivity first = article("rd-art-1");
        row(first.findViewById(R.id.rv_more_recommend), 0).performClick();
        // The old screen is not destroyed immediately, so the test waits for it. The recommended
        // row 0 is rd-art-3, which opens in a new NewsDetailActivity and is logged as a click.
        assertTrue(host.settleUntil(first::isDestroyed, 5000));
        assertTrue(showing(loaded(await(NewsDetailActivity.class)), "东城社区议事厅：停车难怎么办"));
        assertTrue(host.settleUntil(() -> pings("click_log", "uuid", "rd-art-3") == 1, 5000));
    }

    @Test
    public void theShareSheetCopiesTheLinkMakesAPosterAndFindsNoAppToShareTo() {
        // Storage is granted first so saving the poster does not stop at a permission request.
        grantStorage();
        NewsDetailActivity article = article("rd-art-1");

        // WeChat is not installed under Robolectric. The inline button's toast text differs from
        // the one shown by the sheet's WeChat entry.
        tap(article, R.id.iv_share_wechat);
        assertEquals("尚未安装微信,安装后可分享", ShadowToast.getTextOfLatestToast());

        tap(article, R.id.tv_share);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Opening the sheet sends exactly one pv ping with op "share".
        assertTrue(host.settleUntil(() -> pings("pv", "op", "share") == 1, 5000));
        sheet.getContentView().findViewById(R.id.share_wechat_ly).performClick();
        assertEquals("尚未安装,安装后可分享", ShadowToast.getTextOfLatestToast());
        sheet.getContentView().findViewById(R.id.share_copy_link_ly).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link is the article's h5 page, built from the test server's base URL and the
        // uuid.
        assertEquals(api.url() + "h5/article/rd-art-1.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The landscape poster is drawn from the article once its picture has come; picked, it
        // is previewed and can be saved.
        host.settle(2000, 10000);
        sheet.getContentView().findViewById(R.id.iv_column_paper1).performClick();
        host.settle(1000, 5000);
        // The preview image has a drawable only once the landscape poster has been picked and
        // drawn.
        assertTrue(((android.widget.ImageView) sheet.getContentView().findViewById(R.id.preview_image)).getDrawable() != null);
        sheet.getContentView().findViewById(R.id.share_card_ly).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }
}
