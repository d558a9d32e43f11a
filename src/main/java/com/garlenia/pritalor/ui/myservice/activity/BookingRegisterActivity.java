package com.garlenia.pritalor.ui.myservice.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseActivity;

/**
 * Hospital appointments (预约挂号), opened from the services tab once the user has logged in: the
 * city's unified booking site in a web view, whose pages stay inside it; back steps back through
 * them before it closes the screen.
 */
public class BookingRegisterActivity extends BaseActivity {

    public static final String BOOKING_URL = "https://www.114yygh.com/";

    private WebView wv_booking;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_booking_register;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void init(Bundle savedInstanceState) {
        hideAudioWindow();
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        wv_booking = findViewById(R.id.wv_booking);
        WebSettings settings = wv_booking.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        wv_booking.setWebViewClient(new WebViewClient());
        wv_booking.loadUrl(BOOKING_URL);
    }

    @Override
    public void onBackPressed() {
        if (wv_booking.canGoBack()) {
            wv_booking.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        wv_booking.destroy();
        super.onDestroy();
    }
}
