package com.norrovan.library.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * The loading dialog shown while a request runs: a spinning ProgressBar in the middle of the
 * screen over a light dim, on a transparent window without a title. Back closes it; a touch
 * outside does not.
 */
public class LoadingView extends Dialog {

    private static final float DIM_AMOUNT = 0.2f;

    public LoadingView(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(new ProgressBar(getContext()));
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(DIM_AMOUNT);
    }
}
