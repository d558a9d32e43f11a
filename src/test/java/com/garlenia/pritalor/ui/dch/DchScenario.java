package com.garlenia.pritalor.ui.dch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlenia.pritalor.AppScenario;
import com.garlenia.pritalor.MainActivity;
import com.garlenia.pritalor.R;
import com.garlenia.pritalor.ui.dch.fragment.DchFragment;

import apphost.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What the tests of the 东城号 tab, the subscriptions, columns and topics share: the way to the
 * tab from the launcher, finding and tapping what the user sees, a signed-in user, and the counts
 * the stand-in received.
 */
public abstract class DchScenario extends AppScenario {

    /** From the launcher to the home's 东城号 tab, with the first-run notice agreed to. */
    protected MainActivity openDchTab() {
        host.launch();
        MainActivity main = await(MainActivity.class);
        waitFor("同意");
        tap("同意");
        tapIn(main.findViewById(R.id.ll_main_tab), "东城号");
        return main;
    }

    protected DchFragment dchTab(MainActivity main) {
        return (DchFragment) main.getSupportFragmentManager().findFragmentByTag("东城号");
    }

    /** A seeded user logged in, as a password login leaves it. */
    protected void signIn() {
        logIn(RESIDENT);
    }

    protected boolean shows(String text) {
        return AppHost.visibleTexts(host.top()).contains(text);
    }

    protected void waitFor(String text) {
        assertTrue("expected \"" + text + "\" on " + host.top() + ": " + AppHost.visibleTexts(host.top()),
                host.settleUntil(() -> shows(text), 15000));
    }

    /**
     * Taps the first shown text that reads so and takes taps (itself or a view around it),
     * scrolling the lists down to it when it is further down.
     */
    protected void tap(String text) {
        reveal(host.top().getWindow().getDecorView(), text);
        List<View> found = new ArrayList<>();
        find(host.top().getWindow().getDecorView(), text, found);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            find(popup.getContentView(), text, found);
        }
        for (View view : found) {
            if (tappable(view) != null) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("nothing to tap reads \"" + text + "\"");
    }

    /** Waits for the text on screen, scrolling root's lists down to it. */
    private void reveal(View root, String text) {
        for (int i = 0; i < 20 && !host.settleUntil(() -> shows(text), i == 0 ? 8000 : 300); i++) {
            scrollLists(root);
        }
        waitFor(text);
    }

    /** Taps the text in the list row (or other part) that shows the label. */
    protected void tapIn(View root, String label) {
        List<View> found = new ArrayList<>();
        find(root, label, found);
        assertTrue("no \"" + label + "\" in " + root, !found.isEmpty());
        tap(found.get(0));
    }

    /** Whether a visible view under root shows the text. */
    protected static boolean shows(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        return !found.isEmpty();
    }

    /** The list row (a RecyclerView's child) under root that shows the text. */
    protected View rowOf(View root, String text) {
        View[] row = new View[1];
        for (int i = 0; i < 20 && !host.settleUntil(() -> (row[0] = listRow(root, text)) != null, i == 0 ? 10000 : 300); i++) {
            scrollLists(root);
        }
        assertTrue("no list row shows \"" + text + "\"", row[0] != null);
        return row[0];
    }

    private static View listRow(View root, String text) {
        List<View> found = new ArrayList<>();
        find(root, text, found);
        for (View view : found) {
            while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
                view = (View) view.getParent();
            }
            if (view.getParent() instanceof RecyclerView) {
                return view;
            }
        }
        return null;
    }

    protected void tap(View view) {
        tappable(view).performClick();
        host.step();
    }

    private static View tappable(View view) {
        while (view != null && !view.hasOnClickListeners()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    private void scrollLists(View root) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof RecyclerView) {
            root.scrollBy(0, 300);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollLists(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** The visible text views under root that read so, in layout order. */
    protected static void find(View root, String text, List<View> found) {
        if (root.getVisibility() != View.VISIBLE) {
            return;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString().trim())) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                find(((ViewGroup) root).getChildAt(i), text, found);
            }
        }
    }
}
