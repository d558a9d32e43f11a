/*
 * Tests ReportActivity started directly with the extras its callers pass, against a reading
 * scenario whose fake API records each sent report in reading_reports. One test reports a comment
 * and one an article; each picks a reason row, taps report_tv, and checks the activity closes and
 * what the request carried.
 */
package com.garlenia.pritalor.ui.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.CommentListBean;
import com.garlenia.pritalor.ui.home.ReadingScenario;
import com.garlenia.pritalor.ui.video.activity.ReportActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;

public class ReportActivityTest extends ReadingScenario {

    @Test
    public void aCommentIsReportedForTheChosenReason() {
        // What the live room's comment menu passes ("举报" in ReportPopWindow).
        CommentListBean comment = new Gson().fromJson("{\"comm_id\":\"103\",\"comm_uuid\":\"rd-c-3\",\"content\":\"座椅再多几把就好了。\"}", CommentListBean.class);
        // A comment bean with an article UUID brings up the comment reasons, such as 营销广告.
        ReportActivity report = start(ReportActivity.class, new Intent().putExtra("UUID", "rd-art-1").putExtra("comment_bean", comment));
        assertTrue(showing(report, "营销广告"));

        // With no reason chosen, a tap on submit must send nothing.
        tap(report, R.id.report_tv);
        assertTrue(api.list("reading_reports").isEmpty());

        // Row 2 gives report_type "3" and row 0 in the article test gives "1": the type is the
        // zero-based row plus one.
        row(report.findViewById(R.id.recyclerView), 2).performClick();
        tap(report, R.id.report_tv);
        assertTrue(report.isDestroyed());
        // The activity must set 445 as its result before closing.
        assertEquals(445, shadowOf(report).getResultCode());
        JsonObject sent = api.list("reading_reports").get(0).getAsJsonObject();
        assertEquals("103", sent.get("comment_id").getAsString());
        assertEquals("3", sent.get("report_type").getAsString());
        assertEquals("rd-art-1", sent.get("article_uuid").getAsString());
    }

    @Test
    public void anArticleReportOffersTheArticleReasons() {
        // The report_news extra switches to the article reasons; the request then carries kind and
        // uuid instead of comment_id and article_uuid.
        ReportActivity report = start(ReportActivity.class, new Intent().putExtra("UUID", "rd-art-1").putExtra("report_news", "report_news"));
        assertTrue(showing(report, "虚假新闻"));

        RecyclerView reasons = report.findViewById(R.id.recyclerView);
        row(reasons, 0).performClick();
        tap(report, R.id.report_tv);
        assertTrue(report.isDestroyed());
        JsonObject sent = api.list("reading_reports").get(0).getAsJsonObject();
        assertEquals("article", sent.get("kind").getAsString());
        assertEquals("rd-art-1", sent.get("uuid").getAsString());
        assertEquals("1", sent.get("report_type").getAsString());
    }
}
