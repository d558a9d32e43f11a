package com.garlenia.pritalor.widget.statelayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garlenia.pritalor.R;

/**
 * Makes the state pages of every {@link WkhStateLayout}: loading (a spinner), empty (nothing to
 * show yet), error (loading failed) and no network, each with a picture, a line of text and,
 * where it helps, a hint to tap for another try. The app registers it at start with
 * WkhStateLayout.setLayoutFactory.
 */
public class BjnewLayoutFactory {

    public View createLoadingView(ViewGroup parent) {
        return inflate(parent, R.layout.widget_state_loading);
    }

    public View createEmptyView(ViewGroup parent) {
        return inflate(parent, R.layout.widget_state_empty);
    }

    public View createErrorView(ViewGroup parent) {
        return inflate(parent, R.layout.widget_state_error);
    }

    public View createNoNetworkView(ViewGroup parent) {
        return inflate(parent, R.layout.widget_state_no_network);
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
