package com.garlenia.pritalor.ui.myservice;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import apphost.AppHost;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;

/**
 * What the services and entry-point tests share: reaching the services tab from the launcher,
 * tapping what a user sees by its text, and no address but this machine's: the pictures the code
 * names on other hosts (the streets' avatars) are asked of the API stand-in, which has none.
 */
public abstract class ServicesScenario extends AppScenario {

    private ProxySelector systemProxies;

    @Before
    public void keepToThisMachine() {
        systemProxies = ProxySelector.getDefault();
        Proxy standIn = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", URI.create(api.url()).getPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean local = "127.0.0.1".equals(uri.getHost()) || "localhost".equals(uri.getHost());
                return Collections.singletonList(local ? Proxy.NO_PROXY : standIn);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void restoreProxies() {
        ProxySelector.setDefault(systemProxies);
    }

    /** Launches the app and taps the services tab; returns once the server's modules show. */
    protected MainActivity openServicesTab() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        tap(main, MainActivity.SERVICE_TAB);
        shows(main, "社保查询");
        return main;
    }

    /** Runs the app until the activity shows the text. */
    protected void shows(Activity activity, String text) {
        assertTrue(text + " not shown; seen " + AppHost.visibleTexts(activity),
                host.settleUntil(() -> AppHost.visibleTexts(activity).contains(text), 10000));
    }

    /** Taps the shown text: the nearest view holding it that takes clicks. */
    protected void tap(Activity activity, String text) {
        List<TextView> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), text, found);
        for (TextView view : found) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    v.performClick();
                    host.step();
                    return;
                }
            }
        }
        fail("nothing to tap showing " + text + "; seen " + AppHost.visibleTexts(activity));
    }

    private static void find(View view, String text, List<TextView> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
