/*
 * Drives the recommend-and-share page opened from Mine. The copy button must put the server's
 * share page address on the clipboard and toast that it was copied, and the two messaging-app
 * buttons must only report that the app is not installed. The text-message button must hand out an
 * external sms intent that carries the same address, and closing the page returns to Mine.
 */
package com.garlenia.pritalor.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.mine.MineScenario;

import org.junit.Test;

/** "推荐分享" from Mine: the app's link (saved by the start as shareurl) shared or copied. */
public class RecommendShareActivityTest extends MineScenario {

    @Test
    public void theLinkIsCopiedOrTextedAndAbsentAppsAreSaid() {
        click(openMine(), R.id.tv_recommndshare);
        RecommendShareActivity share = await(RecommendShareActivity.class);

        click(share, R.id.iv_share_link);
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(api.url() + "h5/share.html", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(toastIs("分享链接已复制到剪切板~"));

        // The U-Share stand-in has none of the platform apps.
        click(share, R.id.iv_share_wechat);
        assertTrue(toastIs("尚未安装微信,安装后可分享"));
        click(share, R.id.iv_share_qq);
        assertTrue(toastIs("尚未安装QQ,安装后可分享"));

        click(share, R.id.iv_share_message);
        // The last recorded external intent is the one checked, so any intents the host recorded
        // earlier do not affect the result.
        Intent sms = host.externalIntents().get(host.externalIntents().size() - 1);
        assertEquals("smsto:", String.valueOf(sms.getData()));
        assertEquals(api.url() + "h5/share.html", sms.getStringExtra(Intent.EXTRA_TEXT));

        click(share, R.id.iv_finish);
        await(MineActivity.class);
    }
}
