package com.garlenia.pritalor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import com.garlenia.pritalor.R;

/**
 * The first-load cover of a page: a full-screen dialog with a spinner, over a plain background or
 * over a picture of the page's outline, shown until the page's first data has come. Back closes
 * it; a touch does not.
 */
public class FristLoadingView extends Dialog {

    /** The picture behind the spinner, or 0 for the plain background. */
    private final int mBackgroundResId;

    public FristLoadingView(Context context) {
        this(context, R.style.LoadingDialog, 0);
    }

    /**
     * @param themeResId   the dialog theme, e.g. R.style.LoadingDialog
     * @param backgroundId a drawable filling the screen behind the spinner
     */
    public FristLoadingView(Context context, int themeResId, int backgroundId) {
        super(context, themeResId);
        mBackgroundResId = backgroundId;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_first_loading);
        if (mBackgroundResId != 0) {
            ImageView background = findViewById(R.id.widget_loading_background);
            background.setImageResource(mBackgroundResId);
        }
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
