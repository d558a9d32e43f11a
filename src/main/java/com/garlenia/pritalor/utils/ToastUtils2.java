package com.garlenia.pritalor.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.garlenia.pritalor.R;

/**
 * Confirmation toasts in the app's green style (white text on a rounded green box, centred on
 * the screen), used after a report, feedback or copy succeeds.
 */
public class ToastUtils2 {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * Shows text for about duration ms. Toasts only come in two lengths, so the longer one is
     * used for durations over 2 s, and the toast is cancelled once duration has passed.
     */
    public static void showGreenToast(Context context, String text, int duration) {
        Context appContext = context.getApplicationContext();
        float density = appContext.getResources().getDisplayMetrics().density;
        int horizontalPadding = (int) (20 * density);
        int verticalPadding = (int) (12 * density);

        TextView textView = new TextView(appContext);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(ContextCompat.getColor(appContext, R.color.toast_green_text));
        textView.setBackgroundResource(R.drawable.bg_toast_green);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        final Toast toast = new Toast(appContext);
        toast.setView(textView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
        HANDLER.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, duration);
    }
}
