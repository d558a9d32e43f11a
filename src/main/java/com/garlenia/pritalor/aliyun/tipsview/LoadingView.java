/*
 * Loading overlay with two indicators, one centered and one on the right; showLoading makes
 * exactly one of them visible according to the play tag. setPlayTag must run before showLoading
 * for the tag to take effect. The tag defaults to 0, which selects the centered indicator.
 * hideLoading makes the whole overlay INVISIBLE, so it keeps its place in the layout.
 */
package com.garlenia.pritalor.aliyun.tipsview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.garlenia.pritalor.R;

public class LoadingView extends RelativeLayout {

    private static final String TAG = LoadingView.class.getSimpleName();

    //loading
    private View loading_center;
    private View loading_list_right;
    private int playTag;


    public LoadingView(Context context) {
        super(context);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        LayoutInflater mInflater = (LayoutInflater) getContext().getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = mInflater.inflate(R.layout.alivc_dialog_loading, null);
        addView(mView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loading_center = mView.findViewById(R.id.loading_center);
        loading_list_right = mView.findViewById(R.id.loading_list_right);
    }


    public void setPlayTag(int playTag) {
        this.playTag = playTag;
    }

    public void showLoading() {
        // Tags 1 and 3 count as list playback and use the right-side indicator; any other tag,
        // e.g. 2, uses the centered one.
        if (isListVideo()) {
            loading_center.setVisibility(View.INVISIBLE);
            loading_list_right.setVisibility(View.VISIBLE);
        } else {
            loading_center.setVisibility(View.VISIBLE);
            loading_list_right.setVisibility(View.INVISIBLE);
        }

        // Showing and hiding change the overlay's own visibility only when it differs, so repeated
        // calls are harmless.
        if (this.getVisibility() != View.VISIBLE) {
            LoadingView.this.setVisibility(View.VISIBLE);
        }
    }

    public boolean isListVideo() {
        return playTag == 3 || playTag == 1;
    }

    public void hideLoading() {
        if (this.getVisibility() == View.VISIBLE) {
            LoadingView.this.setVisibility(View.INVISIBLE);
        }
    }

    public void updateLoadingPercent(int percent) {
    }


}
