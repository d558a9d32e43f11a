package com.garlenia.pritalor.ui.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.model.bean.NewsListInfoBean;
import com.garlenia.pritalor.ui.home.activity.NewsDetailActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;

/**
 * What the reading tests share: opening an article as a feed item of the home does, logging in
 * through the login screen the app opens, laying out a list to reach its rows, and reading what
 * the API stand-in received.
 */
public abstract class ReadingScenario extends AppScenario {

    protected static final String MOBILE = "13800000002";

    /** Starts the app from its launcher and waits for the home. */
    protected MainActivity home() {
        host.launch();
        return await(MainActivity.class);
    }

    /** A feed entry as the home's lists receive it, e.g. {"type":"1","row":{"uuid":"rd-art-1"}}. */
    protected static NewsListInfoBean feedItem(String json) {
        return new Gson().fromJson(json, NewsListInfoBean.class);
    }

    /** From the home, taps a news entry of the feed: the feeds hand it to NewsDetailActivity.onNewsClick. */
    protected NewsDetailActivity openArticleFromHome(String uuid) {
        MainActivity home = home();
        NewsDetailActivity.onNewsClick(home, feedItem("{\"uuid\":\"" + uuid + "\",\"type\":\"1\",\"show_type\":\"1\",\"row\":{\"uuid\":\"" + uuid + "\"}}"), -1);
        return loaded(await(NewsDetailActivity.class));
    }

    /** Starts an activity with the extras its opener passes, over the home as the app's screens open. */
    protected <T extends Activity> T start(Class<T> type, Intent extras) {
        if (MainActivity.mainActivity == null) {
            home();
        }
        host.start(extras.setClass(RuntimeEnvironment.getApplication(), type));
        return loaded(await(type));
    }

    /** Runs the app until the screen has had its answers. */
    protected <T extends Activity> T loaded(T activity) {
        host.settle(800, 8000);
        return activity;
    }

    protected void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        host.settle(500, 8000);
    }

    /** Lays the list out at a phone's width (inside a scrolling page it has no height of its own) and gives a row. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static boolean showing(Activity activity, String text) {
        return AppHost.visibleTexts(activity).contains(text);
    }

    /** The user lets the app write to storage (asked before sharing and saving pictures). */
    protected static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The pings the stand-in received of this kind ("pv" or "click_log") with this parameter value. */
    protected static int pings(String kind, String name, String value) {
        int count = 0;
        for (JsonElement element : api.list("pings")) {
            JsonObject ping = element.getAsJsonObject();
            if (kind.equals(ping.get("kind").getAsString()) && ping.has(name) && value.equals(ping.get(name).getAsString())) {
                count++;
            }
        }
        return count;
    }

    protected static boolean stored(String key, String value) {
        return api.list(key).contains(new com.google.gson.JsonPrimitive(value));
    }

    /** The stand-in's account of the user these tests log in as (13800000002, no voter details yet). */
    protected static JsonObject account() {
        for (JsonElement element : api.list("account_users")) {
            if ("u-1002".equals(element.getAsJsonObject().get("user_uuid").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no account u-1002");
    }
}
