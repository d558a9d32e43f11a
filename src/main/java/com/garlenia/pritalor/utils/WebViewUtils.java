package com.garlenia.pritalor.utils;

import com.tencent.smtt.sdk.WebView;

/**
 * Helpers for the article WebViews.
 */
public class WebViewUtils {

    /**
     * Makes every image of the loaded page open the native picture preview when tapped: the
     * injected script gives each <img> an onclick that passes its src to openImage of the bridge
     * registered as "imagelistener" (MJavascriptInterface.FUNCTIONNAME). Call it when the page has
     * finished loading, so that all images exist.
     */
    public static void addImageClickListener(WebView webView) {
        webView.loadUrl("javascript:(function(){"
                + "var objs = document.getElementsByTagName('img');"
                + "for (var i = 0; i < objs.length; i++) {"
                + "objs[i].onclick = function() { window.imagelistener.openImage(this.src); };"
                + "}"
                + "})()");
    }
}
