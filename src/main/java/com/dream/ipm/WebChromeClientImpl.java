package com.dream.ipm;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dream.ipm.webbrowser.WebActivity;

/**
 * Shows the page's load progress in WebActivity's progress bar while its page flag is set, and
 * the page title in its title view when the "title" extra gave none.
 */
public class WebChromeClientImpl extends WebChromeClient {

    private final WebActivity activity;

    public WebChromeClientImpl(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (WebActivity.getPageFlag(activity) && newProgress < 100) {
            activity.mProgressBar.setVisibility(View.VISIBLE);
            activity.mProgressBar.setProgress(newProgress);
        } else {
            activity.mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (TextUtils.isEmpty(activity.getIntent().getStringExtra("title"))) {
            activity.setTitle(title);
        }
    }
}
