/*
 * Pages through the resident's likes and checks that each tapped row opens the screen for its
 * kind, and that the reporter, who liked nothing, sees the empty text. tapRow scrolls first and
 * steps once so the view holder at that position exists, then clicks it and takes the started
 * intent before the host opens anything.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.video.activity.VideoDetailActivity;
import com.garlenia.pritalor.ui.mine.MineScenario;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

/** My likes, from Mine's "我的喜欢". */
public class MyLikeActivityTest extends MineScenario {

    private RecyclerView list(MyLikeActivity likes) {
        return likes.findViewById(R.id.rv_likelist);
    }

    /** Taps a row and returns what it asks to open, before the host opens it. */
    private Intent tapRow(MyLikeActivity likes, int position) {
        list(likes).scrollToPosition(position);
        host.step();
        list(likes).findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so each tap's intent is read
        // exactly once.
        return shadowOf(likes).getNextStartedActivity();
    }

    @Test
    public void theLikedItemsArePagedAndOpenByTheirKind() {
        logIn(RESIDENT);
        click(openMine(), R.id.tv_mylike01);
        MyLikeActivity likes = await(MyLikeActivity.class);
        // The first page fills 10 rows.
        assertTrue(host.settleUntil(() -> list(likes).getAdapter().getItemCount() == 10, 10000));
        assertTrue(texts(likes).contains("东城区发布冬季供暖保障措施"));
        // autoLoadMore is retried until it returns true, that is, until the layout starts loading
        // the next page.
        assertTrue(host.settleUntil(((SmartRefreshLayout) likes.findViewById(R.id.srl_refresh))::autoLoadMore, 5000));
        // The second page adds 2 rows, for 12 in all.
        assertTrue(host.settleUntil(() -> list(likes).getAdapter().getItemCount() == 12, 10000));

        // Row 1 is a video like, so it opens VideoDetailActivity with that item's uuid; row 2
        // opens GraphArticleDetailActivity.
        Intent video = tapRow(likes, 1);
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("like-2", video.getStringExtra("uuid"));
        Intent pictures = tapRow(likes, 2);
        assertEquals(GraphArticleDetailActivity.class.getName(), pictures.getComponent().getClassName());
    }

    @Test
    public void aUserWhoLikedNothingIsToldSo() {
        logIn(REPORTER);
        click(openMine(), R.id.tv_mylike01);
        MyLikeActivity likes = await(MyLikeActivity.class);
        assertTrue(host.settleUntil(() -> texts(likes).contains("还没有喜欢的内容"), 10000));
    }
}
