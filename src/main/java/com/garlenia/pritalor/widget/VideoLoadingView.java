package com.garlenia.pritalor.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garlenia.pritalor.R;

/**
 * The cover of a video or audio page while it loads: a full-screen dialog showing the item's cover
 * picture (dark when there is none) with a spinner in the middle. Back closes it; a touch does
 * not.
 */
public class VideoLoadingView extends Dialog {

    private final String mCoverUrl;

    /**
     * @param coverUrl address of the cover picture; empty for none
     */
    public VideoLoadingView(Context context, String coverUrl) {
        super(context, R.style.LoadingDialog);
        mCoverUrl = coverUrl;
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_dialog_video_loading);
        if (!TextUtils.isEmpty(mCoverUrl)) {
            ImageView cover = findViewById(R.id.widget_loading_background);
            Glide.with(getContext()).load(mCoverUrl).into(cover);
        }
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }
}
