/*
 * newInstance stores the address in the fragment's arguments, init configures the web view and
 * then reads that address back and loads it, and onDestroyView destroys the web view along with
 * the fragment's view.
 */
package com.garlenia.pritalor.ui.video.fragment;

import android.os.Bundle;

import butterknife.BindView;

import com.garlenia.pritalor.R;
import com.garlenia.pritalor.base.BaseFragment;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * A page of the video tab that shows a web site (都市阳光, 美丽东城) in the app's X5 WebView. The
 * page's own links open inside it.
 */
public class WebFragment extends BaseFragment {

    private static final String URL = "url";

    @BindView(R.id.web_view)
    WebView mWebView;

    /**
     * Arguments are kept when the system recreates the fragment, so the url survives that where a
     * constructor field would not.
     */
    public static WebFragment newInstance(String url) {
        WebFragment fragment = new WebFragment();
        Bundle arguments = new Bundle();
        arguments.putString(URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fm_video_web;
    }

    @Override
    protected void init() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Wide viewport with overview mode lays a page out at its own width and then zooms out so
        // it fits the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning false lets this web view load the link itself instead of handing it to
                // another app.
                return false;
            }
        });
        // Needs the arguments set by newInstance; a fragment made without them has none, and this
        // line throws.
        mWebView.loadUrl(getArguments().getString(URL));
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
