/*
 * Keeps clicked links in the same WebView and sets WebActivity's page flag at each page start and
 * clears it at each finish. WebChromeClientImpl reads that flag to decide whether the progress bar
 * shows.
 */
package com.dream.ipm;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dream.ipm.webbrowser.WebActivity;

/**
 * Keeps WebActivity's links inside its WebView and marks in its page flag whether a page is
 * loading.
 */
public class WebViewClientImpl extends WebViewClient {

    private final WebActivity activity;

    public WebViewClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The link is loaded here, and returning true stops the system from handling it elsewhere.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        WebActivity.setPageFlag(activity, true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Once the flag is false, the next progress callback hides the bar, even below 100.
        WebActivity.setPageFlag(activity, false);
    }
}
