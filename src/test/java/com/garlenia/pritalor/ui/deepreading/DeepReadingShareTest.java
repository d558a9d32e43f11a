/*
 * Opens an article the way the deep-reading list does, with the flag and a card bean parsed from
 * JSON, and checks the share flow that follows. On the share screen the WeChat button reports that
 * WeChat is not installed. The friends-circle button ends in a saved-image toast.
 */
package com.garlenia.pritalor.ui.deepreading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.DeepReadingBean;
import com.garlenia.pritalor.ui.deepreading.activity.DeepReadingShareActivity;
import com.garlenia.pritalor.ui.home.ReadingScenario;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeepReadingShareTest extends ReadingScenario {

    @Test
    public void aDeepReadingArticleSharesItsCardOrSavesIt() {
        // Granted before anything starts, so the later save can write the image.
        grantStorage();
        DeepReadingBean card = new Gson().fromJson("{\"uuid\":\"rd-art-1\",\"image_type\":\"2\",\"cover\":\"" + api.url()
                + "files/deep-rd-art-1.png\"}", DeepReadingBean.class);
        // What the deep-reading list passes to the article.
        NewsDetailActivity article = start(NewsDetailActivity.class, new Intent().putExtra("uuid", "rd-art-1")
                .putExtra("isFromDeepReading", true).putExtra("mDeepReadingBean", card));
        // The deep-reading share icon only matters here because the intent says the article comes
        // from that list.
        assertEquals(View.VISIBLE, article.findViewById(R.id.iv_deepreading_share).getVisibility());

        tap(article, R.id.iv_deepreading_share);
        DeepReadingShareActivity share = loaded(await(DeepReadingShareActivity.class));
        tap(share, R.id.iv_share_wechat);
        assertEquals("尚未安装微信,安装后可分享", ShadowToast.getTextOfLatestToast());

        tap(share, R.id.iv_share_circleoffriends);
        // The saved toast is polled for up to 8000, since it appears only after the image is
        // written.
        assertTrue(host.settleUntil(() -> "保存成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));
    }
}
