/*
 * Drives WebShowActivity, whose web view is a com.tencent.smtt.sdk.WebView wrapping a platform
 * WebView that page() unwraps so Robolectric's shadow can see it. Tests act as the loaded page
 * would. They call the "dongchengapp" and "android" JavaScript interfaces or the chrome client's
 * file chooser, then check the activity's answer. One test opens the page from a feed item through
 * NewsDetailActivity.onNewsClick. The others start the activity directly with a url extra. Login
 * state lives in SPUtils under "islogined" and "auth-token", next to the stored channel list
 * "channle".
 */
package com.garlenia.pritalor.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.widget.PopupWindow;

import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewscolumBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.garlenia.pritalor.ui.home.activity.WebShowActivity;
import com.garlenia.pritalor.ui.mine.activity.PwdLoginActivity;
import com.garlenia.pritalor.utils.MyWebApi;
import com.norrovan.library.utils.SPUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

public class WebShowTest extends ReadingScenario {

    private static android.webkit.WebView page(WebShowActivity web) {
        // Robolectric's shadow works on the platform WebView, so the wrapper's getView is cast to
        // it.
        return (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) web.findViewById(R.id.web_view)).getView();
    }

    @Test
    public void aFeedLinkOpensThePageWithItsShareButton() {
        grantStorage();
        MainActivity home = home();
        String url = api.url() + "h5/rd-web-1.html";
        // A type 101 item whose ext_data has an article_url is routed to WebShowActivity with that
        // URL.
        NewsDetailActivity.onNewsClick(home, feedItem("{\"type\":\"101\",\"show_type\":\"1\",\"row\":{\"uuid\":\"rd-web-1\","
                + "\"title\":\"东城区冬季供暖服务指南\",\"ext_data\":{\"article_url\":\"" + url + "\"}}}"), -1);
        WebShowActivity web = loaded(await(WebShowActivity.class));

        // A feed-opened page shows its share button at once.
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_right).getVisibility());
        tap(web, R.id.iv_right);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        // Opening the share sheet coincides with one "pv" ping carrying the article's unique_id.
        assertTrue(host.settleUntil(() -> pings("pv", "unique_id", "rd-web-1") == 1, 5000));
        sheet.getContentView().findViewById(R.id.share_sina_ly).performClick();
        // The share target is not installed, so a toast is shown instead of a share.
        assertEquals("尚未安装微博,安装后可分享", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void thePageGetsTheUserAfterALoginAndCanShowItsShareButton() {
        WebShowActivity web = start(WebShowActivity.class, new Intent().putExtra("url", api.url() + "h5/activity.html"));
        // What the page's scripts call: window.dongchengapp.
        MyWebApi app = (MyWebApi) shadowOf(page(web)).getJavascriptInterface("dongchengapp");
        // A directly started page hides the share button until the page reports something to
        // share.
        assertEquals(View.GONE, web.findViewById(R.id.iv_right).getVisibility());

        // The page reports it can share, passing a JSON title and url.
        app.updateShareState(true, "{\"title\":\"冬季长跑\",\"url\":\"" + api.url() + "h5/activity.html\"}");
        host.settle(300, 3000);
        assertEquals(View.VISIBLE, web.findViewById(R.id.iv_right).getVisibility());

        // Asked for the user while logged out, the screen sends the user to PwdLoginActivity.
        app.getUserInfo("onUser");
        host.settle(300, 3000);
        assertTrue(host.top() instanceof PwdLoginActivity);
        logInOnLoginScreen(MOBILE);
        // After the login the screen calls the named callback by loading javascript:onUser('…')
        // carrying the user id "u-1002".
        String call = shadowOf(page(web)).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:onUser('") && call.contains("u-1002"));
    }

    @Test
    public void aPagesLogoutClearsTheUserButKeepsTheChannels() throws Exception {
        home();
        // Lets the home screen save its channel list before the count is taken.
        host.settle(500, 5000);
        List<NewscolumBean> channels = SPUtils.getDataList("channle", NewscolumBean.class);
        SPUtils.save("islogined", true);
        // Marks a logged-in user with a token so the logout has something to clear.
        SPUtils.save("auth-token", "rd-token-1");
        WebShowActivity web = start(WebShowActivity.class, new Intent().putExtra("url", api.url() + "h5/account.html"));

        Object android = shadowOf(page(web)).getJavascriptInterface("android");
        // The interface object is only known as Object, so loginOut is found and called by
        // reflection.
        Method loginOut = android.getClass().getMethod("loginOut");
        loginOut.setAccessible(true);
        loginOut.invoke(android);
        host.settle(300, 3000);

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        // Logging out also closes the web screen.
        assertTrue(web.isDestroyed());
        assertFalse(SPUtils.getBoolean("islogined", false));
        assertEquals("", SPUtils.getString("auth-token"));
        // The channel list keeps its size across the logout.
        assertEquals(channels.size(), SPUtils.getDataList("channle", NewscolumBean.class).size());
    }

    @Test
    public void aPagesFileFieldGetsTheChosenFile() {
        WebShowActivity web = start(WebShowActivity.class, new Intent().putExtra("url", api.url() + "h5/upload.html"));
        // A one-element array lets the callback lambda hand its value back.
        Uri[][] answer = new Uri[1][];
        ValueCallback<Uri[]> field = value -> answer[0] = value;

        // What the web core does for <input type="file" accept="image/*">.
        shadowOf(page(web)).getWebChromeClient().onShowFileChooser(page(web), field, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        host.settle(300, 3000);
        // The latest external intent is the chooser the screen started.
        Intent chooser = host.externalIntents().get(host.externalIntents().size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        // Returning RESULT_OK with the picked Uri delivers it to the page's callback as the first
        // element.
        shadowOf(web).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answer[0][0]);
    }
}
