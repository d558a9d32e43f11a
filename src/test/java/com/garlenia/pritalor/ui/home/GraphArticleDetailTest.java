/*
 * Opens the picture gallery screen in two ways and checks its behaviour through ReadingScenario's
 * helpers. One way is from a feed item through NewsDetailActivity.onNewsClick, which routes the
 * type 4 / show_type 2 JSON to GraphArticleDetailActivity. The other starts it directly with a
 * uuid extra. The tests cover paging, tap-to-hide, like, download, share and comment, with
 * host.settle giving pages, toasts and requests time to finish.
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.home.activity.CommentListActivity;
import com.garlenia.pritalor.ui.home.activity.GraphArticleDetailActivity;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class GraphArticleDetailTest extends ReadingScenario {

    @Test
    public void aFeedGalleryPagesThroughItsPicturesAndATapHidesTheText() {
        MainActivity home = home();
        NewsDetailActivity.onNewsClick(home, feedItem("{\"type\":\"4\",\"show_type\":\"2\",\"row\":{\"uuid\":\"rd-gal-1\"}}"), -1);
        GraphArticleDetailActivity gallery = loaded(await(GraphArticleDetailActivity.class));
        assertTrue(showing(gallery, "图集｜故宫角楼初雪"));
        assertTrue(showing(gallery, "清晨，角楼覆上一层薄雪。"));
        // The fake gallery has three pictures, so the total reads 3.
        assertEquals("3", ((TextView) gallery.findViewById(R.id.tv_pages_total)).getText().toString());

        ((ViewPager) gallery.findViewById(R.id.mImageViewPager)).setCurrentItem(1);
        host.settle(300, 3000);
        // The counter is 1-based: switching to item 1 shows "2".
        assertEquals("2", ((TextView) gallery.findViewById(R.id.tv_pages_current)).getText().toString());
        assertTrue(showing(gallery, "筒子河结了一层薄冰。"));

        // The page's picture posts PictureClickEvent: the text and bars hide, the download shows.
        View picture = gallery.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.preview_image);
        // Each tap toggles the overlay. The first hides the title and shows the download button,
        // and the second brings the title back.
        picture.performClick();
        host.settle(300, 3000);
        assertEquals(View.GONE, gallery.findViewById(R.id.tv_pages_title).getVisibility());
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.image_download_iv).getVisibility());
        picture.performClick();
        host.settle(300, 3000);
        assertEquals(View.VISIBLE, gallery.findViewById(R.id.tv_pages_title).getVisibility());
        // Exactly one pv ping is expected for the gallery, so paging and the taps must not log
        // further views.
        assertTrue(host.settleUntil(() -> pings("pv", "unique_id", "rd-gal-1") == 1, 5000));
    }

    @Test
    public void theGalleryIsLikedSavedCommentedAndShared() {
        // Storage permission is granted before the screen opens, so the download below can write
        // its file.
        grantStorage();
        // The phone has shared storage, to which (from Android 11 on) the download needs all-files access.
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("emulated");
        // Registers the app's package name under the process uid in Robolectric's package manager.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setPackagesForUid(android.os.Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName());
        // Started directly with a uuid extra rather than from the feed; the like count below comes
        // from the fake data for that uuid.
        GraphArticleDetailActivity gallery = start(GraphArticleDetailActivity.class, new Intent().putExtra("uuid", "rd-gal-1"));
        TextView likes = gallery.findViewById(R.id.tv_zan);
        assertEquals("30", likes.getText().toString());

        tap(gallery, R.id.tv_zan_layout);
        // One tap raises the shown count by one, from 30 to 31.
        assertEquals("31", likes.getText().toString());
        // The liked uuid is also kept under reading_praised in local storage.
        assertTrue(stored("reading_praised", "rd-gal-1"));

        tap(gallery, R.id.image_download_iv);
        // Saving finishes asynchronously and is reported only by a toast, so this polls for up to
        // 8 s.
        assertTrue(host.settleUntil(() -> "保存成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 8000));

        host.settle(1000, 3000);  // taps closer than 0.8 s count as one
        tap(gallery, R.id.tv_share);
        // The share sheet is a PopupWindow, found as the latest one Robolectric saw.
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        sheet.getContentView().findViewById(R.id.share_qq_ly).performClick();
        // QQ is not installed on the test device, so its button only shows a toast.
        assertEquals("尚未安装QQ,安装后可分享", ShadowToast.getTextOfLatestToast());
        // The sheet is closed by hand so it does not stay over the comment bar tapped next.
        sheet.dismiss();

        tap(gallery, R.id.tv_comment_layout);
        // The comment bar opens the comment list for the same uuid.
        assertEquals("rd-gal-1", await(CommentListActivity.class).getIntent().getStringExtra("uuid"));
    }
}
