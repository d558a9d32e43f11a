package com.garlenia.pritalor.ui.video;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up what a user sees on a screen: views on screen (shown, and inside the window, so that
 * the pages of a pager beside the current one do not count), by text or by id.
 */
final class Screen {

    private Screen() {
    }

    /**
     * Robolectric draws no frames, and a pager scrolls to its page only as it is drawn: each
     * pager is moved on to where its scroll stands by now.
     */
    private static void scrollPagers(View root) {
        for (View view : all(root)) {
            if (view instanceof ViewPager) {
                view.computeScroll();
            }
        }
    }

    static boolean onScreen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }

    /** The first text view on screen showing exactly this text, or null. */
    static TextView text(View root, String text) {
        scrollPagers(root);
        for (View view : all(root)) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim()) && onScreen(view)) {
                return (TextView) view;
            }
        }
        return null;
    }

    static boolean shows(View root, String text) {
        return text(root, text) != null;
    }

    /** Taps the text, or the nearest view around it that takes taps. */
    static void tap(View root, String text) {
        View view = text(root, text);
        if (view == null) {
            throw new AssertionError("not on screen: " + text + " in " + describe(root));
        }
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static String describe(View root) {
        List<String> texts = new ArrayList<>();
        for (View view : all(root)) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.isShown()) {
                texts.add(((TextView) view).getText() + (onScreen(view) ? "" : "(off)"));
            }
        }
        return texts.toString();
    }

    /** The first view on screen with this id, or null. */
    @SuppressWarnings("unchecked")
    static <T extends View> T view(View root, int id) {
        scrollPagers(root);
        for (View view : all(root)) {
            if (view.getId() == id && onScreen(view)) {
                return (T) view;
            }
        }
        return null;
    }

    /** The texts of the list's row at this adapter position, once it is laid out. */
    static List<String> row(RecyclerView list, int position) {
        List<String> texts = new ArrayList<>();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            for (View view : all(holder.itemView)) {
                if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
                    texts.add(((TextView) view).getText().toString());
                }
            }
        }
        return texts;
    }

    private static List<View> all(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        return views;
    }
}
