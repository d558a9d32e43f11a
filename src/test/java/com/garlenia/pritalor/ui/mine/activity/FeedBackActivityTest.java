/*
 * Sends feedback as the resident and checks that it shows above the resident's earlier entry in My
 * feedback; the reporter, who has sent none, is instead offered a way to write some. rows counts
 * the adapter's items, which can be right before the rows are drawn.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;

import org.junit.Test;

import java.util.List;

public class FeedBackActivityTest extends MineScenario {

    private int rows(FeedBackListActivity list) {
        return ((RecyclerView) list.findViewById(R.id.rv_my_reporter)).getAdapter().getItemCount();
    }

    @Test
    public void feedbackSentShowsFirstInMyFeedback() {
        logIn(RESIDENT);
        click(openMine(), R.id.tv_feedback);
        FeedBackActivity feedback = await(FeedBackActivity.class);

        click(feedback, R.id.tv_commit);
        // An empty commit is refused with a toast before anything is sent.
        assertTrue(toastIs("请输入您的意见或建议"));

        ((RadioButton) feedback.findViewById(R.id.rb_feedback_content)).setChecked(true);
        type(feedback, R.id.et_feedback_content, "希望增加胡同文化专栏");
        // The counter shows typed characters out of 300; the ten-character text gives 10/300.
        assertEquals("10/300", text(feedback, R.id.tv_feedback_count));
        click(feedback, R.id.tv_commit);

        FeedBackListActivity list = await(FeedBackListActivity.class);
        // Two rows: the new entry and the resident's earlier one.
        assertTrue(host.settleUntil(() -> rows(list) == 2, 10000));
        // One more step lets the rows be bound before their texts are read.
        host.step();
        List<String> shown = texts(list);
        assertTrue(shown.contains("希望增加胡同文化专栏"));
        assertTrue(shown.indexOf("希望增加胡同文化专栏") < shown.indexOf("视频播放时偶尔卡顿。"));
        assertTrue(shown.contains("感谢反馈，新版本已优化播放。"));
        // The first entry api holds for u-1001 has type 2, matching the content option checked
        // above.
        assertEquals("2", api.data().getAsJsonObject("mine_feedback").getAsJsonArray("u-1001")
                .get(0).getAsJsonObject().get("type").getAsString());
    }

    @Test
    public void myFeedbackWithoutAnyOffersToWriteOne() {
        logIn(REPORTER);
        click(openMine(), R.id.tv_feedback);
        click(await(FeedBackActivity.class), R.id.tv_my_feedback);
        FeedBackListActivity list = await(FeedBackListActivity.class);
        assertTrue(host.settleUntil(() -> texts(list).contains("您还没有提交过反馈"), 10000));
        list.findViewById(R.id.tv_commit).performClick();
        await(FeedBackActivity.class);
    }
}
